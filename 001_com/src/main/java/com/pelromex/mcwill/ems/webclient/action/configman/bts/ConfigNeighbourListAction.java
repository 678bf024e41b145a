/*
 * Builds a BTS neighbour configuration from the displayed neighbour rows held in the session under
 * "neighbors", sends it through ConfigDataModel.syncconfBtsneighborlist and records the result
 * code for the named element. execute first rejects more than MAX_NEIGHBOR rows with a field
 * error. getNeighbours then groups the rows by BTS ID into one sub-record each, with repeater rows
 * attached beneath their BTS. The session entry is removed only after grouping succeeds, so a
 * rejected request keeps it.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsRptneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.NeighborforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * This class manages the neighbour lists of BTS.
 */
public class ConfigNeighbourListAction extends ConfigActionSupport {
	private static final long serialVersionUID = 7706554661010588764L;

	/**
	 * Maximum number of neighbours.
	 */
	public static final int MAX_NEIGHBOR = 20;

	private String neID;

	private String neName;

	private String configTitle;

	private TConfBtsneighborlist conf;

	public String execute() throws Exception {
		try {
			// With no session entry, ls.size() throws and the catch hands the exception to
			// manageException.
			List ls = (List) ActionContext.getContext().getSession().get(
					"neighbors");
			// The limit counts raw rows before duplicates merge, so 21 rows naming only 3 distinct
			// BTS are still rejected.
			if (ls.size() > MAX_NEIGHBOR) {
				this.addFieldError(WebClientUtil.getProperty(
						"confframe", "nl_info_title"), "webclient/nl_outof_max");
				return INPUT;
			}

			getNeighbours(ls);
			
			ActionContext.getContext().getSession().remove("neighbors");
			
			int result=ConfigDataModel.getInstance().syncconfBtsneighborlist(this.conf,null,this.getSessionID());
			 
			this.setConfigResultInfo(ConfigResultFrame.T_NEIGHBOURLIST,result,this.neName);

			return SUCCESS;

		} catch (Exception exception) {
			return this.manageException(exception);
		}

	}
	
	
	

	/**
	 * Builds the neighbour lists of the configuration from the displayed neighbours.
	 * 
	 */
	private void getNeighbours(List ls) {
		
		// Holds one sub-record per distinct BTS ID, in first-seen order.
		List lsSubBtsneighborlist = new ArrayList();
		
		if (ls != null) {
			// Example: rows A, A->R1, A->R1, B yield two sub-records: A holding one repeater R1,
			// and B with an empty repeater list.
			for (int i = 0; i < ls.size(); i++) {
				NeighborforDisplay nfd = (NeighborforDisplay) ls.get(i);
				// validate if the neighbour is already added.
				boolean isExist = false;
				TConfSubBtsneighborlist subn = null;
				// A linear search; subn keeps the match only when isExist is true, otherwise the
				// branches below replace it.
				for (int j = 0; j < lsSubBtsneighborlist.size(); j++) {
					subn = (TConfSubBtsneighborlist) lsSubBtsneighborlist
							.get(j);
					// Comparing longValue() compares the numeric IDs, not the boxed objects.
					if (subn.getNeighborId().longValue() == nfd.getBtsID().longValue()) {
						isExist = true;
						break;
					}
				}

				String strID = nfd.getDisplayIDString();
				// A "->" in the display ID marks a repeater row; any other row is a plain BTS
				// neighbour.
				if (strID.indexOf("->") != -1) {
					// repeater neighbour
					if (!isExist) {
						subn = new TConfSubBtsneighborlist();
						subn.setNeighborId(nfd.getBtsID());
						lsSubBtsneighborlist.add(subn);
					}
					
					// The repeater branch does not set this list when it creates subn, so it is
					// created here if absent.
					if(subn.lstTConfSubBtsRptneighborlist==null){
						subn.lstTConfSubBtsRptneighborlist=new ArrayList();
					}
					// check if it is repeated
					boolean isExistRpt=false;
					for(int j=0;j<subn.lstTConfSubBtsRptneighborlist.size();j++){
						TConfSubBtsRptneighborlist subnRpt=(TConfSubBtsRptneighborlist)subn.lstTConfSubBtsRptneighborlist.get(j);
						// Compared with equals, so a repeater repeated under the same BTS is added
						// once.
						if(subnRpt.getNeighborRpt().equals(nfd.getRptEID())){
							isExistRpt=true;
							break;
						}
					}
					if(!isExistRpt){
						TConfSubBtsRptneighborlist subnRpt=new TConfSubBtsRptneighborlist();
						// The repeater's parentid is the BTS ID; its NeId comes from the
						// sub-record's parentid.
						subnRpt.setNeId(subn.getParentid());
						subnRpt.setParentid(nfd.getBtsID());
						subnRpt.setNeighborRpt(nfd.getRptEID());
						
						subn.lstTConfSubBtsRptneighborlist.add(subnRpt);
					}
				} else {
					if (!isExist) {
						subn = new TConfSubBtsneighborlist();
						subn.setNeighborId(nfd.getBtsID());
						subn.lstTConfSubBtsRptneighborlist=new ArrayList();
						lsSubBtsneighborlist.add(subn);
					}
				}
			}
		}
		// Replaces whatever list conf held; a null conf throws into execute's catch.
		conf.lstTConfSubBtsneighborlist=lsSubBtsneighborlist;

	}

	/**
	 * @return The conf.
	 */
	public TConfBtsneighborlist getConf() {
		return conf;
	}

	/**
	 * @param conf
	 *            The conf to set.
	 */
	public void setConf(TConfBtsneighborlist conf) {
		this.conf = conf;
	}

	/**
	 * @return Returns the neName.
	 */
	public String getNeName() {
		return neName;
	}

	/**
	 * @param neName
	 *            The neName to set.
	 */
	public void setNeName(String neName) {
		this.neName = neName;
	}

	/**
	 * @return Returns the configTitle.
	 */
	public String getConfigTitle() {
		return configTitle;
	}

	/**
	 * @param configTitle
	 *            The configTitle to set.
	 */
	public void setConfigTitle(String configTitle) {
		this.configTitle = configTitle;
	}


	
	public String getNeID() {
		return neID;
	}




	public void setNeID(String neID) {
		this.neID = neID;
	}

}
