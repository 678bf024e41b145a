/*
 * Declares a Model MBean type that adds nothing to BaseModelMBean beyond a public no-argument
 * constructor.
 */
package com.pelromex.mcwill.ems.fe.faultman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * <p>Title: Mcwill Ems Platform</p>
 */

public class FaultQueryMBean extends BaseModelMBean {

  public FaultQueryMBean() throws MBeanException, RuntimeOperationsException {

  }


}
