/*
 * Turns received byte buffers into SHLRUTMessage subclasses and tracks the peer's protocol
 * version. The version starts at EMS_SUPPORT_VERSION (4) and is replaced at class load from
 * shlversion in conf/server/shlr_profile.properties. It is then updated from each accepted
 * message's header, with changes written back to that file on a background thread. decode needs
 * SHLRUTManager started, since each new message takes one of its queues.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.shlrut.msg.GetBTSInfoAck;
import com.pelromex.mcwill.ems.shlrut.msg.GetBTSInfoReq;
import com.pelromex.mcwill.ems.shlrut.msg.GetBTSInfoRsp;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTRsp;
import com.pelromex.mcwill.ems.shlrut.msg.ShlrOSSMsg;
import com.pelromex.mcwill.ems.shlrut.msg.UTRegNoti;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class SHLRUTMessageFactory {

	public static final int TAG_QUERY_UTBYID_REQ = 1;
	public static final int TAG_QUERY_UTBYBTS_REQ = 2;
	public static final int TAG_QUERY_UT_RSP = 3;
	public static final int TAG_UT_REG_NOTI = 4;
	public static final int TAG_GET_BTS_REQ = 5;
	public static final int TAG_GET_BTS_RSP = 6;
	public static final int TAG_GET_BTS_RSP_ACK = 7;
	public static final int TAG_OSS_MSG = 0x10;

	public static final int RSP_SUCCESS = 0;
	public static final int RSP_NO_AUTH = 1;
	public static final int RSP_INTERNAL_ERR = 2;

	public static final int EMS_SUPPORT_VERSION = 4;

	private static int shlrversion = EMS_SUPPORT_VERSION;

	private static int saveProfileThreadNum = 0;

	public static int getShlrVersion() {
		return shlrversion;
	}

	static {
		// Any failure, including a missing file or a missing key, leaves the default of 4 in
		// place.
		try {
			Properties prop = new Properties();
			prop.load(new FileInputStream(new File("conf" + File.separator
					+ "server" + File.separator + "shlr_profile.properties")));

			shlrversion = Integer.parseInt(prop.getProperty("shlversion"));
		} catch (Throwable t) {
			ShlrUTService.SHLRUT_LOGGER.info("load profile failed");
			ShlrUTService.SHLRUT_LOGGER.infoThrowable(t);
		}
	}

	/**
	 * A maxVersion of -1 means no upper bound. With version 4: (1, -1) is true, (5, -1) is false,
	 * (2, 3) is false.
	 */
	public static boolean isVersionMatched(int minVersion, int maxVersion) {
		if (maxVersion == -1 && shlrversion >= minVersion) {
			return true;
		} else if (shlrversion >= minVersion && shlrversion <= maxVersion) {
			return true;
		} else {
			return false;
		}
	}

	public static void updateVersion(int version) {
		if (shlrversion != version) {
			ShlrUTService.SHLRUT_LOGGER.info("version change from ["
					+ shlrversion + "] to [" + version + "]");
			shlrversion = version;

			// No writer is started while saveProfileThreadNum is above zero. The thread writes
			// whatever shlrversion holds when it runs and replaces the file with just that one
			// key.
			if (saveProfileThreadNum <= 0) {
				new Thread() {
					public void run() {
						saveProfileThreadNum++;
						try {
							Properties prop = new Properties();
							prop.setProperty("shlversion", String
									.valueOf(shlrversion));
							prop.store(
									new FileOutputStream(
											new File("conf" + File.separator
													+ "server"
													+ File.separator
													+ "shlr_profile.properties")),
									"");

						} catch (Throwable t) {
							ShlrUTService.SHLRUT_LOGGER.info("save profile failed");
							ShlrUTService.SHLRUT_LOGGER.infoThrowable(t);
						}
						saveProfileThreadNum--;
					}

				}.start();
			}
		}
	}

	public static SHLRUTMessage decode(byte[] buf, int length)
			throws MsgDecodeException, MsgEncodeException {

		int tag = SHLRUTMessage.parseTag(buf);

		int version = SHLRUTMessage.parseVersion(buf);

		SHLRUTMessage.parseTransactionID(buf);

		// Unknown tags are rejected before updateVersion, so they never change the stored version.
		// Tags 1 and 2 are not accepted here.
		if (length < SHLRUTMessage.HEAD_LENGTH || !isKnownTag(tag))
			throw new MsgDecodeException();

		updateVersion(version);

		SHLRUTMessage msg = null;

		switch (tag) {
		case TAG_QUERY_UT_RSP:
			msg = new QueryUTRsp(SHLRUTManager.getInstance()
					.getSHLRUTMessageQueue());

			// Against a version below 1, the response is marked with result -1 and returned
			// without decoding its body.
			if (!SHLRUTMessageFactory.isVersionMatched(1, -1)) {
				((QueryUTRsp) msg).setResult(-1);
				return msg;
			}

			break;

		case TAG_UT_REG_NOTI:
			// Registration notices go to the registration queue; every other type uses the general
			// queue.
			msg = new UTRegNoti(SHLRUTManager.getInstance()
					.getSHLRUTRegMessageQueue());
			break;

		case TAG_GET_BTS_REQ:
			msg = new GetBTSInfoReq(SHLRUTManager.getInstance()
					.getSHLRUTMessageQueue());
			break;

		case TAG_GET_BTS_RSP:
			msg = new GetBTSInfoRsp(SHLRUTManager.getInstance()
					.getSHLRUTMessageQueue());
			break;

		case TAG_GET_BTS_RSP_ACK:
			msg = new GetBTSInfoAck(SHLRUTManager.getInstance()
					.getSHLRUTMessageQueue());
			break;

		case TAG_OSS_MSG:
			msg = new ShlrOSSMsg(SHLRUTManager.getInstance()
					.getSHLRUTMessageQueue());
			break;

		default:
			throw new MsgDecodeException();
		}

		// Only the OSS message receives the received length in addition to the buffer.
		if (tag == TAG_OSS_MSG)
			((ShlrOSSMsg) msg).decode(buf, length);

		else
			msg.decode(buf);

		return msg;
	}

	private static boolean isKnownTag(int tag) {
		// Must list the same tags as the switch in decode; a tag added there but not here is
		// rejected first.
		switch (tag) {
		case TAG_QUERY_UT_RSP:
		case TAG_UT_REG_NOTI:
		case TAG_GET_BTS_REQ:
		case TAG_GET_BTS_RSP:
		case TAG_GET_BTS_RSP_ACK:
		case TAG_OSS_MSG:
			return true;
		default:
			return false;
		}
	}

}
