/*
 * Adds one threshold parameter by calling addThresholdDD on a new FaultPolicyConfig through the
 * MBeanAdaptor. The call passes the bound parameter id and the current session id. The result is
 * "success", or whatever manageException returns when the call throws.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.parameter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

/**
 * <p>
 * </p>
 * 添加一个参数
 * <p>
 * </p>
 * 
 */
public class AddSelectedParaAction extends AbstractActionSupport {

    /**
     * Parameter id bound from the request. It goes into the call as is, so a null id reaches the
     * remote method unchanged.
     */
    private Long para;

    public Long getPara() {
        return para;
    }

    public void setPara(Long para) {
        this.para = para;
    }

    public String execute() throws Exception {
        try {
            FaultPolicyConfig config = new FaultPolicyConfig();
            // The type-name array lists the argument classes in order: Long for the parameter id,
            // then String for the session id.
            MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
                    config,
                    "addThresholdDD",
                    new Object[] { para, getSessionID() },
                    new String[] { Long.class.getName(),
                            String.class.getName() });
        } catch (Exception e) {
            return manageException(e);
        }
        return "success";
    }

}
