/*
 * Keeps the NMS trap receivers in conf/nms.xml, resolved against the working directory, as nms
 * elements with communityName, ip and port children under root/snmp. Each method rereads the file,
 * and each change writes the whole document back, so no state is held between calls. ip is the
 * lookup key for update and remove.
 */
package com.pelromex.mcwill.ems.snmpagent.trap.nms;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.dom4j.Document;
import org.dom4j.Element;

public class NMSUtil {

    private final String NMS_FILE_NAME =  "conf"+File.separator+"nms.xml";

    private Document readNMS() throws Exception {
    	return new XmlFileUtil().readFile(NMS_FILE_NAME);
    }

    private void writeNMS(Document doc) throws Exception {
    	XmlFileUtil xmlutil = new XmlFileUtil();
    	xmlutil.writeFile(doc, NMS_FILE_NAME);
    }
    
    /**
     * Returns an empty list when snmp has no nms children, and a missing child gives a null field.
     * A file without an snmp element fails with a NullPointerException.
     */
    public ArrayList getAllNMS() throws Exception {

    	ArrayList list = new ArrayList();
        Document doc = readNMS();

        //获取根元素
        Element root = doc.getRootElement();
        
        Element snmpEle = root.element("snmp");

        //获得子元素(标签nms)列表
        Iterator it = snmpEle.elementIterator("nms");
        while(it.hasNext()){
        	Element ele = (Element)it.next();
        	
        	NMS nms = new NMS();
        	
        	nms.setCommunityName(ele.elementTextTrim("communityName"));
        	nms.setIp(ele.elementTextTrim("ip"));
        	nms.setPort(ele.elementTextTrim("port"));
        	
    		list.add(nms);
        }
    
    	return list;
    }

    public void removeNMS(NMS nms) throws Exception{
        Document doc = readNMS();
        Element root = doc.getRootElement();
        
        Element snmpEle = root.element("snmp");

        Iterator it = snmpEle.elementIterator("nms");
        String ipStr = nms.getIp();
        while(it.hasNext()){
        	Element ele = (Element)it.next();
        	// Only the first entry whose trimmed ip matches is removed; with no match the file is
        	// not rewritten.
        	if( ipStr.equals ( ele.elementTextTrim("ip") )){
        		snmpEle.remove(ele);
        		writeNMS(doc);
        		return;
        	}
        }
    }

    public void addNMS(NMS nms) throws Exception{
        Document doc = readNMS();
        Element root = doc.getRootElement();
        Element snmpEle = root.element("snmp");
        // Adding an ip that already exists leaves two entries, and later updates or removes touch
        // only the first.
        Element ele = snmpEle.addElement("nms");

        ele.addElement("communityName").setText(nms.getCommunityName());
        ele.addElement("ip").setText(nms.getIp());
        ele.addElement("port").setText(nms.getPort());
        
        writeNMS(doc);
    }

    public void updateNMS(NMS nms) throws Exception{
    	Document doc = readNMS();
        Element root = doc.getRootElement();
        
        Element snmpEle = root.element("snmp");

        Iterator it = snmpEle.elementIterator("nms");
        String ipStr = nms.getIp();
        while(it.hasNext()){
        	Element ele = (Element)it.next();
        	if( ipStr.equals ( ele.elementTextTrim("ip") )){

        		// ip is the lookup key and is rewritten with the same value, so this cannot change
        		// an entry's ip. The entry must already have all three children.
        		ele.element("communityName").setText(nms.getCommunityName());
                ele.element("ip").setText(nms.getIp());
                ele.element("port").setText(nms.getPort());
        		writeNMS(doc);
        		return;
        	}
        }
    }
    
}
