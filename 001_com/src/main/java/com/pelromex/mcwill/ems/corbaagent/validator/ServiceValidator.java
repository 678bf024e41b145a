/*
 * Holds the ordered list of validator settings for one named service and runs them against a
 * request object, stopping at the first failure. Each setting's "cls" value either names an
 * IValidator class, fetched from the factory's cache, or equals ServiceValidatorFactory.SV_CLS. In
 * the second case the service named by "sv_name" is run as a nested check. The factory builds
 * these objects from XML and rebuilds each one after filling in typedef defaults.
 */
package com.pelromex.mcwill.ems.corbaagent.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 服务校验基类:每个服务可定义一个或多个校验器,一个校验器负责对服务输入
 * 的某个字段进行有效性验证
 * 
 * 
 */
public class ServiceValidator
        implements IValidator
{

    private List<Properties> vdcfgs = new ArrayList();

    private String servicename;

    private ServiceValidatorFactory factory = null;

    /**
     * 获取校验配置信息(返回副本)
     */
    public List<Properties> getVdCfgs()
    {
        // Each Properties is copied, so the factory can merge alias defaults into the copies
        // without changing this instance's list.
        List<Properties> copy = new ArrayList();
        for (Properties props : vdcfgs)
        {
            Properties p = new Properties();
            p.putAll(props);
            copy.add(p);
        }

        return copy;
    }

    /**
     * 构造校验器
     * 
     * @param srvname
     *            服务名
     * @param vdcfgs
     *            校验配置信息
     * @throws Exception
     */
    public ServiceValidator(String srvname, List<Properties> vdcfgs,
            ServiceValidatorFactory factory)
            throws Exception
    {
        this.servicename = srvname;
        // Copies the list itself, but the Properties objects inside it stay shared with the
        // caller.
        this.vdcfgs.addAll(vdcfgs);
        this.factory = factory;
    }

    @Override
    public ValidateResult validate(Object request, Properties cfges)
            throws Exception
    {
        // 逐个对象进行校验，一旦校验出错的则返回校验结果
        for (Properties props : vdcfgs)
        {
            // Settings run in list order. A failing result gets this service's name written over
            // any name a nested service set, so the outermost service is the one reported.
            if (props.getProperty("cls").equals(ServiceValidatorFactory.SV_CLS))
            {
                // 校验器为服务校验器
                ServiceValidator svalidator = factory
                        .getServiceValidator(props.getProperty("sv_name"));
                ValidateResult result = svalidator.validate(request);
                if (!result.isCorrect)
                {
                    result.servicename = getServicename();
                    return result;
                }
            }
            else
            {
                IValidator validator = factory.getValidator(props
                        .getProperty("cls"));
                // The field validator receives its own setting's properties, not the Properties
                // passed into this method.
                ValidateResult result = validator.validate(request, props);
                if (!result.isCorrect)
                {
                    result.servicename = getServicename();
                    return result;
                }
            }
        }

        // 校验结果
        return new ValidateResult();

    }

    /**
     * 判断对象是否满足校验
     * 
     * @param request
     *            Object
     * @return ValidateResult
     * @throws Exception
     */
    public ValidateResult validate(Object request)
            throws Exception
    {
        // Entry point used by ValidateUtil and by nested service checks.
        return validate(request, null);
    }

    public String getServicename()
    {
        return this.servicename;
    }
}
