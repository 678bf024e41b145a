/*
 * Registers a BTS before initialization. doAction sends a synchronous registration request through
 * the front and decodes the reply. From the reply's boot-up data source and running state, it
 * publishes a status to the front and sets the BTS state. receiveMsg and doAction share goingInit
 * and dataDownloadMsg: a data-download notification that arrives before a source-1 reply is stored
 * and acted on once that reply comes, and one that arrives afterwards moves the BTS straight to
 * state 3. Failed replies raise alarm 10003 through the fault processor and set state 1.
 */
package com.pelromex.mcwill.ems.be.front.btsregist;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.front.corba.FrontServerException;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSDataDownloadNotification;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSRegistRsp;

public class BtsBeforeInitState extends AbstractBtsState {
	CommandSender sender = null;

	// 在等待初始化状态时，收到数据下载消息
	private Message dataDownloadMsg;
	/**
	 * Set by the constructor or by a source-1 registration reply, and read by receiveMsg; volatile
	 * so that a write on one thread is seen by the other.
	 */
	private volatile boolean goingInit = false; // 表示进入INITIALIZING状态

	/*
	 * 由于基站上报不一定可以收到，所以我们不能假定收到了上报消息就可以进行初始化
	 * 
	 */
	public BtsBeforeInitState(DtBTS bts,boolean goingInit) {
		// Passing goingInit as true makes a later download notification set state 3 at once
		// instead of being stored.
		super(bts);
		sender = new CommandSender();
		dataDownloadMsg = null;
		this.goingInit = goingInit;
	}

	/**
	 * 收到消息的处理 doAction会向基站发出BTS注册请求，
	 * 基站申请注册，起初是处于离线状态停留在这里。等待初始化，有两种方式恢复三令入初始化状态，
	 * 一种是收到基站上报申请，一种是收到注册请求返回消息后。
	 */
	public BtsBeforeInitState(DtBTS bts) {
		super(bts);
		sender = new CommandSender();
		dataDownloadMsg = null;
		this.goingInit = false;
	}
	

	public void receiveMsg(Message msg) {
		// Messages other than data-download notifications are ignored in this state.
		if (msg.getMoc() == BTSDataDownloadNotification.MOC) {
			if (goingInit == false) {
				// 保存该消息,以便于在进行初始化时，使用
				dataDownloadMsg = msg;
			} else {
                           try
                       {
                               // A failure here is logged and not rethrown, so message handling
                               // carries on.
                               dtBts.setBTSState(3);
                           }
                               catch (Exception ex)
			      {
		                BEModule.BE_SYS_LOGGER.info(ex);
			      }
			}
		}
	}

	public void doAction(BtsState oldState) {
		try {
			// 发出注册请求,检查是否能发起初始化,
			BTSRegistReq btsReq = new BTSRegistReq(null);
			// One transaction ID serves both as the request's ID and, as text, as the key passed
			// to synconfig_bts for every send below.
			int transactionid = BEModule.getInstance().getBECRSStatus().getTransactionID();
			btsReq.setBtsID(dtBts.getID());
			btsReq.setTransID(transactionid);
			byte[] encryptedsessionId = checkBTSRegist();
			btsReq.setResult(0);
			btsReq.setEncryptedsessionId(encryptedsessionId);
			BTSRegistRsp btsRsp = new BTSRegistRsp(null);
			btsReq.setBtsPubIpAddress(Message.convertIpStrtoULong(dtBts.getBtsPublicIp()));           
			btsReq.setBtsPubPortnum(dtBts.getBtsPublicPort());
                    // The encoded request goes via the front's IP to the BTS IP, and the returned
                    // bytes are decoded into btsRsp; a decode failure ends up in the
                    // MsgDecodeException handler.
                    btsRsp.decode(sender.synconfig_bts(dtBts.getFront().getIP(), dtBts.getIP(), btsReq.encode(), String.valueOf(transactionid),true));
                    if (btsRsp.getActionResult() == 0 && encryptedsessionId != null) {
					dtBts.setBtsBootupDatasource(btsRsp.getBtsBootUpDatasource());
					// Records when a successful reply arrived.
					dtBts.setReceiveRegisterRspTime(System.currentTimeMillis());
					// Boot-up source 1: init may start, so status 3 is published and goingInit
					// lets later download notifications act at once.
					if (btsRsp.getBtsBootUpDatasource() == 1) {
						goingInit = true;
						sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 
									3, dtBts
											.getBtsPublicIp(), dtBts
											.getBtsPublicPort(),
									Message.convertIpStrtoULong(dtBts
											.getSoftwareversion()),true);
						// 在注册请求成功之后，可能会收到前面基站上报而来的数据请求，
						// 这里表示曾经有收到上报而来的申请，如果此时不为null
						// 那么可以及时的修改状态为以前收到的申请，并进行初始化
						
						if(dataDownloadMsg!=null)
						{
							// A notification stored before this reply is acted on now rather than
							// lost.
							dtBts.setBTSState(3);
						}
						
					} else if (btsRsp.getBtsBootUpDatasource() == 0) {
						// Source 0 with a running state other than 1: poll the BTS again until it
						// reports running state 1.
						if(btsRsp.getBTSRunningState() != 1){
							int tryNum = 1;
							boolean b = false;
							// Up to three retries, each after a 1500 ms sleep; for example,
							// running state 1 on the second retry gives b true after about 3 s,
							// and no success by tryNum 3 gives b false after about 4.5 s.
							while(true){
								try{
									Thread.sleep(1500);
								}catch(Exception ex){
								      ex.printStackTrace();
								}
								btsRsp.decode(sender.synconfig_bts(dtBts.getFront().getIP(), dtBts.getIP(),
			                                                btsReq.encode(), String.valueOf(transactionid),true));
								// A failed retry raises the alarm, sets status and state 1, and
								// leaves doAction.
								if (btsRsp.getActionResult() != 0 || encryptedsessionId == null) {    
									alarmSync(dtBts.getID(), "-"+BEUtil.getInstance().getErrorCodeDesc(btsRsp.getActionResult()));
									if (dtBts != null) {
										sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 
										    1, dtBts
												    .getBtsPublicIp(), dtBts
												    .getBtsPublicPort(),
										Message.convertIpStrtoULong(dtBts
												    .getSoftwareversion()),true);
										dtBts.setBTSState(1);
									}
									return ;
								}
								// If the source changes away from 0 during polling, state 1 is set
								// without an alarm.
								if(btsRsp.getBtsBootUpDatasource()!=0){
									if (dtBts != null) {
										sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 
											    1, dtBts
													    .getBtsPublicIp(), dtBts
													    .getBtsPublicPort(),
												Message.convertIpStrtoULong(dtBts
														    .getSoftwareversion()),true);
											    dtBts.setBTSState(1);
									}
									return ;
								}
								if (btsRsp.getBTSRunningState() == 1) {
									b = true;
									break;
								}
								if(tryNum == 3){
									b = false;
									break;
								}
								tryNum++;
							}
							if(b){
								sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 
												0, dtBts
													.getBtsPublicIp(), dtBts
													.getBtsPublicPort(),
							    Message.convertIpStrtoULong(dtBts
										.getSoftwareversion()),true);
								dtBts.setBTSState(0);
							}
							else{
								// Retries are used up without running state 1, so the BTS falls
								// back to state 1.
								if (dtBts != null) {
									sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 
									    1, dtBts
											    .getBtsPublicIp(), dtBts
											    .getBtsPublicPort(),
									Message.convertIpStrtoULong(dtBts
											    .getSoftwareversion()),true);
									dtBts.setBTSState(1);
								}
							}
						}
						else{
							// Already in running state 1, so status 0 is set with no polling.
							sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 
											0, dtBts
												.getBtsPublicIp(), dtBts
												.getBtsPublicPort(),
						    Message.convertIpStrtoULong(dtBts
									.getSoftwareversion()),true);
							dtBts.setBTSState(0);
						}
					} else if (btsRsp.getBtsBootUpDatasource() == 255) {
						sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 
										0, dtBts
											.getBtsPublicIp(), dtBts
											.getBtsPublicPort(),
					    Message.convertIpStrtoULong(dtBts
								.getSoftwareversion()),true);
						dtBts.setBTSState(0);
					} else {
						// Any other source value is only logged, and the BTS state is left
						// unchanged.
						BEUtil.logInterface(BEModule.getBeIfLogger(), "leave bts register, front ip:" + dtBts.getFront().getIP() +
	                                ",btsip:" + dtBts.getIP() + ",sessionId:" + encryptedsessionId);
					}
                    } else {
					// The alarm text is "-" followed by the description of the reply's error code.
					alarmSync(dtBts.getID(), "-" + BEUtil.getInstance().getErrorCodeDesc(btsRsp.getActionResult()));
					if (dtBts != null) {
						sender.putBTSStatus(dtBts.getFront().getIP(), dtBts.getID(), 
									1, dtBts
											.getBtsPublicIp(), dtBts
											.getBtsPublicPort(),
								Message.convertIpStrtoULong(dtBts.getSoftwareversion()),true);
						dtBts.setBTSState(1);
					}
				}
                }catch (MsgDecodeException mex) {
			BEModule.BE_SYS_LOGGER.info(mex);
		} catch (FrontServerException fex) {
			BEModule.BE_SYS_LOGGER.warning("BtsBeforeInitState.doAction:"+fex.toString());
		} catch (Exception ex) {
			BEModule.BE_SYS_LOGGER.info(ex);
		}
	}
	
	/**
	 * Returns the default-charset bytes of a fixed 32-character string, which is sent as the
	 * request's session id field.
	 */
	private byte[] checkBTSRegist(){
		String pwd="12345678901234567890123456789012";
		return (pwd.getBytes());
	}
	
	/**
	 * Clears the shared fields so that a reused instance neither acts on a stale notification nor
	 * starts with goingInit set.
	 */
	public void onLeave() {
	          dataDownloadMsg = null;
		goingInit = false;
	}
	
	/**
	 * Builds fault event 10003 for the given network element, with the alarm resource text for
	 * that code followed by content, and hands it to the fault processor.
	 */
	private void alarmSync(long neID, String content){
	          TFlEvent tfle = new TFlEvent();
	          tfle.setContent(BEUtil.getInstance().getAlarmResource(10003L) + content);
	          tfle.setEntityTypeId(new Long(0));
	          tfle.setFaultCode(new Long(10003L));
	          // Type and severity are looked up from the fault code, so setFaultCode must run
	          // before these two lines.
	          tfle.setFaultType(AlarmCodeUtil.getType(tfle.getFaultCode()));
	          tfle.setNeId(new Long(neID));
	          tfle.setSeverity(new Integer(AlarmCodeUtil.getSeverity(tfle.getFaultCode()).intValue()));
	          tfle.setTime(new Long(System.currentTimeMillis()));
	          FaultProcessorFactory.process(tfle);
	 }

}
