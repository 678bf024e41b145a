/*
 * Holds the front machine's settings in a static Properties table loaded from conf/front.xml. Each
 * child element of the root supplies a key (its name) and a value (its text). getProperty returns
 * null until initProperties has run. setProperty changes memory only, until saveProperties writes
 * matching values back to the file and reloads.
 */
package com.pelromex.mcwill.ems.front.common;

import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;

public abstract class FrontConst {
    static boolean isInit = false;
    private static Properties nmProperties = new Properties();
    private static String configFile = "conf" + File.separator + "front.xml";
   
    public static synchronized boolean initProperties(){
        if (isInit){
        	return true;
        }
        XmlManage xm = new XmlManage();        
        if (!xm.read(configFile)) {
        	return false;
        }
        ElementManage em = xm.getRootElement();
        if (!em.moveFirstChild()) {
        	return false;
        }
        // Uses do/while because moveFirstChild already points at the first child. A later element
        // with the same name overwrites the earlier value.
        do {
            nmProperties.setProperty(em.getElementName(), em.getElementText());
        } while (em.moveNext());
        isInit = true;
        return true;
    }
    
    public static String getProperty(String key){
        if (nmProperties != null)
            return nmProperties.getProperty(key);
        return null;        
    }
    
    public static void setProperty(String key,String value){
        if (nmProperties != null)
            nmProperties.setProperty(key, value);
    }
    
    public static boolean saveProperties(){
        XmlManage xm = new XmlManage();        
        if (!xm.read(configFile)) {
        	return false;
        }
        ElementManage em = xm.getRootElement();
        if (!em.moveFirstChild()) {
        	return false;
        }
        do {
        	String name = em.getElementName();
        	Enumeration eum = nmProperties.keys();
        	while (eum.hasMoreElements()){        		
        		String key = eum.nextElement().toString();
        		// Keys match element names ignoring case, so a key set as FrontIP updates the
        		// element frontip.
        		if (!key.equalsIgnoreCase(name)){
        			continue;
        		}        		
        		String value = nmProperties.getProperty(key);
        		// An empty value returns false before the file is written, and the reload below is
        		// skipped.
        		if (value.equals("")){
        			return false;
        		}
        		em.setElementText(value);        	
        		break;
        	}                      
        } while (em.moveNext());        
        xm.write(configFile);
        // Clearing the flag lets initProperties re-read the file. The table is not emptied, so
        // keys with no matching element stay in memory.
        isInit = false;
        initProperties();
        return true; 
    }
}
