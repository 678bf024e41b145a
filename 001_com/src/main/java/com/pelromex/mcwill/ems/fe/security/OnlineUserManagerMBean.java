/*
 * Declares a model MBean type that adds nothing to Commons Modeler's BaseModelMBean and only calls
 * its no-argument constructor.
 */
package com.pelromex.mcwill.ems.fe.security;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class OnlineUserManagerMBean extends BaseModelMBean {

	/**
	 * @throws MBeanException
	 * @throws RuntimeOperationsException
	 */
	public OnlineUserManagerMBean() throws MBeanException,RuntimeOperationsException {
		super();
	}
}
