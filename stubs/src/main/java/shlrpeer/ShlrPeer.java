package shlrpeer;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SHLR, the outside subscriber server the EMS server's SHLR interface
 * (be/shlr, SHLRMode 0) connects to over TCP. It takes the EMS's connection, answers each
 * handshake (tag 14) with a handshake answer (tag 15), sends the requests it is given and keeps
 * every other message the EMS sends. Frame: 7E A5, head (length of head and body 2, destination
 * 2, source 2, user type 2, route counter 2, tag 1; big-endian), body, 7E 0D.
 *
 * Run alone: java shlrpeer.ShlrPeer [port, default 9082]; each line typed "tag hexbody" is sent
 * to the EMS, each message received is printed as "recv tag hexbody".
 */
public class ShlrPeer extends Thread {
	private final ServerSocket listener;
	private final List<byte[]> received = new ArrayList<byte[]>();
	private Socket ems;
	private int emsCode, shlrCode, userType;

	public ShlrPeer(int port) throws Exception {
		listener = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
		setDaemon(true);
	}

	public void run() {
		try {
			while (!listener.isClosed()) {
				Socket s = listener.accept();
				synchronized (this) {
					ems = s;
					notifyAll();
				}
				DataInputStream in = new DataInputStream(s.getInputStream());
				try {
					while (true) {
						if (in.readUnsignedByte() != 0x7E || in.readUnsignedByte() != 0xA5)
							continue;
						int len = in.readUnsignedShort();
						byte[] msg = new byte[len];
						msg[0] = (byte) (len >> 8);
						msg[1] = (byte) len;
						in.readFully(msg, 2, len - 2);
						if (in.readUnsignedByte() != 0x7E || in.readUnsignedByte() != 0x0D)
							continue;
						take(msg);
					}
				} catch (Exception closed) {
				}
			}
		} catch (Exception closed) {
		}
	}

	private void take(byte[] msg) throws Exception {
		int tag = msg[10] & 0xFF;
		synchronized (this) {
			// the EMS names itself as source and us as destination
			shlrCode = u16(msg, 2);
			emsCode = u16(msg, 4);
			userType = u16(msg, 6);
			if (tag != 14) {
				received.add(msg);
				notifyAll();
			}
		}
		if (tag == 14)
			send(15, new byte[0]);
		else
			System.out.println("recv " + tag + " " + hex(msg, 11));
	}

	/** Sends one message of this tag and body to the connected EMS (waits up to 30 s for it). */
	public void send(int tag, byte[] body) throws Exception {
		OutputStream out;
		byte[] frame = new byte[2 + 11 + body.length + 2];
		synchronized (this) {
			for (long end = System.currentTimeMillis() + 30000; ems == null && System.currentTimeMillis() < end;)
				wait(500);
			if (ems == null)
				throw new IllegalStateException("the EMS has not connected");
			out = ems.getOutputStream();
			int len = 11 + body.length;
			frame[0] = 0x7E;
			frame[1] = (byte) 0xA5;
			put16(frame, 2, len);
			put16(frame, 4, emsCode);
			put16(frame, 6, shlrCode);
			put16(frame, 8, userType);
			put16(frame, 10, 0);
			frame[12] = (byte) tag;
			System.arraycopy(body, 0, frame, 13, body.length);
			frame[frame.length - 2] = 0x7E;
			frame[frame.length - 1] = 0x0D;
		}
		synchronized (out) {
			out.write(frame);
			out.flush();
		}
	}

	/** The first kept message of this tag (head and body), waiting up to timeout ms; null if none. */
	public synchronized byte[] receivedOf(int tag, long timeout) throws InterruptedException {
		for (long end = System.currentTimeMillis() + timeout;; wait(200)) {
			for (byte[] m : received)
				if ((m[10] & 0xFF) == tag)
					return m;
			if (System.currentTimeMillis() >= end)
				return null;
		}
	}

	public void close() throws Exception {
		listener.close();
		synchronized (this) {
			if (ems != null)
				ems.close();
		}
	}

	private static int u16(byte[] b, int p) {
		return ((b[p] & 0xFF) << 8) | (b[p + 1] & 0xFF);
	}

	private static void put16(byte[] b, int p, int v) {
		b[p] = (byte) (v >> 8);
		b[p + 1] = (byte) v;
	}

	private static String hex(byte[] b, int from) {
		StringBuilder sb = new StringBuilder();
		for (int i = from; i < b.length; i++)
			sb.append(String.format("%02X", b[i] & 0xFF));
		return sb.toString();
	}

	public static void main(String[] args) throws Exception {
		ShlrPeer peer = new ShlrPeer(args.length > 0 ? Integer.parseInt(args[0]) : 9082);
		peer.setDaemon(false);
		peer.start();
		System.out.println("SHLR stand-in listening on 127.0.0.1:" + peer.listener.getLocalPort());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			if (w[0].length() == 0)
				continue;
			String h = w.length > 1 ? w[1] : "";
			byte[] body = new byte[h.length() / 2];
			for (int i = 0; i < body.length; i++)
				body[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
			peer.send(Integer.parseInt(w[0]), body);
		}
	}
}
