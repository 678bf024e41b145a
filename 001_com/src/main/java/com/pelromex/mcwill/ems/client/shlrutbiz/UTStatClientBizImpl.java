/*
 * Client-side proxy for UT statistics queries: each of its three query methods builds a fresh
 * ResourceQuery target, calls the operation of the same name through the shared MBeanAdaptor, and
 * casts the reply to a List. A null securityCode selects the plain invoke; otherwise
 * invokeSecurity receives the code as the last argument. Connection-type failures are logged and
 * turned into ServiceConnectException, and other exceptions are logged and rethrown.
 */
package com.pelromex.mcwill.ems.client.shlrutbiz;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-call state; the only static members are the lazily built instance and the logger.
 */
public class UTStatClientBizImpl extends DataModel implements IUTStatClientBiz {
    private static UTStatClientBizImpl instance = null;

    /**
     * Synchronized so concurrent first calls still create exactly one instance.
     */
    public static synchronized UTStatClientBizImpl getInstance() {
        if (instance == null) {
            instance = new UTStatClientBizImpl();
        }
        return instance;
    }

    private UTStatClientBizImpl() {

    }

    /**
     * Lifecycle methods do nothing and always return false; the query methods do not depend on
     * them.
     */
    public boolean start() {
        return false;
    }

    public boolean stop() {
        return false;
    }

    public static APLogger logger = APLoggerFactory.getInstance().getLogger(
            "UTStatClientBiz", 10);

    /**
     * With no security code the operation is called with empty argument and type arrays; with one,
     * the code is the sole argument.
     */
    public List getUTTypeStatic(String securityCode) throws Exception {
        ResourceQuery adminService = new ResourceQuery();
        List ret = new ArrayList();
        try {
            Object result = null;
            if(securityCode==null){
                result = MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "getUTTypeStatic", new Object[] {},
                        new String[] {});
            }
            else{
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "getUTTypeStatic", new Object[] {securityCode},
                        new String[] {"java.lang.String"});
            }

            // Replaces the initial empty list, so a null reply is returned as null, and a non-List
            // reply throws ClassCastException, which the catch rethrows unchanged.
            ret = (List) result;
        } catch (Exception e) {
            logger.info(e);
            // The RMI connection exceptions are IOException subclasses, so the first test already
            // covers them; the replacement exception carries no cause.
            if (e instanceof IOException || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }
        return ret;
    }

    /**
     * The long argument is autoboxed to Long and declared as java.lang.Long in the signature, so
     * the type names describe the boxed value.
     */
    public List getCPEzInfo(long textCPEType,String securityCode) throws Exception {
        ResourceQuery adminService = new ResourceQuery();
        List ret = new ArrayList();
        try {
            Object result = null;
            if(securityCode==null){
                result = MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "getCPEzInfo", new Object[] { textCPEType },
                        new String[] {"java.lang.Long" });
            }
            else{
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "getCPEzInfo", new Object[] { textCPEType,securityCode },
                        new String[] {"java.lang.Long" ,"java.lang.String"});
            }

            ret = (List) result;
        } catch (Exception e) {
            logger.info(e);
            if (e instanceof IOException || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }
        return ret;
    }

    /**
     * Same call shape as getCPEzInfo, with meid boxed to Long and declared as java.lang.Long,
     * followed by the security code when one is given.
     */
    public List getMzInfos(long meid,String securityCode) throws Exception {
        ResourceQuery adminService = new ResourceQuery();
        List ret = new ArrayList();
        try {
            Object result = null;
            if(securityCode==null){
                result = MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "getMzInfos", new Object[] { meid },
                        new String[] {"java.lang.Long" });
            }
            else{
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "getMzInfos", new Object[] { meid,securityCode },
                        new String[] {"java.lang.Long" ,"java.lang.String"});
            }

            ret = (List) result;
        } catch (Exception e) {
            logger.info(e);
            if (e instanceof IOException || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }
        return ret;
    }

}
