/*
 * An empty JMX model MBean: it gets all its behaviour from commons-modeler's BaseModelMBean, and
 * the constructor adds nothing.
 */
package com.pelromex.mcwill.ems.fe.syslog;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class SyslogManMBean extends BaseModelMBean
{
    public SyslogManMBean() throws MBeanException,RuntimeOperationsException
    {
    }
}
