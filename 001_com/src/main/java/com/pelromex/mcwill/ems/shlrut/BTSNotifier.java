/*
 * Runs a background thread that pushes BTS changes from a BTSNofifyQueue to the SHLR server as OSS
 * messages. The thread sleeps on its own monitor. It is woken by the queue, which the constructor
 * subscribes this observer to, or by a NotifierWakeup task on the "frontheartbeat" scheduler that
 * reschedules itself on each run. On each pass it takes the waiting ids, sends update pages and
 * then delete messages through ShlrMessageSender.sendSync, and calls notiSuccess on the queue.
 * start launches both the thread and the periodic task.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.shlrut.msg.ShlrOSSMsg;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessage;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageEntry;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageUtil;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSQueryRequest;
import com.pelromex.mcwill.ems.shlrut.ossmsg.TypeConvertUtil;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.thread.Scheduler;
import com.pelromex.mcwill.ems.util.thread.SchedulerMgr;
import com.ixsarex.nms.client.hlr.msgBody.TLVNestedRecord;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public class BTSNotifier implements Observer {

	/**
	 * This thread object is also the monitor that update and the wakeup task notify; run waits on
	 * it when idle.
	 */
	private NofifierImpl				notiImpl		= new NofifierImpl();
	private NotifierWakeup				notiWakeup		= null;
	private boolean						isStarted		= false;
	private Scheduler					scheduler		= null;

	private BTSNofifyQueue	notiQueue	= null;

	public BTSNotifier(int normalschedule, int errorschedule, BTSNofifyQueue btsqueue) {
		super();
		this.notiWakeup = new NotifierWakeup(normalschedule, errorschedule);
		this.notiQueue = btsqueue;
		this.notiQueue.addObserver(this);
	}

	/**
	 * Runs from notifyObservers in queryBTS or notifyTransSuccessful. A notify that arrives while
	 * the thread is busy is not queued, but the thread reads the queue again on its next loop
	 * anyway.
	 */
	public void update(Observable o, Object arg) {
		synchronized (notiImpl) {
			notiImpl.notify();
		}
	}

	/**
	 * Guarded by isStarted, so repeated calls do nothing. The first wakeup fires intervalNormal
	 * milliseconds from now. Throws if there is no "frontheartbeat" scheduler, leaving the
	 * notifier unstarted.
	 */
	public synchronized void start() throws Exception {
		if (!this.isStarted) {
			SchedulerMgr schedulermgr = (SchedulerMgr) ServiceMan.getInstance().getServiceInstance("SchedulerMgr");
			this.scheduler = schedulermgr.getScheduler("frontheartbeat");
			if (this.scheduler == null) {
				throw new Exception("Load BeatHeart Scheduler failed");
			}
			if (!this.scheduler.isAlive()) {
				this.scheduler.start();
			}

			long schedule = System.currentTimeMillis() + notiWakeup.intervalNormal;

			this.scheduler.scheduleTask(notiWakeup, schedule);

			this.notiImpl.start();

			this.isStarted = true;
		}
	}

	class NofifierImpl extends Thread {

		public void run() {
			while (true) {
				try {
					// Also moves the returned rows from wait to process flags, so they stay in
					// processing and come back on a later pass unless notiSuccess clears them.
					List[] btss = notiQueue.getWaitingBTS();
					Long[] btsIdsUpdated = (Long[]) btss[0].toArray(new Long[0]);
					Long[] btsIdsDeled = (Long[]) btss[1].toArray(new Long[0]);

					// Nothing is pending, so sleep until the queue observer or the wakeup task
					// notifies this thread.
					if (btsIdsUpdated.length == 0 && btsIdsDeled.length == 0) {
						synchronized (this) {
							try {
								this.wait();
							} catch (Exception e) {}
						}
						continue;
					}

					try {
						// Notifications are sent only when one of the two version checks matches.
						// For any other version the message is logged and notiSuccess below still
						// clears the rows.
						if (SHLRUTMessageFactory.isVersionMatched(5, -1) ||
							SHLRUTMessageFactory.isVersionMatched(3, 3)) {

							// Updates go out before deletes, so if an update send throws, no
							// delete is attempted in this pass.
							if (btsIdsUpdated.length != 0) {
								processBTSUpdateNoti(btsIdsUpdated);
							}

							if (btsIdsDeled.length != 0) {
								processBTSDeleteNoti(btsIdsDeled);
							}

						} else {
							ShlrUTService.SHLRUT_LOGGER.info("shlr version [" +
								SHLRUTMessageFactory.getShlrVersion() + "] not support bts notify.");
						}
						notiQueue.notiSuccess();
					} catch (HibernateException e) {
						throw e;
					} catch (Exception e) {
						ShlrUTService.SHLRUT_LOGGER.info(e);
						throw e;
					}
				} catch (Exception e) {
					ShlrUTService.SHLRUT_LOGGER.info(e);
					synchronized (this) {
						try {
							this.wait();
						} catch (Exception e2) {}
					}
					continue;
				}
			}
		}

		/**
		 * Sends a delete for each requested id that no longer has a configured BTS record.
		 * Example: ids [7, 9] give " and c1.BtsId in(7,9)", and if 7 is still found only 9 is
		 * sent. Every message carries the count of all configured BTS with BtsId > 0 as BTSNum,
		 * and all share one transaction id.
		 */
		private void processBTSDeleteNoti(Long[] btsIds) throws Exception {
			String HQL = "";
			for (int i = 0; i < btsIds.length; i++) {
				HQL += "," + (btsIds[i]);
			}
			// With an empty id array no IN clause is added and the query would cover every BTS;
			// run calls this only with a non-empty array.
			if (HQL.length() > 0) {
				HQL = " and c1.BtsId in(" + HQL.substring(1) + ")";
			}
			HQL = "select c1.BtsId from TConfBtsGerneral c1,TRmNe ne where ne.Id=c1.Id and c1.BtsId>0" + HQL;
			String HQLcount = "select count(*) from TRmNe ne,TConfBtsGerneral tg where tg.Id=ne.Id and tg.BtsId>0";

			Session session = null;
			List listThisTime = null;
			int btsNum = 0;
			Map allBtsIds = new HashMap();
			Long aId;
			try {
				session = _RootDAO.createSession();
				listThisTime = session.createQuery(HQL).list();
				btsNum = ((Integer) session.find(HQLcount).get(0)).intValue();

				// for compare BTSID
				for (int i = 0; i < listThisTime.size(); i++) {
					aId = (Long) listThisTime.get(i);
					allBtsIds.put(aId, aId);
				}
			} catch (Exception e) {
				e.printStackTrace();
				ShlrUTService.SHLRUT_LOGGER.info(e);
				throw e;
			} finally {
				try {
					if (null != session) {
						TSysUserDAO.getInstance().closeSession();
					}
				} catch (Exception ee) {
					// ignore.
				}
				session = null;
			}

			int transid = ShlrMessageSender.getInstance().getTransId();
			ShlrOSSMsg om = null;
			OSSMessageEntry entry = null;
			try {
				for (int i = 0; i < btsIds.length; i++) {
					if (allBtsIds.containsKey(btsIds[i])) {
						continue;
					}

					// send the BTS delete message
					om = new ShlrOSSMsg(null);
					om.setTransactionID(transid);
					om.setOssMessage(new OSSQueryRequest());
					om.getOssMessage().setSessionId(transid);
					om.getOssMessage().setOperObject(135);
					om.getOssMessage().setOperType(1);
					entry = OSSMessageUtil.getParser().newEntry();
					entry.setValue("BTSNum", TypeConvertUtil.int2O(Integer.valueOf(btsNum)));
					entry.setValue("BTSID4", TypeConvertUtil.Long2O(btsIds[i]));
					om.getOssMessage().setContext(OSSMessageUtil.getParser().pack(entry));
					// Each delete is a single-message exchange, so it carries the last OSS package
					// flag.
					om.setLastPackFlag(0);
					om.getOssMessage().setLastOssPackFlag(1);

					// The first exception from a send ends the loop and is rethrown, so later ids
					// go unsent in this pass.
					ShlrMessageSender.getInstance().sendSync(
						om,
						InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
						BEModule.getInstance().getConfig().getShlrutserverport(),
						BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
						3);

				} // for
			} catch (Exception e) {
				ShlrUTService.SHLRUT_LOGGER.info(e);
				throw e;
			}
		}

		/**
		 * Sends the name, routing area and Sagid of each requested BTS as paged OSS messages with
		 * oper type 3. Ids with no matching record in any one of the four joined tables are absent
		 * from the result. If the query returns no rows, nothing is sent. All pages share one
		 * transaction id and report BTSNum as the count of all configured BTS.
		 */
		private void processBTSUpdateNoti(Long[] btsIds) throws Exception {
			Object[] objArray;
			String HQL = "";
			for (int i = 0; i < btsIds.length; i++) {
				HQL += "," + btsIds[i];
			}
			if (HQL.length() > 0) {
				HQL = " and c1.BtsId in(" + HQL.substring(1) + ")";
			}

			HQL = "select c1.BtsId, c2.Routingareaid, ne.Name, gd.Sagid from TConfBtsGerneral c1,TConfDataservice c2, TRmNe ne, TConfBtsgeneraldata gd where " +
				"c1.Id=c2.Id and ne.Id=c1.Id and gd.Id=ne.Id and c1.BtsId>0" + HQL;

			String HQLcount = "select count(*) from TRmNe ne,TConfBtsGerneral tg where tg.Id=ne.Id and tg.BtsId>0";

			Session session = null;
			List listThisTime = null;
			int btsNum = 0;
			int transid = ShlrMessageSender.getInstance().getTransId();
			ShlrOSSMsg om = null;
			OSSMessageEntry entry = null;

			try {
				session = _RootDAO.createSession();
				listThisTime = session.createQuery(HQL).list();
				btsNum = ((Integer) session.find(HQLcount).get(0)).intValue();
			} catch (HibernateException e) {
				ShlrUTService.SHLRUT_LOGGER.info(e);
				throw e;
			} finally {
				try {
					if (null != session) {
						TSysUserDAO.getInstance().closeSession();
					}
				} catch (Exception ee) {
					// ignore.
				}
				session = null;
			}

			try {
				// split the records into pages of 80; the remainder stays in leftList
				List leftList = new ArrayList();
				List sendList = new ArrayList();
				TLVNestedRecord tlvNestRec = null;
				for (int i = 0; i < listThisTime.size(); i++) {
					objArray = (Object[]) listThisTime.get(i);

					// A full page moves to sendList only when an 81st record arrives, so leftList
					// ends with 1 to 80 records whenever there are rows. Example: 170 rows give
					// full pages 0 and 1 plus a tail of 10 sent as page 2, while exactly 160 rows
					// give one full page plus a tail of 80 sent as page 1.
					if (leftList.size() == 80) {
						TLVNestedRecord[] tlvNestRecs = new TLVNestedRecord[80];
						for (int j = 0; j < leftList.size(); j++) {
							tlvNestRecs[j] = (TLVNestedRecord) leftList.get(j);
						}
						leftList.clear();
						sendList.add(tlvNestRecs);
					}

					tlvNestRec = new TLVNestedRecord();
					// Row fields follow the select order BtsId, Routingareaid, Name, Sagid;
					// ServingLA is always "0".
					tlvNestRec.setValue("ServingLA", "0");
					tlvNestRec.setValue("BTSID4", TypeConvertUtil.Long2O((Long) objArray[0]));
					tlvNestRec.setValue("RAID", TypeConvertUtil.Long2O((Long) objArray[1]));
					tlvNestRec.setValue("BTSName", (String) objArray[2]);
					tlvNestRec.setValue("ServingSS", TypeConvertUtil.Long2O((Long) objArray[3]));

					leftList.add(tlvNestRec);
				}

				for (int i = 0; i < sendList.size(); i++) {
					om = new ShlrOSSMsg(null);
					om.setTransactionID(transid);
					om.setOssMessage(new OSSMessage());
					om.getOssMessage().setSessionId(transid);
					om.getOssMessage().setOperObject(135);
					om.getOssMessage().setOperType(3);
					entry = OSSMessageUtil.getParser().newEntry();
					entry.setValue("BTSNum", TypeConvertUtil.int2O(Integer.valueOf(btsNum)));
					entry.setValue("PageIndex", TypeConvertUtil.int2O(Integer.valueOf(i)));
					entry.setValue("PageSize", TypeConvertUtil.int2O(Integer.valueOf(80)));
					TLVNestedRecord[] nestadd = (TLVNestedRecord[]) sendList.get(i);
					for (int j = 0; j < nestadd.length; j++) {
						// BTSTag is set once for each record of the page, in page order.
						entry.setValue("BTSTag", nestadd[j]);
					}
					om.getOssMessage().setContext(OSSMessageUtil.getParser().pack(entry));

					if (leftList.size() == 0 && (i == sendList.size() - 1)) {
						om.setLastPackFlag(0);
						om.getOssMessage().setPackageIndex(i);
						om.getOssMessage().setLastOssPackFlag(1);
					}

					ShlrMessageSender.getInstance().sendSync(
						om,
						InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
						BEModule.getInstance().getConfig().getShlrutserverport(),
						BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
						3);
				}

				// The tail goes out as the final page. Its PageIndex and package index equal the
				// number of full pages, PageSize is its real length, and it carries the
				// last-package flag.
				if (leftList.size() > 0) {
					TLVNestedRecord[] tlvNestRecs = new TLVNestedRecord[leftList.size()];
					for (int i = 0; i < leftList.size(); i++) {
						tlvNestRecs[i] = (TLVNestedRecord) leftList.get(i);
					}

					om = new ShlrOSSMsg(null);
					om.setTransactionID(transid);
					om.setOssMessage(new OSSMessage());
					om.getOssMessage().setSessionId(transid);
					om.getOssMessage().setOperObject(135);
					om.getOssMessage().setOperType(3);
					entry = OSSMessageUtil.getParser().newEntry();
					entry.setValue("BTSNum", TypeConvertUtil.int2O(Integer.valueOf(btsNum)));
					entry.setValue("PageIndex", TypeConvertUtil.int2O(Integer.valueOf(sendList.size())));
					entry.setValue("PageSize", TypeConvertUtil.int2O(Integer.valueOf(tlvNestRecs.length)));
					for (int i = 0; i < tlvNestRecs.length; i++) {
						entry.setValue("BTSTag", tlvNestRecs[i]);
					}
					om.getOssMessage().setContext(OSSMessageUtil.getParser().pack(entry));
					om.setLastPackFlag(0);
					om.getOssMessage().setPackageIndex(sendList.size());
					om.getOssMessage().setLastOssPackFlag(1);

					ShlrMessageSender.getInstance().sendSync(
						om,
						InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
						BEModule.getInstance().getConfig().getShlrutserverport(),
						BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
						3);
				}

			} catch (Exception e) {
				ShlrUTService.SHLRUT_LOGGER.info(e);
				throw e;
			}
		}

	}

	class NotifierWakeup implements Runnable {
		/**
		 * Delays in milliseconds that are added to the current time when scheduling; intervalError
		 * replaces intervalNormal while notiFaled is true.
		 */
		int		intervalNormal;
		int		intervalError;
		private boolean	notiFaled;

		public NotifierWakeup(int inormal, int ierror) {
			this.intervalNormal = inormal;
			this.intervalError = ierror;
		}

		/**
		 * Reads the intervals through the outer notiWakeup field, the single instance made in the
		 * constructor and scheduled by start.
		 */
		public void run() {

			// reschedule this wakeup task, then wake the notifier thread
			long current = System.currentTimeMillis();
			long schedule = 0;
			if (this.notiFaled) {
				schedule = current + notiWakeup.intervalError;
			} else {
				schedule = current + notiWakeup.intervalNormal;
			}
			scheduler.scheduleTask(notiWakeup, schedule);

			synchronized (notiImpl) {
				notiImpl.notify();
			}
		}

		public boolean isNotiFaled() {
			return notiFaled;
		}

		public void setNotiFaled(boolean notiFaled) {
			this.notiFaled = notiFaled;
		}
	}

}
