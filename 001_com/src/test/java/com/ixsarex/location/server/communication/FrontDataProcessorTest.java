package com.ixsarex.location.server.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.DatagramSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.service.DefaultUdpServiceImpl;
import com.ixsarex.common.udp.vo.UdpCommand;
import com.ixsarex.common.udp.vo.UdpData;
import com.ixsarex.location.server.service.EMSSupportService;

/**
 * A Front's heartbeat to the location server over the UDP service: the answer is matched to the
 * waiting request by its transaction id; a command the server does not answer times out.
 */
public class FrontDataProcessorTest {
	private FrontDataProcessor processor;

	private DefaultUdpServiceImpl front;

	private int port;

	@Before
	public void start() throws Exception {
		EMSSupportService ems = (EMSSupportService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { EMSSupportService.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						return "127.0.0.1";
					}
				});
		DatagramSocket s = new DatagramSocket(0);
		port = s.getLocalPort();
		s.close();
		processor = new FrontDataProcessor();
		processor.setEmsSupportService(ems);
		processor.setPortForFront(String.valueOf(port));
		processor.setLocationFrontHearBeat(new LocationFrontHearBeat());
		processor.start();
		front = new DefaultUdpServiceImpl(null, "127.0.0.1", 0);
	}

	@After
	public void stop() throws Exception {
		front.close();
		Field f = FrontDataProcessor.class.getDeclaredField("udpService");
		f.setAccessible(true);
		((DefaultUdpServiceImpl) f.get(processor)).close();
	}

	private UdpCommand command(int command, int transId) {
		UdpCommand c = new UdpCommand();
		// Direction 0 marks a request; the heartbeat test expects its answer to come back with
		// direction 1.
		c.setDirection(0);
		c.setCommand(command);
		c.setTransID(transId);
		c.setUdpAddressList(Collections.singletonList(new UdpAddress("127.0.0.1", port)));
		return c;
	}

	@Test
	public void heartbeatIsAnsweredAndTheFrontRecorded() throws Exception {
		// The answer must carry the same transaction id, 4711, since that is how sendDataSync
		// matches it to this request.
		List<UdpData> answers = front.sendDataSync(command(1, 4711), 3000);
		assertEquals(4711, answers.get(0).getTransID());
		assertEquals(1, answers.get(0).getDirection());
		// the server records the Front right after it answers
		for (int i = 0; i < 50 && processor.getLocationFrontHearBeat().getFrontAddress("127.0.0.1") == null; i++) {
			Thread.sleep(20);
		}
		assertNotNull(processor.getLocationFrontHearBeat().getFrontAddress("127.0.0.1"));
	}

	@Test
	public void unansweredCommandTimesOut() throws Exception {
		long t0 = System.currentTimeMillis();
		try {
			// Command 2 gets no answer, so sendDataSync must throw TimeoutException, and no
			// earlier than its 300 ms limit.
			front.sendDataSync(command(2, 4712), 300);
			fail("the server answers only heartbeats");
		} catch (TimeoutException e) {
			assertEquals(true, System.currentTimeMillis() - t0 >= 300);
		}
	}
}
