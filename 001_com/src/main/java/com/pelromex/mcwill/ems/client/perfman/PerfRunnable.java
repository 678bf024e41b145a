package com.pelromex.mcwill.ems.client.perfman;

import com.pelromex.mcwill.ems.client.confman.ConfRunnable;

/**
 * Background work of a performance or statistics query, run by the thread pool; the query
 * window observes it to learn when the work is done.
 */
public abstract class PerfRunnable extends ConfRunnable {
}
