/*
 * Applies or previews a base station's airlink configuration from command-line text fields, for
 * one station or several at once. actionExec loads the stored configuration, overwrites the fields
 * that were given, and parses the slash/ampersand timeslot string into channel lists. It then caps
 * the preamble power and saves the result. getOptionsInfo renders the same configuration into the
 * same text formats, so a user's edit can be parsed back. The instance field selectCWG is shared
 * state: subMask2Integer fills it while a timeslot string is parsed, and setTimeslotInfo and
 * checkPreambleScale read it afterwards.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer2;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.FreqRelatedConfigure;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.database.ConfTableDefaultValueInitUtil;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigAirLinkAction extends CLIConfigAbstractAction {

	/**
	 * Per-cell type codes used in the timeslot string; each SCG column of a row holds one of these
	 * numbers, or several joined by "#" when N1 is on.
	 */
	public static final int TL_NO_SELECT = 0x00;
	public static final int TL_FORBID = 0x01;
	public static final int TL_BCH = 0x02;
	public static final int TL_RRCH = 0x03;
	public static final int TL_RARCH = 0x04;
	public static final int TL_DISABLE = 0x05;
	public static final int TL_BCHN1 = 0x06;
	public static final int TL_RRCHN1 = 0x07;
	public static final int TL_RARCHN1 = 0x08;
	public static final int TL_RACHN1 = 0x09;
	public static final int TL_RACH = 0x0A;
	/**
	 * Software version threshold; a station whose version converts to a number at least this large
	 * is handled with the N1 channel types.
	 */
	public static final String N1_VERSION = "1.4.7.0";
	/**
	 * Target id string; checkBTSExist turns it into one or more ids, and the part before the first
	 * "/" labels single-station results.
	 */
	private String id;
	/**
	 * Raw user inputs: the empty string means "leave the stored value unchanged" in actionExec.
	 */
	private String sequence = "";
	private String maxScale = "";
	private String preambleScale = "";
	private String totaltimeslot = "";
	private String downlinktimeslot = "";
	private String timeslotInfo = "";
	private String w0Info = "";
	private String tagValidate = "";
	/**
	 * Compared as strings with totaltimeslot and used as the replacement downlink count, so only
	 * their values "4" and "2" matter here.
	 */
	private static final String DOWNLINK_TIMESLOT_8 = "4";
	private static final String DOWNLINK_TIMESLOT_4 = "2";
	/**
	 * The database stores scales as integers in units of 0.0001, so 0.5 entered becomes 5000 and
	 * 5000 stored shows as 0.5.
	 */
	private static final double SCALE_NUMBER = 10000;
	private static final double W0_VALUE = 0x00007FFF;

	/**
	 * SCG indexes (0..4) whose column in the first parsed timeslot row is not DISABLE; filled by
	 * subMask2Integer and consulted when channels are kept or dropped and when the preamble cap is
	 * computed.
	 */
	private ArrayList selectCWG = new ArrayList();

	public ConfigAirLinkAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		// A single station is handled in place with the version-dependent N1 rules; several
		// stations share the template configuration under id -200 and never use N1 types.
		result.setIsretDataResult(false);
		try {
			String[] ids = checkBTSExist(this.id);
			if (null == ids)
				return;
			if (ids.length == 1) {
				TConfAirlink confAirlink = ConfigDataModel.getInstance()
						.getAirlinkConf(new Long(ids[0]));
				if (null == confAirlink) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}

				BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(
						new Long(ids[0]), 1);
				long n1 = Message.convertIpStrtoULong(N1_VERSION);
				boolean isN1 = false;
				if (Message.convertIpStrtoULong(bts.getSoftwareVersion()) >= n1) {
					isN1 = true;
				}
				// get its belonged subAirlinkConf
				if (null == confAirlink.lstTConfSubAirlinkBch)
					confAirlink.lstTConfSubAirlinkBch = ConfTableDefaultValueInitUtil
							.getTConfSubAirlinkBchDefaultValue(0);
				// Missing sub-lists are filled with defaults so the later parsing, size checks and
				// index lookups have lists to work on.
				if (null == confAirlink.lstTConfSubAirlinkRarch)
					confAirlink.lstTConfSubAirlinkRarch = ConfTableDefaultValueInitUtil
							.getTConfSubAirlinkRarchDefaultValue(0);
				if (null == confAirlink.lstTConfSubAirlinkRrch)
					confAirlink.lstTConfSubAirlinkRrch = ConfTableDefaultValueInitUtil
							.getTConfSubAirlinkRrchDefaultValue(0);
				if (null == confAirlink.lstTConfSubAirlinkTch)
					confAirlink.lstTConfSubAirlinkTch = ConfTableDefaultValueInitUtil
							.getTConfSubAirlinkTchDefaultValue(0);
				// The W0 defaults depend on the station's antenna type when the station is known,
				// otherwise type 0 is used.
				if (null == confAirlink.lstTConfSubAirlinkW0) {
					if (null == bts)
						confAirlink.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil
								.getAirlinkW0DefaultValue(0);
					else
						confAirlink.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil
								.getAirlinkW0DefaultValue(bts.getAntennaType());
				}
				// set data
				if (!"".equals(sequence))
					confAirlink.setSequenceid(new Integer(sequence));
				// Scale input is decimal: "0.5" * 10000 = 5000 stored, and the cast to int
				// truncates any digits beyond the fourth decimal place.
				if (!"".equals(maxScale))
					confAirlink.setMaxScale(new Integer((int) (Double
							.parseDouble(maxScale) * SCALE_NUMBER)));
				if (!"".equals(preambleScale))
					confAirlink.setPreambleScale(new Integer((int) (Double.parseDouble(preambleScale) * SCALE_NUMBER)));
				if (!"".equals(totaltimeslot))
					confAirlink
							.setTotaltimeslotnumber(new Integer(totaltimeslot));
				if (!"".equals(downlinktimeslot)) {
					// When the total timeslot field is "4" and the downlink count entered is above
					// 3, the downlink count is forced to 2; for example total "4" with downlink
					// "4" stores 2.
					if(DOWNLINK_TIMESLOT_8.equals(totaltimeslot) && Integer.parseInt(downlinktimeslot)>3 )
						confAirlink.setDownlinktsnumber(new Integer(
								DOWNLINK_TIMESLOT_4));
					else
					    confAirlink.setDownlinktsnumber(new Integer(downlinktimeslot));
				}
				String errMsg = "";
				// setTimeslotInfo always runs, using the stored configuration rendered by
				// getTimeslotinfoStr when no string was entered, because it rebuilds selectCWG and
				// resizes the TCH list that the later steps read.
				if (!"".equals(timeslotInfo))
					errMsg = setTimeslotInfo(confAirlink, timeslotInfo, isN1);
				else
					errMsg = setTimeslotInfo(confAirlink, getTimeslotinfoStr(
							confAirlink, isN1), isN1);
				// A non-empty message means the string held "#"-joined types for a station without
				// N1; the parse stopped early and nothing is saved.
				if (!errMsg.equals("")) {
					result.clearOld();
					result.appendErrorInfo(errMsg);
					result.setErrorcode(1);
					return;
				}
				if (!"".equals(w0Info))
					setW0Info(confAirlink, w0Info);
				// Must follow setTimeslotInfo so that selectCWG holds the selected SCGs of this
				// input.
				checkPreambleScale(confAirlink);
				// A configuration without at least one BCH, RRCH and RARCH is rejected with error
				// code 1 before anything is sent.
				if (confAirlink.lstTConfSubAirlinkBch.size() == 0
						|| confAirlink.lstTConfSubAirlinkRrch.size() == 0
						|| confAirlink.lstTConfSubAirlinkRarch.size() == 0) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty(
							"confframe", "timeslot_not_complete"));
					result.setErrorcode(1);
					return;
				}
				
				// Frequency-related validation runs only when the validate tag is exactly "1"; a
				// failure reports error code 2, which is distinct from the parse errors.
				if (tagValidate != null && tagValidate.equals("1")) {
					FreqRelatedConfigure freqCfgBTSData = new FreqRelatedConfigure(
							Long.parseLong(ids[0]));
					freqCfgBTSData.airlink = confAirlink;
					freqCfgBTSData.btsType = bts.getType();
					freqCfgBTSData.btsid = bts.getBtsId();
					ValidateResult validateResult = ValidateFactory
							.getValidator()
							.validateSpecialObject(freqCfgBTSData);
					if (!validateResult.isCorrect()) {
						result.clearOld();
						result.appendErrorInfo(validateResult.getErrorHint());
						result.setErrorcode(2);
						return;
					}
				}

				// The integer result of the single-station sync is turned into one result line
				// labelled with the id before the first "/".
				int ret = ConfigDataModel.getInstance().syncconfAirLink(
						confAirlink, null);
				result.append(formatConfigResult(id.split("/")[0], ret,
						ConfigResultFrame.T_AIRLINK));
			} else {
				// The shared template configuration is loaded under the fixed id -200 and sent to
				// every listed station.
				TConfAirlink confAirlink = ConfigDataModel.getInstance()
						.getAirlinkConf(new Long(-200));
				// get its belonged subAirlinkConf
				if (null == confAirlink.lstTConfSubAirlinkBch)
					confAirlink.lstTConfSubAirlinkBch = ConfTableDefaultValueInitUtil
							.getTConfSubAirlinkBchDefaultValue(0);
				if (null == confAirlink.lstTConfSubAirlinkRarch)
					confAirlink.lstTConfSubAirlinkRarch = ConfTableDefaultValueInitUtil
							.getTConfSubAirlinkRarchDefaultValue(0);
				if (null == confAirlink.lstTConfSubAirlinkRrch)
					confAirlink.lstTConfSubAirlinkRrch = ConfTableDefaultValueInitUtil
							.getTConfSubAirlinkRrchDefaultValue(0);
				if (null == confAirlink.lstTConfSubAirlinkTch)
					confAirlink.lstTConfSubAirlinkTch = ConfTableDefaultValueInitUtil
							.getTConfSubAirlinkTchDefaultValue(0);
				if (null == confAirlink.lstTConfSubAirlinkW0)
					confAirlink.lstTConfSubAirlinkW0 = ConfTableDefaultValueInitUtil
							.getAirlinkW0DefaultValue(0);

				BaseCommand command = (BaseCommand) this.model.getCommands()
						.get(commandName);
				// set
				// Sequenceid/MaxScale/PreambleScale/TotalTS/DownlinkTS/SCGMask
				if (!"".equals(sequence))
					confAirlink.setSequenceid(new Integer(sequence));
				if (!"".equals(maxScale))
					confAirlink
							.setMaxScale(new Integer((int) (Double.parseDouble(maxScale)
									* SCALE_NUMBER)));
				if (!"".equals(preambleScale))
					confAirlink
							.setPreambleScale(new Integer((int) (Double.parseDouble(preambleScale)
									* SCALE_NUMBER)));
				if (!"".equals(totaltimeslot))
					confAirlink
							.setTotaltimeslotnumber(new Integer(totaltimeslot));
				// Unlike the single-station path, the downlink count is always set here: with no
				// input it becomes 2 when the total field is "4", and "4" otherwise.
				if (!"".equals(downlinktimeslot)){
					if( DOWNLINK_TIMESLOT_8.equals(totaltimeslot) && Integer.parseInt(downlinktimeslot)>3 )
						confAirlink.setDownlinktsnumber(new Integer(DOWNLINK_TIMESLOT_4));
					else
					    confAirlink.setDownlinktsnumber(new Integer(downlinktimeslot));
				} else if(DOWNLINK_TIMESLOT_8.equals(totaltimeslot) )
					confAirlink.setDownlinktsnumber(new Integer(DOWNLINK_TIMESLOT_4));
				else
					confAirlink.setDownlinktsnumber(new Integer(DOWNLINK_TIMESLOT_8));
				// Here the N1 types are never allowed. Without timeslot input, the current
				// configuration is rendered and parsed again so that selectCWG is rebuilt for
				// checkPreambleScale.
				String errMsg = "";
				if (!"".equals(timeslotInfo))
					errMsg = setTimeslotInfo(confAirlink, timeslotInfo, false);
				else
					errMsg = setTimeslotInfo(confAirlink, getTimeslotinfoStr(
							confAirlink, false), false);
				if (!errMsg.equals("")) {
					result.clearOld();
					result.appendErrorInfo(errMsg);
					result.setErrorcode(1);
					return;
				}
				if (!"".equals(w0Info))
					setW0Info(confAirlink, w0Info);
				checkPreambleScale(confAirlink);
				if (confAirlink.lstTConfSubAirlinkBch.size() == 0
						|| confAirlink.lstTConfSubAirlinkRrch.size() == 0
						|| confAirlink.lstTConfSubAirlinkRarch.size() == 0) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty(
							"confframe", "timeslot_not_complete"));
					result.setErrorcode(1);
					return;
				}
				// One list of results comes back for all ids and is formatted against the
				// "/"-split id parts.
				List list = ConfigDataModel.getInstance().confAirLink(
						formatBTSIdList(ids), confAirlink, null);
				formatConfigResults(list, id.split("/"));
			}
			// Reached only when every step above succeeded; each early return has already set its
			// own non-zero code.
			result.setErrorcode(0);
		} catch (Exception e) {
			// Any exception, including number-format errors from malformed input, replaces the
			// output with the exception report and code 1.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}
	}

	// 得到修改其他链接配置提示信息
	@Override
	public String getOptionsInfo() throws Exception {
		// Returns the text already placed in result when the ids cannot be resolved, an error text
		// when a single station has no configuration, and "" once the map has been stored.
		String[] ids = checkBTSExist(this.id);
		if (null == ids)
			return result.toString();
		TConfAirlink confAirlink = null;
		if (ids.length == 1) {
			confAirlink = ConfigDataModel.getInstance().getAirlinkConf(
					new Long(ids[0]));
			if (null == confAirlink)
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
		} else {
			confAirlink = ConfigDataModel.getInstance().getAirlinkConf(
					new Long(-200));
			if (null == confAirlink) {
				return "";
			}
		}
		HashMap txtArrMap = new HashMap();
		// 所属链路配置表
		txtArrMap.put("sequence", confAirlink.getSequenceid().toString());
		// Shown as decimals in the same units the inputs are parsed in; 5000 becomes 0.5, and
		// anything at or below 0.0001 is shown as 0.
		double dblMaxScale = (confAirlink.getMaxScale().intValue() / SCALE_NUMBER);
		if (dblMaxScale <= 0.0001)
			dblMaxScale = 0;
		txtArrMap.put("maxScale", String.valueOf(dblMaxScale));
		double dblPreambleScale = (confAirlink.getPreambleScale()
				.intValue() / SCALE_NUMBER);
		if (dblPreambleScale <= 0.0001)
			dblPreambleScale = 0;
		txtArrMap.put("preambleScale", String.valueOf(dblPreambleScale));
		txtArrMap.put("totaltimeslot", confAirlink.getTotaltimeslotnumber()
				.toString());
		txtArrMap.put("downlinktimeslot", confAirlink.getDownlinktsnumber()
				.toString());

		// The N1 decision uses the first listed id, also when several stations share the template.
		BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(
				new Long(ids[0]), 1);
		long n1 = Message.convertIpStrtoULong(N1_VERSION);
		boolean isN1 = false;
		if (Message.convertIpStrtoULong(bts.getSoftwareVersion()) >= n1) {
			isN1 = true;
		}
		putTimeslotinfo(confAirlink, txtArrMap, isN1);
		putw0info(confAirlink, txtArrMap);

		// The map keys match the input field names, so the model can offer the current values as
		// the starting text for each option.
		this.model.setBeforeOptions(txtArrMap);

		return "";
	}

	/**
	 * Builds the text form of the timeslot table: one row per timeslot, fields joined by "/" and
	 * rows by "&", such as "0/2/0/5/5/5/0.5/0.25". Field 0 is the timeslot index, fields 1..5 hold
	 * the type codes for SCG 0..4 (column = SCG + 1), and fields 6 and 7 hold the TCH and BCH
	 * scales. The array has 8 rows, so the stored total timeslot number and the TCH list size are
	 * assumed to be at most 8.
	 */
	private String getTimeslotinfoStr(TConfAirlink confAirlink, boolean isN1)
			throws Exception {
		StringBuffer retStr = new StringBuffer();
		String[][] classInfo = new String[8][8];
		String s_TL_DISABLE = Integer.toString(TL_DISABLE);
		// 编码
		for (int n = 0; n < 8; n++) {
			classInfo[n][0] = Integer.toString(n);
			classInfo[n][1] = s_TL_DISABLE;
			classInfo[n][2] = s_TL_DISABLE;
			classInfo[n][3] = s_TL_DISABLE;
			classInfo[n][4] = s_TL_DISABLE;
			classInfo[n][5] = s_TL_DISABLE;
			classInfo[n][6] = "0.0";
			classInfo[n][7] = "0.0";
		}

		{ // 设置classInfo的SCG信息
			// 屏蔽特定SCG
			String forbidStr = CommandStates.long2binaryString(new Long(
					confAirlink.getSubcarriergroupmask().intValue()), 5);
			// The local name is used as it stands; it holds "0", the TL_NO_SELECT code.
			String s_TL_FORBID = Integer.toString(TL_NO_SELECT);
			// 硬件的掩码位和软件不一致,硬件的顺序0,1,2,3,4反过来.所以i从4-->0
			for (int i = 4; i >= 0; i--) {
				if (forbidStr.charAt(i) == '1') { // 允许该SCG工作
					classInfo[0][5 - i] = s_TL_FORBID;
					classInfo[1][5 - i] = s_TL_FORBID;
					classInfo[2][5 - i] = s_TL_FORBID;
					classInfo[3][5 - i] = s_TL_FORBID;
					classInfo[4][5 - i] = s_TL_FORBID;
					classInfo[5][5 - i] = s_TL_FORBID;
					classInfo[6][5 - i] = s_TL_FORBID;
					classInfo[7][5 - i] = s_TL_FORBID;
				}
			}
		}

		String s_TL_BCH = Integer.toString(TL_BCH); // "2"
		String s_TL_RRCH = Integer.toString(TL_RRCH); // "3"
		String s_TL_RARCH = Integer.toString(TL_RARCH); // "4"
		String s_TL_BCHN1 = Integer.toString(TL_BCHN1); // "6"
		String s_TL_RRCHN1 = Integer.toString(TL_RRCHN1); // "7"
		String s_TL_RARCHN1 = Integer.toString(TL_RARCHN1); // "8"

		// 设置已经存在的BCH RRCH RARCH
		for (TConfSubAirlinkBch bch : (List<TConfSubAirlinkBch>) confAirlink.lstTConfSubAirlinkBch) {
			// Each stored channel writes its code into cell [timeslot][scg + 1]; with N1,
			// setTimeSlotInfo merges it with what the cell already holds.
			classInfo[bch.getBchtsindex().intValue()][bch.getBchscgindex()
					.intValue() + 1] = setTimeSlotInfo(
					classInfo[bch.getBchtsindex().intValue()][bch
							.getBchscgindex().intValue() + 1], s_TL_BCH, isN1);
		}
		for (TConfSubAirlinkRrch rrch : (List<TConfSubAirlinkRrch>) confAirlink.lstTConfSubAirlinkRrch) {
			classInfo[rrch.getRrchtsindex().intValue()][rrch.getRrchscgindex()
					.intValue() + 1] = setTimeSlotInfo(
					classInfo[rrch.getRrchtsindex().intValue()][rrch
							.getRrchscgindex().intValue() + 1], s_TL_RRCH,
					isN1);
		}
		for (TConfSubAirlinkRarch rarch : (List<TConfSubAirlinkRarch>) confAirlink.lstTConfSubAirlinkRarch) {
			classInfo[rarch.getRarchtsindex().intValue()][rarch
					.getRarchscgindex().intValue() + 1] = setTimeSlotInfo(
					classInfo[rarch.getRarchtsindex().intValue()][rarch
							.getRarchscgindex().intValue() + 1], s_TL_RARCH,
					isN1);
		}

		// The N1 lists are rendered only for N1 stations and are written after the ordinary
		// channels, so a shared cell reads, for example, "2#6".
		if (isN1) {
			for (TConfSubAirlinkBchN1 bch : (List<TConfSubAirlinkBchN1>) confAirlink.lstTConfSubAirlinkBchN1) {
				classInfo[bch.getBchtsindex()][bch.getBchscgindex() + 1] = setTimeSlotInfo(
						classInfo[bch.getBchtsindex()][bch.getBchscgindex() + 1],
						s_TL_BCHN1, isN1);
			}
			for (TConfSubAirlinkRrchN1 rrch : (List<TConfSubAirlinkRrchN1>) confAirlink.lstTConfSubAirlinkRrchN1) {
				classInfo[rrch.getRrchtsindex()][rrch.getRrchscgindex() + 1] = setTimeSlotInfo(
						classInfo[rrch.getRrchtsindex()][rrch.getRrchscgindex() + 1],
						s_TL_RRCHN1, isN1);
			}
			for (TConfSubAirlinkRarchN1 rarch : (List<TConfSubAirlinkRarchN1>) confAirlink.lstTConfSubAirlinkRarchN1) {
				classInfo[rarch.getRarchtsindex()][rarch.getRarchscgindex() + 1] = setTimeSlotInfo(
						classInfo[rarch.getRarchtsindex()][rarch
								.getRarchscgindex()
								+ 1], s_TL_RARCHN1, isN1);
			}
		}
		// 再设禁止占用
		String s_ForbiddenTch = Integer.toString(TL_FORBID);
		// Forbidden cells are applied last. Each entry's first digit is the SCG and its second
		// digit is the timeslot, so "25" marks row 5, column 3.
		ArrayList forbidList = forbidString2List(confAirlink.getForbidenTch()); // 字符串转换成链表
		for (String forbidStr : (ArrayList<String>) forbidList) {
			classInfo[Integer.parseInt(forbidStr.substring(1, 2))][Integer
					.parseInt(forbidStr.substring(0, 1)) + 1] = setTimeSlotInfo(
					classInfo[Integer.parseInt(forbidStr.substring(1, 2))][Integer
							.parseInt(forbidStr.substring(0, 1)) + 1],
					s_ForbiddenTch, isN1);
		}

		int timeslotIndex = 0;

		// 设功率比例，保留小数点后4位
		for (TConfSubAirlinkTch tch : (List<TConfSubAirlinkTch>) confAirlink.lstTConfSubAirlinkTch) {
			// Divides by 10000, truncates to four decimals and returns a double; for example 2500
			// becomes 0.25, and values at or below 0.0001 are written as 0.
			double tchScale = (int) ((tch.getTchScale().intValue() / SCALE_NUMBER)
					* SCALE_NUMBER)
					/ SCALE_NUMBER;
			if (tchScale <= 0.0001)
				tchScale = 0;
			classInfo[timeslotIndex][6] = String.valueOf(tchScale);
			double bchScale = (int) ((tch.getBchScale().intValue() / SCALE_NUMBER)
					* SCALE_NUMBER)
					/ SCALE_NUMBER;
			if (bchScale <= 0.0001)
				bchScale = 0;
			classInfo[timeslotIndex][7] = String.valueOf(bchScale);
			timeslotIndex++;
		}

		// Only the first total-timeslot-number rows are emitted; the last row gets no trailing
		// "&".
		for (int i = 0; i < confAirlink.getTotaltimeslotnumber(); i++)
			if (i == confAirlink.getTotaltimeslotnumber() - 1) {
				retStr.append(classInfo[i][0] + "/" + classInfo[i][1] + "/"
						+ classInfo[i][2] + "/" + classInfo[i][3] + "/"
						+ classInfo[i][4] + "/" + classInfo[i][5] + "/"
						+ classInfo[i][6] + "/" + classInfo[i][7]);
			} else {
				retStr.append(classInfo[i][0] + "/" + classInfo[i][1] + "/"
						+ classInfo[i][2] + "/" + classInfo[i][3] + "/"
						+ classInfo[i][4] + "/" + classInfo[i][5] + "/"
						+ classInfo[i][6] + "/" + classInfo[i][7] + "&");
			}
		return retStr.toString();
	}

	/**
	 * Combines a cell's previous code with a new one. Without N1 the new code simply replaces the
	 * old. With N1, an empty or "0" cell is replaced, a "5" (DISABLE) cell is kept, and anything
	 * else gets the new code appended after "#", so "2" then "3" gives "2#3".
	 */
	private String setTimeSlotInfo(String oldInfo, String currentInfo,
			boolean isN1) {
		String retVal = "";
		if (isN1) {
			if (oldInfo.equals(""))
				retVal = currentInfo;
			else if (oldInfo.equals(Integer.toString(TL_NO_SELECT)))
				retVal = currentInfo;
			else if (oldInfo.equals(Integer.toString(TL_DISABLE)))
				retVal = oldInfo;
			else
				retVal = oldInfo + "#" + currentInfo;
		} else {
			retVal = currentInfo;
		}
		return retVal;
	}

	/**
	 * 存储时隙配置信息字符串
	 * 
	 * @throws Exception
	 * 
	 */
	private void putTimeslotinfo(TConfAirlink confAirlink, HashMap txtArrMap,
			boolean isN1) throws Exception {
		txtArrMap.put("timeslotInfo", getTimeslotinfoStr(confAirlink, isN1));
	}

	/**
	 * 存储w0配置信息字符串
	 * 
	 */
	private void putw0info(TConfAirlink confAirlink, HashMap txtArrMap) {
		// Produces "1/I/Q&2/I/Q&...", numbering the sectors from 1 in list order; setW0Info reads
		// the same format back.
		StringBuffer w0Str = new StringBuffer();
		int index = 1;
		for (TConfSubAirlinkW0 w0 : (List<TConfSubAirlinkW0>) confAirlink.lstTConfSubAirlinkW0) {
			if (index == 1) {
				w0Str.append(String.valueOf(index) + "/"
						+ w0.getW0I().toString() + "/"
						+ w0.getW0Q().toString());
			} else {
				w0Str.append("&" + String.valueOf(index) + "/"
						+ w0.getW0I().toString() + "/"
						+ w0.getW0Q().toString());
			}
			index++;
		}
		txtArrMap.put("w0Info", w0Str.toString());
	}

	/**
	 * 将用户输入的w0信息存入confAirlink对象(confAirlink.lstTConfSubAirlinkW0)
	 * 
	 */
	private void setW0Info(TConfAirlink confAirlink, String w0Info) {
		// Each "&" part is "sector/I/Q" with a 1-based sector number that selects the existing
		// list entry; a number outside the list size throws and fails the whole action.
		String[] sectorInfo = w0Info.split("&");
		for (String w0 : sectorInfo) {
			String[] content = w0.split("/");
			TConfSubAirlinkW0 confSubAirlinkW0 = (TConfSubAirlinkW0) confAirlink.lstTConfSubAirlinkW0
					.get(Integer.parseInt(content[0]) - 1);
			confSubAirlinkW0.setW0I(Double.parseDouble(content[1]));
			confSubAirlinkW0.setW0Q(Double.parseDouble(content[2]));
		}
	}

	/**
	 * Parses the timeslot string into new BCH, RRCH, RARCH, N1 and forbidden-TCH collections and
	 * writes per-timeslot scales, then replaces the configuration's lists with them. The string
	 * must have at least total-timeslot-number "&" rows with 8 "/" fields each. It returns an
	 * error text, or "" when parsing succeeds.
	 */
	private String setTimeslotInfo(TConfAirlink confAirlink, String timeslotInfo, boolean isN1)
			throws Exception {
		// A 4-entry TCH list under an 8-timeslot total is padded with four zero-scale entries, so
		// that get(timeslotIndex) works for indexes 4..7.
		if (confAirlink.lstTConfSubAirlinkTch.size() == 4
				&& confAirlink.getTotaltimeslotnumber().intValue() == 8) {
			for (int i = 0; i < 4; i++) {
				TConfSubAirlinkTch confSubAirlinkTch = new TConfSubAirlinkTch();
				confSubAirlinkTch.setTchScale(new Integer(0));
				confSubAirlinkTch.setBchScale(new Integer(0));
				confAirlink.lstTConfSubAirlinkTch.add(confSubAirlinkTch);
			}
		}
		ArrayList bchList = new ArrayList();
		ArrayList rrchList = new ArrayList();
		ArrayList rarchList = new ArrayList();
		ArrayList bchN1List = new ArrayList();
		ArrayList rrchN1List = new ArrayList();
		ArrayList rarchN1List = new ArrayList();
		ArrayList forbidTCHList = new ArrayList();
		// 已在输入中设置过的"scg索引+时隙索引"
		ArrayList usedList = new ArrayList();
		String[] timeslotTmp = timeslotInfo.split("&");
		int downlinkNumber = confAirlink.getDownlinktsnumber().intValue();
		int timeslotNum = confAirlink.getTotaltimeslotnumber().intValue();

		String errorStr = "";
		for (int i = 0; i < timeslotNum; i++) {
			String[] timeslot = timeslotTmp[i].split("/");
			int timeslotIndex = Integer.parseInt(timeslot[0]);

			// The first row alone sets the SCG mask and fills selectCWG before its own cells are
			// checked, so the SCG filter below already applies from row 0.
			if (i == 0) {
				confAirlink.setSubcarriergroupmask(subMask2Integer(timeslot));
			}

			for (int j = 1; j < 6; j++) {
				String[] timeslotT = timeslot[j].split("#");
				// More than one "#"-joined code in a cell is allowed only with N1; otherwise
				// parsing stops and returns this message, and rows handled before this point keep
				// their changes.
				if(!isN1 && timeslotT.length!=1){
					errorStr = "BTS version is't support BCH*,RRCH*,RARCH* timesloatInfo";
					return errorStr;
				}
				for (int m = 0; m < timeslotT.length; m++) {
					int type = Integer.parseInt(timeslotT[m]);
					// Cells in SCGs whose first-row column is DISABLE are ignored in every row.
					if (!selectCWG.contains(new Integer(j - 1)))
						continue;
					switch (type) {
					// NO_SELECT, FORBID and the three ordinary channel types mark the cell as
					// used, which stops stored entries at that cell from being carried over below;
					// DISABLE, RACH and the N1 types do not mark it.
					case TL_NO_SELECT:
						usedList.add(String.valueOf((j - 1))
								+ String.valueOf(timeslotIndex));
						break;
					case TL_FORBID:
						forbidTCHList.add(String.valueOf((j - 1))
								+ String.valueOf(timeslotIndex));
						usedList.add(String.valueOf((j - 1))
								+ String.valueOf(timeslotIndex));
						break;
					case TL_DISABLE:

						break;
					case TL_BCH:
						TConfSubAirlinkBch confSubAirlinkBch = new TConfSubAirlinkBch();
						confSubAirlinkBch.setBchscgindex(new Integer(j - 1));
						confSubAirlinkBch
								.setBchtsindex(new Integer(timeslotIndex));
						bchList.add(confSubAirlinkBch);
						usedList.add(String.valueOf((j - 1))
								+ String.valueOf(timeslotIndex));
						break;
					case TL_RRCH:
						TConfSubAirlinkRrch confSubAirlinkRrch = new TConfSubAirlinkRrch();
						confSubAirlinkRrch.setRrchscgindex(new Integer(j - 1));
						confSubAirlinkRrch
								.setRrchtsindex(new Integer(timeslotIndex));
						rrchList.add(confSubAirlinkRrch);
						usedList.add(String.valueOf((j - 1))
								+ String.valueOf(timeslotIndex));
						break;
					case TL_RARCH:
						TConfSubAirlinkRarch confSubAirlinkRarch = new TConfSubAirlinkRarch();
						confSubAirlinkRarch
								.setRarchscgindex(new Integer(j - 1));
						confSubAirlinkRarch
								.setRarchtsindex(new Integer(timeslotIndex));
						rarchList.add(confSubAirlinkRarch);
						usedList.add(String.valueOf((j - 1))
								+ String.valueOf(timeslotIndex));
						break;
					case TL_RACH:

						break;
					case TL_BCHN1:
						TConfSubAirlinkBchN1 bchN1 = new TConfSubAirlinkBchN1();
						bchN1.setBchscgindex(new Integer(j - 1));
						bchN1.setBchtsindex(new Integer(timeslotIndex));
						bchN1List.add(bchN1);
						break;
					case TL_RRCHN1:
						TConfSubAirlinkRrchN1 rrchN1 = new TConfSubAirlinkRrchN1();
						rrchN1.setRrchscgindex(new Integer(j - 1));
						rrchN1.setRrchtsindex(new Integer(timeslotIndex));
						rrchN1List.add(rrchN1);
						break;
					case TL_RARCHN1:
						TConfSubAirlinkRarchN1 rarchN1 = new TConfSubAirlinkRarchN1();
						rarchN1.setRarchscgindex(new Integer(j - 1));
						rarchN1.setRarchtsindex(new Integer(timeslotIndex));
						rarchN1List.add(rarchN1);
						break;
					}
				}
			}

			TConfSubAirlinkTch tch = (TConfSubAirlinkTch) confAirlink.lstTConfSubAirlinkTch
					.get(timeslotIndex);
			{
				// 数据库单位为0.0001
				int data = (int) (Double.parseDouble(timeslot[6]) * SCALE_NUMBER);
				tch.setTchScale(new Integer(data));
			}

			{
				int data = (int) (Double.parseDouble(timeslot[7]) * SCALE_NUMBER);
				tch.setBchScale(new Integer(data));
			}
		}

		// 删除非下行隙对应的tchscale
		for (int i = downlinkNumber; i < confAirlink
				.getTotaltimeslotnumber().intValue(); i++) {
			TConfSubAirlinkTch tch = (TConfSubAirlinkTch) confAirlink.lstTConfSubAirlinkTch
					.get(i);
			{
				int data = 0;
				tch.setTchScale(new Integer(data));
			}

			{
				int data = 0;
				tch.setBchScale(new Integer(data));
			}
		}

		// Stored channels whose cell was never marked used and whose SCG is still selected are
		// kept, so a cell that was left out or set to DISABLE keeps its old ordinary channels.
		for (TConfSubAirlinkBch confSubAirlinkBch : (List<TConfSubAirlinkBch>) confAirlink.lstTConfSubAirlinkBch) {
			if (!usedList.contains(confSubAirlinkBch
					.getBchscgindex()
					.toString()
					+ confSubAirlinkBch.getBchtsindex().toString())
					&& selectCWG.contains(confSubAirlinkBch.getBchscgindex())) {
				bchList.add(confSubAirlinkBch);
			}
		}
		for (TConfSubAirlinkRrch confSubAirlinkRrch : (List<TConfSubAirlinkRrch>) confAirlink.lstTConfSubAirlinkRrch) {
			if (!usedList.contains(confSubAirlinkRrch
					.getRrchscgindex()
					.toString()
					+ confSubAirlinkRrch.getRrchtsindex().toString())
					&& selectCWG.contains(confSubAirlinkRrch.getRrchscgindex())) {
				rrchList.add(confSubAirlinkRrch);
			}
		}
		for (TConfSubAirlinkRarch confSubAirlinkRarch : (List<TConfSubAirlinkRarch>) confAirlink.lstTConfSubAirlinkRarch) {
			if (!usedList.contains(confSubAirlinkRarch
					.getRarchscgindex()
					.toString()
					+ confSubAirlinkRarch.getRarchtsindex().toString())
					&& selectCWG.contains(confSubAirlinkRarch.getRarchscgindex())) {
				rarchList.add(confSubAirlinkRarch);
			}
		}

		// Stored forbidden cells are merged back by the same rule before the bitmask string is
		// rebuilt; the N1 lists, by contrast, come only from this input.
		ArrayList forbidList = forbidString2List(confAirlink
				.getForbidenTch());
		for (String str : (ArrayList<String>) forbidList) {
			if (!usedList.contains(str)
					&& selectCWG.contains(new Integer(str.substring(0, 1)))) {
				forbidTCHList.add(str);
			}

		}
		String forbidTCHStr = forbidList2String(forbidTCHList);
		confAirlink.setForbidenTch(forbidTCHStr);
		confAirlink.lstTConfSubAirlinkBch = bchList;
		confAirlink.lstTConfSubAirlinkRrch = rrchList;
		confAirlink.lstTConfSubAirlinkRarch = rarchList;
		confAirlink.lstTConfSubAirlinkBchN1 = bchN1List;
		confAirlink.lstTConfSubAirlinkRrchN1 = rrchN1List;
		confAirlink.lstTConfSubAirlinkRarchN1 = rarchN1List;
		return errorStr;
	}

	/**
	 * CWG掩码转整数
	 * 
	 * @param str
	 * @return
	 */
	private Integer subMask2Integer(String[] str) {
		// Builds the SCG mask from one parsed row. Bit i is set when SCG i's column is not "5",
		// and each such i is added to selectCWG. For example the columns 2,5,3,5,4 for SCG 0..4
		// give binary 10101, which is 21, and add 4, 2 and 0.
		int subCarrierMask = 0x00000000;
		for (int i = 4; i >= 0; i--) {
			subCarrierMask += !str[i + 1].equals(Integer.toString(TL_DISABLE)) ? 1
					: 0;
			// The shift happens after every step except the last, so SCG 4 ends in bit 4 and SCG 0
			// in bit 0.
			subCarrierMask = (i != 0) ? subCarrierMask << 1 : subCarrierMask;
			if (!str[i + 1].equals(Integer.toString(TL_DISABLE)))
				selectCWG.add(new Integer(i));
		}
		return new Integer(subCarrierMask);
	}

	/**
	 * 计算主bch功率白范围
	 * 
	 * @param confAirlink
	 * @return
	 * @throws Exception
	 */
	private double getMaxBchScale(TConfAirlink confAirlink) throws Exception {
		// Divides the decimal maximum scale by √2; for example 0.5 gives about 0.3536.
		double maxScale = getMaxScale(confAirlink);
		return maxScale / Math.sqrt(2);
	}

	/**
	 * 计算主tch功率白范围
	 * 
	 * @param confAirlink
	 * @return
	 * @throws Exception
	 */
	private double getMaxTchScale(TConfAirlink confAirlink) throws Exception {
		return getMaxScale(confAirlink);
	}

	private double getMaxScale(TConfAirlink confAirlink) throws Exception {
		// Converts the stored integer back to a decimal: 5000 becomes 0.5.
		return confAirlink.getMaxScale().intValue() / SCALE_NUMBER;
	}

	/**
	 * 检查preamble功率
	 * 
	 * @param confAirlink
	 * @throws Exception
	 */
	private void checkPreambleScale(TConfAirlink confAirlink) throws Exception {
		// Caps the stored preamble scale at maxScale / √(number of selected SCGs). For example a
		// maximum of 5000 with 4 SCGs gives 0.25, a cap of 2500, so 3000 becomes 2500. With no SCG
		// selected the cap is 0, and any positive preamble scale is lowered to 0.
		double maxScale = getMaxScale(confAirlink);
		double preambleSale = 0;
		int num = selectCWG.size();
		if (num > 0)
			preambleSale = maxScale / Math.sqrt(num);
		if (confAirlink.getPreambleScale().intValue() > (int) (preambleSale * SCALE_NUMBER))
			confAirlink.setPreambleScale(new Integer((int) (preambleSale * SCALE_NUMBER)));
	}

	// 字符串转换成链表
	public static ArrayList forbidString2List(String forbid) {
		// Reads the first 20 characters as five 4-hex-digit groups, one per SCG. Each set bit j of
		// group i yields the entry i + j as digits; for example group 0 "0005" (binary 101) gives
		// "00" and "02". A shorter string throws.
		ArrayList retList = new ArrayList();
		for (int i = 0; i < 5; i++) {
			String str = forbid.substring(i * 4, (i + 1) * 4);
			long t = Long.parseLong(str, 16);
			str = Long.toBinaryString(t);
			int length = str.length();
			for (int j = 0; j < length; j++) {
				t = Long.parseLong(str.substring(length - j - 1, length - j));
				if ((t & 0x01) == 1) {
					retList.add(String.valueOf(i) + String.valueOf(j));
				}
			}
		}
		return retList;
	}

	// 链表转换成字符串
	public static String forbidList2String(ArrayList list) {
		// Inverse of forbidString2List. It uses 40 bits, 8 per SCG, with timeslot j stored at
		// position (i + 1) * 8 - j - 1, so timeslot 0 is the rightmost bit of its SCG's byte.
		StringBuffer strBuff = new StringBuffer();
		String newStr = "0000000000000000000000000000000000000000"; // 8*5=40位
		String str;
		int i, j;

		for (String strTCH : (ArrayList<String>) list) {
			i = Integer.parseInt(strTCH.substring(0, 1));
			j = Integer.parseInt(strTCH.substring(1, 2));
			// Entries must be two single-digit characters with SCG 0..4 and timeslot 0..7.
			newStr = newStr.substring(0, (i + 1) * 8 - j - 1)
					+ "1"
					+ newStr.substring((i + 1) * 8 - j, newStr.length());
		}
		// 每8位一换算
		for (int k = 0; k < 5; k++) {
			// Each byte becomes hex padded to 4 characters, for example "00000101" gives "0005",
			// so the result is always 20 characters and matches what forbidString2List reads.
			str = newStr.substring(k * 8, (k + 1) * 8);
			long t = Long.parseLong(str, 2);
			str = Long.toHexString(t);
			if (str.length() < 4) {
				str = "0000" + str;
				str = str.substring(str.length() - 4, str.length());
			}
			strBuff.append(str);
		}
		return strBuff.toString();
	}

	public void setDownlinktimeslot(String timeslot) {
		this.downlinktimeslot = timeslot;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMaxScale(String scale) {
		this.maxScale = scale;
	}

	public void setPreambleScale(String preamble) {
		this.preambleScale = preamble;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public void setTimeslotInfo(String value) {
		this.timeslotInfo = value;
	}

	public void setTotaltimeslot(String totaltimeslot) {
		this.totaltimeslot = totaltimeslot;
	}

	public void setW0Info(String value) {
		this.w0Info = value;
	}

	/**
	 * Validation in actionExec runs only when this is "1".
	 */
	public void setTagValidate(String tagValidate) {
		this.tagValidate = tagValidate;
	}
}
