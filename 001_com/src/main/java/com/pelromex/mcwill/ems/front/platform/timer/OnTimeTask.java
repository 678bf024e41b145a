/*
 * Abstract Task base whose constructors ignore their arguments and set no state.
 */
package com.pelromex.mcwill.ems.front.platform.timer;

public abstract class OnTimeTask implements Task{
    public OnTimeTask(long intval) {
    }
    public OnTimeTask() {
    }

}
