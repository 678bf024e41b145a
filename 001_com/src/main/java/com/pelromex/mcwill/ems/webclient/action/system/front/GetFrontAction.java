/*
 * Loads one front element by ID. execute and frontInfoExe do the same lookup: they take the ID
 * from the bound front and call GetResource.getFront through invokeSecurity with the session ID.
 * They then replace the field with the returned object, so getFront afterwards yields the loaded
 * data. They differ only in the result name they return on success.
 */
package com.pelromex.mcwill.ems.webclient.action.system.front;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class GetFrontAction extends AbstractAction {
    private Front front;

    /**
     * Result name returned by frontInfoExe when the lookup succeeds.
     */
    private static final String FrontInfo = "FrontInfo";

    public String execute() throws Exception {
        try {
            GetResource GR = new GetResource();
            // Only the ID of the incoming front is used. A null front throws inside the try, so
            // manageException handles it.
            front = (Front) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(GR, "getFront",
                    new Object[] {front.getId(), getSessionID()}, new String[] {"java.lang.Long", "java.lang.String"});
        } catch (Exception e) {
            return manageException(e);
        }
        return "success";
    }

    public String frontInfoExe() throws Exception {
        try {
            GetResource GR = new GetResource();
            front = (Front) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(GR, "getFront",
                    new Object[] {front.getId(), getSessionID()}, new String[] {"java.lang.Long", "java.lang.String"});
            return FrontInfo;
        } catch (Exception e) {
            return manageException(e);
        }
    }

    public Front getFront() {
        return front;
    }

    public void setFront(Front front) {
        this.front = front;
    }

}
