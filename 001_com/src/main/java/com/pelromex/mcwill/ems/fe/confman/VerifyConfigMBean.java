/*
 * Model MBean with no members of its own; all behaviour comes from commons-modeler's
 * BaseModelMBean, and the constructor only calls super.
 */
package com.pelromex.mcwill.ems.fe.confman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * 应用于对电信部分设备的管理接口.
 */
public class VerifyConfigMBean extends BaseModelMBean{

	public VerifyConfigMBean() throws MBeanException ,
			RuntimeOperationsException {
		super();
	}
}
