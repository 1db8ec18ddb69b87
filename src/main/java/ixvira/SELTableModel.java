package ixvira;

import javax.swing.table.DefaultTableModel;

/**
 * The SEL table's model. Every column answers Integer.class, the class for which IxviRa
 * registers SELCellRenderer, so that the renderer draws every cell. The SEL is only viewed, so no
 * cell is editable.
 */
public class SELTableModel extends DefaultTableModel {

    @Override
    public Class getColumnClass(int columnIndex) {
        // Every column index answers the same, so hex mode's two columns are drawn by the renderer
        // as well.
        return Integer.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
