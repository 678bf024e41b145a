/*
 * Client-side proxy that forwards monitored-UT and UT register-log requests through the shared
 * MBeanAdaptor by naming an operation and passing its arguments with a matching array of type
 * names. Each remote method builds a fresh target object (ResourceQuery for the count, list and
 * single-log reads, ResourceManager for add/update and remove), picks the plain or the
 * security-code call depending on whether a code was given, and casts the reply to its declared
 * return type. Connection-type failures are logged and replaced by ServiceConnectException; any
 * other exception is logged and rethrown unchanged. Callers reach the single instance through
 * getInstance.
 */
package com.pelromex.mcwill.ems.client.shlrutbiz;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.utbiz.utmonitor.MonitorUT;
import com.ixsarex.utbiz.utmonitor.MonitorUTRegister;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields besides the shared instance and logger, so concurrent calls share only the
 * MBeanAdaptor and the logger.
 */
public class MonitorUTClientBizImpl extends DataModel implements IMonitorUTClientBiz {

    /**
     * Lazily created by getInstance and null until its first call.
     */
    private static MonitorUTClientBizImpl instance = null;

    /**
     * Synchronized so two threads calling for the first time cannot both see null and build two
     * instances.
     */
    public static synchronized MonitorUTClientBizImpl getInstance() {
        if (instance == null) {
            instance = new MonitorUTClientBizImpl();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private MonitorUTClientBizImpl() {

    }

    /**
     * Lifecycle methods start and stop nothing and always return false; no remote method here
     * depends on them being called.
     */
    public boolean start() {
        return false;
    }

    public boolean stop() {
        return false;
    }

    /**
     * Shared by every method in this class; each caught exception is written through it at info
     * level before being mapped or rethrown.
     */
    public static APLogger logger = APLoggerFactory.getInstance().getLogger(
            "MonitorUTClientBiz", 10);

    /**
     * The sql string is forwarded unchanged to the getMonitorUTCount operation; this method
     * neither checks nor builds it.
     */
    public int getMonitorUTCount(String sql,String securityCode) throws Exception {
        int ret = 0;
        ResourceQuery adminService = new ResourceQuery();
        try {
            Object result = null;
            // A null securityCode selects invoke with only the sql argument; otherwise
            // invokeSecurity gets the code appended as a final String, and the type-name array
            // grows by one entry so it stays aligned with the arguments.
            if(securityCode==null){
                result = MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "getMonitorUTCount", new Object[] { sql },
                        new String[] { "java.lang.String" });
            }
            else{
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "getMonitorUTCount", new Object[] { sql,securityCode },
                        new String[] { "java.lang.String", "java.lang.String" });
            }

            // The reply must be an Integer: a null reply raises NullPointerException and any other
            // type raises ClassCastException, and the catch below rethrows both unchanged because
            // neither is a connection error.
            ret = ((Integer) result).intValue();
        } catch (Exception e) {
            logger.info(e);
            // java.rmi.ConnectException and ConnectIOException both extend IOException through
            // RemoteException, so the first test already matches them; any of these becomes a
            // ServiceConnectException.
            if (e instanceof IOException || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                // The new exception carries no cause, so the original error survives only in the
                // log line above.
                throw new ServiceConnectException();
            } else {
                // Other failures, including errors raised by the called operation and the casts
                // above, reach the caller unchanged.
                throw e;
            }
        }
        return ret;
    }

    /**
     * Fetches one page of monitored UTs; index and pagecount are boxed to Integer for the call
     * while the signature names the primitive type, so sql, 0, 20 is sent with the type names
     * java.lang.String, int, int.
     */
    public List getMonitorUTList(String sql, int index, int pagecount,String securityCode)
            throws Exception {
        ResourceQuery adminService = new ResourceQuery();
        // This empty list is always overwritten by the cast below, so a null reply makes the
        // method return null rather than an empty list.
        List ret = new ArrayList();
        try {
            Object result = null;
            if(securityCode==null){
                result = MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "getMonitorUTList",
                        new Object[] { sql, index, pagecount },
                        new String[] { "java.lang.String",
                                int.class.getName(), int.class.getName() });
            }
            else{
                // The security code goes after the paging arguments, with java.lang.String added
                // as the fourth type name.
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "getMonitorUTList",
                        new Object[] { sql, index, pagecount ,securityCode},
                        new String[] { "java.lang.String",
                            int.class.getName(), int.class.getName(),"java.lang.String" });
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
     * Writes go to a ResourceManager target rather than ResourceQuery; whether a record is added
     * or updated is decided by the called operation, and nothing comes back.
     */
    public void addOrUpdateMonitorUT( MonitorUT monitorUT,String securityCode) throws Exception {
        ResourceManager adminService = new ResourceManager();
        try {
            if(securityCode==null){
                MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "addOrUpdateMonitorUT", new Object[] { monitorUT },
                        new String[] { MonitorUT.class.getName() });
            }
            else{
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "addOrUpdateMonitorUT", new Object[] { monitorUT ,securityCode},
                        new String[] { MonitorUT.class.getName(),"java.lang.String" });
            }
        } catch (Exception e) {
            logger.info(e);
            if (e instanceof IOException || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }

    }

    /**
     * The id is autoboxed to Long while the signature declares the primitive name long.
     */
    public void removeUpdateMonitorUT(long id,String securityCode) throws Exception {
        ResourceManager adminService = new ResourceManager();
        try {
            if(securityCode==null){
                MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "removeUpdateMonitorUT", new Object[] { id },
                        new String[] { long.class.getName() });
            }
            else{
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "removeUpdateMonitorUT", new Object[] { id,securityCode },
                        new String[] { long.class.getName(),"java.lang.String" });
            }
        } catch (Exception e) {
            logger.info(e);
            if (e instanceof IOException || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }
    }

    /**
     * Same flow as getMonitorUTCount but against the register-log count operation, with the same
     * Integer cast rules.
     */
    public int getUTRegisterLogCount(String sql,String securityCode) throws Exception {
        int ret = 0;
        ResourceQuery adminService = new ResourceQuery();
        try {
            Object result = null;
            if(securityCode==null){
                result = MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                    "getUTRegisterLogCount", new Object[] { sql },
                    new String[] { "java.lang.String" });       
            }
            else{
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "getUTRegisterLogCount", new Object[] { sql,securityCode },
                        new String[] { "java.lang.String","java.lang.String" });
            }

            ret = ((Integer) result).intValue();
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
     * Paged query of register logs; argument order, type names and result handling match
     * getMonitorUTList.
     */
    public List getUTRegisterLogList(String sql, int index, int pagecount,String securityCode)
            throws Exception {
        ResourceQuery adminService = new ResourceQuery();
        // Overwritten by the cast below, so a null reply is returned as null.
        List ret = new ArrayList();
        try {
            Object result = null;
            if(securityCode ==null){
                result = MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "getUTRegisterLogList",
                        new Object[] { sql, index, pagecount },
                        new String[] { "java.lang.String",
                                int.class.getName(), int.class.getName() });
            }
            else{
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "getUTRegisterLogList",
                        new Object[] { sql, index, pagecount,securityCode },
                        new String[] { "java.lang.String",
                            int.class.getName(), int.class.getName(),"java.lang.String" });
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
     * Looks up a single register-log entry by its id through a ResourceQuery target.
     */
    public MonitorUTRegister getUTRegisterLog(long id,String securityCode) throws Exception {
        ResourceQuery adminService = new ResourceQuery();
        MonitorUTRegister monitorUTRegister = null;
        try {
            Object result = null;
            if(securityCode==null){
                result = MBeanAdaptor.getMBeanAdaptor().invoke(adminService,
                        "getUTRegisterLog", new Object[] { id },
                        new String[] {long.class.getName()});    
            }
            else{
                result = MBeanAdaptor.getMBeanAdaptor().invokeSecurity(adminService,
                        "getUTRegisterLog", new Object[] { id ,securityCode},
                        new String[] {long.class.getName(),"java.lang.String"});
            }

            // A null reply passes the cast and is returned as null; an object of any other type
            // raises ClassCastException, which is rethrown unchanged.
            monitorUTRegister = (MonitorUTRegister) result;
        } catch (Exception e) {
            logger.info(e);
            if (e instanceof IOException || e instanceof ConnectException
                    || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }
        return monitorUTRegister;
    }

}
