package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.util.ConvertUtil;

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
		// isEqual is never cleared here because no field is compared, so this method always
		// returns an empty string and the HTML built below is discarded.
		boolean isEqual = true;
		StringBuffer str = new StringBuffer();
		str.append("<html><body>");
		// localAclTotal is dereferenced for its id even though the report is never returned, so a
		// null local record still throws NullPointerException.
		str.append("<p>BTS ID").append(":").append(localAclTotal.getId()).append("</p>");
		str.append("<table>");

		str.append("</table>");
		str.append("</body></html>");

		// The empty string is how callers detect that the records match; any non-empty result is
		// the complete HTML document.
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
		boolean isEqual = true;
		StringBuffer str = new StringBuffer();
		str.append("<html><body>");
		str.append("<p align=\"center\">BTS ID").append(":").append(localAirlink.getId()).append("</p>");
		str.append("<table>");
		// The header row fixes the column order: the first cell of every difference row is the
		// local value and the second is the BTS value, and each row below must keep that order.
		str.append("<tr><td>").append(FrameCommon.getProperty("verifyconfigframe", "local"))
				.append("</td><td>").append(FrameCommon.getProperty("verifyconfigframe", "bts"))
				.append("</td></tr>");

		// Each comparison calls equals on the local value, so a null local field throws
		// NullPointerException, while a null BTS field against a non-null local one counts as a
		// difference.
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

		// The comparison uses equals, so two values that are numerically equal but of different
		// wrapper types would still be reported as different.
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

		str.append("<tr><td colspan=2>");
		str.append(FrameCommon.getProperty("confframe", "Airlink.airlinkinfo"));
		// This "skip" row is appended unconditionally, but it only appears in the output when at
		// least one of the fields above differs; on its own it never makes the report non-empty.
		str.append(": ").append(FrameCommon.getProperty("all", "skip"));
		str.append("</td></tr>");

		str.append("</table>");
		str.append("</body></html>");

		// The result is non-empty only if some field differed, so a caller can test isEmpty
		// without parsing the HTML.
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
		boolean isEqual = true;
		StringBuffer str = new StringBuffer();
		str.append("<html><body>");
		str.append("<p align=\"center\">BTS ID").append(":").append(localLink.getId()).append("</p>");
		str.append("<table>");
		str.append("<tr><td>").append(FrameCommon.getProperty("verifyconfigframe", "local"))
				.append("</td><td>").append(FrameCommon.getProperty("verifyconfigframe", "bts"))
				.append("</td></tr>");

		// These thresholds are compared independently, and every differing field adds its own row,
		// so one report can list several mismatches.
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

		// The result is returned only when some row above cleared isEqual; the title, header and
		// closing tags alone never make it non-empty.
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
		boolean isEqual = true;
		StringBuffer str = new StringBuffer();
		str.append("<html><body>");
		// The BTS ID in the title is taken from the local record, and the BTS record's id is never
		// checked against it.
		str.append("<p align=\"center\">BTS ID").append(":").append(localTCBill.getId()).append("</p>");
		str.append("<table>");
		str.append("<tr><td>").append(FrameCommon.getProperty("verifyconfigframe", "local"))
				.append("</td><td>").append(FrameCommon.getProperty("verifyconfigframe", "bts"))
				.append("</td></tr>");

		// The values are unboxed with intValue before comparing, so a null on either side throws
		// NullPointerException; this also avoids Integer reference comparison, which is unreliable
		// outside the small-value cache.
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
		if (localTCBill.getChargeIp().longValue() != btsTCBill.getChargeIp().longValue()) {
			isEqual = false;
			str.append("<tr><td>");
			// The address is shown in dotted form only for display, while the mismatch test above
			// compares the raw numbers.
			str.append(FrameCommon.getProperty("confframe", "chargeIP")).append("=").append(ConvertUtil.longToIp(localTCBill.getChargeIp()));
			str.append("</td><td>");
			str.append(FrameCommon.getProperty("confframe", "chargeIP")).append("=").append(ConvertUtil.longToIp(btsTCBill.getChargeIp()));
			str.append("</td></tr>");
		}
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

		return isEqual ? "" : str.toString();
	}
}
