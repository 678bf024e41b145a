/*
 * Empties the inherited conditions list in place when it exists; a null list is left null, and
 * SUCCESS is returned either way.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.direstatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;

public class DireStaticClearAction extends ConditionAction {
	@Override
	public String execute() throws Exception {
		try {
			if (conditions != null) {
				conditions.clear();
			}
		} catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}
}
