/*
 * Removes one submap from the shared resource model: the id set through setId is parsed as a
 * decimal long, the element is fetched from the model and removed, and a success or not-found
 * message is appended to the result.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;

public class RemoveSubmapAction extends CLIAbstractAction
{
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public RemoveSubmapAction(CLIDataModel model)
    {
        super(model);
    }

    
    
    @Override
    protected void actionExec()
    {
        try {
             // A null or non-numeric id throws here and goes to manageException; the cast also
             // throws if the id names an element that is not a Submap.
             Submap element = (Submap)ResourceManagerModel.getInstance().getElement(Long.valueOf(this.id), 0);
             if(null == element)
             {
                 // This path sets no error code and does not clear earlier output.
                 this.result.append(CLIMainFrameProUtil.getProperty("hasNotSubmap"));
                 return;
             }
            ResourceManagerModel.getInstance().removeElement(element);
        } catch (Exception e) {
			manageException(e);
			return;
        }
        this.result.append(CLIMainFrameProUtil.getProperty("removeSubmapSuc"));
    }
}
