/*
 * Validates a table value: rows come from splitting the value on a separator named in validateIde,
 * each row must match a pattern, and each "/"-separated cell is checked against an inclusive
 * numeric range for its column. validate walks rows and cells and calls validateValue once per
 * cell, stopping at the first failure. setResultFalse marks the shared result field and sets this
 * class's error hint.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

public class TableValidator extends AbstractValidator {
    private ValidateResult result = new ValidateResult();

    /* validateIde: space-separated "min~max" ranges, one per column, followed by
     * the row separator and the pattern every row must match. */
    public ValidateResult validate(String value, String validateIde)
            throws ValidateException {
        String[] items = validateIde.split(" ");
        int len = items.length;
        String special = items[len - 1];
        // The separator is the second-to-last item and is used as a regular expression. Example:
        // validateIde "0~10 1~5 ; [0-9/]+" with value "3/2;7/5" gives rows "3/2" and "7/5", and
        // each row's cell 0 is checked against 0~10 and cell 1 against 1~5, so both rows pass.
        String[] values = value.split(items[len - 2]);
        int len2 = values.length;
        for (int i = 0; i < len2; i++) {
            if (!values[i].matches(special)) {
                setResultFalse();
                return result;
            }
            String[] rows = values[i].split("/");
            int rlen = rows.length;
            for (int j = 0; j < rlen; j++) {
                // Cell j is paired with items[j], so the order of ranges in validateIde must
                // follow the order of columns.
                if (!validateValue(items[j], rows[j])) {
                    setResultFalse();
                    return result;
                }
            }
        }
        result.setCorrect(true);
        return result;
    }

    private void setResultFalse() {
        result.setCorrect(false);
        String errorHint = (String) ValidateFactory.validatorError.get(this
                .getClass().toString().substring(6));
        result.setErrorHint(errorHint);
    }

    private boolean validateValue(String validateIde, String values) {
        String[] vs = validateIde.split("~");
        double minV = 0;
        double maxV = 0;
        double nowV = 0;
        try {
            minV = Double.parseDouble(vs[0]);
            maxV = Double.parseDouble(vs[1]);
            nowV = Double.parseDouble(values);
        } catch (Exception e) {
            return false;
        }
        if (nowV < minV || nowV > maxV) {
            return false;
        }
        return true;
    }
}
