/*
 * Removes RESTRICT entries from the "RESTRICTs" session list, matching each key against the
 * entry's neId rather than against a display index.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RestrictDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 删除RESTRICT配置。
 *
 */
public class DeleteRestrictAction extends AbstractAction {

	private static final long serialVersionUID = 220828007499824417L;

	private String[] keys;

	public String execute() throws Exception {
		try {
			List restrictList = (List) ActionContext.getContext().getSession().get("RESTRICTs");
			for (int i = 0; i < keys.length; i++) {
				// key为RESTRICT的neID
				long deleteKey = Integer.parseInt(keys[i]);
				for (int j = 0; j < restrictList.size(); j++) {
					RestrictDisplay item = (RestrictDisplay) restrictList.get(j);
					if (deleteKey == item.getNeId().longValue()) {
						// Remaining entries keep their data unchanged, because matching here
						// depends on neId and not on list position.
						restrictList.remove(item);
						break;
					}
				}
			}

			for (int i = 0; i < restrictList.size(); i++) {
			}
			return "success";
		}
		catch (Exception e) {
			return manageException(e);
		}
	}

	public String[] getKeys() {
		return keys;
	}

	public void setKeys(String[] keys) {
		this.keys = keys;
	}
}
