/*
 * Base for thread-pool tasks that handle one BTSMessage: setData stores the message, and the
 * pool's runIt call forwards to the subclass's run.
 */
package com.pelromex.mcwill.ems.be.front;

import com.pelromex.mcwill.ems.be.corbaimplement.BTSMessage;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

public abstract class AsynProcessor implements IThreadPoolRunnable{

	
	protected BTSMessage message;
	public AsynProcessor() {
	}
	
	public void setData(BTSMessage message)
	{
		this.message=message;
	}
	
	public void runIt(Object[] paraData)
	{
		this.run();
	}
	public Object[] getInitData()
	{
		return null;
	}
	abstract public void run() ;
}
