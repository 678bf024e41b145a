/*
 * A model MBean class with no members of its own; all behaviour is inherited from BaseModelMBean.
 */
package com.pelromex.mcwill.ems.fe.report;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class ReportPolicyMBean extends BaseModelMBean
{

  public ReportPolicyMBean()
    throws MBeanException, RuntimeOperationsException
  {
  }
}
