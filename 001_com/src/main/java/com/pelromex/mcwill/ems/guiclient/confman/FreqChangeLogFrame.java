/*
 * Shows the frequency change history of the first selected network element as a table and exports
 * it to an Excel file. initDataEditPanel builds a toolbar with refresh and save buttons above an
 * empty FreqChangeLogPanel. Refresh shows a progress bar, replaces the result panel with a new one
 * and calls setInitInfo, which loads the log through ConfigDataModel, turns each entry into a
 * six-column row and passes titles and rows to the panel. Save writes the same titleData and
 * tableData fields to a chosen .xls file, so it exports whatever the last load produced.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqLog;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.JxlExcelUtil;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ChooserFileFilter;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.ixsarex.mcwill.stat.util.DateFormater;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JToolBar;

public class FreqChangeLogFrame extends ConfigFrame {

    private static final long serialVersionUID = 132677256887367098L;

    private FreqChangeLogPanel resultPanel;// 搜索结果

    private JPanel content;// 整块面板

    private JRadioButton refreshBut;// 刷新按钮

    private JRadioButton saveBut;// 保存按钮

    private JToolBar toolbar;// 工具条

    private JProgressBar progress;// 进度条

    private Vector titleData;// 表头数据

    private Vector tableData;// 表格数据

    private ArrayList idList;

    private int resultFlag = -2;

    public FreqChangeLogFrame() {
        super();

        // Only the OK button stays in the inherited button panel; resetButtonAction is empty here.
        buttonPanel.remove(resetButton);
        buttonPanel.remove(cancelButton);
        setHelpFileName("config" + File.separator + "freqChangeLog.html");
        setTitle(FrameCommon.getProperty("confframe", "freqChangeLog_title"));
        setSize(670, 580);
    }

    public boolean checkInfo() {
        return true;
    }

    public void initDataEditPanel() {
        dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
        content = new JPanel();
        content.setLayout(new BorderLayout());

        initToolbar();
        initTitleData();
        initPanel();

        content.add(toolbar, BorderLayout.NORTH);
        content.add(resultPanel);
        progress = new JProgressBar();
        dataEditPanel.add(content);

    }

    /**
     * Creates a new panel on every call, and refresh depends on this to drop the previous table.
     * The widths go into static fields of FreqChangeLogPanel, so they apply to every instance.
     */
    private void initPanel() {
        resultPanel = new FreqChangeLogPanel();
        resultPanel.setIPreferredWidth(130);
        resultPanel.setColumnWidth(100);
    }

    /**
     * The six titles must stay in the same order as the cells setInitInfo adds to each row: time,
     * type, old frequency, old sensitivity, new frequency, new sensitivity.
     */
    private void initTitleData() {
        titleData = new Vector();
        // 設置表格標題
        titleData.add(FrameCommon.getProperty("confframe", "freqChangeTime"));
        titleData.add(FrameCommon.getProperty("confframe", "freqChangeType"));
        titleData.add(FrameCommon.getProperty("confframe", "old_freqIndex"));
        titleData.add(FrameCommon.getProperty("confframe",
                "old_rxSensitivity"));
        titleData.add(FrameCommon.getProperty("confframe", "new_freqIndex"));
        titleData.add(FrameCommon.getProperty("confframe",
                "new_rxSensitivity"));
    }

    /**
     * 初始化工具条
     */
    private void initToolbar() {
        // 刷新按钮
        refreshBut = new JRadioButton(APImageIcon.createImage("images"
                + File.separator + "refresh.png"));
        refreshBut.setRolloverIcon(APImageIcon.createImage("images"
                + File.separator + "refresh_mo.png"));
        refreshBut.setToolTipText(FrameCommon.getProperty("all", "refresh"));

        refreshBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refresh();
            }
        });

        // 保存按钮
        saveBut = new JRadioButton(APImageIcon.createImage("images"
                + File.separator + "utdownload_version.png"));
        saveBut.setRolloverIcon(APImageIcon.createImage("images"
                + File.separator + "utdownload_version_mo.png"));

        saveBut.setToolTipText(FrameCommon
                .getProperty("btsmanageinfo", "save"));
        saveBut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });

        // 创建工具条
        toolbar = new JToolBar();
        toolbar.setRollover(true); // 创建动画轮廓

        toolbar.add(refreshBut);
        toolbar.add(saveBut);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // 显示进度
        progress = new JProgressBar();
        progress.setIndeterminate(true);
        content.remove(resultPanel);
        content.add(progress);
        content.updateUI();
        updateUI();

        // 初始化panel
        initPanel();
        // 设置初始数据
        setInitInfo();

        content.add(resultPanel);
        resultPanel.updateUI();// 每一次都重新刷新
        content.updateUI();
        updateUI();
    }

    /**
     * 保存
     */
    private void save() {
        // 选择xls文件
        JFileChooser chooser = new JFileChooser();

        ChooserFileFilter filter = new ChooserFileFilter();
        filter.addExtension("xls");
        filter.setDescription("xls file");
        chooser.setFileFilter(filter);

        int returnVal = chooser.showSaveDialog(FreqChangeLogFrame.this);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY); // 设置选择模式

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            // A missing suffix is appended: "report" becomes "report.xls". The check is
            // case-sensitive, so "report.XLS" becomes "report.XLS.xls".
            String filename = chooser.getSelectedFile().getAbsolutePath();
            // 如果文件名后缀既不是.xls，则自动加上.xls
            if (!filename.endsWith(".xls")) {
                filename += ".xls";
            }
            JxlExcelUtil myexl;
            try {
                // Writes one sheet named Sheet1 with titleData as the header and tableData as the
                // rows. Only setInitInfo assigns tableData. Any failure is logged and passed to
                // ExceptionHandler.
                myexl = new JxlExcelUtil(filename);
                myexl.makeExcel("Sheet1", titleData, tableData);
                JOptionPane.showMessageDialog(FreqChangeLogFrame.this,
                        FrameCommon.getProperty("selectframe",
                                "searchresultexportsucc"), CLIMainFrameProUtil
                                .getProperty("messageDialogTitle"),
                        JOptionPane.ERROR_MESSAGE);
            } catch (Exception e) {
                ClientConst.configLogger.info(e);
                ExceptionHandler.handleException(e);
            }
        }
    }

    public void initializeContol() {

    }

    public void resetButtonAction() {
    }

    /**
     * Collects the ids of all selected elements, but only the first id and element are read. An
     * empty selection returns early and leaves the table and tableData unchanged. The first
     * element must be a NetElement for the cast.
     */
    public void setInitInfo() {
        idList = new ArrayList();
        for (int i = 0; i < objList.size(); i++) {
            IElement element = (IElement) objList.get(i);
            idList.add(element.getId());
        }
        if (objList.size() <= 0) {
            return;
        }
        NetElement rncNetElement = (NetElement) objList.get(0);

        try {
            ArrayList logList = ConfigDataModel.getInstance()
                    .getFreqChageLog((Long) idList.get(0), null);
            // The converter gets the element's type before it turns the old and new frequency
            // indexes into frequency values.
            FreqConvertUtil convertUtil = new FreqConvertUtil();
            convertUtil.setBtsType(rncNetElement.getType());
            tableData = new Vector();

            for (int i = 0; i < logList.size(); i++) {
                Vector score = new Vector();
                TConfFreqLog log = (TConfFreqLog) logList.get(i);

                // The timestamp is read as milliseconds since the epoch and formatted as date and
                // time.
                score.add(DateFormater.DateTimeToString(new Date(log
                        .getTimestamp().longValue())));
                // The type text comes from appending the numeric type to the key, so type 2 reads
                // freqChangeType2. The panel colors cells by matching these same texts.
                score.add(FrameCommon.getProperty("confframe", "freqChangeType"
                        + log.getType()));
                score.add(String.valueOf(convertUtil.getMidFreqValue(log
                        .getFreqIndex().longValue())));
                score.add(log.getRxsensitivity());
                score.add(String.valueOf(convertUtil.getMidFreqValue(log
                        .getNewFreqIndex().longValue())));
                score.add(log.getNewRxsensitivity());
                tableData.add(score);
            }
            // If loading or conversion throws, the exception is logged and shown, and the rows
            // built so far are not passed to the panel.
            resultPanel.setTableData(titleData, tableData);
        } catch (Exception ex) {
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
        }
    }

    /**
     * The processor only notifies observers.
     */
    public void setProcessor() {
        processor = new ConfRunnable() {
            public void run() {
                notifyObservers();
            }
        };
    }

    /**
     * Any notification from an observed object closes the frame.
     */
    public void update(Observable o, Object arg) {
        dispose();
    }

}
