package com.pelromex.mcwill.ems.fe.resource;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * the ResourceManagerMBean is an instance of ResourceManager,administered by the MBeanServer
 * agent,it is used to get bts,submap data,add new UT,change UT properties 
 */
public class ResourceManagerMBean extends BaseModelMBean{

	/**
	 * Create an empty <code>ResourceManagerMBean</code>instance.
	 */
	public ResourceManagerMBean()throws MBeanException, RuntimeOperationsException{
		// Delegates to BaseModelMBean; the managed resource is attached later, so this instance
		// does nothing until then.
		super();
	}
}
