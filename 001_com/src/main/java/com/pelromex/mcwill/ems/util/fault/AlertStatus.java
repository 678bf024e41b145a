/*
 * Maps fault status IDs to descriptions read from conf/fault/faultstatus_<platform>.xml, where the
 * platform comes from SystemConst. All three getters share the static data set and load it on
 * first use.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Properties;

public class AlertStatus
{

    public static Properties data;

    public AlertStatus()
    {
    }

    public static void init()
    {
        // Created before the read, so a missing or empty file leaves an empty, non-null set and
        // the getters do not retry; a direct call to init reloads.
        data = new Properties();
        String alertStatusFile = "conf" + File.separator + "fault" + File.separator + "faultstatus_" + SystemConst.getProperty("platform") + ".xml";
        XmlManage xmlmanage = new XmlManage();
        if(!xmlmanage.read(alertStatusFile))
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
            String key = elementmanage.getAttributeValue("ID");
            String value = elementmanage.getAttributeValue("description");
            data.put(key, value);
        } while(elementmanage.moveNext());
    }

    public static String getTypeDescription(int type)
    {
        if(data == null)
        {
            init();
        }
        // The int is looked up as its decimal string, so 7 reads key "7"; an unknown type gives
        // null.
        return data.getProperty(Integer.toString(type));
    }

    public static Properties getData()
    {
        if(data == null)
        {
            init();
        }
        return data;
    }


    /**
     * Returns the same live set as getData.
     */
    public static Properties getAlertStatus()
    {
        if(data == null)
        {
            init();
        }
        return data;
    }

    static{
        data = null;
    }
}
