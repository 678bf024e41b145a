package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Converts between a frequency offset and frequency values for a BTS type. An offset counts steps
 * from the type's start frequency; a carrier of baseBandWidth starts there, so
 * start = typeStartFreq + offset * step, middle = start + baseBandWidth / 2,
 * last = start + baseBandWidth. Offsets stay inside the band [startValue, startValue + bandWidth].
 */
public class FreqConvertUtil {

    /**
     * These defaults match the fallback in initFreqValue; setBtsType loads the configured values.
     */
    private double typeStartFreq = 1785; //偏移0对应的起始频率 MHz
    private double startValue = 1785; //频段起始频率 MHz
    private double bandWidth = 20; //频段宽度 MHz
    private double baseBandWidth = 5; //基带的宽度 MHz
    private double step = 0.05; //步长 MHz

    private int btsType = 2;
    private String typeName = "1.8G";

    //读取频段配置.
    private static ResourceBundle prop;

    static {
        try {
            prop = ResourceBundle.getBundle("com.pelromex.mcwill.ems.guiclient.confman.freq");
        } catch (Exception e) {
            ClientConst.resourceLogger.info(e);
        }
    }

    /**
     * The BTS types (last two digits) that have a band.
     */
    public static List<Integer> getSystemSupportedFreqTypes() {
        List<Integer> types = new ArrayList<Integer>();
        try {
            // If an entry fails to parse, the types read before it are kept and 2 is appended.
            for (String t : prop.getString("types").split(",")) {
                types.add(Integer.valueOf(t.trim()));
            }
        } catch (Exception e) {
            types.add(new Integer(2));
            ClientConst.resourceLogger.info(e);
        }
        return types;
    }

    //初始化频段数据.
    private void initFreqValue() {
        // Only the last two digits pick the band: 1002 and 2 both read the _2 keys.
        int t = btsType % 100;
        try {
            // A missing bundle or key throws, and the catch then resets all four values, including
            // any already read.
            typeStartFreq = Double.parseDouble(prop.getString("typestartfreq_" + t));
            startValue = Double.parseDouble(prop.getString("startfreq_" + t));
            bandWidth = Double.parseDouble(prop.getString("bandwidth_" + t));
            typeName = prop.getString("freqname_" + t);
        } catch (Exception e) {
            //数据错误, 用1.8G频段.
            typeStartFreq = 1785;
            startValue = 1785;
            bandWidth = 20;
            typeName = "1.8G";
            ClientConst.resourceLogger.info(e);
        }
    }

    public int getBtsType() {
        return btsType;
    }

    public void setBtsType(int btsType) {
        this.btsType = btsType;
        initFreqValue();
    }

    public String getTypeName() {
        return typeName;
    }

    public double getTypeStartFreq() {
        return typeStartFreq;
    }

    public double getStartValue() {
        return startValue;
    }

    public double getBandWidth() {
        return bandWidth;
    }

    public double getBaseBandWidth() {
        return baseBandWidth;
    }

    public double getStep() {
        return step;
    }

    public double getStartFreqValue(long offset) {
        // With the defaults, offset 100 gives 1785 + 100 * 0.05 = 1790, middle 1792.5, last 1795.
        return round(typeStartFreq + offset * step);
    }

    public double getMidFreqValue(long offset) {
        return round(typeStartFreq + offset * step + baseBandWidth / 2);
    }

    public double getLastFreqValue(long offset) {
        return round(typeStartFreq + offset * step + baseBandWidth);
    }

    public long getStartFreqOffset(double startFreq) {
        // Rounds to the nearest step: 1790.02 gives (1790.02 - 1785) / 0.05 = 100.4, so 100.
        return Math.round((startFreq - typeStartFreq) / step);
    }

    public long getMiddleFreqOffset(double midFreq) {
        return getStartFreqOffset(midFreq - baseBandWidth / 2);
    }

    //载波起始于频段起始
    public long getMinOffset() {
        return getStartFreqOffset(startValue);
    }

    //载波终止于频段终止
    public long getMaxOffset() {
        // With the defaults, (1785 + 20 - 5 - 1785) / 0.05 = 300, while getMinOffset gives 0.
        return getStartFreqOffset(startValue + bandWidth - baseBandWidth);
    }

    private static double round(double freq) {
        // Keeps three decimals so sums like offset * 0.05 show no binary rounding noise.
        return Math.round(freq * 1000) / 1000.0;
    }
}
