/*
 * Runs the given ORB's blocking request loop on its own thread.
 */
package com.pelromex.mcwill.ems.corbaagent;

import org.omg.CORBA.ORB;

class OrbThread extends Thread{
	private ORB _Orb;

	public OrbThread(ORB orb){ this._Orb = orb;}

	public void run(){ _Orb.run(); }
}
