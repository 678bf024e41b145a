/*
 * Builds BtsLink descriptions of BTS radio configuration for a list of network element ids,
 * reading each one's general, MBMS, RF and airlink settings through ResourceConfig and an MBMSBTS
 * loaded from the database. The airlink channel lists become fixed-width digit strings through
 * getBCHStr, getRRCHStr and getRARCHStr. getForbiddenStr splits the forbidden TCH hex string into
 * five decimal masks. The returned map is keyed by the formatted BTS id.
 */
package com.pelromex.mcwill.ems.simplenms.util;

import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.simplenms.common.BtsLink;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.ixsarex.btsbiz.l3.MBMSBTS;

import java.util.HashMap;
import java.util.List;

public class BtsLinkUtil {
	public static HashMap getBtsLinkMap(List bts, String userId)
			throws Exception {
		ResourceConfig conf = new ResourceConfig();
		HashMap btslinkmap = new HashMap();
		BtsLink link = null;
		Long neID = null;
		for (int i = 0; i < bts.size(); i++) {
			link = new BtsLink();
			// Each list element's toString must parse as a long network element id.
			neID = new Long(bts.get(i).toString());
			int btsid = conf.getBtsGerneralConf(neID, userId).getBtsId().intValue();
			String btsidStr = ConvertUtil.eidToString(btsid, 8);
			link.setBtsID(btsidStr);

			MBMSBTS mbmsBTS = new MBMSBTS();
			mbmsBTS.setNeid(neID);
			// The database load must come before getSubmapID is read below for the zone id.
			mbmsBTS.loadBtsBizMoFromDB();

			link.setMBMSFlag(conf.getTConfMBMSBts(neID, userId).getFlag()
					.toString());
			link.setZoneID(String.valueOf(mbmsBTS.getSubmapID()));

			link
					.setFreqType(String.valueOf(conf.getBTSType(neID
							.longValue()) % 100));

			link.setFreqIndex(conf.getTConfRfconf(neID, userId)
					.getStartfreqindex().toString());

			TConfAirlink airlinkConf = conf.getAirlinkConf(neID, userId);
			link.setSeqID(airlinkConf.getSequenceid().toString());
			link.setTsNum(airlinkConf.getTotaltimeslotnumber().toString());
			link.setDownlinkTsNum(airlinkConf.getDownlinktsnumber().toString());

			List BCH = airlinkConf.getLstTConfSubAirlinkBch();
			List RRCH = airlinkConf.getLstTConfSubAirlinkRrch();
			List RARCH = airlinkConf.getLstTConfSubAirlinkRarch();

			link.setBCH(getBCHStr(BCH));
			link.setRRCH(getRRCHStr(RRCH));
			link.setRARCH(getRARCHStr(RARCH));

			link.setSCGMask(airlinkConf.getSubcarriergroupmask().toString());

			String[] forbidTCH = getForbiddenStr(airlinkConf.getForbidenTch());
			link.setSCG0TSMask(forbidTCH[0]);
			link.setSCG1TSMask(forbidTCH[1]);
			link.setSCG2TSMask(forbidTCH[2]);
			link.setSCG3TSMask(forbidTCH[3]);
			link.setSCG4TSMask(forbidTCH[4]);
			// Two elements with the same BTS id share a key, so the later one replaces the
			// earlier.
			btslinkmap.put(link.getBtsID(), link);
		}
		return btslinkmap;
	}

	/**
	 * Each of the five 4-hex-digit groups becomes a decimal string; for example, a group "00ff"
	 * gives "255". Input shorter than 20 characters returns five nulls, and characters past the
	 * twentieth are ignored.
	 */
	public static String[] getForbiddenStr(String forbidden) {
		// 5段，每段4位16进制数，转换为10进制字符串
		String[] forbidTCH = new String[5];

		char[] forbidden_ch = forbidden.toCharArray();

		if (forbidden_ch.length < 20) {
			return forbidTCH;
		}
		int index = 0;
		for (int l = 0; l < 5; l++) {
			String str = new String(forbidden_ch, index, 4);
			forbidTCH[l] = String.valueOf(Integer.parseInt(str, 16));
			index += 4;
		}

		return forbidTCH;

	}

	/**
	 * Ten slots start as "9999". The i-th entry replaces slot i with a two-digit SCG index
	 * followed by a two-digit timeslot index, so SCG 2 with TS 5 gives "0205". The slots are then
	 * concatenated in order.
	 */
	public static String getBCHStr(List BCH) {
		Object[] subBCH = new Object[10];
		// 添加默认值
		for (int i = 0; i < 10; i++)
			subBCH[i] = "9999";

		for (int i = 0; i < BCH.size(); i++) {
			TConfSubAirlinkBch bch = (TConfSubAirlinkBch) BCH.get(i);
			subBCH[i] = getValue(bch.getBchscgindex().intValue())
					+ getValue(bch.getBchtsindex().intValue());
		}
		return getObjValue(subBCH);
	}

	public static String getRRCHStr(List RRCH) {
		Object[] subRRCH = new Object[10];
		for (int i = 0; i < 10; i++)
			subRRCH[i] = "9999";
		for (int i = 0; i < RRCH.size(); i++) {
			TConfSubAirlinkRrch rrch = (TConfSubAirlinkRrch) RRCH.get(i);
			subRRCH[i] = getValue(rrch.getRrchscgindex().intValue())
					+ getValue(rrch.getRrchtsindex().intValue());
		}
		return getObjValue(subRRCH);
	}

	/**
	 * Same layout as getBCHStr, but with twenty slots.
	 */
	public static String getRARCHStr(List RARCH) {
		Object[] subRARCH = new Object[20];
		for (int i = 0; i < 20; i++)
			subRARCH[i] = "9999";
		for (int i = 0; i < RARCH.size(); i++) {
			TConfSubAirlinkRarch rarch = (TConfSubAirlinkRarch) RARCH.get(i);
			subRARCH[i] = getValue(rarch.getRarchscgindex().intValue())
					+ getValue(rarch.getRarchtsindex().intValue());
		}
		return getObjValue(subRARCH);
	}

	public static String getObjValue(Object[] objs) {
		String ret = "";
		for (int i = 0; i < objs.length; i++) {
			ret += objs[i];
		}
		return ret;
	}

	/**
	 * Values below 10 get a leading zero, so 7 gives "07"; values of 10 and up are unchanged.
	 */
	public static String getValue(int value) {
		if (value < 10) {
			return String.valueOf("0" + value);
		} else {
			return String.valueOf(value);
		}
	}
}
