/*
 * Splits a value on the separator found before the first comma of the parameter. Every piece must
 * fully match the regex after that comma. The first mismatch fails with the [spl] and [reg]
 * placeholders filled in.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

/**
 * 操作符验证器<br>
 * 规则内分为两部分：分隔符和正则表达式。中间以','分隔<br>
 */
public class OperatorValidator extends AbstractValidator{

	@Override
	public ValidateResult validate(String value, String parameter) throws Exception {
		try{
			ValidateResult validateResult = new ValidateResult();
			// Without a comma, index is -1 and substring throws, and the exception propagates to
			// the caller.
			int index = parameter.indexOf(',');
			String operator = parameter.substring(0,index);
			String regular = parameter.substring(index+1);
			// The separator is used as a regex, so characters such as . or | act as regex syntax.
			// With parameter "/,[0-9]+", the value "1/22" passes.
			String[] value_str = value.split(parameter.substring(0,index));
			int nums = value_str.length;
			for(int i=0; i<nums; i++){
				if(!value_str[i].matches(regular)){
					validateResult.setCorrect(false);
					String errorHint = (String)ValidateFactory.validatorError.get( this.getClass().toString().substring(6) );	
					errorHint = errorHint.replaceAll("\\[spl\\]", operator).replaceAll("\\[reg\\]", regular);
					validateResult.setErrorHint(errorHint);
					return validateResult;
				}
			}
			validateResult.setCorrect(true);
			return validateResult;
		}catch(Exception e){
			throw e;
		}
	}

}
