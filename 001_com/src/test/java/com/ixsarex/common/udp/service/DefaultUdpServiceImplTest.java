package com.ixsarex.common.udp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.DatagramSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.vo.UdpCommand;
import com.ixsarex.common.udp.vo.UdpData;

/**
 * The Front's heartbeat over the location server's UDP service: a command 1 is echoed with
 * direction 1 (as FrontDataProcessor does), other commands get no answer.
 */
public class DefaultUdpServiceImplTest {
	private DefaultUdpServiceImpl server;

	private DefaultUdpServiceImpl client;

	private int serverPort;

	private static int freePort() throws Exception {
		DatagramSocket s = new DatagramSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	@Before
	public void start() throws Exception {
		serverPort = freePort();
		server = new DefaultUdpServiceImpl(new UdpDataProcessor() {
			public void process(List<UdpData> datas) {
				UdpCommand me = (UdpCommand) datas.get(0);
				if (me.getCommand() == 1) {
					try {
						me.setDirection(1);
						server.sendDataAsync(me);
					} catch (Exception e) {
					}
				}
			}
		}, "127.0.0.1", serverPort);
		client = new DefaultUdpServiceImpl(null, "127.0.0.1", freePort());
	}

	@After
	public void stop() {
		server.close();
		client.close();
	}

	private UdpCommand command(int command, int transId) {
		UdpCommand c = new UdpCommand();
		c.setCommand(command);
		c.setTransID(transId);
		c.setUdpAddressList(Collections.singletonList(new UdpAddress("127.0.0.1", serverPort)));
		return c;
	}

	@Test
	public void answerIsMatchedByTransactionId() throws Exception {
		List<UdpData> answers = client.sendDataSync(command(1, 4711), 3000);
		assertEquals(1, answers.size());
		assertEquals(4711, answers.get(0).getTransID());
		assertEquals(1, answers.get(0).getDirection());
	}

	@Test
	public void noAnswerTimesOut() throws Exception {
		long t0 = System.currentTimeMillis();
		try {
			client.sendDataSync(command(2, 4712), 300);
			fail("no answer was sent");
		} catch (TimeoutException e) {
			assertEquals(true, System.currentTimeMillis() - t0 >= 300);
		}
	}
}
