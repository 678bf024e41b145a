/*
 * Applies a performance-logging configuration submitted from a web form to a network element.
 * execute checks the port number, copies the server address and the two interval fields into the
 * conf entity, then sends it through MBeanAdaptor.invokeSecurity to the remote syncconfPerflogging
 * method. The returned list is read into resultFlag and a result frame type, either directly or
 * through syncConfResultDisplayType, and both go to setConfigResultInfo before SUCCESS is
 * returned.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;

public class ConfigPerfLogAction extends ConfigActionSupport {

    private String neName;
    private String configTitle;
    private TConfPerflogging conf;
    private String serverIPAddr;
    private int report;
    private int collect;
    /**
     * Starts at -2; execute overwrites it from the remote result list, in either branch, before
     * setConfigResultInfo reads it.
     */
    private int resultFlag = -2;

    public String execute() throws Exception {
        try {
            // A rejected port returns INPUT before any field of conf is changed and before any
            // remote call is made.
            if (conf.getPerfserverportnum().intValue() > 65536) {
                addFieldError(WebClientUtil.getProperty("confframe", "portNumber"),
                        "checkmessage/perfLog_maxServerPort");
                return INPUT;
            }
            // The address string is turned into a number by ConvertUtil.ipToLong and boxed as a
            // Long; report and collect come from their own form fields, not from conf.
            conf.setPerfserveripaddress(new Long(ConvertUtil.ipToLong(serverIPAddr)));
            conf.setPerfreportinterval(new Integer(report));
            conf.setPerfcollectinginterval(new Integer(collect));

            ResourceConfig rc = new ResourceConfig();

            Object[] objs = new Object[3];
            objs[0] = conf;
            objs[1] = null;
            objs[2] = getSessionID();
            // Each class name gives the parameter type of the objs entry at the same position, so
            // the remote method can be resolved even though the second argument is null.
            String[] classes = { "com.pelromex.mcwill.ems.dbEntity.TConfPerflogging", "java.util.ArrayList",
                    "java.lang.String" };

            ArrayList al = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc, "syncconfPerflogging", objs,
                    classes);
            int title = ConfigResultFrame.T_PERFLOG;
            // A one-element list holds only the result code. With two or more elements, elements 0
            // and 1 are the result and the error code, and they also choose the frame type. An
            // empty list throws at get(0) and ends in manageException.
            if (al.size() < 2) {
                resultFlag = ((Integer) al.get(0)).intValue();
            } else {
                title = syncConfResultDisplayType((Integer) al.get(0), (Integer) al.get(1));

            }
            setConfigResultInfo(title, resultFlag, neName);
            return SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            return manageException(e);
        }
    }

    /**
     * Stores the effective result flag and picks the result frame type.
     * A zero result defers to the error code.
     */
    private int syncConfResultDisplayType(int result, int errorcode) {
        int ret = ConfigResultFrame.T_PERFLOG;
        // Example: result 0 with error code 7 sets resultFlag to 7 and returns T_REALTIMEREQ;
        // result 3 sets resultFlag to 3 and returns T_PERFLOG, whatever the error code.
        if (result == 0) {
            resultFlag = errorcode;
            if (errorcode == 0) {
                ret = ConfigResultFrame.T_PERFLOG;
            } else {
                ret = ConfigResultFrame.T_REALTIMEREQ;
            }
        } else {
            resultFlag = result;
            ret = ConfigResultFrame.T_PERFLOG;
        }

        return ret;
    }

    /**
     * @return Returns the collect.
     */
    public int getCollect() {
        return collect;
    }

    /**
     * @param collect
     *            The collect to set.
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    /**
     * @return Returns the report.
     */
    public int getReport() {
        return report;
    }

    /**
     * @param report
     *            The report to set.
     */
    public void setReport(int report) {
        this.report = report;
    }

    /**
     * @return Returns the serverIPAddr.
     */
    public String getServerIPAddr() {
        return serverIPAddr;
    }

    /**
     * @param serverIPAddr
     *            The serverIPAddr to set.
     */
    public void setServerIPAddr(String serverIPAddr) {
        this.serverIPAddr = serverIPAddr;
    }

    /**
     * @return Returns the conf.
     */
    public TConfPerflogging getConf() {
        return conf;
    }

    /**
     * @param conf
     *            The conf to set.
     */
    public void setConf(TConfPerflogging conf) {
        this.conf = conf;
    }

    /**
     * @return Returns the neName.
     */
    public String getNeName() {
        return neName;
    }

    /**
     * @param neName
     *            The neName to set.
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }

    /**
     * @return Returns the configTitle.
     */
    public String getConfigTitle() {
        return configTitle;
    }

    /**
     * @param configTitle
     *            The configTitle to set.
     */
    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }

}
