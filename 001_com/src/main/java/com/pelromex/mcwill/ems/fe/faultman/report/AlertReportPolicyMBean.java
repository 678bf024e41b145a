/*
 * Model MBean class with an empty constructor that adds no members and inherits all behaviour from
 * commons-modeler's BaseModelMBean.
 */
package com.pelromex.mcwill.ems.fe.faultman.report;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class AlertReportPolicyMBean extends  BaseModelMBean
{

	public AlertReportPolicyMBean()throws MBeanException, RuntimeOperationsException
	{
		
    }
	
}
