/*
 * Answers one request on behalf of a simulated station. The request's moc is mapped to a reply,
 * usually the template for another moc with station id and transaction id filled in by
 * MessageFactory. The reply is sent over the station's UDP socket to the EMS address held by
 * SimulatorApp. Some requests are answered with messages encoded from datacomm message classes,
 * and some get EIDs or UT lists from the station's registered UTs patched into the reply. Others
 * first send progress notices before the final reply. Unlisted mocs get no reply, and an exception
 * is printed and stops any further sending.
 */
package com.pelromex.mcwill.ems.bts.processor;

import com.ixsarex.location.server.message.LocationResponseMsg;
import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.msg.BTSMessage;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.udp.SocketSet;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareCompleteNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSsoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadZSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpGradeUTSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareResultNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeZSoftwareResultNoti;

public class GeneralMessageProcessor implements MessageProcessor {

	@Override
	public void process(Object obj) {
		// The cast happens before the try, so an obj that is not a BTSMessage throws
		// ClassCastException to the caller instead of being printed.
		BTSMessage smsg = (BTSMessage) obj;// 获取初步信息
		byte[] msg = null;
		try {
			// 根据请求moc生成对应的回应消息
			switch (smsg.moc) {
			// Most requests n are answered with reply moc n+1 through getMsg. Whether the body
			// comes from the default reply or a template file is decided by MessageFactory's list,
			// so request 0 gets the default body under moc 1.
			case 0:
				msg = MessageFactory.getInstance().getMsg(1, smsg.btsid,
						smsg.transactionid);
				break;
			// Reply moc 3 is not in the default list, so a template file whose hex name parses to
			// 3 must exist. Otherwise getMsg throws and the request goes unanswered.
			case 2:
				msg = MessageFactory.getInstance().getMsg(3, smsg.btsid,
						smsg.transactionid);
				break;
			case 4:
				msg = MessageFactory.getInstance().getMsg(5, smsg.btsid,
						smsg.transactionid);
				break;
			// Requests 6 and 7 break the n+1 pattern: 6 is answered with moc 9 and 7 with moc 8.
			case 6:
				msg = MessageFactory.getInstance().getMsg(9, smsg.btsid,
						smsg.transactionid);
				break;
			case 7:
				msg = MessageFactory.getInstance().getMsg(8, smsg.btsid,
						smsg.transactionid);
				break;
			case 10:
				msg = MessageFactory.getInstance().getMsg(11, smsg.btsid,
						smsg.transactionid);
				break;
			case 12:
				msg = MessageFactory.getInstance().getMsg(13, smsg.btsid,
						smsg.transactionid);
				break;
			case 14:
				msg = MessageFactory.getInstance().getMsg(15, smsg.btsid,
						smsg.transactionid);
				break;
			case 16:
				msg = MessageFactory.getInstance().getMsg(17, smsg.btsid,
						smsg.transactionid);
				break;
			case 18:
				msg = MessageFactory.getInstance().getMsg(19, smsg.btsid,
						smsg.transactionid);
				break;
			case 20:
				msg = MessageFactory.getInstance().getMsg(21, smsg.btsid,
						smsg.transactionid);
				break;
			case 22:
				msg = MessageFactory.getInstance().getMsg(23, smsg.btsid,
						smsg.transactionid);
				break;
			case 24:
				msg = MessageFactory.getInstance().getMsg(25, smsg.btsid,
						smsg.transactionid);
				break;
			case 26:
				msg = MessageFactory.getInstance().getMsg(27, smsg.btsid,
						smsg.transactionid);
				break;
			case 33:
				msg = MessageFactory.getInstance().getMsg(34, smsg.btsid,
						smsg.transactionid);
				break;
			case 35:
				msg = MessageFactory.getInstance().getMsg(36, smsg.btsid,
						smsg.transactionid);
				break;
			case 37:
				msg = MessageFactory.getInstance().getMsg(38, smsg.btsid,
						smsg.transactionid);
				break;
			case 40:
				msg = MessageFactory.getInstance().getMsg(41, smsg.btsid,
						smsg.transactionid);
				break;
			case 44:
				msg = MessageFactory.getInstance().getMsg(45, smsg.btsid,
						smsg.transactionid);
				break;
			case 46:
				msg = MessageFactory.getInstance().getMsg(47, smsg.btsid,
						smsg.transactionid);
				break;
			case 52:
				msg = MessageFactory.getInstance().getMsg(53, smsg.btsid,
						smsg.transactionid);
				break;
			case 54:
				msg = MessageFactory.getInstance().getMsg(55, smsg.btsid,
						smsg.transactionid);
				break;
			case 56:
				msg = MessageFactory.getInstance().getMsg(57, smsg.btsid,
						smsg.transactionid);
				break;
			case 58:
				msg = MessageFactory.getInstance().getMsg(59, smsg.btsid,
						smsg.transactionid);
				break;
			case 60:
				msg = MessageFactory.getInstance().getMsg(61, smsg.btsid,
						smsg.transactionid);
				break;
			case 62:
				msg = MessageFactory.getInstance().getMsg(63, smsg.btsid,
						smsg.transactionid);
				break;
			case 65:
				msg = MessageFactory.getInstance().getMsg(66, smsg.btsid,
						smsg.transactionid);
				break;
			case 67:
				msg = MessageFactory.getInstance().getMsg(68, smsg.btsid,
						smsg.transactionid);
				break;
			case 69:
				msg = MessageFactory.getInstance().getMsg(70, smsg.btsid,
						smsg.transactionid);
				break;
			case 71:
				msg = MessageFactory.getInstance().getMsg(72, smsg.btsid,
						smsg.transactionid);
				break;
			case 81:
				msg = MessageFactory.getInstance().getMsg(82, smsg.btsid,
						smsg.transactionid);
				break;
			case 83:
				msg = MessageFactory.getInstance().getMsg(84, smsg.btsid,
						smsg.transactionid);
				break;
			case 85:
				msg = MessageFactory.getInstance().getMsg(86, smsg.btsid,
						smsg.transactionid);
				break;
			case 89:
				msg = MessageFactory.getInstance().getMsg(90, smsg.btsid,
						smsg.transactionid);
				break;
			case 91:
				msg = MessageFactory.getInstance().getMsg(92, smsg.btsid,
						smsg.transactionid);
				break;
			case 93:
				msg = MessageFactory.getInstance().getMsg(94, smsg.btsid,
						smsg.transactionid);
				break;
			// Moc 95 is answered with an encoded SwitchParamGetRsp carrying fixed handover values,
			// so no template for 96 is used and every station reports the same values.
			case 95:
				SwitchParamGetRsp switchrsp = new SwitchParamGetRsp(null);
				switchrsp.setBtsID(smsg.btsid);
				switchrsp.setTransID(smsg.transactionid);
				switchrsp.setMHoPwrThd(10);
				switchrsp.setMHoPwrOffset1(6);
				switchrsp.setMHoPwrOffset2(3);
				switchrsp.setMHoPwrFilterCoefStat(12);
				switchrsp.setMHoPwrFilterCoefMobil(10);
				switchrsp.setTimeToTriger(3);
				switchrsp.setMCpeCmHoPeriod(200);
				msg = switchrsp.encode();
				break;
			case 1872:
				// 0x750 location request of the location server (relayed by the Front): the UT's
				// position as "result longitude latitude height" (LocationUtil.parseGPGGA), no DOA data
				LocationResponseMsg locrsp = new LocationResponseMsg();
				locrsp.setBtsID(smsg.btsid);
				locrsp.setTransID(smsg.transactionid);
				locrsp.setEid(smsg.eid);
				// Every location request gets this same fixed text; only the station id,
				// transaction id and EID come from the request.
				locrsp.setGpsdata("0 116.3912 39.9075 52.5");
				msg = locrsp.encode();
				break;
			case 97:
				msg = MessageFactory.getInstance().getMsg(98, smsg.btsid,
						smsg.transactionid);
				break;
			case 129:
				msg = MessageFactory.getInstance().getMsg(130, smsg.btsid,
						smsg.transactionid);
				break;
			case 131:
				msg = MessageFactory.getInstance().getMsg(132, smsg.btsid,
						smsg.transactionid);
				break;
			case 134:
				msg = MessageFactory.getInstance().getMsg(135, smsg.btsid,
						smsg.transactionid);
				break;
			case 136:
				msg = MessageFactory.getInstance().getMsg(137, smsg.btsid,
						smsg.transactionid);
				break;
			case 144:
				msg = MessageFactory.getInstance().getMsg(145, smsg.btsid,
						smsg.transactionid);
				break;
			case 146:
				msg = MessageFactory.getInstance().getMsg(147, smsg.btsid,
						smsg.transactionid);
				break;
			case 148:
				msg = MessageFactory.getInstance().getMsg(149, smsg.btsid,
						smsg.transactionid);
				break;
			case 150:
				msg = MessageFactory.getInstance().getMsg(151, smsg.btsid,
						smsg.transactionid);
				break;
			case 154:
				msg = MessageFactory.getInstance().getMsg(155, smsg.btsid,
						smsg.transactionid);
				break;
			case 156:
				msg = MessageFactory.getInstance().getMsg(157, smsg.btsid,
						smsg.transactionid);
				break;
			case 158:
				msg = MessageFactory.getInstance().getMsg(159, smsg.btsid,
						smsg.transactionid);
				break;
			case 177:
				msg = MessageFactory.getInstance().getMsg(178, smsg.btsid,
						smsg.transactionid);
				break;
			case 180:
				msg = MessageFactory.getInstance().getMsg(181, smsg.btsid,
						smsg.transactionid);
				break;
			case 184:
				msg = MessageFactory.getInstance().getMsg(185, smsg.btsid,
						smsg.transactionid);
				break;
			case 188:
				msg = MessageFactory.getInstance().getMsg(189, smsg.btsid,
						smsg.transactionid);
				break;
			case 513:
				msg = MessageFactory.getInstance().getMsg(514, smsg.btsid,
						smsg.transactionid);
				break;
			case 516:
				msg = MessageFactory.getInstance().getMsg(517, smsg.btsid,
						smsg.transactionid);
				break;
			case 519:
				msg = MessageFactory.getInstance().getMsg(520, smsg.btsid,
						smsg.transactionid);
				break;
			case 525:
				// The UT's performance data (real-time task of that UT): its EID after 2 reserved bytes.
				msg = MessageFactory.getInstance().getMsg(526, smsg.btsid,
						smsg.transactionid).clone();
				// The request's EID goes into the 4 bytes from 18 of the reply copy, overwriting
				// the template's bytes there.
				com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedLong2Bytes(smsg.eid, msg, 18, 4);
				break;
			case 538:
				// The station's online UTs (0x21B), those registered at it with utregist, in one batch
				// (fragment 1): the template's user item (32 bytes from 22) once for each, with its EID.
				byte[] users = MessageFactory.getInstance().getMsg(539, smsg.btsid, smsg.transactionid);
				// The station must be in SimulatorApp's table. For an unknown btsid, get returns
				// null and the getUts call throws NullPointerException; the catch prints it and no
				// reply is sent. Each UT entry is cast to Long.
				Object[] uts = ((com.pelromex.mcwill.ems.bts.BTSEntity) SimulatorApp.getInstance().getHtBTS()
						.get(new Long(smsg.btsid))).getUts().toArray();
				// copyOf keeps the template's first 22 bytes and cuts or zero-pads the array to
				// one 32-byte item per UT: 3 UTs give 22 + 96 = 118 bytes, and no UTs give 22.
				msg = java.util.Arrays.copyOf(users, 22 + 32 * uts.length);
				// The UT count is written twice, into the 2 bytes at 16 and at 18.
				com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(uts.length, msg, 16, 2);
				com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(uts.length, msg, 18, 2);
				for (int i = 0; i < uts.length; i++) {
					// Each item starts as a copy of the template's item at bytes 22 to 53, so the
					// template needs at least 54 bytes once any UT is listed. The item's first 4
					// bytes then take that UT's EID, so UT 1's item and EID start at 54.
					System.arraycopy(users, 22, msg, 22 + 32 * i, 32);
					com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedLong2Bytes(((Long) uts[i]).longValue(), msg, 22 + 32 * i, 4);
				}
				break;
			case 534:
				// The station's active UTs (0x217), those registered at it with utregist: their count
				// twice (total, list size), then each one's EID.
				Object[] active = ((com.pelromex.mcwill.ems.bts.BTSEntity) SimulatorApp.getInstance().getHtBTS()
						.get(new Long(smsg.btsid))).getUts().toArray();
				// The length is 20 bytes plus 4 per UT: 2 UTs give 28 bytes, with EIDs at 20 and
				// 24. A station missing from the table fails as in request 538.
				msg = java.util.Arrays.copyOf(MessageFactory.getInstance().getMsg(535, smsg.btsid,
						smsg.transactionid), 20 + 4 * active.length);
				com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(active.length, msg, 16, 2);
				com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(active.length, msg, 18, 2);
				for (int i = 0; i < active.length; i++) {
					com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedLong2Bytes(((Long) active[i]).longValue(), msg, 20 + 4 * i, 4);
				}
				break;
			case 772:
				// The probed UT/repeater answers: the result-only reply with its EID after it.
				msg = java.util.Arrays.copyOf(MessageFactory.getInstance().getMsg(773, smsg.btsid,
						smsg.transactionid), 20);
				// copyOf cuts or zero-pads the reply to exactly 20 bytes, and the EID fills bytes
				// 16 to 19.
				com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedLong2Bytes(smsg.eid, msg, 16, 4);
				break;
			case 775:
				msg = MessageFactory.getInstance().getMsg(776, smsg.btsid,
						smsg.transactionid);
				break;
			case 778:
				// A request result of 0 counts as a success in SimulatorApp's static counters, and
				// any other value as a failure. The reply, moc 779, is the same either way.
				if(smsg.result==0){
					SimulatorApp.responseoknum++;
				}else{
					SimulatorApp.responsefailednum++;
				}
				msg = MessageFactory.getInstance().getMsg(779, smsg.btsid,
						smsg.transactionid);
				break;
			// The UT's type, performance data, third-layer parameters, IP list, link mode and
			// diagnostic data (real-time general information) answer with the UT's EID after the
			// result.
			case 536:
			case 785:
			case 787:
			case 789:
			case 791:
			case 799:
				// The reply moc is request + 1, so 785 gets 786, with the request's EID in the 4
				// bytes from 16.
				msg = MessageFactory.getInstance().getMsg(smsg.moc + 1, smsg.btsid,
						smsg.transactionid).clone();
				com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedLong2Bytes(smsg.eid, msg, 16, 4);
				break;
			// The answer, then the download progress (50, 100) and its result 0 (1027).
			case 1025:
				msg = MessageFactory.getInstance().getMsg(1026, smsg.btsid,
						smsg.transactionid);
				// The socket is fetched here so the answer and both progress notices can go out
				// before the result. With no socket the method returns and none of them is sent.
				SocketSet socketSet2 = UdpUtil.getInstance().getSocket(smsg.btsid);
				if (socketSet2 == null) {
					return;
				}
				socketSet2.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), msg);
				DownloadBTSSoftwareProgressNoti progress = new DownloadBTSSoftwareProgressNoti(null);
				progress.setBtsID(smsg.btsid);
				progress.setTransID(smsg.transactionid);
				progress.setProgress(50);
				socketSet2.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), progress.encode());
				// The notice is encoded and sent at 50 before being set to 100, so the one reused
				// object still yields two distinct notices.
				progress.setProgress(100);
				socketSet2.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), progress.encode());
				DownloadBTSsoftwareResultNoti downloaded = new DownloadBTSsoftwareResultNoti(null);
				downloaded.setBtsID(smsg.btsid);
				downloaded.setTransID(smsg.transactionid);
				downloaded.setDownloadresult(0);
				// The result notice replaces msg and goes out through the common send after the
				// switch, so it is always the last of the four.
				msg = downloaded.encode();
				break;
			case 1031:
				msg = MessageFactory.getInstance().getMsg(1032, smsg.btsid,
						smsg.transactionid);
				break;
			case 1034:
				msg = MessageFactory.getInstance().getMsg(1035, smsg.btsid,
						smsg.transactionid);
				// the transaction the UT's progress and result are typed with (notiprogress, notiresult)
				SimulatorApp.getInstance().mCli.println("UT upgrade eid=" + smsg.eid + " t=" + smsg.transactionid);
				break;
			// UT broadcast upgrade (old and new request): the answer, the broadcast's progress 50
			// and 100 (1044), then its end (1043).
			case 1041:
			case 1068:
				msg = MessageFactory.getInstance().getMsg(1042, smsg.btsid,
						smsg.transactionid);
				// Same order as request 1025: the answer and two progress notices are sent now,
				// and the complete notice goes through the common send. Both request mocs share
				// reply template 1042.
				SocketSet socketSet3 = UdpUtil.getInstance().getSocket(smsg.btsid);
				if (socketSet3 == null) {
					return;
				}
				socketSet3.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), msg);
				BroadcastUTSoftwareProgressNoti broadcast = new BroadcastUTSoftwareProgressNoti(null);
				broadcast.setBtsID(smsg.btsid);
				broadcast.setTransID(smsg.transactionid);
				broadcast.setProgress(50);
				socketSet3.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), broadcast.encode());
				broadcast.setProgress(100);
				socketSet3.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), broadcast.encode());
				BroadcastUTSoftwareCompleteNoti complete = new BroadcastUTSoftwareCompleteNoti(null);
				complete.setBtsID(smsg.btsid);
				complete.setTransID(smsg.transactionid);
				// Only the station and transaction ids are set on the complete notice before it is
				// encoded.
				msg = complete.encode();
				break;
			// Z module download: the answer (template 0422), then its result 0 (1059).
			case 1057:
				msg = MessageFactory.getInstance().getMsg(1058, smsg.btsid,
						smsg.transactionid);
				// With no socket nothing is sent, not even the answer; otherwise the result notice
				// follows through the common send.
				SocketSet socketSet4 = UdpUtil.getInstance().getSocket(smsg.btsid);
				if (socketSet4 == null) {
					return;
				}
				socketSet4.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), msg);
				DownloadZSoftwareResultNoti zResult = new DownloadZSoftwareResultNoti(null);
				zResult.setBtsID(smsg.btsid);
				zResult.setTransID(smsg.transactionid);
				zResult.setDownloadresult(0);
				msg = zResult.encode();
				break;
			// Z module upgrade: the answer (template 0425), then its result 0 (1063).
			case 1060:
				msg = MessageFactory.getInstance().getMsg(1061, smsg.btsid,
						smsg.transactionid);
				// Same two-message order as request 1057, with the upgrade result notice sent
				// last.
				SocketSet socketSet5 = UdpUtil.getInstance().getSocket(smsg.btsid);
				if (socketSet5 == null) {
					return;
				}
				socketSet5.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), msg);
				UpgradeZSoftwareResultNoti zUpgraded = new UpgradeZSoftwareResultNoti(null);
				zUpgraded.setBtsID(smsg.btsid);
				zUpgraded.setTransID(smsg.transactionid);
				zUpgraded.setDownloadResult(0);
				msg = zUpgraded.encode();
				break;
			// RRU software swap: the answer (template 0434).
			case 1075:
				msg = MessageFactory.getInstance().getMsg(1076, smsg.btsid,
						smsg.transactionid);
				break;
			case 1047:
				msg = MessageFactory.getInstance().getMsg(1048, smsg.btsid,
						smsg.transactionid);
				break;
			// Sends four messages in order: the ack with moc 1029, progress 50, progress 100, then
			// the result notice sent after the switch. If there is no socket, none of them is
			// sent. The old UT download request (1028) is answered the same way.
			case 1028:
			case 1066:
				// 先回应请求,再上报下载进度,最后的结果通知在switch之后发送
				msg = MessageFactory.getInstance().getMsg(1029,
						smsg.btsid, smsg.transactionid);
				SocketSet socketSet0 = UdpUtil.getInstance()
				.getSocket(smsg.btsid);
				if (socketSet0 == null) {
					return;
				}
				socketSet0.send(SimulatorApp.getInstance()
						.getEmsip(), SimulatorApp.getInstance()
						.getEmsport(), msg);
				// DownloadBTSSoftwareProgressNoti is reused for the UT download's progress, with
				// the same steps 50 and 100 as request 1025.
				DownloadBTSSoftwareProgressNoti noti=new DownloadBTSSoftwareProgressNoti(null);
				noti.setBtsID(smsg.btsid);
				noti.setTransID(smsg.transactionid);
				noti.setProgress(50);
				byte[] msg1_=noti.encode();
				socketSet0.send(SimulatorApp.getInstance()
						.getEmsip(), SimulatorApp.getInstance()
						.getEmsport(), msg1_);
				noti.setProgress(100);
				msg1_=noti.encode();
				socketSet0.send(SimulatorApp.getInstance()
						.getEmsip(), SimulatorApp.getInstance()
						.getEmsport(), msg1_);
				DownloadUTSoftwareResultNoti resultNoti=new DownloadUTSoftwareResultNoti(null);
				resultNoti.setBtsID(smsg.btsid);
				resultNoti.setTransID(smsg.transactionid);
				resultNoti.setDownloadresult(0);
				msg=resultNoti.encode();
				break;
			// This UT upgrade shares reply template 1035 with requests 1034 and 1069. Unlike them,
			// it also sends progress 50 and 100 and then a result 0 notice, each carrying the
			// request's EID.
			case 1067:
				msg = MessageFactory.getInstance().getMsg(1035,
						smsg.btsid, smsg.transactionid);
				SocketSet socketSet1 = UdpUtil.getInstance()
				.getSocket(smsg.btsid);
				if (socketSet1 == null) {
					return;
				}
				socketSet1.send(SimulatorApp.getInstance()
						.getEmsip(), SimulatorApp.getInstance()
						.getEmsport(), msg);
				UpGradeUTSoftwareProgressNoti uNoti=new UpGradeUTSoftwareProgressNoti(null);
				uNoti.setBtsID(smsg.btsid);
				uNoti.setTransID(smsg.transactionid);
				// The EID is set once and kept; each encode call captures the current progress, so
				// the 50 notice is encoded before the value changes to 100.
				uNoti.setEID(smsg.eid);
				uNoti.setProgress(50);
				byte[] msg1=uNoti.encode();
				socketSet1.send(SimulatorApp.getInstance()
						.getEmsip(), SimulatorApp.getInstance()
						.getEmsport(), msg1);
				uNoti.setProgress(100);
				msg1=uNoti.encode();
				socketSet1.send(SimulatorApp.getInstance()
						.getEmsip(), SimulatorApp.getInstance()
						.getEmsport(), msg1);
				UpgradeUTSoftwareResultNoti upgradeResultNoti=new UpgradeUTSoftwareResultNoti(null);
				upgradeResultNoti.setBtsID(smsg.btsid);
				upgradeResultNoti.setTransID(smsg.transactionid);
				upgradeResultNoti.setEID(smsg.eid);
				upgradeResultNoti.setDownloadResult(0);
				msg=upgradeResultNoti.encode();
				break;
			// Request 1069 gets the same template 1035 reply as 1034, with no notices and no log
			// line.
			case 1069:
				msg = MessageFactory.getInstance().getMsg(1035, smsg.btsid,
						smsg.transactionid);
				break;
			case 1550:
				msg = MessageFactory.getInstance().getMsg(1551, smsg.btsid,
						smsg.transactionid);
				break;
			// Requests of the registration's configuration sync: each is answered by its
			// reply (request + 1).
			case 48: case 101: case 105: case 109: case 530: case 532: case 1810: case 1843: case 1847:
			case 1851: case 1855: case 1859: case 1863: case 1874: case 1888: case 1892: case 1900:
			case 1906: case 1910: case 1937: case 1962: case 1979: case 1985: case 1991: case 2004: case 2008: case 2018: case 2022: case 3090:
			// and of the configuration screens' reads and sets
			case 87: case 99: case 103: case 107: case 1845: case 1849: case 1853: case 1857: case 1861: case 1876:
			case 1890: case 1894: case 1902: case 1908: case 1912: case 1922: case 1981: case 1993: case 3092:
			// and the UT's debug information upload, run time and link mode set
			case 793: case 795: case 797:
			// and an RRU station's (BTSNewPlatform): the RRU environment set and read, status, synchronization
			// switch set and read, optical module parameters, versions, RF versions, hardware status and the RRU
			// and BBU optical modules
			case 1812: case 1814: case 1816: case 1835: case 1837: case 1841: case 1896: case 1898: case 1924:
			case 2000: case 2002:
			// and a small station's (BTSMicro): the battery information and the sync state
			case 2026: case 2030:
				// A moc+1 in MessageFactory's default list gets the default body, as 48 gets 49
				// (0x0031). Any other needs a template file, or getMsg throws and the request goes
				// unanswered.
				msg = MessageFactory.getInstance().getMsg(smsg.moc + 1, smsg.btsid,
						smsg.transactionid);
				break;
			case 1568:
				msg = MessageFactory.getInstance().getMsg(1569, smsg.btsid,
						smsg.transactionid);
				break;
			case 1794:
				msg = MessageFactory.getInstance().getMsg(1795, smsg.btsid,
						smsg.transactionid);
				break;
			case 1808:
				msg = MessageFactory.getInstance().getMsg(1809, smsg.btsid,
						smsg.transactionid);
				break;
			case 1920:
				msg = MessageFactory.getInstance().getMsg(1921, smsg.btsid,
						smsg.transactionid);
				break;
			case 1796:
				msg = MessageFactory.getInstance().getMsg(1797, smsg.btsid,
						smsg.transactionid);
				break;
			case 1798:
				msg = MessageFactory.getInstance().getMsg(1799, smsg.btsid,
						smsg.transactionid);
				break;
			case 1804:
				msg = MessageFactory.getInstance().getMsg(1805, smsg.btsid,
						smsg.transactionid);
				break;
			case 2036:
				msg = MessageFactory.getInstance().getMsg(2037, smsg.btsid,
						smsg.transactionid);
				break;
			case 2038:
				msg = MessageFactory.getInstance().getMsg(2039, smsg.btsid,
						smsg.transactionid);
				break;
			case 2040:
				msg = MessageFactory.getInstance().getMsg(2041, smsg.btsid,
						smsg.transactionid);
				break;
			case 2042:
				msg = MessageFactory.getInstance().getMsg(2043, smsg.btsid,
						smsg.transactionid);
				break;
			// Request 3076 is answered with 3077, which is 0x0c05 and so served from the default
			// list. Request 3078's reply, 3079, needs a template file.
			case 3076:
				msg = MessageFactory.getInstance().getMsg(3077, smsg.btsid,
						smsg.transactionid);
				break;
			case 3078:
				msg = MessageFactory.getInstance().getMsg(3079, smsg.btsid,
						smsg.transactionid);
				break;
			// Any moc not listed gets no reply; returning here skips the common send.
			default:
				return;

			}
			// This common send serves each case that did not return. The single reply, or the
			// final notice of a multi-message case, goes to the station's socket, addressed to the
			// EMS ip and port from SimulatorApp. With no socket the reply is dropped without
			// output.
			SocketSet socketSet = UdpUtil.getInstance()
					.getSocket(smsg.btsid);
			if (socketSet == null) {
				return;
			}
			socketSet.send(SimulatorApp.getInstance()
					.getEmsip(), SimulatorApp.getInstance()
					.getEmsport(), msg);
		} catch (Exception e) {
			// getMsg's unknown-moc exception and any encoding or send failure land here. Notices
			// already sent in a multi-message case stay sent.
			e.printStackTrace();
		}
	}
}
