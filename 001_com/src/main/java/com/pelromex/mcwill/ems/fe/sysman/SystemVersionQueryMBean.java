/*
 * Model MBean with no behaviour of its own; everything comes from commons-modeler's
 * BaseModelMBean.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class SystemVersionQueryMBean extends BaseModelMBean {

	public SystemVersionQueryMBean() throws MBeanException, RuntimeOperationsException {
		super();
	}

}
