/*
 * Model MBean for the BTS management service. It adds nothing of its own and only calls
 * BaseModelMBean's no-argument constructor.
 */
package com.pelromex.mcwill.ems.fe.resource;

import javax.management.MBeanException;
import javax.management.RuntimeOperationsException;

import org.apache.commons.modeler.BaseModelMBean;

public class BtsMIManagerMBean extends BaseModelMBean 
{

    /**
     * @throws javax.management.MBeanException
     * @throws javax.management.RuntimeOperationsException
     */
    public BtsMIManagerMBean() throws MBeanException, RuntimeOperationsException 
    {
        super();
    }

	
}
