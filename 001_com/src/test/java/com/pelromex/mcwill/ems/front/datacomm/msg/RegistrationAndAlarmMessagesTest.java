/*
 * Encodes messages that the Front exchanges with stations and decodes them again, checking the
 * message codes and fields: BTS registration notification, request and response, alarm
 * notification and location resource query. Two tests decode hand-built bytes and check the error
 * text they produce. Another cuts an alarm short and expects the decoder to reject it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaError;

import org.junit.Test;

public class RegistrationAndAlarmMessagesTest {

	@Test
	public void registrationMessagesSurviveEncodeAndDecode() throws Exception {
		BTSRegistNoti noti = new BTSRegistNoti(null);
		noti.setBtsID(0x7F000002L);
		noti.setTransID(11);
		// The encrypted BTS id is a 32-byte array of zeros.
		noti.setEncryptedBTS_ID(new byte[32]);
		noti.setBtsConfigedIpAddress(Message.convertIpStrtoULong("127.0.0.2"));
		noti.setBTSUDPRecvPort(3000);
		byte[] b = noti.encode();
		// The message code is read straight from the encoded bytes, before any decode.
		assertEquals(1537, Message.parseMoc(b));
		BTSRegistNoti noti2 = new BTSRegistNoti(null);
		noti2.decode(b);
		assertEquals(0x7F000002L, noti2.getBtsID());
		assertEquals("127.0.0.2", Message.convertULongtoIpStr(noti2.getBtsConfigedIpAddress()));
		assertEquals(3000, noti2.getBTSUDPRecvPort());

		BTSRegistReq req = new BTSRegistReq(null);
		req.setTransID(12);
		req.setEncryptedsessionId(new byte[32]);
		req.setBtsPubPortnum(3000);
		req.setBtsEmsHbInterval(2);
		BTSRegistReq req2 = new BTSRegistReq(null);
		req2.decode(req.encode());
		assertEquals(1538, req2.getMoc());
		assertEquals(12, req2.getTransID());
		assertEquals(3000, req2.getBtsPubPortnum());
		assertEquals(2, req2.getBtsEmsHbInterval());

		BTSRegistRsp rsp = new BTSRegistRsp(null);
		rsp.setBTSRunningState(1);
		// The first 18 encoded bytes are copied into a zero-filled 20-byte buffer. The two extra
		// zero bytes give the decoder a boot-up data source field, which must then read 0.
		byte[] withSource = new byte[20];
		System.arraycopy(rsp.encode(), 0, withSource, 0, 18);
		BTSRegistRsp rsp2 = new BTSRegistRsp(null);
		rsp2.decode(withSource);
		assertEquals(1539, rsp2.getMoc());
		assertEquals(1, rsp2.getBTSRunningState());
		assertEquals(0, rsp2.getBtsBootUpDatasource());
	}

	@Test
	public void alarmSurvivesEncodeAndDecodeAndRejectsShortInfo() throws Exception {
		AlarmNotification alarm = new AlarmNotification(null);
		// 0xFFFFFFFF is the largest unsigned 32-bit value, so reading it back unchanged shows no
		// sign was lost on the way through.
		alarm.setAlarmSequenceNumber(0xFFFFFFFFL);
		alarm.setTimestamp_year(2026);
		alarm.setAlarmCodeIndex(5);
		alarm.setAlarmSeverity(2);
		alarm.setAlarmInfo("fan".getBytes());
		// The info length must match the 3 bytes of info, since the decoder relies on it.
		alarm.setAlarmInfoLength(3);
		byte[] b = alarm.encode();
		AlarmNotification alarm2 = new AlarmNotification(null);
		alarm2.decode(b);
		assertEquals(257, alarm2.getMoc());
		assertEquals(0xFFFFFFFFL, alarm2.getAlarmSequenceNumber());
		assertEquals(2026, alarm2.getTimestamp_year());
		assertEquals(5, alarm2.getAlarmCodeIndex());
		assertArrayEquals("fan".getBytes(), alarm2.getAlarmInfo());

		// The copy is one byte short of the encoding, so the last info byte is missing.
		byte[] cut = new byte[b.length - 1];
		System.arraycopy(b, 0, cut, 0, cut.length);
		try {
			alarm2.decode(cut);
			// If decode returns normally, this error is thrown. The catch below only takes
			// MsgDecodeException, so the test then fails.
			throw new AssertionError("decoded an alarm with its info cut short");
		} catch (MsgDecodeException expected) {
		}
	}

	/** A station's calibration result (0x98) with only its SYN SNR step failed, error info bit 1: the
	 * calibration event names that step. */
	@Test
	public void calibrationResultNamesTheFailedStep() throws Exception {
		// The buffer is all zeros except its last two bytes, which carry 0x0002 (only bit 1 set)
		// as an unsigned value.
		byte[] b = new byte[CalibrationResultGeneralNoti.LEGNTH];
		Message.encodeUnsignedInt2Bytes(0x0002, b, b.length - 2, 2);
		CalibrationResultGeneralNoti noti = new CalibrationResultGeneralNoti(null);
		noti.decode(b);
		assertEquals("SYN Error:\n\tSYN_Sanity_Calibration:\n\t\tSYN SNR:err\n", noti.getErrorStr());
	}

	@Test
	public void locationResourceQueryDecodesAsTheServerEncodesIt() throws Exception {
		LocResourceGetReq req = new LocResourceGetReq(null);
		req.setTransID(14);
		LocResourceGetReq req2 = new LocResourceGetReq(null);
		req2.decode(req.encode());
		assertEquals(1876, req2.getMoc());
		assertEquals(14, req2.getTransID());
	}

	@Test
	public void antennaGainComparisonErrorsAreNamedAsSuch() throws Exception {
		AntennaError error = new AntennaError();
		// 0x0C00 has only bits 10 and 11 set, and the error text names both the TX and the RX
		// gain.
		error.val = 0x0C00;
		assertEquals("\tGainComparison:\n\t\tTXGain:err\n\t\tRXGain:err\n", error.getErrorStr());
	}
}
