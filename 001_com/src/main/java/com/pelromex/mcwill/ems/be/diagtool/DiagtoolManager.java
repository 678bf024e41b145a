/*
 * Builds a diagnostic response for one BTS, given by its neid, by combining local data with a
 * reply from a remote CORBA diagnostic agent. diagBtsRequest gathers the server IP and the telnet
 * credentials from the database, the public IP from the in-memory BTS status, and the stored IP
 * from the database, then derives a NAT flag and maps the layer to a BTS port before calling the
 * agent. The agent reference and its ORB are kept in fields and checked on every
 * getBtsDiagReqProcessor call. When the check fails, the old ORB is torn down and the agent is
 * looked up again through the naming service on the EMS server.
 */
package com.pelromex.mcwill.ems.be.diagtool;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.DiagtoolAgentException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsTelnetUsrPwdDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.diagagent.BtsDiagCorbaResp;
import com.ixsarex.diagagent.BtsDiagReqProcessor;
import com.ixsarex.diagagent.BtsDiagReqProcessorHelper;

import java.util.List;
import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class DiagtoolManager {

	private static APLogger logger = APLoggerFactory.getInstance().getLogger("Diagtool", 10);
	/**
	 * Kept so that regetCorbaObject can shut down and destroy the previous ORB before it creates a
	 * new one.
	 */
	private ORB orb = null;
	/**
	 * Cached agent reference, set to null before every new lookup.
	 */
	private BtsDiagReqProcessor btsDiagReqProcessor;

	/**
	 * @return the btsDiagReqProcessor
	 * @throws DiagtoolAgentException 
	 */
	public BtsDiagReqProcessor getBtsDiagReqProcessor() throws DiagtoolAgentException {
		// 每次调用先试验

		boolean nExistent = true;
		// The cached reference is reused only if it is non-null, _non_existent is false and
		// checkAlive(0) returns 0; any other result, or an exception from these remote calls,
		// leaves nExistent true.
		try {
			if (btsDiagReqProcessor != null && !btsDiagReqProcessor._non_existent()) {
				if (btsDiagReqProcessor.checkAlive(0) == 0) {
					nExistent = false;
				}
			}
		} catch (Exception e) {
			// Probe failures are only logged, and the agent is then looked up again below.
			logger.info(e);
		}
		if (nExistent) {
			// 重新获取
			btsDiagReqProcessor = null;
			// If the lookup throws, the field stays null, so the next call tries the lookup again.
			regetCorbaObject();

		}
		return btsDiagReqProcessor;
	}

	/**
	 * 重新获取对方的句柄
	 * 
	 * @throws DiagtoolAgentException
	 */
	private void regetCorbaObject() throws DiagtoolAgentException {
		if (orb != null) {
			try {
				// shutdown(true) waits for pending work before destroy; errors here are logged so
				// that a broken old ORB does not stop the new one being created.
				orb.shutdown(true);
				orb.destroy();
			} catch (Exception e) {
				logger.info(e);
			}
		}
		// 获取EMS的IP地址
		String emsip = BEModule.getInstance().getConfig().getServerip();
		// 读配置文件中
		String port = ServerConst.getProperty("corbaPort");
		Properties prop = new Properties();
		// The naming service is reached by a corbaloc URL built from the server IP and the
		// corbaPort property, in the form corbaloc:iiop:<serverip>:<port>/NameService.
		prop.put("ORBInitRef.NameService", "corbaloc:iiop:" + emsip + ":" + port + "/NameService");
		String retries = "0";
		String retryinterval = "500";
		String connecttimeout = "5000";
		String repytimeout = "15000";
		// JacORB client settings: no retries, 500 ms between retries, a 5 s connect timeout and a
		// 15 s reply timeout, so an unreachable agent gives an error instead of blocking the
		// caller indefinitely.
		prop.put("jacorb.retries", retries);
		prop.put("jacorb.retry_interval", retryinterval);
		prop.put("jacorb.connection.client.connect_timeout", connecttimeout);
		prop.put("jacorb.connection.client.pending_reply_timeout", repytimeout);
		String[] args = new String[0];
		NamingContextExt names = null;
		try {
			// A new ORB is created on every lookup, and any failure in creating it or resolving
			// the naming service becomes DiagtoolAgentException(5).
			orb = ORB.init(args, prop);
			// 命名服务
			names = NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
		} catch (Exception e) {
			throw new DiagtoolAgentException(5);
		}
		try {
			NameComponent[] nametemp;
			// The agent must be bound in the naming service under btsdiagagent_reqprocessor; a
			// failed resolve or narrow also becomes DiagtoolAgentException(5).
			nametemp = names.to_name("btsdiagagent_reqprocessor");
			// 获取诊断请求处理器
			btsDiagReqProcessor = BtsDiagReqProcessorHelper.narrow(names.resolve(nametemp));
		} catch (Exception e) {
			throw new DiagtoolAgentException(5);
		}
		
	}

	/**
	 * Maps layer 2 to port 8888 and layer 3 to port 8002; any other layer throws
	 * DiagtoolAgentException(2).
	 */
	private int getBtsportBylayer(int layer) throws DiagtoolAgentException {

		int btsport = -1;
		switch (layer) {

		case 2:
			btsport = 8888;
			break;
		case 3:
			btsport = 8002;
			break;
		default:
			// 抛出异常
			throw new DiagtoolAgentException(2);
		}
		return btsport;

	}

	private String[] getBtsTelnetUsrPwd(Long neid) throws DiagtoolAgentException {
		String[] usrpwd = null;
		List lt = null;
		try {
			// Only the first matching row is used.
			lt = TConfBtsTelnetUsrPwdDAO.getInstance().find("from TConfBtsTelnetUsrPwd s where s.Id=" + neid);
			if (lt.size() > 0) {
				TConfBtsTelnetUsrPwd musrpwd = (TConfBtsTelnetUsrPwd) lt.get(0);
				// A blank username is replaced by built-in default credentials on the loaded
				// entity before they are returned.
				if (musrpwd.getUsername() == null || musrpwd.getUsername().trim().length() == 0) {
					// 默认
					musrpwd.setUsername("bts");
					musrpwd.setPassword("12345678");
				}
				usrpwd = new String[2];
				usrpwd[0] = musrpwd.getUsername();
				usrpwd[1] = musrpwd.getPassword();
			} else {
				// This exception is caught by the catch below and thrown again with the same code,
				// so a missing row and a query failure both end as DiagtoolAgentException(1).
				throw new DiagtoolAgentException(1);
			}
		} catch (Exception e) {
			// 查询数据库异常抛出异常
			throw new DiagtoolAgentException(1);
		}
		return usrpwd;
	}

	/**
	 * Reads the public IP from the in-memory BTS status rather than the database, and throws
	 * DiagtoolAgentException(7) when the neid is unknown there.
	 */
	private String getBtspublicip(Long neid) throws DiagtoolAgentException {
		String ip = "";

		DtBTS dtbts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neid);
		if (dtbts != null) {
			ip = dtbts.getBtsPublicIp();
		} else {
			throw new DiagtoolAgentException(7);
		}
		return ip;
	}

	/**
	 * Unlike the credential lookup, a missing row returns an empty string; only a query failure
	 * throws DiagtoolAgentException(4).
	 */
	private String getBtsip(Long neid) throws DiagtoolAgentException {
		String ip = "";
		List lt = null;
		try {
			lt = TRmNeDAO.getInstance().find("from TRmNe s where s.Id=" + neid);
			if (lt.size() > 0) {
				TRmNe ne = (TRmNe) lt.get(0);
				ip = ne.getIpAddress();
			}
		} catch (Exception e) {
			// 查询数据库异常抛出异常
			throw new DiagtoolAgentException(4);
		}
		return ip;
	}

	/**
	 * 请求诊断接口
	 * 
	 * @param neid
	 * @param command
	 * @param mode
	 * @param layer
	 * @param createentityagen
	 * @return
	 * @throws BERequestException
	 * @throws DiagtoolAgentException
	 */
	public DiagBtsResponse diagBtsRequest(Long neid, String command, Integer mode, Integer layer, Boolean createentityagen)
			throws BERequestException, DiagtoolAgentException {
		// Each helper called below throws before the remote call, so credential, status and
		// database errors stop the request before the agent is contacted.
		DiagBtsResponse resp = new DiagBtsResponse(); // 需要后面去赋值
		// 服务器的IP地址
		resp.setServerip(BEModule.getInstance().getConfig().getServerip());
		// 获取用户名和密码
		String[] usrpwd = getBtsTelnetUsrPwd(neid);
		resp.setUsername(usrpwd[0]);
		resp.setPassword(usrpwd[1]);
		// 获取btspublic ip地址
		String btspublicip = getBtspublicip(neid);
		// 在数据库中查询相关的IP地址
		String btsip = getBtsip(neid);
		boolean isnat = false;
		// NAT is assumed whenever the public IP differs from the stored IP; for example, a public
		// IP that matches the stored one gives false, while an empty stored IP gives true.
		if (!btspublicip.equals(btsip)) {
			isnat = true;
		}
		resp.setIsnat(isnat);

		// 根据层号获取对应的端口
		int btsport = getBtsportBylayer(layer);

		// 获取远程对象
		BtsDiagReqProcessor agnetreqprocessor = getBtsDiagReqProcessor();

		try {
			// The agent is given the public IP, not the stored IP, together with the port for the
			// layer. The mode in its reply becomes the result, and its port becomes the server
			// port as a string. Any failure in this exchange becomes DiagtoolAgentException(6).
			BtsDiagCorbaResp btsdiagresp = agnetreqprocessor
					.btsdiagRequest(command, mode, btspublicip, btsport, createentityagen);
			// 获取返回的数据赋值给接口对象
			resp.setResult(btsdiagresp.mode);
			resp.setServerport(String.valueOf(btsdiagresp.port));
		} catch (Exception e) {
			// 跟DiagtoolAgent通信异常
			throw new DiagtoolAgentException(6);
		}

		return resp;

	}

}
