package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRCPE;

import java.util.ArrayList;
import java.util.List;

/**
 * RCPE configuration of one BTS; its UID rows (TConfRCPEItem) are kept in Items, not mapped:
 * UIDType 1 marks the extended ones.
 */
public class TConfRCPE extends BaseTConfRCPE {

	/**
	 * The base class does not map this list, so callers fill it. setItems replaces the list itself
	 * and does not copy it.
	 */
	public List<TConfRCPEItem> items = new ArrayList<TConfRCPEItem>();

	private int cfgFlag;

	public TConfRCPE() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfRCPE(Long id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfRCPE(Long id, Integer workMode, Integer configstatus) {
		super(id, workMode, configstatus);
	}

	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		this.items = items;
	}

	public void setCfgFlag(int cfgFlag) {
		this.cfgFlag = cfgFlag;
	}

	public List<TConfRCPEItem> getRcpeItems() {
		return itemsOfType(false);
	}

	public List<TConfRCPEItem> getRcpeExItems() {
		return itemsOfType(true);
	}

	private List<TConfRCPEItem> itemsOfType(boolean extended) {
		List<TConfRCPEItem> result = new ArrayList<TConfRCPEItem>();
		for (int i = 0; i < items.size(); i++) {
			TConfRCPEItem item = items.get(i);
			// A null UIDType counts as not extended, so such an item appears in getRcpeItems.
			boolean ex = item.getUIDType() != null && item.getUIDType().intValue() == 1;
			if (ex == extended)
				result.add(item);
		}
		return result;
	}
}
