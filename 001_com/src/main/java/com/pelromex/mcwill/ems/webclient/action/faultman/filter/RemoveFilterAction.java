/*
 * Deletes the filter policy with the bound id by calling deleteFilterPolicy on FaultPolicyConfig
 * with the session ID. It returns "success", or "error" once manageException has handled a
 * failure.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.filter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

public class RemoveFilterAction extends AbstractAction {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.pelromex.mcwill.ems.webclient.action.AbstractAction#execute()
     */
    public String execute() throws Exception {
        try {
            FaultPolicyConfig fp = new FaultPolicyConfig();
            // The parameter type name comes from id's runtime class, so a null id throws
            // NullPointerException before the call and ends in "error".
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(fp,
                    "deleteFilterPolicy",
                    new Object[] { id, getSessionID() },
                    new String[] { id.getClass().getName(),
                            "java.lang.String" });
        } catch (Exception e) {
            manageException(e);
            return "error";
        }
        return "success";
    }

}
