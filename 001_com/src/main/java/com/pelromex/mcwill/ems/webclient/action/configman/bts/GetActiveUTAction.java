/*
 * Fetches the active UTs of one network element through ConfigDataModel, copies them into
 * activeUtList for the page and for the "activeUtList" session key, and records the reported total
 * count. The page title comes from the "btsutonlinelist_title" property, with the decoded,
 * HTML-escaped element name in place of "[bts]".
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ActiveUserInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetActiveUTAction extends AbstractAction {

	private static final long serialVersionUID = 6109524440878735897L;

	private String neID;
	private String neName;
	
	/*
	 * 模板中显示用到的参数。
	 */
	private String configTitle;	// 配置标题
	private List activeUtList;	// 活动UT的列表
	private int totalCount;		// 总共接入的UT的数量
	
	public String execute() throws Exception {
		// The list is created before the try, so the page sees an empty list, not null, if the
		// fetch fails.
		activeUtList = new ArrayList();
		try {
			// 若Session中已有列表则先删除
			if( ActionContext.getContext().getSession().get("activeUtList")!=null ) {
				// Clearing first means a failed fetch leaves no list from an earlier request in
				// the session, since the put happens only at the end.
				ActionContext.getContext().getSession().remove("activeUtList");
			}
			// 获得活动UT列表
			ActiveUserListRsp response =
				ConfigDataModel.getInstance().getActiveUserList(
														new Long(neID),
														getSessionID());
			// totalCount comes from the response and is kept apart from the number of array
			// entries copied below.
			totalCount = response.getTotalCount();
			ActiveUserInfo[] utInfos = response.getActiveUsers();
			for( int i=0; i<utInfos.length; i++ ) {
				activeUtList.add( utInfos[i] );
			}
			
			// 标题
			configTitle = WebClientUtil.getProperty("confframe", "btsutonlinelist_title");
			// Encoding with ISO-8859-1 and decoding with GBK re-reads the name's bytes as GBK
			// text.
			neName=URLDecoder.decode(URLEncoder.encode(neName,"ISO-8859-1"),"GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			ActionContext.getContext().getSession().put(
					"activeUtList",
					activeUtList);
			return "success";
		} catch ( Exception e ) {
			return manageException( e );
		}
	}
	/*
	 * Setters and Getters.
	 */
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
	public List getActiveUtList() {
		return activeUtList;
	}
	public void setActiveUtList(List activeUtList) {
		this.activeUtList = activeUtList;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	
	
}
