/*
 * Database helpers that build and refresh the profile a terminal gets when it registers. Stored
 * profiles from t_conf_cpe are read into 386-byte arrays. Their bytes 14 to 23 are replaced by the
 * current service descriptor: either one encoded here from t_conf_utservicedescriptor (14 bytes)
 * or one that FrontModule returns for a descriptor ID. The base station's software version and bit
 * 0 of profile byte 15 decide whether 4 more descriptor bytes are appended.
 * getUTProfile(Connection, UTRegistrationNoti) compares the rebuilt profile with the one the
 * terminal reported, while _updatecpe and updatecpe call stored routines that record the
 * registration and report a result code.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.be.platform.bts.BTSVersionUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * 数据库相关处理类
 * 
 */
public class FrontDBUtil {

	/**
	 * Result codes: CPE_NOT_FOUND is compared with the stored routine's result, and
	 * CPE_PROGRAM_EXCEPTION is what _updatecpe and updatecpe return when any exception is caught.
	 */
	public static final long CPE_UPDATE_SUCC = -1;

	public static final long CPE_NOT_FOUND = -2;

	public static final long CPE_HOMEBTSID_CHECK_FAILED = -3;

	public static final long CPE_ADMINSTATUS_SUSPEND = -4;

	public static final long CPE_PROGRAM_EXCEPTION = -5;

	/**
	 * Returns null when the terminal's reported profile already matches the stored one rebuilt
	 * with its current descriptor. Otherwise it returns an update request with the rebuilt profile
	 * and the station, transaction and EID of the notification. A missing profile or descriptor
	 * row ends in an exception that is logged and rethrown.
	 */
	public static UTProfileUpdateReq getUTProfile(Connection con, UTRegistrationNoti noti)
		throws Exception {
		try {
			byte[] detailbyte = getUTProfile(con, noti.getEID());
			// The one-byte field at offset 14 holds the descriptor key; for example a stored value
			// 7 selects the t_conf_utservicedescriptor row with keyindex 7.
			long keyindex = Message.decodeUnsignedInt(detailbyte, 14, 1);
			byte[] servicedesc = getServiceDescriptor(con, keyindex);
			// Only descriptor bytes 0 to 9 (class, reserve and the four max/min bandwidths) go
			// into profile bytes 14 to 23, so the key byte itself is overwritten by the class
			// byte; the two maintain bandwidths in descriptor bytes 10 to 13 are added later only
			// for newer stations.
			for (int i = 0; i < 10; i++) {
				detailbyte[14 + i] = servicedesc[i];
			}
			byte[] detailinregistration = noti.getDetailByteField();
			boolean bsame = true;
			// Any difference in length or content counts as changed; for example a 390-byte
			// reported profile never matches, because the stored array here is always 386 bytes
			// long.
			if (detailbyte.length == detailinregistration.length) {
				for (int i = 0; i < detailbyte.length; i++) {
					if (detailinregistration[i] != detailbyte[i]) {
						bsame = false;
						break;
					}
				}
			} else {
				bsame = false;
			}

			if (bsame == true) {
				return null;
			} else {
				UTProfileUpdateReq req = new UTProfileUpdateReq(null);
				req.setBtsID(noti.getBtsID());
				req.setTransID(noti.getTransID());
				req.setEID(noti.getEID());

				long btsid = noti.getBtsID();
				// An EMS answering another EMS's roaming query runs no Front (its station table
				// is null) and does not hold that EMS's station: it gets the older software's form.
				BTSStatus btsstatus = FrontModule.getInstance().getBTSStatusTable() == null ? null
					: FrontModule.getInstance().getBTSStatus(btsid);
				// Newer base station software gets 4 extra descriptor bytes (descriptor bytes 10
				// to 13) appended when bit 0 of byte 15 is set; older software, or a station
				// whose version is unknown here, has that bit cleared instead, so the profile
				// never announces data it does not carry.
				if (btsstatus != null && BTSVersionUtil.getInstance().checkversion(1l,
					Message.convertULongtoIpStr(btsstatus.btsswversion), "utserviceBtsVersion")) {
					// After the copy, byte 15 is descriptor byte 1, the reserve column, so its bit
					// 0 decides the extension; for example reserve 1 grows the profile from 386 to
					// 390 bytes.
					if ((detailbyte[15] & 0x01) == 0x01) {
						byte[] newdetailbyte = new byte[detailbyte.length + 4];
						System.arraycopy(detailbyte, 0, newdetailbyte, 0, detailbyte.length);
						for (int i = 0; i < 4; i++) {
							newdetailbyte[detailbyte.length + i] = servicedesc[10 + i];
						}
						detailbyte = newdetailbyte;
					}
				} else {
					// The mask 0xfe clears only bit 0 and keeps the other flag bits; for example
					// 0x03 becomes 0x02.
					detailbyte[15] = (byte) (detailbyte[15] & 0xfe);
				}
				req.setDetailByteField(detailbyte);
				return req;
			}
		} catch (Exception e) {
			// The exception is logged to the communication log and then passed on, so callers
			// still see it.
			FrontModule.FRONT_COMM_LOGGER.info(e);
			throw e;
		}
	}

	/**
	 * Records a registration through t_fu_updatecpe3 and returns a two-element array: the result
	 * code as a Long and the profile to send, or null with CPE_NOT_FOUND or CPE_PROGRAM_EXCEPTION.
	 * Any exception, including an unknown descriptor ID or a station the front does not know, is
	 * logged and turned into CPE_PROGRAM_EXCEPTION.
	 */
	public static Object[] _updatecpe(Connection con, UTRegistrationNoti noti) {
		CallableStatement statement = null;
		try {
			long btsid;
			int homenetwork, hardwaretype, softwaretype;
			long activeswsoftwareversion;
			String hardwareversion;

			int utid;

			// Database type 0 calls the routine as a function whose return value is parameter 1,
			// so each argument index is one higher than in the other branch, where the result code
			// comes back as out parameter 11.
			if (DBConnectionManager.getInstance().getDatabasetype() == 0) {
				statement = con.prepareCall("{? = call t_fu_updatecpe3(?,?,?,?,?,?,?,?,?,?)}");
				// resultcode
				statement.registerOutParameter(1, java.sql.Types.INTEGER);
				statement.setLong(2, noti.getBtsID());
				statement.setLong(3, noti.getEID());

				homenetwork = noti.getHomeNetworkID();
				hardwaretype = noti.getHardwareType();
				softwaretype = noti.getSoftwareType();
				statement.setInt(4, homenetwork);
				statement.setInt(5, hardwaretype);
				statement.setInt(6, softwaretype);

				activeswsoftwareversion = noti.getActiveSWversion();
				statement.setLong(7, activeswsoftwareversion);
				statement.setLong(8, noti.getStandbySWversion());

				hardwareversion = new String(noti.getHardwareVersion(), "US-ASCII");
				statement.setString(9, hardwareversion);

				// utprofile
				statement.registerOutParameter(10, java.sql.Types.BINARY);
				statement.registerOutParameter(11, java.sql.Types.INTEGER);

				statement.executeUpdate();

				// Only CPE_NOT_FOUND ends early; any other code still goes on to rebuild the
				// profile and is returned with it.
				long returncode = statement.getLong(1);
				if (returncode == CPE_NOT_FOUND)
					return new Object[] { new Long(CPE_NOT_FOUND), null };
				byte[] cpprofile = statement.getBytes(10);

				utid = statement.getInt(11);

				// The descriptor that FrontModule returns for the ID replaces the one in the
				// routine's profile; bytes up to index 13 of it are read when the extension
				// applies.
				byte[] utdesc = FrontModule.getInstance().getUTByID(utid);
				if (utdesc == null)
					throw new Exception("utdesc not found!");

				btsid = noti.getBtsID();
				// Unlike getUTProfile, a station missing from the front's table is an error here
				// rather than a fall back to the older form.
				BTSStatus btsstatus = FrontModule.getInstance().getBTSStatus(btsid);
				if (btsstatus == null)
					throw new Exception("bts not found in front!");
				String btsversion = Message.convertULongtoIpStr(btsstatus.btsswversion);
				// update bytes 14- 23 with new utid desc
				System.arraycopy(utdesc, 0, cpprofile, 14, 10);

				if (BTSVersionUtil.getInstance().checkversion(1l, btsversion,
					"utserviceBtsVersion")) {
					// Same extension rule as in getUTProfile: bit 0 of byte 15, now copied from
					// descriptor byte 1, appends descriptor bytes 10 to 13 after the profile.
					if ((cpprofile[15] & 0x01) == 0x01) {
						byte[] newdetailbyte = new byte[cpprofile.length + 4];
						System.arraycopy(cpprofile, 0, newdetailbyte, 0, cpprofile.length);
						for (int i = 0; i < 4; i++) {
							newdetailbyte[cpprofile.length + i] = utdesc[10 + i];
						}
						cpprofile = newdetailbyte;
					}

				} else {
					cpprofile[15] = (byte) (cpprofile[15] & 0xfe);
				}
				// The result code is read again from parameter 1, the same value tested above.
				return new Object[] { new Long(statement.getLong(1)), cpprofile };
			} else {
				// Invoked as a procedure: inputs are parameters 1 to 8, the profile comes back in
				// 9, the descriptor ID in 10 and the result code in 11.
				statement = con.prepareCall("call t_fu_updatecpe3(?,?,?,?,?,?,?,?,?,?,?)");
				statement.setLong(1, noti.getBtsID());
				statement.setLong(2, noti.getEID());

				homenetwork = noti.getHomeNetworkID();
				hardwaretype = noti.getHardwareType();
				softwaretype = noti.getSoftwareType();
				statement.setInt(3, homenetwork);
				statement.setInt(4, hardwaretype);
				statement.setInt(5, softwaretype);

				activeswsoftwareversion = noti.getActiveSWversion();

				statement.setLong(6, activeswsoftwareversion);
				statement.setLong(7, noti.getStandbySWversion());

				hardwareversion = new String(noti.getHardwareVersion(), "US-ASCII");
				statement.setString(8, hardwareversion);

				// utprofile
				statement.registerOutParameter(9, java.sql.Types.BINARY);
				statement.registerOutParameter(10, java.sql.Types.INTEGER);

				statement.registerOutParameter(11, java.sql.Types.INTEGER);

				statement.executeUpdate();

				long returncode = statement.getLong(11);
				if (returncode == CPE_NOT_FOUND)
					return new Object[] { new Long(CPE_NOT_FOUND), null };
				byte[] cpprofile = statement.getBytes(9);

				int utdescid = statement.getInt(10);

				byte[] utdesc = FrontModule.getInstance().getUTByID(utdescid);
				if (utdesc == null)
					throw new Exception("utdesc not found!");

				btsid = noti.getBtsID();
				BTSStatus btsstatus = FrontModule.getInstance().getBTSStatus(btsid);
				if (btsstatus == null)
					throw new Exception("bts not found in front!");
				String btsversion = Message.convertULongtoIpStr(btsstatus.btsswversion);

				// update bytes 14- 23 with new utid desc
				System.arraycopy(utdesc, 0, cpprofile, 14, 10);

				if (BTSVersionUtil.getInstance().checkversion(1l, btsversion,
					"utserviceBtsVersion")) {
					// Testing utdesc[1] gives the same result as testing cpprofile[15] in the
					// other branch, because the copy above put utdesc[1] at profile offset 15.
					if ((utdesc[1] & 0x01) == 0x01) {
						byte[] newdetailbyte = new byte[cpprofile.length + 4];
						System.arraycopy(cpprofile, 0, newdetailbyte, 0, cpprofile.length);
						for (int i = 0; i < 4; i++) {
							newdetailbyte[cpprofile.length + i] = utdesc[10 + i];
						}
						cpprofile = newdetailbyte;
					}
				} else {
					cpprofile[15] = (byte) (cpprofile[15] & 0xfe);
				}
				return new Object[] { new Long(statement.getLong(11)), cpprofile };
			}

		} catch (Exception e) {
			FrontModule.FRONT_COMM_LOGGER.info(e);
			return new Object[] { new Long(CPE_PROGRAM_EXCEPTION), null };
		} finally {
			try {
				// Runs on every path, including the early CPE_NOT_FOUND return and the exception
				// return.
				if (statement != null)
					statement.close();
				statement = null;
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Older registration path: calls t_fu_updatecpe with the same eight inputs as _updatecpe and
	 * returns only the routine's result code, or CPE_PROGRAM_EXCEPTION when anything throws; no
	 * profile is read back.
	 */
	public static long updatecpe(Connection con, UTRegistrationNoti noti) {
		CallableStatement statement = null;
		try {
			String hardwareversion;

			statement = con.prepareCall("{? = call t_fu_updatecpe(?,?,?,?,?,?,?,?)}");
			statement.registerOutParameter(1, java.sql.Types.INTEGER);

			statement.setLong(2, noti.getBtsID());
			statement.setLong(3, noti.getEID());

			statement.setInt(4, noti.getHomeNetworkID());
			statement.setInt(5, noti.getHardwareType());
			statement.setInt(6, noti.getSoftwareType());

			statement.setLong(7, noti.getActiveSWversion());
			statement.setLong(8, noti.getStandbySWversion());

			hardwareversion = new String(noti.getHardwareVersion(), "US-ASCII");
			statement.setString(9, hardwareversion);
			statement.executeUpdate();

			return statement.getLong(1);
		} catch (Exception e) {
			FrontModule.FRONT_COMM_LOGGER.info(e);
			return CPE_PROGRAM_EXCEPTION;
		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
				statement = null;
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Calls t_fu_updatecpe2 once on a fixed Oracle database with fixed sample arguments, prints
	 * the return value and out parameters 11 to 15, and writes the returned profile bytes to a
	 * file named tmp in the working directory.
	 */
	public static void main(String[] args) throws Exception {
		String strURL = "jdbc:oracle:thin:@//192.168.2.77:1521/ems2";
		String userName = "ems";
		String password = "<password>";
		// 加载数据库驱动
		Class.forName("oracle.jdbc.driver.OracleDriver");
		Connection con = DriverManager.getConnection(strURL, userName, password);
		CallableStatement statement = null;
		try {
			statement = con.prepareCall("{? = call t_fu_updatecpe2(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			statement.registerOutParameter(1, java.sql.Types.INTEGER);

			statement.setLong(2, 1l);
			statement.setLong(3, 1l);
			statement.setInt(4, 1);
			statement.setInt(5, 1);
			statement.setInt(6, 0);
			statement.setLong(7, 0l);
			statement.setLong(8, 0l);
			statement.setString(9, "VER");
			statement.registerOutParameter(10, java.sql.Types.BINARY);//utprofile detailbyte
			statement.registerOutParameter(11, java.sql.Types.INTEGER);//utdescid
			statement.registerOutParameter(12, java.sql.Types.INTEGER);
			statement.registerOutParameter(13, java.sql.Types.INTEGER);
			statement.registerOutParameter(14, java.sql.Types.INTEGER);
			statement.registerOutParameter(15, java.sql.Types.INTEGER);

			statement.executeUpdate();

			System.out.println(statement.getLong(1) + ",");
			System.out.println(statement.getLong(11) + ",");
			System.out.println(statement.getLong(12) + ",");
			System.out.println(statement.getLong(13) + ",");
			System.out.println(statement.getLong(14) + ",");
			System.out.println(statement.getLong(15) + ",");

			byte[] b = statement.getBytes(10);

			FileOutputStream fos = new FileOutputStream(new File("tmp"));
			fos.write(b);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
				statement = null;
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Reads the stored profile for one fixed EID from a fixed Oracle database and writes it to a
	 * file named after the current time in milliseconds.
	 */
	public static void main2(String[] args) throws Exception {
		String strURL = "jdbc:oracle:thin:@//192.168.2.58:1521/ems";
		String userName = "ems";
		String password = "<password>";
		// 加载数据库驱动
		Class.forName("oracle.jdbc.driver.OracleDriver");
		Connection con = DriverManager.getConnection(strURL, userName, password);
		byte[] b = FrontDBUtil.getUTProfile(con, 378017382l);
		FileOutputStream fos = new FileOutputStream(new File("f:\\" + System.currentTimeMillis()
			+ ".txt"));
		fos.write(b);
		fos.close();
	}

	/**
	 * Returns the stored profile for the EID in a new 386-byte array, null when t_conf_cpe has no
	 * row for it, or the untouched zero-filled array when the row's detailbyte column is null; one
	 * read call takes at most 386 bytes from the stream.
	 */
	public static byte[] getUTProfile(Connection con, long eid) throws Exception {
		Statement statement = con.createStatement();
		try {
			String strSQL = "select detailbyte from t_conf_cpe where eid=" + eid;
			ResultSet rs = statement.executeQuery(strSQL);
			byte[] array = new byte[386];
			if (rs.next()) {
				InputStream is = rs.getBinaryStream("detailbyte");
				if (is != null) {
					is.read(array);
				} else {
					return array;
				}
				is.close();
				is = null;
				return array;
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		} finally {
			// Closing the statement also releases its result set, on normal, early and exception
			// returns alike.
			try {
				if (statement != null)
					statement.close();
				statement = null;
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Encodes one t_conf_utservicedescriptor row into 14 bytes, or returns null when no row has
	 * that key: class and reserve take one byte each at offsets 0 and 1; uplink max and min,
	 * downlink max and min, and uplink and downlink maintain bandwidths take two bytes each at
	 * offsets 2, 4, 6, 8, 10 and 12.
	 */
	public static byte[] getServiceDescriptor(Connection con, long keyindex) throws Exception {
		Statement statement = con.createStatement();
		byte[] rsp = new byte[14];

		try {
			String strSQL = "select reserve,ulmaintainbandwidth,dlmaintainbandwidth,t_class,ulmaxbandwidth,ulminbandwidth,dlmaxbandwidth,dlminbandwidth from t_conf_utservicedescriptor where keyindex="
				+ keyindex;
			ResultSet rs = statement.executeQuery(strSQL);
			if (rs.next()) {
				int t_class, ulmax, ulmin, dlmax, dlmin, ulmaintain, dlmaintain, reserve;
				t_class = rs.getInt("t_class");
				ulmax = rs.getInt("ulmaxbandwidth");
				ulmin = rs.getInt("ulminbandwidth");
				dlmax = rs.getInt("dlmaxbandwidth");
				dlmin = rs.getInt("dlminbandwidth");
				ulmaintain = rs.getInt("ulmaintainbandwidth");
				dlmaintain = rs.getInt("dlmaintainbandwidth");
				reserve = rs.getInt("reserve");
				int offset = 0;
				// This order defines the layout the profile builders rely on: bytes 0 to 9 are
				// copied into the profile and bytes 10 to 13 are the optional extension.
				Message.encodeUnsignedInt2Bytes(t_class, rsp, offset, 1);
				offset++;
				Message.encodeUnsignedInt2Bytes(reserve, rsp, offset, 1);
				offset++;
				Message.encodeUnsignedInt2Bytes(ulmax, rsp, offset, 2);
				offset += 2;
				Message.encodeUnsignedInt2Bytes(ulmin, rsp, offset, 2);
				offset += 2;
				Message.encodeUnsignedInt2Bytes(dlmax, rsp, offset, 2);
				offset += 2;
				Message.encodeUnsignedInt2Bytes(dlmin, rsp, offset, 2);
				offset += 2;
				Message.encodeUnsignedInt2Bytes(ulmaintain, rsp, offset, 2);
				offset += 2;
				Message.encodeUnsignedInt2Bytes(dlmaintain, rsp, offset, 2);
				offset += 2;
				return rsp;
			} else {
				return null;
			}
		} catch (Exception e) {
			throw e;
		} finally {
			try {
				if (statement != null)
					statement.close();
				statement = null;
			} catch (Exception ignore) {
			}
		}
	}
}
