package com.pelromex.mcwill.ems.corbaagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.corbaagent.client.CpeMgrClient;
import com.pelromex.mcwill.ems.corbaagent.client.CpeMgrClientExample;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;
import com.pelromex.mcwill.ems.corbaagent.common.TRmBTS;
import com.pelromex.mcwill.ems.corbaagent.resource.BTSManager;
import com.pelromex.mcwill.ems.corbaagent.resource.BTSManagerHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.bts.EMSInterfaceHelper;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.security.agentloginHelper;
import com.pelromex.mcwill.ems.front.test.nms.NmsApp;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplier;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushSupplierHelper;
import org.omg.CosNotifyComm.StructuredPushConsumerPOA;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The north-bound CORBA agent as a manager sees it, against the naming service, server,
 * notification service and agent (with the server's services) the test starts (README 2, 3, 6; the
 * agent needs a display).
 */
// the stations' registration (theStations...) last: it changes the configuration the others read
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CorbaAgentTest {

	/**
	 * The ORB is created once in start; the name lookups, the root POA and the consumer servant
	 * all go through it.
	 */
	private static ORB orb;
	/**
	 * The extended naming context resolves string names such as security.agentlogin and a session
	 * id.
	 */
	private static NamingContextExt nc;

	@BeforeClass
	public static void start() throws Exception {
		// The programs start in this order, with the agent last and run with -m.
		EmsPrograms.start("com.pelromex.mcwill.ems.corbaagent.NameService", null, 1576);
		EmsPrograms.start("appserver.AppServer", "application server stand-in started", 0);
		// the SAG side (its stand-in): SAG 1 of the seeded stations, voice IP 127.0.0.9, signal IP 127.0.0.10, signalling point code 7
		EmsPrograms.start("sagpeer.SagPeer", "bound in the naming service", 0, "1,7,127.0.0.1,255.255.255.0,127.0.0.9,127.0.0.10");
		EmsPrograms.start("com.pelromex.mcwill.ems.corbaagent.NortificationService", null, 38690, "-registerName", "NotificationService");
		// the agent runs the server's services too (conf/service/servicecorbaagent.xml)
		EmsPrograms.start("com.pelromex.mcwill.ems.corbaagent.CorbaAgent", "run startNonTreadCount", 0, "-m");
		// The JacORB settings go in as system properties before ORB.init, which reads the ORB
		// class names from them when it is given no properties.
		System.setProperty("jacorb.home", "conf/corba");
		System.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		System.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		orb = ORB.init(new String[0], null);
		nc = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
	}

	@AfterClass
	public static void stop() throws Exception {
		// Every program the class started is stopped.
		EmsPrograms.stopAll();
	}

	@Test
	public void everyNameOfTheAgentIsBound() throws Exception {
		// Each of the 17 names must resolve; an unbound name makes resolve_str throw rather than
		// return null.
		for (String name : Arrays.asList("security.agentlogin", "systemtoolkit.utilif", "resource.BTSManager",
				"configuration.btsConfiguration", "faultManagement.alertProcess", "resource.cpemanager", "bts.btsobject",
				"bts.btsgroup", "sag_bts", "north.north_conf", "north.north_res", "north.north_alertlist", "north.north_perf",
				"frontman.Iffrontman", "emsmgr.ifemsmgr", "mcwill_usercheck", "emsSessionFactory.emsSessionFactory_I"))
			assertNotNull(name, nc.resolve_str(name));
	}

	@Test
	public void theCpeManagerExampleRunsAgainstTheSeededUser() throws Exception {
		// The example passes if its main method returns without throwing.
		CpeMgrClientExample.main(new String[0]);
	}

	/** setCpe for an eid that has no CPE adds one with the values given. */
	@Test
	public void aCpeSetForANewEidIsAdded() throws Exception {
		// The client logs in with 1/1, the credentials the agentlogin calls use, and the two paths
		// are passed as given.
		CpeMgrClient c = new CpeMgrClient("1", "1", "lib\\corba", "conf/corba");
		// A CPE is added only to get a filled CPEData for A0002, then deleted so that setCpe meets
		// an eid with no CPE.
		c.addCpe("A0002");
		CPEData cpe = c.getCPE("A0002");
		c.deleteCpe("A0002");
		cpe.VLanId = "7";
		try {
			// setCpe must return true and create the CPE with VLanId 7, and the CPE is deleted
			// again in finally.
			assertTrue(c.setCpe(cpe));
			assertEquals("7", c.getCPE("A0002").VLanId);
		} finally {
			c.deleteCpe("A0002");
		}
	}

	/** updateBTS checks the values it is given: NE 2 (with its location area 1 stored) sent with a SAG signal IP past 32 bits is refused and keeps its own. */
	@Test
	public void anUpdateWithAnInvalidSagIpIsRefused() throws Exception {
		String session = agentloginHelper.narrow(nc.resolve_str("security.agentlogin")).login("1", "1");
		BTSManager bts = BTSManagerHelper.narrow(nc.resolve_str("resource.BTSManager"));
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// Location area 1 is inserted so that the station's stored area exists, and it is
			// removed in finally.
			db.createStatement().executeUpdate("INSERT INTO T_SYS_LAI (ID, LAI_NAME) VALUES (1, 'la1')");
			TRmBTS station = bts.getBTS(2130706434L, session);
			String ip = station.Sagipaddressforsignal;
			// 4294967296 is 2^32, one more than the largest value 32 bits can hold.
			station.Sagipaddressforsignal = "4294967296";
			try {
				bts.updateBTS(station, session);
				fail("updated");
			} catch (CorbaAgentException e) {
				// The refusal must carry ERR_PARAMETER_INVALID, and a fresh read must still show
				// the original signal IP.
				assertEquals(ErrNo.ERR_PARAMETER_INVALID, e.errno);
			}
			assertEquals(ip, bts.getBTS(2130706434L, session).Sagipaddressforsignal);
		} finally {
			db.createStatement().executeUpdate("DELETE FROM T_SYS_LAI WHERE ID = 1");
			db.close();
		}
	}

	@Test
	public void aLoginGivesASessionThatListsTheSeededStations() throws Exception {
		String session = agentloginHelper.narrow(nc.resolve_str("security.agentlogin")).login("1", "1");
		BTSManager bts = BTSManagerHelper.narrow(nc.resolve_str("resource.BTSManager"));
		long[] ids = bts.getAllBTSId(session);
		// The ids are sorted so the comparison does not depend on the order the agent returns them
		// in.
		Arrays.sort(ids);
		assertEquals("[2130706434, 2130706435]", Arrays.toString(ids));
		assertEquals("SIM127.0.0.2", bts.getBTS(2130706434L, session).Name);
	}

	@Test
	public void theMonitorsSendAlarmReachesTheSessionsChannel() throws Exception {
		// The consumer is connected before the alarm is triggered, so the event cannot be sent
		// before it is listening.
		BlockingQueue<StructuredEvent> got = consumeANewSessionsChannel();
		// a click in the monitor's command line (the bottom of its window), then the command
		EmsPrograms.xdotool("Corba Agent Monitor", "mousemove", "--window", "%1", "200", "466", "click", "1", "sleep", "1",
				"type", "--delay", "30", "sendAlarm\n");
		// poll returns null after 60 seconds without an event, which assertNotNull turns into a
		// failure.
		StructuredEvent e = got.poll(60, TimeUnit.SECONDS);
		assertNotNull(e);
		assertEquals("fault", e.header.fixed_header.event_type.domain_name);
		assertEquals("Alert", e.header.fixed_header.event_type.type_name);
		// The alarm text is read from the ninth filterable field.
		assertEquals("XYZ Alarming", e.filterable_data[8].value.extract_string());
	}

	@Test
	public void theStationsStatusChangesReachTheSessionsChannel() throws Exception {
		// The consumer listens before the Front and the simulated stations start, and the event
		// may take up to 90 seconds.
		BlockingQueue<StructuredEvent> got = consumeANewSessionsChannel();
		// the simulated stations' registration through the Front sets their states
		EmsPrograms.startFront();
		EmsPrograms.start(EmsPrograms.Simulator.class.getName(), "stations started", 0);
		StructuredEvent e = got.poll(90, TimeUnit.SECONDS);
		assertNotNull(e);
		assertEquals("resource", e.header.fixed_header.event_type.domain_name);
		assertEquals("bts_statuschange", e.header.fixed_header.event_type.type_name);
		// The first filterable field of a status change is named NeId.
		assertEquals("NeId", e.filterable_data[0].name);
	}

	/** The SAG's modSagInfo on sag_bts (signed in as the seeded sac): the stations of SAG 1 take that SAG's values from the SAG side. */
	@Test
	public void theSagsModSagInfoRewritesItsStationsFromTheSagSide() throws Exception {
		// modSagInfo is called for SAG 1 with an empty second argument.
		EMSInterfaceHelper.narrow(nc.resolve_str("sag_bts")).modSagInfo(1, "");
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			ResultSet rs = db.createStatement().executeQuery("SELECT ID, sagipaddressforvoice, sagipaddressforsignal,"
					+ " sagsignalpointcode FROM t_conf_btsgeneraldata WHERE ID IN (2, 3) ORDER BY ID");
			StringBuilder rows = new StringBuilder();
			// longToIp turns the stored addresses into dotted form, and each row is written as "id
			// voice signal code; ".
			while (rs.next())
				rows.append(rs.getLong(1)).append(' ').append(ConvertUtil.longToIp(rs.getLong(2))).append(' ')
						.append(ConvertUtil.longToIp(rs.getLong(3))).append(' ').append(rs.getInt(4)).append("; ");
			assertEquals("2 127.0.0.9 127.0.0.10 7; 3 127.0.0.9 127.0.0.10 7; ", rows.toString());
		} finally {
			db.close();
		}
	}

	/** Logs in through security.agentlogin and connects a consumer to the channel bound under the session id. */
	private static BlockingQueue<StructuredEvent> consumeANewSessionsChannel() throws Exception {
		String session = agentloginHelper.narrow(nc.resolve_str("security.agentlogin")).login("1", "1");
		// The queue holds up to 100 events; add throws once it is full.
		final BlockingQueue<StructuredEvent> got = new ArrayBlockingQueue<StructuredEvent>(100);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		// The root POA's manager is activated so that the consumer servant can receive calls.
		poa.the_POAManager().activate();
		// The channel bound under the session id gives a structured proxy push supplier through
		// its default consumer admin, and the IntHolder receives the proxy id, which is not read.
		StructuredProxyPushSupplier supplier = StructuredProxyPushSupplierHelper.narrow(EventChannelHelper
				.narrow(nc.resolve_str(session)).default_consumer_admin()
				.obtain_notification_push_supplier(ClientType.STRUCTURED_EVENT, new IntHolder()));
		// _this(orb) activates the anonymous servant on the ORB's root POA and returns the
		// reference the supplier pushes to.
		supplier.connect_structured_push_consumer(new StructuredPushConsumerPOA() {
			public void push_structured_event(StructuredEvent e) {
				// Each pushed event is queued for the caller's timed poll.
				got.add(e);
			}

			public void disconnect_structured_push_consumer() {
			}

			public void offer_change(EventType[] added, EventType[] removed) {
			}
		}._this(orb));
		return got;
	}

	@Test
	public void theTmfTestManagerListsTheStationsOfAnEmsSession() throws Exception {
		// The service manager is set to the servicetmfnms file, then initialised and started,
		// before the test manager connects.
		ServiceMan.getInstance().setFileName("servicetmfnms");
		ServiceMan.getInstance().init();
		ServiceMan.getInstance().start();
		// The test manager is kept in the static field NmsApp.na, and its connect command must
		// produce an EMS session.
		NmsApp.na = new NmsApp();
		NmsApp.na.init();
		NmsApp.na.handle("connect");
		assertNotNull(NmsApp.na.getEmsSession_I());
		// System.out is swapped for a buffer only while getAllBTS runs, since that command prints
		// its result, and it is restored in finally.
		PrintStream out = System.out;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		System.setOut(new PrintStream(said, true));
		try {
			NmsApp.na.handle("getAllBTS");
		} finally {
			System.setOut(out);
		}
		// The captured output must name the seeded station SIM127.0.0.2.
		assertTrue(said.toString(), said.toString().contains("SIM127.0.0.2"));
	}
}
