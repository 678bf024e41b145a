/*
 * Base for business-specific validators that take a whole entity object. The subclasses shown
 * return null for objects of other types.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

/**
 * 自定义验证接口<br>
 * 如果对象的验证无法通过经典的几种验证器来完成时应该实现此接口<br>
 * 例如：涉及到特定业务的验证，请实现此类<br>
 */
public abstract class SpecialValidator 
{
	public abstract ValidateResult validate(Object object) throws ValidateException;
	
}
