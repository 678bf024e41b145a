/*
 * Serves user login checks, role lookups and password changes as a UserCheckPOA servant. Each call
 * goes to one shared UserManager, and any exception becomes a fixed fallback result instead of
 * reaching the remote caller.
 */
package com.pelromex.mcwill.ems.corbaagentimpl.security;

import com.pelromex.mcwill.ems.corbaagent.security.UserCheckPOA;
import com.pelromex.mcwill.ems.fe.security.UserManager;

public class UserCheckImpl extends UserCheckPOA {
	
	private UserManager usermanager = new UserManager();

    public int checkUser(String userName, String password) {
        int ret = -1;
        try {
            ret = usermanager.checkUser(userName, password);
        } catch (Exception e) {
            // Any exception from the check is reported as the code 1, so the caller always
            // receives an int.
            ret = 1;
            return ret;
        }
        return ret;
    }
    
    public String checkUserRole(String userName, String password) {
        String ret = "";
        try {
            ret = usermanager.checkUserRole(userName, password);
        } catch (Exception e) {
            // A failed role lookup returns an empty string.
            ret = "";
            return ret;
        }
        return ret;
    }

   
    public int modifyUser(String userName, String oldPassword, String newPassword) {
        int ret = -1;
        try {
            ret = usermanager.modifyUser(userName, oldPassword, newPassword);
        } catch (Exception e) {
            ret = 1;
            return ret;
        }

        return ret;
    }
    
    
    
    
}
