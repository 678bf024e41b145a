/*
 * Thread that only makes the given console visible, started by showCli.
 */
package com.pelromex.mcwill.ems.front.test.cli;

class Workthread extends Thread {
	
	TestCli mCli;

	public Workthread(TestCli cli) {
		this.mCli = cli;
	}

	public void run() {
		mCli.show();
	}

}
