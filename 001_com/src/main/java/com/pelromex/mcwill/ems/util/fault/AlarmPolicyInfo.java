/*
 * Loads alarm policy data from conf/sql/alarm/mcwill_alarm_def.xml into two static tables: minor
 * entities keyed by name, and alarm levels keyed by an Integer id. Each getter calls init lazily
 * when its table is null. Because init allocates both tables before reading, one call fills both
 * tables, or leaves them empty or partly filled if the file stops early; since the tables are then
 * non-null, the getters do not retry.
 */
package com.pelromex.mcwill.ems.util.fault;

import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.Hashtable;
import java.util.Properties;

public class AlarmPolicyInfo
{

    /**
     * Set only after both tables are fully read, so init skips its work only after a complete
     * load.
     */
    static boolean isInit = false;
    private static Hashtable levelTable = null;
    private static Hashtable minorEntityTable = null;

    public AlarmPolicyInfo()
    {
    }

    private static void init()
    {
        if(isInit)
        {
            return;
        }
        String configFile = "conf" + File.separator + "sql" + File.separator + "alarm" + File.separator + "mcwill_alarm_def.xml";
        levelTable = new Hashtable();
        minorEntityTable = new Hashtable();
        XmlManage xmlmanage = new XmlManage();
        if(!xmlmanage.read(configFile))
        {
            return;
        }
        ElementManage elementmanage = xmlmanage.getRootElement();
        if(!elementmanage.moveFirstChild())
        {
            return;
        }
        // The entities sit under the root's second child; the first child is skipped.
        if(!elementmanage.moveNext())
            return;
        if(!elementmanage.moveFirstChild())
            return;
        do
        {
            String name = elementmanage.getAttributeValue("name");
            Properties properties = new Properties();
            properties.setProperty("name", name);
            properties.setProperty("typeID", elementmanage.getAttributeValue("typeID"));
            properties.setProperty("desc", elementmanage.getAttributeValue("desc"));
            // Each entity keeps its name, typeID and desc; a repeated name replaces the earlier
            // entry.
            minorEntityTable.put(name, properties);
        } while(elementmanage.moveNext());
        ElementManage elementmanage1 = xmlmanage.getRootElement();
        if(!elementmanage1.moveFirstChild())
            return;
        if(!elementmanage1.moveNext())
            return;
        // The levels sit under the root's third child, reached with a fresh cursor from the root.
        if(!elementmanage1.moveNext())
            return;
        if(!elementmanage1.moveFirstChild())
            return;
        do
        {
            String s1 = elementmanage1.getAttributeValue("id");
            // The id attribute has a two-character prefix before hex digits, so "0x1A" becomes the
            // key 26. Keys are Integers, so any lookup must use an Integer too.
            Integer id = Integer.valueOf(Integer.parseInt(s1.substring(2), 16));
            Properties properties = new Properties();
            properties.setProperty("id", id.toString());
            properties.setProperty("englishName", elementmanage1.getAttributeValue("englishName"));
            properties.setProperty("chineseName", elementmanage1.getAttributeValue("chineseName"));
            levelTable.put(id, properties);
        } while(elementmanage1.moveNext());
        isInit = true;
    }

    public static Hashtable getLevelTable()
    {
        if(levelTable == null)
        {
            init();
        }
        return levelTable;
    }

    public static Hashtable getMinorEntityTable()
    {
        if(minorEntityTable == null)
        {
            init();
        }
        return minorEntityTable;
    }

    public static String getMinorEntityProperty(String entityName, String propertyName)
    {
        if(minorEntityTable == null)
        {
            init();
        }
        // entityName must be a name read from the file for an entry to be found.
        Properties properties = (Properties)minorEntityTable.get(entityName);
        return properties.getProperty(propertyName);
    }

    public static String getLevelProperty(int level, String propertyName)
    {
        if(levelTable == null)
        {
            init();
        }
        // The int is boxed to match the Integer keys built in init; a String key would not match.
        Properties properties = (Properties)levelTable.get(Integer.valueOf(level));
        return properties.getProperty(propertyName);
    }

}
