/*
 * Creates one JMSReceiver for each topic listed in conf/jmstopic.xml, keyed by the entry's "name"
 * attribute, and starts or stops all of them together as a service. Callers get a receiver by
 * topic name and observe its messages.
 */
package com.pelromex.mcwill.ems.client.platform;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.service.Service;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

public class JMSReceiverFactory implements Service{
  static JMSReceiverFactory _instance ;
  
  private Hashtable topicHash = new Hashtable();
  private String configFile = "conf"+File.separator+"jmstopic.xml";
  
  APLogger logger = APLoggerFactory.getInstance().getLogger("jmsclient",10);
  
  public JMSReceiverFactory(){
  	XmlManage xm = new XmlManage();
  	// A missing or unreadable file, or a root element with no children, leaves the table empty.
  	if(!xm.read(configFile)){
  		return;
  	}
  	ElementManage rootElem = xm.getRootElement();
  	if(!rootElem.moveFirstChild())
  		return;
  	do{
  		String topicName = rootElem.getAttributeValue("name");
  		// Receivers built here have no selector, so each one takes every message on its topic.
  		JMSReceiver jmsReceiver = new JMSReceiver(topicName);
  		// If a topic name appears twice, the later receiver replaces the earlier one.
  		topicHash.put(topicName,jmsReceiver);
  	}while(rootElem.moveNext());
  }
  
  public JMSReceiver getJMSReceiver(String topicName){
    return (JMSReceiver)topicHash.get(topicName);
  }
  
	/**
	 * Returns false only if an exception escapes a receiver. A receiver whose start returns false
	 * does not change the result.
	 */
	public boolean start() {
		Enumeration enumf = this.topicHash.keys();
		try{
			while(enumf.hasMoreElements()){
				String topicName = (String)enumf.nextElement();
				JMSReceiver jmsReceiver = (JMSReceiver)this.topicHash.get(topicName);
				jmsReceiver.start();
			}
		}catch(Exception e){
			logger.info(e);
			return false;
		}
		return true;
	}

	public boolean stop() {
		Enumeration enumf = this.topicHash.keys();
		try{
			while(enumf.hasMoreElements()){
				String topicName = (String)enumf.nextElement();
				JMSReceiver jmsReceiver = (JMSReceiver)this.topicHash.get(topicName);
				jmsReceiver.stop();
			}
		}catch(Exception e){
			logger.info(e);
			return false;
		}
		return true;
	}
  
}
