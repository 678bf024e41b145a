/*
 * Deletes one threshold by calling deleteThreshold on a FaultPolicyConfig with the bound id and
 * the session id. Failures pass through manageException and return "error".
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.threshold;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

/**
 * <p>
 * </p>
 * 删除一条门限信息
 * 
 * <p>
 * </p>
 */
public class RemoveThresholdAction extends AbstractAction {

	private Long id;

	@Override
	public String execute() throws Exception {
		try {
			FaultPolicyConfig config = new FaultPolicyConfig();
			// The signature takes id.getClass(), so a null id throws before the remote call and
			// ends in "error".
			MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
					config,
					"deleteThreshold",
					new Object[] { id, getSessionID() },
					new String[] { id.getClass().getName(),
							String.class.getName() });

		} catch (Exception e) {
			super.manageException(e);
			return "error";
		}
		return "success";
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
