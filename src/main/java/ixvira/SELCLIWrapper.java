package ixvira;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.SwingUtilities;

/**
 * Waits for one run of the SEL command-line tool, then hands the result to the view on the
 * Swing event thread: clearSELUI after a clear (CLEARSEL, -1), renderSELEntries otherwise.
 */
public class SELCLIWrapper extends Thread {

    private IxviRa view;
    private Process p;
    private int dispType;

    public SELCLIWrapper(IxviRa view, Process p, int dispType) {
        this.view = view;
        this.p = p;
        this.dispType = dispType;
    }

    @Override
    public void run() {
        try {
            // The output is read to its end so that the tool never blocks on a full pipe.
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            while (br.readLine() != null) {
            }
            br.close();
            // Waiting after the output ends makes sure the tool has exited before the view is
            // told.
            p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when reading or waiting failed, so the view always hears back. It touches
        // Swing only on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // -1 is the clear run; any other display type renders entries.
                if(dispType == -1)
                    view.clearSELUI();
                else
                    view.renderSELEntries();
            }
        });
    }
}
