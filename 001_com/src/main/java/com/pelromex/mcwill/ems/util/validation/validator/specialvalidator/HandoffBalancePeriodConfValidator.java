/*
 * Checks that a base station's load-balance period is a whole multiple, at least one times, of ten
 * times its handoff calculation period. If the load-balance or handoff configuration is missing
 * from the data object, it is fetched from ConfigDataModel by neid and stored back on the object,
 * so later calls reuse it. A failing check builds a localized message from FrameCommon properties.
 * Any exception during lookup or checking is wrapped in a ValidateException that carries the
 * original exception.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.HandoffBalancePeriodConfData;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

public class HandoffBalancePeriodConfValidator extends SpecialValidator{

	public static void main(String args[]) throws Exception{
	}

	@Override
	public ValidateResult validate(Object object) throws ValidateException {
		ValidateResult validateResult = new ValidateResult();
		
		validateResult.setCorrect(true);
		
		HandoffBalancePeriodConfData handoffBalancePeriodConfData = (HandoffBalancePeriodConfData)object;
		try {
			if(handoffBalancePeriodConfData.balanceConf == null) {
				handoffBalancePeriodConfData.balanceConf = ConfigDataModel.getInstance().getLoadBalanceConf(handoffBalancePeriodConfData.neid,null);
			}
			
			if(handoffBalancePeriodConfData.handoffConf == null) {
				handoffBalancePeriodConfData.handoffConf = ConfigDataModel.getInstance().getHandoffParam(handoffBalancePeriodConfData.neid);
			}
			
			//Ut_load_balance_period value is not a multiple of MCpeCmHoPeriod*10!
			String errorHint = "";
			int balancePeriod = handoffBalancePeriodConfData.balanceConf.getUt_load_balance_period();
			// Example: MCpeCmHoPeriod 5 gives 50. A balance period of 150 passes, 120 fails
			// (remainder 20) and 30 fails (below 50).
			int handoffPeriod = handoffBalancePeriodConfData.handoffConf.getMCpeCmHoPeriod().intValue()*10;	
//			base station[btsid], configuration bar (loadbalance), chart (Ut_load_balance_period), value is not a multiple of the configuration bar (confHandoffParams), base station handover calculation period.
			if (handoffPeriod!=0){
				if ((balancePeriod<handoffPeriod) || (balancePeriod%handoffPeriod!=0)) {
					errorHint += FrameCommon.getProperty("all","HandoffBalancePeriodError");
					errorHint = errorHint.replaceAll("\\[btsid\\]", handoffBalancePeriodConfData.neName);
					errorHint = errorHint.replaceAll("\\[confid1\\]", FrameCommon.getProperty("all","loadbalance"));
					errorHint = errorHint.replaceAll("\\[confdata1\\]", FrameCommon.getProperty("confframe","Ut_load_balance_period"));
					errorHint = errorHint.replaceAll("\\[confid2\\]", FrameCommon.getProperty("all","confHandoffParams"));
					errorHint = errorHint.replaceAll("\\[confdata2\\]", FrameCommon.getProperty("confframe","HandoffParametersSetting.m_cpe_cm_ho_period"));			
				}
			}
			
			// An empty hint means no rule failed, and the result was already set correct at the
			// start.
			if(errorHint.equals("")) {
				return validateResult;
			}else{
				validateResult.setCorrect(false);
				validateResult.setErrorHint(errorHint);
				return validateResult;
			}
		} catch (Exception e) {
			ValidateException validateException = new ValidateException();
			validateException.setObject(e);
			throw validateException;
		}
	}
}
