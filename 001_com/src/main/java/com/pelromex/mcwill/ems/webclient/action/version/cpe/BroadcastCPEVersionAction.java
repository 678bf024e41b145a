/*
 * Broadcasts one stored UT version to a single CPE. The form supplies the version as
 * "name:appType", the type and NE id as numeric strings, and a retry count. execute looks the
 * version up in SystemVersionDataModel, then hands VersionDownloadDataModel.broadcastSoftware a
 * one-element id list, that version and the retry count. It also fills the result and element
 * titles from the systemversionframe properties for the result page.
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

public class BroadcastCPEVersionAction extends AbstractActionSupport{
	private String type;
	private String version;
	private String retryTimes;
	private String neID;
	private String neName;
	private String resultTitle;
	private String elementTitle;
	private String initResult;
   	public BroadcastCPEVersionAction()
	{
		super();
	}
	public String execute()throws Exception
	{
		// The split runs outside the try, so a null version leaves execute as an exception. A
		// value without a colon only fails at versionParts[1], which is inside the try, where
		// manageException handles it.
		String versionParts[] = version.split(":");
		try
		{
			ArrayList selectedCPEs = new ArrayList();
			// neID, type and retryTimes are parsed from strings here and below. A non-numeric
			// value throws NumberFormatException, and the catch routes it to manageException.
			selectedCPEs.add(new Long(neID));
			VersionInfo selectedVersion = SystemVersionDataModel.getInstance()
					.getUtVersion(versionParts[0],new Long(type), Integer.parseInt(versionParts[1]), getSessionID());
			// A missing version is turned into an exception, so it takes the same manageException
			// path as any other failure.
			if(selectedVersion == null)
			{
				throw new VersionNotFoundException();
			}
			resultTitle = WebClientUtil.getProperty("systemversionframe", "resulttitle_4"); 
			elementTitle = WebClientUtil.getProperty("systemversionframe", "objid_4"); 
			ArrayList results = VersionDownloadDataModel
					.getInstance().broadcastSoftware(selectedCPEs,selectedVersion,
							new Integer(retryTimes),getSessionID());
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
	public String getRetryTimes() {
		return retryTimes;
	}
	public void setRetryTimes(String retryTimes) {
		this.retryTimes = retryTimes;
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
	public String getNeName() {
		return neName;
	}
	public void setNeName(String neName) {
		this.neName = neName;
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
