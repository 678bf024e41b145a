/*
 * Client-side singleton that sends software download, upgrade and broadcast requests to the
 * server's VersionDownloadManager bean. It also keeps a local table of asynchronous transactions
 * whose progress and final result are reported in by id. startTrans registers a transaction with
 * an expiry time, notiProgress and notiResult update it, getProgressResult reads back a single
 * code, and removeTrans or checkSoftwareTrans drop it. Each remote method calls plain invoke when
 * no command-code group id is given, and otherwise calls invokeSecurity with that id appended as a
 * trailing String parameter.
 */
package com.pelromex.mcwill.ems.client.versionman;

import com.pelromex.mcwill.ems.cliclient.platform.CliUtil;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.versionman.VersionDownloadManager;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.fe.versionman.ZModelVersionInfo;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class VersionDownloadDataModel extends DataModel {

    public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger(("Gui_VersionDL"), 10);
    private static VersionDownloadDataModel instance;
    /**
     * Maps the decimal string of a transaction id to its SoftwareTrans; it is a Hashtable, so each
     * single get, put and remove call is synchronized.
     */
    private Hashtable htTransMap = new Hashtable();
    /**
     * The value -1 marks that the size limit and timeout have not yet been read from client
     * properties; startTrans loads both on its first call.
     */
    private int cli_async_map_size = -1;
    /**
     * In milliseconds; this value stays as the fallback when the cli_async_timeout_len property is
     * absent or empty.
     */
    private int cli_async_timeout_len = 1200000; ///过期时间20分钟

    /**
     * Holds one transaction's last reported progress, its result (RESULT_NOT_RETURN until one
     * arrives) and the wall-clock time in milliseconds after which checkSoftwareTrans drops it.
     */
    private class SoftwareTrans {

        /**
         * Both status codes lie above 100, so a caller of getProgressResult can tell them apart
         * from a progress value, which notiProgress keeps within 0 to 100.
         */
        public static final int RET_COMPLETE = 101;
        public static final int RET_NO_TRANS = 102;
        public static final int RESULT_NOT_RETURN = -1;
        public static final int RESULT_RET_SUCC = 0;
        int transid;
        int progress = 0;
        int result = RESULT_NOT_RETURN;
        long timestamp;

        public String getId() {
            return "" + this.transid;
        }

        /**
         * Folds progress and result into one int. While no result has arrived it returns the
         * progress, a result of 0 becomes RET_COMPLETE (101), and any other result r comes back as
         * -r, so a result of 5 is read as -5. Because notiResult rejects negatives, a negative
         * return always means a nonzero result was reported.
         */
        public int getRetProgress() {
            if (result == RESULT_NOT_RETURN) {
                return progress;
            } else if (result == RESULT_RET_SUCC) {
                return RET_COMPLETE;
            } else {
                return -result;
            }
        }
    }

    /**
     * Returns the one shared model, creating it on the first call.
     */
    public static VersionDownloadDataModel getInstance() {
        if (instance == null) {
            instance = new VersionDownloadDataModel();
        }
        return instance;
    }

    /**
     * Removes every transaction whose expiry time has passed. The entries are first copied to an
     * array, so removing from the table does not disturb the loop over them.
     */
    public void checkSoftwareTrans() {
        Object[] objs = this.htTransMap.entrySet().toArray();
        for (int i = 0; i < objs.length; i++) {
            Map.Entry entry = (Map.Entry) objs[i];
            SoftwareTrans trans = (SoftwareTrans) entry.getValue();
            if (trans.timestamp < System.currentTimeMillis()) {
                this.htTransMap.remove(entry.getKey());
            }
        }
    }

    /**
     * Registers a transaction id with an expiry of now plus the timeout, and returns false without
     * registering when the table is full. Registering an id that is already present replaces its
     * entry, which resets progress, result and expiry.
     */
    public boolean startTrans(int transid) {
        if (cli_async_map_size == -1) {
            // A missing or empty cli_async_map_size property gives a limit of 10000. A non-numeric
            // value makes gi throw, leaving cli_async_map_size at -1, so the properties are read
            // again on the next call.
            cli_async_map_size = gi(ClientConst.getProperty("cli_async_map_size"), 10000);
            cli_async_timeout_len = gi(ClientConst.getProperty("cli_async_timeout_len"), cli_async_timeout_len);
        }
        // The test is strictly greater, so the table can reach one entry above the limit: with a
        // limit of 10000, a call at size 10000 still succeeds and makes 10001, and only the next
        // call is refused.
        if (this.htTransMap.size() > cli_async_map_size) {
            CliUtil.SystemLogger.info("htTransMap size:" + this.htTransMap.size() + " execeed limit:" + cli_async_map_size);
            return false;
        }
        SoftwareTrans trans = new SoftwareTrans();
        trans.transid = transid;
        // Stored as an absolute expiry time, which checkSoftwareTrans compares against the current
        // clock.
        trans.timestamp = System.currentTimeMillis() + cli_async_timeout_len;

        this.htTransMap.put(trans.getId(), trans);
        return true;
    }

    public void removeTrans(int transid) {
        // Keys are strings, so the id is turned into its decimal text to match the key built by
        // getId.
        this.htTransMap.remove("" + transid);
    }

    /**
     * Returns RET_NO_TRANS (102) for an id that was never registered, was removed, or has expired
     * and been swept; otherwise returns the combined code from getRetProgress.
     */
    public int getProgressResult(int transid) {
        SoftwareTrans trans = (SoftwareTrans) this.htTransMap.get("" + transid);
        if (trans != null) {
            return trans.getRetProgress();
        }
        return SoftwareTrans.RET_NO_TRANS;
    }

    /**
     * Progress for an unknown id, or outside 0 to 100, is silently ignored, which keeps progress
     * values clear of the 101 and 102 codes.
     */
    public void notiProgress(int transid, int progress) {
        SoftwareTrans trans = (SoftwareTrans) this.htTransMap.get("" + transid);
        if (trans != null) {
            if (progress > 100 || progress < 0) {
                return;
            }
            trans.progress = progress;
        }
    }

    /**
     * Only results of 0 or above are stored and negatives are dropped, so RESULT_NOT_RETURN (-1)
     * can never be written back. Later progress updates still change the progress field, but
     * getRetProgress ignores that field once a result is set.
     */
    public void notiResult(int transid, int result) {
        SoftwareTrans trans = (SoftwareTrans) this.htTransMap.get("" + transid);
        if (trans != null) {
            if (result < 0) {
                return;
            }
            trans.result = result;
        }
    }

    /**
     * Returns default_value for a null or empty string; any other text goes to Integer.parseInt,
     * which throws NumberFormatException if it is not a decimal int.
     */
    private int gi(String value, int default_value) {
        if (value != null && !value.equals("")) {
            return Integer.parseInt(value);
        }
        return default_value;
    }

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    /**
     * Every remote method below follows this pattern. A null group id selects invoke with the base
     * signature, and a non-null one selects invokeSecurity with the id added as a last
     * java.lang.String argument. The returned object is cast to the declared type, so an
     * unexpected type raises ClassCastException inside the try, where it is logged and rethrown.
     */
    public ArrayList updateBTSSoftware(ArrayList work_ids, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "updateBTSSoftware",
                        new Object[]{work_ids},
                        new String[]{ArrayList.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateBTSSoftware",
                        new Object[]{work_ids, cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            // ConnectException and ConnectIOException extend IOException, so every I/O-type
            // failure becomes a new ServiceConnectException built without the original exception;
            // all other exceptions are rethrown as they are.
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }
        // null is returned only when the remote call itself returned null, since every failure
        // leaves through a throw.
        return result;
    }

    /**
     * Here the first argument is a single Integer rather than a list, so the signature lists
     * java.lang.Integer before java.util.ArrayList.
     */
    public ArrayList updateRRUSoftware(Integer rptId, ArrayList btsIds, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "updateRRUSoftware",
                        new Object[]{
                            rptId, btsIds
                        },
                        new String[]{
                            Integer.class.getName(),
                            ArrayList.class.getName()
                        });
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateRRUSoftware",
                        new Object[]{rptId, btsIds, cli_cmdcode_group_id},
                        new String[]{Integer.class.getName(), ArrayList.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }
        return result;
    }

    /**
     * Operation names are matched as strings at run time, so renaming this Java method does not
     * change which remote operation is called.
     */
    public ArrayList dowloadBTSSoftware(ArrayList btsIds, VersionInfo versionInfo, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "dowloadBTSSoftware",
                        new Object[]{btsIds, versionInfo},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "dowloadBTSSoftware",
                        new Object[]{btsIds, versionInfo, cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }

        return result;
    }

    /**
     * Uses the same argument shape as dowloadBTSSoftware but addresses the updateBootloader
     * operation.
     */
    public ArrayList updateBootloader(ArrayList btsIds, VersionInfo versionInfo, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "updateBootloader",
                        new Object[]{btsIds, versionInfo},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateBootloader",
                        new Object[]{btsIds, versionInfo, cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }

        return result;
    }

    /**
     * Takes the list of BMIds in place of BTS ids; otherwise the call is built the same way as the
     * BTS calls.
     */
    public ArrayList updateUTSoftware(ArrayList BMIds, VersionInfo versionInfo, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "updateUTSoftware",
                        new Object[]{BMIds, versionInfo},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateUTSoftware",
                        new Object[]{BMIds, versionInfo, cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }

        return result;
    }

    public ArrayList dowloadUTSoftware(ArrayList BMIds, VersionInfo versionInfo, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "dowloadUTSoftware",
                        new Object[]{BMIds, versionInfo},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "dowloadUTSoftware",
                        new Object[]{BMIds, versionInfo, cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }
        return result;
    }

    /**
     * broadcastType is boxed into an Integer because the signature names java.lang.Integer; in the
     * secured form the group id follows it as the fourth argument.
     */
    public ArrayList broadcastSoftware(ArrayList transIds, VersionInfo versionInfo,
            int broadcastType, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "broadcastSoftware",
                        new Object[]{transIds, versionInfo, new Integer(broadcastType)},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName(), Integer.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "broadcastSoftware",
                        new Object[]{transIds, versionInfo, new Integer(broadcastType), cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName(), Integer.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }
        return result;
    }

    /**
     * Carries a ZModelVersionInfo instead of a VersionInfo, and the signature names that class so
     * the operation can be matched on the server.
     */
    public ArrayList downloadZModelSoftware(ArrayList zModelIds, ZModelVersionInfo zModelversionInfo,
            String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "downloadZModelSoftware",
                        new Object[]{zModelIds, zModelversionInfo},
                        new String[]{ArrayList.class.getName(), ZModelVersionInfo.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "downloadZModelSoftware",
                        new Object[]{zModelIds, zModelversionInfo, cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), ZModelVersionInfo.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }

        return result;
    }

    /**
     * The only call here that returns a single Integer rather than a list; the result is cast to
     * Integer, and null comes back if the server returns null.
     */
    public Integer upgradeZModelSoftware(ZModelVersionInfo zModelversionInfo, Integer transData,
            String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        Integer result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "upgradeZModelSoftware",
                        new Object[]{zModelversionInfo, transData},
                        new String[]{ZModelVersionInfo.class.getName(), Integer.class.getName()});
            } else {
                result = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "upgradeZModelSoftware",
                        new Object[]{zModelversionInfo, transData, cli_cmdcode_group_id},
                        new String[]{ZModelVersionInfo.class.getName(), Integer.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }

        return result;
    }

    /**
     * Sends the list of RPT ids with the version description to the dowloadRPTSoftware operation.
     */
    public ArrayList dowloadRPTSoftware(ArrayList rptids, VersionInfo versionInfo, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "dowloadRPTSoftware",
                        new Object[]{rptids, versionInfo},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "dowloadRPTSoftware",
                        new Object[]{rptids, versionInfo, cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }

        return result;
    }

    /**
     * Takes the same arguments as dowloadRPTSoftware but addresses the updateRPTSoftware
     * operation.
     */
    public ArrayList updateRPTSoftware(ArrayList rptids, VersionInfo versionInfo, String cli_cmdcode_group_id) throws Exception {
        VersionDownloadManager manager = new VersionDownloadManager();
        ArrayList result = null;
        try {
            if (cli_cmdcode_group_id == null) {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(manager, "updateRPTSoftware",
                        new Object[]{rptids, versionInfo},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName()});
            } else {
                result = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(manager, "updateRPTSoftware",
                        new Object[]{rptids, versionInfo, cli_cmdcode_group_id},
                        new String[]{ArrayList.class.getName(), VersionInfo.class.getName(), "java.lang.String"});
            }
        } catch (Exception exp) {
            logger_gui.info(exp);
            if (exp instanceof IOException || exp instanceof ConnectException || exp instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw exp;
            }
        }

        return result;
    }
}
