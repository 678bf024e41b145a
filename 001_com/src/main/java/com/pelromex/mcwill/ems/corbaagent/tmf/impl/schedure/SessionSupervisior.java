/*
 * Runs as a repeating timer task that walks the agent's table of EMS sessions and drops those
 * whose NMS peer has gone away. The table's keys are EmsSessionImpl servants and its values are
 * the client-facing EmsSession_I references. On each tick a session's loss count is raised, or,
 * once the count passes MAX_LOSS_NUM, the peer is probed. A session that ends up not open is
 * released and removed, while an open one gets a ping to its NMS session. The count is reset
 * through EmsSessionImpl.ping or clearLossNum.
 */
package com.pelromex.mcwill.ems.corbaagent.tmf.impl.schedure;

import com.pelromex.mcwill.ems.corbaagent.tmf.impl.EmsAgent;
import com.pelromex.mcwill.ems.corbaagent.tmf.impl.session.EmsSessionImpl;
import com.pelromex.mcwill.ems.front.platform.timer.RepeatTask;

import emsSession.EmsSession_I;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import nmsSession.NmsSession_I;

/**
 * 监视器
 * 
 */
public class SessionSupervisior
    extends RepeatTask
{
    /**
     * The count goes 0, 1, ..., 5 over five ticks without a reset, and only on the sixth tick,
     * when 5 > 4, is the peer probed.
     */
    public static final int MAX_LOSS_NUM = 4;

    public SessionSupervisior(final long interval,
        final String taskName)
    {
        super(interval, taskName);
    }

    @Override
    public void process()
    {
        Hashtable htEmsSession = EmsAgent.getInstance().getEmsModule().getHtEmsSession();
        Iterator iter = htEmsSession.entrySet().iterator();
       
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry)iter.next();
            EmsSessionImpl obj = (EmsSessionImpl) entry.getKey();
            if (obj.getLossNum() > MAX_LOSS_NUM)
            {
                // associatedSession is null both for a session built without a peer and for one
                // already closed or timed out; either way the session is marked timed out here.
                if (obj.associatedSession() == null)
                {
                    obj.setSessionStatus(EmsSessionImpl.STATUS_TIMEOUT);
                }
                else
                {
                    try
                    {
                        // _non_existent asks the ORB whether the remote NMS object is gone; if it
                        // still exists the count restarts at 0, so the next probe comes six ticks
                        // later.
                        if (((NmsSession_I)obj.associatedSession())._non_existent())
                        {
                            obj.setSessionStatus(EmsSessionImpl.STATUS_TIMEOUT);
                        }
                        else
                        {
                            obj.clearLossNum();
                        }
                    }
                    catch (Exception e)
                    {
                        // A probe that throws, for example because the peer cannot be reached,
                        // counts as a timeout.
                        obj.setSessionStatus(EmsSessionImpl.STATUS_TIMEOUT);
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                obj.addLossNum();
            }
            // The value reference is released before the entry is removed through the iterator,
            // which keeps the walk over the Hashtable valid while it shrinks.
            if (obj.getSessionStatus() != EmsSessionImpl.STATUS_OPEN)
            {
                // emssession destroy
                EmsSession_I ems = (EmsSession_I)htEmsSession.get(obj);
                ems._release();
                iter.remove();
            }
            else
            {
                // An open session's peer is pinged on every tick, and any exception from that call
                // drops the session the same way as a closed one.
                try
                {
                    ((NmsSession_I)obj.associatedSession()).ping();
                }
                catch (Exception e)
                {
                    // emssession destroy
                    EmsSession_I ems = (EmsSession_I)htEmsSession.get(obj);
                    ems._release();
                    iter.remove();
                    e.printStackTrace();
                }
            }
        }
    }
}
