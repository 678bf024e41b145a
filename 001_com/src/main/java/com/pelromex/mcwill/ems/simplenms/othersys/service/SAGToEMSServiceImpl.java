/*
 * Talks to the SAG server over CORBA on the EMS's behalf. Each public call first obtains the
 * remote agent through getCnmsAgent, which reuses the cached reference while it stays alive and
 * otherwise rebuilds the ORB and looks the agent up again in the naming service. Results come back
 * as integer codes: the agent's own return value, or the code carried by a SyncSagFailException (5
 * when the naming service can't be reached, 6 when the agent name can't be resolved), or 6 for any
 * other exception. Query results are converted into SAGData objects supplied by the caller.
 */
package com.pelromex.mcwill.ems.simplenms.othersys.service;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;
import com.pelromex.mcwill.ems.simplenms.util.IDlUtil;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.corba.CnmsAgent;
import com.ixsarex.corba.CnmsAgentHelper;
import com.ixsarex.corba.SimpleSagData;
import com.ixsarex.corba.SimpleSagDataListHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class SAGToEMSServiceImpl implements SAGToEMSService {

	private static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"SAGToEMS", 10);

	/**
	 * Replaced on every reconnect; the previous ORB is shut down first.
	 */
	private ORB orb = null;

	private CnmsAgent cnmsAgent;

	public SAGToEMSServiceImpl() {

	}

	public CnmsAgent getCnmsAgent() throws SyncSagFailException {
		boolean serviceStatus = true;
		try {
			// A null agent, a non-existent remote object, a non-zero checkAlive reply or any
			// exception during these checks all force a reconnect.
			if (cnmsAgent == null || cnmsAgent._non_existent()) {
				// 如果关闭了sagServer，cnmsAgent会被移除，重新取
				serviceStatus = false;
			} else {
				int checkAliveResult = cnmsAgent.checkAlive(0);
				if (checkAliveResult != 0) {
					serviceStatus = false;
				}
			}
		} catch (Exception e) {
			logger.info(e);
			serviceStatus = false;
		}
		if (!serviceStatus) {
			cnmsAgent = null;
			regetCorbaObject();
		}
		return cnmsAgent;
	}

	private void regetCorbaObject() throws SyncSagFailException {
		if (orb != null) {
			try {
				// shutdown(true) waits for pending requests to finish before destroy frees the old
				// ORB, so its connections are not left behind.
				orb.shutdown(true);
				orb.destroy();
			} catch (Exception e) {
				logger.info(e);
				// ignore
			}
		}
		// 获取SAG登录corba对象:
		BEConfiguration conf = BEModule.getInstance().getConfig();
		String nsIp = conf.getSagServerIp();
		String nsPort = String.valueOf(conf.getSagServerPort());
		Properties props = new Properties();
		// The naming service is reached by a corbaloc URL built from the configured SAG server IP
		// and port.
		props.put("ORBInitRef.NameService", "corbaloc:iiop:" + nsIp + ":"
				+ nsPort + "/NameService");

		// JacORB settings: no retries, a 500 ms retry interval, a 5 s connect timeout and a 15 s
		// reply timeout, so an unreachable SAG fails within seconds.
		props.put("jacorb.retries", "0");
		props.put("jacorb.retry_interval", "500");
		props.put("jacorb.connection.client.connect_timeout", "5000");
		props.put("jacorb.connection.client.pending_reply_timeout", "15000");

		String[] args = {};
		NamingContextExt root = null;
		try {
			orb = ORB.init(args, props);
			root = NamingContextExtHelper.narrow(orb
					.resolve_initial_references("NameService"));
		} catch (Exception e) {
			logger.info(e);
			throw new SyncSagFailException(5);
		}

		try {
			NameComponent[] nc = root.to_name("cnms_agent");
			cnmsAgent = CnmsAgentHelper.narrow(root.resolve(nc));
		} catch (Exception e) {
			logger.info(e);
			throw new SyncSagFailException(6);
		}
	}

	@Override
	public Integer configBtsLink(long btsid, int lSagTcpEID) {
		try {

			CnmsAgent cnmsAgent = getCnmsAgent();
			logger.info("configBtsLink,btsid=" + btsid);
			// The long BTS id is narrowed to its low 32 bits, the inverse of
			// IDlUtil.convertUnsignedInt2Long; for example, 4026532113 becomes -268435183.
			int signalBtsId = new Long(btsid).intValue();
			logger.info("configBtsLink,inputbtsid=" + signalBtsId);
			int signalSagid = lSagTcpEID;
			return Integer.valueOf(cnmsAgent.addBtsLink(signalBtsId,
					signalSagid));
		} catch (SyncSagFailException ssfe) {
			return ssfe.getErrorcode();
		} catch (Exception e) {
			logger.info(e);
			return 6;
		}
	}

	@Override
	public Integer delBtsLink(long btsid, int lSagTcpEID) {
		CnmsAgent cnmsAgent = null;

		try {
			cnmsAgent = getCnmsAgent();
			int signalBtsId = new Long(btsid).intValue();
			int signalSagid = lSagTcpEID;
			return Integer.valueOf(cnmsAgent.delBtsLink(signalBtsId,
					signalSagid));
		} catch (SyncSagFailException ssfe) {
			return ssfe.getErrorcode();
		} catch (Exception e) {
			logger.info(e);
			return 6;
		}
	}

	@Override
	public Integer queryAllSagInfo(List<SAGData> sagList) {
		CnmsAgent cnmsAgent = null;

		try {
			cnmsAgent = getCnmsAgent();
			if (sagList == null) {
				// With a null list, the converted entries go into a local list and the caller
				// receives only the status code.
				sagList = new ArrayList<SAGData>();
			}
			SimpleSagDataListHolder sagIdsHolder = new SimpleSagDataListHolder();
			// SAG id -1 asks the agent for every SAG; a non-zero code is returned before the
			// holder is read.
			int signalCode = cnmsAgent.querySimpleSagInfo(-1, sagIdsHolder);
			if (signalCode != 0) {
				return Integer.valueOf(signalCode);
			}
			SimpleSagData[] simpleSagInfos = sagIdsHolder.value;
			for (int i = 0; i < simpleSagInfos.length; i++) {
				SAGData sagInfo = new SAGData();
				convertSimpleSagData(simpleSagInfos[i], sagInfo);
				sagList.add(sagInfo);
			}
			return signalCode;
		} catch (SyncSagFailException ssfe) {
			return ssfe.getErrorcode();
		} catch (Exception e) {
			logger.info(e);
			return 6;
		}
	}

	/**
	 * @param sagid
	 *            如果为-1,则返回所有的sag
	 */
	@Override
	public Integer querySingleSagInfo(int sagid, SAGData sagInfo) {
		CnmsAgent cnmsAgent = null;
		try {
			cnmsAgent = getCnmsAgent();

			SimpleSagDataListHolder sagIdsHolder = new SimpleSagDataListHolder();
			int signalCode = cnmsAgent.querySimpleSagInfo(sagid,
					sagIdsHolder);
			if (signalCode != 0) {
				return Integer.valueOf(signalCode);
			}
			SimpleSagData[] simpleSagInfos = sagIdsHolder.value;
			// Only the first returned entry is copied; with an empty result, sagInfo is left
			// unchanged and 0 is still returned.
			if (simpleSagInfos.length > 0) {// 应该只有一个
				convertSimpleSagData(simpleSagInfos[0], sagInfo);
			}
			return signalCode;
		} catch (SyncSagFailException ssfe) {
			return ssfe.getErrorcode();
		} catch (Exception e) {
			logger.info(e);
			return 6;
		}
	}

	private void convertSimpleSagData(SimpleSagData simpleSagData,
			SAGData sagInfo) {
		logger.info("convertSimpleSagData,simpleSagData.sagid="
				+ simpleSagData.sagid);
		// The wire SAG id is an unsigned 32-bit value carried in an int, widened so that ids above
		// 2147483647 stay positive.
		sagInfo.setSagid(IDlUtil.convertUnsignedInt2Long(simpleSagData.sagid));
		sagInfo.setLSagTcpEID(simpleSagData.lSagTcpEID);
		sagInfo.setStrSagGateWay(simpleSagData.strSagGateWay);
		sagInfo.setStrSagMask(simpleSagData.strSagMask);
		sagInfo.setStrSagMediaIP(simpleSagData.strSagMediaIP);
		sagInfo.setStrSagSignalIP(simpleSagData.strSagSignalIP);
	}
}
