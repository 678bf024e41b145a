/*
 * Model MBean with no members of its own; its constructor only calls the BaseModelMBean
 * constructor, so every attribute and operation comes from the base class.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * 性能参数取值的管理Bean。
 *
 */
public class PerfParamValueMBean
        extends BaseModelMBean {
    public PerfParamValueMBean() throws MBeanException, RuntimeOperationsException {
        super();

    }

}
