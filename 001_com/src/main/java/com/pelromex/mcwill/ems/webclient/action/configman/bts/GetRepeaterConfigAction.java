/*
 * Prepares the repeater configuration page of one network element. execute builds the title, then
 * fetches the net element and its repeater record through MBeanAdaptor.invokeSecurity. It sets the
 * frequency converter to the element's type and replaces the "repeaters" session list with one
 * RepeaterDisplay per repeater item, holding its converted mid frequency. GetRepeaterAction later
 * reads single rows from that session list by index.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RepeaterDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetRepeaterConfigAction extends AbstractAction {
	private static final long serialVersionUID = -2172457273214823884L;
	private String neID;
	private String neName;
	private String configTitle;
	
	private TConfRepeater conf;
	/**
	 * Shared between execute and setRepeaters: execute sets its BTS type before setRepeaters uses
	 * it to convert frequencies.
	 */
	private FreqConvertUtil freqUtil = new FreqConvertUtil();
	/**
	 * The last two decimal digits of the net element type, exposed to the page.
	 */
	private int hintType;
	
	/**
	 * Return Repeater Config Related Page.
	 *
	 * @return String success   
	 * @exception Exception  
	 */
	public String execute() throws Exception {
		try{
			//追加标题
			configTitle = WebClientUtil.getProperty("confframe", "repeater_title");
			neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			
			GetResource resource = new GetResource();
			// invokeSecurity is given the target object, a method name, the argument values and
			// their type names; the two arrays line up, here a Long id and a String session id.
			NetElement ne = (NetElement)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(resource, "getNetElement", 
			        new Object[] {new Long(neID), getSessionID()}, 
			        new String[] {"java.lang.Long", "java.lang.String"});
			
			ResourceConfig res = new ResourceConfig();
			conf = (TConfRepeater)MBeanAdaptor.getMBeanAdaptor().invokeSecurity(res, "getTConfRepeater",
			        new Object[] { new Long(neID), getSessionID() },
			        new String[] { "java.lang.Long", "java.lang.String" });
			//表格初始化
			if (ActionContext.getContext().getSession().get("repeaters") != null) {
				ActionContext.getContext().getSession().remove("repeaters");
			}
			
			/**********************freqUtil********************/
			freqUtil.setBtsType(ne.getType());
			// The remainder keeps the last two decimal digits of the type, so type 305 gives
			// hintType 5 and 112 gives 12.
			hintType = ne.getType() % 100;
			
			List list = setRepeaters(conf);
			ActionContext.getContext().getSession().put("repeaters", list);
			return SUCCESS;
		}catch(Exception e){
			return manageException(e);
		}
	}
	
	/**
	 * Returns an empty list for a null record, or for a null or empty item list. Otherwise row i
	 * gets index i and the mid frequency that freqUtil derives from item i's repeaterfreq.
	 */
	private List setRepeaters(TConfRepeater conf){
		List list = new ArrayList();
		if (null == conf) {
			return list;
		}
		List repeaters = conf.lstTConfRepeaterItem;
		// 验证
		if (repeaters != null && !repeaters.isEmpty()) {
			int size = repeaters.size();
			
			//表格初始化
			for(int i = 0;i < size;i++){
				TConfRepeaterItem repeaterItem = (TConfRepeaterItem)repeaters.get(i);
				
				double midFreq = freqUtil.getMidFreqValue(repeaterItem.getRepeaterfreq().longValue());
				list.add(new RepeaterDisplay(i, midFreq));
			}
		}
		return list;
	}

	public TConfRepeater getConf() {
		return conf;
	}

	public void setConf(TConfRepeater conf) {
		this.conf = conf;
	}
	public String getConfigTitle() {
		return configTitle;
	}

	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}

	public String getNeID() {
		return neID;
	}

	public void setNeID(String neID) {
		this.neID = neID;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}
	public int getHintType() {
		return hintType;
	}
	public void setHintType(int hintType) {
		this.hintType = hintType;
	}
}
