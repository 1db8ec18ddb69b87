package ixvira;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class SELViewer extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // show makes this view's frame the main frame, which getMainFrame returns.
        show(new IxviRa(this));
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of SELViewer
     */
    public static SELViewer getApplication() {
        // Returns the one instance that launch created. The dialogs read their resources through
        // it.
        return Application.getInstance(SELViewer.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // launch runs startup on the event thread.
        launch(SELViewer.class, args);
    }
}
