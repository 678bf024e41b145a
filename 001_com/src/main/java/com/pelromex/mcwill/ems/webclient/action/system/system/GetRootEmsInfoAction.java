/*
 * Loads the stored root EMS settings through SystemVersionManager and copies them into string
 * fields that prefill the edit form, which RootEMSInfoConfigAction saves. The EMS ID is written in
 * hexadecimal and the port as decimal text, which matches how RootEMSInfoConfigAction parses them
 * back. Neither password field is filled from the stored record.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetRootEmsInfoAction extends AbstractAction
{
    private String emsID;

    private String emsPairName;

    private String emsIp;

    private String emsPort;

    private String userName;

    /**
     * Bound only from the request; execute never assigns password or confirmPassword.
     */
    private String password;
    
    private String confirmPassword;

    public String execute() throws Exception
    {
        try
        {
            SystemVersionManager manager = new SystemVersionManager();
            RootEmsInfo rootEmsInfo = (RootEmsInfo) MBeanAdaptor.getMBeanAdaptor()
                    .invokeSecurity(manager,
                            "getRootEmsInfo",
                            new Object[] { getSessionID() },
                            new String[] { "java.lang.String" });
            // none stored yet (no conf/rootemsinfo.xml): the form starts empty
            if (rootEmsInfo == null)
            {
                return SUCCESS;
            }

            // Hex text without a prefix, so an ID of 255 becomes "ff"; RootEMSInfoConfigAction
            // reads it back with radix 16.
            emsID = Long.toHexString(rootEmsInfo.getEmsId());
            emsPairName = rootEmsInfo.getPairName();
            emsIp = rootEmsInfo.getEmsIp();
            // The port is shown as decimal text, so 8080 becomes "8080", and it is parsed again
            // with Integer.parseInt on save.
            emsPort = String.valueOf(rootEmsInfo.getPort());
            // The stored password is not copied, so getPassword stays null after this action
            // unless the request set it.
            userName = rootEmsInfo.getUserName();
            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }
      
    public String getConfirmPassword()
    {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword)
    {
        this.confirmPassword = confirmPassword;
    }

    public String getEmsID()
    {
        return emsID;
    }

    public void setEmsID(String emsID)
    {
        this.emsID = emsID;
    }

    public String getEmsIp()
    {
        return emsIp;
    }

    public void setEmsIp(String emsIp)
    {
        this.emsIp = emsIp;
    }

    public String getEmsPairName()
    {
        return emsPairName;
    }

    public void setEmsPairName(String emsPairName)
    {
        this.emsPairName = emsPairName;
    }

    public String getEmsPort()
    {
        return emsPort;
    }

    public void setEmsPort(String emsPort)
    {
        this.emsPort = emsPort;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }
}
