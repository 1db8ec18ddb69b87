/*
 * Drives the running application through its Swing components, found by their names, and checks
 * the table, the labels and the log file. The program is launched once for the class. Before each
 * test the log is removed and read again in text display, so every test starts from the same eight
 * rows. A click is queued on the event thread and followed by a flush, so that a modal dialog it
 * opens can then be answered by answer, which finds the dialog by its title. waitForTool polls the
 * progress bar until a tool run has ended.
 */
package ixvira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.jdesktop.application.Application;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the jobs of SEL Viewer as a user does, in the program as SELViewer starts it, with the
 * stand-in SEL tool on PATH and its log at $SELCLI_SEL under target/ (see pom.xml).
 */
public class SELViewerTest {

    /**
     * SELCLI_SEL must be set; otherwise creating this File throws a NullPointerException and no
     * test runs.
     */
    private static final File LOG = new File(System.getenv("SELCLI_SEL"));
    /**
     * frame and table are set once in launch and shared by every test.
     */
    private static Frame frame;
    private static JTable table;

    @BeforeClass
    public static void launch() throws Exception {
        // Deleting the log first means the launch reads a freshly made log, not one left behind by
        // an earlier run.
        LOG.delete();
        Application.launch(SELViewer.class, new String[0]);
        // The startup is queued on the event thread, so the flush lets it run before the main
        // frame is looked up.
        flush();
        frame = SELViewer.getApplication().getMainFrame();
        table = (JTable) find("jTable1");
        // The first tool run starts at launch; waiting for it keeps the first test from seeing a
        // table that has not been filled yet.
        waitForTool();
    }

    @Before
    public void readTheSampleLogAsText() throws Exception {
        // The stand-in makes the log anew from its sample when it is missing.
        LOG.delete();
        // Calls runSELCommand on the event thread, as a menu action would. Here 0 asks for the
        // text display, unlike -1, which SELCLIWrapper treats as a clear.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((IxviRa) SELViewer.getApplication().getMainView()).runSELCommand(0);
            }
        });
        waitForTool();
    }

    @Test
    public void startShowsTheRowsAndTheirCounts() {
        // The sample gives eight entries in five columns, with the first row selected. The counts
        // read info 3, warning 2, critical 2 and other 1, which sum to the eight rows.
        assertEquals(8, table.getRowCount());
        assertEquals(5, table.getColumnCount());
        assertEquals(0, table.getSelectedRow());
        assertEquals(Arrays.asList(" 3 ", " 2 ", " 2 ", " 1 "), counts());
    }

    @Test
    public void selectingARowFillsTheDetails() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // With toggle and extend both false, only row 4, the fifth entry, is selected.
                // Each detail field must then match one of its columns.
                table.changeSelection(4, 0, false, false);
            }
        });
        assertEquals(table.getValueAt(4, 1), ((JTextField) find("jTextField3")).getText());
        assertEquals(table.getValueAt(4, 2), ((JTextField) find("jTextField2")).getText());
        assertEquals(table.getValueAt(4, 3), ((JTextField) find("jTextField4")).getText());
        assertEquals(table.getValueAt(4, 4), ((JTextField) find("jTextField6")).getText());
        assertTrue(((JEditorPane) find("jEditorPane1")).getText().contains("0005"));
    }

    @Test
    public void reloadReadsTheLogAgain() throws Exception {
        // readAllLines treats each line as one record. Cutting the file to seven lines behind the
        // program's back means Reload only passes if it reads the file again.
        List<String> records = Files.readAllLines(LOG.toPath());
        Files.write(LOG.toPath(), records.subList(0, 7));
        clickAndWait("SELReloadMenuItem");
        assertEquals(7, table.getRowCount());
    }

    @Test
    public void propertiesShowTheSelProperties() throws Exception {
        click("SELPropsMenuItem");
        // answer ends each label's text with a newline, so these checks match whole label texts: a
        // key Free Space and a value 8064 bytes.
        String shown = answer("SEL Properties", null, "Close");
        assertTrue(shown, shown.contains("Free Space\n") && shown.contains("8064 bytes\n"));
    }

    @Test
    public void clearEmptiesTheSelOnlyWhenConfirmed() throws Exception {
        // Answering No must leave both the rows and the log's length unchanged.
        long logLength = LOG.length();
        click("SELCLearMenuItem");
        answer("Clear SEL Entries?", null, "No");
        assertEquals(8, table.getRowCount());
        assertEquals(logLength, LOG.length());

        click("SELCLearMenuItem");
        // After Yes, the log file is empty, the table has no rows and every count label reads 0.
        answer("Clear SEL Entries?", null, "Yes");
        waitForTool();
        assertEquals(0, table.getRowCount());
        assertEquals(0, LOG.length());
        assertEquals(Arrays.asList(" 0 ", " 0 ", " 0 ", " 0 "), counts());

        // With no entries left, a third Clear shows a message box instead of asking.
        click("SELCLearMenuItem");
        assertTrue(answer("Clear SEL Entries", null, "OK").contains("No SEL Entries to clear!"));
    }

    @Test
    public void goToSelectsEntryNAndRefusesBadEntries() throws Exception {
        // Each pass first goes to entry 3, which is row 2, and then tries a bad entry: x is not a
        // number and 9 is past the eight entries. Either one must leave the selection on row 2 and
        // set the error status.
        for (String bad : new String[] {"x", "9"}) {
            click("SELGoToMenuItem");
            answer("Go To", "3", "OK");
            assertEquals(2, table.getSelectedRow());
            assertEquals("Done", status());

            click("SELGoToMenuItem");
            answer("Go To", bad, "OK");
            assertEquals(2, table.getSelectedRow());
            assertEquals("Invalid SEL Entry to seek to.", status());
        }
    }

    @Test
    public void sortByItemsAndHeaderClickOrderTheRows() throws Exception {
        // Each item is paired by index with the column it sorts. The assertFalse before each click
        // shows that the rows were not already in that order, so the sorted order comes from the
        // click.
        String[] items = {"SELSortTSMenuItem", "SELSortSensorTypeMenuItem", "SELSortEventTypeMenuItem", "SELSortGenIdMenuItem", "SELSortSerialMenuItem"};
        int[] columns = {1, 2, 3, 4, 0};
        for (int i = 0; i < items.length; i++) {
            assertFalse(items[i], isSorted(columns[i]));
            click(items[i]);
            assertTrue(items[i], isSorted(columns[i]));
        }

        // Sends a MOUSE_CLICKED event at the centre of column 2's header rectangle, as a user's
        // click on that header would.
        final JTableHeader header = table.getTableHeader();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Rectangle cell = header.getHeaderRect(2);
                header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, cell.x + cell.width / 2, cell.y + cell.height / 2, 1, false, MouseEvent.BUTTON1));
            }
        });
        assertTrue(isSorted(2));
        // Colours follow the rows: the Fan warning now comes first.
        assertEquals(Color.decode(IxviRa.warnMsgCol), background(0));
    }

    @Test
    public void infoPaneHidesAndShows() throws Exception {
        // The item toggles the panel, so a second click must bring the info panel back.
        click("ViewInfoPane");
        assertFalse(find("InfoPanel").isVisible());
        click("ViewInfoPane");
        assertTrue(find("InfoPanel").isVisible());
    }

    @Test
    public void hexAndTextDisplays() throws Exception {
        // In hex display each entry is one string in the second column. With two columns the
        // renderer leaves rows in the table background, and Sort By is disabled.
        clickAndWait("dispInHex");
        assertEquals(2, table.getColumnCount());
        assertEquals(8, table.getRowCount());
        assertTrue(String.valueOf(table.getValueAt(1, 1)).startsWith("RID:0002 RT:02 TS:"));
        assertEquals(table.getBackground(), background(1));
        assertFalse(find("SELSortByMenuItem").isEnabled());

        clickAndWait("dispInText");
        assertEquals(5, table.getColumnCount());
        assertEquals(8, table.getRowCount());
    }

    @Test
    public void colourCodingColoursRowsByTheirKindOfEvent() throws Exception {
        // Row 0 is selected, and DefaultTableCellRenderer paints a selected cell in the selection
        // background whatever colour was set; rows 1, 2, 3 and 6 show the warning, critical, info
        // and other colours.
        assertEquals(table.getSelectionBackground(), background(0));
        assertEquals(Color.decode(IxviRa.warnMsgCol), background(1));
        assertEquals(Color.decode(IxviRa.criticalMsgCol), background(2));
        assertEquals(Color.decode(IxviRa.infoMsgCol), background(3));
        assertEquals(Color.decode(IxviRa.otherMsgCol), background(6));
        // Unchecking must repaint row 1 in the table's background; checking again brings back its
        // warning colour.
        click("colorCodingCheckBox");
        assertEquals(table.getBackground(), background(1));
        click("colorCodingCheckBox");
        assertEquals(Color.decode(IxviRa.warnMsgCol), background(1));
    }

    @Test
    public void saveAsThenOpenGivesBackTheSameRowsInTextAndHex() throws Exception {
        for (String display : new String[] {"dispInText", "dispInHex"}) {
            clickAndWait(display);
            File saved = new File(display + ".sel").getAbsoluteFile();
            saved.delete();
            // The rows and counts are captured before saving, to be compared with what the
            // reopened file shows.
            List shown = new ArrayList(((SELTableModel) table.getModel()).getDataVector());
            List<String> counts = counts();

            click("fileSaveAsMenuItem");
            // The name is typed without .sel, and reading the saved file succeeds only if Save As
            // adds the extension itself. Each of its first five lines must hold one key and one
            // value separated by a tab.
            answer("Save As", saved.getPath().replace(".sel", ""), "Save");
            for (String property : Files.readAllLines(saved.toPath()).subList(0, 5))
                assertEquals(property, 2, property.split("\t").length);

            // Going back to the sample log in text display between saving and opening makes sure
            // the rows compared afterwards come from the opened file.
            readTheSampleLogAsText();
            click("fileOpenMenuItem");
            answer("Open", saved.getPath(), "Open");
            assertEquals(shown, ((SELTableModel) table.getModel()).getDataVector());
            assertEquals(counts, counts());
        }
    }

    @Test
    public void openRefusesAFileNotInSelFormat() throws Exception {
        // The file has five leading lines, a blank line and a line that is not an entry, so
        // opening it must fail with the format message and leave the table empty.
        File notSel = new File("not-sel.sel").getAbsoluteFile();
        Files.write(notSel.toPath(), Arrays.asList("a", "b", "c", "d", "e", "", "hello"));
        click("fileOpenMenuItem");
        answer("Open", notSel.getPath(), "Open");
        assertEquals("Cannot open the selected file. File not in a valid SEL File format.", status());
        assertEquals(0, table.getRowCount());

        // With the table empty, Save As shows a message instead of a file chooser.
        click("fileSaveAsMenuItem");
        assertTrue(answer("Save SEL Entries", null, "OK").contains("No SEL Entries to save!"));
    }

    @Test
    public void helpShowsTheHelpPage() throws Exception {
        click("jMenuItem9");
        Window help = window("SEL Viewer Help");
        JEditorPane page = (JEditorPane) all(help, JEditorPane.class).get(0);
        // The page may load in the background, so its text is polled up to 100 times at 50 ms,
        // five seconds in all.
        for (int tries = 0; !page.getText().contains("Reload") && tries < 100; tries++)
            Thread.sleep(50);
        assertTrue(page.getText().contains("Reload"));
        help.dispose();
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        click("aboutMenuItem");
        // The About box lays out its rows like SELEntryProps, so the version value must be a whole
        // label, 1.0.
        assertTrue(answer("About SEL Viewer", null, "Close").contains("1.0\n"));
    }

    /**
     * Counts are listed in the order info, warning, critical, other; as the expected values show,
     * each label's text carries a space on both sides.
     */
    private static List<String> counts() {
        List<String> counts = new ArrayList<String>();
        for (String name : new String[] {"infoEventVal", "warnEventVals", "criticalEventVals", "OtherEventVals"})
            counts.add(((JLabel) find(name)).getText());
        return counts;
    }

    private static String status() {
        return ((JLabel) find("statusMessageLabel")).getText();
    }

    /** The colour row is drawn in; asked on the event thread, which paints with the same renderer. */
    private static Color background(final int row) throws Exception {
        // A one-element array carries the colour out of the Runnable, since the anonymous class
        // can only read final locals.
        final Color[] color = new Color[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                color[0] = table.prepareRenderer(table.getCellRenderer(row, 0), row, 0).getBackground();
            }
        });
        return color[0];
    }

    /**
     * Compares neighbouring rows as text with String.compareTo, so numbers order as text: 10 comes
     * before 9. A table with no rows or one row counts as sorted.
     */
    private static boolean isSorted(int column) {
        for (int row = 1; row < table.getRowCount(); row++)
            if (String.valueOf(table.getValueAt(row - 1, column)).compareTo(String.valueOf(table.getValueAt(row, column))) > 0)
                return false;
        return true;
    }

    /** Answers the dialog with that title: fills its field, presses the button, gives its labels. */
    private static String answer(String title, final String field, String button) throws Exception {
        // The labels are collected before the button is pressed, while the dialog still holds
        // them.
        final Window dialog = window(title);
        StringBuilder shown = new StringBuilder();
        for (Object label : all(dialog, JLabel.class))
            shown.append(((JLabel) label).getText()).append('\n');
        // Only the first text field found is filled, so field must be null for a dialog that has
        // none.
        if (field != null) {
            final JTextField text = (JTextField) all(dialog, JTextField.class).get(0);
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    text.setText(field);
                }
            });
        }
        // Every button with that text is clicked. The dialog must be gone afterwards, so a wrong
        // button name fails here.
        for (Object b : all(dialog, AbstractButton.class))
            if (button.equals(((AbstractButton) b).getText()))
                click((AbstractButton) b);
        assertFalse(title, dialog.isShowing());
        return shown.toString();
    }

    /**
     * Polls up to 400 times at 50 ms, twenty seconds in all, flushing each time so a window opened
     * by a queued click can show. Titles are read only from a Dialog or a Frame, so no other
     * window ever matches.
     */
    private static Window window(String title) throws Exception {
        for (int tries = 0; tries < 400; tries++) {
            flush();
            for (Window w : Window.getWindows())
                if (w.isShowing() && title.equals(w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null))
                    return w;
            Thread.sleep(50);
        }
        fail("no window " + title);
        return null;
    }

    /**
     * Searches only the main frame; the first component with that name in depth-first order wins.
     */
    private static Component find(String name) {
        for (Object c : all(frame, Component.class))
            if (name.equals(((Component) c).getName()))
                return (Component) c;
        throw new AssertionError("no component " + name);
    }

    /** The components of that type in c, menu items included. */
    private static List all(Component c, Class type) {
        List found = new ArrayList();
        if (type.isInstance(c))
            found.add(c);
        // A JMenu's items sit in its popup menu, not among its children, so they are reached
        // through getMenuComponents.
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component child : children)
            found.addAll(all(child, type));
        return found;
    }

    /** Clicks as the user does; a modal dialog that the click opens stays open for answer. */
    private static void click(String name) throws Exception {
        click((AbstractButton) find(name));
    }

    private static void click(final AbstractButton button) throws Exception {
        // invokeLater is used because doClick on an item that opens a modal dialog does not return
        // until the dialog closes. The flush still returns, since the dialog keeps handling events
        // while it is open.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
        flush();
    }

    private static void clickAndWait(String name) throws Exception {
        click(name);
        waitForTool();
    }

    /** Waits until the run of the SEL tool has ended and its result is shown. */
    private static void waitForTool() throws Exception {
        // The progress bar being hidden is taken as the end of the run; polling stops after 400
        // tries at 50 ms, twenty seconds.
        Component busy = find("progressBar");
        for (int tries = 0; tries < 400; tries++) {
            flush();
            if (!busy.isVisible())
                return;
            Thread.sleep(50);
        }
        fail("the SEL tool did not finish");
    }

    private static void flush() throws Exception {
        // An empty task run with invokeAndWait returns only after every event queued before it has
        // been handled.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }
}
