/*
 * Shows a map as a dialog of label pairs, each key on the left and its value on the right, above a
 * right-aligned button that disposes the dialog. The constructor builds everything in
 * initComponents, taking the title and button text from the application's resource map, and only
 * then makes that button the default, so Enter closes the dialog.
 */
package ixvira;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.application.ResourceMap;

/**
 * The SEL > Properties dialog: each key and value of the SEL properties, and a Close button.
 */
public class SELEntryProps extends JDialog {

    private JPanel propsPanel;
    private JPanel keysPanel;
    private JPanel valuesPanel;
    private JButton closeButton;

    public SELEntryProps(JFrame parent, boolean modal, Map props) {
        super(parent, modal);
        initComponents(props);
        getRootPane().setDefaultButton(closeButton);
    }

    private void initComponents(Map props) {

        propsPanel = new JPanel();
        // A GridLayout with zero rows and one column adds a row for each label, 6 pixels apart;
        // both columns use the same grid, so their rows keep the same height.
        keysPanel = new JPanel(new GridLayout(0, 1, 0, 6));
        valuesPanel = new JPanel(new GridLayout(0, 1, 0, 6));
        closeButton = new JButton();
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        // Subclasses such as SELViewerAbout read their texts from their own resources first.
        ResourceMap resourceMap = SELViewer.getApplication().getContext().getResourceMap(getClass(), SELEntryProps.class);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle(resourceMap.getString("title")); // NOI18N
        setName("propsDialog"); // NOI18N

        // Each key stands in the left column, level with its value in the right one.
        propsPanel.setLayout(new BorderLayout(16, 0));
        propsPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        // Rows follow the map's iteration order, so a LinkedHashMap keeps insertion order. An
        // empty map leaves only the button, and String.valueOf shows a null key or value as the
        // text null.
        for (Iterator it = props.entrySet().iterator(); it.hasNext();) {
            Map.Entry prop = (Map.Entry) it.next();
            keysPanel.add(new JLabel(String.valueOf(prop.getKey())));
            valuesPanel.add(new JLabel(String.valueOf(prop.getValue())));
        }
        propsPanel.add(keysPanel, BorderLayout.WEST);
        propsPanel.add(valuesPanel, BorderLayout.CENTER);

        closeButton.setText(resourceMap.getString("closeButton.text")); // NOI18N
        closeButton.setName("closeButton"); // NOI18N
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispose();
            }
        });
        buttonPanel.add(closeButton);

        getContentPane().add(propsPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // pack runs last, so the dialog's size fits however many rows were added.
        pack();
    }
}
