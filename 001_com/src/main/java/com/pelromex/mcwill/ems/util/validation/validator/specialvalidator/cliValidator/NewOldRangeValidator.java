/*
 * Validates a pair written as two dash-separated values. Each half is checked with RangeValidator
 * against the same parameter, and the first failing result is returned.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.RangeValidator;

/**
 * CLI model中new/old参数的验证器<br>
 * 参数范围<br>
 * 例如：2-95<br>
 */
public class NewOldRangeValidator extends RangeValidator{
	
	/**
	 * 验证操作
	 */
	@Override
	public ValidateResult validate(String value, String parameter)throws ValidateException
	{
		String str[] = value.split("-");
		// Anything other than exactly two parts fails. "-1-5" splits into three parts (with a
		// leading empty one), and "5-" into one, since trailing empty parts are dropped.
		if(str.length != 2)
		{
			ValidateResult vr = new ValidateResult();
			vr.setCorrect(false);
			vr.setErrorHint("Error Message, invalid parameter!");            
			return vr;
		}
			RangeValidator validator = new RangeValidator(); 
			ValidateResult result1 = validator.validate(str[0], parameter);
	        if(result1.isCorrect())
	            result1 = validator.validate(str[1], parameter);
	        return result1;
	}
    
    
}
