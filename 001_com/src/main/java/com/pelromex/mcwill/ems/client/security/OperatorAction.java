/*
 * Loads a table that maps action IDs to descriptions from an XML file chosen by the "platform"
 * system property. It serves the table through static accessors, and the first call to either
 * accessor runs init while data is still null.
 */
package com.pelromex.mcwill.ems.client.security;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Properties;

/**
 * 操作动作配置
 */
public class OperatorAction {
    public static final Integer ACTION_QUERY = new Integer(1);
    public static final Integer ACTION_DB_QUERY = new Integer(21);
    public static final Integer ACTION_ADD = new Integer(2);
    public static final Integer ACTION_MODIFY = new Integer(3);
    public static final Integer ACTION_DELETE = new Integer(4);
    public static final Integer ACTION_CONFIG= new Integer(5);
    
    public static Properties data = null;
    
    /**
     * Reads conf/client/action_<platform>.xml relative to the working directory and stores each
     * child of the root element as ID to description. If the file cannot be read or the root has
     * no children, data stays an empty Properties rather than null, so later calls find nothing
     * and do not retry.
     */
    public static void init(){
        data = new Properties();
        String configFile = "conf"+ File.separator
                +"client"+File.separator
                +"action_"+SystemConst.getProperty("platform")+".xml";
        XmlManage xmlManage = new XmlManage();
        if(!xmlManage.read(configFile))
            return;
        ElementManage rootElement = xmlManage.getRootElement();
        if(!rootElement.moveFirstChild())
            return;
        do{
            // A repeated ID keeps the description of its last occurrence.
            data.put(rootElement.getAttributeValue("ID"),
                     rootElement.getAttributeValue("description"));
        }while(rootElement.moveNext());
    }
    
    public static String getActionDscription(String action){
        if(data == null){
            init();
        }
        // Returns null for an action ID that the file does not list.
        return data.getProperty(action);
    }

    
    public static Properties getData() {
        if(data == null){
            init();
        }
        return data;
    }
}
