/*
 * Builds a Swing panel for editing the backup settings held in a BEServerConf: an Oracle path, the
 * database source, owner and password (entered twice), a save method, a start hour and a set of
 * weekdays. The constructor creates and lays out every widget once. setBEServerConf then fills the
 * widgets from a configuration, checkInfo validates what the user typed, and setBackupinfo writes
 * the widgets back into a configuration. These two transfer methods mirror each other: owner,
 * password and source travel as one string owner/password@source, and weekdays are stored 1-based
 * while the list is 0-based.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitPasswordPanel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 备份信息配置面板
 */
public class BackupinfoPanel extends JPanel
{
	/**
	 * 创建一个备份信息配置面板
	 */
    public BackupinfoPanel(JFrame owner)
    {
        // Kept as the parent window for the message dialog that checkInfo opens.
        this.owner = owner;
        // 初始化界面
        initComponent();
    }

    /**
     * 初始化界面
     */
    private void initComponent()
    {
        oraclepath = new UnitTextPanel();
        
        dbsource = new UnitTextPanel();
        dbowner = new UnitTextPanel();
        dbpassword = new UnitPasswordPanel();
        cofirmpwd = new UnitPasswordPanel();
        
        backupTime = new JList();
        saveMethod = new JComboBox();
        startTime = new JComboBox();

        // Item order fixes the stored value, since setBackupinfo saves the selected index: the
        // first item is method 0 and the second is method 1.
        saveMethod.addItem(FrameCommon.getProperty("systemversionframe", "bak_onefile"));
        saveMethod.addItem(FrameCommon.getProperty("systemversionframe", "bak_files"));
        
        // Seven weekday labels under keys week_0 to week_6; list position i is stored as day i+1.
        Vector data2 = new Vector();
        for (int i = 0; i < 7; i++)
        {
        	data2.add(FrameCommon.getProperty("systemversionframe", new StringBuilder("week_").append(i).toString()));
        }
        // One item per hour from 0 to 23, so the selected index equals the start hour; index 5
        // shows 5 followed by the hour suffix.
        for (int i = 0; i < 24; i++)
        {
        	startTime.addItem(new StringBuilder(String.valueOf(i)).append(FrameCommon.getProperty("systemversionframe", "bak_hour")).toString());
        }
        backupTime.setListData(data2);

        setLayout(new BorderLayout());
        
        JPanel panel1 = new JPanel();
        layoutBackupPolicyPanel(panel1);
        add(panel1, BorderLayout.NORTH);

        JPanel panel2 = new JPanel();
        panel2.setLayout(new BorderLayout());
        
        JPanel panel3 = new JPanel();
        layoutBackupInfoPanel(panel3);
        // A Swing component has only one parent, so adding panel1 here moves it out of this
        // panel's north region, which layoutBackupInfoPanel has already given to panel3.
        panel2.add(panel1, BorderLayout.CENTER);
        add(panel2, BorderLayout.CENTER);
    }

    /**
     * 对字段面板进行布局设计
     */
    private void layoutBackupInfoPanel(JPanel p)
    {
        GridBagLayout g = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        p.setLayout(g);
        // Places p straight into this panel's NORTH region, taking the slot that initComponent
        // gave the backup policy panel.
        add(p, BorderLayout.NORTH);

        p.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("serverconf", "backupinfoPanel")));

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0D;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        
        int num = 0;
        GridBagAdd.add(p, new JLabel(FrameCommon.getProperty("serverconf", "oraclepath")), 0, num, 1, c);
        GridBagAdd.add(p, oraclepath, 1, num, 3, c);
        num++;
        
        GridBagAdd.add(p, new JLabel(FrameCommon.getProperty("serverconf", "dbsource")), 0, num, 1, c);
        GridBagAdd.add(p, dbsource, 1, num, 3, c);
        num++;
        
        GridBagAdd.add(p, new JLabel(FrameCommon.getProperty("serverconf", "dbowner")), 0, num, 1, c);
        GridBagAdd.add(p, dbowner, 1, num, 3, c);
        num++;
        
        GridBagAdd.add(p, new JLabel(FrameCommon.getProperty("serverconf", "dbpassword")), 0, num, 1, c);
        GridBagAdd.add(p, dbpassword, 1, num, 3, c);
        num++;
        
        GridBagAdd.add(p, new JLabel(FrameCommon.getProperty("serverconf", "dbconfirmpwd")), 0, num, 1, c);
        // Fifth and last row, at num 4; the password and its confirmation share the same label
        // column.
        GridBagAdd.add(p, cofirmpwd, 1,num, 3, c);	
    }

    /**
     * 对备份面板进行布局设计
     */
    private void layoutBackupPolicyPanel(JPanel p)
    {
        GridBagLayout g = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        p.setLayout(g);
        p.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("systemversionframe", "bak_border")));

        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0D;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        
        int num = 0;
        GridBagAdd.add(p, new JLabel(FrameCommon.getProperty("systemversionframe", "bak_saveMethod")), 0, num, 1, c);
        GridBagAdd.add(p, saveMethod, 1, num, 3, c);
        
        num++;
        GridBagAdd.add(p, new JLabel(FrameCommon.getProperty("systemversionframe", "bak_startTime")), 0, num, 1, c);
        GridBagAdd.add(p, startTime, 1, num, 3, c);

        num++;
        GridBagAdd.add(p, new JLabel(FrameCommon.getProperty("systemversionframe", "bak_backupTime")), 0, num, 1, c);
        c.gridy = 3;
        JScrollPane js = new JScrollPane();
        js.setViewportView(backupTime);
        // Fixes the weekday list's preferred size at 50 by 150 pixels; the scroll pane lets the
        // seven entries scroll within it.
        js.setPreferredSize(new Dimension(50, 150));
        GridBagAdd.add(p, js, 1, num, 3, c);
    }

    /**
     * 检测所输入的信息是否完整
     */
    public boolean checkInfo()
    {
        // Gathers one message line per empty required field, so the user sees every gap in a
        // single dialog.
        StringBuffer info = new StringBuffer();
        // Only an exact empty string fails; text made only of spaces passes.
        if (oraclepath.getTextField().getText().equals(""))
        {
            info.append(FrameCommon.getProperty("serverconf", "oraclepath")+FrameCommon.getProperty("all", "notempty"));
            info.append("\n");
        }
        if (dbsource.getTextField().getText().equals(""))
        {
            info.append(FrameCommon.getProperty("serverconf", "dbsource")+FrameCommon.getProperty("all", "notempty"));
            info.append("\n");
        }
        if (dbowner.getTextField().getText().equals(""))
        {
            info.append(FrameCommon.getProperty("serverconf", "dbowner")+FrameCommon.getProperty("all", "notempty"));
            info.append("\n");
        }
        // The password check runs only once all three text fields are filled; an empty password
        // passes as long as the confirmation is empty too.
        if (info.length() != 0)
        {
            new MessageDialog(owner).setMessage(owner, 1, info.toString());
            return false;
        }
        // The passwords are compared as strings, so a mismatch in any character or in length
        // fails.
        if (!new String(dbpassword.getPassword()).equals(new String(cofirmpwd.getPassword())))
        {
            JOptionPane.showConfirmDialog(this, FrameCommon.getProperty("all", "pwdnotmatch1").replaceAll("\\[pwd\\]", FrameCommon.getProperty("serverconf", "dbpassword")), 
            		FrameCommon.getProperty("all", "warning"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * 显示相关备份信息
     */
    public void setBEServerConf(BEServerConf s)
    {
        if (s != null)
        {
            oraclepath.getTextField().setText(s.getOraclepath());

            // Read as owner/password@source, the same form setBackupinfo writes.
            String value = s.getExpuserid();
            if (value != null)
            {
                // Splitting on either separator gives, for "u/p@db", the parts u, p and db.
                String as[] = value.split("[/@]");
                // With fewer than three parts, for example a value with no @, the four database
                // fields keep their previous text.
                if (as.length >= 3)
                {
                    dbsource.getTextField().setText(as[2]);
                    dbowner.getTextField().setText(as[0]);
                    dbpassword.getTextField().setText(as[1]);
                    cofirmpwd.getTextField().setText(as[1]);
                }
            }
            // Stored days are 1-based and the list is 0-based, so each entry is decreased by one:
            // stored {1, 7} selects the first and seventh rows.
            int ai[] = s.getBackupTime();
            for(int i = 0; ai != null && i < ai.length; i++)
                ai[i]--;

            if (ai != null)
                backupTime.setSelectedIndices(ai);

            // Both values are used directly as combo indexes, so they must be 0 or 1 for the save
            // method and 0 to 23 for the hour; JComboBox.setSelectedIndex throws on an index below
            // -1 or past the end.
            saveMethod.setSelectedIndex(s.getSaveMethod());
            startTime.setSelectedIndex(s.getStartTime());
        } else
        {
            // With no configuration, the text fields are cleared and both combos go back to their
            // first item.
            oraclepath.getTextField().setText("");
            dbsource.getTextField().setText("");
            dbowner.getTextField().setText("");
            dbpassword.getTextField().setText("");
            cofirmpwd.getTextField().setText("");
            saveMethod.setSelectedIndex(0);
            startTime.setSelectedIndex(0);
        }
    }

    /**
     * 备份信息
     */
    public void setBackupinfo(BEServerConf s)
    {
        s.setOraclepath(oraclepath.getTextField().getText());
        // Joins owner, password and source into owner/password@source, the form that
        // setBEServerConf splits apart again.
        s.setExpuserid((new StringBuilder(String.valueOf(dbowner.getTextField().getText()))).append("/").append(dbpassword.getPassword()).append("@").append(dbsource.getTextField().getText()).toString());
        // Each 0-based selected row is increased by one before storing: rows {0, 6} become days
        // {1, 7}.
        int ai[] = backupTime.getSelectedIndices();
        for(int i = 0; i < ai.length; i++)
            ai[i]++;

        s.setBackupTime(ai);
        s.setSaveMethod(saveMethod.getSelectedIndex());
        s.setStartTime(startTime.getSelectedIndex());
    }

    /**
     * 设置默认值空方法
     */
    public void setDefaultValue()
    {

    }

    /** 数据库服务器数据源 */
    private UnitTextPanel dbsource;

    /** 数据库拥有者 */
    private UnitTextPanel dbowner;

    /** 密码 */
    private UnitPasswordPanel dbpassword;

    /** 确认密码 */
    private UnitPasswordPanel cofirmpwd;

    /** 备份时间 */
    private JList backupTime;

    /** oracle路径 */
    private UnitTextPanel oraclepath;

    /** 备份方式 */
    private JComboBox saveMethod;

    /** 备份启动时间 */
    private JComboBox startTime;
    
    private JFrame owner;
}
