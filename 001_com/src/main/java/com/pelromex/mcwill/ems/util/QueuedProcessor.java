/*
 * Runs submitted tasks one at a time in submission order in a single loop, which the constructor
 * hands to PooledThreadScheduler right after creating the unbounded queue.
 */
package com.pelromex.mcwill.ems.util;

import com.pelromex.mcwill.ems.util.thread.PooledThreadScheduler;

import java.util.concurrent.LinkedBlockingQueue;

public class QueuedProcessor implements Runnable
{
	 private LinkedBlockingQueue<Runnable>   queue = null;
   
    public QueuedProcessor() 
    {
    	queue = new LinkedBlockingQueue();
        PooledThreadScheduler.getInstance().schedule(this);
    }
    
    public void schedule(Runnable queued)
    {
        // A null task is rejected by offer with NullPointerException.
        queue.offer(queued);
    }

    public void run()
    {
        Runnable queued = null;

        while( true )
        {
            // Throwables from a task, an interrupt while waiting included, are swallowed, so the
            // loop never exits.
            try
            {
            	//take one value, waiting if the queue is empty
                queued = queue.take();
                queued.run();
            }
            catch( Throwable t )
            {;}
        }
    }    
}
