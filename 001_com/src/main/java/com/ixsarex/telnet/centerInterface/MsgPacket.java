/*
 * A test message that records its creation time.
 */
package com.ixsarex.telnet.centerInterface;

import com.ixsarex.telnet.CommonStruct.commonInterface;

import java.util.Calendar;
import java.util.Date;

/**
 * <p>Title: Class MsgPacket</p>
 * <p>Description: 测试类</p>
 */
public class MsgPacket implements commonInterface
{
    private Date d;
    public MsgPacket()
    {
        d = Calendar.getInstance().getTime();
    }

    @Override
    public String getString()
    {
        // The date text ends with \n then \r, in that order.
        return d.toString() +"\n\r";
    }
}
