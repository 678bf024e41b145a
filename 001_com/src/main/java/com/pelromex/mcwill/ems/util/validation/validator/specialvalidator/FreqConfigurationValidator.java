/*
 * Checks a base station's frequency setup in three stages: its start frequency index, then its
 * RPTs, then each neighbor's mid frequency and channel placement. The start index is checked
 * against the system frequency set or the allowed offset range, and the RPTs through a remote
 * check. validate fills in missing neighbor, RF and airlink data on the passed object and stops
 * early on a frequency set error. Otherwise it joins the hints from validateRpt and validateSub.
 * validateSub compares mid frequencies with is_seq_covered. Only when they are equal does it run
 * the BCH conflict checks in both directions, sharing a map so each conflict is listed once.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.FreqRelatedConfigure;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Validates the frequency configuration of a BTS against the frequency set,
 * its RPTs and its neighbor BTSs.
 */
public class FreqConfigurationValidator extends SpecialValidator {
	/**
	 * validateFreqSet sets the station type on this converter before reading the offset limits, so
	 * the limits follow the configuration being checked.
	 */
	private FreqConvertUtil freqUtil = new FreqConvertUtil();

	/**
	 * Splits the decimal text of a double on the dot and prints each part, the same split that
	 * is_seq_covered applies to the mid frequency gap.
	 */
	public static void main(String[] args) throws Exception {
		String a = String.valueOf(0.98);
		String[] tmp = a.split("\\.");
		for(int i=0; i < tmp.length; i++)
		System.out.println(tmp[i]);
	}

	@Override
	public ValidateResult validate(Object obj) throws ValidateException {
		// The result starts out correct, and subKeys is attached before any check runs, so keys
		// added later by validateFreqSet show up in the returned result.
		ValidateResult vr = new ValidateResult();
		vr.setCorrect(true);
		ArrayList subKeys = new ArrayList();
		vr.setErrorObjectKey(subKeys);
		FreqRelatedConfigure cfg = (FreqRelatedConfigure) obj;
		try {
			// load data
			if (cfg.neighborIdList == null) {
				cfg.neighborIdList = ConfigDataModel.getInstance()
						.getBtsneighborlistConf(cfg.neid);
			}
			if (cfg.rfconf == null) {
				cfg.rfconf = ConfigDataModel.getInstance().getTConfRfconf(
						cfg.neid);
			}
			if (cfg.airlink == null) {
				cfg.airlink = ConfigDataModel.getInstance().getAirlinkConf(
						cfg.neid);
			}
			String errorHint = "";
			// A frequency set error returns at once, so the RPT and neighbor checks run only for a
			// start frequency that passed.
			errorHint = this.validateFreqSet(cfg, subKeys);
			if(!errorHint.equals("")) {
				vr.setCorrect(false);
				vr.setErrorHint(errorHint);
				return vr;
			}
			errorHint += this.validateRpt(cfg);
			// check neighbor BTS
			List rsl = cfg.neighborIdList.lstTConfSubBtsneighborlist;
			// Each neighbor is checked on its own. A non-empty hint gets a dashed separator line
			// so that messages for different neighbors stay apart in the combined text.
			for (int i = 0; i < rsl.size(); i++) {
				TConfSubBtsneighborlist t = (TConfSubBtsneighborlist) rsl.get(i);
				String tmp = this.validateSub(cfg, t.getNeighborId());
				if (!tmp.equals("")) {
					tmp += "------------------------------------------------------------------------------------------------------\r\n";
					errorHint += tmp;
				}

			}

			if (errorHint.equals("")) {
				return vr;
			} else {
				vr.setCorrect(false);
				vr.setErrorHint(errorHint);
				return vr;
			}
		} catch (Exception e) {
			ValidateException ve = new ValidateException();
			ve.setObject(e);
			throw ve;
		}
	}
	
	
	/**
	 * Asks the remote ResourceConfig method, through the MBean adaptor, for RPTs checked against
	 * this station's id and start frequency index, and turns a non-empty list into a message. For
	 * RPTs with ids 5 and 7 the message is the rptinbts line, then 5,7, then the rptfreqnotmatch
	 * line, each ending in CRLF. An empty list gives the empty string.
	 */
	private String validateRpt(FreqRelatedConfigure cfg) throws Exception {
		String resultHint = "";
		Long btsid = cfg.neid;
		Long freqIndex = cfg.rfconf.getStartfreqindex();

		ResourceConfig config = new ResourceConfig();
		ArrayList rsl = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
				config,
				"checkRptFrequenceByBTS",
				new Object[] { btsid, freqIndex },
				new String[] { "java.lang.Long",
						"java.lang.Long" });
		if(rsl.size() == 0) {
			return "";
		}
		
		resultHint = FrameCommon.getProperty("all", "rptinbts") + "\r\n";
		for(int i=0; i<rsl.size(); i++) {
			TConfRpt rpt = (TConfRpt) rsl.get(i);
			resultHint+=rpt.getEid();
			// Commas go between ids and a line break follows the last one, so a single RPT gives
			// just its id and a line break.
			if(i != rsl.size()-1 ) resultHint += ",";
			else resultHint+="\r\n";
		}
		resultHint += FrameCommon.getProperty("all", "rptfreqnotmatch") + "\r\n";
		
		return resultHint;
	}

	/**
	 * Builds the neighbor's configuration from ConfigDataModel and the remote network element
	 * lookup, then compares it with cfg. It returns an empty string when nothing is found, or a
	 * lone warning when the mid frequency gap is irregular. Otherwise it returns the overlap
	 * message followed by conflict hints.
	 */
	private String validateSub(FreqRelatedConfigure cfg, Long btsId)
			throws Exception {
		String resultHint = "";
		FreqRelatedConfigure subCfg = new FreqRelatedConfigure(btsId);
		subCfg.rfconf = ConfigDataModel.getInstance().getTConfRfconf(btsId);
		subCfg.airlink = ConfigDataModel.getInstance()
				.getAirlinkConf(btsId);
		// get bts type
		GetResource gr = new GetResource();
		BTS bts = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(
				gr,
				"getNetElement",
				new Object[] { btsId },
				new String[] { "java.lang.Long" });
		subCfg.btsType = bts.getType();
		subCfg.btsid = bts.getBtsId();
		Object errorInfo = null;
		try {
			// is_seq_covered gives a non-empty hint only when both mid frequencies are equal. It
			// throws when the gap is not a whole multiple of 5, and then the warning is returned
			// alone with no conflict checks.
			errorInfo = is_seq_covered(cfg, subCfg);
		} catch (FreqWaringException fe) {
			String warningHint = FrameCommon.getProperty("all", "freqOverlappedWarning");
			warningHint = warningHint.replaceAll("\\[btsid1\\]", "0x"
					+ Long.toHexString(cfg.btsid)).replaceAll(
					"\\[btsid2\\]",
					"0x" + Long.toHexString(subCfg.btsid)).replaceAll(
							"\\[midfreqs\\]", (cfg.getMidfreq() - subCfg.getMidfreq())+"");
			return warningHint + "\r\n";
		}
		// The overlap text goes first so that the comparison at the end can tell whether any
		// conflict hint was added after it.
		resultHint += errorInfo + "\r\n\r\n";
		if (!errorInfo.equals("")) {
			if (cfg.airlink.getSequenceid().intValue() == subCfg.airlink
					.getSequenceid().intValue()) {
				resultHint += FrameCommon.getProperty("all", "sameseqid")
						+ "\r\n";
			}
			// One map serves both directions of each check, so a conflict at a subcarrier and
			// timeslot found from cfg's side is not listed again from the neighbor's side. BCH and
			// BCH* use separate maps, so their keys never collide.
			Map map = new HashMap();
			resultHint += this.validateConflictOfBCH(cfg, subCfg, map);
			resultHint += this.validateConflictOfBCH(subCfg, cfg, map);

			Map map2 = new HashMap();
			resultHint += this.validateConflictOfBCHN1(cfg, subCfg, map2);
			resultHint += this.validateConflictOfBCHN1(subCfg, cfg, map2);
			// With 8 timeslots of which 4 are downlink, every RARCH of this station at timeslot
			// index 3 is reported with its subcarrier.
			if (cfg.airlink.getTotaltimeslotnumber().intValue() == 8
					&& cfg.airlink.getDownlinktsnumber().intValue() == 4) {
				for (int i = 0; i < cfg.airlink.lstTConfSubAirlinkRarch.size(); i++) {
					TConfSubAirlinkRarch rarch = (TConfSubAirlinkRarch) cfg.airlink.lstTConfSubAirlinkRarch
							.get(i);
					if (rarch.getRarchtsindex().intValue() == 3) {
						String hint = FrameCommon.getProperty("all",
								"44modeerr");
						hint = hint
								.replaceAll("\\[btsid\\]", cfg.btsid + "");
						hint = hint.replaceAll("\\[subcarrier\\]", rarch
								.getRarchscgindex().intValue()
								+ "");
						resultHint += hint + "\r\n";
					}
				}
			}
			if (subCfg.airlink.getTotaltimeslotnumber().intValue() == 8
					&& subCfg.airlink.getDownlinktsnumber().intValue() == 4) {
				for (int i = 0; i < subCfg.airlink.lstTConfSubAirlinkRarch
						.size(); i++) {
					TConfSubAirlinkRarch rarch = (TConfSubAirlinkRarch) subCfg.airlink.lstTConfSubAirlinkRarch
							.get(i);
					if (rarch.getRarchtsindex().intValue() == 3) {
						String hint = FrameCommon.getProperty("all",
								"44modeerr");
						hint = hint.replaceAll("\\[btsid\\]", subCfg.btsid
								+ "");
						hint = hint.replaceAll("\\[subcarrier\\]", rarch
								.getRarchscgindex().intValue()
								+ "");
						resultHint += hint + "\r\n";
					}
				}
			}

			// pretts is the count of non-downlink timeslots. For 8 total and 5 downlink it is 3,
			// the check runs because 5 >= 3, and each RARCH at timeslot index 3 or higher is
			// reported.
			int pretts = cfg.airlink.getTotaltimeslotnumber().intValue()
					- cfg.airlink.getDownlinktsnumber().intValue();
			if (cfg.airlink.getDownlinktsnumber().intValue() >= pretts) {
				for (int i = 0; i < cfg.airlink.lstTConfSubAirlinkRarch.size(); i++) {
					TConfSubAirlinkRarch rarch = (TConfSubAirlinkRarch) cfg.airlink.lstTConfSubAirlinkRarch
							.get(i);
					if (rarch.getRarchtsindex().intValue() >= pretts) {
						String hint = FrameCommon.getProperty("all",
								"downlinkerr");
						hint = hint
								.replaceAll("\\[btsid\\]", cfg.btsid + "");
						hint = hint.replaceAll("\\[timesloat\\]", rarch
								.getRarchtsindex().intValue()
								+ "");
						hint = hint.replaceAll("\\[subcarrier\\]", rarch
								.getRarchscgindex().intValue()
								+ "");
						resultHint += hint + "\r\n";
					}
				}
			}
			// The same check for the neighbor, except that a RARCH is reported only when its
			// timeslot index is strictly above pretts.
			pretts = subCfg.airlink.getTotaltimeslotnumber().intValue()
					- subCfg.airlink.getDownlinktsnumber().intValue();
			if (subCfg.airlink.getDownlinktsnumber().intValue() >= pretts) {
				for (int i = 0; i < subCfg.airlink.lstTConfSubAirlinkRarch
						.size(); i++) {
					TConfSubAirlinkRarch rarch = (TConfSubAirlinkRarch) subCfg.airlink.lstTConfSubAirlinkRarch
							.get(i);
					if (rarch.getRarchtsindex().intValue() > pretts) {
						String hint = FrameCommon.getProperty("all",
								"downlinkerr");
						hint = hint.replaceAll("\\[btsid\\]", subCfg.btsid
								+ "");
						hint = hint.replaceAll("\\[timesloat\\]", rarch
								.getRarchtsindex().intValue()
								+ "");
						hint = hint.replaceAll("\\[subcarrier\\]", rarch
								.getRarchscgindex().intValue()
								+ "");
						resultHint += hint + "\r\n";
					}
				}
			}

		}
		// If nothing was added after the overlap text, equal mid frequencies alone do not count as
		// an error and this neighbor yields an empty string.
		if ((errorInfo + "\r\n\r\n").equals(resultHint)) {
			resultHint = "";
		}
		return resultHint;
	}

	/**
	 * Compares each BCH* entry of cfg with the neighbor's BCH*, RRCH* and RARCH* entries on the
	 * same subcarrier and timeslot. A conflict is reported only when the clock slots derived from
	 * the sequence ids line up, and the map records positions already reported so repeats are
	 * skipped.
	 */
	private String validateConflictOfBCHN1(FreqRelatedConfigure cfg,
			FreqRelatedConfigure subCfg, Map map) {
		String errorHint = "";
		String conflictHint = "";
		int cd1 = cfg.airlink.getSequenceid();
		int cd2 = subCfg.airlink.getSequenceid();
		// Clock slots are twice the sequence id plus an offset, modulo 14. For sequence ids 3 and
		// 10, clock1Tn0 is 6 and clock2Tn0 is 20 mod 14, also 6, so a BCH*-BCH* match at the same
		// position is reported.
		int clock1Tn0 = (2 * cd1) % 14;
		int clock1Tn1 = (2 * cd1 + 1) % 14;

		int clock2Tn0 = (2 * cd2) % 14;
		int clock2Tn1 = (2 * cd2 + 1) % 14;
		int clock2Tn2 = (2 * cd2 + 2) % 14;
		int clock2Tn4 = (2 * cd2 + 4) % 14;
		int clock2Tn5 = (2 * cd2 + 5) % 14;

		for (int in = 0; in < cfg.airlink.lstTConfSubAirlinkBchN1.size(); in++) {
			TConfSubAirlinkBchN1 bchN1 = (TConfSubAirlinkBchN1) cfg.airlink.lstTConfSubAirlinkBchN1
					.get(in);
			for (int out = 0; out < subCfg.airlink.lstTConfSubAirlinkBchN1
					.size(); out++) {
				TConfSubAirlinkBchN1 bchN2 = (TConfSubAirlinkBchN1) subCfg.airlink.lstTConfSubAirlinkBchN1
						.get(out);
				if (bchN1.getBchtsindex().intValue() == bchN2.getBchtsindex()
						.intValue()
						&& bchN1.getBchscgindex().intValue() == bchN2
								.getBchscgindex().intValue()
						&& (clock1Tn0 == clock2Tn0 ||

						clock1Tn0 == clock2Tn1 || clock1Tn1 == clock2Tn0 ||

						clock1Tn1 == clock2Tn1)) {
					// Keys take the form subcarrier:timeslot:kind, where kind is 0, 1 or 2 for
					// BCH*, RRCH* and RARCH* matches, so one position can be reported once per
					// kind.
					String key = bchN1.getBchscgindex().intValue() + ":"
							+ bchN1.getBchtsindex().intValue() + ":0";
					if(map.containsKey(key)) continue;
					String hint = FrameCommon.getProperty("all",
							"carriar_tsconflict");
					hint = hint.replaceAll("\\[type\\]", "BCH*-BCH*");
					hint = hint.replaceAll("\\[subcarrier\\]", bchN1
							.getBchscgindex().intValue()
							+ "");
					hint = hint.replaceAll("\\[timesloat\\]", bchN1
							.getBchtsindex().intValue()
							+ "");
					conflictHint += hint + "\r\n";
					map.put(key, null);
				}
			}
			for (int out = 0; out < subCfg.airlink.lstTConfSubAirlinkRrchN1
					.size(); out++) {
				TConfSubAirlinkRrchN1 rrchN2 = (TConfSubAirlinkRrchN1) subCfg.airlink.lstTConfSubAirlinkRrchN1
						.get(out);
				// An RRCH* conflicts only when either of cfg's two clock slots equals the
				// neighbor's slot two past its base.
				if (bchN1.getBchtsindex().intValue() == rrchN2.getRrchtsindex()
						.intValue()
						&& bchN1.getBchscgindex().intValue() == rrchN2
								.getRrchscgindex().intValue()
						&& (clock1Tn0 == clock2Tn2 ||
						clock1Tn1 == clock2Tn2
				)) {
					String key = bchN1.getBchscgindex().intValue() + ":"
							+ bchN1.getBchtsindex().intValue() + ":1";
					if(map.containsKey(key)) continue;
					String hint = FrameCommon.getProperty("all",
							"carriar_tsconflict");
					hint = hint.replaceAll("\\[type\\]", "BCH*-RRCH*");
					hint = hint.replaceAll("\\[subcarrier\\]", rrchN2
							.getRrchscgindex().intValue()
							+ "");
					hint = hint.replaceAll("\\[timesloat\\]", rrchN2
							.getRrchtsindex().intValue()
							+ "");
					conflictHint += hint + "\r\n";
					map.put(key, null);
				}
			}
			for (int out = 0; out < subCfg.airlink.lstTConfSubAirlinkRarchN1
					.size(); out++) {
				TConfSubAirlinkRarchN1 rarchN2 = (TConfSubAirlinkRarchN1) subCfg.airlink.lstTConfSubAirlinkRarchN1
						.get(out);
				// A RARCH* conflicts when either of cfg's slots equals the neighbor's slot four or
				// five past its base.
				if (bchN1.getBchtsindex().intValue() == rarchN2.getRarchtsindex()
						.intValue()
						&& bchN1.getBchscgindex().intValue() == rarchN2
								.getRarchscgindex().intValue()
						&& (
						clock1Tn0 == clock2Tn4 || clock1Tn0 == clock2Tn5
						||
						clock1Tn1 == clock2Tn4 || clock1Tn1 == clock2Tn5
				)) {
					String key = bchN1.getBchscgindex().intValue() + ":"
							+ bchN1.getBchtsindex().intValue() + ":2";
					if(map.containsKey(key)) continue;
					String hint = FrameCommon.getProperty("all",
							"carriar_tsconflict");
					hint = hint.replaceAll("\\[type\\]", "BCH*-RARCH*");
					hint = hint.replaceAll("\\[subcarrier\\]", rarchN2
							.getRarchscgindex().intValue()
							+ "");
					hint = hint.replaceAll("\\[timesloat\\]", rarchN2
							.getRarchtsindex().intValue()
							+ "");
					conflictHint += hint + "\r\n";
					map.put(key, null);
				}
			}
		}

		return conflictHint;
	}

	/**
	 * Applies the same matching as validateConflictOfBCHN1 to the BCH, RRCH and RARCH lists, with
	 * the same clock slot rules and key format.
	 */
	private String validateConflictOfBCH(FreqRelatedConfigure cfg,
			FreqRelatedConfigure subCfg, Map map) {
		String errorHint = "";
		String conflictHint = "";
		int cd1 = cfg.airlink.getSequenceid();
		int cd2 = subCfg.airlink.getSequenceid();
		int clock1Tn0 = (2 * cd1) % 14;
		int clock1Tn1 = (2 * cd1 + 1) % 14;

		int clock2Tn0 = (2 * cd2) % 14;
		int clock2Tn1 = (2 * cd2 + 1) % 14;
		int clock2Tn2 = (2 * cd2 + 2) % 14;
		int clock2Tn4 = (2 * cd2 + 4) % 14;
		int clock2Tn5 = (2 * cd2 + 5) % 14;

		for (int in = 0; in < cfg.airlink.lstTConfSubAirlinkBch.size(); in++) {
			TConfSubAirlinkBch bch = (TConfSubAirlinkBch) cfg.airlink.lstTConfSubAirlinkBch
					.get(in);

			for (int out = 0; out < subCfg.airlink.lstTConfSubAirlinkBch.size(); out++) {
				TConfSubAirlinkBch bch2 = (TConfSubAirlinkBch) subCfg.airlink.lstTConfSubAirlinkBch
						.get(out);
				if (bch.getBchtsindex().intValue() == bch2.getBchtsindex()
						.intValue()
						&& bch.getBchscgindex().intValue() == bch2
								.getBchscgindex().intValue()
						&& (clock1Tn0 == clock2Tn0 || clock1Tn0 == clock2Tn1
								|| clock1Tn1 == clock2Tn0 || clock1Tn1 == clock2Tn1)) {
					String key = bch.getBchscgindex().intValue() + ":"
							+ bch.getBchtsindex().intValue() + ":0";
					if(map.containsKey(key)) continue;
					String hint = FrameCommon.getProperty("all",
							"carriar_tsconflict");
					hint = hint.replaceAll("\\[type\\]", "BCH-BCH");
					hint = hint.replaceAll("\\[subcarrier\\]", bch
							.getBchscgindex().intValue()
							+ "");
					hint = hint.replaceAll("\\[timesloat\\]", bch
							.getBchtsindex().intValue()
							+ "");
					conflictHint += hint + "\r\n";
					map.put(key, null);
				}
			}
			for (int out = 0; out < subCfg.airlink.lstTConfSubAirlinkRrch.size(); out++) {
				TConfSubAirlinkRrch rrch = (TConfSubAirlinkRrch) subCfg.airlink.lstTConfSubAirlinkRrch
						.get(out);
				if (bch.getBchtsindex().intValue() == rrch.getRrchtsindex()
						.intValue()
						&& bch.getBchscgindex().intValue() == rrch
								.getRrchscgindex().intValue()
						&& (clock1Tn0 == clock2Tn2 ||
						clock1Tn1 == clock2Tn2
				)) {
					String key = bch.getBchscgindex().intValue() + ":"
							+ bch.getBchtsindex().intValue() + ":1";
					if(map.containsKey(key)) continue;
					String hint = FrameCommon.getProperty("all",
							"carriar_tsconflict");
					hint = hint.replaceAll("\\[type\\]", "BCH-RRCH");
					hint = hint.replaceAll("\\[subcarrier\\]", rrch
							.getRrchscgindex().intValue()
							+ "");
					hint = hint.replaceAll("\\[timesloat\\]", rrch
							.getRrchtsindex().intValue()
							+ "");
					conflictHint += hint + "\r\n";
					map.put(key, null);
				}
			}
			for (int out = 0; out < subCfg.airlink.lstTConfSubAirlinkRarch.size(); out++) {
				TConfSubAirlinkRarch rarch = (TConfSubAirlinkRarch) subCfg.airlink.lstTConfSubAirlinkRarch
						.get(out);
				if (bch.getBchtsindex().intValue() == rarch.getRarchtsindex()
						.intValue()
						&& bch.getBchscgindex().intValue() == rarch
								.getRarchscgindex().intValue()
						&& (
						clock1Tn0 == clock2Tn4 || clock1Tn0 == clock2Tn5
						|| clock1Tn1 == clock2Tn4
						|| clock1Tn1 == clock2Tn5
				)) {
					String key = bch.getBchscgindex().intValue() + ":"
							+ bch.getBchtsindex().intValue() + ":2";
					if(map.containsKey(key)) continue;
					String hint = FrameCommon.getProperty("all",
							"carriar_tsconflict");
					hint = hint.replaceAll("\\[type\\]", "BCH-RARCH");
					hint = hint.replaceAll("\\[subcarrier\\]", rarch
							.getRarchscgindex().intValue()
							+ "");
					hint = hint.replaceAll("\\[timesloat\\]", rarch
							.getRarchtsindex().intValue()
							+ "");
					conflictHint += hint + "\r\n";
					map.put(key, null);
				}
			}

		}

		return conflictHint;
	}

	/**
	 * Returns the freqOverlapped message when both mid frequencies are equal. Otherwise the
	 * absolute gap must be a whole number divisible by 5, or FreqWaringException is thrown. For
	 * 1805.0 and 1815.0 the gap text is 10.0: the fraction 0 is all zeros and 10 mod 5 is 0, so it
	 * returns empty. A gap of 2.5 throws because of the fraction digit 5.
	 */
	private String is_seq_covered(FreqRelatedConfigure cfg,
			FreqRelatedConfigure subCfg) throws FreqWaringException {
		double midfreq = cfg.getMidfreq();
		double mifreq2 = subCfg.getMidfreq();
		if (midfreq == mifreq2) {
			// both BTSs use the same mid frequency
			String hint = FrameCommon.getProperty("all", "freqOverlapped");
			hint = hint.replaceAll("\\[btsid1\\]", "0x"
					+ Long.toHexString(cfg.btsid)).replaceAll("\\[btsid2\\]",
					"0x" + Long.toHexString(subCfg.btsid)).replaceAll(
					"\\[midfreq1\\]", midfreq + "").replaceAll("\\[midfreq2\\]",
							mifreq2 + "");
			return hint;
		}
		double vb =Math.abs(midfreq - mifreq2);
		String vb2=String.valueOf(vb);
		
		String[] tmp = vb2.split("\\.");
		// Any non-zero digit after the dot marks a fractional gap and throws. Only the integer
		// part in tmp[0] is then tested for divisibility by 5.
		if(tmp != null && tmp.length == 2 ){
			for (int i=0; i< tmp[1].length(); i++){
				if(tmp[1].charAt(i) != '0')
					throw new FreqWaringException();
			}
		}
		if(Integer.parseInt(tmp[0]) % 5 != 0)
			throw new FreqWaringException();
		return "";
	}

	/**
	 * When the system frequency set is in use, the start frequency index must appear in the list
	 * for the station type, found under key btsType%100 - 2. Type 103 looks up key 1, and a
	 * missing list counts as empty, so it fails. Otherwise the index must lie between the
	 * converter's min and max offsets. Any failure adds sysFreqSet to errorKey and returns the
	 * matching hint.
	 */
	private String validateFreqSet(FreqRelatedConfigure cfg, List errorKey) throws Exception {
		String hint = "";
		Long freqInfo = cfg.rfconf.getStartfreqindex();
		// get freq set
		SysFreqSet sfs = SystemVersionDataModel.getInstance().getSysFreqSet(null);
		if (sfs.getUseFreqSetFlag() != 0) {
			List set = (List) sfs.getFreqSet().get(new Integer(cfg.btsType%100 - 2));
			if (set == null)
				set = new ArrayList();
			int i;
			boolean isContains = false;
			for (i = 0; i < set.size(); ++i) {
				if (((Long) set.get(i)).longValue() == freqInfo.longValue()) {
					isContains = true;
					break;
				}
			}
			if (!isContains) {
				hint = FrameCommon.getProperty("all", "btsfreqnotinset");
			}
		} else {
			freqUtil.setBtsType(cfg.btsType);
			long max = freqUtil.getMaxOffset();
			long min = freqUtil.getMinOffset();

			if (freqInfo > max || freqInfo < min) {
				hint = FrameCommon.getProperty("all", "btsfreqoutofrange");
			}
		}
		if(hint.length() != 0) {
			errorKey.add("sysFreqSet");
		}
		return hint;
	}

}
