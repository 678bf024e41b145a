/*
 * Model MBean with no members of its own; its constructor only calls the BaseModelMBean
 * constructor.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class PerfDDMBean extends BaseModelMBean {
	
	public PerfDDMBean() throws MBeanException, RuntimeOperationsException {
		super();
	}
}
