/*
 * Removes a CPE after checking that every home BTS id listed for it matches a BTS returned by
 * getAllBTS for this session, and throws NoPrivilegeAccessResourceException(5) when any does not.
 * The check also loads the CPE into the cpe field, and the removal reads its id from that field,
 * so the check must run first.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除CPE, 删除前检查用户是否有权访问该CPE的所有归属BTS
 */
public class RemoveCPEAction extends AbstractActionSupport {
	/**
	 * Filled by isViewAllBTS; execute uses its id for removeCPE.
	 */
	private CPE cpe;
	private Long cpeid;

	public String execute() throws Exception{
		try{
			//check permission
			if(!isViewAllBTS(cpeid)){
				throw new NoPrivilegeAccessResourceException(5);
			}
			
			// remove the cpe
			ResourceManager resource = new ResourceManager();
		
			// The id comes from the CPE loaded during the check, not directly from cpeid.
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					resource, "removeCPE", new Object[] {cpe.getId(), super.getSessionID()},
					new String[] {"java.lang.Long", "java.lang.String"});
	
			return SUCCESS;
		}catch(Exception ex){
			return this.manageException(ex);
		}
	}
	
	/**
	 * Returns true when the CPE lists no home BTS ids, or when every listed id matches some BTS
	 * from getAllBTS.
	 */
	private boolean isViewAllBTS(Long cpeId) throws Exception{
		GetResource getRes = new GetResource();
		this.cpe = (CPE)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				getRes, "getCPE", new Object[] {cpeId, super.getSessionID()}, 
				new String[] {"java.lang.Long", "java.lang.String"});
		
		List<String> list = UpdateCPEAction.StringToBtsId(cpe.getHomeBtsId());
		//if list is null or empty,it also means view all btses
		if(list == null || list.isEmpty()) return true;
		
		ArrayList<BTS> bTsAllArrayList = (ArrayList<BTS>)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
				getRes, "getAllBTS", new Object[]{super.getSessionID()}, 
				new String[]{"java.lang.String"});
		// Each BTS that matches removes one entry from the list. For example, with home ids "3"
		// and "7" and only BTS 3 returned, "7" remains and the result is false.
		for(int i=0;i<bTsAllArrayList.size();i++){
			BTS bts = bTsAllArrayList.get(i);
			for(int j=0;j<list.size();j++){
				String btsIdStr = list.get(j);
				if(bts.getBtsId() == Long.parseLong(btsIdStr)){
					// The break leaves the inner loop right after the list shrinks, so it does not
					// keep indexing the modified list.
					list.remove(btsIdStr);
					break;
				}
			}
		}
		
		if(list.isEmpty()) return true;
		
		return false;
	}

	public Long getCpeid() {
		return cpeid;
	}

	public void setCpeid(Long cpeid) {
		this.cpeid = cpeid;
	}

	public CPE getCpe() {
		return cpe;
	}

	public void setCpe(CPE cpe) {
		this.cpe = cpe;
	}

}
