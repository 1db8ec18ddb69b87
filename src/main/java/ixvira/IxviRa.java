/*
 * Builds the main window of a viewer for SEL entries. It runs an external program with /save or
 * /clear options and fills a table from the tab-separated file that program writes. runSELCommand
 * starts the process and hands it to an SELCLIWrapper thread, and isSELBinRunning stops a second
 * start until renderSELEntries or clearSELUI resets it. readAndDisplay parses the layout that Save
 * As also writes: five property lines, one spacer line, then either a header plus five-column rows
 * or one hex record per line. The parser, the save code, the menu state and the format switches
 * all share the displayType field, selPropsMap and SELTextHdr.
 */
package ixvira;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.application.Action;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * FrameView subclass. Its constructor builds every component and then starts a text-format fetch
 * at once, so the window opens already loading entries.
 */
public class IxviRa extends FrameView {

    // Headers for jTable
    private String textHeader1 = null; // Text Table Header1
    private String textHeader2 = null; // Text Table Header2
    private String textHeader3 = null; // Text Table Header3
    private String textHeader4 = null; // Text Table Header4
    private String textHeader5 = null; // Text Table Header5
    private String hexHeader1 = null; // Hex Table Header1
    private String hexHeader2 = null; // Hex Table Header2

    public ButtonGroup sortByGrp = null; // Sort By RadioButtonGroup

    private Panel InfoPanel;
    private JLabel OtherEventVals;
    private JMenuItem SELCLearMenuItem;
    private JMenuItem SELGoToMenuItem;
    private JMenu SELMenu;
    private JMenuItem SELPropsMenuItem;
    private JMenuItem SELReloadMenuItem;
    private JMenu SELSortByMenuItem;
    private JMenuItem SELSortEventTypeMenuItem;
    private JMenuItem SELSortGenIdMenuItem;
    private JMenuItem SELSortSensorTypeMenuItem;
    private JMenuItem SELSortSerialMenuItem;
    private JMenuItem SELSortTSMenuItem;
    private JCheckBoxMenuItem ViewInfoPane;
    private JCheckBox colorCodingCheckBox;
    private JLabel criticalEventVals;
    private JMenuItem dispInHex;
    private JMenuItem dispInText;
    private JMenuItem fileOpenMenuItem;
    private JMenuItem fileSaveAsMenuItem;
    private JLabel infoEventVal;
    private JLabel infoEvents;
    private JEditorPane jEditorPane1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JMenuItem jMenuItem9;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JSeparator jSeparator1;
    private JTable jTable1;
    private JTextField jTextField2;
    private JTextField jTextField3;
    private JTextField jTextField4;
    private JTextField jTextField6;
    private JTextPane jTextPane1;
    private Label label1;
    private JPanel mainPanel;
    private JMenuBar menuBar;
    private JProgressBar progressBar;
    private JLabel statusAnimationLabel;
    private JLabel statusMessageLabel;
    private JPanel statusPanel;
    private JPanel summaryPanel;
    private JMenu viewMenu;
    private JLabel warnEventVals;
    private BindingGroup bindingGroup;
    /**
     * One-shot timer that blanks the status label. It is final, so the constructor must assign it,
     * and it must exist before any call to setStatusMessageLabel, because that method restarts it.
     */
    private final Timer messageTimer;
    /**
     * Created on the first About request and reused after that, so the dialog keeps its position
     * and state between openings.
     */
    private JDialog aboutBox;

    /**
     * Number of tab-separated property lines at the top of every SEL file. The reader's skip
     * counts (numProps+1 and numProps+2) and the save layout both depend on it.
     */
    private static int numProps = 5;

    /**
     * Keys are the first tab field of each property line and values are the last field. It is
     * cleared on every read and on Clear, written back at the top of a saved file, and handed to
     * the properties dialog.
     */
    private Map selPropsMap = new HashMap(); //SEL BMC Props Map

    /**
     * Message kinds for setStatusMessageLabel: statusInfoMsg gives black text and any other value
     * gives red.
     */
    private final int statusWarnMsg = 1;
    private final int statusInfoMsg = 0;
    /**
     * Command codes for runSELCommand. readAndDisplay also takes -1, but there it means "detect
     * the format from the file" rather than clear.
     */
    private final int CLEARSEL = -1;
    private final int TEXT = 0;
    private final int HEX = 1;
    /**
     * Set only after exec succeeds and cleared by renderSELEntries or clearSELUI. While it is
     * true, runSELCommand refuses to start another process.
     */
    private boolean isSELBinRunning = false;
    /**
     * Format of the rows now in the table, TEXT or HEX. It drives the save format, the sort and
     * info-pane menu state, and the no-op check in the format switch handlers.
     */
    private int displayType;
    /**
     * Program path used when os.name is exactly "Linux". On any other OS, SELBinPath_win is used
     * instead.
     */
    private String SELBinPath = "";
    /**
     * Helper program that is run for a path when the Swing file chooser throws. Its first output
     * line is taken as the chosen file.
     */
    private String SELOpenSavePath = "";
    private String SELBinPath_win = "";
    /**
     * Dump file that the program writes with /save. readAndDisplay reads it when given null, and
     * deleteSELFile removes it after a successful parse.
     */
    private String SELSavePath = "";
    /**
     * Colour strings from resources, passed to Color.decode, so they must be in a form that decode
     * accepts, such as a # or 0x prefixed number.
     */
    public static String infoMsgCol,warnMsgCol,criticalMsgCol,otherMsgCol;
    /**
     * Header line captured while detecting a text file. Save As writes it back as line seven of a
     * text-format file.
     */
    private String SELTextHdr = "";
    /**
     * Public static flag, written here whenever the colour-coding choice is applied.
     */
    public static boolean showColorCoding = true;
    /**
     * setColsWidth reads element 0 (120) as the fixed width of the first column in the two-column
     * hex layout.
     */
    private int[] tableColWidth = {120,150,180,-1,180};

    /**
     * Order matters here: components first, then the timer and the resource values, then the table
     * model, and the first command last.
     */
    public IxviRa(SingleFrameApplication app) {

        super(app);

        sortByGrp = new ButtonGroup();
        // Must come first, because the progress bar, the table and the labels used below are
        // created inside initComponents.
        initComponents();

        // status bar initialization - message timeout
        ResourceMap resourceMap = getResourceMap();
        // Timeout in milliseconds before a status message is blanked, read from the resource map.
        int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
        messageTimer = new Timer(messageTimeout, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                statusMessageLabel.setText("");
            }
        });
        // Without this, the timer would keep firing and wipe every later message on a fixed period
        // instead of once after each message.
        messageTimer.setRepeats(false);

        // Stays hidden until runSELCommand shows it in indeterminate mode.
        progressBar.setVisible(false);
        // Field initializations
        textHeader1 = resourceMap.getString("selviewer.selTextTableHeader1");
        textHeader2 = resourceMap.getString("selviewer.selTextTableHeader2");
        textHeader3 = resourceMap.getString("selviewer.selTextTableHeader3");
        textHeader4 = resourceMap.getString("selviewer.selTextTableHeader4");
        textHeader5 = resourceMap.getString("selviewer.selTextTableHeader5");
        hexHeader1 = resourceMap.getString("selviewer.selHexTableHeader1");
        hexHeader2 = resourceMap.getString("selviewer.selHexTableHeader2");
        SELBinPath = resourceMap.getString("selviewer.SELBinPath");
        SELBinPath_win = resourceMap.getString("selviewer.SELBinPath1");
        SELSavePath = resourceMap.getString("selviewer.SELSavePath");
        SELOpenSavePath = resourceMap.getString("selviewer.SELOpenSaveExePath");
        displayType = TEXT;
        infoMsgCol = resourceMap.getString("selviewer.infoMsgColor");
        warnMsgCol = resourceMap.getString("selviewer.warnMsgColor");
        criticalMsgCol = resourceMap.getString("selviewer.criticalMsgColor");
        otherMsgCol = resourceMap.getString("selviewer.otherMsgColor");
        // SEL Table Model and Cell Renderer
        jTable1.setModel(new SELTableModel());
         jTable1.setDefaultRenderer(Integer.class, new SELCellRenderer());

         // The row sorter must wrap the same model instance that the table now holds.
         SELTableModel model = (SELTableModel)jTable1.getModel();
         // Set the Table row sorter
         jTable1.setRowSorter(new SELTableRowSorter(model));
         // Get the data from the BMC.
         runSELCommand(TEXT);

    }


    /**
     * A column count of 2 means the hex layout, so only the first column is pinned to 120 pixels.
     * Any other count fires a structure change so the table rebuilds its columns from the new
     * headers.
     */
    private void setColsWidth(){
        if(jTable1.getModel().getColumnCount() == 2) {
            jTable1.getColumnModel().getColumn(0).setWidth(tableColWidth[0]);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(tableColWidth[0]);
            jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        }
        else
        ((SELTableModel)jTable1.getModel()).fireTableStructureChanged();
    }

    /**
     * Bound by name through the application ActionMap ("showAboutBox") to the About menu item.
     */
    @Action
    public void showAboutBox() {
        if (aboutBox == null) {
            JFrame mainFrame = SELViewer.getApplication().getMainFrame();
            aboutBox = new SELViewerAbout(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        SELViewer.getApplication().show(aboutBox);
    }

    /**
     * Creates every component, wires the listeners and bindings, builds the GroupLayouts, and
     * installs the main panel, menu bar and status bar on the FrameView. The bindings are bound
     * only at the end.
     */
    private void initComponents() {

        bindingGroup = new BindingGroup();

        mainPanel = new JPanel();
        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        InfoPanel = new Panel();
        summaryPanel = new JPanel();
        infoEvents = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        infoEventVal = new JLabel();
        warnEventVals = new JLabel();
        criticalEventVals = new JLabel();
        OtherEventVals = new JLabel();
        colorCodingCheckBox = new JCheckBox();
        jScrollPane3 = new JScrollPane();
        jTextPane1 = new JTextPane();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel3 = new JLabel();
        jTextField3 = new JTextField();
        jLabel2 = new JLabel();
        jTextField2 = new JTextField();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jTextField4 = new JTextField();
        jTextField6 = new JTextField();
        label1 = new Label();
        jEditorPane1 = new JEditorPane();
        menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu();
        fileOpenMenuItem = new JMenuItem();
        fileSaveAsMenuItem = new JMenuItem();
        JMenuItem exitMenuItem = new JMenuItem();
        SELMenu = new JMenu();
        SELReloadMenuItem = new JMenuItem();
        SELPropsMenuItem = new JMenuItem();
        SELCLearMenuItem = new JMenuItem();
        SELGoToMenuItem = new JMenuItem();
        SELSortByMenuItem = new JMenu();
        SELSortSerialMenuItem = new JMenuItem();
        SELSortTSMenuItem = new JMenuItem();
        SELSortSensorTypeMenuItem = new JMenuItem();
        SELSortEventTypeMenuItem = new JMenuItem();
        SELSortGenIdMenuItem = new JMenuItem();
        viewMenu = new JMenu();
        ViewInfoPane = new JCheckBoxMenuItem();
        jSeparator1 = new JSeparator();
        dispInHex = new JMenuItem();
        dispInText = new JMenuItem();
        JMenu helpMenu = new JMenu();
        jMenuItem9 = new JMenuItem();
        JMenuItem aboutMenuItem = new JMenuItem();
        statusPanel = new JPanel();
        JSeparator statusPanelSeparator = new JSeparator();
        statusMessageLabel = new JLabel();
        statusAnimationLabel = new JLabel();
        progressBar = new JProgressBar();

        mainPanel.setName("mainPanel"); // NOI18N

        jScrollPane1.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        jScrollPane1.setAutoscrolls(true);
        jScrollPane1.setName("jScrollPane1"); // NOI18N

        jTable1.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        // Placeholder model with five fixed headers. The constructor swaps it for an SELTableModel
        // right after this method returns.
        jTable1.setModel(new DefaultTableModel(
            (Object[][]) null,  new String []{"SNo", "Time stamp", "Sensor Type & Number", "Event Description", "Generator ID"
        }));
        jTable1.setIntercellSpacing(new Dimension(5, 6));
        jTable1.setMaximumSize(mainPanel.getMaximumSize());
        jTable1.setName("jTable1"); // NOI18N
        // The scroll rectangles in readAndDisplay and the Go To handler multiply by this row
        // height. For example, row index 2 scrolls to y = 48.
        jTable1.setRowHeight(24);
        // Resource map for this class, taken from the running application's context. It supplies
        // the labels, fonts and colours below.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(ixvira.SELViewer.class).getContext().getResourceMap(IxviRa.class);
        jTable1.setSelectionBackground(resourceMap.getColor("jTable1.selectionBackground")); // NOI18N
        jTable1.setSelectionForeground(resourceMap.getColor("jTable1.selectionForeground")); // NOI18N
        // Single selection keeps the selectedElement bindings tied to exactly one row.
        jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(jTable1);

        InfoPanel.setName("InfoPanel"); // NOI18N

        summaryPanel.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("summaryPanel.border.title"))); // NOI18N
        summaryPanel.setName("summaryPanel"); // NOI18N

        infoEvents.setFont(resourceMap.getFont("infoEvents.font")); // NOI18N
        infoEvents.setText(resourceMap.getString("infoEvents.text")); // NOI18N
        infoEvents.setName("infoEvents"); // NOI18N

        jLabel7.setFont(resourceMap.getFont("jLabel7.font")); // NOI18N
        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N

        jLabel8.setFont(resourceMap.getFont("jLabel8.font")); // NOI18N
        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N

        jLabel9.setFont(resourceMap.getFont("jLabel9.font")); // NOI18N
        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N

        infoEventVal.setFont(resourceMap.getFont("infoEventVal.font")); // NOI18N
        infoEventVal.setText(resourceMap.getString("infoEventVal.text")); // NOI18N
        infoEventVal.setName("infoEventVal"); // NOI18N
        // A JLabel paints its background only when opaque, so without this the colour-coding
        // backgrounds set later would not show.
        infoEventVal.setOpaque(true);

        warnEventVals.setFont(resourceMap.getFont("warnEventVals.font")); // NOI18N
        warnEventVals.setText(resourceMap.getString("warnEventVals.text")); // NOI18N
        warnEventVals.setName("warnEventVals"); // NOI18N
        warnEventVals.setOpaque(true);

        criticalEventVals.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        criticalEventVals.setText(resourceMap.getString("criticalEventVals.text")); // NOI18N
        criticalEventVals.setName("criticalEventVals"); // NOI18N
        criticalEventVals.setOpaque(true);

        OtherEventVals.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        OtherEventVals.setText(resourceMap.getString("OtherEventVals.text")); // NOI18N
        OtherEventVals.setName("OtherEventVals"); // NOI18N
        OtherEventVals.setOpaque(true);

        // Starts checked, which matches the initial value of showColorCoding.
        colorCodingCheckBox.setSelected(true);
        colorCodingCheckBox.setLabel(resourceMap.getString("colorCodingCheckBox.label")); // NOI18N
        colorCodingCheckBox.setName("colorCodingCheckBox"); // NOI18N
        colorCodingCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                colorCodingCheckBoxActionPerformed(evt);
            }
        });

        jScrollPane3.setName("jScrollPane3"); // NOI18N

        jTextPane1.setBorder(null);
        jTextPane1.setEditable(false);
        jTextPane1.setFont(resourceMap.getFont("jTextPane1.font")); // NOI18N
        jTextPane1.setText(resourceMap.getString("jTextPane1.text")); // NOI18N
        jTextPane1.setName("jTextPane1"); // NOI18N
        jScrollPane3.setViewportView(jTextPane1);

        // Stacks the four count labels in one column beside their captions, with the colour-coding
        // checkbox and the read-only legend text pane below them.
        GroupLayout summaryPanelLayout = new GroupLayout(summaryPanel);
        summaryPanel.setLayout(summaryPanelLayout);
        summaryPanelLayout.setHorizontalGroup(
            summaryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(summaryPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(summaryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, summaryPanelLayout.createSequentialGroup()
                        .addGroup(summaryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(infoEventVal)
                            .addComponent(warnEventVals)
                            .addComponent(criticalEventVals)
                            .addComponent(OtherEventVals))
                        .addGap(18, 18, 18)
                        .addGroup(summaryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel9)
                            .addComponent(jLabel8)
                            .addComponent(jLabel7)
                            .addComponent(infoEvents, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(summaryPanelLayout.createSequentialGroup()
                        .addComponent(colorCodingCheckBox)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        summaryPanelLayout.setVerticalGroup(
            summaryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(summaryPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(summaryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(summaryPanelLayout.createSequentialGroup()
                        .addComponent(infoEventVal)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(warnEventVals)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(criticalEventVals)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(OtherEventVals))
                    .addGroup(summaryPanelLayout.createSequentialGroup()
                        .addComponent(infoEvents)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel7)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel8)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jLabel9)))
                .addGap(8, 8, 8)
                .addGroup(summaryPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(colorCodingCheckBox)
                    .addGroup(summaryPanelLayout.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(104, Short.MAX_VALUE))
        );

        jPanel1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanel1.border.title"))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        jTextField3.setBackground(resourceMap.getColor("jTextField3.background")); // NOI18N
        jTextField3.setEditable(false);
        jTextField3.setName("jTextField3"); // NOI18N

        // Binds column1 of the table's selected element to this read-only field, which updates
        // when the selection changes. Together with the bindings below, this fills the detail
        // panel.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, jTable1, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.column1}"), jTextField3, org.jdesktop.beansbinding.BeanProperty.create("text_ON_ACTION_OR_FOCUS_LOST"));
        // When the selection gives null or an unreadable value, the field is given null, which
        // empties it.
        binding.setSourceNullValue(null);
        binding.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding);

        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jTextField2.setBackground(resourceMap.getColor("jTextField2.background")); // NOI18N
        jTextField2.setEditable(false);
        jTextField2.setName("jTextField2"); // NOI18N

        org.jdesktop.beansbinding.Binding binding1 = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, jTable1, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.column2}"), jTextField2, org.jdesktop.beansbinding.BeanProperty.create("text_ON_ACTION_OR_FOCUS_LOST"));
        binding1.setSourceNullValue(null);
        binding1.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding1);

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        jTextField4.setBackground(resourceMap.getColor("jTextField4.background")); // NOI18N
        jTextField4.setEditable(false);
        jTextField4.setName("jTextField4"); // NOI18N

        org.jdesktop.beansbinding.Binding binding2 = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, jTable1, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.column3}"), jTextField4, org.jdesktop.beansbinding.BeanProperty.create("text_ON_ACTION_OR_FOCUS_LOST"));
        binding2.setSourceNullValue(null);
        binding2.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding2);

        jTextField6.setBackground(resourceMap.getColor("jTextField6.background")); // NOI18N
        jTextField6.setEditable(false);
        jTextField6.setName("jTextField6"); // NOI18N

        org.jdesktop.beansbinding.Binding binding3 = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, jTable1, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.column4}"), jTextField6, org.jdesktop.beansbinding.BeanProperty.create("text_ON_ACTION_OR_FOCUS_LOST"));
        binding3.setSourceNullValue(null);
        binding3.setSourceUnreadableValue(null);
        bindingGroup.addBinding(binding3);

        jEditorPane1.setBackground(resourceMap.getColor("jEditorPane1.background")); // NOI18N
        jEditorPane1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jEditorPane1.setContentType(resourceMap.getString("jEditorPane1.contentType")); // NOI18N
        jEditorPane1.setEditable(false);
        jEditorPane1.setAutoscrolls(false);
        jEditorPane1.setName("jEditorPane1"); // NOI18N

        // column0 of the selection feeds the editor pane, whose content type comes from the
        // resource map.
        org.jdesktop.beansbinding.Binding binding4 = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, jTable1, org.jdesktop.beansbinding.ELProperty.create("${selectedElement.column0}"), jEditorPane1, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // With no selection, the pane shows an empty HTML document instead of null.
        binding4.setSourceNullValue("<html></html>");
        binding4.setSourceUnreadableValue("<html></htm>");
        bindingGroup.addBinding(binding4);
        jEditorPane1.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                jEditorPane1CaretUpdate(evt);
            }
        });
        jEditorPane1.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jEditorPane1PropertyChange(evt);
            }
        });

        // Labels go in one column and fields in a second column that stretches from 637 pixels,
        // with the editor pane on the first row.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel4)
                    .addComponent(jLabel5)
                    .addComponent(jLabel3)
                    .addComponent(jLabel1))
                .addGap(16, 16, 16)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jEditorPane1, GroupLayout.DEFAULT_SIZE, 637, Short.MAX_VALUE)
                    .addComponent(jTextField3, GroupLayout.DEFAULT_SIZE, 637, Short.MAX_VALUE)
                    .addComponent(jTextField2, GroupLayout.DEFAULT_SIZE, 637, Short.MAX_VALUE)
                    .addComponent(jTextField4, GroupLayout.DEFAULT_SIZE, 637, Short.MAX_VALUE)
                    .addComponent(jTextField6, GroupLayout.DEFAULT_SIZE, 637, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(61, 61, 61)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jEditorPane1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jTextField3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jTextField4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel4))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel5)
                    .addComponent(jTextField6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(46, 46, 46))
        );

        // The detail panel grows horizontally and the summary panel keeps its preferred width on
        // the right.
        GroupLayout infoPanelLayout = new GroupLayout(InfoPanel);
        InfoPanel.setLayout(infoPanelLayout);
        infoPanelLayout.setHorizontalGroup(
            infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, infoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(summaryPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        infoPanelLayout.setVerticalGroup(
            infoPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(infoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(infoPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 259, Short.MAX_VALUE)
                    .addComponent(summaryPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(14, Short.MAX_VALUE))
        );

        // The table scroll pane takes the spare vertical space, and InfoPanel keeps its preferred
        // height below it.
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 1067, Short.MAX_VALUE)
                    .addComponent(InfoPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 225, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(InfoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(14, 14, 14))
        );

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setMnemonic('F');
        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        // Ctrl+O opens a saved SEL file.
        fileOpenMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
        fileOpenMenuItem.setMnemonic('o');
        fileOpenMenuItem.setText(resourceMap.getString("fileOpenMenuItem.text")); // NOI18N
        fileOpenMenuItem.setName("fileOpenMenuItem"); // NOI18N
        fileOpenMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fileOpenMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(fileOpenMenuItem);

        fileSaveAsMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
        fileSaveAsMenuItem.setMnemonic('A');
        fileSaveAsMenuItem.setText(resourceMap.getString("fileSaveAsMenuItem.text")); // NOI18N
        fileSaveAsMenuItem.setName("fileSaveAsMenuItem"); // NOI18N
        fileSaveAsMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fileSaveAsMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(fileSaveAsMenuItem);

        // ActionMap holding the @Action methods of this class. It gives "quit" for Exit and
        // "showAboutBox" for About.
        ActionMap actionMap = org.jdesktop.application.Application.getInstance(ixvira.SELViewer.class).getContext().getActionMap(IxviRa.class, this);
        // Exit carries the framework quit action and also a listener that calls System.exit(0), so
        // both run on one click.
        exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        exitMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        SELMenu.setMnemonic('S');
        SELMenu.setText(resourceMap.getString("SELMenu.text")); // NOI18N
        SELMenu.setName("SELMenu"); // NOI18N
        SELMenu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELMenuActionPerformed(evt);
            }
        });

        SELReloadMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK));
        SELReloadMenuItem.setMnemonic('r');
        SELReloadMenuItem.setText(resourceMap.getString("SELReloadMenuItem.text")); // NOI18N
        SELReloadMenuItem.setName("SELReloadMenuItem"); // NOI18N
        SELReloadMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELReloadMenuItemActionPerformed(evt);
            }
        });
        SELMenu.add(SELReloadMenuItem);

        SELPropsMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK));
        SELPropsMenuItem.setMnemonic('p');
        SELPropsMenuItem.setText(resourceMap.getString("SELPropsMenuItem.text")); // NOI18N
        SELPropsMenuItem.setName("SELPropsMenuItem"); // NOI18N
        SELPropsMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELPropsMenuItemActionPerformed(evt);
            }
        });
        SELMenu.add(SELPropsMenuItem);

        // Ctrl+K asks to clear the SEL entries.
        SELCLearMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_MASK));
        SELCLearMenuItem.setMnemonic('c');
        SELCLearMenuItem.setText(resourceMap.getString("SELCLearMenuItem.text")); // NOI18N
        SELCLearMenuItem.setName("SELCLearMenuItem"); // NOI18N
        SELCLearMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELCLearMenuItemActionPerformed(evt);
            }
        });
        SELMenu.add(SELCLearMenuItem);

        SELGoToMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_MASK));
        SELGoToMenuItem.setMnemonic('g');
        SELGoToMenuItem.setText(resourceMap.getString("SELGoToMenuItem.text")); // NOI18N
        SELGoToMenuItem.setName("SELGoToMenuItem"); // NOI18N
        SELGoToMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELGoToMenuItemActionPerformed(evt);
            }
        });
        SELMenu.add(SELGoToMenuItem);

        SELSortByMenuItem.setMnemonic('s');
        SELSortByMenuItem.setText(resourceMap.getString("SELSortByMenuItem.text")); // NOI18N
        SELSortByMenuItem.setInheritsPopupMenu(true);
        SELSortByMenuItem.setName("SELSortByMenuItem"); // NOI18N

        SELSortSerialMenuItem.setMnemonic('n');
        SELSortSerialMenuItem.setText(resourceMap.getString("SELSortSerialMenuItem.text")); // NOI18N
        SELSortSerialMenuItem.setName("SELSortSerialMenuItem"); // NOI18N
        SELSortSerialMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELSortSerialMenuItemActionPerformed(evt);
            }
        });
        SELSortByMenuItem.add(SELSortSerialMenuItem);

        SELSortTSMenuItem.setMnemonic('t');
        SELSortTSMenuItem.setText(resourceMap.getString("SELSortTSMenuItem.text")); // NOI18N
        SELSortTSMenuItem.setName("SELSortTSMenuItem"); // NOI18N
        SELSortTSMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELSortTSMenuItemActionPerformed(evt);
            }
        });
        SELSortByMenuItem.add(SELSortTSMenuItem);

        SELSortSensorTypeMenuItem.setMnemonic('s');
        SELSortSensorTypeMenuItem.setText(resourceMap.getString("SELSortSensorTypeMenuItem.text")); // NOI18N
        SELSortSensorTypeMenuItem.setName("SELSortSensorTypeMenuItem"); // NOI18N
        SELSortSensorTypeMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELSortSensorTypeMenuItemActionPerformed(evt);
            }
        });
        SELSortByMenuItem.add(SELSortSensorTypeMenuItem);

        SELSortEventTypeMenuItem.setMnemonic('e');
        SELSortEventTypeMenuItem.setText(resourceMap.getString("SELSortEventTypeMenuItem.text")); // NOI18N
        SELSortEventTypeMenuItem.setName("SELSortEventTypeMenuItem"); // NOI18N
        SELSortEventTypeMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELSortEventTypeMenuItemActionPerformed(evt);
            }
        });
        SELSortByMenuItem.add(SELSortEventTypeMenuItem);

        SELSortGenIdMenuItem.setMnemonic('g');
        SELSortGenIdMenuItem.setText(resourceMap.getString("SELSortGenIdMenuItem.text")); // NOI18N
        SELSortGenIdMenuItem.setName("SELSortGenIdMenuItem"); // NOI18N
        SELSortGenIdMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SELSortGenIdMenuItemActionPerformed(evt);
            }
        });
        SELSortByMenuItem.add(SELSortGenIdMenuItem);

        SELMenu.add(SELSortByMenuItem);

        menuBar.add(SELMenu);

        viewMenu.setMnemonic('V');
        viewMenu.setText(resourceMap.getString("viewMenu.text")); // NOI18N
        viewMenu.setName("viewMenu"); // NOI18N
        viewMenu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                viewMenuActionPerformed(evt);
            }
        });

        ViewInfoPane.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK));
        ViewInfoPane.setMnemonic('I');
        // Starts checked, so that the menu state matches the visible InfoPanel.
        ViewInfoPane.setSelected(true);
        ViewInfoPane.setText(resourceMap.getString("ViewInfoPane.text")); // NOI18N
        ViewInfoPane.setName("ViewInfoPane"); // NOI18N
        ViewInfoPane.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ViewInfoPaneActionPerformed(evt);
            }
        });
        viewMenu.add(ViewInfoPane);

        jSeparator1.setName("jSeparator1"); // NOI18N
        viewMenu.add(jSeparator1);

        // Bare D key with no modifier switches to hex display.
        dispInHex.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, 0));
        dispInHex.setMnemonic('h');
        dispInHex.setText(resourceMap.getString("dispInHex.text")); // NOI18N
        dispInHex.setName("dispInHex"); // NOI18N
        dispInHex.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispInHexActionPerformed(evt);
            }
        });
        viewMenu.add(dispInHex);

        // Bare T key with no modifier switches to text display.
        dispInText.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, 0));
        dispInText.setMnemonic('t');
        dispInText.setText(resourceMap.getString("dispInText.text")); // NOI18N
        dispInText.setName("dispInText"); // NOI18N
        dispInText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dispInTextActionPerformed(evt);
            }
        });
        viewMenu.add(dispInText);

        menuBar.add(viewMenu);

        helpMenu.setMnemonic('H');
        helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
        helpMenu.setName("helpMenu"); // NOI18N

        // F1 opens the help window.
        jMenuItem9.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
        jMenuItem9.setMnemonic('h');
        jMenuItem9.setText(resourceMap.getString("jMenuItem9.text")); // NOI18N
        jMenuItem9.setName("jMenuItem9"); // NOI18N
        jMenuItem9.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItem9ActionPerformed(evt);
            }
        });
        helpMenu.add(jMenuItem9);

        aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
        aboutMenuItem.setName("aboutMenuItem"); // NOI18N
        aboutMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                aboutMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        statusPanel.setName("statusPanel"); // NOI18N

        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

        statusMessageLabel.setFont(resourceMap.getFont("statusMessageLabel.font")); // NOI18N
        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        statusAnimationLabel.setHorizontalAlignment(SwingConstants.LEFT);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        progressBar.setName("progressBar"); // NOI18N

        GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        // The message label sits on the left, and a flexible gap of at least 952 pixels pushes the
        // 111-pixel progress bar and the animation label to the right.
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator, GroupLayout.DEFAULT_SIZE, 1087, Short.MAX_VALUE)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 952, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel)
                .addContainerGap())
        );
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusPanelSeparator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusMessageLabel)
                    .addComponent(statusAnimationLabel)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3))
        );

        // Hands the built panels and menus to the FrameView, which places them in its frame.
        setComponent(mainPanel);
        setMenuBar(menuBar);
        setStatusBar(statusPanel);

        // Bound once, after all five bindings are added, so they start tracking the table
        // selection together.
        bindingGroup.bind();
    }

    /**
     * Refresh the table of sel entries from bmc
     * @param evt
     */
    private void SELReloadMenuItemActionPerformed(ActionEvent evt) {
        // Reloads in whatever format is now shown.
        runSELCommand(displayType);
    }

    private void SELMenuActionPerformed(ActionEvent evt) {
    }

    /**
     * Clears the busy flag first so that a new command can start. It then parses the dump file
     * with format detection and hides the progress bar.
     */
    public void renderSELEntries()
    {
            isSELBinRunning = false;
            progressBar.setIndeterminate(false);
            progressBar.setValue(50);
            // null means read SELSavePath, and -1 asks readAndDisplay to detect text or hex from
            // the file itself.
            readAndDisplay(null,-1);
            progressBar.setValue(100);
            setStatusMessageLabel("Done",statusInfoMsg);
            progressBar.setVisible(false);
    }
    /**
     * An empty table gets an information dialog, and no command is run for it.
     */
    private void SELCLearMenuItemActionPerformed(ActionEvent evt) {
         if(this.jTable1.getModel().getRowCount()==0)
         {
             JOptionPane.showMessageDialog(this.mainPanel, "No SEL Entries to clear!", "Clear SEL Entries", JOptionPane.PLAIN_MESSAGE);
             return;
         }
        // Only YES goes on. NO or closing the dialog leaves the log as it is.
        int choice = JOptionPane.showConfirmDialog(this.mainPanel,"Are you sure you want to clear the SEL Entries?", "Clear SEL Entries?", JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE);
        if(choice == JOptionPane.YES_OPTION)
        {
        setStatusMessageLabel("Clearing SEL Entries from BMC.",statusInfoMsg);
        // Starts the clear asynchronously. The counters, properties and menu item below are reset
        // without waiting for the command to finish.
        this.runSELCommand(CLEARSEL);
        selPropsMap.clear();
        infoEventVal.setText(" 0 ");
        warnEventVals.setText(" 0 ");
        criticalEventVals.setText(" 0 ");
        OtherEventVals.setText(" 0 ");
        // The property map has just been emptied, so the properties dialog is turned off until the
        // next fetch.
        this.SELPropsMenuItem.setEnabled(false);
        }
    }

    /**
     * Empties the table rows and clears the busy flag so that another command can run.
     */
    public void clearSELUI()
    {
        isSELBinRunning = false;
        ((SELTableModel) this.jTable1.getModel()).setRowCount(0);
        setStatusMessageLabel("Done.", statusInfoMsg);
        progressBar.setValue(100);
        progressBar.setVisible(false);
    }

    /**
     * Builds the command line from the OS and the requested mode, starts the process, and passes
     * it to an SELCLIWrapper thread. Results arrive asynchronously, so this method returns without
     * touching the table.
     */
    public void runSELCommand(int dispType)
    {

        // Only one process at a time. A refused request changes nothing but the status text.
        if(isSELBinRunning)
        {
            setStatusMessageLabel("Already a BMC command is running.",statusInfoMsg);
            return;
        }

        if(dispType != CLEARSEL)
            setStatusMessageLabel("Getting SEL Entries from the BMC", statusInfoMsg);
        else
            setStatusMessageLabel("Clearing SEL Entries from the BMC", statusInfoMsg);

        // Indeterminate while the program runs. renderSELEntries switches it to fixed values.
        progressBar.setIndeterminate(true);
        progressBar.setVisible(true);
        try {
            String cmd = "";
            String sel = "";

            // contentEquals needs an exact match, so only the os.name value "Linux" takes this
            // branch.
            if(System.getProperty("os.name").contentEquals("Linux"))
            {
                File f1 = new File(SELBinPath);
                // If the configured path names an existing file, "./" is put in front so it runs
                // as a relative path and is not looked up on the PATH.
                if (f1.exists())
                    sel = "./" + SELBinPath;
                else
                    sel = SELBinPath;
            }
            else{
                sel = SELBinPath_win;
            }
            // CLEARSEL sends /clear. TEXT and HEX both dump to SELSavePath, and HEX also adds
            // /hex.
            if(dispType == CLEARSEL)
                cmd = sel + " /clear";
            else
            {

                // For example, HEX gives "<sel> /save /hex <SELSavePath> /ni " and TEXT gives
                // "<sel> /save <SELSavePath> /ni ".
                String cmdOption = " /save ";

                if(dispType == HEX)
                    cmdOption += "/hex ";

                cmd = sel + cmdOption + SELSavePath;
                this.SELPropsMenuItem.setEnabled(true);
            }

            // Appended to every command, including /clear.
            cmd+= " /ni ";

            // Runtime.exec(String) splits the command on whitespace. If it throws, the catch below
            // reports the failure and isSELBinRunning stays false.
            Process p = Runtime.getRuntime().exec(cmd);
            // Set only after the process has started, so a failed exec does not leave the viewer
            // locked.
            isSELBinRunning = true;
            // A clear does not change the display format, so the next reload uses the format that
            // was last shown.
            if(dispType != CLEARSEL)
                displayType = dispType;
            // The wrapper gets this view, the process and the mode.
            SELCLIWrapper selCLIObj = new SELCLIWrapper(this,p,dispType);
            selCLIObj.start();
            this.SELPropsMenuItem.setEnabled(true);
            ViewInfoPane.setState(true);
            this.SELCLearMenuItem.setEnabled(true);
            this.dispInHex.setEnabled(true);
            this.dispInText.setEnabled(true);

        } catch (Exception e) {
            // Reached when exec or anything before it throws. No wrapper runs, so the progress bar
            // is hidden here.
            setStatusMessageLabel("Unable to get SEL entries.",statusWarnMsg);
            progressBar.setVisible(false);
            e.printStackTrace();
        }

    }

    /**
     * Hex rows have only two columns, so sorting and the info pane are turned off. Text re-enables
     * both and forces the info pane checkbox on.
     */
    private void updateMenuItems(){
        if(displayType == HEX)
            {
                SELSortByMenuItem.setEnabled(false);
                ViewInfoPane.setEnabled(false);
            }
            else
            {
                SELSortByMenuItem.setEnabled(true);
                ViewInfoPane.setEnabled(true);
                ViewInfoPane.setState(true);
            }
    }
    /**
     * The displayType parameter shadows the field. -1 detects the format from the file and also
     * updates the field. A known value parses with that layout and leaves the field as it is.
     */
    private void readAndDisplay(File selSaveFileObj, int displayType)
    {
        int infoCount,critCount,warnCount,othCount;
        infoCount=critCount=warnCount=othCount=0;
        // Cleared before reading, so the properties always match the file just parsed.
        selPropsMap.clear();
        // null means the program's dump file at SELSavePath.
        if(selSaveFileObj == null)
            selSaveFileObj = new File(SELSavePath);

        setStatusMessageLabel("Updating the SEL Entries on the SEL Viewer Table.",statusInfoMsg);
        BufferedReader br = null;
        try {
            // Counts lines read so far. Together with numProps, it decides which lines are
            // properties, which are skipped, and which are data.
            int propsCounter = 0;
            br = new BufferedReader(new FileReader(selSaveFileObj));
            String str = null;
            String keysVals[] = null;
            // Tab separator for StringTokenizer. Runs of tabs count as one break, so empty fields
            // drop out.
            String breakStr = "\t";

            int colCount = 0;
            int rowCount = 0;

            ((SELTableModel) this.jTable1.getModel()).setRowCount(0);

            // Filled below, and handed to the model only after the whole file is read.
            Object data[][] = null;
            String columns[] = null;

            // A known format sets the column headers and the InfoPanel visibility before any line
            // is read.
            if(displayType ==  HEX)
            {
                // Room for 5000 rows. A longer file throws ArrayIndexOutOfBoundsException, which
                // the catch reports as an invalid SEL file.
                data = new Object[5000][2];
                columns = new String[]{hexHeader1, hexHeader2};
                InfoPanel.setVisible(false);
                this.mainPanel.updateUI();
            }
            else if(displayType == TEXT)
            {
                data = new Object[5000][5];
                columns = new String[]{textHeader1, textHeader2, textHeader3, textHeader4, textHeader5};
                InfoPanel.setVisible(true);
                this.mainPanel.updateUI();
            }


            while ((str = br.readLine()) != null) {

                // The first numProps lines hold tab-separated SEL properties
                if(propsCounter < numProps){
                    // Split on tabs, keeping the first field as the key and the last as the value.
                    // A line with no tab maps the whole line to itself.
                    keysVals = str.split("\\t");
                    selPropsMap.put(keysVals[0], keysVals[keysVals.length-1]);
                    propsCounter++;
                }
                else
                {
                    // Unknown format: detect hex or text from the line after the properties
                    if(displayType == -1)
                    {
                        if(propsCounter== numProps)
                        {
                            propsCounter++;
                            continue;
                        }
                        propsCounter++;
                        if(str.startsWith("RID:")){
                            displayType = HEX;
                            // The field is updated as well, so that Save As and updateMenuItems
                            // see the detected format.
                            this.displayType = HEX;
                            data = new Object[5000][2];
                            columns = new String[]{hexHeader1, hexHeader2};
                            InfoPanel.setVisible(false);
                            this.mainPanel.updateUI();
                        }
                        else if(str.startsWith("Num"))
                        {
                            SELTextHdr = str;
                            displayType = TEXT;
                            this.displayType = TEXT;
                            data = new Object[5000][5];
                             columns = new String[]{textHeader1, textHeader2, textHeader3, textHeader4, textHeader5};
                             InfoPanel.setVisible(true);
                             this.mainPanel.updateUI();
                             // propsCounter is now 7, so the TEXT branch parses every later line
                             // without skipping.
                             continue;
                        }
                        else
                        {

                            setStatusMessageLabel("Cannot open the selected file. File not in a valid SEL File format.", statusWarnMsg);
                            br.close();
                            return;
                        }
                    }


                    if(displayType == TEXT)
                    {
                        if(propsCounter<(numProps+2)){
                            propsCounter++;
                            continue;
                        }

                        // For example, "7\t<time>\t<sensor>\t<desc>\t<gen id>" gives five tokens.
                        StringTokenizer tokens = new StringTokenizer(str, breakStr);
                        colCount = 0;
                        // Lines without exactly five non-empty tab fields, such as blank lines,
                        // are skipped without error.
                        if(tokens.countTokens() != 5)
                            continue;
                        while (colCount<5) {
                            if(colCount == 0)
                            {
                                // Zero-pad the serial number to four digits
                                String snStr = tokens.nextToken();
                                int snLength = snStr.length();
                                // Pads to at least four characters: "7" becomes "0007", while
                                // "12345" stays unchanged.
                                while (snLength<4) {
                                    snStr = "0"+snStr;
                                    snLength++;
                                }
                                data[rowCount][colCount++] = snStr;
                                continue;
                            }
                            if(colCount == 3)
                            {
                                String eventDesc = tokens.nextToken().trim();
                                // Prefix matches are case-sensitive on the trimmed description.
                                // For example, "Warning event ..." counts as a warning, and
                                // "warning event ..." counts as other.
                                if(eventDesc.startsWith("Informational event"))
                                    infoCount++;
                                else if(eventDesc.startsWith("CRITICAL event"))
                                    critCount++;
                                else if(eventDesc.startsWith("Warning event"))
                                    warnCount++;
                                else
                                    othCount++;

                                data[rowCount][colCount++] = eventDesc;
                                continue;
                            }

                            // Columns 1, 2 and 4 are stored trimmed, with no other change.
                            data[rowCount][colCount++] = tokens.nextToken().trim();
                        }
                        rowCount++;
                    }
                    else if(displayType == HEX)
                    {
                        if(propsCounter<(numProps+1)){
                            propsCounter++;
                            continue;
                        }
                        data[rowCount][1] = str;
                        // The index is evaluated before the increment and the right side after it,
                        // so the first record gets data[0][0] = 1: a 1-based Integer serial.
                        data[rowCount++][0] = rowCount;
                    }
                }

            }

            ((SELTableModel) this.jTable1.getModel()).setDataVector(data, columns);
            ((SELTableModel) this.jTable1.getModel()).setRowCount(rowCount);
            // Spaces around each count give padding inside the opaque coloured labels.
            infoEventVal.setText(" "+Integer.toString(infoCount)+" ");
            warnEventVals.setText(" "+Integer.toString(warnCount)+" ");
            criticalEventVals.setText(" "+Integer.toString(critCount)+" ");
            OtherEventVals.setText(" "+Integer.toString(othCount)+" ");

            // Applies the checkbox state again after each load. A value that Color.decode cannot
            // parse throws into the catch and is reported as an invalid file.
            if(colorCodingCheckBox.isSelected()) {
                    showColorCoding = true;
                    Color infoColor = Color.decode(infoMsgCol);
                    infoEventVal.setBackground(infoColor);
                    Color warnColor = Color.decode(warnMsgCol);
                    warnEventVals.setBackground(warnColor);
                    Color critColor = Color.decode(criticalMsgCol);
                    criticalEventVals.setBackground(critColor);
                    Color othColor = Color.decode(otherMsgCol);
                    OtherEventVals.setBackground(othColor);
                }
                else {
                    showColorCoding = false;
                    // Using the detail panel's background makes the labels look uncoloured while
                    // they stay opaque.
                    Color transColor = jPanel1.getBackground();
                    infoEventVal.setBackground(transColor);
                    warnEventVals.setBackground(transColor);
                    criticalEventVals.setBackground(transColor);
                    OtherEventVals.setBackground(transColor);
                }

            // Must run after setDataVector, so the column count reflects the format just loaded.
            setColsWidth();
            // Selects the first row so the bound detail fields show it. With zero rows this throws
            // IllegalArgumentException and ends in the catch with the invalid-format message.
            jTable1.setRowSelectionInterval(0, 0);
            jTable1.updateUI();
            // y = rowHeight × 0 scrolls back to the top of the table.
            jTable1.scrollRectToVisible(new Rectangle(0,jTable1.getRowHeight()*0,0,jTable1.getRowHeight()));
            updateMenuItems();
            setStatusMessageLabel("Done!",statusInfoMsg);
            br.close();

        } catch (Exception ex) {
            // Closes the reader if it was opened, ignoring a second failure.
            try {
                if(br != null)
                    br.close();
            } catch (Exception e) {
            }
            setStatusMessageLabel("Cannot open the selected file. File not in a valid SEL File format.", statusWarnMsg);
            // Hides the detail area after a failed parse. deleteSELFile is not reached on this
            // path.
            this.InfoPanel.setVisible(false);
            return;
        }
        // Only after a full parse. When a user file was opened, this still deletes SELSavePath and
        // not the opened file.
        deleteSELFile();
    }

    /**
     * Removes the program's dump file at SELSavePath. A missing file is ignored, since the boolean
     * result of File.delete is not checked.
     */
    private void deleteSELFile() {
         File f = new File(SELSavePath);
         f.delete();
    }


    /**
     * Picks a file with the Swing chooser, or with the helper program if the chooser throws. It
     * then parses the file with format detection and turns off the actions that only apply to live
     * log data.
     */
    private void fileOpenMenuItemActionPerformed(ActionEvent evt) {

         String openFilePath = "";
         try
         {
            JFileChooser jf = new JFileChooser();
            FileFilter ff = new SELFileFilter();
            jf.setFileFilter(ff);
            // Only CANCEL_OPTION returns early here.
            int returnVal = jf.showOpenDialog(this.mainPanel);
             if(returnVal == JFileChooser.CANCEL_OPTION)
                    return;
             openFilePath += jf.getSelectedFile().getAbsoluteFile().getAbsolutePath();
             // When the chosen filter's description starts with "SEL", ".sel" is added if missing.
             // For example, /tmp/log becomes /tmp/log.sel.
             if(jf.getFileFilter().getDescription().startsWith("SEL") && !openFilePath.endsWith(".sel"))
                openFilePath += ".sel";
         }
         catch(Exception  e)
         {
             // Fall back to the external open/save helper
             try
                {
                    // The arguments are split on whitespace. The helper's first output line is the
                    // chosen path, and null or empty means the user cancelled.
                    Process p = Runtime.getRuntime().exec(SELOpenSavePath+" Open SEL File");
                    BufferedReader ipBr = new BufferedReader(new InputStreamReader(p.getInputStream()));
                    openFilePath = ipBr.readLine();
                    if(openFilePath == null || openFilePath.equals(""))
                        return;

                }
                catch(Exception e1)
                {
                    setStatusMessageLabel("A few of the package files are missing. Cannot Open saved files.", statusWarnMsg);
                    return;
                }
         }


         // -1 makes readAndDisplay detect text or hex and set the displayType field to match.
         readAndDisplay(new File(openFilePath),-1);
         // Runs whether or not the parse succeeded, so the dump path is also removed when
         // readAndDisplay returned early.
         deleteSELFile();
         // Properties, the format switches and Clear are all turned off while the table shows a
         // file.
         this.SELPropsMenuItem.setEnabled(false);
         ViewInfoPane.setState(true);
         dispInHex.setEnabled(false);
         dispInText.setEnabled(false);
         SELCLearMenuItem.setEnabled(false);

    }

    /**
     * Ends the JVM with status 0.
     */
    private void exitMenuItemActionPerformed(ActionEvent evt) {
         System.exit(0);
    }

    /**
     * Writes the table in the layout readAndDisplay parses: the property lines, a blank line, the
     * text header if in text format, then one line per row.
     */
    private void fileSaveAsMenuItemActionPerformed(ActionEvent evt) {

        // The size counts model rows, which readAndDisplay has already cut to the rows actually
        // read.
        Vector dataVector = ((SELTableModel) this.jTable1.getModel()).getDataVector();
        int rowCount = dataVector.size();
        if(rowCount == 0)
        {
            JOptionPane.showMessageDialog(this.mainPanel, "No SEL Entries to save!", "Save SEL Entries", JOptionPane.PLAIN_MESSAGE);
            return;
        }

        FileWriter fw = null;
        BufferedWriter bw = null;
        String saveFilePath = "";
        try
        {
            JFileChooser jf = new JFileChooser();
            jf.setDialogTitle("Save As");
            FileFilter selFilter = new SELFileFilter();
            jf.addChoosableFileFilter(selFilter);
            jf.setFileFilter(selFilter);
            int returnVal = jf.showSaveDialog(this.mainPanel);
            saveFilePath = "";
            if(returnVal == JFileChooser.CANCEL_OPTION)
                    return;
            saveFilePath += jf.getSelectedFile().getAbsoluteFile().getAbsolutePath();
            if(jf.getFileFilter().getDescription().startsWith("SEL") && !saveFilePath.endsWith(".sel"))
                saveFilePath+=".sel";
        }
        catch(Exception  e)
        {
            // Fall back to the external open/save helper
            try
                {
                    Process p = Runtime.getRuntime().exec(SELOpenSavePath+" Save As");
                    BufferedReader ipBr = new BufferedReader(new InputStreamReader(p.getInputStream()));

                    saveFilePath = ipBr.readLine();
                    if(saveFilePath == null || saveFilePath.equals(""))
                        return;

                }
                catch(Exception e1)
                {
                    setStatusMessageLabel("A few of the package files are missing. Cannot save the SEL to a file.", statusWarnMsg);
                    return;
                }
        }
        File saveFile = new File(saveFilePath);
        // Only an explicit No cancels. Closing the confirm dialog still overwrites the file.
        if (saveFile.exists()){
            if(JOptionPane.showConfirmDialog(this.mainPanel, "File already exists. Do you want to overwrite the file?", "Overwrite?", JOptionPane.YES_NO_OPTION,JOptionPane.PLAIN_MESSAGE)==JOptionPane.NO_OPTION)
                return;
        }

        try {
            fw = new FileWriter(saveFile);
            bw = new BufferedWriter(fw);

            // A HashMap walks keySet and values in the same order while it is unchanged, so
            // keys[i] pairs with vals[i]. The line order may differ from the file that was read.
            Object keys[] = selPropsMap.keySet().toArray();
            Object vals[] = selPropsMap.values().toArray();

                for(int index = 0; index < keys.length; index++)
                    bw.write(keys[index] + "\t" + vals[index] + "\n");


            if(this.displayType == TEXT)
                bw.write("\n"+SELTextHdr+"\n");
            else
                bw.write("\n");

            Vector dataRow = null;

            for (int index = 0; index < rowCount; index++) {
                dataRow = (Vector) dataVector.elementAt(index);
                if (this.displayType == TEXT) {
                    // Each cell is followed by a tab, including the last. The reader's
                    // StringTokenizer ignores the empty trailing field, so it still counts five
                    // tokens.
                    for (int j = 0; j < dataRow.size(); j++) {
                        bw.write(dataRow.elementAt(j) + "\t");
                    }
                } else if (this.displayType == HEX) {
                    // Only the record text in column 1 is written. The numbering in column 0 is
                    // rebuilt when the file is read.
                    bw.write((String) dataRow.elementAt(1));
                }
                bw.write("\n");
            }
            bw.close();
        } catch (Exception ex) {
            try {
                if(bw != null)
                    bw.close();
            } catch (Exception e) {
            }
            // Shows the exception text in a dialog and also sets a red status message.
            JOptionPane.showMessageDialog(this.mainPanel,"Exception Occured: "+ex.toString());
            setStatusMessageLabel("Unable to save SEL Entries to a file.", statusWarnMsg);
            ex.printStackTrace();
        }

    }

    /**
     * Replaces the status text and restarts the one-shot timer, so each message stays for a full
     * timeout.
     */
    private void setStatusMessageLabel(String message,int msgType) {
        statusMessageLabel.setText(message);
        messageTimer.restart();
        if(msgType == statusInfoMsg)
            this.statusMessageLabel.setForeground(Color.BLACK);
        else
            this.statusMessageLabel.setForeground(Color.RED);
    }

    /**
     * Opens a modal properties dialog over the main frame, showing the map filled by the last
     * parse.
     */
    private void SELPropsMenuItemActionPerformed(ActionEvent evt) {
        JFrame mainFrame = SELViewer.getApplication().getMainFrame();
        JDialog propsBox = new SELEntryProps(mainFrame,true,this.selPropsMap);
        propsBox.setLocationRelativeTo(mainFrame);
        SELViewer.getApplication().show(propsBox);

    }

    private void viewMenuActionPerformed(ActionEvent evt) {
    }

    private void dispInHexActionPerformed(ActionEvent evt) {
        // Switching to the format already shown is a no-op. runSELCommand sets displayType only once
        // the command has started, so a refused or failed command keeps the current format.
        if(displayType == HEX)
            return;
        runSELCommand(HEX);
    }

    /**
     * Same no-op check as the hex switch, but for TEXT.
     */
    private void dispInTextActionPerformed(ActionEvent evt) {
        if(displayType == TEXT)
            return;
        runSELCommand(TEXT);
    }

    /**
     * Opens the help window by constructing it.
     */
    private void jMenuItem9ActionPerformed(ActionEvent evt) {
        new SELViewerHelp();
    }

    private void aboutMenuItemActionPerformed(ActionEvent evt) {
    }

    /**
     * Sorts the model's row vectors in place by column 0, then fires a structure change so the
     * table redraws from the reordered data. The other sort handlers differ only in the column
     * index.
     */
    private void SELSortSerialMenuItemActionPerformed(ActionEvent evt) {
         Collections.sort(((SELTableModel) this.jTable1.getModel()).getDataVector(), new SortTable(0, true));
         ((SELTableModel) this.jTable1.getModel()).fireTableStructureChanged();
    }

    private void SELSortTSMenuItemActionPerformed(ActionEvent evt) {
        Collections.sort(((SELTableModel) this.jTable1.getModel()).getDataVector(), new SortTable(1, true));
        ((SELTableModel) this.jTable1.getModel()).fireTableStructureChanged();
    }

    private void SELSortSensorTypeMenuItemActionPerformed(ActionEvent evt) {
        Collections.sort(((SELTableModel) this.jTable1.getModel()).getDataVector(), new SortTable(2, true));
        ((SELTableModel) this.jTable1.getModel()).fireTableStructureChanged();
    }

    private void SELSortEventTypeMenuItemActionPerformed(ActionEvent evt) {
        Collections.sort(((SELTableModel) this.jTable1.getModel()).getDataVector(), new SortTable(3, true));
        ((SELTableModel) this.jTable1.getModel()).fireTableStructureChanged();
    }

    private void SELSortGenIdMenuItemActionPerformed(ActionEvent evt) {
        Collections.sort(((SELTableModel) this.jTable1.getModel()).getDataVector(), new SortTable(4, true));
        ((SELTableModel) this.jTable1.getModel()).fireTableStructureChanged();
    }

    private void SELGoToMenuItemActionPerformed(ActionEvent evt) {
        String row = null;
        try
        {
            // Cancelling returns null, so toString throws. The catch turns that into the null case
            // below.
            row = JOptionPane.showInputDialog(this.mainPanel, "Which SEL Entry?", "Go To", JOptionPane.PLAIN_MESSAGE, null, null,null).toString();
        }
        catch(Exception e)
        {
            row = null;
        }
        if(row == null || row.equals("")){
            setStatusMessageLabel("Invalid SEL Entry to seek to.", statusWarnMsg);
            return;
        }
        Integer rowVal = 0;

        try
        {
            // Anything that is not an integer, such as "3a", is reported as invalid.
            rowVal = Integer.valueOf(row);
        }
        catch(NumberFormatException  e)
        {
             setStatusMessageLabel("Invalid SEL Entry to seek to.", statusWarnMsg);
             return;
        }

       // The number is a 1-based position in the table as displayed, not the serial column. For
       // example, "3" with ten rows selects view index 2 and scrolls to y = 24 × 2 = 48. "0" or
       // "11" is rejected.
       if(rowVal>0 && rowVal<=jTable1.getRowCount() && rowVal!=null){
            jTable1.setRowSelectionInterval(rowVal-1, rowVal-1);
            jTable1.updateUI();
            Integer rowForScroll = (rowVal>0)?rowVal-1:0;
            jTable1.scrollRectToVisible(new Rectangle(0,jTable1.getRowHeight()*rowForScroll,0,jTable1.getRowHeight()));
            setStatusMessageLabel("Done",statusInfoMsg);
        }
        else{
            setStatusMessageLabel("Invalid SEL Entry to seek to.", statusWarnMsg);
        }
    }

    /**
     * Applies or removes the count-label colours, sets showColorCoding, and repaints the cells.
     * Any exception, including one with no selected row, is swallowed.
     */
    private void colorCodingCheckBoxActionPerformed(ActionEvent evt) {
        try{
        // Saved before fireTableDataChanged, which clears the table selection. With nothing
        // selected this is -1, and restoring it throws into the empty catch.
        int currentRow = jTable1.getSelectedRow();
        if(colorCodingCheckBox.isSelected()) {
                    showColorCoding = true;
                    Color infoColor = Color.decode(infoMsgCol);
                    infoEventVal.setBackground(infoColor);
                    Color warnColor = Color.decode(warnMsgCol);
                    warnEventVals.setBackground(warnColor);
                    Color critColor = Color.decode(criticalMsgCol);
                    criticalEventVals.setBackground(critColor);
                    Color othColor = Color.decode(otherMsgCol);
                    OtherEventVals.setBackground(othColor);
                }
                else {
                    showColorCoding = false;
                    Color transColor = jPanel1.getBackground();
                    infoEventVal.setBackground(transColor);
                    warnEventVals.setBackground(transColor);
                    criticalEventVals.setBackground(transColor);
                    OtherEventVals.setBackground(transColor);
                }
        ((SELTableModel) this.jTable1.getModel()).fireTableDataChanged();
        // Restores the selection so the bound detail fields keep showing the same row.
        jTable1.setRowSelectionInterval(currentRow, currentRow);
        }
        catch(Exception e)
        {}
    }

    /**
     * Shows or hides the detail area to match the checkbox, and updateUI refreshes the layout.
     */
    private void ViewInfoPaneActionPerformed(ActionEvent evt) {
        this.InfoPanel.setVisible(ViewInfoPane.getState());
        this.mainPanel.updateUI();
    }

    private void jEditorPane1PropertyChange(PropertyChangeEvent evt) {
    }

    private void jEditorPane1CaretUpdate(CaretEvent evt) {
    }

    private void fileMenuActionPerformed(ActionEvent evt) {
    }
}
