/*
 * Client-side singleton data model for system versions, resource types, NMS entries, location
 * areas, online users and system settings, whose methods do little beyond packing arguments and
 * forwarding requests to remote managed objects through MBeanAdaptor. Each call builds a throwaway
 * target object (SystemVersionManager, SystemVersionQuery, OnlineUserManager or ResourceManager)
 * and names the remote operation by string. It also pairs an argument array with a same-length
 * array of fully qualified parameter type names. Where a session id parameter exists, a null id
 * selects plain invoke and a non-null id selects invokeSecurity with the id appended as the last
 * argument. Most mutating methods publish an ObserverArg to observers once the remote call
 * returns, and every remote call logs failures and turns connection errors into
 * ServiceConnectException.
 */
package com.pelromex.mcwill.ems.client.sysman;

import com.pelromex.mcwill.ems.be.session.Session;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType;
import com.pelromex.mcwill.ems.fe.security.OnlineUserManager;
import com.pelromex.mcwill.ems.fe.sysman.BackUpInfo;
import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.fe.sysman.EmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo;
import com.pelromex.mcwill.ems.fe.sysman.SMTPInfo;
import com.pelromex.mcwill.ems.fe.sysman.SysFreqSet;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionManager;
import com.pelromex.mcwill.ems.fe.sysman.SystemVersionQuery;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-instance fields of its own, so all shared state is the static singleton plus the
 * observer registration that setChanged and notifyObservers act on. Screens that register as
 * observers learn of successful changes through ObserverArg objects. In this class the operator
 * type is 0 after updates, 1 after removals or deletions and 2 after additions.
 */
public class SystemVersionDataModel extends DataModel {

    /**
     * One shared logger for every catch block in this class, each of which writes the caught
     * exception at info level before mapping or rethrowing it. It is public and static, so other
     * classes can also write to it.
     */
    public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger("Gui_SysVersion",
                                                                                10);

    /**
     * Created on first use by getInstance and never replaced afterwards, so every caller that goes
     * through getInstance shares the same observer list.
     */
    private static SystemVersionDataModel instance;

    /**
     * Lazily creates the instance on the first call and returns the same object on every later
     * call. No constructor is declared here, so creating it runs only the superclass setup.
     */
    public static SystemVersionDataModel getInstance() {
        if (null == instance) instance = new SystemVersionDataModel();
        return instance;
    }

    /**
     * Lifecycle hook that performs no work and always reports success, so starting this model
     * cannot fail.
     */
    public boolean start() {
        return true;
    }

    /**
     * Matching lifecycle hook that releases nothing and always reports success; the remote targets
     * are created per call, so there is nothing to close.
     */
    public boolean stop() {
        return true;
    }




    //----------------------------------------------------------------------------
    //删除系统中的一个UT版本
    //----------------------------------------------------------------------------
    public void removeUtVersion(VersionInfo verInfo, String session_id) throws Exception {
        // A new manager object is built on every call and used only as the target handed to
        // MBeanAdaptor, so no state carries over between calls.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            // A null session id takes the unsecured path with a one-argument signature; any
            // non-null id, including an empty string, takes the secured path.
            if (session_id == null) {
                // The signature array must list the fully qualified parameter type for each
                // argument in the same order, because the adaptor selects the remote operation by
                // name plus these type names.
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "removeUtVersion",
                        new Object[]{verInfo},
                        new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});
            }
            else {//有缺省级别权限
                // The secured variant sends the session id as a trailing String, so the signature
                // grows to two entries to stay aligned with the argument array.
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "removeUtVersion",
                        new Object[]{verInfo, session_id},
                        new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
            }
            // Observers are told only after the remote call returns normally; if it throws,
            // control jumps to the catch block and no notification is sent. Removals publish
            // operator type 1 with the removed VersionInfo as the payload.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(verInfo);
            // setChanged comes first so the following notifyObservers call broadcasts this
            // argument to the registered observers.
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            // The original exception is logged here because the ServiceConnectException thrown
            // next is created without it and would otherwise lose the detail.
            logger_gui.info(ex);
            // The RMI ConnectException and ConnectIOException both extend IOException, so any
            // I/O-family failure ends up here. For example, an RMI ConnectException is replaced by
            // a new ServiceConnectException, while an IllegalArgumentException from the server
            // falls to the else branch.
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                // Non-connection failures, including a ClassCastException or a
                // NullPointerException, propagate unchanged to the caller.
                throw ex;
            }
        }
    }


    //----------------------------------------------------------------------------
    //删除系统中的一个NE版本
    //----------------------------------------------------------------------------
    public void removeNeVersion(VersionInfo verInfo, String session_id) throws Exception {
        // Follows the same steps as removeUtVersion, differing only in the remote operation name,
        // so both the secured and unsecured paths and the type-1 notification behave alike.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            if (session_id == null) {
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "removeNeVersion",
                        new Object[]{verInfo},
                        new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});
            }
            else {//有缺省级别权限
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "removeNeVersion",
                        new Object[]{verInfo, session_id},
                        new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
            }
            // Notification happens only after a removal the server accepted, with operator type 1
            // and the VersionInfo the caller passed in.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(verInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //返回系统中所有UT的版本信息, ArrayList of VersionInfo
    //----------------------------------------------------------------------------
    public ArrayList getAllUtVersion() throws Exception {
        // Takes no arguments, so both the argument and signature arrays are empty yet still
        // required by the adaptor's invoke call.
        SystemVersionManager svm = new SystemVersionManager();
        Object[] args = new Object[0];
        String[] argsType = new String[0];

        try {
            // The reply is cast straight to ArrayList, so a null reply is returned as null, and a
            // reply of another type raises ClassCastException, which is rethrown unchanged.
            return (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getAllUtVersion", args,
                    argsType));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Convenience overload that passes isNew as 0 and a null session, so it always uses the
     * unsecured remote operation with three arguments.
     */
    public VersionInfo getUtVersion(String hardwareVersion, Long type) throws Exception {
        return getUtVersion(hardwareVersion, type, 0, null);
    }

    //----------------------------------------------------------------------------
    //返回一个ut的版本信息
    //----------------------------------------------------------------------------
    public VersionInfo getUtVersion(String hardwareVersion, Long type, int isNew, String session_id) throws Exception {
        // The result is whatever the server returns; the local variable starts as null only so it
        // is definitely assigned on both branches.
        SystemVersionManager svm = new SystemVersionManager();
        VersionInfo versionInfo = null;
        Object[] args;
        String[] argsType;

        try {
            if (session_id == null) {
                // isNew is boxed into an Integer because the signature declares java.lang.Integer;
                // for example, isNew 0 is sent as Integer 0 in the third slot.
                args = new Object[]{hardwareVersion, type, new Integer(isNew)};
                argsType = new String[]{"java.lang.String", "java.lang.Long",
                        "java.lang.Integer"};
                versionInfo = (VersionInfo) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getUtVersion", args, argsType));
            }
            else {
                // The secured path keeps the same first three arguments and appends the session
                // id, giving a four-entry signature.
                args = new Object[]{hardwareVersion, type, new Integer(isNew), session_id};
                argsType = new String[]{"java.lang.String", "java.lang.Long", "java.lang.Integer", "java.lang.String"};
                versionInfo = (VersionInfo) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "getUtVersion", args, argsType));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return versionInfo;
    }

    //----------------------------------------------------------------------------
    //添加一个新的版本
    //----------------------------------------------------------------------------
    public void addUtVersion(VersionInfo verInfo, String session_id) throws Exception {
        // Adds a UT version remotely and then announces it to observers; on failure nothing is
        // announced.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            if (session_id == null) { //采用早期的版本
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "addUtVersion",
                        new Object[]{verInfo},
                        new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});
            }
            else {
                // The session id is appended as a second String argument so the server can apply
                // its security checks to this add.
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "addUtVersion",
                        new Object[]{verInfo, session_id},
                        new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
            }
            // Additions publish operator type 2 with the added VersionInfo as the payload.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(2);
            arg.setObj(verInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //返回系统中所有NE的版本信息, ArrayList of VersionInfo
    //----------------------------------------------------------------------------
    public ArrayList getAllNeVersion() throws Exception {
        // Mirrors getAllUtVersion for NE versions: no arguments, and the reply is cast to
        // ArrayList without further checks.
        SystemVersionManager svm = new SystemVersionManager();
        Object[] args = new Object[0];
        String[] argsType = new String[0];

        try {
            return (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getAllNeVersion", args,
                    argsType));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //返回一个NE版本信息
    //----------------------------------------------------------------------------
    public VersionInfo getNeVersion(String hardwareVersion, Long type, int isNew, String session_id) throws Exception {
        // Unlike the UT lookup, no shorter overload is declared here, so every caller must supply
        // isNew and a session id or null.
        SystemVersionManager svm = new SystemVersionManager();
        VersionInfo versionInfo = null;
        Object[] args;
        String[] argsType;

        try {
            if (session_id == null) {
                // For a null session the three values travel unchanged, with isNew boxed to
                // Integer so it matches the declared signature.
                args = new Object[]{hardwareVersion, type, new Integer(isNew)};
                argsType = new String[]{"java.lang.String", "java.lang.Long",
                        "java.lang.Integer"};
                versionInfo = (VersionInfo) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getNeVersion", args, argsType));
            }
            else {
                // With a session the id becomes the fourth argument, so the signature must also
                // gain a fourth java.lang.String entry.
                args = new Object[]{hardwareVersion, type, new Integer(isNew), session_id};
                argsType = new String[]{"java.lang.String", "java.lang.Long", "java.lang.Integer", "java.lang.String"};
                versionInfo = (VersionInfo) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "getNeVersion", args, argsType));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return versionInfo;
    }

    //----------------------------------------------------------------------------
    //添加一个新的NE版本
    //----------------------------------------------------------------------------
    public void addNeVersion(VersionInfo verInfo,String session_id) throws Exception {
        // Same add-then-notify steps as addUtVersion, using the NE operation name on the remote
        // manager.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            if (session_id == null) { //采用早期的版本
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "addNeVersion",
                                                        new Object[]{verInfo},
                                                        new String[]
                                                        {"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});
            }
            else {
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "addNeVersion",
                                                        new Object[]{verInfo, session_id},
                                                        new String[]
                                                        {"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
            }

            // Additions publish operator type 2; because this sits inside the try block, a failed
            // remote add never reaches observers.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(2);
            arg.setObj(verInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //更改系统中现有的应用版本信息
    //----------------------------------------------------------------------------
    public void updateEmsInfo(EmsInfo emsInfo) throws Exception {
        // No session parameter exists here, so this update always goes through the unsecured
        // invoke path.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateEmsInfo", new Object[]{emsInfo},
                                                  new String[]
                                                  {"com.pelromex.mcwill.ems.fe.sysman.EmsInfo"});
            // Updates publish operator type 0 with the EmsInfo that was sent as the payload.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(emsInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //返回系统中应用版本信息
    //----------------------------------------------------------------------------
    public EmsInfo getEmsInfo() throws Exception {
        // Returns the server's EmsInfo reply as is; a null reply stays null.
        SystemVersionManager svm = new SystemVersionManager();
        Object[] args = new Object[0];
        String[] argsType = new String[0];

        try {
            return (EmsInfo) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getEmsInfo", args,
                    argsType));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //更新Root EMS信息
    //----------------------------------------------------------------------------
    public void updateRootEmsInfo(RootEmsInfo rootEmsInfo) throws Exception {
        // Always unsecured; the RootEmsInfo object is the single argument and its class name is
        // the single signature entry.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateRootEmsInfo",
                                                     new Object[]{rootEmsInfo},
                                                     new String[]
                                                     {
                                                     "com.pelromex.mcwill.ems.fe.sysman.RootEmsInfo"});
            // Observers get operator type 0 and the same RootEmsInfo instance that was passed in.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(rootEmsInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //返回Root EMS信息
    //----------------------------------------------------------------------------
    public RootEmsInfo getRootEmsInfo() throws Exception {
        // Read-only lookup with an empty argument list; the reply is cast to RootEmsInfo.
        SystemVersionManager svm = new SystemVersionManager();
        Object[] args = new Object[0];
        String[] argsType = new String[0];

        try {
            return (RootEmsInfo) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getRootEmsInfo",
                    args,
                    argsType));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //更新SMTP信息
    //----------------------------------------------------------------------------
    public void updateSmtpInfo(SMTPInfo smtpInfo) throws Exception {
        // Always unsecured; sends the SMTPInfo as the only argument.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateSmtpInfo", new Object[]{smtpInfo},
                                                     new String[]
                                                     {"com.pelromex.mcwill.ems.fe.sysman.SMTPInfo"});

            // Observers get operator type 0 after the server accepts the update.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(smtpInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //返回SMTP信息
    //----------------------------------------------------------------------------
    public SMTPInfo getSMTPInfo() throws Exception {
        // Read-only lookup; the cast fails with ClassCastException, rethrown unchanged, if the
        // server returns something other than SMTPInfo.
        SystemVersionManager svm = new SystemVersionManager();
        Object[] args = new Object[0];
        String[] argsType = new String[0];

        try {
            return (SMTPInfo) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getSMTPInfo", args,
                    argsType));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Convenience overload that forwards a null session, so the unsecured one-argument operation
     * is used.
     */
    public ArrayList getUtVersionOfType(Long type) throws Exception {
        return getUtVersionOfType(type, null);
    }

    //----------------------------------------------------------------------------
    //返回某UT类型的所有版本信息, ArrayList of VersionInfo
    //----------------------------------------------------------------------------

    public ArrayList getUtVersionOfType(Long type, String session_id) throws Exception {
        // The list starts empty but is always replaced by the remote reply, so a null reply is
        // returned as null rather than as an empty list.
        SystemVersionManager svm = new SystemVersionManager();
        ArrayList utVerList = new ArrayList();
        Object[] args = null;

        try {
            if (session_id == null) {
                // Only the argument array is shared between branches; each branch declares its own
                // signature array sized to match.
                args = new Object[]{type};
                String[] argsType = new String[]{"java.lang.Long"};
                utVerList = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                        "getUtVersionOfType", args, argsType));
            }
            else {
                // The session id follows the type as a second argument, matching the two-entry
                // signature.
                args = new Object[]{type, session_id};
                String[] argsType = new String[]{"java.lang.Long", "java.lang.String"};
                utVerList = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm,
                        "getUtVersionOfType", args, argsType));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return utVerList;

    }

    /**
     * Convenience overload forwarding a null session, which selects the unsecured operation.
     */
    public ArrayList getNeVersionOfType(Long type) throws Exception {
        return getNeVersionOfType(type, null);
    }

    //----------------------------------------------------------------------------
    //返回某NE类型的所有版本信息, ArrayList of VersionInfo
    //----------------------------------------------------------------------------
    public ArrayList getNeVersionOfType(Long type, String session_id) throws Exception {
        // The starting empty list is overwritten by the remote reply on success and never returned
        // on failure, because the catch block always throws.
        SystemVersionManager svm = new SystemVersionManager();
        ArrayList neVerList = new ArrayList();
        Object[] args= null;

        try {
            if (session_id == null) {
                args = new Object[]{type};
                String[] argsType = new String[]{"java.lang.Long"};
                neVerList = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                        "getNeVersionOfType", args, argsType));
            } else {
                args = new Object[]{type, session_id};
                String[] argsType = new String[]{"java.lang.Long", "java.lang.String"};
                neVerList = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm,
                        "getNeVersionOfType", args, argsType));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return neVerList;
    }

    //----------------------------------------------------------------------------
    //更新一个UT版本的相关属性
    //----------------------------------------------------------------------------
    public void updateUtVersion(VersionInfo verInfo, String session_id) throws Exception {
        // Updates a UT version remotely; a null session uses the one-argument operation and a
        // non-null session adds the id.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            if (session_id == null) {
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateUtVersion",
                                                        new Object[]{verInfo},
                                                        new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});
            } else {
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "updateUtVersion",
                                                            new Object[]{verInfo, session_id},
                                                            new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
            }

            // Updates publish operator type 0 with the VersionInfo passed in, not a copy fetched
            // from the server.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(verInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }


    //----------------------------------------------------------------------------
    //更新一个NE版本的相关属性
    //----------------------------------------------------------------------------
    public void updateNeVersion(VersionInfo verInfo, String session_id) throws Exception {
        // Same update-then-notify steps as updateUtVersion, using the NE operation name.
        SystemVersionManager svm = new SystemVersionManager();

        try {
            if (session_id == null) {//采用早期的版本
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateNeVersion",
                                                          new Object[]{verInfo},
                                                          new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});

            }
            else {
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "updateNeVersion",
                                                              new Object[]{verInfo, session_id},
                                                              new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
            }

            // Observers see operator type 0 only after the remote update returns normally.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(verInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }


    /**
     * The remote operation is chosen by the string updateBakupInfo, not by this method's name, so
     * that string must match the server's operation name exactly.
     */
    public void updateBackUpInfo(BackUpInfo backUpInfo) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateBakupInfo",
                                                      new Object[]{backUpInfo},
                                                      new String[]
                                                      {"com.pelromex.mcwill.ems.fe.sysman.BackUpInfo"});

            // Observers get operator type 0 and the BackUpInfo that was sent.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(backUpInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    //----------------------------------------------------------------------------
    //返回BackUp信息
    //----------------------------------------------------------------------------
    public BackUpInfo getBakupInfo() throws Exception {
        // Read-only lookup whose result is cast to BackUpInfo; a null reply is returned as null.
        SystemVersionManager svm = new SystemVersionManager();
        Object[] args = new Object[0];
        String[] argsType = new String[0];

        try {
            return (BackUpInfo) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getBakupInfo",
                    args,
                    argsType));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Returns the server's NMS list cast to ArrayList, with no session variant.
     */
    public ArrayList getAllNMS() throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        Object[] args = new Object[0];
        String[] argsType = new String[0];

        try {
            return (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getAllNMS", args,
                    argsType));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Adds one NMS entry remotely; the signature names the NMS class fully qualified.
     */
    public void addNMS(NMS nms) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "addNMS", new Object[]{nms},
                                                      new String[]
                                                      {"com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS"});

            // Additions publish operator type 2 with the NMS object as the payload.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(2);
            arg.setObj(nms);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Deletes the given NMS entry remotely, then notifies with operator type 1, the same value
     * other removals in this class use.
     */
    public void deleteNMS(NMS nms) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "deleteNMS", new Object[]{nms},
                                                  new String[]
                                                  {"com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS"});
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(nms);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Updates one NMS entry; observers then receive operator type 0.
     */
    public void updateNMS(NMS nms) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateNMS", new Object[]{nms},
                                             new String[]
                                             {"com.pelromex.mcwill.ems.snmpagent.trap.nms.NMS"});

            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(nms);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Lists all UT types with an empty argument list; the reply is cast to ArrayList.
     */
    public ArrayList getAllUtTypes() throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        Object[] args = new Object[0];
        String[] argsType = new String[0];

        try {
            return (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getAllUtTypes", args,
                    argsType));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Convenience overload passing a null session, used for example by removeUtType.
     */
    public ResourceType getUtType(Long type) throws Exception {
        return getUtType(type, null);
    }

    /**
     * Returns the ResourceType from the server as is; with a null session the one-argument
     * operation is used, otherwise the id is appended.
     */
    public ResourceType getUtType(Long type, String session_id) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        ResourceType rt = null;
        Object[] args = null;
        try {
            if (session_id == null) { //采用之前的版本
                args = new Object[]{type};
                String[] argsType = new String[]{"java.lang.Long"};
                rt = (ResourceType) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                        "getUtType", args, argsType));
            }
            else {
                args = new Object[]{type, session_id};
                String[] argsType = new String[]{"java.lang.Long", "java.lang.String"};
                rt = (ResourceType) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm,
                        "getUtType", args, argsType));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return rt;
    }

    /**
     * Adds a UT type remotely and then publishes operator type 2 with the ResourceType as payload.
     */
    public void addUtType(ResourceType rt) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "addUtType", new Object[]{rt},
                                                  new String[]
                                                  {"com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType"});
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(2);
            arg.setObj(rt);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Updates one UT type; observers receive operator type 0 and the same ResourceType instance.
     */
    public void updateUtType(ResourceType rt) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateUtType",
                                                             new Object[]{rt},
                                                             new String[]
                                                             {"com.pelromex.mcwill.ems.fe.resource.resourcetype.ResourceType"});
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(rt);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Sends the whole list in one remote call, with a signature entry of java.util.ArrayList for
     * that single argument.
     */
    public void updateUtTypes(List list) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateUtTypes",
                                                              new Object[]{list},
                                                              new String[]
                                                              {"java.util.ArrayList"});
            // Observers receive the entire list as one payload with operator type 0, not one
            // notification per element.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(list);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Converts the server's Integer reply into a boolean: only the value 1 yields true.
     */
    public boolean getForceUpgradeFlag() throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        Integer ret = null;

        try {
            ret = (Integer) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                    "getForceUpgradeFlag", new Object[0], new String[0]));
            // For example, a reply of 1 returns true here, while 0 or 2 skips this branch and
            // reaches the final false. A null reply makes intValue throw NullPointerException,
            // which the catch rethrows unchanged.
            if (ret.intValue() == 1) {
                return true;
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        // Reached for every successful reply other than 1.
        return false;
    }

    /**
     * Passes the Integer straight through without checking its value and, unlike most setters
     * here, notifies no observers.
     */
    public void setForceUpgradeFlag(Integer enable) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "setForceUpgradeFlag",
                                                                  new Object[]{enable},
                                                                  new String[]
                                                                  {"java.lang.Integer"});
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Performs two remote calls in order, a lookup and then a removal, inside one try block.
     */
    public void removeUtType(Long ut_typeid) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        try {
            // fetched before removal so observers receive the removed type
            ResourceType rt = getUtType(ut_typeid);
            // If the lookup above throws, control skips straight to the catch, so the removal is
            // never attempted.
            Object[] args = new Object[]{ut_typeid};
            String[] argsType = new String[]{"java.lang.Long"};
            MBeanAdaptor.getMBeanAdaptor().invoke(svm, "removeUtType", args, argsType);

            // The payload is the ResourceType read before deletion; it is null if the lookup
            // returned null, yet observers are still notified with operator type 1.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(rt);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Targets an OnlineUserManager rather than the version manager, and passes the Session as the
     * only argument.
     */
    public void deleteOnlineUser(Session session) throws Exception {
        OnlineUserManager userManager = new OnlineUserManager();
        try {
            MBeanAdaptor.getMBeanAdaptor().invoke(userManager, "removeOnlineUser",
                                                  new Object[]{session},
                                                  new String[]
                                                  {"com.pelromex.mcwill.ems.be.session.Session"});
            // Observers receive operator type 1 and the Session that was removed.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(session);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Returns the server's reply cast to List; the locally created list is never returned.
     */
    public List getAllOnlineUser() throws Exception {
        List userList = new ArrayList();
        OnlineUserManager userManager = new OnlineUserManager();
        try {
            return (List) (MBeanAdaptor.getMBeanAdaptor().invoke(userManager, "getAllOnlineUser",
                    new Object[0],
                    new String[0]));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * The SQL text is sent verbatim to the query object on the server; paging values are boxed to
     * Integer. For example, startRow 20 and rowNum 10 become Integer 20 and Integer 10 in the
     * second and third slots.
     */
    public ArrayList getUtTypeQueryResult(String sql, int startRow, int rowNum) throws Exception {
        SystemVersionQuery ep = new SystemVersionQuery();
        try {
            return (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(ep, "getUtTypeQueryResult",
                    new Object[]{sql, new Integer(startRow),
                    new Integer(rowNum)},
                    new String[] {"java.lang.String",
                    "java.lang.Integer", "java.lang.Integer"}));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Companion count query taking the same SQL text; the reply is cast to Integer, and null stays
     * null.
     */
    public Integer getUtTypeQueryCount(String sql) throws Exception {
        SystemVersionQuery ep = new SystemVersionQuery();
        try {
            return (Integer) (MBeanAdaptor.getMBeanAdaptor().invoke(ep, "getUtTypeQueryCount",
                    new Object[]{sql},
                    new String[] {"java.lang.String"}));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * A null id selects the unsecured three-argument query; a non-null id is appended as a fourth
     * String and goes through invokeSecurity.
     */
    public ArrayList getNeVersionQueryResult(String sql, int start, int limit, String id) throws Exception {
        SystemVersionQuery ep = new SystemVersionQuery();
        Object[] args = null;
        ArrayList ret = null;
        try {
            if (id == null) {
                args = new Object[]{sql, new Integer(start),
                        new Integer(limit)};
                String[] sig = new String[]{"java.lang.String",
                        "java.lang.Integer", "java.lang.Integer"};
                // The reply is cast to ArrayList and returned as is, so a null reply yields null.
                ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(ep,
                        "getNeVersionQueryResult", args, sig));
            }
            else {
                args = new Object[]{sql, new Integer(start),
                        new Integer(limit), id};
                String[] sig = new String[]{"java.lang.String",
                        "java.lang.Integer", "java.lang.Integer",
                        "java.lang.String"};
                ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(ep,
                        "getNeVersionQueryResult", args, sig));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return ret;
    }

    /**
     * Count companion to getNeVersionQueryResult with the same id rule: null means unsecured,
     * otherwise the id becomes the second argument.
     */
    public Integer getNeVersionQueryCount(String sql, String id) throws Exception {
        SystemVersionQuery ep = new SystemVersionQuery();
        Integer ret = null;
        Object[] args = null;
        try {
            if (id == null) {
                args = new Object[]{sql};
                String[] sig = new String[]{"java.lang.String"};
                ret = (Integer) (MBeanAdaptor.getMBeanAdaptor().invoke(ep,
                        "getNeVersionQueryCount", args, sig));
            }
            else {
                args = new Object[]{sql, id};
                String[] sig = new String[]{"java.lang.String",
                        "java.lang.String"};
                ret = (Integer) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(ep,
                        "getNeVersionQueryCount", args, sig));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return ret;
    }

    /**
     * Same shape as the NE query: the start and limit values are boxed, and a non-null id adds a
     * fourth argument on the secured path.
     */
    public ArrayList getUtVersionQueryResult(String sql, int start, int limit, String id) throws Exception {
        SystemVersionQuery ep = new SystemVersionQuery();
        ArrayList ret = null;
        Object[] args = null;
        try {
            if (id == null) {
                args = new Object[]{sql, new Integer(start), new Integer(limit)};
                String[] sig = new String[]{"java.lang.String", "java.lang.Integer",
                        "java.lang.Integer"};
                ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(ep,
                        "getUtVersionQueryResult", args, sig));
            }
            else {
                args = new Object[]{sql, new Integer(start), new Integer(limit), id};
                String[] sig = new String[]{"java.lang.String", "java.lang.Integer",
                        "java.lang.Integer", "java.lang.String"};
                ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(ep,
                        "getUtVersionQueryResult", args, sig));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return ret;
    }

    /**
     * Count companion to getUtVersionQueryResult; the signature has one entry without an id and
     * two entries with one.
     */
    public Integer getUtVersionQueryCount(String sql, String id) throws Exception {
        SystemVersionQuery ep = new SystemVersionQuery();
        Integer ret = null;
        Object[] args = null;
        try {
            if (id == null) {
                args = new Object[]{sql};
                String[] sig = new String[]{"java.lang.String"};
                ret = (Integer) (MBeanAdaptor.getMBeanAdaptor().invoke(ep,
                        "getUtVersionQueryCount", args, sig));
            }
            else {
                args = new Object[]{sql, id};
                String[] sig = new String[]{"java.lang.String", "java.lang.String"};
                ret = (Integer) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(ep,
                        "getUtVersionQueryCount", args, sig));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return ret;
    }
    
    /**
     * Mirrors the two-argument getUtType, using the getRptType operation, with no overload that
     * omits the session.
     */
    public ResourceType getRptType(Long type, String session_id) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        ResourceType rt = null;
        Object[] args = null;
        try {
            if (session_id == null) { //采用之前的版本
                args = new Object[]{type};
                String[] argsType = new String[]{"java.lang.Long"};
                rt = (ResourceType) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                        "getRptType", args, argsType));
            }
            else {
                args = new Object[]{type, session_id};
                String[] argsType = new String[]{"java.lang.Long", "java.lang.String"};
                rt = (ResourceType) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm,
                        "getRptType", args, argsType));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return rt;
    }

    /**
     * Adds a version through addRptVersion, with the session id appended when present, then
     * publishes operator type 2.
     */
    public void addRptVersion(VersionInfo verInfo, String session_id) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            if (session_id == null) {
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "addRptVersion",
                        new Object[]{verInfo},
                        new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});
            }
            else {
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "addRptVersion",
                                                            new Object[]{verInfo, session_id},
                                                            new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
                }

            // Reached only after the remote add returns, so observers never hear of a rejected
            // addition.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(2);
            arg.setObj(verInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }
    
    /**
     * Updates a version through updateRptVersion and then publishes operator type 0 with the same
     * VersionInfo.
     */
    public void updateRptVersion(VersionInfo verInfo, String session_id) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        try {
            if (session_id == null) {
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "updateRptVersion",
                                                      new Object[]{verInfo},
                                                      new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});
            }
            else {
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "updateRptVersion",
                                                              new Object[]{verInfo, session_id},
                                                              new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
            }

            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(0);
            arg.setObj(verInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Same argument packing as getUtVersion, with isNew boxed to Integer and the session id
     * appended only on the secured path.
     */
    public VersionInfo getRptVersion(String hardwareVersion, Long type, int isNew, String session_id) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        VersionInfo versionInfo = null;
        Object[] args;
        String[] argsType;

        try {
            if (session_id == null) {
                args = new Object[]{hardwareVersion, type, new Integer(isNew)};
                argsType = new String[]{"java.lang.String", "java.lang.Long",
                        "java.lang.Integer"};
                versionInfo = (VersionInfo) (MBeanAdaptor.getMBeanAdaptor().invoke(svm, "getRptVersion", args, argsType));
            }
            else {
                args = new Object[]{hardwareVersion, type, new Integer(isNew), session_id};
                argsType = new String[]{"java.lang.String", "java.lang.Long", "java.lang.Integer", "java.lang.String"};
                versionInfo = (VersionInfo) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "getRptVersion", args, argsType));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return versionInfo;
    }

    /**
     * Removes a version remotely, then publishes operator type 1; on any failure the catch maps or
     * rethrows and no notification is sent.
     */
    public void removeRptVersion(VersionInfo verInfo, String session_id) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();

        try {
            if (session_id == null) {
                MBeanAdaptor.getMBeanAdaptor().invoke(svm, "removeRptVersion",
                                                      new Object[]{verInfo},
                                                      new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo"});
            }
            else {
                MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm, "removeRptVersion",
                                                            new Object[]{verInfo, session_id},
                                                            new String[]{"com.pelromex.mcwill.ems.fe.versionman.VersionInfo", "java.lang.String"});
            }
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(verInfo);
            setChanged();
            notifyObservers(arg);
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
    }

    /**
     * Unlike the NE and UT queries, there is no session variant; the SQL and paging values always
     * use the unsecured three-argument operation.
     */
    public ArrayList getRptVersionQueryResult(String sql, int start, int limit) throws Exception {
        SystemVersionQuery ep = new SystemVersionQuery();
        Object[] args = null;
        ArrayList ret = null;
        try {
            args = new Object[]{sql, new Integer(start), new Integer(limit)};
            String[] sig = new String[]{"java.lang.String",
                    "java.lang.Integer", "java.lang.Integer"};
            ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(ep,
                    "getRptVersionQueryResult", args, sig));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return ret;
    }
    
    /**
     * Count companion to the query above; always unsecured with a single String argument.
     */
    public Integer getRptVersionQueryCount(String sql) throws Exception {
        SystemVersionQuery ep = new SystemVersionQuery();
        Integer ret = null;
        Object[] args = null;
        try {
            args = new Object[]{sql};
            String[] sig = new String[]{"java.lang.String"};
            ret = (Integer) (MBeanAdaptor.getMBeanAdaptor().invoke(ep,
                    "getRptVersionQueryCount", args, sig));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return ret;
    }

    /**
     * Returns exactly the remote reply; with a session the id is appended as a second String
     * argument.
     */
    public ArrayList getRptVersionOfType(Long type, String session_id) throws Exception {
        SystemVersionManager svm = new SystemVersionManager();
        ArrayList rptVerList = null;
        Object[] args= null;

        try {
            if (session_id == null) {
                args = new Object[]{type};
                String[] argsType = new String[]{"java.lang.Long"};
                rptVerList = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                        "getRptVersionOfType", args, argsType));
            } else {
                args = new Object[]{type, session_id};
                String[] argsType = new String[]{"java.lang.Long", "java.lang.String"};
                rptVerList = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm,
                        "getRptVersionOfType", args, argsType));
            }
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return rptVerList;
    }
    
    
    /**
     * <br>获得所有位置区信息</br>
     */
    public List getAllLocationArea() throws Exception {
        // Asks a ResourceManager target for the queryAllLai operation; the initial empty list is
        // replaced by the reply, so a null reply returns null.
        List areas = new ArrayList();
        ResourceManager resourceManager = new ResourceManager();
        try {
            areas = (List) (MBeanAdaptor.getMBeanAdaptor().invoke(resourceManager,
                    "queryAllLai",
                    new Object[0],
                    new String[0]));
        }
        catch (Exception ex) {
            logger_gui.info(ex);
            if (ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException) {
                throw new ServiceConnectException();
            }
            else {
                throw ex;
            }
        }
        return areas;

    }
    
    /**
     * Looks up one location area by its Long key through the getLai operation and returns the
     * reply cast to LAIEntity.
     */
    public LAIEntity getLocationArea(Long lai) throws Exception {
            LAIEntity area = null;
            ResourceManager resourceManager = new ResourceManager();
            try {
                area = (LAIEntity) (MBeanAdaptor.getMBeanAdaptor().
                                    invoke(resourceManager,
                                           "getLai", new Object[] {lai},
                                           new String[] {"java.lang.Long"}));

            } catch (Exception ex) {
                logger_gui.info(ex);
                if(ex instanceof IOException || ex instanceof ConnectException || ex instanceof ConnectIOException)
                    throw new ServiceConnectException();
                else
                    throw ex;
            }

            return area;
        }

        /**
         * Only the area's key crosses to the server, wrapped as a Long, while observers receive
         * the whole entity with operator type 1.
         */
        public void removeLocationArea(LAIEntity area) throws Exception {
            ResourceManager resourceManager = new ResourceManager();
            try {
                // area.getLai() is called before the remote call, so a null area throws
                // NullPointerException here, which the catch rethrows unchanged.
                MBeanAdaptor.getMBeanAdaptor().invoke(resourceManager,
                                                      "delLaiEntity",
                                                      new Object[] {new Long(area.getLai())},
                                                      new String[] {"java.lang.Long"});

                ObserverArg arg = new ObserverArg();
                arg.setOpreatorType(1);
                arg.setObj(area);
                setChanged();
                notifyObservers(arg);

            } catch (Exception ex) {
                logger_gui.info(ex);
                if (ex instanceof IOException || ex instanceof ConnectException
                    || ex instanceof ConnectIOException) {
                    throw new ServiceConnectException();
                } else {
                    throw ex;
                }
            }
        }

        /**
         * Sends the whole LAIEntity to addLaiEntity, then publishes operator type 2 with that
         * entity.
         */
        public void addLocationArea(LAIEntity area) throws Exception {
            ResourceManager resourceManager = new ResourceManager();
            try {
                MBeanAdaptor.getMBeanAdaptor().invoke(resourceManager,
                                                      "addLaiEntity",
                                                      new Object[] {area},
                                                      new String[] {"com.pelromex.mcwill.ems.simplenms.common.LAIEntity"});

                ObserverArg arg = new ObserverArg();
                arg.setOpreatorType(2);
                arg.setObj(area);
                setChanged();
                notifyObservers(arg);

            } catch (Exception ex) {
                logger_gui.info(ex);
                if (ex instanceof IOException || ex instanceof ConnectException
                    || ex instanceof ConnectIOException) {
                    throw new ServiceConnectException();
                } else {
                    throw ex;
                }
            }
        }

        /**
         * Sends the whole LAIEntity to updateLaiEntity, then publishes operator type 0.
         */
        public void updateLocationArea(LAIEntity area) throws Exception {
            ResourceManager resourceManager = new ResourceManager();
            try {
                MBeanAdaptor.getMBeanAdaptor().invoke(resourceManager,
                                                      "updateLaiEntity",
                                                      new Object[] {area},
                                                      new String[] {"com.pelromex.mcwill.ems.simplenms.common.LAIEntity"});

                ObserverArg arg = new ObserverArg();
                arg.setOpreatorType(0);
                arg.setObj(area);
                setChanged();
                notifyObservers(arg);
            }
            catch (Exception ex) {
                logger_gui.info(ex);
                if (ex instanceof IOException || ex instanceof ConnectException
                    || ex instanceof ConnectIOException) {
                    throw new ServiceConnectException();
                } else {
                    throw ex;
                }
            }
        }

        /**
       * 获取SysFreqSet
       *
       * @param sessionId String
       * @return SysFreqSet
       * @throws Exception
       */
      public SysFreqSet getSysFreqSet(String sessionId) throws Exception {
          SystemVersionManager svm = new SystemVersionManager();
          SysFreqSet freqSet = null;
          try {

              // A null session sends empty argument and signature arrays; otherwise the session id
              // is the only argument.
              if (sessionId == null) {
                  freqSet = (SysFreqSet) (MBeanAdaptor.getMBeanAdaptor().
                                          invoke(svm, "getSysFreqSet",
                                                 new Object[] {},
                                                 new String[] {}));
              } else {
                  freqSet = (SysFreqSet) (MBeanAdaptor.getMBeanAdaptor().
                                          invokeSecurity(svm, "getSysFreqSet",
                                                 new Object[] {sessionId},
                                                 new String[] {"java.lang.String"}));
              }

          } catch (Exception ex) {
              logger_gui.info(ex);
              if (ex instanceof IOException || ex instanceof ConnectException ||
                  ex instanceof ConnectIOException) {
                  throw new ServiceConnectException();
              } else {
                  throw ex;
              }
          }

          return freqSet;

      }


      /**
       * 修改基站频率参数
       *
       * @param freqSet SysFreqSet
       * @throws Exception
       */
      public List setSysFreqSet(SysFreqSet freqSet, Integer factor, String sessionId) throws Exception {
          // Returns the server's List reply and notifies no observers.
          SystemVersionManager svm = new SystemVersionManager();
          List ret = null;
          try {

              // The first signature entry is taken from freqSet.getClass().getName(), so it names
              // the runtime class of the object passed; a null freqSet throws NullPointerException
              // before any call is made.
              if (sessionId == null) {
                  ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                          "setSysFreqSet", new Object[] {freqSet,factor},
                          new String[] {freqSet.getClass().getName(), "java.lang.Integer"}));
              } else {
                  // With a session id, the id is appended as a third String argument on the same
                  // invoke path, and the signature grows to three entries to match.
                  ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                          "setSysFreqSet", new Object[] {freqSet, factor, sessionId},
                          new String[] {freqSet.getClass().getName(), "java.lang.Integer", "java.lang.String"}));
              }

          } catch (Exception ex) {
              logger_gui.info(ex);
              if (ex instanceof IOException || ex instanceof ConnectException ||
                  ex instanceof ConnectIOException) {
                  throw new ServiceConnectException();
              } else {
                  throw ex;
              }
          }

          return ret;

      }

      /**
    * 更新PowerMonitor配置表
    * @return boolean True - Success, False - Failure
    * @throws Exception
    */
    public boolean reloadPowerMoniterConf(boolean pvhas, String sessionId)
        throws Exception {
      // The local default is overwritten on every successful path, so the value returned is always
      // the server's Boolean reply.
      boolean result = true;
      try {
          SystemVersionManager svm = new SystemVersionManager();

          if (sessionId == null) {
            // pvhas is autoboxed to Boolean to match java.lang.Boolean in the signature. The reply
            // is unboxed with booleanValue, so a null reply throws NullPointerException, which the
            // catch rethrows unchanged.
            result = ((Boolean) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                      "reloadPowerMoniterConf", new Object[] {pvhas},
                      new String[] {"java.lang.Boolean"}))).booleanValue();
          } else {
            result = ((Boolean) (MBeanAdaptor.getMBeanAdaptor().invokeSecurity(svm,
                      "reloadPowerMoniterConf", new Object[] {pvhas , sessionId},
                      new String[] {"java.lang.Boolean", "java.lang.String"}))).booleanValue();

          }

      } catch (Exception ex) {
          logger_gui.info(ex);
          if (ex instanceof IOException || ex instanceof ConnectException ||
              ex instanceof ConnectIOException) {
              throw new ServiceConnectException();
          } else {
              throw ex;
          }
      }

      return result;
    }

      /**
       * 获取DataPkgFilterRuleSet
       *
       * @param sessionId String
       * @return DataPkgFilterSet
       * @throws Exception
       */
      public DataPkgFilterSet getDataPkgFilterRuleSet(String sessionId) throws Exception {
          SystemVersionManager svm = new SystemVersionManager();
          DataPkgFilterSet dataPkgFilterRuleSet = null;
          try {

              // A null session sends empty arrays; otherwise the session id is the only argument,
              // sent through invokeSecurity.
              if (sessionId == null) {
                  dataPkgFilterRuleSet = (DataPkgFilterSet) (MBeanAdaptor.getMBeanAdaptor().
                                          invoke(svm, "getDataPkgFilterRuleSet",
                                                 new Object[] {},
                                                 new String[] {}));
              } else {
                  dataPkgFilterRuleSet = (DataPkgFilterSet) (MBeanAdaptor.getMBeanAdaptor().
                                          invokeSecurity(svm, "getDataPkgFilterRuleSet",
                                                 new Object[] {sessionId},
                                                 new String[] {"java.lang.String"}));
              }

          } catch (Exception ex) {
              logger_gui.info(ex);
              if (ex instanceof IOException || ex instanceof ConnectException ||
                  ex instanceof ConnectIOException) {
                  throw new ServiceConnectException();
              } else {
                  throw ex;
              }
          }

          return dataPkgFilterRuleSet;

      }


      /**
       * 修改基站DataPkgFilterRuleSet参数
       *
       * @param dataPkgFilterRuleSet DataPkgFilterSet
       * @throws Exception
       */
      public List setDataPkgFilterRuleSet(DataPkgFilterSet dataPkgFilterRuleSet, Integer factor, String sessionId) throws Exception {
          // Returns the server's List reply without notifying observers.
          SystemVersionManager svm = new SystemVersionManager();
          List ret = null;
          try {

              if (sessionId == null) {
                  // The first signature entry comes from the runtime class of
                  // dataPkgFilterRuleSet, so a null value throws NullPointerException before the
                  // remote call.
                  ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                          "setDataPkgFilterRuleSet", new Object[] {dataPkgFilterRuleSet,factor},
                          new String[] {dataPkgFilterRuleSet.getClass().getName(), "java.lang.Integer"}));
              } else {
                  // With a session id, the id is appended as a third String argument on the plain
                  // invoke path, with a matching three-entry signature.
                  ret = (ArrayList) (MBeanAdaptor.getMBeanAdaptor().invoke(svm,
                          "setDataPkgFilterRuleSet", new Object[] {dataPkgFilterRuleSet, factor, sessionId},
                          new String[] {dataPkgFilterRuleSet.getClass().getName(), "java.lang.Integer", "java.lang.String"}));
              }

          } catch (Exception ex) {
              logger_gui.info(ex);
              if (ex instanceof IOException || ex instanceof ConnectException ||
                  ex instanceof ConnectIOException) {
                  throw new ServiceConnectException();
              } else {
                  throw ex;
              }
          }

          return ret;

      }
}
