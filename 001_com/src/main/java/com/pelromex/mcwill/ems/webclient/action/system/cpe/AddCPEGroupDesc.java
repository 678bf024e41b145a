/*
 * Adds a CPE group descriptor, or marks one for deletion. execute loads every group through
 * getCPEAllGroupIDs and changes that list. It then sends the whole list back through
 * updateUTDescbyGroup, so entries it did not touch are resent unchanged.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class AddCPEGroupDesc extends AbstractAction {
	List CpeGroupList;
    String GroupId;
    String Grade;
    String DelFlag;
	public String execute() throws Exception {
		try {
			
			 CpeGroupList=getAllGroups();
		} catch (Exception e) {
			return manageException(e);
		}
		
		// In delete mode, every entry whose id equals GroupId gets operation_tag 1. The others
		// keep the tags they were loaded with, and all of them are resent.
		if(null!=DelFlag&&"true".equals(DelFlag)){
			List deleteCpeGroupList=new ArrayList();
			for(int i=0;i<CpeGroupList.size();i++){
				TConfUtGroupDesc temp=(TConfUtGroupDesc)CpeGroupList.get(i);
				 if(temp.getId().equals(GroupId)){
				 	temp.setOperation_tag(1);
				 }
				 deleteCpeGroupList.add(temp);
			}
			CpeGroupList=null;
			CpeGroupList=deleteCpeGroupList;
		}else{
			TConfUtGroupDesc TGD=new TConfUtGroupDesc();
			TGD.setId(GroupId);
			// Grade is parsed outside any try block, so a non-numeric grade throws
			// NumberFormatException out of execute.
			TGD.setDescriptor(Integer.parseInt(Grade));
			TGD.setOperation_tag(0);
			CpeGroupList.add(TGD);
		}
		try {
			addGroup(CpeGroupList);
		} catch (RuntimeException e) {
			// addGroup wraps every failure in a RuntimeException; this unwraps the cause so
			// manageException sees the original exception.
			return manageException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
		}
		return SUCCESS;
	}
	
	public void addGroup(List groups){
		try {
			ResourceManager rm = new ResourceManager();
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rm, "updateUTDescbyGroup", new Object[] {groups,getSessionID()},  new String[] {List.class.getName(),"java.lang.String"});
		}catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}	
	
	/**
	 * Copies the result into a new ArrayList, which execute then modifies, and casts each element
	 * so that a non-TConfUtGroupDesc entry fails here with ClassCastException.
	 */
	public List getAllGroups() throws Exception {
		ResourceManager rm = new ResourceManager();
		List result = (List)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rm, "getCPEAllGroupIDs", new Object[]{getSessionID()}, new String[]{"java.lang.String"});
		List resultList=new ArrayList();
		for(int i=0;i<result.size();i++){
			resultList.add((TConfUtGroupDesc)result.get(i));
		}
		return resultList;
	}
	public List getCpeGroupList() {
		return CpeGroupList;
	}
	public void setCpeGroupList(List cpeGroupList) {
		CpeGroupList = cpeGroupList;
	}
	public String getGrade() {
		return Grade;
	}
	public void setGrade(String grade) {
		Grade = grade;
	}
	public String getGroupId() {
		return GroupId;
	}
	public void setGroupId(String groupId) {
		GroupId = groupId;
	}
	public String getDelFlag() {
		return DelFlag;
	}
	public void setDelFlag(String delFlag) {
		DelFlag = delFlag;
	}
}
