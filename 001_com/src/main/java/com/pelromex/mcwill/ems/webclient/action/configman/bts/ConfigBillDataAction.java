/*
 * Sends the billing data configuration. execute converts the two IP strings into conf through
 * ConvertUtil.ipToLong. When the charge switch is 0 it zeroes the CB3000 address, the real-time
 * charge switch and the port. It then calls ResourceConfig "syncconfBillingdata" through
 * MBeanAdaptor.invokeSecurity and records the result code under T_BILLDATA.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.util.ConvertUtil;

/**
 * 配置计费数据的action
 *
 */
public class ConfigBillDataAction extends ConfigActionSupport
{
    private String              neName;
    private String              configTitle;
    private TConfBillingdata    conf;
    /**
     * Both IP fields default to the string "0" rather than null.
     */
    private String              cb3000Ip="0";
    private String              chargeIp="0";
    
    @Override
    public String execute() throws Exception
    {
        try
        {
            ResourceConfig rcBean = new ResourceConfig();
            // Conversion runs before the switch check, so with the switch off the converted CB3000
            // address is overwritten with 0.
            conf.setCb3000Ip(ConvertUtil.ipToLong(cb3000Ip));
            conf.setChargeIp(ConvertUtil.ipToLong(chargeIp));
            // With the switch at 0, the CB3000 address, real-time switch and port are forced to 0
            // whatever the form sent, while chargeIp keeps its converted value. A null charge
            // switch throws NullPointerException, which is caught and passed to manageException.
            if(0==conf.getChargeSwitch().intValue())
            {
                conf.setCb3000Ip(0L);
                conf.setRealtimeChargeSwitch(0);
                conf.setPort(0);
            }
            int result = ((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    rcBean,
                    "syncconfBillingdata",
                    new Object[] { conf,null, getSessionID() },
                    new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfBillingdata",
                            "java.util.ArrayList", "java.lang.String" })).intValue();
            
            setConfigResultInfo(ConfigResultFrame.T_BILLDATA, result, neName);
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    
    public TConfBillingdata getConf()
    {
        return conf;
    }

    public void setConf(TConfBillingdata conf)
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

    public String getCb3000Ip()
    {
        return cb3000Ip;
    }

    public void setCb3000Ip(String cb3000Ip)
    {
        this.cb3000Ip = cb3000Ip;
    }

    public String getChargeIp()
    {
        return chargeIp;
    }

    public void setChargeIp(String chargeIp)
    {
        this.chargeIp = chargeIp;
    }

    

}
