/*
 * Adds a front element from submitted form data. execute first fills in fixed and default values
 * on the bound front. It then asks a new ResourceManager to run addFront through the shared
 * MBeanAdaptor's invokeSecurity call, passing the front and the session ID. It returns "success",
 * or whatever manageException returns if the remote call fails.
 */
package com.pelromex.mcwill.ems.webclient.action.system.front;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class AddFrontAction extends AbstractActionSupport {

    private Front front;

    public String execute() throws Exception {
        // This runs outside the try, so a null front throws NullPointerException straight out of
        // execute instead of reaching manageException. Every added front gets parent ID 100000002,
        // whatever the request carried.
        front.setParentID(new Long(100000002L));
        if (front.getDefaultGateway() == null || front.getDefaultGateway().trim().equals(""))
            front.setDefaultGateway("0.0.0.0");
        if (front.getSubmask() == null || front.getSubmask().trim().equals(""))
            front.setSubmask("0.0.0.0");
        try {
            ResourceManager RM = new ResourceManager();
            // The type names must match addFront's parameters in order: Front, then String.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(RM, "addFront", new Object[] {front, getSessionID()},
                    new String[] {"com.pelromex.mcwill.ems.fe.resource.front.Front", "java.lang.String"});
        } catch (Exception e) {
            return manageException(e);
        }
        return "success";
    }

    public Front getFront() {
        return front;
    }

    public void setFront(Front front) {
        this.front = front;
    }

}
