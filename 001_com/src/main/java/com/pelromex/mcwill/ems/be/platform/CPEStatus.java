/*
 * Counts consecutive lost reports for one CPE: assignLost increments and returns the new count,
 * and clearLost resets it to 0 and returns the previous count, both under the object's lock.
 */
package com.pelromex.mcwill.ems.be.platform;

public class CPEStatus
{
	long eid;
	int lostcount=0;
	long neid;

	public CPEStatus(long eid)
	{
		this.eid=eid;
	}
	public long getEid()
	{
		return eid;
	}
	public void setEid(long eid)
	{
		this.eid=eid;
	}
	public int getLostcount()
	{
		return lostcount;
	}
	public synchronized int assignLost()
	{
		lostcount++;
		return lostcount;
	}
	public synchronized int clearLost()
	{
		int l=lostcount;
		lostcount=0;
		return l;
	}
	public long getNeid()
	{
		return neid;
	}
	public void setNeid(long neid)
	{
		this.neid = neid;
	}
}
