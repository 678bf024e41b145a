/*
 * Deletes ACL rows from the "aclList" session list built by GetACLConfigAction, matching each
 * submitted key against a row's display index, then renumbers the remaining rows from zero.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.ACLforDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 删除ACL单条配置。
 *
 */
public class DeleteACLItemAction extends AbstractAction {

	private static final long serialVersionUID = 3679949378632924610L;
	
	private String[] keys;
	
	public String execute() throws Exception {
		try {
			List aclList = (List)ActionContext.getContext().getSession().get( "aclList" );
			// Renumbering waits until every key has been matched, so keys refer to the original
			// indices: keys {"1","3"} on rows 0-3 remove rows 1 and 3, and rows 0 and 2 become 0
			// and 1.
			for( int i=0; i<keys.length; i++ ) {
				// key即为列表项的index
				int deleteKey = Integer.parseInt( keys[i] );
				for( int j=0; j<aclList.size(); j++ ) {
					ACLforDisplay item = (ACLforDisplay)aclList.get( j );
					if( deleteKey==item.getIndex() ) {
						aclList.remove( item );
						break;
					}
				}
			}
			
			// 重新设置index
			for( int i=0; i<aclList.size(); i++ ) {
				ACLforDisplay item = (ACLforDisplay)aclList.get( i );
				item.setIndex( i );
			}
			return "success";
		}
		catch( Exception e ) {
			return manageException( e );
		}
	}
	
	public String[] getKeys() {
		return keys;
	}

	public void setKeys(String[] keys) {
		this.keys = keys;
	}
}
