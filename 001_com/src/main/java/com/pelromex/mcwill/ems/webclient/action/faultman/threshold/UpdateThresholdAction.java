/*
 * execute returns null without doing any work; threshold updates go through AddThresholdAction
 * with flag 1.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman.threshold;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

/**
 * <p>
 * </p>
 * 更新一条门限配置信息
 * <p>
 * </p>
 * 
 */
public class UpdateThresholdAction extends AbstractAction {

	@Override
	public String execute() throws Exception {
		return null;
	}

}
