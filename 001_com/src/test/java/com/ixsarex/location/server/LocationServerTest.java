package com.ixsarex.location.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.udp.service.DefaultUdpServiceImpl;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.common.udp.vo.UdpRequestCommand;
import com.ixsarex.common.udp.vo.UdpResponseCommand;
import com.ixsarex.location.common.LocationData;
import com.ixsarex.location.common.QueryCurrentLocationReq;
import com.ixsarex.location.common.QueryShlrUtReq;
import com.ixsarex.location.common.ShlrUtCondition;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.StringObject;
import com.ixsarex.location.server.daoimpl.LocationDataDaoMysqlImpl;
import com.ixsarex.location.server.daoimpl.LocationGroupDaoImpl;
import com.ixsarex.location.server.service.EMSSupportService;
import com.ixsarex.location.server.service.UtKeyInfoQueryServiceImpl;
import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.lang.reflect.Proxy;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The location server the EMS server starts (locationon=1), as a location client uses it over
 * UDP (clientport 8302): it logs in (0x0101) and asks where a UT is (0x0201); the server finds the
 * UT's station through the SHLR-UT stand-in and the answer is the position the simulated station
 * 127.0.0.2 reports, relayed by the Front (LocationDataProcessor, locationon=1 of front.xml).
 */
public class LocationServerTest {

	private static UdpResponseCommand ask(DefaultUdpServiceImpl client, int operid, Codeable... parms) throws Exception {
		UdpRequestCommand req = new UdpRequestCommand();
		req.setOperid(operid);
		req.setAction(0x01);
		req.setTransID((int) (System.nanoTime() & 0x7fff));
		for (Codeable p : parms)
			req.addParmObject(p);
		req.setUdpAddressList(Collections.singletonList(new UdpAddress("127.0.0.1", 8302)));
		return (UdpResponseCommand) client.sendDataSync(req, 10000).get(0);
	}

	private static StringObject string(String value) {
		StringObject o = new StringObject();
		o.setValue(value);
		return o;
	}

	@Test
	public void clientLogsInAndLocatesAUtThroughAStation() throws Exception {
		TagUtil tags = TagUtil.getInstance();
		tags.registerCodeables(ResourceBundle.getBundle("com.ixsarex.location.common.tag"));
		DefaultUdpServiceImpl client = new DefaultUdpServiceImpl(null, "127.0.0.1", 0);
		try {
			EmsPrograms.start("shlrutpeer.ShlrUtPeer", "SHLR UT stand-in listening", 0);
			EmsPrograms.startServer();
			EmsPrograms.startFront();
			EmsPrograms.startSimulator();
			UdpResponseCommand login = ask(client, 0x01, string("gui"), string(CipherUtil.getInstance().encrypt("gui")),
					string("127.0.0.1"), string(UserType.Location));
			assertEquals(0, login.getResult());
			String session = ((StringObject) login.getParmObjectsByTag(tags.getTagByClassName(StringObject.class.getName()))[0]).getValue();
			LongObject uid = new LongObject();
			uid.setValue(9017);
			UdpResponseCommand located = ask(client, 0x02, uid, string(session));
			// until the Front's first heartbeat (10 s) the server knows no Front for the station
			for (long end = System.currentTimeMillis() + 60000; located.getResult() != 0 && System.currentTimeMillis() < end; Thread.sleep(2000))
				located = ask(client, 0x02, uid, string(session));
			assertEquals(0, located.getResult());
			LocationData data = (LocationData) located.getParmObjectsByTag(tags.getTagByClassName(LocationData.class.getName()))[0];
			assertEquals(9017, data.getEid());
			assertEquals(116.3912, data.getGpsData().getLongitude(), 1e-3);
			assertEquals(39.9075, data.getGpsData().getLatitude(), 1e-3);
		} finally {
			client.close();
			EmsPrograms.stopAll();
		}
	}

	/** A start failure (here: the client port is taken) is thrown to the caller, the EMS server's BEModule, which goes on. */
	@Test
	public void aStartFailureIsThrownToTheServer() throws Exception {
		DatagramSocket taken = new DatagramSocket(new InetSocketAddress("127.0.0.1", 8302));
		try {
			LocationModule.getInstance().start();
			fail("the client port is taken");
		} catch (BeanCreationException e) {
		} finally {
			taken.close();
		}
	}
	/** A location answer for a UT whose key info the cache has dropped finds its UID by a new SHLR look-up. */
	@Test
	public void theUidOfAPidDroppedFromTheKeyCacheIsLookedUpAgain() throws Exception {
		final UTKeyInfo ut = new UTKeyInfo();
		ut.setUid(9017);
		ut.setPid(9018);
		UtKeyInfoQueryServiceImpl keys = new UtKeyInfoQueryServiceImpl();
		keys.setEmsSupportService((EMSSupportService) Proxy.newProxyInstance(EMSSupportService.class.getClassLoader(),
				new Class<?>[] { EMSSupportService.class }, (proxy, method, args) -> ut));
		keys.addUTKeyInfo(ut);
		keys.delUTKeyInfo(ut);
		assertEquals(9017, keys.getUidByPid(9018));
	}

	/** A current-location query by group answers each UT of the group with its latest position. */
	@Test
	public void aGroupsCurrentLocationIsItsUtsLatestPosition() throws Exception {
		DriverManagerDataSource db = new DriverManagerDataSource("com.mysql.cj.jdbc.Driver",
				"jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		JdbcTemplate sql = new JdbcTemplate(db);
		LocationGroupDaoImpl groups = new LocationGroupDaoImpl();
		groups.setDataSource(db);
		LocationDataDaoMysqlImpl locations = new LocationDataDaoMysqlImpl();
		locations.setDataSource(db);
		locations.setLocationGroupDao(groups);
		try {
			sql.update("insert into T_CONF_LocationGroup_EID(userGroupNo,eid) values(?,?)", new Object[] { 71, 8897L });
			String row = "insert into t_location_data(eid,uuid,gps_longitude,gps_latitude,gps_height,timestamp) values(?,?,?,?,?,?)";
			sql.update(row, new Object[] { 8897L, 7701L, 116.30, 39.90, 50.0, 1000L });
			sql.update(row, new Object[] { 8897L, 7701L, 116.39, 39.91, 50.0, 2000L });
			QueryCurrentLocationReq req = new QueryCurrentLocationReq();
			req.setQueryByGroup(true);
			LongObject group = new LongObject();
			group.setValue(71);
			List<Codeable> groupList = new ArrayList<Codeable>();
			groupList.add(group);
			req.setGroupList(groupList);
			List<Codeable> found = locations.queryCurrentLocationQuery(req, null);
			assertEquals(1, found.size());
			LocationData data = (LocationData) found.get(0);
			assertEquals(8897, data.getEid());
			assertEquals(2000L, data.getTimestamp());
			assertEquals(116.39, data.getGpsData().getLongitude(), 1e-6);
		} finally {
			sql.update("delete from t_location_data where eid=?", new Object[] { 8897L });
			sql.update("delete from T_CONF_LocationGroup_EID where userGroupNo=?", new Object[] { 71 });
		}
	}

	/** A UT query by telephone number (condition type 2) is read back as that one condition, with the query count after it. */
	@Test
	public void aQueryByTelephoneNumberIsReadBackWhole() throws Exception {
		TagUtil.getInstance().registerCodeables(ResourceBundle.getBundle("com.ixsarex.location.common.tag"));
		ShlrUtCondition cond = new ShlrUtCondition();
		cond.setIdType(2);
		cond.setTelNo("8613900");
		QueryShlrUtReq req = new QueryShlrUtReq();
		req.setCondlist(Collections.singletonList(cond));
		req.setQueryCount(7);
		byte[] pack = new byte[req.getLength()];
		req.encode(pack, 0);
		QueryShlrUtReq back = new QueryShlrUtReq();
		back.decode(pack, 0);
		assertEquals(1, back.getCondlist().size());
		assertEquals("8613900", ((ShlrUtCondition) back.getCondlist().get(0)).getTelNo());
		assertEquals(7, back.getQueryCount());
	}
}
