/*
 * Callback that queue worker threads call with each dequeued message.
 */
package com.pelromex.mcwill.ems.bts.processor;

public interface MessageProcessor {
    public void process(Object msg);
}
