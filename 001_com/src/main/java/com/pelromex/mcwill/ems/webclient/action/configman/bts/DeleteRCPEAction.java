/*
 * Removes RCPE rows from the "RCPEs" session list by display index and renumbers the rows that
 * remain so each index matches its list position again.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RCPEDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 删除RCPE列表中的一个RCPE。
 *
 */
public class DeleteRCPEAction extends AbstractAction {

	private static final long serialVersionUID = -4584932466170246159L;
	
	private String[] keys;
	
	public String execute() throws Exception {
		try {
			List rcpeList = (List)ActionContext.getContext().getSession().get( "RCPEs" );
			// A key with no matching index, or a repeat of a key already removed, finds nothing
			// and is skipped; a non-numeric key throws NumberFormatException, which goes to
			// manageException.
			for( int i=0; i<keys.length; i++ ) {
				// key即为列表项的index
				int deleteKey = Integer.parseInt( keys[i] );
				for( int j=0; j<rcpeList.size(); j++ ) {
					RCPEDisplay item = (RCPEDisplay)rcpeList.get( j );
					if( deleteKey==item.getIndex() ) {
						rcpeList.remove( item );
						break;
					}
				}
			}
			
			// 重新设置index
			for( int i=0; i<rcpeList.size(); i++ ) {
				RCPEDisplay item = (RCPEDisplay)rcpeList.get( i );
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
