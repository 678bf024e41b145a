/*
 * Checks that the bandwidth class values in a resource management policy's bandwidth list add up
 * to exactly 100. When they do not, the hint is looked up in ValidateFactory.validatorError under
 * this class's name.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator;

import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.util.List;

public class BandWidthValidator extends SpecialValidator {

	@Override
	public ValidateResult validate(Object obj) throws ValidateException {
		if (obj instanceof TConfResmanagementpolicy) {
			TConfResmanagementpolicy tmp = (TConfResmanagementpolicy) obj;
			List<TConfRespolicyBw> child = tmp.lstTConfRespolicyBw;
			int sum = 0, i = 0;
			for (i = 0; i < child.size(); ++i) {
				TConfRespolicyBw ssr = child.get(i);
				// The int values are summed, so entries of 40, 35 and 25 give 100 and pass. An
				// empty list sums to 0 and fails.
				sum += ssr.getBwclassi().intValue();
			}
			ValidateResult result = new ValidateResult();
			if (sum != 100) {
				result.setCorrect(false);
				result.setErrorHint((String) ValidateFactory.validatorError.get(this.getClass().getName()));
			} else {
				result.setCorrect(true);
			}
			return result;
		}
		// Objects of any other type get null instead of a result.
		return null;
	}
}
