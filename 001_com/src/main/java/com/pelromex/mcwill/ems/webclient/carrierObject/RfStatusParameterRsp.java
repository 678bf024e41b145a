package com.pelromex.mcwill.ems.webclient.carrierObject;

import java.io.Serializable;

/**
 * Sync板卡状态信息 请求状态参数回应消息
 * 
 */
public class RfStatusParameterRsp implements Serializable
{
    /**
     * Serializing this object also serializes every AntennaItem in the array, which is why
     * AntennaItem must stay Serializable.
     */
    private static final long serialVersionUID = -3659940040352749374L;

    //Sync板卡版本信息
    private int synHardwareVersion;
    private int synSoftwareVersion;

    //TCXO偏差值
    private int tcxoOffset;

    //Sync板的接收错误计数器
    private int synReceivingErrorCounter;

    //天线信息
    private AntennaItem[] antennaItem;

    /**
     * @return 返回 synReceivingErrorCounter。
     */
    public int getSynReceivingErrorCounter()
    {
        return synReceivingErrorCounter;
    }

    /**
     * @param synReceivingErrorCounter 要设置的 synReceivingErrorCounter。
     */
    public void setSynReceivingErrorCounter(int synReceivingErrorCounter)
    {
        this.synReceivingErrorCounter = synReceivingErrorCounter;
    }

    /**
     * @return 返回 tcxoOffset。
     */
    public int getTcxoOffset()
    {
        return tcxoOffset;
    }

    /**
     * @param tcxoOffset 要设置的 tcxoOffset。
     */
    public void setTcxoOffset(int tcxoOffset)
    {
        this.tcxoOffset = tcxoOffset;
    }

    /**
     * @return 返回 antennaItem。
     */
    public AntennaItem[] getAntennaItem()
    {
        // Returns the stored array itself, so changing its elements changes this object.
        return antennaItem;
    }

    /**
     * @param antennaItem 要设置的 antennaItem。
     */
    public void setAntennaItem(AntennaItem[] antennaItem)
    {
        // Keeps the caller's array reference; null and any length are accepted, with no link to an
        // antenna count.
        this.antennaItem = antennaItem;
    }

    /**
     * @return 返回 synHardwareVersion。
     */
    public int getSynHardwareVersion()
    {
        return synHardwareVersion;
    }

    /**
     * @param synHardwareVersion 要设置的 synHardwareVersion。
     */
    public void setSynHardwareVersion(int synHardwareVersion)
    {
        this.synHardwareVersion = synHardwareVersion;
    }

    /**
     * @return 返回 synSoftwareVersion。
     */
    public int getSynSoftwareVersion()
    {
        return synSoftwareVersion;
    }

    /**
     * @param synSoftwareVersion 要设置的 synSoftwareVersion。
     */
    public void setSynSoftwareVersion(int synSoftwareVersion)
    {
        this.synSoftwareVersion = synSoftwareVersion;
    }
}
