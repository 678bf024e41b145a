/*
 * Answers messages from a front end with fixed, locally built replies, sent back over UDP to the
 * address in BTSApp.mFrontIP and the port in BTSApp.mFrontRecvPort. The process method first
 * checks a few message types by their runtime class (registration, heartbeat, UT profile update
 * while BTSApp._timesch is set, data download finished); everything else goes through a switch on
 * the message's moc code. That switch picks a reply type, sometimes fills it with sample arrays,
 * then a shared tail sets the action result, copies the BTS id and transaction id from the
 * request, and sends it. State is shared through static fields on BTSApp, TestSchedureTask and
 * CPERegisterSender rather than in this class, and moc codes the switch does not list get no reply
 * at all.
 */
package com.pelromex.mcwill.ems.front.test.bts;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSBootUpNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSIPRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRepeaterGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationCalDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationGeneralGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DatadownloadFinishedRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTsoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontBeatReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontBeatRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTTypeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandOffBTSNeighborListGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.HandoffBTSNeighborListConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6ConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.IPv6GetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1performancedataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.LampStatusRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.NeighborBTSLoadInfoCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RFGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResetUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RoutingAreaGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadBTSSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationCIRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UploadFileRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ACLItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_BCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RARCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RRCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_TCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_W0;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.HandoffBTSNBItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.NeighborBTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RFConf_PS;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.RepeaterItem;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ResManagementPolicy_BW;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ToSConfItem;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;

import java.math.BigInteger;
import java.net.InetAddress;

/**
 * Stateless message handler: it has no fields, so every value kept between calls is written to
 * static fields of other classes (BTSApp, TestSchedureTask, CPERegisterSender).
 */
public class BTSMsgProcessor implements MessageProcessor{

	@Override
	public void process(Object msg) {
		// Registration request: a result of 0 from the request counts as success and records the
		// session and public address data on BTSApp; any other result clears the session id. A
		// reply is sent in both cases.
		if(msg instanceof BTSRegistReq){
			BTSRegistReq m = (BTSRegistReq) msg;
			BTSRegistRsp rsp = new BTSRegistRsp(null);
			if(m.getResult() == 0){
				// The encrypted session id from the request is kept as is in the static
				// BTSApp.sessionID.
				BTSApp.sessionID = m.getEncryptedsessionId();
				
				try {
					// The BTS id is turned into a dotted IP string for BtsPubIpAddr; if the
					// conversion throws, the stack trace is printed and BtsPubIpAddr keeps
					// whatever value it had before.
					BTSApp.BtsPubIpAddr = Message.convertULongtoIpStr(m.getBtsID());
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				BTSApp.BtsPubPort = m.getBtsPubPortnum();
				
				BTSLogger.getInstance().WriteLog("recv regist req succ!");
			}else{
				BTSApp.sessionID = null;
				BTSLogger.getInstance().WriteLog("recv regist req failed!");
			}

			// The action result comes from radomResult, which returns 0, so the registration reply
			// reports success even when the request's own result was non-zero.
			rsp.setActionResult(radomResult());
			rsp.setBtsID(m.getBtsID());
			// Echoing the request's transaction id ties this reply to the request it answers.
			rsp.setTransID(m.getTransID());
			
			// Running state is 0 only when RegistPolicy is 0; any other policy value, negative
			// ones included, gives 1.
			if(BTSApp.RegistPolicy == 0){
				rsp.setBTSRunningState(0);
			}else{
				rsp.setBTSRunningState(1);
			}
			
			
			try {
				// The front-end host is resolved on every send; a failed lookup or send is only
				// logged and the method still returns normally.
				InetAddress pAddr = InetAddress.getByName(BTSApp.mFrontIP);
				UdpUtil.getInstance().sendWithoutLog(pAddr, BTSApp.mFrontRecvPort, rsp);
				BTSLogger.getInstance().WriteLog("send msg:"+rsp.toString());
			} catch (Exception e) {
				BTSLogger.getInstance().WriteLog("send msg:"+e.toString());
			}
		} else if(msg instanceof FrontBeatReq){
			FrontBeatReq m = (FrontBeatReq) msg;
			FrontBeatRsp rsp = new FrontBeatRsp(null);
			
			// Heartbeat reply: always result 0 with the request's ids; unlike the registration
			// branch, a successful send writes no log line.
			rsp.setBtsID(m.getBtsID());
			rsp.setActionResult(0);
			rsp.setTransID(m.getTransID());
			
			
			try {
				InetAddress pAddr = InetAddress.getByName(BTSApp.mFrontIP);
				UdpUtil.getInstance().sendWithoutLog(pAddr, BTSApp.mFrontRecvPort, rsp);
			} catch (Exception e) {
				BTSLogger.getInstance().WriteLog("send heart beat rsp:"+e.toString());
			}
			
			
			
		}else if(msg instanceof UTProfileUpdateReq  && BTSApp._timesch){
			UTProfileUpdateReq m = (UTProfileUpdateReq)msg;
			// A value of 0 means no response has been timed yet, so only the first update after a
			// reset stores its arrival time.
			if( TestSchedureTask.first_cpe_rsp_time == 0){
				TestSchedureTask.first_cpe_rsp_time = System.currentTimeMillis();
			}
			
			// Counts the update and returns without sending any reply.
			CPERegisterSender.addRecvNum();
			
			return;
		}else if(msg instanceof DatadownloadFinishedReq){
			DatadownloadFinishedReq m = (DatadownloadFinishedReq)msg;

			// Data download finished: the reply is sent first, then a boot-up notification follows
			// with the same BTS id.
			DatadownloadFinishedRsp mrsp = new DatadownloadFinishedRsp(null);
			mrsp.setBtsID(m.getBtsID());
			mrsp.setActionResult(0);
			mrsp.setTransID(m.getTransID());
			try {
				InetAddress pAddr = InetAddress.getByName(BTSApp.mFrontIP);
				UdpUtil.getInstance().sendWithoutLog(pAddr, BTSApp.mFrontRecvPort, mrsp);
			} catch (Exception e) {
				BTSLogger.getInstance().WriteLog("send DatadownloadFinishedRsp:"+e.toString());
				// If the reply cannot be sent, the method returns here, so the boot-up
				// notification is skipped.
				return;
			}
			
			
			
			BTSBootUpNotification mnotif = new BTSBootUpNotification(null);
			mnotif.setBtsID(m.getBtsID());
			// The notification is not tied to any request, so its transaction id is fixed at 0.
			mnotif.setTransID(0);
			
			
			try {
				
				InetAddress pAddr = InetAddress.getByName(BTSApp.mFrontIP);
				UdpUtil.getInstance().sendWithoutLog(pAddr, BTSApp.mFrontRecvPort, mnotif);
			} catch (Exception e) {
				// A failed notification send is logged with the same text as a failed reply send,
				// so the log line alone does not show which send failed.
				BTSLogger.getInstance().WriteLog("send DatadownloadFinishedRsp:"+e.toString());
			}
			
		}
		else{
			ResponseMsg retMessage = null;
			// Anything that reaches this branch must be a Message; any other object makes this
			// cast throw ClassCastException to the caller.
			Message m = (Message)msg;

				// Each case only chooses the reply class and, for some read requests, fills sample
				// contents; the result, ids and sending are handled once after the switch.
				switch(m.getMoc()){
				case 0:
								retMessage = new BTSGeneralDataConfRsp(null);
							break;
				case 2:
								retMessage = new BTSGeneralDataGetRsp(null);
							break;
				case 4:
								retMessage = new DataServiceConfRsp(null);
							break;
				case 6:
								retMessage = new DataServiceGetRsp(null);
							break;
				case 7:
								retMessage = new BTSNeighborListConfRsp(null);
							break;
							
				case 10:
					retMessage = new BTSNeighborListGetRsp(null);
					
					// Five neighbors whose sequence ids are 0 to 4, matching their array
					// positions.
					NeighborBTS[] neighbors = new NeighborBTS[5];
					for(int i=0;i<neighbors.length;i++){
						neighbors[i] = new NeighborBTS();
						neighbors[i].setBTSsequenceID(i);
					}
					((BTSNeighborListGetRsp)retMessage).setNeighborBTS(neighbors);
					
					break;
				case 12:
								retMessage = new UTServiceDescriptorConfRsp(null);
							break;
				case 14:
								retMessage = new UTServiceDescriptorGetRsp(null);
							break;
				case 16:
								retMessage = new ToSConfRsp(null);
							break;
				case 18:
								retMessage = new ToSGetRsp(null);
								// 256 ToS items, each with its service flow mapping set to its own
								// index, 0 to 255.
								ToSConfItem[] tositems = new ToSConfItem[256];
								for(int i=0;i<tositems.length;i++){
									tositems[i] = new ToSConfItem();
									tositems[i].setServiceFlowMapping(i);
								}
								((ToSGetRsp)retMessage).setToSConfItem(tositems);
							break;
				case 20:
								retMessage = new PerfLoggingConfRsp(null);
							break;
				case 22:
								// Username and password are each the single byte of "1", and their
								// length fields are taken from that same byte array, giving 1.
								retMessage = new PerfLoggingGetRsp(null);
								((PerfLoggingGetRsp) retMessage).setPerfusername("1".getBytes());
								((PerfLoggingGetRsp) retMessage).setPerfusernamelength("1".getBytes().length);
								((PerfLoggingGetRsp) retMessage).setPerfpassword("1".getBytes());
								((PerfLoggingGetRsp) retMessage).setPerfpasswordLength("1".getBytes().length);
							break;
				case 24:
								retMessage = new TemperatureMonitorConfRsp(null);
							break;
				case 26:
								retMessage = new TemperatureMonitorGetRsp(null);
							break;
				case 33:

								// The moc 33 request is kept in BTSApp._GPSDataConfReq; the cast
								// assumes a message with this code is a GPSDataConfReq and throws
								// ClassCastException otherwise.
								BTSApp._GPSDataConfReq = (GPSDataConfReq) msg;
								retMessage = new GPSDataConfRsp(null);
							break;
				case 35:
								retMessage = new GPSDataGetRsp(null);
							break;
				case 37:
								retMessage = new BTSResetRsp(null);
							break;
				case 40:
								retMessage = new ACLConfRsp(null);
							break;
				case 42:
								retMessage = new SFIDConfRsp(null);
							break;
				case 44:
						retMessage = new ACLGetRsp(null);
						
						// 20 ACL entries with source ports 0 to 19; the total entry count passed
						// below is the same 20.
						ACLItem[] acls = new ACLItem[20];
						for(int i=0;i<acls.length;i++){
							acls[i] = new ACLItem();
							acls[i].setSourcePort(i);						
						}
						
						((ACLGetRsp) retMessage).setACLItem(acls);
						((ACLGetRsp) retMessage).setTotalACLentry(20);
						break;
				case 60:
								retMessage = new BillingDataConfRsp(null);
							break;
				case 62:
								retMessage = new BillingDataGetRsp(null);
							break;
				case 65:
								retMessage = new AirlinkConfRsp(null);
							break;
				case 67:
								retMessage = new AirlinkGetRsp(null);
								
								
								// The 20 hex digits give a 10-byte magnitude, but
								// BigInteger.toByteArray adds a leading zero sign byte whenever
								// the top bit of that magnitude is set, so the array can come back
								// with 11 bytes.
								BigInteger fb = new BigInteger("abdcef123412345678ab",16);
								byte[] fbb = fb.toByteArray();
								byte[] forb = null;
								// Ten bytes are used as they are; with 11, the loop copies bytes 1
								// to 10 and drops the sign byte at index 0.
								if(fbb.length == 10){
									forb = fbb;
								}
								else if(fbb.length == 11){
									forb = new byte[10];
									for(int x=0;x<forb.length;x++){
										forb[x] = fbb[x+1];										
									}
								}else{
									// Any other length prints a stack trace and leaves process
									// without sending a reply.
									new Exception("Forbiden_TCH invalided!!!").printStackTrace();
									return;
								}
								
								((AirlinkGetRsp)retMessage).setForbid_ts(forb);
								
								// The BCH and RRCH arrays hold 10 entries, RARCH 20, and TCH and
								// W0 8 each, all indexed 0 upward through their first field.
								Airlink_BCH[] bch =  new Airlink_BCH[10];
								for(int i=0;i<bch.length;i++){
									bch[i] = new Airlink_BCH();
									bch[i].setBCHSCGindex(i);
								}
								
								((AirlinkGetRsp)retMessage).setAirlink_BCH(bch);
								
								
								Airlink_RRCH[] rrch = new Airlink_RRCH[10];
								for(int i=0;i<rrch.length;i++){
									rrch[i] = new Airlink_RRCH();
									rrch[i].setRRCHSCGindex(i);
								}
								
								((AirlinkGetRsp)retMessage).setAirlink_RRCH(rrch);
								
								Airlink_RARCH[] rarch = new Airlink_RARCH[20];
								for(int i=0;i<rarch.length;i++){
									rarch[i] = new Airlink_RARCH();
									rarch[i].setRARCHSCGindex(i);
								}
								
								((AirlinkGetRsp)retMessage).setAirlink_RARCH(rarch);
								
								Airlink_TCH[] tch = new Airlink_TCH[8];
								for(int i=0;i<tch.length;i++){
									tch[i] = new Airlink_TCH();
									tch[i].setMBCH_SCALE(i);
								}
								
								((AirlinkGetRsp)retMessage).setAirlink_TCH(tch);
								
								
								Airlink_W0[] w0 = new Airlink_W0[8];
								for(int i=0;i<w0.length;i++){
									w0[i] = new Airlink_W0();
									w0[i].setW0_I(i);
								}
								
								((AirlinkGetRsp)retMessage).setAirlink_W0(w0);
								
								
							break;
				case 69:
							 	// The moc 69 request is kept in BTSApp._ResManagementPolicyReq;
							 	// the cast expects a ResManagementPolicyReq here.
							 	BTSApp._ResManagementPolicyReq = (ResManagementPolicyReq) msg;
								retMessage = new ResManagementPolicyRsp(null);
							break;
				case 71:
								retMessage = new ResManagementPolicyGetRsp(null);
								// Eight bandwidth entries with their class distribution values set
								// to 0 to 7.
								ResManagementPolicy_BW[] bw = new ResManagementPolicy_BW[8];
								
								for(int i=0;i<bw.length;i++){
									bw[i] = new ResManagementPolicy_BW();
									bw[i].setBWdistributionofclassi(i);
								}
								
								((ResManagementPolicyGetRsp)retMessage).setResManagementPolicy_BW(bw);
							break;
				case 81:
								retMessage = new AirlinkMiscellaneousSetRsp(null);
							break;
				case 83:
								retMessage = new AirlinkMiscellaneousGetRsp(null);
							break;
				case 129:
								retMessage = new L1GeneralSettingRsp(null);
							break;
				case 131:
								retMessage = new L1GeneralSettingGetRsp(null);
							break;
				case 134:
								retMessage = new RFConfRsp(null);
							break;
				case 136:
								retMessage = new RFGetRsp(null);
								
								// Eight power entries with PS_Norm_X values 0 to 7.
								RFConf_PS[] ps = new RFConf_PS[8];
								for(int i=0;i<ps.length;i++){
									ps[i] = new RFConf_PS();
									ps[i].setPS_Norm_X(i);
								}
								
								((RFGetRsp) retMessage).setRFConf_PS(ps);
							break;
				case 144:
							 	retMessage = new CalibrationGeneralConfRsp(null);
							break;
				case 146:
								retMessage = new CalibrationGeneralGetRsp(null);
								
								 // Each of the 8 items gets its own 23-byte PRED_H array whose
								 // first byte is 11 and whose other 22 bytes stay 0.
								 CalibrationGeneralItem[] cgi = new CalibrationGeneralItem[8];
								for(int i=0;i<cgi.length;i++){
									cgi[i] = new CalibrationGeneralItem();
									byte[] b = new byte[23];
									b[0] = 11;
									cgi[i].setPRED_H(b);
								}
								
								((CalibrationGeneralGetRsp)retMessage).setCalibrationGeneralItem(cgi);
							break;
				case 148:
								retMessage = new CalibrationCalDataRsp(null);
							break;
				case 150:
								retMessage = new CalibrationCalDataGetRsp(null);
								// 640 calibration values where value i equals i (0 to 639); SC is
								// set to the same 640 with a starting index of 0, so the reply
								// covers exactly this one block.
								int[] data = new int[640];
								for(int i=0; i< data.length; i++){
									data[i] = i;
								}
							
								((CalibrationCalDataGetRsp) retMessage).setCALdataforSubcarrieri(data);
								((CalibrationCalDataGetRsp) retMessage).setSC(640);
								((CalibrationCalDataGetRsp) retMessage).setSCstartingIndex(0);
							break;
					
				case 154:
								retMessage = new CalibrationSettingRsp(null);
							break;
				case 156:
								retMessage = new CalibrationActionRsp(null);
							break;
				case 158:
							retMessage = new CalibrationSettingGetRsp(null);
							break;
				case 177:
								retMessage = new LampStatusRsp(null);
								// Nine lamp status entries: index 0 is 1, index 8 is 2, and
								// indexes 1 to 7 keep Java's default of 0.
								int[] status = new int[9];
								status[0] = 1;
								status[8] = 2;
								((LampStatusRsp) retMessage).setStatus(status);
							break;
				case 180:
								retMessage = new NeighborBTSLoadInfoCfgRsp(null);
							break;
				case 184:
								retMessage = new HandoffBTSNeighborListConfRsp(null);
							break;
				case 186:
								retMessage = new HandOffBTSNeighborListGetRsp(null);
								
								// These arrays are built once and then attached by reference to
								// both neighbor items below, so a change made through one item
								// would show in the other.
								Airlink_BCH[] bch2 =  new Airlink_BCH[10];
								for(int i=0;i<bch2.length;i++){
									bch2[i] = new Airlink_BCH();
									bch2[i].setBCHSCGindex(i);
								}
								
								
								Airlink_RRCH[] rrch2 = new Airlink_RRCH[10];
								for(int i=0;i<rrch2.length;i++){
									rrch2[i] = new Airlink_RRCH();
									rrch2[i].setRRCHSCGindex(i);
								}
								
								
								Airlink_TCH[] tch2 = new Airlink_TCH[8];
								
								for(int i=0;i<tch2.length;i++){
									tch2[i] = new Airlink_TCH();
									tch2[i].setMBCH_SCALE(i);
								}
								
								Airlink_RARCH[] rarch2 = new Airlink_RARCH[20];
								for(int i=0;i<rarch2.length;i++){
									rarch2[i] = new Airlink_RARCH();
									rarch2[i].setRARCHSCGindex(i);
								}
												
								// The two repeater items keep their default field values; the same
								// two-element array is passed to both neighbor items.
								RepeaterItem reitem = new RepeaterItem();
								RepeaterItem reitem2 = new RepeaterItem();
								
								RepeaterItem[] re = {reitem,reitem2};
								
								HandoffBTSNBItem[] item = new HandoffBTSNBItem[2];
								
								item[0] = new HandoffBTSNBItem();
								item[0].setAirlink_BCH(bch2);
								item[0].setAirlink_RRCH(rrch2);
								item[0].setAirlink_RARCH(rarch2);
								// Each neighbor item's repeater count of 2 matches the length of
								// the re array, and the neighbor count set below matches the two
								// items.
								item[0].setRepeaternumber(2);
								item[0].setRepeatItem(re);								

								item[1] = new HandoffBTSNBItem();
								item[1].setAirlink_BCH(bch2);
								item[1].setAirlink_RRCH(rrch2);
								item[1].setAirlink_RARCH(rarch2);
								item[1].setRepeaternumber(2);
								item[1].setRepeatItem(re);								
								
								((HandOffBTSNeighborListGetRsp)retMessage).setItem(item);
								((HandOffBTSNeighborListGetRsp)retMessage).setNeighborBTSnumber(2);
							break;
							
				case 188:
								retMessage = new BTSRepeaterConfRsp(null);
							break;
				case 190:
								// The repeater count of 2 matches the two items, which have
								// frequencies 1 and 2.
								retMessage = new BTSRepeaterGetRsp(null);
								((BTSRepeaterGetRsp) retMessage).setRepeaternumber(2);
								RepeaterItem[] repeaterItems = new RepeaterItem[2];
								repeaterItems[0] = new RepeaterItem();
								repeaterItems[0].setRepeaterfreq(1);
								repeaterItems[1] = new RepeaterItem();
								repeaterItems[1].setRepeaterfreq(2);
								((BTSRepeaterGetRsp) retMessage).setRepeatItem(repeaterItems);

							break;
				case 194:
							retMessage = new BTSIPRsp(null);
							break;
				case 513:
								retMessage = new L1performancedataRsp(null);
							break;
				case 516:
								// The paging counter is the current time in milliseconds modulo
								// Integer.MAX_VALUE, which keeps it between 0 and 2147483646; for
								// example 3,000,000,000,000 ms gives 3,000,000,000,000 - 1396 *
								// 2147483647 = 2,112,828,788.
								retMessage = new L2PerformanceDataRsp(null);
								((L2PerformanceDataRsp)retMessage).setMACpaging(System.currentTimeMillis()%Integer.MAX_VALUE);
								((L2PerformanceDataRsp)retMessage).setEID(((L2PerformanceDataReq)msg).getEID());
							break;
				case 519:
								retMessage = new L3PerformanceDataRsp(null);
								((L3PerformanceDataRsp)retMessage).setMAI_ARPPackets(System.currentTimeMillis()%Integer.MAX_VALUE);

							break;        
				case 525:
								retMessage = new UTPerformanceDataRsp(null);
								((UTPerformanceDataRsp)retMessage).setDataserviceREQs(System.currentTimeMillis()%Integer.MAX_VALUE);
							break;
				case 772:
					retMessage = new ProbeUTRsp(null);
				break;      
				case 775:
					retMessage = new ResetUTRsp(null);
				break;
			case 778:
				{
					// Announces the request on the test console before the timing check, so the
					// line is printed even when no reply follows.
					BTSApp.mTestCli.println("recv UTProfileUpdateReq!");
					// While BTSApp._timesch is set, no reply is sent for this code.
					if(BTSApp._timesch)
						return;
					retMessage = new UTProfileUpdateRsp(null);
				}
				break;
			case 785:
					retMessage = new GetUTTypeRsp(null);
				break;
			case 1025:
				retMessage = new DownloadBTSSoftwareRsp(null);
				break;  
			case 1028:
				retMessage = new DownloadUTsoftwareRsp(null);
				break;
			case 1031:
				retMessage = new SwapLoadBTSSoftwareRsp(null);
				break;
			case 1034:
				retMessage = new UpgradeUTSoftwareRsp(null);
				break;
			case 1041:
				retMessage = new BroadcastUTSoftwareRsp(null);
				break; 
			case 1047:
				retMessage = new UploadFileRsp(null);
				break;
			case 1550:
				retMessage = new UTRegistrationCIRsp(null);
				break;
			case 2036:
				retMessage = new RoutingAreaConfRsp(null);
				break;
			case 2038:
				retMessage = new RoutingAreaGetRsp(null);
				break;
			case 2040:
				retMessage = new IPv6ConfRsp(null);					
				break;
			case 2042:
				retMessage = new IPv6GetRsp(null);
						break;                          
								
				default:
					// Codes the switch does not list are dropped silently: no reply is sent and
					// nothing is logged.
					return ;
				}
				
				// Shared tail for every switch case. The result starts at radomResult's 0 before
				// the moc 149 check.
				retMessage.setActionResult(radomResult());
				
				// A reply whose moc is 149 always carries result 0, whatever radomResult returns.
				if(retMessage.getMoc() == 149){
					retMessage.setActionResult(0);
				}
				// The BTS id and transaction id are copied from the request so the front end can
				// pair the reply with its request.
				retMessage.setBtsID(m.getBtsID());
				retMessage.setTransID(m.getTransID());
				
				//send resp message
				try {
					// Same send path as the dedicated branches: the host is resolved per message,
					// and errors are only logged, so the caller never sees a send failure.
					InetAddress pAddr = InetAddress.getByName(BTSApp.mFrontIP);
					UdpUtil.getInstance().sendWithoutLog(pAddr, BTSApp.mFrontRecvPort, retMessage);
					BTSLogger.getInstance().WriteLog("send msg:"+retMessage.toString());
				} catch (Exception e) {
					BTSLogger.getInstance().WriteLog("send msg:"+e.toString());
				}
		}
	}
	
	/**
	 * Returns the constant 0, so every action result set through this method reports 0.
	 */
	private static int radomResult(){
		return 0;
	}

	/**
	 * The class keeps no fields or open resources, so there is nothing to release here and the
	 * method does nothing.
	 */
	public void stop() {
		
		
	}

}
