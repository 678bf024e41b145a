/*
 * Base class for validators of a single property. validate reads the property named by the "name"
 * rule through its getter, so "Ip" calls getIp(). A null or empty-string value passes; any other
 * value goes to the subclass's validateField as a string. setDefaultErrResult is the shared
 * failure path: it marks the result incorrect with the "errorcode" rule or "2", and takes the
 * message from the "message" rule or, failing that, the "name" rule.
 */
package com.pelromex.mcwill.ems.corbaagent.validator.vd;

import com.pelromex.mcwill.ems.corbaagent.validator.IValidator;
import com.pelromex.mcwill.ems.corbaagent.validator.ValidateResult;
import com.pelromex.mcwill.ems.corbaagent.validator.ValidateUtil;

import java.lang.reflect.Method;
import java.util.Properties;

/**
 * 参数对象的field的校验
 *
 */
public abstract class ObjectFieldValidator implements IValidator {

    public ValidateResult validate(Object obj, Properties rules) throws Exception {
        String property = rules.getProperty("name");
        Method m = obj.getClass().getMethod("get" + property);
        Object value = m.invoke(obj);
        if (value != null && !value.equals("")) {
            return validateField(String.valueOf(value), rules);
        }
        return new ValidateResult();
    }

    /**
     * 参数的field校验
     *
     * @param value 参数的值
     * @param rules 校验需要规则，xml中定义，不同的规则匹配不同的field
     * @return 校验结果
     */
    public abstract ValidateResult validateField(String value, Properties rules) throws Exception;

    protected void setDefaultErrResult(final ValidateResult vr, final Properties prop) {
        vr.isCorrect = false;
        vr.errorcode = prop.getProperty("errorcode");
        if (vr.errorcode == null) {
            vr.errorcode = "2";
        }
        String message = prop.getProperty("message");
        if (message == null) {
            message = prop.getProperty("name");
        }
        vr.message = ValidateUtil.getMessage(message);
    }
}
