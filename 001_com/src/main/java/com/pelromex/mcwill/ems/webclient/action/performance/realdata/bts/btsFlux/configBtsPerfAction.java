/*
 * Saves the BTS performance configuration. The selected table ids are joined into a
 * comma-separated string and stored as conf's tableId. conf is then sent to the server through
 * configBtsPerf.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.realdata.bts.btsFlux;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class configBtsPerfAction extends AbstractAction{
	private String btsId;
	private String btsName;
	private String elementID;
	private TConfBtsPerf conf;
	private List   selectTable;

	public String execute() throws Exception {
		String tablList = "";
		// A null selection is treated as empty, so tableId becomes "". Otherwise ["3","8"] gives
		// "3,8".
		Iterator it = (selectTable == null ? Collections.EMPTY_LIST : selectTable).iterator();
		while(it.hasNext()){
			String tab = (String)it.next();
			if(tablList.equals("")){
			tablList =tab;
			}else{
				tablList +=","+tab;	
			}
		}
		// conf must already be bound from the request. A null conf throws here, outside the try,
		// so manageException never sees it.
		conf.setTableId(tablList);
	
		try {
			ResourceConfig obj = new ResourceConfig();
			String[] params = new String[] { TConfBtsPerf.class.getName(),String.class.getName() };
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(obj, 
					"configBtsPerf",
					new Object[]{conf,this.getSessionID()},params);
			
		}catch (Exception e){
			e.printStackTrace();
			return this.manageException(e);
		}
		return "success";
	}
	public String getBtsId() {
		return btsId;
	}

	public void setBtsId(String btsId) {
		this.btsId = btsId;
	}

	public String getBtsName() {
		return btsName;
	}

	public void setBtsName(String btsName) {
		this.btsName = btsName;
	}

	public TConfBtsPerf getConf() {
		return conf;
	}

	public void setConf(TConfBtsPerf conf) {
		this.conf = conf;
	}

	public String getElementID() {
		return elementID;
	}

	public void setElementID(String elementID) {
		this.elementID = elementID;
	}

	public List getSelectTable() {
		return selectTable;
	}

	public void setSelectTable(List selectTable) {
		this.selectTable = selectTable;
	}
	
	
}
