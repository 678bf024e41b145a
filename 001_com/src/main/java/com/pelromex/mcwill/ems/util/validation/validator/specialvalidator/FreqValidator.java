/*
 * Checks that the start frequency of a neighbour-list entry, or the frequency of a repeater item,
 * lies within band bounds computed by FreqConvertUtil. Both bounds are inclusive. On failure, the
 * RangeValidator message template is filled with the bounds converted by getMidFreqValue. Objects
 * of any other type get a null result instead of a verdict.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.RangeValidator;

/**
 * 设备频率验证器<br>
 * 校验频率是否在当前频段的有效范围内
 */
public class FreqValidator extends SpecialValidator{
	@Override
	public ValidateResult validate(Object object) throws ValidateException {
		FreqConvertUtil freqConvertUtil = new FreqConvertUtil();
	    // -1 means no frequency was read. It stays -1 for any object that is neither type, which
	    // leads to the null return at the end.
	    long refFreq = -1;
	    if(object instanceof TConfSubBtsneighborlist)
	    {
	    	refFreq = ((TConfSubBtsneighborlist)object).getStartFreq();
	    }
	    else if(object instanceof TConfRepeaterItem){
	    	refFreq=((TConfRepeaterItem)object).getRepeaterfreq().longValue();
	    }
	    if(refFreq != -1){
	    	try {
		    	ValidateResult validateResult = new ValidateResult();
		    	//基准频段边频
		    	 long minCenter = freqConvertUtil.getStartFreqOffset(freqConvertUtil.getStartValue());
		    	 // The upper bound is computed from start value + bandWidth - baseBandWidth, while
		    	 // the lower bound comes from the start value alone.
		    	 long maxCenter = freqConvertUtil.getStartFreqOffset(freqConvertUtil.getStartValue() + freqConvertUtil.getBandWidth() - freqConvertUtil.getBaseBandWidth());
		         if(refFreq <= maxCenter && refFreq >= minCenter){
		        	 validateResult.setCorrect(true);
		         }else{
		        	validateResult.setCorrect(false);
				 	
				 	// substring(6) strips the "class " prefix of Class.toString, so the message
				 	// key is the fully qualified RangeValidator name. The literal texts min and
				 	// max are then replaced and [reg] is removed.
				 	String errorHint = (String)ValidateFactory.validatorError.get(RangeValidator.class.toString().substring(6));
				 	errorHint = errorHint.replaceAll("min",freqConvertUtil.getMidFreqValue(minCenter)+"");
				 	errorHint = errorHint.replaceAll("max",freqConvertUtil.getMidFreqValue(maxCenter)+"");
				 	errorHint = errorHint.replaceAll("\\[reg\\]","");
				 	validateResult.setErrorHint(errorHint);
		         }
	    		return validateResult;
			} catch (Exception e) {
				throw new ValidateException();
			}
	    }
	    return null;
	}
}
