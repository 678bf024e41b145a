/*
 * Model MBean class that adds nothing to commons-modeler's BaseModelMBean; its empty constructor
 * just runs the base constructor implicitly.
 */
package com.pelromex.mcwill.ems.fe.faultman.report;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class AlertReportManagerMBean extends  BaseModelMBean
{
	public AlertReportManagerMBean()throws MBeanException, RuntimeOperationsException
	{
		
    }
}
