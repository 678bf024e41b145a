/*
 * Removes UT service descriptors whose id equals a submitted key from the "utServices" session
 * list; the list holds TConfUtservicedescriptor objects directly and carries no display index to
 * renumber.
 */
package com.pelromex.mcwill.ems.webclient.action.configman.bts;

import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;
import com.opensymphony.xwork.ActionContext;

import java.util.List;

/**
 * 删除UT业务配置。
 *
 */
public class DeleteUTServiceAction extends AbstractAction {

	
	private String[] keys;
	
	public String execute() throws Exception {
		try {
			List utServiceList = (List)ActionContext.getContext().getSession().get("utServices");
			for( int i=0; i<keys.length; i++ ) {
				// key即为业务描述的id
				int deleteKey = Integer.parseInt( keys[i] );
				for( int j=0; j<utServiceList.size(); j++ ) 
				{
					TConfUtservicedescriptor item = (TConfUtservicedescriptor)utServiceList.get( j );
					// getId() is compared through intValue(), and the break ends the scan at the
					// first match, so each key removes at most one descriptor.
					if( deleteKey== item.getId().intValue() ) {
						utServiceList.remove( item );
						break;
					}
				}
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
