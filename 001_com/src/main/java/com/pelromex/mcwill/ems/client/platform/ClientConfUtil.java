/*
 * Reads and updates the flat settings of a client.xml file, held as a map from element name to
 * text. getClientConf collects the children of the "system" element. writeClientConf lays new
 * values over the current ones and rewrites the matching elements in place. writeJbossClientConf
 * applies that update to the two client.xml copies under a given server install directory.
 */
package com.pelromex.mcwill.ems.client.platform;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class ClientConfUtil {
  
	public static APLogger logger = APLoggerFactory.getInstance().getLogger("client",10);
	
	public HashMap getJbossClientConf(String jbossURL){
		String clientPath = jbossURL+File.separator+"bin"+File.separator+"conf"+File.separator+"client.xml";
		return getClientConf(clientPath);
	}
	
	public void writeJbossClientConf(String jbossURL,HashMap clientConf) throws Exception{
		String clientPath = jbossURL+File.separator+"bin"+File.separator+"conf"+File.separator+"client.xml";
		// The two copies are written in order. If the first fails, an exception is thrown and the
		// second copy is not touched.
		if(!writeClientConf(clientPath,clientConf)){
			throw new Exception("update client.xml fail!filepath="+clientPath);
		}
		clientPath = jbossURL+File.separator+"server"+File.separator+"default"+File.separator+"deploy"+File.separator+"7ems.war"+File.separator+"jnlp"+File.separator+"conf"+File.separator+"client.xml";
		if(!writeClientConf(clientPath,clientConf)){
			throw new Exception("update client.xml fail!filepath="+clientPath);
		}
	}
	
	public HashMap getClientConf(String path){
		HashMap clientConf = new HashMap();
		XmlManage xm = new XmlManage();
		// If the file can't be read, or "system" has no children, an empty map is returned, not
		// null.
		if(!xm.read(path))
			return clientConf;
		ElementManage rootElem = xm.getRootElement();
		ElementManage xmlElement = rootElem.selectChild("system");
		if(!xmlElement.moveFirstChild())
			 return clientConf;
		do{
    		clientConf.put(xmlElement.getElementName(),xmlElement.getElementText());
		}while(xmlElement.moveNext());
		return clientConf;
	}
	
	private boolean writeClientConf(String path,HashMap clientConf) throws Exception{
		HashMap old_clientConf = this.getClientConf(path);
		// Merging keeps the settings the caller left out. Where a key exists in both, the caller's
		// value wins.
		old_clientConf.putAll(clientConf);
		clientConf = old_clientConf;
		XmlManage xm = new XmlManage();
		if(!xm.read(path)){
			return false;
		}
		ElementManage rootElem = xm.getRootElement();
		if(!rootElem.moveFirstChild())
			return false;
		if(!rootElem.moveFirstChild())
			return false;
		// Each visited element takes the value of the first key that matches its name, ignoring
		// case. Elements with no matching key keep their text, and keys with no matching element
		// are not added to the file.
		do{
		String element = rootElem.getElementName();
		Set set = clientConf.keySet();
		Iterator it  = set.iterator();
		while(it.hasNext()){
			String name= it.next().toString();
			if(name.equalsIgnoreCase(element)){
				rootElem.setElementText(clientConf.get(name).toString());
				break;
			}
		}
		}while(rootElem.moveNext());
		xm.write(path);
		return true;
	}
	
	/**
	 * Reads a fixed local client.xml, prints it, then writes it back with the "server" entry
	 * changed.
	 */
	public static void main(String[] args) {
		try {
			ClientConfUtil clientConfUtil = new ClientConfUtil();
			String path = "E:\\jboss-4.0.5.GA\\bin\\conf\\client.xml";
			HashMap client = clientConfUtil.getClientConf(path);
			System.out.println(client);
			client.put("server","127.0.0.2");
			clientConfUtil.writeClientConf(path,client);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
