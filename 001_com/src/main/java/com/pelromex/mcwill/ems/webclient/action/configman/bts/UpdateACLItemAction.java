/*
 * Handles an edit of one ACL row held in the session list "aclList": the submitted item is
 * checked, then swapped in at its own index. Port values above 65535, or any message keys returned
 * by AddACLItemAction.isACLValid, send the form back as INPUT with field errors. Any exception
 * goes to manageException.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractActionSupport;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.ACLforDisplay;
import com.pelromex.mcwill.ems.webclient.util.WebClientUtil;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

public class UpdateACLItemAction extends AbstractActionSupport{

	private static final long serialVersionUID = 7815048992051445825L;
	private ACLforDisplay aclItem;

	@Override
	public String execute() throws Exception {

		try {
			// Only the upper bound is checked here: 65535 passes, while 65536 is rejected before
			// the session list is read.
			if (aclItem.getSrcPort() > 65535) {
				this.addFieldError(WebClientUtil.getProperty("confframe",
						"acl_sourcePort"), "checkmessage/acl_srcIPport");
				return INPUT;
			}
			if (aclItem.getDestPort() > 65535) {
				this.addFieldError(WebClientUtil.getProperty("confframe",
						"acl_destPort"), "checkmessage/acl_destIPport");
				return INPUT;
			}

			// Verify if the exist ACL item is valid.
			List aclList = (List) ActionContext.getContext().getSession().get(
					"aclList");
			List errorMsgList = AddACLItemAction.isACLValid(aclItem, aclList);
			if (errorMsgList != null && errorMsgList.isEmpty() == false) {
				for (int i = 0; i < errorMsgList.size(); i++) {
					String errorMsgKey = (String) errorMsgList.get(i);
					this.addFieldError(WebClientUtil.getProperty("confframe",
							"acl_info_title"), errorMsgKey);
				}
				return INPUT;
			}

			// Update the exist ACL item
			for (int i = 0; i < aclList.size(); i++) {
				ACLforDisplay tempACLItem = (ACLforDisplay) aclList.get(i);
				// The old row is found by its index value, not by its position in the list.
				if (this.aclItem.getIndex() == tempACLItem.getIndex()) {
					aclList.remove(tempACLItem);
					break;
				}
			}
			// The old row is removed first, so the list ends the same size, and the index must lie
			// between 0 and the shortened size; e.g. with rows 0, 1 and 2, an edit of row 1 leaves
			// size 2 after removal and the item goes back to position 1.
			aclList.add(aclItem.getIndex(), aclItem);

			return SUCCESS;
		} catch (Exception e) {
			return this.manageException(e);
		}
	}

	public ACLforDisplay getAclItem() {
		return aclItem;
	}

	public void setAclItem(ACLforDisplay aclItem) {
		this.aclItem = aclItem;
	}
}
