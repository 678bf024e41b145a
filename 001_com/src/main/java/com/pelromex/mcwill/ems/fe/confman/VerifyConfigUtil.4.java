package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds HTML reports that compare locally stored configuration ("local") with the values read
 * back from the BTS ("bts"). Every public method returns an empty string when nothing differs, so
 * callers can test for "" instead of parsing HTML.
 */
public class VerifyConfigUtil {

	/**
	 * Compares up to eight antenna calibration rows. A null list counts as an empty list, so a
	 * missing side shows as "null" in every cell instead of throwing.
	 */
	private static String compareSubCalibrationList( List<TConfCalibrationGItem> caliSub, List<TConfCalibrationGItem> cmpCaliSub){
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<p align=center>"+FrameCommon.getProperty("confframe", "CalibrationData")+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("confframe", "antindex")+"</td><td>"+FrameCommon.getProperty("confframe", "RXGAIN")+"</td>" +
				"<td>"+FrameCommon.getProperty("confframe", "TXGAIN")+"</td><td>"+FrameCommon.getProperty("confframe", "AntennaCalibrationResult")+"</td></tr>");
		if(caliSub == null)
			caliSub = new ArrayList<TConfCalibrationGItem>();
		if(cmpCaliSub == null)
			cmpCaliSub = new ArrayList<TConfCalibrationGItem>();
		
		// Rows 0 to 7 are always checked, whatever the list sizes. Entries on either side beyond
		// that range are never compared.
		for(int i=0; i<8; i++){
			// The literal "null" stands for "no entry for this antenna". If neither side has an
			// entry, both sides hold "null", they compare equal and no row is written.
			String valuerxgain1 = "null";
			String valuetxgain1 = "null";
			String valueantresult1 = "null";
			TConfCalibrationGItem sub = null;
			// local values are matched by row index, the BTS values by position
			for(int j=0; j<caliSub.size(); j++){
				sub = caliSub.get(j);
				// The first entry whose row index matches wins, so later duplicates with the same
				// index are ignored.
				if(sub.getId().getRowIndex() == i){
					// Values are compared as text built by string concatenation. A null gain
					// becomes "null", the same as a missing entry, and numbers of different types
					// are equal only if they print the same.
					valuerxgain1 = sub.getRxGain()+"";
					valuetxgain1 = sub.getTxGain()+"";
					valueantresult1 = sub.getAntennaCalibrationResult()+"";
					break;
				}
			}
			
			
			String valuerxgain2 = "null";
			String valuetxgain2 = "null";
			String valueantresult2 = "null";
			// BTS entries are taken by list position. For example, a BTS list of three items fills
			// antennas 0 to 2, and antennas 3 to 7 show "null".
			if(i < cmpCaliSub.size()){
				TConfCalibrationGItem sub2 = cmpCaliSub.get(i);
				valuerxgain2 = sub2.getRxGain()+"";
				valuetxgain2 = sub2.getTxGain()+"";
				valueantresult2 = sub2.getAntennaCalibrationResult()+"";
			}
			// A row is reported if any one of the three values differs, and all three pairs are
			// then shown together.
			if(valuerxgain1.equals(valuerxgain2) && valuetxgain1.equals(valuetxgain2) && valueantresult1.equals(valueantresult2)){
				continue;
			}else{
				// Antenna numbers in the report are 1-based, so row index 0 is shown as antenna 1.
				sb.append("<tr><td>"+(i+1)+"</td>");
				sb.append("<td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"="+valuerxgain1+
						", "+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+valuerxgain2+"</td>");
				sb.append("<td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"="+valuetxgain1+
						", "+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+valuetxgain2+"</td>");
				sb.append("<td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"="+valueantresult1+
						", "+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+valueantresult2+"</td></tr>");
				flag = false;
				continue;
			}
		}
		// The header and table are built before the comparison runs. They are only returned if at
		// least one row differed; otherwise the whole buffer is dropped.
		sb.append("</table>");
				
		if(flag)
			return "";
		else
			return sb.toString();
	}

	/**
	 * Compares the general calibration settings and their per-antenna rows. Both arguments and
	 * their gain values must be non-null, because equals is called directly on them.
	 */
	public static String compareCalibrationGeneralSecond(
			TConfCalibrationGeneral first, TConfCalibrationGeneral second, NetElement element) {
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body>");
		// The BTS ID is taken from the local object only.
		sb.append("<p>BTS ID:"+first.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		
		// When a value differs, the local value goes in the left cell and the BTS value in the
		// right, matching the header columns.
		if(! first.getSynRxgain().equals(second.getSynRxgain())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "synRxGain")).append("=").append(first.getSynRxgain());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "synRxGain")).append("=").append(second.getSynRxgain());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getSynTxgain().equals(second.getSynTxgain())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "synTxGain")).append("=").append(first.getSynTxgain());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "synTxGain")).append("=").append(second.getSynTxgain());
			sb.append("</td></tr>");
			flag = false;
		}

		sb.append("</table>");
		// The per-antenna fragment is appended after the main table but inside the body. A
		// non-empty fragment alone is enough to make the whole report non-empty, even if both
		// gains match.
		String calibration = compareSubCalibrationListSecond(first.getListTConfCalibrationGItem(), second.getListTConfCalibrationGItem(), element);
		if(calibration != null && !calibration.equals("")){
			sb.append(calibration);
			flag = false;
		}
		sb.append("</body></html>");
		
		if(flag)
			return "";
		else
			return sb.toString();
	}
	
	/**
	 * Same matching rules as the eight-row comparison: local rows by row index, BTS rows by
	 * position, and "null" for a missing entry. It differs only in stopping after the fourth
	 * antenna.
	 */
	private static String compareSubCalibrationListSecond( List<TConfCalibrationGItem> cmpCaliSub, List<TConfCalibrationGItem> cmpCaliSub2, NetElement element){
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<p align=center>"+FrameCommon.getProperty("confframe", "CalibrationData")+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("confframe", "antindex")+"</td><td>"+FrameCommon.getProperty("confframe", "RXGAIN")+"</td>" +
				"<td>"+FrameCommon.getProperty("confframe", "TXGAIN")+"</td><td>"+FrameCommon.getProperty("confframe", "AntennaCalibrationResult")+"</td></tr>");
		if(cmpCaliSub == null)
			cmpCaliSub = new ArrayList<TConfCalibrationGItem>();
		if(cmpCaliSub2 == null)
			cmpCaliSub2 = new ArrayList<TConfCalibrationGItem>();
		
		for(int i=0; i<8; i++){
			String valuerxgain1 = "null";
			String valuetxgain1 = "null";
			String valueantresult1 = "null";
			TConfCalibrationGItem sub = null;
			for(int j=0; j<cmpCaliSub.size(); j++){
				sub = cmpCaliSub.get(j);
				if(sub.getId().getRowIndex() == i){
					valuerxgain1 = sub.getRxGain()+"";
					valuetxgain1 = sub.getTxGain()+"";
					valueantresult1 = sub.getAntennaCalibrationResult()+"";
					break;
				}
			}
			
			
			String valuerxgain2 = "null";
			String valuetxgain2 = "null";
			String valueantresult2 = "null";
			if(i < cmpCaliSub2.size()){
				TConfCalibrationGItem sub2 = cmpCaliSub2.get(i);
				valuerxgain2 = sub2.getRxGain()+"";
				valuetxgain2 = sub2.getTxGain()+"";
				valueantresult2 = sub2.getAntennaCalibrationResult()+"";
			}
			// A row is written when any of the three values differs. Unlike the eight-row version,
			// the loop keeps going here so that the check at index 3 can end it.
			if(!valuerxgain1.equals(valuerxgain2) || !valuetxgain1.equals(valuetxgain2) || !valueantresult1.equals(valueantresult2)){
				sb.append("<tr><td>"+(i+1)+"</td>");
				sb.append("<td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"="+valuerxgain1+
						", "+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+valuerxgain2+"</td>");
				sb.append("<td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"="+valuetxgain1+
						", "+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+valuetxgain2+"</td>");
				sb.append("<td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"="+valueantresult1+
						", "+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+valueantresult2+"</td></tr>");
				flag = false;
			}
			// only the first four antennas are compared
			if(i==3){
				System.out.println("跳出去!");
				break;
			}
		}
		sb.append("</table>");
				
		// An empty string tells the caller the calibration rows matched, so it does not mark a
		// difference.
		if(flag)
			return "";
		else
			return sb.toString();
	}
	
	/**
	 * Reports a difference only in the R3 carrier frequency; no other carrier fields are compared.
	 * Both frequencies must be non-null on the local side.
	 */
	public static String compareR3R5Carrier(TConfR3R5Carrier first,
			TConfR3R5Carrier second) {
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body>");
		sb.append("<p align=\"center\">BTS ID:"+first.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		if(! first.getR3CarrierFreq().equals(second.getR3CarrierFreq())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "carriertitle")).append("=").append(first.getR3CarrierFreq());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "carriertitle")).append("=").append(second.getR3CarrierFreq());
			sb.append("</td></tr>");
			flag = false;
		}

		sb.append("</table>");
		sb.append("</body></html>");
		if(flag)
			return "";
		else
			return sb.toString();
	}

	/**
	 * Compares the common channel settings field by field. Every local getter must return
	 * non-null, because equals is called on it.
	 */
	public static String compareCommonChannelParams(
			TConfCommonChannelSettings first, TConfCommonChannelSettings second) {
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body>");
		sb.append("<p align=\"center\">BTS ID:"+first.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		// Each mismatch adds one table row. Fields are listed in a fixed order, so the report
		// order stays stable between runs.
		if(! first.getAlgorithmSwitch().equals(second.getAlgorithmSwitch())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.algorithmswitch")).append("=").append(first.getAlgorithmSwitch());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.algorithmswitch")).append("=").append(second.getAlgorithmSwitch());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getCiJumpDetection().equals(second.getCiJumpDetection())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.cijumpdetection")).append("=").append(first.getCiJumpDetection());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.cijumpdetection")).append("=").append(second.getCiJumpDetection());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getUTPowerLockTimerTh().equals(second.getUTPowerLockTimerTh())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.utpowerlocktimerth")).append("=").append(first.getUTPowerLockTimerTh());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.utpowerlocktimerth")).append("=").append(second.getUTPowerLockTimerTh());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getBTSPowerLockTimerTh().equals(second.getBTSPowerLockTimerTh())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.btspowerlocktimerth")).append("=").append(first.getBTSPowerLockTimerTh());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.btspowerlocktimerth")).append("=").append(second.getBTSPowerLockTimerTh());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getPairListSize().equals(second.getPairListSize())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.pairlistsize")).append("=").append(first.getPairListSize());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.pairlistsize")).append("=").append(second.getPairListSize());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getProportionThreshold().equals(second.getProportionThreshold())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.proportionthreshold")).append("=").append(first.getProportionThreshold());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.proportionthreshold")).append("=").append(second.getProportionThreshold());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getRAMax().equals(second.getRAMax())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.ramax")).append("=").append(first.getRAMax());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.ramax")).append("=").append(second.getRAMax());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getProfileMsgTimerTh().equals(second.getProfileMsgTimerTh())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.profilemsgtimerth")).append("=").append(first.getProfileMsgTimerTh());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.profilemsgtimerth")).append("=").append(second.getProfileMsgTimerTh());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getReleaseHoldTimerTh().equals(second.getReleaseHoldTimerTh())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.releaseholdtimerth")).append("=").append(first.getReleaseHoldTimerTh());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.releaseholdtimerth")).append("=").append(second.getReleaseHoldTimerTh());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getHCapWindow().equals(second.getHCapWindow())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.hcapwindow")).append("=").append(first.getHCapWindow());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "N=1ParametersSetting.hcapwindow")).append("=").append(second.getHCapWindow());
			sb.append("</td></tr>");
			flag = false;
		}

		sb.append("</table>");
		sb.append("</body></html>");
		if(flag)
			return "";
		else
			return sb.toString();
	}
	
	/**
	 * Compares handoff parameters. The local values must be non-null for each compared field.
	 */
	public static String compareHandoffParams(
			TConfSwitchParam first, TConfSwitchParam second) {
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body>");
		sb.append("<p align=\"center\">BTS ID:"+first.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		if(! first.getMHoPwrThd().equals(second.getMHoPwrThd())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_thd")).append("=").append(first.getMHoPwrThd());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_thd")).append("=").append(second.getMHoPwrThd());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getMHoPwrOffset1().equals(second.getMHoPwrOffset1())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_offset1")).append("=").append(first.getMHoPwrOffset1());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_offset1")).append("=").append(second.getMHoPwrOffset1());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getMHoPwrOffset2().equals(second.getMHoPwrOffset2())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_offset2")).append("=").append(first.getMHoPwrOffset2());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_offset2")).append("=").append(second.getMHoPwrOffset2());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getMCpeCmHoPeriod().equals(second.getMCpeCmHoPeriod())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_cpe_cm_ho_period")).append("=").append(first.getMCpeCmHoPeriod());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_cpe_cm_ho_period")).append("=").append(second.getMCpeCmHoPeriod());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getMHoPwrFilterCoefStat().equals(second.getMHoPwrFilterCoefStat())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_filtercoef_stat")).append("=").append(first.getMHoPwrFilterCoefStat());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_filtercoef_stat")).append("=").append(second.getMHoPwrFilterCoefStat());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getMHoPwrFilterCoefMobil().equals(second.getMHoPwrFilterCoefMobil())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_filtercoef_mobil")).append("=").append(first.getMHoPwrFilterCoefMobil());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.m_ho_pwr_filtercoef_mobil")).append("=").append(second.getMHoPwrFilterCoefMobil());
			sb.append("</td></tr>");
			flag = false;
		}
		if(! first.getTimeToTriger().equals(second.getTimeToTriger())){
			sb.append("<tr><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.time_to_triger")).append("=").append(first.getTimeToTriger());
			sb.append("</td><td>");
			sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.time_to_triger")).append("=").append(second.getTimeToTriger());
			sb.append("</td></tr>");
			flag = false;
		}
		// The four restricted-area fields are only compared when the global restricted-area
		// setting is on. Otherwise differences in them never show up in the report.
		if(SystemConst.isRestrictAreaEnable()){
			if(! first.getStrictarea_pwr_thd().equals(second.getStrictarea_pwr_thd())){
				sb.append("<tr><td>");
				sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.strictarea_pwr_thd")).append("=").append(first.getStrictarea_pwr_thd());
				sb.append("</td><td>");
				sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.strictarea_pwr_thd")).append("=").append(second.getStrictarea_pwr_thd());
				sb.append("</td></tr>");
				flag = false;
			}
			if(! first.getStrictarea_time_to_trigger().equals(second.getStrictarea_time_to_trigger())){
				sb.append("<tr><td>");
				sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.strictarea_time_to_trigger")).append("=").append(first.getStrictarea_time_to_trigger());
				sb.append("</td><td>");
				sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.strictarea_time_to_trigger")).append("=").append(second.getStrictarea_time_to_trigger());
				sb.append("</td></tr>");
				flag = false;
			}
			if(! first.getStrictarea_ho_pwr_offset().equals(second.getStrictarea_ho_pwr_offset())){
				sb.append("<tr><td>");
				sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.strictarea_ho_pwr_offset")).append("=").append(first.getStrictarea_ho_pwr_offset());
				sb.append("</td><td>");
				sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.strictarea_ho_pwr_offset")).append("=").append(second.getStrictarea_ho_pwr_offset());
				sb.append("</td></tr>");
				flag = false;
			}
			// The label key and the getter name differ in wording, but both refer to the same
			// threshold field.
			if(! first.getStrictarea_2_normal_pwr_thres().equals(second.getStrictarea_2_normal_pwr_thres())){
				sb.append("<tr><td>");
				sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.strictarea_2_normal_pwr_thd")).append("=").append(first.getStrictarea_2_normal_pwr_thres());
				sb.append("</td><td>");
				sb.append(FrameCommon.getProperty("confframe", "HandoffParametersSetting.strictarea_2_normal_pwr_thd")).append("=").append(second.getStrictarea_2_normal_pwr_thres());
				sb.append("</td></tr>");
				flag = false;
			}
		}

		sb.append("</table>");
		sb.append("</body></html>");
		// Because the header and table tags are always appended, the empty-string return is the
		// only signal that the two sides agree.
		if(flag)
			return "";
		else
			return sb.toString();
	}

}
