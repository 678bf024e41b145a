package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.util.ConvertUtil;

/**
 * Static helpers that build an HTML table of the fields that differ between the locally stored
 * configuration and the one read from the BTS. Each method checks only the fields listed in it,
 * and each differing field becomes one row of the form label=value in both columns.
 */
public class VerifyConfigUtil {
	/**
	 * Compare local object and BTS object for VerifyConfigFrame.
	 * 
	 * @param localBtsgeneraldata
	 * @param btsBtsgeneraldata
	 * @return different property in html
	 */
	public static String compareBtsgeneraldata(TConfBtsgeneraldata localBtsgeneraldata, TConfBtsgeneraldata btsBtsgeneraldata) {
		boolean same = true;
		StringBuffer diff_html = new StringBuffer();
		diff_html.append("<html><body>");
		// The ID in the heading always comes from the local object. The BTS object's ID is never
		// read or compared.
		diff_html.append("<p>BTS ID:" + localBtsgeneraldata.getId() + "</p>");
		diff_html.append("<table>");
		// This header row sets the column order used by every row below: the local value on the
		// left, the value reported by the BTS on the right.
		diff_html.append("<tr><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "local") + "</td><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "bts") + "</td></tr>");
		// Each field is compared with equals() called on the local value, so a null local field
		// throws NullPointerException. A null BTS field where the local one is set counts as a
		// difference.
		if (!localBtsgeneraldata.getBootupdatasource().equals(btsBtsgeneraldata.getBootupdatasource())) {
			diff_html.append("<tr><td>");
			// The raw value is not shown. It is turned into a key such as "dataresource_" plus the
			// value, and that key's text from the confframe bundle is displayed, so each possible
			// value needs a matching key there.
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
		// Addresses are stored as numbers and compared numerically. They are only turned into
		// dotted form by ConvertUtil.longToIp for display, so formatting never affects whether two
		// addresses match.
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
		// These addresses are appended as stored, without longToIp, so they appear in the raw form
		// the getter returns.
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
		// The subnet mask goes through the same numeric-to-dotted conversion as the addresses
		// above.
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
		// Returns an empty string, not the built page, when no field differs, so callers can test
		// for an empty result to mean the two objects agree. The HTML is still assembled
		// beforehand and then thrown away.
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
		boolean same = true;
		StringBuffer diff_html = new StringBuffer();
		diff_html.append("<html><body>");
		diff_html.append("<p>BTS ID:" + localCalibrationSetting.getId() + "</p>");
		diff_html.append("<table>");
		diff_html.append("<tr><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "local") + "</td><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "bts") + "</td></tr>");
		// The condition spans two lines. The local value must be non-null, or equals() throws.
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
		// An empty string signals that both calibration fields matched.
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
		// An empty string signals that every GPS field listed above matched.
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
		boolean same = true;
		StringBuffer diff_html = new StringBuffer();
		diff_html.append("<html><body>");
		diff_html.append("<p>BTS ID:" + localL1generalsetting.getId() + "</p>");
		diff_html.append("<table>");
		diff_html.append("<tr><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "local") + "</td><td>" + FrameCommon.getProperty(
				"verifyconfigframe", "bts") + "</td></tr>");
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
		// An empty string signals that every Layer 1 field listed above matched.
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
		// The server address is compared as a stored number and converted with longToIp only for
		// display, like the addresses in compareBtsgeneraldata.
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
		// Both password values are written as they are into the HTML when they differ.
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
		// An empty string signals that every performance-logging field listed above matched.
		if (same) {
			return "";
		}
		else {
			return diff_html.toString();
		}
	}

}
