package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfLoadBalance;

public class TConfLoadBalance extends BaseTConfLoadBalance {

	public TConfLoadBalance() {
		super();
	}

	/**
	 * @param tLoadbalanceId
	 */
	public TConfLoadBalance(Long tLoadbalanceId) {
		super(tLoadbalanceId);
	}

	/**
	 * @param tLoadbalanceId
	 * @param isLoadBalance
	 * @param loadBalancePeriodTime
	 * @param lowbTShDCR
	 * @param lowbTShLBResBlock
	 * @param handOutHighTH
	 * @param handOutLowTH
	 * @param handInHighTH
	 * @param handInLowTH
	 * @param userRCCConnTime
	 * @param b_LoadBalanceSwitch
	 */
	public TConfLoadBalance(Long tLoadbalanceId, Integer isLoadBalance,
			Integer loadBalancePeriodTime, Integer lowbTShDCR,
			Integer lowbTShLBResBlock, Integer handOutHighTH,
			Integer handOutLowTH, Integer handInHighTH, Integer handInLowTH,
			Integer userRCCConnTime,Integer b_LoadBalanceSwitch) {
		super(tLoadbalanceId, isLoadBalance, loadBalancePeriodTime, lowbTShDCR,
				lowbTShLBResBlock, handOutHighTH, handOutLowTH, handInHighTH,
				handInLowTH, userRCCConnTime,b_LoadBalanceSwitch);
	}

}
