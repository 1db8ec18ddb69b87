package ixvira;

import javax.swing.table.TableRowSorter;

/**
 * The SEL table's row sorter: a click on a column header sorts the rows by that column.
 */
public class SELTableRowSorter extends TableRowSorter<SELTableModel> {

    /**
     * Sorting follows the model's column class, which is Integer for every column.
     */
    public SELTableRowSorter(SELTableModel model) {
        super(model);
    }
}
