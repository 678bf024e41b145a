/*
 * Drives ConfigDataModel against running server, front and simulator processes, sending each of
 * eleven table configurations to stations 2 and 3. For each table it snapshots the rows with ID 2
 * and 3 and sets their CONFIGSTATUS to 1. It then sends through the table's Send lambda, waits on
 * a ConfigGroup receiver until both transaction ids are answered with success, checks that both
 * rows are back to status 0, and restores the snapshot. Item tables written by the repeater, VLAN
 * and policy sends are checked after the loop. A second test shows a reused, already-written edit
 * being refused with error code 18.
 */
package com.pelromex.mcwill.ems.be.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.JMSReceiver;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDataserviceIPv6;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItem;
import com.pelromex.mcwill.ems.dbEntity.TConfVlanItemPK;
import com.pelromex.mcwill.ems.fe.confman.ConfigConstant;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.ObjectMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Configurations sent to both simulated stations (NE 2 and 3) at once, as their screens do with
 * both chosen in the NE chooser: each station's answer ends its transaction with success on topic
 * ConfigGroup (BEResponseProcessor) and stores its row with status 0.
 */
public class GroupConfigurationAnswerTest {

	/**
	 * Order matters: sendToBoth pairs the i-th transaction id a send returns with the i-th element
	 * here, so index 0 is station 2 and index 1 is station 3.
	 */
	private static final ArrayList<Long> BOTH = new ArrayList<Long>(Arrays.asList(new Long(2), new Long(3)));

	/**
	 * One screen's send: it takes the station ids and returns one transaction id per station, in
	 * the same order.
	 */
	interface Send {
		ArrayList to(ArrayList stations) throws Exception;
	}

	/**
	 * The three programs start before the properties are loaded. ClientConst's server and jmxport
	 * are overridden only after initProperties, so the login and every later model call reach the
	 * local server on port 9991.
	 */
	@BeforeClass
	public static void start() throws Exception {
		EmsPrograms.startServer();
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		SystemConst.initProperties();
		ClientConst.initProperties();
		FrameCommon.initProperties();
		ClientConst.setProperty("server", "127.0.0.1");
		ClientConst.setProperty("jmxport", "9991");
		ClientConst.setProperty("sessionid", UserSecurityModel.getInstance().login("gui",
				CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", "1"));
	}

	@AfterClass
	public static void stop() throws Exception {
		// The MBean client is closed before the programs it talks to are stopped.
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
	}

	@Test
	public void eachStationAnswersSuccessAndItsRowIsStored() throws Exception {
		final ConfigDataModel model = ConfigDataModel.getInstance();
		// Screens without a template row send station 2's own current values to both stations.
		final Long ne = BOTH.get(0);
		// LinkedHashMap keeps the tables in the order they are put here, so they are sent and
		// checked in this order.
		Map<String, Send> screens = new java.util.LinkedHashMap<String, Send>();
		screens.put("T_CONF_POWER_SAVING", s -> model.confPowerSaving(s, model.getPowerSavingConf(ne, null), null));
		screens.put("T_CONF_TIME_SYNC", s -> model.confTimeSync(s, model.getTimeSyncConf(ne), null));
		// SDMA, repeater, neighbour list, SAG parameters, data service and air link go as their screens
		// send them to several stations: the template row (ConfConst.getDefaultID) without its id, with
		// the template's timestamp, older than the stations' rows, made when they registered.
		final Long template = new Long(ConfigConstant._DEFAULT_ID);
		screens.put("T_CONF_SDMA", s -> {
			TConfSDMA sdma = model.getSDMA(template, null);
			sdma.setId(null);
			return model.confSDMA(s, sdma, null);
		});
		screens.put("T_CONF_REPEATER", s -> {
			TConfRepeater repeater = model.getTConfRepeater(template);
			repeater.setId(null);
			// Two items with frequencies 100 and 200 for each station, which the later count
			// expects as 4 rows (2 stations × 2 items).
			repeater.lstTConfRepeaterItem = new ArrayList(Arrays.asList(repeaterItem(100), repeaterItem(200)));
			return model.confTConfRepeater(s, repeater, null);
		});
		screens.put("T_CONF_SWITCH_PARAM", s -> model.confHandoffParam(s, model.getHandoffParam(ne), null));
		screens.put("t_conf_btsneighborlist", s -> {
			TConfBtsneighborlist list = model.getBtsneighborlistConf(template);
			list.setId(null);
			return model.confBtsneighborlist(s, list, null);
		});
		// SAG parameters with the jitter buffer fields that its screen asks for; the data service with
		// the IPv6 part that its screen always adds
		screens.put("T_CONF_BACKUP_SAG", s -> {
			TConfBackupSag sag = model.getSAGParamConf(template, null);
			sag.setBSForceUseJitterbuffer(0);
			sag.setZModelUseJitterbuffer(0);
			sag.setJitterbufferSize(64);
			sag.setJitterbufferPackageThreshold(8);
			sag.setSAGVoiceTOS(0);
			return model.confSAGParam(s, sag, null);
		});
		screens.put("t_conf_dataservice", s -> {
			TConfDataservice service = model.getDataserviceConf(template);
			service.setConfIPv6(new TConfDataserviceIPv6());
			return model.confDataservice(s, service, null);
		});
		screens.put("t_conf_airlink", s -> {
			TConfAirlink airlink = model.getAirlinkConf(template);
			airlink.setId(null);
			return model.confAirLink(s, airlink, null);
		});
		// VLAN groups with QinQ as their screen builds them: a new object with the template's
		// timestamp and the groups added in the form
		screens.put("T_CONF_VLAN", s -> {
			TConfVlan vlan = new TConfVlan();
			vlan.setTimestamp(model.getVLaninfo(template).getTimestamp());
			vlan.setEnableQinQ(1);
			// 0x8100 is the IEEE 802.1Q tag type.
			vlan.setEType(0x8100);
			// Groups 1 and 2 carry QinQ tags 7 and 8. Both stations get both groups, so the later
			// query expects 2 distinct NE_IDs and 4 rows.
			vlan.lstTConfVlanItem = new ArrayList(Arrays.asList(vlanItem(1, 101, 7), vlanItem(2, 102, 8)));
			return model.asyncconfTConfVlan(s, vlan, null);
		});
		// resource management policy with its table's eight bandwidth classes, the shares adding up to 100
		screens.put("T_CONF_RESMANAGEMENTPOLICY", s -> {
			TConfResmanagementpolicy policy = model.getResmanagementpolicyConf(template);
			policy.setId(null);
			policy.lstTConfRespolicyBw = new ArrayList();
			for (int i = 0; i < 8; i++) {
				TConfRespolicyBw bw = new TConfRespolicyBw(new Long(i));
				// Class 0 gets 60 and class 1 gets 40; the other six get 0, which totals 100. The
				// later count of rows with 60 or 40 therefore expects 2 per station.
				bw.setBwclassi(i == 0 ? 60 : i == 1 ? 40 : 0);
				policy.lstTConfRespolicyBw.add(bw);
			}
			return model.confResmanagementpolicy(s, policy, null);
		});

		// Every message seen on ConfigGroup lands here, including late answers from earlier
		// tables. sendToBoth keeps only those whose transaction id it is waiting for.
		BlockingQueue<Object> published = new LinkedBlockingQueue<Object>();
		JMSReceiver group = new JMSReceiver("ConfigGroup");
		group.addObserver((o, message) -> published.add(message));
		// The receiver starts before any send, so no answer published in the meantime is missed.
		assertTrue(group.start());
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			for (Map.Entry<String, Send> screen : screens.entrySet()) {
				String table = screen.getKey();
				List<Object[]> rows = snapshot(db, table);
				try {
					// Marking both rows 1 first means the count of status 0 after the send can
					// only reach 2 if the answers reset them.
					db.createStatement().executeUpdate("UPDATE " + table + " SET CONFIGSTATUS = 1 WHERE ID IN (2, 3)");
					sendToBoth(screen.getValue(), published, table);
					ResultSet rs = db.createStatement().executeQuery(
							"SELECT COUNT(*) FROM " + table + " WHERE ID IN (2, 3) AND CONFIGSTATUS = 0");
					rs.next();
					assertEquals(table, 2, rs.getInt(1));
				} finally {
					// Each table is restored in its own finally, so a failed table does not leave
					// altered rows for the next tables or tests.
					restore(db, table, rows);
				}
			}
			// restore only touches the parent table rows, so the item rows written by the sends
			// are still there to be counted here.
			ResultSet items = db.createStatement().executeQuery(
					"SELECT COUNT(*) FROM T_CONF_REPEATER_ITEM WHERE PARENTID IN (2, 3) AND REPEATERFREQ IN (100, 200)");
			items.next();
			assertEquals("T_CONF_REPEATER_ITEM", 4, items.getInt(1));
			items = db.createStatement().executeQuery(
					"SELECT COUNT(DISTINCT NE_ID), COUNT(*) FROM T_CONF_VLAN_ITEM WHERE NE_ID IN (2, 3) AND QINQ_TAG IN (7, 8)");
			items.next();
			assertEquals("T_CONF_VLAN_ITEM", "2 4", items.getInt(1) + " " + items.getInt(2));
			items = db.createStatement().executeQuery(
					"SELECT COUNT(DISTINCT PARENTID), COUNT(*) FROM T_CONF_RESPOLICY_BW WHERE PARENTID IN (2, 3) AND BWCLASSI IN (60, 40)");
			items.next();
			assertEquals("T_CONF_RESPOLICY_BW", "2 4", items.getInt(1) + " " + items.getInt(2));
		} finally {
			// Removes every item row of stations 2 and 3 in these three tables, not only the rows
			// this test added.
			db.createStatement().executeUpdate("DELETE FROM T_CONF_REPEATER_ITEM WHERE PARENTID IN (2, 3)");
			db.createStatement().executeUpdate("DELETE FROM T_CONF_VLAN_ITEM WHERE NE_ID IN (2, 3)");
			db.createStatement().executeUpdate("DELETE FROM T_CONF_RESPOLICY_BW WHERE PARENTID IN (2, 3)");
			db.close();
			group.stop();
		}
	}

	/** One station's edit carries the timestamp of the row that its screen read: stored while the row is
	 * unchanged, refused (BERequestException 18) once the row changed since. */
	@Test
	public void oneStationsStaleEditIsRefused() throws Exception {
		ConfigDataModel model = ConfigDataModel.getInstance();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		List<Object[]> rows = snapshot(db, "T_CONF_SDMA");
		try {
			// The SDMA object read here keeps the row's timestamp at read time. The first sync
			// returns 0 because the row is unchanged since that read.
			TConfSDMA read = model.getSDMA(BOTH.get(0), null);
			read.setWlMatchUserMaxNum(new Integer(7));
			assertEquals(0, model.syncconfSDMA(read, null, null));
			// The same object is sent again, still holding the old timestamp. The row has changed
			// since that read, so the server is expected to refuse it.
			read.setWlMatchUserMaxNum(new Integer(9));
			Throwable refused = null;
			try {
				model.syncconfSDMA(read, null, null);
			} catch (Exception e) {
				refused = e;
			}
			// The refusal may be wrapped, so causes are followed down to the BERequestException.
			// If none is found, the code compares as 0 and the assertion fails.
			while (refused != null && !(refused instanceof BERequestException))
				refused = refused.getCause();
			assertEquals(18, refused == null ? 0 : ((BERequestException) refused).getError_code());
			// The refused edit left the stored value at 7, from the first sync.
			assertEquals(new Integer(7), model.getSDMA(BOTH.get(0), null).getWlMatchUserMaxNum());
		} finally {
			restore(db, "T_CONF_SDMA", rows);
			db.close();
		}
	}

	private static TConfRepeaterItem repeaterItem(int freq) {
		TConfRepeaterItem item = new TConfRepeaterItem();
		item.setId(new TConfRepeaterItemPK());
		item.setRepeaterfreq(new Integer(freq));
		return item;
	}

	private static TConfVlanItem vlanItem(int group, int vlan, int qinq) {
		TConfVlanItem item = new TConfVlanItem();
		item.setId(new TConfVlanItemPK());
		item.getId().setGroupId(new Integer(group));
		item.setVlanId(new Integer(vlan));
		item.setQinqTag(new Integer(qinq));
		return item;
	}

	/** Sends to both stations and waits for both answers, each success; the station answers as soon as the
	 * request reaches it, so an answer lost because its transaction was not yet registered times out here. */
	private static void sendToBoth(Send send, BlockingQueue<Object> published, String table) throws Exception {
		// A copy of BOTH is passed, so a send cannot alter the shared list.
		ArrayList trans = send.to(new ArrayList<Long>(BOTH));
		Map<Object, Long> pending = new HashMap<Object, Long>();
		// If a send returns more ids than there are stations, BOTH.get throws here. If it returns
		// fewer, only those ids are awaited.
		for (int i = 0; i < trans.size(); i++)
			pending.put(trans.get(i), BOTH.get(i));
		// Stops once both ids are answered, or when no message arrives for 60 s, in which case
		// poll returns null. The 60 s restart with each message received.
		for (Object m; !pending.isEmpty() && (m = published.poll(60, TimeUnit.SECONDS)) != null;)
			if (((ObjectMessage) m).getObject() instanceof RequestResponse) {
				RequestResponse rsp = (RequestResponse) ((ObjectMessage) m).getObject();
				// Only answers to this send are checked for success; answers to other transaction
				// ids are ignored.
				if (pending.remove(rsp.getTransid()) != null)
					assertEquals(table, 0, rsp.getRspResult());
			}
		// On timeout the message names the table and the transaction ids still unanswered, each
		// with its station.
		assertTrue(table + " " + pending, pending.isEmpty());
	}

	private static List<Object[]> snapshot(Connection db, String table) throws Exception {
		List<Object[]> rows = new ArrayList<Object[]>();
		// Columns are captured in SELECT * order, which matches the positional INSERT in restore.
		ResultSet rs = db.createStatement().executeQuery("SELECT * FROM " + table + " WHERE ID IN (2, 3)");
		while (rs.next()) {
			Object[] row = new Object[rs.getMetaData().getColumnCount()];
			for (int i = 0; i < row.length; i++)
				row[i] = rs.getObject(i + 1);
			rows.add(row);
		}
		return rows;
	}

	private static void restore(Connection db, String table, List<Object[]> rows) throws Exception {
		// Deletes and then reinserts. With an empty snapshot the stations' rows are simply
		// removed.
		db.createStatement().executeUpdate("DELETE FROM " + table + " WHERE ID IN (2, 3)");
		for (Object[] row : rows) {
			// One marker per column, e.g. three columns give "?, ?, ?".
			StringBuilder marks = new StringBuilder("?");
			for (int i = 1; i < row.length; i++)
				marks.append(", ?");
			PreparedStatement insert = db.prepareStatement("INSERT INTO " + table + " VALUES (" + marks + ")");
			for (int i = 0; i < row.length; i++)
				insert.setObject(i + 1, row[i]);
			insert.executeUpdate();
		}
	}
}
