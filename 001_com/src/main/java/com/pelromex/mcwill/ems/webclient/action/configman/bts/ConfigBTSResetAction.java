/*
 * Sends the BTS reset configuration. execute parses bootupDataSource into conf's boot-up data
 * source, then calls ResourceConfig "syncconfBtsreset" through MBeanAdaptor.invokeSecurity with
 * conf, a null list and the session id. The result code is recorded against neName under
 * T_BTSRESET.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

/**
 * <p>
 * Title: 配置BTSReset相关参数的action
 * </p>
 *
 */
public class ConfigBTSResetAction extends ConfigActionSupport
{

    private String neName;
    private TConfBtsreset conf;
    /**
     * Arrives as a form string and is parsed in execute. A null or non-numeric value throws
     * NumberFormatException, which goes to manageException before anything is sent.
     */
    private String bootupDataSource;
    
    @Override
    public String execute() throws Exception
    {
        try
        {
            // This must come before the remote call, because conf is the object that gets sent.
            conf.setBootupdatasource(new Integer(bootupDataSource));

            ResourceConfig rcBean = new ResourceConfig();
            int result = ((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    rcBean,
                    "syncconfBtsreset",
                    new Object[] { conf,null, getSessionID() },
                    new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfBtsreset",
                            "java.util.ArrayList", "java.lang.String" })).intValue();
            
            setConfigResultInfo(ConfigResultFrame.T_BTSRESET, result, neName);
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    public TConfBtsreset getConf()
    {
        return conf;
    }

    public void setConf(TConfBtsreset conf)
    {
        this.conf = conf;
    }

    public String getBootupDataSource()
    {
        return bootupDataSource;
    }
    public void setBootupDataSource(String bootupDataSource)
    {
        this.bootupDataSource = bootupDataSource;
    }


    public String getNeName()
    {
        return neName;
    }


    public void setNeName(String neName)
    {
        this.neName = neName;
    }

    

}
