package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.guiclient.confman.GPSConfFrame;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * GPS信息配置查询
 */
public class GetGPSConfigAction extends AbstractAction {

    private static final long serialVersionUID = -4312851636817552235L;

    /**
     * GPS信息配置
     */
    private TConfGpsdata conf;

    /**
     * 配置界面标题
     */
    private String configTitle;

    /** 网络设备名称 */
    private String neName;

    /**
     * 网络设备编号
     */
    private String neID;

    private int lat1;

    private int lat2;

    private int lat3;

    private int latOrientationVal;

    private int log1;

    private int log2;

    private int log3;

    private int logOrientationVal;

    private int gmtOffsetIndex;    //	时区偏移

    private String heightStr;

    /**
     * Loads the GPS settings and splits them into the fields the page binds: degree/minute/second
     * parts, a hemisphere flag, a time-zone list index and the height text.
     */
    @SuppressWarnings("boxing")
    public String execute() throws Exception {
        try {
            ResourceConfig resourceConfig = new ResourceConfig();
            conf = (TConfGpsdata) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
            		resourceConfig, "getGpsdataConf",
                    new Object[] {new Long(neID), getSessionID()},
                    new String[] {"java.lang.Long", "java.lang.String"});
            // These helpers fill fields from conf, so they must run after conf is loaded. A null
            // conf throws here.
            getLatitudeValues();

            getLongitudeValues();

            getOffsetValues();

            // Height is stored in hundredths. 12345 gives "123.45", and 100 gives "1.0", because a
            // double is printed.
            heightStr = String.valueOf(conf.getHeight().longValue() / 100.00);

            configTitle = WebClientUtil.getNoneNullProperty("confframe",
                    "gps_title_" + conf.getConfigstatus(),
                    WebClientUtil.getProperty("confframe", "gps_title_0") +"_"
                    + conf.getConfigstatus());
            // Converts a GBK name that was read as ISO-8859-1 back to real characters before it is
            // placed in the title.
            neName = URLEncoder.encode(neName, "ISO-8859-1");
            neName = URLDecoder.decode(neName, "GBK");
            configTitle = configTitle.replace("[bts]", neName);
            return "success";
        } catch (Exception e) {
            return manageException(e);
        }
    }

    /**
     * Latitude is in milliseconds of arc. 0 or above sets the flag to 0, and negative sets it to
     * 1. The parts are taken from the absolute value.
     */
    private void getLatitudeValues() {
        long lat = conf.getLatitude();

        if (lat >= 0) {
            latOrientationVal = 0;
        }
        else {
            latOrientationVal = 1;
        }

        lat = Math.abs(lat);
        // Example: 83,106,000 ms gives seconds (83106000/1000)%60 = 6, minutes (83106000/60000)%60
        // = 5, degrees 83106000/3600000 = 23. Integer division drops any leftover milliseconds.
        lat3 = (int) ((lat / 1000) % 60);    // 单位为毫秒，不会产生计算误差
        lat2 = (int) ((lat / 60000) % 60);
        lat1 = (int) (lat / 3600000);
    }

    /**
     * Same split as latitude: milliseconds of arc, the sign becomes the flag, and the magnitude
     * becomes degrees/minutes/seconds.
     */
    private void getLongitudeValues() {
        long log = conf.getLongitude();

        if (log >= 0) {
            logOrientationVal = 0;
        }
        else {
            logOrientationVal = 1;
        }

        log = Math.abs(log);
        log3 = (int) ((log / 1000) % 60);
        log2 = (int) ((log / 60000) % 60);
        log1 = (int) (log / 3600000);
    }

    /**
     * Maps the offset to an index in GPSConfFrame.gmtTime. When nothing matches, the result is 0,
     * not the initial 13, because the last branch overwrites it.
     */
    private void getOffsetValues() {

        gmtOffsetIndex = 13;    //	时区偏移
        int hourIdx = 0;
        int minuteIdx = 0;
        long gmt = conf.getGmtoffset();

        for (int i = 0; i < GPSConfFrame.gmtTime.length; i++) {
            // Truncates toward zero to a multiple of 30, e.g. 345 gives 330 and -345 gives -330.
            // The result does not depend on i, so it could be computed before the loop.
            long halfRounded = gmt / 30 * 30;
            // With duplicate values in gmtTime, the last matching index wins.
            if (GPSConfFrame.gmtTime[i] == halfRounded) {
                hourIdx = i;
            }

            // Truncates to a whole multiple of 60, e.g. 345 gives 300. This is only used if the
            // half-hour match fails.
            long fullRounded = gmt / 60 * 60;

            if (GPSConfFrame.gmtTime[i] == fullRounded) {
                minuteIdx = i;
            }
        }

        // A half-hour match at index 0 cannot be told apart from no match, so it falls through to
        // the whole-hour result.
        if (hourIdx != 0) {
            gmtOffsetIndex = hourIdx;
        }
        else {
            gmtOffsetIndex = minuteIdx;
        }
    }

    /**
     * @return Returns the conf.
     */
    public TConfGpsdata getConf() {
        return conf;
    }

    /**
     * @param conf The conf to set.
     */
    public void setConf(TConfGpsdata conf) {
        this.conf = conf;
    }

    /**
     * @return Returns the configTitle.
     */
    public String getConfigTitle() {
        return configTitle;
    }

    /**
     * @param configTitle The configTitle to set.
     */
    public void setConfigTitle(String configTitle) {
        this.configTitle = configTitle;
    }

    /**
     * @return Returns the neName.
     */
    public String getNeName() {
        return neName;
    }

    /**
     * @param neName The neName to set.
     */
    public void setNeName(String neName) {
        this.neName = neName;
    }

    /**
     * @return Returns the neID.
     */
    public String getNeID() {
        return neID;
    }

    /**
     * @param neID The neID to set.
     */
    public void setNeID(String neID) {
        this.neID = neID;
    }

    /**
     * @return Returns the lat1.
     */
    public int getLat1() {
        return lat1;
    }

    /**
     * @param lat1 The lat1 to set.
     */
    public void setLat1(int lat1) {
        this.lat1 = lat1;
    }

    /**
     * @return Returns the lat2.
     */
    public int getLat2() {
        return lat2;
    }

    /**
     * @param lat2 The lat2 to set.
     */
    public void setLat2(int lat2) {
        this.lat2 = lat2;
    }

    /**
     * @return Returns the lat3.
     */
    public int getLat3() {
        return lat3;
    }

    /**
     * @param lat3 The lat3 to set.
     */
    public void setLat3(int lat3) {
        this.lat3 = lat3;
    }

    /**
     * @return Returns the latOrientationVal.
     */
    public int getLatOrientationVal() {
        return latOrientationVal;
    }

    /**
     * @param latOrientationVal The latOrientationVal to set.
     */
    public void setLatOrientationVal(int latOrientationVal) {
        this.latOrientationVal = latOrientationVal;
    }

    /**
     * @return Returns the log1.
     */
    public int getLog1() {
        return log1;
    }

    /**
     * @param log1 The log1 to set.
     */
    public void setLog1(int log1) {
        this.log1 = log1;
    }

    /**
     * @return Returns the log2.
     */
    public int getLog2() {
        return log2;
    }

    /**
     * @param log2 The log2 to set.
     */
    public void setLog2(int log2) {
        this.log2 = log2;
    }

    /**
     * @return Returns the log3.
     */
    public int getLog3() {
        return log3;
    }

    /**
     * @param log3 The log3 to set.
     */
    public void setLog3(int log3) {
        this.log3 = log3;
    }

    /**
     * @return Returns the logOrientationVal.
     */
    public int getLogOrientationVal() {
        return logOrientationVal;
    }

    /**
     * @param logOrientationVal The logOrientationVal to set.
     */
    public void setLogOrientationVal(int logOrientationVal) {
        this.logOrientationVal = logOrientationVal;
    }

    /**
     * @return Returns the gmtOffsetIndex.
     */
    public int getGmtOffsetIndex() {
        return gmtOffsetIndex;
    }

    /**
     * @param gmtOffsetIndex The gmtOffsetIndex to set.
     */
    public void setGmtOffsetIndex(int gmtOffsetIndex) {
        this.gmtOffsetIndex = gmtOffsetIndex;
    }

    /**
     * @return Returns the heightStr.
     */
    public String getHeightStr() {
        return heightStr;
    }

    /**
     * @param heightStr The heightStr to set.
     */
    public void setHeightStr(String heightStr) {
        this.heightStr = heightStr;
    }


}
