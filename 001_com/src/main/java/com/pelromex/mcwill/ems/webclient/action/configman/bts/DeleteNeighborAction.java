package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.pelromex.mcwill.ems.webclient.action.configman.bts.dataitem.NeighborforDisplay;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 删除Neighbor总表的一行。
 *
 */
public class DeleteNeighborAction extends AbstractAction {

	private static final long serialVersionUID = -4638937913063406700L;
	
	private String[] keys;
	
	public String execute() throws Exception {
		try {
			List list = (List)ActionContext.getContext().getSession().get("neighbors");
			// Keys are indexes from before this request, because renumbering waits until every key
			// has been handled.
			for( int i=0; i<keys.length; i++ ) {
				// key即为列表项的index
				int deleteKey = Integer.parseInt( keys[i] );
				for( int j=0; j<list.size(); j++ ) {
					NeighborforDisplay item = (NeighborforDisplay)list.get( j );
					if( deleteKey==item.getIndex() ) {
						// 不含"->"的项，连同所有以其ID开头的相关项一并删除
						String entityIDString=item.getDisplayIDString();
						// A plain ID with no "->" removes itself and every entry whose display ID
						// starts with that same string followed by "->".
						if( entityIDString.indexOf("->")==-1 ) {
							for( int k=0; k<list.size(); k++ ) {
								NeighborforDisplay item2 = (NeighborforDisplay)list.get( k );
								// The test also matches the item itself, so it is removed
								// in this loop too.
								if( item2.getDisplayIDString().equals(entityIDString)
										|| item2.getDisplayIDString().startsWith(entityIDString+"->") ) {
									list.remove( item2 );
									// Stepping k back keeps the scan on the element that moved
									// into the removed slot; without it, adjacent matches would be
									// skipped.
									k--;
								}
							}
						}
						else {
							list.remove( item );
						}
						// After a match the list has changed, so the scan for this key ends here.
						break;
					}
				}
			}
			
			// 重新设置index
			for( int i=0; i<list.size(); i++ ) {
				NeighborforDisplay item = (NeighborforDisplay)list.get( i );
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
