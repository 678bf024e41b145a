/*
 * Reads every resource type from ResourceManagerModel and splits them into two lists for the view.
 * Entries whose isType() is true go to neTypes; other entries with a parent id of zero or more go
 * to neRootTypes. Both lists are created anew on each execute, and their order follows the
 * Hashtable's key iteration, which is unspecified.
 */
package com.pelromex.mcwill.ems.webclient.action.system.bts;

import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GetAllNeTypeAction extends AbstractAction {
    private static final long serialVersionUID = -7163015520163404342L;
    private List neTypes;
    private List neRootTypes;

    @Override
    public String execute() throws Exception {
        try {
            neTypes = new ArrayList();
            neRootTypes = new ArrayList();

            ResourceManagerModel model = ResourceManagerModel.getInstance(false);
            
            Hashtable cmap = model.getAllNeType(false, getSessionID());
            Set ke= cmap.keySet();
            Iterator overit=ke.iterator();
            while(overit.hasNext()){
                ResourceType res=(ResourceType) cmap.get(overit.next());
                boolean isNetype=res.isType();
                if(isNetype)
                    neTypes.add(res);
                else{
                    // A non-type entry with a negative parent id, such as -1, matches neither list
                    // and is dropped.
                    if (!isNetype && res.getParentID() >= 0) {
                        neRootTypes.add(res);
                    }
                }
            }

            return "success";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    public List getNeTypes() {
        return neTypes;
    }

    public void setNeTypes(List neTypes) {
        this.neTypes = neTypes;
    }

    public List getNeRootTypes() {
        return neRootTypes;
    }

    public void setNeRootTypes(List neRootTypes) {
        this.neRootTypes = neRootTypes;
    }
}
