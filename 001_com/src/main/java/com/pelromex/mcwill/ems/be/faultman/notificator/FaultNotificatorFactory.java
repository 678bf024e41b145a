/*
 * Loads notifier class names from a per-platform XML file and caches notification policies read
 * from the database, then runs alert and event notifications through them. Each XML section's
 * entries are split into fixed lists of class names and user-removable tables keyed by name. The
 * factory registers itself with FaultPolicyManager, and an Integer message of 2 reloads the policy
 * list. Each getter runs init when its field is still null. noticeAlert and noticeEvent run the
 * notifier objects' run() directly on the caller's thread, under the factory's lock, and
 * noticeEvent first stamps and saves the event.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlEventDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlNotificationPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyManager;
import com.pelromex.mcwill.ems.util.xml.ElementManage;
import com.pelromex.mcwill.ems.util.xml.XmlManage;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;

import net.sf.hibernate.Session;

/**
 * 故障通知类,根据故障配置进行故障通知
 */
public class FaultNotificatorFactory implements Observer {
	/**
	 * 不可被用户删除的告警通知类列表
	 */
	private ArrayList necessaryAlertNotificator = null;

	/**
	 * 不可被用户删除的事件通知类列表
	 */
	private ArrayList necessaryEventNotificator = null;

	/**
	 * 可被用户删除的告警通知类Hash(标识 --> 属性,属性有描述和类名)
	 */
	private Hashtable optionalAlertNotificator = null;

	/**
	 *可被用户删除的事件通知类Hash(标识 --> 属性,属性有描述和类名)
	 */
	private Hashtable optionalEventNotificator = null;

	/**
	 *对通知方式的策略配置列表
	 */
	private List policyList = null;

	/**
	 * 故障通知实例
	 */
	private static FaultNotificatorFactory _instance = null;

	/**
	 *返回通知类单例
	 */
	public static FaultNotificatorFactory getInstance() {
		// The instance is created on the first call, and later calls return that same object.
		if (_instance == null)
			_instance = new FaultNotificatorFactory();
		return _instance;
	}

	/**
	 * 初始化各存放通知方法的列表和配置列表
	 */
	public void init() {
		// Registers the object held in _instance, so policy-change messages reach it through
		// update.
		FaultPolicyManager.getInstance().addObserver(_instance);
		// Fresh collections are made on each call, so a repeated init drops earlier contents
		// instead of appending to them.
		necessaryAlertNotificator = new ArrayList();
		necessaryEventNotificator = new ArrayList();
		optionalAlertNotificator = new Hashtable();
		optionalEventNotificator = new Hashtable();
		policyList = new ArrayList();
		// The path is conf/fault/notificator_<platform>.xml, with the platform taken from the
		// "platform" system property; for platform "x" on Unix it is conf/fault/notificator_x.xml.
		String file = "conf" + File.separator + "fault" + File.separator
				+ "notificator_" + SystemConst.getProperty("platform") + ".xml";
		XmlManage temp = new XmlManage();
		// If the file can't be read, init returns with all five collections empty and no policies
		// loaded; the fields are now non-null, so the getters won't call init again.
		if (!temp.read(file))
			return;

		ElementManage event = temp.getRootElement().selectChild("event");
		// An empty section skips only its own loop; the other section and the policies still load.
		if (event.moveFirstChild())
		do {
			// Only the exact value "false" marks a fixed notifier, which is kept by class name
			// alone; any other value makes it user-removable.
			if (event.getAttributeValue("enableCustomed").equals("false"))
				necessaryEventNotificator.add(event.getAttributeValue("class"));
			else {
				Properties p = new Properties();
				p.put("description", event.getAttributeValue("description"));
				p.put("class", event.getAttributeValue("class"));
				// Entries are keyed by name, so a later entry with the same name replaces the
				// earlier Properties.
				optionalEventNotificator.put(event.getAttributeValue("name"), p);
			}
		} while (event.moveNext());
		// The alert section is read the same way as the event section.
		ElementManage alert = temp.getRootElement().selectChild("alert");
		if (alert.moveFirstChild())
		do {
			if (alert.getAttributeValue("enableCustomed").equals("false"))
				necessaryAlertNotificator.add(alert.getAttributeValue("class"));
			else {
				Properties p = new Properties();
				p.put("description", alert.getAttributeValue("description"));
				p.put("class", alert.getAttributeValue("class"));
				optionalAlertNotificator.put(alert.getAttributeValue("name"), p);
			}
		} while (alert.moveNext());
		// Policies are loaded only after the XML has been read.
		updateList();
	}

	/**
	 * 定义update接口，用来相应被观察者Observable发过来的消息。
	 */
	public void update(Observable o, Object arg) {
		// Only an Integer message equal to 2 reloads policies; every other message is ignored.
		if ((arg instanceof Integer) && ((Integer) arg).intValue() == 2)
			updateList();
	}

	/**
	 * 更新通知策略
	 */
	public void updateList() {
		// On any failure the exception is logged and policyList keeps its previous value, which
		// after init is the empty list.
		try {
			_RootDAO.initialize();
			policyList = TFlNotificationPolicyDAO.getInstance().findAll();
		} catch (Exception ex) {FaultProcessorFactory.logger.info(ex);}
	}

	/**
	 * 获得不可删除的告警通知方法列表
	 */
	public ArrayList getNecessaryAlertNotificator() {
		// A getter called before init triggers it, which loads both XML sections and the policies
		// at once.
		if (necessaryAlertNotificator == null)
			init();
		return necessaryAlertNotificator;
	}

	/**
	 * 获得可删除的告警通知方法列表
	 */
	public Hashtable getOptionalAlertNotificator() {
		if (optionalAlertNotificator == null)
			init();
		return optionalAlertNotificator;
	}

	/**
	 * 获得可删除的事件通知方法列表
	 */
	public Hashtable getOptionalEventNotificator() {
		if (optionalEventNotificator == null)
			init();
		return optionalEventNotificator;
	}

	/**
	 * 获得不可删除的事件通知方法列表
	 */
	public ArrayList getNecessaryEventNotificator() {
		if (necessaryEventNotificator == null)
			init();
		return necessaryEventNotificator;
	}

	/**
	 * 获得对通知的配置列表
	 */
	public List getPolicyList() {
		if (policyList == null)
			init();
		return policyList;
	}

	/**
	 *同步告警信息通知
	 */
	public synchronized void noticeAlert(TFlAlert _alert) {
		// run() is called directly rather than start(), so the notification finishes before
		// noticeAlert returns, and the synchronized method lets only one notification run at a
		// time.
		AlertNotificatorThread ant = new AlertNotificatorThread();
		ant.setAlert(_alert);
		ant.run();
	}

	/**
	 * 同步事件通知
	 */
	public synchronized void noticeEvent(TFlEvent _event, Session session)
			throws Exception {
		// A null or zero timestamp becomes the current time in milliseconds, so the saved row and
		// the notification carry the same time.
		if ((_event.getTimestamp() == null)
				|| (_event.getTimestamp().longValue() == 0))
			_event.setTimestamp(new Long(System.currentTimeMillis()));
		// 在事件通知线程启动前首先将事件保存进数据库
		TFlEventDAO.getInstance().save(_event, session);
		// As with alerts, run() executes on the calling thread while the factory lock is held.
		EventNotificatorThread ent = new EventNotificatorThread();
		ent.setEvent(_event);
		ent.run();
	}
}
