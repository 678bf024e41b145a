/*
 * Adds nothing to commons-modeler's BaseModelMBean; the constructor only calls super and passes on
 * its JMX exceptions, so all behavior comes from the base class.
 */
package com.pelromex.mcwill.ems.fe.resource;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * ResourceQueryMBean查询资源信息，通过MBeanServer代理和ResourceQuery通信
 *
 */
public class ResourceQueryMBean extends BaseModelMBean{

	/**
	 * Create an empty <code>ResourceQueryMBean</code>instance
	 */
	public ResourceQueryMBean()throws MBeanException, RuntimeOperationsException{
		super();
	}

}
