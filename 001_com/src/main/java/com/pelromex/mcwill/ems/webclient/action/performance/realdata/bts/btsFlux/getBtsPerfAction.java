/*
 * Loads the data for the BTS performance configuration page. It looks up the BTS by element id and
 * fills in its id, name and the eidToString form of the id. It fetches the stored configuration
 * for the element, falling back to the one stored under -200. It then lists the performance tables
 * for the BTS type.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.realdata.bts.btsFlux;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsPerf;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.system.rpt.RptBizImpl;
import com.pelromex.mcwill.ems.webclient.biz.PerfBiz;
import com.pelromex.mcwill.ems.webclient.biz.PerfBizImpl;

import java.util.List;

public class getBtsPerfAction extends AbstractAction{
	private String btsId;
	private String btsIdHex;
	private String btsName;
	private String elementID;
	private TConfBtsPerf conf;
	private List   tableLst;

	public String execute() throws Exception {
		//根据neid 得到bts
		RptBizImpl rprBiz = new RptBizImpl();
		// elementID must be numeric and must name a BTS. Nothing here is wrapped in a try, so any
		// failure, including a failed cast, propagates out of execute.
		BTS bts = (BTS)rprBiz.getNetElementByNeID(new Long(this.elementID), this.getSessionID());
		
		this.btsId = bts.getBtsId()+"";
		this.btsName = bts.getName();
		// The numeric BTS id is rendered by ConvertUtil.eidToString with length argument 8.
		this.btsIdHex = "" + ConvertUtil.eidToString(new Long(this.btsId), 8);
		//根据neid，查找配置
		ResourceConfig obj = new ResourceConfig();
		String[] params = new String[] { Long.class.getName(),String.class.getName() };
		this.conf = (TConfBtsPerf) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(obj,
					"getBtsPerfByNeid", new Object[] { new Long(this.elementID), this.getSessionID() }, params);
		//如果为空，查找默认配置
		if(conf == null){
			String[] paramsn = new String[] { Long.class.getName(),String.class.getName() };
			this.conf = (TConfBtsPerf) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(obj,
						"getBtsPerfByNeid", new Object[] { new Long(-200), this.getSessionID() }, paramsn);
		}
		
		//取得相应的表list
		PerfBiz perfBiz = new PerfBizImpl();
		tableLst = perfBiz.getPerfTableList(bts.getType(), this.getSessionID());
		
		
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

	public List getTableLst() {
		return tableLst;
	}

	public void setTableLst(List tableLst) {
		this.tableLst = tableLst;
	}

	public String getBtsIdHex() {
		return btsIdHex;
	}

	public void setBtsIdHex(String btsIdHex) {
		this.btsIdHex = btsIdHex;
	}
	
}
