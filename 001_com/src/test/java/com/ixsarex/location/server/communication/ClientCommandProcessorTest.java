package com.ixsarex.location.server.communication;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.DatagramSocket;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.service.DefaultUdpServiceImpl;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.common.udp.vo.UdpData;
import com.ixsarex.common.udp.vo.UdpRequestCommand;
import com.ixsarex.common.udp.vo.UdpResponseCommand;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.codemode.StringObject;
import com.ixsarex.location.server.exception.LocationException;
import com.ixsarex.location.server.service.ClientServiceImpl;
import com.ixsarex.location.server.service.EMSSupportService;

/**
 * A client's login (0x0101) through the location server's UDP command port; the EMS side accepts
 * the password "pw" only.
 */
public class ClientCommandProcessorTest {
	private ClientCommandProcessor processor;

	private DefaultUdpServiceImpl client;

	private int port;

	@Before
	public void start() throws Exception {
		EMSSupportService ems = (EMSSupportService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { EMSSupportService.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
						if (m.getName().equals("getDnssShellConfigValue")) {
							return "127.0.0.1";
						}
						if (m.getName().equals("login")) {
							if (!"pw".equals(args[1])) {
								// A wrong password becomes a LocationException carrying
								// NOUSER_ERR, which refusedLoginAnswersTheErrorCode expects back
								// as the response's error code, with result 1.
								throw new LocationException(LocationError.NOUSER_ERR);
							}
							return "session-" + args[0];
						}
						// Any other method raises UnsupportedOperationException, so a test fails
						// visibly if the processor calls something beyond these two.
						throw new UnsupportedOperationException(m.getName());
					}
				});
		ClientServiceImpl service = new ClientServiceImpl();
		service.setEmsSupportService(ems);
		processor = new ClientCommandProcessor();
		processor.setEmsSupportService(ems);
		processor.setClientservice(service);
		// Binding port 0 makes the system pick a free port; the socket is closed at once so the
		// processor can bind that port itself.
		DatagramSocket s = new DatagramSocket(0);
		port = s.getLocalPort();
		s.close();
		processor.setClientport(String.valueOf(port));
		processor.start();
		client = new DefaultUdpServiceImpl(null, "127.0.0.1", 0);
	}

	@After
	public void stop() throws Exception {
		client.close();
		// The processor keeps its UDP service in a private field, so it is reached by reflection
		// and closed to release the port.
		Field f = ClientCommandProcessor.class.getDeclaredField("udpService");
		f.setAccessible(true);
		((DefaultUdpServiceImpl) f.get(processor)).close();
	}

	private UdpResponseCommand login(String password) throws Exception {
		UdpRequestCommand req = new UdpRequestCommand();
		req.setOperid(0x01);
		req.setAction(0x01);
		req.setTransID(7);
		// Order matters: the proxy reads the user name from args[0] and the password from args[1],
		// so "admin" must come first for the session "session-admin".
		for (String v : new String[] { "admin", password, "127.0.0.1", "mq" }) {
			StringObject o = new StringObject();
			o.setValue(v);
			req.addParmObject(o);
		}
		req.setUdpAddressList(Collections.singletonList(new UdpAddress("127.0.0.1", port)));
		// sendDataSync waits up to 3000 ms, and the first answer is taken as the response; a fixed
		// transaction id is enough because each test sends one request.
		List<UdpData> answers = client.sendDataSync(req, 3000);
		return (UdpResponseCommand) answers.get(0);
	}

	@Test
	public void loginAnswersTheSession() throws Exception {
		UdpResponseCommand rsp = login("pw");
		assertEquals(0, rsp.getResult());
		int tag = TagUtil.getInstance().getTagByClassName(StringObject.class.getName());
		assertEquals("session-admin", ((StringObject) rsp.getParmObjectsByTag(tag)[0]).getValue());
	}

	@Test
	public void refusedLoginAnswersTheErrorCode() throws Exception {
		UdpResponseCommand rsp = login("wrong");
		assertEquals(1, rsp.getResult());
		assertEquals(LocationError.NOUSER_ERR, rsp.getErrorcode());
	}
}
