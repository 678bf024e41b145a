/*
 * Keeps filter conditions trimmed and lower-cased, and matches a lookup after the same
 * normalising, so spacing and case never affect a match.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.script;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录过滤条件
 */

public class ScriptFilter {

	private List conditions = new ArrayList();

	/** 过滤 */
	public boolean filter(String condition) {
		return conditions.contains(condition.trim().toLowerCase());
	}

	/** 添加过滤条件 */
	public void addConditions(String condition) {
		conditions.add(condition.trim().toLowerCase());
	}

	/** 删除过滤条件 */
	public void removeCondition(String condition) {
		// List.remove drops only the first equal entry, so a condition added twice still matches
		// after one removal.
		conditions.remove(condition.trim().toLowerCase());
	}
}
