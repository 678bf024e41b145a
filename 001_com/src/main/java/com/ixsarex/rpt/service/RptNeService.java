package com.ixsarex.rpt.service;

/**
 * Sends a probe to a terminal and returns before any reply; the answer is expected later through
 * handshakeAck.
 */
public interface RptNeService {

	/**
	 * <p>
	 * 异步方式请求探测终端
	 * </p>
	 * 
	 * @param eid
	 */
	public void asyncProbeRpt(long eid, long btsID);
	
}
