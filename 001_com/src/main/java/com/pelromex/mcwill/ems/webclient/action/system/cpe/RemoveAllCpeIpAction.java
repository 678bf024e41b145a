/*
 * Clears the "cpeip" entry from the web session when one is stored there, then always returns
 * SUCCESS, so calling it again does nothing further.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class RemoveAllCpeIpAction extends AbstractAction {
    @Override
    public String execute() throws Exception {
        if(null != (List)ActionContext.getContext().getSession().get("cpeip")){
            ActionContext.getContext().getSession().remove("cpeip");
        }
        return SUCCESS;    
    }


}
