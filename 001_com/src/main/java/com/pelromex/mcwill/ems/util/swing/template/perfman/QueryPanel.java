package com.pelromex.mcwill.ems.util.swing.template.perfman;

import com.pelromex.mcwill.ems.client.perfman.PerfRunnable;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.BasicPanel;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.util.Observer;

/**
 * Multi-static query panel (the BasicPanel layout) whose query runs in the background:
 * setAndRun has the subclass build the processor, observes it and hands it to the thread pool.
 */
public abstract class QueryPanel extends BasicPanel implements Observer {

    protected PerfRunnable processor;

    /**
     * Must assign the processor field.
     */
    public abstract void setProcessor();

    public void setAndRun() {
        setProcessor();
        // The processor is observed before the pool starts it, so no notification from it can be
        // missed; setProcessor must have assigned it by now.
        processor.addObserver(this);
        ThreadPoolManager.getInstance().runIt(processor);
    }
}
