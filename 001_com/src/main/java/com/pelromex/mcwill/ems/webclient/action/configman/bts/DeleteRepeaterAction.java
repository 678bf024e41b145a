/*
 * Removes repeater rows from the "repeaters" session list by display index, then rewrites every
 * remaining index to its list position.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.RepeaterDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 删除转发器配置。
 *
 */
public class DeleteRepeaterAction extends AbstractAction {

	private static final long serialVersionUID = 5626692705161726569L;
	
	private String[] keys;
	
	public String execute() throws Exception {
		try {
			List repeaterList = (List)ActionContext.getContext().getSession().get( "repeaters" );
			for( int i=0; i<keys.length; i++ ) {
				// key即为列表项的index
				int deleteKey = Integer.parseInt( keys[i] );
				// The break stops the scan at the first match, so one key removes at most one row.
				for( int j=0; j<repeaterList.size(); j++ ) {
					RepeaterDisplay item = (RepeaterDisplay)repeaterList.get( j );
					if( deleteKey==item.getIndex() ) {
						repeaterList.remove( item );
						break;
					}
				}
			}
			
			// 重新设置index
			for( int i=0; i<repeaterList.size(); i++ ) {
				// Without this pass, later deletes or lookups by index would hit gaps: removing
				// index 0 from three rows would leave the others at 1 and 2 instead of 0 and 1.
				RepeaterDisplay item = (RepeaterDisplay)repeaterList.get( i );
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
