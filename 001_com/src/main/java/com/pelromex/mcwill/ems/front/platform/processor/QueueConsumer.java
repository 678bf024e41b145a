/*
 * Runs a pool of worker threads that each take messages from one shared MessageQueue and pass
 * non-null ones to one shared MessageProcessor. start creates and launches the threads, stop
 * clears their running flags, and getStatus and getThreadInfo report each started thread's last
 * fetch time and current stack.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.front.platform.FrontModule;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class QueueConsumer {
	
	/**
	 * Threads are numbered in the order start created them; one that has not fetched anything yet
	 * shows time 0.
	 */
	public String getStatus()
	{
		String status="Thread Status:";
		for(int i = 0;i<mThreadList.size();i++)
		{
			WorkingThread t = (WorkingThread)mThreadList.get(i);
			long temp = t.getLastGetTime();
			status+= "\t"+i+":"+QueueConsumer.getTimeStr(temp)+"("+temp+")";
		}
		return status;
	}
	private static String getTimeStr(long timems)
	{
		// SimpleDateFormat is not thread-safe, so a fresh one is built on every call.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" + " " + "SSS");
		return fmt.format(new Date(timems));
	}
	
	public String getThreadInfo()
	{
		String info ="";
		for(int i = 0;i<mThreadList.size();i++)
		{
			WorkingThread t = (WorkingThread)mThreadList.get(i);
			info+="thread-"+i+"[State:"+t.getState().toString()+"\r\n";
			info+="stack:"+"\r\n";
			StackTraceElement[] stack = t.getStackTrace();
			for(int k = 0;k<stack.length;k++)
			{
				info+="\t"+stack[k].toString()+"\r\n";
			}
			info+="]\r\n";
		}
		return info;
	}
    private int mThreadNum;
	private Vector mThreadList;
	private MessageQueue mMessageQueue;
	private MessageProcessor mMessageProcessor;
	
	public QueueConsumer(int nThreadNum, MessageQueue queue,MessageProcessor processor)
	{
		mThreadNum = nThreadNum;
		mThreadList = new Vector();
		mMessageQueue = queue;
		mMessageProcessor = processor;
	}
	
	public void start()
	{
		for(int i=0; i<mThreadNum; i++)
		{
			WorkingThread t = new WorkingThread(mMessageProcessor,mMessageQueue);
			mThreadList.add(t);
			t.start();
		}
	}
	
	/**
	 * Only clears each running flag; a worker leaves its loop after its current get returns and
	 * any processing ends, and it stays in the list.
	 */
	public void stop()
	{
		for(int i=0; i<mThreadList.size(); i++)
		{
			WorkingThread t = (WorkingThread)mThreadList.get(i);
			t.shutdown();
		}
	}
	
	class WorkingThread extends Thread
	{
		private MessageQueue mMessageQueue;
		private MessageProcessor mMessageProcessor;
		private boolean isRunning= false;
		private long _lastgettime = 0;
        public long getLastGetTime()
        {
        	return this._lastgettime;
        }
		public WorkingThread(MessageProcessor processor, MessageQueue queue)
		{
			mMessageQueue = queue;
			mMessageProcessor = processor;
		}
		public void run()
		{
			isRunning = true;
			while (isRunning)
			{
				Object msg = mMessageQueue.get();
				// Stamped after every return from get, null included, so getStatus shows when each
				// worker last came back from the queue.
				_lastgettime = System.currentTimeMillis();
				try
				{
					if (msg != null)
					{
						mMessageProcessor.process(msg);
					}
				}
				catch (Throwable e) {
					String error = "###start-Throwable###: "+e.toString()+"\r\n";
					for(int i = 0;i<e.getStackTrace().length;i++)
					{
						error+=e.getStackTrace()[i].toString()+"\r\n";
					}
					FrontModule.FRONT_SYS_LOGGER.info(error);
				}
				msg = null;
			}
		}
		public void shutdown()
		{
			isRunning=false;
		}
	}
}
