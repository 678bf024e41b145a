/*
 * Ends a chosen user's online session through OnlineUserManager over the MBean adaptor, and
 * refuses the session whose ID is "Admin" with a localized error message.
 */
package com.pelromex.mcwill.ems.webclient.action.system.system;

import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.OnlineUserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

/**
 * RemoveOnlineUserAction of which it is a deleting client Class object whose job is to establish the MBean
 * and delete Session object.
 */
public class RemoveOnlineUserAction extends AbstractActionSupport
{
    /**
     * Bound from the request; it must be set before execute, because its ID is read before the try
     * block.
     */
    private Session session;

    /**
     * Overwrite the execute() in the superclass.
     */
    public String execute() throws Exception
    {
        // The comparison is case-sensitive, so only the exact ID "Admin" is refused; the message
        // text comes from the "forbidAdmin" key of the systemversionframe resource.
        if("Admin".equals(session.getSessionID()))
        {
            setExceptionMessage(WebClientUtil.getProperty("systemversionframe", "forbidAdmin"));
            return ERROR;
        }
        try
        {
            OnlineUserManager manager = new OnlineUserManager();
            // The target session comes first and the caller's own session ID second, in the same
            // order as the type names in remove_S.
            Object[] removeObj = new Object[] { session, getSessionID() };
            String[] remove_S = new String[] { "com.pelromex.mcwill.ems.be.session.Session", "java.lang.String" };

            MBeanAdaptor.getMBeanAdaptor()
                    .invokeSecurity(manager, "removeOnlineUser", removeObj, remove_S);

            return SUCCESS;
        }
        catch (Exception e)
        {
            return manageException(e);
        }
    }

    public Session getSession()
    {
        return session;
    }

    public void setSession(Session session)
    {
        this.session = session;
    }
}
