/*
 * Sends the antenna lock configuration bound to conf to the ResourceConfig bean through
 * MBeanAdaptor.invokeSecurity, calling "syncconfAntennaLock" with the entity and the session id.
 * It then records the integer result code against neName under T_ANTENNAL_LOCK for the result
 * page. Any exception is handed to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class AntennaLockAction extends ConfigActionSupport
{
    private String              neName;
    private String              configTitle;
    private TConfAntennaLock    conf;
    
    public TConfAntennaLock getConf()
    {
        return conf;
    }

    public void setConf(TConfAntennaLock conf)
    {
        this.conf = conf;
    }

    @Override
    public String execute() throws Exception
    {
        try
        {
            ResourceConfig rcBean = new ResourceConfig();
            // The type-name array must list the parameter types in the same order as the argument
            // array. The return value is cast to Integer, so a different return type throws
            // ClassCastException, which the catch below handles.
            int result = ((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    rcBean,
                    "syncconfAntennaLock",
                    new Object[] { conf, getSessionID() },
                    new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock",
                            "java.lang.String" })).intValue();
            
            setConfigResultInfo(ConfigResultFrame.T_ANTENNAL_LOCK, result, neName);
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    public String getNeName()
    {
        return neName;
    }

    public void setNeName(String neName)
    {
        this.neName = neName;
    }

    public String getConfigTitle()
    {
        return configTitle;
    }

    public void setConfigTitle(String configTitle)
    {
        this.configTitle = configTitle;
    }
}
