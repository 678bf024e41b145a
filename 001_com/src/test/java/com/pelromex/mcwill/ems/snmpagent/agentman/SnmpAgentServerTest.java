package com.pelromex.mcwill.ems.snmpagent.agentman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.snmpagent.trap.TrapConstant;

import java.io.InputStream;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The server's SNMP agent (UDP 16161 of conf/server.xml) as a manager uses it, and the fault push
 * of an alarm the server raises (a Front that goes away) as an SNMP trap to conf/nms.xml's
 * receiver (127.0.0.1:16162) and to a client of the telnet OSSI port (8201).
 */
public class SnmpAgentServerTest {
	private static Connection db;

	@BeforeClass
	public static void start() throws Exception {
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		EmsPrograms.startServer();
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
		db.close();
	}

	private static void sql(String sql, Object... values) throws Exception {
		PreparedStatement st = db.prepareStatement(sql);
		for (int i = 0; i < values.length; i++)
			st.setObject(i + 1, values[i]);
		st.executeUpdate();
		st.close();
	}

	@Test
	public void setOfTosValueIsStoredAndReadBack() throws Exception {
		sql("DELETE FROM T_CONF_TOS WHERE ID = ?", 902);
		sql("INSERT INTO T_CONF_TOS (ID, SERVICEFLOWMAPPING, TIMESTAMP) VALUES (?, ?, ?)", 902, 5, 0);
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			OID tosValue = new OID("1.3.6.1.4.1.2777.1.1.3.1.4.3.1.1.2.902");
			CommunityTarget target = new CommunityTarget(GenericAddress.parse("udp:127.0.0.1/16161"), new OctetString("private"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(5000);
			PDU set = new PDU();
			set.setType(PDU.SET);
			set.add(new VariableBinding(tosValue, new Integer32(3)));
			ResponseEvent answer = snmp.send(set, target);
			assertEquals(PDU.noError, answer.getResponse().getErrorStatus());
			ResultSet rs = db.createStatement().executeQuery("SELECT SERVICEFLOWMAPPING FROM T_CONF_TOS WHERE ID = 902");
			assertTrue(rs.next());
			assertEquals(3, rs.getInt(1));
			target.setCommunity(new OctetString("public"));
			PDU get = new PDU();
			get.add(new VariableBinding(tosValue));
			assertEquals(3, snmp.get(get, target).getResponse().get(0).getVariable().toInt());
		} finally {
			snmp.close();
			sql("DELETE FROM T_CONF_TOS WHERE ID = ?", 902);
		}
	}

	@Test
	public void lostFrontAlarmGoesOutAsTrapAndToTelnetClients() throws Exception {
		final BlockingQueue<PDU> traps = new ArrayBlockingQueue<PDU>(20);
		Snmp receiver = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/16162")));
		receiver.addCommandResponder(new CommandResponder() {
			public void processPdu(CommandResponderEvent e) {
				traps.offer(e.getPDU());
			}
		});
		receiver.listen();
		Socket telnet = new Socket("127.0.0.1", 8201);
		boolean seeded = false;
		try {
			ResultSet rs = db.createStatement().executeQuery("SELECT NE_ID FROM t_rm_ne WHERE NE_TYPE = -1 AND IP_ADDRESS = '127.0.0.1'");
			if (!rs.next()) {
				sql("INSERT INTO t_rm_ne (NE_ID, IP_ADDRESS, NE_TYPE, NAME, TIMESTAMP) VALUES (?, ?, ?, ?, ?)", 9021, "127.0.0.1", -1, "front", 0);
				sql("INSERT INTO T_CONF_FRONT_GERNERAL (ID, CORBAPORT, TIMESTAMP) VALUES (?, ?, ?)", 9021, 1576, 0);
				seeded = true;
			}
			Process front = EmsPrograms.start("com.pelromex.mcwill.ems.front.platform.FrontConsole", "all services started", 0, "0", "admin", "admin");
			front.destroy();
			front.waitFor();
			PDU trap = null;
			for (PDU p; (p = traps.poll(60, TimeUnit.SECONDS)) != null;)
				if (p instanceof PDUv1 && ((PDUv1) p).getSpecificTrap() == 8) {
					trap = p;
					break;
				}
			assertNotNull("no alert trap", trap);
			assertEquals("127.0.0.1", trap.getVariable(TrapConstant.BTS_IP).toString());
			telnet.setSoTimeout(10000);
			InputStream in = telnet.getInputStream();
			byte[] buf = new byte[4096];
			assertTrue(in.read(buf) > 0);
		} finally {
			telnet.close();
			receiver.close();
			if (seeded) {
				sql("DELETE FROM T_CONF_FRONT_GERNERAL WHERE ID = ?", 9021);
				sql("DELETE FROM t_rm_ne WHERE NE_ID = ?", 9021);
			}
		}
	}
}
