/*
 * Wraps a fixed-capacity BoundedBuffer: add blocks while it is full, get blocks while it is empty,
 * and both can be interrupted.
 */
package com.pelromex.mcwill.ems.front.platform;

import EDU.oswego.cs.dl.util.concurrent.BoundedBuffer;

public class CPERegistQueue {

	private BoundedBuffer bf;
	
	public CPERegistQueue(int size)
	{
		bf=new BoundedBuffer(size);
	}
	
	public Object get() throws InterruptedException
	{
		return bf.take();
	}
	
	public void add(Object o) throws InterruptedException
	{
		bf.put(o);
	}
}
