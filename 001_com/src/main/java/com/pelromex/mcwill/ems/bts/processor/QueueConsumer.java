/*
 * Runs a fixed number of worker threads that all pull from one shared MessageQueue and pass every
 * non-null message to one shared MessageProcessor. start creates and launches the threads, and
 * stop asks each one to end by clearing its running flag. Because all threads share the processor,
 * its process method may run on several threads at once.
 */
package com.pelromex.mcwill.ems.bts.processor;

import java.util.Vector;

public class QueueConsumer {
    private int mThreadNum;
    private Vector mThreadList;
    private MessageQueue mMessageQueue;
    private MessageProcessor mMessageProcessor;

    public QueueConsumer(int threadnum, MessageQueue queue, MessageProcessor processor) {
        this.mThreadNum = threadnum;
        this.mThreadList = new Vector();
        this.mMessageQueue = queue;
        this.mMessageProcessor = processor;
    }

    /**
     * Calling start twice adds a second set of threads to the list, and stop then signals all of
     * them.
     */
    public void start() {
        for(int i = 0; i < this.mThreadNum; ++i) {
            WorkingThread wt = new WorkingThread(this.mMessageProcessor, this.mMessageQueue);
            this.mThreadList.add(wt);
            wt.start();
        }

    }

    public void stop() {
        for(int i = 0; i < this.mThreadList.size(); ++i) {
            WorkingThread wt = (WorkingThread)this.mThreadList.get(i);
            wt.shutdown();
        }

    }

    class WorkingThread extends Thread {
        private MessageQueue mMessageQueue;
        private MessageProcessor mMessageProcessor;
        private boolean isRunning = false;

        public WorkingThread(MessageProcessor processor, MessageQueue queue) {
            this.mMessageQueue = queue;
            this.mMessageProcessor = processor;
        }

        public void run() {
            this.isRunning = true;

            // The flag is checked only between messages, so a thread in the middle of get or
            // process finishes that call before it stops.
            while(this.isRunning) {
                Object message = this.mMessageQueue.get();
                if(message != null) {
                    this.mMessageProcessor.process(message);
                }

                message = null;
            }

        }

        public void shutdown() {
            this.isRunning = false;
        }
    }
}
