/*
 * Client-side singleton that reaches the server's syslog management bean through MBeanAdaptor to
 * page through log records, count them and delete one by id. Each call builds a new SyslogMan
 * handle and names the remote operation and its parameter types as strings. A successful delete is
 * announced to the model's observers. On any failure the exception is logged; I/O or RMI connect
 * failures are rethrown as ServiceConnectException, and other exceptions pass through unchanged.
 */
package com.pelromex.mcwill.ems.client.syslog;

import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.ObserverArg;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.syslog.SyslogMan;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.util.ArrayList;

/**
 * 同步日志，通知客户端模型
 */
public class SyslogModel extends DataModel {

    public static APLogger logger_gui = APLoggerFactory.getInstance().getLogger(("Gui_SysLog"), 10);

    private SyslogModel() {
    }

    private static SyslogModel instance = null;

    /**
     * Synchronized so that concurrent first calls still create only one instance through the
     * private constructor.
     */
    public static synchronized SyslogModel getInstance() {
        if (instance == null) {
            instance = new SyslogModel();
        }
        return instance;
    }

    @Override
    public boolean start() {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    public void deleteOne(Long id) throws Exception {
        SyslogMan logger = new SyslogMan();
        try {
            // The remote signature is taken from the id's runtime class, so a null id fails here
            // with a NullPointerException, which the catch below logs and rethrows.
            MBeanAdaptor.getMBeanAdaptor().invoke(logger, "deleteOneSyslog", new Object[]{id}, new String[]{id.getClass().getName()});

            // Observers hear of the deletion only after the remote call has returned, with
            // operator type 1 and the deleted id as the payload.
            ObserverArg arg = new ObserverArg();
            arg.setOpreatorType(1);
            arg.setObj(id);
            setChanged();
            notifyObservers(arg);
        } catch (Exception e) {
            logger_gui.info(e);
            // java.rmi ConnectException and ConnectIOException both extend IOException, so every
            // I/O-type failure ends up as ServiceConnectException.
            if (e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }

    }

    public ArrayList getSyslog(int start_index, int rows, String where) throws Exception {
        SyslogMan logger = new SyslogMan();

        try {
            // The ints are boxed because the declared signature names java.lang.Integer; the where
            // string is passed through as given.
            return (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(logger, "getSyslog", new Object[]{new Integer(start_index), new Integer(rows), where},
                    new String[]{"java.lang.Integer", "java.lang.Integer", "java.lang.String"});
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }
    }

    public int getSyslogCount(String where) throws Exception {
        SyslogMan logger = new SyslogMan();
        try {
            return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(logger, "getRecordCount", new Object[]{where},
                    new String[]{"java.lang.String"})).intValue();
        } catch (Exception e) {
            logger_gui.info(e);
            if (e instanceof IOException || e instanceof ConnectException || e instanceof ConnectIOException) {
                throw new ServiceConnectException();
            } else {
                throw e;
            }
        }
    }

}
