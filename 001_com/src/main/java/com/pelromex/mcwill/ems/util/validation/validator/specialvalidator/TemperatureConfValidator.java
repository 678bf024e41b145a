/*
 * Checks four thresholds of a temperature monitor configuration in a fixed order. Alarm high must
 * not exceed shutdown high, and alarm low must not be below shutdown low. Alarm high must not be
 * below alarm low, and shutdown high must not be below shutdown low. The first failing check sets
 * the result false with the message stored under the class name plus _1 to _4. If all pass, the
 * result is set true. Objects that are not TConfTemperaturemonitor yield null.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

/**
 * 温度告警自定义验证组件<br>
 * <br>
 */
public class TemperatureConfValidator  extends SpecialValidator 
{
	//验证方法
	@Override
	public ValidateResult validate(Object object) 
	throws ValidateException 
	{	
		// Example: alarm high 70 with shutdown high 65 fails the first check and reports _1, even
		// if other thresholds are also inconsistent, because the else-if chain stops at the first
		// failure.
		if(object instanceof TConfTemperaturemonitor)
		{	
			//取得对象实例
			TConfTemperaturemonitor tConfTemperaturemonitor = (TConfTemperaturemonitor)object;
			//定义验证结果
			ValidateResult validateResult = new ValidateResult();			
			//验证告警温度过高阀值大于硬件故障温度过高阀值错误
			if(tConfTemperaturemonitor.getAlarmhightemperature().intValue() > tConfTemperaturemonitor.getShutdownhightemperature().intValue() )
			{
				//标记验证失败
				validateResult.setCorrect(false);	
				//取得错误信息
				String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().getName()+"_1");
				//设置错误描述
				validateResult.setErrorHint(errorHint);
			} //验证告警温度过低阀值小于硬件故障温度过低阀值错误
			else if(tConfTemperaturemonitor.getAlarmlowtemperature().intValue() < tConfTemperaturemonitor.getShutdownlowtemperature().intValue() )
			{
				//标记验证失败
				validateResult.setCorrect(false);
				//取得验证错误信息
				String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().getName()+"_2");
				//设置验证错误信息
				validateResult.setErrorHint(errorHint);
			}
				//验证告警温度过高阀值小于告警温度过低阀值错误
			else if(tConfTemperaturemonitor.getAlarmhightemperature().intValue() < tConfTemperaturemonitor.getAlarmlowtemperature().intValue() )
			{
				//标记验证失败
				validateResult.setCorrect(false);
				//取得验证错误信息
				String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().getName()+"_3");
				//设置验证错误信息
				validateResult.setErrorHint(errorHint);
			} //验证硬件故障温度过高阀值小于硬件故障温度过低阀值错误
			else if(tConfTemperaturemonitor.getShutdownhightemperature().intValue() < tConfTemperaturemonitor.getShutdownlowtemperature().intValue() )
			{
				//验证失败标记
				validateResult.setCorrect(false);
				//取得验证错误信息
				String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().getName()+"_4");
				//设置验证错误信息
				validateResult.setErrorHint(errorHint);
			}
			else
			{
				//验证成功标记
				validateResult.setCorrect(true);
			}			
			//返回验证结果
			return validateResult;
		}
		else
		{
			//对象类型不符时返回空
			return null;
		}	
	}
}
