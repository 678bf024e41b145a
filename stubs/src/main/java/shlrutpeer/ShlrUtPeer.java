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
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * registrations it sent (the last one of each PID), with the fields Uid, Pid, BTSID4, RegDate,
 * HardwareType, SoftwareType, ActiveSwVersion, StandbySwVersion, HardwareVersion and Team, the UT
 * group its UID was put in ("team", empty if none) (tags of conf/hlr/TVconfig.xml); the query is
 * answered with those that meet each of its conditions on these fields (conditions on fields it is
 * not told, e.g. TEL or Alias, it does not judge). From the same UTs it answers the UT group list
 * (object 110, get 3: TeamList, the groups of its UTs by name, numbered from 1), the group
 * statistics (object 110, query 4: a Team and UTNum for each group, '' for none, of the UTs meeting
 * the conditions usergroup = '...' and btsid = '...' of its SQLString), the Z module query (object
 * 86, get 3 by a Pid: the Uid and Pid of the UT the Z module is behind, the UT of the same UID that
 * is not a Z module, hardware type 124) and the M module query (object 86, query 4 by a Pid: that
 * UT's Uid and Pid and a MzPortInfo record of Pid, HardwareType, SoftwareType, HardwareVersion,
 * ActiveSwVersion and StandbySwVersion for each Z module of its UID); a Pid it does not hold gets
 * Flag 1. Registration body: UID 4, PID 4,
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
 * default 7F000002] [version, default 4]; each line typed "tag hexbody" is sent to the EMS, a line
 * "team UID(hex) name" puts the UTs of that UID in the group, each message received is printed as
 * "recv tag hexbody".
 */
public class ShlrUtPeer extends Thread {
	/** The protocol version this peer speaks (the EMS's own, EMS_SUPPORT_VERSION). */
	public static final int VERSION = 4;

	private final DatagramSocket socket;
	private final InetSocketAddress ems;
	private final List<byte[]> received = new ArrayList<byte[]>();
	/** The bodies of the UT registrations it sent, by PID. */
	private final Map<Integer, byte[]> uts = new LinkedHashMap<Integer, byte[]>();
	/** The UT group of each UID put in one. */
	private final Map<Integer, String> teams = new LinkedHashMap<Integer, String>();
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
					synchronized (uts) {
						answer(msg[16 + 4] & 0xFF, msg[16 + 5], request(msg), a);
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

	/** Puts into a the fields of its answer to the OSS request of the object and operation (req: its fields). */
	private void answer(int object, int operation, Map<Integer, byte[]> req, ByteBuffer a) {
		if (object == 85 && operation == 4) {
			List<Map<Integer, byte[]>> found = new ArrayList<Map<Integer, byte[]>>();
			for (byte[] ut : uts.values()) {
				Map<Integer, byte[]> f = fields(ut);
				if (meets(f, req))
					found.add(f);
			}
			a.putShort((short) 16).putInt(found.size());
			for (Map<Integer, byte[]> ut : found)
				put(a, ut, ut.keySet());
		}
		if (object == 110 && operation == 3) {
			TreeMap<String, Integer> groups = new TreeMap<String, Integer>();
			for (byte[] ut : uts.values())
				if (team(ut) != null)
					groups.put(team(ut), 0);
			a.putShort((short) 39);
			int id = 0;
			for (String name : groups.keySet())
				a.putShort((short) 40).putInt(++id).putShort((short) 41).put(text(name, 51));
		}
		if (object == 110 && operation == 4) {
			String sql = req.containsKey(38) ? new String(req.get(38)).split("\0")[0] : "";
			TreeMap<String, Integer> counts = new TreeMap<String, Integer>();
			for (byte[] ut : uts.values()) {
				String team = team(ut) == null ? "" : team(ut);
				if (meets(ut, sql))
					counts.put(team, counts.containsKey(team) ? counts.get(team) + 1 : 1);
			}
			for (Map.Entry<String, Integer> group : counts.entrySet())
				a.putShort((short) 31).put(text(group.getKey(), 51)).putShort((short) 37).putInt(group.getValue());
		}
		if (object == 86) {
			byte[] ut = req.containsKey(18) ? uts.get(ByteBuffer.wrap(req.get(18)).getInt()) : null;
			if (ut != null && operation == 3) {
				byte[] z = ut;
				ut = null;
				for (byte[] host : uts.values())
					if (uid(host) == uid(z) && hardwareType(host) != 124)
						ut = host;
			}
			if (ut == null) {
				a.putShort((short) 10).put((byte) 1);
				return;
			}
			put(a, fields(ut), Arrays.asList(17, 18));
			if (operation == 4)
				for (byte[] z : uts.values())
					if (uid(z) == uid(ut) && z != ut && hardwareType(z) == 124) {
						a.putShort((short) 42).putShort((short) 44);
						put(a, fields(z), Arrays.asList(18, 21, 32, 35, 33, 34));
					}
		}
	}

	private static void put(ByteBuffer a, Map<Integer, byte[]> fields, Iterable<Integer> tags) {
		for (int tag : tags)
			a.putShort((short) tag).put(fields.get(tag));
	}

	private static int uid(byte[] ut) {
		return ByteBuffer.wrap(ut).getInt(0);
	}

	private static int hardwareType(byte[] ut) {
		return ByteBuffer.wrap(ut).getShort(31) & 0xFFFF;
	}

	/** The UT group of the UT's UID, null if none. */
	private String team(byte[] ut) {
		return teams.get(uid(ut));
	}

	/** A text field of the length: its characters (up to length - 1), then zeros. */
	private static byte[] text(String s, int length) {
		byte[] t = Arrays.copyOf(s.getBytes(), length);
		t[length - 1] = 0;
		return t;
	}

	/** The OSS fields of a UT of a registration body, by tag. */
	private Map<Integer, byte[]> fields(byte[] ut) {
		Map<Integer, byte[]> f = new LinkedHashMap<Integer, byte[]>();
		int[] tagFromTo = { 17, 0, 4, 18, 4, 8, 5, 8, 12, 30, 17, 31, 21, 31, 33, 33, 35, 39, 34, 39, 43, 35, 43, 59 };
		for (int i = 0; i < tagFromTo.length; i += 3)
			f.put(tagFromTo[i], Arrays.copyOfRange(ut, tagFromTo[i + 1], tagFromTo[i + 2]));
		f.put(32, new byte[] { 0, ut[33] });
		f.put(31, text(team(ut) == null ? "" : team(ut), 51));
		return f;
	}

	/** The length of each OSS field by its tag, as conf/hlr/TVconfig.xml gives them (0: none or nested). */
	private static final int[] LENGTH = { 0, 4, 4, 4, 0, 4, 4, 20, 4, 4, 1, 4, 4, 4, 4, 4, 4, 4, 4, 20, 51, 2, 1, 8, 4, 2, 2, 1, 1, 2, 14, 51, 2, 4, 4, 16,
			1, 4, 512, 0, 4, 51, 0 };

	/** The fields of the OSS request msg (datagram), by tag, up to the first it does not know. */
	private static Map<Integer, byte[]> request(byte[] msg) {
		Map<Integer, byte[]> req = new LinkedHashMap<Integer, byte[]>();
		ByteBuffer q = ByteBuffer.wrap(msg, 16 + 28, msg.length - 16 - 28);
		while (q.remaining() >= 2) {
			int tag = q.getShort();
			if (tag < 1 || tag >= LENGTH.length || LENGTH[tag] == 0 || q.remaining() < LENGTH[tag])
				break;
			byte[] value = new byte[LENGTH[tag]];
			q.get(value);
			req.put(tag, value);
		}
		return req;
	}

	/** Whether the UT's fields meet each condition of the request on a field it has. */
	private static boolean meets(Map<Integer, byte[]> ut, Map<Integer, byte[]> req) {
		for (Map.Entry<Integer, byte[]> c : req.entrySet())
			if (ut.containsKey(c.getKey()) && !Arrays.equals(ut.get(c.getKey()), c.getValue()))
				return false;
		return true;
	}

	/** Whether the UT meets the conditions usergroup = '...' and btsid = '...' (hex) of the SQL text. */
	private boolean meets(byte[] ut, String sql) {
		Matcher c = Pattern.compile("(?i)\\b(usergroup|btsid)\\s*=\\s*'((?:[^']|'')*)'").matcher(sql);
		while (c.find()) {
			String value = c.group(2).replace("''", "'");
			if (c.group(1).equalsIgnoreCase("usergroup") ? !value.equals(team(ut))
					: !value.equalsIgnoreCase(String.format("%08X", ByteBuffer.wrap(ut).getInt(8))))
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
				uts.put(ByteBuffer.wrap(body).getInt(4), body.clone());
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

	/** Puts the UTs of the UID in the UT group. */
	public void setTeam(int uid, String team) {
		synchronized (uts) {
			teams.put(uid, team);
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
			if (parts[0].equals("team")) {
				peer.setTeam((int) Long.parseLong(parts[1], 16), line.trim().split("\\s+", 3)[2]);
				continue;
			}
			String hex = parts.length > 1 ? parts[1] : "";
			byte[] body = new byte[hex.length() / 2];
			for (int i = 0; i < body.length; i++)
				body[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			peer.send(Integer.parseInt(parts[0]), body);
		}
	}
}
