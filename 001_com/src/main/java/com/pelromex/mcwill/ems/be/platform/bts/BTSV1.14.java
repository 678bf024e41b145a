package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCluster;
import com.pelromex.mcwill.ems.be.platform.data.BuConfSwitchParam;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.TConfSwitchParam;
import com.pelromex.mcwill.ems.dbEntity.TConfUtDebugUpload;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.front.datacomm.RollingFileLoggerManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ClusterConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ClusterConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTRunTimeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamGetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwitchParamGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtDebugUploadConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtDebugUploadConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtLinkModeConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UtLinkModeConfRsp;
import java.util.List;

/**
 * Version-1 BTS operations. Each one looks up the DtBTS, sends an encoded request through the
 * front at frontIP to btsIP, and tags it with a fresh transaction id used as the correlation
 * string.
 */
public class BTSV1 implements BTS {
	CommandSender sender;

	@Override
	public BTSUserCountRsp getBTSUserCounts(long beUserID) throws BERequestException {

		// The check and version steps run before the message is sent. A BTS that is not found
		// fails with error 1 before any request is built.
		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());

		if (caleBTS == null) {
			throw new BERequestException(1);
		}

		// check version
		checkVersion("UserCounts");
		int result = 0;
		// The boolean result of the configurability check is ignored here, so the request is sent
		// whether or not it passes.
		getCanConfiguration(caleBTS, beUserID, accountID);
		// try to get the object
		try {
			String frontIP = caleBTS.getFront().getIP();
			String btsIP = caleBTS.getIP();
			// the transaction id
			int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

			BTSUserCountRsp confRspMsg = new BTSUserCountRsp(null);
			// create the request message
			BTSUserCountReq msg = new BTSUserCountReq(null);
			msg.setBtsID(caleBTS.getID());
			msg.setTransID(trans_id);
			byte[] reqData = msg.encode();

			byte[] rspData =
			        sender.synconfig_bts(frontIP, btsIP, reqData,
			                String.valueOf(trans_id), true);

			confRspMsg.decode(rspData);

			// The control-table version is updated with the raw action result before that result
			// is checked, so failures are recorded too.
			updateTddConfControlTableVersion("UserCounts",
			        confRspMsg.getActionResult());

			// A nonzero action result becomes BERequestException(19, 0, result). The catch block
			// then passes it through convertException.
			if (confRspMsg.getActionResult() == 0) {

			} else {
				throw new BERequestException(19, 0,
				        confRspMsg.getActionResult());
			}

			// for log
			StringBuffer sb = new StringBuffer();
			sb.append(confRspMsg.toString());

			RollingFileLoggerManager.getInstance().loginfo("getBTSUserCounts", sb.toString());
			return confRspMsg;
		} catch (Exception e) {
			// Error code 16 moves a BTS from state 0 to state 1. Other states are left unchanged,
			// and the exception is always rethrown.
			BERequestException re = BTSGeneral.convertException(e);
			if (re.getError_code() == 16 && caleBTS != null
			        && caleBTS.getBTSState() == 0) {
				caleBTS.setBTSState(1);
			}
			throw re;
		}
	}

	@Override
	public synchronized GetUTRunTimeRsp getUTRunTimeRsp(long beUserID, long eid, long btsId)
	        throws BERequestException {

		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
		// getCanConfiguration is called before the null check, so it must accept a null BTS.
		getCanConfiguration(caleBTS, beUserID, accountID);

		int result = 0;

		if (caleBTS == null) {
			throw new BERequestException(1);
		}

		// try to get the object
		try {
			String frontIP = caleBTS.getFront().getIP();
			String btsIP = caleBTS.getIP();
			// the transaction id
			int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// the response message
			GetUTRunTimeRsp confRspMsg = new GetUTRunTimeRsp(null);

			// create the request message
			GetUTRunTimeReq msg = new GetUTRunTimeReq(null);
			msg.setBtsID(caleBTS.getID());
			msg.setEID(eid);
			msg.setTransID(trans_id);
			byte[] reqData = msg.encode();

			byte rspData[] =
			        sender.synconfig_bts(frontIP, btsIP, reqData,
			                String.valueOf(trans_id), true);

			confRspMsg.decode(rspData);

			if (confRspMsg.getActionResult() == 0) {

			} else {
				throw new BERequestException(19, 0,
				        confRspMsg.getActionResult());
			}

			return confRspMsg;

		} catch (Exception e) {
			BERequestException re = BTSGeneral.convertException(e);
			if (re.getError_code() == 16) {
				if (caleBTS != null && caleBTS.getBTSState() == 0) {
					caleBTS.setBTSState(1);
				}
				throw re;
			} else {
				throw re;
			}
		}

	}

	@Override
	public synchronized GetUtLinkModeRsp getUtLinkModeRsp(long beUserID, long eid, long btsId)
	        throws BERequestException {

		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(btsId);
		getCanConfiguration(caleBTS, beUserID, accountID);

		int result = 0;

		if (caleBTS == null) {
			throw new BERequestException(1);
		}

		// try to get the object
		try {
			String frontIP = caleBTS.getFront().getIP();
			String btsIP = caleBTS.getIP();
			// the transaction id
			int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// the response message
			GetUtLinkModeRsp confRspMsg = new GetUtLinkModeRsp(null);

			// create the request message
			GetUtLinkModeReq msg = new GetUtLinkModeReq(null);
			msg.setBtsID(caleBTS.getID());
			msg.setEID(eid);
			msg.setTransID(trans_id);
			byte[] reqData = msg.encode();

			byte rspData[] =
			        sender.synconfig_bts(frontIP, btsIP, reqData,
			                String.valueOf(trans_id), true);

			confRspMsg.decode(rspData);

			if (confRspMsg.getActionResult() == 0) {

			} else {
				throw new BERequestException(19, 0,
				        confRspMsg.getActionResult());
			}

			return confRspMsg;

		} catch (Exception e) {
			BERequestException re = BTSGeneral.convertException(e);
			if (re.getError_code() == 16) {
				if (caleBTS != null) {
					if (caleBTS.getBTSState() == 0) {
						caleBTS.setBTSState(1);
					}
					throw re;
				} else {
					throw re;
				}
			} else {
				throw re;
			}
		}

	}

	@Override
	public synchronized int syncConfUTDebugUpload(long userId, TConfUtDebugUpload data)
	        throws BERequestException {
		try {

			// Every outcome is logged. A success is logged with the BTS action result (0 or the
			// nonzero code), and any exception is logged as -2 before it is rethrown.
			int result = innelConfUTDebugUpload(userId, data);

			StringBuffer sbf = new StringBuffer();
			sbf.append("BTSID:");
			sbf.append(data.getBtsId());
			sbf.append("\n");
			sbf.append("EID:");
			sbf.append(data.getEid());

			BEUtil.getInstance().writeconflog(userId, new String(sbf.toString()),
			        "confutdebugupload", result, false, data.getEid(), Integer.valueOf(1));

			return result;

		} catch (BERequestException e) {
			// write to conf log
			StringBuffer sbf = new StringBuffer();
			sbf.append("BTSID:");
			sbf.append(data.getBtsId());
			sbf.append("\n");
			sbf.append("EID:");
			sbf.append(data.getEid());
			BEUtil.getInstance().writeconflog(userId, new String(sbf.toString()),
			        "confutdebugupload", -2, false, data.getEid(), Integer.valueOf(1));
			throw e;
		}
	}

	/**
	 * Returns the BTS action result directly, so a nonzero code is returned rather than thrown,
	 * unlike the get* queries.
	 */
	public int innelConfUTDebugUpload(long userId, TConfUtDebugUpload data) throws BERequestException {

		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(data.getBtsId());
		int flag = 0;
		boolean ifConfigable = getCanConfiguration(caleBTS, userId, accountID);

		if (ifConfigable) {
			try {
				String frontIP = caleBTS.getFront().getIP();
				String btsIP = caleBTS.getIP();
				// the transaction id
				int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				// the response message
				UtDebugUploadConfRsp confRspMsg = new UtDebugUploadConfRsp(null);

				// create the request message
				UtDebugUploadConfReq msg = new UtDebugUploadConfReq(null);
				msg.setEid(data.getEid());
				msg.setBtsID(caleBTS.getID());
				msg.setTransID(trans_id);
				msg.setSwitchFlag(data.getSwitchFlag());
				msg.setTimeLength(data.getTimeLength());
				byte[] reqData = msg.encode();

				byte rspData[] =
				        sender.synconfig_bts(frontIP, btsIP, reqData,
				                String.valueOf(trans_id), true);

				confRspMsg.decode(rspData);

				if (confRspMsg.getActionResult() == 0) {
					return 0;
				} else {
					return confRspMsg.getActionResult();
				}

			} catch (Exception e) {
				BERequestException re = BTSGeneral.convertException(e);
				if (re.getError_code() == 16) {
					if (caleBTS != null) {
						if (caleBTS.getBTSState() == 0) {
							caleBTS.setBTSState(1);
						}
						throw re;
					} else {
						throw re;
					}
				} else {
					throw re;
				}
			}
		} else {// if the BTS is not configurable

			if (caleBTS != null) {
				if (caleBTS.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
	}

	@Override
	public int syncConfUtLinkMode(long userId, TConfUtLinkMode data) throws BERequestException {
		try {
			int result = innelConfUtLinkMode(userId, data);

			StringBuffer sbf = new StringBuffer();
			sbf.append("BTSID:");
			sbf.append(data.getBtsId());
			sbf.append("\n");
			sbf.append("EID:");
			sbf.append(data.getEid());

			BEUtil.getInstance().writeconflog(userId, new String(sbf.toString()),
			        "confutlinkmode", result, false, data.getEid(), Integer.valueOf(1));

			return result;
		} catch (BERequestException e) {
			// write to conf log
			StringBuffer sbf = new StringBuffer();
			sbf.append("BTSID:");
			sbf.append(data.getBtsId());
			sbf.append("\n");
			sbf.append("EID:");
			sbf.append(data.getEid());
			BEUtil.getInstance().writeconflog(userId, new String(sbf.toString()),
			        "confutlinkmode", -2, false, data.getEid(), Integer.valueOf(1));
			throw e;
		}
	}

	public int innelConfUtLinkMode(long userId, TConfUtLinkMode data)
	        throws BERequestException {

		long accountID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(data.getBtsId());
		int flag = 0;
		boolean ifConfigable = getCanConfiguration(caleBTS, userId, accountID);

		if (ifConfigable) {
			try {
				String frontIP = caleBTS.getFront().getIP();
				String btsIP = caleBTS.getIP();
				// the transaction id
				int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				// the response message
				UtLinkModeConfRsp confRspMsg = new UtLinkModeConfRsp(null);

				// create the request message
				UtLinkModeConfReq msg = new UtLinkModeConfReq(null);
				msg.setEid(data.getEid());
				msg.setBtsID(caleBTS.getID());
				msg.setTransID(trans_id);
				msg.setLinkMode(data.getLinkMode());
				byte[] reqData = msg.encode();

				byte rspData[] =
				        sender.synconfig_bts(frontIP, btsIP, reqData,
				                String.valueOf(trans_id), true);

				confRspMsg.decode(rspData);

				if (confRspMsg.getActionResult() == 0) {
					return 0;
				} else {
					return confRspMsg.getActionResult();
				}

			} catch (Exception e) {
				BERequestException re = BTSGeneral.convertException(e);
				if (re.getError_code() == 16) {
					if (caleBTS != null) {
						if (caleBTS.getBTSState() == 0) {
							caleBTS.setBTSState(1);
						}
						throw re;
					} else {
						throw re;
					}
				} else {
					throw re;
				}
			}
		} else {// if the BTS is not configurable

			if (caleBTS != null) {
				if (caleBTS.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
	}

	@Override
	public TConfSwitchParam getHandoffParams() throws BERequestException {
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTS(getBTS_ID());

		if (caleBTS == null) {
			throw new BERequestException(1);
		}

		checkVersion("HandoffParametersSetting");

		int result = 0;
		// try to get the object
		try {
			String frontIP = caleBTS.getFront().getIP();
			String btsIP = caleBTS.getIP();
			// the transaction id
			int trans_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
			// the response message
			SwitchParamGetRsp rspMsg = new SwitchParamGetRsp(null);

			// create the request message
			SwitchParamGetReq msg = new SwitchParamGetReq(null);
			msg.setBtsID(caleBTS.getID());
			msg.setTransID(trans_id);
			byte[] reqData = msg.encode();

			byte rspData[] =
			        sender.synconfig_bts(frontIP, btsIP, reqData,
			                String.valueOf(trans_id), true);

			rspMsg.decode(rspData);

			updateTddConfControlTableVersion("HandoffParametersSetting",
			        rspMsg.getActionResult());

			if (rspMsg.getActionResult() == 0) {

			} else {
				throw new BERequestException(19, 0,
				        rspMsg.getActionResult());
			}

			// convert to dal object
			return BuConfSwitchParam.convert(rspMsg);

		} catch (Exception e) {
			BERequestException re = BTSGeneral.convertException(e);
			if (re.getError_code() == 16) {
				if (caleBTS != null && caleBTS.getBTSState() == 0) {
					caleBTS.setBTSState(1);
				}
				throw re;
			} else {
				throw re;
			}
		}
	}

	@Override
	public int syncconfHandoffParams(long userId, TConfSwitchParam input)
	        throws BERequestException {
		int result = 0;
		try {
			checkVersion("HandoffParametersSetting");
			result = confTConfSwitchParm(userId, input, null, true, true);
			updateTddConfControlTableVersion("HandoffParametersSetting", result);

			BEUtil.getInstance().writeconflog(userId, input, "confHandoffParams",
			        result, false, input.getId(), Integer.valueOf(0));

			return result;
		} catch (BERequestException e) {
			// write to conf log
			BEUtil.getInstance().writeconflog(userId, input, "confbtsreset", -2,
			        false, input.getId(), Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public int asyncconfHandoffParams(long userId, TConfSwitchParam input)
	        throws BERequestException {
		int result = 0;
		try {
			checkVersion("HandoffParametersSetting");
			result = confTConfSwitchParm(userId, input, null, false, true);
			updateTddConfControlTableVersion("HandoffParametersSetting", result);
			// if the request is failed,log it
			if (result == -1) {
				BEUtil.getInstance().writeconflog(userId, input, "confHandoffParams",
				        result, true, input.getId(), Integer.valueOf(0));
			}

			return result;
		} catch (BERequestException e) {
			// write to conf log
			BEUtil.getInstance().writeconflog(userId, input, "confbtsreset", -2, true,
			        input.getId(), Integer.valueOf(0));
			throw e;
		}
	}

	/**
	 * Pushes a handoff (switch) parameter set to the BTS found by NE id. is_sync picks a blocking
	 * send, or a send that registers a RequestTrans for the reply. save_config controls whether
	 * the outcome is written back through BuConfSwitchParam.
	 */
	protected int confTConfSwitchParm(long userId, TConfSwitchParam input,
	        List prefixList, boolean is_sync, boolean save_config) throws BERequestException {

		long beUserID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTSByNeID(input.getId());
		int fp_flag = 0;

		boolean ifConfigable = getCanConfiguration(caleBTS, userId, beUserID);
		int rspResult = 0;

		if (ifConfigable) {
			try {
				String frontIP = caleBTS.getFront().getIP();
				String btsIP = caleBTS.getIP();
				rspResult = BEModule.getInstance().getBECRSStatus().getTransactionID();

				SwitchParamConfRsp rspMsg = new SwitchParamConfRsp(null);
				SwitchParamConfReq reqMsg =
				        BuConfSwitchParam.convert(input, prefixList);

				reqMsg.setBtsID(caleBTS.getID());
				reqMsg.setTransID(rspResult);
				// Async path: the request goes out before the transaction is registered with
				// addTransaction. A response that arrives in between finds no registered
				// transaction for its id.
				if (!is_sync) {
					RequestTrans trans =
					        BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(
					                rspResult);
					byte[] reqData = reqMsg.encode();
					sender.request_bts(frontIP, btsIP, reqData, String.valueOf(trans
					        .getTransactionID()), true);

					// prepare the request transaction object
					trans.setConfigData(input);
					trans.setCurrentReqMsg(reqMsg);
					trans.setUserID(userId);
					trans.setVarParam(prefixList);

					BEModule.getInstance().getBECRSStatus().addTransaction(trans);

				} else {
					byte rspData[] =
					        sender.synconfig_bts(frontIP, btsIP, reqMsg.encode(),
					                String.valueOf(rspResult), true);

					rspMsg.decode(rspData);

					if (rspMsg.getActionResult() != 0) {
						return rspMsg.getActionResult();
					}
				}
			} catch (Exception e1) {
				// Error 16 from convertException marks the BTS state 1 if it was 0. The BE user's
				// own id gets the exception. Any other user gets fp_flag and -1 instead, so the
				// change is kept for a later push.
				BERequestException re = BTSGeneral.convertException(e1);
				if (re.getError_code() == 16) {
					if (caleBTS != null) {
						if (caleBTS.getBTSState() == 0) {
							caleBTS.setBTSState(1);
						}
						if (userId == beUserID) {
							throw re;
						} else {
							fp_flag = 1;
						}
					} else {
						if (userId == beUserID) {
							throw re;
						} else {
							fp_flag = 1;
						}
					}
				} else {
					throw re;
				}
			}
		} else {
			if (userId == beUserID) {
				if (caleBTS != null) {
					if (caleBTS.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				fp_flag = 1;
			}
		}

		// feed back the result
		if (save_config) {
			try {
				if (fp_flag == 1) {
					input.setConfigstatus(new Integer(1));
					BuConfSwitchParam.saveconfig(userId, input, prefixList);
				} else if (is_sync) {
					input.setConfigstatus(new Integer(0));
					BuConfSwitchParam.saveconfig(userId, input, prefixList);
				}
			} catch (Exception ex) {
				BEModule.BE_CONF_LOGGER.info(ex);
				if (userId != beUserID) {
					throw BTSGeneral.convertException(ex);
				}
			}
		}

		// The return value has three meanings: -1 means the push failed and was recorded in the
		// database, 0 means the sync push succeeded, and any other value is the async transaction
		// id. A nonzero BTS action result is returned earlier, in the sync branch, without saving.
		if (fp_flag == 1) {
			return -1;
		} else {
			if (is_sync) {
				return 0;
			} else {
				return rspResult;
			}
		}
	}

	@Override
	public int syncconfTConfCluster(long userId, TConfCluster input, List _vpatameterList)
	        throws BERequestException {
		try {
			checkVersion("ClusterConfiguration");

			int result = confTConfCluster(userId, input, _vpatameterList, true, true);
			updateTddConfControlTableVersion("ClusterConfiguration", result);

			BEUtil.getInstance().writeconflog(userId, input, "confcluster", result,
			        false, input.getId(), Integer.valueOf(0));

			return result;
		} catch (BERequestException e) {
			// write to conf log
			BEUtil.getInstance().writeconflog(userId, input, "confcluster", -2, false,
			        input.getId(), Integer.valueOf(0));
			throw e;
		}
	}

	@Override
	public int asyncconfTConfCluster(long userId, TConfCluster input, List _vpatameterList)
	        throws BERequestException {
		try {
			checkVersion("ClusterConfiguration");

			int result = confTConfCluster(userId, input, _vpatameterList, false, true);
			updateTddConfControlTableVersion("ClusterConfiguration", result);

			// if the request is failed,log it
			if (result == -1) {
				BEUtil.getInstance().writeconflog(userId, input, "confcluster", result,
				        true, input.getId(), Integer.valueOf(0));
			}

			return result;
		} catch (BERequestException e) {
			// write to conf log
			BEUtil.getInstance().writeconflog(userId, input, "confcluster", -2, true,
			        input.getId(), Integer.valueOf(0));
			throw e;
		}
	}

	/**
	 * Same flow as confTConfSwitchParm, for cluster configuration through BuConfCluster. Keep both
	 * in step when changing the error or save rules.
	 */
	protected int confTConfCluster(long userId, TConfCluster input,
	        List _vpatameterList, boolean is_sync, boolean save_config)
	        throws BERequestException {

		long beUserID = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS caleBTS = BEModule.getInstance().getBECRSStatus().getBTSByNeID(input.getId());
		int fp_flag = 0;

		boolean ifConfigable = getCanConfiguration(caleBTS, userId, beUserID);
		int rspResult = 0;

		if (ifConfigable) {
			try {
				String frontIP = caleBTS.getFront().getIP();
				String btsIP = caleBTS.getIP();
				rspResult = BEModule.getInstance().getBECRSStatus().getTransactionID();

				ClusterConfRsp rspMsg = new ClusterConfRsp(null);
				ClusterConfReq reqMsg =
				        BuConfCluster.convert(input, _vpatameterList);

				reqMsg.setBtsID(caleBTS.getID());
				reqMsg.setTransID(rspResult);
				if (!is_sync) {
					RequestTrans trans =
					        BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(
					                rspResult);
					byte[] reqData = reqMsg.encode();
					sender.request_bts(frontIP, btsIP, reqData, String.valueOf(trans
					        .getTransactionID()), true);

					// prepare the request transaction object
					trans.setConfigData(input);
					trans.setCurrentReqMsg(reqMsg);
					trans.setUserID(userId);
					trans.setVarParam(_vpatameterList);

					BEModule.getInstance().getBECRSStatus().addTransaction(trans);
				} else {
					byte rspData[] =
					        sender.synconfig_bts(frontIP, btsIP, reqMsg.encode(),
					                String.valueOf(rspResult), true);

					rspMsg.decode(rspData);
					if (rspMsg.getActionResult() != 0) {
						return rspMsg.getActionResult();
					}
				}
			} catch (Exception e1) {
				// Same error-16 handling as the switch-parameter path: only non-BE users get the
				// -1 fallback.
				BERequestException re = BTSGeneral.convertException(e1);
				if (re.getError_code() == 16) {
					if (caleBTS != null) {
						if (caleBTS.getBTSState() == 0) {
							caleBTS.setBTSState(1);
						}
						if (userId == beUserID) {
							throw re;
						} else {
							fp_flag = 1;
						}
					} else {
						if (userId == beUserID) {
							throw re;
						} else {
							fp_flag = 1;
						}
					}
				} else {
					throw re;
				}
			}
		} else {
			if (userId == beUserID) {
				if (caleBTS != null) {
					if (caleBTS.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				fp_flag = 1;
			}
		}

		// feed back the result
		if (save_config) {
			try {
				if (fp_flag == 1) {
					input.setConfigstatus(new Integer(1));
					BuConfCluster.saveconfig(userId, input, _vpatameterList);
				} else if (is_sync) {
					input.setConfigstatus(new Integer(0));
					BuConfCluster.saveconfig(userId, input, _vpatameterList);
				}
			} catch (Exception ex) {
				BEModule.BE_CONF_LOGGER.info(ex);
				if (userId != beUserID) {
					throw BTSGeneral.convertException(ex);
				}
			}
		}

		if (fp_flag == 1) {
			return -1;
		} else {
			if (is_sync) {
				return 0;
			} else {
				return rspResult;
			}
		}

	}
}
