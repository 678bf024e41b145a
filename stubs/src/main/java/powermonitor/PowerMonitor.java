package powermonitor;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a base station's power monitor (the device be/ess/power/ningbo reads), which the
 * EMS server's power monitoring (be.ess.main.StartUp, conf/power/power.xml) polls over TCP. It
 * takes the server's connections and answers each query with the readings it was last told for
 * the query's group (CID1 0x40 AC: 15 bytes, 0x41 rectifier: 11, 0x42 DC: 18), zero until told.
 * Frame both ways: SOI 0x7E; ADR, CID1, CID2 (in an answer the result: 0 normal, 2 checksum
 * error, 4 unknown group), LENGTH, INFO (LENGTH bytes), checksum, each byte as two characters
 * (its high and low half each plus 0x30); EOI 0x0D. The checksum is the sum of the first
 * LENGTH + 5 characters modulo 256.
 *
 * Run alone: java powermonitor.PowerMonitor [address [port]] (default 127.0.0.1 4001); each line
 * typed "cid1 info" in hex (e.g. "40 089800320208980032000898003200") becomes that group's readings.
 */
public class PowerMonitor extends Thread {
	private static final Map<Integer, Integer> SIZES = new HashMap<Integer, Integer>();
	static {
		SIZES.put(0x40, 15);
		SIZES.put(0x41, 11);
		SIZES.put(0x42, 18);
	}
	private final ServerSocket listener;
	private final Map<Integer, byte[]> readings = new HashMap<Integer, byte[]>();

	public PowerMonitor(String address, int port) throws Exception {
		listener = new ServerSocket(port, 5, InetAddress.getByName(address));
		setDaemon(true);
	}

	/** Keeps info as the readings of group cid1. */
	public synchronized void set(int cid1, byte[] info) {
		readings.put(cid1, info.clone());
	}

	private synchronized byte[] readings(int cid1) {
		byte[] info = readings.get(cid1);
		return info != null ? info : new byte[SIZES.get(cid1)];
	}

	public void run() {
		try {
			while (true) {
				final Socket s = listener.accept();
				new Thread() {
					public void run() {
						serve(s);
					}
				}.start();
			}
		} catch (Exception closed) {
		}
	}

	private void serve(Socket s) {
		try {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			ByteArrayOutputStream frame = null;
			for (int c; (c = in.read()) >= 0;) {
				if (c == 0x7E)
					frame = new ByteArrayOutputStream();
				else if (frame != null && c == 0x0D) {
					out.write(answer(frame.toByteArray()));
					out.flush();
					frame = null;
				} else if (frame != null)
					frame.write(c);
			}
		} catch (Exception closed) {
		}
	}

	/** The answer to the characters between SOI and EOI of a query. */
	private byte[] answer(byte[] chars) {
		byte[] q = new byte[chars.length / 2];
		for (int i = 0; i < q.length; i++)
			q[i] = (byte) (((chars[2 * i] - 0x30) << 4) + (chars[2 * i + 1] - 0x30));
		int length = q.length > 3 ? q[3] & 0xFF : -1;
		int cid1 = q.length > 1 ? q[1] & 0xFF : -1;
		if (length < 0 || q.length != length + 5 || (checksum(chars, length) & 0xFF) != (q[q.length - 1] & 0xFF))
			return frame(q.length > 0 ? q[0] : 0, cid1, 2, new byte[0]);
		if (!SIZES.containsKey(cid1))
			return frame(q[0], cid1, 4, new byte[0]);
		return frame(q[0], cid1, 0, readings(cid1));
	}

	/** Sum of SOI and the first length + 4 characters after it, modulo 256. */
	private static int checksum(byte[] chars, int length) {
		int sum = 0x7E;
		for (int i = 0; i < length + 4; i++)
			sum += chars[i];
		return sum % 256;
	}

	private static byte[] frame(int adr, int cid1, int rtn, byte[] info) {
		byte[] body = new byte[5 + info.length];
		body[0] = (byte) adr;
		body[1] = (byte) cid1;
		body[2] = (byte) rtn;
		body[3] = (byte) info.length;
		System.arraycopy(info, 0, body, 4, info.length);
		byte[] chars = new byte[body.length * 2];
		for (int i = 0; i < body.length - 1; i++) {
			chars[2 * i] = (byte) (((body[i] >> 4) & 0x0F) + 0x30);
			chars[2 * i + 1] = (byte) ((body[i] & 0x0F) + 0x30);
		}
		int sum = checksum(chars, info.length);
		chars[chars.length - 2] = (byte) ((sum >> 4) + 0x30);
		chars[chars.length - 1] = (byte) ((sum & 0x0F) + 0x30);
		byte[] out = new byte[chars.length + 2];
		out[0] = 0x7E;
		System.arraycopy(chars, 0, out, 1, chars.length);
		out[out.length - 1] = 0x0D;
		return out;
	}

	public void close() throws Exception {
		listener.close();
	}

	public static void main(String[] args) throws Exception {
		PowerMonitor m = new PowerMonitor(args.length > 0 ? args[0] : "127.0.0.1", args.length > 1 ? Integer.parseInt(args[1]) : 4001);
		m.start();
		System.out.println("power monitor stand-in started");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] f = line.trim().split("\\s+");
			if (f.length != 2)
				continue;
			byte[] info = new byte[f[1].length() / 2];
			for (int i = 0; i < info.length; i++)
				info[i] = (byte) Integer.parseInt(f[1].substring(2 * i, 2 * i + 2), 16);
			m.set(Integer.parseInt(f[0], 16), info);
		}
	}
}
