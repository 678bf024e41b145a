package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.Transaction;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAcl;
import com.pelromex.mcwill.ems.be.platform.data.BuConfBtsreset;
import com.pelromex.mcwill.ems.be.platform.data.BuVlan;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfAclTotal;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.dbEntity.TConfVlan;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ACLConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSResetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.QinqTagConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.VlanGroupConfRsp;
import java.util.List;

/**
 * Sends reset, ACL, VLAN and environment-monitor requests to a BTS through its front, and stores
 * the resulting configuration state. The sync paths wait for the BTS response; the async paths
 * register a transaction and return its ID.
 */
public class BTSV1 implements BTS {

	CommandSender		sender;

	@Override
	public synchronized int syncconfTConfBtsreset(long user_id, TConfBtsreset tconfBtsreset, List l_varparam)
			throws BERequestException {

		// The reset operation returns the BTS action result. 0 means success, -1 means the config
		// was stored as failed, and any other value is the BTS's own error code. Every outcome is
		// logged, and an exception is logged as -2 before it is rethrown.
		try {
			checkVersion("BTSReset");
			int action_success = confTConfBtsreset(user_id, tconfBtsreset, l_varparam, true);

			updateTddConfControlTableVersion("BTSReset", action_success);

			BEUtil.getInstance().writeconflog(user_id, tconfBtsreset, "confbtsreset", action_success, false,
					tconfBtsreset.getId(), new Integer(0));

			return action_success;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfBtsreset, "confbtsreset", -2, false, tconfBtsreset.getId(),
					new Integer(0));

			throw ex;
		}
	}

	@Override
	public synchronized int asyncconfTConfBtsreset(long user_id, TConfBtsreset tconfBtsreset, List l_varparam)
			throws BERequestException {

		// The reset operation returns a transaction ID, or -1 when the config was stored as
		// failed. Only -1 and exceptions are logged here, with -2 logged for an exception.
		try {
			checkVersion("BTSReset");

			int transaction_id = confTConfBtsreset(user_id, tconfBtsreset, l_varparam, false);

			updateTddConfControlTableVersion("BTSReset", transaction_id);

			if (transaction_id == -1) {
				BEUtil.getInstance().writeconflog(user_id, tconfBtsreset, "confbtsreset", transaction_id, true,
						tconfBtsreset.getId(), new Integer(0));
			}

			return transaction_id;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfBtsreset, "confbtsreset", -2, true, tconfBtsreset.getId(),
					new Integer(0));

			throw ex;
		}
	}

	/**
	 * A shared user_id equal to the BE user ID marks an internal caller. That caller always gets
	 * an exception on failure. Other users have the config saved with status 1 and get -1.
	 */
	protected int confTConfBtsreset(long user_id, TConfBtsreset tconfBtsreset, List l_varparam, boolean sync)
			throws BERequestException {
		long be_user_id = BEModule.getInstance().getConfig().getBEUserID();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tconfBtsreset.getId());

		boolean conffail = false;
		boolean can_config = getCanConfiguration(bts, user_id, be_user_id);
		int transactionId = 0;
		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID();
				BTSResetRsp rsp = new BTSResetRsp(null);

				BTSResetReq msg = BuConfBtsreset.convert(tconfBtsreset, l_varparam);
				msg.setBtsID(bts.getID());
				msg.setTransID(transactionId);

				// The request goes out before the transaction is filled in and registered, so the
				// transaction holds the message, user and parameters only after the send returns
				// without error.
				if (sync == false) {
					RequestTrans rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionId);
					sender.request_bts(fr_ip, bts_ip, msg.encode(), String.valueOf(rt.getTransactionID()), true);
					rt.setConfigData(tconfBtsreset);
					rt.setCurrentReqMsg(msg);
					rt.setUserID(user_id);
					rt.setVarParam(l_varparam);

					BEModule.getInstance().getBECRSStatus().addTransaction(rt);
				}

				else {
					byte[] result = sender.synconfig_bts(fr_ip, bts_ip, msg.encode(), String.valueOf(transactionId),
							true);
					rsp.decode(result);

					// A nonzero BTS result returns at once, so the config is not saved in that
					// case.
					if (rsp.getActionResult() != 0) {
						return rsp.getActionResult();
					}
				}

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				// Error 16 moves a BTS in state 0 to state 1. A BTS already in another state keeps
				// that state.
				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					if (user_id == be_user_id) {

						throw exp;
					} else {
						conffail = true;
					}
				} else {

					throw exp;
				}
			}
		} else {

			// An internal caller gets error 1 when the BTS is unknown or its front is connected,
			// and error 2 when the front is disconnected.
			if (user_id == be_user_id) {
				if (bts != null) {
					if (bts.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				conffail = true;
				// Only the reset path does this. A BTS in any state other than 0 or 1 is set to 2
				// and the status is pushed to the front. A failure while pushing is only logged.
				if (bts != null && (bts.getBTSState() != 0 && bts.getBTSState() != 1)) {
					String fr_ip = bts.getFront().getIP();
					bts.setBTSState(2);
					try {
						new CommandSender().putBTSStatus(fr_ip, bts.getID(), 1, bts.getBtsPublicIp(),
								bts.getBtsPublicPort(), Message.convertIpStrtoULong(bts.getSoftwareversion()), true);
					} catch (Exception ex) {
						BEModule.BE_SYS_LOGGER.info(ex);
					}
				}
			}
		}

		// Status 1 records a failed config. Status 0 is written only on sync success. An async
		// success is not saved here.
		try {
			if (conffail) {
				tconfBtsreset.setConfigstatus(new Integer(1));
				BuConfBtsreset.saveconfig(user_id, tconfBtsreset, l_varparam);
			} else if (sync) {
				tconfBtsreset.setConfigstatus(new Integer(0));
				BuConfBtsreset.saveconfig(user_id, tconfBtsreset, l_varparam);
			}
		} catch (Exception ex) {
			BEModule.BE_CONF_LOGGER.info(ex);
			// Unlike ACL and VLAN, a save failure on reset is rethrown for every caller, including
			// the internal one.
			throw BTSGeneral.convertException(ex);
		}

		if (conffail) {
			return -1;
		} else {
			if (sync) {
				return 0;
			} else {
				return transactionId;
			}
		}
	}

	@Override
	public int syncEnvMonitorConf(EnvMonitorConfReq req) throws BERequestException {
		// The environment-monitor methods accept only a BTS in state 0. They save nothing and draw
		// no distinction between callers, so every failure reaches the caller as an exception.
		// These methods are not synchronized.
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(req.getBtsID());
		boolean can_config = (bts != null && bts.getBTSState() == 0);

		int rsp_result = 0;
		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int transaction_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				EnvMonitorConfRsp rsp = new EnvMonitorConfRsp(null);

				req.setTransID(transaction_id);

				byte[] result = sender.synconfig_bts(fr_ip, bts_ip, req.encode(), String.valueOf(transaction_id), true);
				rsp.decode(result);
				// The BTS action result is returned as is, including nonzero codes. No exception
				// is raised for those codes.
				rsp_result = rsp.getActionResult();

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					throw exp;

				} else {
					throw exp;
				}
			}
		} else {
			if (bts != null) {
				if (bts.getFront().isConnected()) {
					throw new BERequestException(1);
				} else {
					throw new BERequestException(2);
				}
			} else {
				throw new BERequestException(1);
			}
		}
		return rsp_result;
	}

	@Override
	public void asyncEnvMonitorConf(EnvMonitorConfReq req) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(req.getBtsID());
		boolean can_config = (bts != null && bts.getBTSState() == 0);

		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int transaction_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

				req.setTransID(transaction_id);

				sender.request_bts(fr_ip, bts_ip, req.encode(), String.valueOf(transaction_id), true);

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					throw exp;

				} else {
					throw exp;
				}
			}
		} else {
			if (bts != null) {
				if (bts.getFront().isConnected()) {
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
	public EnvMonitorDataRsp syncEnvMonitorData(EnvMonitorDataReq req) throws BERequestException {

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(req.getBtsID());
		boolean can_config = (bts != null && bts.getBTSState() == 0);

		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int transaction_id = BEModule.getInstance().getBECRSStatus().getTransactionID();
				EnvMonitorDataRsp rsp = new EnvMonitorDataRsp(null);

				req.setTransID(transaction_id);

				byte[] result = sender.synconfig_bts(fr_ip, bts_ip, req.encode(), String.valueOf(transaction_id), true);
				rsp.decode(result);
				return rsp;
			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					throw exp;

				} else {
					throw exp;
				}
			}
		} else {
			if (bts != null) {
				if (bts.getFront().isConnected()) {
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
	public void asyncEnvMonitorData(EnvMonitorDataReq req) throws BERequestException {
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(req.getBtsID());
		boolean can_config = (bts != null && bts.getBTSState() == 0);

		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				int transaction_id = BEModule.getInstance().getBECRSStatus().getTransactionID();

				req.setTransID(transaction_id);

				sender.request_bts(fr_ip, bts_ip, req.encode(), String.valueOf(transaction_id), true);

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					throw exp;

				} else {
					throw exp;
				}
			}
		} else {
			if (bts != null) {
				if (bts.getFront().isConnected()) {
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
	public synchronized int syncconfTConfAcl(long user_id, TConfAclTotal tconfAcl, List l_varparam)
			throws BERequestException {

		try {
			checkVersion("ACL");
			// Uses the same result convention as syncconfTConfBtsreset.
			int action_success = confTConfAcl(user_id, tconfAcl, l_varparam, true);

			updateTddConfControlTableVersion("ACL", action_success);

			BEUtil.getInstance().writeconflog(user_id, tconfAcl, "confacl", action_success, false, tconfAcl.getId(),
					new Integer(0));

			return action_success;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfAcl, "confacl", -2, false, tconfAcl.getId(), new Integer(0));

			throw ex;
		}
	}

	@Override
	public synchronized int asyncconfTConfAcl(long user_id, TConfAclTotal tconfAcl, List l_varparam)
			throws BERequestException {

		try {
			checkVersion("ACL");
			int transaction_id = confTConfAcl(user_id, tconfAcl, l_varparam, false);

			updateTddConfControlTableVersion("ACL", transaction_id);

			if (transaction_id == -1) {
				BEUtil.getInstance().writeconflog(user_id, tconfAcl, "confacl", transaction_id, true, tconfAcl.getId(),
						new Integer(0));
			}

			return transaction_id;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfAcl, "confacl", -2, true, tconfAcl.getId(), new Integer(0));

			throw ex;
		}
	}

	protected int confTConfAcl(long user_id, TConfAclTotal tconfAcl, List l_varparam, boolean sync)
			throws BERequestException {
		long be_user_id = BEModule.getInstance().getConfig().getBEUserID();

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tconfAcl.getId());

		boolean conffail = false;
		boolean can_config = getCanConfiguration(bts, user_id, be_user_id);
		int transactionId = 0;
		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID();
				ACLConfRsp rsp = new ACLConfRsp(null);

				// One ACL config can become several messages, and all of them share one
				// transaction ID.
				ACLConfReq[] msgs = BuConfAcl.convert(tconfAcl, l_varparam);
				for (int j = 0; j < msgs.length; j++) {
					msgs[j].setBtsID(bts.getID());
					msgs[j].setTransID(transactionId);

					if (sync) {
						byte[] result = sender.synconfig_bts(fr_ip, bts_ip, msgs[j].encode(),
								String.valueOf(transactionId), true);
						rsp.decode(result);
						// In sync mode the loop stops at the first nonzero result. Messages sent
						// before it have already been applied on the BTS and are not rolled back.
						if (rsp.getActionResult() != 0) {
							return rsp.getActionResult();
						}
					}

					else {
						RequestTrans rt = null;
						// An existing transaction with this ID is reused, so each message in the
						// loop is added to the same transaction's request list instead of
						// replacing it.
						Transaction t = BEModule.getInstance().getBECRSStatus().getTransaction(transactionId + "");
						if (t == null) {
							rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionId);
						} else {
							rt = (RequestTrans) t;
						}
						sender.request_bts(fr_ip, bts_ip, msgs[j].encode(), String.valueOf(rt.getTransactionID()), true);
						rt.setConfigData(tconfAcl);
						rt.getCurrentReqMsgs().add(msgs[j]);
						rt.setUserID(user_id);
						rt.setVarParam(l_varparam);

						BEModule.getInstance().getBECRSStatus().addTransaction(rt);
					}
				}

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);
				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					if (user_id == be_user_id) {
						throw exp;
					} else {
						conffail = true;
					}
				} else {
					throw exp;
				}
			}
		} else {
			if (user_id == be_user_id) {
				if (bts != null) {
					if (bts.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				// Unlike reset, this path leaves the BTS state unchanged when configuration is
				// refused.
				conffail = true;
			}
		}

		try {
			if (conffail) {
				tconfAcl.setConfigstatus(new Integer(1));
				BuConfAcl.saveconfig(user_id, tconfAcl, l_varparam);
			} else if (sync) {
				tconfAcl.setConfigstatus(new Integer(0));
				BuConfAcl.saveconfig(user_id, tconfAcl, l_varparam);
			}
		} catch (Exception ex) {
			BEModule.BE_CONF_LOGGER.info(ex);

			// An internal caller's save failure is only logged. The method then goes on to return
			// 0, -1 or the transaction ID.
			if (user_id != be_user_id) {
				throw BTSGeneral.convertException(ex);
			}
		}

		if (conffail) {
			return -1;
		} else {
			if (sync) {
				return 0;
			} else {
				return transactionId;
			}
		}
	}

	/**
	 * Unlike the reset and ACL entry points, the VLAN entry points are not synchronized.
	 */
	@Override
	public int syncconfTConfVlan(long user_id, TConfVlan tconfVlan, List l_varparam) throws BERequestException {

		try {
			checkVersion("VLanGroupConfiguration");
			int action_success = confTConfVlan(user_id, tconfVlan, l_varparam, true);

			updateTddConfControlTableVersion("VLanGroupConfiguration", action_success);

			BEUtil.getInstance().writeconflog(user_id, tconfVlan, "confvlan", action_success, false,
					tconfVlan.getId(), new Integer(0));

			return action_success;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfVlan, "confvlan", -2, false, tconfVlan.getId(),
					new Integer(0));

			throw ex;
		}
	}

	@Override
	public int asyncconfTConfVlan(long user_id, TConfVlan tconfVlan, List l_varparam) throws BERequestException {

		try {
			checkVersion("VLanGroupConfiguration");
			int transaction_id = confTConfVlan(user_id, tconfVlan, l_varparam, false);

			updateTddConfControlTableVersion("VLanGroupConfiguration", transaction_id);

			if (transaction_id == -1) {
				BEUtil.getInstance().writeconflog(user_id, tconfVlan, "confvlan", transaction_id, true,
						tconfVlan.getId(), new Integer(0));
			}

			return transaction_id;
		} catch (BERequestException ex) {
			BEUtil.getInstance().writeconflog(user_id, tconfVlan, "confvlan", -2, true, tconfVlan.getId(),
					new Integer(0));

			throw ex;
		}
	}

	protected int confTConfVlan(long user_id, TConfVlan tconfVlan, List l_varparam, boolean sync)
			throws BERequestException {
		long be_user_id = BEModule.getInstance().getConfig().getBEUserID();

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(tconfVlan.getId());

		boolean conffail = false;
		boolean can_config = getCanConfiguration(bts, user_id, be_user_id);
		int transactionId = 0;
		if (can_config) {
			try {
				String fr_ip = bts.getFront().getIP();
				String bts_ip = bts.getIP();
				transactionId = BEModule.getInstance().getBECRSStatus().getTransactionID();
				VlanGroupConfRsp rsp = new VlanGroupConfRsp(null);

				VlanGroupConfReq msg = BuVlan.convert(tconfVlan, l_varparam);
				msg.setBtsID(bts.getID());
				msg.setTransID(transactionId);
				if (sync == false) {
					// An existing transaction with this ID is reused, as in the ACL path.
					Transaction t = BEModule.getInstance().getBECRSStatus().getTransaction(transactionId + "");
					RequestTrans rt = null;
					if (t == null) {
						rt = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transactionId);
					} else {
						rt = (RequestTrans) t;
					}
					sender.request_bts(fr_ip, bts_ip, msg.encode(), String.valueOf(rt.getTransactionID()), true);
					rt.setConfigData(tconfVlan);
					rt.getCurrentReqMsgs().add(msg);
					rt.setUserID(user_id);
					rt.setVarParam(l_varparam);

					// getEnableQinQ() is unboxed directly. A null value throws, and that exception
					// is converted and handled by the catch below. Flag 3 marks a transaction that
					// also carries a QinQ request; flag 1 marks one that does not.
					if (tconfVlan.getEnableQinQ().intValue() == 1) {
						rt.setFlag(3);
					} else {
						rt.setFlag(1);
					}

					BEModule.getInstance().getBECRSStatus().addTransaction(rt);

					// The QinQ request is sent after the transaction is registered and reuses its
					// ID. Its failure reaches the outer catch, but the VLAN request has already
					// been sent.
					if (tconfVlan.getEnableQinQ().intValue() == 1) {
						QinqTagConfReq reqqinq = BuVlan.convert2(tconfVlan, l_varparam);
						reqqinq.setBtsID(bts.getID());
						reqqinq.setTransID(transactionId);
						sender.request_bts(fr_ip, bts_ip, reqqinq.encode(), String.valueOf(rt.getTransactionID()),
								true);
					}
				}

				else {
					byte[] result = sender.synconfig_bts(fr_ip, bts_ip, msg.encode(), String.valueOf(transactionId),
							true);
					rsp.decode(result);

					if (rsp.getActionResult() != 0) {
						return rsp.getActionResult();
					} else {
						if (tconfVlan.getEnableQinQ().intValue() == 1) {
							try {
								// The QinQ step runs only after the VLAN group succeeded. Any
								// BERequestException here, including one raised by the version
								// check, is swallowed, so the method still returns 0.
								checkVersion("qinq_conf");
								QinqTagConfReq reqqinq = BuVlan.convert2(tconfVlan, l_varparam);
								QinqTagConfRsp rspqinq = new QinqTagConfRsp(null);
								reqqinq.setBtsID(bts.getID());
								reqqinq.setTransID(transactionId);
								byte[] result1 = sender.synconfig_bts(fr_ip, bts_ip, reqqinq.encode(),
										String.valueOf(transactionId), true);
								rspqinq.decode(result1);

								updateTddConfControlTableVersion("qinq_conf", rspqinq.getActionResult());
								// A nonzero QinQ result fails the call only when isSupport accepts
								// it. Other codes are ignored.
								if (isSupport(rspqinq.getActionResult()) && rspqinq.getActionResult() != 0) {
									return rspqinq.getActionResult();
								}
							} catch (BERequestException ex) {
								// a failed QinQ step does not fail the VLAN group configuration
							}
						}
					}
				}

			} catch (Exception ex) {
				BERequestException exp = BTSGeneral.convertException(ex);

				if (exp.getError_code() == 16) {
					if (bts != null) {
						if (bts.getBTSState() == 0) {
							bts.setBTSState(1);
						}
					}

					if (user_id == be_user_id) {

						throw exp;
					} else {
						conffail = true;
					}
				} else {

					throw exp;
				}
			}
		} else {

			if (user_id == be_user_id) {
				if (bts != null) {
					if (bts.getFront().isConnected()) {
						throw new BERequestException(1);
					} else {
						throw new BERequestException(2);
					}
				} else {
					throw new BERequestException(1);
				}
			} else {
				conffail = true;
			}
		}

		try {
			if (conffail) {
				tconfVlan.setConfigstatus(new Integer(1));
				BuVlan.saveconfig(user_id, tconfVlan, l_varparam);
			} else if (sync) {
				tconfVlan.setConfigstatus(new Integer(0));
				BuVlan.saveconfig(user_id, tconfVlan, l_varparam);
			}
		} catch (Exception ex) {
			BEModule.BE_CONF_LOGGER.info(ex);

			if (user_id != be_user_id) {
				throw BTSGeneral.convertException(ex);
			}
		}

		if (conffail) {
			return -1;
		} else {
			if (sync) {
				return 0;
			} else {
				return transactionId;
			}
		}

	}

}
