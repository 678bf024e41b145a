/*
 * Prepares a multi-chart live view of the selected performance tables. For each table it fetches
 * the parameter ids, joins them with commas and builds a parseBtsPerf.jsp URL carrying the
 * interval, element, table and parameter ids. The URLs are kept on the action and stored in the
 * HTTP session under PERF_URL_LIST. The returned page name is chosen by how many tables were
 * selected.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.realdata.bts.btsFlux;

import com.pelromex.mcwill.ems.util.FuncDumpClass;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.biz.PerfBiz;
import com.pelromex.mcwill.ems.webclient.biz.PerfBizImpl;
import com.opensymphony.webwork.ServletActionContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class prepareBtsPerfViewAction extends AbstractAction{
	private String btsId;
	private String btsName;
	private String elementID;
	private List   selectTable;
	private List   selectParam;
	private List   perfUrl;
	private int    interval;
	private int    viewCnt;
	

	/**
	 * This default page is used for up to four tables.
	 */
	private String retPageName = "perfView4in1";

	public String execute() throws Exception {
		FuncDumpClass.dump(this);
		PerfBiz perfBiz = new PerfBizImpl();
		//获得跳转页面，4in1，9in1
		if(selectTable.size() > 4){
			retPageName = "perfView9in1";
		}
		viewCnt = selectTable.size();
		Iterator it = selectTable.iterator();
		selectParam = new ArrayList();
		perfUrl = new ArrayList();
		while(it.hasNext()){
			/*得到性能表的key*/
			String tableKey = (String)it.next();
			System.out.println("[prepareBtsPerfViewAction:L44]tableid = "+tableKey);
			/*得到性能表的参数列表*/
			Iterator it2 = perfBiz.getPerfParamList(new Long(tableKey),this.getSessionID()).iterator();
			StringBuffer temSState = new StringBuffer();
			int s = 0;
			while(it2.hasNext()){
				String temStr = (String)it2.next();
				if(s == 0)
					temSState.append(temStr);
				else
					temSState.append(",").append(temStr);
				s++;
			}
			//性能表参数自身的ID，用","分隔
			selectParam.add(temSState.toString());
			//生成url列表
			String url="/performance/realdata/bts/btsFlux/parseBtsPerf.jsp?idx=0&interval="+interval
			+"&elementID="+this.elementID
			+"&tableId="+tableKey
			+"&paramId="+temSState.toString()
			;
			perfUrl.add(url);
		}
		// The list is stored in the session so later page requests can read it; each run replaces
		// the earlier list.
		ServletActionContext.getRequest().getSession().setAttribute("PERF_URL_LIST",perfUrl);
		return retPageName ;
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
	
	public String getElementID() {
		return elementID;
	}
	public void setElementID(String elementID) {
		this.elementID = elementID;
	}
	public int getInterval() {
		return interval;
	}
	public void setInterval(int interval) {
		this.interval = interval;
	}
	public List getSelectParam() {
		return selectParam;
	}
	public void setSelectParam(List selectParam) {
		this.selectParam = selectParam;
	}
	public List getSelectTable() {
		return selectTable;
	}
	public void setSelectTable(List selectTable) {
		this.selectTable = selectTable;
	}
	public int getViewCnt() {
		return viewCnt;
	}
	public void setViewCnt(int viewCnt) {
		this.viewCnt = viewCnt;
	}
	public List getPerfUrl() {
		return perfUrl;
	}
	public void setPerfUrl(List perfUrl) {
		this.perfUrl = perfUrl;
	}
	
	
}
