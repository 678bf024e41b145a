/*
 * Deletes a front element. execute sends only the bound front's ID and the session ID to
 * ResourceManager.removeFront through invokeSecurity. It returns "success", or manageException's
 * result on any failure.
 */
package com.pelromex.mcwill.ems.webclient.action.system.front;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class RemoveFrontAction extends AbstractActionSupport {
    private Front front;

    public String execute() throws Exception {
        try {
            ResourceManager RM = new ResourceManager();
            // Fields other than the ID are ignored. A null front throws NullPointerException
            // inside the try, so manageException handles it.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(RM, "removeFront",
                    new Object[] {front.getId(), getSessionID()}, new String[] {"java.lang.Long", "java.lang.String"});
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
