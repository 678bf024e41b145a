/*
 * Thread whose run blocks in ORB.run, serving requests until shutdown.
 */
package com.pelromex.mcwill.ems.corbaagent.tmf.impl;

import org.omg.CORBA.ORB;

class OrbThread extends Thread {

	private ORB _Orb;

	public OrbThread(ORB orbObj) {
		_Orb = orbObj;
	}	
	public void run() {
		_Orb.run();
	}
}
