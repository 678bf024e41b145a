/*
 * Loads one CPE and prepares the upgrade versions that suit its type. The CPE is found either by
 * cpeid through getCPE, or by cpeEid through a condition query over TConfCpe records. Its EID is
 * formatted to eight characters, and its type goes to prepareVersionData. That method keeps only
 * the versions for the chosen upgrade kind and sets the page titles. The "[type]" placeholder in
 * the list title is filled from a type table built by walking every root UT type and its children.
 * Every path returns "action" plus versionAction, except exceptions, which go through
 * manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.version.cpe;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.exception.resource.UTCannotFoundException;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.system.shlrcpe.GetAllSHLRCPEAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GetCPEVersionAction extends AbstractAction{
	private CPE cpe;
	private TConfCpe shlrCPE;
	private Long cpeid;
	private Long cpeEid;
	private String versionAction;
	private List versions = new ArrayList();
	private String utType = "";
	private String eid = "";
	private String versionListTitle = "";
	private String pageTitle = "";
	private int upgradeType;
	public GetCPEVersionAction()
	{
		super();
	}
	public String execute()throws Exception
	{
		try
		{
			// cpeid is checked first and wins if both ids are set. If neither is set, nothing is
			// loaded, versions stays empty and the normal result name is still returned.
			if(cpeid != null)
			{
				GetResource getResource = new GetResource();
				// The signature array must list the parameter types in the same order as the
				// argument array: a Long id, then the session ID string.
				cpe= (CPE)(MBeanAdaptor.getMBeanAdaptor()).invokeSecurity(
						getResource, "getCPE", new Object[] {cpeid,getSessionID()}, new String[] {
								java.lang.Long.class.getName(), "java.lang.String" });
				eid = ConvertUtil.eidToString(cpe.getEid(),8);
				prepareVersionData(cpe.getType(),upgradeType);
			}
			else if(cpeEid != null)
			{
				ResourceQuery resourceQuery = new ResourceQuery();
				QueryUTByIDReqV01 queryCondition = GetAllSHLRCPEAction.initQueryByEidCondition(cpeEid);
				List cpeRes= (java.util.List)(MBeanAdaptor.getMBeanAdaptor()).invokeSecurity(
						resourceQuery, "getCpeQueryResultByConditions", new Object[] {queryCondition,getSessionID()}, new String[] {
							"com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01", "java.lang.String" });
				// An empty or null result is not treated as an error. It returns at once, leaving
				// eid and versions unset.
				if(cpeRes == null || cpeRes.size() == 0)
					return "action" + versionAction;
				shlrCPE = (TConfCpe) cpeRes.get(0);
				// Only the first row is used. If its pid does not equal the requested EID, an
				// exception carrying that EID is thrown and handled in the catch below.
				if(!shlrCPE.pid.equals(cpeEid))
				{
					UTCannotFoundException  err = new UTCannotFoundException();
					err.setEId(cpeEid);
					throw err;
				}
				this.eid = ConvertUtil.eidToString(shlrCPE.getEid(),8);
				// A TConfCpe holds a hardware type instead of a CPE type, so TypeUtil maps it to
				// the type code used for the version lookup.
				prepareVersionData(TypeUtil.getType(shlrCPE.getHardwaretype(), 0),upgradeType);
			}
		}catch (Exception e)
		{
			return this.manageException(e);
		}
		return "action" + versionAction;
	}
	private void prepareVersionData(int type, int upgradeType1)throws Exception
	{
		utType = String.valueOf(type);
		List allVersions = SystemVersionDataModel.getInstance().getUtVersionOfType(new Long(type), getSessionID());
		Hashtable allResourceTypes = new Hashtable();
		this.initResourceType(allResourceTypes);
		// The table keys are the getID values stored by initType, so the type must be wrapped as a
		// Long to match them.
		ResourceType res = (ResourceType)allResourceTypes.get(new Long(type));
		versions = new ArrayList();
		// The split depends on app type. With versions of app types 1, 2 and 1, upgradeType 1
		// keeps the first and third, and any other value (including the default 0) keeps only the
		// second.
		if(upgradeType1 == 1)
		{
			for(int i=0;i<allVersions.size();i++)
			{
				VersionInfo version = (VersionInfo)allVersions.get(i);
				if(version.getAppType() == 1)
					versions.add(version);
			}
			pageTitle = WebClientUtil.getProperty("systemversionframe", "bl_upgrade");
			versionListTitle = WebClientUtil.getProperty("systemversionframe", "selectblversion");
		}
		else
		{
			for(int i=0;i<allVersions.size();i++)
			{
				VersionInfo version = (VersionInfo)allVersions.get(i);
				if(version.getAppType() != 1)
					versions.add(version);
			}
			pageTitle = WebClientUtil.getProperty("systemversionframe", "ut_upgrade");
			versionListTitle = WebClientUtil.getProperty("systemversionframe", "selectutversion");
		}
		String pro = SystemConst.getProperty("platform");
		// The brackets are escaped because replaceAll takes a regex, so the literal "[type]" is
		// replaced by the type's name for the configured platform.
		versionListTitle = versionListTitle.replaceAll("\\[type\\]", res.getName(pro));
	}
	private void initResourceType(Hashtable allRes)throws Exception
	{
		try
		{
			GetResource getResource = new GetResource();
			ArrayList rootTypes = (ArrayList) (MBeanAdaptor.getMBeanAdaptor()).invokeSecurity(
					getResource, "getAllRootUTType", new Object[] { getSessionID() },
					new String[] { java.lang.String.class.getName() });
			this.initType(rootTypes,allRes);
		}catch (Exception err)
		{
			throw err;
		}
	}
	/**
	 * Walks depth-first and makes one remote getAllChildType call per type visited. The recursion
	 * stops at types whose child list is empty. A repeated ID overwrites the earlier entry in the
	 * table.
	 */
	private void initType(ArrayList rootTypes,Hashtable  allRes)throws Exception
	{
		for(int i=0;i<rootTypes.size();i++)
		{
			ResourceType utType = (ResourceType)rootTypes.get(i);
			allRes.put(utType.getID(), utType);
			GetResource getResource = new GetResource();
			ArrayList childTypes = (ArrayList) (MBeanAdaptor.getMBeanAdaptor()).invokeSecurity(
					getResource, "getAllChildType", new Object[] { utType.getID() ,getSessionID()},
					new String[] { Long.class.getName(),java.lang.String.class.getName() });
			this.initType(childTypes,allRes);
		}
		
	}
	public Long getCpeid() {
		return cpeid;
	}
	public void setCpeid(Long cpeid) {
		this.cpeid = cpeid;
	}
	public CPE getCpe() {
		return cpe;
	}
	public void setCpe(CPE cpe) {
		this.cpe = cpe;
	}
	public Long getCpeEid() {
		return cpeEid;
	}
	public void setCpeEid(Long cpeEid) {
		this.cpeEid = cpeEid;
	}
	public TConfCpe getShlrCPE() {
		return shlrCPE;
	}
	public void setShlrCPE(TConfCpe shlrCPE) {
		this.shlrCPE = shlrCPE;
	}
	public String getVersionAction() {
		return versionAction;
	}
	public void setVersionAction(String versionAction) {
		this.versionAction = versionAction;
	}
	public String getUtType() {
		return utType;
	}
	public void setUtType(String utType) {
		this.utType = utType;
	}
	public String getVersionListTitle() {
		return versionListTitle;
	}
	public void setVersionListTitle(String versionListTitle) {
		this.versionListTitle = versionListTitle;
	}
	public List getVersions() {
		return versions;
	}
	public void setVersions(List versions) {
		this.versions = versions;
	}
	public String getEid() {
		return eid;
	}
	public void setEid(String eid) {
		this.eid = eid;
	}
	/**
	 * Defaults to 0 when the request does not set it, which selects the list of versions whose app
	 * type is not 1.
	 */
	public int getUpgradeType() {
		return upgradeType;
	}
	public void setUpgradeType(int upgradeType) {
		this.upgradeType = upgradeType;
	}
	public String getPageTitle() {
		return pageTitle;
	}
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}
}
