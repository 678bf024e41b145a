/*
 * Persists CPE configuration in two stages and builds the profile update message sent to a CPE.
 * saveconfig first updates the TConfCpe row in a Hibernate transaction. It then encodes the CPE's
 * fixed IP list into a UTRegistrationNoti detail blob and passes it, with the CPE id, to the
 * t_pr_updatecpe stored procedure over a pooled JDBC connection. convert maps the entity and its
 * Descriptor into a UTProfileUpdateReq and repeats the same fixed IP mapping. Both methods read
 * tCpe.listTConfFixedipinfo, which must be non-null.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTProfileUpdateReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.io.ByteArrayInputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Transaction;

/**
 * 类型说明：CPE相关参数配置
 * 
 */
public class BuConfCpe {
	/**
	 * 保存CPE相关配置，并通过存储过程更新CPE的固定IP详细信息
	 * 
	 * @param cpeid
	 *            Long CPE ID
	 * @param tCpe
	 *            TConfCpe 要保存的CPE信息
	 * @param listXsu
	 *            List 未使用
	 * @throws HibernateException
	 * @throws Exception 
	 */
	public static void saveconfig(
		long cpeid, TConfCpe tCpe, List listXsu)
		throws HibernateException,Exception {
		// cpeid and listXsu are not read; the stored procedure call below takes the id from
		// tCpe.getId() instead.
		_RootDAO.initialize();
		net.sf.hibernate.Session hsession = null;
		Transaction tx = null;
		try {
			hsession = _RootDAO.createSession();
			tx = hsession.beginTransaction();
			TConfCpeDAO.getInstance().update(tCpe, hsession);
			tx.commit();
		} catch (HibernateException he) {
			// Rollback happens only when a transaction was begun; because the exception is
			// rethrown, the stored procedure step is skipped whenever the Hibernate update fails.
			if (tx != null) {
				tx.rollback();
			}
			throw he;
		} finally {
			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {
			}
		}
		
			// Reached only after the Hibernate commit, so the entity update stays committed even
			// if the procedure call below throws.
			UTRegistrationNoti utrnoti = new UTRegistrationNoti(null);
			// One FixedIpInfo is built per list entry, in list order: two rows give a two-element
			// array, and an empty list encodes a detail with no fixed IPs.
			FixedIpInfo[] fixedipifs = new FixedIpInfo[tCpe.listTConfFixedipinfo.size()];
			for (int i=0;i<fixedipifs.length;i++)
			{
				TConfFixedipinfo fixedipinfo = (TConfFixedipinfo)tCpe.listTConfFixedipinfo.get(i);
				fixedipifs[i] = new FixedIpInfo();
				fixedipifs[i].setAnchorBTSIP(fixedipinfo.getAnchorBtsIp());
				fixedipifs[i].setFIXIP(fixedipinfo.getFixip());
				fixedipifs[i].setMAC(fixedipinfo.getMac());
				fixedipifs[i].setRouterAreaID(fixedipinfo.getRouterAreaId());
			}
			utrnoti.setFixedIpInfo(fixedipifs);
			CallableStatement stat = null;
			Connection con = null;
			String strDBName = DBUtil.GETCURRENTDBNAME();
			try {
				con = DBConnectionManager.getInstance().getConnection(strDBName);
				// A null connection from the pool is turned into an exception so the procedure is
				// never called without one.
				if (con == null) {
					throw new Exception("failed to get Connection from connection pool");
				}
				// The encoded detail is streamed as the second parameter, with its length taken
				// from a second encodeDetail call; the first parameter is the CPE id.
				ByteArrayInputStream bis = new ByteArrayInputStream(utrnoti.encodeDetail());
				String callStatement = "{call t_pr_updatecpe(?,?)}";
				stat = con.prepareCall(callStatement);
				stat.setLong(1,tCpe.getId().longValue());
				stat.setBinaryStream(2,bis,utrnoti.encodeDetail().length);
				stat.executeUpdate();
			} catch (Exception e) {
				// The failure is logged and rethrown unchanged, so the caller sees the original
				// JDBC or pool exception.
				BEModule.BE_COMM_LOGGER.info(e);
				throw e;
			} finally {
				try {
					// The statement is closed before the connection goes back to the pool; errors
					// during cleanup are dropped.
					if (stat != null)
						stat.close();
					if (con != null)
						DBConnectionManager.getInstance().freeConnection(strDBName, con);
					con = null;
				} catch (Exception e) {}
			}
	}

	/**
	 * 将需要向CPE发送的参数配置信息转换为FE发往BE的设置消息格式
	 * 
	 * @param tCpe
	 *            TConfCpe 要发送的CPE全局参数信息
	 * @param listXsu
	 *            List 未使用
	 * @return UTProfileUpdateReq 格式化后的设置消息格式
	 */
	public static UTProfileUpdateReq convert(
		TConfCpe tCpe, List listXsu) {
		// Scalar settings come from the entity, and the class and bandwidth limits from its
		// Descriptor; getVlanid() must be non-null because it is unboxed.
		UTProfileUpdateReq req = new UTProfileUpdateReq(null);
		req.setEID(tCpe.getEid());
		req.setAdminStatus(tCpe.getAdminstatus());
		req.setPerfLogStatus(tCpe.getPerflogstatus());
		req.setPerfdatacollectionInterval(tCpe.getPerfdatacollectioninterval());
		req.setMobility(tCpe.getMobility());
		req.setAllowDHCPrenewinservingBTS(tCpe.getAllowdhcprenewinservingbts());
		req.setMaxIPaddressnumber(tCpe.getMaxipaddressnumber());
		req.set_Class(tCpe.Descriptor.getTClass());
		req.setVLANID(tCpe.getVlanid().intValue());
		req.setVoicePortMask(tCpe.getVoiceportmask());
		req.setULMaxBandwidth(tCpe.Descriptor.getUlmaxbandwidth());
		req.setULMinBandwidth(tCpe.Descriptor.getUlminbandwidth());
		req.setDLMaxBandwidth(tCpe.Descriptor.getDlmaxbandwidth());
		req.setDLMinBandwidth(tCpe.Descriptor.getDlminbandwidth());

		FixedIpInfo[] fixedipifs = new FixedIpInfo[tCpe.listTConfFixedipinfo.size()];
		// The count is set from the array length before the array is filled, so the count and the
		// number of entries always match.
		req.setFixedIpnumber(fixedipifs.length);
		for (int i=0;i<fixedipifs.length;i++)
		{
			TConfFixedipinfo fixedipinfo = (TConfFixedipinfo)tCpe.listTConfFixedipinfo.get(i);
			fixedipifs[i] = new FixedIpInfo();
			fixedipifs[i].setAnchorBTSIP(fixedipinfo.getAnchorBtsIp());
			fixedipifs[i].setFIXIP(fixedipinfo.getFixip());
			fixedipifs[i].setMAC(fixedipinfo.getMac());
			fixedipifs[i].setRouterAreaID(fixedipinfo.getRouterAreaId());
		}
		req.setFixedIpInfo(fixedipifs);
		
		// The maintenance bandwidths and the reserve field follow the fixed IP block and are also
		// taken from the Descriptor.
		req.setMDlMaintainBandWidth(tCpe.Descriptor.getDlmaintainbandwidth());		
		req.setMUlMaintainBandWidth(tCpe.Descriptor.getUlmaintainbandwidth());
		req.setMReserve(tCpe.Descriptor.getReserve());
		return req;
	}
}
