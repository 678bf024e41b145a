/*
 * Expires transactions whose timeout has passed and handles each expired one by its type.
 * RequestTrans sends a JMS timeout notice and writes a config log entry for known MOCs.
 * BroadcastTrans raises a fault event for each station that did not respond. BTSInitTrans, for a
 * station not in state 0 or 1, notifies the UI and pushes a status to the front. On success it
 * sets state 2; otherwise it registers a new init transaction, so the check repeats after the
 * configured delay.
 */
package com.pelromex.mcwill.ems.be.platform.timer;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.BTSInitTrans;
import com.pelromex.mcwill.ems.be.platform.BroadcastTrans;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.JMSNotifier;
import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.StatusChange;
import com.pelromex.mcwill.ems.be.platform.Transaction;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkMiscellaneousSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSGeneralDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSNeighborListConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BillingDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationActionReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelConfSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DataServiceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GPSDataConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.L1GeneralSettingReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LocResourceConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PerfLoggingConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.R3r5BsCarrierCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.TemperatureMonitorConfReq;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;
import com.pelromex.mcwill.ems.front.test.be.TestBEService;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class TimeOutWatchTask extends RepeatTask {
	public static final String SCH_HB	="frontheartbeat";
	public TimeOutWatchTask( long interval) {
		super( interval,SCH_HB);
	}
	
	public void process() {
		ResourceConfig.checkTimeout();
		BEModule mod = BEModule.getInstance();
		
		// A snapshot, so the removeTransaction and addTransaction calls below do not disturb the
		// loop.
		Object[] trans = mod.getBECRSStatus().getTransactions().entrySet().toArray();
		for(int i=0;i<trans.length;i++){
			Transaction tran = (Transaction) ((Map.Entry) trans[i]).getValue();
			// The comparison is strict, so a timeout equal to the current time waits for the next
			// run.
			if(tran.getTimeouttime()<System.currentTimeMillis()){
				// The transaction is removed before it is handled, so it is gone even if a handler
				// below throws.
				mod.getBECRSStatus().removeTransaction(tran.getTransactionID());
				if(tran instanceof RequestTrans){					
					// Ids not starting with "BTS" must be decimal integers, or parseInt throws
					// NumberFormatException: "123" is notified, "BTSINIT:5" is not.
					if(!tran.getTransactionID().startsWith("BTS")){
						notifyTimeout2JMX(Integer.parseInt(tran.getTransactionID()));
					}						
					int moc = ((RequestTrans)tran).getCurrentReqMsg().getMoc();
					
					// 根据操作码确定业务对象的cfg名称
					String cfgname = null;
					switch (moc) {
					case BTSGeneralDataConfReq.MOC: // btsinfo
						cfgname = "confbtsgeneraldata";
						break;
					case DataServiceConfReq.MOC: // dataservice info
						cfgname = "confdataservice";
						break;
					case BTSNeighborListConfReq.MOC: // btsneigh info
						cfgname = "confbtsneighborlist";
						break;
					case PerfLoggingConfReq.MOC: // perflogging info
						cfgname = "confperflogging";
						break;
					case ACLConfReq.MOC: // acl info
						cfgname = "confacl";
						break;
					case AirlinkConfReq.MOC: // airlink info
						cfgname = "confairlink";
						break;
					case BTSResetReq.MOC: // btsreset info
						cfgname = "confbtsreset";
						break;
					case GPSDataConfReq.MOC: // gpsdata info
						cfgname = "confgpsdata";
						break;
					case BillingDataConfReq.MOC: // billing info
						cfgname = "confbillingdata";
						break;
					case ResManagementPolicyReq.MOC:
						cfgname = "confmanagementpol";
						break;
					case TemperatureMonitorConfReq.MOC: // temperature info
						cfgname = "conftemperaturemonitor";
						break;
					case L1GeneralSettingReq.MOC: // l1sgeneralsetting
						cfgname = "confl1generalsetting";
						break;
					case CalibrationSettingReq.MOC: // calibrationsetting
						cfgname = "confcalibrationsetting";
						break;
					case CalibrationActionReq.MOC:
						cfgname = "confcalibrationaction";
						break;
					case AirlinkMiscellaneousSetReq.MOC: // airlinkl1misc
						cfgname = "confairlinkmisc";
						break;
					case CommonChannelParamSetReq.MOC: // commonchannelparam
						cfgname = "commonchannelparam";
						break;
					case CommonChannelConfSetReq.MOC: // commonchannelconf
						cfgname = "commonchannelconf";
						break;
					case R3r5BsCarrierCfgReq.MOC:
						cfgname = "confr3r5carrier";
						break;
					case LocResourceConfReq.MOC:
						cfgname = "LocResource";
						break;
					}
					// MOCs outside the switch write no config log, but the timeout is still
					// printed.
					if(cfgname != null){
						Object objcfgdata = null;
						Long locresourceid = null;
						Integer r = null;
						objcfgdata = ((RequestTrans)tran).getConfigData();
						try {
							// Only config data with a public getId returning a Long gives an id
							// and r = 0; null data or any other type leaves both null.
							Method m = objcfgdata.getClass().getMethod("getId");
							locresourceid = (Long)m.invoke(objcfgdata);
							r = new Integer(0);
						} catch (Exception e) {
							// config data without getId leaves locresourceid null
						}
						
						// The result code -2 is passed together with the id and r found above.
						BEUtil.getInstance().writeconflog(((RequestTrans)tran).getUserID(), ((RequestTrans)tran).getConfigData(), cfgname, -2,true, locresourceid, r);
					}					
					TestBEService.mTestCli.print("noti timeout, transid:"+tran.getTransactionID());
				}else if(tran instanceof BroadcastTrans){
					List btsids = (List<Long>)((BroadcastTrans)tran).getNotResponseBtsId();
					for(int j=0;j<btsids.size();j++){
						Long btsid = (Long)btsids.get(j);
						DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTS(btsid);
						if (dtbts == null) {
							continue;
						}
						TFlEvent tFlEvent = new TFlEvent();
						String text;
						// Transaction type 0 takes fault code 10102; any other type takes 10101.
						if(((BroadcastTrans)tran).getTransType()==0){
							text = BEUtil.getInstance().getAlarmResource(10102L);
							tFlEvent.setFaultCode(new Long(10102L));
						}else{
							text = BEUtil.getInstance().getAlarmResource(10101L);
							tFlEvent.setFaultCode(new Long(10101L));
						}
						// Type and severity both come from the fault code via AlarmCodeUtil.
						tFlEvent.setFaultType(AlarmCodeUtil.getType(tFlEvent.getFaultCode()));
						tFlEvent.setContent(text);
						tFlEvent.setEntityTypeId(new Long(0L));
						// Ids no longer in the status table are skipped above, so the station
						// is present here.
						tFlEvent.setNeId(new Long(dtbts.getNeId()));
						tFlEvent.setSeverity(new Integer(AlarmCodeUtil.getSeverity(tFlEvent.getFaultCode()).intValue()));
						tFlEvent.setTime(new Long(System.currentTimeMillis()));
						// Each non-responding station gets its own event.
						FaultProcessorFactory.process(tFlEvent);
					}
				}else if(tran instanceof BTSInitTrans){
					BTSInitTrans bittrans = (BTSInitTrans)tran;
					// continue only skips this transaction, which is already removed and is not
					// re-added.
					DtBTS btslistMap = BEModule.getInstance().getBECRSStatus().getBTS(bittrans.getBtsid());
					if (btslistMap == null) {
						continue;
					}
					// In states 0 and 1 the transaction is simply dropped, with no retry.
					if (btslistMap.getBTSState()==0 ||btslistMap.getBTSState()==1) {
						continue;
					}
					//notify UI not register
					try {
						// A JMS failure is logged, and the status push below still runs.
						StatusChange sc = new StatusChange();
						sc.setId(btslistMap.getID());
						sc.setStatus(2);
						sc.setStatusType(0);
						JMSNotifier.notifyJMS("Resource",sc);
					} catch (Exception e) {
						BEModule.BE_SYS_LOGGER.info(e);
					}
					

					String front = btslistMap.getFront().getIP();
					boolean isOK = false;
					try {
						CommandSender sender = new CommandSender();
						// Pushes status 1 with the station's public address and its software
						// version converted through convertIpStrtoULong.
						sender.putBTSStatus(front, btslistMap.getID(), 1, btslistMap.getBtsPublicIp(), btslistMap.getBtsPublicPort(), Message.convertIpStrtoULong(btslistMap.getSoftwareversion()), true);
						isOK = true;
					} catch (Exception e) {
						BEModule.BE_SYS_LOGGER.info(e);
					}
					if (isOK ) {
						btslistMap.setBTSState(2);
					} else {
						// A fresh transaction gets a new deadline of now plus btsinittimeout, so
						// this branch runs again until the push succeeds or the state becomes 0 or
						// 1.
						BTSInitTrans newbittrans = new BTSInitTrans();
						newbittrans.setBtsid(bittrans.getBtsid());
						newbittrans.setTimeouttime(System.currentTimeMillis()+BEModule.getInstance().getConfig().getBtsinittimeout());
						newbittrans.setTransactionID("BTSINIT:"+bittrans.getBtsid());												
						BEModule.getInstance().getBECRSStatus().addTransaction(newbittrans);						
					}
				}
			}
		}
	}
	
	/**
	 * Notifies the "ConfigGroup" topic with result -4 for the numeric transaction id.
	 */
	private void notifyTimeout2JMX(int transid){
		RequestResponse reqrsp = new RequestResponse();
		reqrsp.setRspResult(-4);
		reqrsp.setTransid(transid);
		JMSNotifier.notifyJMS("ConfigGroup",reqrsp);

	}
	
	
	
}
