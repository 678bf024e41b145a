/*
 * Starts a UT software broadcast to one BTS. checkBTSExist resolves id to an array whose first
 * element is the BTS ID, and that BTS is looked up in ResourceManagerModel. UTType, given in hex,
 * is mapped through TypeUtil and checked against the known UT types. The version is found by name
 * among that type's versions and passed to broadcastSoftware, and the returned transaction is
 * started with startTrans. Each failed step clears the output, sets error text and sets error code
 * 1. initType flattens a tree of UT types into a list of named leaves.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.UTVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;

import java.util.ArrayList;
import java.util.List;

public class BroadcastUTversionAction extends CLIConfigAbstractAction{
	/**
	 * Fields are filled by the setters; UTType is hexadecimal text and versionname must exactly
	 * equal a stored version name after trimming.
	 */
	private String id;
	private String UTType;
	private String versionname;
	public BroadcastUTversionAction(CLIDataModel model) {
		super(model);
		
	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(true);
		try {
			//	判断id 是否在内存中存在，若有就提出 id和ipaddress
			String[] arrIdAndIP = this.checkBTSExist(id);
			
			//	没有查到
			if (null == arrIdAndIP)
				return;
			
			//	判断得到的id 是否存在
			BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(new Long(arrIdAndIP[0]), 1);
			
			// A null here means ResourceManagerModel has no element for the ID from checkBTSExist.
			if (null == bts) {
				this.result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
				this.result.setErrorcode(1);
				return;
			}
			
			// UTType is parsed in base 16, so "1F" becomes 31 before TypeUtil.getType maps it;
			// non-hex text throws and ends in the catch with error code 1.
			int type = TypeUtil.getType(Integer.parseInt(UTType,16), 0);
						
			Object vi=SystemVersionDataModel.getInstance().getUtType(new Long(type));
			if (null==vi){
				this.result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage", "cliuttypenull"));
				this.result.setErrorcode(1);
				return;
			}
			
			ArrayList versionCol=SystemVersionDataModel.getInstance().getUtVersionOfType(new Long(type));
			
			VersionInfo found=null;
			for(int i=0;i<versionCol.size();i++) {
				VersionInfo vsi=(VersionInfo)versionCol.get(i);
				// Only the stored name is trimmed, so a stored "v1 " matches versionname "v1", but
				// a versionname " v1" matches nothing.
				if(vsi.getVersionName().trim().equals(versionname)) {
					found=vsi;
					break;
				}
			}
			if (found==null) {
				this.result.clearOld();
				this.result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNosuchSversion"));
				this.result.setErrorcode(1);
				return;
			}	
			
			ArrayList idlist = new ArrayList();
			idlist.add(bts.getId());
			
			// The first element of the returned list is the transaction ID. A positive value means
			// a transaction was created; otherwise it holds a negated error code, so -5 is
			// reported as [5].
			List list=VersionDownloadDataModel.getInstance().broadcastSoftware(idlist,found,3,null);
			Integer transid=(Integer)list.get(0);
			if (transid.intValue()>0) {				
				if ( VersionDownloadDataModel.getInstance().startTrans(transid)) {
					this.result.clearOld();
					// In output mode 1 the result is two lines, "transid" and the number; any
					// other mode gives one readable sentence.
					if (CLIAgentProcessor.getOutputMode()==1) {
						this.result.append("transid");
						this.result.append2("\r\n");
						this.result.append(""+transid.intValue());
						this.result.append2("\r\n");
					}
					else {
						this.result.append("BroadcastUTversion " +CLIMainFrameProUtil.getProperty("success")+
							" transaction id is:"+transid.intValue());
					}
					
					this.result.setErrorcode(0);
				}
				else {
					this.result.clearOld();
					this.result.appendErrorInfo("BroadcastUTversion failed, "+"unkown error.");
					this.result.setErrorcode(1);
				}
			}
			else {
				this.result.clearOld();
				this.result.appendErrorInfo("BroadcastUTversion failed, "+ "return error-code ["+ (-transid.intValue()) + "]");
				this.result.setErrorcode(1);
			}
		} catch (Exception e) {
			// Clearing first drops any partial output, so the result shows only the exception
			// report and error code 1.
			this.result.clearOld();
			manageException(e);
			this.result.setErrorcode(1);
		}
	}
	/**
	 * Fetches the root UT types through the MBean operation "getAllRootUTType" and hands them to
	 * initType, which appends the named leaf types to list; failures are rethrown.
	 */
	private void initResourceType(List list)
		 throws Exception
	{
		try {
			GetResource gr = new GetResource();
			MBeanAdaptor ma = MBeanAdaptor.getMBeanAdaptor();
			ArrayList resourceType = (ArrayList)ma.invoke(gr, "getAllRootUTType", new Object[0], new String[0]);

			initType(resourceType, list, "");
		}
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Collects the leaf types below the given types, prefixing each name with its parents' names.
	 */
	private void  initType(ArrayList rt, List resourceType, String fName) throws Exception
	{
		// Each visited type costs one "getAllChildType" MBean call. A type with no children is
		// added under its joined name, and a type with children is only recursed into. For
		// example, root "A" with leaf child "B" adds "A-B", while a childless root keeps its own
		// name.
		for (int i = 0; i < rt.size(); i++) {
			ResourceType resType = (ResourceType)rt.get(i);			
			GetResource gr = new GetResource();			
			MBeanAdaptor ma = MBeanAdaptor.getMBeanAdaptor();			
			ArrayList childType = (ArrayList)ma.invoke(gr, "getAllChildType", new Object[] {resType.getID()}, new String[] {Long.class.getName()});
			if (0 == childType.size()) {
				if ("".equals(fName)) {
					resType.setName(resType.getName());
				} else {
					resType.setName(fName + "-" + resType.getName());
				}
				resourceType.add(resType);
			} else {
				if ("".equals(fName)) {
					initType(childType, resourceType, resType.getName());
				} else {
					initType(childType, resourceType, fName + "-" + resType.getName());
				}
			}
		}
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setVersionname(String versionname) {
		this.versionname = versionname;
	}
	public void setUTType(String uTType) {
		UTType = uTType;
	}
	
}
