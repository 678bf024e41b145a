/*
 * Saves and converts the load-balancing parameters of a base station. saveconfig writes the edited
 * entity in a single transaction, rolling back and rethrowing on a HibernateException. The two
 * convert methods copy nine parameters field by field between the entity and the config request or
 * get response. Two of those fields have different names on the entity side and the message side.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfLoadBalance;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfLoadBalanceDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.LoadBalanceGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class BuConfLoadBalance {




	public static void saveconfig(long bsid, TConfLoadBalance conf_loadBalance) throws HibernateException {
		_RootDAO.initialize();
		Session hs = null;

		Transaction tx = null;
		try {
			hs = _RootDAO.createSession();
			tx = hs.beginTransaction();
			// The bsid argument is not used; the entity's own id decides which row is updated.
			TConfLoadBalanceDAO.getInstance().update(conf_loadBalance, hs);
			tx.commit();
		} catch (HibernateException e) {
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {

			try {
				TSysRoleDAO.getInstance().closeSession();
			} catch (Exception e) {

			}
		}

	}


	/**
	 * Copies all nine parameters into the request; the station list is not read.
	 */
	public static LoadBalanceCfgReq convert(
			TConfLoadBalance tConfLoadBalance, List basestationlist) {
		LoadBalanceCfgReq loadBalanceCfgReq=new LoadBalanceCfgReq(null);
		loadBalanceCfgReq.setAlgorithm_switch(tConfLoadBalance.getAlgorithm_switch());
		loadBalanceCfgReq.setLoad_high_threshold(tConfLoadBalance.getLoad_high_threshold());
		loadBalanceCfgReq.setLoad_msg_send_period(tConfLoadBalance.getLoad_msg_send_period());
		loadBalanceCfgReq.setLoad_diff_threshold(tConfLoadBalance.getLoad_diff_threshold());
		// The entity's neighbor_bts_power_over_num pairs with the message's
		// neighbor_bts_power_over_threshold_num, and user_algorithm_param pairs with
		// user_algorithm_param_with_weight. Any new field must be added to both convert methods to
		// round-trip.
		loadBalanceCfgReq.setNeighbor_bts_power_over_threshold_num(tConfLoadBalance.getNeighbor_bts_power_over_num());
		loadBalanceCfgReq.setLoad_balance_signal_remains(tConfLoadBalance.getLoad_balance_signal_remains());
		loadBalanceCfgReq.setUt_load_balance_period(tConfLoadBalance.getUt_load_balance_period());
		loadBalanceCfgReq.setUser_algorithm_param_with_weight(tConfLoadBalance.getUser_algorithm_param());
		loadBalanceCfgReq.setArithmetic_switch(tConfLoadBalance.getArithmetic_switch());
		return loadBalanceCfgReq;
	}


	/**
	 * Boxes each int from the response into an Integer. The returned entity has no id set.
	 */
	public static TConfLoadBalance convert(LoadBalanceGetRsp loadBalanceGetRsp) {
		TConfLoadBalance tConfLoadBalance=new TConfLoadBalance();
		tConfLoadBalance.setAlgorithm_switch(new Integer(loadBalanceGetRsp.getAlgorithm_switch()));
		tConfLoadBalance.setLoad_high_threshold(new Integer(loadBalanceGetRsp.getLoad_high_threshold()));
		tConfLoadBalance.setLoad_msg_send_period(new Integer(loadBalanceGetRsp.getLoad_msg_send_period()));
		tConfLoadBalance.setLoad_diff_threshold(new Integer(loadBalanceGetRsp.getLoad_diff_threshold()));
		tConfLoadBalance.setNeighbor_bts_power_over_num(new Integer(loadBalanceGetRsp.getNeighbor_bts_power_over_threshold_num()));
		tConfLoadBalance.setLoad_balance_signal_remains(new Integer(loadBalanceGetRsp.getLoad_balance_signal_remains()));
		tConfLoadBalance.setUt_load_balance_period(new Integer(loadBalanceGetRsp.getUt_load_balance_period()));
		tConfLoadBalance.setUser_algorithm_param(new Integer(loadBalanceGetRsp.getUser_algorithm_param_with_weight()));
		tConfLoadBalance.setArithmetic_switch(new Integer(loadBalanceGetRsp.getArithmetic_switch()));
		return tConfLoadBalance;
	}
}
