/*
 * Removes one network element chosen by its BTS id. The id is parsed as a decimal long and looked
 * up through the MBean adaptor. The BTS that is found goes to the shared resource model for
 * removal. The result then gets a success message with code 0, or error text with code 1. setId
 * must be called before the action runs.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;

public class RemoveNetElementAction extends CLIAbstractAction
{
        /**
         * Decimal text of the BTS id; null or non-numeric text makes the parse below throw, which
         * ends in the catch block with code 1.
         */
        private String id;

	public RemoveNetElementAction(CLIDataModel model)
	{
		super(model);
	}

	@Override
	protected void actionExec()
	{
		this.result.setIsretDataResult(false);
		try {
                        GetResource gr = new GetResource();
                        BTS element = (BTS)MBeanAdaptor.getMBeanAdaptor().invoke(gr,"getNetElementByBtsID",new Object[]{Long.parseLong(this.id)},new String[]{"java.lang.Long"});
           
                         
                         
                        if(null == element)
                        {
                            this.result.clearOld();
                            this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
                            this.result.setErrorcode(1);
                            return;
                        }
                        
			ResourceManagerModel.getInstance().removeElement(element);
		} catch (Exception e) {
                        this.result.clearOld();
			manageException(e);
                        this.result.setErrorcode(1);
			return;
		}
                this.result.setErrorcode(0);
		this.result.append(CLIMainFrameProUtil.getProperty("removeNetElementSuc"));
	}

    public void setId(String bscId) {
        this.id = bscId;
    }
}
