package com.pelromex.mcwill.ems.webclient.carrierObject;

import java.io.Serializable;

/**
 * BTS系统状态信息
 * 
 */
public class BtsSysStatusRsp implements Serializable
{
    /**
     * Java serialization checks this value, so changing it breaks deserialization of instances
     * written under the old value.
     */
    private static final long serialVersionUID = -1962085068773939199L;

    //系统平均空闲发射功率(%)
    private int averageFreePowerUsage;

    //系统平均空闲上行通道数(%)
    private int averageFreeULChannel;

    //系统平均空闲下行通道数(%)
    private int averageFreeDLChannel;

    //当前用户数
    private int currentUserNumber;

    //Sync板卡温度
    private int syncCardTemperature;

    //Digital板温度
    private int digitalBoardTemperature;

    //定义启动来源
    private int bootsource;

    //RF单元故障屏蔽状态设置
    private int rfMask;

    //GPS可见卫星数(几颗卫星可被GPS接收机看见)
    private int satellitesVisible;

    //GPS跟踪卫星数(几颗卫星有效地用于导航)
    private int statellitesTrack;

    //距BTS上次开机时间（单位：秒）
    private long timePassedSinceBtsBoot;

    /**
     * @return 返回 averageFreeDLChannel。
     */
    public int getAverageFreeDLChannel()
    {
        // The three averages are percentages held as int, but nothing clamps them to 0..100.
        return averageFreeDLChannel;
    }

    /**
     * @param averageFreeDLChannel 要设置的 averageFreeDLChannel。
     */
    public void setAverageFreeDLChannel(int averageFreeDLChannel)
    {
        this.averageFreeDLChannel = averageFreeDLChannel;
    }

    /**
     * @return 返回 averageFreePowerUsage。
     */
    public int getAverageFreePowerUsage()
    {
        return averageFreePowerUsage;
    }

    /**
     * @param averageFreePowerUsage 要设置的 averageFreePowerUsage。
     */
    public void setAverageFreePowerUsage(int averageFreePowerUsage)
    {
        this.averageFreePowerUsage = averageFreePowerUsage;
    }

    /**
     * @return 返回 averageFreeULChannel。
     */
    public int getAverageFreeULChannel()
    {
        return averageFreeULChannel;
    }

    /**
     * @param averageFreeULChannel 要设置的 averageFreeULChannel。
     */
    public void setAverageFreeULChannel(int averageFreeULChannel)
    {
        this.averageFreeULChannel = averageFreeULChannel;
    }

    /**
     * @return 返回 currentUserNumber。
     */
    public int getCurrentUserNumber()
    {
        return currentUserNumber;
    }

    /**
     * @param currentUserNumber 要设置的 currentUserNumber。
     */
    public void setCurrentUserNumber(int currentUserNumber)
    {
        this.currentUserNumber = currentUserNumber;
    }

    /**
     * @return 返回 digitalBoardTemperature。
     */
    public int getDigitalBoardTemperature()
    {
        // Temperatures are raw ints with no unit conversion here.
        return digitalBoardTemperature;
    }

    /**
     * @param digitalBoardTemperature 要设置的 digitalBoardTemperature。
     */
    public void setDigitalBoardTemperature(int digitalBoardTemperature)
    {
        this.digitalBoardTemperature = digitalBoardTemperature;
    }

    /**
     * @return 返回 syncCardTemperature。
     */
    public int getSyncCardTemperature()
    {
        return syncCardTemperature;
    }

    /**
     * @param syncCardTemperature 要设置的 syncCardTemperature。
     */
    public void setSyncCardTemperature(int syncCardTemperature)
    {
        this.syncCardTemperature = syncCardTemperature;
    }

    /**
     * @return 返回 bootsource。
     */
    public int getBootsource()
    {
        // Stored as the raw code; no mapping to a boot source name is made here.
        return bootsource;
    }

    /**
     * @param bootsource 要设置的 bootsource。
     */
    public void setBootsource(int bootsource)
    {
        this.bootsource = bootsource;
    }

    /**
     * @return 返回 rfMask。
     */
    public int getRfMask()
    {
        // Held as a raw int; this class does not interpret individual bits.
        return rfMask;
    }

    /**
     * @param rfMask 要设置的 rfMask。
     */
    public void setRfMask(int rfMask)
    {
        this.rfMask = rfMask;
    }

    /**
     * @return 返回 satellitesVisible。
     */
    public int getSatellitesVisible()
    {
        // The visible and tracked counts are independent fields; nothing keeps the tracked count
        // at or below the visible count.
        return satellitesVisible;
    }

    /**
     * @param satellitesVisible 要设置的 satellitesVisible。
     */
    public void setSatellitesVisible(int satellitesVisible)
    {
        this.satellitesVisible = satellitesVisible;
    }

    /**
     * @return 返回 statellitesTrack。
     */
    public int getStatellitesTrack()
    {
        // The bean property name follows this getter/setter spelling; renaming it changes the
        // property and serialized field name that callers rely on.
        return statellitesTrack;
    }

    /**
     * @param statellitesTrack 要设置的 statellitesTrack。
     */
    public void setStatellitesTrack(int statellitesTrack)
    {
        this.statellitesTrack = statellitesTrack;
    }

    /**
     * @return 返回 timePassedSinceBtsBoot。
     */
    public long getTimePassedSinceBtsBoot()
    {
        // Seconds since boot, held as long unlike the other fields; e.g. three days is 259200.
        return timePassedSinceBtsBoot;
    }

    /**
     * @param timePassedSinceBtsBoot 要设置的 timePassedSinceBtsBoot。
     */
    public void setTimePassedSinceBtsBoot(long timePassedSinceBtsBoot)
    {
        this.timePassedSinceBtsBoot = timePassedSinceBtsBoot;
    }
}
