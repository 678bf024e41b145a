/*
 * Builds, once per session, a cache of configuration parameter keys grouped by configuration ID.
 * It is stored in the session as configParams, with the distinct IDs stored as configIDs. If
 * either entry is missing, both are rebuilt from all configuration parameters; otherwise execute
 * returns SUCCESS without a query.
 */
package com.pelromex.mcwill.ems.webclient.action.system.template;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2PK;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetTemplateAllConfigIDsAction extends AbstractAction {
    private static final long serialVersionUID = 3832390682157205677L;


    @SuppressWarnings({ "unchecked", "unchecked" })
    public String execute() throws Exception {
        HashMap configParams = (HashMap) ActionContext.getContext().getSession().get("configParams");
        List configIDs=(List)ActionContext.getContext().getSession().get("configIDs");
        if(configParams==null||configIDs==null){
            configParams=new HashMap();
            configIDs=new ArrayList();
            try {
                ConfigDataModel confdm=ConfigDataModel.getInstance();
                List objParams=confdm.getAllConfParams(getSessionID());
                // Example: keys (A,p1), (B,p2) and (A,p3) give configIDs [A, B] in first-seen
                // order. They give configParams A -> [(A,p1), (A,p3)] and B -> [(B,p2)]. A key
                // mapped to null gets a fresh list instead of failing.
                for(int i=0;i<objParams.size();i++){
                    TDdConfParam2PK pk=((TDdConfParam2)objParams.get(i)).getId();
                    if(!configIDs.contains(pk.getConfId())){
                        configIDs.add(pk.getConfId());
                    }
                    List params=new ArrayList();
                    if(configParams.containsKey(pk.getConfId())){
                        params=(List)configParams.get(pk.getConfId());
                        if(params==null){
                            params=new ArrayList();
                        }
                    }
                    params.add(pk);
                    configParams.put(pk.getConfId(), params);
                }
                // The session is written only after the whole loop succeeds. A failure leaves it
                // unchanged, so the next call tries the rebuild again.
                ActionContext.getContext().getSession().put("configParams", configParams);
                ActionContext.getContext().getSession().put("configIDs", configIDs);
            } catch (Exception e) {
                return manageException(e);
            }
        }
        return SUCCESS;
    }

}
