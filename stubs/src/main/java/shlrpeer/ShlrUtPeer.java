package shlrpeer;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

/**
 * Stand-in for the SHLR's UT query side, the outside peer the EMS server's SHLR UT interface
 * (shlrut.ShlrUTRequest, e.g. the UT look-up of the client API's probeUT) asks over UDP at
 * shlrutserverip:shlrutserverport (127.0.0.1:8010), answering to the server's port 8002. It
 * answers each UT query by id (tag 1) with a query answer (tag 3) holding one active UT (status 1)
 * whose PID and UID are the id asked for, at the given BTS, software version 1.5.0.0.
 * Head (16 bytes, big-endian): destination 4, source 4, transaction id 2, version 1, reserved 1,
 * last-pack flag 1, tag 1, body length 2. Query body: condition count 1, then its
 * first condition: id type 1, id 4 (types 1 UID, 3 PID), ... Answer body:
 * result 1, total count 2, result count 1, records 1, then each 161-byte UT record: PID 4, UID 4,
 * status 1, SAG id 4, BTS id 4, last registration "yyyyMMddHHmmss" 14, hardware type 2, software
 * type 1, reserved 1, active and standby software version 4 each, hardware version 16, UT name 51,
 * group name 51.
 *
 * Run alone: java shlrpeer.ShlrUtPeer [port, default 8010] [BTS id in hex, default 7F000002]
 */
public class ShlrUtPeer {
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8010;
		int btsId = (int) Long.parseLong(args.length > 1 ? args[1] : "7F000002", 16);
		DatagramSocket s = new DatagramSocket(port, InetAddress.getByName("127.0.0.1"));
		System.out.println("SHLR UT stand-in listening on 127.0.0.1:" + port);
		byte[] buf = new byte[2048];
		while (true) {
			DatagramPacket p = new DatagramPacket(buf, buf.length);
			s.receive(p);
			ByteBuffer q = ByteBuffer.wrap(buf, 0, p.getLength());
			if (p.getLength() < 22 || (buf[13] & 0xff) != 1)
				continue;
			int id = q.getInt(18);
			ByteBuffer a = ByteBuffer.allocate(16 + 5 + 161);
			a.putInt(q.getInt(4)).putInt(q.getInt(0)).putShort(q.getShort(8)).put((byte) 4).put((byte) 0)
					.put((byte) 0).put((byte) 3).putShort((short) (5 + 161));
			a.put((byte) 0).putShort((short) 1).put((byte) 1).put((byte) 1);
			a.putInt(id).putInt(id).put((byte) 1).putInt(0).putInt(btsId).put("20261212000000".getBytes("US-ASCII"));
			a.putShort((short) 0).put((byte) 0).put((byte) 0).putInt(0x01050000).putInt(0x01050000);
			System.out.println("UT " + Integer.toHexString(id) + " asked, answered at BTS " + Integer.toHexString(btsId));
			s.send(new DatagramPacket(a.array(), a.capacity(), p.getSocketAddress()));
		}
	}
}
