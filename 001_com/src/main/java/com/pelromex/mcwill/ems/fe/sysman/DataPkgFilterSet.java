/*
 * Packet-filter settings: a filter mode plus a list of port and/or IP rules, with a byte codec for
 * the wire form. The mode decides which fields each rule carries, and so how many bytes it takes.
 * getLength, encode and decode agree on the layout: one type byte, one count byte, then the
 * fixed-width fields of each rule in list order. Offsets run through a local cursor, so one buffer
 * can hold this block among other fields.
 */
package com.pelromex.mcwill.ems.fe.sysman;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataPkgFilterSet implements Serializable
{

//     0 – no filter,       1 port,    2 IP,   3 port and IP.

//           Packets filter mode

    public static final int TYPE_NOFILTER = 0x00;

    /**
     * The four modes map to the wire values 0 to 3. The mode tells which rule fields are written:
     * none, port, IP, or port followed by IP.
     */
    public static final int TYPE_FILTERBYPORT = 0x01;

    public static final int TYPE_FILTERBYIP = 0x02;

    public static final int TYPE_FILTERBYPORTIP = 0x03;


    public static final String FILTERTYPE_TAG = "filtertype";

    public static final String RULE_TAG = "rule";

    public static final String PORT_TAG = "port";

    public static final String IP_TAG = "ip";

    /**
     * Byte widths of each wire field. Every offset step in decode and encode, and every term in
     * getLength, is built from these four values.
     */
    public static final int TYPE_LENGTH = 1;

    public static final int NUM_LENGTH = 1;

    public static final int PORT_LENGTH = 2;

    public static final int IP_LENGTH = 4;

    /**
     * Should hold one of the TYPE_ constants. Any other value makes each rule take zero bytes in
     * all three codec methods.
     */
    private int filterType;//packet filter mode

    /**
     * May be null. getLength counts null as zero rules, encode swaps it for an empty list, and
     * decode always replaces it.
     */
    private List<FilterRule> ruleSet;

    public int getFilterType()
    {
        return filterType;
    }

    public void setFilterType(int filterType)
    {
        this.filterType = filterType;
    }

    public List<FilterRule> getRuleSet()
    {
        return ruleSet;
    }

    public void setRuleSet(List<FilterRule> ruleSet)
    {
        this.ruleSet = ruleSet;
    }

    /**
     * Gives the same byte count that encode writes. For example, TYPE_FILTERBYPORTIP with 3 rules
     * gives 1 + 1 + (2 + 4) * 3 = 20. No filter, or an unknown mode, gives 2 whatever the list
     * holds.
     */
    public int getLength()
    {
        int num = ruleSet == null ? 0 : ruleSet.size();
        int len = 0;
        switch (filterType)
        {
        case TYPE_NOFILTER:
        {
            len = 0;
            break;
        }
        case TYPE_FILTERBYPORT:
        {
            len = DataPkgFilterSet.PORT_LENGTH;
            break;
        }
        case TYPE_FILTERBYIP:
        {
            len = DataPkgFilterSet.IP_LENGTH;
            break;
        }
        case TYPE_FILTERBYPORTIP:
        {
            len = DataPkgFilterSet.PORT_LENGTH
                  + DataPkgFilterSet.IP_LENGTH;
            break;
        }
        }
        return DataPkgFilterSet.TYPE_LENGTH + DataPkgFilterSet.NUM_LENGTH + len * num;
    }

    /**
     * Overwrites filterType and ruleSet with the values read from buf starting at offset. It
     * returns nothing, so the caller must use getLength() to move past this block.
     */
    public void decode(byte[] buf, int offset) throws MsgDecodeException
    {
        int i = offset;
        filterType = Message.decodeUnsignedInt(buf, i,
            DataPkgFilterSet.TYPE_LENGTH);
        i += DataPkgFilterSet.TYPE_LENGTH;
        // The list is replaced before the no-filter check, so a no-filter result has an empty list
        // and keeps no stale rules.
        ruleSet = new ArrayList();
        // In no-filter mode, decoding stops after the type byte and the count byte is not read.
        if (filterType == TYPE_NOFILTER)
            return;
        int num = Message.decodeUnsignedInt(buf, i,
            DataPkgFilterSet.NUM_LENGTH);
        i += DataPkgFilterSet.NUM_LENGTH;
        // Reads one rule per loop in the same field order that encode writes. An unknown mode adds
        // num empty rules and reads no bytes for them.
        for (int j = 0; j < num; ++j)
        {
            FilterRule rule = new FilterRule();
            switch (filterType)
            {
            case TYPE_NOFILTER:
            {
                break;
            }
            case TYPE_FILTERBYPORT:
            {
                rule.setPort(Integer.valueOf(Message.decodeUnsignedInt(buf, i,
                    DataPkgFilterSet.PORT_LENGTH)));
                i += DataPkgFilterSet.PORT_LENGTH;
                break;
            }
            case TYPE_FILTERBYIP:
            {
                rule.setIp(Long.valueOf(Message.decodeUnsignedLong(buf, i,
                    DataPkgFilterSet.IP_LENGTH)));
                i += DataPkgFilterSet.IP_LENGTH;
                break;
            }
            case TYPE_FILTERBYPORTIP:
            {
                rule.setPort(Integer.valueOf(Message.decodeUnsignedInt(buf, i,
                    DataPkgFilterSet.PORT_LENGTH)));
                i += DataPkgFilterSet.PORT_LENGTH;
                rule.setIp(Long.valueOf(Message.decodeUnsignedLong(buf, i,
                    DataPkgFilterSet.IP_LENGTH)));
                i += DataPkgFilterSet.IP_LENGTH;
                break;
            }
            }
            ruleSet.add(rule);
        }
    }

    /**
     * Writes the block at offset and returns the index just past it. That index is offset +
     * getLength(), so buf needs that much room.
     */
    public int encode(byte[] buf, int offset) throws MsgEncodeException
    {
        int i = offset;
        Message.encodeUnsignedInt2Bytes(filterType, buf, i,
            TYPE_LENGTH);
        i += DataPkgFilterSet.TYPE_LENGTH;
        // A null list is stored back into the field as an empty list, so the count byte becomes 0.
        if (ruleSet == null)
            ruleSet = new ArrayList();
        // The count byte is written in every mode, including no filter.
        Message.encodeUnsignedInt2Bytes(ruleSet.size(), buf, i,
            NUM_LENGTH);
        i += DataPkgFilterSet.NUM_LENGTH;
        for (FilterRule rule : ruleSet)
        {
            switch (filterType)
            {
            case TYPE_NOFILTER:
            {
                break;
            }
            case TYPE_FILTERBYPORT:
            {
                // A rule whose port or IP is null is written as 0.
                Message.encodeUnsignedInt2Bytes(rule.getPort() == null ? 0 : rule.getPort().intValue(),
                    buf, i, PORT_LENGTH);
                i += DataPkgFilterSet.PORT_LENGTH;
                break;
            }
            case TYPE_FILTERBYIP:
            {
                Message.encodeUnsignedLong2Bytes(rule.getIp() == null ? 0 : rule.getIp().longValue(),
                    buf, i, IP_LENGTH);
                i += DataPkgFilterSet.IP_LENGTH;
                break;
            }
            case TYPE_FILTERBYPORTIP:
            {
                Message.encodeUnsignedInt2Bytes(rule.getPort() == null ? 0 : rule.getPort().intValue(),
                    buf, i, PORT_LENGTH);
                i += DataPkgFilterSet.PORT_LENGTH;
                Message.encodeUnsignedLong2Bytes(rule.getIp() == null ? 0 : rule.getIp().longValue(),
                    buf, i, IP_LENGTH);
                i += DataPkgFilterSet.IP_LENGTH;
                break;
            }
            }
        }
        return i;
    }
}
