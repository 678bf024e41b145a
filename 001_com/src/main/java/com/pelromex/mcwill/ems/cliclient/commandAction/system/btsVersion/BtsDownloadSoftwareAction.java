/*
 * Starts a software download to one base station from the command line. It resolves the station
 * from the id and picks the stored version whose name matches versionname for that station's type.
 * It then asks VersionDownloadDataModel to download that version and to start the returned
 * transaction. Each failure path clears earlier output, appends an error text and sets error code
 * 1; success sets 0 and reports the transaction id.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.btsVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;

import java.util.ArrayList;
import java.util.Vector;

public class BtsDownloadSoftwareAction extends CLIConfigAbstractAction {

	private String id;
	private String versionname;

	public BtsDownloadSoftwareAction(CLIDataModel model) {
		super(model);
	}

	protected void actionExec() {
		this.result.setIsretDataResult(true);
		try {
			// A null list ends the command here without writing anything further; only the first
			// id is used below.
			String[] idList = checkBTSExist(this.id);
			if (null == idList) {
				return;
			}
			
			BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(new Long(idList[0]), 1);
			if(null == bts){
				result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				this.result.setErrorcode(1);
				return;
			}
			
			//传递参数
			//通过基站类型获取符合条件的版本对象
			VersionInfo saveVersionInfo = null;
			ArrayList sysVersionInfo=SystemVersionDataModel.getInstance().getNeVersionOfType(new Long(bts.getType()));
			Vector wrongVersionBtss = new Vector();
			if (sysVersionInfo == null) {
				result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNosuchSversion"));
				this.result.setErrorcode(1);
				return;
			}
			for (int i = 0; i < sysVersionInfo.size(); i++) {
				VersionInfo vs = (VersionInfo) sysVersionInfo.get(i);

				// Stored names are trimmed before comparing but versionname is not, so input with
				// surrounding spaces never matches; the first match in list order wins.
				if (vs.getVersionName().trim().equals(this.versionname)) {
					saveVersionInfo = vs;
					break;
				}
			}

			if (saveVersionInfo == null) {
				result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNosuchSversion"));
				this.result.setErrorcode(1);
				return;
			}
			
			ArrayList baseStationId = new ArrayList();
			baseStationId.add(bts.getId());
			ArrayList list = VersionDownloadDataModel.getInstance()
			.dowloadBTSSoftware(baseStationId, saveVersionInfo, null);
			
			// The first element of the reply is a code: a positive value is a transaction id to
			// start, and anything else is a failure whose negation is shown, so -3 prints
			// error-code [3].
			Integer codeInteger=(Integer)(list.get(0));
			if(codeInteger.intValue()>0/*success*/){
				// A false return from startTrans is reported as an unknown error even though the
				// download call returned a transaction id.
				if(VersionDownloadDataModel.getInstance().startTrans(codeInteger)){
					// Output mode 1 gives a two-line machine-readable reply, the word transid then
					// the number, each followed by CR LF; other modes give one sentence.
					if(CLIAgentProcessor.getOutputMode() == 1){
						result.clearOld();
						result.append("transid"); 
						result.append2("\r\n");
						result.append(""+codeInteger.intValue());
						result.append2("\r\n");
						this.result.setErrorcode(0);
					}
					else{
						result.clearOld();
						result.append("BtsDownloadSoftware " + CLIMainFrameProUtil.getProperty("success")+" transaction id is:"+codeInteger.intValue());
						this.result.setErrorcode(0);
					}
				}
				else{
					result.clearOld();
					result.appendErrorInfo("BtsDownloadSoftware failed, unkown error.");
					this.result.setErrorcode(1);
				}
			}
			else{

				result.clearOld();
				result.appendErrorInfo("BtsDownloadSoftware failed, return error-code ["+(- codeInteger.intValue())+"]");
				
				this.result.setErrorcode(1);
			}
		}
		catch (Exception e) {
			// Exceptions, such as an empty reply list or a null stored version name, are logged
			// and earlier output is dropped. Error code 1 is forced after manageException.
			ClientConst.logger.info(e);
			
			result.clearOld();

			this.manageException(e);
			this.result.setErrorcode(1);
		}

	}

	public void setId(String id) {
		this.id = id;
	}

	public void setVersionname(String versionname) {
		this.versionname = versionname;
	}
}
