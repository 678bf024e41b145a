/*
 * Loads the simulator's settings from conf/bts/bts.xml. Each child of the system element becomes a
 * string property, and each child of bts_set becomes one or more BTSConfig entries carrying
 * per-moc send intervals. init must run before the getters, which read the static property table
 * and parse numbers on each call. An IP ending in * expands to 255 stations, each stored under its
 * numeric id.
 */
package com.pelromex.mcwill.ems.bts;

import com.pelromex.mcwill.ems.bts.data.BTSConfig;
import com.pelromex.mcwill.ems.bts.data.SendInterval;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.jdom.Element;

public class SimulatorConfiguration {
	/**
	 * Relative path, resolved against the working directory and built with the platform separator.
	 */
	private static String configFile = "conf"+File.separator+"bts"+File.separator+"bts.xml";
	/**
	 * Maps a Long btsid to its BTSConfig; a later station with the same id replaces the earlier
	 * one.
	 */
	private Hashtable bts_configs = new Hashtable(); 
	/**
	 * Static, so every instance reads and overwrites the same settings.
	 */
	private static Properties nmProperties = new Properties();
	
	public long getLong (String key) throws Exception {
		// A missing key yields null, which parseLong rejects with NumberFormatException; getInt
		// behaves the same way.
		return Long.parseLong(nmProperties.getProperty(key));
	}
	
	public int getInt (String key) throws Exception {
		return Integer.parseInt(nmProperties.getProperty(key));
	}
	
	public String getString (String key) throws Exception {
		return nmProperties.getProperty(key);
	}
	
	public boolean init() throws Exception {
		XmlManage xmlmanage = new XmlManage ();
		if(!xmlmanage.read(configFile)) 
			return false;
		
		ElementManage emrootelement = xmlmanage.getRootElement();
		ElementManage emelement = emrootelement.selectChild("system");
		// An empty system element ends init with false; an empty bts_set below does the same,
		// after the system properties are already stored.
		if(!emelement.moveFirstChild()) 
			return false;
		
		do {
			// The element name is the key and its text the value, so a repeated name keeps the
			// last text.
			nmProperties.setProperty(emelement.getElementName(), emelement.getElementText());
		} while(emelement.moveNext());
		
		 emelement = emrootelement.selectChild("bts_set");
		if(!emelement.moveFirstChild()) 
			return false;
		
		do {
			BTSConfig bts_config = new BTSConfig ();
			bts_config.setIp(emelement.getElement().getAttributeValue("ip"));
			bts_config.setPort(Integer.parseInt(emelement.getElement().getAttributeValue("port")));
			bts_config.setBtsid(Message.convertIpStrtoULong(bts_config.getIp()));
			
			List children = emelement.getElement().getChildren();
			for (int i = 0 ; i < children.size();i++) {
				Element child_element = (Element)children.get(i);
				SendInterval send_interval = new SendInterval();
				// moc is read as hex but stored under its decimal string, e.g. moc="1a" becomes 26
				// and key "26"; a repeated moc replaces the earlier interval.
				send_interval.setMoc(Integer.parseInt(child_element.getAttributeValue("moc"),16));
				send_interval.setSendnum(Integer.parseInt(child_element.getAttributeValue("sendnum")));
				send_interval.setIntervalnum(Integer.parseInt(child_element.getAttributeValue("intervalnum")));
				bts_config.getSend_interval().put(""+send_interval.getMoc(),send_interval);
			}
			
			//get ip list
			List iplist = this.getIpList(bts_config.getIp());
			for (int i = 0 ; i < iplist.size(); i++) {
				// Each expanded address gets its own copy with ip and btsid overwritten, so the id
				// set from the raw pattern on the template is never what gets stored.
				BTSConfig cloneBts_config	= bts_config.getcopy();
				cloneBts_config.setIp((String)iplist.get(i));
				cloneBts_config.setBtsid(Message.convertIpStrtoULong((String)iplist.get(i)));
				bts_configs.put(new Long(cloneBts_config.getBtsid()),cloneBts_config);
			}
		} while (emelement.moveNext());	
		return true;
	}
	private List getIpList(String cfg_ip) {
		List list = new ArrayList();
		if (cfg_ip.endsWith("*")) {
			// Only a trailing * is replaced: "a.b.c.*" yields a.b.c.1 through a.b.c.255, which is
			// 255 entries, with 0 skipped.
			for(int i = 1; i < 256 ; i++) {
				int n = cfg_ip.length() - 1;
				String tmpip = cfg_ip.substring(0,n); 
				list.add(tmpip+i);
			}
		} else {
			list.add(cfg_ip);
		}
		return list;
	}
	public Hashtable getBts_configs() {
		return bts_configs;
	}
	/**
	 * Prints the settings a, b and c and then every station; it throws if a or b is missing or not
	 * numeric.
	 */
	public static void main(String args[]) throws Exception {
		SimulatorConfiguration cfg = new SimulatorConfiguration ();
		System.out.println(cfg.init());
		System.out.println(cfg.getInt("a"));
		System.out.println(cfg.getLong("b"));
		System.out.println(cfg.getString("c"));

		Hashtable a= cfg.getBts_configs();
		Set entry = a.entrySet();
		Iterator itor= entry.iterator();
		while (itor.hasNext()) {
			Map.Entry ma = (Map.Entry) itor.next();
			BTSConfig  btsconfig  = (BTSConfig)ma.getValue();
			System.out.println("BTS ip:"+btsconfig.getIp()+",port:"+btsconfig.getPort()); 
			
			Set entry1 = btsconfig.getSend_interval().entrySet();			
			Iterator itor1= entry1.iterator();
			while (itor1.hasNext()) {
				Map.Entry mb = (Map.Entry) itor1.next();
				SendInterval sendinterval  = (SendInterval)mb.getValue();
				System.out.println("\tinterval moc:"+sendinterval.getMoc()+",sendnum:"+sendinterval.getSendnum());
			}
		}
				
		
	}
	
}
