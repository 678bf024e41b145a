/*
 * Moves cluster configuration between three forms: the TConfCluster database entity, the
 * ClusterConfReq set message sent toward the equipment, and the GetClusterRsp reply read back from
 * it. The two convert overloads mirror each other over the same four fields: flag, sleep period,
 * and the reserved and video channel resource counts. saveconfig writes an entity inside its own
 * Hibernate transaction.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfCluster;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfClusterDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.ClusterConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetClusterRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Transaction;

/**
 * 类型说明：系统聚合相关参数配置
 * 
 */
public class BuConfCluster {
	/**
	 * 保存聚合配置信息
	 * 
	 * @param clusterid
	 *            Long 系统ID
	 * @param coCluster
	 *            TConfCluster 要保存的聚合配置信息
	 * @param listXsu
	 *            List 未使用
	 * @throws HibernateException
	 */
	public static void saveconfig(
		long clusterid, TConfCluster coCluster, List listXsu)
		throws HibernateException {
		// Initialization runs on every call, before a session is opened; neither clusterid nor
		// listXsu is read.
		_RootDAO.initialize();
		net.sf.hibernate.Session hsession = null;
		Transaction tx = null;
		try {
			hsession = _RootDAO.createSession();
			tx = hsession.beginTransaction();
			TConfClusterDAO.getInstance().update(coCluster, hsession);
			tx.commit();
		} catch (HibernateException he) {
			// tx is still null if opening the session or beginning the transaction failed, so
			// rollback is attempted only once a transaction exists; the original exception is then
			// rethrown.
			if (tx != null) {
				tx.rollback();
			}
			throw he;
		} finally {
			try {
				// The session is released through TSysRoleDAO's closeSession, and any exception
				// there is swallowed so it cannot replace the one being rethrown.
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 将需要向聚合发送的参数配置信息转换为FE发往BE的设置消息格式
	 * 
	 * @param coCluster
	 *            TConfCluster 要发送的聚合全局参数信息
	 * @param listCC
	 *            List 未使用
	 * @return ClusterConfReq 格式化后的设置消息格式
	 */
	public static ClusterConfReq convert(TConfCluster coCluster, List listCC) {
		// The message is created with a null argument and only the four cluster fields are copied;
		// listCC is not read.
		ClusterConfReq req = new ClusterConfReq(null);
		req.setFlag(coCluster.getFlag());
		req.setSleep_period(coCluster.getSleepPeriod());
		req.setRsv_ch_res_num(coCluster.getRsvChResNum());
		req.setVideo_ch_res_num(coCluster.getVideoChResNum());
		return req;
	}

	/**
	 * 将从CPE取回的聚合配置信息转换为数据库实体对象
	 * 
	 * @param clusterconf
	 *            GetClusterRsp 从CPE取回的聚合配置信息
	 * @return TConfCluster 整理和转换后的聚合数据库实体对象
	 */
	public static TConfCluster convert(GetClusterRsp clusterconf) {
		//存储聚合参数信息
		TConfCluster coCluster = new TConfCluster();
		// Each primitive value from the reply is boxed so the entity holds Integer fields; the
		// entity's id is left unset.
		coCluster.setFlag(new Integer(clusterconf.getFlag()));
		coCluster.setSleepPeriod(new Integer(clusterconf.getSleep_period()));
		coCluster.setRsvChResNum(new Integer(clusterconf.getRsv_ch_res_num()));
		coCluster.setVideoChResNum(
			new Integer(clusterconf.getVideo_ch_res_num()));
		return coCluster;
	}
}
