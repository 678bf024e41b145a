package com.pelromex.mcwill.ems.bts.processor;

import java.util.Vector;

public class MessageQueue {
    Vector queue = new Vector();
    private long mMaxLength = 0L;
    private long mCurrLength = 0L;
    private DiscardNotifier mDiscardNotifier = null;

    public MessageQueue(long queuelength, DiscardNotifier notifier) {
        this.mMaxLength = queuelength;
        this.mDiscardNotifier = notifier;
    }

    public MessageQueue(long queuelength) {
        this.mMaxLength = queuelength;
        this.mDiscardNotifier = null;
    }

    /**
     * Blocks until an item is present, then removes and returns the oldest one, so items come out
     * in FIFO order. Interrupts are swallowed and the wait goes on.
     */
    public synchronized Object get() {
        Object item;
        for(; this.queue.size() == 0; item = null) {
            try {
                this.wait();
            } catch (Exception e) {
                ;
            }
        }

        item = this.queue.firstElement();
        this.queue.removeElementAt(0);
        return item;
    }

    /**
     * When the queue already holds mMaxLength items, the new item is dropped and mDiscardNotifier
     * is not called. A length of 0 drops every item.
     */
    public synchronized void add(Object item) {
        if(this.queue.size() >= this.mMaxLength) {
            this.notify();
        } else {
            this.queue.addElement(item);
            this.notify();
        }

    }
}
