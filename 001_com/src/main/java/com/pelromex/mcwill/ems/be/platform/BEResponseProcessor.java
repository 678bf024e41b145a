/*
 * Handles responses and notifications from base stations for the BE module. Raw bytes decoded in
 * run() and already decoded messages passed to process() both go to processmsg, which dispatches
 * on the message's MOC. Broadcast and request transactions are looked up in the shared BEStatus
 * under the transaction ID as a string, and removed once their expected responses are in. Request
 * outcomes are published to the "ConfigGroup" JMS topic through notifyRsp2JMS, and a successful
 * configuration response also saves the transaction's config data and writes a configuration log.
 * Performance responses become real-time notifications for the subscribed topics, and exceptions
 * are logged rather than rethrown.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.AsynProcessor;
import com.pelromex.mcwill.ems.be.platform.data.BuCalibrationSetting;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAcl;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlink;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.be.platform.data.BuBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBTSRepeater;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBillingdata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsgeneraldata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsneighborlist;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsreset;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibrationAction;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCluster;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCommonChannelParam;
import com.pelromex.mcwill.ems.be.platform.data.BuConfDataservice;
import com.pelromex.mcwill.ems.be.platform.data.BuConfFaultSwitch;
import com.pelromex.mcwill.ems.be.platform.data.BuConfGpsdata;
import com.pelromex.mcwill.ems.be.platform.data.BuConfL1generalsetting;
import com.pelromex.mcwill.ems.be.platform.data.BuConfLoadBalance;
import com.pelromex.mcwill.ems.be.platform.data.BuConfLocResource;
import com.pelromex.mcwill.ems.be.platform.data.BuConfPerflogging;
import com.pelromex.mcwill.ems.be.platform.data.BuConfPowerSaving;
import com.pelromex.mcwill.ems.be.platform.data.BuConfR3r5Carrier;
import com.pelromex.mcwill.ems.be.platform.data.BuConfRanging;
import com.pelromex.mcwill.ems.be.platform.data.BuConfResmanagementpolicy;
import com.pelromex.mcwill.ems.be.platform.data.BuConfSDMA;
import com.pelromex.mcwill.ems.be.platform.data.BuConfSwitchParam;
import com.pelromex.mcwill.ems.be.platform.data.BuConfTemperaturemonitor;
import com.pelromex.mcwill.ems.be.platform.data.BuConfWCPE;
import com.pelromex.mcwill.ems.be.platform.data.BuDbsBroadcast;
import com.pelromex.mcwill.ems.be.platform.data.BuRRU;
import com.pelromex.mcwill.ems.be.platform.data.BuSagCfg;
import com.pelromex.mcwill.ems.be.platform.data.BuVlan;
import com.pelromex.mcwill.ems.be.platform.timer.MultiBTSRealTimeTask;
import com.pelromex.mcwill.ems.be.platform.timer.RealTimeTask;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.dbEntity.TConfBillingdata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.dbEntity.TConfFaultSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfR3R5Carrier;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfSDMA;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MessageFactory;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BSRealTimePerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1performancedataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1performancedataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L2PerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L3PerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ToSConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTPerformanceDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTServiceDescriptorConfRsp;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;
import com.ixsarex.btsbiz.l3.TimeSync;
import com.ixsarex.rpt.service.RptHandshakeService;
import com.ixsarex.rpt.service.RptServiceContext;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * BE模块，处理从基站返回的请求和通知 
 *
 */
public class BEResponseProcessor extends AsynProcessor implements MessageProcessor{

	/**
	 * Per-instance flag, taken and released only around ACL response handling. It orders ACL
	 * handling only among calls made on this same processor instance.
	 */
	private BusyFlag flag = new BusyFlag();
	
	/**
	 * Entry point when this processor runs asynchronously on the inherited message. It decodes the
	 * command bytes and hands the result to processmsg.
	 */
	public void run() {

		// Until the BE module reports start-up, incoming data is logged and dropped without being
		// decoded, so no transaction state changes.
		if(!BEModule.getInstance().isStartUp()){
			BEModule.BE_SYS_LOGGER.info("BE recv corba notification! but BE Service is not start up!");
		}else{
			// The raw command bytes must form a message that MessageFactory can decode; if
			// decoding throws, the catch below logs it and nothing else happens.
			byte[] msg = message.getCommand();
			try{
				Message msgDecoded = MessageFactory.decode(msg);
				processmsg(msgDecoded);
			}catch(Exception e){
				// Decode and handling failures are only logged here. A failed response therefore
				// leaves any registered transaction as it was.
				BEModule.BE_SYS_LOGGER.info(e);
			}
		}
	}

	/**
	 * Entry point for callers that already hold a decoded message, skipping the start-up check
	 * that run() makes.
	 */
	public void process(Object msg){
		try{
			// The argument must be a Message; any other type throws ClassCastException, which is
			// caught and logged.
			processmsg((Message)msg);
		}catch(Exception e){
			BEModule.BE_SYS_LOGGER.info(e);
		}
	}
	
	/**
	 * 对基站返回的消息进行处理
	 * @param msg 返回的消息
	 * @throws Exception
	 */
	private void processmsg(Message msg) throws Exception{
		// Holds the pending broadcast and request transactions, keyed by transaction ID strings,
		// and the real-time tasks used further down.
		BEStatus status = BEModule.getInstance().getBECRSStatus();
		// Broadcast response: only successful answers count toward completion, and no JMS response
		// is sent from this branch.
		if(msg.getMoc()==ToSConfRsp.MOC){
			// A non-zero action result returns at once, so that answer is not recorded against the
			// broadcast transaction.
			if(((ResponseMsg)msg).getActionResult() != 0) return;
			// Transactions are stored under the decimal string of the numeric ID; for example,
			// transID 42 is looked up as "42".
			BroadcastTrans trans = (BroadcastTrans)status.getTransaction(msg.getTransID() + "");
			if(trans == null){
				return;
			}
			// Records the answering station. The transaction stays registered until
			// getNotResponseBtsId is empty, and only then is it removed.
			trans.notiResponse(msg.getBtsID());
			if(trans.getNotResponseBtsId().size() == 0){
				//广播消息只有在所有基站都回复后才能返回
				status.removeTransaction(msg.getTransID() + "");
			}
		}else if(msg.getMoc()==UTServiceDescriptorConfRsp.MOC){
			// Same handling as the ToS branch above: failures are ignored, successes are recorded,
			// and the transaction is removed once no station is left outstanding.
			if(((ResponseMsg)msg).getActionResult() != 0) return;
			BroadcastTrans trans = (BroadcastTrans)status.getTransaction(msg.getTransID() + "");
			if(trans == null){
				return;
			}
			trans.notiResponse(msg.getBtsID());
			if(trans.getNotResponseBtsId().size() == 0){
				//广播消息只有在所有基站都回复后才能返回
				status.removeTransaction(msg.getTransID() + "");
			}
		}else if(msg.getMoc()==ProbeUTRsp.MOC){
			// Probe responses carry no transaction. On success, the handshake service is
			// acknowledged with the response's EID.
			ProbeUTRsp utRspMsg = (ProbeUTRsp)msg;
			if (utRspMsg.getActionResult() == 0) {
				// The handshake service may be absent, and in that case the acknowledgement is
				// skipped without error.
				RptHandshakeService serv = RptServiceContext.getInstance().findRptHandshakeService();
				if (serv != null) {
					serv.handshakeAck(utRspMsg.getEid());
				}
			}
		}else if(msg.getMoc()==ACLConfRsp.MOC){
			// Taken before the transaction lookup and freed on every way out of this branch.
			flag.getBusyFlag();
			try {
			// ACL requests may be split into several request messages under one transaction, and
			// each ACL response is matched against it here.
			RequestTrans trans = (RequestTrans)status.getTransaction(msg.getTransID() + "");
			// A response whose transaction is gone (already answered, failed or never registered)
			// is dropped.
			if(trans == null) return;
			// The first failed ACL answer ends the whole transaction. It is removed and a failure
			// with the station's error code is published, so later answers for the same ID find no
			// transaction and are dropped.
			if(((ResponseMsg)msg).getActionResult() != 0){
				//格式：acl beid多个acl第一个失败，立刻返回请求结果并将trans从结果等待队列删除（收到第一条失败下发请求响应）
				status.removeTransaction(msg.getTransID() + "");
				if(((ResponseMsg)msg).getActionResult() == 0) {
					this.notifyRsp2JMS(Integer.parseInt(trans.getTransactionID()), 0, 0);
				} else {
					this.notifyRsp2JMS(Integer.parseInt(trans.getTransactionID()), 1, ((ResponseMsg)msg).getActionResult());
				}
				return;
			}
			//格式：acl beid多个acl第一个成功，等收到最后一条acl下发的请求响应后
			if(trans.getCurrentReqMsgs().size()>0){
				// Each successful answer consumes one pending request message. For example, with
				// three messages sent, the first two successes leave two and then one, and nothing
				// is published yet.
				trans.getCurrentReqMsgs().remove(0);
			}
			// When the last pending message is answered, the ACL data is saved with config status
			// 0 and success is reported. Both happen only once, because the transaction is removed
			// first.
			if(trans.getCurrentReqMsgs().size()==0){
				// Removal uses the transaction's own ID string, which is the same key that the
				// lookup above built from msg.getTransID().
				status.removeTransaction(trans.getTransactionID());
				Integer configstatus = new Integer(0);
				TConfAclTotal t = (TConfAclTotal)trans.getConfigData();
				t.setConfigstatus(configstatus);
				// Persists the ACL totals together with the transaction's extra parameters under
				// the requesting user.
				BuConfAcl.saveconfig(trans.getUserID(), t, trans.getVarParam());

				// The action result is known to be 0 on this path, so the success notification is
				// the one that is sent.
				if(((ResponseMsg)msg).getActionResult() == 0) {
					this.notifyRsp2JMS(Integer.parseInt(trans.getTransactionID()), 0, 0);
				} else {
					this.notifyRsp2JMS(Integer.parseInt(trans.getTransactionID()), 1, ((ResponseMsg)msg).getActionResult());
				}
			}
			} finally {
			// Runs on every exit from the ACL branch, including the early returns and any
			// exception thrown by the save, so the flag is never left taken.
			flag.freeBusyFlag();
			}
		}else if(msg.getMoc() == 51 || msg.getMoc() == 539){
			// These two MOCs have no transaction handling; the decoded message itself is forwarded
			// to the "ConfigGroup" topic.
			JMSNotifier.notifyJMS("ConfigGroup", msg);
		}else if(msg.getMoc() == L1performancedataRsp.MOC || msg.getMoc() == L2PerformanceDataRsp.MOC || msg.getMoc() == L3PerformanceDataRsp.MOC
				|| msg.getMoc() == UTPerformanceDataRsp.MOC || msg.getMoc() == GetUTPerfRsp.MOC || msg.getMoc() == BSRealTimePerfRsp.MOC || msg.getMoc() == UTRealTimeGeneralRsp.MOC){
			// Failed performance responses are dropped silently, and no notification is built for
			// them.
			if(((ResponseMsg)msg).getActionResult() != 0) return;
			//响应的moc换算成对应的实时通知moc
			int moc;
			// Subscribers register under the request MOC, so each response MOC is mapped back to
			// the request MOC it answers; for example, an L2 response becomes the L2 request MOC.
			switch(msg.getMoc()){
				case L1performancedataRsp.MOC:
					moc = L1performancedataReq.MOC;
					break;
				case L2PerformanceDataRsp.MOC:
					moc = L2PerformanceDataReq.MOC;
					break;
				case L3PerformanceDataRsp.MOC:
					moc = L3PerformanceDataReq.MOC;
					break;
				case UTPerformanceDataRsp.MOC:
					moc = UTPerformanceDataReq.MOC;
					break;
				case BSRealTimePerfRsp.MOC:
					moc = BSRealTimePerfReq.MOC;
					break;
				case GetUTPerfRsp.MOC:
					moc = GetUTPerfReq.MOC;
					break;
				case UTRealTimeGeneralRsp.MOC:
					moc = UTRealTimeGeneralReq.MOC;
					break;
				default:
					return;
			}
			// The notification carries the mapped request MOC, the station ID and the full decoded
			// response.
			RealTimeNotification notification = new RealTimeNotification();
			notification.setMoc(moc);
			notification.setBtsID(msg.getBtsID());
			notification.setMsg(msg);
			//transID为0时按单基站实时任务的订阅主题广播，否则按多基站实时任务的主题广播
			if(msg.getTransID() == 0){
				// The single-station real-time task is found by request MOC, station ID and, for
				// per-terminal statistics, a terminal identifier.
				RealTimeTask task;
				if(moc == UTPerformanceDataReq.MOC){
					// UT performance tasks are keyed per terminal by the response's EID, so each
					// terminal's subscribers get only their own data.
					task = BEModule.getInstance().getBECRSStatus().getRealTimeTask(moc,msg.getBtsID(),((UTPerformanceDataRsp)msg).getEID());
				}else if(moc == GetUTPerfReq.MOC){
					// GetUTPerf tasks use the response's MEID as the third key.
					task = BEModule.getInstance().getBECRSStatus().getRealTimeTask(moc,msg.getBtsID(),((GetUTPerfRsp)msg).getMEID());
				}else{
					// Station-wide statistics have no terminal, so 0L fills the third key.
					task = BEModule.getInstance().getBECRSStatus().getRealTimeTask(moc,msg.getBtsID(), 0L);
				}
				
				if(task != null){
					// Every key of the task's topic map is a JMS topic name, and the same
					// notification is sent to each of them.
					for(Map.Entry entry : (Set<Map.Entry>)task.getTopics().entrySet()){
						JMSNotifier.notifyJMS((String)entry.getKey(), notification);
					}
				}
			}else{
				// A non-zero transID routes to the shared multi-station task. If no such task
				// exists, the response is discarded.
				MultiBTSRealTimeTask task = BEModule.getInstance().getBECRSStatus().getMultiBTSRealTimeTask();
				if(task != null){
					// Only the topics that subscribed to this station receive the notification. An
					// empty array sends nothing.
					String[] topics = task.getAllTopicByBtsId(msg.getBtsID());
					for(int i=0;i<topics.length;i++){
						JMSNotifier.notifyJMS(topics[i], notification);
					}
				}
			}
		}else{
			// All other MOCs are treated as answers to single configuration requests, and a
			// response with no registered transaction is ignored.
			RequestTrans trans = (RequestTrans)status.getTransaction(msg.getTransID() + "");
			if(trans == null){
				return;
			}
			// Config data is persisted only on success. On failure the switch is skipped, and the
			// transaction is removed and reported as failed below.
			if(((ResponseMsg)msg).getActionResult() == 0){
				// Each saved entity is marked with config status 0 before it is stored and logged.
				Integer configstatus = new Integer(0);
				switch(msg.getMoc()){
					case 1:
					{
						TConfBtsgeneraldata t = (TConfBtsgeneraldata)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfBtsgeneraldata.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confbtsgeneraldata",0, true, t.getId(), 0);
					}
					break;

					case 5:
					{
						TConfDataservice t = (TConfDataservice)trans.getConfigData();
						t.setConfigstatus(configstatus);
						// Data-service config is saved with the responding station's ID as well as
						// the extra parameters.
						BuConfDataservice.saveconfig(trans.getUserID(), t, trans.getVarParam(),msg.getBtsID());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confdataservice",0, true, t.getId(), 0);
					}
					break;

					case 8:
					{
						TConfBtsneighborlist t = (TConfBtsneighborlist)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfBtsneighborlist.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confbtsneighborlist",0, true, t.getId(), 0);
					}
					break;

					case 21:
					{
						TConfPerflogging t = (TConfPerflogging)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfPerflogging.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confperflogging",0, true, t.getId(), 0);
					}
					break;

					case 25:
					{
						TConfTemperaturemonitor t = (TConfTemperaturemonitor)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfTemperaturemonitor.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(), t, "conftemperaturemonitor", 0, true, t.getId(), 0);
					}
					break;

					case 34:
					{
						TConfGpsdata t = (TConfGpsdata)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfGpsdata.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confgpsdata",0, true, t.getId(), 0);
					}
					break;

					case 38:
					{
						TConfBtsreset t = (TConfBtsreset)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfBtsreset.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confbtsreset",0, true, t.getId(), 0);
					}
					break;

					case 53:
					{
						TConfCluster t = (TConfCluster)trans.getConfigData();
						t.setConfigstatus(configstatus);
						// Cluster config is saved with a fresh empty list instead of the
						// transaction's extra parameters.
						BuConfCluster.saveconfig(trans.getUserID(), t, new ArrayList<>());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confcluster",0, true, t.getId(), 0);
					}
					break;

					case 57:
					{
						TConfFaultSwitch t = (TConfFaultSwitch)trans.getConfigData();
						t.setConfigstatus(configstatus);
						// Fault-switch config is saved with null and an empty list rather than the
						// transaction's extra parameters.
						BuConfFaultSwitch.saveconfig(trans.getUserID(), t, null, new ArrayList<>());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"conffaultswitch",0, true, t.getId(), 0);
					}
					break;

					case 61:
					{
						TConfBillingdata t = (TConfBillingdata)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfBillingdata.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confbillingdata",0, true, t.getId(), 0);
					}
					break;

					case 66:
					{
						// Holds the transaction's monitor while saving, so any other code
						// synchronized on this same transaction object waits until the save and
						// log are done.
						synchronized(trans){
							TConfAirlink t = (TConfAirlink)trans.getConfigData();
							t.setConfigstatus(configstatus);
							BuConfAirlink.saveconfig(trans.getUserID(), t, trans.getVarParam(),true);
							BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confairlink",0, true, t.getId(), 0);
						}
					}
					break;

					case 70:
					{
						TConfResmanagementpolicy t = (TConfResmanagementpolicy)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfResmanagementpolicy.saveconfig(trans.getUserID(), t, trans.getVarParam(),true);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confmanagementpol",0, true, t.getId(), 0);
					}
					break;

					case 82:
					{
						TConfAirlinkmiscellaneousset t = (TConfAirlinkmiscellaneousset)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfAirlinkmiscellaneousset.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confairlinkmisc",0, true, t.getId(), 0);
					}
					break;

					case 86:
					{
						TConfCommonChannelSettings t = (TConfCommonChannelSettings)trans.getConfigData();
						t.setConfigstatus(configstatus);
						// Common-channel settings are saved from the entity alone, without the
						// transaction's extra parameters.
						BuConfCommonChannelParam.saveconfig(trans.getUserID(), t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"commonchannelparam",0, true, t.getId(), 0);
					}
					break;

					case 90:
					{
						// Same airlink save as MOC 66, also done under the transaction's monitor.
						synchronized(trans){
							TConfAirlink t = (TConfAirlink)trans.getConfigData();
							t.setConfigstatus(configstatus);
							BuConfAirlink.saveconfig(trans.getUserID(), t, trans.getVarParam(),true);
							BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confairlink",0, true, t.getId(), 0);
						}
					}
					break;

					case 94:
					{
						TConfSwitchParam t = (TConfSwitchParam)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfSwitchParam.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confHandoffParams",0, true, t.getId(), 0);
					}
					break;

					case 98:
					{
						TConfR3R5Carrier t = (TConfR3R5Carrier)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfR3r5Carrier.saveconfig(trans.getUserID(), t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confr3r5carrier",0, true, t.getId(), 0);
					}
					break;

					case 102:
					{
						TConfRanging t = (TConfRanging)trans.getConfigData();
						t.setConfigstatus(configstatus);
						// Ranging config is saved with a fresh empty list, as cluster config is.
						BuConfRanging.saveconfig(trans.getUserID(), t, new ArrayList<>());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confRanging",0, true, t.getId(), 0);
					}
					break;

					case 130:
					{
						TConfL1generalsetting t = (TConfL1generalsetting)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfL1generalsetting.saveconfig(trans.getUserID(), t,trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confl1generalsetting",0, true, t.getId(), 0);
					}
					break;

					case 155:
					{
						TConfCalibrationSetting t = (TConfCalibrationSetting)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuCalibrationSetting.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confcalibrationsetting",0, true, t.getId(), 0);
					}
					break;

					case 157:
					{
						TConfCalibrationAction t = (TConfCalibrationAction)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfCalibrationAction.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confcalibrationaction",0, true, t.getId(), 0);
					}
					break;

					case 185:
					case 1811:
					{
						// The neighbour list (185) and, where the station takes it, its N=1 message
						// (1811) share one transaction; its flag holds 1 and 2 for the answers still
						// awaited. The last success stores it; a failure ends it as ACL's does.
						synchronized(trans){
							// Clears this answer's bit from the flag. For example, with flag 3, a
							// 185 answer leaves 3 & ~1 = 2, and a later 1811 answer leaves 2 & ~2
							// = 0.
							trans.setFlag(trans.getFlag() & ~(msg.getMoc() == 185 ? 1 : 2));
							// While another answer is still awaited, return here, leaving the
							// transaction registered and publishing nothing.
							if(trans.getFlag() != 0) return;
						}
						// Reached only when both bits are cleared; the neighbour list is then
						// saved once, under the handoff log name.
						TConfBtsneighborlist t = (TConfBtsneighborlist)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfBtsneighborlist.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confhandoffnblist",0, true, t.getId(), 0);
					}
					break;

					case 189:
					{
						TConfRepeater t = (TConfRepeater)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfBTSRepeater.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confrepeater",0, true, t.getId(), 0);
					}
					break;

					case 1797:
					{
						TConfBtsTelnetUsrPwd t = (TConfBtsTelnetUsrPwd)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuBtsTelnetUsrPwd.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"conftelnetusrpwd",0, true, t.getId(), 0);
					}
					break;

					case 1799:
					{
						TConfVlan t = (TConfVlan)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuVlan.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confvlan",0, true, t.getId(), 0);
					}
					break;

					case 1813:
					{
						TConfRRUEnv t = (TConfRRUEnv)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuRRU.saveconfig(trans.getUserID(), t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confrruenv",0, true, t.getId(), 0);
					}
					break;
					case 1836:
					{
						TConfRRUSynSwitch t = (TConfRRUSynSwitch)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuRRU.saveconfig(trans.getUserID(), t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confrruswitch",0, true, t.getId(), 0);
					}
					break;
					case 1840:
					{
						TConfRRUGModule t = (TConfRRUGModule)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuRRU.saveconfig(trans.getUserID(), t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confrrugmodule",0, true, t.getId(), 0);
					}
					break;
					case 1844:
					{
						synchronized(trans){
							// The three backup-SAG MOCs (1844, 1848, 1852) run identical saves,
							// each under the transaction's monitor.
							TConfBackupSag t = (TConfBackupSag)trans.getConfigData();
							t.setConfigstatus(configstatus);
							BuSagCfg.saveConfig(t);
							BEUtil.getInstance().writeconflog(trans.getUserID(),t,"backupsag",0, true, t.getId(), 0);
						}
					}
					break;
					case 1848:
					{
						synchronized(trans){
							TConfBackupSag t = (TConfBackupSag)trans.getConfigData();
							t.setConfigstatus(configstatus);
							BuSagCfg.saveConfig(t);
							BEUtil.getInstance().writeconflog(trans.getUserID(),t,"backupsag",0, true, t.getId(), 0);
						}
					}
					break;
					case 1852:
					{
						synchronized(trans){
							TConfBackupSag t = (TConfBackupSag)trans.getConfigData();
							t.setConfigstatus(configstatus);
							BuSagCfg.saveConfig(t);
							BEUtil.getInstance().writeconflog(trans.getUserID(),t,"backupsag",0, true, t.getId(), 0);
						}
					}
					break;
					case 1856:
					{
						TConfWCPE t = (TConfWCPE)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfWCPE.saveconfig(t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"wcpe",0, true, t.getId(), 0);
					}
					break;
					case 1860:
					{
						TConfPowerSaving t = (TConfPowerSaving)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfPowerSaving.saveconfig(t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"powersaving",0, true, t.getId(), 0);
					}
					break;
					case 1864:
					{
						TConfLoadBalance t = (TConfLoadBalance)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfLoadBalance.saveconfig(trans.getUserID(), t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"loadbalance",0, true, t.getId(), 0);
					}
					break;
					case 1875:
					{
						TConfLocResource t = (TConfLocResource)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuConfLocResource.saveconfig(trans.getUserID(), t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"LocResource",0, true, t.getId(), 0);
					}
					break;
					case 1889:
					{
						TConfRCPE t = (TConfRCPE)trans.getConfigData();
						t.setConfigstatus(configstatus);
						// RCPE data is saved through the WCPE helper with false as an extra
						// argument and logged under the same "wcpe" name.
						BuConfWCPE.saveconfig(t,false);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"wcpe",0, true, t.getId(), 0);
					}
					break;
					case 1901:
					{
						TConfDbsBroadcast t = (TConfDbsBroadcast)trans.getConfigData();
						t.setConfigstatus(configstatus);
						BuDbsBroadcast.saveConfig(t);
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"dbs_broadcast",0, true, t.getId(), 0);
					}
					break;
					case 1986:
					{
						// Time synchronisation data is its own business object: it takes a plain
						// int status and saves itself, and its log entry uses the NE ID as the
						// record ID.
						TimeSync t = (TimeSync)trans.getConfigData();
						t.setConfigStatus(configstatus.intValue());
						t.saveOrUpdateBtsBizMo();
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"TimeSync",0, true, Long.valueOf(t.getNeid()), 0);
					}
					break;
					case 3077:
					{
						TConfSDMA t = (TConfSDMA)trans.getConfigData();
						t.setConfigstatus(configstatus);
						// SDMA config follows the usual pattern of status 0, a save with the extra
						// parameters, then a log entry.
						BuConfSDMA.saveconfig(trans.getUserID(), t, trans.getVarParam());
						BEUtil.getInstance().writeconflog(trans.getUserID(),t,"confSDMA",0, true, t.getId(), 0);
					}
					break;
					default:
						// A successful response with an unhandled MOC returns here, before
						// removal, so its transaction stays registered and nothing is published.
						return;
				}
			}

			// Reached after a handled success or after any failure; in both cases the transaction
			// is taken out of the waiting set before the outcome is published.
			status.removeTransaction(msg.getTransID() + "");
			// A failure publishes result 1 with the station's action code, and a success publishes
			// result 0 with code 0.
			if(((ResponseMsg)msg).getActionResult() != 0) {
				this.notifyRsp2JMS(Integer.parseInt(trans.getTransactionID()), 1, ((ResponseMsg)msg).getActionResult());
			} else {
				this.notifyRsp2JMS(Integer.parseInt(trans.getTransactionID()), 0, 0);
			}
		}
	}	
	
	/**
	 * 将处理结果通知到JMS
	 * @param id 原有消息的ID
	 * @param ret 结果，0表示成功，其他表示失败
	 * @param actionCode 基站返回的错误码
	 */
	private void notifyRsp2JMS(int id, int ret, int actionCode) {
		// Builds the response that config clients wait for. The transaction ID comes from parsing
		// the stored ID string, so a non-numeric ID throws before anything is published.
		RequestResponse rsp = new RequestResponse();
		rsp.setRspResult(ret);
		rsp.setTransid(id);
		rsp.setBtsErrorCode(actionCode);
		// Published on the same "ConfigGroup" topic that the raw MOC 51 and 539 messages use.
		JMSNotifier.notifyJMS("ConfigGroup", rsp);
	}
	
	
}
