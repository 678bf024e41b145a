/*
 * Callback that receives the number of a user group whose settings changed; Scheduler implements
 * it.
 */
package com.ixsarex.location.server.gather;

public interface GroupChangeListener {

	public void notifyGroupChanged(int groupno);
	
	
}
