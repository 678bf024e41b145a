/*
 * Typed setters route each decoded field through one private put into a single ordered map. A
 * display page later reads that map back whole through getValues, so adding a setter adds a row
 * without any other change.
 */
package com.pelromex.mcwill.ems.diagtool.communication.bts;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * General real-time information of one terminal as the diagnostic screens show it: each value is
 * kept under its name, in the order it was set.
 */
public class BTSUTGeneralInfoMessage {

	/**
	 * Because it is a LinkedHashMap, calling a setter again replaces the value but keeps the name
	 * in its first position.
	 */
	private Map values = new LinkedHashMap();

	/**
	 * Name to value, in the order set.
	 */
	public Map getValues() {
		// The live map itself is returned, so later setter calls and any changes the caller makes
		// are shared between both sides.
		return values;
	}

	/**
	 * Every setter goes through here, so the name string is both the map key and the label key
	 * used by the display.
	 */
	private void put(String name, Object value) {
		values.put(name, value);
	}

	public void setEID(String v) { put("EID", v); }
	/**
	 * An int field is boxed as an Integer so it can be stored in the Object-valued map.
	 */
	public void setSchMask(int v) { put("schMask", new Integer(v)); }
	public void setUpFreqOffset(int v) { put("upFreqOffset", new Integer(v)); }
	public void setDnFreqOffset(int v) { put("dnFreqOffset", new Integer(v)); }
	public void setAccuSS(int v) { put("accuSS", new Integer(v)); }
	public void setPreAmpleSgnlStrength(int v) { put("preAmpleSgnlStrength", new Integer(v)); }
	public void setSyncShift(int v) { put("syncShift", new Integer(v)); }
	public void setUpTxPwr(int v) { put("upTxPwr", new Integer(v)); }
	public void setMobility(int v) { put("mobility", new Integer(v)); }
	public void setUpQAM64Forbid(int v) { put("upQAM64Forbid", new Integer(v)); }
	public void setDnQAM64Forbid(int v) { put("dnQAM64Forbid", new Integer(v)); }
	public void setStc(int v) { put("stc", new Integer(v)); }
	public void setScgMode(int v) { put("scgMode", new Integer(v)); }
	public void setGenRsv(int v) { put("genRsv", new Integer(v)); }
	public void setDistance(int v) { put("distance", new Integer(v)); }
	public void setPreAmpleScale(int v) { put("preAmpleScale", new Integer(v)); }
	/**
	 * The list is stored by reference, so later changes to it show in the map.
	 */
	public void setTsInfo(java.util.List v) { put("tsInfo", v); }
	public void setSrrInfo(Object v) { put("srrInfo", v); }
	public void setMacState(int v) { put("macState", new Integer(v)); }
	public void setSessionState(int v) { put("sessionState", new Integer(v)); }
	public void setDacState(int v) { put("dacState", new Integer(v)); }
	public void setVacState(int v) { put("vacState", new Integer(v)); }
	public void setVacCid0State(int v) { put("vacCid0State", new Integer(v)); }
	public void setStartFN(int v) { put("startFN", new Integer(v)); }
	public void setTransInfo(java.util.List v) { put("transInfo", v); }
	/**
	 * An array is stored as its text form, for example {3, 5} becomes "[3, 5]", and a null array
	 * becomes "null".
	 */
	public void setSnrLossUp(int[] v) { put("snrLossUp", java.util.Arrays.toString(v)); }
	public void setLOptUp(int[] v) { put("lOptUp", java.util.Arrays.toString(v)); }
	public void setSnrLossDn(int[] v) { put("snrLossDn", java.util.Arrays.toString(v)); }
	public void setLOptDn(int[] v) { put("lOptDn", java.util.Arrays.toString(v)); }
	public void setReserved(int[] v) { put("reserved", java.util.Arrays.toString(v)); }
}
