/*
 * Repeating task that simulates CPE registrations: each run sends Num registration notices for
 * this BTS to the front, with EIDs 0 to Num-1, and counts those sent. One shared instance is
 * created on the first startpfcpe call. Later calls reset its counters, size and Interval field
 * and schedule it again, and stoppfcpe cancels it.
 */
package com.pelromex.mcwill.ems.front.test.bts;

import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

import java.net.InetAddress;

public class CPERegisterSender extends RepeatTask{
	public long RecvNum = 0;
	public long SendNum = 0;
    private static CPERegisterSender _instance = null;
	long Interval;
	int Num;
	public final static String SCH_HB = "frontheartbeat";

    public CPERegisterSender(long interval)
    {
        // The task's period is fixed here, so only the first startpfcpe call sets it. Later
        // intervals change only the Interval field shown by printstatic.
        super(interval, SCH_HB);
    }

    public void process()
    {
		// Each notice carries VLAN 1, voice port mask 0x6d and three default FixedIpInfo entries.
		// SendNum grows only when the send does not throw.
		for(int i=0;i<Num;i++) {
		    UTRegistrationNoti msg = new UTRegistrationNoti(null);
			msg.setBtsID(BTSApp.mBTSID);
			msg.setTransID(BTSApp.getTransId());
			msg.setEID(i);
			msg.setVLANID(1);
			msg.setVoicePortMask(0x6d);

			FixedIpInfo[] fixedIpInfo = new FixedIpInfo[3];
			for(int j=0;j<3;j++) {
			fixedIpInfo[j] = new FixedIpInfo();
			}
			msg.setFixedIpInfo(fixedIpInfo);
			try {
				InetAddress brdip = InetAddress.getByName(BTSApp.mFrontIP);
			   UdpUtil.getInstance().sendWithoutLog(brdip, BTSApp.mFrontRecvPort, msg);
			   SendNum++;
			} catch(Exception e) {
		      BTSLogger.getInstance().WriteLog("send cperegist:"+e.toString());
			}
		}
    }

	public static void startpfcpe(long interval, int num) throws Exception{
				if(_instance == null)
				_instance = new CPERegisterSender(interval);
			_instance.Interval = interval;
			_instance.Num = num;
			_instance.RecvNum = 0;
			_instance.SendNum = 0;
            _instance.schedure();
	}

	public static void stoppfcpe() {
		if(_instance != null)
		_instance.cancel();

	}

	public static void addRecvNum() {
			if(_instance != null) {
			synchronized(_instance) {
				_instance.RecvNum++;
			}
		}
	}

	public static void addSendNum() {
		if(_instance != null) {
			_instance.SendNum++;
		}
	}

	/**
	 * Prints the rate as Num/Interval, e.g. 100/1000, followed by both counters.
	 */
	public static void printstatic() {
			if(_instance != null) {
				BTSApp.mTestCli.println("speed is:"+_instance.Num+"/"+_instance.Interval);
				BTSApp.mTestCli.println("\tSendedNum:"+_instance.SendNum);
				BTSApp.mTestCli.println("\tRecvNum:"+_instance.RecvNum);
		}
	}
}
