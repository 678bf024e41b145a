/*
 * Drives sendSync against a socket on a free loopback port. A helper thread reads the request's
 * transaction id and delivers two responses through notifyResponse: one for id+1, then one for the
 * real id. The call returning id 7 shows that each request is matched to the response carrying its
 * own id. A second request with id 9 gets no answer and must end in TimeOutException. UdpUtil is
 * initialised before anything is sent and shut down in finally along with the socket.
 */
package com.pelromex.mcwill.ems.front.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontBeatReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontBeatRsp;
import com.pelromex.mcwill.ems.front.platform.exception.TimeOutException;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

public class MessageSenderTest {

	@Test(timeout = 10000)
	public void answerWakesItsOwnRequestAndSilenceTimesOut() throws Exception {
		// Port 0 lets the system pick any free port, which the sends then read back.
		final DatagramSocket bts = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		UdpUtil.getInstance().init();
		try {
			// The base station answers the datagram it receives; an answer to another id comes first.
			Thread answer = new Thread() {
				public void run() {
					try {
						DatagramPacket p = new DatagramPacket(new byte[200], 200);
						bts.receive(p);
						int transId = Message.parseTransID(p.getData());
						// Delivering the answer for the wrong id first means a sender that woke on
						// any response would return id 8 and fail the assertion.
						answer(transId + 1);
						answer(transId);
					} catch (Exception e) {
					}
				}
			};
			answer.start();
			FrontBeatReq req = new FrontBeatReq(null);
			req.setTransID(7);
			ResponseMsg rsp = MessageSender.getInstance().sendSync(req, bts.getLocalAddress(), bts.getLocalPort(), 5000);
			assertEquals(7, rsp.getTransID());

			req.setTransID(9);
			try {
				// The helper thread receives only one datagram and then ends, so nothing answers
				// this request and the 200 ms wait runs out.
				MessageSender.getInstance().sendSync(req, bts.getLocalAddress(), bts.getLocalPort(), 200);
				fail("no answer came, yet sendSync returned");
			} catch (TimeOutException expected) {
			}
		} finally {
			bts.close();
			UdpUtil.getInstance().destory();
		}
	}

	/**
	 * Builds a beat response with the given id and reports it as if it had arrived from the
	 * network.
	 */
	private static void answer(int transId) {
		FrontBeatRsp rsp = new FrontBeatRsp(null);
		rsp.setTransID(transId);
		try {
			MessageSender.getInstance().notifyResponse(rsp);
		} catch (NullPointerException e) {
			// the Front is not started: marking the base station as heard fails after the wake-up
		}
	}
}
