/*
 * Collects the failure items of one configuration sync; a fresh result has none, so isSuccessful()
 * reports true.
 */
package com.ixsarex.emsclientapi.bts;

import java.util.ArrayList;
import java.util.List;

public class SyncConfigureResult {
	
	/**
	 * list of fail reason item
	 */
	private List<SyncConfigFailReasonItem> items = new ArrayList<SyncConfigFailReasonItem>();
	
	public boolean isSuccessful(){
		return items.size() == 0;
	}

	public List<SyncConfigFailReasonItem> getItems() {
		return items;
	}
	
		
}
