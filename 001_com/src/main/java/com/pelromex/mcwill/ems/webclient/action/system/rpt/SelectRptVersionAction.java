package com.pelromex.mcwill.ems.webclient.action.system.rpt;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * This class retrieves displays the version display page of the selected ShLR
 * device type. For this it retrieves the list of available versions from the
 * SystemVersionDataModel.
 */
public class SelectRptVersionAction extends AbstractAction {

	/**
	 * The CPE reference.
	 */
	private CPE cpe;

	/**
	 * The Shared Link Repeater CPE device.
	 */
	private TConfCpe shlrCPE;

	/**
	 * The CPE id.
	 */
	private Long cpeid;

	/**
	 * The CPE eid.
	 */
	private Long cpeEid;

	/**
	 * The version action name.
	 */
	private String versionAction;

	/**
	 * The List of available versions.
	 */
	private List versions = new ArrayList();

	/**
	 * The Shared Link Repeater device type.
	 */
	private String utType = "";

	/**
	 * The CPE identifier in string format
	 */
	private String eid = "";

	/**
	 * The localized label 'Select CPE version' or 'Select SLR version' based on
	 * repeater type.
	 */
	private String versionListTitle = "";

	/**
	 * The page title based on action whether it is for SLR software upgrade or for SLR DSP upgrade.
	 */
	private String pageTitle = "";

	/**
	 * The Shared Link Repeater software or DSP version type.
	 */
	private int versionType;

	/**
	 * The Shared Link Repeater manager
	 */
	private RptBizImpl rptBiz = new RptBizImpl();

	/**
	 * The default constructor.
	 */
	public SelectRptVersionAction() {
	}

	/**
	 * This method gets the details of Shared Link Repeater from the server
	 * and retrieves the available SLR versions from SystemVersionDataModel.
	 */
	public String execute() throws Exception {
		try {
			GetResource gr = new GetResource();
			// The lookup uses cpeid although the remote method is named by EID, so the page must
			// submit the EID in the cpeid field.
			TConfRpt rpt = (TConfRpt) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(gr, "getRptByEid", new Object[] { cpeid, getSessionID() }, new String[] { "java.lang.Long", "java.lang.String" });
			utType = "" + rpt.getCpe().getType();
			// The EID is shown as a string padded to 8 characters.
			eid = ConvertUtil.eidToString(rpt.getCpe().getEid(), 8);
			// utType must be set before this call, because prepareVersionData parses it into a
			// Long.
			prepareVersionData(versionType);
		} catch (Exception e) {
			return manageException(e);
		}
		// The result name is "action" followed by versionAction, so each versionAction value needs
		// a matching result mapping.
		return ("action" + versionAction);
	}

	/**
	 * This method prepares the SLR versions data for the selected SLR device
	 * based on requested action i.e whether it is a SLR software or DSP version
	 * request.
	 * 
	 * @param action
	 *            The version action request i.e SLR software or DSP version
	 */
	private void prepareVersionData(int action) throws Exception {
		// utType must hold a number here; the empty default would make new Long throw
		// NumberFormatException.
		versions = SystemVersionDataModel.getInstance().getRptVersionOfType(new Long(utType), getSessionID());
		Hashtable table = new Hashtable();
		initResourceType(table);

		ResourceType resourceType = (ResourceType) table.get(new Long(utType));

		// Action 9 keeps every version except app type 999; action 10 keeps only app type 999. Any
		// other action leaves the list unfiltered and the titles empty.
		if (9 == action) {
			versionListTitle = WebClientUtil.getProperty("systemversionframe", "selectrptcpeversion") + "<br>" + WebClientUtil.getProperty("systemversionframe", "curselectedrpttype");
			pageTitle = WebClientUtil.getProperty("systemversionframe", "rpt_upgradecpe");
			for (int i = 0; i < versions.size(); i++) {

				if (((VersionInfo) versions.get(i)).getAppType() == 999) {
					versions.remove(i);
					// Stepping i back after a removal keeps the loop from skipping the element
					// that shifted into the freed slot; for example removing index 2 of [a,b,c,d]
					// moves d to index 2, which must be checked next.
					i--;
				}
			}
		} else if (10 == action) {
			versionListTitle = WebClientUtil.getProperty("systemversionframe", "selectrptdspversion") + "<br>" + WebClientUtil.getProperty("systemversionframe", "curselectedrpttype");
			pageTitle = WebClientUtil.getProperty("systemversionframe", "rpt_upgradedsp");
			for (int i = 0; i < versions.size(); i++) {
				if (((VersionInfo) versions.get(i)).getAppType() != 999) {
					versions.remove(i);
					i--;
				}
			}
		}
		// resourceType is null when no type with this ID is returned by getAllRptTypes, and this
		// line would then throw.
		versionListTitle = versionListTitle.replaceAll("\\[type\\]", resourceType.getName(SystemConst.getProperty("platform")));
	}

	private void initResourceType(Hashtable table) throws Exception {
		try {
			// The cast assumes getAllRptTypes returns an ArrayList, which holds for RptBizImpl as
			// shown.
			ArrayList list = (ArrayList) rptBiz.getAllRptTypes(getSessionID());
			initType(list, table);
		} catch (Exception e) {
			throw e;
		}
	}

	private void initType(ArrayList list, Hashtable table) throws Exception {
		// initialize hashtable
		ResourceType resourceType;
		for (int i = 0; i < list.size(); i++) {
			resourceType = (ResourceType) list.get(i);
			// Types are keyed by their ID so prepareVersionData can look one up with a Long built
			// from utType; a duplicate ID keeps the last entry.
			table.put(resourceType.getID(), resourceType);
		}
	}

	/**
	 * @return Returns the cpeid.
	 */
	public Long getCpeid() {
		return cpeid;
	}

	/**
	 * @param cpeid
	 *            The cpeid to set.
	 */
	public void setCpeid(Long cpeid) {
		this.cpeid = cpeid;
	}

	/**
	 * @return Returns the cpe.
	 */
	public CPE getCpe() {
		return cpe;
	}

	/**
	 * @param cpe
	 *            The cpe to set.
	 */
	public void setCpe(CPE cpe) {
		this.cpe = cpe;
	}

	/**
	 * @return Returns the cpeEid.
	 */
	public Long getCpeEid() {
		return cpeEid;
	}

	/**
	 * @param cpeEid
	 *            The cpeEid to set.
	 */
	public void setCpeEid(Long cpeEid) {
		this.cpeEid = cpeEid;
	}

	/**
	 * @return Returns the shlrCPE.
	 */
	public TConfCpe getShlrCPE() {
		return shlrCPE;
	}

	/**
	 * @param shlrCPE
	 *            The shlrCPE to set.
	 */
	public void setShlrCPE(TConfCpe shlrCPE) {
		this.shlrCPE = shlrCPE;
	}

	/**
	 * @return Returns the versionAction.
	 */
	public String getVersionAction() {
		return versionAction;
	}

	/**
	 * @param versionAction
	 *            The versionAction to set.
	 */
	public void setVersionAction(String versionAction) {
		this.versionAction = versionAction;
	}

	/**
	 * @return Returns the utType.
	 */
	public String getUtType() {
		return utType;
	}

	/**
	 * @param utType
	 *            The utType to set.
	 */
	public void setUtType(String utType) {
		this.utType = utType;
	}

	/**
	 * @return the versionListTitle
	 */
	public String getVersionListTitle() {
		return versionListTitle;
	}

	/**
	 * @param versionListTitle
	 *            the versionListTitle to set
	 */
	public void setVersionListTitle(String versionListTitle) {
		this.versionListTitle = versionListTitle;
	}

	/**
	 * @return Returns the versions.
	 */
	public List getVersions() {
		return versions;
	}

	/**
	 * @param versions
	 *            The versions to set.
	 */
	public void setVersions(List versions) {
		this.versions = versions;
	}

	/**
	 * @return the eid
	 */
	public String getEid() {
		return eid;
	}

	/**
	 * @param eid
	 *            the eid to set
	 */
	public void setEid(String eid) {
		this.eid = eid;
	}

	/**
	 * @return the versionType
	 */
	public int getVersionType() {
		return versionType;
	}

	/**
	 * @param versionType
	 *            the versionType to set
	 */
	public void setVersionType(int versionType) {
		this.versionType = versionType;
	}

	/**
	 * @return Returns the pageTitle.
	 */
	public String getPageTitle() {
		return pageTitle;
	}

	/**
	 * @param pageTitle
	 *            The pageTitle to set.
	 */
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

}
