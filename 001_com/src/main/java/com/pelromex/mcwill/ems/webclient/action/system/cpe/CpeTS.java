/*
 * Holds one time slot's values for a CPE as five plain String fields with matching getters and
 * setters; nothing is parsed or checked, so null or non-numeric text passes through as given.
 */
package com.pelromex.mcwill.ems.webclient.action.system.cpe;

public class CpeTS{
	
	private String ts;
	private String SubChannelNum;//时隙子信道号
	private String Ppc;
	private String SNR;//信噪比
	private String CI;//载波干扰比
	
	public String getCI() {
		return CI;
	}
	public void setCI(String cI) {
		CI = cI;
	}
	public String getPpc() {
		return Ppc;
	}
	public void setPpc(String ppc) {
		Ppc = ppc;
	}
	public String getSNR() {
		return SNR;
	}
	public void setSNR(String snr) {
		SNR = snr;
	}
	public String getSubChannelNum() {
		return SubChannelNum;
	}
	public void setSubChannelNum(String subChannelNum) {
		SubChannelNum = subChannelNum;
	}
	public String getTs() {
		return ts;
	}
	public void setTs(String ts) {
		this.ts = ts;
	}
	
}
