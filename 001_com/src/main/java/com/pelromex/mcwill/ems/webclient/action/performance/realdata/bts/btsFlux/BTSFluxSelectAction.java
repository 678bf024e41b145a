/*
 * Fills the selection page for a network element's real-time performance view. It handles only
 * keys starting with "ele". It resolves the element's type and walks to the ancestor type whose
 * isType is 1. It keeps the performance tables whose entity id matches that type and loads the
 * parameters of the table in selectTable.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.realdata.bts.btsFlux;

import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.ArrayList;
import java.util.List;

public class BTSFluxSelectAction extends AbstractAction{
	private String neKey;
	private List tableList;
	private long selectTable;
	private int interval;
	private List paramList;
	
	public String execute() throws Exception {
		if(!neKey.startsWith("ele"))
			return "success";
		try {
			/*-----Judge the station type begin-----*/
			int stationType = ((NetElement)ResourceManagerModel.getInstance()
					.getElement(new Long(neKey.substring(3,neKey.length())), 1, getSessionID())).getType();
			List neTypeList = ConfConst.getInstance().getNeTypeList();
			TRmNeType stationT = null;
			for(int j = 0; j<neTypeList.size();j++){
				if(((TRmNeType)neTypeList.get(j)).getId().intValue() == stationType){
					stationT = (TRmNeType)neTypeList.get(j);
					break;
				}
			}
			// When the type isn't in the list, the page still succeeds, with tableList and
			// paramList left null.
			if(stationT ==null){
				return "success";
			}
			// The scan keeps going with each newly found parent's id. It climbs more than one
			// level only when each ancestor comes later in the list than its child, and it stops
			// early once a type with isType 1 is reached.
			if(stationT.getIsType().intValue() == 0){
				for(int j = 0; j<neTypeList.size();j++){
					if(((TRmNeType)neTypeList.get(j)).getId().equals(stationT.getNeParentTypeId())){
						stationT = (TRmNeType)neTypeList.get(j);
						if(stationT.getIsType().intValue() == 1)
							break;
					}
				}
			}
			/*-----Judge the station type end-----*/
			
			this.tableList = new ArrayList();
			PerfDD dd = new PerfDD();
			ArrayList listTable = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dd,"getAllTable",new Object[]{getSessionID()},new String[]{String.class.getName()});
			TDdPerfTable tdp;
			for(int i=0;i<listTable.size();i++){
				tdp = (TDdPerfTable)listTable.get(i);
				if(tdp.getEntityId().intValue() ==stationT.getId().intValue()){
					this.tableList.add(tdp);
				}
			}
			// Parameters are loaded for whatever id selectTable holds, which is 0 when the request
			// didn't set it.
			this.paramList = (ArrayList)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dd,"getParam",new Object[]{new Long(this.selectTable),getSessionID()}
			,new String[]{Long.class.getName(),String.class.getName()});
		}catch (Exception e){
			return this.manageException(e);
		}
		return "success";
	}
	
	public String getNeKey() {
		return neKey;
	}
	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

	public List getTableList() {
		return tableList;
	}

	public void setTableList(List tableList) {
		this.tableList = tableList;
	}

	public long getSelectTable() {
		return selectTable;
	}

	public void setSelectTable(long selectTable) {
		this.selectTable = selectTable;
	}
	
	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public List getParamList() {
		return paramList;
	}

	public void setParamList(List paramList) {
		this.paramList = paramList;
	}
}
