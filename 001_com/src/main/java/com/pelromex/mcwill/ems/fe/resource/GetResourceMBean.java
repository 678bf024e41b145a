/*
 * Model MBean built on the Commons Modeler base class, adding no attributes or operations of its
 * own.
 */
package com.pelromex.mcwill.ems.fe.resource;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class GetResourceMBean extends BaseModelMBean {
  public GetResourceMBean() throws MBeanException, RuntimeOperationsException {
  }
}
