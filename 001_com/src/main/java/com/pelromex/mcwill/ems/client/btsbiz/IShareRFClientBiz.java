/*
 * Client operations for base stations paired as master and slave to share RF: closing and
 * restoring slave RF and master scale, running calibrations, and looking up pairings and share-RF
 * status by station ID. Every method takes a security operator string and may throw Exception.
 */
package com.pelromex.mcwill.ems.client.btsbiz;

import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.ixsarex.btsbiz.sharerf.MastSlaveBtsMo;

import java.util.ArrayList;

public interface IShareRFClientBiz {
	public void closeSlaveBTSRF(MastSlaveBtsMo mastSlaveBtsInfo, String securityOp)
			throws Exception;

	public void restoreSlaveBTSRF(MastSlaveBtsMo mastSlaveBtsInfo, String securityOp)
			throws Exception;

	/**
	 * Besides the pairing record, this variant also takes the slave station's ID.
	 */
	public void restoreSlaveBTSRFBySlave(MastSlaveBtsMo mastSlaveBtsInfo,Long slaveBtsId,
			String securityOp) throws Exception;

	public void closeMasterScale(MastSlaveBtsMo mastSlaveBtsInfo, String securityOp)
			throws Exception;

	public void restoreMasterScale(MastSlaveBtsMo mastSlaveBtsInfo, String securityOp)
			throws Exception;

	public int masterBTSCalibration(
			TConfCalibrationAction temp2TConfCalibrationAction,
			String securityOp) throws Exception;
	
	public int slaveBTSCalibration(
			TConfCalibrationAction temp2TConfCalibrationAction,
			String securityOp) throws Exception;
	
	public int mastSlaveCalibration(
			TConfCalibrationAction temp2TConfCalibrationAction,
			String securityOp) throws Exception;

	/**
	 * Pairing lookup from the master side; getMastSlaveBtsMoBySlaveBts does the same from the
	 * slave side.
	 */
	public MastSlaveBtsMo getMastSlaveBtsMoByMasterBts(
			long btsIDTemp, String securityOp) throws Exception;

	public Long getMasterBtsID(long slaveBtsID, String securityOp)
			throws Exception;

	public MastSlaveBtsMo getMastSlaveBtsMoBySlaveBts(long btsId,
			String securityOp) throws Exception;

	public boolean isMastBts(long btsId, String securityOp) throws Exception;

	public boolean isSlaveBts(long btsId, String securityOp) throws Exception;

	/**
	 * Takes a boxed Long, unlike the primitive long IDs used by the lookups above.
	 */
	public boolean isSharedRFBTS(Long btsID, String securityOp)
			throws Exception;

	public int getBtsShareRFType(Long btsID, String securityOp)
			throws Exception;

	/**
	 * Returns a raw ArrayList with no declared element type, so callers must cast each element.
	 */
	public ArrayList getSharedRFBtsIDs(long btsID, String securityOp)
			throws Exception;
	
}
