package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.faultman.AlarmCodeUtil;
import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfWCPE;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.ConfNotSupportException;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.TConfRCPE;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdMonitorConfigDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgExReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgExRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPECfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetExReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetExRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.RCPEGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPECfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPECfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPEGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.WCPEGetRsp;
import java.util.List;

public class BTSV1 implements BTS{
	CommandSender sender;
	
	private long BTS_ID;
	
	@Override
	public void checkAndSyncConfig() throws BERequestException
	{
		// A BTS that is missing or not connected fails with code 1 before any check runs.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(BTS_ID);
		if (bts != null && bts.isConnected())
		{
			try
			{
				long beNE_ID = bts.getNeId();
				long beUserID = BEModule.getInstance().getConfig().getBEUserID();
				List tco = TDdMonitorConfigDAO.getInstance().findAll();
				TDdMonitorConfig tdd = null;
				Object TConfigOBJ[] = null;
				int iRet = 0;
				String swVer =  getSoftwareVersion();
				for (int i = 0; i < tco.size(); i++)
				{
					tdd = (TDdMonitorConfig)tco.get(i);
					// Check status 0 skips this config, 2 means check and then sync on a
					// difference, and any other nonzero value means check and alarm only.
					if (tdd.getCheckstatus().intValue() == 0)
						continue;
					if (!ServerConfConst.getInstance().isConfigSupportByConfId(
							getEntitytype(),
							tdd.getConfid(),
							swVer
					        		))
					continue;
					try
					{
						BTS.BE_CONF_CHECK_LOGGER.info("start check " + tdd.getConfid() + ", btsid:" + BTS_ID);
						TConfigOBJ = getVerifyResult(tdd.getConfid(), beNE_ID);
						String diff = (String)TConfigOBJ[0];
						// An empty diff means the BTS matches the stored config. Any difference
						// raises fault 10141 with the diff in its text, before any sync is tried.
						if (diff.equals(""))
						{
							BTS.BE_CONF_CHECK_LOGGER.info("check " + tdd.getConfid() + " ok, btsid:" + BTS_ID);
						}
						else
						{
							TFlEvent alarmTemp = new TFlEvent();
							alarmTemp.setContent(BEUtil.getInstance().getAlarmResource(10141L) + "-"+ tdd.getConfid() + "\r\n" + diff );
							alarmTemp.setEntityTypeId(new Long (0));
							alarmTemp.setFaultCode(new Long (10141));
							alarmTemp.setFaultType(AlarmCodeUtil.getType(alarmTemp.getFaultCode()));
							alarmTemp.setNeId(new Long (beNE_ID));
							alarmTemp.setSeverity(new Integer(6));
							alarmTemp.setTime(Long.valueOf(System.currentTimeMillis()));
							FaultProcessorFactory.process(alarmTemp);

							if (tdd.getCheckstatus().intValue() == 2)
							{
								BTS.BE_CONF_CHECK_LOGGER.info("check " + tdd.getConfid() +
										", find diffrence, btsid:" + BTS_ID + "\r\n" + diff 
										+ "\r\n" + "start sync");
								// Element 1 of the verify result is handed to the sync as its
								// data. The return value -1 means the BTS is not connected, 0
								// means success, and anything else is a BTS error code.
								iRet = syncByConfId(tdd.getConfid(), TConfigOBJ[1], beUserID);
								if (iRet == -1)
								{
									BTS.BE_CONF_CHECK_LOGGER.info("sync " + tdd.getConfid() + " failed, bts not connected, btsid:" + BTS_ID);
								}
								else if (iRet == 0)
								{
									BTS.BE_CONF_CHECK_LOGGER.info("sync " + tdd.getConfid() + " successful, btsid:" + BTS_ID);
								}
								else
								{
									BTS.BE_CONF_CHECK_LOGGER.info("sync " + tdd.getConfid() + " failed, bts return error code[" + iRet + "], btsid:" + BTS_ID);
								}
							}
							else
							{
								BTS.BE_CONF_CHECK_LOGGER.info("check " + tdd.getConfid() +
										", find diffrence, btsid:" + BTS_ID + "\r\n" + diff
										+ "\r\n");								
							}							
						}
					}
					catch (ConfNotSupportException t_ex)
					{
						BTS.BE_CONF_CHECK_LOGGER.info(t_ex);
					}
					catch (BERequestException t_ex)
					{
						// Error code 0 on a request exception is logged as a request timeout.
						// Every per-config exception is caught here, so one failing config does
						// not stop the loop.
						if (t_ex.getError_code() == 0)
						{
							BTS.BE_CONF_CHECK_LOGGER.info(tdd.getConfid() + ", bts request timeout , btsid:" + BTS_ID + "\r\n");
						}
						else
						{
							BTS.BE_CONF_CHECK_LOGGER.info(t_ex);
						}
					}
					catch (Exception t_ex)
					{
						BTS.BE_CONF_CHECK_LOGGER.info(t_ex);
					}
				}
			}
			catch (Exception t_ex) 
			{
				BTS.BE_CONF_CHECK_LOGGER.info(t_ex);
				throw BTSGeneral.convertException(t_ex, false);
			}
		}
		else
		{
			throw new BERequestException(1);
		}
	}
	
	/**
	 * Shared body of the WCPE sync and async paths. Returns -1 when the BTS is unreachable and the
	 * caller is not the BE user, the BTS action result when a synchronous reply is nonzero, 0 on
	 * synchronous success, and the transaction id when sent asynchronously.
	 */
	protected int confTConfWCPE(long UserID, TConfWCPE confData, List vsList,boolean Synchronized,boolean needDBWrite)
	throws BERequestException
	{		
		boolean isDown = false;
		long beUserID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(confData.getId());
		int iTransID = 0;
		if (getCanConfiguration(bts, UserID, beUserID))
		{
			WCPECfgRsp rspMSG = null;
			try
			{
				String frontIP = bts.getFront().getIP();
				String btsIP = bts.getIP();
				iTransID =  BEModule.getInstance().getBECRSStatus().getTransactionID();
				rspMSG = new WCPECfgRsp(null);
				WCPECfgReq reqMSG = BuConfWCPE.convert(confData, vsList); 
				reqMSG.setBtsID(bts.getID());
				reqMSG.setTransID(iTransID);
				
				if (Synchronized==false)
				{
					// The transaction object is filled in and registered only after request_bts
					// returns, so if sending throws, no transaction is added for this id.
					RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(iTransID);
					sender.request_bts(frontIP, btsIP, reqMSG.encode(),
							String.valueOf(trans.getTransactionID()), true);
					trans.setConfigData(confData);
					trans.setCurrentReqMsg(reqMSG);
					trans.setUserID(UserID);
					trans.setVarParam(vsList);
					BEModule.getInstance().getBECRSStatus().addTransaction(trans);
				}
				else
				{
					byte[] msgBody =  sender.synconfig_bts(frontIP, btsIP, reqMSG.encode(), String.valueOf(iTransID), true);
					rspMSG.decode(msgBody);
					if (rspMSG.getActionResult()!=0)
					{
						// Returning here skips the database write below, so a rejected synchronous
						// config leaves the stored config status unchanged.
						return rspMSG.getActionResult();	 
					}
				}
			}
			catch (Exception t_Ex)
			{
				BERequestException t_btsEX = BTSGeneral.convertException(t_Ex);
				// Error code 16 is treated as the BTS being down: the BTS state moves from 0 to 1,
				// and only the BE user gets the exception; other users fall through so their
				// config is saved with status 1.
				if (t_btsEX.getError_code() == 16)
				{
					isDown = true;
					if(bts!=null&&bts.getBTSState()==0){
						bts.setBTSState(1);
					}
					if (UserID == beUserID)
						throw t_btsEX;
				}
				else
				{
					throw t_btsEX;
				}
			}
		}
		else
		{
			// A BE user request fails at once when the BTS cannot be configured: code 2 when the
			// front is disconnected, code 1 otherwise. Other users fall through with isDown set.
			if (UserID == beUserID)
			{
				if (bts==null)
				{
					throw new BERequestException(1);
				}
				else if (!bts.getFront().isConnected())
					throw new BERequestException(2);
				else
				{
					throw new BERequestException(1);
				}
			}
			isDown = true;
		}
		// Status 1 marks the config as pending because the BTS was down, and status 0 marks it as
		// applied. An asynchronous send that went out is not saved here at all.
		if(needDBWrite){
			try{
				if (isDown == true)
					{
						confData.setConfigstatus(new Integer(1));
						BuConfWCPE.saveconfig(confData);

					}
					else if (Synchronized==true)
					{
						confData.setConfigstatus(new Integer(0));
						BuConfWCPE.saveconfig(confData);
					}
				
			}catch (Exception t_EX)
				{
					BEModule.BE_CONF_LOGGER.info(t_EX);
					// A save failure is only logged for the BE user, but it is rethrown to other
					// users.
					if (UserID != beUserID)
						throw BTSGeneral.convertException(t_EX);
				}
			}
		if (isDown == true)
			return -1;
		else if (Synchronized == true)
			return 0;
		else
			return iTransID;
	}
	
	@Override
	public TConfWCPE getWCPE() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null)
			throw new BERequestException(1);
		else
		{
			try
			{
				String frontIP = bts.getFront().getIP();
				String btsIP = bts.getIP();
				int iTransID =  BEModule.getInstance().getBECRSStatus().getTransactionID();
				WCPEGetRsp rspMSG = new WCPEGetRsp(null);
				
				WCPEGetReq reqMSG = new WCPEGetReq(null);
				reqMSG.setBtsID(bts.getID());
				reqMSG.setTransID(iTransID);
				byte[] msgBody = sender.synconfig_bts(frontIP, btsIP, reqMSG.encode(), String.valueOf(iTransID), true);
				rspMSG.decode(msgBody);
				if (rspMSG.getActionResult()==0)
				{
					return BuConfWCPE.convert(rspMSG);
				}
				else
				{
					// Code 19 carries the BTS action result as its third argument.
					throw new BERequestException(19, 0,
							rspMSG.getActionResult());
				}
			}
			catch (Exception t_Ex)
			{
				BERequestException t_btsEX = BTSGeneral.convertException(t_Ex);
				// Code 16 marks the BTS state as 1 when it was 0, but the read still fails with
				// the exception.
				if (t_btsEX.getError_code() == 16)
				{
					if(bts!=null&&bts.getBTSState()==0){
						bts.setBTSState(1);
					}
				}
				throw t_btsEX;
			}
		}
	}

	/**
	 * Same contract as confTConfWCPE, plus the extended RCPE message. A failure in that second
	 * step does not undo the base config. Instead it is kept in t_btsEX2, the config is still
	 * saved with a flag showing whether the extension succeeded, and then it is thrown.
	 */
	protected int confTConfRCPE(long UserID, TConfRCPE confData,boolean Synchronized,boolean needDBWrite)
	throws BERequestException
	{		
		boolean isDown = false;
		long beUserID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(confData.getId());
		BERequestException t_btsEX2 = null;
		int iTransID = 0;
		if (getCanConfiguration(bts, UserID, beUserID))
		{
			RCPECfgRsp rspMSG = null;
			try
			{
				String frontIP = bts.getFront().getIP();
				String btsIP = bts.getIP();
				iTransID =  BEModule.getInstance().getBECRSStatus().getTransactionID();
				// Validation runs inside the try, so a rejected config goes through
				// convertException like a send failure.
				BuConfWCPE.validateRCPE(confData);
				rspMSG = new RCPECfgRsp(null);
				RCPECfgReq reqMSG = BuConfWCPE.convert(confData); 
				reqMSG.setBtsID(bts.getID());
				reqMSG.setTransID(iTransID);
				
				if (Synchronized==false)
				{
					RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(iTransID);
					sender.request_bts(frontIP, btsIP, reqMSG.encode(),
							String.valueOf(trans.getTransactionID()), true);
					trans.setConfigData(confData);
					trans.setCurrentReqMsg(reqMSG);
					trans.setUserID(UserID);
					trans.setVarParam(null);
					BEModule.getInstance().getBECRSStatus().addTransaction(trans);
				}
				else
				{
					byte[] msgBody =  sender.synconfig_bts(frontIP, btsIP, reqMSG.encode(), String.valueOf(iTransID), true);
					rspMSG.decode(msgBody);
					if (rspMSG.getActionResult()!=0)
					{
						return rspMSG.getActionResult();	 
					}
					else 
					{
							//下发RCPE的扩充配置信息
							if (ServerConfConst.getInstance().isConfigSupportByConfId(
									getEntitytype(),
									"rcpe+_config",
									getSoftwareVersion()))
							{
								RCPECfgExReq reqMSG1 = BuConfWCPE.convertEx(confData);
								RCPECfgExRsp rspMSG1 = new RCPECfgExRsp(null);
								reqMSG1.setBtsID(bts.getID());
								reqMSG1.setTransID(iTransID);
								try
								{
								msgBody =  sender.synconfig_bts(frontIP, btsIP, reqMSG1.encode(), String.valueOf(iTransID), true);
								rspMSG1.decode(msgBody);
								int iRet = rspMSG1.getActionResult(); 
								updateTddConfControlTableVersion("rcpe+_config",iRet);
								if (iRet != 0)
								{
									// Results 2, 4 and 5 from the extended request count as
									// success, so t_btsEX2 stays null.
									if (iRet == 2 || iRet == 4 || iRet == 5)
									{
										// accepted results
									}
									else
									{
										t_btsEX2 = new BERequestException(19, 1991,
												rspMSG1.getActionResult());
									}
								}
								}
								catch (Exception t_ex)
								{
									t_btsEX2 = BTSGeneral.convertException(t_ex);
									// Entity type 1991 tags the error as coming from the extended
									// step, the same tag used for a nonzero result above.
									t_btsEX2.setEntity_type(1991);
								}
							}
					}
				}
			}
			catch (Exception t_Ex)
			{
				BERequestException t_btsEX = BTSGeneral.convertException(t_Ex);
				if (t_btsEX.getError_code() == 16)
				{
					isDown = true;
					if(bts!=null&&bts.getBTSState()==0){
						bts.setBTSState(1);
					}
					if (UserID == beUserID)
						throw t_btsEX;
				}
				else
				{
					throw t_btsEX;
				}
			}
		}
		else
		{
			if (UserID == beUserID)
			{
				if (bts==null)
				{
					throw new BERequestException(1);
				}
				else if (!bts.getFront().isConnected())
					throw new BERequestException(2);
				else
				{
					throw new BERequestException(1);
				}
			}
			isDown = true;
		}

		if(needDBWrite){
			try{
				if (isDown == true) {
					confData.setConfigstatus(new Integer(1));
					BuConfWCPE.saveconfig(confData, t_btsEX2 == null);
				} else if (Synchronized == true) {
					confData.setConfigstatus(new Integer(0));
					BuConfWCPE.saveconfig(confData, t_btsEX2 == null);
				}
			}catch (Exception t_EX)
				{
					BEModule.BE_CONF_LOGGER.info(t_EX);
					if (UserID != beUserID)
						throw BTSGeneral.convertException(t_EX);
				}
		}
		// This is thrown only after the database write, so the base config is saved even when the
		// extended step fails.
		if (t_btsEX2 != null)
			throw t_btsEX2;
		if (isDown == true)
			return -1;
		else if (Synchronized == true)
			return 0;
		else
			return iTransID;
	}


	@Override
	public TConfRCPE getRCPE() throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());
		if (bts == null)
			throw new BERequestException(1);
		else
		{
			try
			{
				String frontIP = bts.getFront().getIP();
				String btsIP = bts.getIP();
				int iTransID =  BEModule.getInstance().getBECRSStatus().getTransactionID();
				RCPEGetRsp rspMSG = new RCPEGetRsp(null);
				
				RCPEGetReq reqMSG = new RCPEGetReq(null);
				reqMSG.setBtsID(bts.getID());
				reqMSG.setTransID(iTransID);
				byte[] msgBody = sender.synconfig_bts(frontIP, btsIP, reqMSG.encode(), String.valueOf(iTransID), true);
				rspMSG.decode(msgBody);
				if (rspMSG.getActionResult()==0)
				{
					RCPEGetExRsp rspMSG2 = null;
						// The extended read uses the same transaction id. When it is not
						// supported, rspMSG2 stays null and the conversion gets only the base
						// response.
						if (ServerConfConst.getInstance().isConfigSupportByConfId(
								getEntitytype(),
								"rcpe+_config",
								getSoftwareVersion()))
						{
							rspMSG2 = new RCPEGetExRsp(null);
							RCPEGetExReq reqMSG2 = new RCPEGetExReq(null);
							reqMSG2.setBtsID(bts.getID());
							reqMSG2.setTransID(iTransID);
							msgBody = sender.synconfig_bts(frontIP, btsIP, reqMSG2.encode(), String.valueOf(iTransID), true);
							rspMSG2.decode(msgBody);
							updateTddConfControlTableVersion("rcpe+_config",rspMSG2.getActionResult());
							if (rspMSG2.getActionResult() != 0)
							{
								throw new BERequestException(19, 0,
										rspMSG2.getActionResult());
							}
						}
					return BuConfWCPE.convert(rspMSG,rspMSG2);
				}
				else
				{
					throw new BERequestException(19, 0,
							rspMSG.getActionResult());
				}
			}
			catch (Exception t_Ex)
			{
				BERequestException t_btsEX = BTSGeneral.convertException(t_Ex);
				if (t_btsEX.getError_code() == 16)
				{
					if(bts!=null&&bts.getBTSState()==0){
						bts.setBTSState(1);
					}
				}
				throw t_btsEX;
			}
		}
	}
	
	/**
	 * synchronized keeps configuration calls on this BTS object one at a time. The version check
	 * and the control-table update both use the same config id.
	 */
	@Override
	public synchronized int syncconfTConfWCPE(long UserID, TConfWCPE confData, List vsList) throws BERequestException
	{
		try
		{
			checkVersion("WCPEConfig");
			int result =  confTConfWCPE(UserID, confData, vsList, true, true);
			updateTddConfControlTableVersion("WCPEConfig",result);
			BEUtil.getInstance().writeconflog(UserID, confData, "wcpe", result, false,confData.getId(),Integer.valueOf(0));
			return result;
		}catch(BERequestException e){
			// Any failure, including a failed version check, is logged with result -2.
			BEUtil.getInstance().writeconflog(UserID, confData, "wcpe", -2, false,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public synchronized int syncconfTConfRCPE(long UserID, TConfRCPE confData) throws BERequestException
	{
		try
		{
			checkVersion("RCPEConfig");
			int result =  confTConfRCPE(UserID, confData, true, true);
			updateTddConfControlTableVersion("RCPEConfig",result);
			BEUtil.getInstance().writeconflog(UserID, confData, "rcpe", result, false,confData.getId(),Integer.valueOf(0));
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(UserID, confData, "rcpe", -2, false,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public synchronized int asyncconfTConfWCPE(long userID, TConfWCPE confData, List v_btsparam) throws BERequestException {
		try
		{
			checkVersion("WCPEConfig");
			int result = confTConfWCPE(userID, confData, v_btsparam, false, true);
			updateTddConfControlTableVersion("WCPEConfig",result);
			// In async mode, conflog is written only when the connection failed; a request that
			// went out is presumably logged when its reply is handled.
			if (result==-1){
				//异步模式下仅当连接不成功时才写conflog
				BEUtil.getInstance().writeconflog(userID, confData, "wcpe", result, true,confData.getId(),Integer.valueOf(0));
			}
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(userID, confData, "wcpe", -2, true,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public synchronized int asyncconfTConfRCPE(long userID, TConfRCPE confData) throws BERequestException {
		try
		{
			checkVersion("RCPEConfig");
			int result = confTConfRCPE(userID, confData, false, true);
			updateTddConfControlTableVersion("RCPEConfig",result);
			if (result==-1){
				//异步模式下仅当连接不成功时才写conflog
				BEUtil.getInstance().writeconflog(userID, confData, "rcpe", result, true,confData.getId(),Integer.valueOf(0));
			}
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(userID, confData, "rcpe", -2, true,confData.getId(),Integer.valueOf(0));
			throw e;
		}		
	}
	
	@Override
	public synchronized int syncconfTConfPowerSaving(long UserID, TConfPowerSaving confData, List vsList) throws BERequestException
	{
		try
		{
			checkVersion("PowerSavingConfig");
			int result =  confTConfPowerSaving(UserID, confData, vsList, true, true);
			updateTddConfControlTableVersion("PowerSavingConfig",result);
			BEUtil.getInstance().writeconflog(UserID, confData, "powersaving", result, false, confData.getId(), Integer.valueOf(0));
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(UserID, confData, "powersaving", -2, false,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}
	
	@Override
	public synchronized int asyncconfTConfPowerSaving(long userID, TConfPowerSaving confData, List vsList) throws BERequestException
	{
		try
		{
			checkVersion("PowerSavingConfig");
			int result = confTConfPowerSaving(userID, confData, vsList, false, true);
			updateTddConfControlTableVersion("PowerSavingConfig",result);
			if (result == -1){
				BEUtil.getInstance().writeconflog(userID, confData, "powersaving", result, true, confData.getId(),Integer.valueOf(0));
			}
			return result;
		}catch(BERequestException e){
			BEUtil.getInstance().writeconflog(userID, confData, "powersaving", -2, true,confData.getId(),Integer.valueOf(0));
			throw e;
		}
	}
}
