/*
 * Serializable SMTP settings of server IP, user name and password, held as Strings that are stored
 * and returned unchanged.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import java.io.Serializable;

public class SMTPInfo implements Serializable
{
    private String smptServerIp;
    private String useName;
    private String password;

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }


    public SMTPInfo()
    {
    }
    public String getSmptServerIp()
    {
        return smptServerIp;
    }
    /**
     * The parameter named intenetIp is stored as smptServerIp.
     */
    public void setSmptServerIp(String intenetIp)
    {
        smptServerIp=intenetIp;
    }

    public String getUseName()
    {
        return useName;
    }

    public void setUseName(String useName)
    {
        this.useName=useName;
    }
}
