/*
 * Checks a frequency value against a parameter of the form "min~max step". DoubleRangeValidator
 * tests the range, and a value in range must also be min plus a whole number of steps. Both
 * failures produce the same message with min, max and steplen filled in. On each call the result
 * field is replaced by the parent's result and then marked false if needed.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import java.math.BigDecimal;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.DoubleRangeValidator;

/**
 * CLI模型中频率参数的验证器
 */
public class FrequencyValidator extends DoubleRangeValidator{
	/**
	 * 用来返回验证结果
	 */
	private ValidateResult result = new ValidateResult();

	/**
	 * 验证操作
	 */
	@Override
	public ValidateResult validate(String value, String parameter)throws ValidateException
	{
		String rgx[] = parameter.split(" ");
        String min = rgx[0].split("~")[0];
        String max = rgx[0].split("~")[1];
        String step = rgx[1];
        result = super.validate(value, rgx[0]);
        if(result.isCorrect())
            checkStep(value, step, min, max);
        else
            setResultFalse(min, max, step);
        return result;
	}

	/**
	 * 判断频率值能否在给出的范围内按步长递增而取到
	 */
	private void checkStep(String value, String step, String min, String max)
	{
        // The modulo is taken on decimal values. For min 1787.5 and step 0.25, the value
        // 1788.0 gives 0.5 % 0.25 = 0 and passes.
        BigDecimal diff = BigDecimal.valueOf(Double.parseDouble(value)).subtract(BigDecimal.valueOf(Double.parseDouble(min)));
        // Example: with min 1787.5 and step 0.25, the value 1787.6 leaves 0.1 % 0.25 = 0.1, whose
        // signum is not zero, so it fails.
        if(0 != diff.remainder(BigDecimal.valueOf(Double.parseDouble(step))).signum())
            setResultFalse(min, max, step);
	}
	/**
	 * 设置验证结果
	 */
	private void setResultFalse(String min, String max, String step)
	{
		result.setCorrect(false);
		String errorHint = (String)ValidateFactory.validatorError.get( this.getClass().toString().substring(6) );	
		errorHint = errorHint.replaceAll("min", min).replaceAll("max", max).replaceAll("steplen", step);
		result.setErrorHint(errorHint);
	}
	
	public static void main(String [] args) throws Exception{
		// 1787.05 is below the minimum 1787.5, so the range check fails and the error hint is
		// printed.
		ValidateResult r = new FrequencyValidator().validate("1787.05","1787.5~1802.5 0.25");
		if(r.isCorrect()){
			System.out.println("it is ok!");
		}else{
			System.out.println(r.getErrorHint());
		}
	}
}
