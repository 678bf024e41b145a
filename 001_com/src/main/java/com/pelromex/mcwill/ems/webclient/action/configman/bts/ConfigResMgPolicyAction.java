/*
 * Applies a resource management policy edited on the web page to a network element. execute first
 * requires the bandwidth class values to add up to exactly 100. It then folds the selected uplink
 * and downlink positions into bit masks with getMaskValue, builds the bandwidth class rows with
 * getBWClasses, and sends conf through MBeanAdaptor.invokeSecurity to the remote
 * syncconfResmanagementpolicy method. The returned Integer goes to setConfigResultInfo; a failed
 * check returns INPUT before conf is changed.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfigResMgPolicyAction extends ConfigActionSupport {
    private String neName;
    private String configTitle;
    private TConfResmanagementpolicy conf;
    /**
     * ulMasks and dlMasks hold bit positions as strings, read by getMaskValue; bwClassValStrs
     * holds one numeric string per bandwidth class.
     */
    private List ulMasks;
    private List dlMasks;
    private List bwClassValStrs;

    public String execute() throws Exception {
        try {
            if (!checkBWDistribution()) {
                addFieldError(WebClientUtil.getProperty("confframe", "classbw"), "confframe/totalbw");
                return INPUT;
            }
            int ulValue = getMaskValue(ulMasks);
            int dlValue = getMaskValue(dlMasks);
            conf.setUlmodulationmask_gui(new Integer(ulValue));
            conf.setDlmodulationmask_gui(new Integer(dlValue));
            getBWClasses();
            ResourceConfig rc = new ResourceConfig();

            Object[] objs = new Object[3];
            objs[0] = conf;
            objs[1] = null;
            objs[2] = getSessionID();
            String[] classes = { "com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy", "java.util.ArrayList",
                    "java.lang.String" };
            int result = ((Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(rc, "syncconfResmanagementpolicy",
                    objs, classes)).intValue();
            setConfigResultInfo(ConfigResultFrame.T_RMP, result, neName);
            return SUCCESS;

        } catch (Exception e) {

            return manageException(e);
        }

    }

    /**
     * Adds 1 shifted left by each listed position, so ["0", "2", "3"] gives 1 + 4 + 8 = 13, and a
     * null or empty list gives 0. A repeated position is added twice, so ["1", "1"] gives 4, the
     * same as ["2"]. As with any int shift, only the low five bits of the position count. A
     * non-numeric entry throws NumberFormatException, which execute passes to manageException.
     */
    public static int getMaskValue(List masks) {
        int result = 0;
        int mask = 0;
        if (masks != null) {
            int tmpValue = 0;
            for (int i = masks.size() - 1; i >= 0; i--) {
                tmpValue = Integer.parseInt((String) masks.get(i));
                mask += 1 << tmpValue;
            }
            result = mask;
        }
        return result;

    }

    /**
     * Returns true only when the list is present and its values total exactly 100, for example 50,
     * 30 and 20. A null or empty list gives false, which execute treats as a failed check.
     */
    private boolean checkBWDistribution() {
        boolean result = false;
        int totalbw = 0;
        if (bwClassValStrs != null) {
            for (int i = 0; i < bwClassValStrs.size(); i++) {
                totalbw += Integer.parseInt((String) bwClassValStrs.get(i));
            }
            if (totalbw == 100) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Runs only after checkBWDistribution has parsed every value, so the Integer parsing here does
     * not fail on the same list. Each value becomes a row whose ID is its position in the list,
     * and the new list replaces conf.lstTConfRespolicyBw.
     */
    private void getBWClasses() {
        List l = new ArrayList();
        TConfRespolicyBw bwClass;
        String bwObj;
        if (bwClassValStrs != null) {
            for (int i = 0; i < bwClassValStrs.size(); i++) {
                bwObj = (String) bwClassValStrs.get(i);
                bwClass = new TConfRespolicyBw();
                bwClass.setId(new Long(i));
                bwClass.setBwclassi(new Integer(bwObj));
                l.add(bwClass);
            }

        }
        conf.lstTConfRespolicyBw = l;
    }

    /**
     * @return Returns the conf.
     */
    public TConfResmanagementpolicy getConf() {
        return conf;
    }

    /**
     * @param conf
     *            The conf to set.
     */
    public void setConf(TConfResmanagementpolicy conf) {
        this.conf = conf;
    }

    /**
     * @return Returns the dlMasks.
     */
    public List getDlMasks() {
        return dlMasks;
    }

    /**
     * @param dlMasks
     *            The dlMasks to set.
     */
    public void setDlMasks(List dlMasks) {
        this.dlMasks = dlMasks;
    }

    /**
     * @return Returns the ulMasks.
     */
    public List getUlMasks() {
        return ulMasks;
    }

    /**
     * @param ulMasks
     *            The ulMasks to set.
     */
    public void setUlMasks(List ulMasks) {
        this.ulMasks = ulMasks;
    }

    /**
     * @return Returns the bwClassValStrs.
     */
    public List getBwClassValStrs() {
        return bwClassValStrs;
    }

    /**
     * @param bwClassValStrs
     *            The bwClassValStrs to set.
     */
    public void setBwClassValStrs(List bwClassValStrs) {
        this.bwClassValStrs = bwClassValStrs;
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
