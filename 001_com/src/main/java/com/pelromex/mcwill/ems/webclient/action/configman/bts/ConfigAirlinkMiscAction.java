/*
 * Sends the air-link miscellaneous parameter set bound to conf to the ResourceConfig bean through
 * MBeanAdaptor.invokeSecurity ("syncconfAirlinkmiscellaneousset"). It records the returned code
 * against neName under T_AIRLINKMISC. Exceptions from the call or the cast go to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

/**
 * <p>Title: 配置空中口互操作参数的action</p>
 *
 */
public class ConfigAirlinkMiscAction extends ConfigActionSupport
{
    private String neName;
    private String configTitle;
    private TConfAirlinkmiscellaneousset conf;
    
    @Override
    public String execute() throws Exception
    {
        try
        {
            ResourceConfig rcBean = new ResourceConfig();
            // The three arguments are the entity, a null for the parameter declared as
            // java.util.ArrayList, and the session id. The type-name array is what identifies the
            // target signature, since the null argument carries no type.
            int result = ((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    rcBean,
                    "syncconfAirlinkmiscellaneousset",
                    new Object[] { conf,null, getSessionID() },
                    new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset",
                            "java.util.ArrayList","java.lang.String" })).intValue();
            
            setConfigResultInfo(ConfigResultFrame.T_AIRLINKMISC, result, neName);
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    
    public TConfAirlinkmiscellaneousset getConf()
    {
        return conf;
    }

    public void setConf(TConfAirlinkmiscellaneousset conf)
    {
        this.conf = conf;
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
