package shlrutpeer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SHLR's UT interface, the outside server the EMS server's SHLR-UT service
 * (shlrut, UDP) talks to: the EMS sends from its shlrutport (8002) to shlrutserverip:shlrutserverport
 * (127.0.0.1:8010), where this peer listens. It keeps every message the EMS sends, answers each BTS
 * list pack (tag 6) with its acknowledgement (tag 7, same transaction id), answers each UT query by
 * id (tag 1, e.g. the client API's probeUT look-up) with a query answer (tag 3) holding one active UT
 * (status 1) whose PID and UID are the id asked for, at the given BTS, software version 1.5.0.0, and
 * answers each OSS message (tag 16, e.g. the base-station notices to a SHLR of version 5 and above)
 * with its OSS answer (the same OSS head as an answer, type 1, success, no fields; to the UT query,
 * object 85 operation 4, the fields TotalQueryCount and a record of each UT it was told of, see
 * below), and sends the messages it is given (e.g. tag 5, the BTS list request; tag 4, a UT
 * registration) with its protocol version (4, or as set). The UTs it was told of are those of the
 * registrations it sent (the last one of each UID), with the fields Uid, Pid, BTSID4, RegDate,
 * HardwareType, SoftwareType, ActiveSwVersion, StandbySwVersion, HardwareVersion (tags of
 * conf/hlr/TVconfig.xml); the query is answered with those that meet each of its conditions on these
 * fields (conditions on fields it is not told, e.g. TEL or Alias, it does not judge). Registration body: UID 4, PID 4,
 * BTS id 4, SAG id 4, registration type 1, time "yyyyMMddHHmmss" 14, hardware type 2, software type 1,
 * reserved 1, active and standby software version 4 each, hardware version 16. OSS message body: a 28-byte head (type 1, id 1, session id 2,
 * object 1, operation 1, success flag 1, last-pack flag 1, pack index 1, operator 17, length 2), then
 * the fields (conf/hlr/TVconfig.xml). Datagram: a 16-byte head (destination id 4, source id 4, transaction id 2, version 1, unused 1,
 * last-pack flag 1, tag 1, body length 2; big-endian), then the body. Query body: condition count 1,
 * then id type 1 and id 4; answer body: result 1, total count 2, result count 1, records 1, then each
 * 161-byte UT record: PID 4, UID 4, status 1, SAG id 4, BTS id 4, last registration
 * "yyyyMMddHHmmss" 14, hardware type 2, software type 1, reserved 1, active and standby software
 * version 4 each, hardware version 16, UT name 51, group name 51.
 *
 * Run alone: java shlrutpeer.ShlrUtPeer [port, default 8010] [EMS port, default 8002] [BTS id in hex,
 * default 7F000002] [version, default 4]; each line typed "tag hexbody" is sent to the EMS, each message received is
 * printed as "recv tag hexbody".
 */
public class ShlrUtPeer extends Thread {
	/** The protocol version this peer speaks (the EMS's own, EMS_SUPPORT_VERSION). */
	public static final int VERSION = 4;

	private final DatagramSocket socket;
	private final InetSocketAddress ems;
	private final List<byte[]> received = new ArrayList<byte[]>();
	/** The bodies of the UT registrations it sent, by UID. */
	private final Map<Integer, byte[]> uts = new LinkedHashMap<Integer, byte[]>();
	private int transactionId;
	/** The BTS the UTs it is asked for stand at. */
	private int btsId = 0x7F000002;
	/** The protocol version of the messages it sends, which the EMS takes as the SHLR's. */
	private int version = VERSION;

	public ShlrUtPeer(int port, int emsPort) throws Exception {
		socket = new DatagramSocket(new InetSocketAddress("127.0.0.1", port));
		ems = new InetSocketAddress("127.0.0.1", emsPort);
		setDaemon(true);
	}

	public void run() {
		byte[] buf = new byte[10240];
		try {
			while (true) {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				socket.receive(p);
				byte[] msg = new byte[p.getLength()];
				System.arraycopy(buf, 0, msg, 0, msg.length);
				if (msg.length < 16)
					continue;
				if (tag(msg) == 6)
					send(7, ((msg[8] & 0xFF) << 8) | (msg[9] & 0xFF), new byte[0]);
				if (tag(msg) == 16 && msg.length >= 16 + 28) {
					ByteBuffer a = ByteBuffer.allocate(10240 - 16);
					a.put(msg, 16, 26).putShort((short) 0).put(0, (byte) 1).put(6, (byte) 0);
					if (msg[16 + 4] == 85 && msg[16 + 5] == 4) {
						List<Map<Integer, byte[]>> found = new ArrayList<Map<Integer, byte[]>>();
						synchronized (uts) {
							for (byte[] ut : uts.values()) {
								Map<Integer, byte[]> f = fields(ut);
								if (meets(f, msg))
									found.add(f);
							}
						}
						a.putShort((short) 16).putInt(found.size());
						for (Map<Integer, byte[]> ut : found)
							for (Map.Entry<Integer, byte[]> f : ut.entrySet())
								a.putShort((short) (int) f.getKey()).put(f.getValue());
					}
					a.putShort(26, (short) (a.position() - 28));
					send(16, ((msg[8] & 0xFF) << 8) | (msg[9] & 0xFF), Arrays.copyOf(a.array(), a.position()));
				}
				if (tag(msg) == 1 && msg.length >= 22) {
					ByteBuffer a = ByteBuffer.allocate(5 + 161);
					int id = ByteBuffer.wrap(msg).getInt(18);
					a.put((byte) 0).putShort((short) 1).put((byte) 1).put((byte) 1);
					a.putInt(id).putInt(id).put((byte) 1).putInt(0).putInt(btsId).put("20261212000000".getBytes("US-ASCII"));
					a.putShort((short) 0).put((byte) 0).put((byte) 0).putInt(0x01050000).putInt(0x01050000);
					send(3, ((msg[8] & 0xFF) << 8) | (msg[9] & 0xFF), a.array());
				}
				synchronized (this) {
					received.add(msg);
					notifyAll();
				}
			}
		} catch (Exception closed) {
		}
	}

	/** The OSS fields of a UT of a registration body, by tag. */
	private static Map<Integer, byte[]> fields(byte[] ut) {
		Map<Integer, byte[]> f = new LinkedHashMap<Integer, byte[]>();
		int[] tagFromTo = { 17, 0, 4, 18, 4, 8, 5, 8, 12, 30, 17, 31, 21, 31, 33, 33, 35, 39, 34, 39, 43, 35, 43, 59 };
		for (int i = 0; i < tagFromTo.length; i += 3)
			f.put(tagFromTo[i], Arrays.copyOfRange(ut, tagFromTo[i + 1], tagFromTo[i + 2]));
		f.put(32, new byte[] { 0, ut[33] });
		return f;
	}

	/** The length of each OSS field by its tag, as conf/hlr/TVconfig.xml gives them (0: none or nested). */
	private static final int[] LENGTH = { 0, 4, 4, 4, 0, 4, 4, 20, 4, 4, 1, 4, 4, 4, 4, 4, 4, 4, 4, 20, 51, 2, 1, 8, 4, 2, 2, 1, 1, 2, 14, 51, 2, 4, 4, 16 };

	/** Whether the UT's fields meet each condition of the OSS query msg (datagram) on a field it has. */
	private static boolean meets(Map<Integer, byte[]> ut, byte[] msg) {
		ByteBuffer q = ByteBuffer.wrap(msg, 16 + 28, msg.length - 16 - 28);
		while (q.remaining() >= 2) {
			int tag = q.getShort();
			if (tag < 1 || tag >= LENGTH.length || LENGTH[tag] == 0 || q.remaining() < LENGTH[tag])
				break;
			byte[] value = new byte[LENGTH[tag]];
			q.get(value);
			if (ut.containsKey(tag) && !Arrays.equals(ut.get(tag), value))
				return false;
		}
		return true;
	}

	private static int tag(byte[] msg) {
		return msg[13] & 0xFF;
	}

	/** Sends a message of the tag with a new transaction id; returns the id. */
	public int send(int tag, byte[] body) throws Exception {
		int id;
		synchronized (this) {
			id = ++transactionId & 0xFFFF;
		}
		if (tag == 4 && body.length >= 59)
			synchronized (uts) {
				uts.put(ByteBuffer.wrap(body).getInt(0), body.clone());
			}
		send(tag, id, body);
		return id;
	}

	private void send(int tag, int id, byte[] body) throws Exception {
		byte[] msg = new byte[16 + body.length];
		msg[8] = (byte) (id >> 8);
		msg[9] = (byte) id;
		msg[10] = (byte) version;
		msg[13] = (byte) tag;
		msg[14] = (byte) (body.length >> 8);
		msg[15] = (byte) body.length;
		System.arraycopy(body, 0, msg, 16, body.length);
		socket.send(new DatagramPacket(msg, msg.length, ems));
	}

	/** The body of the first kept message of the tag (taken out), waiting up to ms; null if none came. */
	public synchronized byte[] take(int tag, long ms) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms;; wait(Math.max(1, end - System.currentTimeMillis()))) {
			for (int i = 0; i < received.size(); i++)
				if (tag(received.get(i)) == tag) {
					byte[] msg = received.remove(i);
					byte[] body = new byte[msg.length - 16];
					System.arraycopy(msg, 16, body, 0, body.length);
					return body;
				}
			if (System.currentTimeMillis() >= end)
				return null;
		}
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void close() {
		socket.close();
	}

	public static void main(String[] args) throws Exception {
		final ShlrUtPeer peer = new ShlrUtPeer(args.length > 0 ? Integer.parseInt(args[0]) : 8010,
				args.length > 1 ? Integer.parseInt(args[1]) : 8002);
		if (args.length > 2)
			peer.btsId = (int) Long.parseLong(args[2], 16);
		if (args.length > 3)
			peer.version = Integer.parseInt(args[3]);
		peer.start();
		System.out.println("SHLR UT stand-in listening");
		new Thread() {
			public void run() {
				try {
					while (true) {
						byte[] msg;
						synchronized (peer) {
							while (peer.received.isEmpty())
								peer.wait();
							msg = peer.received.remove(0);
						}
						StringBuilder hex = new StringBuilder();
						for (int i = 16; i < msg.length; i++)
							hex.append(String.format("%02X", msg[i] & 0xFF));
						System.out.println("recv " + tag(msg) + " " + hex);
					}
				} catch (InterruptedException e) {
				}
			}
		}.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] parts = line.trim().split("\\s+");
			if (parts[0].length() == 0)
				continue;
			String hex = parts.length > 1 ? parts[1] : "";
			byte[] body = new byte[hex.length() / 2];
			for (int i = 0; i < body.length; i++)
				body[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			peer.send(Integer.parseInt(parts[0]), body);
		}
	}
}
