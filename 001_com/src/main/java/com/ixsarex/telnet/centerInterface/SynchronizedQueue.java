package com.ixsarex.telnet.centerInterface;

import java.util.Vector;

public class SynchronizedQueue 
{
    private Vector queue;
    private int capacity;
    public SynchronizedQueue(int initialCapacity) 
    {
        queue = new Vector(initialCapacity);
        capacity = initialCapacity;
    }

    // when full, the oldest entry is dropped
    public synchronized void put(Object obj) 
    {
        // Capacity is the constructor argument, so the queue never holds more than that many
        // entries.
        if (queue.size() >= capacity) 
        {
            Object o = null;
            o = queue.remove(0);
            o = null;
        }
        queue.add(obj);
        notify();
    }

    public synchronized Object  get() throws InterruptedException 
    {
        Object obj = null;
        while (queue.isEmpty()) 
        {
            // Waits again after any wakeup that finds nothing queued.
            wait();
        }
        obj = queue.remove(0);
        return obj;
    }

    public synchronized Object get(long millis) throws InterruptedException 
    {
        Object obj = null;
        if (queue.isEmpty()) 
        {
            // If the timeout passes with nothing queued, null is returned.
            wait(millis);
        }
        if (queue.isEmpty()) 
        {
            return null;
        }
        obj = queue.remove(0);
        return obj;
    }
}
