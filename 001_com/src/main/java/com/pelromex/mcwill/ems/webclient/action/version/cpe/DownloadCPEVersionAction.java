/*
 * Starts a software download of one stored UT version to a single CPE. execute splits the
 * submitted "name:appType" string and looks the version up in SystemVersionDataModel by name,
 * numeric type and application type. It then passes a one-element list holding the NE id to
 * VersionDownloadDataModel.dowloadUTSoftware under the session. Result and element titles for the
 * result page come from the systemversionframe properties.
 */
package com.pelromex.mcwill.ems.webclient.action.version.cpe;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.exception.resource.VersionNotFoundException;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;

public class DownloadCPEVersionAction extends AbstractActionSupport{
	private String type;
	private String version;
	private String neID;
	private String neName;
	private String resultTitle;
	private String elementTitle;
	private String initResult;
	/**
	 * This is set from the second part of the submitted version string, not from the form.
	 */
	private String appType;
	public DownloadCPEVersionAction()
	{
		super();
	}
	public String execute()throws Exception
	{
		// These assignments overwrite the version field, so after execute getVersion returns only
		// the name part. A string without a colon throws here, outside the try, and leaves execute
		// as an exception.
		String[] versionParts = version.split(":");
		version = versionParts[0];
		appType = versionParts[1];
		try
		{
			ArrayList cpes = new ArrayList();
			// A non-numeric neID or type throws NumberFormatException inside the try, and
			// manageException handles it.
			cpes.add(new Long(neID));
			VersionInfo selectedVersion = SystemVersionDataModel.getInstance()
					.getUtVersion(version,new Long(type),Integer.parseInt(appType),getSessionID());
			// A null lookup result becomes VersionNotFoundException, so the caller sees the same
			// error path as other failures.
			if(selectedVersion == null)
				throw new VersionNotFoundException();
			resultTitle = WebClientUtil.getProperty("systemversionframe", "resulttitle_3");
			elementTitle = WebClientUtil.getProperty("systemversionframe", "objid_3");
			ArrayList results = VersionDownloadDataModel.getInstance()
					.dowloadUTSoftware(cpes,selectedVersion,this.getSessionID());
			if(!results.isEmpty())
			{
				ArrayList elements = new ArrayList();
				elements.add(neName);
				ResultEventSource source = new ResultEventSource();
				source.setElement(elements);
				source.setTrans(results);
			}
		}catch (Exception e)
		{
			return this.manageException(e);
		}
		return "success";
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getResultTitle() {
		return resultTitle;
	}
	public void setResultTitle(String resultTitle) {
		this.resultTitle = resultTitle;
	}
	public String getElementTitle() {
		return elementTitle;
	}
	public void setElementTitle(String elementTitle) {
		this.elementTitle = elementTitle;
	}
	public String getInitResult() {
		return initResult;
	}
	public void setInitResult(String initResult) {
		this.initResult = initResult;
	}
	
}
