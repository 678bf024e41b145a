/*
 * Builds and parses the request that sets power-saving parameters. The message is nine 2-byte
 * values placed one after another after the 14-byte header, with no length fields, so the layout
 * is fixed. decode and encode walk the same offsets in the same order, and that order, not the
 * order of the field declarations or accessors, defines the wire layout. toString reports only the
 * header.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PowerSavingCfgReq extends CommandMsg {
    public static final int MOC = 1859;
    public static final int MA = 0;
    public static final int ACTIONTYPE = 1;

    /**
     * Sets the header identifiers from this class's MOC, action type and MA constants.
     */
    public PowerSavingCfgReq(MessageQueue queue) {
        super(queue);
        setMoc(MOC);
        setActionType(ACTIONTYPE);
        setMA(MA);
    }

    public void decode(byte buf[])
            throws MsgDecodeException {
        if (buf.length < 22) {
            throw new MsgDecodeException();
        }
        decodeHead(buf);
        // The fields sit at fixed offsets: the switch at 14, the two Ts1 and two Ts2 thresholds at
        // 16, 18, 20 and 22, and the four temperature thresholds at 24, 26, 28 and 30.
        int offset = 14;
        PowerSavingSwitch = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        ReservedTs1ChannelThreshold = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        ReservedTs1UserThreshold = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        ReservedTs2ChannelThreshold = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        ReservedTs2UserThreshold = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        Open1TemperatureThreshold = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        Open2TemperatureThreshold = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        Open3TemperatureThreshold = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
        Open4TemperatureThreshold = decodeUnsignedInt(buf, offset, 2);
        offset += 2;
    }

    public byte[] encode() throws MsgEncodeException {
        // 32 is the 14-byte header plus nine 2-byte values. The last value ends exactly at the end
        // of the buffer, so adding a field means raising this size.
        byte buf[] = new byte[32];
        encodeHead(buf);
        int offset = 14;
        // Values are written in the order decode reads them. Swapping two lines here without
        // making the same change in decode would exchange their meanings for whoever decodes the
        // message.
        encodeUnsignedInt2Bytes(PowerSavingSwitch, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(ReservedTs1ChannelThreshold, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(ReservedTs1UserThreshold, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(ReservedTs2ChannelThreshold, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(ReservedTs2UserThreshold, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(Open1TemperatureThreshold, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(Open2TemperatureThreshold, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(Open3TemperatureThreshold, buf, offset, 2);
        offset += 2;
        encodeUnsignedInt2Bytes(Open4TemperatureThreshold, buf, offset, 2);
        offset += 2;
        return buf;
    }

    public String toString() {
        return "PowerSavingCfgReq:" + super.headToString();
    }

    /**
     * decode fills each of these from two bytes of the buffer, and encode writes each back into
     * two bytes.
     */
    private int PowerSavingSwitch;
    private int ReservedTs1ChannelThreshold;
    private int ReservedTs1UserThreshold;
    private int ReservedTs2ChannelThreshold;
    private int ReservedTs2UserThreshold;
    private int Open1TemperatureThreshold;
    private int Open2TemperatureThreshold;
    private int Open3TemperatureThreshold;
    private int Open4TemperatureThreshold;

    public int getOpen1TemperatureThreshold() {
        return Open1TemperatureThreshold;
    }

    public void setOpen1TemperatureThreshold(int open1TemperatureThreshold) {
        Open1TemperatureThreshold = open1TemperatureThreshold;
    }

    public int getOpen2TemperatureThreshold() {
        return Open2TemperatureThreshold;
    }

    public void setOpen2TemperatureThreshold(int open2TemperatureThreshold) {
        Open2TemperatureThreshold = open2TemperatureThreshold;
    }

    public int getOpen3TemperatureThreshold() {
        return Open3TemperatureThreshold;
    }

    public void setOpen3TemperatureThreshold(int open3TemperatureThreshold) {
        Open3TemperatureThreshold = open3TemperatureThreshold;
    }

    public int getOpen4TemperatureThreshold() {
        return Open4TemperatureThreshold;
    }

    public void setOpen4TemperatureThreshold(int open4TemperatureThreshold) {
        Open4TemperatureThreshold = open4TemperatureThreshold;
    }

    /**
     * The switch goes first on the wire, at offset 14, even though its accessors are listed after
     * the temperature ones.
     */
    public int getPowerSavingSwitch() {
        return PowerSavingSwitch;
    }

    public void setPowerSavingSwitch(int powerSavingSwitch) {
        PowerSavingSwitch = powerSavingSwitch;
    }

    public int getReservedTs1ChannelThreshold() {
        return ReservedTs1ChannelThreshold;
    }

    public void setReservedTs1ChannelThreshold(int reservedTs1ChannelThreshold) {
        ReservedTs1ChannelThreshold = reservedTs1ChannelThreshold;
    }

    public int getReservedTs1UserThreshold() {
        return ReservedTs1UserThreshold;
    }

    public void setReservedTs1UserThreshold(int reservedTs1UserThreshold) {
        ReservedTs1UserThreshold = reservedTs1UserThreshold;
    }

    public int getReservedTs2ChannelThreshold() {
        return ReservedTs2ChannelThreshold;
    }

    public void setReservedTs2ChannelThreshold(int reservedTs2ChannelThreshold) {
        ReservedTs2ChannelThreshold = reservedTs2ChannelThreshold;
    }

    public int getReservedTs2UserThreshold() {
        return ReservedTs2UserThreshold;
    }

    public void setReservedTs2UserThreshold(int reservedTs2UserThreshold) {
        ReservedTs2UserThreshold = reservedTs2UserThreshold;
    }
}
