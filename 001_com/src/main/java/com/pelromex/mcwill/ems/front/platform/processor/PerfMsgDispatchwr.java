/*
 * Forwards each front response by UDP to the one host and port given at construction, resolving
 * the host again for every message and logging failures to the Front_Dispatch log.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontRsp;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.net.InetAddress;

public class PerfMsgDispatchwr implements MessageProcessor {

	String ip;
	int port;

	public PerfMsgDispatchwr(String targetIp, int targetPort) {
		ip = targetIp;
		port = targetPort;
	}

	/**
	 * Messages that are not a FrontRsp are ignored.
	 */
	public void process(Object message) {
		if (message instanceof FrontRsp) {
			FrontRsp rsp = (FrontRsp) message;
			try {
				InetAddress iadd = InetAddress.getByName(ip);
				UdpUtil.getInstance().send(iadd, port, rsp);
			} catch (Exception e) {
				FRONT_DISPATCH_LOGGER.info(e);
			}
		}
	}

	public static APLogger FRONT_DISPATCH_LOGGER = APLoggerFactory.getInstance().getLogger(
		"Front_Dispatch", 10);
}
