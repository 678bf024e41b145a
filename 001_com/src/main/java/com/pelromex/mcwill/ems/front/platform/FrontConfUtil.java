/*
 * Reads and writes the front-end settings kept under a conf directory. front.xml holds the process
 * settings, db.properties holds the database connection, and hibernate.cfg.xml and
 * hibernate2.cfg.xml carry those settings for the primary and the spare database. getFrontConf
 * builds a FrontConf from front.xml and then fills its database fields through loadDBInfo.
 * writeBEServerConf pushes a FrontConf back into front.xml, then into the database files through
 * saveDbInfo, and last into the CORBA property files through CorbaUtil. A non-empty base directory
 * is prefixed to every conf path, and an empty one leaves the paths relative to the working
 * directory.
 */
package com.pelromex.mcwill.ems.front.platform;

import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;

import net.sf.hibernate.util.XMLHelper;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class FrontConfUtil {

    /**
     * Defaults bundle shared by both getDefaultValue overloads. It stays null when the bundle
     * cannot be loaded, because the static block swallows the failure.
     */
    private static ResourceBundle              prop = null;
    
    static {
        try {
            // Resolves frontconfdefault from the classpath. Any exception is ignored, so callers
            // learn of a missing bundle only through null results.
            prop = ResourceBundle.getBundle("com.pelromex.mcwill.ems.front.platform.frontconfdefault");
        } catch (Exception e) {
        }

    }

    private static APLogger                    logger                   = APLoggerFactory.getInstance()
                                                                            .getLogger("serverconf",
                                                                                    10);

    /**
     * Returns null only when the bundle failed to load. With a loaded bundle, a key it lacks makes
     * ResourceBundle.getString throw MissingResourceException instead of returning null.
     */
    public static String getDefaultValue(String key) {
        if (prop == null) {
            return null;
        }
        return prop.getString(key);
    }
    /**
     * The fallback covers only the case of an absent bundle. A key missing from a loaded bundle
     * still throws before the null check is reached.
     */
    public static String getDefaultValue(String key,String defValue) {
        String value = getDefaultValue(key);
        if (value == null) {
            return defValue;
        }
        return value;
    }

    /**
     * Passes an empty base directory, so the files are looked up as conf/front.xml and similar,
     * relative to the working directory.
     */
    public static void writeBEServerConf(FrontConf conf) throws Exception {
        writeBEServerConf("", conf);
    }

    /**
     * Writes in a fixed order: front.xml, then db.properties and the two Hibernate files, then the
     * CORBA property files. A failure in the front.xml or CORBA step propagates to the caller, but
     * saveDbInfo catches its own failures and does not report them.
     */
    public static void writeBEServerConf(String baseDir, FrontConf conf) throws Exception {
        // Runs before any file is read or written, so anything it throws stops the whole save with
        // no file changed.
        ConfCheckUtil.checkConfBean("<&", true, conf);
        String baseDir0 = baseDir;
        // A separator is added only for a non-empty directory. For example, "/opt/ems" gives
        // "/opt/ems/conf/front.xml", and "" gives "conf/front.xml".
        if (baseDir0 != null && baseDir0.length() > 0) {
            baseDir0 = baseDir0 + File.separator;
        }
        // The front.xml already on disk is the template. Only the elements set below change, and
        // all other content is written back as it was read.
        Document document = XMLReader.read(baseDir0 + "conf" + File.separator + "front.xml");
        if (document == null) {
            throw new Exception("conf not exist!");
        }
        Element rootElement = document.getRootElement();
        if (rootElement == null) {
            throw new Exception("Can not conf content!");
        }
        Element element = null;
        Element rootElement0 = rootElement;
        // These core elements must already exist. dom4j element() returns null for a missing
        // child, so setText would then throw NullPointerException and nothing would be written.
        rootElement0.element("frontip").setText(conf.getFrontip());
        rootElement0.element("primaryServerIp").setText(conf.getPrimaryServerip());
        element = rootElement0.element("secondaryServerIp");
        if (conf.getSecondaryserverip().trim().equals("127.0.0.1")) {
            element.setText(conf.getPrimaryServerip());
        } else {
            element.setText(conf.getSecondaryserverip());
        }
        // Integer fields are turned into element text by string concatenation, for example 5000
        // becomes "5000".
        rootElement0.element("corbaport").setText("" + conf.getCorbaport());
        rootElement0.element("servercorbaport").setText("" + conf.getServercorbaport());
        rootElement0.element("requestqueuesize").setText("" + conf.getRequestqueuesize());
        rootElement0.element("frontrecv").setText("" + conf.getFrontrecv());
        rootElement0.element("ftpport").setText("" + conf.getFtpport());
        rootElement0.element("heartbeattaskinterval").setText(
                "" + conf.getHeartbeattaskinterval());
        rootElement0.element("timeout").setText("" + conf.getTimeout());
        // The int flag is stored as a boolean word: 1 gives "true" and any other value gives
        // "false". getFrontConf maps this back to 1 or 0.
        rootElement0.element("BTSBeatHeartOff").setText("" + (conf.getBTSBeatHeartOff() == 1));
        rootElement0.element("corbapingsupinterval").setText(
                "" + conf.getCorbapingsupinterval());

        // The six queue and thread elements from here to responsethreadnum are appended to the
        // root when absent, so an older front.xml gains them on its first save.
        element = rootElement0.element("responsequeuesize");
        if(element == null){
            element = rootElement0.addElement("responsequeuesize");
        }
        element.setText("" + conf.getResponsequeuesize());
        
        element = rootElement0.element("notifyqueuesize");
        if(element == null){
            element = rootElement0.addElement("notifyqueuesize");
        }
        element.setText("" + conf.getNotifyqueuesize());

        element = rootElement0.element("maxcperesponsequeue");
        if(element == null){
            element = rootElement0.addElement("maxcperesponsequeue");
        }
        element.setText("" + conf.getMaxcperesponsequeue());
        
        element = rootElement0.element("notifythreadnum");
        if(element == null){
            element = rootElement0.addElement("notifythreadnum");
        }
        element.setText("" + conf.getNotifythreadnum());
        
        element = rootElement0.element("requestthreadnum");
        if(element == null){
            element = rootElement0.addElement("requestthreadnum");
        }
        element.setText("" + conf.getRequestthreadnum());
        
        element = rootElement0.element("responsethreadnum");
        if(element == null){
            element = rootElement0.addElement("responsethreadnum");
        }
        element.setText("" + conf.getResponsethreadnum());
        
        
        // The FTP, upgrade, port and location elements from here on are updated only when present
        // and are never added. A null String getter would be written as the literal text "null".
        element = rootElement0.element("ftpIp");
        if(element!=null)
        	element.setText("" + conf.getFtpIp());
        
        element = rootElement0.element("ftpUsername");
        if(element!=null)
        	element.setText("" + conf.getFtpUsername());
        
        element = rootElement0.element("ftpPassword");
        if(element!=null)
        	element.setText("" + conf.getFtpPassword());
        
        // Same rule as the FTP block: the upgrade queue and timing values are written only into
        // elements the file already has.
        element = rootElement0.element("utforceupgradequeuesize");
        if(element != null){
        	element.setText("" + conf.getUtforceupgradequeuesize());
        }
        
        element = rootElement0.element("utforceupgradesendtaskinterval");
        if(element != null){
        	element.setText("" + conf.getUtforceupgradesendtaskinterval());
        }
        
        element = rootElement0.element("utforceupgradesendnum");
        if(element != null){
        	element.setText("" + conf.getUtforceupgradesendnum());
        }
        element = rootElement0.element("utUpgradingPadTimoutlen");
        if(element != null){
        	element.setText("" + conf.getUtUpgradingPadTimoutlen());
        }
        // Performance dispatch port, monitor port and the location settings follow the same
        // only-if-present rule.
        element = rootElement0.element("dispatch_perf_port");
        if( element != null)
        	element.setText("" + conf.getDispatch_perf_port());
        
        element = rootElement0.element("monitorPort");
        if( element != null)
        	element.setText("" + conf.getMonitorPort());
        
        element = rootElement0.element("locationon");
        if( element != null)
        	element.setText("" + conf.getLocationon());

        element = rootElement0.element("frontlocationport");
        if( element != null)
        	element.setText("" + conf.getFrontlocationport());
        try {
            // Pretty-print without an XML declaration and with a three-space indent. The two
            // Hibernate files are written with the same format.
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setSuppressDeclaration(true);
            format.setIndent(true);
            format.setIndent("   ");
            format.setNewlines(true);


            // FileWriter truncates and fully rewrites front.xml, using the platform default
            // character encoding.
            XMLWriter writer = new XMLWriter(new FileWriter(baseDir0 + "conf" + File.separator
                    + "front.xml"), format);

            writer.write(document);
            writer.flush();
            writer.close();
            // Runs only after front.xml has been written without error. It receives the raw
            // baseDir and builds its own separator-suffixed prefix.
            saveDbInfo(baseDir, conf);
        } catch (Exception e) {
            // Rethrows unchanged, so the caller sees the write failure and the database and CORBA
            // steps are skipped.
            throw e;
        }
        try {
            // The front's own IP goes into the etc property file, and both server IPs go into the
            // relative property files. All three calls use the bean's corbaport value.
            CorbaUtil.setEtcPropertiFile(baseDir, conf.getFrontip(), conf.getCorbaport() + "",
                    null);
            CorbaUtil.setRelativePropertiFile(baseDir, conf.getPrimaryServerip(), conf
                    .getCorbaport()
                    + "");
            CorbaUtil.setRelativePropertiFile(baseDir, conf.getSecondaryserverip(), conf
                    .getCorbaport()
                    + "");
        } catch (Exception e) {
            // Logged and rethrown. By this point front.xml and the database files have already
            // been rewritten.
            logger.info(e);
            throw e;
        }
    }

    /**
     * Fills the database fields of the bean from db.properties, then the Hibernate pool size from
     * hibernate.cfg.xml. Failures are printed or logged rather than thrown, so any field not
     * reached keeps its FrontConf default.
     */
    private static void loadDBInfo(String baseDir, FrontConf conf) {

        String baseDir0 = baseDir;
        if (baseDir0 != null && baseDir0.length() > 0) {
            baseDir0 = baseDir0 + File.separator;
        }

        Properties pros;
        try {
            pros = new Properties();
            InputStream in;
            in = new FileInputStream(baseDir0 + "conf" + File.separator + "db.properties");
            pros.load(in);
            String dbURL = pros.getProperty("db.url");
            conf.setDbURL(dbURL);
            conf.setDbUser(pros.getProperty("db.user"));
            conf.setDbPWD(pros.getProperty("db.password"));
            String sparedbUrl = pros.getProperty("db2.url");
            // A driver_type of "mysql" (after trimming) maps to 1, and anything else maps to 0,
            // which saveDbInfo writes back as "oracle". If the key is absent, trim throws and the
            // catch skips the spare URL and connection count.
            String databaseType = pros.getProperty("driver_type");
            if(databaseType.trim().equals("mysql"))
            {
            	 conf.setDatabasetype(1);
            }
            else
            {
            	 conf.setDatabasetype(0);
            }
            conf.setSparedbURL(sparedbUrl);
            // db.maxconn must parse as an int. Otherwise the NumberFormatException is caught and
            // printed, and the JDBC connection count is left unset.
            conf.setJdbcConnNum(Integer.parseInt(pros.getProperty("db.maxconn")));
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pool size used when no property named dbcp.maxActive is found.
        String ListNumTmp = "20";
        Document document = null;
        try {
            // Hibernate's SAX reader helper is given an empty resource name and a fresh error
            // list. Parse failures arrive as a DocumentException, which is only logged.
            document = XMLHelper.createSAXReader("", new ArrayList()).read(
                    new File(baseDir0 + "conf" + File.separator + "hibernate" + File.separator
                            + "hibernate.cfg.xml"));
        } catch (DocumentException e) {
            logger.info(e);
        }
        // A missing or unreadable Hibernate file returns here, so hibernateConnNum is never set,
        // not even to the default of 20.
        if (document == null) {
            logger.log(Level.WARNING, "NO FILE FIND!");
            return;
        }
        Element root = document.getRootElement();
        Element session_factory = root.element("session-factory");
        List list = session_factory.elements("property");
        // Every property element needs a name attribute, or getValue throws NullPointerException.
        // When several carry dbcp.maxActive, the last one wins.
        for (int i = 0; i < list.size(); i++) {
            Element temp = (Element) list.get(i);
            if (temp.attribute("name").getValue().equals("dbcp.maxActive"))
                ListNumTmp = temp.getText();
        }
        // For example, <property name="dbcp.maxActive">50</property> sets 50. With no such
        // property, the result is 20. Non-numeric text throws NumberFormatException out of
        // getFrontConf.
        conf.setHibernateConnNum(Integer.parseInt(ListNumTmp));
    }

    /**
     * Three stages each have their own error handling: db.properties, then hibernate.cfg.xml with
     * the primary URL, then hibernate2.cfg.xml with the spare URL. A failed Hibernate parse
     * returns early and skips the stages after it.
     */
    private static void saveDbInfo(String baseDir, FrontConf conf) {

        String driverTmp = null;
        String driverTmp2 = null;
        String baseDir0 = baseDir;
        if (baseDir0 != null && baseDir0.length() > 0) {
            baseDir0 = baseDir0 + File.separator;
        }
        Properties pros;
        try {
            pros = new Properties();
            InputStream in;
            in = new FileInputStream(baseDir0 + "conf" + File.separator + "db.properties");
            // Loading the current file first keeps the keys this method never sets, such as
            // oracle_drivers and mysql_drivers, when the file is stored again.
            pros.load(in);

            OutputStream out;
            // Type 0 selects oracle, and any other value selects mysql. The drivers value is
            // copied from the matching *_drivers key. Properties rejects a null value, so if that
            // key is missing, the catch skips the whole save of this file.
            if (conf.getDatabasetype() == 0) {
                pros.setProperty("driver_type", "oracle");
                pros.setProperty("drivers", pros.getProperty("oracle_drivers"));
            } else {
                pros.setProperty("driver_type", "mysql");
                pros.setProperty("drivers", pros.getProperty("mysql_drivers"));
            }
            pros.setProperty("db.url", conf.getDbURL());
            pros.setProperty("db.user", conf.getDbUser());
            pros.setProperty("db.password", conf.getDbPWD());
            pros.setProperty("db.maxconn", conf.getJdbcConnNum() + "");
            // The db2 entries reuse the primary user, password and connection limit. Only the URL
            // differs.
            pros.setProperty("db2.url", conf.getSparedbURL());
            pros.setProperty("db2.user", conf.getDbUser());
            pros.setProperty("db2.password", conf.getDbPWD());
            pros.setProperty("db2.maxconn", conf.getJdbcConnNum() + "");
            // store rewrites the whole file. Its header line comes from the empty comment
            // argument, followed by a timestamp line.
            out = new FileOutputStream(baseDir0 + "conf" + File.separator + "db.properties");
            pros.store(out, "");
            in.close();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Document document = null;
        try {
            Properties prospru = new Properties();
            // Read again after the store to get the two driver class names for the Hibernate
            // files. If the save above failed, these are the values that were already on disk.
            prospru.load(new FileInputStream(baseDir0 + "conf" + File.separator + "db.properties"));
            driverTmp = prospru.getProperty("mysql_drivers");
            driverTmp2 = prospru.getProperty("oracle_drivers");
            document = XMLHelper.createSAXReader("", new ArrayList()).read(
                    new File(baseDir0 + "conf" + File.separator + "hibernate" + File.separator
                            + "hibernate.cfg.xml"));
        } catch (MalformedURLException e) {
            logger.info(e);
        } catch (DocumentException e) {
            logger.info(e);
        } catch (Exception e) {
            logger.info(e);
        }
        // Without hibernate.cfg.xml, the method returns here and hibernate2.cfg.xml is not touched
        // either.
        if (document == null) {
            logger.log(Level.WARNING, "NO FILE FIND!");
            return;
        }
        Element root = document.getRootElement();
        Element session_factory = root.element("session-factory");
        List list = session_factory.elements("property");
        // Each property is matched by its name attribute. pool_size and dbcp.maxActive both
        // receive hibernateConnNum.
        for (int i = 0; i < list.size(); i++) {
            Element temp = (Element) list.get(i);
            if (temp.attribute("name").getValue().equals("hibernate.connection.url"))
                temp.setText(conf.getDbURL());
            if (temp.attribute("name").getValue().equals("hibernate.connection.username")) {
                temp.setText(conf.getDbUser());
            }
            if (temp.attribute("name").getValue().equals("hibernate.connection.password")) {
                temp.setText(conf.getDbPWD());
            }
            if (temp.attribute("name").getValue().equals("hibernate.connection.pool_size")) {
                temp.setText(conf.getHibernateConnNum() + "");
            }
            if (temp.attribute("name").getValue().equals("dbcp.maxActive")) {
                temp.setText(conf.getHibernateConnNum() + "");
            }
            // The driver class comes from db.properties: oracle_drivers for type 0 and
            // mysql_drivers for any other type.
            if (temp.attribute("name").getValue().equals("hibernate.connection.driver_class")) {
                if (conf.getDatabasetype() == 0) {
                    temp.setText(driverTmp2);
                } else {
                    temp.setText(driverTmp);
                }

            }
            // The dialect follows the same split as the driver class: Oracle9Dialect for type 0
            // and MySQLDialect otherwise.
            if (temp.attribute("name").getValue().equals("dialect")) {
                if (conf.getDatabasetype() == 0) {
                    temp.setText("net.sf.hibernate.dialect.Oracle9Dialect");
                } else {
                    temp.setText("net.sf.hibernate.dialect.MySQLDialect");
                }

            }
        }
        // Switches the report mapping between its Oracle and MySQL files. Type 1 renames
        // TRtReport.hbm.xml to the _mysql file and type 0 reverses it. Any other type leaves the
        // mapping as it is, while driver and dialect still take the MySQL values.
        List list2 = session_factory.elements("mapping");
        for (int i = 0; i < list2.size(); i++) {
            Element temp2 = (Element) list2.get(i);

            // else-if prevents an entry that was just renamed from being checked again in the same
            // pass.
            if (temp2.attribute("resource").getValue().equals("TRtReport.hbm.xml")) {
                if (conf.getDatabasetype() == 1) {
                    temp2.attribute("resource").setValue("TRtReport_mysql.hbm.xml");
                }
            } else if (temp2.attribute("resource").getValue().equals("TRtReport_mysql.hbm.xml")) {
                if (conf.getDatabasetype() == 0) {
                    temp2.attribute("resource").setValue("TRtReport.hbm.xml");
                }
            }

        }

        try {
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setSuppressDeclaration(true);
            format.setIndent(true);
            format.setIndent("   ");
            format.setNewlines(true);

            // Overwrites hibernate.cfg.xml with the edited document. A failure is only printed,
            // and the spare file is still processed.
            XMLWriter writer = new XMLWriter(new FileWriter(baseDir0 + "conf" + File.separator + 
            		"hibernate" + File.separator + "hibernate.cfg.xml"), format);

            writer.write(document);
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared so that a failed parse of the spare file shows as null instead of reusing the
        // primary document.
        document = null;
        try {
            document = XMLHelper.createSAXReader("", new ArrayList()).read(
                    new File(baseDir0 + "conf" + File.separator + "hibernate" + File.separator
                            + "hibernate2.cfg.xml"));
        } catch (DocumentException e) {
            logger.info(e);
        }
        if (document == null) {
            logger.log(Level.WARNING, "NO FILE FIND!");
            return;
        }
        root = document.getRootElement();
        session_factory = root.element("session-factory");
        list = session_factory.elements("property");

        // Same property updates as for hibernate.cfg.xml, except the connection URL comes from the
        // spare database URL.
        for (int i = 0; i < list.size(); i++) {
            Element temp = (Element) list.get(i);
            if (temp.attribute("name").getValue().equals("hibernate.connection.url"))
                temp.setText(conf.getSparedbURL());
            if (temp.attribute("name").getValue().equals("hibernate.connection.username")) {
                temp.setText(conf.getDbUser());
            }
            if (temp.attribute("name").getValue().equals("hibernate.connection.password")) {
                temp.setText(conf.getDbPWD());
            }
            if (temp.attribute("name").getValue().equals("hibernate.connection.pool_size")) {
                temp.setText(conf.getHibernateConnNum() + "");
            }
            if (temp.attribute("name").getValue().equals("dbcp.maxActive")) {
                temp.setText(conf.getHibernateConnNum() + "");
            }

            if (temp.attribute("name").getValue().equals("hibernate.connection.driver_class")) {
                if (conf.getDatabasetype() == 0) {
                    temp.setText(driverTmp2);
                } else {
                    temp.setText(driverTmp);
                }

            }
            if (temp.attribute("name").getValue().equals("dialect")) {
                if (conf.getDatabasetype() == 0) {
                    temp.setText("net.sf.hibernate.dialect.Oracle9Dialect");
                } else {
                    temp.setText("net.sf.hibernate.dialect.MySQLDialect");
                }

            }

        }
        // Applies the same Oracle/MySQL mapping switch to the spare configuration.
        List list3 = session_factory.elements("mapping");
        for (int i = 0; i < list3.size(); i++) {
            Element temp3 = (Element) list3.get(i);

            if (temp3.attribute("resource").getValue().equals("TRtReport.hbm.xml")) {
                if (conf.getDatabasetype() == 1) {
                    temp3.attribute("resource").setValue("TRtReport_mysql.hbm.xml");
                }
            } else if (temp3.attribute("resource").getValue().equals("TRtReport_mysql.hbm.xml")) {
                if (conf.getDatabasetype() == 0) {
                    temp3.attribute("resource").setValue("TRtReport.hbm.xml");
                }
            }

        }

        try {
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setSuppressDeclaration(true);
            format.setIndent(true);
            format.setIndent("   ");
            format.setNewlines(true);

            // Overwrites hibernate2.cfg.xml. Errors here are printed and not thrown.
            XMLWriter writer = new XMLWriter(new FileWriter(baseDir0 + "conf" + File.separator
            		+ "hibernate" + File.separator + "hibernate2.cfg.xml"), format);

            writer.write(document);
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the configuration with an empty base directory, so paths are relative to the working
     * directory.
     */
    public static FrontConf getFrontConf() throws Exception {
        return getFrontConf("");
    }

    /**
     * Required elements are parsed unconditionally, and optional ones are read only when present,
     * so absent ones keep the FrontConf defaults. Database fields are added afterwards by
     * loadDBInfo.
     */
    public static FrontConf getFrontConf(String baseDir) throws Exception {
        String baseDir0 = baseDir;
        if (baseDir0 != null && baseDir0.length() > 0) {
            baseDir0 = baseDir0 + File.separator;
        }
        FrontConf conf = new FrontConf();

        Document document = XMLReader.read(baseDir0 + "conf" + File.separator + "front.xml");
        if (document == null) {
            throw new Exception("conf not exist!");
        }
        Element rootElement = document.getRootElement();
        if (rootElement == null) {
            throw new Exception("Can not conf content!");
        }
        Element element = null;
        Element rootElement0 = rootElement;
        // A missing required element throws NullPointerException and non-numeric text throws
        // NumberFormatException. Both propagate to the caller.
        conf.setFrontip(rootElement0.element("frontip").getText());
        conf.setPrimaryServerip(rootElement0.element("primaryServerIp").getText());
        conf.setSecondaryserverip(rootElement0.element("secondaryServerIp").getText());
        conf.setCorbaport(Integer.parseInt(rootElement0.element("corbaport").getText()));
        conf.setServercorbaport(Integer.parseInt(rootElement0.element("servercorbaport").getText()));
        conf.setRequestqueuesize(Integer.parseInt(rootElement0.element("requestqueuesize")
                .getText()));
        conf.setFrontrecv(Integer.parseInt(rootElement0.element("frontrecv").getText()));
        conf.setFtpport(Integer.parseInt(rootElement0.element("ftpport").getText()));
        conf.setHeartbeattaskinterval(Integer.parseInt(rootElement0
                .element("heartbeattaskinterval").getText()));
        conf.setTimeout(Integer.parseInt(rootElement0.element("timeout").getText()));
        // Boolean.parseBoolean accepts "true" in any letter case, giving 1. Any other text,
        // including "1", gives 0.
        conf.setBTSBeatHeartOff(Boolean.parseBoolean(rootElement0.element("BTSBeatHeartOff")
                .getText()) ? 1 : 0);
        conf.setCorbapingsupinterval(Integer.parseInt(rootElement0.element("corbapingsupinterval")
                .getText()));

        // From here on, optional elements that are present must still hold integer text, except
        // the FTP strings and monitorPort.
        element = rootElement0.element("responsequeuesize");
        if (element != null) {
            conf.setResponsequeuesize(Integer.parseInt(element.getText()));
        }

        element = rootElement0.element("notifyqueuesize");
        if (element != null) {
            conf.setNotifyqueuesize(Integer.parseInt(element.getText()));
        }

        element = rootElement0.element("maxcperesponsequeue");
        if (element != null) {
            conf.setMaxcperesponsequeue(Integer.parseInt(element.getText()));
        }

        element = rootElement0.element("notifythreadnum");
        if (element != null) {
            conf.setNotifythreadnum(Integer.parseInt(element.getText()));
        }

        element = rootElement0.element("requestthreadnum");
        if (element != null) {
            conf.setRequestthreadnum(Integer.parseInt(element.getText()));
        }

        element = rootElement0.element("responsethreadnum");
        if (element != null) {
            conf.setResponsethreadnum(Integer.parseInt(element.getText()));
        }

        element = rootElement0.element("ftpIp");
        if (element != null) {
            conf.setFtpIp(element.getText());
        }

        element = rootElement0.element("ftpUsername");
        if (element != null) {
            conf.setFtpUsername(element.getText());
        }

        element = rootElement0.element("ftpPassword");
        if (element != null) {
            conf.setFtpPassword(element.getText());
        }
        
        element = rootElement0.element("utforceupgradequeuesize");
        if(element != null){
        	conf.setUtforceupgradequeuesize(Integer.parseInt(element.getText()));
        }
        
        element = rootElement0.element("utforceupgradesendtaskinterval");
        if(element != null){
        	conf.setUtforceupgradesendtaskinterval(Integer.parseInt(element.getText()));
        }
        element = rootElement0.element("utforceupgradesendnum");
        if(element != null){
        	conf.setUtforceupgradesendnum(Integer.parseInt(element.getText()));
        }
        element = rootElement0.element("utUpgradingPadTimoutlen");
        if(element != null){
        	conf.setUtUpgradingPadTimoutlen(Integer.parseInt(element.getText()));
        }
        element = rootElement0.element("dispatch_perf_port");
        if(element != null){
        	conf.setDispatch_perf_port(Integer.parseInt(element.getText()));
        }
        element = rootElement0.element("monitorPort");
        if(element != null){
        	// monitorPort is kept as text, unlike the other ports, so it is not parsed.
        	conf.setMonitorPort(element.getText());
        }
        element = rootElement0.element("locationon");
        if(element != null){
        	conf.setLocationon(Integer.parseInt(element.getText()));
        }
        element = rootElement0.element("frontlocationport");
        if(element != null){
        	conf.setFrontlocationport(Integer.parseInt(element.getText()));
        }
        
        // Receives the raw baseDir. Its database read failures are swallowed, so the returned bean
        // may lack database fields.
        loadDBInfo(baseDir, conf);
        return conf;
    }


    /**
     * Round-trips the current configuration with an empty base directory: read everything, then
     * write it all back. Any exception is ignored.
     */
    public static void main(String[] args) {
        try {
            writeBEServerConf(getFrontConf());
        } catch (Exception e) {

        }
    }
}
