/*
 * Tracks pending BTS notifications as flag pairs on TRmShlrNotifyQueue rows. A wait flag marks
 * requested work and a process flag marks work handed to a sender, with one pair for update and
 * one for delete. Callers mark rows with updateBTS or delBTS, and queryBTS or
 * notifyTransSuccessful raise shouldNotify and wake observers. A consumer calls getWaitingBTS to
 * turn wait flags into process flags and take the ids, then notiSuccess to clear the process flags
 * or notiFailed to turn them back into wait flags. The synchronized methods share this object's
 * monitor, so these steps do not interleave.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.dbEntity.TRmShlrNotifyQueue;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmShlrNotifyQueueDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import net.sf.hibernate.Session;

public class BTSNofifyQueue extends Observable {
	/**
	 * When false, getWaitingBTS returns empty lists without reading the table. queryBTS and
	 * notifyTransSuccessful set it true again, and so does notiSuccess when wait flags remain.
	 */
	private boolean	shouldNotify	= true;

	/**
	 * Writes through the caller's session and neither raises shouldNotify nor notifies observers,
	 * so getWaitingBTS picks up the mark only once shouldNotify is true again.
	 */
	public void updateBTS(long btsId, Session sess) throws Exception {
		TRmShlrNotifyQueue queue = TRmShlrNotifyQueueDAO.getInstance().load(Long.valueOf(btsId), sess);
		queue.setWaitUpdated(1);
		TRmShlrNotifyQueueDAO.getInstance().update(queue, sess);
	}

	/**
	 * Marks every row for update, so the next getWaitingBTS returns every queued BTS id in the
	 * update list.
	 */
	public synchronized void queryBTS() throws Exception {
		List btss = TRmShlrNotifyQueueDAO.getInstance().find("from TRmShlrNotifyQueue");
		TRmShlrNotifyQueue queue = null;
		for (Iterator iter = btss.iterator(); iter.hasNext();) {
			queue = (TRmShlrNotifyQueue) iter.next();
			queue.setWaitUpdated(1);
			TRmShlrNotifyQueueDAO.getInstance().update(queue);
		}
		shouldNotify = true;
		setChanged();
		notifyObservers();
	}

	public void delBTS(long btsId, Session sess) throws Exception {
		TRmShlrNotifyQueue queue = TRmShlrNotifyQueueDAO.getInstance().load(Long.valueOf(btsId), sess);
		queue.setWaitDeled(1);
		TRmShlrNotifyQueueDAO.getInstance().update(queue, sess);
	}

	public synchronized void notifyTransSuccessful() {
		shouldNotify = true;
		setChanged();
		notifyObservers();
	}

	/**
	 * 从数据库读取等待通知的BTS ID (0:更新; 1:删除)，并将其标记为处理中
	 */
	@SuppressWarnings("unchecked")
	public synchronized List<Long>[] getWaitingBTS() throws Exception {
		List[] btss = new List[2];
		btss[0] = new ArrayList();
		btss[1] = new ArrayList();
		if (!shouldNotify) {
			return btss;
		}

		List queues = TRmShlrNotifyQueueDAO.getInstance().find("from TRmShlrNotifyQueue");
		TRmShlrNotifyQueue queue = null;
		for (Iterator iter = queues.iterator(); iter.hasNext();) {
			queue = (TRmShlrNotifyQueue) iter.next();
			boolean anyupdated = false;
			// A row whose process flag is already 1, from a round closed by neither notiSuccess
			// nor notiFailed, is returned again. Example: waitDeled=1 and waitUpdated=1 put its
			// BtsId in both lists, set both process flags and lead to a single update call.
			if (queue.getWaitDeled() == 1 || queue.getProcessDeled() == 1) {
				queue.setProcessDeled(1);
				queue.setWaitDeled(0);
				btss[1].add(queue.getBtsId());
				anyupdated = true;
			}
			if (queue.getWaitUpdated() == 1 || queue.getProcessUpdated() == 1) {
				queue.setProcessUpdated(1);
				queue.setWaitUpdated(0);
				btss[0].add(queue.getBtsId());
				anyupdated = true;
			}
			if (anyupdated) {
				TRmShlrNotifyQueueDAO.getInstance().update(queue);
			}
		}

		// An empty pass turns shouldNotify off, so later idle wakeups skip the table read until
		// something sets it again.
		if (btss[0].size() == 0 && btss[1].size() == 0) {
			shouldNotify = false;
		}
		return btss;
	}

	public synchronized void notiFailed() throws Exception {
		List queues = TRmShlrNotifyQueueDAO.getInstance().find("from TRmShlrNotifyQueue");
		TRmShlrNotifyQueue queue = null;
		for (Iterator iter = queues.iterator(); iter.hasNext();) {
			queue = (TRmShlrNotifyQueue) iter.next();
			boolean anyupdated = false;
			if (queue.getProcessDeled() == 1) {
				queue.setProcessDeled(0);
				queue.setWaitDeled(1);
				anyupdated = true;
			}
			if (queue.getProcessUpdated() == 1) {
				queue.setProcessUpdated(0);
				queue.setWaitUpdated(1);
				anyupdated = true;
			}
			if (anyupdated) {
				TRmShlrNotifyQueueDAO.getInstance().update(queue);
			}
		}
	}

	public synchronized void notiSuccess() throws Exception {
		shouldNotify = false;
		List queues = TRmShlrNotifyQueueDAO.getInstance().find("from TRmShlrNotifyQueue");
		TRmShlrNotifyQueue queue = null;
		for (Iterator iter = queues.iterator(); iter.hasNext();) {
			queue = (TRmShlrNotifyQueue) iter.next();
			boolean anyupdated = false;
			if (queue.getProcessDeled() == 1) {
				queue.setProcessDeled(0);
				anyupdated = true;
			}
			if (queue.getProcessUpdated() == 1) {
				queue.setProcessUpdated(0);
				anyupdated = true;
			}
			if (anyupdated) {
				TRmShlrNotifyQueueDAO.getInstance().update(queue);
			}

			if (queue.getWaitUpdated() == 1 || queue.getWaitDeled() == 1) {
				shouldNotify = true;
			}
		}
	}

}
