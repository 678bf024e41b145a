/*
 * Loads lookup tables of action, module and object-type IDs with their descriptions from a
 * per-platform XML file, and answers ID-to-description queries against them. init fills three
 * shared static lists of Properties, each entry holding an "ID" and a "description" string. The
 * lookup and getter methods call init lazily the first time their list is null. The int constants
 * name IDs that callers put in system log records, while the text shown for each ID comes from the
 * XML.
 */
package com.pelromex.mcwill.ems.util.Syslog;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.Properties;

public class SyslogConst {
    /**
     * Set only after all three sections were read; once set, a later init call returns at once.
     */
    static boolean isInit = false;
    // 基本用户操作
    public static final int ACTION_ADD = 0;
    public static final int ACTION_EDIT = 1;
    public static final int ACTION_DELETE = 2;
    public static final int ACTION_CONF = 3;
    public static final int ACTION_OTHER = 4;
    public static final int ACTION_LOGIN = 5;
    //以下是系统日志的数据表中特定字段的设置
    public static final int MODULE_SYS = 0;
    public static final int MODULE_CONF = 1;
    public static final int MODULE_PERF = 2;
    public static final int MODULE_FAULT = 3;
    public static final int MODULE_RESOURCE = 4;
    public static final int MODULE_SECURITY = 5;
    /**
     * Each list stays null until init runs, after which it holds Properties entries in document
     * order.
     */
    public static ArrayList modules = null;
    public static ArrayList actions = null;
    public static ArrayList objtypes = null;
    public static void init() {
        if (isInit)	return;
        modules = new ArrayList();
        actions = new ArrayList();
        objtypes = new ArrayList();
        // The file name depends on the "platform" system property, e.g. a value "x" gives
        // conf/syslog/syslog_x.xml relative to the working directory.
        String filename = "conf"+File.separator+"syslog"+File.separator+"syslog_"+SystemConst.getProperty("platform")+".xml";

        XmlManage xml = new XmlManage();
        // If the file can't be read, the lists are already empty rather than null, so lookups
        // return null and the getters, which test only for null, do not call init again.
        if (!xml.read(filename))
            return;
        // Each direct child of the action element becomes one entry; the sections are read in the
        // fixed order action, module, objtype.
        ElementManage action = xml.getRootElement().selectChild("action");
        // An action section with no children ends init here, leaving modules and objtypes empty
        // and isInit false.
        if (!action.moveFirstChild()) {
            return;
        }
        do {
            Properties action_prop = new Properties();
            action_prop.setProperty("ID",action.getAttributeValue("ID"));
            action_prop.setProperty("description",action.getAttributeValue("description"));
            actions.add(action_prop);
        }	while (action.moveNext());

        ElementManage module = xml.getRootElement().selectChild("module");
        if (!module.moveFirstChild()) {
            return;
        }
        do {
            Properties module_prop = new Properties();
            module_prop.setProperty("ID",module.getAttributeValue("ID"));
            module_prop.setProperty("description",module.getAttributeValue("description"));
            modules.add(module_prop);
        }	while (module.moveNext());

        ElementManage objtype = xml.getRootElement().selectChild("objtype");
        if (!objtype.moveFirstChild()) {
            return;
        }
        do {
            Properties objtype_prop = new Properties();
            objtype_prop.setProperty("ID",objtype.getAttributeValue("ID"));
            objtype_prop.setProperty("description",objtype.getAttributeValue("description"));
            objtypes.add(objtype_prop);
        }	while (objtype.moveNext());

        // Reached only when every section has at least one child.
        isInit = true;
    }

    /**
     * Linear search comparing the stored ID text to the decimal form of moduleID, e.g. 3 matches
     * ID="3" but not "03"; returns the first match, or null when none matches.
     */
    public static String getModuleDescription (int moduleID) {
        if (modules == null)	init();
        for (int i = 0; i < modules.size(); i ++) {
            Properties prop = (Properties)modules.get(i);
            if (prop.getProperty("ID").equals(Integer.toString(moduleID)))
                return prop.getProperty("description");
        }
        return null;
    }

    /**
     * Same search as getModuleDescription, over the action entries.
     */
    public static String getActionDescrption (int actionID) {
        if (actions == null)	init();
        for (int i = 0; i < actions.size(); i ++) {
            Properties prop = (Properties)actions.get(i);
            if (prop.getProperty("ID").equals(Integer.toString(actionID)))
                return prop.getProperty("description");
        }
        return null;
    }

    public static String getObjTypeDescription (int objTypeID) {
        if (objtypes == null)	init();
        for (int i = 0; i < objtypes.size(); i ++) {
            Properties prop = (Properties)objtypes.get(i);
            if (prop.getProperty("ID").equals(Integer.toString(objTypeID)))
                return prop.getProperty("description");
        }
        return null;
    }

    /**
     * Returns the shared list itself, so changes a caller makes to it are seen by every later
     * lookup.
     */
    public static ArrayList getActions () {
        if (actions == null)	init();
        return actions;
    }

    public static ArrayList getModules () {
        if (modules == null)	init();
        return modules;
    }

    public static ArrayList getObjTypes () {
        if (objtypes == null)	init();
        return objtypes;
    }
}
