/*
 * Model MBean with no members of its own; all behaviour is inherited from commons-modeler's
 * BaseModelMBean, and the constructor only calls super.
 */
package com.pelromex.mcwill.ems.fe.confman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * 应用于对资源的管理接口.
 */
public class ResourceConfigMBean extends BaseModelMBean{

	public ResourceConfigMBean() throws MBeanException ,
			RuntimeOperationsException {
		super();
	}
	
}
