/*
 * Loads the neighbour list of a BTS, flattens it into numbered display rows and stores them in the
 * session under "neighbors", where GetNeighborAction looks a row up by index. execute fetches the
 * network element and its neighbour-list record, and gives the element type to the
 * FreqConvertUtil. It then builds the rows, stores them, and builds the title with the re-decoded,
 * escaped name. setNeighbours makes one resource lookup per neighbour BTS and one per repeater
 * under it.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.NeighborforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GetNeighbourListConfigAction extends AbstractAction
{

	private static final long serialVersionUID = -3796767416245681711L;

	private String neID;
	
	private String neName;

	private String configTitle;
	
	private TConfBtsneighborlist conf;
	
	/**
	 * Created in the constructor, one per action instance; execute sets its BTS type from the
	 * fetched element.
	 */
	private FreqConvertUtil freqUtil;
	
	public GetNeighbourListConfigAction(){
		this.freqUtil = new FreqConvertUtil();
	}
	@Override
	public String execute() throws Exception
	{
		try{
			// element type 1: network element
			NetElement ne = 
					(NetElement)ResourceManagerModel.getInstance(false).getElement(new Long(neID), 1,getSessionID());
			ConfigDataModel confm = ConfigDataModel.getInstance();
			conf = confm.getBtsneighborlistConf(new Long(neID), getSessionID());
			
			// The old list is removed after the record is fetched and before new rows are built.
			// If building fails, the session then holds no stale rows for GetNeighborAction.
			if(ActionContext.getContext().getSession().get("neighbors")!=null){
				ActionContext.getContext().getSession().remove("neighbors");
			}
			
			freqUtil.setBtsType(ne.getType());

			// The rows are stored only after setNeighbours returns, so a lookup failure inside it
			// leaves "neighbors" absent.
			List list = setNeighbours(conf);
			ActionContext.getContext().getSession().put("neighbors", list);
			
			// For configstatus 1 the key is "nl_title_1", and the third argument is the
			// "nl_title_0" text followed by "_1".
			this.configTitle = WebClientUtil.getNoneNullProperty("confframe", "nl_title_" + conf.getConfigstatus(),
					WebClientUtil.getProperty("confframe", "nl_title_" + "0") + "_"
							+ conf.getConfigstatus());
			// the request parameter arrives as ISO-8859-1, re-read it as GBK
			this.neName = URLDecoder.decode(URLEncoder.encode(neName, "ISO-8859-1"), "GBK");
			// Escaping follows the re-decode, and every "[bts]" is replaced. The neName field
			// keeps the unescaped decoded name.
			configTitle = configTitle.replace("[bts]", escapeHtml(neName));
			return "success";
		}
		catch (Exception e){
			return manageException(e);
		}
	}
	
	/**
	 * Emits one row per neighbour BTS, followed by one row per repeater attached to it. One
	 * counter numbers both kinds of row. Example: BTS A with two repeaters and BTS B with none
	 * give index 0 for A, 1 and 2 for A's repeaters, and 3 for B. These indices are what
	 * GetNeighborAction matches against its key. A null or empty sub-list yields an empty list.
	 */
	private List setNeighbours(TConfBtsneighborlist conf)throws Exception{
		List allNeighbourList = new ArrayList();
		List subNelist = conf.lstTConfSubBtsneighborlist;
		if(subNelist!=null)
		{
			if(!subNelist.isEmpty()){
				int index = 0;
				for (int i = 0;i<subNelist.size();i++){
					TConfSubBtsneighborlist subNe = (TConfSubBtsneighborlist)subNelist.get(i);
					// element type 3: BTS
					BTS bts = (BTS)ResourceManagerModel.getInstance(false).getElement(subNe.getNeighborId(),3, getSessionID());
					// BTS rows use the four-argument constructor. Repeater rows below add the
					// repeater EID, which GetNeighborAction reads for its "rpt" key.
					NeighborforDisplay tempneighbor = new NeighborforDisplay(index++,
							bts.getId(),bts.getBtsId(),bts.getDisplayValue());
					allNeighbourList.add(tempneighbor);
					
					// 获得中继邻区
					List rptlist = subNe.lstTConfSubBtsRptneighborlist;
					// A missing repeater list is treated as empty, so the BTS row stands alone.
					if(rptlist == null) rptlist = new ArrayList();
					for(int k = 0; k < rptlist.size(); k++){
						TConfSubBtsRptneighborlist tempRpt = 
							(TConfSubBtsRptneighborlist)rptlist.get(k);
						// element type 5: repeater
						TConfRpt rpt = (TConfRpt)ResourceManagerModel.getInstance(false).getElement(tempRpt.getNeighborRpt(), 5, getSessionID());
						// A repeater row carries its parent BTS's id and BtsId. longValue throws
						// if the repeater's EID is null.
						NeighborforDisplay tempRptneighbor = new NeighborforDisplay(index++,
								bts.getId(),bts.getBtsId(),rpt.getEid().longValue(),rpt.getDisplayValue());
						allNeighbourList.add(tempRptneighbor);
					}
				}
			}					
		}
		
		return allNeighbourList;
	}

	public TConfBtsneighborlist getConf() {
		return conf;
	}

	public void setConf(TConfBtsneighborlist conf) {
		this.conf = conf;
	}

	
	/**
	 * Turns the five HTML-special characters into entities and copies the rest, so "a\"b" becomes
	 * "a&quot;b". A null input throws NullPointerException.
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
	
}
