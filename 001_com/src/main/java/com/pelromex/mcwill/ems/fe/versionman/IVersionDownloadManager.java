/*
 * Declares software download and update operations for BTS, RRU, UT, RPT and ZModel targets, plus
 * a broadcast by neType and a bootloader update. Every method takes the caller's userId and may
 * throw Exception. Targets come as a list or a single id, usually with a VersionInfo or
 * ZModelVersionInfo. All return an ArrayList except upgradeZModelSoftware, which returns an
 * Integer.
 */
package com.pelromex.mcwill.ems.fe.versionman;

import java.util.ArrayList;

public interface IVersionDownloadManager {

	ArrayList updateBTSSoftware(ArrayList btsList, String userId) throws Exception;

	ArrayList updateRRUSoftware(Integer btsid, ArrayList trxList, String userId) throws Exception;

	ArrayList updateUTSoftware(ArrayList utList, VersionInfo version, String userId) throws Exception;
	
	ArrayList dowloadBTSSoftware(ArrayList btsList, VersionInfo version, String userId) throws Exception;

	ArrayList dowloadUTSoftware(ArrayList utList, VersionInfo version, String userId) throws Exception;

	ArrayList broadcastSoftware(ArrayList ne, VersionInfo version, Integer neType, String userId) throws Exception;

	ArrayList downloadZModelSoftware(ArrayList zvModelList, ZModelVersionInfo version, String userId) throws Exception;

	Integer upgradeZModelSoftware(ZModelVersionInfo version,Integer zModelId, String userId) throws Exception;
	
	ArrayList updateBootloader(ArrayList btsList, VersionInfo version, String userId) throws Exception;
	
	ArrayList dowloadRPTSoftware(ArrayList rptList, VersionInfo version, String userId) throws Exception;

	ArrayList updateRPTSoftware(ArrayList rptList, VersionInfo version, String userId) throws Exception;
}
