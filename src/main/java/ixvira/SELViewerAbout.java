/*
 * Builds the About box as a modal SELEntryProps whose rows pair four label texts with the
 * application's title, version, vendor and description, all read from SELViewerAbout's resources.
 */
package ixvira;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;

import org.jdesktop.application.ResourceMap;

/**
 * The Help > About box: the application's title, version, vendor and description, shown as
 * SELEntryProps shows the SEL properties.
 */
public class SELViewerAbout extends SELEntryProps {

    public SELViewerAbout(JFrame parent) {
        super(parent, true, aboutProps());
        setName("aboutBox"); // NOI18N
    }

    /**
     * Static because it runs inside the argument of the super call, before the object exists; the
     * LinkedHashMap keeps the four rows in this order.
     */
    private static Map aboutProps() {
        ResourceMap resourceMap = SELViewer.getApplication().getContext().getResourceMap(SELViewerAbout.class);
        Map props = new LinkedHashMap();
        props.put(resourceMap.getString("appTitleLabel.text"), resourceMap.getString("Application.title"));
        props.put(resourceMap.getString("versionLabel.text"), resourceMap.getString("Application.version"));
        props.put(resourceMap.getString("vendorLabel.text"), resourceMap.getString("Application.vendor"));
        props.put(resourceMap.getString("appDescLabel.text"), resourceMap.getString("Application.description"));
        return props;
    }
}
