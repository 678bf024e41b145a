/*
 * Model MBean for device management that adds nothing to the commons-modeler base class; its
 * constructor only delegates.
 */
package com.pelromex.mcwill.ems.fe.device;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class DeviceManagerMBean extends BaseModelMBean{

    public DeviceManagerMBean() throws MBeanException,
            RuntimeOperationsException {
        super();
    }

}
