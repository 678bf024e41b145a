/*
 * Defines a model MBean class that inherits all its behaviour from the commons-modeler
 * BaseModelMBean and adds only a public no-argument constructor.
 */
package com.pelromex.mcwill.ems.fe.security;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class UserManagerMBean extends BaseModelMBean {
	public UserManagerMBean() throws MBeanException, RuntimeOperationsException {
		super();
	}
}
