package com.pelromex.mcwill.ems.webclient.carrierObject;

import java.io.Serializable;

/**
 * 卫星天线项目信息
 * 
 */
public class AntennaItem implements Serializable
{

    /**
     * Java serialization checks this value, so changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = -2772923976063760451L;

    //版本信息
    private int hardwareVersion;
    /**
     * Versions are kept as plain ints; nothing here splits them into parts or checks them.
     */
    private int softwareVersion;

    //待机状态电压值(mv)
    private int boardVoltageValue;

    //待机状态电流值(mA)
    private int boardCurrentValue;

    //发射模式电压值(mv)
    private int ttaVoltageValue;

    //发射模式电流值(mA)
    private int ttaCurrentValue;

    //发射功率值(mV)
    private int transmitPowerValue;

    //接收错误计数器
    private int receivingErrorCounter;

    /**
     * @return 返回 boardCurrentValue。
     */
    public int getBoardCurrentValue()
    {
        return boardCurrentValue;
    }

    /**
     * @param boardCurrentValue 要设置的 boardCurrentValue。
     */
    public void setBoardCurrentValue(int boardCurrentValue)
    {
        // Setters store readings as given, with no unit conversion or range check, so negative or
        // out-of-range values are kept unchanged.
        this.boardCurrentValue = boardCurrentValue;
    }

    /**
     * @return 返回 boardVoltageValue。
     */
    public int getBoardVoltageValue()
    {
        return boardVoltageValue;
    }

    /**
     * @param boardVoltageValue 要设置的 boardVoltageValue。
     */
    public void setBoardVoltageValue(int boardVoltageValue)
    {
        this.boardVoltageValue = boardVoltageValue;
    }

    /**
     * @return 返回 receivingErrorCounter。
     */
    public int getReceivingErrorCounter()
    {
        // The error counter is just a stored int; this class never increments or resets it.
        return receivingErrorCounter;
    }

    /**
     * @param receivingErrorCounter 要设置的 receivingErrorCounter。
     */
    public void setReceivingErrorCounter(int receivingErrorCounter)
    {
        this.receivingErrorCounter = receivingErrorCounter;
    }

    /**
     * @return 返回 transmitPowerValue。
     */
    public int getTransmitPowerValue()
    {
        // Units follow the field comments (mV, mA, mV for transmit power); readers must not assume
        // watts or dBm.
        return transmitPowerValue;
    }

    /**
     * @param transmitPowerValue 要设置的 transmitPowerValue。
     */
    public void setTransmitPowerValue(int transmitPowerValue)
    {
        this.transmitPowerValue = transmitPowerValue;
    }

    /**
     * @return 返回 ttaCurrentValue。
     */
    public int getTtaCurrentValue()
    {
        return ttaCurrentValue;
    }

    /**
     * @param ttaCurrentValue 要设置的 ttaCurrentValue。
     */
    public void setTtaCurrentValue(int ttaCurrentValue)
    {
        this.ttaCurrentValue = ttaCurrentValue;
    }

    /**
     * @return 返回 ttaVoltageValue。
     */
    public int getTtaVoltageValue()
    {
        return ttaVoltageValue;
    }

    /**
     * @param ttaVoltageValue 要设置的 ttaVoltageValue。
     */
    public void setTtaVoltageValue(int ttaVoltageValue)
    {
        this.ttaVoltageValue = ttaVoltageValue;
    }

    /**
     * @return 返回 hardwareVersion。
     */
    public int getHardwareVersion()
    {
        return hardwareVersion;
    }

    /**
     * @param hardwareVersion 要设置的 hardwareVersion。
     */
    public void setHardwareVersion(int hardwareVersion)
    {
        this.hardwareVersion = hardwareVersion;
    }

    /**
     * @return 返回 softwareVersion。
     */
    public int getSoftwareVersion()
    {
        return softwareVersion;
    }

    /**
     * @param softwareVersion 要设置的 softwareVersion。
     */
    public void setSoftwareVersion(int softwareVersion)
    {
        this.softwareVersion = softwareVersion;
    }
}
