/*
 * Removes VLAN group rows from the "vLanGroups" session list by display index and then renumbers
 * the remaining rows from zero.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.VLanGroupDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 删除VLAN组配置。
 *
 */
public class DeleteVLanGroupAction extends AbstractAction {

	private static final long serialVersionUID = -7871270348943778985L;
	
	private String[] keys;
	
	public String execute() throws Exception {
		try {
			List vLanGroupList = (List)ActionContext.getContext().getSession().get( "vLanGroups" );
			// Each key scans from the start of the list because earlier removals shift positions;
			// until the renumbering below, only the stored index identifies a row.
			for( int i=0; i<keys.length; i++ ) {
				// key即为列表项的index
				int deleteKey = Integer.parseInt( keys[i] );
				for( int j=0; j<vLanGroupList.size(); j++ ) {
					VLanGroupDisplay item = (VLanGroupDisplay)vLanGroupList.get( j );
					if( deleteKey==item.getIndex() ) {
						vLanGroupList.remove( item );
						break;
					}
				}
			}
			
			// 重新设置index
			for( int i=0; i<vLanGroupList.size(); i++ ) {
				VLanGroupDisplay item = (VLanGroupDisplay)vLanGroupList.get( i );
				item.setIndex( i );
			}
			return "success";
		}
		catch( Exception e ) {
			// A missing session list, null keys or a non-numeric key all end here as exceptions.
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
