/*
 * Bounded FIFO shared between threads: add and add2 append unless the queue is full, and get
 * blocks until an item is present. Every method is synchronized on the queue, so the Vector, the
 * length mirror and the received and discarded counters change together and are reported through
 * the status strings.
 */
package com.pelromex.mcwill.ems.front.platform;

import java.util.Vector;

public class MessageQueue {
    /**
     * Package-visible; code that touches the Vector directly skips the monitor and leaves
     * mCurrLength stale.
     */
    Vector queue = new Vector();
    private long mMaxLength = 0L;
    /**
     * Mirrors queue.size() after each add or get; getQueueInfo reads it.
     */
    private long mCurrLength = 0L;
    private DiscardNotifier mDiscardNotifier = null;
    private long mReceived = 0L;
    private long mDiscarded = 0L;

    public MessageQueue(long queuelength, DiscardNotifier notifier) {
        this.mMaxLength = queuelength;
        this.mDiscardNotifier = notifier;
    }

    public MessageQueue(long queuelength) {
        this.mMaxLength = queuelength;
        this.mDiscardNotifier = null;
    }

    public synchronized Object get() {
        Object item;
        // Emptiness is tested again after each wake-up, so a notify from a dropping add2 sends get
        // back to waiting; exceptions from wait, including interruption, are swallowed, so the
        // caller keeps waiting.
        for(; this.queue.size() == 0; item = null) {
            try {
                this.wait();
            } catch (Exception e) {
                ;
            }
        }

        // Taking the first element makes the order first in, first out.
        item = this.queue.firstElement();
        this.queue.removeElementAt(0);
        this.mCurrLength = this.queue.size();
        return item;
    }

    /**
     * When the queue already holds mMaxLength items, the new item is dropped and handed to
     * mDiscardNotifier, if any. A length of 0 drops every item.
     */
    public synchronized void add(Object item) {
        add2(item);
    }

    /**
     * Same as add; returns false when the item was dropped.
     */
    public synchronized boolean add2(Object item) {
        this.mReceived++;
        // The size is checked before adding: with a maximum of 3 and three items waiting, the
        // fourth add is dropped, and mReceived counts it either way.
        if(this.queue.size() >= this.mMaxLength) {
            this.mDiscarded++;
            this.notify();
            if(this.mDiscardNotifier != null)
                this.mDiscardNotifier.notifyDiscard(item);
            return false;
        } else {
            this.queue.addElement(item);
            this.mCurrLength = this.queue.size();
            this.notify();
            return true;
        }

    }

    public synchronized String getQueueInfo() {
        return "length=" + this.mCurrLength + ", max=" + this.mMaxLength;
    }

    public synchronized String getStatistic() {
        return "received=" + this.mReceived + ", discarded=" + this.mDiscarded;
    }

    public synchronized String getStatus() {
        return getQueueInfo() + ", " + getStatistic();
    }
}
