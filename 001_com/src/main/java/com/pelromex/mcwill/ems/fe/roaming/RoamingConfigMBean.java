/*
 * Model MBean for the roaming configuration. It adds nothing to commons-modeler's BaseModelMBean
 * and inherits its behaviour unchanged.
 */
package com.pelromex.mcwill.ems.fe.roaming;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

/**
 * <p>漫游处理MBean</p>
 */

public class RoamingConfigMBean extends BaseModelMBean
{
    public RoamingConfigMBean()
            throws MBeanException, RuntimeOperationsException
    {
    }
}
