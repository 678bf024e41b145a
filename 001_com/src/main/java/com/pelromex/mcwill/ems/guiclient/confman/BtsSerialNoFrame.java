/*
 * Shows a BTS's board serial numbers in a current tab and a history tab, and lets the user refresh
 * them or export them to a text file. setInitInfo passes the first selected BTS to setBts, which
 * sets the title and runs _run on a new thread. _run fetches both lists through ConfigDataModel
 * and calls initComoponent to fill the two panels and rebuild the tab pane. enableFlag blocks
 * refresh while a load is running, and isClosed, set by dispose, stops a running loader. save
 * builds a text dump from the panels' table models.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.calibrationresult.ResultErrorPanel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ChooserFileFilter;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class BtsSerialNoFrame extends ConfigFrame {
    private JPanel content;

    private JTabbedPane tab;
    private BtsSerialNoHisPanel hisPanel;
    private BtsSerialNoPanel curPanel;

    private JLabel erroLabel;
    private JLabel erroLabelHis;


    private ResultErrorPanel errorPane;


    private JRadioButton refreshBut;
    private JRadioButton saveBut;

    private JToolBar toolbar;

    /**
     * False before the first load finishes and while a refresh is loading; refresh ignores clicks
     * until _run sets it back to true, so a refresh cannot start a second load over a running one.
     */
    private boolean enableFlag = false;

    /**
     * Index of the tab selected when refresh was pressed, reapplied by initComoponent after the
     * tabs are rebuilt.
     */
    private int iSelPan = 0;

    private BTS bts;

    /**
     * Filled by the loader thread: current entries from getBTSSerialNo, and in hisListData history
     * entries from getBtsSerialNoByNeId, whose elements BtsSerialNoHisPanel casts to
     * TConfBtsSerialNo arrays. save reads them only to decide whether to export each table.
     */
    List curListData;
    List hisListData;

    public BtsSerialNoFrame() {
        super();
        setMaximizable(true);
        content = new JPanel();

        // Two labels are needed because a Swing component has one parent: erroLabel is the loading
        // message and later the no-data content of the current tab, and erroLabelHis is the
        // no-data content of the history tab.
        erroLabel = new JLabel(FrameCommon.getProperty("confframe",
                "btsdevicesn_getdata"), SwingConstants.CENTER);
        erroLabelHis = new JLabel(FrameCommon.getProperty("confframe",
                "btsdevicesn_getdata"), SwingConstants.CENTER);
        content.setLayout(new BorderLayout());

        hisPanel = new BtsSerialNoHisPanel();
        curPanel = new BtsSerialNoPanel();

        errorPane = new ResultErrorPanel();

        tab = new JTabbedPane();


        initToolbar();
        // Until the first load completes, only the loading label is shown; the toolbar is added in
        // _run.
        content.add(erroLabel, BorderLayout.CENTER);
        this.setContentPane(content);

        this.setSize(650, 620);

    }


    private void initToolbar() {
        refreshBut = new JRadioButton(APImageIcon.createImage("images" + File.separator + "refresh.png"));
        refreshBut.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "refresh_mo.png"));

        refreshBut.setToolTipText(FrameCommon.getProperty("all", "refresh"));
        refreshBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refresh();

            }

        });

        saveBut = new JRadioButton(APImageIcon.createImage("images" + File.separator + "utdownload_version.png"));
        saveBut.setRolloverIcon(APImageIcon.createImage("images" + File.separator + "utdownload_version_mo.png"));
        saveBut.setToolTipText(FrameCommon.getProperty("btsmanageinfo", "save"));
        saveBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        // Created empty; the buttons are added only after data has loaded, and refresh removes
        // them again while it reloads.
        toolbar = new JToolBar();
        toolbar.setRollover(true);

    }

    private void refresh() {
        // Read before the guard, so the selection is remembered even for an ignored click;
        // getSelectedIndex gives -1 for an empty tab pane, which the range check in initComoponent
        // skips.
        iSelPan = tab.getSelectedIndex();
        if (!enableFlag) {
            return;
        }
        setEnabled(false);

        enableFlag = false;
        // Takes the tabs and toolbar out of view and shows the loading text, so save and refresh
        // cannot be pressed until _run rebuilds them.
        content.removeAll();
        toolbar.removeAll();
        erroLabel.setText(FrameCommon.getProperty("confframe",
                "calresult_getdata"));
        content.add(erroLabel, BorderLayout.CENTER);
        toolbar.updateUI();
        content.updateUI();
        updateUI();

        // Loading runs off the event thread so the server calls do not freeze the window.
        new Thread() {
            public void run() {
                _run();
            }
        }.start();
    }

    /**
     * Sets the window title from the BTS and starts a load; b must not be null. Each call starts
     * its own loader thread without checking enableFlag.
     */
    public void setBts(BTS b) {
        this.bts = b;
        setTitle(FrameCommon.getProperty("confframe",
                "btsdevicesn_title")
                + "_" + b.getDisplayValue());
        new Thread() {
            public void run() {
                _run();
            }
        }.start();
    }

    /**
     * Fetches the current and history lists in separate try blocks, so if one fetch fails the
     * other still loads and the tabs are still built. A failed fetch keeps the list's previous
     * value, which is null on the first load. isClosed is checked before each step, so a closed
     * window stops at the next check. Every path that reaches the end sets enableFlag back to true
     * and re-enables the frame.
     */
    private void _run() {
        try {
            if (isClosed) {
                return;
            }
            curListData = ConfigDataModel.getInstance().getBTSSerialNo(bts.getId());
        } catch (Exception e) {
            ClientConst.configLogger.info(e);

            ExceptionHandler.handleException(e);
            setEnabled(true);
            enableFlag = true;
            erroLabel.setText(FrameCommon.getProperty("confframe",
                    "btsdevicesn_nodata"));
        }

        try {
            if (isClosed) {
                return;
            }
            hisListData = ConfigDataModel.getInstance().getBtsSerialNoByNeId(bts.getId());
        } catch (Exception e) {
            ClientConst.configLogger.info(e);

            ExceptionHandler.handleException(e);
            setEnabled(true);
            enableFlag = true;
            erroLabel.setText(FrameCommon.getProperty("confframe",
                    "btsdevicesn_nodata"));
        }

        try {
            if (isClosed) {
                return;
            }
            initComoponent();
            if (isClosed) {
                return;
            }


            // Replaces the loading label with the toolbar and the rebuilt tab pane; the buttons
            // are re-added here because refresh removed them.
            content.removeAll();
            toolbar.add(refreshBut);
            toolbar.add(saveBut);
            content.add(toolbar, BorderLayout.NORTH);
            content.add(tab, BorderLayout.CENTER);
            content.updateUI();
            setEnabled(true);
            enableFlag = true;
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);

            ExceptionHandler.handleException(ex);
            setEnabled(true);
            enableFlag = true;
        }
    }

    /**
     * Always adds two tabs, current then history. Each holds its table panel when its list is
     * non-empty, or a no-data label otherwise. The parent type id of the BTS chooses which set of
     * board labels the panels use.
     */
    private void initComoponent() {
        int i = 0;
        tab.removeAll();

        int neParentTypeId = ConfConst.getInstance().getNeParentTypeId(bts.getType());

        if (curListData!=null&&!curListData.isEmpty()) {
            i++;
            curPanel.SetTableData(curListData, neParentTypeId);
            tab.add(FrameCommon.getProperty("confframe",
                    "btsdevicesn_curtab"), curPanel);
        } else {
            erroLabel.setText(FrameCommon.getProperty("confframe",
                    "btsdevicesn_nodata"));

            tab.add(FrameCommon.getProperty("confframe",
                    "btsdevicesn_curtab"), erroLabel);
        }
        if (hisListData!=null&&!hisListData.isEmpty()) {
            i++;
            hisPanel.SetTableData(hisListData, neParentTypeId);
            tab.add(FrameCommon.getProperty("confframe",
                    "btsdevicesn_histab"), hisPanel);
        } else {
            erroLabelHis.setText(FrameCommon.getProperty("confframe",
                    "btsdevicesn_nodata"));
            tab.add(FrameCommon.getProperty("confframe",
                    "btsdevicesn_histab"), erroLabelHis);
        }

        // Guards against -1 and out-of-range indexes before restoring the earlier selection.
        if (iSelPan < tab.getComponentCount() && iSelPan >= 0) {
            tab.setSelectedIndex(iSelPan);
        }

    }


    /**
     * isClosed is set before disposing so that a running loader returns at its next check instead
     * of rebuilding a closed window.
     */
    public void dispose() {
        isClosed = true;
        super.dispose();
    }

    public boolean checkInfo() {
        return false;
    }

    public void initDataEditPanel() {
    }

    public void initializeContol() {
    }

    public void resetButtonAction() {
    }

    /**
     * Only the first selected object is used; an empty objList starts no load.
     */
    public void setInitInfo() {
        if (objList.size() >= 1) {
            setBts((BTS) objList.get(0));
        }

    }

    public void setProcessor() {
    }

    public void update(Observable o, Object arg) {
    }

    /**
     * Exports both tables as plain text to a file the user picks, adding .txt when the name lacks
     * it. A table is written only when its list is non-empty; otherwise only its tab title
     * appears. The content comes from the panels' table models, so it matches what the tabs show.
     */
    private void save() {

        JFileChooser chooser = new JFileChooser();
        ChooserFileFilter chooserfilter = new ChooserFileFilter();
        chooserfilter.addExtension("txt");
        chooserfilter.setDescription("txt file");
        chooser.setFileFilter(chooserfilter);

        int result = chooser.showSaveDialog(this);

        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if (result == JFileChooser.APPROVE_OPTION) {
            String fileName = chooser.getSelectedFile().getAbsolutePath();
            if (!fileName.endsWith(".txt")) {
                fileName += ".txt";

            }
            try {
                StringBuffer sb = new StringBuffer();
                sb.append("BTS ID:" + ConvertUtil.eidToString(bts.getBtsId(), 8) + "\n");
                String tabTitle;
                DefaultTableModel model;
                tabTitle = FrameCommon.getProperty("confframe", "btsdevicesn_curtab");
                sb.append(tabTitle + "\n");
                if (this.curListData != null && !curListData.isEmpty()) {
                    model = curPanel.tableModel;
                    sb.append(getDataString(model));
                }
                tabTitle = FrameCommon.getProperty("confframe", "btsdevicesn_histab");
                sb.append(tabTitle + "\n");
                if (this.hisListData != null && !hisListData.isEmpty()) {
                    model = hisPanel.tableModel;
                    sb.append(getDataString(model));
                }
                BufferedWriter bw = new BufferedWriter(new FileWriter(new File(fileName)));
                bw.write(sb.toString());
                bw.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Writes the column names, then each row's cells, with every value followed by three spaces,
     * one line per row and a blank line at the end. For columns Board and SN with one row A, X the
     * result is "Board   SN   \nA   X   \n\n".
     */
    private String getDataString(DefaultTableModel model) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < model.getColumnCount(); i++) {
            sb.append(model.getColumnName(i) + "   ");
        }
        sb.append("\n");
        Vector dataVector = model.getDataVector();
        Vector rowData;
        for (int i = 0; i < dataVector.size(); i++) {
            rowData = (Vector) dataVector.get(i);
            for (int j = 0; j < rowData.size(); j++) {
                sb.append(rowData.get(j) + "   ");
            }
            sb.append("\n");
        }
        sb.append("\n");
        return sb.toString();
    }


}
