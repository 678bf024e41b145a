/*
 * Dispatches one alert to all notifiers. If the alert has an id it is first queued, then each
 * class named in the factory's necessary alert notificator list is created and sent the alert.
 * After that the alert is matched against every notification policy, and a per-user notice goes
 * out through the notifier class each matching policy names. setAlert must be called before
 * running; with no alert, run returns at once. Class names are loaded by reflection, so each must
 * name an AlertNotificator subclass with a public no-argument constructor.
 */
package com.pelromex.mcwill.ems.be.faultman.notificator;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.faultman.FaultQueue;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.TFlNotificationPolicy;
import com.pelromex.mcwill.ems.dbEntity.TFlNotificationUser;
import com.pelromex.mcwill.ems.dbEntity.dao.TFlNotificationUserDAO;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

import java.util.ArrayList;
import java.util.List;

public class AlertNotificatorThread implements IThreadPoolRunnable
{

	TFlAlert alert = null;


	public void run() {

		if (alert == null)
		{
			return;
		}
		// Alerts without an id are still notified but never added to FaultQueue.
		if(alert.getId()!=null)
		{
			FaultQueue.getInstance().addToQueue(alert);
		}
			
		for (int i = 0; i < FaultNotificatorFactory.getInstance()
				.getNecessaryAlertNotificator().size(); i++)
		{
			// Each notifier has its own try, so one bad class name or failing notice does not stop
			// the rest.
			try
			{
				AlertNotificator notificator = (AlertNotificator) Class.forName(
						(String) FaultNotificatorFactory.getInstance()
								.getNecessaryAlertNotificator().get(i)).newInstance();
				notificator.setAlert(alert);
				notificator.notice();
			}
			catch (Exception e)
			{
				FaultProcessorFactory.logger.info(e);
			}
		}

		// Unlike the loop above, one failure here, such as a bad class name or DAO error, aborts
		// all remaining policies and users.
		try
		{
			ArrayList userNotificatorList = new ArrayList();
			for (int j = 0; j < FaultNotificatorFactory.getInstance().getPolicyList().size(); j++)
			{
				TFlNotificationPolicy policy = (TFlNotificationPolicy) FaultNotificatorFactory
						.getInstance().getPolicyList().get(j);
				// goin ends true only if at least one policy field is set and every set field
				// matches, so a policy with all criteria null matches nothing; alarm code X with
				// severity 2 matches an alert of code X and severity 2 but not severity 3.
				boolean goin = false;
				if (policy.getAlarmCode() != null)
				{
					if (alert.getFaultCode() == null
							|| alert.getFaultCode().equals(policy.getAlarmCode()) == false)
						continue;
					else
						goin = true;
				}
				if (policy.getContent() != null)
				{
					// Content is a substring test, while the other criteria need exact equality.
					if (alert.getContent() == null
							|| alert.getContent().indexOf(policy.getContent()) < 0)
						continue;
					else
						goin = true;
				}
				if (policy.getFaultType() != null)
				{
					if (alert.getFaultType() == null
							|| alert.getFaultType().equals(policy.getFaultType()) == false)
						continue;
					else
						goin = true;
				}
				if (policy.getNeId() != null)
				{
					if (alert.getNeId() == null
							|| alert.getNeId().equals(policy.getNeId()) == false)
						continue;
					else
						goin = true;
				}
				if (policy.getSeverity() != null)
				{
					if (alert.getSeverity() == null
							|| alert.getSeverity().longValue() != policy.getSeverity().longValue())
						continue;
					else
						goin = true;
				}
				if (goin)
				{
					String noticifator = policy.getNotificator();
					List tempUserList = TFlNotificationUserDAO.getInstance().find(
							"from TFlNotificationUser s where s.PolicyId=" + policy.getId());
					if (tempUserList != null)
					{
						for (int i = 0; i < tempUserList.size(); i++)
						{
							NotificatorUser noticifatorUsr = new NotificatorUser();
							noticifatorUsr.setNotificator(noticifator);
							noticifatorUsr
									.setUserId(((TFlNotificationUser) tempUserList.get(i)).getUserId());
							
							// Equality is decided by NotificatorUser.equals; when it compares
							// notifier and user, a user reached by several policies through the
							// same notifier is notified once.
							if(!userNotificatorList.contains(noticifatorUsr)){
								userNotificatorList.add(noticifatorUsr);
							}
						}
					}
				}
			}
			// Notices go out only after all policies are matched, in the order users were first
			// collected.
			for (int i = 0; i < userNotificatorList.size(); i++)
			{
				NotificatorUser noticifatorUser = (NotificatorUser) userNotificatorList.get(i);
				AlertNotificator notificator =(AlertNotificator)Class.forName(noticifatorUser.getNotificator()).newInstance() ;
				notificator.setAlert(alert);
				notificator.setUserId(noticifatorUser.getUserId());
				notificator.notice();
			}
		}
		catch (Exception e)
		{
			FaultProcessorFactory.logger.info(e);
		}
	}




	public TFlAlert getAlert() {
		return alert;
	}

	public void setAlert(TFlAlert alert) {
		this.alert = alert;
	}

	public void runIt(Object[] initData) {
		run();
	}

	public Object[] getInitData() {
		return null;
	}
}
