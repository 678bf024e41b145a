/*
 * Accepts calls from front servers over CORBA, checks the caller's session, and passes the work on
 * to other components instead of doing it inline. Encoded messages are decoded and put on queues
 * held by the BEModule singleton. Responses go to one response queue. Requests and notifications
 * go to queues that dispatchMsg picks by message class. BTS status and registration are wrapped in
 * processor objects that are run on the thread pool or queued, while front registration and CPE
 * queries run their processor on the caller's thread and return its result.
 */
package com.pelromex.mcwill.ems.be.corbaimplement;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.corba.AuthErrorException;
import com.pelromex.mcwill.ems.be.corba.BEFrontPOA;
import com.pelromex.mcwill.ems.be.corba.BEServerException;
import com.pelromex.mcwill.ems.be.corba.IrrecognizableException;
import com.pelromex.mcwill.ems.be.corba.SessionErrorException;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.BTSRegisterProcessor;
import com.pelromex.mcwill.ems.be.front.BTSStatusProcessor;
import com.pelromex.mcwill.ems.be.front.FrontRegisterProcessor;
import com.pelromex.mcwill.ems.be.front.QueryCPEProcessor;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MessageFactory;
import com.pelromex.mcwill.ems.front.datacomm.msg.AlarmNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.AntiJammingNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSBootUpNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSDataDownloadNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationFileNotify;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultCalDataNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.CalibrationResultGeneralNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareProgressNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.RPTBWInfoReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.RptAlarm;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.server.service.ServiceFactory;

import org.omg.CORBA.StringHolder;

/**
 * CORBA servant receiving requests, responses and notifications from front servers.
 */
public class BEFrontImpl extends BEFrontPOA {

	public BEFrontImpl() {
	}

	public void put_Response(byte[] commandList, String reserve, String reserve2, String sessionid) throws IrrecognizableException,
			SessionErrorException, BEServerException {
		// The session check sits outside the try block, so SessionErrorException reaches the
		// caller, while any decode or queue failure below is only logged and the call returns
		// normally.
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid))
			throw new SessionErrorException();
		Message responseMsg = null;
		try {
			responseMsg = MessageFactory.decode(commandList);
			BEModule beServer = BEModule.getInstance();
			// Responses bypass dispatchMsg and always go to the single front response queue,
			// whatever their message class.
			beServer.getFrontRspMsgQueue().add2(responseMsg);
		} catch (Exception ex) {
			BEModule.BE_COMM_LOGGER.info(ex);
		}
	}

	public void put_Request(byte[] commandList, String reserve, String reserve2, String sessionid) throws IrrecognizableException,
			SessionErrorException, BEServerException {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid))
			throw new SessionErrorException();

		Message responseMsg = null;
		try {
			responseMsg = MessageFactory.decode(commandList);
			// put_Request and put_Notification share the same routing, since both hand the decoded
			// message to dispatchMsg.
			dispatchMsg(responseMsg);
		} catch (Exception ex) {
			BEModule.BE_COMM_LOGGER.info(ex);
		}
	}

	public void put_Notification(byte[] commandList, String reserve, String reserve2, String sessionid) throws IrrecognizableException,
			SessionErrorException, BEServerException {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid))
			throw new SessionErrorException();
		
		Message responseMsg = null;
		try {
			responseMsg = MessageFactory.decode(commandList);
			dispatchMsg(responseMsg);
		} catch (Exception ex) {
			BEModule.BE_COMM_LOGGER.info(ex);
		}
	}

	// 消息分发
	private void dispatchMsg(Message msg) {
		BEModule beServer = BEModule.getInstance();
		// Routes by the message's MOC so each kind gets its own queue: registration notices, BTS
		// download/reset/boot notices, calibration and anti-jamming results, calibration file
		// notices, and alarms. RPTBWInfoReq and any MOC not listed fall through to the general
		// front request queue. A null message would throw here and be logged by the calling
		// method.
		switch (msg.getMoc()) {
		case UTRegistrationNoti.MOC:
			beServer.getCpeRegistMsgQueue().add2(msg);
			break;
		case DownloadBTSSoftwareProgressNoti.MOC:
		case BTSResetNotification.MOC:
		case BTSDataDownloadNotification.MOC:
		case BTSBootUpNotification.MOC:
			beServer.getBtsdatadownloadNotiMsgQueue().add2(msg);
			break;
		case CalibrationResultGeneralNoti.MOC:
		case CalibrationResultCalDataNoti.MOC:
		case AntiJammingNoti.MOC:
			beServer.getCalibrationNotiMsgQueue().add2(msg);
			break;
		case CalibrationFileNotify.MOC:
			beServer.getBtsCalibrationFileNotiQueue().add2(msg);
			break;
		case AlarmNotification.MOC:
		case RptAlarm.MOC: //告警主动上报通知
			beServer.getAlarmNotiMsgQueue().add2(msg);
			break;
		case RPTBWInfoReq.MOC:
		default:
			beServer.getFrontReqMsgQueue().add2(msg);
		}
	}

	public void put_BTSStatus(String btsid, String ip, String status, String sessionid) throws IrrecognizableException, SessionErrorException,
			BEServerException {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid))
			throw new SessionErrorException();

		BTSStatusProcessor processor = new BTSStatusProcessor();
		processor.setBts_id(btsid);
		processor.setIp(ip);
		processor.setStatus(status);
		// Status updates run on the thread pool, so this call returns before the processor runs
		// and any processing error is not reported back to the front.
		ThreadPoolManager.getInstance().runIt(processor);
	}

	public byte[] registerBTS(byte[] commandList, String ip, String btsip, String sessionid, StringHolder reply) throws IrrecognizableException,
			SessionErrorException, BEServerException {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid))
			throw new SessionErrorException();

		try {
			// Reads four bytes from offset 2 of the command as an unsigned value used only for the
			// log line. A command shorter than six bytes throws here, which is caught below, so
			// nothing is queued.
			long moc = Message.decodeUnsignedLong(commandList, 2, 4);
			BEModule.BE_COMM_LOGGER.info("enter registerBTS" + Long.toHexString(moc));
			BTSRegisterProcessor processor = new BTSRegisterProcessor();
			processor.setCommand(commandList);
			processor.setIp(ip);
			processor.setBtsip(btsip);
			BEModule beServer = BEModule.getInstance();
			beServer.getBTSRegQueueue().add2(processor);
		} catch (Exception ex) {
			BEModule.BE_COMM_LOGGER.info(ex);
		}
		// The reply holder and the returned array are always empty, whether or not the processor
		// was queued, so the outcome of registration is never returned through this call.
		reply.value = "";
		return new byte[0];
	}

	public String registerFront(String ip, String username, String password, String ftpIp, int ftpPort, String ftpUsername, String ftpPassword) throws AuthErrorException,
			BEServerException {
		// Unlike the other entry points, there is no session check here; the processor is filled
		// from the arguments and its result string is returned on the caller's thread.
		FrontRegisterProcessor processor = new FrontRegisterProcessor();
		processor.setIp(ip);
		processor.setFtpIp(ftpIp);
		processor.setFtpPort(ftpPort);
		processor.setFtpUsername(ftpUsername);
		processor.setFtpPassword(ftpPassword);
		processor.setPassword(password);
		processor.setUsername(username);
		processor.setFtpPort(ftpPort);
		return processor.getResult();
	}

	public byte[] queryCpe(String reserve, String eid, String sessionid) throws IrrecognizableException, SessionErrorException, BEServerException {
		if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionid))
			throw new SessionErrorException();

		QueryCPEProcessor processor = new QueryCPEProcessor();
		processor.setEid(eid);
		// Runs on the caller's thread, so the caller waits for the CPE lookup result.
		return processor.getResult();
	}
	
	public String queryBtsByPid(String pid) {
		try {
			UTFlagID utFlagID = new UTFlagID();
			// The pid is parsed as hexadecimal, so "1A" gives 26. A non-hex string throws and the
			// method returns null, as it does for any other failure in the lookup, including a
			// null record.
			utFlagID.setPID(Long.parseLong(pid, 16));
			utFlagID.setUTFlagType(1);
			return String.valueOf(ServiceFactory.getInstance().getEmsSupportService().queryShlrUT(utFlagID).getBtsid());
		} catch (Exception ex) {
			return null;
		}
	}

	public void notifyswitch(String ip) throws IrrecognizableException, SessionErrorException, BEServerException {
		// No session check is made; the call has an effect only when the IP matches a known front,
		// and otherwise it does nothing.
		DtFront front = BEModule.getInstance().getBECRSStatus().getFrontByIP(ip);
		if (front != null) {
			TFlEvent event = new TFlEvent();
			// replaceAll treats "%s" as a regex and the ip as a replacement string; a plain dotted
			// IP has no $ or backslash, so it is inserted literally.
			event.setContent(BEUtil.getInstance().getAlarmResource(10007L).replaceAll("%s", ip));
			event.setEntityTypeId(new Long(0L));
			event.setFaultCode(new Long(10007L));
			// Type and severity are looked up from the fault code set on the line above, so that
			// setter must run before these two.
			event.setFaultType(AlarmCodeUtil.getType(event.getFaultCode()));
			event.setNeId(new Long(front.getID()));
			event.setSeverity(new Integer(AlarmCodeUtil.getSeverity(event.getFaultCode()).intValue()));
			event.setTime(new Long(System.currentTimeMillis()));
			// The finished event, stamped with the current time and tied to the front's ID as its
			// network element, is handed to fault processing.
			FaultProcessorFactory.process(event);
		}
	}
}
