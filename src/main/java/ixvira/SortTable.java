package ixvira;

import java.util.Comparator;
import java.util.Vector;

/**
 * Orders the rows of the SEL table's data vector by the text of one column.
 */
public class SortTable implements Comparator<Vector> {

    private int column;
    private boolean ascending;

    public SortTable(int column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }

    public int compare(Vector row1, Vector row2) {
        // Cells compare as text, so "10" comes before "9". column must be below every row's size.
        int result = String.valueOf(row1.elementAt(column)).compareTo(String.valueOf(row2.elementAt(column)));
        return ascending ? result : -result;
    }
}
