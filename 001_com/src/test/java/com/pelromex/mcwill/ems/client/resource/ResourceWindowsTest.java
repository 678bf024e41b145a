/*
 * Tests what the resource windows' export and import buttons and Data Synchronization do, by
 * calling the client models those windows call. The class setup starts the server, a SAG peer
 * reached over CORBA naming, the Front and the simulator. It waits until stations 2 and 3 have
 * registered and then logs in as gui. The NE and CPE tests export through ExportResourcesAction
 * and read the file back by running its script commands. The management information tests go
 * through MgmInfoExcelUtil and the BtsMIManager MBean. The synchronization tests add zone
 * resources through ResourceManagerModel and then read the SAG's tables back over CORBA in askSag.
 * Each test restores the rows, SAG settings and files it changes.
 */
package com.pelromex.mcwill.ems.client.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.cliclient.command.InitCommands;
import com.pelromex.mcwill.ems.cliclient.commandAction.normal.ExportResourcesAction;
import com.pelromex.mcwill.ems.cliclient.commandAction.script.ScriptFilter;
import com.pelromex.mcwill.ems.cliclient.commandParser.ScriptFileDo;
import com.pelromex.mcwill.ems.cliclient.exportClass.AbstractExport;
import com.pelromex.mcwill.ems.cliclient.exportClass.resource.BTSExport;
import com.pelromex.mcwill.ems.cliclient.exportClass.resource.CPEExport;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.security.UserSecurityModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsmanageinfo;
import com.pelromex.mcwill.ems.dbEntity.TRmSyncMBMS;
import com.pelromex.mcwill.ems.dbEntity.TRmZoneRes;
import com.pelromex.mcwill.ems.fe.resource.BtsMIManager;
import com.pelromex.mcwill.ems.fe.resource.submap.ZoneRes;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.BTSMISearchCase;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.ExportItem;
import com.pelromex.mcwill.ems.guiclient.resource.btsmanageinfo.MgmInfoExcelUtil;
import com.pelromex.mcwill.ems.simplenms.common.BtsLink;
import com.pelromex.mcwill.ems.simplenms.util.MBMSUtil;
import com.pelromex.mcwill.ems.util.security.CipherUtil;
import com.ixsarex.dnss.common.util.DNSSMsgUtil;
import com.ixsarex.dnss.corba.CommClient;
import com.ixsarex.dnss.corba.CommClientHelper;
import com.ixsarex.dnss.corba.ReturnClientMsgHolder;
import com.ixsarex.dnss.framework.biz.DNSSRequest;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * The jobs of the resource windows the NE, CPE and BTS management information lists open from
 * their tool bars (export and import of NEs, CPEs and management information), through the models
 * those windows call, as the seeded GUI user gui against a started server, Front and simulator.
 */
public class ResourceWindowsTest {

	/** The SAG side's account_agent (the stand-in's), which Data Synchronization fills. */
	private static CommClient sag;

	/**
	 * The SAG peer must be bound in the naming service before the lookup below resolves
	 * account_agent. The Front and simulator start afterwards, and the client setup waits until
	 * both stations have registered.
	 */
	@BeforeClass
	public static void startServerAndLogIn() throws Exception {
		EmsPrograms.startServer();
		// the SAG side (its stand-in) holds SAG 1 of the seeded stations, with their SAG values, and SAG 2
		EmsPrograms.start("sagpeer.SagPeer", "bound in the naming service", 0, "1,1,127.0.0.1,255.255.255.0,127.0.0.1,127.0.0.1",
				"2,2,127.0.0.1,255.255.255.0,127.0.0.1,127.0.0.1");
		// The ORB properties select JacORB and point the initial NameService reference at port
		// 1576 on this host through a corbaloc URL.
		Properties orb = new Properties();
		orb.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
		orb.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
		orb.put("ORBInitRef.NameService", "corbaloc:iiop:127.0.0.1:1576/NameService");
		// Resolves the naming context and looks up account_agent by its string name. The result is
		// narrowed to CommClient, and askSag sends every SAG query through it.
		sag = CommClientHelper.narrow(NamingContextExtHelper.narrow(ORB.init(new String[0], orb)
				.resolve_initial_references("NameService")).resolve_str("account_agent"));
		// the stations registered through the Front (their settings rows, which the management information lists)
		EmsPrograms.startFront();
		EmsPrograms.startSimulator();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// Checks every 500 ms, for up to 60 s, until the airlink rows of stations 2 and 3
			// exist. These are the stations the tests export, list and synchronize.
			for (long end = System.currentTimeMillis() + 60000; count(db, "SELECT COUNT(*) FROM t_conf_airlink WHERE ID IN (2, 3)") < 2;
					Thread.sleep(500))
				assertTrue("stations registered", System.currentTimeMillis() < end);
		} finally {
			// This connection is only used for the wait, so it is closed right away, even when the
			// wait fails.
			db.close();
		}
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
		MBeanAdaptor.closeClient();
		EmsPrograms.stopAll();
	}

	/** NE Export (NetElementExportFrame) writes the seeded stations; NE Import (NetElementImportFrame) of that file names its refusal. */
	@Test
	public void neImportOfItsExportSaysWhyEachStationIsRefused() throws Exception {
		// A temporary file, deleted in finally.
		File file = File.createTempFile("nes", ".script");
		try {
			CLIDataModel model = commands(0);
			// Resource ids are separated by slashes and end with one; "2/3/" exports stations 2
			// and 3.
			export(model, new BTSExport(model), file, "2/3/");
			String result = runScript(file, "resource.AddNetElementAction");
			// conf/exception/exception_en.xml: the licence check refuses each BTS
			assertEquals(result, 3, result.split("The licence does not allow more BTSs").length);
		} finally {
			file.delete();
		}
	}

	/** CPE Export (CPEExportFrame) writes two UTs; after their removal CPE Import (CPEImportFrame) of that file adds them again. */
	@Test
	public void cpeImportAddsBackTheUtsItsExportWrote() throws Exception {
		File file = File.createTempFile("cpe", ".script");
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// Inserts IDs 9711 and 9712 with EIDs 7711 and 7712, with the same fixed column values
			// as the UTs of the station list tests.
			PreparedStatement ut = db.prepareStatement("INSERT INTO t_conf_cpe (ID, EID, HOME_BTS_ID, BTS_ID, STATUS, TIME,"
					+ " HARDWARETYPE, SOFTWARETYPE, DESCRIPTOR, ALLOWDHCPRENEWINSERVINGBTS, ACTIVESWVERSION, STANDBYSWVERSION,"
					+ " HOMENETWORKID, ADMINSTATUS, PERFDATACOLLECTIONINTERVAL, PERFLOGSTATUS, MAXIPADDRESSNUMBER, MOBILITY,"
					+ " HARDWAREVERSION, VLANID, VOICEPORTMASK, DETAILBYTE) VALUES (?, ?, '2130706434', 0, 2, 0, 1, 0, 0, 0, 0, 0,"
					+ " 0, 0, 0, 0, 20, 0, '0.0.0.0', 0, 0, ?)");
			for (int i = 1; i <= 2; i++) {
				ut.setLong(1, 9710 + i);
				ut.setLong(2, 7710 + i);
				ut.setBytes(3, new byte[26]);
				ut.executeUpdate();
			}
			CLIDataModel model = commands(0);
			// Export ids are the row IDs (9711, 9712), whereas the checks below count by EID.
			export(model, new CPEExport(model), file, "9711/9712/");
			for (int i = 1; i <= 2; i++)
				ResourceManagerModel.getInstance().removeElement(ResourceManagerModel.getInstance().getElement(new Long(9710 + i), 2));
			assertEquals(0, uts(db));
			String result = runScript(file, "resource.AddCPEAction");
			assertEquals(result, 2, uts(db));
		} finally {
			// Deleting by EID cleans up whether or not the import added the rows again.
			db.createStatement().executeUpdate("DELETE FROM t_conf_cpe WHERE EID IN (7711, 7712)");
			db.close();
			file.delete();
		}
	}

	/**
	 * BTS Management Information Query (SearchBTSMIFrame) lists both stations; a station's serial number saved
	 * in its window (BTSManageInfoFrame), exported by the list's export (MgmInfoExportFrm) and changed, is set
	 * back by the list's import (MgmInfoImportFrm) of that file.
	 */
	@Test
	public void managementInformationImportSetsBackWhatItsExportWrote() throws Exception {
		// The management information query must list both registered stations.
		assertEquals(2, new BTSMISearchCase().getResultNumber());
		File file = File.createTempFile("mgm", ".xls");
		try {
			// SN-2 is saved first, so that the export writes a known value.
			save(0x7F000002L, "SN-2");
			// The properties are loaded before getContainer supplies the export items.
			MgmInfoExcelUtil.initProperties();
			ArrayList<ExportItem> cols = new ArrayList<ExportItem>();
			// Keeps only the items whose heading is the BTS id or serial number heading, so
			// exactly two columns are exported.
			for (Object item : MgmInfoExcelUtil.getContainer().getExportItems())
				if (Arrays.asList(FrameCommon.getProperty("btsmanageinfo", "ex_btsid"),
						FrameCommon.getProperty("btsmanageinfo", "ex_btsserial")).contains(((ExportItem) item).getHead()))
					cols.add((ExportItem) item);
			assertEquals(2, cols.size());
			MgmInfoExcelUtil.exportData(file.getPath(), cols);
			// The serial is changed after the export, so the assertion below can only pass if the
			// import wrote SN-2 back.
			save(0x7F000002L, "changed");
			MgmInfoExcelUtil.importData(file.getPath());
			assertEquals("SN-2", managementInfo(0x7F000002L).getBtsSearialNo());
		} finally {
			file.delete();
		}
	}

	/** The management information import reads the columns that follow a blank column of the sheet. */
	@Test
	public void managementInformationImportReadsTheColumnsAfterABlankColumn() throws Exception {
		File file = File.createTempFile("mgm", ".xls");
		try {
			// The serial is set to something other than SN-2, so only the import below can make
			// the assertion pass.
			save(0x7F000002L, "changed");
			MgmInfoExcelUtil.initProperties();
			WritableWorkbook wb = Workbook.createWorkbook(file);
			WritableSheet sheet = wb.createSheet("Sheet1", 0);
			// Label(column, row, text): the headings go in columns 0 and 2, leaving column 1
			// blank.
			sheet.addCell(new Label(0, 0, FrameCommon.getProperty("btsmanageinfo", "ex_btsid")));
			sheet.addCell(new Label(2, 0, FrameCommon.getProperty("btsmanageinfo", "ex_btsserial")));
			// The data go in row 2, leaving row 1 empty. The BTS id is written as the text
			// 0x7F000002.
			sheet.addCell(new Label(0, 2, "0x7F000002"));
			sheet.addCell(new Label(2, 2, "SN-2"));
			wb.write();
			wb.close();
			MgmInfoExcelUtil.importData(file.getPath());
			assertEquals("SN-2", managementInfo(0x7F000002L).getBtsSearialNo());
		} finally {
			file.delete();
		}
	}

	/**
	 * Resource > Data Synchronization (SyncDataFrame): the stations' BTS links and the zone resources
	 * (Resource > Zone Resources) end up in the tables of their SAG at the SAG side, also after one
	 * zone resource is changed and another removed; both rows then read Synchronized.
	 */
	@Test
	public void dataSynchronizationBringsTheLinksAndZoneResourcesToTheSag() throws Exception {
		// kept has frequency 100 with max 5, and removed has frequency 200 with max 4. Both are
		// added to submap 100000001.
		ZoneRes kept = zoneRes(100, 5), removed = zoneRes(200, 4);
		try {
			// An empty string means the synchronization reported no failing SAG.
			assertEquals("", synchronize());
			// 1 1 means both the BTS link row and the zone resource row read Synchronized.
			assertEquals("1 1", syncStatus());
			// The SAG reports the BTS ids as lower-case hex, sorted by links().
			assertEquals("[7f000002, 7f000003]", links("1"));
			// Each entry reads as submap/frequency type/frequency: min-max mbms, sorted as
			// strings.
			assertEquals("[100000001/1/100: 2-5 3, 100000001/1/200: 2-4 3]", zones("1"));
			ResourceManagerModel model = ResourceManagerModel.getInstance();
			kept.setMaxNum(6);
			model.updateElement(kept);
			model.removeElement(removed);
			// Set to null because it is gone, so the finally block's removeZoneRes skips it
			// instead of removing it a second time.
			removed = null;
			// After the change, the zone resource row drops to 0 while the link row stays at 1.
			assertEquals("1 0", syncStatus());
			assertEquals("", synchronize());
			// After the second run, frequency 200 is gone from the SAG and frequency 100 carries
			// max 6.
			assertEquals("[100000001/1/100: 2-6 3]", zones("1"));
			assertEquals("1 1", syncStatus());
		} finally {
			removeZoneRes(kept);
			removeZoneRes(removed);
		}
	}

	/** Data Synchronization of a SAG that has no links and no zone resources yet: its empty tables are read as such and filled. */
	@Test
	public void aSagWithNoLinksOrZoneResourcesYetIsSynchronized() throws Exception {
		ZoneRes res = zoneRes(300, 5);
		try {
			// Moves station 3 to SAG 2. The SAG peer was started with SAG 2 holding no links and
			// no zone resources, so only station 3 and frequency 300 should arrive there.
			sagOfStation3(2);
			assertEquals("", synchronize());
			assertEquals("[7f000003]", links("2"));
			assertEquals("[100000001/1/300: 2-5 3]", zones("2"));
			assertEquals("1 1", syncStatus());
		} finally {
			// Station 3 goes back to SAG 1 in finally, so that later tests again see both stations
			// under SAG 1.
			sagOfStation3(1);
			removeZoneRes(res);
		}
	}

	/** Data Synchronization of a station's SAG the SAG side does not hold: that SAG is reported for both kinds, and the zone resources stay not synchronized. */
	@Test
	public void aSagTheSagSideDoesNotHoldIsReportedAndLeftNotSynchronized() throws Exception {
		ZoneRes res = zoneRes(400, 5);
		try {
			// The SAG peer was started holding only SAGs 1 and 2, so SAG 9 is one it does not
			// hold.
			sagOfStation3(9);
			// Both kinds, 1 (links) and 2 (zone resources), list SAG 9 as failed.
			assertEquals("1: SAG 9 [false]; 2: SAG 9 [false]; ", synchronize());
			// substring(2) drops the link status and the space after it, leaving the zone resource
			// status.
			assertEquals("0", syncStatus().substring(2));
		} finally {
			sagOfStation3(1);
			removeZoneRes(res);
		}
	}

	/** A zone resource of the stations' submap added as the Zone Resources window adds it (frequency type 1, min 2, max mbms 3). */
	private static ZoneRes zoneRes(long freqIndex, int maxNum) throws Exception {
		// Type 1, minimum 2 and max mbms 3 are fixed, and the caller picks the frequency and the
		// maximum. The element is read back through getElement(res, 6) after it is added, and that
		// result is what the caller gets.
		ZoneRes res = new ZoneRes();
		res.setParentID(new Long(100000001L));
		res.setFreqType(1);
		res.setFreqIndex(new Long(freqIndex));
		res.setMinNum(2);
		res.setMaxNum(maxNum);
		res.setMaxMbmsNum(3);
		ResourceManagerModel.getInstance().addElement(res);
		return (ZoneRes) ResourceManagerModel.getInstance().getElement(res, 6);
	}

	private static void removeZoneRes(ZoneRes res) throws Exception {
		if (res != null)
			ResourceManagerModel.getInstance().removeElement(res);
	}

	/**
	 * sagId is an int, so concatenating it into the statement yields a plain number.
	 */
	private static void sagOfStation3(int sagId) throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			// (back on SAG 1 with its signalling point code, which a synchronization with SAG 2 sets to SAG 2's)
			db.createStatement().executeUpdate("UPDATE t_conf_btsgeneraldata SET sagid = " + sagId
					+ (sagId == 1 ? ", sagsignalpointcode = 1" : "") + " WHERE ID = 3");
		} finally {
			db.close();
		}
	}

	/** Synchronizes every row of the window, as its OK does; returns the failures its message lists ("kind: SAG id [BTSs]; "). */
	private static String synchronize() throws Exception {
		// syncDataMBMS takes the window's rows and returns one Object[] per failing kind: the
		// kind, then a list of Object[] holding the SAG id and one more value, both appended as
		// they print. With no failures the list is empty and the result is "".
		StringBuilder failed = new StringBuilder();
		for (Object kind : ResourceManagerModel.getInstance().syncDataMBMS(ResourceQueryModel.getInstance().getTRmSyncMBMS(null))) {
			failed.append(((Object[]) kind)[0]).append(':');
			for (Object sagFailed : (List) ((Object[]) kind)[1])
				failed.append(" SAG ").append(((Object[]) sagFailed)[0]).append(' ').append(((Object[]) sagFailed)[1]);
			failed.append("; ");
		}
		return failed.toString();
	}

	/** The window's status column: of the BTS links, then of the zone resources (1 Synchronized, 0 not). */
	private static String syncStatus() throws Exception {
		// Appends a space before every status but the first, so two rows give "1 1" and one row
		// gives "1".
		StringBuilder status = new StringBuilder();
		for (Object row : ResourceQueryModel.getInstance().getTRmSyncMBMS(null))
			status.append(status.length() > 0 ? " " : "").append(((TRmSyncMBMS) row).getStatus());
		return status.toString();
	}

	/** The BTS ids of the SAG's link table, as the synchronization reads them. */
	private static String links(String sagId) throws Exception {
		List<String> ids = new ArrayList<String>();
		// Builds the link query for the SAG, sends it through askSag and decodes the reply into
		// BtsLink objects, just as the synchronization does.
		for (Object link : MBMSUtil.getBtsLink(DNSSMsgUtil.createDNSSResponse(askSag(MBMSUtil.queryBtsLinkDNSSRequest(sagId, "test")))))
			ids.add(((BtsLink) link).getBtsID());
		// Sorting makes the comparison independent of the order in which the SAG returns its rows.
		java.util.Collections.sort(ids);
		return ids.toString();
	}

	/** The SAG's zone resource table, as the synchronization reads it: "zone/freq type/freq: min-max mbms". */
	private static String zones(String sagId) throws Exception {
		List<String> rows = new ArrayList<String>();
		for (Object o : MBMSUtil.getZoneRec(DNSSMsgUtil.createDNSSResponse(askSag(MBMSUtil.queryZoneRecDNSSRequest(sagId, "test"))))) {
			TRmZoneRes res = (TRmZoneRes) o;
			rows.add(res.getSubmapID() + "/" + res.getFreqType() + "/" + res.getFreqIndex() + ": " + res.getMinNum() + "-"
					+ res.getMaxNum() + " " + res.getMaxMbmsNum());
		}
		java.util.Collections.sort(rows);
		return rows.toString();
	}

	private static com.ixsarex.dnss.corba.ReturnClientMsg askSag(DNSSRequest request) throws Exception {
		// send_r_i returns its answer through a CORBA holder, which it fills in reply.value.
		ReturnClientMsgHolder reply = new ReturnClientMsgHolder();
		sag.send_r_i(DNSSMsgUtil.createClientMsg(request), reply);
		return reply.value;
	}

	/**
	 * The frame level must be set before init, because init runs on the model as configured.
	 */
	private static CLIDataModel commands(int level) throws Exception {
		CLIDataModel model = new CLIDataModel();
		model.setFrameLevel(level);
		assertTrue(new InitCommands(model).init());
		return model;
	}

	/** As the export windows: the resources of the ids given into the file. */
	private static void export(CLIDataModel model, AbstractExport exporter, File file, String ids) throws Exception {
		ExportResourcesAction action = new ExportResourcesAction(model);
		action.setExporter(exporter);
		action.setFile(file.getPath());
		action.setResourceID(ids);
		action.doAction();
		// If the file is empty, the action's result text becomes the failure message.
		assertTrue(action.result.toString(), file.length() > 0);
	}

	/** As the import windows: the file's commands of the one action, at level 3; returns what they printed. */
	private static String runScript(File file, String actionName) throws Exception {
		// The script runs on a level-3 model, while the exports use level 0.
		CLIDataModel model = commands(3);
		ScriptFilter filter = new ScriptFilter();
		// The filter passes only commands whose name is the one registered for actionName, so
		// other commands in the file are skipped.
		filter.addConditions(model.getCommandByActionName(actionName).getName());
		// The buffer is final because the anonymous observer appends to it.
		final StringBuffer printed = new StringBuffer();
		ScriptFileDo script = new ScriptFileDo(model, file.getPath(), filter);
		// The script notifies its observers with each text it prints, and all of them are
		// collected in order.
		script.addObserver(new Observer() {
			public void update(Observable o, Object text) {
				printed.append(text);
			}
		});
		script.runIt(null);
		return printed.toString();
	}

	private static int uts(Connection db) throws Exception {
		return count(db, "SELECT COUNT(*) FROM t_conf_cpe WHERE EID IN (7711, 7712)");
	}

	private static int count(Connection db, String sql) throws Exception {
		ResultSet rs = db.createStatement().executeQuery(sql);
		rs.next();
		return rs.getInt(1);
	}

	private static TConfBtsmanageinfo managementInfo(long btsId) throws Exception {
		// getBTSMi is invoked through the MBean adaptor. The signature array has to name
		// java.lang.Long so that the right operation is matched.
		return (TConfBtsmanageinfo) MBeanAdaptor.getMBeanAdaptor().invoke(new BtsMIManager(), "getBTSMi",
				new Object[] { new Long(btsId) }, new String[] { "java.lang.Long" });
	}

	/**
	 * Reads the stored record, changes only the serial and saves the whole record back.
	 * saveMgmInfo takes an ArrayList, so the record is wrapped in one.
	 */
	private static void save(long btsId, String serial) throws Exception {
		TConfBtsmanageinfo info = managementInfo(btsId);
		info.setBtsSearialNo(serial);
		ArrayList<Object> list = new ArrayList<Object>();
		list.add(info);
		MBeanAdaptor.getMBeanAdaptor().invoke(new BtsMIManager(), "saveMgmInfo", new Object[] { list },
				new String[] { "java.util.ArrayList" });
	}
}
