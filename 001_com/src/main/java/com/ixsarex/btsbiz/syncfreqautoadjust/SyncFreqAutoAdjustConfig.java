/*
 * Holds the adjustment settings and fills them on construction from an XML file. The file holds a
 * top-level autoswitch flag, a check period, a trigger distance and hysteresis, and the main EMS's
 * monitored BTS list. It also holds a SubordinateEMS block with a naming server address and its
 * own BTS list. Fields keep their defaults when their element is absent. A load failure or an
 * empty BTS list turns autoswitch off, so the service will not start.
 */
package com.ixsarex.btsbiz.syncfreqautoadjust;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SyncFreqAutoAdjustConfig {
	/**
	 * Stays false unless the file enables it; the service starts only when this is true.
	 */
	private boolean autoswitch=false;
	private List<MonitorBts> monitorBtsList = new ArrayList<MonitorBts>();
	/**
	 * Period in seconds between checks; the service multiplies it by 1000 for the timer.
	 */
	private int checktimer=5;
	/**
	 * Together with hystTriggerDist this forms a band: with the defaults 500 and 200, masks change
	 * only above 600 or below 400.
	 */
	private int thdTriggerDist=500;
	private int hystTriggerDist=200;
	private SubordinateEMS subordinateEMS = new SubordinateEMS();
	
	/**
	 * Static, so once one instance has loaded successfully, init returns at once in every later
	 * instance and leaves that instance at its defaults.
	 */
	private transient static boolean isInit = false;
	/**
	 * A new path set through setConfigFile is read only by loads that happen after it is set; once
	 * a load has succeeded, no further reads occur.
	 */
	private static String configFile="conf"
	+ File.separator + "server" + File.separator + "SyncFreqAutoAdjust.xml";
	private static APLogger SYNCFREQADJUST_LOGGER=APLoggerFactory.getInstance().getLogger("Be_syncfreqadjust", 10);

	public SyncFreqAutoAdjustConfig(){
		super();
		// Must exist before init, which appends subordinate BTS entries to this list.
		subordinateEMS.monitorBtsList =  new ArrayList<MonitorBts>();
		init();
	}
	public class MonitorBts{
		public long btsid;
		/**
		 * Mask the service applies when the two positions are far apart; it is parsed from a
		 * binary string.
		 */
		public int scgmasknormal;
		/**
		 * Mask the service applies when the two positions are close together.
		 */
		public int scgmaskclose;
	}
	public class SubordinateEMS{
		public String namingServerIp;
		public int namingServerPort;
		public List<MonitorBts> monitorBtsList;
	}
	
	private synchronized boolean init(){
		if(isInit)
			return true;

		try {
			XmlManage rootElement = new XmlManage();
			if (!rootElement.read(configFile))
				return false;
			ElementManage ele = rootElement.getRootElement();
			if (!ele.moveFirstChild())
				return false;
			do {
				String name = ele.getElementName();
				if (name.equalsIgnoreCase("autoswitch")) {
					// Any text other than 0 enables the feature. A value of 0 stops parsing here
					// and marks the config as loaded, so any elements after it are ignored.
					autoswitch = !ele.getElementText().trim().equals("0");
					if(!autoswitch){
						isInit=true;
						return true;
					}
				} else if (name.equalsIgnoreCase("checktimer")) {
					checktimer =Integer.parseInt(ele.getElementText().trim());
				}else if (name.equalsIgnoreCase("ThdTriggerDist")) {
					thdTriggerDist =Integer.parseInt(ele.getElementText().trim());
				}else if (name.equalsIgnoreCase("HystTriggerDist")) {
					hystTriggerDist =Integer.parseInt(ele.getElementText().trim());
				} else if (name.equalsIgnoreCase("MonitorBts")) {
					ElementManage ele1 = ele.getCurrentElementManage();
					// An empty list disables the feature and returns without setting isInit, so a
					// later instance reads the file again.
					if (!ele1.moveFirstChild())
					{
						autoswitch=false;
						SYNCFREQADJUST_LOGGER.info("main Ems has no monitor bts!");
						return false;
					}
					do {
						if(ele1.getElementName().equalsIgnoreCase("bts")){
							MonitorBts b1 =  new MonitorBts();
							// Drops the first two characters of id and reads the rest as hex, so
							// 0x1A2B gives 6699. A value past the int range throws, and the catch
							// below then disables the feature.
							b1.btsid = Integer.parseInt(ele1.getAttributeValue("id").trim().substring(2),16);
							// Read as a binary string, so 1100 gives 12.
							b1.scgmasknormal =Integer.parseInt(ele1.getAttributeValue("scgmasknormal").trim(),2);
							b1.scgmaskclose =Integer.parseInt(ele1.getAttributeValue("scgmaskclose").trim(),2);
							monitorBtsList.add(b1);
						}
					}while(ele1.moveNext());
				} else if(name.equalsIgnoreCase("SubordinateEMS")) {
					ElementManage ele1 = ele.getCurrentElementManage();
					if (!ele1.moveFirstChild())
					{
						autoswitch=false;
						SYNCFREQADJUST_LOGGER.info("has no SubordinateEMS configed!");
						return false;
					}
					do {
						String name1 = ele1.getElementName();
						if (name1.equalsIgnoreCase("NamingServerIp")) {
							subordinateEMS.namingServerIp = ele1.getElementText().trim();
						} else if (name1.equalsIgnoreCase("NamingServerPort")) {
							subordinateEMS.namingServerPort =Integer.parseInt(ele1.getElementText().trim());
						}else if (name1.equalsIgnoreCase("MonitorBts")) {
							ElementManage ele2 = ele1.getCurrentElementManage();
							if (!ele2.moveFirstChild())
							{
								autoswitch=false;
								SYNCFREQADJUST_LOGGER.info("sub Ems has no monitor bts!");
								return false;
							}
							do {
								if(ele2.getElementName().equalsIgnoreCase("bts")){
									MonitorBts b1 =  new MonitorBts();
									b1.btsid = Integer.parseInt(ele2.getAttributeValue("id").trim().substring(2),16);
									b1.scgmasknormal =Integer.parseInt(ele2.getAttributeValue("scgmasknormal").trim(),2);
									b1.scgmaskclose =Integer.parseInt(ele2.getAttributeValue("scgmaskclose").trim(),2);
									subordinateEMS.monitorBtsList.add(b1);
								}
							}while(ele2.moveNext());
						}else
						{
							// Unknown child names are logged and skipped rather than failing the
							// load.
							SYNCFREQADJUST_LOGGER.info("unknown element in sub ems:"+name1);
						}
					}while(ele1.moveNext());
				}else
				{
					SYNCFREQADJUST_LOGGER.info("unknown element:"+name);
					
				}
			} while (ele.moveNext());
		} catch (Exception e) {
			// Any parse error or missing attribute lands here: the feature is turned off and
			// isInit stays false.
			autoswitch=false;
			SYNCFREQADJUST_LOGGER.info("load config failed:"+e);
			return false;
		}
		isInit = true;
		return true;
	}
	
	public static APLogger getSYNCFREQADJUST_LOGGER() {
		return SYNCFREQADJUST_LOGGER;
	}
	public boolean isAutoswitch() {
		return autoswitch;
	}
	public void setAutoswitch(boolean autoswitch) {
		this.autoswitch = autoswitch;
	}
	public List<MonitorBts> getMonitorBtsList() {
		return monitorBtsList;
	}
	public void setMonitorBtsList(List<MonitorBts> monitorBtsList) {
		this.monitorBtsList = monitorBtsList;
	}
	public int getChecktimer() {
		return checktimer;
	}
	public void setChecktimer(int checktimer) {
		this.checktimer = checktimer;
	}
	public int getThdTriggerDist() {
		return thdTriggerDist;
	}
	public void setThdTriggerDist(int thdTriggerDist) {
		this.thdTriggerDist = thdTriggerDist;
	}
	public int getHystTriggerDist() {
		return hystTriggerDist;
	}
	public void setHystTriggerDist(int hystTriggerDist) {
		this.hystTriggerDist = hystTriggerDist;
	}
	public SubordinateEMS getSubordinateEMS() {
		return subordinateEMS;
	}
	public void setSubordinateEMS(SubordinateEMS subordinateEMS) {
		this.subordinateEMS = subordinateEMS;
	}
	public static String getConfigFile() {
		return configFile;
	}
	public static void setConfigFile(String configFile) {
		SyncFreqAutoAdjustConfig.configFile = configFile;
	}

}
