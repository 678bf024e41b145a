/*
 * Loads severity levels from conf/fault/severity_<platform>.xml into a static table keyed by ID
 * string. Each entry holds the ID, description and color, and the image when the file gives one.
 * init is private and runs on first use by either getter.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;

public class SeverityInfo
{

    static boolean isInit = false;
    private static Hashtable serverInfoTable = null;

    public SeverityInfo()
    {
    }

    private static void init()
    {
        if(isInit)
        {
            return;
        }
        String fileName = "conf" + File.separator + "fault" + File.separator + "severity_" + SystemConst.getProperty("platform") + ".xml";
        // Allocated before the read, so a missing file leaves an empty table that the getters do
        // not reload.
        serverInfoTable = new Hashtable();
        XmlManage xmlmanage = new XmlManage();
        if(!xmlmanage.read(fileName))
        {
            return;
        }
        ElementManage elementmanage = xmlmanage.getRootElement();
        if(!elementmanage.moveFirstChild())
        {
            return;
        }
        do
        {
            String type = elementmanage.getAttributeValue("ID");
            Properties properties = new Properties();
            properties.setProperty("ID", type);
            properties.setProperty("description", elementmanage.getAttributeValue("description"));
            properties.setProperty("color", elementmanage.getAttributeValue("color"));
            // The image attribute is optional and is stored only when present, because Properties
            // does not accept null values.
            if(elementmanage.getAttributeValue("image") != null)
            {
                properties.setProperty("image", elementmanage.getAttributeValue("image"));
            }
            // A repeated ID replaces the earlier entry.
            serverInfoTable.put(type, properties);
        } while(elementmanage.moveNext());
        isInit = true;
    }

    public static Hashtable getServerInfoTable()
    {
        if(serverInfoTable == null)
        {
            init();
        }
        return serverInfoTable;
    }

    public static String getProperty(int type, String propertyName)
    {
        if(serverInfoTable == null)
        {
            init();
        }
        // The int becomes its decimal string, so 3 looks up "3"; type must be an ID present in the
        // file.
        Properties properties = (Properties)serverInfoTable.get(Integer.toString(type));
        return properties.getProperty(propertyName);
    }

}
