/*
 * Updates one UT service descriptor in the session list "utServices". The submitted service is
 * checked by AddUTServiceAction.isUTServiceValid with false as its third argument. Any returned
 * message keys become field errors with an INPUT result; otherwise the entry with the same ID is
 * replaced.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class UpdateUTServiceAction extends AbstractActionSupport{

	private TConfUtservicedescriptor service;

	@Override
	public String execute() throws Exception {

		try {
			//Verify if the exist UTService is valid.
			List utServicesList = (List)ActionContext.getContext().getSession().get("utServices");
			List errorMsgList = AddUTServiceAction.isUTServiceValid(service,utServicesList,false);
			if (errorMsgList != null && errorMsgList.isEmpty() == false) {
				for (int i=0; i < errorMsgList.size(); i++) {
					String errorMsgKey = (String)errorMsgList.get(i);
					this.addFieldError(WebClientUtil.getProperty("confframe","ut_info_title"),errorMsgKey);					
				}
				return INPUT;
			}				
			
			// Update the exist UTService
			for(int i = 0; i< utServicesList.size(); i++){
				TConfUtservicedescriptor tempUTService = (TConfUtservicedescriptor)utServicesList.get(i);
				// The ID decides both which entry is removed and where the new one is inserted, so
				// IDs must match list positions; e.g. ID 2 removes the entry with ID 2 and inserts
				// the service at position 2.
				if(service.getId().intValue() == tempUTService.getId().intValue()){
					utServicesList.remove(tempUTService);
					break;
				}				
			}
			utServicesList.add(service.getId().intValue(),service);

			return SUCCESS;
		} catch (Exception e) {
			return this.manageException(e);
		}
	}
	public TConfUtservicedescriptor getService() {
		return service;
	}

	public void setService(TConfUtservicedescriptor service) {
		this.service = service;
	}
	

}
