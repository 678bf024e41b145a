/*
 * Pushes a network element's periodic calibration settings to the server. execute first stores the
 * posted calibration type in conf. It then either forces the interval to 0, when disable is "1",
 * or checks the interval against MIN_INTERVAL..MAX_INTERVAL. A valid request goes to
 * syncconfCalibrationconfdata through MBeanAdaptor.invokeSecurity, and the returned flag is
 * recorded under neName with setConfigResultInfo. An out-of-range interval adds a field error and
 * returns INPUT without calling the server.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class ConfigCalibDataAction extends ConfigActionSupport {

    /**
     * Inclusive limits for the interval when calibration is not disabled: 30 and 1440 pass, while
     * 29 and 1441 fail.
     */
    public static final int MAX_INTERVAL = 1440;
    public static final int MIN_INTERVAL = 30;

    private String neName;
    private String configTitle;
    private TConfCalibrationSetting conf;
    private int calibInterval = 0;
    private String disable;

    private int calibTypeVal;

    public String execute() throws Exception {
        try {
            // The type is written into conf before the interval check, so conf already carries it
            // even when execute returns INPUT.
            conf.setPeriodiccalibrationtype(new Integer(calibTypeVal));

            // Only the exact string "1" disables calibration; null or any other value keeps the
            // posted interval and subjects it to the range check.
            if (disable != null && disable.equals("1")) {
                calibInterval = 0;
            } else {
                // A true result means the interval is out of range, e.g. 20 is below MIN_INTERVAL,
                // so the server is never called.
                if (isCalibIntervalValid()) {
                    return INPUT;
                }
            }

            conf.setPeriodiccalibrationinterval(new Integer(calibInterval));
            ResourceConfig calibConfigParamObj = new ResourceConfig();

            // Argument values and type names are parallel arrays that must match in order and
            // count; null fills the ArrayList parameter.
            Integer retVal = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(calibConfigParamObj,
                    "syncconfCalibrationconfdata", 
                    new Object[] {conf, null, this.getSessionID()},
                    new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting", "java.util.ArrayList", "java.lang.String"});
            // Unboxing a null return would throw NullPointerException, which the catch hands to
            // manageException.
            int resultFlag = retVal.intValue();
            setConfigResultInfo(ConfigResultFrame.T_CALIBRATIONDATA, resultFlag, neName);
        } catch (Exception e) {
            return manageException(e);
        }
        return SUCCESS;
    }

    // Returns true and records a field error when the interval is out of range.
    private boolean isCalibIntervalValid() {
        // Both bounds are inclusive, so exactly 30 or exactly 1440 passes.
        if ((calibInterval > MAX_INTERVAL) || (calibInterval < MIN_INTERVAL)) {
            addFieldError(WebClientUtil.getProperty("confframe",
                    "CalibrationGeneral.periodiccalibrationinterval"),
                    "webclient/calibIntervalError");
            return true;
        }
        return false;
    }

    public TConfCalibrationSetting getConf() {
        return conf;
    }

    public void setConf(TConfCalibrationSetting conf) {
        this.conf = conf;
    }

    public int getCalibTypeVal() {
        return calibTypeVal;
    }

    public void setCalibTypeVal(int calibTypeVal) {
        this.calibTypeVal = calibTypeVal;
    }

    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

    public String getConfigTitle() {
        return configTitle;
    }

    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }

    public int getCalibInterval() {
        return calibInterval;
    }

    public void setCalibInterval(int calibInterval) {
        this.calibInterval = calibInterval;
    }

    public String getDisable() {
        return disable;
    }

    public void setDisable(String disable) {
        this.disable = disable;
    }

}
