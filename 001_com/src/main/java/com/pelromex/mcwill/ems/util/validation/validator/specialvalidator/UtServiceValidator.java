/*
 * Rejects a service descriptor whose downlink maximum bandwidth is below its downlink minimum. If
 * the downlink passes, it rejects one whose uplink maximum is below its uplink minimum. Values are
 * compared as longs and equal values pass. Messages come from the class name plus _1 or _2, and
 * objects that are not TConfUtservicedescriptor yield null.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

/**
 * 
*<pre>
*类功能说明:带宽参数配置界面最大值小于最小值自定义验证组件
*</pre>
 */
public class UtServiceValidator  extends SpecialValidator 
{
	//验证方法
	@Override
	public ValidateResult validate(Object object) 
	throws ValidateException 
	{	
		// Example: downlink max 100 with min 200 reports _1 without checking the uplink. Downlink
		// 200/100 with uplink max 50 and min 80 reports _2.
		if(object instanceof TConfUtservicedescriptor)
		{	
			//取得对象实例
			TConfUtservicedescriptor tConfUtservicedescriptor = (TConfUtservicedescriptor)object;
			//定义验证结果
			ValidateResult validateResult = new ValidateResult();

			//验证对象实例中的下行最大值小于下行最小值错误
			if(tConfUtservicedescriptor.getDlmaxbandwidth().longValue() < tConfUtservicedescriptor.getDlminbandwidth().longValue() )
			{
				//标记为验证失败
				validateResult.setCorrect(false);

				//通过当前类名的字符串格式获取错误描述
				String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().getName()+"_1");

				//设置错误描述
				validateResult.setErrorHint(errorHint);
			} else if(tConfUtservicedescriptor.getUlmaxbandwidth().longValue() < tConfUtservicedescriptor.getUlminbandwidth().longValue() )
				//验证对象实例中的上行最大值小于上行最小值错误
			{
				//标记为验证失败
				validateResult.setCorrect(false);
				//取得当前类名字符串格式描述信息
				String errorHint = (String)ValidateFactory.validatorError.get(this.getClass().getName()+"_2");
				//设置当前描述信息
				validateResult.setErrorHint(errorHint);
			}
			else
			{
				//标记为验证成功
				validateResult.setCorrect(true);
			}			
			//返回验证结果实例
			return validateResult;
		}
		else
		{
			//对象类型不符时返回空
			return null;
		}	
	}
}
