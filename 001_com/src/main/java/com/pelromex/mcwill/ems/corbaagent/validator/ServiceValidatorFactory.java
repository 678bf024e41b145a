/*
 * Loads per-service validation rules from XML files, resolves them, and serves the resulting
 * ServiceValidator objects and shared field-validator instances. Every file must be loaded through
 * load or loadDir before validate is called once. load only records services and typedefs.
 * validate merges typedef defaults into each service's settings, checks each reference to another
 * service, instantiates the field validator classes and replaces each service with a rebuilt one.
 * Lookups through getServiceValidator then return the resolved services.
 */
package com.pelromex.mcwill.ems.corbaagent.validator;

import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * 校验工厂
 * 
 * 
 */
public class ServiceValidatorFactory
{
    /**
     * Reserved "cls" value for a setting that delegates to another service instead of naming a
     * validator class.
     */
    public final static String SV_CLS = "ServiceValidator";

    /**
     * Maps each service name to its validator; validate replaces every entry with a rebuilt
     * object.
     */
    private Map<String, ServiceValidator> mp_service = new HashMap();

    private Map<String, IValidator> mp_validator = new HashMap();

    /**
     * Maps each typedef alias to its attributes, which serve as defaults for validator settings
     * that carry a matching "alias".
     */
    private Map<String, Properties> mp_typedef = new HashMap();

    /**
     * 获取服务校验Service
     * 
     * @param srvname
     *            服务名
     * @return ServiceValidator
     */
    public ServiceValidator getServiceValidator(String srvname)
    {
        // Returns null for a service name that was never loaded.
        return mp_service.get(srvname);
    }

    /**
     * 获取字段校验器
     * 
     * @param clsname
     *            校验器名
     * @return IValidator
     * @throws Exception
     */
    public IValidator getValidator(String clsname)
            throws Exception
    {
        // An instance is created once per class name through the no-argument constructor and then
        // shared by every service using that class.
        IValidator validor = mp_validator.get(clsname);
        if (validor == null)
        {
            validor = (IValidator) Class.forName(clsname).newInstance();
            mp_validator.put(clsname, validor);
        }
        return validor;
    }

    /**
     * 校验读取的自定义校验配置信息，并在内存中建立自定义校验对象
     * 
     * @throws Exception
     */
    public void validate()
            throws Exception
    {
        // 建立校验对象关联
        // 逐个服务配置进行验证
        for (ServiceValidator srv : mp_service.values())
        {
            // Works on copies, so the merged settings only take effect through the
            // ServiceValidator rebuilt at the end of this loop.
            List<Properties> vdcfgs = srv.getVdCfgs();
            // 逐校验器进行验证
            for (Properties cfg : vdcfgs)
            {
                // Typedef attributes only fill keys the setting lacks. For example, with typedef
                // alias="num" cls=".Num" max="10" and a setting alias="num" max="5", the setting
                // gains cls and keeps max=5.
                String alias = cfg.getProperty("alias");
                if (alias != null)
                {
                    if (!mp_typedef.containsKey(alias))
                    {
                        throw new Exception("require alias def:" + alias);
                    }
                    Properties def = mp_typedef.get(alias);
                    Iterator itor = def.keySet().iterator();
                    while (itor.hasNext())
                    {
                        String key = (String) itor.next();
                        if (!cfg.containsKey(key))
                            cfg.setProperty(key, def.getProperty(key));
                    }

                }

                // cls is checked after the merge, so it may come from the typedef alone.
                if (cfg.getProperty("cls") == null
                        || cfg.getProperty("cls").equals(""))
                    throw new Exception("require cls parameter of validator in:"
                            + srv.getServicename());

                // 判断是否为服务校验器
                if (cfg.getProperty("cls").equals(SV_CLS))
                {
                    String refSvName = cfg.getProperty("sv_name");
                    if (refSvName == null || refSvName.equals(""))
                    {
                        throw new Exception("require sv_name parameter:"
                                + srv.getServicename());
                    }

                    // The referenced service only needs to exist; its own settings are resolved in
                    // its own turn of this loop.
                    if (!mp_service.containsKey(refSvName))
                    {
                        throw new Exception("require service(" + refSvName
                                + ") referenced in:" + srv.getServicename());
                    }
                }
                else
                {
                    // 装载校验器实例
                    IValidator validator = (IValidator) Class.forName(
                            cfg.getProperty("cls")).newInstance();
                    // Classes are loaded here, so a bad class name fails while the configuration
                    // is resolved rather than on the first request.
                    mp_validator.put(cfg.getProperty("cls"), validator);
                }
            }

            // 用补全后的配置重新建立服务对象
            ServiceValidator svalidator = new ServiceValidator(srv
                    .getServicename(), vdcfgs, this);
            // Putting a value under an existing key does not structurally change the HashMap, so
            // the loop over values() is not disturbed.
            mp_service.put(svalidator.getServicename(), svalidator);
        }
    }

    /**
     * 读取指定文件中自定义校验配置信息
     * 
     * @param filename
     *            String
     * @throws Exception
     */
    public void load(String filename)
            throws Exception
    {

        // Expects "service" elements whose "validator" children each become a Properties of their
        // attributes, plus "typedef" elements keyed by "alias".
        XmlManage xmlMgr = new XmlManage();
        if (!xmlMgr.read(filename))
        {
            throw new Exception("failed to init Validator file:" + filename);
        }
        Element root = xmlMgr.getRootElement().getElement();

        // 初始化服务校验单元
        char dottag = '.';
        // A cls value starting with '.' is relative to this package: ".Foo" becomes
        // "com.pelromex.mcwill.ems.corbaagent.validator.vd.Foo". Any other value is used as a full
        // class name.
        String baseCls = "com.pelromex.mcwill.ems.corbaagent.validator.vd";
        List<Element> services = root.getChildren("service");
        for (Element x : services)
        {
            String service_key = x.getAttributeValue("service_name");
            // Service names must be unique across all loaded files, so a name repeated in a second
            // file also fails.
            if (mp_service.containsKey(service_key))
                throw new Exception("dumplicated service define:" + service_key
                        + " in file:" + filename);

            List<Element> vdtors = x.getChildren("validator");
            List validatirlist = new ArrayList();
            for (Element vd : vdtors)
            {
                java.util.Properties properties = new java.util.Properties();
                List<Attribute> attrs = vd.getAttributes();
                for (Attribute a : attrs)
                {
                    if (a.getName().equals("cls")
                            && a.getValue().charAt(0) == dottag)
                        properties.setProperty(a.getName(), baseCls + a.getValue());
                    else
                        properties.setProperty(a.getName(), a.getValue());
                }
                validatirlist.add(properties);
            }

            ServiceValidator srv = new ServiceValidator(service_key,
                    validatirlist, this);
            // Settings are stored as read; aliases and service references are resolved later by
            // validate.
            mp_service.put(service_key, srv);
        }

        // 初始化类型定义
        List<Element> tds = root.getChildren("typedef");
        for (Element x : tds)
        {
            String alias = x.getAttributeValue("alias");
            // Typedef aliases must likewise be unique across files.
            if (mp_typedef.containsKey(alias))
                throw new Exception("dumplicated typedef define:" + alias
                        + " in file:" + filename);

            java.util.Properties typedef = new java.util.Properties();
            List<Attribute> attrs = x.getAttributes();
            for (Attribute a : attrs)
            {
                if (a.getName().equals("cls")
                        && a.getValue().charAt(0) == dottag)
                    typedef.setProperty(a.getName(), baseCls + a.getValue());
                else
                    typedef.setProperty(a.getName(), a.getValue());
            }
            mp_typedef.put(alias, typedef);
        }

    }

    /**
     * 初始化指定目录中的所有校验配置文件
     * 
     * @param dirname
     *            目录
     * @throws Exception
     */
    public void loadDir(String dirname)
            throws Exception
    {
        // Only regular files ending in ".xml" are read, in the order listFiles returns them;
        // subdirectories are not searched.
        File root = new File(dirname);
        File[] files = root.listFiles();
        for (int i = 0; i < files.length; i++)
        {
            if (files[i].isFile() && files[i].getName().endsWith(".xml"))
            {
                load(files[i].getAbsolutePath());
            }
        }
    }
}
