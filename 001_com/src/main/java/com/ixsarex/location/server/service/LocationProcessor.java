/*
 * Holds processLocationResponse, which takes a BlockingQueue and does nothing.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.common.queue.BlockingQueue;

/**
 * 该类表示定位处理器的业务接口
 *
 */
public class LocationProcessor {

	public void processLocationResponse(BlockingQueue queue){
	}
	
}
