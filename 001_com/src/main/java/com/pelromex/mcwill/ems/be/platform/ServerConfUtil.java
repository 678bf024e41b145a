/*
 * Loads and saves the back-end server settings in the system section of conf/server.xml,
 * converting between that XML and a BEServerConf bean one field at a time. A save first runs the
 * bean through ConfCheckUtil. It then edits the parsed document in memory, rewrites a few
 * connection entries in conf/client.xml, writes server.xml back pretty-printed, and finally hands
 * the JMS address and CORBA ports to CorbaUtil. A load reads the same elements back and skips
 * optional ones that are absent, so the bean keeps its defaults. Other helpers test whether the
 * database described in conf/db.properties accepts a connection, and convert backup times between
 * int arrays and semicolon-separated text.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.cliclient.command.XMLReader;
import com.pelromex.mcwill.ems.util.ConfCheckUtil;
import com.pelromex.mcwill.ems.util.corba.CorbaUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Iterator;
import java.util.Properties;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * 服务器配置工具
 * 
 * 
 */
public class ServerConfUtil
{
    /**
     * Used by the catch blocks of the write and read methods, which log the exception at info
     * level and then rethrow it, so the log keeps a record even when the caller handles the
     * failure quietly.
     */
    private static APLogger logger = APLoggerFactory.getInstance().getLogger("serverconf",10);   
	
	/**
	 * Saves relative to the working directory, because the empty base path makes every file
	 * resolve to conf/... under the directory the process was started in. If the save throws, the
	 * reload below never runs and ServerConst keeps its previous values.
	 */
	public static void writeBEServerConf(BEServerConf beServerConf) throws Exception
	{
		writeBEServerConf("",beServerConf);
		// The server's settings in memory take the saved values, so the next Start Service runs with them.
		Iterator its = XMLReader.read("conf" + File.separator + "server.xml").getRootElement().element("system").elementIterator();
		while (its.hasNext())
		{
			Element element = (Element) its.next();
			// Properties are only set, never removed, so a tag that disappears from the file
			// leaves its old value in ServerConst.
			ServerConst.setProperty(element.getName(), element.getText());
		}
	}
	
	/**
	 * 写配置服务端配置文件
	 * @param path	 基路径
	 * @param beServerConf	配置
	 * @throws Exception
	 */
	public static void writeBEServerConf(String path,BEServerConf beServerConf) throws Exception
	{
		// Validation runs before any file is opened. If ConfCheckUtil rejects the bean, the
		// exception propagates unchanged, and server.xml, client.xml and the CORBA properties all
		// stay untouched.
		try
		{
			ConfCheckUtil.checkConfBean("<&",true,beServerConf);
		}
		catch(Exception e)
		{
			throw e;
		}
		//取xml文件
		String confPath = path;
		// A non-empty base gets a trailing separator, so base /opt/ems gives
		// /opt/ems/conf/server.xml on Unix, while an empty base gives conf/server.xml in the
		// working directory. writeClientxml and getBEServerConf repeat the same rule, and they
		// must keep agreeing for one base to address one installation.
		if ( confPath != null && confPath.length()>0)
		{
			confPath = confPath + File.separator;
		}

		// The document is parsed once and edited in memory. Nothing on disk changes until the
		// XMLWriter step below, except client.xml, which is saved from inside the loop.
		Document document = XMLReader.read(confPath + "conf" + File.separator + "server.xml");

		// These two messages match the ones getBEServerConf throws for the same conditions.
		if (document == null)
		{
			throw new Exception("conf not exist!");
		}
		Element root = document.getRootElement();
		if(root == null)
		{
			throw new Exception("Can not conf content!");
		}
		Element subElement = null;
		// Each system element under the root receives the full set of values, and client.xml is
		// rewritten once per element. With no system element the loop body never runs: server.xml
		// is written back unchanged, client.xml is left alone, and the CORBA properties are still
		// updated.
		Iterator its = root.elementIterator("system"); // 获取根节点下的子节点或者用element("name")
		//便历 
		while (its.hasNext())
		{
			// Any failure inside the loop, including a NullPointerException from a required tag
			// that is absent, is logged and rethrown. The save therefore stops before server.xml
			// is written and before CorbaUtil is called.
			try
			{
				Element element = (Element) its.next();
				// The elements up to btsregistProcessorNum are looked up without a null check, so
				// server.xml must already contain them. Numeric getters become text by
				// concatenation, so a jmxport of 9000 is stored as "9000".
				element.element("jmxport").setText(beServerConf.getJmxport()+"");
				element.element("jmxServerUrlMode").setText(beServerConf.getJmxServerUrlMode()+"");
				element.element("jmxprotocol").setText(beServerConf.getJmxprotocol());
				element.element("jmsserverip").setText(beServerConf.getJmsserverip());
				element.element("jmsport").setText(""+beServerConf.getJmsport());
				element.element("alertinterval").setText(""+beServerConf.getAlertinterval());
				element.element("heartbeatsupervisioninterval").setText(""+beServerConf.getHeartbeatsupervisioninterval());
				element.element("Report_Schedure_Hour").setText(""+beServerConf.getReport_Schedure_Hour());
				element.element("Report_Schedure_Minute").setText(""+beServerConf.getReport_Schedure_Minute());
				element.element("asynctimeouttime").setText(""+beServerConf.getAsynctimeouttime());
				element.element("loadinfotimertime").setText(""+beServerConf.getLoadinfotimertime());				
				element.element("cperegistQueueLen").setText(""+beServerConf.getCperegistQueueLen());
				element.element("cperegistProcessorNum").setText(""+beServerConf.getCperegistProcessorNum());
				element.element("calibrationQueueLen").setText(""+beServerConf.getCalibrationQueueLen());
				element.element("calibrationProcessorNum").setText(""+beServerConf.getCalibrationProcessorNum());
				element.element("alarmQueueLen").setText(""+beServerConf.getAlarmQueueLen());
				element.element("alarmProcessorNum").setText(""+beServerConf.getAlarmProcessorNum());
				element.element("btsdatadownloadQueueLen").setText(""+beServerConf.getBtsdatadownloadQueueLen());
				element.element("btsdatadownloadProcessorNum").setText(""+beServerConf.getBtsdatadownloadProcessorNum());
				element.element("btsregistnotiQueueLen").setText(""+beServerConf.getBtsregistnotiQueueLen());
				element.element("btsregistProcessorNum").setText(""+beServerConf.getBtsregistProcessorNum());
				// From here on each element is fetched or, when absent, appended as a new last
				// child of the system element, so an older file gains newer tags on its first
				// save. getBEServerConf still reads btsinittimeout without a null check, so that
				// tag has to be present before the file can be loaded.
				subElement = element.element("btsinittimeout");
				if(subElement==null)
					subElement = element.addElement("btsinittimeout");
				subElement.setText(beServerConf.getBtsinittimeout()+"");
				subElement = element.element("softwaretimeouttime");
				if(subElement==null)
					subElement = element.addElement("softwaretimeouttime");
				subElement.setText(""+beServerConf.getSoftwaretimeouttime());
				
				subElement = element.element("BroadcastTimeOut");
				if(subElement==null)
					subElement = element.addElement("BroadcastTimeOut");
				subElement.setText(""+beServerConf.getBroadcastTimeOut());
				
				subElement = element.element("CalibrationTimeout");
				if(subElement==null)
					subElement = element.addElement("CalibrationTimeout");
				subElement.setText(""+beServerConf.getCalibrationTimeout());
				
				subElement = element.element("cpe_statussize");
				if(subElement==null)
					subElement = element.addElement("cpe_statussize");
				subElement.setText(""+beServerConf.getCpe_statussize());
				
				subElement = element.element("cpe_status_intval");
				if(subElement==null)
					subElement = element.addElement("cpe_status_intval");
				subElement.setText(""+beServerConf.getCpe_status_intval());
				
				subElement = element.element("SHLRMsgQueueLen");
				if(subElement==null)
					subElement = element.addElement("SHLRMsgQueueLen");
				subElement.setText(""+beServerConf.getSHLRMsgQueueLen());
				
				subElement = element.element("SHLRProcessorNum");
				if(subElement==null)
					subElement = element.addElement("SHLRProcessorNum");
				subElement.setText(""+beServerConf.getSHLRProcessorNum());
				
				subElement = element.element("SHLRMode");
				if(subElement==null)
					subElement = element.addElement("SHLRMode");
				subElement.setText(""+beServerConf.getSHLRMode());
				
				subElement = element.element("SHLRHandShakeLostTimes");
				if(subElement==null)
					subElement = element.addElement("SHLRHandShakeLostTimes");
				subElement.setText(""+beServerConf.getSHLRHandShakeLostTimes());
				
				subElement = element.element("SHLRHandShakeSendInterval");
				if(subElement==null)
					subElement = element.addElement("SHLRHandShakeSendInterval");
				subElement.setText(""+beServerConf.getSHLRHandShakeSendInterval());
				
				subElement = element.element("SHLRConnectorInterval");
				if(subElement==null)
					subElement = element.addElement("SHLRConnectorInterval");
				subElement.setText(""+beServerConf.getSHLRConnectorInterval());
				
				subElement = element.element("SHLREMSServerPort");
				if(subElement==null)
					subElement = element.addElement("SHLREMSServerPort");
				subElement.setText(""+beServerConf.getSHLREMSServerPort());
				
				subElement = element.element("SHLRMsgUserType");
				if(subElement==null)
					subElement = element.addElement("SHLRMsgUserType");
				subElement.setText(""+beServerConf.getSHLRMsgUserType());
				
				subElement = element.element("SHLRIP");
				if(subElement==null)
					subElement = element.addElement("SHLRIP");
				subElement.setText(""+beServerConf.getSHLRIP());
				
				subElement = element.element("SHLRServerPort");
				if(subElement==null)
					subElement = element.addElement("SHLRServerPort");
				subElement.setText(""+beServerConf.getSHLRServerPort());
				
				subElement = element.element("SHLR_SHLRCode");
				if(subElement==null)
					subElement = element.addElement("SHLR_SHLRCode");
				subElement.setText(""+beServerConf.getSHLR_SHLRCode());
				
				subElement = element.element("SHLR_EMSCode");
				if(subElement==null)
					subElement = element.addElement("SHLR_EMSCode");
				subElement.setText(""+beServerConf.getSHLR_EMSCode());
				
				subElement = element.element("IsHandShakeOn");
				if(subElement==null)
					subElement = element.addElement("IsHandShakeOn");
				// The int flag is stored as "true" only when it equals 1. Any other value, such as
				// 2 or -1, is stored as "false", which getBEServerConf reads back as 0, so only 0
				// and 1 survive a round trip.
				subElement.setText(""+(beServerConf.getIsHandShakeOn() == 1));
				
				subElement = element.element("asynctransloop");
				if(subElement==null)
					subElement = element.addElement("asynctransloop");
				subElement.setText(""+beServerConf.getAsynctransloop());
				
				subElement = element.element("File_Schedure_Hour");
				if(subElement==null)
					subElement = element.addElement("File_Schedure_Hour");
				subElement.setText(""+beServerConf.getFile_Schedure_Hour());
				
				subElement = element.element("File_Schedure_Minute");
				if(subElement==null)
					subElement = element.addElement("File_Schedure_Minute");
				subElement.setText(""+beServerConf.getFile_Schedure_Minute());
				
				subElement = element.element("Fault_Archieve_Interval");
				if(subElement==null)
					subElement = element.addElement("Fault_Archieve_Interval");
				subElement.setText(""+beServerConf.getFault_Archieve_Interval());

				// The double underscore is part of the tag name here and in the next element, and
				// the reader looks up exactly the same spelling.
				subElement = element.element("Fault_Archieve__Hour");
				if(subElement==null)
					subElement = element.addElement("Fault_Archieve__Hour");
				subElement.setText(""+beServerConf.getFault_Archieve__Hour());
				
				subElement = element.element("Fault_Archieve__Minute");
				if(subElement==null)
					subElement = element.addElement("Fault_Archieve__Minute");
				subElement.setText(""+beServerConf.getFault_Archieve__Minute());
				
				subElement = element.element("PerfStatic_Schedure_Hour");
				if(subElement==null)
					subElement = element.addElement("PerfStatic_Schedure_Hour");
				subElement.setText(""+beServerConf.getPerfStatic_Schedure_Hour());
				
				subElement = element.element("PerfStatic_Schedure_Minute");
				if(subElement==null)
					subElement = element.addElement("PerfStatic_Schedure_Minute");
				subElement.setText(""+beServerConf.getPerfStatic_Schedure_Minute());
				
				subElement = element.element("DeleteStatic_SplitMonth");
				if(subElement==null)
					subElement = element.addElement("DeleteStatic_SplitMonth");
				subElement.setText(""+beServerConf.getDeleteStatic_SplitMonth());
				
				subElement = element.element("shlrutregqueuesize");
				if(subElement==null)
					 subElement = element.addElement("shlrutregqueuesize");
				subElement.setText(""+beServerConf.getShlrutregqueuesize());
				
				subElement = element.element("shlrutregprocessornum");
				if(subElement==null)
					 subElement = element.addElement("shlrutregprocessornum");
				subElement.setText(""+beServerConf.getShlrutregprocessornum());				
				
				subElement = element.element("shlrutlogswitch");
				if(subElement==null)
					 subElement = element.addElement("shlrutlogswitch");
				subElement.setText(""+beServerConf.getShlrutlogswitch());	
				
				
				subElement = element.element("Alert_Report_Schedure_Hour");
				if(subElement==null)
					subElement = element.addElement("Alert_Report_Schedure_Hour");
				subElement.setText(""+beServerConf.getAlert_Report_Schedure_Hour());
				
				subElement = element.element("Alert_Report_Schedure_Minute");
				if(subElement==null)
					subElement = element.addElement("Alert_Report_Schedure_Minute");
				subElement.setText(""+beServerConf.getAlert_Report_Schedure_Minute());
				
				subElement = element.element("oraclepath");
				if(subElement==null)
					subElement = element.addElement("oraclepath");
				// If the getter returns null, the concatenation writes the four-character text
				// "null", and getBEServerConf then reads that string back rather than a null.
				subElement.setText(""+beServerConf.getOraclepath());
				
				subElement = element.element("expuserid");
				if(subElement==null)
					subElement = element.addElement("expuserid");
				subElement.setText(beServerConf.getExpuserid());
				
				subElement = element.element("corbaPort");
				if(subElement==null)
					subElement = element.addElement("corbaPort");
				// The same corbaPort is also handed to CorbaUtil once the file has been written,
				// so server.xml and the properties file receive one value.
				subElement.setText(beServerConf.getCorbaPort()+"");
				
				subElement = element.element("emsid");
				if(subElement==null)
					subElement = element.addElement("emsid");
				subElement.setText(beServerConf.getEmsId()+"");
					
				subElement = element.element("networkId");
				if(subElement==null)
					subElement = element.addElement("networkId");
				subElement.setText(beServerConf.getNetWorkId());
				subElement = element.element("serverIp");
				if(subElement==null)
					subElement = element.addElement("serverIp");
				subElement.setText(beServerConf.getServerIp());	
				subElement = element.element("servername");
				if(subElement==null)
					subElement = element.addElement("servername");
				subElement.setText(beServerConf.getServerName());							
				subElement = element.element("emsCode");
				if(subElement==null)
					subElement = element.addElement("emsCode");
				subElement.setText(beServerConf.getEmsCode()+"");	
				subElement = element.element("initRoutingJumpNum");
				if(subElement==null)
					subElement = element.addElement("initRoutingJumpNum");
				subElement.setText(beServerConf.getInitRoutingJumpNum()+"");
				
				subElement = element.element("maxGroupConfigNum");
				if(subElement==null)
					subElement = element.addElement("maxGroupConfigNum");
				subElement.setText(beServerConf.getMaxGroupConfigNum()+"");
				
				subElement = element.element("maxNMSNum");
				if(subElement==null)
					subElement = element.addElement("maxNMSNum");
				subElement.setText(beServerConf.getMaxNMSNum()+"");
				
				subElement = element.element("calResult");
				if(subElement==null)
					subElement = element.addElement("calResult");
				// The bean's calDataResult is kept under the tag calResult, and the reader uses
				// the same tag, so the tag name and the accessors must be changed together.
				subElement.setText(beServerConf.getCalDataResult()+"");
				
				subElement = element.element("SmtpPassword");
				if(subElement==null)
					subElement = element.addElement("SmtpPassword");
				subElement.setText(beServerConf.getSmtpPassword());
				
				subElement = element.element("SmtpUserName");
				if(subElement==null)
					subElement = element.addElement("SmtpUserName");
				subElement.setText(beServerConf.getSmtpUserName());
				
				subElement = element.element("SmtpServerIp");
				if(subElement==null)
					subElement = element.addElement("SmtpServerIp");
				subElement.setText(beServerConf.getSmptServerIp());
				
				subElement = element.element("starttime");
				if(subElement==null)
					subElement = element.addElement("starttime");
				subElement.setText(beServerConf.getStartTime()+"");
				
				subElement = element.element("backupTime");
				if(subElement==null)
					subElement = element.addElement("backupTime");
				// When the bean holds no backup time, the element is still created if absent, but
				// its existing text is kept, so a null in the bean never clears a stored schedule.
				// backupTimeToString writes {2, 30} as "2;30;".
				if(beServerConf.getBackupTime() != null)
					subElement.setText(backupTimeToString(beServerConf.getBackupTime()));
				
				subElement = element.element("saveMethod");
				if(subElement==null)
					subElement = element.addElement("saveMethod");
				subElement.setText(beServerConf.getSaveMethod()+"");
				subElement = element.element("shlrutport");
				if(subElement==null)
					subElement = element.addElement("shlrutport");
				subElement.setText(beServerConf.getShlrutport()+"");
				subElement = element.element("shlrutqueuesize");
				if(subElement==null)
					subElement = element.addElement("shlrutqueuesize");
				subElement.setText(beServerConf.getShlrutqueuesize()+"");
				subElement = element.element("shlrutprocessornum");
				if(subElement==null)
					subElement = element.addElement("shlrutprocessornum");
				subElement.setText(beServerConf.getShlrutprocessornum()+"");
				subElement = element.element("shlrutserverip");
				if(subElement==null)
					subElement = element.addElement("shlrutserverip");
				subElement.setText(beServerConf.getShlrutserverip()+"");
				subElement = element.element("shlrutserverport");
				if(subElement==null)
					subElement = element.addElement("shlrutserverport");
				subElement.setText(beServerConf.getShlrutserverport()+"");
				subElement = element.element("shlrutdestid");
				if(subElement==null)
					subElement = element.addElement("shlrutdestid");
				subElement.setText(beServerConf.getShlrutdestid()+"");
				subElement = element.element("shlrutsourceid");
				if(subElement==null)
					subElement = element.addElement("shlrutsourceid");
				subElement.setText(beServerConf.getShlrutsourceid()+"");
				subElement = element.element("shlrutrequesttimeout");
				if(subElement==null)
					subElement = element.addElement("shlrutrequesttimeout");
				subElement.setText(beServerConf.getShlrutrequesttimeout()+"");
				subElement = element.element("shlrutRspSenderQueueSize");
				if(subElement==null)
					subElement = element.addElement("shlrutRspSenderQueueSize");
				subElement.setText(beServerConf.getShlrutRspSenderQueueSize()+"");
				subElement = element.element("shlrutRspSenderThreadNum");
				if(subElement==null)
					subElement = element.addElement("shlrutRspSenderThreadNum");
				subElement.setText(beServerConf.getShlrutRspSenderThreadNum()+"");
				subElement = element.element("maxenvmonitorthreadnum");
				if(subElement==null)
					subElement = element.addElement("maxenvmonitorthreadnum");
				subElement.setText(beServerConf.getMaxenvmonitorthreadnum()+"");
				
				
				subElement = element.element("cpe_fault_queue_size");
				if(subElement==null)
					subElement = element.addElement("cpe_fault_queue_size");
				subElement.setText(beServerConf.getCpe_fault_queue_size()+"");
	
				subElement = element.element("cpe_fault_thread_num");
				if(subElement==null)
					subElement = element.addElement("cpe_fault_thread_num");
				subElement.setText(beServerConf.getCpe_fault_thread_num()+"");

				subElement = element.element("rpt_fault_queue_size");
				if(subElement==null)
					subElement = element.addElement("rpt_fault_queue_size");
				subElement.setText(beServerConf.getRpt_fault_queue_size()+"");

				
				subElement = element.element("rpt_fault_thread_num");
				if(subElement==null)
					subElement = element.addElement("rpt_fault_thread_num");
				subElement.setText(beServerConf.getRpt_fault_thread_num()+"");
				
				
				subElement = element.element("serverhostname");
				if(subElement==null)
					subElement = element.addElement("serverhostname");
				// The host name comes from a static getter on BEServerConf rather than from this
				// bean, so the value written is whatever was last set for the whole process, for
				// example by getBEServerConf.
				subElement.setText(BEServerConf.getServerhostname()+"");


				subElement = element.element("tableBackupTime");
				if(subElement==null)
					subElement = element.addElement("tableBackupTime");
				// tableBackupTime, tableBackupSwitch, tableBackupDir and tableFilterDir are read
				// back as plain text, while tableBackupReservedNum is parsed with Integer.parseInt
				// and must stay numeric.
				subElement.setText(beServerConf.getTableBackupTime()+"");
			
			
				subElement = element.element("tableBackupReservedNum");
				if(subElement==null)
					subElement = element.addElement("tableBackupReservedNum");
				subElement.setText(beServerConf.getTableBackupReservedNum()+"");

				subElement = element.element("tableBackupSwitch");
				if(subElement==null)
					subElement = element.addElement("tableBackupSwitch");
				subElement.setText(beServerConf.getTableBackupSwitch()+"");

				subElement = element.element("tableBackupDir");
				if(subElement==null)
					subElement = element.addElement("tableBackupDir");
				subElement.setText(beServerConf.getTableBackupDir()+"");

				subElement = element.element("tableFilterDir");
				if(subElement==null)
					subElement = element.addElement("tableFilterDir");
				subElement.setText(beServerConf.getTableFilterDir()+"");

				subElement = element.element("monitorPort");
				if(subElement==null)
					subElement = element.addElement("monitorPort");
				subElement.setText(beServerConf.getMonitorPort()+"");			
				
			
				 subElement = element.element("sagServerIp");
                 if(subElement==null)  
                     subElement = element.addElement("sagServerIp");
                 // Both SAG values are strings in the bean. The port's text also decides the
                 // simplifynms entry that writeClientxml sets in client.xml.
                 subElement.setText(beServerConf.getSagServerIp());        
				 subElement = element.element("sagServerPort");
				 if(subElement==null)  
		                subElement = element.addElement("sagServerPort");	
		         subElement.setText(beServerConf.getSagServerPort());  
			
				 subElement = element.element("rptProbePollInterval");
				 if(subElement==null)  
		                subElement = element.addElement("rptProbePollInterval");	
		         // String.valueOf gives the same text as concatenation. On reading, every probe
		         // timing except rptProbeFailedTimes is parsed as a long.
		         subElement.setText(String.valueOf(beServerConf.getRptProbePollInterval()));  		
				 subElement = element.element("rptProbeSendInterval");
				 if(subElement==null)  
		                subElement = element.addElement("rptProbeSendInterval");	
		         subElement.setText(String.valueOf(beServerConf.getRptProbeSendInterval()));  
		         subElement = element.element("rptProbeFailedTimes");
				 if(subElement==null)  
		                subElement = element.addElement("rptProbeFailedTimes");	
		         subElement.setText(String.valueOf(beServerConf.getRptProbeFailedTimes()));  	
		         subElement = element.element("rptProbeDetectInterval");
				 if(subElement==null)  
		                subElement = element.addElement("rptProbeDetectInterval");	
		         subElement.setText(String.valueOf(beServerConf.getRptProbeDetectInterval()));  	
		         subElement = element.element("rptProbeTaskDelay");
				 if(subElement==null)  
		                subElement = element.addElement("rptProbeTaskDelay");	
		         subElement.setText(String.valueOf(beServerConf.getRptProbeTaskDelay()));  	         

				subElement = element.element("locationon");
				if(subElement==null)
					subElement = element.addElement("locationon");
				// locationon and nestatuson are parsed back with Integer.parseInt, so only integer
				// text loads again.
				subElement.setText(""+beServerConf.getLocationon());
				subElement = element.element("nestatuson");
				if(subElement==null)
					subElement = element.addElement("nestatuson");
				subElement.setText(""+beServerConf.getNestatuson());
				// client.xml is rewritten inside the loop, before server.xml is saved, so if the
				// later server.xml write throws, the two files hold different settings. It
				// receives the raw base path because writeClientxml adds the separator itself.
				if(!writeClientxml(path,beServerConf))
					throw new Exception("write client.xml fail!");
				

			}
			catch (Exception e)
			{
			    logger.info(e);
				throw e;
			}
		}
		try
		{
        	// Pretty printing with the declaration suppressed writes the file without an XML
        	// header line, indented by three spaces per level.
        	OutputFormat format = OutputFormat.createPrettyPrint();
        	format.setSuppressDeclaration(true);
        	format.setIndent(true);
        	format.setIndent("   ");
        	format.setNewlines(true);		    
		    // Opening the FileOutputStream replaces the old contents at once. An error while
		    // writing is logged and rethrown, and the CorbaUtil step below is then skipped.
		    XMLWriter writer = new XMLWriter(new FileOutputStream(new File(confPath + "conf" + File.separator + "server.xml")),format); 
		    writer.write(document);
		    writer.flush();
		    writer.close();
		}
		catch(Exception e)
		{
		    logger.info(e);
			throw e;
		}
		//更新etc下的proerties文件
		try
		{
			// Runs last, only after both XML files were written, and gets the raw base path, the
			// JMS server IP and two ports as text. corbaNoticePort is used only here and is not
			// stored in server.xml by this method.
			CorbaUtil.setEtcPropertiFile(path,beServerConf.getJmsserverip(),beServerConf.getCorbaPort()+"",beServerConf.getCorbaNoticePort()+"");
		}
		catch(Exception e)
		{
		    logger.info(e);
			throw e;
		}
		
	}
	
	/**
	 * Updates the connection entries of conf/client.xml under the same base path. Returns false
	 * without writing when the file cannot be read or when either moveFirstChild call fails, and
	 * the caller turns that into an exception. The do/while visits the element reached after the
	 * two moveFirstChild calls, then each one moveNext reaches, until moveNext returns false. Tags
	 * are matched ignoring case, and tags that match no branch keep their text.
	 */
	private static boolean writeClientxml(String path,BEServerConf beServerConf) throws Exception
	{
		//取xml文件
		if ( path != null && path.length()>0)
		{
			path = path + File.separator;
		}
		XmlManage xConfig = new XmlManage();
		String szFile = path + "conf" + File.separator + "client.xml";
		if(!xConfig.read(szFile))
		{
			// 文件错误
			return false;
		}
		ElementManage ele = xConfig.getRootElement();
		if(!ele.moveFirstChild())
		{
		    return false;
		}
		if(!ele.moveFirstChild())
		{
			return false;
		}
		String sTemp;
		do
		{
			sTemp = ele.getElementName();
		   
			// Both server and jmsserverip take the bean's serverIp, not its jmsserverip, so in
			// client.xml the JMS address always follows the server IP.
			if (sTemp.equalsIgnoreCase("server"))
			{
				ele.setElementText(beServerConf.getServerIp());
			}		   
		    	else if (sTemp.equalsIgnoreCase("jmsserverip"))
			{
				ele.setElementText(beServerConf.getServerIp());
			}
			else if (sTemp.equalsIgnoreCase("jmxprotocol"))
			{
				ele.setElementText(beServerConf.getJmxprotocol());
			}
			else if (sTemp.equalsIgnoreCase("jmxport"))
			{
				ele.setElementText(beServerConf.getJmxport()+"");
			}
			else if (sTemp.equalsIgnoreCase("jmsport"))
			{
				ele.setElementText(beServerConf.getJmsport()+"");
			}
            else if (sTemp.equalsIgnoreCase("simplifynms"))
            {
                // The entry is "0" only when sagServerPort is exactly the string "0"; any other
                // text, such as "" or " 0", gives "1". A null port throws a NullPointerException
                // here, which fails the whole save.
                if(beServerConf.getSagServerPort().equals("0"))
                    ele.setElementText("0");
                else
                    ele.setElementText("1");
            }
		}
		while (ele.moveNext());
		xConfig.write(szFile);
		return true;
	}
	
	/**
	 * 读服务端配置文件
	 * @return
	 * @throws Exception
	 */
	public static BEServerConf getBEServerConf() throws Exception
	{
		// The empty base path resolves to conf/server.xml in the working directory.
		return getBEServerConf("");
	}
	
	/**
	 * 读服务端配置文件
	 * @param path 基路径
	 * @return
	 * @throws Exception
	 */
	public static BEServerConf getBEServerConf(String path) throws Exception
	{
		//取xml文件

		if ( path != null && path.length()>0)
		{
			path = path + File.separator;
		}		
		// A fresh bean is filled on each call, so every element the loop skips keeps the bean's
		// constructor default.
		BEServerConf conf = new BEServerConf();
		Document document = XMLReader.read(path + "conf" + File.separator + "server.xml");

		if (document == null)
		{
			throw new Exception("conf not exist!");
		}
		Element root = document.getRootElement();
		if(root == null)
		{
			throw new Exception("Can not conf content!");
		}
		Element subElement = null;
		// With no system element the default bean is returned. With several, values from later
		// elements overwrite those set by earlier ones.
		Iterator its = root.elementIterator("system"); // 获取根节点下的子节点或者用element("name")
		//便历 
		while (its.hasNext())
		{
			try
			{
				Element element = (Element) its.next();
				// The values up to btsregistProcessorNum are read without null checks, so each tag
				// must exist and hold text that parseInt or parseLong accepts. parseInt does not
				// trim, so " 8080" fails with a NumberFormatException, which is logged and
				// rethrown below.
				conf.setJmxport(Integer.parseInt(element.element("jmxport").getText()));
				conf.setJmxServerUrlMode(Integer.parseInt(element.element("jmxServerUrlMode").getText()));
				conf.setJmsserverip(element.element("jmsserverip").getText());
				conf.setJmxprotocol(element.element("jmxprotocol").getText());
				conf.setJmsport(Integer.parseInt(element.element("jmsport").getText()));
				conf.setAlertinterval(Integer.parseInt(element.element("alertinterval").getText()));
				conf.setHeartbeatsupervisioninterval(Long.parseLong(element.element("heartbeatsupervisioninterval").getText()));
				conf.setReport_Schedure_Hour(Integer.parseInt(element.element("Report_Schedure_Hour").getText()));
				conf.setReport_Schedure_Minute(Integer.parseInt(element.element("Report_Schedure_Minute").getText()));
				conf.setAsynctimeouttime(Integer.parseInt(element.element("asynctimeouttime").getText()));
				conf.setBtsinittimeout(Integer.parseInt(element.element("btsinittimeout").getText()));
				conf.setLoadinfotimertime(Integer.parseInt(element.element("loadinfotimertime").getText()));			
				
				conf.setCperegistQueueLen(Integer.parseInt(element.element("cperegistQueueLen").getText()));
				conf.setCperegistProcessorNum(Integer.parseInt(element.element("cperegistProcessorNum").getText()));
				conf.setCalibrationQueueLen(Integer.parseInt(element.element("calibrationQueueLen").getText()));
				conf.setCalibrationProcessorNum(Integer.parseInt(element.element("calibrationProcessorNum").getText()));
				conf.setAlarmQueueLen(Integer.parseInt(element.element("alarmQueueLen").getText()));
				conf.setAlarmProcessorNum(Integer.parseInt(element.element("alarmProcessorNum").getText()));
				conf.setBtsdatadownloadQueueLen(Integer.parseInt(element.element("btsdatadownloadQueueLen").getText()));
				conf.setBtsdatadownloadProcessorNum(Integer.parseInt(element.element("btsdatadownloadProcessorNum").getText()));
				conf.setBtsregistnotiQueueLen(Integer.parseInt(element.element("btsregistnotiQueueLen").getText()));
				conf.setBtsregistProcessorNum(Integer.parseInt(element.element("btsregistProcessorNum").getText()));
				
				// From here on each element is optional: an absent tag leaves the default, but a
				// present tag with bad text still throws. An empty BroadcastTimeOut element, for
				// example, makes parseInt("") fail and the whole load with it.
				subElement = element.element("softwaretimeouttime");
				if(subElement!=null)
					conf.setSoftwaretimeouttime(Integer.parseInt(subElement.getText()));
				subElement = element.element("BroadcastTimeOut");
				if(subElement!=null)
					conf.setBroadcastTimeOut(Integer.parseInt(subElement.getText()));
				subElement = element.element("CalibrationTimeout");
				if(subElement!=null)
					conf.setCalibrationTimeout(Integer.parseInt(subElement.getText()));
				subElement = element.element("cpe_statussize");
				if(subElement!=null)
					conf.setCpe_statussize(Integer.parseInt(subElement.getText()));
				subElement = element.element("cpe_status_intval");
				if(subElement!=null)
					conf.setCpe_status_intval(Long.parseLong(subElement.getText()));

				subElement = element.element("SHLRMsgQueueLen");
				if(subElement!=null)
					conf.setSHLRMsgQueueLen(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLRProcessorNum");
				if(subElement!=null)
					conf.setSHLRProcessorNum(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLRMode");
				if(subElement!=null)
					conf.setSHLRMode(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLRHandShakeLostTimes");
				if(subElement!=null)
					conf.setSHLRHandShakeLostTimes(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLRHandShakeSendInterval");
				if(subElement!=null)
					conf.setSHLRHandShakeSendInterval(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLRConnectorInterval");
				if(subElement!=null)
					conf.setSHLRConnectorInterval(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLREMSServerPort");
				if(subElement!=null)
					conf.setSHLREMSServerPort(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLRMsgUserType");
				if(subElement!=null)
					conf.setSHLRMsgUserType(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLRIP");
				if(subElement!=null)
					conf.setSHLRIP(subElement.getText());
				subElement = element.element("SHLRServerPort");
				if(subElement!=null)
					conf.setSHLRServerPort(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLR_SHLRCode");
				if(subElement!=null)
					conf.setSHLR_SHLRCode(Integer.parseInt(subElement.getText()));
				subElement = element.element("SHLR_EMSCode");
				if(subElement!=null)
					conf.setSHLR_EMSCode(Integer.parseInt(subElement.getText()));
				// Only the exact text "true" gives 1; "TRUE", "1" or any other text gives 0.
				subElement = element.element("IsHandShakeOn");
				if(subElement!=null)
					conf.setIsHandShakeOn((subElement.getText().equals("true") ? 1:0));
				subElement = element.element("asynctransloop");
				if(subElement!=null)
					conf.setAsynctransloop(Integer.parseInt(subElement.getText()));
				subElement = element.element("File_Schedure_Hour");
				if(subElement!=null)
					conf.setFile_Schedure_Hour(Integer.parseInt(subElement.getText()));
				subElement = element.element("File_Schedure_Minute");
				if(subElement!=null)
					conf.setFile_Schedure_Minute(Integer.parseInt(subElement.getText()));
				subElement = element.element("Fault_Archieve_Interval");
				if(subElement!=null)
					conf.setFault_Archieve_Interval(Integer.parseInt(subElement.getText()));
				subElement = element.element("Fault_Archieve__Hour");
				if(subElement!=null)
					conf.setFault_Archieve__Hour(Integer.parseInt(subElement.getText()));
				subElement = element.element("Fault_Archieve__Minute");
				if(subElement!=null)
					conf.setFault_Archieve__Minute(Integer.parseInt(subElement.getText()));
				subElement = element.element("PerfStatic_Schedure_Hour");
				if(subElement!=null)
					conf.setPerfStatic_Schedure_Hour(Integer.parseInt(subElement.getText()));
				subElement = element.element("PerfStatic_Schedure_Minute");
				if(subElement!=null)
					conf.setPerfStatic_Schedure_Minute(Integer.parseInt(subElement.getText()));
				subElement = element.element("Alert_Report_Schedure_Hour");
				if(subElement!=null)
					conf.setAlert_Report_Schedure_Hour(Integer.parseInt(subElement.getText()));

				subElement = element.element("DeleteStatic_SplitMonth");
				if(subElement!=null)
					conf.setDeleteStatic_SplitMonth(Integer.parseInt(subElement.getText()));
				
				subElement = element.element("shlrutregqueuesize");
				if(subElement!=null)
					conf.setShlrutregqueuesize(Integer.parseInt(subElement.getText()));
				
				subElement = element.element("shlrutregprocessornum");
				if(subElement!=null)
					conf.setShlrutregprocessornum(Integer.parseInt(subElement.getText()));
				
				subElement = element.element("shlrutlogswitch");
				if(subElement!=null)
					conf.setShlrutlogswitch(subElement.getText());
				
				subElement = element.element("Alert_Report_Schedure_Minute");
				if(subElement!=null)
					conf.setAlert_Report_Schedure_Minute(Integer.parseInt(subElement.getText()));
				
				subElement = element.element("oraclepath");
				if(subElement!=null)
					conf.setOraclepath(subElement.getText());
							
				subElement = element.element("expuserid");
				if(subElement!=null)
					conf.setExpuserid(subElement.getText());
				subElement = element.element("corbaPort");
				if(subElement!=null)
					conf.setCorbaPort(Integer.parseInt(subElement.getText()));

				subElement = element.element("emsid");
				// emsid, and later shlrutdestid and shlrutsourceid, are parsed as long, so values
				// beyond the int range load correctly.
				if(subElement!=null)
					conf.setEmsId(Long.parseLong(subElement.getText()));
				
				subElement = element.element("networkId");
				if(subElement!=null)
					conf.setNetWorkId(subElement.getText());
				
				subElement = element.element("serverIp");
				if(subElement!=null)
					conf.setServerIp(subElement.getText());
				subElement = element.element("servername");
				if(subElement!=null)
					conf.setServerName(subElement.getText());
				subElement = element.element("emsCode");
				if(subElement!=null)
					conf.setEmsCode(Integer.parseInt(subElement.getText()));
				subElement = element.element("initRoutingJumpNum");
				if(subElement!=null)
					conf.setInitRoutingJumpNum(Integer.parseInt(subElement.getText()));
				subElement = element.element("maxGroupConfigNum");
				if(subElement!=null)
					conf.setMaxGroupConfigNum(Integer.parseInt(subElement.getText()));
				subElement = element.element("maxNMSNum");
				if(subElement!=null)
					conf.setMaxNMSNum(Integer.parseInt(subElement.getText()));
				subElement = element.element("calResult");
				if(subElement!=null)
					conf.setCalDataResult(Integer.parseInt(subElement.getText()));
				subElement = element.element("SmtpPassword");
				if(subElement!=null)
					conf.setSmtpPassword(subElement.getText());
				subElement = element.element("SmtpUserName");
				if(subElement!=null)
					conf.setSmtpUserName(subElement.getText());
				subElement = element.element("SmtpServerIp");
				if(subElement!=null)
					conf.setSmptServerIp(subElement.getText());
				subElement = element.element("backupTime");
				// backupTimeToInts turns unreadable entries into 0 instead of throwing, so a
				// malformed schedule still loads: "2;x;" becomes {2, 0}.
				if(subElement!=null)
					conf.setBackupTime(backupTimeToInts(subElement.getText()));
				subElement = element.element("starttime");
				if(subElement!=null)
					conf.setStartTime(Integer.parseInt(subElement.getText()));
				subElement = element.element("saveMethod");
				if(subElement!=null)
					conf.setSaveMethod(Integer.parseInt(subElement.getText()));
				subElement = element.element("shlrutport");
				if(subElement!=null)
					conf.setShlrutport(Integer.parseInt(subElement.getText()));
				subElement = element.element("shlrutqueuesize");
				if(subElement!=null)
					conf.setShlrutqueuesize(Integer.parseInt(subElement.getText()));
				subElement = element.element("shlrutprocessornum");
				if(subElement!=null)
					conf.setShlrutprocessornum(Integer.parseInt(subElement.getText()));
				subElement = element.element("shlrutserverip");
				if(subElement!=null)
					conf.setShlrutserverip(subElement.getText());
				subElement = element.element("shlrutserverport");
				if(subElement!=null)
					conf.setShlrutserverport(Integer.parseInt(subElement.getText()));
				subElement = element.element("shlrutdestid");
				if(subElement!=null)
					conf.setShlrutdestid(Long.parseLong(subElement.getText()));
				subElement = element.element("shlrutsourceid");
				if(subElement!=null)
					conf.setShlrutsourceid(Long.parseLong(subElement.getText()));
				subElement = element.element("shlrutrequesttimeout");
				if(subElement!=null)
					conf.setShlrutrequesttimeout(Integer.parseInt(subElement.getText()));
				subElement = element.element("shlrutRspSenderQueueSize");
				if(subElement!=null)
					conf.setShlrutRspSenderQueueSize(Integer.parseInt(subElement.getText()));
				subElement = element.element("shlrutRspSenderThreadNum");
				if(subElement!=null)
					conf.setShlrutRspSenderThreadNum(Integer.parseInt(subElement.getText()));
				subElement = element.element("maxenvmonitorthreadnum");
				if(subElement!=null)
					conf.setMaxenvmonitorthreadnum(Integer.parseInt(subElement.getText()));
				
				subElement = element.element("cpe_fault_queue_size");
				if(subElement!=null)
					conf.setCpe_fault_queue_size(Integer.parseInt(subElement.getText()));
				
				subElement = element.element("cpe_fault_thread_num");
				if(subElement!=null)
					conf.setCpe_fault_thread_num(Integer.parseInt(subElement.getText()));

				subElement = element.element("rpt_fault_queue_size");
				if(subElement!=null)
				 conf.setRpt_fault_queue_size(Integer.parseInt(subElement.getText()));

				subElement = element.element("rpt_fault_thread_num");
				if(subElement!=null)
				 conf.setRpt_fault_thread_num(Integer.parseInt(subElement.getText()));
				
		
				subElement = element.element("serverhostname");
				// The host name goes into static state on BEServerConf, not into the returned
				// bean, so loading a file changes it for every user of that class in the process.
				if(subElement!=null)
			    BEServerConf.setServerhostname(subElement.getText());

				 subElement = element.element("sagServerIp");
				 if(subElement!=null)
					conf.setSagServerIp(subElement.getText());	
				 subElement = element.element("sagServerPort");
				 // The port stays text here. writeClientxml later compares it with "0" to decide
				 // simplifynms.
				 if(subElement!=null)
						conf.setSagServerPort(subElement.getText());	
						
				subElement = element.element("locationon");
				if(subElement!=null)
				conf.setLocationon(Integer.parseInt(subElement.getText()));
				
				// monitorPort is kept as text. The writer stores it with concatenation, so a null
				// port would come back as the string "null".
				subElement = element.element("monitorPort");
				if(subElement!=null)
					conf.setMonitorPort(subElement.getText());

				subElement = element.element("nestatuson");
				if(subElement!=null)
				conf.setNestatuson(Integer.parseInt(subElement.getText()));

				subElement = element.element("rptProbePollInterval");
				if(subElement!=null)
				conf.setRptProbePollInterval(Long.parseLong(subElement.getText()));
				
				subElement = element.element("rptProbeSendInterval");
				if(subElement!=null)
				conf.setRptProbeSendInterval(Long.parseLong(subElement.getText()));
				
				subElement = element.element("rptProbeFailedTimes");
				if(subElement!=null)
				conf.setRptProbeFailedTimes(Integer.parseInt(subElement.getText()));
				
				subElement = element.element("rptProbeDetectInterval");
				if(subElement!=null)
				conf.setRptProbeDetectInterval(Long.parseLong(subElement.getText()));
				
				
				subElement = element.element("rptProbeTaskDelay");
				if(subElement!=null)
				conf.setRptProbeTaskDelay(Long.parseLong(subElement.getText()));

				subElement = element.element("tableBackupTime");
				if(subElement!=null)
					conf.setTableBackupTime(subElement.getText());
				subElement = element.element("tableBackupReservedNum");
				if(subElement!=null)
					conf.setTableBackupReservedNum(Integer.parseInt(subElement.getText()));
				subElement = element.element("tableBackupSwitch");
				if(subElement!=null)
					conf.setTableBackupSwitch(subElement.getText());
				subElement = element.element("tableBackupDir");
				if(subElement!=null)
					conf.setTableBackupDir(subElement.getText());
				subElement = element.element("tableFilterDir");
				if(subElement!=null)
					conf.setTableFilterDir(subElement.getText());


				
				
			}
			catch (Exception e)
			{
			    // The failure is logged and rethrown, so the caller never receives a partly
			    // filled bean.
			    logger.info(e);
				throw e;
			}
		}
		return conf;
	}
	
	/**
	 * Loads server.xml from the working directory and saves it straight back. The save adds every
	 * optional tag that is absent, rewrites client.xml and updates the CORBA properties, and the
	 * notice port passed on is whatever the new bean holds by default, since the load does not set
	 * it. If the load fails, nothing is written.
	 */
	public static void main(String[] args)
    {
	    try
        {
            ServerConfUtil.writeBEServerConf(ServerConfUtil.getBEServerConf());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
	
	/**
	 * 测试db.properties中的链接信息数据库是否可用
	 * @return true 表示成功
	 */
	public static boolean isDBCanConnect()
	{
	    // Reads conf/db.properties from the working directory, not from a base path. A driver_type
	    // of "oracle" maps to 0 and any other value, such as "mysql", maps to 1. If the key is
	    // absent, equals is called on null and throws, which, like every other error here, is
	    // caught and reported as false.
	    try
	    {
		    Properties prop = new Properties();
		    FileInputStream in = new FileInputStream(
				    "conf" + File.separator + "db.properties");
		    prop.load(in);
		    String url = prop.getProperty("db.url");
		    String user = prop.getProperty("db.user");
		    String password = prop.getProperty("db.password");
		    int driver_type =0;
		    if(prop.getProperty("driver_type").equals("oracle"))
		    	driver_type =0;
		    else
		    	driver_type =1;		    
		    in.close();
		    // The connection details come from db.url, db.user and db.password. If db.user is
		    // absent, the overload connects with the URL alone.
		    return isDBCanConnect(driver_type,url,user,password);
		}
        catch (Exception e)
        {
            return false;
        }
	}
	
	/**
	 * 测试给定链接信息的数据库是否可用
	 * @return true 表示成功
	 */
	public static boolean isDBCanConnect(int driver_type,String url,String user,String password)
	{
	    Connection conn = null;
	    Driver driver= null;
	    // Loads db.properties again only to find the JDBC driver class: type 1 uses mysql_drivers,
	    // and every other value, including 0, uses oracle_drivers. If that key is absent,
	    // Class.forName receives null and throws, and the method returns false, as it does for any
	    // connection error.
	    try
	    {
		    Properties prop = new Properties();
		    FileInputStream in = new FileInputStream(
				    "conf" + File.separator + "db.properties");
		    prop.load(in);
		    in.close();
		    String driverName ="";
            if(driver_type==1)
            	driverName = prop.getProperty("mysql_drivers");
            else
            	driverName = prop.getProperty("oracle_drivers");

            // A new driver instance is created and registered with DriverManager on every call.
            driver = (Driver) Class.forName(driverName).newInstance();
            DriverManager.registerDriver(driver);
            // Prints the current login timeout to standard output; the timeout is not set or
            // changed here.
            System.out.println(DriverManager.getLoginTimeout());
	        // A null user means only the URL is passed, with no separate credentials. A non-null
	        // user sends the user and password as given.
	        if(user == null)
	        {
	            conn = DriverManager.getConnection(url);
	        }
	        else
	        {
	            conn = DriverManager.getConnection(url,user,password);
	        }
	        // A failure while closing is ignored, because getting this far already showed the
	        // database accepted the connection, so true is still returned.
	        try
	        {
	            conn.close();
	        }
	        catch(Exception e)
	        {
	            
	        }
			return true;
		}
        catch (Exception e)
        {
            return false;
        }
	}
    
    /**
     * 将备份时间转为字符串
     * @param backupTime
     * @return
     */
    public static String backupTimeToString(int[] backupTime)
    {
        // Appends a semicolon after every entry, including the last, so {2, 30} gives "2;30;" and
        // an empty array gives "". A null array throws, which is why the writer checks for null
        // before calling.
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<backupTime.length;i++)
        {
            sb.append(backupTime[i]).append(";");
        }
        return sb.toString();
    }
    
    /**
     * 将字符串转为整型数组
     * @param backupTimeStr
     * @return
     */
    public static int[] backupTimeToInts(String backupTimeStr)
    {
        // Inverse of backupTimeToString: null stays null, and "" gives an empty array rather than
        // one element.
        if(backupTimeStr==null)
            return null;
        if(backupTimeStr.length() ==0)
            return new int[0];
        // String.split drops trailing empty strings, so the final semicolon adds no entry: "2;30;"
        // gives {2, 30}, and ";" alone gives an empty array. A leading or doubled semicolon does
        // produce an empty entry, so "2;;5" becomes {2, 0, 5}.
        String[] strings = backupTimeStr.split(";");
        int[] ints = new int[strings.length];
        for(int i=0;i<strings.length;i++)
        {
            try
            {
                ints[i] = Integer.parseInt(strings[i]);
            }
            catch(Exception e)
            {
                // Text that is not an integer, including an empty entry or one with a space such
                // as " 5", becomes 0 instead of failing. The result therefore always has exactly
                // one value per split entry.
                ints[i] = 0;
            }
        }
        return ints;
    }
}
