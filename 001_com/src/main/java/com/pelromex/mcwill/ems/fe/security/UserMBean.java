/*
 * JMX model MBean with no attributes or operations of its own; everything comes from
 * commons-modeler BaseModelMBean.
 */
package com.pelromex.mcwill.ems.fe.security;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class UserMBean extends BaseModelMBean {
	public UserMBean() throws MBeanException, RuntimeOperationsException {
		super();
	}

}
