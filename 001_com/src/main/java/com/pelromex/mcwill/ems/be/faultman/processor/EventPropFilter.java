/*
 * Checks an event against each filter policy from PolicyDataModel. A policy applies when every
 * field it sets (alarm code, content substring, NE id) matches the event. The first policy that
 * applies stores the event and returns true.
 */
package com.pelromex.mcwill.ems.be.faultman.processor;

import com.pelromex.mcwill.ems.be.faultman.FaultProcessorFactory;
import com.pelromex.mcwill.ems.be.faultman.PolicyDataModel;
import com.pelromex.mcwill.ems.dbEntity.TFlEvent;
import com.pelromex.mcwill.ems.dbEntity.TFlFilterPolicy;

public class EventPropFilter extends FaultProcessor {
	public EventPropFilter() {
	}

	public boolean proccess(TFlEvent e) {
		try {
			// The list size is read again on every pass through the loop.
			for (int j = 0; j < PolicyDataModel.getInstance()
					.getFilterPolicyList().size(); j++) {
				int alarmCodeCheck = 0;
				int neIdCheck = 0;
				int contentCheck = 0;
				int alarmCodeMatch = 0;
				int contentMatch = 0;
				int neIdMatch = 0;
				TFlFilterPolicy f = (TFlFilterPolicy) PolicyDataModel
						.getInstance().getFilterPolicyList().get(j);

				/** ******** 事件属性过滤 ************** */
				if (f.getAlarmCode() != null) {
					alarmCodeCheck = 1;
					if ((e.getFaultCode() != null)
							&& (e.getFaultCode().equals(f.getAlarmCode()))) {
						alarmCodeMatch = 1;
					}
				}
				if (f.getContent() != null) {
					contentCheck = 1;
					if ((e.getContent() != null)
							&& (e.getContent().indexOf(f.getContent()) >= 0)) {
						contentMatch = 1;
					}
				}
				if (f.getNeId() != null) {
					neIdCheck = 1;
					if ((e.getNeId() != null)
							&& (e.getNeId().equals(f.getNeId()))) {
						neIdMatch = 1;
					}
				}
				// A policy that sets no fields never applies, and each field it sets needs its
				// match flag equal to its check flag. Example: a policy with alarm code 5 and
				// content "link" applies to an event with code 5 and content "link down"; for code
				// 6, alarmCodeMatch 0 differs from check 1, so the next policy is tried.
				if (((alarmCodeCheck == 0) && (contentCheck == 0) && (neIdCheck == 0))
						|| (alarmCodeMatch != alarmCodeCheck) || (contentMatch != contentCheck)
						|| (neIdMatch != neIdCheck))
					continue;
				setEvent(e);
				return true;
			}
		} catch (Exception ex) {
			// An exception anywhere in the scan is logged and the method returns false.
			FaultProcessorFactory.logger.info(ex);
		}
		return false;
	}
}
