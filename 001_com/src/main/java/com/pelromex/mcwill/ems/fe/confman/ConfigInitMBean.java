/*
 * Model MBean that adds nothing to the commons-modeler BaseModelMBean; its constructor only calls
 * the superclass and passes on its exceptions.
 */
package com.pelromex.mcwill.ems.fe.confman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * @ClassName: ConfigInitMBean
 * @Description: 配置初始化MBean类
 * 
 */
public class ConfigInitMBean extends BaseModelMBean {

    public ConfigInitMBean() throws MBeanException, RuntimeOperationsException {
        super();
    }

}
