/*
 * Removes one threshold parameter by calling deleteThresholdDD on a new FaultPolicyConfig through
 * the MBeanAdaptor. The String id is converted to a Long first. Any failure is routed to
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.parameter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

/**
 * <p>
 * </p>
 * 删除一个参数
 * <p>
 * </p>
 * 
 */
public class DeleteSelectedParaAction extends AbstractAction {

    /**
     * Kept as a String and converted only inside execute. A null or non-numeric value makes new
     * Long throw NumberFormatException inside the try, which goes to manageException.
     */
    private String id;

    @Override
    public String execute() throws Exception {
        try {
            FaultPolicyConfig config = new FaultPolicyConfig();
            // The id is converted here rather than at binding, so the signature still declares
            // Long even though the field is a String.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    config,
                    "deleteThresholdDD",
                    new Object[] { new Long(id), getSessionID() },
                    new String[] { Long.class.getName(),
                            String.class.getName() });

        } catch (Exception e) {
            return manageException(e);
        }
        return "success";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
