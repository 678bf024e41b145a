package com.pelromex.mcwill.ems.webclient.action.system.front;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

public class UpdateFrontAction extends AbstractActionSupport {
    private Front front;

    public String execute() throws Exception {
        // This is outside the try, so a null front throws out of execute rather than going to
        // manageException.
        front.setParentID(new Long(100000002L));
        // Whitespace-only text counts as blank here, just like null or an empty string.
        if (front.getDefaultGateway() == null || front.getDefaultGateway().trim().equals(""))
            front.setDefaultGateway("0.0.0.0");
        if (front.getSubmask() == null || front.getSubmask().trim().equals(""))
            front.setSubmask("0.0.0.0");
        try {
            ResourceManager RM = new ResourceManager();
            // The type names must match updateFront's parameters in order: Front, then String.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(RM, "updateFront", new Object[] {front, getSessionID()},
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
