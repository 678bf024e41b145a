/*
 * Deletes a user in two server calls. execute first fetches the full record by the userId already
 * set on user, then removes it by its numeric ID. The fetched object replaces user, so getUser
 * afterwards returns the looked-up record.
 */
package com.pelromex.mcwill.ems.webclient.action.system.user;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.security.User;
import com.pelromex.mcwill.ems.fe.security.UserManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class RemoveUserAction extends AbstractAction {

    private User user;

    @Override
    public String execute() throws Exception {
        try {
            UserManager userManager = new UserManager();
            user = (User) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(userManager, "getUser",
                new Object[] { user.getUserId(), getSessionID() },
                new String[] { String.class.getName(), String.class.getName() });

            // removeUser is keyed by getID, typed as Long, not by userId. That is why the lookup
            // above must run first.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(userManager, "removeUser",
                new Object[] { user.getID(), getSessionID() },
                new String[] { Long.class.getName(), String.class.getName() });

            return "success";
        } catch (Exception e) {
            return manageException(e);
        }

    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
