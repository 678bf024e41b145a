/*
 * Accepts a value only if it parses as a long and the message utility converts it to an IP string
 * without throwing. The converted string is discarded, and any exception yields the default error
 * result.
 */
package com.pelromex.mcwill.ems.corbaagent.validator.vd.fvd;

import com.pelromex.mcwill.ems.corbaagent.validator.ValidateResult;
import com.pelromex.mcwill.ems.corbaagent.validator.vd.ObjectFieldValidator;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.Properties;

/**
 * 数字形式的IPValidator
 *
 */
public class NumberIPValidator extends ObjectFieldValidator {

    public ValidateResult validateField(String value, Properties rules) throws Exception {
        ValidateResult vr = new ValidateResult();
        try {
            Message.convertULongtoIpStr(Long.valueOf(Long.parseLong(value)));
        } catch (Exception e) {
            setDefaultErrResult(vr, rules);
        }
        return vr;
    }

}
