/*
 * Checks each getter named in the comma-separated "required" property and fails on the first one
 * that returns null or the empty string. Each name is used exactly as written after "get", so
 * "Name" calls getName(). A failure carries the "errorcode" property, or "1" when it is absent.
 * Its message is the looked-up "message" text and the looked-up property name, joined by a hyphen.
 */
package com.pelromex.mcwill.ems.corbaagent.validator.vd;

import com.pelromex.mcwill.ems.corbaagent.validator.IValidator;
import com.pelromex.mcwill.ems.corbaagent.validator.ValidateResult;
import com.pelromex.mcwill.ems.corbaagent.validator.ValidateUtil;

import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 对象的可空校验，本身不会对需要校验的对象进行校验，只是校验特定的field是否为空
 * 用法：required="field1,field2...fieldn"
 *
 */
public class ObjNullableValidator implements IValidator {

    public ValidateResult validate(Object obj, Properties rules) throws Exception {
        String required = rules.getProperty("required");
        String[] require = required.split(",");
        for (int i = 0; i < require.length; i++) {
            String property = require[i];
            // Spaces around commas are kept, so "a, b" looks for a method named "get b" and throws
            // NoSuchMethodException.
            Method m = obj.getClass()
                    .getMethod("get" + property);
            Object value = m.invoke(obj);
            if (value == null || value.equals("")) {
                ValidateResult vr = new ValidateResult();
                vr.isCorrect = false;
                vr.errorcode = rules.getProperty("errorcode");
                if (vr.errorcode == null) {
                    vr.errorcode = "1";
                }
                String message = rules.getProperty("message");
                vr.message = ValidateUtil.getMessage(message) + "-" + ValidateUtil.getMessage(property);
                return vr;
            }
        }
        return new ValidateResult();
    }

}
