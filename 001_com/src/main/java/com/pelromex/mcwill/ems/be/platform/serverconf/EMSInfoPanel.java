/*
 * Builds a titled form for the EMS's own settings, with six text fields plus a five-entry combo
 * box, and moves them to and from a BEServerConf. setInfo shows a config, or resets the form for
 * null. checkInfo reports empty inputs in one dialog over the owner frame, and getInfo parses the
 * form back into a config. getInfo does no checks of its own, so it relies on checkInfo having
 * returned true. The emsId field holds hexadecimal text, while the other numeric fields are
 * decimal.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 *<P>
 * ems系统配置参数面板，配置EMS的自身参数。<br>
 *
 */
public class EMSInfoPanel extends JPanel {
    private JTextField emsId = null;

    private JTextField netWorkId = null;

    private JTextField serverName = null;

    private JTextField emsCode = null;

    private JTextField maxGroupConfigNum = null;

    private JTextField maxNMSNum = null;

    private JPanel emsPanel = null;
    /**
     * Its selected index, not its text, is what gets stored in the config. Entries 0 to 4 come
     * from the calresult_0 to calresult_4 resource keys.
     */
    private JComboBox calResult = null;
    /**
     * Parent frame for the dialog raised by checkInfo.
     */
    private JFrame owner = null;

    public EMSInfoPanel(JFrame JFrow) {
        owner = JFrow;
        initComponent();
    }

    /**
     * 组件初始化
     */
    private void initComponent() {
        emsId = new JTextField();
        netWorkId = new JTextField();
        serverName = new JTextField();
        emsCode = new JTextField();
        maxGroupConfigNum = new JTextField();
        maxNMSNum = new JTextField();


        // emsId accepts up to eight hexadecimal digits, matching the radix-16 conversion in
        // setInfo and getInfo. The largest, ffffffff, is 4294967295 and fits the long parse.
        FormatDocument doc = new FormatDocument("[0-9a-fA-F]*");
        doc.setMaxLen(8);
        emsId.setDocument(doc);

        // netWorkId allows letters and digits only, up to 16 characters, while serverName below
        // admits any character except a double quote.
        doc = new FormatDocument("[0-9a-zA-Z]*");
        doc.setMaxLen(16);
        netWorkId.setDocument(doc);

        doc = new FormatDocument("[^\"]*");
        doc.setMaxLen(16);
        serverName.setDocument(doc);

        // emsCode is decimal, at most five digits and capped at 65535, while the two max counts
        // below get only the digit and length limits.
        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(5);
        doc.setMaxValue(65535);
        emsCode.setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(5);
        
        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(5);
        maxGroupConfigNum.setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(5);
        maxNMSNum.setDocument(doc);

        doc = new FormatDocument("[0-9]*");
        doc.setMaxLen(5);

        calResult = new JComboBox();
        for (int i = 0; i < 5; i++) {
            calResult.addItem(FrameCommon.getProperty("systemversionframe", "calresult_" + i));
        }
        // Index 0 is chosen at once, so the combo box starts with a selection.
        calResult.setSelectedIndex(0);

        // layoutPane must run first because it creates emsPanel, and adding a null component to
        // this panel would throw.
        layoutPane();
        this.setLayout(new BorderLayout());
        this.add(emsPanel, BorderLayout.NORTH);
    }

    private void layoutPane() {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();

        emsPanel = new JPanel();
        emsPanel.setLayout(layout);
        emsPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("systemversionframe",
                "emsbordertitle")));

        // The constraints are shared by every cell. Each label occupies column 0 and each input
        // spans three columns from column 1, one setting per row, rows 0 to 6.
        cons.fill = GridBagConstraints.BOTH;
        cons.weightx = 0.0;
        cons.insets.top = 3;
        cons.insets.left = 10;
        cons.insets.bottom = 3;

        int row = 0;
        JLabel emsIdLabel = new JLabel(FrameCommon.getProperty("systemversionframe", "emsId"));

        GridBagAdd.add(emsPanel, emsIdLabel, 0, row, 1, cons);
        GridBagAdd.add(emsPanel, emsId, 1, row, 3, cons);

        row++;
        JLabel netWorkIdLabel = new JLabel(FrameCommon.getProperty("systemversionframe", "netWorkId"));

        GridBagAdd.add(emsPanel, netWorkIdLabel, 0, row, 1, cons);
        GridBagAdd.add(emsPanel, netWorkId, 1, row, 3, cons);


        row++;
        JLabel serverNameLabel = new JLabel(FrameCommon.getProperty("systemversionframe", "serverName"));

        GridBagAdd.add(emsPanel, serverNameLabel, 0, row, 1, cons);
        GridBagAdd.add(emsPanel, serverName, 1, row, 3, cons);


        row++;
        JLabel emsCodeLabel = new JLabel(FrameCommon.getProperty("systemversionframe", "emsCode"));

        GridBagAdd.add(emsPanel, emsCodeLabel, 0, row, 1, cons);
        GridBagAdd.add(emsPanel, emsCode, 1, row, 3, cons);


        row++;
        JLabel maxGroupConfigNumLabel = new JLabel(FrameCommon.getProperty("systemversionframe",
                "maxGroupConfigNum"));

        GridBagAdd.add(emsPanel, maxGroupConfigNumLabel, 0, row, 1, cons);
        GridBagAdd.add(emsPanel, maxGroupConfigNum, 1, row, 3, cons);


        row++;
        JLabel maxNMSNumLabel = new JLabel(FrameCommon.getProperty("systemversionframe", "maxNMSNum"));

        GridBagAdd.add(emsPanel, maxNMSNumLabel, 0, row, 1, cons);
        GridBagAdd.add(emsPanel, maxNMSNum, 1, row, 3, cons);
        
        row++;
        JLabel calResultLabel = new JLabel(FrameCommon.getProperty("systemversionframe", "calresult"));

        GridBagAdd.add(emsPanel, calResultLabel, 0, row, 1, cons);
        GridBagAdd.add(emsPanel, calResult, 1, row, 3, cons);

    }

    /**
     * 检查内容合法性
     *
     * @return 如果是合法的返回true，反之false
     */
    public boolean checkInfo() {
        // Every empty input adds one line to the message, so all problems appear together. The
        // text fields are checked only for emptiness here.
        StringBuffer msg = new StringBuffer();

        if (emsId.getText().length() == 0) {
            msg.append(FrameCommon.getProperty("systemversionframe", "emsId"))
               .append(FrameCommon.getProperty("all", "notempty"));
            msg.append("\r\n");
        }

        if (netWorkId.getText().length() == 0) {
            msg.append(FrameCommon.getProperty("systemversionframe", "netWorkId"))
               .append(FrameCommon.getProperty("all", "notempty"));
            msg.append("\r\n");
        }

        if (serverName.getText().length() == 0) {
            msg.append(FrameCommon.getProperty("systemversionframe", "serverName"))
               .append(FrameCommon.getProperty("all", "notempty"));
            msg.append("\r\n");
        }

        if (emsCode.getText().equals("")) {
            msg.append(FrameCommon.getProperty("systemversionframe", "emsCode"))
               .append(FrameCommon.getProperty("all", "notempty"));
            msg.append("\r\n");
        }


        if (maxGroupConfigNum.getText().equals("")) {
            msg.append(FrameCommon.getProperty("systemversionframe", "maxGroupConfigNum"))
               .append(FrameCommon.getProperty("all", "notempty"));
            msg.append("\r\n");
        }

        // The max NMS check uses its own checkmessage text instead of the label plus "notempty".
        if (maxNMSNum.getText().equals("")) {
            msg.append(FrameCommon.getProperty("checkmessage", "maxNumNMSnull"));
            msg.append("\r\n");
        }
        
        if(calResult.getSelectedIndex() == -1){
              msg.append(FrameCommon.getProperty("systemversionframe", "calResult"))
              .append(FrameCommon.getProperty("all", "notempty"));
           msg.append("\r\n");
        }

        if (msg.length() != 0) {
            MessageDialog jmd = new MessageDialog(owner);
            jmd.setMessage(owner, 1,
                           msg.toString());
            return false;
        } else {
            return true;
        }
    }

    /**
     * 根据已有配置数据设施配置数据到相应的界面显示项<br>
     *
     * @param be
     */
    public void setInfo(BEServerConf be) {
        // A null config resets the texts to empty and the combo box to its first entry.
        if (be == null) {
            emsId.setText("");
            netWorkId.setText("");
            serverName.setText("");
            emsCode.setText("");
            maxGroupConfigNum.setText("");
            maxNMSNum.setText("");
            calResult.setSelectedIndex(0);
        } else {
            // emsId is shown as lowercase hex; for example, 255 becomes "ff", which getInfo parses
            // back to 255.
            emsId.setText(Long.toHexString(be.getEmsId()));
            netWorkId.setText(String.valueOf(be.getNetWorkId()));
            serverName.setText(be.getServerName());
            emsCode.setText(be.getEmsCode() + "");
            maxGroupConfigNum.setText(be.getMaxGroupConfigNum() + "");
            maxNMSNum.setText(be.getMaxNMSNum() + "");
            // The stored result must be an index from 0 to 4, because JComboBox.setSelectedIndex
            // throws IllegalArgumentException for anything outside the list.
            calResult.setSelectedIndex(be.getCalDataResult());
        }
    }

    /**
     * 根据界面数据更新配置对象属性值<br>
     *
     * @param be
     */
    public void getInfo(BEServerConf be) {
        // Parses with radix 16 to mirror setInfo. An empty or non-numeric field throws
        // NumberFormatException, so checkInfo must pass first.
        be.setEmsId(Long.parseLong(emsId.getText(),16));
        be.setNetWorkId(netWorkId.getText());
        be.setServerName(serverName.getText());
        be.setEmsCode(Integer.parseInt(emsCode.getText()));
        // The initial routing jump count is always written as 0, since the form has no field for
        // it.
        be.setInitRoutingJumpNum(0);

        be.setMaxGroupConfigNum(Integer.parseInt(maxGroupConfigNum.getText()));
        be.setMaxNMSNum(Integer.parseInt(maxNMSNum.getText()));
        // Stores the position in the list rather than the entry's text.
        be.setCalDataResult(calResult.getSelectedIndex());
    }
}
