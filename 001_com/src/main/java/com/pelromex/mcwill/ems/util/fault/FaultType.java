/*
 * Maps fault type IDs to descriptions from conf/fault/faulttype_<platform>.xml, loaded into the
 * static faultType set on first use by either getter.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Properties;

public class FaultType
{

    static boolean isInit = false;
    public static Properties faultType = null;

    public FaultType()
    {
    }

    public static void init()
    {
        if(isInit)
        {
            return;
        }
        // isInit is set only after the full loop. Both getters test for null instead, so after a
        // failed read they return the empty set, and only a direct call to init tries again.
        faultType = new Properties();
        String alarmtypefile = "conf" + File.separator + "fault" + File.separator + "faulttype_" + SystemConst.getProperty("platform") + ".xml";
        XmlManage xmlmanage = new XmlManage();
        if(!xmlmanage.read(alarmtypefile))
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
            String typeID = elementmanage.getAttributeValue("ID");
            String description = elementmanage.getAttributeValue("description");
            faultType.put(typeID, description);
        } while(elementmanage.moveNext());
        isInit = true;
    }

    public static String getTypeDescription(int type)
    {
        if(faultType == null)
        {
            init();
        }
        // The type becomes its decimal string, so 12 looks up "12"; an unknown type returns null.
        return faultType.getProperty(Integer.toString(type));
    }

    public static Properties getFaultType()
    {
        if(faultType == null)
        {
            init();
        }
        return faultType;
    }

}
