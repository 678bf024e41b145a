/*
 * Builds a Swing form for the back-end server's basic settings (JMX, JMS and CORBA ports,
 * intervals, connection counts and the database connection) and moves values between that form and
 * a BEServerConf. The constructor creates every input with a digit or character filter, then lays
 * them out in one titled grid. Callers fill the form through setBEServerConf, setDefaultValue and
 * the database setters, run checkInfo, then read it back with setBasicConf and the getters. The
 * database URL is split into host, port and name fields on the way in and rebuilt on the way out
 * according to the selected database type, so the type must be set before setDBURL or
 * setSpareDBURL.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitPasswordPanel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Each setting has exactly one input component held in a field below. The panel keeps no copy of
 * the values, so every getter reads the live text of its component.
 */
public class BasicConfPanel extends JPanel
{
    private UnitTextPanel jmxport; // JMX通信端口
    private JIPField jmsserverip; // JMS服务器IP
    private UnitTextPanel jmsport;// JMS通信端口
    private UnitTextPanel alertinterval;// alertinterval 告警刷新间隔
    private UnitTextPanel btsinittimeout;// btsinittimeout 实时数据超时间隔

    /**
     * dburl and dburl2 hold only the host part of the primary and spare JDBC URLs. The port and
     * instance-name fields are shared by both URLs, as getDBURL and getSpareDBURL show.
     */
    private UnitTextPanel dburl; // 数据库url
    private UnitTextPanel dburl2; // 备数据库
    private UnitTextPanel dbuser; // 数据库用户名
    /**
     * setDBPassword fills both password fields with the same text, and checkInfo rejects the form
     * when they differ.
     */
    private UnitPasswordPanel dbpwd;// 数据库密码
    private UnitPasswordPanel dbconfirmpwd;// 数据库确认密码

    private UnitTextPanel dbport; // 数据库端口
    private UnitTextPanel dbname; // 数据库实例名

    private UnitTextPanel corbaPort; // BECorba端口
    private UnitTextPanel corbaNoticePort; //BENoticeCorba端口

    private UnitTextPanel hibernateConnNum; //hibernate连接数

    private UnitTextPanel jdbcConnNum; //jdbc连接数
    /**
     * The selected index doubles as the database type code. Item 0 is Oracle and item 1 is MySQL,
     * matching DB_TYPE_ORACLE and DB_TYPE_MYSQL, so the item order must stay in step with those
     * constants.
     */
    private JComboBox databasetype; //数据库类型

    /**
     * Parent frame for the error dialog that checkInfo shows.
     */
    private JFrame owner; // 主窗口对象

    /**
     * Type codes used as indexes into databasetype. Every branch tests only for DB_TYPE_ORACLE, so
     * any other value takes the MySQL path.
     */
    public static final int DB_TYPE_ORACLE = 0;
    public static final int DB_TYPE_MYSQL = 1;
    
    /**
     * layoutPanel places the components that initComponent creates, so initComponent must run
     * first.
     */
    public BasicConfPanel(JFrame owner)
    {
        this.owner = owner;
        initComponent();// 创建控件
        layoutPanel();
    }

    /**
     * 创建控件
     */
    private void initComponent()
    {
        jmxport = new UnitTextPanel();
        jmsserverip = new JIPField();
        jmsport = new UnitTextPanel();
        corbaNoticePort = new UnitTextPanel();
        hibernateConnNum = new UnitTextPanel();
        jdbcConnNum = new UnitTextPanel();

        alertinterval = new UnitTextPanel();
        // The unit text comes from the confframe properties, and the same unit is used for both
        // interval fields.
        alertinterval.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
        btsinittimeout = new UnitTextPanel();
        btsinittimeout.setUnit(FrameCommon.getProperty("confframe", "u_sec")); // 秒

        dbport = new UnitTextPanel();
        dbname = new UnitTextPanel();
        dburl = new UnitTextPanel();
        dburl2 = new UnitTextPanel();
        dbuser = new UnitTextPanel();
        dbpwd = new UnitPasswordPanel();
        dbconfirmpwd = new UnitPasswordPanel();

        // CORBA端口
        corbaPort = new UnitTextPanel();
        // 输入限制功能的初始化：端口
        FormatDocument fmt = new FormatDocument("[0-9]*");
        // The field accepts only digits and is capped at 0xFFFF, which is 65535, the largest
        // 16-bit port number.
        fmt.setMaxLen(6);
        fmt.setMaxValue(0xFFFF);
        // setDocument replaces the text field's model, so the filter applies both to typing and to
        // later setText calls on this field.
        jmxport.getTextField().setDocument(fmt);

        // 输入限制功能的初始化：端口
        fmt = new FormatDocument("[0-9]*");
        fmt.setMaxLen(6);
        fmt.setMaxValue(0xFFFF);
        jmsport.getTextField().setDocument(fmt);

        // 数据输入限制
        fmt = new FormatDocument("[0-9]*");
        fmt.setMaxLen(6);
        // Only the length is limited here, with no value cap, so any number of up to six digits is
        // accepted.
        alertinterval.getTextField().setDocument(fmt);
        // 输入限制功能的初始化
        fmt = new FormatDocument("[0-9]*");
        fmt.setMaxLen(7);
        btsinittimeout.getTextField().setDocument(fmt);

        // 端口文本有限制
        fmt = new FormatDocument("[0-9]*");
        // Seven-digit fields still fit an int (at most 9999999), so Integer.parseInt in
        // setBasicConf cannot overflow on them.
        fmt.setMaxLen(7);
        fmt.setMaxValue(0xFFFF);
        dbport.getTextField().setDocument(fmt);
        // CORBA端口文本限制
        fmt = new FormatDocument("[0-9]*");
        fmt.setMaxLen(7);
        fmt.setMaxValue(0xFFFF);
        corbaPort.getTextField().setDocument(fmt);

        // 通知端口文本限制
        fmt = new FormatDocument("[0-9]*");
        fmt.setMaxLen(7);
        fmt.setMaxValue(0xFFFF);
        corbaNoticePort.getTextField().setDocument(fmt);

        fmt = new FormatDocument("[0-9]*");
        fmt.setMaxLen(7);
        fmt.setMaxValue(0xFFFF);
        // The connection-count fields reuse the port limits: digits only, up to 65535.
        hibernateConnNum.getTextField().setDocument(fmt);

        fmt = new FormatDocument("[0-9]*");
        fmt.setMaxLen(7);
        fmt.setMaxValue(0xFFFF);
        jdbcConnNum.getTextField().setDocument(fmt);
        
        // 实例名文本有限制
        fmt = new FormatDocument("[^: ]*");
        // The instance name may not contain ':' or spaces. getDBURL joins host, port and name with
        // ':' for Oracle, and setDBURL splits on ':', so a colon inside the name would shift the
        // parts on the next read.
        fmt.setMaxLen(20);
        dbname.getTextField().setDocument(fmt);
        databasetype = new JComboBox();
        databasetype.addItem("Oracle");
        databasetype.addItem("MySQL");
        // Oracle is the default type until setDataBaseType is called.
        databasetype.setSelectedIndex(DB_TYPE_ORACLE);
    }

    /**
     * 布局面板
     */
    private void layoutPanel()
    {
        // All labelled inputs go into this one grid panel, which carries the titled border.
        JPanel prrPanel = new JPanel();
        GridBagLayout prrgb = new GridBagLayout();
        GridBagConstraints prrc = new GridBagConstraints();
        prrPanel.setLayout(prrgb);
        TitledBorder tb = new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("serverconf", "beconfborder"));
        prrPanel.setBorder(tb);

        // One constraints object is reused for every label and field, so a change here affects all
        // rows. The row counter advances once before each later pair. To insert a row, add a row++
        // and a label/field pair at the point wanted.
        prrc.fill = GridBagConstraints.HORIZONTAL;
        prrc.weightx = 0;
        prrc.insets.top = 3; // 设置组件之间的间距
        prrc.insets.left = 10; // 设置组件之间的间距
        prrc.insets.bottom = 3; // 设置组件之间的间距      
        int row = 0;// 布局行数
        // 第1行：JMX通信端口
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "jmxport")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, jmxport, 1, row, 3, prrc);
        // 第2行：JMS服务器IP
        JLabel jl = new JLabel();
        jl.setHorizontalAlignment(SwingConstants.LEFT);
        jl.setPreferredSize(new Dimension(50, 22));
        JPanel jmsPanel = new JPanel();
        jmsPanel.setLayout(new javax.swing.BoxLayout(jmsPanel, BoxLayout.X_AXIS));
        jmsPanel.add(jmsserverip);
        jmsPanel.add(jl);
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "jmsserverip")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, jmsPanel, 1, row, 3, prrc);

        // 第3行：JMS通信端口
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "jmsport")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, jmsport, 1, row, 3, prrc);

        // 第4行：BECORBA接口端口
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "corbaport")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, corbaPort, 1, row, 3, prrc);

        // 第5行：BECORBA Notice端口
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "corbaNoticePort")), 0, row, 1,
                prrc);
        GridBagAdd.add(prrPanel, corbaNoticePort, 1, row, 3, prrc);

        // 第6行：告警刷新间隔
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "alertinterval")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, alertinterval, 1, row, 3, prrc);

        // 第7行：实时数据超时时间
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "btsinittimeout")), 0, row, 1,
                prrc);
        GridBagAdd.add(prrPanel, btsinittimeout, 1, row, 3, prrc);

        // 第8行：hibernate连接数
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "hibernateConnNum")), 0, row, 1,
                prrc);
        GridBagAdd.add(prrPanel, hibernateConnNum, 1, row, 3, prrc);

        // 第9行：jdbc连接数
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "jdbcConnNum")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, jdbcConnNum, 1, row, 3, prrc);

        // 第10行：数据库类型
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "databasetype")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, databasetype, 1, row, 3, prrc);
        
        
        // 第11行：数据库URL
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "dburl")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, dburl, 1, row, 3, prrc);

        // 第12行：备数据库URL
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "dburl2")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, dburl2, 1, row, 3, prrc);
        
        // 第13行：数据库端口
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "dbport")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, dbport, 1, row, 3, prrc);

        // 第14行：实例名
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "dbname")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, dbname, 1, row, 3, prrc);

        // 第15行：数据库用户名
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "dbusername")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, dbuser, 1, row, 3, prrc);

        // 第16行：数据库密码
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "dbpwd")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, dbpwd, 1, row, 3, prrc);

        // 第17行：数据库确认密码
        row++;
        GridBagAdd.add(prrPanel, new JLabel(FrameCommon.getProperty("serverconf", "dbconfirmpwd")), 0, row, 1, prrc);
        GridBagAdd.add(prrPanel, dbconfirmpwd, 1, row, 3, prrc);

        // 整体布局
        this.setLayout(new BorderLayout());
        this.add(prrPanel, BorderLayout.NORTH);
    }

    /**
     * 显示信息
     * 
     * @param conf
     */
    public void setBEServerConf(BEServerConf conf)
    {
        // A non-null conf fills the JMS, JMX, interval and CORBA fields, turning numbers into text
        // by concatenating with "". A null conf clears those fields plus the two connection-count
        // fields. Database fields are left untouched in both cases, and the connection counts are
        // only filled through their own setters.
        if (conf != null)
        {
            // 设置JMS通信端口号
            jmsport.getTextField().setText(conf.getJmsport() + "");
            // 设置JMS服务器IP地址
            jmsserverip.setText(conf.getJmsserverip());
            // 设置JMX通信端口号
            jmxport.getTextField().setText(conf.getJmxport() + "");
            // 设置alertinterval 告警刷新间隔
            alertinterval.getTextField().setText(conf.getAlertinterval() + "");
            // btsinittimeout 实时数据超时间隔
            btsinittimeout.getTextField().setText(conf.getBtsinittimeout() + "");
            //          设置CORBA端口
            corbaPort.getTextField().setText(conf.getCorbaPort() + "");
            //          设置CORBA通知端口
            corbaNoticePort.setText(conf.getCorbaNoticePort() + "");
            
        }
        else
        {
            //设置JMS通信端口号
            jmsport.getTextField().setText("");
            //设置JMS服务器IP地址
            jmsserverip.setText("");
            //设置JMX通信端口号
            jmxport.getTextField().setText("");
            //设置alertinterval 告警刷新间隔
            alertinterval.getTextField().setText("");
            //btsinittimeout 实时数据超时间隔
            btsinittimeout.getTextField().setText("");
            hibernateConnNum.getTextField().setText("");
            jdbcConnNum.getTextField().setText("");
            //设置CORBA端口
            corbaPort.getTextField().setText("");
            //设置CORBA通知端口
            corbaNoticePort.setText("");
        }
    }
    /**
     * JComboBox.setSelectedIndex accepts -1, which clears the selection, and throws
     * IllegalArgumentException for an index below -1 or at least the item count (2 here).
     */
    public void setDataBaseType(int type){
        databasetype.setSelectedIndex(type);
    }

    /**
     * Returns -1 when nothing is selected, and -1 then takes the MySQL branches of the URL
     * methods.
     */
    public int getDataBaseType(){
        return databasetype.getSelectedIndex();
    }

    /**
     * Splits a JDBC URL into the host, port and instance-name fields according to the current
     * type. If the URL does not match the expected shape, all three fields keep their old text.
     */
    public void setDBURL(String url)
    {
        if(getDataBaseType() == DB_TYPE_ORACLE)              
        {
            String prexUrl = "@";      
            // Oracle form: take the text after the first '@' and split it on ':'. For
            // "jdbc:oracle:thin:@dbhost:1521:orcl" the tail gives ["dbhost","1521","orcl"]. Parts
            // beyond the third are ignored, and a URL without '@' or with fewer than three parts
            // sets nothing.
            int ipDliLoc = url.indexOf(prexUrl);      
            String contanswitch ="";
            if(ipDliLoc != -1)      
            {
                contanswitch = url.substring(ipDliLoc + prexUrl.length());      
                     String dbUrlstr[] = contanswitch.split(":");
                     if(dbUrlstr.length >= 3)
                     {
                         dburl.getTextField().setText(dbUrlstr[0]);
                         dbport.getTextField().setText(dbUrlstr[1]);
                         dbname.getTextField().setText(dbUrlstr[2]);
                     }                    
            }
        }
        else
        {
            String valueStr = url.trim().replaceFirst("jdbc:mysql://", "");
            String[] valueStrs = valueStr.split(":");
            if (valueStrs.length >= 2)
            {
                dburl.getTextField().setText(valueStrs[0]);
                String[] portDatabase = valueStrs[1].split("/");
                if (portDatabase.length >= 2)
                {
                    dbport.getTextField().setText(portDatabase[0]);
                    dbname.getTextField().setText(portDatabase[1]);
                }
            }
        }
    }

    /**
     * Parses the spare URL the same way as setDBURL but keeps only its host. The port and name
     * fields stay as the primary URL set them, so a different port or name in the spare URL is
     * dropped.
     */
    public void setSpareDBURL(String url)
    {
        if(getDataBaseType() == DB_TYPE_ORACLE)              
        {
            String prexUrl = "@";      
            int ipDliLoc = url.indexOf(prexUrl);      
            String contanswitch ="";      
            if(ipDliLoc != -1)   
            {
                contanswitch = url.substring(ipDliLoc + prexUrl.length());      
                     String dbUrlstr[] = contanswitch.split(":");
                     if(dbUrlstr.length >= 3)
                     {
                         dburl2.getTextField().setText(dbUrlstr[0]);
                     }
            }      
        }
        else
        {
            String valueStr = url.trim().replaceFirst("jdbc:mysql://", "");
            String[] valueStrs = valueStr.split(":");
            if (valueStrs.length >= 2)
            {
                dburl2.getTextField().setText(valueStrs[0]);
            }
        }
    }

    public void setDBUserName(String userName)
    {
        dbuser.getTextField().setText(userName);
    }

    /**
     * Filling the confirm field too keeps checkInfo's match test passing until the user edits one
     * of the two fields.
     */
    public void setDBPassword(String password)
    {
        dbpwd.setPassword(password);
        dbconfirmpwd.setPassword(password);
    }
	public String getJdbcConnNum()
	{
		return jdbcConnNum.getTextField().getText();
	}

	/**
	 * Concatenating with "" turns a null argument into the text "null".
	 */
	public void setJdbcConnNum(String jdbcConnNumStr)
	{
		jdbcConnNum.getTextField().setText(jdbcConnNumStr + "");
	}

	public String getHibernateConnNum()
	{
		return hibernateConnNum.getTextField().getText();
	}

	public void setHibernateConnNum(String hibernateConnNumStr)
	{
		hibernateConnNum.getTextField().setText(hibernateConnNumStr + "");
	}

    public String getDBURL()
    {
        if(getDataBaseType() == DB_TYPE_ORACLE)
        {
            return "jdbc:oracle:thin:@" + dburl.getTextField().getText() + ":" + dbport.getTextField().getText() + ":"
                + dbname.getTextField().getText();
        }
        else
        {
            return "jdbc:mysql://" + dburl.getTextField().getText() + ":" + dbport.getTextField().getText() + "/"
                + dbname.getTextField().getText();
        }
    }

    /**
     * Uses the spare host from dburl2 with the port and name of the primary fields.
     */
    public String getSpareDBURL()
    {
        if(getDataBaseType() == DB_TYPE_ORACLE)
        {
            return "jdbc:oracle:thin:@" + dburl2.getTextField().getText() + ":" + dbport.getTextField().getText() + ":"
                + dbname.getTextField().getText();
        }
        else
        {
            return "jdbc:mysql://" + dburl2.getTextField().getText() + ":" + dbport.getTextField().getText() + "/"
                + dbname.getTextField().getText();
        }
    }

    public String getDBUserName()
    {
        return dbuser.getTextField().getText();
    }

    public String getDBPwd()
    {
        // Reads only the first password field; checkInfo is what compares it with the
        // confirmation.
        return new String(dbpwd.getPassword());
    }

    /**
     * 检测输入是否合法
     * 
     * @return 合法：true；非法：false
     */
    public boolean checkInfo()
    {
        StringBuffer errorstr = new StringBuffer();
        //jmsserverip 不能为空验证
        if (jmsserverip.getSpecialIp("$").equals("$.$.$.$"))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "jmsserverip")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        //jmxport 不能为空验证
        if (jmxport.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "jmxport")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        //jmsport 不能为空验证
        if (jmsport.getTextField().getText().equals(""))
        {
            // The jmxport field has only an emptiness check here, while the other numeric fields
            // below also get the minimum-value comparison.
            errorstr.append(FrameCommon.getProperty("serverconf", "jmsport")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        else
        {
            // 与最小值0比较
            errorstr.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "jmsport"),
                    jmsport.getTextField().getText(), 0));
        }
        //alertinterval 告警刷新间隔 且不能为空验证
        if (alertinterval.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "alertinterval")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        else
        {
            // 与最小值0比较
            errorstr.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "alertinterval"),
                    alertinterval.getTextField().getText(), 0));
        }
        //btsinittimeout 实时数据超时间隔  且不能为空验证
        if (btsinittimeout.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "btsinittimeout")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        else
        {
            // 与最小值0比较
            errorstr.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "btsinittimeout"),
                    btsinittimeout.getTextField().getText(), 0));
        }
        if (hibernateConnNum.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "hibernateConnNum")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        else
        {
            // 与最小值0比较
            errorstr.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "hibernateConnNum"),
                    hibernateConnNum.getTextField().getText(), 0));
        }
        if (jdbcConnNum.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "jdbcConnNum")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        else
        {
            // 与最小值0比较
            errorstr.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "jdbcConnNum"),
                    jdbcConnNum.getTextField().getText(), 0));
        }
        
        if (corbaPort.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "corbaport")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        else
        {
            // 与最小值0比较
            errorstr.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "corbaport"), corbaPort
                    .getTextField().getText(), 0));
        }

        //corbanoticePort 不能为空验证

        if (corbaNoticePort.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "corbaNoticePort")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        else
        {
            // 与最小值0比较
            errorstr.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "corbaNoticePort"),
                    corbaNoticePort.getTextField().getText(), 0));
        }
        
        //数据库URL 不能为空验证
        if (dburl.getTextField().getText().equals(""))
        {
            // Only the primary host is required; the spare host in dburl2 is not checked.
            errorstr.append(FrameCommon.getProperty("serverconf", "dburl") + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        //数据库用户名 不能为空
        if (dbuser.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "dbusername")
                    + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }

        
        // 数据库端口 不能为空验证

        if (dbport.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "dbport") + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        else
        {
            // 与最小值0比较
            errorstr.append(ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "dbport"), dbport
                    .getTextField().getText(), 0));
        }

        if (dbname.getTextField().getText().equals(""))
        {
            errorstr.append(FrameCommon.getProperty("serverconf", "dbname") + FrameCommon.getProperty("all", "notempty"));
            errorstr.append("\n");
        }
        // An empty buffer means every field check passed. Only then are the passwords compared,
        // which takes one array-to-String conversion per field.
        if (errorstr.length() == 0)
        {
            //验证密码
            if (!new String(dbpwd.getPassword()).equals(new String(dbconfirmpwd.getPassword())))
            {
                // replaceAll treats its first argument as a regex, so the escaped brackets match
                // the literal "[pwd]" placeholder in the message, which is replaced by the
                // password label. The OK/Cancel choice is ignored, and the method returns false
                // either way.
                JOptionPane.showConfirmDialog(this, FrameCommon.getProperty("all", "pwdnotmatch1").replaceAll(
                        "\\[pwd\\]", FrameCommon.getProperty("serverconf", "dbpwd")), FrameCommon.getProperty("all",
                        "warning"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
                return false;
            }
            return true;
        }
        // This path is reached only with at least one error line, and the dialog shows the joined
        // lines.
        new MessageDialog(owner).setMessage(owner, 1, errorstr.toString());
        return false;
    }

    /**
     * 获取界面基本信息
     * 
     * @param conf
     */
    public void setBasicConf(BEServerConf conf)
    {
        //分别获取界面的配置信息
        conf.setJmsport(Integer.parseInt(jmsport.getTextField().getText()));
        // Copies only the JMS, JMX, interval and CORBA settings. Connection counts, database type,
        // URLs and credentials are read separately through their getters.
        conf.setJmsserverip(jmsserverip.getText());
        //界面上没有服务器IP，这里与jmsserverip一致。
        conf.setServerIp(jmsserverip.getText());

        // Integer.parseInt throws NumberFormatException on empty text. Running checkInfo first
        // rules out empty numeric fields, and the digit-only filters keep each value parseable.
        conf.setJmxport(Integer.parseInt(jmxport.getTextField().getText()));
        conf.setAlertinterval(Integer.parseInt(alertinterval.getTextField().getText()));
        conf.setBtsinittimeout(Integer.parseInt(btsinittimeout.getTextField().getText()));
        conf.setLoadinfotimertime(0); //编辑界面上没有该项信息，初始化为0
        conf.setCorbaPort(Integer.parseInt(corbaPort.getTextField().getText()));
        conf.setCorbaNoticePort(Integer.parseInt(corbaNoticePort.getText()));
    }
    
    /**
     * 设置默认值
     *
     */
    public void setDefaultValue()
    {
        // Each call passes a setting key and a literal fallback string, and the returned text goes
        // straight into the field. The database fields, JMS server IP and CORBA notice port are
        // not set here.
        jmxport.setText(ServerConfDefaultValueUtil.getDefaultValue("jmxport", "9991"));
        jmsport.setText(ServerConfDefaultValueUtil.getDefaultValue("jmsport", "1099"));
        alertinterval.setText(ServerConfDefaultValueUtil.getDefaultValue("alertinterval", "3000"));
        btsinittimeout.setText(ServerConfDefaultValueUtil.getDefaultValue("btsinittimeout", "300"));
        hibernateConnNum.setText(ServerConfDefaultValueUtil.getDefaultValue("hibernateConnNum", "300"));
        jdbcConnNum.setText(ServerConfDefaultValueUtil.getDefaultValue("jdbcConnNum", "300"));
        corbaPort.setText(ServerConfDefaultValueUtil.getDefaultValue("corbaport", "1576"));
    }
}
