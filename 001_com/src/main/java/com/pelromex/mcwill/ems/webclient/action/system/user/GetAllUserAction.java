/*
 * Lists users. execute stores the result of excuteQuery in users and returns "success", or hands
 * any exception to manageException. excuteQuery asks a new UserManager for getAllUser through the
 * MBeanAdaptor with the session ID, then passes the list to getPageData.
 */
package com.pelromex.mcwill.ems.webclient.action.system.user;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class GetAllUserAction extends AbstractAction {

    private List users;

    @Override
    public String execute() throws Exception {
        try {
            users = excuteQuery();
            return "success";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    @Override
    public List excuteQuery() throws Exception {
        UserManager userManager = new UserManager();
        // The reply is cast to ArrayList, so a reply of any other List type throws here and ends
        // in manageException.
        ArrayList userList = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(userManager,
            "getAllUser", new Object[] { getSessionID() },
            new String[] { String.class.getName() });

        return getPageData(userList);
    }

    public List getUsers() {
        return users;
    }

    public void setUsers(List users) {
        this.users = users;
    }

}
