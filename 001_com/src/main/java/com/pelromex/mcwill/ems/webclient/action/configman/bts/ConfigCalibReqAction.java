/*
 * Requests an immediate calibration on a network element. execute sets the calibration type in the
 * posted conf to 1 and sends conf and the session ID to the server's syncconfInstantcalibration
 * operation through MBeanAdaptor.invokeSecurity. It then records the returned integer flag for
 * neName through setConfigResultInfo. An exception from any step is turned into the action's
 * result by manageException instead of SUCCESS.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;

public class ConfigCalibReqAction extends ConfigActionSupport {
    private String neName;
    private TConfCalibrationAction conf;
    private String calibType;

    public String execute() throws Exception {
        try {
            // Whatever calibration type arrived in conf is overwritten with 1 before sending.
            conf.setCalibrationtype(new Integer(1));
            ResourceConfig calibConfigParamObj = new ResourceConfig();

            // Values and type names are matched by position; null is sent for the ArrayList
            // parameter.
            Integer retVal = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(calibConfigParamObj,
                    "syncconfInstantcalibration", 
                    new Object[] {conf, null, this.getSessionID()},
                    new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction", "java.util.ArrayList", "java.lang.String"});
            // A null return would fail here on unboxing and be routed to manageException.
            int resultFlag = retVal.intValue();
            setConfigResultInfo(ConfigResultFrame.T_CALIBRATIONSET, resultFlag, neName);
        } catch (Exception e) {
            return manageException(e);
        }
        return SUCCESS;
    }

    public TConfCalibrationAction getConf() {
        return conf;
    }

    public void setConf(TConfCalibrationAction conf) {
        this.conf = conf;
    }

    public String getCalibType() {
        return calibType;
    }

    public void setCalibType(String calibType) {
        this.calibType = calibType;
    }

    public String getNeName() {
        return neName;
    }

    public void setNeName(String neName) {
        this.neName = neName;
    }

}
