/*
 * Abstract base for two-level values: validate splits the value on "/" and requires each row to
 * match the subclass pattern from getReg() and then pass the subclass's checkRow, stopping at the
 * first failing row. validateIde is not read here.
 */
package com.pelromex.mcwill.ems.util.validation.validator.specialvalidator.cliValidator;

import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

/**
 * 二层的验证基类
 *
 *
 * 验证基类
 *
 */
public abstract class TowLayerValueValidator
        extends AbstractValidator {

    protected final String l1Split = "/";
    protected final String l2Split = "-";
    private ValidateResult result = new ValidateResult();


    public ValidateResult validate(String value, String validateIde) throws Exception {
        String[] rows = value.split(l1Split);
        int length = rows.length;
        for (int i = 0; i < length; i++) {
            // The pattern runs first, so checkRow only sees rows already in the expected shape and
            // can parse them directly.
            if (!rows[i].matches(getReg())) { //first check for basic grammer.
                setResultFalse();
                return result;
            }
            if (!checkRow(rows[i])) {
                setResultFalse();
                return result;
            }
        }
        result.setCorrect(true);
        return result;
    }

    /**
     * The hint is stored under the concrete class's fully qualified name, so each subclass gets
     * its own hint.
     */
    protected void setResultFalse() {
        result.setCorrect(false);
        String errorHint = (String) ValidateFactory.validatorError.get(this.
                getClass().toString().substring(6));
        result.setErrorHint(errorHint);
    }

    abstract protected boolean checkRow(String row) throws Exception;

    abstract protected String getReg();
}
