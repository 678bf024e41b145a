package com.ixsarex.common.udp.service;

import java.util.List;

import com.ixsarex.common.udp.vo.UdpData;

/**
 * Stand-in for the maker's UDP message library: receives the data that arrive at a UdpService and
 * are not the answer to one of its own synchronous requests.
 */
public interface UdpDataProcessor {
	void process(List<UdpData> datas);
}
