package ixvira;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * The file filter of File > Open and File > Save As: folders and .sel files.
 */
public class SELFileFilter extends FileFilter {

    public boolean accept(File f) {
        // Folders are accepted so the chooser can go into them. Lower-casing also lets ".SEL"
        // through.
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".sel");
    }

    public String getDescription() {
        return SELViewer.getApplication().getContext().getResourceMap(SELFileFilter.class).getString("description");
    }
}
