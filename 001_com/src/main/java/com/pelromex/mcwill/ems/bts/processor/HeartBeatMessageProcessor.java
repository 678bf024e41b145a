/*
 * Answers a station's heartbeat by building reply type 1557 for that station, sending it from the
 * station's own socket to the EMS address held by SimulatorApp, and then setting the station's
 * heartbeat flag to 1.
 */
package com.pelromex.mcwill.ems.bts.processor;

import com.pelromex.mcwill.ems.bts.BTSEntity;
import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.msg.BTSMessage;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;

public class HeartBeatMessageProcessor implements MessageProcessor {
    public HeartBeatMessageProcessor() {
    }

    public void process(Object msg) {
        BTSMessage btsmsg = (BTSMessage)msg;
        try {
            // Transaction id 0 is passed, so the reply does not echo the request's transaction id.
            byte[] outb = MessageFactory.getInstance().getMsg(1557, btsmsg.btsid, 0);
            //send to ems
            UdpUtil.getInstance().getSocket(btsmsg.btsid).send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), outb);
            //update last heart beat time
            (((BTSEntity)SimulatorApp.getInstance().getHtBTS().get(new Long(btsmsg.btsid)))).setHbtag(1);
        } catch (Exception e) {
            // A failure in building, sending or updating the flag is only printed. The message is
            // dropped and the worker goes on.
            e.printStackTrace();
        }
    }
}
