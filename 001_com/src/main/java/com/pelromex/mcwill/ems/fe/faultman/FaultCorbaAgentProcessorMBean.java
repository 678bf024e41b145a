/*
 * Empty model MBean subclass with a no-arg constructor; all its behaviour comes from
 * BaseModelMBean.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class FaultCorbaAgentProcessorMBean extends BaseModelMBean {
  public FaultCorbaAgentProcessorMBean() throws MBeanException, RuntimeOperationsException {
  }
}
