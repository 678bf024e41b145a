/*
 * Sets the force-upgrade version for one UT type and stores a global force-upgrade flag. The hex
 * UT type is resolved and searched for among all UT types, and the version name must exist for
 * that type. The matching type gets the version, converted to a long, as its force-upgrade
 * version. The type list passed to updateUtTypes holds that type plus every other type that
 * already has a nonzero force-upgrade version. If the type or the version is not found, a message
 * is appended and the method returns without setting an error code.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.system.UTVersion;

import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;

public class UTVersionForceUpgradeAction extends CLIAbstractAction{

	private String flag;//是否强制升级
	private String UTType;//UT类型
	private String versionname;//版本名
	
	public UTVersionForceUpgradeAction(CLIDataModel dataModel) {
		super(dataModel);	
	}

	@Override
	protected void actionExec(){
		try{		
			int hex = Integer.parseInt(UTType,16);
			int type = TypeUtil.getType(hex,0);
			boolean flag_ = false;
			TRmNeType u = null;
			/**
			 * 判断该 UT 类型是否存在
			 */
			ArrayList utypeList = new ArrayList();
			ArrayList types = SystemVersionDataModel.getInstance().getAllUtTypes();
			int  i = 0;
			for(i = 0; i < types.size(); i++){				
				TRmNeType uttype = (TRmNeType)types.get(i);				
				// The target must have isUt equal to 1 and the same id; if several match, u ends
				// up as the last one. Types that don't match but carry a nonzero force-upgrade
				// version are also collected, so they are submitted again in the same update.
				if(uttype.getIsUt().intValue() == 1 && uttype.getId().intValue() == type){
					flag_ = true;
					u = uttype;
					utypeList.add(u);
				}else if(uttype.getForceUpgradeVersion() != null 
						&&  uttype.getForceUpgradeVersion().longValue() !=0)
					utypeList.add(uttype);					
			}				
			// flag_ stays false when no type matched; at that point nothing has been changed.
			if(!flag_){
				result.append(CLIMainFrameProUtil.getProperty("checkmessage","cliuttypenull"));
				return;
			}
			VersionInfo v = null;
			ArrayList vlist = SystemVersionDataModel.getInstance().getUtVersionOfType(new Long(type));		
            for (i = 0; i < vlist.size(); i++) {
                VersionInfo vi = (VersionInfo) vlist.get(i);
                if (vi.getVersionName().trim().equals(versionname)) {
                    v = vi;
                    break;
                }
            }
			if(v == null){
				result.append(CLIMainFrameProUtil.getProperty("hasNosuchSversion"));
				return;
			}
			// u is the same object already held in utypeList, so setting the version here is
			// carried into updateUtTypes below.
			u.setForceUpgradeVersion(new Long(ConvertUtil.ipToLong(versionname)));
			// flag must be integer text, or new Integer throws, and the catch reports that
			// with error code 1.
			Integer f = new Integer(flag);
			// The flag is stored before the type list is updated; if parsing the flag throws,
			// neither call is made.
			SystemVersionDataModel.getInstance().setForceUpgradeFlag(f);
			SystemVersionDataModel.getInstance().updateUtTypes(utypeList);			
			result.append(CLIMainFrameProUtil.getProperty("UTVersionForceUpgradeResult"));
		}catch(Exception e){
			manageException(e);
			result.setErrorcode(1);
		}				
	}
	public void setFlag(String flag){
		this.flag = flag;
	}
	public void setUTType(String UTType){
		this.UTType = UTType;
	}
	public void setVersionname(String versionname){
		this.versionname = versionname;
	}
}
