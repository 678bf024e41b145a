/*
 * Loads the RCPE configuration of one network element and turns its items into indexed display
 * rows. These rows are stored in the session under "RCPEs", where GetRCPEAction looks one up by
 * index. execute also copies the work mode. It builds the title by configstatus and replaces
 * "[bts]" with the re-decoded, HTML-escaped name. setRCPEs does the row building.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RCPEDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetRCPEListConfigAction extends AbstractAction {

	private static final long serialVersionUID = -1638392802655819064L;

	private String neID;

	private String neName;

	private String configTitle;

	private TConfRCPE conf;

	/**
	 * Copied from the record during execute so the page can read it without going through conf.
	 */
	private int workMode;

	public GetRCPEListConfigAction(){
	}

	@Override
	public String execute() throws Exception {
		try {
			ConfigDataModel confm = ConfigDataModel.getInstance();
			conf = confm.getRCPEConf(new Long(neID), getSessionID());

			// The old list is cleared before the new one is built. If anything below throws, the
			// session then holds no outdated rows.
			if(ActionContext.getContext().getSession().get("RCPEs")!=null){
				ActionContext.getContext().getSession().remove("RCPEs");
			}

			// The rows are built and workMode is read before the list is stored. If either throws,
			// "RCPEs" stays absent.
			List list = setRCPEs(conf);
			this.workMode = conf.getWorkMode();

			ActionContext.getContext().getSession().put(
					"RCPEs", list);

			// For configstatus 1 the key is "rcpe_title_1", and the third argument is the
			// "rcpe_title_0" text followed by "_1".
			this.configTitle = WebClientUtil.getNoneNullProperty("confframe", "rcpe_title_" + conf.getConfigstatus(),
					WebClientUtil.getProperty("confframe", "rcpe_title_" + "0") + "_"
							+ conf.getConfigstatus());
			// the request parameter arrives as ISO-8859-1, re-read it as GBK
			this.neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			// The name is escaped after decoding, and every "[bts]" is replaced. neName keeps the
			// unescaped text.
			configTitle = configTitle.replace("[bts]", escapeHtml(neName));

			return "success";
		} catch (Exception e) {
			return manageException(e);
		}
	}

	/**
	 * Makes one row per item, indexed by its position in getRcpeItems, so the third item gets
	 * index 2, the value GetRCPEAction matches. Each row gets only the index and the item's UID. A
	 * null or empty item list yields an empty list.
	 */
	private List setRCPEs(TConfRCPE conf)throws Exception{
		List allRCPEList = new ArrayList();
		List rcpeItems = conf.getRcpeItems();
		if(rcpeItems!=null){
			if(!rcpeItems.isEmpty()){
				for (int i = 0;i<rcpeItems.size();i++){
					TConfRCPEItem item  = (TConfRCPEItem)rcpeItems.get(i);

					RCPEDisplay tempRCPE = new RCPEDisplay(i,item.getRCPEUid());

					allRCPEList.add(tempRCPE);
				}
			}
		}

		return allRCPEList;
	}

	/**
	 * Turns the five HTML-special characters into entities and copies the rest, so "a&b" becomes
	 * "a&amp;b". A null input throws NullPointerException.
	 */
	private static String escapeHtml(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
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

	public int getWorkMode() {
		return workMode;
	}

	public void setWorkMode(int workMode) {
		this.workMode = workMode;
	}

	public void setConf(TConfRCPE conf) {
		this.conf = conf;
	}

	public TConfRCPE getConf() {
		return conf;
	}

}
