package com.ixsarex.common.queue;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the maker's queue library: a blocking FIFO queue.
 */
@SuppressWarnings("serial")
public class BlockingQueue<E> extends LinkedBlockingQueue<E> {
}
