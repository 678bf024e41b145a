package com.pelromex.mcwill.ems.bts.processor;

/**
 * The simulator's name for the front's message queue.
 */
public class MessageQueue extends com.pelromex.mcwill.ems.front.platform.MessageQueue {

    public MessageQueue(long queuelength, DiscardNotifier notifier) {
        super(queuelength, notifier);
    }

    public MessageQueue(long queuelength) {
        super(queuelength);
    }
}
