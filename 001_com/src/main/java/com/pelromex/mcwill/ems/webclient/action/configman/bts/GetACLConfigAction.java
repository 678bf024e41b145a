/*
 * Loads the ACL configuration of one network element, turns its rule list into ACLforDisplay rows
 * stored under the session key "aclList", and builds the page title. GetACLItemAction and
 * DeleteACLItemAction later read and edit that session list, so this action has to run before
 * them. Each row's index is its position in the loaded list.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.ACLforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 获得并展现特定BTS的ACL配置。
 *
 */
public class GetACLConfigAction extends AbstractAction {

	private static final long serialVersionUID = 4990343922314011757L;
	
	/**
	 * 从前面操作传递过来的request参数。
	 */
	private String neID;
	private String neName;
	
	/**
	 * 模板中显示用到的参数。
	 */
	private String configTitle;	// 配置标题
	/**
	 * Holds the loaded configuration for the page; its configstatus picks the title and its
	 * lstTConfAcl feeds the session list.
	 */
	private TConfAclTotal conf;	// 配置信息类
	
	public String execute() throws Exception {
		try {
			// 获得配置信息
			conf = ConfigDataModel.getInstance().getAclConf(
					new Long( neID ),
					getSessionID());
			// 从TConfAcl组成一个列表，放入Session
			// 若存在则先删除
			if( ActionContext.getContext().getSession().get("aclList")!=null ) {
				ActionContext.getContext().getSession().remove("aclList");
			}
			List aclList = getACLList( conf );
			ActionContext.getContext().getSession().put( 
					"aclList",
					aclList );
			
			// 设置界面上的变量
			configTitle = WebClientUtil.getNoneNullProperty(
							"confframe",
							"acl_title_" + conf.getConfigstatus(),
							(WebClientUtil.getProperty("confframe", "acl_title_0")) 
								+ "_" + conf.getConfigstatus() );
			// The title key is "acl_title_" plus configstatus, so status 2 gives "acl_title_2",
			// with the "acl_title_0" text plus "_2" passed as the third argument; the name is then
			// encoded as ISO-8859-1 and decoded as GBK, which re-reads its bytes as GBK text.
			neName=URLDecoder.decode(URLEncoder.encode(neName,"ISO-8859-1"),"GBK");
			configTitle = configTitle.replace("[bts]", WebClientUtil.escapeHtml(neName));
			
			return "success";
		} catch ( Exception e ) {
			return manageException( e );
		}
	}
	
	/**
	 * 将获得的ACL配置放入一个List中，方便页面处理.
	 */
	private List getACLList( TConfAclTotal conf ) {
		List taclList = new ArrayList();
		List lstTConfAcl = conf.lstTConfAcl;
		// 对于每个TConfAcl，都要变一个ACLforDisplay
		if( lstTConfAcl==null || lstTConfAcl.isEmpty() ) return taclList;
		for( int i=0; i<lstTConfAcl.size(); i++ ) {
			TConfAcl tacl = (TConfAcl)lstTConfAcl.get( i );
			// Each stored IP and wildcard number is turned into dotted text by
			// ConvertUtil.integerToIp.
			String sourceIP = ConvertUtil.integerToIp( tacl.getSourceip().longValue() );
			String sourceIPWildcard = ConvertUtil.integerToIp( tacl.getSourcewildcard().longValue() );
			String destIP = ConvertUtil.integerToIp( tacl.getDestip().longValue() );
			String destIPWildcard = ConvertUtil.integerToIp( tacl.getDestwildcard().longValue() );
			// The loop counter becomes the row index, so indices start at 0 and match list
			// positions, which the delete actions rely on.
			taclList.add( new ACLforDisplay(
					i,
					tacl.getProtocol().intValue(),
					sourceIP,
					sourceIPWildcard,
					tacl.getSourceport().intValue(),
					tacl.getSourceoperate().intValue(),
					destIP,
					destIPWildcard,
					tacl.getDestport().intValue(),
					tacl.getDestoperate().intValue(),
					tacl.getPermit().intValue() ));
		}
		return taclList;
	}
	
	/*
	 * Getters & Setters.
	 */
	public TConfAclTotal getConf() {
		return conf;
	}
	public void setConf(TConfAclTotal conf) {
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

}
