package com.ixsarex.location.server;

import static org.junit.Assert.assertEquals;

import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.service.DefaultUdpServiceImpl;
import com.ixsarex.common.udp.util.TagUtil;
import com.ixsarex.common.udp.vo.UdpRequestCommand;
import com.ixsarex.common.udp.vo.UdpResponseCommand;
import com.ixsarex.location.common.BeaconData;
import com.ixsarex.location.common.codemode.ListObject;
import com.ixsarex.location.common.codemode.SignedLongObject;
import com.ixsarex.location.common.codemode.StringObject;
import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.common.UserType;
import com.pelromex.mcwill.ems.util.security.CipherUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The location server the EMS server starts (locationon=1 of conf/server.xml), as a location
 * client uses it over UDP (clientport 8302): it logs in (0x0101) and queries a beacon (0x0301).
 */
public class LocationServerTest {

	private static UdpResponseCommand ask(DefaultUdpServiceImpl client, int operid, int action, Object... parms) throws Exception {
		UdpRequestCommand req = new UdpRequestCommand();
		req.setOperid(operid);
		req.setAction(action);
		req.setTransID(operid * 256 + action);
		for (Object p : parms) {
			if (p instanceof String) {
				StringObject o = new StringObject();
				o.setValue((String) p);
				req.addParmObject(o);
			} else {
				SignedLongObject o = new SignedLongObject();
				o.setValue(((Long) p).longValue());
				req.addParmObject(o);
			}
		}
		req.setUdpAddressList(Collections.singletonList(new UdpAddress("127.0.0.1", 8302)));
		return (UdpResponseCommand) client.sendDataSync(req, 5000).get(0);
	}

	@Test
	public void clientLogsInAndQueriesABeacon() throws Exception {
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		PreparedStatement st = db.prepareStatement("INSERT INTO T_CONF_BEACONDATA (EID, description, longitude, latitude, height) VALUES (?, ?, ?, ?, ?)");
		st.setLong(1, 9031);
		st.setString(2, "roof beacon");
		st.setDouble(3, 116.5);
		st.setDouble(4, 39.9);
		st.setDouble(5, 30);
		st.executeUpdate();
		DefaultUdpServiceImpl client = new DefaultUdpServiceImpl(null, "127.0.0.1", 0);
		try {
			EmsPrograms.startServer();
			UdpResponseCommand login = ask(client, 0x01, 0x01, "gui", CipherUtil.getInstance().encrypt("gui"), "127.0.0.1", UserType.Location);
			assertEquals(0, login.getResult());
			TagUtil tags = TagUtil.getInstance();
			String session = ((StringObject) login.getParmObjectsByTag(tags.getTagByClassName(StringObject.class.getName()))[0]).getValue();
			UdpResponseCommand beacons = ask(client, 0x03, 0x01, Long.valueOf(9031), session);
			assertEquals(0, beacons.getResult());
			List<?> list = (List<?>) ((ListObject) beacons.getParmObjectsByTag(tags.getTagByClassName(ListObject.class.getName()))[0]).getValue();
			assertEquals("roof beacon", ((BeaconData) list.get(0)).getDescription());
		} finally {
			client.close();
			EmsPrograms.stopAll();
			st = db.prepareStatement("DELETE FROM T_CONF_BEACONDATA WHERE EID = ?");
			st.setLong(1, 9031);
			st.executeUpdate();
			db.close();
		}
	}
}
