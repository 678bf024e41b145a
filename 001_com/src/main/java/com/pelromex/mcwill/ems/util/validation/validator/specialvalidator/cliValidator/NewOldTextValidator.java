/*
 * Validates a dash-separated pair such as 1-0 by checking each half with TextValidator against the
 * same parameter. The second half is checked only if the first passes.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.TextValidator;

/**
 * 校验NewOld类型的参数<br>
 * 参数格式：~-~<br>
 * 示例：no ichd 1-0<br>
 */
public class NewOldTextValidator extends TextValidator{
	
	@Override
	public ValidateResult validate(String value, String parameter)throws ValidateException
	{
		String str[] = value.split("-");
		// A value without exactly one separating dash, such as "1" or "1-0-2", fails with a fixed
		// message.
		if(str.length != 2)
		{
			ValidateResult vr = new ValidateResult();
			vr.setCorrect(false);
			vr.setErrorHint("Error Message, invalid parameter!");            
			return vr;
		}
		TextValidator validator = new TextValidator();
		ValidateResult result1 = validator.validate(str[0], parameter);
        if(result1.isCorrect())
            result1 = validator.validate(str[1], parameter);
        return result1;
	}
}
