/*
 * A Swing window for editing the back-end server configuration. Eight tab panels all bind to one
 * shared BEServerConf object loaded through ServerConfUtil, while the database fields of the basic
 * panel come from conf/db.properties and the Hibernate pool size from
 * conf/hibernate/hibernate.cfg.xml. On OK, every panel is validated and its values are copied into
 * that shared object. After confirmation (and a second one if a test database connection fails),
 * the conf, db.properties, both Hibernate config files and the CORBA properties are written and
 * the window closes. Panels must be built before setConf binds data to them.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.platform.serverconf.BackupinfoPanel;
import com.pelromex.mcwill.ems.be.platform.serverconf.BasicConfPanel;
import com.pelromex.mcwill.ems.be.platform.serverconf.BussnissTimeoutPanel;
import com.pelromex.mcwill.ems.be.platform.serverconf.EMSInfoPanel;
import com.pelromex.mcwill.ems.be.platform.serverconf.SHLRConfPanel;
import com.pelromex.mcwill.ems.be.platform.serverconf.SHLRUTConfPanel;
import com.pelromex.mcwill.ems.be.platform.serverconf.SMTPInfoPanel;
import com.pelromex.mcwill.ems.be.platform.serverconf.SchedureSettingPanel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.IconButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import net.sf.hibernate.util.XMLHelper;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

public class ServerConfFrame extends JFrame {
	/**
	 * The single configuration object held by every panel; getConf writes panel values back into
	 * this same instance rather than into a copy.
	 */
	private BEServerConf conf;
	/**
	 * Holds the JMS server IP as it was before the panels overwrite it, so saveCorbaProperties can
	 * delete the entry keyed by the old address; an empty string means nothing is deleted.
	 */
	private String oldServerIp = "";
	private JPanel buttonPanel = new JPanel();
    /**
     * Button labels come from the "all" resource group and icons from paths relative to the
     * working directory.
     */
    protected IconButton okButton = new IconButton(FrameCommon.getProperty("all",
            "ok"), "images" + File.separator + "button_ok.gif");
    protected IconButton resetButton = new IconButton(FrameCommon.getProperty("all",
            "reset"), "images" + File.separator + "button_reset.gif");    
    protected IconButton cancelButton = new IconButton(FrameCommon.getProperty("all",
            "cancel"), "images" + File.separator + "button_cancel.gif");
    protected IconButton loadDefaultButton = new IconButton(FrameCommon.getProperty("all",
            "loaddefault"), "images" + File.separator + "loaddefault.gif");
    private static APLogger logger = APLoggerFactory.getInstance().getLogger("serverconf", 10);
	private JTabbedPane tabPane;
	private BasicConfPanel basiciInfoPanel;
	private BussnissTimeoutPanel bussnissTimeoutPanel;
	private SHLRConfPanel SHLRConfPanel;
	private SHLRUTConfPanel SHLRUTConfPanel;
	private SchedureSettingPanel schedureSettingPanel;
	private BackupinfoPanel backupinfoPanel;
	private SMTPInfoPanel smtpPanel;
	private EMSInfoPanel emsInfo;
	/**
	 * initDataEditPanel must run first because it creates tabPane, which is then placed NORTH
	 * above the button row in the content pane.
	 */
	public ServerConfFrame()
	{
		this.initDataEditPanel();
		this.initButtonPanel();
		this.setTitle(FrameCommon.getProperty("serverconf", "beconftitle"));
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(tabPane,BorderLayout.NORTH);
		this.getContentPane().add(buttonPanel,BorderLayout.SOUTH);
		this.setSize(650, 640);
	}
	/**
	 * Every panel gets this frame as its owner, and the tabs appear in the order they are added
	 * here, with titles looked up in the "serverconf" resource group.
	 */
	private void initComponent()
	{
		tabPane = new JTabbedPane();
		basiciInfoPanel = new BasicConfPanel(this);
		bussnissTimeoutPanel = new BussnissTimeoutPanel(this);
		SHLRConfPanel = new SHLRConfPanel(this);
		SHLRUTConfPanel = new SHLRUTConfPanel(this);
		schedureSettingPanel = new SchedureSettingPanel(this);
		backupinfoPanel = new BackupinfoPanel(this);
		emsInfo = new EMSInfoPanel(this);
		smtpPanel = new SMTPInfoPanel(this);
		tabPane.add(FrameCommon.getProperty("serverconf", "basiciInfoPanel"), basiciInfoPanel);
	   	tabPane.add(FrameCommon.getProperty("serverconf", "bussnissTimeoutPanel"), bussnissTimeoutPanel);
    	tabPane.add(FrameCommon.getProperty("serverconf", "SHLRConfPanel"), SHLRConfPanel);
    	tabPane.add(FrameCommon.getProperty("serverconf", "SHLRUTConfPanel"), SHLRUTConfPanel);
    	tabPane.add(FrameCommon.getProperty("serverconf", "schedureSettingPanel"), schedureSettingPanel);
    	tabPane.add(FrameCommon.getProperty("serverconf", "backupinfoPanel"), backupinfoPanel);
    	tabPane.add(FrameCommon.getProperty("serverconf", "EMSInfoPanel"), emsInfo);
    	tabPane.add(FrameCommon.getProperty("serverconf", "SMTPInfoPanel"), smtpPanel); 
	}
	public BEServerConf getConf()	{
		// Must be read before the panels below write into conf, since the basic or EMS panel may
		// replace the JMS server IP.
		oldServerIp = conf.getJmsserverip();
		// Same reference as the field, so after this call the field also holds the edited values,
		// even if the user later cancels the save dialog.
		BEServerConf beServerConf = conf;
		//保存基本配置面板设置里的数据
		basiciInfoPanel.setBasicConf(beServerConf);
		//保存业务超时配置面板的数据
		bussnissTimeoutPanel.setBussnissTimeout(beServerConf);
		//保存SHRL配置面板的数据
		SHLRConfPanel.setSHLRConf(beServerConf);
		//保存SHRLUT配置面板的数据
		SHLRUTConfPanel.setSHLRConf(beServerConf);
		//保存计划任务设置面板的数据
		schedureSettingPanel.setSchedureSetting(beServerConf);
		//保存备份配置面板的数据
		backupinfoPanel.setBackupinfo(beServerConf);
		//保存设置SMTP配置面板的数据
		smtpPanel.getSmtpInfo(beServerConf);
		//保存设置EMS配置面板的数据
		emsInfo.getInfo(beServerConf);
		return beServerConf;
	}
	/**
	 * If loading the stored configuration throws, the error is only logged: conf stays null and
	 * the panels stay unbound, so getConf would then fail on its first line.
	 */
	public void initDataEditPanel()   {	
		initComponent();
	    try
	    {
	    	 setConf(ServerConfUtil.getBEServerConf());	        
	    }
	    catch (Exception ex)
	    {
	    	logger.info(ex);
	    }
	}
	/**
	 * The panels are bound to conf first, and then setDBInfo and setHibernateInfo overwrite the
	 * basic panel's database fields. This means those fields always show the files' contents, not
	 * values from conf.
	 */
	public void setConf(BEServerConf conf){  
		this.conf = conf;
		basiciInfoPanel.setBEServerConf(conf);
		bussnissTimeoutPanel.setBEServerConf(conf);
		SHLRConfPanel.setBEServerConf(conf);
		SHLRUTConfPanel.setBEServerConf(conf);
		schedureSettingPanel.setBEServerConf(conf);
		backupinfoPanel.setBEServerConf(conf);
		smtpPanel.setSmtpInfo(conf);
		emsInfo.setInfo(conf);
	    setDBInfo();
		setHibernateInfo();
	}
	/**
	 * Loads db.properties into the basic panel. A driver_type of "mysql" (after trimming) maps to
	 * type 1, and any other value, such as "oracle", maps to 0. A missing driver_type throws, and
	 * the catch leaves the remaining fields unset.
	 */
	private void setDBInfo()
	{
		try
		{
			Properties p=new Properties();
			FileInputStream f=new FileInputStream("conf"+File.separator+"db.properties");
			p.load(f);
			if(p.getProperty("driver_type").trim().equals("mysql"))
				basiciInfoPanel.setDataBaseType(1);
			else
				basiciInfoPanel.setDataBaseType(0);
			String url = p.getProperty("db.url");
        	basiciInfoPanel.setDBURL(url);
        	// The spare URL under db2.url feeds the second Hibernate file written by
        	// saveHibernateInfo.
        	String spareUrl = p.getProperty("db2.url");
	    	basiciInfoPanel.setSpareDBURL(spareUrl);
        	basiciInfoPanel.setDBUserName(p.getProperty("db.user"));
        	basiciInfoPanel.setDBPassword(p.getProperty("db.password"));
        	basiciInfoPanel.setJdbcConnNum(p.getProperty("db.maxconn"));
        	f.close();
		}catch(Exception e)
		{
			this.logger.info(e);
		}
	}
	/**
	 * Rereads the whole file first, so that keys this frame does not edit, such as oracle_drivers
	 * and mysql_drivers, are kept when the file is stored again. Any failure is rethrown, which
	 * okButtonAction catches and logs while the window stays open.
	 */
	private void saveDBInfo()
	{
		try
		{
			Properties p=new Properties();
			FileInputStream fi = new FileInputStream("conf"+File.separator+"db.properties");
			p.load(fi);
			if(basiciInfoPanel.getDataBaseType() == 0)
			{
				p.setProperty("driver_type", "oracle");
				// The active drivers value is copied from whichever vendor-specific key matches
				// the chosen type, so both vendor keys must exist in the file.
				p.setProperty("drivers", p.getProperty("oracle_drivers"));
			}else
			{
				p.setProperty("driver_type", "mysql");
				p.setProperty("drivers", p.getProperty("mysql_drivers"));
			}
			p.setProperty("db.url", basiciInfoPanel.getDBURL());
			p.setProperty("db.user", basiciInfoPanel.getDBUserName());
			p.setProperty("db.password", basiciInfoPanel.getDBPwd());
			p.setProperty("db.maxconn", basiciInfoPanel.getJdbcConnNum());
			// The spare database shares the user, password and pool size of the primary one; only
			// its URL differs.
			p.setProperty("db2.url", basiciInfoPanel.getSpareDBURL());
			p.setProperty("db2.user", basiciInfoPanel.getDBUserName());
			p.setProperty("db2.password", basiciInfoPanel.getDBPwd());
			p.setProperty("db2.maxconn", basiciInfoPanel.getJdbcConnNum());
			// Opening the output truncates the file, which is safe here only because the
			// properties were fully loaded above.
			FileOutputStream fo =new FileOutputStream("conf"+File.separator+"db.properties");
			p.store(fo, "");
			fi.close();
			fo.close();
		}catch (Exception e)
		{
			this.logger.info(e);
			throw new RuntimeException(e);
		}
	}
	/**
	 * Reads the pool size from the first property named dbcp.maxActive. If no such property
	 * exists, the panel shows "20". If the file is missing or fails to parse, the method logs a
	 * warning and returns without touching the panel's pool field.
	 */
	private void setHibernateInfo()
	{
        Document doc =null;
        try
		{
       		String temp = "";
			List jars = new ArrayList();
			SAXReader saxReader = XMLHelper.createSAXReader(temp, jars);
			doc = saxReader.read(new File("conf"+File.separator+"hibernate"+File.separator+"hibernate.cfg.xml"));				
		}catch(DocumentException ex)
		{
			this.logger.info(ex);
		}
		if (doc == null)
		{
				this.logger.log(Level.WARNING, "NO FILE FIND!");
				return;
		}
		// Fallback shown when no dbcp.maxActive property is present.
		String hbnMaxConn = "20";
		Element root = doc.getRootElement();
		Element sfe = root.element("session-factory");
		List list = sfe.elements("property");
		for (int i=0; i<list.size(); ++i)
        {
            Element prop = (Element) list.get(i);
            Attribute nameAtt = prop.attribute("name");
            if (nameAtt.getValue().equals("dbcp.maxActive")){
            	hbnMaxConn = prop.getText();
            	break;
            }
        }
		basiciInfoPanel.setHibernateConnNum(hbnMaxConn);
	}
	/**
	 * Rewrites hibernate.cfg.xml with the primary URL and then hibernate2.cfg.xml with the spare
	 * URL; apart from the URL, both files get the same edits. If db.properties cannot be read, the
	 * exception skips the XML read as well, so doc stays null and neither file is changed.
	 */
	private void saveHibernateInfo()
	{
        Document doc =null;
        String mysql_driver = null;
        String oracle_driver = null;
        try
		{
			Properties p=new Properties();
			FileInputStream f =new FileInputStream("conf"+File.separator+"db.properties");
			p.load(f);
			// These driver class names are set on hibernate.connection.driver_class below
			// according to the chosen database type.
			mysql_driver = p.getProperty("mysql_drivers");
			oracle_driver = p.getProperty("oracle_drivers");
       		String temp = "";
			List jars = new ArrayList();
			SAXReader saxReader = XMLHelper.createSAXReader(temp, jars);
			doc = saxReader.read(new File("conf"+File.separator+"hibernate"+File.separator+"hibernate.cfg.xml"));				
		}catch(DocumentException ex)
		{
			this.logger.info(ex);
		}catch(Exception ex)
		{
			this.logger.info(ex);
		}
		if (doc == null)
		{
				this.logger.log(Level.WARNING, "NO FILE FIND!");
				// Returning here also skips the second file.
				return;
		}
		Element root = doc.getRootElement();
		Element sfe = root.element("session-factory");
		List list = sfe.elements("property");
		for (int i=0; i<list.size(); ++i)
        {
            Element prop = (Element) list.get(i);
            Attribute nameAtt = prop.attribute("name");
           	if (nameAtt.getValue().equals("hibernate.connection.url"))
        		prop.setText(basiciInfoPanel.getDBURL());
        	if (nameAtt.getValue().equals("hibernate.connection.username"))
        		prop.setText(basiciInfoPanel.getDBUserName());
        	if (nameAtt.getValue().equals("hibernate.connection.password"))
        		prop.setText(basiciInfoPanel.getDBPwd());
        	// pool_size and dbcp.maxActive both receive the Hibernate pool value, but
        	// setHibernateInfo reads back only dbcp.maxActive.
        	if (nameAtt.getValue().equals("hibernate.connection.pool_size"))
        		prop.setText(basiciInfoPanel.getHibernateConnNum());
        	if (nameAtt.getValue().equals("dbcp.maxActive"))
        		prop.setText(basiciInfoPanel.getHibernateConnNum());
        	if (nameAtt.getValue().equals("hibernate.connection.driver_class"))
        	{
        		if(basiciInfoPanel.getDataBaseType() == 0)
        		prop.setText(oracle_driver);
        		else
        		prop.setText(mysql_driver);
        	}
        	// Type 0 selects the Oracle9 dialect, and any other type selects the MySQL dialect.
        	if (nameAtt.getValue().equals("dialect"))
        	{
        		if(basiciInfoPanel.getDataBaseType() == 0)
        		prop.setText("net.sf.hibernate.dialect.Oracle9Dialect");
        		else
        		prop.setText("net.sf.hibernate.dialect.MySQLDialect");
        	}
        }
		// Switches the report mapping between the plain and _mysql resource names. For example,
		// with type 1, TRtReport.hbm.xml becomes TRtReport_mysql.hbm.xml, and a later save with
		// type 0 turns it back. A name already matching the chosen type is left unchanged.
		List mappinglist = sfe.elements("mapping");
		for (int i=0; i<mappinglist.size(); ++i)
        {
            Element mapping = (Element) mappinglist.get(i);
            Attribute resourceAtt = mapping.attribute("resource");
            if (resourceAtt.getValue().equals("TRtReport.hbm.xml"))
            {
            	if (basiciInfoPanel.getDataBaseType() == 1)
            		resourceAtt.setValue("TRtReport_mysql.hbm.xml");
            }else if (resourceAtt.getValue().equals("TRtReport_mysql.hbm.xml"))
            {
             	if (basiciInfoPanel.getDataBaseType() == 0)
            		resourceAtt.setValue("TRtReport.hbm.xml");
            }
        }
		try
        {
			// Pretty-printed with a three-space indent and no XML declaration line; a write
			// failure is rethrown so the save sequence in okButtonAction stops.
			OutputFormat orf = OutputFormat.createPrettyPrint();
			orf.setSuppressDeclaration(true);
			orf.setIndent(true);
			orf.setIndent("   ");
			orf.setNewlines(true);
            XMLWriter output = new XMLWriter(new FileWriter("conf"+File.separator+"hibernate"+File.separator+"hibernate.cfg.xml"),orf);
			output.write(doc);
			output.flush();
			output.close();
        } catch (Exception e)
        {
        	this.logger.info(e);
        	throw new RuntimeException(e);
        }
   		
        // Second file for the spare database. If it is missing, the warning path returns after
        // hibernate.cfg.xml has already been rewritten.
        doc = null;
        try
		{
       		String temp = "";
			List jars = new ArrayList();
			SAXReader saxReader = XMLHelper.createSAXReader(temp, jars);
			doc = saxReader.read(new File("conf"+File.separator+"hibernate"+File.separator+"hibernate2.cfg.xml"));
		}catch(DocumentException ex)
		{
			this.logger.info(ex);
		}
		if (doc == null)
		{
				this.logger.log(Level.WARNING, "NO FILE FIND!");
				return;
		}
		root = doc.getRootElement();
		sfe = root.element("session-factory");
		list = sfe.elements("property");
		for (int i=0; i<list.size(); ++i)
        {
            Element prop = (Element) list.get(i);
            Attribute nameAtt = prop.attribute("name");
           	// Uses the spare URL, which is the only difference from the edits made to the first
           	// file.
           	if (nameAtt.getValue().equals("hibernate.connection.url"))
        		prop.setText(basiciInfoPanel.getSpareDBURL());
        	if (nameAtt.getValue().equals("hibernate.connection.username"))
        		prop.setText(basiciInfoPanel.getDBUserName());
        	if (nameAtt.getValue().equals("hibernate.connection.password"))
        		prop.setText(basiciInfoPanel.getDBPwd());
        	if (nameAtt.getValue().equals("hibernate.connection.pool_size"))
        		prop.setText(basiciInfoPanel.getHibernateConnNum());
        	if (nameAtt.getValue().equals("dbcp.maxActive"))
        		prop.setText(basiciInfoPanel.getHibernateConnNum());
        	if (nameAtt.getValue().equals("hibernate.connection.driver_class"))
        	{
        		if(basiciInfoPanel.getDataBaseType() == 0)
        		prop.setText(oracle_driver);
        		else
        		prop.setText(mysql_driver);
        	}
        	if (nameAtt.getValue().equals("dialect"))
        	{
        		if(basiciInfoPanel.getDataBaseType() == 0)
        		prop.setText("net.sf.hibernate.dialect.Oracle9Dialect");
        		else
        		prop.setText("net.sf.hibernate.dialect.MySQLDialect");
        	}
        }
		mappinglist = sfe.elements("mapping");
		for (int i=0; i<mappinglist.size(); ++i)
        {
            Element mapping = (Element) mappinglist.get(i);
            Attribute resourceAtt = mapping.attribute("resource");
            if (resourceAtt.getValue().equals("TRtReport.hbm.xml"))
            {
            	if (basiciInfoPanel.getDataBaseType() == 1)
            		resourceAtt.setValue("TRtReport_mysql.hbm.xml");
            }else if (resourceAtt.getValue().equals("TRtReport_mysql.hbm.xml"))
            {
             	if (basiciInfoPanel.getDataBaseType() == 0)
            		resourceAtt.setValue("TRtReport.hbm.xml");
            }
        }
		try
        {
			OutputFormat orf = OutputFormat.createPrettyPrint();
			orf.setSuppressDeclaration(true);
			orf.setIndent(true);
			orf.setIndent("   ");
			orf.setNewlines(true);
            XMLWriter output = new XMLWriter(new FileWriter("conf"+File.separator+"hibernate"+File.separator+"hibernate2.cfg.xml"),orf);
			output.write(doc);
			output.flush();
			output.close();
        } catch (Exception e)
        {
        	this.logger.info(e);
        	throw new RuntimeException(e);
        }
	}
	/**
	 * Removes the CORBA entry for the previous IP when there was one, then writes the new IP with
	 * the port turned into a string by concatenation. Failures are only logged, so the window
	 * still closes.
	 */
	private void saveCorbaProperties(String oldIp, BEServerConf conf)
	{
		try
		{
			if(oldIp.length() > 0)
			{
				CorbaUtil.delete(oldIp);
			}
			CorbaUtil.setPropertiFile(conf.getJmsserverip(), conf.getCorbaPort() + "");
		} catch (Exception e)
		{
			logger.info(e);
		}
	}
	/**
	 * Rebinds the panels to the same conf object. If getConf has already run during an OK attempt,
	 * that object holds the edited values, so reset shows those rather than the originally loaded
	 * ones.
	 */
	public void resetButtonAction()
	{
		setConf(conf);
	}
	/**
	 * Buttons appear left to right as OK, load default, reset, cancel, each forwarding to one
	 * method of this frame.
	 */
	public void initButtonPanel()   {
         buttonPanel.setLayout(new FlowLayout());
         buttonPanel.add(this.okButton);
         buttonPanel.add(this.loadDefaultButton);
         buttonPanel.add(this.resetButton);
         buttonPanel.add(this.cancelButton); 
         okButton.addActionListener(new ActionListener()          {
             public void actionPerformed(ActionEvent e)
             {
                 okButtonAction();
             }
         });
         resetButton.addActionListener(new ActionListener()          {
             public void actionPerformed(ActionEvent e)
             {
                 resetButtonAction();
             }
         });
         cancelButton.addActionListener(new ActionListener()   {
             public void actionPerformed(ActionEvent e)   {
                 cancelButtonAction();
             }});
         loadDefaultButton.addActionListener(new ActionListener() {
        	 public void actionPerformed(ActionEvent e){
        		 setDefaultValue();
        	 }
         });
	}	
	/**
	 * The && chain stops at the first panel whose checkInfo returns false, so nothing is saved
	 * unless all eight panels pass.
	 */
	public void okButtonAction()
	{
		if (this.basiciInfoPanel.checkInfo() && this.bussnissTimeoutPanel.checkInfo()&&
				this.SHLRConfPanel.checkInfo()&&this.SHLRUTConfPanel.checkInfo()&&
				this.schedureSettingPanel.checkInfo()&&this.backupinfoPanel.checkInfo()&&
				this.emsInfo.checkInfo()&&this.smtpPanel.checkInfo())
		{
			// Copies panel values into conf before the user confirms, so a cancelled dialog still
			// leaves conf edited.
			BEServerConf newConf=this.getConf();
			try
			{
				int i = JOptionPane.showConfirmDialog(this, FrameCommon.getProperty("serverconf", "resetconfirm"), FrameCommon.getProperty("all", "warning"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
				// Zero is JOptionPane.OK_OPTION; cancelling or closing the dialog leaves the
				// window open and writes nothing.
				if(i == 0)
				{
					// When the test connection fails, a second confirmation lets the user save the
					// database settings anyway.
					if(!isDBCanConnect())
					{
						i = JOptionPane.showConfirmDialog(this, FrameCommon.getProperty("serverconf", "confirmdbinfo"), FrameCommon.getProperty("all", "warning"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
						if(i == 0)
						{
							// Order is conf, db.properties, Hibernate files, CORBA. An exception
							// at any step skips the later steps and dispose, leaving the earlier
							// files already written.
							ServerConfUtil.writeBEServerConf(newConf);
							this.saveDBInfo();
							this.saveHibernateInfo();
							saveCorbaProperties(oldServerIp, newConf);
							this.dispose();
						}
					}
					else
					{
						ServerConfUtil.writeBEServerConf(newConf);
						this.saveDBInfo();
						this.saveHibernateInfo();
						saveCorbaProperties(oldServerIp, newConf);
						this.dispose();
					}
				}
			}
			catch (Exception ex)
			{
				logger.info(ex);
			}
		}
	}
	/**
	 * Tests only the primary URL with the entered credentials; the spare URL is not checked.
	 */
	private boolean isDBCanConnect()
	{
		String url = basiciInfoPanel.getDBURL(); 
		String user = basiciInfoPanel.getDBUserName(); 
		String password = basiciInfoPanel.getDBPwd();
		return ServerConfUtil.isDBCanConnect(this.basiciInfoPanel.getDataBaseType(), url, user, password);
	}
	public void cancelButtonAction()
	{
		this.dispose();
	}
	/**
	 * Only six panels are reset; the EMS and SMTP panels keep their current values, and nothing is
	 * written until OK is pressed.
	 */
	private void setDefaultValue()
	{
		basiciInfoPanel.setDefaultValue();
		bussnissTimeoutPanel.setDefaultValue();
		SHLRConfPanel.setDefaultValue();
		SHLRUTConfPanel.setDefaultValue();
		schedureSettingPanel.setDefaultValue();
		backupinfoPanel.setDefaultValue();
	}
	/**
	 * Starts the window on its own; pack replaces the size set in the constructor with the
	 * preferred size of the components.
	 */
	public static void main(String[] args)
	{
		ServerConfFrame f=new ServerConfFrame();
		f.pack();
		f.show();
	}	
}
