/*
 * Relays messages between the front and a location server. The constructor binds a UDP service to
 * the configured front address and port, asks the location manager over CORBA which port the
 * server listens on, keeps the primary server's address as the only destination, and then starts a
 * 10-second heartbeat to it. Responses handed in through process(Object) go out to that server.
 * Datagrams the UDP service delivers through process(List) are forwarded unchanged to the base
 * station whose ID they carry, found in FrontModule's station table.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.front.be.CommandSender;
import com.pelromex.mcwill.ems.front.common.FrontConst;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.UdpUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.FrontRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRealTimeGeneralRsp;
import com.pelromex.mcwill.ems.front.platform.BTSStatus;
import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;
import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.service.DefaultUdpServiceImpl;
import com.ixsarex.common.udp.service.UdpDataProcessor;
import com.ixsarex.common.udp.service.UdpService;
import com.ixsarex.common.udp.util.TransIdUtil;
import com.ixsarex.common.udp.vo.DefaultUdpData;
import com.ixsarex.common.udp.vo.UdpCommand;
import com.ixsarex.common.udp.vo.UdpData;
import com.ixsarex.location.server.IfLocationMan;
import com.ixsarex.location.server.IfLocationManHelper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Timer;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class LocationDataProcessor implements UdpDataProcessor, MessageProcessor {

	/**
	 * udp service
	 */
	private UdpService udpService;
	private int locationFrontPort;
	private HeartBeatTask heartbeatTask = null;
	/**
	 * Holds one entry once construction succeeds; the heartbeat command and every outgoing
	 * response share this list.
	 */
	private List<UdpAddress> serveraddress = null;
	private Timer timer = null;
	private ORB orb = null;
	private IfLocationMan ifLocationMan;

	/**
	 * Points the ORB's NameService at the current server's CORBA port; with retries off, a
	 * 5-second connect timeout and a 15-second reply timeout, a failed lookup comes back quickly
	 * to the retry loop below.
	 */
	private void initOrb() {
		Properties props = new Properties();
		props.put("ORBInitRef.NameService", "corbaloc:iiop:" + CommandSender.getCurrentServerIp()
			+ ":" + CommandSender.getCorbaoport() + "/NameService");
		props.put("jacorb.retries", "0");
		props.put("jacorb.retry_interval", "500");
		props.put("jacorb.connection.client.connect_timeout", "5000");
		props.put("jacorb.connection.client.pending_reply_timeout", "15000");
		orb = ORB.init(new String[] {}, props);
	}

	/**
	 * Blocks until the location manager bound as location.locationman answers checkAlive with 0,
	 * waiting 10 seconds after each exception; the ORB is created on first use and then reused.
	 */
	public IfLocationMan getIfLocationMan() {
		if (orb == null) {
			initOrb();
		}
		boolean bsuc = false;
		while (!bsuc) {
			try {

				org.omg.CORBA.Object objRef = orb.resolve_initial_references("NameService");
				NamingContextExt ncRef = NamingContextExtHelper.narrow(objRef);
				ifLocationMan = IfLocationManHelper.narrow(ncRef.resolve(ncRef.to_name("location.locationman")));
				if (ifLocationMan.checkAlive() == 0)
					bsuc = true;
			} catch (final Exception e) {
				FrontModule.FRONT_SYS_LOGGER.info("get ifLocationMan failed,wait and retry!");
				try {
					Thread.sleep(10000);
				} catch (Exception ee) {
				}
			}
		}
		return ifLocationMan;
	}

	public LocationDataProcessor() throws Exception {
		String sftpFrontLocationport = FrontConst.getProperty("frontlocationport");
		int fportFrontLocationport = Integer.parseInt(sftpFrontLocationport);
		udpService = new DefaultUdpServiceImpl(this, FrontConst.getProperty("frontip"),
			fportFrontLocationport);

		IntHolder intholder = new IntHolder();
		// queryPortForFront fills the holder with the server's port; any non-zero return aborts
		// construction.
		int ret = getIfLocationMan().queryPortForFront(intholder);
		if (ret == 0) {
			UdpAddress address = new UdpAddress(
				FrontConst.getProperty("primaryServerIp"), intholder.value);
			serveraddress = new ArrayList<UdpAddress>();
			serveraddress.add(address);
		} else {
			throw new Exception("can get portforfront from IfLocationMan");
		}

		// 发送心跳任务
		heartbeatTask = new HeartBeatTask(10000);
		heartbeatTask.schedure();
	}

	/**
	 * 定时向服务器发心跳数据
	 * 
	 */
	private class HeartBeatTask extends RepeatTask {

		/**
		 * Set true by each successful send and false only after the failure count passes 3.
		 */
		private transient boolean heartstatus = false;

		private transient int heartbeatfailnum = 0; // 心跳连续失败数

		public static final String SCH_HB = "frontheartbeat";

		/**
		 * 心跳命令
		 */
		private UdpCommand heartbeatcommand = null;

		private TransIdUtil transidUtil = null;

		public boolean isHeartstatus() {
			return heartstatus;
		}

		/**
		 * 构造器
		 * 
		 * @param period 心跳周期（毫秒）
		 */
		public HeartBeatTask(long period) {
			super(period, SCH_HB);
			heartbeatcommand = new UdpCommand();
			heartbeatcommand.setDirection(0);
			heartbeatcommand.setCommand(1);
			//**命令写死了
			heartbeatcommand.setUdpAddressList(serveraddress);
			transidUtil = new TransIdUtil();
		}

		/**
		 * 发送心跳
		 */
		public void process() {
			try {
				// Each heartbeat gets a fresh transaction ID and waits up to 3000 ms for the
				// synchronous send.
				heartbeatcommand.setTransID(transidUtil.generateTransId());
				udpService.sendDataSync(heartbeatcommand, 3000);
				heartstatus = true;
			} catch (final Exception e) {
				heartbeatfailnum++;
				// The status drops on the fourth failure counted since the last reset, and
				// counting then restarts at zero; a success sets the status without clearing the
				// count.
				if (heartbeatfailnum > 3) {
					heartstatus = false;
					heartbeatfailnum = 0;
				}
			}
		}
	}

	/**
	 * Sends a front response to the location server asynchronously under its own transaction ID;
	 * anything that is not a FrontRsp is ignored, and an encoding or send error drops the message.
	 */
	public void process(Object message) {
		if (message instanceof FrontRsp) {
			DefaultUdpData udpData = new DefaultUdpData();
			udpData.setUdpAddressList(serveraddress);
			udpData.setDirection(1);
			udpData.setTransID(((FrontRsp) message).getTransID());
			int moc = ((FrontRsp) message).getMoc();
			try {
				byte[] bytes = ((FrontRsp) message).encode();
				byte[] tmp = bytes;
				// real-time general response: keep the 20-byte header and append the distance
				if (moc == UTRealTimeGeneralRsp.MOC) {
					UTRealTimeGeneralRsp rsp = new UTRealTimeGeneralRsp(null);
					rsp.decode(bytes);
					// For example a 40-byte encoded response becomes 24 bytes: encoded bytes 0 to
					// 19, then the decoded distance in 4 bytes at offset 20.
					tmp = new byte[24];
					System.arraycopy(bytes, 0, tmp, 0, 20);
					Message.encodeUnsignedInt2Bytes(rsp.getDistance(), tmp, 20, 4);
				}
				udpData.setData(tmp);

				udpService.sendDataAsync(udpData);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Only the first datagram in the list is used. Its raw bytes go as they are to the IP and port
	 * recorded for the station ID parsed from them; an unknown station or a send failure drops the
	 * datagram.
	 */
	public void process(List<UdpData> udpDataList) {
		UdpData obj = udpDataList.get(0);
		if (obj instanceof DefaultUdpData) {
			byte[] orgdata = ((DefaultUdpData) obj).getData();

			long sysid;
			try {
				sysid = Message.parseBtsId(orgdata);
				BTSStatus btsstatus = FrontModule.getInstance().getBTSStatus(sysid);
				InetAddress btsip = InetAddress.getByName(btsstatus.mIP);
				int btsport = btsstatus.mPort;
				UdpUtil.getInstance().send(btsip, btsport, orgdata);
			} catch (Exception e) {
			}
		}
	}

	public UdpService getUdpService() {
		return udpService;
	}

	public void setUdpService(UdpService udpService) {
		this.udpService = udpService;
	}
}
