/*
 * Loads the front entries visible to the session through the security-checked getAllFront call on
 * GetResource and exposes them as fronts for the view. Any failure goes to manageException,
 * including a result that is not an ArrayList, which fails the cast with ClassCastException.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class GetAllFrontAction extends AbstractAction {
    List fronts;
    public String execute() throws Exception {
        try {
        	GetResource resource = new GetResource();
        	
            fronts = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
            		resource, "getAllFront",
                    new Object[] { getSessionID() },
                    new String[] { "java.lang.String" });
            return "success";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    
    public List getFronts() {
        return fronts;
    }

    public void setFronts(List fronts) {
        this.fronts = fronts;
    }
}
