/*
 * Removes the inherited condition row at the position given as text, so index "0" removes the
 * first row. A null index returns INPUT. A non-numeric or out-of-range index, or a null list,
 * throws an exception that manageException handles.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.direstatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;

public class DireStaticDelAction extends ConditionAction {
	String index; // 删除行索引

	@Override
	@SuppressWarnings("deprecation")
	public String execute() throws Exception {
		try {
			if (index == null) {
				return INPUT;
			}
			int idx = new Integer(index).intValue();
			conditions.remove(idx);
		} catch (Exception e) {
			return manageException(e);
		}
		return SUCCESS;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}
}
