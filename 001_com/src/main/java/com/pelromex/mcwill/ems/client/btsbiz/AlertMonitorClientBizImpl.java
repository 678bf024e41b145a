/*
 * Client-side singleton that asks a fault monitor facade, through the shared MBean adaptor, to
 * start or stop alert monitoring. A non-null operator string routes the call through
 * invokeSecurity with that string as an extra String argument, while null uses plain invoke. Both
 * methods log any exception, turn IOException and the RMI connect exceptions into
 * ServiceConnectException, and rethrow all others unchanged. start and stop only return false.
 */
package com.pelromex.mcwill.ems.client.btsbiz;

import com.pelromex.mcwill.ems.be.faultman.monitor.FaultMonitorCondition;
import com.pelromex.mcwill.ems.client.platform.DataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.exception.ServiceConnectException;
import com.pelromex.mcwill.ems.fe.faultman.FaultMonitorFacade;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.ConnectIOException;

public class AlertMonitorClientBizImpl extends DataModel implements
		IAlertMonitorClientBiz {
	public static APLogger logger = APLoggerFactory.getInstance().getLogger(
			"AlertMonitorClientBiz", 10);
	// 单例实现
	private static AlertMonitorClientBizImpl instance = null;

	private AlertMonitorClientBizImpl() {
	}

	/**
	 * Synchronized so that concurrent first calls create exactly one instance.
	 */
	public static synchronized AlertMonitorClientBizImpl getInstance() {
		if (instance == null)
			instance = new AlertMonitorClientBizImpl();
		return instance;
	}

	@Override
	public boolean start() {
		return false;
	}

	@Override
	public boolean stop() {
		return false;
	}

	@Override
	public void startAlertMonitor(FaultMonitorCondition fmc, String op)
			throws Exception {
		try {
			FaultMonitorFacade fmf = new FaultMonitorFacade();
			// The argument and type-name arrays must stay aligned: with op present, the signature
			// lists FaultMonitorCondition then String.
			if (op == null)
				MBeanAdaptor
						.getMBeanAdaptor()
						.invoke(
								fmf,
								"startMonitor",
								new Object[] { fmc },
								new String[] { FaultMonitorCondition.class
										.getName() });
			else
				MBeanAdaptor
						.getMBeanAdaptor()
						.invokeSecurity(
								fmf,
								"startMonitor",
								new Object[] { fmc, op },
								new String[] { FaultMonitorCondition.class
										.getName(),
										String.class.getName() });

		} catch (Exception e) {
			logger.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				// Callers see only ServiceConnectException here; the logged entry keeps the
				// underlying exception.
				throw new ServiceConnectException();
			}
			throw e;
		}
	}

	@Override
	public void stopAlertMonitor(String op) throws Exception {
		try {
			FaultMonitorFacade fmf = new FaultMonitorFacade();
			// With op null, the empty arrays describe a zero-argument stopMonitor call.
			if (op == null)
				MBeanAdaptor
						.getMBeanAdaptor()
						.invoke(fmf, "stopMonitor", new Object[] {},
								new String[] {});
			else
				MBeanAdaptor
						.getMBeanAdaptor()
						.invokeSecurity(fmf, "stopMonitor",
								new Object[] { op },
								new String[] { String.class.getName() });

		} catch (Exception e) {
			logger.info(e);
			if (e instanceof IOException || e instanceof ConnectException
					|| e instanceof ConnectIOException) {
				throw new ServiceConnectException();
			}
			throw e;
		}

	}
}
