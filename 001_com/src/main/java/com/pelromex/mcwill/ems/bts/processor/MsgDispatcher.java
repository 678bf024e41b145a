/*
 * A processor whose process method accepts any message and does nothing.
 */
package com.pelromex.mcwill.ems.bts.processor;

public class MsgDispatcher implements MessageProcessor {
    public MsgDispatcher() {
    }

    public void process(Object msg) {
    }
}
