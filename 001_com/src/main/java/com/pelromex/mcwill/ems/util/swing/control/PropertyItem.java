/*
 * Wraps a Properties entry for a Swing list: it shows the entry's description property as its
 * text, and two items are equal when their Properties are equal.
 */
package com.pelromex.mcwill.ems.util.swing.control;

import java.util.Properties;

public class PropertyItem {
    private Properties one = null;
    public PropertyItem(Properties One)
    {
        one = One;
    }
    public String toString()
    {
        return one.getProperty("description");
    }
    public Properties getOne()
    {
        return one;
    }
    
    public boolean equals(Object o)
    {
        if(!(o instanceof PropertyItem))
        {
            return false;
        }
        PropertyItem a = (PropertyItem)o;
        if(!a.getOne().equals(one))
        {
            return false;
        }
        return true;
    }
}
