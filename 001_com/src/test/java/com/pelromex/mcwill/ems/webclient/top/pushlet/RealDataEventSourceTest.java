package com.pelromex.mcwill.ems.webclient.top.pushlet;

import static org.junit.Assert.assertEquals;

import java.util.List;

import nl.justobjects.pushlet.core.Dispatcher;
import nl.justobjects.pushlet.core.Event;

import org.junit.Test;

public class RealDataEventSourceTest {

	@Test
	public void activeSourcePushesRealDataToTheSubscribedSession() throws Exception {
		Dispatcher.Subscriber browser = Dispatcher.getInstance().subscribe("/realDataViewPushlet");
		RealDataEventSource source = new RealDataEventSource();
		try {
			// Sent before activate(), so it is not pushed: exactly one event, the later one,
			// arrives within the 1000 ms fetch.
			source.update(null, "rt1/7 0.5");
			source.activate();
			source.update(null, "rt1/7 1.5");
			List<Event> events = browser.fetch(1000);
			assertEquals(1, events.size());
			assertEquals("rt1/7 1.5", events.get(0).getFields().get("/realDatafield"));
		} finally {
			source.stop();
			Dispatcher.getInstance().unsubscribe(browser);
		}
	}
}
