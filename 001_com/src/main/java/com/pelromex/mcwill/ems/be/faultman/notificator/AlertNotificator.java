/*
 * Abstract base for alert notifiers. It holds the alert and target user id that callers set
 * beforehand, and sends both thread-pool entry points, runIt and run, to the subclass's notice.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

/**
 * 警告通知者 警告的提交者有，电子邮件提交者、Trap提交者、JMS提交者
 */
public abstract class AlertNotificator implements IThreadPoolRunnable
{

	TFlAlert alert = null;
	Long userId = null;

	public TFlAlert getAlert() {
		return alert;
	}

	public void setAlert(TFlAlert alert) {
		this.alert = alert;
	}



	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public AlertNotificator() {
	}

	/**
	 * initData is ignored, so setAlert and, where needed, setUserId must be called first.
	 */
	public void runIt(Object[] initData) {
		run();
	}

	public Object[] getInitData() {
		return null;
	}

	public void run() {
		notice();
	}

	abstract public void notice();
}
