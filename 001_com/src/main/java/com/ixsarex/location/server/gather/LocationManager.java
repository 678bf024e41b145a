/*
 * Turns requests for a terminal's position into LocationRequestMsg objects and passes them through
 * a bounded queue to one background thread, which sends them to the front service. Callers get a
 * transaction id right away, while sending happens later. Only a non-zero send result is reported
 * back through the ClientService. locationrequest first resolves the terminal's key information
 * (base station, id, GPS flag) through the UtKeyInfoQueryService, whereas
 * locationrequestByUTKeyInfo takes that information ready-made. The constructor starts the sending
 * thread, so setClientService should be called before any send can fail.
 */
package com.ixsarex.location.server.gather;

import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.QueryShlrUtReq;
import com.ixsarex.location.common.ShlrUtCondition;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.server.exception.LocationException;
import com.ixsarex.location.server.message.LocationRequestMsg;
import com.ixsarex.location.server.service.ClientService;
import com.ixsarex.location.server.service.ServiceFactory;
import com.ixsarex.location.server.service.UtKeyInfoQueryService;
import com.ixsarex.location.server.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class LocationManager {

	/**
	 * Capacity 100, shared by the request methods (producers) and InnerSendThread (the only
	 * consumer); a full queue makes producers wait up to 5 s.
	 */
	private BlockingQueue locreqQueue = null;

	private ClientService clientService = null;

	private UtKeyInfoQueryService utKeyInfoQueryService;

	/**
	 * Counter advanced by getRangindex on every request.
	 */
	private int rangindex = 0;

	public LocationManager() {
		utKeyInfoQueryService = ServiceFactory.getInstance()
				.getUtKeyInfoQueryService();
		locreqQueue = new LinkedBlockingQueue(100);
		InnerSendThread locreqthread = new InnerSendThread();
		locreqthread.start();
	}

	public int locationrequest(long utid, long idtype)
			throws LocationException {
		QueryShlrUtReq queryShlrUtReq = new QueryShlrUtReq();
		ShlrUtCondition cond = new ShlrUtCondition();

		// idtype 0 selects condition id type 3 and anything else type 1. querySingleShlrUt
		// subtracts one, so the lookup flag type becomes 2 or 0.
		if (idtype == 0) {
			cond.setIdType(3);
		} else {
			cond.setIdType(1);
		}

		cond.setStartPID(utid);

		List<ShlrUtCondition> condlist = new ArrayList<ShlrUtCondition>();
		condlist.add(cond);
		queryShlrUtReq.setCondlist(condlist);
		queryShlrUtReq.setQueryCount(1);

		UTKeyInfo utKeyInfo = querySingleShlrUt(queryShlrUtReq);
		int transid = LocationUtil.getTransId();

		getRangindex();

		LocationRequestMsg locreq = new LocationRequestMsg();
		locreq.setTransID(transid);
		locreq.setBtsID(utKeyInfo.getBtsid());
		locreq.setEid(utKeyInfo.getPid());
		// The DOA flag is 0 for a terminal with GPS and 1 without.
		locreq.setDoaFlag(utKeyInfo.isHasGps() ? 0 : 1);
		// 放入阻塞队列
		try {
			// offer returns false after waiting 5 s on a full queue; the request is then
			// reported as a full-queue error.
			if (!locreqQueue.offer(locreq, 5000, TimeUnit.MILLISECONDS)) {
				throw new LocationException(LocationError.LocReqQueue_FULL_ERROR);
			}
		} catch (Exception e) {
			// An interruption during the wait also lands here and is reported as the same
			// full-queue error.
			throw new LocationException(LocationError.LocReqQueue_FULL_ERROR);
		}
		return transid;
	}

	/**
	 * Queues the request the same way as locationrequest but skips the key-info lookup, so the
	 * caller's UTKeyInfo must already carry the base station, id and GPS flag.
	 */
	public int locationrequestByUTKeyInfo(UTKeyInfo utKeyInfo)
			throws LocationException {

		int transid = LocationUtil.getTransId();

		getRangindex();

		LocationRequestMsg locreq = new LocationRequestMsg();
		locreq.setTransID(transid);
		locreq.setBtsID(utKeyInfo.getBtsid());
		locreq.setEid(utKeyInfo.getPid());
		locreq.setDoaFlag(utKeyInfo.isHasGps() ? 0 : 1);
		// 放入阻塞队列
		try {
			if (!locreqQueue.offer(locreq, 5000, TimeUnit.MILLISECONDS)) {
				throw new LocationException(LocationError.LocReqQueue_FULL_ERROR);
			}
		} catch (Exception e) {
			throw new LocationException(LocationError.LocReqQueue_FULL_ERROR);
		}
		return transid;
	}

	public UTKeyInfo querySingleShlrUt(QueryShlrUtReq queryShlrUtReq)
			throws LocationException {
		try {
			// Only the first condition is used, and its start PID fills both the PID and the UID
			// of the lookup key.
			ShlrUtCondition cond = (ShlrUtCondition) queryShlrUtReq
					.getCondlist().get(0);

			UTFlagID uTFlagID = new UTFlagID();
			uTFlagID.setUTFlagType(cond.getIdType() - 1);
			uTFlagID.setTELNO(cond.getTelNo());
			uTFlagID.setPID(cond.getStartPID());
			uTFlagID.setUID(cond.getStartPID());

			// Fetched again here if null was set through setUtKeyInfoQueryService.
			if (utKeyInfoQueryService == null) {
				utKeyInfoQueryService = ServiceFactory.getInstance()
						.getUtKeyInfoQueryService();
			}
			return utKeyInfoQueryService.getUTKeyInfo(uTFlagID);
		} catch (Exception e) {
			// Any failure, including an empty condition list or a failing lookup, is reported as
			// SHLRUT_REQUEST_ERR.
			throw new LocationException(LocationError.SHLRUT_REQUEST_ERR);
		}
	}

	public void setClientService(ClientService clientService) {
		this.clientService = clientService;
	}

	/**
	 * Single consumer of locreqQueue, started by the constructor.
	 */
	class InnerSendThread extends Thread {

		private volatile boolean isRunning = true;

		public void run() {
			try {
				while (isRunning()) {
					doWork();
				}
			} catch (InterruptedException ex) {
				return;
			} finally {
				doShutdown();
			}
		}

		/**
		 * Blocks on take until a request arrives, sends it, then sleeps 200 ms, which caps sending
		 * at about five requests per second. Any exception, interruption included, is printed and
		 * the loop continues.
		 */
		private void doWork() throws InterruptedException {
			try {
				LocationRequestMsg locreq = (LocationRequestMsg) locreqQueue
						.take();
				int result = ServiceFactory.getInstance().getFrontService()
						.sendLocationRequest(locreq);
				// Only a non-zero send result goes to the client, with no location data.
				if (result != 0) {
					clientService.notifyLocationResult(locreq.getTransID(),
							result, null);
				}
				sleep(200);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		private void doShutdown() {
		}

		/**
		 * Shuts down this sending thread.
		 */
		public void shutdown() {
			// The flag is cleared before interrupting because doWork swallows the
			// InterruptedException, so the loop ends only if isRunning is already false.
			setRunning(false);
			interrupt();
		}

		public boolean isRunning() {
			return isRunning;
		}

		public void setRunning(boolean isRunning) {
			this.isRunning = isRunning;
		}
	}

	public UtKeyInfoQueryService getUtKeyInfoQueryService() {
		return utKeyInfoQueryService;
	}

	public void setUtKeyInfoQueryService(
			UtKeyInfoQueryService utKeyInfoQueryService) {
		this.utKeyInfoQueryService = utKeyInfoQueryService;
	}

	/**
	 * Returns 0, 1, ..., 30 on successive calls. When the counter reaches 31 it resets and returns
	 * 0, and the next call returns 0 again before counting up.
	 */
	private int getRangindex() {
		if (rangindex < 31) {
			return rangindex++;
		} else {
			rangindex = 0;
			return 0;
		}
	}

}
