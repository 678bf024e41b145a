/*
 * Reports whether a SAG record and a BTS hold the same SAG settings by checking six fields in
 * turn. It returns false at the first mismatch and true only when all six agree.
 */
package com.pelromex.mcwill.ems.simplenms.util;

import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class SagInfoCompareUtil {
	
	public static boolean isSagInfoEqual(SAGData sagData, BTS bts){

		//sagid
		if(sagData.getSagid() != bts.getSagid().longValue()){
			return false;
		}
		//sag编码
		if(sagData.getLSagTcpEID() !=  bts.getSAGCode().intValue()){
			return false;
		}
		//网关
		if(!sagData.getStrSagGateWay().equalsIgnoreCase(bts.getDefaultGateway())){
			return false;
		}
		//子网掩码
		if(!sagData.getStrSagMask().equalsIgnoreCase(bts.getSubmask() )){
			return false;
		}
		//媒体流ip地址
		if(!sagData.getStrSagMediaIP().equalsIgnoreCase(ConvertUtil.longToIp(bts.getSagipaddressforvoice()) )){
			return false;
		}
		//信令ip地址 
		if(!sagData.getStrSagSignalIP().equalsIgnoreCase(ConvertUtil.longToIp(bts.getSagipaddressforsignal()) )){
			return false;
		}

		return true;
	}

}
