/*
 * Opens, as soon as it is constructed, a read-only window showing the help page loaded from the
 * classpath, 640 by 520 pixels and centred on the main frame; closing it disposes the window.
 */
package ixvira;

import java.awt.Dimension;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

import org.jdesktop.application.ResourceMap;

/**
 * The Help > Help window: the help page shipped in ixvira/resources.
 */
public class SELViewerHelp extends JFrame {

    private JEditorPane helpPane;

    public SELViewerHelp() {
        ResourceMap resourceMap = SELViewer.getApplication().getContext().getResourceMap(SELViewerHelp.class);
        helpPane = new JEditorPane();
        helpPane.setEditable(false);
        helpPane.setName("helpPane"); // NOI18N
        // When the page cannot be read, the exception's text takes its place, so the window still
        // opens.
        try {
            helpPane.setPage(SELViewerHelp.class.getResource("resources/SELViewerHelp.html"));
        } catch (IOException e) {
            helpPane.setText(e.toString());
        }
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("title")); // NOI18N
        getContentPane().add(new JScrollPane(helpPane));
        setSize(new Dimension(640, 520));
        setLocationRelativeTo(SELViewer.getApplication().getMainFrame());
        setVisible(true);
    }
}
