package com.pelromex.mcwill.ems.fe.realdata;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * Has no behavior of its own. Its attributes and operations come from the descriptor that
 * BaseModelMBean reads.
 */
public class RealDataNoticeMBean extends BaseModelMBean {


	/**
	 *  Create a model mbean using the protocol, resource type, and description 
	 *  specified in the descriptor.
	 *
	 *  @exception MBeanException wraps a <code>java.lang.Exception</code>
	 *  @exception RuntimeOperationsException wraps a <code>java.lang.IllegalArgumentException</code>
	 */
	public RealDataNoticeMBean()throws MBeanException, RuntimeOperationsException
	{
    	super();
    }


	
}
