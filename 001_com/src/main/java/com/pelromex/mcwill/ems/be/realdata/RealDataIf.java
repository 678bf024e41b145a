package com.pelromex.mcwill.ems.be.realdata;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.BEStatus;
import com.pelromex.mcwill.ems.be.platform.timer.MultiBTSRealTimeTask;
import com.pelromex.mcwill.ems.be.platform.timer.RealTimeTask;
import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.util.List;
import java.util.ListIterator;

/**
 * 实时性能数据任务接口: starts and stops the real-time performance tasks the clients ask for. A
 * single-BTS task polls one request message and is shared by every topic that asked for the same
 * message; its replies carry transaction id 0 and go to those topics (BEResponseProcessor). The
 * multi-BTS task is one shared task for all the topics that watch several BTSs.
 */
public class RealDataIf {

	/**
	 * Adds the topic to the task polling msg every interval ms, starting the task if none polls
	 * the message yet; returns the interval of the task that serves the topic.
	 */
	public static synchronized long addRealDataTask(Message msg, long interval, String topic)
			throws Exception {
		// Set before the task is built, so the shared task polls with transaction id 0 whichever
		// topic started it. All methods lock the class, so an add and a stop never interleave.
		msg.setTransID(0);
		BEStatus status = BEModule.getInstance().getBECRSStatus();
		RealTimeTask task = new RealTimeTask(interval, msg);
		// Returns the task already polling the same message, or null when this new task was added.
		RealTimeTask running = status.addRealTimeTask(task);
		if (running != null) {
			task = running;
		} else {
			// Only a newly added task is scheduled. A reused task keeps its own interval, and that
			// interval is returned even when it differs from the one asked.
			task.schedure();
		}
		// Keyed by topic, so adding a topic twice lists it once.
		task.getTopics().put(topic, topic);
		return task.getMIntval();
	}

	/** Removes the topic from its task; the task stops when no topic is left. */
	public static synchronized void stopRealDataTask(int moc, long btsId, String topic, long eid) {
		BEStatus status = BEModule.getInstance().getBECRSStatus();
		RealTimeTask task = status.getRealTimeTask(moc, btsId, eid);
		if (task == null)
			return;
		task.getTopics().remove(topic);
		if (task.getTopics().isEmpty()) {
			task.cancel();
			// Removed by identity, not equality, so only this task leaves the list.
			for (ListIterator it = status.getRealTimeTaskIter(); it.hasNext();) {
				if (it.next() == task) {
					it.remove();
					break;
				}
			}
		}
	}

	/**
	 * Adds the topic with its BTSs to the multi-BTS task, starting the task on first use; returns
	 * the interval of the task.
	 */
	public static synchronized long addMultiBTSRealDataTask(String topic, List btsIds, long interval,
			String sessionId) throws Exception {
		BEStatus status = BEModule.getInstance().getBECRSStatus();
		// Checked before addMultiBTSRealTimeTask, which creates the task when there is none.
		boolean first = status.getMultiBTSRealTimeTask() == null;
		MultiBTSRealTimeTask task = status.addMultiBTSRealTimeTask(interval);
		task.addTopic(topic, sessionId, btsIds);
		if (first)
			task.schedure();
		return task.getMIntval();
	}

	public static synchronized void stopMultiBTSRealDataTask(String topic) {
		MultiBTSRealTimeTask task = BEModule.getInstance().getBECRSStatus().getMultiBTSRealTimeTask();
		if (task != null)
			task.removeTopic(topic);
	}
}
