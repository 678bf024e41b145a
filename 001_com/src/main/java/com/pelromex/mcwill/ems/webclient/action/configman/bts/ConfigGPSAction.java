/*
 * Stores a network element's GPS position and height. execute first validates the posted degree,
 * minute and second fields and returns INPUT with field errors when any is too large. It then
 * encodes latitude and longitude as signed counts of thousandths of an arc second. Height is
 * stored in hundredths of the entered unit. The filled conf is sent to syncconfGpsdata through
 * MBeanAdaptor.invokeSecurity, and the returned flag is recorded for neName. Parse failures and
 * server errors end in manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigActionSupport;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

public class ConfigGPSAction extends ConfigActionSupport {
    private static final long serialVersionUID = -4915581585381364367L;
    /**
     * Exclusive upper limits: minutes and seconds must be below 60, latitude degrees below 90 and
     * longitude degrees below 180.
     */
    public static final int MAX_SUBUNIT = 60;
    public static final int MAX_LOUNIT = 180;
    public static final int MAX_LAUNIT = 90;

    private String neName;
    private String configTitle;

    /**
     * Latitude as degrees (lat1), minutes (lat2) and seconds (lat3); a latOrientationVal of 1
     * makes it negative.
     */
    private int latOrientationVal;
    private String latOrientation;
    private int lat1;
    private int lat2;
    private int lat3;

    /**
     * Longitude parts; the sign is read from the logOrientation string, not from
     * logOrientationVal.
     */
    private int logOrientationVal;
    private String logOrientation;
    private int log1;
    private int log2;
    private int log3;
    private int gmtOffsetIndex;
    /**
     * Decimal height text, parsed with Double.parseDouble when the action runs.
     */
    private String heightStr;

    private TConfGpsdata conf;

    public String execute() throws Exception {
        try {
            // Validation runs before conf is touched, so a rejected request leaves conf exactly as
            // posted.
            if (areValuesInvalid()) {
                return INPUT;
            }

            ResourceConfig confParamObj = new ResourceConfig();

            // These two helpers must run after validation; their int products stay in range only
            // under its limits. For example, 179*3600000 is 644,400,000, which is below 2^31.
            setLatitudeValue();
            setLongitudeValue();

            // Scales by 100 and truncates toward zero, so "12.5" gives 1250 and "12.345" gives
            // 1234. Null or non-numeric text throws and goes to manageException.
            long height_data = (long) (Double.parseDouble(heightStr) * 100);
            conf.setHeight(new Long(height_data));

            Integer retVal = (Integer) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(confParamObj,
                    "syncconfGpsdata", 
                    new Object[] {conf, null, this.getSessionID()},
                    new String[] {"com.pelromex.mcwill.ems.dbEntity.TConfGpsdata", "java.util.ArrayList", "java.lang.String"});
            int resultFlag = retVal.intValue();
            setConfigResultInfo(ConfigResultFrame.T_GPS, resultFlag, neName);
        } catch (Exception e) {
            return manageException(e);
        }
        return SUCCESS;
    }

    /**
     * Checks every field and collects all errors rather than stopping at the first. Only upper
     * bounds are tested, so negative values are not rejected here.
     */
    private boolean areValuesInvalid() {
        boolean retVal = false;
        if (lat1 >= MAX_LAUNIT) {
            addFieldError(WebClientUtil.getProperty("confframe", "GPS.latitude"), "webclient/lat1Error");
            retVal = true;
        }
        if (log1 >= MAX_LOUNIT) {
            addFieldError(WebClientUtil.getProperty("confframe", "GPS.longitude"), "webclient/log1Error");
            retVal = true;
        }
        if (lat2 >= MAX_SUBUNIT) {
            addFieldError(WebClientUtil.getProperty("confframe", "GPS.latitude"), "webclient/lat2Error");
            retVal = true;
        }
        if (log2 >= MAX_SUBUNIT) {
            addFieldError(WebClientUtil.getProperty("confframe", "GPS.longitude"), "webclient/log2Error");
            retVal = true;
        }
        if (lat3 >= MAX_SUBUNIT) {
            addFieldError(WebClientUtil.getProperty("confframe", "GPS.latitude"), "webclient/lat3Error");
            retVal = true;
        }
        if (log3 >= MAX_SUBUNIT) {
            addFieldError(WebClientUtil.getProperty("confframe", "GPS.longitude"), "webclient/log3Error");
            retVal = true;
        }

        return retVal;
    }

    /**
     * Converts to thousandths of an arc second. For example, 39°54'27" gives 27,000 + 3,240,000 +
     * 140,400,000 = 143,667,000.
     */
    private void setLatitudeValue() {
        long latitude = 0;
        latitude += (lat3 * 1000);
        latitude += (lat2 * 60 * 1000);
        latitude += (lat1 * 60 * 60 * 1000);

        // Only a value of exactly 1 negates the latitude; any other value leaves it positive.
        if (latOrientationVal == 1) {
            latitude *= -1;
        }

        conf.setLatitude(new Long(latitude));
    }

    /**
     * Same encoding as the latitude, e.g. 116°23'0" gives 1,380,000 + 417,600,000 = 418,980,000.
     */
    private void setLongitudeValue() {
        long longitude = 0;
        longitude += (log3 * 1000);
        longitude += (log2 * 60 * 1000);
        longitude += (log1 * 60 * 60 * 1000);

        // Integer.parseInt throws on null or non-numeric text, which sends the request to
        // manageException; only a parsed 1 negates the longitude.
        if (Integer.parseInt(logOrientation) == 1) {
            longitude *= -1;
        }

        conf.setLongitude(new Long(longitude));
    }

    public TConfGpsdata getConf() {
        return conf;
    }

    public void setConf(TConfGpsdata conf) {
        this.conf = conf;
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

    public int getLat1() {
        return lat1;
    }

    public void setLat1(int lat1) {
        this.lat1 = lat1;
    }

    public int getLat2() {
        return lat2;
    }

    public void setLat2(int lat2) {
        this.lat2 = lat2;
    }

    public int getLat3() {
        return lat3;
    }

    public void setLat3(int lat3) {
        this.lat3 = lat3;
    }

    public String getLatOrientation() {
        return latOrientation;
    }

    public void setLatOrientation(String latOrientation) {
        this.latOrientation = latOrientation;
    }

    public int getLatOrientationVal() {
        return latOrientationVal;
    }

    public void setLatOrientationVal(int latOrientationVal) {
        this.latOrientationVal = latOrientationVal;
    }

    public int getLog1() {
        return log1;
    }

    public void setLog1(int log1) {
        this.log1 = log1;
    }

    public int getLog2() {
        return log2;
    }

    public void setLog2(int log2) {
        this.log2 = log2;
    }

    public int getLog3() {
        return log3;
    }

    public void setLog3(int log3) {
        this.log3 = log3;
    }

    public String getLogOrientation() {
        return logOrientation;
    }

    public void setLogOrientation(String logOrientation) {
        this.logOrientation = logOrientation;
    }

    public int getLogOrientationVal() {
        return logOrientationVal;
    }

    public void setLogOrientationVal(int logOrientationVal) {
        this.logOrientationVal = logOrientationVal;
    }

    public int getGmtOffsetIndex() {
        return gmtOffsetIndex;
    }

    public void setGmtOffsetIndex(int gmtOffsetIndex) {
        this.gmtOffsetIndex = gmtOffsetIndex;
    }

    public String getHeightStr() {
        return heightStr;
    }

    public void setHeightStr(String heightStr) {
        this.heightStr = heightStr;
    }
}
