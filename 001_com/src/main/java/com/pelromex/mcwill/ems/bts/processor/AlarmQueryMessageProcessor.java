/*
 * Answers an alarm query by sending one reply per configured alarm id. MessageFactory builds the
 * replies, UdpUtil supplies the station's socket, and each reply goes to the EMS address held by
 * SimulatorApp.
 */
package com.pelromex.mcwill.ems.bts.processor;

import com.pelromex.mcwill.ems.bts.SimulatorApp;
import com.pelromex.mcwill.ems.bts.msg.BTSMessage;
import com.pelromex.mcwill.ems.bts.msg.MessageFactory;
import com.pelromex.mcwill.ems.bts.udp.SocketSet;
import com.pelromex.mcwill.ems.bts.udp.UdpUtil;

import java.util.List;

/**
 * 用于处理告警查询moc
 */
public class AlarmQueryMessageProcessor implements MessageProcessor {

	@Override
	public void process(Object obj) {
		BTSMessage smsg=(BTSMessage)obj;//获取初步信息
		try {
			List list = MessageFactory.getInstance().getAlarmQueryResponseMsgs(smsg.btsid);
			SocketSet socketSet=UdpUtil.getInstance().getSocket(smsg.btsid);
			// Without a socket for the station the built replies are discarded; any exception is
			// swallowed with no output.
			if(socketSet==null){
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				byte[] msg = (byte[])list.get(i);
				socketSet.send(SimulatorApp.getInstance().getEmsip(),SimulatorApp.getInstance().getEmsport(), msg);
			}
		} catch (Exception e) {
		}
	}
}
