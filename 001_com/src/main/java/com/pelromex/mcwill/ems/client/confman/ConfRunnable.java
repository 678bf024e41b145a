/*
 * Adapts a configuration job to the thread pool: runIt ignores its init data and calls the
 * subclass's run, and both notifyObservers overloads call setChanged first, so observers are
 * notified on every call.
 */
package com.pelromex.mcwill.ems.client.confman;

import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;

import java.util.Observable;

public abstract class ConfRunnable extends Observable implements IThreadPoolRunnable {
	
	Object confObject;
	String neID;
	public abstract void run ();
	public void setConfObject(Object confObject) {
		this.confObject = confObject;
	}
	public void setNeID(String neID) {
		this.neID = neID;
	}
	public void runIt (Object[] initData) {
		run();
	}
	public Object[] getInitData () {
		return null;
	}
	public void notifyObservers() {
		setChanged();
		super.notifyObservers();
	}
	public void notifyObservers(Object arg) {
		setChanged();
		super.notifyObservers(arg);
	}
}
