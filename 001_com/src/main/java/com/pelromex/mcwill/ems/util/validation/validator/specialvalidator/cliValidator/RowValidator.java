/*
 * Checks a slash-separated value against a space-separated rule. The rule's last token is a regex
 * for the whole value, and its other tokens are min~max ranges matched to the values by position.
 * Bounds are inclusive. The result field is reused across calls and reset to true on success.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

/**
 * 规则中以空格隔开。最后一项值是验证正则表达式<br>
 * 其余各项为min~max形式的范围，依次对应以'/'分隔的各个值<br>
 */
public class RowValidator extends AbstractValidator{
	/**
	 * 用来返回验证结果
	 */
	private ValidateResult result = new ValidateResult();
	
	/**
	 * 验证操作
	 */
	@Override
	public ValidateResult validate(String value, String parameter) throws ValidateException{
		String[] ruls = parameter.split(" ");
		int last = ruls.length-1;
		String param = ruls[last];
		if(!value.matches(param)){
			setResultFalse();
            return result;
		}
		
		String[] values = value.split("/");
        int count = values.length;	
        for(int i=0; i<count; i++){
        	// Example: rule "0~7 0~100 [0-9]+/[0-9]+" with "3/50" passes, while "9/50" fails at
        	// the first range.
        	boolean r = validateValue(ruls[i], values[i]);
        	if(!r){
        		setResultFalse();
                return result;
        	}
        }
        result.setCorrect(true);
        return result;
	}
	
	/**
	 * 设置结果
	 */
	private void setResultFalse(){
		result.setCorrect(false);
		String errorHint = (String)ValidateFactory.validatorError.get( this.getClass().toString().substring(6) );
		result.setErrorHint(errorHint);
	}
	
	/**
	 * 判断值是否合法
	 */
	private boolean validateValue(String parameter, String value){
		String[] str = parameter.split("~");
		double b=0,c=0,d=0;
		// A range token without ~, or with a non-numeric part, throws inside the try and is
		// treated as invalid.
		try{
			b = Double.parseDouble(str[0]);
			c = Double.parseDouble(str[1]);
			d = Double.parseDouble(value);
		}catch(Exception e){
			return false;
		}
		if(d < b || d > c)
			return false;
		return true;
	}
	
}
