/*
 * Rejects an RRU environment configuration whose temperature high threshold is below its low
 * threshold. If the temperatures pass, it rejects one whose current high threshold is below its
 * low threshold. Only the first failure is reported, with its message looked up under the class
 * name plus _1 or _2. Equal thresholds pass, and objects that are not TConfRRUEnv yield null.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

/**
 * 故障监测 ,环境监控参数校验器
 * 继承自SpecialValidator
 */
public class RRUEnvConfValidator extends SpecialValidator 
{
	
	
	//验证其方法
	@Override
	public ValidateResult validate(Object object) 
	throws ValidateException 
	{	
		if(object instanceof TConfRRUEnv)
		{	
			//产生对象
			TConfRRUEnv tConfRRUEnv = (TConfRRUEnv)object;
			//新建验证结果实例
			ValidateResult validateResult = new ValidateResult();			
			//验证温度阀值
			if(tConfRRUEnv.getTemperature_high_threshold().intValue() < tConfRRUEnv.getTemperature_low_threshold().intValue() )
			{						
				validateResult.setCorrect(false);				
			    // getName gives the fully qualified class name, so each validator class has its
			    // own keys.
			    String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().getName()+"_1");
				validateResult.setErrorHint(errorHint);
			} //验证电流阀值
			else if(tConfRRUEnv.getCurrent_high_threshold().intValue() < tConfRRUEnv.getCurrent_low_threshold().intValue() )
			{
				//标记验证失败
				validateResult.setCorrect(false);
				//取得验证错误信息
				String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().getName()+"_2");
				validateResult.setErrorHint(errorHint);
			}
			else
			{
				//标记验证成功
				validateResult.setCorrect(true);
			}			
			return validateResult;
		}
		else
		{
			return null;
		}	
	}
}
