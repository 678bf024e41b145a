package com.ixsarex.common.udp.service;

import java.util.List;

import com.ixsarex.common.udp.vo.UdpData;

/**
 * Stand-in for the maker's UDP message library: sends UdpData to the addresses it holds.
 */
public interface UdpService {
	void sendDataAsync(UdpData data) throws Exception;

	/**
	 * Sends a request and waits up to timeout ms for the answers (same transaction id, direction
	 * 1) from its addresses; throws when none came.
	 */
	List<UdpData> sendDataSync(UdpData data, long timeout) throws Exception;
}
