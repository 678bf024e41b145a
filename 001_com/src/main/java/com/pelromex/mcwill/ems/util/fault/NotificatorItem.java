/*
 * Plain holder for one notifier entry, filled field by field through setters; of its four fields,
 * only the description and the class name can be read back.
 */
package com.pelromex.mcwill.ems.util.fault;

/**
 * One notifier of conf/fault/processor_<platform>.xml: its class, description and whether users
 * may customize it.
 */
public class NotificatorItem
{
    private String name;
    private String description;
    /**
     * False until setEnableCustomed is called; no constructor sets it.
     */
    private boolean enableCustomed;
    private String classname;

    public void setName(String name)
    {
        this.name = name;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setEnableCustomed(boolean enableCustomed)
    {
        this.enableCustomed = enableCustomed;
    }

    public void setClassname(String classname)
    {
        this.classname = classname;
    }

    public String getDescription()
    {
        return description;
    }

    public String getClassname()
    {
        return classname;
    }
}
