/*
 * Swing panel for a base station's identity: a hexadecimal ID, its name and its IP address. Only
 * the ID field is toggled by setEditable, and it starts enabled; initComponent locks name and IP
 * and nothing here unlocks them. setBtsManageInfo fills the three fields from a record, or blanks
 * them for null. getBtsManageInfo copies back only name and IP, and getBtsid reads the typed ID
 * separately, parsing it as hex.
 */
package com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.JIPField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * BTS基本信息面板，用于基本信息的显示和输入。
 */
public class BasicInfoContent extends JPanel
{
    /* frame */
    private InterFrame  owner;

    /* 基站ID（十六进制） */
    private JTextField btsid;

    /* 标签组件定义 */
    private JTextField btsname;
    private JIPField   btsip;

    /**
     * 构造函数
     * @param owner InterFrame
     */
    public BasicInfoContent(InterFrame owner)
    {
        this.owner = owner;
        initComponent();
        layoutPanel();
      setEditable(true);
    }

    /**
     * 初始化组件
     */
    private void initComponent()
    {
        btsid       = new JTextField();
        btsname    	= new JTextField();
        btsip       = new JIPField();

        /* 空间是否可以编辑 */
        FormatDocument btsidDocument = new FormatDocument("[0-9a-fA-F]*");
        // The regex admits only hex digits, and the cap is 8 characters, so the largest ID is
        // "FFFFFFFF", which parses to 4294967295 and fits in a Long.
        btsidDocument.setMaxLen(8);
        btsid.setDocument(btsidDocument);
        btsid.setEnabled(true);
        // setEditable only touches btsid, so these two stay locked for the panel's whole life.
        btsname.setEnabled(false);
        btsip.setEditable(false);
    }

    /**
     * 布局界面组件
     */
    private void layoutPanel()
    {
    	JPanel panel = new JPanel();
        GridBagLayout gblPanel       = new GridBagLayout();
        GridBagConstraints gbcPanel  = new GridBagConstraints();
        panel.setLayout(gblPanel);
        panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                                         FrameCommon.getProperty("btsmanageinfo","btsinfo")));

        gbcPanel.fill    = GridBagConstraints.HORIZONTAL;
        gbcPanel.weightx = 0;
        // Only a left inset of 10 is set; fill and weightx hold for every add below.
        gbcPanel.insets.left  = 10;

        int line = 0;
        // Row 0 holds the ID label and field in columns 0–1 and the name label and field in
        // columns 2–3; row 1 holds only the IP pair.
        GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","btsid")),   0, line, 1, gbcPanel);
        GridBagAdd.add(panel, btsid, 1, line, 1, gbcPanel);
        GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","name")), 2, line, 1, gbcPanel);
        GridBagAdd.add(panel, btsname, 3, line, 3, gbcPanel);

        line++;
        GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("btsmanageinfo","ipaddress")),      0, line, 1, gbcPanel);
        GridBagAdd.add(panel, btsip, 1, line, 1, gbcPanel);

        setLayout(new BorderLayout());
        // NORTH keeps the grid at the top of this panel at its preferred height when the panel is
        // taller.
        add(panel, BorderLayout.NORTH);
    }

    /**
     * 设置基站基本信息并显示
     * @param btsmanageinfo TConfBtsmanageinfo
     */
    public void setBtsManageInfo(TConfBtsmanageinfo btsmanageinfo) {
        if(btsmanageinfo != null) {
            // The numeric ID is turned into text by ConvertUtil.eidToString with 8, the same
            // number as the field's length cap.
            btsid.setText(ConvertUtil.eidToString(btsmanageinfo.getBtsid(),8));
            btsname.setText(btsmanageinfo.getBtsName());
            btsip.setText(btsmanageinfo.getL3IpAddr());
        }
        else {
            btsid.setText("");
            btsname.setText("");
            btsip.setText("");
        }
        btsid.validate();
        btsid.repaint();
    }

    /**
     * 将界面上的名称和IP写入基站基本信息。
     *
     * @param btsmanageinfo TConfBtsmanageinfo
     */
    public void getBtsManageInfo(TConfBtsmanageinfo btsmanageinfo){
        // The ID is not written here; callers read it through getBtsid. The IP is taken with
        // getIP, whereas setBtsManageInfo fills it with setText.
        btsmanageinfo.setBtsName(btsname.getText());
        btsmanageinfo.setL3IpAddr(btsip.getIP());
    }

    /**
     * 设置选项是否可编辑
     * @param editable boolean
     */
    public void setEditable(boolean editable) {
        btsid.setEnabled(editable);
    }

    /**
     * BtsId
     */
    public Long getBtsid() {
        // Empty text yields null; other text is parsed in base 16, so "1A2B" gives 1×4096 + 10×256
        // + 2×16 + 11 = 6699.
        return (btsid.getText().equals("")) ? null : new Long(Long.parseLong(btsid.getText(), 16));
    }

    public boolean checkInfo() {
       return true;
    }
}
