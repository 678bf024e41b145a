/*
 * Sets the telnet username and password on a BTS. execute first runs areInputInvalid, which adds a
 * field error for each failed check and leads to INPUT. Only when every check passes does execute
 * copy telName and telPwd into conf and call ResourceConfig "syncconfTConfBtsTelnetUsrPwd". The
 * result code is recorded against neName under T_TELNET.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

/**
 * <p>Title: 配置BTS telnet用户信息的action</p>
 *
 */
public class ConfigBTSTelnetAction extends ConfigActionSupport
{
    /**
     * Both username and password are limited to 40 characters, and passwords must have at least 8.
     * An 8-character password is accepted; 7 or 41 characters are rejected.
     */
    public static final int MAX_LENGTH = 40;
    public static final int MIN_PWDLENGTH = 8;
    
    private String neName;
    private String configTitle;
    private TConfBtsTelnetUsrPwd conf;
    private String telName;
    private String telPwd;
    private String reTelPwd;
    
    @Override
    public String execute() throws Exception
    {
        // Validation runs outside the try block, so an exception thrown during it, such as from a
        // null telName or telPwd, does not reach manageException.
        if(areInputInvalid())
        {
            return INPUT;
        }
        // conf is changed only after validation passes, so a rejected form leaves the bound entity
        // as it was.
        conf.setPassword(telPwd);
        conf.setUsername(telName);
        try
        {
            ResourceConfig rcBean = new ResourceConfig();
            int result = ((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    rcBean,
                    "syncconfTConfBtsTelnetUsrPwd",
                    new Object[] { conf, null, getSessionID() },
                    new String[] { "com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd",
                            "java.util.ArrayList", "java.lang.String" })).intValue();
            
            setConfigResultInfo(ConfigResultFrame.T_TELNET, result, neName);
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }
    
    /**
     * All three checks run even after one fails, so the user sees every error at once. The name
     * "bts" is rejected in any letter case, for example "BTS" or "Bts".
     */
    private boolean areInputInvalid()
    {
        boolean returnVal=false;
        
        if(telName.equalsIgnoreCase("bts"))
        {
            String errorKey = "confframe/telNameReserved";
            String property = WebClientUtil.getProperty("confframe", "TelnetConfiguration.username");
            addFieldError(property, errorKey);
            returnVal=true;
        }
        if(telPwd.length() > MAX_LENGTH
                || telPwd.length() < MIN_PWDLENGTH)
        {
            String errorKey = "checkmessage/telnetpwdlenerror";
            String property = WebClientUtil.getProperty("confframe", "TelnetConfiguration.password");
            addFieldError(property, errorKey);
            returnVal=true;
        }
        if(telName.length() > MAX_LENGTH)
        {
            String errorKey = "checkmessage/telnetnamelenerror";
            String property = WebClientUtil.getProperty("confframe", "TelnetConfiguration.username");
            addFieldError(property, errorKey);
            returnVal=true;
        }
        
        return returnVal;
    }

    public TConfBtsTelnetUsrPwd getConf()
    {
        return conf;
    }

    public void setConf(TConfBtsTelnetUsrPwd conf)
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

    public String getReTelPwd()
    {
        return reTelPwd;
    }

    public void setReTelPwd(String reTelPwd)
    {
        this.reTelPwd = reTelPwd;
    }

    public String getTelName()
    {
        return telName;
    }

    public void setTelName(String telName)
    {
        this.telName = telName;
    }

    public String getTelPwd()
    {
        return telPwd;
    }

    public void setTelPwd(String telPwd)
    {
        this.telPwd = telPwd;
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
