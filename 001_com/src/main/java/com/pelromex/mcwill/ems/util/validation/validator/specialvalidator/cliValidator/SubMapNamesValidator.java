/*
 * Checks a dash-separated list of names by passing each piece, with the same validateIde, to a
 * TextValidator and stopping at the first piece it rejects. One ValidateResult held in a field is
 * updated and returned by every call on an instance.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;
import com.pelromex.mcwill.ems.util.validation.validator.TextValidator;

public class SubMapNamesValidator extends AbstractValidator {

    private ValidateResult result = new ValidateResult();

    /**
     * 验证
     * @param originaler
     * @param validateIde
     */
    public ValidateResult validate(String originaler , String validateIde) throws Exception {

        String[] values = originaler.split("-");
        // split drops trailing empty strings, so a value made only of dashes such as "-" yields
        // zero pieces and is rejected here, while an empty value yields one empty piece that goes
        // on to the TextValidator.
        if (!originaler.equals("") && values.length == 0) {
            setResultFalse();
            return result;
        }
        int length = values.length;
        TextValidator textvalidator = new TextValidator();
        for (int i = 0 ; i < length; i++) {
            if (!textvalidator.validate(values[i] , validateIde).isCorrect()) {
                setResultFalse();
                return result;
            }
        }
        result.setCorrect(true);
        return result;
    }

    protected void setResultFalse() {
        result.setCorrect(false);
        // Class.toString() starts with "class ", so substring(6) leaves the fully qualified class
        // name, which is the key for this class's error hint.
        String errorHint = (String)ValidateFactory.validatorError.get(getClass().toString().substring(6));
        result.setErrorHint(errorHint);
    }
}
