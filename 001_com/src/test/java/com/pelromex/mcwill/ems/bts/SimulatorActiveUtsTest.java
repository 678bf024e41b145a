package com.pelromex.mcwill.ems.bts;

import static org.junit.Assert.assertEquals;

import com.pelromex.mcwill.ems.EmsPrograms;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ActiveUserListRsp;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.Test;

/**
 * The simulator's station 127.0.0.2 (conf/bts/bts.xml) answers the active UT list request (MOC 534,
 * BTS Management, Online UTs) with the UTs typed in its window with utregist. This test takes the
 * Front's place: it listens on the stations' emsip:emsport, 127.0.0.1:3999.
 */
public class SimulatorActiveUtsTest {

	@Test
	public void activeUtListNamesTheUtRegisteredAtTheStation() throws Exception {
		// Bound before the simulator starts, because datagrams sent to an unbound port are
		// dropped.
		DatagramSocket front = new DatagramSocket(new InetSocketAddress("127.0.0.1", 3999));
		try {
			front.setSoTimeout(30000);
			Writer window = new OutputStreamWriter(EmsPrograms.start(EmsPrograms.Simulator.class.getName(),
					"stations started", 0).getOutputStream());
			window.write("utregist btsip=127.0.0.2 eid=7701\n");
			window.flush();
			// The typed UT's registration (MOC 769) carries its eid as 4 bytes at offset 14.
			byte[] msg = receive(front, 769);
			assertEquals(7701, Message.decodeUnsignedLong(msg, 14, 4));
			Thread.sleep(500);

			ActiveUserListReq req = new ActiveUserListReq(null);
			req.setBtsID(0x7F000002L);
			req.setTransID(77);
			byte[] b = req.encode();
			front.send(new DatagramPacket(b, b.length, InetAddress.getByName("127.0.0.2"), 5000));
			ActiveUserListRsp rsp = new ActiveUserListRsp(null);
			// The answer has MOC 535, one more than the request's 534.
			rsp.decode(receive(front, 535));
			assertEquals(77, rsp.getTransID());
			assertEquals(1, rsp.getTotalCount());
			assertEquals(1, rsp.getActiveUsers().length);
			assertEquals(7701, rsp.getActiveUsers()[0].getEid());
		} finally {
			EmsPrograms.stopAll();
			front.close();
		}
	}

	/** The next message of that MOC the stations send (their registrations 1537 come in between). */
	private static byte[] receive(DatagramSocket front, int moc) throws Exception {
		// There is no loop limit. If the MOC never comes, the 30 s socket timeout ends the wait
		// with an exception.
		for (;;) {
			DatagramPacket p = new DatagramPacket(new byte[4096], 4096);
			front.receive(p);
			if (Message.parseMoc(p.getData()) == moc)
				return Arrays.copyOf(p.getData(), p.getLength());
		}
	}
}
