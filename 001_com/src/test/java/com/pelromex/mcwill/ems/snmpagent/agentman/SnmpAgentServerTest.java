/*
 * Starts the server, a local SNMP trap receiver and a telnet client, then the Front and the
 * station simulator, and checks the SNMP agent against the ems database and the alarms that reach
 * both listeners. The GET, SET and GETBULK tests seed rows over JDBC and query the agent on port
 * 16161, each with a new Snmp session. They then read the stored values back from the database.
 * The receiver's listener thread puts every incoming PDU into the shared traps queue, where the
 * trap test looks for its alert. The telnet test reads the shared socket itself.
 */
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
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * The server's SNMP agent (UDP 16161 of conf/server.xml) as a manager uses it, and the alarms of
 * the simulator's stations (through the Front) as SNMPv1 traps to conf/nms.xml's receiver
 * 127.0.0.1:16162 and as text to a telnet OSSI client (TCP 8201), both listening before the
 * stations start.
 */
public class SnmpAgentServerTest {
	private static Connection db;
	/**
	 * Filled by the receiver's listener thread and drained by the trap test. offer is used, not
	 * put, so once 1000 PDUs are waiting, further ones are dropped instead of blocking that
	 * thread.
	 */
	private static final BlockingQueue<PDU> traps = new ArrayBlockingQueue<PDU>(1000);
	private static Snmp receiver;
	private static Socket telnet;

	@BeforeClass
	public static void start() throws Exception {
		// Opened first so the tests can seed rows and read them back. The agent under test works
		// on the same ems database.
		db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		EmsPrograms.startServer();
		// Bound to the address and port the traps are sent to. Nothing arrives until listen()
		// below starts the transport.
		receiver = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/16162")));
		receiver.addCommandResponder(new CommandResponder() {
			public void processPdu(CommandResponderEvent e) {
				// Every PDU that reaches the port is queued, whatever its type. The trap test does
				// the filtering.
				traps.offer(e.getPDU());
			}
		});
		receiver.listen();
		// Connected, like the receiver, before startFront and the simulator. That way the alarms
		// the stations raise as they come up reach both listeners.
		telnet = new Socket("127.0.0.1", 8201);
		EmsPrograms.startFront();
		EmsPrograms.start(EmsPrograms.Simulator.class.getName(), "stations started", 0);
	}

	@AfterClass
	public static void stop() throws Exception {
		EmsPrograms.stopAll();
		receiver.close();
		telnet.close();
		// Removes the row that setOfTosValueIsStoredAndReadBack inserts and leaves behind. Without
		// this, the next run's INSERT of ID 902 would meet the existing row.
		db.createStatement().executeUpdate("DELETE FROM T_CONF_TOS WHERE ID = 902");
		db.close();
	}

	@Test
	public void setOfTosValueIsStoredAndReadBack() throws Exception {
		// inserted after the server's start: the agent reads what the database holds now
		db.createStatement().executeUpdate("INSERT INTO T_CONF_TOS (ID, SERVICEFLOWMAPPING, TIMESTAMP) VALUES (902, 5, 0)");
		// Bound to any free local port. listen() is needed before sending so the responses can be
		// received.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			// The last arc, 902, is the row index. It names the ID just inserted, so the GET
			// answers that row's SERVICEFLOWMAPPING, 5.
			OID tosValue = new OID("1.3.6.1.4.1.2777.1.1.3.1.4.3.1.1.2.902");
			CommunityTarget target = new CommunityTarget(GenericAddress.parse("udp:127.0.0.1/16161"), new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			// If no response arrives within 5000 ms, snmp4j's getResponse() returns null and the
			// assertion below throws NullPointerException instead of failing on a value.
			target.setTimeout(5000);
			PDU get = new PDU();
			get.add(new VariableBinding(tosValue));
			assertEquals(5, snmp.get(get, target).getResponse().get(0).getVariable().toInt());
			// The GET used the public community. The SET is sent with the private one, under which
			// the agent must accept the write.
			target.setCommunity(new OctetString("private"));
			PDU set = new PDU();
			set.setType(PDU.SET);
			set.add(new VariableBinding(tosValue, new Integer32(3)));
			assertEquals(PDU.noError, snmp.send(set, target).getResponse().getErrorStatus());
			ResultSet rs = db.createStatement().executeQuery("SELECT SERVICEFLOWMAPPING FROM T_CONF_TOS WHERE ID = 902");
			assertTrue(rs.next());
			assertEquals(3, rs.getInt(1));
		} finally {
			snmp.close();
		}
	}

	/** The descriptor table is stored as service descriptors; the maintained bandwidth, which has no column, stays. */
	@Test
	public void setOfDescriptorNameIsStoredAsServiceDescriptor() throws Exception {
		// Sets a column that the SET does not name, so the final "gold 16" shows both that the
		// name was stored and that the bandwidth was kept.
		db.createStatement().executeUpdate("UPDATE t_conf_utservicedescriptor SET DLMAINTAINBANDWIDTH = 16 WHERE KEYINDEX = 1");
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(GenericAddress.parse("udp:127.0.0.1/16161"), new OctetString("private"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(20000);
			PDU set = new PDU();
			set.setType(PDU.SET);
			set.add(new VariableBinding(new OID("1.3.6.1.4.1.2777.1.1.3.1.4.4.1.1.2.1"), new OctetString("gold")));
			assertEquals(PDU.noError, snmp.send(set, target).getResponse().getErrorStatus());
			ResultSet rs = db.createStatement().executeQuery("SELECT DESCRIPTORNAME, DLMAINTAINBANDWIDTH FROM t_conf_utservicedescriptor WHERE KEYINDEX = 1");
			assertTrue(rs.next());
			assertEquals("gold 16", rs.getString(1) + " " + rs.getString(2));
		} finally {
			snmp.close();
		}
	}

	@Test
	public void getBulkAnswersTheNextRowsOfTosValue() throws Exception {
		// Rows 903 to 905 get the values 3 to 5 (id - 900), so each value identifies its row.
		for (int id = 903; id <= 905; id++)
			db.createStatement().executeUpdate("INSERT INTO T_CONF_TOS (ID, SERVICEFLOWMAPPING, TIMESTAMP) VALUES (" + id + ", " + (id - 900) + ", 0)");
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(GenericAddress.parse("udp:127.0.0.1/16161"), new OctetString("public"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(5000);
			PDU bulk = new PDU();
			bulk.setType(PDU.GETBULK);
			// With max-repetitions 2 and no non-repeaters, GETBULK acts like two GETNEXTs from
			// .903. The answer is the rows after it: .904 with 4 and .905 with 5, never .903
			// itself.
			bulk.setMaxRepetitions(2);
			bulk.add(new VariableBinding(new OID("1.3.6.1.4.1.2777.1.1.3.1.4.3.1.1.2.903")));
			PDU answer = snmp.send(bulk, target).getResponse();
			assertEquals(PDU.noError, answer.getErrorStatus());
			assertEquals(2, answer.size());
			assertEquals(new OID("1.3.6.1.4.1.2777.1.1.3.1.4.3.1.1.2.904"), answer.get(0).getOid());
			assertEquals(4, answer.get(0).getVariable().toInt());
			assertEquals(new OID("1.3.6.1.4.1.2777.1.1.3.1.4.3.1.1.2.905"), answer.get(1).getOid());
			assertEquals(5, answer.get(1).getVariable().toInt());
		} finally {
			snmp.close();
			// Placed in finally so the three rows go even when an assertion fails.
			db.createStatement().executeUpdate("DELETE FROM T_CONF_TOS WHERE ID BETWEEN 903 AND 905");
		}
	}

	@Test
	public void setWithAFailingBindingStoresNoneOfItsValues() throws Exception {
		// Two rows are inserted so that the column OID of the second binding matches more than one
		// instance.
		db.createStatement().executeUpdate("INSERT INTO T_CONF_TOS (ID, SERVICEFLOWMAPPING, TIMESTAMP) VALUES (906, 5, 0), (907, 5, 0)");
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget target = new CommunityTarget(GenericAddress.parse("udp:127.0.0.1/16161"), new OctetString("private"));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(5000);
			// the second binding names the whole tosValue column, which holds more than one row
			PDU set = new PDU();
			set.setType(PDU.SET);
			set.add(new VariableBinding(new OID("1.3.6.1.4.1.2777.1.1.3.1.4.3.1.1.2.906"), new Integer32(3)));
			set.add(new VariableBinding(new OID("1.3.6.1.4.1.2777.1.1.3.1.4.3.1.1.2"), new Integer32(4)));
			// The whole SET is refused with noAccess. Row 906 still holding 5 afterwards shows
			// that the first binding's 3 was not stored either.
			assertEquals(PDU.noAccess, snmp.send(set, target).getResponse().getErrorStatus());
			ResultSet rs = db.createStatement().executeQuery("SELECT SERVICEFLOWMAPPING FROM T_CONF_TOS WHERE ID = 906");
			assertTrue(rs.next());
			assertEquals(5, rs.getInt(1));
		} finally {
			snmp.close();
			db.createStatement().executeUpdate("DELETE FROM T_CONF_TOS WHERE ID IN (906, 907)");
		}
	}

	@Test
	public void stationAlarmGoesOutAsAlertTrapNamingItsEntity() throws Exception {
		// each alarm goes out first as its event (specific trap 7), then as the alert (8)
		PDU trap = null;
		// Waits up to 90 s for each next trap and stops once the alert is found or a wait times
		// out, since poll then returns null. Generic trap 6 is SNMPv1's enterpriseSpecific. Other
		// traps, such as the event trap 7 or another station's alert, are consumed and dropped.
		for (PDU p; trap == null && (p = traps.poll(90, TimeUnit.SECONDS)) != null;)
			if (p instanceof PDUv1 && ((PDUv1) p).getGenericTrap() == 6 && ((PDUv1) p).getSpecificTrap() == 8
					&& "127.0.0.2".equals(String.valueOf(p.getVariable(TrapConstant.BTS_IP))))
				trap = p;
		assertNotNull("no alert trap from station 127.0.0.2", trap);
		// the simulator's alarms are on entity type 1, the station's FPGA
		assertEquals("FPGA", String.valueOf(trap.getVariable(TrapConstant.ENTITY)));
	}

	@Test
	public void stationAlarmGoesToTelnetClient() throws Exception {
		// station 127.0.0.2 (BTS id 0x7F000002) reports its alarms on entity type 1
		telnet.setSoTimeout(90000);
		// Each read blocks for at most the 90 s socket timeout set above, then throws
		// SocketTimeoutException and fails the test.
		InputStream in = telnet.getInputStream();
		StringBuilder text = new StringBuilder();
		byte[] buf = new byte[4096];
		// 2130706434 is 0x7F000002, the station's address as a number. Each chunk is appended
		// before searching, so a marker split across two reads is still found. ISO-8859-1 maps
		// each byte to one char, so no byte is lost at a chunk edge. The loop also ends when the
		// server closes the stream.
		for (int n; text.indexOf("LOCATION=bts:2130706434;entity:1;") < 0 && (n = in.read(buf)) > 0;)
			text.append(new String(buf, 0, n, "ISO-8859-1"));
		assertTrue(text.toString(), text.indexOf("LOCATION=bts:2130706434;entity:1;") >= 0);
	}
}
