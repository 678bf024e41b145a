/*
 * Model MBean wrapper for the fault statistics service, adding only a public no-argument
 * constructor to BaseModelMBean.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * FaultStatic MBean
 */
public class FaultStaticMBean extends BaseModelMBean {
	public FaultStaticMBean() throws MBeanException, RuntimeOperationsException {
		super();
	}
}
