/*
 * Carries common channel parameters between the TConfCommonChannelSettings entity, the
 * CommonChannelParamSetReq sent to the equipment and the CommonChannelParamGetRsp read back from
 * it. saveconfig persists an entity inside its own Hibernate transaction and rolls back and
 * rethrows on failure. The two convert methods copy the same ten fields in opposite directions, so
 * a field added to one belongs in the other as well.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfCommonChannelSettings;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCommonChannelSettingsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelParamSetReq;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Transaction;

/**
 * 类型说明：选择普通信道参数消息类型的业务逻辑
 */
public class BuConfCommonChannelParam {
	/**
	 * 保存公共信道的配置参数 如果无法保存，将抛出异常
	 * @param logicBtsId long 逻辑BTS ID
	 * @param tCommon TConfCommonChannelSettings 要保存的公共信道配置参数
	 * @throws HibernateException
	 */
	public static void saveconfig(
		long logicBtsId, TConfCommonChannelSettings tCommon)
		throws HibernateException {
		// logicBtsId is not read; the entity is written with update rather than save, so its row
		// is expected to exist already.
		_RootDAO.initialize();
		net.sf.hibernate.Session hsession = null;
		Transaction tx = null;
		try {
			hsession = _RootDAO.createSession();
			tx = hsession.beginTransaction();
			TConfCommonChannelSettingsDAO.getInstance().update(tCommon,
				hsession);
			tx.commit();
		} catch (HibernateException he) {
			// tx stays null when session creation or beginTransaction fails, which is why rollback
			// is guarded.
			if (tx != null) {
				tx.rollback();
			}
			throw he;
		} finally {
			try {
				// Closing goes through TSysRoleDAO and its failures are ignored, so the caller
				// sees only the HibernateException from the update.
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 将公共信道配置参数转换为FE发往BE的消息体
	 * @param tcc TConfCommonChannelSettings
	 * @return CommonChannelParamSetReq
	 */
	public static CommonChannelParamSetReq convert(
		TConfCommonChannelSettings tcc) {
		// Fields are copied one to one with no range checks or defaults, into a message created
		// with a null argument.
		CommonChannelParamSetReq req = new CommonChannelParamSetReq(null);
		//填充相关字段信息
		req.setAlgorithmswitch(tcc.getAlgorithmSwitch());
		req.setCijumpdetection(tcc.getCiJumpDetection());
		req.setUtpowerlocktimerTh(tcc.getUTPowerLockTimerTh());
		req.setBtspowerlocktimerTh(tcc.getBTSPowerLockTimerTh());
		req.setPairlistsize(tcc.getPairListSize());
		req.setProportionthreshold(tcc.getProportionThreshold());
		req.setRamaxnum(tcc.getRAMax());
		req.setProfilemsgtimerTh(tcc.getProfileMsgTimerTh());
		req.setReleaseholdtimerTh(tcc.getReleaseHoldTimerTh());
		req.setHcapwindow(tcc.getHCapWindow());
		return req;
	}

	/**
	 * 将CPE响应消息转换为DB可保存的数据实体对象
	 * @param rsp CommonChannelParamGetRsp
	 * @return TConfCommonChannelSettings
	 */
	public static TConfCommonChannelSettings convert(CommonChannelParamGetRsp rsp) {
		TConfCommonChannelSettings tcc = new TConfCommonChannelSettings();
		// Each reply value is boxed into a new Integer; the entity's RAMax field is filled from
		// the reply's ramaxnum.
		tcc.setAlgorithmSwitch(new Integer(rsp.getAlgorithmswitch()));
		tcc.setCiJumpDetection(new Integer(rsp.getCijumpdetection()));
		tcc.setUTPowerLockTimerTh(new Integer(rsp.getUtpowerlocktimerTh()));
		tcc.setBTSPowerLockTimerTh(new Integer(rsp.getBtspowerlocktimerTh()));
		tcc.setPairListSize(new Integer(rsp.getPairlistsize()));
		tcc.setProportionThreshold(new Integer(rsp.getProportionthreshold()));
		tcc.setRAMax(new Integer(rsp.getRamaxnum()));
		tcc.setProfileMsgTimerTh(new Integer(rsp.getProfilemsgtimerTh()));
		tcc.setReleaseHoldTimerTh(new Integer(rsp.getReleaseholdtimerTh()));
		tcc.setHCapWindow(new Integer(rsp.getHcapwindow()));
		return tcc;
	}
}
