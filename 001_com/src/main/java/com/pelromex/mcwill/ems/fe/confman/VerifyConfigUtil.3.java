package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TConfSubRfconfPs;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Compares local and BTS configuration and builds HTML reports of the differences.
 * An empty string means the compared settings are equal.
 */
public class VerifyConfigUtil {

	/**
	 * Builds an HTML report of differing resource management policy fields, with local values in
	 * the left column and BTS values in the right column. Returns "" when all fields and the
	 * bandwidth list match. Both arguments must be non-null. Each compared getter on left must
	 * return non-null, because equals is called on it.
	 */
	public static String compareResmanagementpolicy(TConfResmanagementpolicy left,
			TConfResmanagementpolicy right) {
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		sb.append("<html><body>");
		// Only the local object's id is shown. The ids of left and right are never compared with
		// each other.
		sb.append("<p>BTS ID:"+left.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");

		if (!left.getBandwidthrequestinterval().equals(right.getBandwidthrequestinterval())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.bandwidthrequestinterval")).append("=").append(left.getBandwidthrequestinterval());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.bandwidthrequestinterval")).append("=").append(right.getBandwidthrequestinterval());
			sb.append("</td></tr>");
		}
		if (!left.getMaxdlpowerperuser().equals(right.getMaxdlpowerperuser())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.maxdlpowerperuser")).append("=").append(left.getMaxdlpowerperuser());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.maxdlpowerperuser")).append("=").append(right.getMaxdlpowerperuser());
			sb.append("</td></tr>");
		}
		if (!left.getMaxsimultaneoususer().equals(right.getMaxsimultaneoususer())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.maxsimultaneoususer")).append("=").append(left.getMaxsimultaneoususer());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.maxsimultaneoususer")).append("=").append(right.getMaxsimultaneoususer());
			sb.append("</td></tr>");
		}
		if (!left.getPcrange().equals(right.getPcrange())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.pcrange")).append("=").append(left.getPcrange());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.pcrange")).append("=").append(right.getPcrange());
			sb.append("</td></tr>");
		}
		if (!left.getReassignmentstepsize().equals(right.getReassignmentstepsize())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reassignmentstepsize")).append("=").append(left.getReassignmentstepsize());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reassignmentstepsize")).append("=").append(right.getReassignmentstepsize());
			sb.append("</td></tr>");		}
		if (!left.getReservedpowerforpc().equals(right.getReservedpowerforpc())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reservedpowerforpc")).append("=").append(left.getReservedpowerforpc());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reservedpowerforpc")).append("=").append(right.getReservedpowerforpc());
			sb.append("</td></tr>");		}
		if (!left.getReservedtchforaccess().equals(right.getReservedtchforaccess())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reservedtchforaccess")).append("=").append(left.getReservedtchforaccess());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.reservedtchforaccess")).append("=").append(right.getReservedtchforaccess());
			sb.append("</td></tr>");		}
		if (!left.getSessionreleasethreshold().equals(right.getSessionreleasethreshold())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sessionreleasethreshold")).append("=").append(left.getSessionreleasethreshold());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sessionreleasethreshold")).append("=").append(right.getSessionreleasethreshold());
			sb.append("</td></tr>");		}
		if (!left.getSustaineddlbwperuser().equals(right.getSustaineddlbwperuser())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustaineddlbwperuser")).append("=").append(left.getSustaineddlbwperuser());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustaineddlbwperuser")).append("=").append(right.getSustaineddlbwperuser());
			sb.append("</td></tr>");		}
		if (!left.getSustainedulbwperuser().equals(right.getSustainedulbwperuser())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustainedulbwperuser")).append("=").append(left.getSustainedulbwperuser());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustainedulbwperuser")).append("=").append(right.getSustainedulbwperuser());
			sb.append("</td></tr>");		}
		if (!left.getSustainedminulsignalstrength().equals(right.getSustainedminulsignalstrength())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustainedminulsignalstrength")).append("=").append(left.getSustainedminulsignalstrength());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.sustainedminulsignalstrength")).append("=").append(right.getSustainedminulsignalstrength());
			sb.append("</td></tr>");		}
		if (!left.getUlmodulationmask().equals(right.getUlmodulationmask())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.ulmodulationmask")).append("=").append(left.getUlmodulationmask());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.ulmodulationmask")).append("=").append(right.getUlmodulationmask());
			sb.append("</td></tr>");		}
		if (!left.getDlmodulationmask().equals(right.getDlmodulationmask())) {
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.dlmodulationmask")).append("=").append(left.getDlmodulationmask());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "ResourceManagementPolicy.dlmodulationmask")).append("=").append(right.getDlmodulationmask());
			sb.append("</td></tr>");
		}
		sb.append("</table>");
		//Compare List
		String strCompare = compareBWList(left.lstTConfRespolicyBw,right.lstTConfRespolicyBw);
		if(strCompare!=null&&!strCompare.equals("")){
			isEqual = false;
			sb.append(strCompare);
		}
		sb.append("</body></html>");
		// The full document is built even when nothing differs. It is discarded here, so callers
		// must test for "" rather than for missing rows.
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}
	/**
	 * Returns an HTML heading and table of the bandwidth classes that differ, or "" when the first
	 * eight positions match.
	 */
	private static String compareBWList(List<TConfRespolicyBw> left,List<TConfRespolicyBw> right){
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		sb.append("<p align=center>"+FrameCommon.getProperty("confframe", "ResourceManagementPolicy.TConfRespolicyBw")+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("confframe", "index")+"</td><td>"
				+FrameCommon.getProperty("confframe", "ResourceManagementPolicy.TConfRespolicyBw")+"</td></tr>");
		// A null list is treated as empty, so every one of the eight rows compares its default
		// against the other side.
		if(left==null) left = new ArrayList<TConfRespolicyBw>();
		if(right==null) right = new ArrayList<TConfRespolicyBw>();
		// Sorts the caller's left list in place by id, so the caller sees the new order
		// afterwards. The right list is not sorted and is read in the order it was given, so rows
		// are paired by position, not by id.
		Collections.sort(left,new Comparator<TConfRespolicyBw>(){
			@Override
			public int compare(TConfRespolicyBw o1, TConfRespolicyBw o2) {
				return o1.getId().compareTo(o2.getId());
			}
		});
		// Exactly eight rows are compared. Entries past the eighth are ignored, and a shorter list
		// is padded. For example, with 3 local entries and 5 BTS entries, rows 4 and 5 compare "0"
		// against the BTS values, and rows 6 to 8 compare "0" with "0".
		for (int i = 0; i < 8; i++) {
			// A missing entry reads as "0". A BTS entry whose class is 0 therefore matches an
			// absent local entry and is not reported.
			String tmpBWClass = "0";
			if (i < left.size()) {
				TConfRespolicyBw res = left.get(i);
				tmpBWClass = res.getBwclassi()+"";
			}
			String tmpBWClass1 = "0";
			if (i < right.size()) {
				TConfRespolicyBw res = right.get(i);
				tmpBWClass1 = res.getBwclassi()+"";
			}
			// Values are compared as strings built by concatenation, so a null class becomes
			// "null" and differs from a missing entry's "0".
			if (!tmpBWClass.equals(tmpBWClass1)) {
				isEqual = false;
				// Row numbers are one-based, so list position 0 is shown as row 1.
				sb.append("<tr><td>"+(i+1)+"</td><td>"
						+FrameCommon.getProperty("verifyconfigframe", "local")+"="+tmpBWClass+", "
						+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+tmpBWClass1+"</td></tr>");
			}
		}
		sb.append("</table>");
		// The header and table are always built, but they are dropped when no row differs. An
		// empty result means the lists match on all eight positions.
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Compares the four alarm and shutdown temperature thresholds. Returns "" when they all match.
	 * Neither argument nor any left getter may be null.
	 */
	public static String compareTemperaturemonitor(
			TConfTemperaturemonitor left, TConfTemperaturemonitor right) {
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		sb.append("<html><body>");
		sb.append("<p>BTS ID:"+left.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"
				+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		
		if(!left.getAlarmhightemperature().equals(right.getAlarmhightemperature())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "TemperatureMonitoring.alarmhightemperature")).append("=").append(left.getAlarmhightemperature());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "TemperatureMonitoring.alarmhightemperature")).append("=").append(right.getAlarmhightemperature());
			sb.append("</td></tr>");
		}
		if(!left.getAlarmlowtemperature().equals(right.getAlarmlowtemperature())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "TemperatureMonitoring.alarmlowtemperature")).append("=").append(left.getAlarmlowtemperature());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "TemperatureMonitoring.alarmlowtemperature")).append("=").append(right.getAlarmlowtemperature());
			sb.append("</td></tr>");
		}
		if(!left.getShutdownhightemperature().equals(right.getShutdownhightemperature())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "TemperatureMonitoring.shutdownhightemperature")).append("=").append(left.getShutdownhightemperature());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "TemperatureMonitoring.shutdownhightemperature")).append("=").append(right.getShutdownhightemperature());
			sb.append("</td></tr>");
		}
		if(!left.getShutdownlowtemperature().equals(right.getShutdownlowtemperature())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "TemperatureMonitoring.shutdownlowtemperature")).append("=").append(left.getShutdownlowtemperature());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "TemperatureMonitoring.shutdownlowtemperature")).append("=").append(right.getShutdownlowtemperature());
			sb.append("</td></tr>");
		}
		sb.append("</table>");
		sb.append("</body></html>");
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Compares the RF calibration fields and then the PS norm list. Returns "" only when both the
	 * fields and the list match. Each left getter must return non-null.
	 */
	public static String compareRfconf(TConfRfconf left, TConfRfconf right) {
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		sb.append("<html><body>");
		sb.append("<p>BTS ID:"+left.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"
				+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		
		if(!left.getCableLoss().equals(right.getCableLoss())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.cable_loss")).append("=").append(left.getCableLoss());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.cable_loss")).append("=").append(right.getCableLoss());
			sb.append("</td></tr>");
		}
		if(!left.getAntennapower().equals(right.getAntennapower())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.antennapower")).append("=").append(left.getAntennapower());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.antennapower")).append("=").append(right.getAntennapower());
			sb.append("</td></tr>");
		}
		if(!left.getPsLoss().equals(right.getPsLoss())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.ps_loss")).append("=").append(left.getPsLoss());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.ps_loss")).append("=").append(right.getPsLoss());
			sb.append("</td></tr>");
		}
		if(!left.getRxsensitivity().equals(right.getRxsensitivity())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.rxsensitivity")).append("=").append(left.getRxsensitivity());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.rxsensitivity")).append("=").append(right.getRxsensitivity());
			sb.append("</td></tr>");
		}
		if(!left.getStartfreqindex().equals(right.getStartfreqindex())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.startfreqindex")).append("=").append(left.getStartfreqindex());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "CalibrationData.startfreqindex")).append("=").append(right.getStartfreqindex());
			sb.append("</td></tr>");
		}
		sb.append("</table>");
		
		// The PS list result is added after the field table. An empty string means no list row
		// differed.
		String strCompare = compareSubRfList(left.lstrfconfps,right.lstrfconfps);
		if(strCompare!=null&&!strCompare.equals("")){
			isEqual = false;
			sb.append(strCompare);
		}
		sb.append("</body></html>");
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Compares PS norm X and Y pairs position by position and reports each differing position as
	 * one row.
	 */
	private static String compareSubRfList(List<TConfSubRfconfPs> left,
			List<TConfSubRfconfPs> right) {
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		sb.append("<p align=center>"+FrameCommon.getProperty("confframe", "pstag")+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("confframe", "index")+"</td><td>"
				+FrameCommon.getProperty("confframe", "PS_Norm_X")+"</td><td>"
				+FrameCommon.getProperty("confframe", "PS_Norm_Y")+"</td></tr>");
		// A null list is treated as empty, so its side shows "null" for all eight positions.
		if(left==null) left = new ArrayList<TConfSubRfconfPs>();
		if(right==null) right = new ArrayList<TConfSubRfconfPs>();
		
		// Eight positions are compared, as in compareBWList. Entries beyond the eighth are never
		// checked.
		for (int i = 0; i < 8; i++) {
			// The left list is re-sorted by id on every pass, in place, before position i is read.
			// The right list keeps the order it was given in, and rows are paired by position.
			Collections.sort(left,new Comparator<TConfSubRfconfPs>(){
				@Override
				public int compare(TConfSubRfconfPs o1, TConfSubRfconfPs o2) {
					return o1.getId().compareTo(o2.getId());
				}
			});
			// A missing entry reads as the text "null". A present entry whose X or Y is null also
			// concatenates to "null", so the two cases compare equal.
			String normX = "null";
			String normY = "null";
			if(i < left.size()){
				TConfSubRfconfPs res = left.get(i);
				normX = res.getPsNormX()+"";
				normY = res.getPsNormY()+"";
			}
			String normX1 = "null";
			String normY1 = "null";
			if (i < right.size()) {
				TConfSubRfconfPs res = right.get(i);
				normX1 = res.getPsNormX()+"";
				normY1 = res.getPsNormY()+"";
			}
			// A row is reported when either coordinate differs, and both X and Y pairs are then
			// shown in that row.
			if (!normX.equals(normX1)||!normY.equals(normY1)) {
				isEqual = false;
				sb.append("<tr><td>"+(i+1)+"</td><td>"
						+FrameCommon.getProperty("verifyconfigframe", "local")+"="+normX+", "
						+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+normX1+"</td><td>"
						+FrameCommon.getProperty("verifyconfigframe", "local")+"="+normY+", "
						+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+normY1+"</td></tr>");
			}
		}
		sb.append("</table>");
		// The section is discarded when every position matches, so callers can test for an empty
		// string.
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Compares the synchronisation gains and the calibration item list. Returns "" only when both
	 * parts match. Left's gain getters must return non-null.
	 */
	public static String compareCalibrationGeneral(
			TConfCalibrationGeneral left, TConfCalibrationGeneral right) {
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		sb.append("<html><body>");
		sb.append("<p>BTS ID:"+left.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"
				+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		
		if(!left.getSynRxgain().equals(right.getSynRxgain())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "synRxGain")).append("=").append(left.getSynRxgain());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "synRxGain")).append("=").append(right.getSynRxgain());
			sb.append("</td></tr>");
		}
		if(!left.getSynTxgain().equals(right.getSynTxgain())){
			isEqual = false;
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "synTxGain")).append("=").append(left.getSynTxgain());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "synTxGain")).append("=").append(right.getSynTxgain());
			sb.append("</td></tr>");
		}
		sb.append("</table>");
		String strCompare = compareSubCalibrationList(left.getListTConfCalibrationGItem(),right.getListTConfCalibrationGItem());
		// A null or empty list result is treated as no difference. Any other text marks the report
		// unequal and is appended after the gain table.
		if(strCompare!=null&&!strCompare.equals("")){
			isEqual = false;
			sb.append(strCompare);
		}
		sb.append("</body></html>");
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

}
