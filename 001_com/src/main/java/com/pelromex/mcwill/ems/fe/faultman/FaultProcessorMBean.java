/*
 * Empty model MBean subclass with a no-arg constructor; behaviour comes from BaseModelMBean.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class FaultProcessorMBean extends BaseModelMBean {
  public FaultProcessorMBean() throws MBeanException,
      RuntimeOperationsException {
  }
}
