/*
 * Callback for a group's on/off flag or location interval changing.
 */
package com.ixsarex.location.server.gather;

public interface IntervalListener {
	
	public void onOffFlagChanged(int groupno,boolean onoff);
	
	public void intervalChanged(int groupno,int interval);
	
	
	
}
