/*
 * Runs the client calls in a fixed order: log in, copy the settings of SD "1" into a new SD "9",
 * rename it, and list the SDs. It then adds CPE "A0001", assigns it SD 9 as access type, changes
 * its VLAN id and saves it. Finally it resumes, suspends and deletes the CPE, then deletes the SD.
 */
package com.pelromex.mcwill.ems.corbaagent.client;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;

/**
 * 
 * corba接口使用例程，演示各个接口的使用方法
 * 
 */
public class CpeMgrClientExample {
	
	//--定义SD的操作类型 0：增加 1：修改 2：删除--
	public static final String OPER_ADD = "0";
	public static final String OPER_MOD = "1";
	public static final String OPER_DEL = "2";
	
	public static void main(String[] args) throws Exception {
		String brokeId = "1";
		String  password = "1";
		String   endorsedDirs = "lib\\corba";
		String   jacorbHome = "conf/corba";
		CpeMgrClient c = new CpeMgrClient(brokeId, password, endorsedDirs, jacorbHome );
		
		//--建立一个SD--//		
		String sdId = "9";
		String sdName = "sd9";

		// SD "1" supplies the user class and bandwidth values reused by every setSd call below.
		ServiceDesc sd = c.getServicedesc("1");
		c.setSd(CpeMgrClientExample.OPER_ADD, sdId, sdName, sd.userClass, sd.ULMaxBw, sd.Ulmaintainbandwidth, sd.DLMaxBw, sd.Dlmaintainbandwidth );
		//--修改SD的信息--//
		c.setSd(CpeMgrClientExample.OPER_MOD, sdId, "sd9-mod", sd.userClass, sd.ULMaxBw, sd.Ulmaintainbandwidth, sd.DLMaxBw, sd.Dlmaintainbandwidth );
		//--获取SD描述列表--//
		ServiceDesc[] list = c.getServiceDescList();
		//--增加一个CPE，其ID为A0001--//
		String cpeId = "A0001";
		c.addCpe(cpeId);
		
		//--修改CPE的信息--//
		CPEData cpeData = c.getCPE(cpeId);
		//假定已经知道ID为9的SD存在!!!
		c.setUtService(cpeId, "9");
		
		c.getUtService(cpeId);
		// The CPE data was fetched before setUtService and is sent back whole after only the VLAN
		// id is changed.
		cpeData.VLanId="0";
		c.setCpe(cpeData);
			
		//--恢复A0001--//
		c.continueCpe(cpeId);			
		
		//--挂起A0001--//
		c.suspendCpe(cpeId);
		
		//--删除A0001--//
		c.deleteCpe(cpeId);
		
		//--删除SD--//
		c.setSd(CpeMgrClientExample.OPER_DEL, sdId, sdName, sd.userClass, sd.ULMaxBw, sd.Ulmaintainbandwidth, sd.DLMaxBw, sd.Dlmaintainbandwidth );
	}

}
