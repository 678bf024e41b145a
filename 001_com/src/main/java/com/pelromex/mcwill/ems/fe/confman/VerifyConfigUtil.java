/*
 * Compares a local configuration record with the matching record taken from a BTS and renders only
 * the fields that differ as a small HTML page. Each public compare method opens a page with the
 * first argument's id and a header row whose two cell texts come from
 * FrameCommon.getProperty("verifyconfigframe", ...). For every mismatching field it appends a row
 * with a "label=value" cell for each side, and it returns an empty string when nothing differed,
 * so the empty string is the "no difference" signal. Records that carry child lists hand those
 * lists to private helpers, which compare a fixed number of positions and return their own
 * paragraph-and-table fragment for the parent to append. No fields are shared between calls,
 * though some helpers sort or pad the lists they are given in place.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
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
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfo;
import com.pelromex.mcwill.ems.dbEntity.TConfDnInfoPK;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfWeakVoiceFault;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPEItem;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegion;
import com.pelromex.mcwill.ems.dbEntity.TConfForbidRegionItem;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;

/**
 * Helper methods that compare two configuration records and build an HTML report of the differences.
 */
public class VerifyConfigUtil {

	/**
	 * 比较ACL
	 * 
	 * @param localAclTotal
	 * @param btsAclTotal
	 * @return an empty string; no ACL fields are compared
	 */
	public static String compareACL(TConfAclTotal localAclTotal, TConfAclTotal btsAclTotal) {
		boolean isEqual = true;
		StringBuffer str = new StringBuffer();
		str.append("<html><body>");
		// The local record is dereferenced for its id, so a null localAclTotal throws
		// NullPointerException even though no field is compared afterwards.
		str.append("<p>BTS ID").append(":").append(localAclTotal.getId()).append("</p>");
		str.append("<table>");

		str.append("</table>");
		str.append("</body></html>");

		return isEqual ? "" : str.toString();
	}

	/**
	 * 比较空中接口信息
	 * 
	 * @param localAirlink
	 * @param btsAirlink
	 * @return the HTML report of the differences, or an empty string if there are none
	 */
	public static String compareAirlink(TConfAirlink localAirlink, TConfAirlink btsAirlink) {
		// isEqual starts true and is cleared by any mismatching field; it alone chooses between
		// the empty string and the finished page at the end.
		boolean isEqual = true;
		StringBuffer str = new StringBuffer();
		str.append("<html><body>");
		str.append("<p align=\"center\">BTS ID").append(":").append(localAirlink.getId()).append("</p>");
		str.append("<table>");
		// The header row labels the two columns; every later row keeps that order, with the local
		// value on the left and the BTS value on the right.
		str.append("<tr><td>").append(FrameCommon.getProperty("verifyconfigframe", "local"))
				.append("</td><td>").append(FrameCommon.getProperty("verifyconfigframe", "bts"))
				.append("</td></tr>");

		// Each check calls equals on the local value, so every compared local getter must return
		// non-null or the call throws NullPointerException; a null BTS value only counts as a
		// difference and is printed as "null".
		if (!localAirlink.getTotaltimeslotnumber().equals(btsAirlink.getTotaltimeslotnumber())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "total_ts")).append("=").append(localAirlink.getTotaltimeslotnumber());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "total_ts")).append("=").append(btsAirlink.getTotaltimeslotnumber());
			str.append("</td></tr>");
		}

		if (!localAirlink.getDownlinktsnumber().equals(btsAirlink.getDownlinktsnumber())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "min_ts")).append("=").append(localAirlink.getDownlinktsnumber());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "min_ts")).append("=").append(btsAirlink.getDownlinktsnumber());
			str.append("</td></tr>");
		}

		if (!localAirlink.getSequenceid().equals(btsAirlink.getSequenceid())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "Airlink.sequenceid")).append("=").append(localAirlink.getSequenceid());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "Airlink.sequenceid")).append("=").append(btsAirlink.getSequenceid());
			str.append("</td></tr>");
		}

		if (!localAirlink.getSubcarriergroupmask().equals(btsAirlink.getSubcarriergroupmask())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "subcarrierslotnumber")).append("=").append(localAirlink.getSubcarriergroupmask());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "subcarrierslotnumber")).append("=").append(btsAirlink.getSubcarriergroupmask());
			str.append("</td></tr>");
		}

		// Scale values are printed exactly as the getters return them, with no unit or formatting
		// applied, so the row shows the raw stored numbers.
		if (!localAirlink.getMaxScale().equals(btsAirlink.getMaxScale())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "Airlink.max_scale")).append("=").append(localAirlink.getMaxScale());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "Airlink.max_scale")).append("=").append(btsAirlink.getMaxScale());
			str.append("</td></tr>");
		}
		if (!localAirlink.getPreambleScale().equals(btsAirlink.getPreambleScale())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "Airlink.preamble_scale")).append("=").append(localAirlink.getPreambleScale());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "Airlink.preamble_scale")).append("=").append(btsAirlink.getPreambleScale());
			str.append("</td></tr>");
		}

		if (!localAirlink.getForbidenTch().equals(btsAirlink.getForbidenTch())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "ts_forbidden")).append("=").append(localAirlink.getForbidenTch());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "ts_forbidden")).append("=").append(btsAirlink.getForbidenTch());
			str.append("</td></tr>");
		}

		// This note row is appended whatever the field checks found, but the caller only sees it
		// when some field above differed, because an all-equal comparison still returns the empty
		// string.
		str.append("<tr><td colspan=2>");
		str.append(FrameCommon.getProperty("confframe", "Airlink.airlinkinfo"));
		str.append(": ").append(FrameCommon.getProperty("all", "skip"));
		str.append("</td></tr>");

		str.append("</table>");
		str.append("</body></html>");

		// Returning "" rather than the page when nothing differed means the header and the note
		// row never reach the caller on their own.
		return isEqual ? "" : str.toString();
	}

	/**
	 * 比较空中接口杂项信息
	 * 
	 * @param localLink
	 * @param btsLink
	 * @return the HTML report of the differences, or an empty string if there are none
	 */
	public static String compareAirlinkmiscellaneousset(TConfAirlinkmiscellaneousset localLink, TConfAirlinkmiscellaneousset btsLink) {
		// Follows the same pattern as compareAirlink for six load, signal-strength, wake-up
		// interval and SNR thresholds, each compared with equals and shown as label=value in the
		// two cells.
		boolean isEqual = true;
		StringBuffer str = new StringBuffer();
		str.append("<html><body>");
		str.append("<p align=\"center\">BTS ID").append(":").append(localLink.getId()).append("</p>");
		str.append("<table>");
		str.append("<tr><td>").append(FrameCommon.getProperty("verifyconfigframe", "local"))
				.append("</td><td>").append(FrameCommon.getProperty("verifyconfigframe", "bts"))
				.append("</td></tr>");

		// A null local threshold throws NullPointerException on equals, while a null BTS threshold
		// just produces a row with "null" in the right cell.
		if (!localLink.getBtsloadthresholdforentering().equals(btsLink.getBtsloadthresholdforentering())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "enteringLoadThreshold")).append("=").append(localLink.getBtsloadthresholdforentering());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "enteringLoadThreshold")).append("=").append(btsLink.getBtsloadthresholdforentering());
			str.append("</td></tr>");
		}
		if (!localLink.getBtsloadthresholdforleaving().equals(btsLink.getBtsloadthresholdforleaving())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "leavingLoadThreshold")).append("=").append(localLink.getBtsloadthresholdforleaving());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "leavingLoadThreshold")).append("=").append(btsLink.getBtsloadthresholdforleaving());
			str.append("</td></tr>");
		}
		if (!localLink.getSignalstrengththresholdforsync().equals(btsLink.getSignalstrengththresholdforsync())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "syncSigStrThreshold")).append("=").append(localLink.getSignalstrengththresholdforsync());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "syncSigStrThreshold")).append("=").append(btsLink.getSignalstrengththresholdforsync());
			str.append("</td></tr>");
		}
		if (!localLink.getSleepmodewakeupinterval().equals(btsLink.getSleepmodewakeupinterval())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "sleepModelWakeupInterval")).append("=").append(localLink.getSleepmodewakeupinterval());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "sleepModelWakeupInterval")).append("=").append(btsLink.getSleepmodewakeupinterval());
			str.append("</td></tr>");
		}
		if (!localLink.getSnrthresholdforentering().equals(btsLink.getSnrthresholdforentering())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "enteringSNRThreshold")).append("=").append(localLink.getSnrthresholdforentering());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "enteringSNRThreshold")).append("=").append(btsLink.getSnrthresholdforentering());
			str.append("</td></tr>");
		}
		if (!localLink.getSnrthresholdforleaving().equals(btsLink.getSnrthresholdforleaving())) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "leavingSNRThreshold")).append("=").append(localLink.getSnrthresholdforleaving());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "leavingSNRThreshold")).append("=").append(btsLink.getSnrthresholdforleaving());
			str.append("</td></tr>");
		}
		str.append("</table>");
		str.append("</body></html>");

		// The closing tags are already in the buffer, so the returned page is complete HTML
		// whenever it is not empty.
		return isEqual ? "" : str.toString();
	}

	/**
	 * 比较计费信息
	 * 
	 * @param localTCBill
	 * @param btsTCBill
	 * @return the HTML report of the differences, or an empty string if there are none
	 */
	public static String compareBillingdata(TConfBillingdata localTCBill, TConfBillingdata btsTCBill) {
		// Builds its rows from four charging settings; the local record's id heads the page.
		boolean isEqual = true;
		StringBuffer str = new StringBuffer();
		str.append("<html><body>");
		str.append("<p align=\"center\">BTS ID").append(":").append(localTCBill.getId()).append("</p>");
		str.append("<table>");
		str.append("<tr><td>").append(FrameCommon.getProperty("verifyconfigframe", "local"))
				.append("</td><td>").append(FrameCommon.getProperty("verifyconfigframe", "bts"))
				.append("</td></tr>");

		// These checks compare unboxed primitives with != instead of equals, so a null on either
		// side throws NullPointerException rather than counting as a difference.
		if (localTCBill.getChargeSwitch().intValue() != btsTCBill.getChargeSwitch().intValue()) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "chargeSwitch")).append("=").append(localTCBill.getChargeSwitch().intValue());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "chargeSwitch")).append("=").append(btsTCBill.getChargeSwitch().intValue());
			str.append("</td></tr>");
		}
		if (localTCBill.getCdrPeriod().intValue() != btsTCBill.getCdrPeriod().intValue()) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "cdrPeriod")).append("=").append(localTCBill.getCdrPeriod().intValue());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "cdrPeriod")).append("=").append(btsTCBill.getCdrPeriod().intValue());
			str.append("</td></tr>");
		}
		// The charging address is compared as a long but displayed through ConvertUtil.longToIp
		// for both cells, so the row shows the converted text rather than the raw number.
		if (localTCBill.getChargeIp().longValue() != btsTCBill.getChargeIp().longValue()) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "chargeIP")).append("=").append(ConvertUtil.longToIp(localTCBill.getChargeIp()));
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "chargeIP")).append("=").append(ConvertUtil.longToIp(btsTCBill.getChargeIp()));
			str.append("</td></tr>");
		}
		// The data-record period is compared and printed through intValue(), like the other
		// numeric periods above.
		if (localTCBill.getCdrDataPeriod().intValue() != btsTCBill.getCdrDataPeriod().intValue()) {
			isEqual = false;
			str.append("<tr><td>");
			str.append(FrameCommon.getProperty("confframe", "cdrDataPeriod")).append("=").append(localTCBill.getCdrDataPeriod().intValue());
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "cdrDataPeriod")).append("=").append(btsTCBill.getCdrDataPeriod().intValue());
			str.append("</td></tr>");
		}
		str.append("</table>");
		str.append("</body></html>");

		// isEqual is cleared by any of the four checks; if none fired the method returns "" and
		// the built page is dropped.
		return isEqual ? "" : str.toString();
	}

	/**
	 * Compare local object and BTS object for VerifyConfigFrame.
	 * 
	 * @param localBtsgeneraldata
	 * @param btsBtsgeneraldata
	 * @return different property in html
	 */
	public static String compareBtsgeneraldata(TConfBtsgeneraldata localBtsgeneraldata, TConfBtsgeneraldata btsBtsgeneraldata) {
		// same is cleared inside each mismatch branch after the row is written; since nothing
		// reads it until the end, the order has no effect on the result.
		boolean same = true;
		StringBuffer diff_html = new StringBuffer();
		diff_html.append("<html><body>");
		diff_html.append("<p>BTS ID:" + localBtsgeneraldata.getId() + "</p>");
		diff_html.append("<table>");
		// The header row is built by string concatenation rather than chained appends, but
		// produces the same two-cell layout as the other methods.
		diff_html.append("<tr><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "local") + "</td><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "bts") + "</td></tr>");
		// The boot data source is shown as the text stored under the key "dataresource_" plus its
		// value rather than as the number; for example a value of 1 looks up "dataresource_1",
		// with null passed as the third argument of getNoneNullProperty.
		if (!localBtsgeneraldata.getBootupdatasource().equals(btsBtsgeneraldata.getBootupdatasource())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "btsresettype") + "=").append(
					FrameCommon.getNoneNullProperty("confframe",
							"dataresource_" + localBtsgeneraldata.getBootupdatasource(), null));
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "btsresettype") + "=").append(
					FrameCommon.getNoneNullProperty("confframe",
							"dataresource_" + btsBtsgeneraldata.getBootupdatasource(), null));
			diff_html.append("</td></tr>");
			same = false;
		}
		// The BTS address, default gateway, EMS address and subnet mask are displayed through
		// ConvertUtil.longToIp, while the SAG signalling and voice address fields further down are
		// appended as returned.
		if (!localBtsgeneraldata.getBtsipaddress().equals(btsBtsgeneraldata.getBtsipaddress())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "ip") + "=").append(
					ConvertUtil.longToIp(localBtsgeneraldata.getBtsipaddress()));
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "ip") + "=").append(
					ConvertUtil.longToIp(btsBtsgeneraldata.getBtsipaddress()));
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getBtssignalpointcode().equals(btsBtsgeneraldata.getBtssignalpointcode())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "SAGCode") + "=").append(
					localBtsgeneraldata.getBtssignalpointcode());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "SAGCode") + "=").append(
					btsBtsgeneraldata.getBtssignalpointcode());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getDefaultgateway().equals(btsBtsgeneraldata.getDefaultgateway())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "defaultgateway") + "=").append(
					ConvertUtil.longToIp(localBtsgeneraldata.getDefaultgateway()));
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "defaultgateway") + "=").append(
					ConvertUtil.longToIp(btsBtsgeneraldata.getDefaultgateway()));
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getEmsipaddr().equals(btsBtsgeneraldata.getEmsipaddr())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "emsipaddr") + "=").append(
					ConvertUtil.longToIp(localBtsgeneraldata.getEmsipaddr()));
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "emsipaddr") + "=").append(
					ConvertUtil.longToIp(btsBtsgeneraldata.getEmsipaddr()));
			diff_html.append("</td></tr>");
			same = false;
		}
		// Location area, network id and SAG id are plain values appended without conversion; they
		// are compared with equals like every other field here.
		if (!localBtsgeneraldata.getLocationareaid().equals(btsBtsgeneraldata.getLocationareaid())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "locationareaid") + "=").append(
					localBtsgeneraldata.getLocationareaid());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "locationareaid") + "=").append(
					btsBtsgeneraldata.getLocationareaid());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getNetworkid().equals(btsBtsgeneraldata.getNetworkid())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "networkid") + "=").append(
					localBtsgeneraldata.getNetworkid());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "networkid") + "=").append(
					btsBtsgeneraldata.getNetworkid());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getSagid().equals(btsBtsgeneraldata.getSagid())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "sagid") + "=").append(
					localBtsgeneraldata.getSagid());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "sagid") + "=").append(
					btsBtsgeneraldata.getSagid());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getSagipaddressforsignal().equals(btsBtsgeneraldata.getSagipaddressforsignal())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "sagipaddressforsignal") + "=").append(
					localBtsgeneraldata.getSagipaddressforsignal());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "sagipaddressforsignal") + "=").append(
					btsBtsgeneraldata.getSagipaddressforsignal());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getSagipaddressforvoice().equals(btsBtsgeneraldata.getSagipaddressforvoice())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "sagipaddressforvoice") + "=").append(
					localBtsgeneraldata.getSagipaddressforvoice());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "sagipaddressforvoice") + "=").append(
					btsBtsgeneraldata.getSagipaddressforvoice());
			diff_html.append("</td></tr>");
			same = false;
		}
		// Port numbers are appended unformatted; a mismatch on any one of the four port fields
		// adds its own row independently of the others.
		if (!localBtsgeneraldata.getSagrxportforsignal().equals(btsBtsgeneraldata.getSagrxportforsignal())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "singleRxPort") + "=").append(
					localBtsgeneraldata.getSagrxportforsignal());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "singleRxPort") + "=").append(
					btsBtsgeneraldata.getSagrxportforsignal());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getSagrxportforvoice().equals(btsBtsgeneraldata.getSagrxportforvoice())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "voiceRxPort") + "=").append(
					localBtsgeneraldata.getSagrxportforvoice());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "voiceRxPort") + "=").append(
					btsBtsgeneraldata.getSagrxportforvoice());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getSagsignalpointcode().equals(btsBtsgeneraldata.getSagsignalpointcode())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "SAGCode") + "=").append(
					localBtsgeneraldata.getSagsignalpointcode());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "SAGCode") + "=").append(
					btsBtsgeneraldata.getSagsignalpointcode());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getSagtxportforsignal().equals(btsBtsgeneraldata.getSagtxportforsignal())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "singleRxPort") + "=").append(
					localBtsgeneraldata.getSagtxportforsignal());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "singleRxPort") + "=").append(
					btsBtsgeneraldata.getSagtxportforsignal());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localBtsgeneraldata.getSagtxportforvoice().equals(btsBtsgeneraldata.getSagtxportforvoice())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "voiceTxPort") + "=").append(
					localBtsgeneraldata.getSagtxportforvoice());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "voiceTxPort") + "=").append(
					btsBtsgeneraldata.getSagtxportforvoice());
			diff_html.append("</td></tr>");
			same = false;
		}
		// The subnet mask is compared as the stored value and only converted for display, so two
		// masks that convert to the same text but are stored differently would still produce a
		// row.
		if (!localBtsgeneraldata.getSubnetmask().equals(btsBtsgeneraldata.getSubnetmask())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "submask") + "=").append(
					ConvertUtil.longToIp(localBtsgeneraldata.getSubnetmask()));
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("addneframe", "submask") + "=").append(
					ConvertUtil.longToIp(btsBtsgeneraldata.getSubnetmask()));
			diff_html.append("</td></tr>");
			same = false;
		}
		diff_html.append("</table>");
		diff_html.append("</body></html>");
		// The closing tags are appended before this check, so a non-empty return is always a
		// complete HTML document.
		if (same) {
			return "";
		}
		else {
			return diff_html.toString();
		}
	}

	/**
	 * Compare local object and BTS object for VerifyConfigFrame.
	 * 
	 * @param localCalibrationSetting
	 * @param btsCalibrationSetting
	 * @return different property in html
	 */
	public static String compareCalibrationSetting(TConfCalibrationSetting localCalibrationSetting, TConfCalibrationSetting btsCalibrationSetting) {
		// Only the periodic calibration interval and type are compared; the id in the heading
		// comes from the local record.
		boolean same = true;
		StringBuffer diff_html = new StringBuffer();
		diff_html.append("<html><body>");
		diff_html.append("<p>BTS ID:" + localCalibrationSetting.getId() + "</p>");
		diff_html.append("<table>");
		diff_html.append("<tr><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "local") + "</td><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "bts") + "</td></tr>");
		// equals is called on the local interval, so the local getter must return non-null; the
		// BTS value may be null and then simply differs.
		if (!localCalibrationSetting.getPeriodiccalibrationinterval().equals(
				btsCalibrationSetting.getPeriodiccalibrationinterval())) {
			diff_html.append("<tr><td>");
			diff_html
					.append(FrameCommon.getProperty("confframe", "CalibrationGeneral.periodiccalibrationinterval")
							+ "=").append(localCalibrationSetting.getPeriodiccalibrationinterval());
			diff_html.append("</td><td>");
			diff_html
					.append(FrameCommon.getProperty("confframe", "CalibrationGeneral.periodiccalibrationinterval")
							+ "=").append(btsCalibrationSetting.getPeriodiccalibrationinterval());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localCalibrationSetting.getPeriodiccalibrationtype().equals(
				btsCalibrationSetting.getPeriodiccalibrationtype())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "CalibrationGeneral.periodiccalibrationtype")
					+ "=").append(localCalibrationSetting.getPeriodiccalibrationtype());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "CalibrationGeneral.periodiccalibrationtype")
					+ "=").append(btsCalibrationSetting.getPeriodiccalibrationtype());
			diff_html.append("</td></tr>");
			same = false;
		}
		diff_html.append("</table>");
		diff_html.append("</body></html>");
		// same stays true unless one of the two checks fired, in which case the page with one or
		// two rows is returned.
		if (same) {
			return "";
		}
		else {
			return diff_html.toString();
		}
	}

	/**
	 * Compare local object and BTS object for VerifyConfigFrame.
	 * 
	 * @param localGpsdata
	 * @param btsGpsdata
	 * @return different property in html
	 */
	public static String compareGpsdata(TConfGpsdata localGpsdata, TConfGpsdata btsGpsdata) {
		// Compares GMT offset, height, latitude, longitude and the minimum tracking satellite
		// count with equals, one row per mismatch.
		boolean same = true;
		StringBuffer diff_html = new StringBuffer();
		diff_html.append("<html><body>");
		diff_html.append("<p>BTS ID:" + localGpsdata.getId() + "</p>");
		diff_html.append("<table>");
		diff_html.append("<tr><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "local") + "</td><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "bts") + "</td></tr>");
		if (!localGpsdata.getGmtoffset().equals(btsGpsdata.getGmtoffset())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.gmtoffset") + "=").append(
					localGpsdata.getGmtoffset());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.gmtoffset") + "=").append(
					btsGpsdata.getGmtoffset());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localGpsdata.getHeight().equals(btsGpsdata.getHeight())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.height") + "=").append(
					localGpsdata.getHeight());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.height") + "=").append(
					btsGpsdata.getHeight());
			diff_html.append("</td></tr>");
			same = false;
		}
		// Coordinates are compared with equals on the stored values, so any difference in the
		// stored value, however small, produces a row; nothing is rounded before the comparison.
		if (!localGpsdata.getLatitude().equals(btsGpsdata.getLatitude())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.latitude") + "=").append(
					localGpsdata.getLatitude());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.latitude") + "=").append(
					btsGpsdata.getLatitude());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localGpsdata.getLongitude().equals(btsGpsdata.getLongitude())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.longitude") + "=").append(
					localGpsdata.getLongitude());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.longitude") + "=").append(
					btsGpsdata.getLongitude());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localGpsdata.getMinimumtrackingsatellite().equals(btsGpsdata.getMinimumtrackingsatellite())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.minimumtrackingsatellite") + "=").append(
					localGpsdata.getMinimumtrackingsatellite());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "GPS.minimumtrackingsatellite") + "=").append(
					btsGpsdata.getMinimumtrackingsatellite());
			diff_html.append("</td></tr>");
			same = false;
		}
		diff_html.append("</table>");
		diff_html.append("</body></html>");
		// An all-equal comparison discards the built page and returns the empty string.
		if (same) {
			return "";
		}
		else {
			return diff_html.toString();
		}
	}

	/**
	 * Compare local object and BTS object for VerifyConfigFrame.
	 * 
	 * @param localL1generalsetting
	 * @param btsL1generalsetting
	 * @return different property in html
	 */
	public static String compareL1generalsetting(TConfL1generalsetting localL1generalsetting, TConfL1generalsetting btsL1generalsetting) {
		// Compares the antenna mask, GPS offset and sync source with equals; each value is printed
		// as the getter returns it.
		boolean same = true;
		StringBuffer diff_html = new StringBuffer();
		diff_html.append("<html><body>");
		diff_html.append("<p>BTS ID:" + localL1generalsetting.getId() + "</p>");
		diff_html.append("<table>");
		diff_html.append("<tr><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "local") + "</td><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "bts") + "</td></tr>");
		// The antenna mask is appended without any bit-level formatting, so the row shows the same
		// representation the getter returns.
		if (!localL1generalsetting.getAntennaMask().equals(btsL1generalsetting.getAntennaMask())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "Layer1General.antenna_mask") + "=").append(
					localL1generalsetting.getAntennaMask());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "Layer1General.antenna_mask") + "=").append(
					btsL1generalsetting.getAntennaMask());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localL1generalsetting.getGpsOffset().equals(btsL1generalsetting.getGpsOffset())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "Layer1General.gps_offset") + "=").append(
					localL1generalsetting.getGpsOffset());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "Layer1General.gps_offset") + "=").append(
					btsL1generalsetting.getGpsOffset());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localL1generalsetting.getSyncSrc().equals(btsL1generalsetting.getSyncSrc())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "Layer1General.sync_src") + "=").append(
					localL1generalsetting.getSyncSrc());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "Layer1General.sync_src") + "=").append(
					btsL1generalsetting.getSyncSrc());
			diff_html.append("</td></tr>");
			same = false;
		}
		diff_html.append("</table>");
		diff_html.append("</body></html>");
		// Returns the page only when at least one of the three fields differed.
		if (same) {
			return "";
		}
		else {
			return diff_html.toString();
		}
	}

	/**
	 * Compare local object and BTS object for VerifyConfigFrame.
	 * 
	 * @param localPerflogging
	 * @param btsPerflogging
	 * @return different property in html
	 */
	public static String comparePerflogging(TConfPerflogging localPerflogging, TConfPerflogging btsPerflogging) {
		// Compares six performance-logging fields; the server address goes through
		// ConvertUtil.longToIp for display, and the other fields are appended as returned.
		boolean same = true;
		StringBuffer diff_html = new StringBuffer();
		diff_html.append("<html><body>");
		diff_html.append("<p>BTS ID:" + localPerflogging.getId() + "</p>");
		diff_html.append("<table>");
		diff_html.append("<tr><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "local") + "</td><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "bts") + "</td></tr>");
		if (!localPerflogging.getPerfcollectinginterval().equals(btsPerflogging.getPerfcollectinginterval())) {
			diff_html.append("<tr><td>");
			diff_html
					.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfcollectinginterval")
							+ "=").append(localPerflogging.getPerfcollectinginterval());
			diff_html.append("</td><td>");
			diff_html
					.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfcollectinginterval")
							+ "=").append(btsPerflogging.getPerfcollectinginterval());
			diff_html.append("</td></tr>");
			same = false;
		}
		// The address is compared as the stored value with equals and converted to text only for
		// the two cells.
		if (!localPerflogging.getPerfserveripaddress().equals(btsPerflogging.getPerfserveripaddress())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfserveripaddress")
					+ "=").append(ConvertUtil.longToIp(localPerflogging.getPerfserveripaddress()));
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfserveripaddress")
					+ "=").append(ConvertUtil.longToIp(btsPerflogging.getPerfserveripaddress()));
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localPerflogging.getPerfusername().equals(btsPerflogging.getPerfusername())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfusername") + "=")
					.append(localPerflogging.getPerfusername());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfusername") + "=")
					.append(btsPerflogging.getPerfusername());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localPerflogging.getPerfpassword().equals(btsPerflogging.getPerfpassword())) {
			diff_html.append("<tr><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfpassword") + "=")
					.append(localPerflogging.getPerfpassword());
			diff_html.append("</td><td>");
			diff_html.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfpassword") + "=")
					.append(btsPerflogging.getPerfpassword());
			diff_html.append("</td></tr>");
			same = false;
		}
		if (!localPerflogging.getPerfreportinterval().equals(btsPerflogging.getPerfreportinterval())) {
			diff_html.append("<tr><td>");
			diff_html
					.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfreportinterval") + "=")
					.append(localPerflogging.getPerfreportinterval());
			diff_html.append("</td><td>");
			diff_html
					.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfreportinterval") + "=")
					.append(btsPerflogging.getPerfreportinterval());
			diff_html.append("</td></tr>");
			same = false;
		}
		// The server port is the last of the six checks; any one mismatch is enough to return the
		// whole page.
		if (!localPerflogging.getPerfserverportnum().equals(btsPerflogging.getPerfserverportnum())) {
			diff_html.append("<tr><td>");
			diff_html
					.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfserverportnum") + "=")
					.append(localPerflogging.getPerfserverportnum());
			diff_html.append("</td><td>");
			diff_html
					.append(FrameCommon.getProperty("confframe", "PerformanceLogging.perfserverportnum") + "=")
					.append(btsPerflogging.getPerfserverportnum());
			diff_html.append("</td></tr>");
			same = false;
		}
		diff_html.append("</table>");
		diff_html.append("</body></html>");
		// same is cleared by any of the six branches above; otherwise "" is returned.
		if (same) {
			return "";
		}
		else {
			return diff_html.toString();
		}
	}


	/**
	 * Compares thirteen resource-policy fields of the local record (left) against the BTS record
	 * (right), then appends the bandwidth-class list comparison after the closing table tag. A
	 * non-empty list fragment on its own is enough to make the result non-empty, so "" is returned
	 * only when both the field checks and the list check found nothing.
	 */
	public static String compareResmanagementpolicy(TConfResmanagementpolicy left,
			TConfResmanagementpolicy right) {
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		sb.append("<html><body>");
		// The heading id is taken from left only; right's id is never read.
		sb.append("<p>BTS ID:"+left.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");

		// Every check here calls equals on left's value, so each of left's compared getters must
		// return non-null; a null on right just counts as a difference.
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
		// The main table is closed before the list fragment is appended, so a page with both kinds
		// of difference holds two consecutive tables.
		sb.append("</table>");
		//Compare List
		String strCompare = compareBWList(left.lstTConfRespolicyBw,right.lstTConfRespolicyBw);
		// compareBWList returns either "" or its fragment and never null; the list fields are read
		// directly, and the helper sorts left's list in place, so after this call the local
		// record's list is ordered by id.
		if(strCompare!=null&&!strCompare.equals("")){
			isEqual = false;
			sb.append(strCompare);
		}
		sb.append("</body></html>");
		// isEqual reflects both the field checks and the list check at this point.
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}
	/**
	 * Compares up to eight bandwidth-class entries by position and returns a heading paragraph
	 * plus table, or "" when all eight positions agree. Example: local classes 2, 3, 4 and BTS
	 * classes 2, 3, 5 give one row, number 3, reading "local=4, bts=5"; positions 4 to 8 read "0"
	 * on both sides and add nothing. Entries after the eighth are never looked at.
	 */
	private static String compareBWList(List<TConfRespolicyBw> left,List<TConfRespolicyBw> right){
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		// The fragment carries its own heading and header row but no html or body tags, because
		// the parent page already supplies them.
		sb.append("<p align=center>"+FrameCommon.getProperty("confframe", "ResourceManagementPolicy.TConfRespolicyBw")+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("confframe", "index")+"</td><td>"
				+FrameCommon.getProperty("confframe", "ResourceManagementPolicy.TConfRespolicyBw")+"</td></tr>");
		// A null list is replaced by a new empty list, so the loop below reads every one of its
		// eight positions as the default "0".
		if(left==null) left = new ArrayList<TConfRespolicyBw>();
		if(right==null) right = new ArrayList<TConfRespolicyBw>();
		// Only the local list is sorted, in place, by getId(), so the caller's list order changes;
		// the BTS list is read in the order it arrives. The comparator calls compareTo on the ids,
		// so every local entry needs a non-null id.
		Collections.sort(left,new Comparator<TConfRespolicyBw>(){
			@Override
			public int compare(TConfRespolicyBw o1, TConfRespolicyBw o2) {
				return o1.getId().compareTo(o2.getId());
			}
		});
		// The loop bound is fixed at eight regardless of the list sizes.
		for (int i = 0; i < 8; i++) {
			// "0" is the value assumed for a position that the list does not reach.
			String tmpBWClass = "0";
			if (i < left.size()) {
				TConfRespolicyBw res = left.get(i);
				// Concatenating with "" turns the class into text, so a null class becomes "null"
				// and differs from both a real value and the default "0".
				tmpBWClass = res.getBwclassi()+"";
			}
			String tmpBWClass1 = "0";
			if (i < right.size()) {
				TConfRespolicyBw res = right.get(i);
				tmpBWClass1 = res.getBwclassi()+"";
			}
			// Classes are compared as text, so two values are equal only when they print the same.
			if (!tmpBWClass.equals(tmpBWClass1)) {
				isEqual = false;
				// Row numbers are 1-based (i + 1), and both values share one cell as "local=...,
				// bts=...".
				sb.append("<tr><td>"+(i+1)+"</td><td>"
						+FrameCommon.getProperty("verifyconfigframe", "local")+"="+tmpBWClass+", "
						+FrameCommon.getProperty("verifyconfigframe", "bts")+"="+tmpBWClass1+"</td></tr>");
			}
		}
		sb.append("</table>");
		// isEqual stays true only if all eight positions matched.
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Compares the high and low alarm temperatures and the high and low shutdown temperatures of
	 * the local record (left) and the BTS record (right) with equals, one row per mismatch; no
	 * list section follows.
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
		
		// equals is called on left's value, so left's thresholds must be non-null; a null on right
		// counts as a difference.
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
		// The page is complete here; it is returned only when some threshold differed.
		sb.append("</table>");
		sb.append("</body></html>");
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Compares five RF fields (cable loss, antenna power, ps loss, rx sensitivity and start
	 * frequency index), then appends the PS list comparison from compareSubRfList.
	 */
	public static String compareRfconf(TConfRfconf left, TConfRfconf right) {
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		sb.append("<html><body>");
		sb.append("<p>BTS ID:"+left.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"
				+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		
		// Each check calls equals on left's value, so those getters must return non-null; a null
		// on right produces a row showing "null".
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
		// The field table is closed first so the list fragment can follow as a separate table.
		sb.append("</table>");
		
		// The PS lists are read directly from the record fields; a list difference alone makes the
		// result non-empty even when all five fields matched.
		String strCompare = compareSubRfList(left.lstrfconfps,right.lstrfconfps);
		if(strCompare!=null&&!strCompare.equals("")){
			isEqual = false;
			sb.append(strCompare);
		}
		sb.append("</body></html>");
		// isEqual combines the field checks with the list check.
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Compares up to eight PS_Norm_X/PS_Norm_Y pairs by position and reports a row when either
	 * coordinate differs, showing both sides of both coordinates in that row. Missing positions
	 * default to the text "null", which is also what a null coordinate turns into when
	 * concatenated, so a short list and an entry with null coordinates look the same. Example:
	 * local has 2 entries and BTS has 3; position 3 compares "null" against the BTS values and is
	 * reported unless those values are null too.
	 */
	private static String compareSubRfList(List<TConfSubRfconfPs> left,
			List<TConfSubRfconfPs> right) {
		StringBuffer sb = new StringBuffer();
		boolean isEqual = true;
		// The fragment has its own heading and a three-column header: index, X and Y.
		sb.append("<p align=center>"+FrameCommon.getProperty("confframe", "pstag")+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("confframe", "index")+"</td><td>"
				+FrameCommon.getProperty("confframe", "PS_Norm_X")+"</td><td>"
				+FrameCommon.getProperty("confframe", "PS_Norm_Y")+"</td></tr>");
		// Null lists become empty lists so the loop below can use size() and sort without a null
		// check.
		if(left==null) left = new ArrayList<TConfSubRfconfPs>();
		if(right==null) right = new ArrayList<TConfSubRfconfPs>();
		
		// Exactly eight positions are examined whatever the list sizes are.
		for (int i = 0; i < 8; i++) {
			// The local list is sorted by id in place before being read, so the caller's list ends
			// up ordered by id; the BTS list is used in its given order.
			Collections.sort(left,new Comparator<TConfSubRfconfPs>(){
				@Override
				public int compare(TConfSubRfconfPs o1, TConfSubRfconfPs o2) {
					return o1.getId().compareTo(o2.getId());
				}
			});
			// The literal "null" is the marker for a position past the end of the list.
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
			// A row is written if either coordinate differs; the X cell and the Y cell each show
			// "local=..., bts=...", and the row number is i + 1.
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
		// isEqual is cleared by any reported position; otherwise "" is returned.
		if (isEqual) {
			return "";
		}
		return sb.toString();
	}

	/**
	 * Compares the SynRxgain and SynTxgain values, then appends the per-antenna calibration
	 * fragment from compareSubCalibrationList for antennas 0 to 7.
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
		
		// equals is called on left's gain, so it must be non-null; a null on right counts as a
		// difference.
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
		// The item lists come from getListTConfCalibrationGItem on both records; the helper
		// replaces a null list with an empty one, so a record without items still compares
		// cleanly.
		String strCompare = compareSubCalibrationList(left.getListTConfCalibrationGItem(),right.getListTConfCalibrationGItem());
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
	 * Returns "" when all eight antennas agree, otherwise a heading paragraph and a table with one
	 * row per differing antenna, numbered from 1. A local item whose row index is outside 0 to 7
	 * is never shown, and when two local items share a row index the first one in the list wins.
	 * Values not found stay the text "null", so a BTS list shorter than eight leaves its later
	 * positions as "null".
	 */
	private static String compareSubCalibrationList( List<TConfCalibrationGItem> caliSub, List<TConfCalibrationGItem> cmpCaliSub){
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<p align=center>"+FrameCommon.getProperty("confframe", "CalibrationData")+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("confframe", "antindex")+"</td><td>"+FrameCommon.getProperty("confframe", "RXGAIN")+"</td>" +
				"<td>"+FrameCommon.getProperty("confframe", "TXGAIN")+"</td><td>"+FrameCommon.getProperty("confframe", "AntennaCalibrationResult")+"</td></tr>");
		// Null lists are replaced by empty ones so the searches and size checks below need no null
		// tests.
		if(caliSub == null)
			caliSub = new ArrayList<TConfCalibrationGItem>();
		if(cmpCaliSub == null)
			cmpCaliSub = new ArrayList<TConfCalibrationGItem>();
		
		// The loop covers antennas 0 to 7; the row number shown is the antenna index plus one.
		for(int i=0; i<8; i++){
			String valuerxgain1 = "null";
			String valuetxgain1 = "null";
			String valueantresult1 = "null";
			// sub is reset each pass but only used inside the search; the three value strings keep
			// "null" if no local item has this row index.
			TConfCalibrationGItem sub = null;
			// local values are matched by row index, the BTS values by position
			for(int j=0; j<caliSub.size(); j++){
				sub = caliSub.get(j);
				if(sub.getId().getRowIndex() == i){
					valuerxgain1 = sub.getRxGain()+"";
					valuetxgain1 = sub.getTxGain()+"";
					valueantresult1 = sub.getAntennaCalibrationResult()+"";
					break;
				}
			}
			
			
			// The BTS defaults are also "null", so an antenna missing on both sides compares equal
			// and is skipped.
			String valuerxgain2 = "null";
			String valuetxgain2 = "null";
			String valueantresult2 = "null";
			if(i < cmpCaliSub.size()){
				TConfCalibrationGItem sub2 = cmpCaliSub.get(i);
				valuerxgain2 = sub2.getRxGain()+"";
				valuetxgain2 = sub2.getTxGain()+"";
				valueantresult2 = sub2.getAntennaCalibrationResult()+"";
			}
			// All three values must match for the antenna to be skipped. Example: a local item
			// with row index 2 and rx gain 10 against BTS position 2 with rx gain 12 gives row 3
			// showing local=10, bts=12 in the rx column and both sides of the tx and result
			// columns.
			if(valuerxgain1.equals(valuerxgain2) && valuetxgain1.equals(valuetxgain2) && valueantresult1.equals(valueantresult2)){
				continue;
			}else{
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
		sb.append("</table>");
				
		// flag is cleared by the first reported antenna; the fragment is returned only then.
		if(flag)
			return "";
		else
			return sb.toString();
	}

	/**
	 * Performs the same gain checks as compareCalibrationGeneral, but takes the per-antenna part
	 * from compareSubCalibrationListSecond; first is the local record and second the BTS record,
	 * matching the column order.
	 */
	public static String compareCalibrationGeneralSecond(
			TConfCalibrationGeneral first, TConfCalibrationGeneral second, NetElement element) {
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body>");
		sb.append("<p>BTS ID:"+first.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		
		// equals is called on first's gain, so it must be non-null; a null in second counts as a
		// difference.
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
		// A non-empty calibration fragment makes the whole result non-empty even when both gains
		// matched.
		String calibration = compareSubCalibrationListSecond(first.getListTConfCalibrationGItem(), second.getListTConfCalibrationGItem(), element);
		if(calibration != null && !calibration.equals("")){
			sb.append(calibration);
			flag = false;
		}
		sb.append("</body></html>");
		
		// flag reflects both the gain checks and the calibration fragment.
		if(flag)
			return "";
		else
			return sb.toString();
	}
	
	/**
	 * Works like compareSubCalibrationList: local values are found by row index with the first
	 * match winning, BTS values by list position, missing values default to "null", and any
	 * antenna whose rx gain, tx gain or calibration result differs gets a 1-based row.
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
		
		// The loop starts at antenna 0 and leaves through the check at the bottom of its body.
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
			// A BTS list shorter than the antenna index leaves all three BTS values as "null".
			if(i < cmpCaliSub2.size()){
				TConfCalibrationGItem sub2 = cmpCaliSub2.get(i);
				valuerxgain2 = sub2.getRxGain()+"";
				valuetxgain2 = sub2.getTxGain()+"";
				valueantresult2 = sub2.getAntennaCalibrationResult()+"";
			}
			// Example: a local item with row index 1 and a BTS list holding only one entry leaves
			// BTS position 1 at "null", so antenna 2 is reported with bts=null in all three
			// columns.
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
				
		// The fragment is returned only when at least one compared antenna differed.
		if(flag)
			return "";
		else
			return sb.toString();
	}
	
	/**
	 * Compares only the R3 carrier frequency; first is local and second is BTS, and the heading id
	 * comes from first.
	 */
	public static String compareR3R5Carrier(TConfR3R5Carrier first,
			TConfR3R5Carrier second) {
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body>");
		sb.append("<p align=\"center\">BTS ID:"+first.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		// equals is called on first's value, so it must be non-null; a null in second counts as a
		// difference.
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
	 * Compares ten common-channel parameters, among them the algorithm switch, CiJumpDetection,
	 * the UT and BTS power-lock timers, pair list size, proportion threshold, RAMax, the
	 * profile-message and release-hold timers and HCapWindow, with labels from the
	 * N=1ParametersSetting keys.
	 */
	public static String compareCommonChannelParams(
			TConfCommonChannelSettings first, TConfCommonChannelSettings second) {
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body>");
		sb.append("<p align=\"center\">BTS ID:"+first.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		// Each check calls equals on first's value, so first's getters must return non-null; a
		// null in second just counts as a difference.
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
		// flag stays true only if all ten parameters matched.
		if(flag)
			return "";
		else
			return sb.toString();
	}
	
	/**
	 * Compares seven handoff thresholds, offsets, filter coefficients, period and trigger time
	 * unconditionally, then four restricted-area fields only when
	 * SystemConst.isRestrictAreaEnable() is true.
	 */
	public static String compareHandoffParams(
			TConfSwitchParam first, TConfSwitchParam second) {
		boolean flag = true;
		StringBuffer sb = new StringBuffer();
		sb.append("<html><body>");
		sb.append("<p align=\"center\">BTS ID:"+first.getId()+"</p>");
		sb.append("<table>");
		sb.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe", "local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe", "bts")+"</td></tr>");
		// Each check calls equals on first's value, so first's getters must return non-null; a
		// null in second produces a row showing "null".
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
		// While the setting is off, the four strictarea fields are neither compared nor shown and
		// cannot make the result non-empty on their own; the setting is read on every call, so two
		// calls on the same records can give different results if it changes.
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
			// The stored field name ends in "thres" while the label key ends in "thd"; both sides
			// use the same key, so the two cells read alike.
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
		// flag covers both the unconditional checks and, when enabled, the restricted-area checks.
		if(flag)
			return "";
		else
			return sb.toString();
	}

    /**
     * 比较两个测距参数， 列出所有不同项
     *
     */
    public static String compareDistRanging(TConfRanging tcr,
            TConfRanging tsaTcr) {
        // Compares the ranging switch, the enable and disable thresholds, the percent parameter,
        // the SNR threshold and the ranging offset; tcr is the local record and tsaTcr the BTS
        // record.
        StringBuffer sb = new StringBuffer();
        // isAllTheSame is cleared by any mismatch; it is the only input to the final choice of
        // return value.
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcr.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * RangingSwitch
         */
        if (!tcr.getRangingSwitch().equals(tsaTcr.getRangingSwitch())) {
            // The switch is displayed through the "rangingswitch_" key family; for example a value
            // of 0 looks up "rangingswitch_0", with null passed as the third argument of
            // getNoneNullProperty.
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.ranging_switch")).append("=")
                    .append(
                            FrameCommon.getNoneNullProperty("confframe",
                                    "rangingswitch_" + tcr.getRangingSwitch(),
                                    null));
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.ranging_switch")).append("=")
                    .append(
                            FrameCommon.getNoneNullProperty("confframe",
                                    "rangingswitch_"
                                            + tsaTcr.getRangingSwitch(), null));
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * EnableThreashold
         */
        if (!tcr.getEnableThreashold().equals(tsaTcr.getEnableThreashold())) {
            // Thresholds and the remaining fields are appended as returned, without a display
            // mapping.
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.enable_threashold")).append(
                    "=").append(tcr.getEnableThreashold());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.enable_threashold")).append(
                    "=").append(tsaTcr.getEnableThreashold());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * DisableThreahold
         */
        if (!tcr.getDisableThreahold().equals(tsaTcr.getDisableThreahold())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.disable_threahold")).append(
                    "=").append(tcr.getDisableThreahold());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.disable_threahold")).append(
                    "=").append(tsaTcr.getDisableThreahold());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * Percentparameter
         */
        if (!tcr.getPercentparameter().equals(tsaTcr.getPercentparameter())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.percent_parameter")).append(
                    "=").append(tcr.getPercentparameter());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.percent_parameter")).append(
                    "=").append(tsaTcr.getPercentparameter());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * SNRThreahold
         */
        if (!tcr.getSNRThreahold().equals(tsaTcr.getSNRThreahold())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.snr_threahold")).append("=")
                    .append(tcr.getSNRThreahold());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.snr_threahold")).append("=")
                    .append(tsaTcr.getSNRThreahold());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * RangingOffset
         */
        if (!tcr.getRangingOffset().equals(tsaTcr.getRangingOffset())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.ranging_offset")).append("=")
                    .append(tcr.getRangingOffset());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "RemoteRangingConfiguration.ranging_offset")).append("=")
                    .append(tsaTcr.getRangingOffset());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // An all-equal comparison discards the page and returns "".
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

    /**
     * 比较两个SDMA参数，列出所有不同项
     */
    public static String compareSDMA(TConfSDMA tcs, TConfSDMA tsaTcs) {
        // Compares seven SDMA fields with equals; tcs is the local record and tsaTcs the BTS
        // record.
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcs.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * sdmaEnableFlag
         */
        if (!tcs.getSdmaEnableFlag().equals(tsaTcs.getSdmaEnableFlag())) {
            // The enable flag is rendered through the same "rangingswitch_" key family used for
            // the ranging switch, so the two share one set of display texts; the other SDMA fields
            // are shown as raw values.
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.sdmaEnableSwitch")).append("=")
                    .append(
                            FrameCommon.getNoneNullProperty("confframe",
                                    "rangingswitch_" + tcs.getSdmaEnableFlag(),
                                    null));
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.sdmaEnableSwitch")).append("=")
                    .append(
                            FrameCommon.getNoneNullProperty("confframe",
                                    "rangingswitch_"
                                            + tsaTcs.getSdmaEnableFlag(), null));
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * VoiceSdmaFlag
         */
        if (!tcs.getVoiceSdmaFlag().equals(tsaTcs.getVoiceSdmaFlag())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.voiceSdmaFlag")).append("=").append(
                    tcs.getVoiceSdmaFlag());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.voiceSdmaFlag")).append("=").append(
                    tsaTcs.getVoiceSdmaFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * videoSdmaFlag
         */
        if (!tcs.getVideoSdmaFlag().equals(tsaTcs.getVideoSdmaFlag())) {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.videoSdmaFlag")).append("=").append(
                    tcs.getVideoSdmaFlag());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe",
                    "SDMA.videoSdmaFlag")).append("=").append(
                    tsaTcs.getVideoSdmaFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * sdmaSchType
         */
        if (!tcs.getSdmaSchType().equals(tsaTcs.getSdmaSchType())) {
            // The scheduling type is appended as its raw value, with no key lookup.
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "SDMA.sdmaSchType"))
                    .append("=").append(tcs.getSdmaSchType());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "SDMA.sdmaSchType"))
                    .append("=").append(tsaTcs.getSdmaSchType());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * inRadioResIndTh
         */
        if (!tcs.getInRadioResIndTh().equals(tsaTcs.getInRadioResIndTh())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.inRadioResIndTh")).append("=").append(
                    tcs.getInRadioResIndTh());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.inRadioResIndTh")).append("=").append(
                    tsaTcs.getInRadioResIndTh());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * outRadioResIndTh
         */
        if (!tcs.getOutRadioResIndTh().equals(tsaTcs.getOutRadioResIndTh())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.outRadioResIndTh")).append("=").append(
                    tcs.getOutRadioResIndTh());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.outRadioResIndTh")).append("=").append(
                    tsaTcs.getOutRadioResIndTh());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * wlMatchUserMaxNum
         */
        if (!tcs.getWlMatchUserMaxNum().equals(tsaTcs.getWlMatchUserMaxNum())) {
            // The maximum matched-user count is the last of the seven checks; any single mismatch
            // returns the whole page.
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.wlMatchUserMaxNum")).append("=").append(
                    tcs.getWlMatchUserMaxNum());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "SDMA.wlMatchUserMaxNum")).append("=").append(
                    tsaTcs.getWlMatchUserMaxNum());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // Returns "" when all seven fields matched.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

    /**
     * 比较两个簇配置参数，列出所有不同项
     */
    public static String compareCluster(TConfCluster tcc, TConfCluster tsaTcc) {
        // Compares three cluster fields (flag, sleep period and RsvChResNum); tcc is local and
        // tsaTcc BTS.
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcc.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * cluster flag
         */
        if (!tcc.getFlag().equals(tsaTcc.getFlag())) {
            // equals is called on the local flag, so it must be non-null; a null BTS flag counts
            // as a difference.
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.flag")).append("=").append(
                    tcc.getFlag());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.flag")).append("=").append(
                    tsaTcc.getFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * sleep period
         */
        if (!tcc.getSleepPeriod().equals(tsaTcc.getSleepPeriod())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.sleep_period")).append("=")
                    .append(tcc.getSleepPeriod());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.sleep_period")).append("=")
                    .append(tsaTcc.getSleepPeriod());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * RsvChResNum
         */
        if (!tcc.getRsvChResNum().equals(tsaTcc.getRsvChResNum())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.rsv_ch_res_num")).append("=")
                    .append(tcc.getRsvChResNum());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "ClusterConfiguration.rsv_ch_res_num")).append("=")
                    .append(tsaTcc.getRsvChResNum());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // Only a mismatch in one of the three fields makes the page visible.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }

    }

    /**
     * 比较两个超载配置参数，列出所有不同项
     */
    public static String compareWeakFault(TConfFaultSwitch tcwfs,
            TConfFaultSwitch tsaTcwfs) {
        // Checks only the overall switch flag; the four-argument overload adds the voice settings
        // and the number-prefix table.
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcwfs.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * 超载配置开关
         */
        if (!tcwfs.getFlag().equals(tsaTcwfs.getFlag())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "WeakFaultSwitch.flag")).append("=").append(
                    tcwfs.getFlag());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "WeakFaultSwitch.flag")).append("=").append(
                    tsaTcwfs.getFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // A single differing flag is enough to return the one-row page.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

    /**
     * 比较两个超载配置参数，列出所有不同项
     */
    public static String compareWeakFault(TConfFaultSwitch tcwfs,
            TConfFaultSwitch tsaTcwfs, TConfWeakVoiceFault tcwvf,
            TConfWeakVoiceFault tsaTcwvf) {
        // The overall flag is checked first and on its own. The voice part runs only when the
        // local voice record is non-null: differing voice flags produce one row and nothing more,
        // and equal non-zero flags lead to eight voice-field checks and the prefix list from
        // comparePrefixList. Example: overall flags equal, both voice flags 1, and only the delay
        // interval differing gives one delay-interval row and no prefix section unless the prefix
        // lists also differ.
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + tcwfs.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts")
                + "</td></tr>");

        /**
         * 超载配置开关
         */
        if (!tcwfs.getFlag().equals(tsaTcwfs.getFlag())) {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "WeakFaultSwitch.flag")).append("=").append(
                    tcwfs.getFlag());
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe",
                            "WeakFaultSwitch.flag")).append("=").append(
                    tsaTcwfs.getFlag());
            sb.append("</td></tr>");
            isAllTheSame = false;
        }

        /**
         * 语音超载单个配置flag
         */
        if (tcwvf != null) {
            // tsaTcwvf is read here without its own null check, so it must be non-null whenever
            // tcwvf is.
            if (!tcwvf.getFlag().equals(tsaTcwvf.getFlag())) {
                sb.append("<tr><td>");
                sb.append(
                        FrameCommon.getProperty("confframe",
                                "WeakFaultSwitch.voiceflag")).append("=")
                        .append(tcwvf.getFlag());
                sb.append("</td><td>");
                sb.append(
                        FrameCommon.getProperty("confframe",
                                "WeakFaultSwitch.voiceflag")).append("=")
                        .append(tsaTcwvf.getFlag());
                sb.append("</td></tr>");
                isAllTheSame = false;
            } else {
                if (tcwvf.getFlag() == 0) { // 若语音超载功能关闭，则其它参数不用比了。
                } else {
                    // From here on both voice flags are equal and non-zero, and each voice field
                    // is compared with equals on the local value, so those local getters must
                    // return non-null.
                    if (!tcwvf.getVoice_user_list_file().equals(
                            tsaTcwvf.getVoice_user_list_file())) {
                        sb.append("<tr><td>");
                        sb.append(
                                FrameCommon
                                        .getProperty("confframe",
                                                "WeakFaultSwitch.voicefileflag"))
                                .append("=").append(
                                        tcwvf.getVoice_user_list_file());
                        sb.append("</td><td>");
                        sb.append(
                                FrameCommon
                                        .getProperty("confframe",
                                                "WeakFaultSwitch.voicefileflag"))
                                .append("=").append(
                                        tsaTcwvf.getVoice_user_list_file());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getVoice_user_list_file2().equals(
                            tsaTcwvf.getVoice_user_list_file2())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.voiceuserlistfileflag"))
                                .append("=").append(
                                        tcwvf.getVoice_user_list_file2());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.voiceuserlistfileflag"))
                                .append("=").append(
                                        tsaTcwvf.getVoice_user_list_file2());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getTrunk_list_file().equals(
                            tsaTcwvf.getTrunk_list_file())) {
                        sb.append("<tr><td>");
                        sb.append(
                                FrameCommon
                                        .getProperty("confframe",
                                                "WeakFaultSwitch.voicetrunklistfileflag"))
                                .append("=").append(
                                        tcwvf.getTrunk_list_file());
                        sb.append("</td><td>");
                        sb.append(
                                FrameCommon
                                        .getProperty("confframe",
                                                "WeakFaultSwitch.voicetrunklistfileflag"))
                                .append("=").append(
                                        tsaTcwvf.getTrunk_list_file());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getMulti_call_idle_time().equals(
                            tsaTcwvf.getMulti_call_idle_time())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.groupcallidletime"))
                                .append("=").append(
                                        tcwvf.getMulti_call_idle_time());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.groupcallidletime"))
                                .append("=").append(
                                        tsaTcwvf.getMulti_call_idle_time());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getVoice_max_time().equals(
                            tsaTcwvf.getVoice_max_time())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.maxcallertalkingtime"))
                                .append("=").append(
                                        tcwvf.getVoice_max_time());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.maxcallertalkingtime"))
                                .append("=").append(
                                        tsaTcwvf.getVoice_max_time());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getMulti_call_max_time().equals(
                            tsaTcwvf.getMulti_call_max_time())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.groupcallmaxtime"))
                                .append("=").append(
                                        tcwvf.getMulti_call_max_time());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.groupcallmaxtime"))
                                .append("=").append(
                                        tsaTcwvf.getMulti_call_max_time());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    if (!tcwvf.getDelay_interval().equals(
                            tsaTcwvf.getDelay_interval())) {
                        sb.append("<tr><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.delayenterperiod"))
                                .append("=").append(
                                        tcwvf.getDelay_interval());
                        sb.append("</td><td>");
                        sb
                                .append(
                                        FrameCommon
                                                .getProperty("confframe",
                                                        "WeakFaultSwitch.delayenterperiod"))
                                .append("=").append(
                                        tsaTcwvf.getDelay_interval());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    // The division code is the last of the eight voice-field checks.
                    if (!tcwvf.getDivision_code().equals(
                            tsaTcwvf.getDivision_code())) {
                        sb.append("<tr><td>");
                        sb.append(
                                FrameCommon.getProperty("confframe",
                                        "WeakFaultSwitch.divisioncode")).append(
                                "=").append(tcwvf.getDivision_code());
                        sb.append("</td><td>");
                        sb.append(
                                FrameCommon.getProperty("confframe",
                                        "WeakFaultSwitch.divisioncode")).append(
                                "=").append(tsaTcwvf.getDivision_code());
                        sb.append("</td></tr>");
                        isAllTheSame = false;
                    }
                    sb.append("</table>");

                    // 比较号码前缀列表
                    String out = comparePrefixList(tcwvf.TConfDnInfos,
                            tsaTcwvf.TConfDnInfos);
                    // The prefix fragment carries its own heading paragraph and table and is
                    // appended after the voice rows; it clears isAllTheSame only when it is
                    // non-empty.
                    if (out != null && !out.equals("")) {
                        sb.append(out);
                        isAllTheSame = false;
                    }

                }
            }
        }
        // The body and html tags are closed here on every path, whether or not the voice part ran.
        sb.append("</body></html>");

        // isAllTheSame reflects the overall flag, the voice fields and the prefix list together.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }

    /**
     * 比较两个前缀列表配置，列出所有不同项，若完全相同，则返回空串
     */
    private static String comparePrefixList(List<TConfDnInfo> list1,
            List<TConfDnInfo> list2) {
        // Compares up to twenty number-prefix rows and returns a heading paragraph plus a
        // three-column table of index, prefix and length, or "" when all twenty positions agree.
        StringBuffer sb = new StringBuffer();
        boolean isAllTheSame = true;
        sb.append("<p align=center>"
                + FrameCommon.getProperty("confframe", "WeakFault_codetable_title")
                + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>" + FrameCommon.getProperty("confframe", "index")
                + "</td><td>"
                + FrameCommon.getProperty("confframe", "WeakFaultSwitch.DN_prefix")
                + "</td><td>"
                + FrameCommon.getProperty("confframe", "WeakFaultSwitch.DN_len")
                + "</td></tr>");
        // tcdi is reused as scratch for padding, for the local search and for the BTS read.
        TConfDnInfo tcdi = null;
        // Null lists become new empty lists; for list1 this also means the padding below fills a
        // new list rather than the caller's.
        if (list1 == null) {
            list1 = new ArrayList<TConfDnInfo>();
        }
        if (list2 == null) {
            list2 = new ArrayList<TConfDnInfo>();
        }
        // A non-null local list is padded in place up to twenty entries with default rows (length
        // 0, prefix "0000000000", id with row index equal to the position being filled), so the
        // caller's list grows; the BTS list is not padded. Example: a local list of 3 entries
        // gains 17 defaults with row indices 3 to 19.
        for (int i = list1.size(); i < 20; i++) {
            tcdi = new TConfDnInfo();
            tcdi.setDn_len(0);
            tcdi.setDn_prefix("0000000000");
            tcdi.setId(new TConfDnInfoPK(Long.valueOf(0),
                    Integer.valueOf(i)));
            list1.add(tcdi);
        }

        // Exactly twenty positions are examined, indexed from 0.
        for (int i = 0; i < 20; i++) {
            tcdi = null;

            // 设定default数值
            String prefix1, len1;
            // "null" is the marker for a value that was not found on that side.
            String prefix2 = "null", len2 = "null";
            prefix1 = "null";
            len1 = "null";
            // Local rows are found by matching getRowindex() to i, taking the first match; a local
            // list whose row indices do not cover 0 to 19 leaves the unmatched positions at
            // "null".
            for (int j = 0; j < list1.size(); j++) {
                tcdi = list1.get(j);
                if (tcdi.getId().getRowindex() == i) {
                    prefix1 = tcdi.getDn_prefix();
                    len1 = tcdi.getDn_len() + "";
                    break;
                }
            }
            // BTS rows are taken by position, so a position past the BTS list's end keeps "null"
            // for both its prefix and its length.
            if (i < list2.size()) {
                tcdi = list2.get(i);
                prefix2 = tcdi.getDn_prefix();
                len2 = tcdi.getDn_len() + "";
            }

            // A row is written when either the prefix or the length text differs; its index column
            // shows i as is, starting at 0, unlike the 1-based rows of the other list helpers.
            if (!prefix1.equals(prefix2) || !len1.equals(len2)) {
                sb.append("<tr><td>"
                        + i
                        + "</td><td>"
                        + FrameCommon
                                .getProperty("verifyconfigframe", "local")
                        + "="
                        + prefix1
                        + ", "
                        + FrameCommon.getProperty("verifyconfigframe", "bts")
                        + "=" + prefix2 + "</td><td>"
                        + FrameCommon.getProperty("verifyconfigframe", "local")
                        + "=" + len1 + ", "
                        + FrameCommon.getProperty("verifyconfigframe", "bts")
                        + "=" + len2 + "</td></tr>");
                isAllTheSame = false;
            }

        }

        sb.append("</table>");
        // isAllTheSame is cleared by the first reported position; otherwise "" is returned.
        if (isAllTheSame) {
            return "";
        } else {
            return sb.toString();
        }
    }


    /** 比较SAG配置记录
     * @param localSag 本地记录
     * @param btsSag BTS记录
     * @return 不同点列表html字符串
     */
    static public String compareSAGParam(TConfBackupSag localSag, TConfBackupSag btsSag) {
        // flag is cleared by any mismatch, and the page is returned only in that case.
        StringBuffer buffer = new StringBuffer();
        boolean flag = true;
        buffer.append("<html><body>");
        buffer.append("<p align=\"center\">BTS ID:"+localSag.getId()+"</p>");
        buffer.append("<table>");
        buffer.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe","local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe","bts")+"</td></tr>");
        
        // The signalling address is compared through longValue() here, so a null on either side
        // throws NullPointerException; this first check shows the address only as a used/unused
        // flag.
        if(localSag.getSAGIPforsignal().longValue() != btsSag.getSAGIPforsignal().longValue()) {
           
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.backupsag_usage")).append( "=" );
            // Zero is shown as the "no" text and any other value as "yes"; the same rule is
            // applied to the BTS cell.
            if( localSag.getSAGIPforsignal() == 0 ) buffer.append( FrameCommon.getProperty("all", "no"));
                else buffer.append( FrameCommon.getProperty("all", "yes"));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.backupsag_usage")).append( "=" );
            if( btsSag.getSAGIPforsignal() == 0 ) buffer.append( FrameCommon.getProperty("all", "no"));
                else buffer.append( FrameCommon.getProperty("all", "yes"));
            buffer.append( "</td></tr>" );
            
            flag = false;
        }
        // The detail fields are compared only when at least one side has a non-zero signalling
        // address; when both are zero everything else is skipped. Example: local 0 and BTS
        // non-zero gives the yes/no row and, because the addresses also differ, a second row
        // showing both addresses through ConvertUtil.longToIp.
        if( localSag.getSAGIPforsignal() != 0 || btsSag.getSAGIPforsignal() != 0 ) {
            if( !localSag.getSAGID().equals( btsSag.getSAGID() )) {
                buffer.append( "<tr><td>" );
                // IDs and codes are appended with toString(), so the BTS values must be non-null
                // once a mismatch is found, while equals already requires non-null local values.
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_id")).append( "=" ).append( localSag.getSAGID().toString() );
               buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_id")).append( "=" ).append( btsSag.getSAGID().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( !localSag.getLocationAreaID().equals( btsSag.getLocationAreaID() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.location_areaid")).append( "=" ).append( localSag.getLocationAreaID().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.location_areaid")).append( "=" ).append( btsSag.getLocationAreaID().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            // Voice and signalling addresses are compared as stored values and converted with
            // ConvertUtil.longToIp only for display.
            if( ! localSag.getSAGIPforVoice().equals( btsSag.getSAGIPforVoice() ) ) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforvoice")).append( "=" ).append(ConvertUtil.longToIp(localSag.getSAGIPforVoice()));
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforvoice")).append( "=" ).append(ConvertUtil.longToIp(btsSag.getSAGIPforVoice()));
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGIPforsignal().equals( btsSag.getSAGIPforsignal() ) ) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforsignal")).append( "=" ).append(ConvertUtil.longToIp( localSag.getSAGIPforsignal()));
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforsignal")).append( "=" ).append(ConvertUtil.longToIp(btsSag.getSAGIPforsignal()));
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( !localSag.getSAGRxPortForVoice().equals( btsSag.getSAGRxPortForVoice() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_voice")).append( "=" ).append( localSag.getSAGRxPortForVoice().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_voice")).append( "=" ).append( btsSag.getSAGRxPortForVoice().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGTxPortForVoice().equals( btsSag.getSAGTxPortForVoice() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_voice")).append( "=" ).append( localSag.getSAGTxPortForVoice().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_voice")).append( "=" ).append( btsSag.getSAGTxPortForVoice().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGRxPortForSignal().equals( btsSag.getSAGRxPortForSignal() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_signal")).append( "=" ).append( localSag.getSAGRxPortForSignal().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_signal")).append( "=" ).append( btsSag.getSAGRxPortForSignal().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGTxPortForSignal().equals( btsSag.getSAGTxPortForSignal() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_signal")).append( "=" ).append( localSag.getSAGTxPortForSignal().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_signal")).append( "=" ).append( btsSag.getSAGTxPortForSignal().toString() );
                buffer.append( "</td></tr>");
                flag = false;
            }
            if( ! localSag.getBTSSignalPointCode().equals( btsSag.getBTSSignalPointCode() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.bts_signal_point_code")).append( "=" ).append( localSag.getBTSSignalPointCode().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.bts_signal_point_code")).append( "=" ).append( btsSag.getBTSSignalPointCode().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getSAGSignalPointCode().equals( btsSag.getSAGSignalPointCode() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_signal_point_code")).append( "=" ).append( localSag.getSAGSignalPointCode().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_signal_point_code")).append( "=" ).append( btsSag.getSAGSignalPointCode().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            // The NAT AP key is compared and printed like the ports and point codes, through
            // equals and toString().
            if( ! localSag.getNatAPKey().equals( btsSag.getNatAPKey() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.nat_apkey")).append( "=" ).append( localSag.getNatAPKey().toString() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.nat_apkey")).append( "=" ).append( btsSag.getNatAPKey().toString() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getBSForceUseJitterbuffer().equals( btsSag.getBSForceUseJitterbuffer() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.bsforceusejitterbuffer")).append( "=" ).append( localSag.getBSForceUseJitterbuffer() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.bsforceusejitterbuffer")).append( "=" ).append( btsSag.getBSForceUseJitterbuffer() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getZModelUseJitterbuffer().equals( btsSag.getZModelUseJitterbuffer() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.zmodelusejitterbuffer")).append( "=" ).append( localSag.getZModelUseJitterbuffer() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.zmodelusejitterbuffer")).append( "=" ).append( btsSag.getZModelUseJitterbuffer() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getJitterbufferSize().equals( btsSag.getJitterbufferSize() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbuffersize")).append( "=" ).append( localSag.getJitterbufferSize() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbuffersize")).append( "=" ).append( btsSag.getJitterbufferSize() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            if( ! localSag.getJitterbufferPackageThreshold().equals( btsSag.getJitterbufferPackageThreshold() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbufferpackagethreshold")).append( "=" ).append( localSag.getJitterbufferPackageThreshold() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbufferpackagethreshold")).append( "=" ).append( btsSag.getJitterbufferPackageThreshold() );
                buffer.append( "</td></tr>" );
                flag = false;
            }
            
            // The voice TOS value is the last detail field checked and is appended as returned.
            if( ! localSag.getSAGVoiceTOS().equals( btsSag.getSAGVoiceTOS() )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagvoicetos")).append( "=" ).append( localSag.getSAGVoiceTOS() );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagvoicetos")).append( "=" ).append( btsSag.getSAGVoiceTOS() );
                buffer.append( "</td></tr>" );
                flag = false;
            }

        }
       
        buffer.append("</table>");
        buffer.append("</body></html>");
        // When both signalling addresses were zero and equal, no row was written and flag is still
        // true here.
        if(flag) return "";
        return buffer.toString();
    }
    
    /** 比较wcpe配置记录
     * @param localWcpe 本地记录
     * @param btsWcpe BTS记录
     * @return 不同点列表html字符串
     */
    static public String compareWCPESetting(TConfWCPE localWcpe, TConfWCPE btsWcpe) {
        
        // Compares the work mode, the primary and standby WCPE identifiers and five SAC MAC
        // values. Identifiers are shown with ConvertUtil.eidToString(value, 8) and MAC values with
        // ConvertUtil.macToString(longValue()); the comparison itself is equals on the stored
        // values.
        boolean flag = true;
        StringBuffer buffer = new StringBuffer();
        buffer.append("<html><body>");
        buffer.append("<p align=\"center\">BTS ID:"+localWcpe.getId()+"</p>");
        buffer.append("<table>");
        buffer.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe","local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe","bts")+"</td></tr>");
 
        // The work mode is appended as its raw value.
        if( ! localWcpe.getWorkMode().equals( btsWcpe.getWorkMode() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.work_mode")).append( "=" ).append( localWcpe.getWorkMode() );
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.work_mode")).append( "=" ).append( btsWcpe.getWorkMode() );
            buffer.append( "</td></tr>" );
            flag = false;
        }
        // equals is called on the local identifier, so it must be non-null; the BTS value only
        // needs to be non-null for eidToString, which runs after a mismatch is found.
        if( ! localWcpe.getPrimaryWCPE().equals( btsWcpe.getPrimaryWCPE() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.primary_wcpe")).append( "=" ).append( ConvertUtil.eidToString(localWcpe.getPrimaryWCPE(), 8));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.primary_wcpe")).append( "=" ).append( ConvertUtil.eidToString(btsWcpe.getPrimaryWCPE(), 8));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getStandbyWCPE().equals( btsWcpe.getStandbyWCPE() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.standby_wcpe")).append( "=" ).append( ConvertUtil.eidToString(localWcpe.getStandbyWCPE(), 8));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.standby_wcpe")).append( "=" ).append( ConvertUtil.eidToString(btsWcpe.getStandbyWCPE(), 8));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        // longValue() is taken only for display, after equals has found a mismatch, so a null BTS
        // MAC only throws once a row is being written.
        if( ! localWcpe.getSacMac().equals( btsWcpe.getSacMac() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac2().equals( btsWcpe.getSacMac2() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac2")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac2().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac2")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac2().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac3().equals( btsWcpe.getSacMac3() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac3")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac3().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac3")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac3().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac4().equals( btsWcpe.getSacMac4() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac4")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac4().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac4")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac4().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }
        if( ! localWcpe.getSacMac5().equals( btsWcpe.getSacMac5() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac5")).append( "=" ).append( ConvertUtil.macToString(localWcpe.getSacMac5().longValue()));
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac5")).append( "=" ).append( ConvertUtil.macToString(btsWcpe.getSacMac5().longValue()));
            buffer.append( "</td></tr>" );
            flag = false;
        }

        buffer.append("</table>");
        buffer.append("</body></html>");
        // Returns the page only when at least one of the eight fields differed.
        if(flag) return "";
        return buffer.toString();
    }
    
    
    /** 比较rcpe配置记录
     * @param localRcpe 本地记录
     * @param btsRcpe BTS记录
     * @return 不同点列表html字符串
     */
    static public String compareRCPESetting(TConfRCPE localRcpe, TConfRCPE btsRcpe) {
        // str_a is reused as scratch text for each UID list that is written out.
        StringBuffer buffer = new StringBuffer();
        String str_a;
        boolean flag = true;
        buffer.append("<html><body>");
        buffer.append("<p align=\"center\">BTS ID:"+localRcpe.getId()+"</p>");
        buffer.append("<table>");
        buffer.append("<tr><td>"+FrameCommon.getProperty("verifyconfigframe","local")+"</td><td>"+FrameCommon.getProperty("verifyconfigframe","bts")+"</td></tr>");
 
        // The work mode is shown under the rcpe_switch label as its raw value.
        if( ! localRcpe.getWorkMode().equals( btsRcpe.getWorkMode() )) {
            buffer.append( "<tr><td>" );
            buffer.append(FrameCommon.getProperty("confframe","rcpe_switch")).append( "=" ).append( localRcpe.getWorkMode() );
            buffer.append( "</td><td>" );
            buffer.append(FrameCommon.getProperty("confframe","rcpe_switch")).append( "=" ).append( btsRcpe.getWorkMode() );
            buffer.append( "</td></tr>" );
            flag = false;
        }
        
        // list sizes equal: compare the UIDs item by item below
        boolean flagRCPEList = true;
        // A size mismatch dumps every UID of both sides into one row and clears flagRCPEList so
        // the element-by-element comparison below is skipped; if both lists differ in size, two
        // such rows are written.
        if( localRcpe.getRcpeItems().size() != btsRcpe.getRcpeItems().size() ) {
            str_a = "";
            buffer.append( "<tr><td>" );
            for(int i=0; i<localRcpe.getRcpeItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( localRcpe.getRcpeItems().get(i).getRCPEUid(), 8);
            }
            buffer.append(FrameCommon.getProperty("confframe","rcpe_UId")).append( "=" ).append( str_a );
            buffer.append( "</td><td>" );
            str_a = "";
            for(int i=0; i<btsRcpe.getRcpeItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( btsRcpe.getRcpeItems().get(i).getRCPEUid(), 8);
            }
            buffer.append(FrameCommon.getProperty("confframe","rcpe_UId")).append( "=" ).append( str_a );
            buffer.append( "</td></tr>" );
            flag = false;
            flagRCPEList = false;
        }
        
        // The extended items get the same treatment as the main items, under the rcpe_UId_Ex
        // label.
        if( localRcpe.getRcpeExItems().size() != btsRcpe.getRcpeExItems().size() ) {
            str_a = "";
            buffer.append( "<tr><td>" );
            for(int i=0; i<localRcpe.getRcpeExItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( localRcpe.getRcpeExItems().get(i).getRCPEUid(), 8);
            }
            buffer.append(FrameCommon.getProperty("confframe","rcpe_UId_Ex")).append( "=" ).append( str_a );
            buffer.append( "</td><td>" );
            str_a = "";
            for(int i=0; i<btsRcpe.getRcpeExItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( btsRcpe.getRcpeExItems().get(i).getRCPEUid(), 8);
            }
            buffer.append(FrameCommon.getProperty("confframe","rcpe_UId_Ex")).append( "=" ).append( str_a );
            buffer.append( "</td></tr>" );
            flag = false;
            flagRCPEList = false;
        }
        
        // Both sizes match here, so indexing btsRcpe's lists with the local index stays in range.
        // UIDs are joined with leading spaces in list order, so the same set in another order
        // still counts as a difference; for example local [A, B] against BTS [B, A] gives " A B"
        // and " B A" and one row.
        if( flagRCPEList == true ) {
            String str_b;
            str_a = "";
            str_b = "";
            for(int i=0; i<localRcpe.getRcpeItems().size(); i++ ) {
                str_a = str_a + " " + ConvertUtil.eidToString( localRcpe.getRcpeItems().get(i).getRCPEUid(), 8);
                str_b = str_b + " " + ConvertUtil.eidToString( btsRcpe.getRcpeItems().get(i).getRCPEUid(), 8);
            }
            // The " RCPE+" marker and the extra UIDs are added only when there are extended items;
            // since the sizes are equal, both strings get the marker together.
            if( localRcpe.getRcpeExItems().size() != 0 ) {
                str_a = str_a + " RCPE+";
                str_b = str_b + " RCPE+";
                for(int i=0; i<localRcpe.getRcpeExItems().size(); i++ ) {
                    str_a = str_a + " " + ConvertUtil.eidToString( localRcpe.getRcpeExItems().get(i).getRCPEUid(), 8);
                    str_b = str_b + " " + ConvertUtil.eidToString( btsRcpe.getRcpeExItems().get(i).getRCPEUid(), 8);
                }
            }
            // Main and extended UIDs share one row, both under the rcpe_UId label.
            if( ! str_a.equals( str_b )) {
                buffer.append( "<tr><td>" );
                buffer.append(FrameCommon.getProperty("confframe","rcpe_UId")).append( "=" ).append( str_a );
                buffer.append( "</td><td>" );
                buffer.append(FrameCommon.getProperty("confframe","rcpe_UId")).append( "=" ).append( str_b );
                buffer.append( "</td></tr>" );
                flag = false;
            }
        }
        
        buffer.append("</table>");
        buffer.append("</body></html>");
        // flag is cleared by the work-mode row, a size row or the joined-UID row.
        if(flag) return "";
        return buffer.toString();
    }

	/**
	 * psc is the local record and serverVersionPSC the record shown in the BTS column. Compares
	 * the power-saving switch, the ts1 and ts2 channel and user thresholds and four temperature
	 * thresholds with equals.
	 */
	public static String comparePowerSavingConfig( TConfPowerSaving psc, TConfPowerSaving serverVersionPSC ) {
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + psc.getId() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		// equals is called on psc's value, so psc's getters must return non-null; a null on the
		// other side counts as a difference.
		if( !psc.getPowerSavingSwitch().equals(serverVersionPSC.getPowerSavingSwitch()) ){
			
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.power_saving_switch") ).append("=").append( psc.getPowerSavingSwitch() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.power_saving_switch") ).append("=").append( serverVersionPSC.getPowerSavingSwitch() );
			differ.append("</td></tr>");
            
			identical = false;
		}
		// Threshold values are appended with toString(), so the second record's value must be
		// non-null once a mismatch is found.
		if ( !psc.getReservedTs1ChannelThreshold().equals(serverVersionPSC.getReservedTs1ChannelThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_channel_threshold") ).append("=").append( psc.getReservedTs1ChannelThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_channel_threshold") ).append("=").append( serverVersionPSC.getReservedTs1ChannelThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getReservedTs1UserThreshold().equals( serverVersionPSC.getReservedTs1UserThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_user_threshold") ).append("=").append(  psc.getReservedTs1UserThreshold().toString());
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts1_user_threshold") ).append("=").append(  serverVersionPSC.getReservedTs1UserThreshold().toString());
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getReservedTs2ChannelThreshold().equals(serverVersionPSC.getReservedTs2ChannelThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_channel_threshold") ).append("=").append( psc.getReservedTs2ChannelThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_channel_threshold") ).append("=").append(  serverVersionPSC.getReservedTs2ChannelThreshold().toString());
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getReservedTs2UserThreshold().equals(serverVersionPSC.getReservedTs2UserThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_user_threshold") ).append("=").append( psc.getReservedTs2UserThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.reserved_ts2_user_threshold") ).append("=").append( serverVersionPSC.getReservedTs2UserThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		// The four temperature thresholds follow the same pattern, one independent row per
		// mismatch.
		if ( !psc.getOpen1TemperatureThreshold().equals( serverVersionPSC.getOpen1TemperatureThreshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_1_temperature_threshold") ).append("=").append( psc.getOpen1TemperatureThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_1_temperature_threshold") ).append("=").append( serverVersionPSC.getOpen1TemperatureThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getOpen2TemperatureThreshold().equals( serverVersionPSC.getOpen2TemperatureThreshold() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_2_temperature_threshold") ).append("=").append( psc.getOpen2TemperatureThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_2_temperature_threshold") ).append("=").append( serverVersionPSC.getOpen2TemperatureThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getOpen3TemperatureThreshold().equals( serverVersionPSC.getOpen3TemperatureThreshold() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_3_temperature_threshold") ).append("=").append( psc.getOpen3TemperatureThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_3_temperature_threshold") ).append("=").append( serverVersionPSC.getOpen3TemperatureThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !psc.getOpen4TemperatureThreshold().equals( serverVersionPSC.getOpen4TemperatureThreshold() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_4_temperature_threshold") ).append("=").append( psc.getOpen4TemperatureThreshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "PowerSavingConfig.open_4_temperature_threshold") ).append("=").append( serverVersionPSC.getOpen4TemperatureThreshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		
		differ.append("</table>");
		differ.append("</body></html>");
		// identical stays true only if all nine fields matched.
		if( identical ){
			return "";
		}
		return differ.toString();
	}
	
	
	public static String compareDataserviceConfig( TConfDataservice dataService, TConfDataservice serverVersionDataService )
	{
		
		// dataService is the local record and serverVersionDataService the one shown in the BTS
		// column. Twelve data-service fields are compared with equals, followed by an IPv6 block.
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + dataService.getId() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		// Each check calls equals on the local value, so the local getters must return non-null; a
		// null on the other side counts as a difference.
		if( !dataService.getEgressarpproxy().equals(serverVersionDataService.getEgressarpproxy()) ){
			
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.egressarpproxy") ).append("=").append( dataService.getEgressarpproxy() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.egressarpproxy") ).append("=").append( serverVersionDataService.getEgressarpproxy() );
			differ.append("</td></tr>");
            
			identical = false;
		}
		if ( !dataService.getPeertopeerbridging().equals(serverVersionDataService.getPeertopeerbridging()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.peertopeerbridging") ).append("=").append( dataService.getPeertopeerbridging() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.peertopeerbridging") ).append("=").append( serverVersionDataService.getPeertopeerbridging() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getLearnedbridgeagingtimerlength().equals( serverVersionDataService.getLearnedbridgeagingtimerlength()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.learnedbridgeagingtimerlength") ).append("=").append(  dataService.getLearnedbridgeagingtimerlength());
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.learnedbridgeagingtimerlength") ).append("=").append(  serverVersionDataService.getLearnedbridgeagingtimerlength());
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getMobility().equals(serverVersionDataService.getMobility()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.mobility") ).append("=").append( dataService.getMobility() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.mobility") ).append("=").append(  serverVersionDataService.getMobility());
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getRoutingareaid().equals(serverVersionDataService.getRoutingareaid()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.routingareaid") ).append("=").append( dataService.getRoutingareaid() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.routingareaid") ).append("=").append( serverVersionDataService.getRoutingareaid() );
			differ.append("</td></tr>");
			identical = false;
		}
		// The second routing area id is compared only when the BTS value is non-null; a null BTS
		// value skips the row instead of counting as a difference, while the local value must
		// still be non-null whenever the check runs.
		if ( null!=serverVersionDataService.getRoutingareaid2() 
                && !dataService.getRoutingareaid2().equals(serverVersionDataService.getRoutingareaid2()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.routingareaid2") ).append("=").append( dataService.getRoutingareaid2() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.routingareaid2") ).append("=").append( serverVersionDataService.getRoutingareaid2() );
			differ.append("</td></tr>");
			identical = false;
		}
		// The remaining fields go back to the unconditional pattern, one row per mismatch.
		if ( !dataService.getPppsessionkeepalivetimerlength().equals(serverVersionDataService.getPppsessionkeepalivetimerlength()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.pppsessionkeepalivetimerlength") ).append("=").append( dataService.getPppsessionkeepalivetimerlength() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.pppsessionkeepalivetimerlength") ).append("=").append( serverVersionDataService.getPppsessionkeepalivetimerlength() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getAccesscontrol().equals( serverVersionDataService.getAccesscontrol()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.accesscontrol") ).append("=").append( dataService.getAccesscontrol() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.accesscontrol") ).append("=").append( serverVersionDataService.getAccesscontrol() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getEgressbroadcastfiltering().equals( serverVersionDataService.getEgressbroadcastfiltering() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering") ).append("=").append( dataService.getEgressbroadcastfiltering() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering") ).append("=").append( serverVersionDataService.getEgressbroadcastfiltering() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getTagBTSIDasagentcircuitID().equals( serverVersionDataService.getTagBTSIDasagentcircuitID() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tagbtsidasagentcircuitid") ).append("=").append( dataService.getTagBTSIDasagentcircuitID() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tagbtsidasagentcircuitid") ).append("=").append( serverVersionDataService.getTagBTSIDasagentcircuitID() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getTagEIDasagentremoteID().equals( serverVersionDataService.getTagEIDasagentremoteID() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tageidasagentremoteid") ).append("=").append( dataService.getTagEIDasagentremoteID() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tageidasagentremoteid") ).append("=").append( serverVersionDataService.getTagEIDasagentremoteID() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !dataService.getTagEIDasPPPoE().equals( serverVersionDataService.getTagEIDasPPPoE() ) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tageidaspppoe") ).append("=").append( dataService.getTagEIDasPPPoE() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "DataService.tageidaspppoe") ).append("=").append( serverVersionDataService.getTagEIDasPPPoE() );
			differ.append("</td></tr>");
			identical = false;
		}
        
        //IPv6 config
        if(null != serverVersionDataService.getConfIPv6()){
            // This block runs only when the BTS record has an IPv6 part; the local record must
            // then have one too, since its fields are read without a check.
            TConfDataserviceIPv6 dataservice6 = dataService.getConfIPv6();
            TConfDataserviceIPv6 serverDataservice6 = serverVersionDataService.getConfIPv6();
            // The IPv6 flag is shown under the isConfIPv6 label as its raw value.
            if( !dataservice6.getFlag().equals(serverDataservice6.getFlag()) )
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.isConfIPv6") ).append("=").append( dataservice6.getFlag() );
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.isConfIPv6") ).append("=").append( serverDataservice6.getFlag() );
                differ.append("</td></tr>");
                identical = false;
            }
            
            // The egress broadcast filtering row reuses the IPv4 label, so the IPv4 and IPv6 rows
            // read alike and are told apart only by their position in the table.
            if ( !dataservice6.getEgressbroadcastfiltering().equals( serverDataservice6.getEgressbroadcastfiltering() ) )
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering") ).append("=").append( dataservice6.getEgressbroadcastfiltering() );
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.egressbroadcastfiltering") ).append("=").append( serverDataservice6.getEgressbroadcastfiltering() );
                differ.append("</td></tr>");
                identical = false;
            }
            
            // The two ND proxy settings and the aging timer exist only in the IPv6 part and use
            // their own ipv6 labels.
            if(!dataservice6.getEgressndproxy().equals(serverDataservice6.getEgressndproxy()))
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.egressndproxy") ).append("=").append( dataservice6.getEgressndproxy() );
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.egressndproxy") ).append("=").append( serverDataservice6.getEgressndproxy() );
                differ.append("</td></tr>");
                identical = false;
            }
            
            if(!dataservice6.getIngressndproxy().equals(serverDataservice6.getIngressndproxy()))
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.ingressndproxy") ).append("=").append( dataservice6.getIngressndproxy() );
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6.ingressndproxy") ).append("=").append( serverDataservice6.getIngressndproxy() );
                differ.append("</td></tr>");
                identical = false;
            }
            
            if ( !dataservice6.getLearnedbridgeagingtimerlength().equals( serverDataservice6.getLearnedbridgeagingtimerlength()) )
            {
                differ.append("<tr><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6learnedbridgeagingtimerlength") ).append("=").append(  dataservice6.getLearnedbridgeagingtimerlength());
                differ.append("</td><td>");
                differ.append( FrameCommon.getProperty("confframe", "DataService.ipv6learnedbridgeagingtimerlength") ).append("=").append(  serverDataservice6.getLearnedbridgeagingtimerlength());
                differ.append("</td></tr>");
                identical = false;
            }
        }
		
		
		
		differ.append("</table>");
		differ.append("</body></html>");
		// identical is cleared by any IPv4 or IPv6 mismatch.
		if( identical ){
			return "";
		}
		return differ.toString();
	}
	public static String compareRRULightModuleConfig( RRUGModuleGetRsp moduleGetRsp, RRUGModuleGetRsp serverVersionGetRsp ){
		
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + moduleGetRsp.getBtsID() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		
		differ.append("</table>");
		differ.append("</body></html>");
		if( identical ){
			return "";
		}
		return differ.toString();
	}
	
	
	/**
	 * env is the local record and serverVersionEnv the one shown in the BTS column; compares the
	 * high and low temperature thresholds and the high and low current thresholds.
	 */
	public static String compareRRUEnvConfig( TConfRRUEnv env, TConfRRUEnv serverVersionEnv ) {
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + env.getId() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		// equals is called on env's value, and toString() on both values when writing the row, so
		// both must be non-null once a mismatch is found.
		if( !env.getTemperature_high_threshold().equals(serverVersionEnv.getTemperature_high_threshold()) ){
			
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_temphighlimit") ).append("=").append( env.getTemperature_high_threshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_temphighlimit") ).append("=").append( serverVersionEnv.getTemperature_high_threshold().toString() );
			differ.append("</td></tr>");
            
			identical = false;
		}
		if ( !env.getTemperature_low_threshold().equals(serverVersionEnv.getTemperature_low_threshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_templowlimit") ).append("=").append( env.getTemperature_low_threshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_templowlimit") ).append("=").append( serverVersionEnv.getTemperature_low_threshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !env.getCurrent_high_threshold().equals(serverVersionEnv.getCurrent_high_threshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_curhighlimit") ).append("=").append( env.getCurrent_high_threshold().toString() );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_curhighlimit") ).append("=").append( serverVersionEnv.getCurrent_high_threshold().toString() );
			differ.append("</td></tr>");
			identical = false;
		}
		if ( !env.getCurrent_low_threshold().equals( serverVersionEnv.getCurrent_low_threshold()) )
		{
			differ.append("<tr><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_curlowlimit") ).append("=").append(  env.getCurrent_low_threshold().toString());
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rruenvironment_curlowlimit") ).append("=").append(  serverVersionEnv.getCurrent_low_threshold().toString());
			differ.append("</td></tr>");
			identical = false;
		}
		
		differ.append("</table>");
		differ.append("</body></html>");
		// Returns "" when all four thresholds matched.
		if( identical ){
			return "";
		}
		return differ.toString();
	}
	
	/**
	 * Only the sync switch is compared; synC is local and serverSynC is shown in the BTS column.
	 */
	public static String compareRRUSynSwitchConfig( TConfRRUSynSwitch synC, TConfRRUSynSwitch serverSynC ) {
		boolean identical = true;
		StringBuffer differ = new StringBuffer();
		differ.append("<html><body>");
		differ.append( "<p align=\"center\">BTS ID:" + synC.getId() + "</p>" );
		differ.append("<table>");
		differ.append( "<tr><td>" + FrameCommon.getProperty("verifyconfigframe", "local") + "</td><td>"
				 + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>" );
		if( !synC.getSwitch().equals(serverSynC.getSwitch()) ){
			
			differ.append("<tr><td>");
			// The switch is shown as the text under the key "rrusynswitch_" plus its int value;
			// for example 1 looks up "rrusynswitch_1", with null passed as the third argument of
			// getNoneNullProperty.
			differ.append( FrameCommon.getProperty("confframe", "rrusynswitch") ).append("=")
			.append( FrameCommon.getNoneNullProperty("confframe", "rrusynswitch_" + synC.getSwitch().intValue(), null ) );
			differ.append("</td><td>");
			differ.append( FrameCommon.getProperty("confframe", "rrusynswitch") ).append("=")
			.append( FrameCommon.getNoneNullProperty("confframe", "rrusynswitch_" + serverSynC.getSwitch().intValue(), null ) );
			differ.append("</td></tr>");
            
			identical = false;
		}
		differ.append("</table>");
		differ.append("</body></html>");
		if( identical ){
			return "";
		}
		return differ.toString();
	}


    /**
     * Compares the SCG index and the timeslot with equals and prints their intValue(); the result
     * is held in retStr.
     */
    public static String compareLocResourceConf(TConfLocResource localConf,
            TConfLocResource btsConf)
    {
        // retStr starts as "" and is replaced by the page only when resultFlag was cleared.
        String retStr = "";
        boolean resultFlag = true;
        StringBuffer sb = new StringBuffer();
        sb
                .append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + localConf.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>");

        // equals is called on the local value, and intValue() on both values for display, so both
        // must be non-null once a mismatch is found.
        if (!localConf.getScgindex().equals(btsConf.getScgindex()))
        {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "scgindex"))
                    .append("=").append(localConf.getScgindex().intValue());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "scgindex"))
                    .append("=").append(btsConf.getScgindex().intValue());
            sb.append("</td></tr>");
            resultFlag = false;
        }
        if (!localConf.getTimeslot().equals(btsConf.getTimeslot()))
        {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "timeslot"))
                    .append("=").append(localConf.getTimeslot().intValue());
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "timeslot"))
                    .append("=").append(btsConf.getTimeslot().intValue());
            sb.append("</td></tr>");
            resultFlag = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // resultFlag stays true only when both fields matched.
        if (resultFlag)
        {
            retStr = "";
        }
        else
        {
            retStr = sb.toString();
        }
        return retStr;
    }

    /**
     * Compares the two forbidden-region item lists as a whole and writes at most one row, which
     * holds every item of each side.
     */
    public static String compareForbidRegion(TConfForbidRegion localConf,
            TConfForbidRegion btsConf)
    {
        // retStr stays "" unless some difference was recorded.
        String retStr = "";
        boolean resultFlag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + localConf.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>");

        // With equal sizes, items are paired by position and each side is rendered to one text
        // block; the single row appears only if the blocks differ. Order matters, so the same
        // items in another order are reported.
        if (localConf.TConfForbidRegionItems.size() == btsConf.TConfForbidRegionItems
                .size())
        {
            String s_local = "";
            String s_bts = "";
            // Both lists are indexed with the same i, which stays in range because their sizes
            // were just found equal.
            for (int i = 0; i < localConf.TConfForbidRegionItems.size(); i++)
            {
                // Each item becomes "<br>bchinfo:...,Btsid:...,<start frequency
                // label>:...,<sequence label>:...", with the BTS id formatted by
                // ConvertUtil.eidToString(..., 8); the labels are the same on both sides, so any
                // difference comes from the item values.
                s_local += "<br>bchinfo:"
                        + localConf.TConfForbidRegionItems.get(i).getBchInfo()
                        + ",Btsid:"
                        + ConvertUtil.eidToString(
                                localConf.TConfForbidRegionItems.get(i)
                                        .getBtsid(), 8)
                        + ","
                        + FrameCommon.getProperty("confframe",
                                "startFreqIndex")
                        + ":"
                        + localConf.TConfForbidRegionItems.get(i).getBtsfreq()
                        + ","
                        + FrameCommon.getProperty("confframe", "BtsSeqID")
                        + ":"
                        + localConf.TConfForbidRegionItems.get(i).getBtsseq();
                s_bts += "<br>bchinfo:"
                        + btsConf.TConfForbidRegionItems.get(i).getBchInfo()
                        + ",Btsid:"
                        + ConvertUtil.eidToString(
                                btsConf.TConfForbidRegionItems.get(i).getBtsid(), 8)
                        + ","
                        + FrameCommon.getProperty("confframe",
                                "startFreqIndex")
                        + ":"
                        + btsConf.TConfForbidRegionItems.get(i).getBtsfreq()
                        + ","
                        + FrameCommon.getProperty("confframe", "BtsSeqID")
                        + ":"
                        + btsConf.TConfForbidRegionItems.get(i).getBtsseq();
            }
            // An empty pair of lists gives two empty strings, which are equal, so no row is
            // written.
            if (!s_local.equals(s_bts))
            {
                sb.append("<tr><td>");
                sb.append(s_local);
                sb.append("</td><td>");
                sb.append(s_bts);
                sb.append("</td></tr>");
                resultFlag = false;
            }

        }
        else
        {
            // Different sizes always count as a difference: both full lists are written into one
            // row without pairing them. Example: 2 local items and 3 BTS items give one row
            // listing 2 and 3 entries even if the first two match.
            String s_local = "";
            String s_bts = "";
            sb.append("<tr><td>");

            // Each side is rendered in the same per-item format as in the equal-size branch.
            for (int i = 0; i < localConf.TConfForbidRegionItems.size(); i++)
            {
                TConfForbidRegionItem item = localConf.TConfForbidRegionItems.get(i);
                s_local += "<br>bchinfo:"
                        + item.getBchInfo()
                        + ",Btsid:"
                        + ConvertUtil.eidToString(item.getBtsid(), 8)
                        + ","
                        + FrameCommon.getProperty("confframe",
                                "startFreqIndex")
                        + ":"
                        + item.getBtsfreq()
                        + ","
                        + FrameCommon.getProperty("confframe", "BtsSeqID")
                        + ":"
                        + item.getBtsseq();
            }
            sb.append(s_local);
            sb.append("</td><td>");
            for (int i = 0; i < btsConf.TConfForbidRegionItems.size(); i++)
            {
                TConfForbidRegionItem item = btsConf.TConfForbidRegionItems.get(i);
                s_bts += "<br>bchinfo:"
                        + item.getBchInfo()
                        + ",Btsid:"
                        + ConvertUtil.eidToString(item.getBtsid(), 8)
                        + ","
                        + FrameCommon.getProperty("confframe",
                                "startFreqIndex")
                        + ":"
                        + item.getBtsfreq()
                        + ","
                        + FrameCommon.getProperty("confframe", "BtsSeqID")
                        + ":"
                        + item.getBtsseq();
            }
            sb.append(s_bts);
            sb.append("</td></tr>");

            // resultFlag is cleared unconditionally in this branch, whatever the items contain.
            resultFlag = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        if (resultFlag)
        {
            retStr = "";
        }
        else
        {
            retStr = sb.toString();
        }
        return retStr;
    }

    public static String compareDBSBoardcast(TConfDbsBroadcast localConf,
            TConfDbsBroadcast btsConf)
    {
        // Compares the DBS server address, the server port, the broadcast port and the NAT AP key;
        // retStr holds the result.
        String retStr = "";
        boolean resultFlag = true;
        StringBuffer sb = new StringBuffer();
        sb.append("<html><body>");
        sb.append("<p align=\"center\">BTS ID:" + localConf.getId() + "</p>");
        sb.append("<table>");
        sb.append("<tr><td>"
                + FrameCommon.getProperty("verifyconfigframe", "local")
                + "</td><td>"
                + FrameCommon.getProperty("verifyconfigframe", "bts") + "</td></tr>");

        // Both addresses are converted to text first and the texts compared, so the check follows
        // what ConvertUtil.longToIp returns for each value.
        String serverIpLocal = ConvertUtil.longToIp(localConf
                .getDbs_server_ip());
        String serverIpBts = ConvertUtil.longToIp(btsConf.getDbs_server_ip());

        if (!serverIpLocal.equals(serverIpBts))
        {
            sb.append("<tr><td>");
            sb.append(
                    FrameCommon.getProperty("confframe", "serverIpAddress"))
                    .append("=").append(serverIpLocal);
            sb.append("</td><td>");
            sb.append(
                    FrameCommon.getProperty("confframe", "serverIpAddress"))
                    .append("=").append(serverIpBts);
            sb.append("</td></tr>");
            resultFlag = false;
        }
        // Null-aware comparison: two nulls count as equal, one null counts as a difference, and
        // otherwise equals decides. Example: a null local port and a BTS port of 5000 give
        // "label=" in the local cell and "label=5000" in the BTS cell.
        if (localConf.getDbs_server_port() == null
                ? btsConf.getDbs_server_port() != null
                : !localConf.getDbs_server_port().equals(btsConf.getDbs_server_port()))
        {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "portNumber"))
                    .append("=");
            // A null side writes the label and "=" with no value after it.
            if (null != localConf.getDbs_server_port())
            {
                sb.append(localConf.getDbs_server_port().intValue());
            }
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "portNumber"))
                    .append("=");
            if (null != btsConf.getDbs_server_port())
            {
                sb.append(btsConf.getDbs_server_port().intValue());
            }
            sb.append("</td></tr>");
            resultFlag = false;
        }
        // The broadcast port uses the same null-aware comparison and empty-value display as the
        // server port.
        if (localConf.getBs_broadcast_port() == null
                ? btsConf.getBs_broadcast_port() != null
                : !localConf.getBs_broadcast_port().equals(btsConf.getBs_broadcast_port()))
        {
            sb.append("<tr><td>");
            sb
                    .append(
                            FrameCommon.getProperty("confframe",
                                    "boardcastPortNumber")).append("=");
            if (null != localConf.getBs_broadcast_port())
            {
                sb.append(localConf.getBs_broadcast_port().intValue());
            }
            sb.append("</td><td>");
            sb
                    .append(
                            FrameCommon.getProperty("confframe",
                                    "boardcastPortNumber")).append("=");
            if (null != btsConf.getBs_broadcast_port())
            {
                sb.append(btsConf.getBs_broadcast_port().intValue());
            }
            sb.append("</td></tr>");
            resultFlag = false;
        }

        // The NAT AP key follows the same null-aware rule as the two ports.
        if (localConf.getNatApKey() == null
                ? btsConf.getNatApKey() != null
                : !localConf.getNatApKey().equals(btsConf.getNatApKey()))
        {
            sb.append("<tr><td>");
            sb.append(FrameCommon.getProperty("confframe", "nat_ap_key"))
                    .append("=");
            if (null != localConf.getNatApKey())
            {
                sb.append(localConf.getNatApKey().intValue());
            }
            sb.append("</td><td>");
            sb.append(FrameCommon.getProperty("confframe", "nat_ap_key"))
                    .append("=");
            if (null != btsConf.getNatApKey())
            {
                sb.append(btsConf.getNatApKey().intValue());
            }
            sb.append("</td></tr>");
            resultFlag = false;
        }

        sb.append("</table>");
        sb.append("</body></html>");
        // resultFlag is cleared by any of the four checks; otherwise retStr stays "".
        if (resultFlag)
        {
            retStr = "";
        }
        else
        {
            retStr = sb.toString();
        }
        return retStr;
    }
}
