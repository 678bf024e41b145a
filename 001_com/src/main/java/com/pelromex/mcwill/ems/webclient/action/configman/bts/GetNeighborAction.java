/*
 * Picks one row from the "neighbors" session list, which GetNeighbourListConfigAction stores, and
 * turns it into a key for the element it refers to. execute scans for the row whose index equals
 * key. It then sets neKey to "rpt" plus the repeater EID for a repeater row, or to "ele" plus the
 * BTS id otherwise.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.NeighborforDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class GetNeighborAction extends AbstractAction {

	private static final long serialVersionUID = -3641700135614348174L;

	private int key;

	private NeighborforDisplay neighbor;

	private String neKey;

	public GetNeighborAction() {
	}

	@Override
	public String execute() throws Exception {
		try {

			List list = (List) ActionContext.getContext().getSession().get(
					"neighbors");

			// Linear scan that stops on the first match. With no match, neighbor ends as the last
			// row. An empty or missing list makes the next lines throw, which manageException
			// handles.
			for (int i = 0; i < list.size(); i++) {
				neighbor = (NeighborforDisplay) list.get(i);
				if (neighbor.getIndex() == key)
					break;
			}

			// repeater neighbours are displayed as "bts->rpt"
			if (neighbor.getDisplayIDString().indexOf("->") != -1) {
				// A repeater EID of 12 gives "rpt12"; a BTS id of 7 in the else branch gives
				// "ele7".
				neKey = "rpt" + neighbor.getRptEID();
				return "success";
			} else {
				neKey = "ele" + neighbor.getBtsID().toString();
				return "success";
			}

		} catch (Exception e) {
			return manageException(e);
		}
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public NeighborforDisplay getNeighbor() {
		return neighbor;
	}

	public void setNeighbor(NeighborforDisplay neighbor) {
		this.neighbor = neighbor;
	}

	public String getNeKey() {
		return neKey;
	}

	public void setNeKey(String neKey) {
		this.neKey = neKey;
	}

}
