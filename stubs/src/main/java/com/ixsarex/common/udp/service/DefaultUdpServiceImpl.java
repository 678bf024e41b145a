package com.ixsarex.common.udp.service;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeoutException;

import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.vo.UdpData;

/**
 * Stand-in for the maker's UDP message library: a UDP socket bound to ip:port. Each received
 * datagram gets its sender as address list; an answer (direction 1) whose transaction id a
 * sendDataSync waits for goes to that caller, everything else to the processor (on a worker
 * thread).
 */
public class DefaultUdpServiceImpl implements UdpService {
	private final UdpDataProcessor processor;

	private final DatagramSocket socket;

	private final Map<Integer, List<UdpData>> waiting = new ConcurrentHashMap<Integer, List<UdpData>>();

	private final ExecutorService workers = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "udp-worker");
			t.setDaemon(true);
			return t;
		}
	});

	public DefaultUdpServiceImpl(UdpDataProcessor processor, String ip, int port)
			throws Exception {
		this.processor = processor;
		socket = new DatagramSocket(new InetSocketAddress(ip, port));
		Thread receiver = new Thread("udp-receiver-" + port) {
			public void run() {
				receive();
			}
		};
		receiver.setDaemon(true);
		receiver.start();
	}

	public void sendDataAsync(UdpData data) throws Exception {
		byte[] bytes = data.toBytes();
		for (UdpAddress address : data.getUdpAddressList()) {
			socket.send(new DatagramPacket(bytes, bytes.length,
					InetAddress.getByName(address.getIp()), address.getPort()));
		}
	}

	public List<UdpData> sendDataSync(UdpData data, long timeout) throws Exception {
		List<UdpData> answers = new ArrayList<UdpData>();
		waiting.put(data.getTransID(), answers);
		try {
			sendDataAsync(data);
			long end = System.currentTimeMillis() + timeout;
			synchronized (answers) {
				long left;
				while (answers.size() < data.getUdpAddressList().size()
						&& (left = end - System.currentTimeMillis()) > 0) {
					answers.wait(left);
				}
				if (answers.isEmpty()) {
					throw new TimeoutException("no answer to transaction " + data.getTransID());
				}
				return new ArrayList<UdpData>(answers);
			}
		} finally {
			waiting.remove(data.getTransID());
		}
	}

	/** Closes the socket; the receiving thread ends. */
	public void close() {
		socket.close();
		workers.shutdown();
	}

	private void receive() {
		byte[] buf = new byte[65535];
		while (!socket.isClosed()) {
			try {
				DatagramPacket packet = new DatagramPacket(buf, buf.length);
				socket.receive(packet);
				final UdpData data = UdpData.fromBytes(packet.getData(), packet.getLength());
				List<UdpAddress> sender = new ArrayList<UdpAddress>();
				sender.add(new UdpAddress(packet.getAddress().getHostAddress(), packet.getPort()));
				data.setUdpAddressList(sender);
				List<UdpData> answers = data.getDirection() == 1 ? waiting.get(data.getTransID())
						: null;
				if (answers != null) {
					synchronized (answers) {
						answers.add(data);
						answers.notifyAll();
					}
				} else {
					workers.execute(new Runnable() {
						public void run() {
							processor.process(Collections.singletonList(data));
						}
					});
				}
			} catch (Exception e) {
				// a datagram that does not decode is dropped; a closed socket ends the loop
			}
		}
	}
}
