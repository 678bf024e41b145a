/*
 * Tracks which BTSs have answered a broadcast. addReqBtsid registers each BTS id with state 0,
 * notiResponse sets it to 1, and getNotResponseBtsId returns a new list of the ids still at 0. All
 * three share the object's monitor, so a response cannot be lost during a scan.
 */
package com.pelromex.mcwill.ems.be.platform;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * @see com.pelromex.mcwill.ems.be.platform.Transaction
 */

public class BroadcastTrans extends Transaction {
	
	/**
	 * Maps a Long BTS id to an Integer state. notiResponse on an id that was never registered adds
	 * it as already answered, so it never shows as missing.
	 */
	Hashtable ht=new Hashtable();
		
	private static final int RESPONSE_OK = 1;
	private static final int RESPONSE_NOT_OK = 0;

	public static final int UT_SERVICE_DESCRIPTOR_TRANS=0;
	public static final int UT_TOS_TRANS=1;
	
    private int mTransType;

	public synchronized void addReqBtsid(long bsid){
		ht.put(new Long(bsid),new Integer(0));
	}

	public synchronized void notiResponse(long bsid){
		ht.put(new Long(bsid),new Integer(RESPONSE_OK));
	}

	public synchronized List getNotResponseBtsId(){
		Vector vcResponse=new Vector();
		for(Iterator iter = ht.entrySet().iterator(); iter.hasNext();){
			Map.Entry type = (Map.Entry)iter.next();
			int state = ((Integer)type.getValue()).intValue();
			if(state == RESPONSE_NOT_OK)
				vcResponse.add( (Long)type.getKey() );
		}
		return vcResponse;
	}
	
	/**
	 * @return Returns the mTransType.
	 */
	public int getTransType() {
	    return mTransType;
	}
	/**
	 * @param transType The mTransType to set.
	 */
	public void setTransType(int transType) {
	    this.mTransType = transType;
	}
}
