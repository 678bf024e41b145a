/*
 * Fetches online UT details of one network element through SyncOnlineUTInfo, checks the response,
 * and copies the ActiveUserInfoNew entries into activeUtList and the "activeUtList" session key,
 * along with the reported total. It uses the same session key as GetActiveUTAction, so whichever
 * of the two ran last owns that entry.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.perfman.SyncOnlineUTInfo;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserInfoListRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ActiveUserInfoNew;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetActiveUTInfoAction extends AbstractAction {

	private static final long serialVersionUID = 6801538247761449974L;

	private String neID;
	private String neName;
	
	/*
	 * 模板中显示用到的参数。
	 */
	private String configTitle;	// 配置标题
	private List activeUtList;	// 活动UT的列表
	private int totalCount;		// 总共接入的UT的数量
	
	public String execute() throws Exception {
		activeUtList = new ArrayList();
		try {
			// 若Session中已有列表则先删除
			if( ActionContext.getContext().getSession().get("activeUtList")!=null ) {
				// Removing the old list up front keeps it from surviving when this request returns
				// early with an error.
				ActionContext.getContext().getSession().remove("activeUtList");
			}
			// 获得在线UT信息
			ActiveUserInfoListRsp response =
				SyncOnlineUTInfo.getInstance().getOnlineUTInfo(
														new Long(neID),
														getSessionID());

			// A null response is reported with the "result_-4" message from the confframe
			// properties and the "error" result, without throwing.
			if( response==null ) {
				this.setExceptionMessage( 
						WebClientUtil.getProperty(
								"confframe",
								"result_-4" ));
				return "error";
			}
			int result = response.getActionResult();
			// Any non-zero actionResult is turned into text by ResultParser.parseResult and also
			// ends in "error"; only 0 continues.
			if( result!=0 ) {
				this.setExceptionMessage( ResultParser.parseResult( result ) );
				return "error";
			}
			totalCount = response.getTotalCount();
			ActiveUserInfoNew[] utInfos = response.getActiveUsers();
			// Entries are copied in array order; an empty array leaves an empty list, which is
			// still stored in the session.
			for( int i=0; i<utInfos.length; i++ ) {
				activeUtList.add( utInfos[i] );
			}
			
			// 标题
			configTitle = WebClientUtil.getProperty("confframe", "btsutonlinelist_title");
			// The name is re-read from its ISO-8859-1 bytes as GBK and stored back for the page.
			neName=URLDecoder.decode(URLEncoder.encode(neName,"ISO-8859-1"),"GBK");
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
