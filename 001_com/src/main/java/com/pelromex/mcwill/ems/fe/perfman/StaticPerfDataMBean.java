package com.pelromex.mcwill.ems.fe.perfman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * 性能数据的取值管理Bean。
 *
 */
public class StaticPerfDataMBean extends BaseModelMBean {
    public StaticPerfDataMBean() throws MBeanException, RuntimeOperationsException {
        super();
    }
}
