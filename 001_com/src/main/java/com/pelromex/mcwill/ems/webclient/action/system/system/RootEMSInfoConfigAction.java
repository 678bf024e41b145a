/*
 * Saves the root EMS settings from the form that GetRootEmsInfoAction fills. It loads the current
 * record first, overwrites the edited fields, and writes the whole record back with
 * updateRootEmsInfo, so a blank password keeps the stored one. The EMS ID is parsed as hex and the
 * port as decimal, mirroring how GetRootEmsInfoAction formats them.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

/**
 * RootEMSInfoConfigAction of which it is a query client Class object whose job is to establish the MBean
 * and update the root EMS information.
 */
public class RootEMSInfoConfigAction extends AbstractActionSupport
{
    private String emsID;
    
    private String emsPairName;

    private String emsIp;

    private String emsPort;
   
    private String userName;

    private String password;

    private String confirmPassword;

    public String execute() throws Exception
    {    
        try
        {
            SystemVersionManager manager = new SystemVersionManager();
            // Reading before writing is what lets a blank password field leave the stored password
            // unchanged.
            RootEmsInfo rootEmsInfo = (RootEmsInfo)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "getRootEmsInfo", new Object[] { getSessionID() },
                    new String[] { "java.lang.String" });
            // the first setting, where none is stored yet
            if (rootEmsInfo == null)
            {
                rootEmsInfo = new RootEmsInfo();
            }

            // Parsed with radix 16, so "ff" becomes 255. A null or non-hex ID throws
            // NumberFormatException before anything is saved, and manageException handles it.
            rootEmsInfo.setEmsId(Long.parseLong(emsID,16));
            rootEmsInfo.setPairName(emsPairName);
            rootEmsInfo.setEmsIp(emsIp);
            // Decimal port text such as "8080"; text that is not a number throws here, so nothing
            // is sent to the server.
            rootEmsInfo.setPort(Integer.parseInt(emsPort));
            rootEmsInfo.setUserName(userName);
            // A null or empty password is skipped, so the record keeps its existing password, or
            // on a first setting gets none from this step.
            if (password != null && password.length() > 0)
            {
                rootEmsInfo.setPassword(password);
            }

            // The record and session ID go with type names that must match them one for one.
            MBeanAdaptor.getMBeanAdaptor()
                    .invokeSecurity(manager,
                            "updateRootEmsInfo",
                            new Object[] {rootEmsInfo,getSessionID()},
                            new String[] { "com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo", "java.lang.String" });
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
