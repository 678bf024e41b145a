/*
 * FIFO queue on top of Vector: enq appends at the tail, deq removes and returns the head, and
 * front reads the head without removing it. deq and front return null on an empty queue instead of
 * throwing.
 */
package com.pelromex.mcwill.ems.cliclient.command;

import java.util.Vector;

public class Queue extends Vector {
    public Queue() {
	super();
    }

    public synchronized void enq(Object lastone) {
        super.addElement (lastone);
    }

    public synchronized Object deq() {

	if ( empty() ) return null;

	Object firstone = super.elementAt (0);
	super.removeElementAt(0);
	return firstone;
    }
    
    public synchronized Object front(){
    	if ( empty() ) return null;
    	return super.elementAt (0);
    }

    public boolean  empty() {
	return super.isEmpty();
    }

    public synchronized void clear() {
	super.removeAllElements();
    }

    /**
     * The result is the zero-based distance from the head, or -1 if the object is absent.
     */
    public int search(Object obj) {
	
	return super.indexOf(obj);
    }

}
