/*
 * Shows the IP allocation result for one CPE in a confirm dialog: its EID, probe result and
 * maximum IP count as label-styled read-only fields, plus a read-only table of MAC, assigned IP
 * and DHCP mode rows. Data comes in two ways. viewCpeIpInfo(object, detail) takes a response the
 * caller already holds. viewCpeIpInfo(object) instead queries ConfigDataModel on a pool thread and
 * hands the refresh to the Swing event thread. Both paths store the response in the shared detail
 * field and end in updateDetailDisplay, which fills the fields and rebuilds the table rows.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTIpItem;
import com.pelromex.mcwill.ems.guiclient.confman.NumberTableModel;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.CustomTable;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.cellrender.IPCellRender;
import com.pelromex.mcwill.ems.util.swing.cellrender.MACCellRender;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * 功能描述：
 * CPE自动识别IP分配属性显示窗口类
 */
public class ProbeCPEDetailFrame extends ConfirmFrame {

    /**
     * The CPE being shown, either a CPE or a TConfCpe; its runtime type chooses the query and the
     * status codes checked in viewCpeIp.
     */
    private Object object;

    /**
     * Latest IP list response, written by the pool thread in viewCpeIp and read on the event
     * thread; while it is null, updateDetailDisplay leaves the display unchanged.
     */
    private GetUTIplistRsp detail;

    //显示eid信息的文本框
    private JTextField eidTxt;

    //显示探测结果信息的文本框
    private JTextField resultTxt;

    //显示最大分配IP的数量文本框
    private JTextField maxIPaddressnumberTxt;

    //显示IP分配信息的表格
    private JTable fixIPTable;

    // 定义IP分配表格的标题头
    private final String[] tableTitle = { FrameCommon.getProperty("addcpeframe", "fixip_MAC"), // 物理地址
            FrameCommon.getProperty("addcpeframe", "fixip_FIXIP"), // 分配的IP地址
            FrameCommon.getProperty("addcpeframe", "dhcpflag") };// 获取IP的方式

    /**
     * 创建窗口
     */
    public ProbeCPEDetailFrame() {
        super();

        // Only the confirm button is kept, because nothing shown here can be edited or cancelled.
        this.buttonPane.remove(cancelBut);

        // Fields and table must exist before layoutPanel places them and before
        // updateDetailDisplay writes to them.
        this.initComponent();

        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(layoutPanel());
        panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("addcpeframe", "viewUtIp")));

        setContentPane(panel);
        setHelpFileName("resource" + File.separator + "viewutipinfo.html");
        setTitle(FrameCommon.getProperty("addcpeframe", "viewUtIp"));
        setSize(500, 370);
        // detail is still null at construction, so this returns at once; real data arrives through
        // viewCpeIpInfo.
        this.updateDetailDisplay();
    }

    private void initComponent() {
        eidTxt = new JTextField();
        resultTxt = new JTextField();
        maxIPaddressnumberTxt = new JTextField();

        this.fixIPTable = new CustomTable();

        NumberTableModel numberTableModel = new NumberTableModel();
        // One empty row is seeded so the model has the three header columns; these header strings
        // are the keys setCellRender looks columns up by.
        numberTableModel.setDataVector(new Object[][] { new Object[] {} }, tableTitle);
        numberTableModel.setEditable(false);
        this.fixIPTable.setModel(numberTableModel);

        // Renderers are attached by header name, so this must come after setModel.
        this.setCellRender();

        eidTxt.setEditable(false);
        resultTxt.setEditable(false);
        maxIPaddressnumberTxt.setEditable(false);

        // Gives the read-only text fields the label border, colors and font so they read as labels
        // while still allowing text selection.
        LookAndFeel.installBorder(eidTxt, "Label.border");
        LookAndFeel.installColorsAndFont(eidTxt, "Label.backgruond", "Label.foreground", "Label.font");
        LookAndFeel.installBorder(resultTxt, "Label.border");
        LookAndFeel.installColorsAndFont(resultTxt, "Label.backgruond", "Label.foreground", "Label.font");
        LookAndFeel.installBorder(maxIPaddressnumberTxt, "Label.border");
        LookAndFeel.installColorsAndFont(maxIPaddressnumberTxt, "Label.backgruond", "Label.foreground",
                "Label.font");
    }

    /**
     * 摘要:创建界面布局。
     * @return 界面布局面板。
     */
    private JPanel layoutPanel() {

        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel infopanel = new JPanel();
        infopanel.setLayout(gb);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 0;
        gbc.insets.top = 3;
        gbc.insets.left = 10;
        gbc.insets.bottom = 3;
        int rowno = 0;

        // Each label goes in column 0 with width 1 and its value field in column 1 spanning 3
        // columns; rowno places the three pairs on rows 0, 1 and 2.
        GridBagAdd.add(infopanel, new JLabel(FrameCommon.getProperty("addcpeframe", "eid")), 0, rowno, 1, gbc);
        GridBagAdd.add(infopanel, eidTxt, 1, rowno, 3, gbc);
        rowno++;
        GridBagAdd.add(infopanel, new JLabel(FrameCommon.getProperty("addcpeframe", "proberesult")), 0, rowno, 1, gbc);
        GridBagAdd.add(infopanel, resultTxt, 1, rowno, 3, gbc);
        rowno++;
        GridBagAdd.add(infopanel, new JLabel(FrameCommon.getProperty("addcpeframe", "maxIPaddressnumber")), 0, rowno,
                1, gbc);
        GridBagAdd.add(infopanel, maxIPaddressnumberTxt, 1, rowno, 3, gbc);

        // The table sits in CENTER so it takes the space left below the info rows in NORTH.
        JScrollPane ipTableScrollPane = new JScrollPane(this.fixIPTable);
        ipTableScrollPane.setPreferredSize(new Dimension(450, 250));

        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add(infopanel, BorderLayout.NORTH);
        panel.add(ipTableScrollPane, BorderLayout.CENTER);
        return panel;
    }

    public void viewCpeIpInfo(Object object) {
        this.object = object;
        // The query runs asynchronously, so actionEvent is reached before any data arrives; the
        // fields fill in later when the event thread runs updateDetailDisplay.
        this.viewCpeIp();
        this.actionEvent();
    }

    /**
     * 摘要:显示窗口。
     */
    public void viewCpeIpInfo(Object object, GetUTIplistRsp detail) {
        this.object = object;
        // No query is made on this path; the given response is shown directly.
        this.detail = detail;
        this.updateDetailDisplay();
        this.actionEvent();
    }

    /**
     * 摘要:在后台线程中查询CPE的IP分配信息并更新显示。
     */
    private void viewCpeIp() {
        IThreadPoolRunnable r = new IThreadPoolRunnable() {

            @Override
            public Object[] getInitData() {
                // No context is supplied; runIt reads only the object and detail fields.
                return null;
            }

            @Override
            public void runIt(Object[] contexts) {
                // The text fields and table model are updated on the Swing event thread, which
                // paints them, not on this pool thread.
                Runnable show = new Runnable() {
                    public void run() {
                        updateDetailDisplay();
                    }
                };

                try {

                    if (object instanceof CPE) {
                        CPE cpe = (CPE) object;
                        // A CPE is queried only for status 0 or 5; with status 3, for example, no
                        // call is made, detail keeps its old value and the display is not
                        // refreshed.
                        if (cpe.getStatus() == 0 || cpe.getStatus() == 5) {
                            GetUTIplistRsp ret = ConfigDataModel.getInstance().getUTIplist(cpe.getId());
                            System.out.println("ret=" + ret);
                            // detail is set before invokeLater so the queued refresh reads the new
                            // response.
                            detail = ret;
                            SwingUtilities.invokeLater(show);
                        }
                    } else {
                        TConfCpe cpe = (TConfCpe) object;
                        // A TConfCpe is queried by EID and BTS id only for status 1 or 5; a null
                        // status throws here and ends up in the catch below.
                        if (cpe.getCpestatus().intValue() == 1 || cpe.getCpestatus().intValue() == 5) {
                            GetUTIplistRsp ret = ConfigDataModel.getInstance().getUTIplist(cpe.getEid(),
                                    cpe.getBtsId());
                            System.out.println("ret=" + ret);
                            detail = ret;
                            SwingUtilities.invokeLater(show);
                        }
                    }
                } catch (Exception ex) {
                    // Any failure, including a failing query, is only logged, and the display
                    // keeps its previous content.
                    ClientConst.resourceLogger.info(ex);
                }
            }
        };

        ThreadPoolManager.getInstance().runIt(r);
    }

    /**
     * 摘要:功能描述更新所有数据项显示数据。
     */
    private void updateDetailDisplay() {

        if (detail == null)
            return;

        eidTxt.setText(ConvertUtil.eidToString(detail.getEid(),8));
        // The text comes from key "proberesult_" plus the code, falling back to the bare number; a
        // result of 2 with no such key shows "2".
        resultTxt.setText(FrameCommon.getNoneNullProperty("addcpeframe",
                "proberesult_" + detail.getActionResult(), detail.getActionResult() + ""));
        maxIPaddressnumberTxt.setText(detail.getIpnum() + "");

        UTIpItem[] ipItems = detail.getUTIpItems();

        DefaultTableModel model = (DefaultTableModel)fixIPTable.getModel();

        Vector rows = model.getDataVector();

        // Rows are removed in place on the model's backing vector, clearing the seeded empty row
        // and any earlier results; the table learns of the change only through
        // fireTableDataChanged.
        rows.removeAllElements();

        try {
                // A null item array leaves the table empty, with no rows.
                for (int i = 0; ipItems != null && i < ipItems.length; i++) {
                    UTIpItem utIpItem = ipItems[i];
                    Vector newRow = new Vector();
                    // MAC and IP are stored as Long values so the MAC and IP renderers attached in
                    // setCellRender can format them.
                    newRow.add(new Long(utIpItem.getMac()));
                    newRow.add(new Long(utIpItem.getIpAddress()));
                    // The mode text comes from key "cpeipdhcp_" plus the DHCP flag, with null as
                    // the fallback.
                    newRow.add(FrameCommon.getNoneNullProperty("addcpeframe",
                            "cpeipdhcp_" + utIpItem.getDhcpflag(), null));
                    rows.add(newRow);
                }
                model.fireTableDataChanged();
        } catch (Exception ex) {
            // If building rows fails, the handler's result is added to the rows and the table is
            // refreshed so that result is shown.
            rows.add(ExceptionHandlerFactory.getHandler().handle(ex));
            model.fireTableDataChanged();
            ClientConst.resourceLogger.info(ex);
        }
    }

    /**
     * 摘要：   <br> 设置IP分配表的每行显示格式
     */
    public void setCellRender() {
        // getColumn finds columns by header value, so these property lookups must return exactly
        // the strings used in tableTitle.
        this.fixIPTable.getColumn(FrameCommon.getProperty("addcpeframe", "fixip_MAC")).setCellRenderer(
                new MACCellRender());
        this.fixIPTable.getColumn(FrameCommon.getProperty("addcpeframe", "fixip_FIXIP")).setCellRenderer(
                new IPCellRender());
    }

}
