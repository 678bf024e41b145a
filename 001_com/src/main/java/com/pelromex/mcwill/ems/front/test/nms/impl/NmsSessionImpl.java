/*
 * Implements a session servant that keeps a loss counter and a status code. Callers raise the
 * counter with addLossNum, each ping resets it to zero, and endSession marks the session closed.
 */
package com.pelromex.mcwill.ems.front.test.nms.impl;

import nmsSession.NmsSession_IPOA;

import session.Session_I;

public class NmsSessionImpl extends NmsSession_IPOA
{
	/**
	 * Counts losses since the last reset. addLossNum returns the value after incrementing, so its
	 * first call after a reset returns 1.
	 */
	private int losenum = 0;
    public NmsSessionImpl()
    {
        super();
    }

    private Session_I mAssociateSession;
    public void setAssociatedSession(Session_I session)
    {
        mAssociateSession = session;
    }
    
    public int addLossNum(){
    	losenum++;
    	return losenum;
    }
    
    public void clearLossNum(){
    	losenum=0;
    }
    
    public int getLossNum(){
    	return losenum;
    }
    
    /**
     * These are the values stored in mSessionStatus, but setSessionStatus accepts any int without
     * checking it against them.
     */
    public static final int 
    	STATUS_OPEN = 0,
    	STATUS_CLOSED = 1,
    	STATUS_TIMEOUT = 2;

    private int mSessionStatus = STATUS_OPEN;
	public void setSessionStatus(int iStatus)
	{
		mSessionStatus  = iStatus;
	}

	public int getSessionStatus()
	{
		return mSessionStatus;
	}

    public void eventLossOccurred(String sID,String sAlarmInfo)
    {
    	System.out.println("eventLossOccurred");
    }

	public void eventLossCleared(String sID)
    {
    }
	
	public void alarmLossOccurred(String sID,String sAlarmInfo)
	{
	}
	
	public Session_I associatedSession()
	{
		return mAssociateSession;
	}
	
	public void ping()
	{
		System.out.println("nms app:ping is called!");
		// After a ping, getLossNum reports 0 until addLossNum is called again.
		clearLossNum();
	}
	
	public void endSession()
	{
		// Only this method and setSessionStatus change the status.
		this.mSessionStatus = STATUS_CLOSED;
	}
}
