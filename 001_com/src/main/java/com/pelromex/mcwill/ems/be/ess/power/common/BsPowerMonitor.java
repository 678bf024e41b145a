/*
 * Polls a power device over a cached TCP socket and routes its replies through an assembler and a
 * parser supplied by the subclass. poll runs sendQueryCMD, which sends the query chosen by the
 * manager's message type. Replies reach the assembler through handleRetMsssage, and each finished
 * frame comes back through handlePowerResponse to the parser, together with the shared
 * strClientResult buffer.
 */
package com.pelromex.mcwill.ems.be.ess.power.common;

import com.pelromex.mcwill.ems.be.ess.common.ESSCache;
import com.pelromex.mcwill.ems.be.ess.common.ESSMonitor;
import com.pelromex.mcwill.ems.be.ess.common.ESSMonitorManager;
import com.pelromex.mcwill.ems.be.ess.net.TCPConnection;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.net.Socket;
import java.util.concurrent.TimeoutException;

/**
 * 电源监控基类
 * 
 * 轮询时向电源设备发送查询报文，返回的报文交由报文组装器组装，组装完成后再由报文解析器解析。
 */
public abstract class BsPowerMonitor implements ESSMonitor {
	public static APLogger ESS_LOGGER = APLoggerFactory.getInstance()
			.getLogger("ESS", 10);

	// 父管理
	protected ESSMonitorManager parentManager = null;
	/**
	 * Passed to the parser for every response and never cleared here, so it is shared across all
	 * frames this monitor handles.
	 */
	private StringBuffer strClientResult = new StringBuffer();

	public BsPowerMonitor(ESSMonitorManager parent) {
		this.parentManager = parent;
	}

	/**
	 * Leaves parentManager null, so setParentManager must be called before getIp, getPort or
	 * sendQueryCMD, which all dereference it.
	 */
	public BsPowerMonitor() {
	}

	public String getIp() {
		return parentManager.getIp();
	}

	public int getPort() {
		return parentManager.getPort();
	}

	@Override
	public int getMonitorType() {
		return 1;
	}

	/**
	 * Any failure while sending, including a timeout, is logged and turned into a null result
	 * instead of being thrown.
	 */
	@Override
	public byte[] poll() {
		try {
			return sendQueryCMD();
		} catch (Exception e) {
			ESS_LOGGER.info("BsPowerMonitor poll ");
			ESS_LOGGER.info(e);
			return null;
		}
	}

	@Override
	public void handleRetMsssage(ResponseMessage msg) {
		this.getCommPowerMsgAssembler().assemble(msg);
	}

	/**
	 * Synchronized so that calls on the same monitor instance run one at a time.
	 */
	public synchronized byte[] sendQueryCMD() throws TimeoutException,
			Exception {
		String ip = parentManager.getIp();
		int port = parentManager.getPort();
		byte bytes[] = null;
		int messageType = this.parentManager.getMessageType();
		ESSCache cache = ESSCache.getInstance();
		Socket socket = cache.getSocket(cache.produceKey(ip, port));
		TCPConnection conn = new TCPConnection(socket);
		conn.start();
		try {
			// 检测缓存的连接是否仍然可用，不可用则重新建立连接
			socket.sendUrgentData(0xff);
		} catch (Exception ex) {
			// When the probe fails, the cached socket is replaced by a fresh one with a one-hour
			// read timeout (60*60*1000 = 3,600,000 ms). It is wrapped in a new started connection
			// and stored under the key made from the same ip and port, so later polls reuse it.
			conn.close();
			socket = new Socket(ip, port);
			socket.setSoTimeout(60 * 60 * 1000);
			cache.removeSocket(cache.produceKey(ip, port));
			conn = new TCPConnection(socket);
			conn.start();
			cache.addSocket(cache.produceKey(ip, port), socket);
		}
		bytes = conn.send(this.getBsPowerMsgbyID(messageType).toPowerBytes());
		return bytes;
	}

	/**
	 * 使用报文解析器解析组装后的返回报文
	 */
	public void handlePowerResponse(BsPowerMsg returnMsg) {
		int length = 0;
		try {
			this.getCommPowerMsgParser().parse(returnMsg,
					strClientResult);
		} catch (Exception e) {
			ESS_LOGGER
					.info("BsPowerMonitor handlePowerResponse --- handle response message error");
			ESS_LOGGER.info(e);
		}
	}

	/**
	 * 需要各部分自行 实现 根据消息ID获取查询报文
	 */
	protected abstract BsPowerMsg getBsPowerMsgbyID(int id);

	/**
	 * 需要各部分自行 实现 获取报文组装器
	 */
	protected abstract BsPowerMsgAssembler getCommPowerMsgAssembler();

	/**
	 * 需要各部分自行 实现 获取报文解析器
	 */
	protected abstract BsPowerMsgParser getCommPowerMsgParser();

	public ESSMonitorManager getParentManager() {
		return parentManager;
	}

	public void setParentManager(ESSMonitorManager parentManager) {
		this.parentManager = parentManager;
	}
}
