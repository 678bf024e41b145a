/*
 * Model MBean with no behaviour of its own; its one constructor only defers to commons-modeler's
 * BaseModelMBean.
 */
package com.pelromex.mcwill.ems.fe.versionman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class VersionDownloadManagerMBean extends BaseModelMBean {

	public VersionDownloadManagerMBean() throws MBeanException, RuntimeOperationsException {
		super();
	}

}
