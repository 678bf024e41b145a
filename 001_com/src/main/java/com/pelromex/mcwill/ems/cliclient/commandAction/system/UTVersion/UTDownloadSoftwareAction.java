/*
 * Starts a UT software download to one base station from the CLI and reports the resulting
 * transaction id. The caller fills the base station id, the hex UT type and the version name
 * through the setters, then actionExec runs. actionExec checks that the base station element
 * exists, that the UT type is known and that the version name exists for that type. It then asks
 * VersionDownloadDataModel for a download transaction and starts it. Every outcome is written to
 * the inherited result with error code 0 or 1. The private helpers flatten the UT type tree,
 * fetched over MBean calls, into a list of leaf types.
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

public class UTDownloadSoftwareAction extends CLIConfigAbstractAction {

	private String id;//基站ID
	private String versionname;//版本名
	private String UTType;
	
	public UTDownloadSoftwareAction(CLIDataModel clidataModel) {
		super(clidataModel);		
	}

	@Override
	protected void actionExec() {
		
		result.setIsretDataResult(true);
		try {			
			// A null return ends the command here without touching the result; otherwise only the
			// first element is used, parsed as the element id.
			String[] bts = checkBTSExist(id);
			if (bts == null) {
				return;
			}
			BTS b = (BTS)ResourceManagerModel.getInstance().getElement(new Long(bts[0]),1);	
			if(null == b) {
				result.clearOld();
                result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
                result.setErrorcode(1);
				return;
			}
			
			// UTType is hex text, so "1A" gives 26; text that is not hex throws
			// NumberFormatException, which the catch below turns into error code 1.
			int hex =   Integer.parseInt(UTType,16); 
			int type = TypeUtil.getType(hex,0);
			/*
			 * true, get UT type failed.
			 */
			if(SystemVersionDataModel.getInstance().getUtType(new Long(type)) == null){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("checkmessage","cliuttypenull"));
				result.setErrorcode(1);
				return;			
			}
			/**
			 * 
			 * 验证UT程序版本的存在性
			 */
			VersionInfo v = null;
			// The first version whose trimmed name equals versionname exactly is taken;
			// versionname itself is not trimmed, so surrounding spaces in the argument prevent a
			// match.
			ArrayList vlist = SystemVersionDataModel.getInstance().getUtVersionOfType(new Long(type));
            for (int i = 0; i < vlist.size(); i++) {
                VersionInfo vi = (VersionInfo) vlist.get(i);
                            
                if (vi.getVersionName().trim().equals(versionname)) {
                    v = vi;
                    break;
                }
            }
			if(v == null){
				result.clearOld();
				result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNosuchSversion"));
				result.setErrorcode(1);				
				return;
			}
			ArrayList ids = new ArrayList();
			ids.add(b.getId());
			
			// Only one element id is sent, so only the first returned value is read; a positive
			// value is the transaction id to start.
			Integer npm_ret = (Integer)VersionDownloadDataModel.getInstance().dowloadUTSoftware(ids, v, null).get(0);
			
			// Zero or negative means no transaction was created; the failure branch prints the
			// value negated, so -5 is shown as [5] and 0 as [0].
			if(npm_ret.intValue() > 0){
				
				
//				 start to run transaction
				if(VersionDownloadDataModel.getInstance().startTrans(npm_ret)){
					
					result.clearOld();
					// Output mode 1 gives a two-line machine-readable form, "transid" then the
					// bare number; any other mode gives a single readable sentence.
					if (CLIAgentProcessor.getOutputMode() == 1) {
						
						result.append("transid");
						result.append2("\r\n");
						result.append(npm_ret.intValue() + "");
						result.append2("\r\n");
						
					}else {
												
						result.append("UTDownloadSoftware " + CLIMainFrameProUtil.getProperty("success") + " transaction id is:" + npm_ret.intValue());
					}
					result.setErrorcode(0);
					return ;
					
				}else{
					result.clearOld();
					result.appendErrorInfo("UTDownloadSoftware failed, unkow error.");
					result.setErrorcode(1);	
					return;
				}			
			}else{
				/**
				 * true, NPM returned a negated error code.
				 */
				result.clearOld();
                result.appendErrorInfo("UTDownloadSoftware failed, return error-code [" + -npm_ret.intValue() + "]");
                result.setErrorcode(1);
				return;
				
			}									
			
		} catch (Exception e) {
			
			// Any exception, including hex parse errors and failed casts on model results, clears
			// earlier output before manageException reports it.
			result.clearOld();
            manageException(e);
            result.setErrorcode(1);
			
            return;

			
		}
	
	}
	
    /**
     * Fetches the root UT types with the no-argument MBean call "getAllRootUTType" and passes them
     * to initType with an empty name prefix; any exception is rethrown unchanged.
     */
    private void initResourceType(List types) throws Exception {

        try {
            GetResource res = new GetResource();
            initType((ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(res, "getAllRootUTType", new Object[]{}, new String[]{}), types, "");
        } catch (Exception e) {
            throw e;
        }

    }

    
            
    /**
     * Walks each type's children depth first and adds only leaf types to types, renaming each leaf
     * to its ancestors' names joined by "-": root "A" with leaf child "B" is added as "A-B", and a
     * childless root keeps its own name. Types that have children are never added. The
     * ResourceType objects are renamed in place.
     */
    private void initType(ArrayList typeList, List types, String preTypeName) throws Exception {
        for (int i = 0; i < typeList.size(); i++) {
            ResourceType rt = (ResourceType) typeList.get(i);
            GetResource res = new GetResource();
            ArrayList tl = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(res, "getAllChildType", new Object[]{rt.getID()}, new String[]{java.lang.Long.class.getName()});
            if (tl.size() == 0) {
                if ("".equals(preTypeName)) {
                    rt.setName(rt.getName());
                } else {
                    rt.setName(preTypeName + "-" + rt.getName());
                }

                types.add(rt);
            } else {
                if ("".equals(preTypeName)) {
                    initType(tl, types, rt.getName());
                } else {
                    initType(tl, types, preTypeName + "-" + rt.getName());
                }
            }
        }
    }
    public void setId(String id){
		this.id = id;
	}
	public void setVersionname(String versionname){
		this.versionname = versionname;
	}
	public void setUTType(String type)
	{
		UTType = type;
	}

}
