/*
 * Declares what the adjustment job needs from both EMS sides: connecting to the subordinate EMS,
 * reading a BTS's GPS position from either side, and writing a subcarrier group mask on either
 * side.
 */
package com.ixsarex.btsbiz.syncfreqautoadjust;

import com.ixsarex.location.common.GPSData;

public interface SyncFreqAutoAdjustBizInterface {
	/**
	 * 连接从属ems
	 */
	public boolean initSubordinateEMSAdapter(SyncFreqAutoAdjustConfig config);
	/**
	 * 和本ems功能类似，需要根据配置信息，访问nameing获得从属ems的BTSConfigration接口，
	 * 从从属ems配置库中获得配置信息
	 */
	public GPSData getGspDataFromSubordinateEMS(long btsid) throws Exception;

	public GPSData getGspDataFromMainEMS(long btsid) throws Exception;
	
	public void setScgmaskInSubordinateEMS(long btsid, int subcarriergroupmask)throws Exception;
	
	public void setScgmaskInMainEMS(long btsid, int subcarriergroupmask) throws Exception;
}
