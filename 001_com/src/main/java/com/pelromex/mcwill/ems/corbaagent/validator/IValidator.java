package com.pelromex.mcwill.ems.corbaagent.validator;

import java.util.Properties;

/**
 * 校验器
 * 
 * 
 */
public interface IValidator
{

	/**
	 * 判断对象是否满足校验
	 * @param obj Object
	 * @param props Properties
	 * @return ValidateResult
	 * @throws Exception
	 */
	public ValidateResult validate(Object obj, Properties props)
			throws Exception;
}
