/*
 * Maps UT fault type IDs to descriptions from conf/fault/utfaulttype_<platform>.xml, loaded into
 * the static utfaultType set on first use by either getter.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Properties;

public class UtFaultType
{

    static boolean isInit = false;
    public static Properties utfaultType = null;

    public UtFaultType()
    {
    }

    public static void init()
    {
        if(isInit)
        {
            return;
        }
        // isInit is set only after the full loop. The getters test for null, so after a failed
        // read they return the empty set, and only a direct call to init tries again.
        utfaultType = new Properties();
        String alarmtypefile = "conf" + File.separator + "fault" + File.separator + "utfaulttype_" + SystemConst.getProperty("platform") + ".xml";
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
            utfaultType.put(typeID, description);
        } while(elementmanage.moveNext());
        isInit = true;
    }

    public static String getTypeDescription(int id)
    {
        if(utfaultType == null)
        {
            init();
        }
        // The id becomes its decimal string, so 5 looks up "5"; an unknown id returns null.
        return utfaultType.getProperty(Integer.toString(id));
    }

    public static Properties getFaultType()
    {
        if(utfaultType == null)
        {
            init();
        }
        return utfaultType;
    }

}
