/*
 * A JMX model MBean that only calls BaseModelMBean's constructor; commons-modeler supplies all its
 * behaviour.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class SystemVersionManagerMBean extends BaseModelMBean
{
    public SystemVersionManagerMBean() throws MBeanException,RuntimeOperationsException
    {
        super();
    }
}
