/*
 * Checks one field value against legacy rules. With no "class" property, it builds a message from
 * the "table" and "item_name" properties and sends it to the factory's shared validator. Otherwise
 * it instantiates the named class and validates against the "condition" property. A failing
 * outcome becomes the default error result; a passing one returns a fresh result.
 */
package com.pelromex.mcwill.ems.corbaagent.validator.vd;

import com.pelromex.mcwill.ems.corbaagent.validator.ValidateResult;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.validator.AbstractValidator;

import java.util.Properties;

/**
 * 旧EMS的校验规则
 *
 */
public class EmsOldValidator extends ObjectFieldValidator {

    public ValidateResult validateField(String fieldValue, Properties prop) throws Exception {
        String className = prop.getProperty("class");
        com.pelromex.mcwill.ems.util.validation.ValidateResult result = null;
        if (className == null) {
            String table = prop.getProperty("table");
            String itemName = prop.getProperty("item_name");
            ValidateMessage msg = new ValidateMessage();
            msg.setItemName(itemName);
            msg.setItemTable(table);
            msg.setValue(fieldValue);
            result = ValidateFactory.getValidator().validateOne(msg);
        } else {
            // The named class must have an accessible no-argument constructor and be an
            // AbstractValidator, otherwise this line throws.
            AbstractValidator av = (AbstractValidator) Class.forName(className).newInstance();
            result = av.validate(String.valueOf(fieldValue), prop.getProperty("condition"));
        }
        if (!result.isCorrect()) {
            ValidateResult vr = new ValidateResult();
            setDefaultErrResult(vr, prop);
            return vr;
        }
        return new ValidateResult();
    }

}
