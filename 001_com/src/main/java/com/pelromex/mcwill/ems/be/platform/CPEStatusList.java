/*
 * Keeps a bounded registry of CPEStatus entries, with a Vector for order and a HashMap by eid for
 * lookup, all changes under one monitor. cpeNoti handles a report from a CPE. A known CPE has its
 * lost count reset, and if that count had reached 3 a clear fault event is sent to
 * UTFaultProcessor. An unknown CPE is added while there is room.
 */
package com.pelromex.mcwill.ems.be.platform;

import com.pelromex.mcwill.ems.be.faultman.UTFaultProcessor;
import com.pelromex.mcwill.ems.dbEntity.TFlUtperfevent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class CPEStatusList
{
    List cpes=new Vector();
    Map map=new HashMap();
    int size;
    
    public CPEStatusList(int size)
    {
    	this.size=size;
    }
    public synchronized boolean add(CPEStatus cs)
    {
    	// A full list rejects even an eid already present. Below the limit, a duplicate eid
    	// returns true but keeps the existing entry.
    	if (cpes.size()>=size) return false;
    	if (!map.containsKey(new Long(cs.eid)))
    	{
            map.put(new Long(cs.eid),cs);
            cpes.add(cs);
    	}
    	return true;
    }
    public synchronized void remove(long eid)
    {
    	Object ret=map.remove(new Long(eid));
    	if (ret!=null)
    	{
    	    cpes.remove(ret);
    	}
    }
    public synchronized void cpeNoti(long eid,long neid)
    {
    	CPEStatus s=(CPEStatus)map.get(new Long(eid));
    	if (s!=null)
    	{
    		int oldcount=s.clearLost();
    		// Example: a count of 3 or more sends a clear event, while a count of 2 is just reset.
    		if (oldcount>=3)
    		{
    		    TFlUtperfevent t=new TFlUtperfevent();
    		    t.setContent("fault clear");
    		    t.setEid(new Long(eid));
    		    t.setNeId(new Long(neid));
    		    t.setTime(new Long(0));
    		    t.setTimestamp(new Long(System.currentTimeMillis()));
    		    t.setFaultType(new Integer(1));//CLEAR
    		    t.setSeverity(new Integer(5));//clear
    		    t.setStatus(new Integer(3));//state is clear
                t.setTableId(null);
		        UTFaultProcessor fp=UTFaultProcessor.getInstance();
		        fp.handleMsg(t);
    		}
    	}
    	else
    	{
    		// add is synchronized on this same object, and Java locks are re-entrant, so calling
    		// it while holding the lock is allowed.
    		if (cpes.size()<size)
    		{
    		    s=new CPEStatus(eid);
    			add(s);
    		}
    	}
    	// 列表已满时不记录新的CPE
    	if (s!=null)
    	{
    	    s.setNeid(neid);
    	}
    }
    public List getCpeStatus()
    {
        List ret=new ArrayList();
        // Copies into a new list so callers can iterate without the lock; the CPEStatus objects
        // themselves are shared.
        ret.addAll(cpes);
        return ret;
    }
}
