package ixvira;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws each row of the SEL table in the colour of its kind of event, while colour coding is on.
 * The kind is read from the row's Event Description, by the rules readAndDisplay counts by.
 */
public class SELCellRenderer extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // A null background lets the table's own background through. Hex mode has two columns and
        // no Event Description.
        Color rowColor = null;
        if(IxviRa.showColorCoding && table.getModel().getColumnCount() > 3)
        {
            // The row is a view index, so it is converted to the model row. Without this, colours
            // would stay in place when the rows are sorted. Column 3 is the Event Description.
            String desc = String.valueOf(table.getModel().getValueAt(table.convertRowIndexToModel(row), 3));
            // Any other description, including an empty one, gets otherMsgCol.
            if(desc.startsWith("Informational event"))
                rowColor = Color.decode(IxviRa.infoMsgCol);
            else if(desc.startsWith("CRITICAL event"))
                rowColor = Color.decode(IxviRa.criticalMsgCol);
            else if(desc.startsWith("Warning event"))
                rowColor = Color.decode(IxviRa.warnMsgCol);
            else
                rowColor = Color.decode(IxviRa.otherMsgCol);
        }
        // This is set on every call, null included, because one renderer draws all cells.
        // Otherwise a colour would carry over to the next cell.
        setBackground(rowColor);
        // When isSelected is true, the superclass puts the selection background over the row
        // colour.
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
}
