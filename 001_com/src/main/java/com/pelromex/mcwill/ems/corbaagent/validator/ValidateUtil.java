/*
 * Static front for request validation. initServiceValidatorFactory must run once before any check:
 * it loads every rule file under conf/validator/service, relative to the working directory, and
 * resolves them. corbaValidator then checks a CORBA request object against the named service.
 */
package com.pelromex.mcwill.ems.corbaagent.validator;

import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.common.ErrNo;

import java.io.File;

/**
 * 验证工具
 * 
 * 
 */
public class ValidateUtil
{
    /**
     * 字段为空或无效
     */
    public static final int ERROR_FIELD_NULL = 0x0001;

    public static final int ERROR_FIELD_INVALID = 0x0002;
    
    /**
     * 无法在数据库中找到所指定的对象
     */
    public static final int ERROR_RECORD_NOT_EXISTED = 0x0003;

    /**
     * 不允许更新基站类型
     */
    public static final int ERROR_UPDATE_BTS_TYPE = (0x0001 << 16) | 0x0001;

    /**
     * One factory shared by all callers of this class.
     */
    private static ServiceValidatorFactory svf = new ServiceValidatorFactory();

    /**
     * 根据指定配置文件初始化服务校验器
     * 
     * @throws Exception
     */
    public static void initServiceValidatorFactory ()
            throws Exception
    {
        // 初始化服务校验单元
        svf.loadDir("conf" + File.separator + "validator" + File.separator + "service");
        // validate must follow loadDir, because typedefs and referenced services may sit in any of
        // the files.
        svf.validate();
    }

    /**
     * 校验corba对象
     * 
     * @param service
     *            服务名
     * @param obj
     *            需要校验的corba对象
     * @throws Exception
     */
    public static void corbaValidator (String service, Object obj)
            throws Exception
    {
        ServiceValidator serValidator = svf.getServiceValidator(service);
        ValidateResult result = serValidator.validate(obj);
        if (!result.isCorrect)
        {
            // A failure becomes one message of the form service:errorcode:message, for example
            // "addBts:2:bad id", thrown with ERR_PARAMETER_INVALID.
            String msg = result.servicename + ":"
                    + result.errorcode + ":"
                    + result.message;
            throw new CorbaAgentException(ErrNo.ERR_PARAMETER_INVALID, msg);
        }
    }

    public static String getMessage (String obj)
    {
        // Returns its argument unchanged.
        return obj;
    }
}
