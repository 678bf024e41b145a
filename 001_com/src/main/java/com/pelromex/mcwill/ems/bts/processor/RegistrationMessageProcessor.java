/*
 * Plays the station side of registration with the EMS for two request types, looking up the
 * station by id in SimulatorApp's table. For 1538 it answers with type 1539, and what follows
 * depends on the station's status. Status 1 gets a rebuilt 20-byte reply, a pause and a follow-up
 * 1541. Status 3 gets the reply with two fields patched and moves to status 2. For 1546 it answers
 * 1547, pauses, sends 1549 and sets status 2.
 */
package com.pelromex.mcwill.ems.bts.processor;

import com.pelromex.mcwill.ems.bts.BTSEntity;
import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.msg.BTSMessage;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;

public class RegistrationMessageProcessor implements MessageProcessor {
    public RegistrationMessageProcessor() {
    }

    public void process(Object msg) {
        BTSMessage btsmsg = (BTSMessage)msg;
        SimulatorApp owner = SimulatorApp.getInstance();

        try {
            switch(btsmsg.moc) {
                case 1538:
                    BTSEntity bts = (BTSEntity) owner.getHtBTS().get(new Long(btsmsg.btsid));
                    byte[] outb = null;
                    // Any non-zero result collapses to 1, so the reply carries only 0 or 1; a
                    // request result of 5 becomes 1.
                    int result = btsmsg.result == 0?0:1;
                    // Any status other than 1 or 3 matches neither branch, and nothing is sent.
                    if(bts.getStatus() == 1) {
                        outb = MessageFactory.getInstance().getMsg(1539, btsmsg.btsid, btsmsg.transactionid);
                        byte[] outbRegRespMsg = new byte[20];

                        // The template needs at least 18 bytes. Copying 18 of them and then
                        // writing 2-byte fields at 14, 16 and 18 always yields a 20-byte reply.
                        for(int isupport=0; isupport<18; isupport++) {
                            outbRegRespMsg[isupport] = outb[isupport];
                        }

                        com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(result, outbRegRespMsg, 14, 2);
                        com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(0, outbRegRespMsg, 16, 2);
                        com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(1, outbRegRespMsg, 18, 2);
                        UdpUtil.getInstance().getSocket(btsmsg.btsid).send(owner.getEmsip(), owner.getEmsport(), outbRegRespMsg);
                        // Waiting on the freshly built array gives a pause of up to 200 ms between
                        // the reply and the follow-up message.
                        synchronized(outbRegRespMsg) {
                            try {
                                outbRegRespMsg.wait(200L);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The follow-up carries transaction id 0xffff instead of the request's id.
                        byte[] reMsg = MessageFactory.getInstance().getMsg(1541, btsmsg.btsid, 0xffff);
                        UdpUtil.getInstance().getSocket(btsmsg.btsid).send(owner.getEmsip(), owner.getEmsport(), reMsg);
                    } else if(bts.getStatus() == 3) {
                        outb = MessageFactory.getInstance().getMsg(1539, btsmsg.btsid, btsmsg.transactionid);
                        com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(result, outb, 14, 2);
                        com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(1, outb, 16, 2);
                        UdpUtil.getInstance().getSocket(btsmsg.btsid).send(owner.getEmsip(), owner.getEmsport(), outb);
                        // Status 3 moves straight to 2 here, while a status-1 station keeps its
                        // status after this exchange.
                        bts.setStatus(2);
                    }
                    break;
                case 1546:
                    BTSEntity bts1 = ((BTSEntity)owner.getHtBTS().get(new Long(btsmsg.btsid)));
                    // An unknown station id is skipped, and nothing is sent.
                    if(bts1 != null) {
                        byte[] respMsg = MessageFactory.getInstance().getMsg(1547, btsmsg.btsid, btsmsg.transactionid);
                        UdpUtil.getInstance().getSocket(btsmsg.btsid).send(owner.getEmsip(), owner.getEmsport(), respMsg);
                        synchronized(respMsg) {
                            try {
                                respMsg.wait(200L);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        byte[] reMsg1 = MessageFactory.getInstance().getMsg(1549, btsmsg.btsid, 0xffff);
                        UdpUtil.getInstance().getSocket(btsmsg.btsid).send(owner.getEmsip(), owner.getEmsport(), reMsg1);
                        bts1.setStatus(2);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
