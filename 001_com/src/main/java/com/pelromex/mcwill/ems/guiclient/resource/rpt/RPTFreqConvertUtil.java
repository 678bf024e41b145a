/*
 * Maps repeater frequency-point indices to frequencies on a linear grid, where frequency =
 * startFreq + index × bandwidth. setBtsType reloads the grid start, step count, step width and
 * band name for that type from the rptfreq bundle. If the lookup fails, it falls back to the
 * hard-coded 1.8G grid. The single-value setters override one value only until the next
 * setBtsType.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.client.common.ClientConst;

import java.util.ResourceBundle;

public class RPTFreqConvertUtil {

    private double startFreq = 1785.25; //开始
    private int freqSteps = 79; //自由搭配的频率步数
    private double bandwidth = 0.25; //带宽

    private int btsType = 2;
    private String typeName ="1.8G";

    //读取频点配置.
    private static ResourceBundle prop;


    static{
     try{
         prop = ResourceBundle.getBundle("com.pelromex.mcwill.ems.guiclient.resource.rpt.rptfreq");
     }catch(Exception e){
         ClientConst.resourceLogger.info(e);
     }
   }

    //初始化频率数据.
    private void initFreqValue(){
        // Only the last two decimal digits pick the keys: type 102 and type 2 both read
        // typestartfreq_2.
        int t = btsType % 100;
        try {
            // If the bundle failed to load, prop is null and this throws, so all four fields take
            // the defaults. A missing or unparsable key also resets all four, not only the bad
            // one.
            startFreq = Double.parseDouble(prop.getString("typestartfreq_" + t));
            freqSteps = Integer.parseInt(prop.getString("typefreqsteps_" + t));
            bandwidth = Double.parseDouble(prop.getString("bandwidth_" + t));
            typeName = prop.getString("freqname_" + t);
        }
        catch( Exception e ){
            //数据错误.
            startFreq = 1785.25;
            freqSteps = 79; //自由搭配的频率步数
            bandwidth = 0.25;
            typeName ="1.8G";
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

    public double getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(double bandwidth) {
        this.bandwidth = bandwidth;
    }

    public int getFreqSteps() {
        return freqSteps;
    }

    public void setFreqSteps(int freqSteps) {
        this.freqSteps = freqSteps;
    }

    public double getStartFreq() {
        return startFreq;
    }

    public void setStartFreq(double startFreq) {
        this.startFreq = startFreq;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public double getFreqValue(int index){
         // With the default grid, index 4 gives 1785.25 + 4 × 0.25 = 1786.25.
         return startFreq + index*bandwidth;
    }

    public int getFreqOffset(double freq){
          // Inverse of getFreqValue, truncating toward zero: 1786.4 gives 1.15 / 0.25 = 4.6,
          // returned as 4.
          return (int)((freq - startFreq)/bandwidth);
    }
}
