/*
 * Answers three repeater request types with canned responses, echoing the request's station id,
 * transaction id and element id with zero results. For 805 it also sends a second message: a copy
 * of the query response with two bytes removed and its message id rewritten. The responses go to
 * the EMS address through the station's socket.
 */
package com.pelromex.mcwill.ems.bts.processor;

import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.msg.BTSMessage;
import com.pelromex.mcwill.ems.bts.udp.SocketSet;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.ConfigRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.OnOffRptRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.rpt.QueryRptRsp;

import java.util.HashMap;

public class RptMessageProcessor implements MessageProcessor
{
    private HashMap rptmap = new HashMap();

    public RptMessageProcessor()
    {
    }

    public void process(Object msg)
    {
        BTSMessage btsmsg = (BTSMessage)msg;

        byte[] outb = null;
		byte[] outb2 = null;
        try
        {
        	
            // The request type decides which response is built. The query response carries extra
            // readings as well as the echoed ids.
            switch(btsmsg.moc)
            {
                case 801:
                    OnOffRptRsp onoffrsp = new OnOffRptRsp(null);
                    onoffrsp.setBtsID(btsmsg.btsid);
                    onoffrsp.setTransID(btsmsg.transactionid);
                    onoffrsp.setMEID(btsmsg.eid);
                    onoffrsp.setActionResult(0);
                    onoffrsp.setResult(0);
                    outb=onoffrsp.encode();
                    break;

                case 803:
                    ConfigRptRsp configrsp = new ConfigRptRsp(null);
                    configrsp.setBtsID(btsmsg.btsid);
                    configrsp.setTransID(btsmsg.transactionid);
                    configrsp.setMEID(btsmsg.eid);
                    configrsp.setActionResult(0);
                    configrsp.setResult(0);
                    outb=configrsp.encode();
                    break;

                case 805:
					QueryRptRsp queryrsp = new QueryRptRsp(null);
					queryrsp.setBtsID(btsmsg.btsid);
					queryrsp.setTransID(btsmsg.transactionid);
					queryrsp.setMEID(btsmsg.eid);
					queryrsp.setActionResult(0);
					// These readings are fixed sample figures, the same on every request.
					queryrsp.setTransmitPower(20);
					queryrsp.setReceiveFreq(30);
					queryrsp.setTransmitFreq(40);
					queryrsp.setDownloadPlus(50);
					queryrsp.setUploadPlus(60);	
					queryrsp.setTemperature(-70);
					queryrsp.setHumidity(80);
					queryrsp.setHeartBeatTime(90);
					queryrsp.setVersion(12457L);
					queryrsp.setRadioAlarm((byte)6);
					queryrsp.setEnvironmentAlarm((byte)5);
					queryrsp.setMonitorAlarm(50);
					queryrsp.setReserveAlarm(50);
					queryrsp.setLinkstatus(1);
					outb=queryrsp.encode();
					// The second message is two bytes shorter. A 40-byte encoding gives 38 bytes:
					// bytes 0-13 are kept, bytes 14-15 are dropped, and bytes 16-39 move to 14-37.
					outb2 = new byte[outb.length -2];
					//复制前14个字节
					System.arraycopy(outb, 0, outb2, 0, 14);
					//跳过两个字节，复制后一部分
					System.arraycopy(outb, 16, outb2, 14, outb2.length - 14);
					//消息ID变为808
					com.pelromex.mcwill.ems.front.datacomm.Message.encodeUnsignedInt2Bytes(808,outb2,8,2);
					break;

				default:
					break;

            }
            
            // If the station has no socket, nothing is sent and the method returns quietly.
            SocketSet socketset = UdpUtil.getInstance().getSocket(btsmsg.btsid);
			                if(socketset == null)
                return;
			                socketset.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), outb);
			// Only case 805 fills the second buffer, so the other types send a single message.
			if (outb2 != null)
				socketset.send(SimulatorApp.getInstance().getEmsip(), SimulatorApp.getInstance().getEmsport(), outb2);
        }
        catch(Exception e)
        {
        }
    }

    private synchronized byte[] getMsg(int moc, long btsid, int transactionid)
        throws Exception
    {
        byte b[] = new byte[0];
        return b;

    }

}
