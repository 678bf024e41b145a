/*
 * Replaces one row of the session neighbor list "neighbors" with the element or repeater chosen in
 * the form. neKey carries a three-letter type, "ele" or "rpt", followed by the chosen ID. After
 * the key is checked against neID and against the other rows, the chosen object is fetched through
 * MBeanAdaptor with the session ID, the submitted neighbor is filled from it, and it is put back
 * at its own index. Repeater rows are those whose display ID contains "->"; changing an element
 * row drops its repeater rows, and choosing a repeater may add its parent BTS as a row.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.dbEntity.TConfRpt;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.NeighborforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class UpdateNeighborAction extends AbstractActionSupport{

	private static final long serialVersionUID = -7359171031266547654L;
	private NeighborforDisplay neighbor;
	/**
	 * Holds the type prefix followed by the ID of the chosen neighbor.
	 */
	private String neKey;
	private String neID;

	@Override
	public String execute() throws Exception {

		try {
			// verify the neighbor selected is valid.
			if (neKey == null || neKey.length() <= 3) {
				this.addFieldError(WebClientUtil.getProperty("selectNeighbor"),
						"webclient/noNeighborError");
				return INPUT;
			}

			// For example, "ele105" gives type "ele" and ID "105".
			String neType = neKey.substring(0, 3);
			if (neType.equals("ele") == false && neType.equals("rpt") == false) {
				this.addFieldError(WebClientUtil.getProperty("selectNeighbor"),
						"webclient/selectNeighborError");
				return INPUT;
			}

			String neidStr = neKey.substring(3, neKey.length());
			// Choosing the ID equal to neID is rejected, since a neighbor cannot be the element
			// itself.
			if (neID.equals(neidStr)) {
				this.addFieldError(WebClientUtil.getProperty("selectNeighbor"),
						"confframe/nl_ownneighbor");
				return INPUT;
			}
			// Verify if the exist Neighbor is valid.
			List neighborList = (List) ActionContext.getContext().getSession()
					.get("neighbors");
			for (int i = 0; i < neighborList.size(); i++) {
				NeighborforDisplay tempNE = (NeighborforDisplay) neighborList
						.get(i);
				// An element may not already appear in another row, and a row that now shows a
				// repeater cannot become an element; the repeater branch below applies the mirror
				// rules, with duplicates found by repeater EID. An ID that does not parse as a
				// long throws and is handled by manageException.
				if (neType.equals("ele")) {
					if (neighbor.getIndex() != tempNE.getIndex()
							&& tempNE.getBtsID().longValue() == Long
									.parseLong(neidStr)) {
						this.addFieldError(WebClientUtil
								.getProperty("selectNeighbor"),
								"confframe/nl_hasexist");
						return INPUT;
					} else if (neighbor.getIndex() == tempNE.getIndex()
							&& tempNE.getDisplayIDString().indexOf("->") != -1) {
						this.addFieldError(WebClientUtil
								.getProperty("selectNeighbor"),
								"webclient/selectNeighborError");
						return INPUT;
					}
				} else if (neType.equals("rpt")) {
					if (neighbor.getIndex() != tempNE.getIndex()
							&& tempNE.getRptEID() == Long.parseLong(neidStr)) {
						this.addFieldError(WebClientUtil
								.getProperty("selectNE"),
								"confframe/nl_hasexist");
						return INPUT;
					} else if (neighbor.getIndex() == tempNE.getIndex()
							&& tempNE.getDisplayIDString().indexOf("->") == -1) {
						this.addFieldError(WebClientUtil
								.getProperty("selectNeighbor"),
								"webclient/selectNeighborError");
						return INPUT;
					}
				}
			}

			// Update the exist Neighbor
			if (neType.equals("ele")) { // if neighbor is Element
				// oldNEID stays null when no row has this index, and then no child rows are
				// removed.
				String oldNEID = null;
				for (int i = 0; i < neighborList.size(); i++) {
					NeighborforDisplay tempNE = (NeighborforDisplay) neighborList.get(i);
					if (neighbor.getIndex() == tempNE.getIndex()) {
						oldNEID = tempNE.getDisplayIDString();
						break;
					}
				}
				//Get neighbor information
				GetResource resource = new GetResource();
				// The element is looked up by the chosen ID together with the session ID, and its
				// BTS ID and display value fill the submitted row.
				BTS neNeighbor = (BTS) MBeanAdaptor.getMBeanAdaptor()
				.invokeSecurity(resource, "getNetElement",
						new Object[] { new Long(neidStr), getSessionID() },
						new String[] { "java.lang.Long", "java.lang.String" });
				neighbor.setBtsID(new Long(neidStr));
				neighbor.setBtsBtsID(neNeighbor.getBtsId());
				neighbor.setDisplayName(neNeighbor.getDisplayValue());

				// Delete the old child list for this Neighbor 
				if (oldNEID != null && oldNEID.equals(neidStr) == false) {
					for (int i = 0; i < neighborList.size(); i++) {
						NeighborforDisplay tempNE = (NeighborforDisplay) neighborList.get(i);
						// Child rows are matched by prefix: changing a row shown as "105" to
						// another element removes every row whose display ID starts with "105->".
						if (tempNE.getDisplayIDString().startsWith(oldNEID + "->")) {
							neighborList.remove(tempNE);
							// Stepping back keeps the row that slides into position i from being
							// skipped.
							i--;
						}
					}
				}
			} else if (neType.equals("rpt")) { //if neighbor is repeater
				// Get the repeater information
				GetResource resource = new GetResource();
				TConfRpt repeater = (TConfRpt) MBeanAdaptor.getMBeanAdaptor()
				.invokeSecurity(resource, "getRptByEid",
						new Object[] { new Long(neidStr), getSessionID() },
						new String[] { "java.lang.Long", "java.lang.String" });
				BTS neParent = (BTS) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(
						resource,"getNetElement",
						new Object[] { repeater.getParentID(), getSessionID() },
						new String[] { "java.lang.Long", "java.lang.String" });
	
				// Append the repeater's parent to the list
				boolean hasInclude = false;
				for (int i = 0; i < neighborList.size(); i++) {
					NeighborforDisplay tempNE = (NeighborforDisplay) neighborList.get(i);
					// The parent is matched by BTS ID. If no row has it, a parent row is appended
					// at the end, with the current list size as its index.
					if (tempNE.getBtsID().equals(neParent.getId())) {
						hasInclude = true;
						break;
					}
				}
				if (hasInclude == false) {
					NeighborforDisplay neighborItem = new NeighborforDisplay();
					neighborItem.setIndex(neighborList.size());
					neighborItem.setBtsID(neParent.getId());
					neighborItem.setBtsBtsID(neParent.getBtsId());
					neighborItem.setDisplayName(neParent.getDisplayValue());
					neighborList.add(neighborItem);
				}
	
				// Append the new repeater under the selected parent.
				neighbor.setBtsID(repeater.getParentID());
				neighbor.setBtsBtsID(neParent.getBtsId());
				neighbor.setDisplayName(repeater.getDisplayValue());
				neighbor.setRptEID(repeater.getEid());
			}

			// Replace the exist neighbor at the same index
			for (int i = 0; i < neighborList.size(); i++) {
				NeighborforDisplay tempNE = (NeighborforDisplay) neighborList
						.get(i);
				if (neighbor.getIndex() == tempNE.getIndex()) {
					neighborList.remove(tempNE);
					break;
				}
			}
			// The insert uses the index held by the submitted neighbor, which must still be
			// between 0 and the list size at this point.
			neighborList.add(neighbor.getIndex(), neighbor);
			// Removed child rows leave gaps, so the indexes are set again to the positions.
			for (int i = 0; i < neighborList.size(); i++) {
				((NeighborforDisplay) neighborList.get(i)).setIndex(i);
			}
			return SUCCESS;
		} catch (Exception e) {
			return this.manageException(e);
		}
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

	public String getNeID() {
		return neID;
	}

	public void setNeID(String neID) {
		this.neID = neID;
	}

}
