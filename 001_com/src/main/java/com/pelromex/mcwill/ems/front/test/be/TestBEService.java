/*
 * Back-end test service: start brings up a BEService and, only if it starts, opens a command
 * window shared through the static mTestCli. run decodes each asynchronous message from its
 * command bytes and prints its text, or any decoding error, to that window.
 */
package com.pelromex.mcwill.ems.front.test.be;

import com.pelromex.mcwill.ems.be.front.AsynProcessor;
import com.pelromex.mcwill.ems.be.platform.BEService;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MessageFactory;
import com.pelromex.mcwill.ems.front.test.cli.TestCli;
import com.pelromex.mcwill.ems.util.service.Service;

public class TestBEService extends AsynProcessor implements Service {
	public static TestCli mTestCli;

    public boolean start() {
		BEService be = new BEService();
		if(be.start()) {
			   // create CLI window
			mTestCli = TestCli.showCli("BE test", "BE:", new BEMonitorHandler());
			 return true;
		}
		return false;
    }

    public boolean stop() {
      return true;
    }

	public void run() {
		byte[] command = message.getCommand();
		try {
			Message msg = MessageFactory.decode(command);
			processmsg(msg);
		} catch (Exception e) {
			mTestCli.println(e.toString());
		}
	}

	private void processmsg(Message msg) {
		mTestCli.println(msg.toString());
	}
}
