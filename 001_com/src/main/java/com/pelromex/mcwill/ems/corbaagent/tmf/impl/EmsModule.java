/*
 * Keeps a table that maps each EmsSessionImpl to its Session_I; addEmsSession fills it and
 * removeEmsSession empties it.
 */
package com.pelromex.mcwill.ems.corbaagent.tmf.impl;

import com.pelromex.mcwill.ems.corbaagent.tmf.impl.session.EmsSessionImpl;

import java.util.Hashtable;

import session.Session_I;

public class EmsModule {

	/**
	 * Hashtable rejects null keys and values, and adding the same impl again replaces its session.
	 */
	private Hashtable htEmsSession=new Hashtable();  
	
	public Hashtable getHtEmsSession() {
		return htEmsSession;
	}
	public void addEmsSession(EmsSessionImpl impl,Session_I session_i) { 
		htEmsSession.put(impl, session_i);
	}
	public void removeEmsSession(EmsSessionImpl impl) {
		htEmsSession.remove(impl);
	}

}
