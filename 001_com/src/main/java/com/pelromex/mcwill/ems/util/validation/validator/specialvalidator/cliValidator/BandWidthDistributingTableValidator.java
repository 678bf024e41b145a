/*
 * Checks a bandwidth distribution table value: after TableValidator accepts it, the percentage
 * parts of all entries must add up to exactly 100. The result field holds the object returned by
 * the parent check, and setResultFalse marks that same object. The sum check must therefore run
 * after the field is assigned.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

/**
 * CLI model中bandwidth distributing参数的验证器<br>
 */
public class BandWidthDistributingTableValidator extends TableValidator{
	/**
	 * 用来返回验证结果
	 */
	private ValidateResult result = new ValidateResult();
	
	/**
     * 验证操作
	 */
	@Override
	public ValidateResult validate(String value, String parameter) throws ValidateException
    {
        result = super.validate(value, parameter);
        if(result.isCorrect())
        {
            checkBandWidthDistributing(value, parameter);
        }
        return result;
    }

	/**
	 * 验证带宽分配之和是否为100
	 */
	private void checkBandWidthDistributing(String value, String parameter)
    {
        String rgx[] = parameter.split(" ");
        // The second-to-last space-separated token of the parameter is the entry separator and is
        // used as a regex. With "0~7 0~100 & [0-7]{1,1}/[0-9]{1,3}" it is "&", so "0/2&1/98" gives
        // entries summing 2 + 98 = 100.
        String rules[] = value.split(rgx[rgx.length - 2]);
        int count = 0;
        for(int i = 0; i < rules.length; i++)
        {
            String rule[] = rules[i].split("/");
            int j = Integer.parseInt(rule[1]);
            count += j;
        }
        if(100 != count)
        {
        	setResultFalse();
        }
    }
	
	/**
	 *　设置返回结果
	 */
	private void setResultFalse()
	{
		result.setCorrect(false);
		String errorHint = (String)ValidateFactory.validatorError.get( this.getClass().toString().substring(6) );
		result.setErrorHint(errorHint);
	}
	
	public static void main(String []args) throws Exception
	{
		ValidateResult r = new BandWidthDistributingTableValidator().validate
						("0/2&1/98","0~7 0~100 & [0-7]{1,1}/[0-9]{1,3}");
		if(r.isCorrect())
		{
			System.out.println("it is ok!");
		}
		else
		{
			System.out.println("it is error!");
		}
	}
}
