/*
 * Runs Poolable tasks on reusable worker threads. The constructor creates numThread workers and
 * stacks them as idle. Each worker gets its own handler instance, made with the class's
 * no-argument constructor. launch pops an idle worker, or starts an extra one when none is idle,
 * and hands it the task object. After each task, a worker pushes itself back only while fewer than
 * nThread are idle, and otherwise ends.
 */
package com.ixsarex.telnet.centerInterface;

import java.util.Stack;

public class ThreadPool
{
    /**
     * Idle workers, with the last returned reused first; it is also the lock for every pool
     * change.
     */
    private Stack pending;
    private Class handler;
    private int nThread;

    /**
     * Throws if the class cannot be instantiated or does not implement Poolable.
     */
    public ThreadPool(Class clazzHandler,int numThread) throws Exception
    {
        handler = clazzHandler;
        nThread = numThread;
        pending = new Stack();
        for(int i = 0;i < numThread;i++)
        {
            Poolable pthd = (Poolable) clazzHandler.newInstance();
            PoolThread thd = new PoolThread(pthd);
            thd.start();
            pending.push(thd);
        }
    }

    public void launch(Object obj) throws Exception
    {
        PoolThread thd = null;
        synchronized(pending)
        {
            if(pending.empty())
            {
                try
                {
                    Poolable pthd = (Poolable) handler.newInstance();
                    thd = new PoolThread(pthd);
                    thd.start();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
            else
                thd = (PoolThread)pending.pop();
        }
        thd.wake(obj);
    }

    private class PoolThread extends Thread
    {
        private Poolable pthd;
        private Object data;

        public PoolThread(Poolable inpthd)
        {
            pthd = inpthd;
            data = null;
        }

        /**
         * run holds this monitor except while waiting, so wake can enter only while the worker
         * waits, or before its run starts.
         */
        public synchronized void wake(Object obj)
        {
            data = obj;
            notify();
        }

        @Override
        public synchronized void run()
        {
            boolean goOn = true;

            while(goOn)
            {
                // Data handed over before the thread first checks is picked up without waiting.
                if(data == null)
                {
                    try
                    {
                        wait();
                    }
                    catch(InterruptedException ie)
                    {
                        ie.printStackTrace();
                        continue;
                    }
                }

                // A null task object is not run; the worker just returns to the pool.
                if(data != null)
                    pthd.run(data);
                data = null;
                // return to the pool unless it is already full
                synchronized(pending)
                {
                    // For example, with nThread 2, none idle and three workers finishing: two go
                    // back on the stack and the third ends.
                    if(pending.size() < nThread)
                        pending.push(this);
                    else
                        goOn = false;
                }
            }
        }
    }
}
