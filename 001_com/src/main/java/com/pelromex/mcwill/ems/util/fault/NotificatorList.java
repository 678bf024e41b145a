/*
 * Reads the event and alert notificator entries from the platform's processor XML file into two
 * static lists of NotificatorItem. The getters load both lists on first use, and one init call
 * fills the event list before the alert list.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;

public class NotificatorList
{

    static boolean isInit = false;
    /**
     * Built once when the class loads, from the platform property at that moment.
     */
    public static String configFile = "conf" + File.separator + "fault" + File.separator + "processor_" + SystemConst.getProperty("platform") + ".xml";
    private static ArrayList eventNotificatorList = null;
    private static ArrayList alertNotificatorList = null;

    public NotificatorList()
    {
    }

    public static void init()
    {
        if(isInit)
        {
            return;
        }
        // Both lists are replaced before the file is read, so a failed read leaves two empty
        // lists.
        eventNotificatorList = new ArrayList();
        alertNotificatorList = new ArrayList();
        XmlManage xmlmanage = new XmlManage();
        if(!xmlmanage.read(configFile))
        {
            return;
        }
        // Reads the "event" child first. If it has no children, the event list stays empty and the
        // alert list is still read.
        ElementManage elementmanage = xmlmanage.getRootElement().selectChild("event");
        if(elementmanage.moveFirstChild())
        do
        {
            NotificatorItem notificatoritem = new NotificatorItem();
            // Name and class name both come from the class attribute.
            notificatoritem.setName(elementmanage.getAttributeValue("class"));
            notificatoritem.setDescription(elementmanage.getAttributeValue("description"));
            // Only the exact text "false" turns customization off; any other value, such as
            // "False", turns it on.
            if(elementmanage.getAttributeValue("enableCustomed").equals("false"))
            {
                notificatoritem.setEnableCustomed(false);
            } else
            {
                notificatoritem.setEnableCustomed(true);
            }
            notificatoritem.setClassname(elementmanage.getAttributeValue("class"));
            eventNotificatorList.add(notificatoritem);
        } while(elementmanage.moveNext());
        // Selected again from the root, apart from the event cursor.
        ElementManage elementmanage1 = xmlmanage.getRootElement().selectChild("alert");
        if(!elementmanage1.moveFirstChild())
        {
            return;
        }
        do
        {
            NotificatorItem notificatoritem = new NotificatorItem();
            notificatoritem.setName(elementmanage1.getAttributeValue("class"));
            notificatoritem.setDescription(elementmanage1.getAttributeValue("description"));
            if(elementmanage1.getAttributeValue("enableCustomed").equals("false"))
            {
                notificatoritem.setEnableCustomed(false);
            } else
            {
                notificatoritem.setEnableCustomed(true);
            }
            notificatoritem.setClassname(elementmanage1.getAttributeValue("class"));
            alertNotificatorList.add(notificatoritem);
        } while(elementmanage1.moveNext());
        // Reached only when the alert section has entries. Otherwise the lists stay allocated, so
        // the getters do not call init again, but a direct call to init rebuilds both.
        isInit = true;
    }

    public static ArrayList getAlertNotificatorList()
    {
        if(alertNotificatorList == null)
        {
            init();
        }
        return alertNotificatorList;
    }

    public static ArrayList getEventNotificatorList()
    {
        if(eventNotificatorList == null)
        {
            init();
        }
        return eventNotificatorList;
    }

}
