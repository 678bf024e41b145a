package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

/**
 * Two counters only, whose positions in the statistics block are 16 and 17 as noted.
 */
public class L3PfTCR {
	//[16]当前accounting server socket错误个数
	public long mSocketError;
	//[17]当前土侍面总共收到udp包  
	public long mRxUDPPackets; 
}
