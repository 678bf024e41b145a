/*
 * Tests for the pushlet event sources. They check that the real-data source reaches a subscriber
 * only after activation, that the version and config result sources publish one event per element
 * to their own subjects, and that neither of those keeps replies after its transactions are set.
 * Tests share the Dispatcher singleton and the ServiceMan service list, so each undoes its
 * subscriptions and registrations in a finally block.
 */
package com.pelromex.mcwill.ems.webclient.top.pushlet;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import nl.justobjects.pushlet.core.Dispatcher;
import nl.justobjects.pushlet.core.Event;

import org.jboss.mq.SpyObjectMessage;
import org.junit.Test;

import com.pelromex.mcwill.ems.be.platform.RequestResponse;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.util.service.ServiceItem;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.webclient.action.configman.ConfigEventSource;
import com.pelromex.mcwill.ems.webclient.action.version.ResultEventSource;

public class RealDataEventSourceTest {

	@Test
	public void activeSourcePushesRealDataToTheSubscribedSession() throws Exception {
		// Subscribing before the source exists means every event it publishes is queued for this
		// subscriber.
		Dispatcher.Subscriber browser = Dispatcher.getInstance().subscribe("/realDataViewPushlet");
		RealDataEventSource source = new RealDataEventSource();
		try {
			// Sent while the source is still inactive, so the count of exactly one below depends
			// on this update never reaching the subscriber.
			source.update(null, "rt1/7 0.5");
			source.activate();
			source.update(null, "rt1/7 1.5");
			List<Event> events = browser.fetch(1000);
			assertEquals(1, events.size());
			assertEquals("rt1/7 1.5", events.get(0).getFields().get("/realDatafield"));
		} finally {
			// Done in finally so a failed assertion still leaves no running source or subscriber
			// behind for later tests.
			source.stop();
			Dispatcher.getInstance().unsubscribe(browser);
		}
	}

	@Test
	public void versionAndConfigResultOfEachElementIsPushed() throws Exception {
		// the receivers the version and config sources observe, as the web client's services hold them
		ServiceItem item = new ServiceItem();
		item.setName("JMSReceiverFactory");
		item.setInstance(new JMSReceiverFactory());
		// Placed at the front of the shared service list; the finally block removes this same
		// object so later tests see the list as before.
		ServiceMan.getInstance().getServiceArray().add(0, item);
		Dispatcher.Subscriber browser = Dispatcher.getInstance().subscribe("/versionPushlet");
		Dispatcher.Subscriber configBrowser = Dispatcher.getInstance().subscribe("/configPushlet");
		ResultEventSource source = new ResultEventSource();
		ConfigEventSource configSource = new ConfigEventSource();
		try {
			// Elements and transaction ids are given as parallel lists, two of each.
			source.setElement(new ArrayList<String>(Arrays.asList("ut1", "ut2")));
			source.setTrans(new ArrayList<Integer>(Arrays.asList(5, 6)));
			configSource.setElement(new ArrayList<String>(Arrays.asList("bts1", "bts2")));
			configSource.setTrans(new ArrayList<Integer>(Arrays.asList(5, 6)));
			List<Event> events = browser.fetch(1000);
			assertEquals(2, events.size());
			// Events are expected in element order, ut1 then ut2.
			assertEquals("ut1", events.get(0).getFields().get("elementID"));
			assertEquals("ut2", events.get(1).getFields().get("elementID"));
			events = configBrowser.fetch(1000);
			assertEquals(2, events.size());
			assertEquals("bts2", events.get(1).getFields().get("elementID"));
		} finally {
			source.stop();
			configSource.stop();
			Dispatcher.getInstance().unsubscribe(browser);
			Dispatcher.getInstance().unsubscribe(configBrowser);
			ServiceMan.getInstance().getServiceArray().remove(item);
		}
	}

	@Test
	public void repliesAreNotKeptOnceTheTransactionsAreSet() throws Exception {
		ServiceItem item = new ServiceItem();
		item.setName("JMSReceiverFactory");
		item.setInstance(new JMSReceiverFactory());
		ServiceMan.getInstance().getServiceArray().add(0, item);
		ResultEventSource source = new ResultEventSource();
		ConfigEventSource configSource = new ConfigEventSource();
		try {
			source.setElement(new ArrayList<String>(Arrays.asList("ut1")));
			source.setTrans(new ArrayList<Integer>(Arrays.asList(5)));
			configSource.setElement(new ArrayList<String>(Arrays.asList("bts1")));
			configSource.setTrans(new ArrayList<Integer>(Arrays.asList(5)));
			// the reply to this request, then one to another request on the shared receiver
			for (int trans : new int[] { 5, 7 }) {
				RequestResponse reply = new RequestResponse();
				reply.setTransid(trans);
				SpyObjectMessage message = new SpyObjectMessage();
				message.setObject(reply);
				// Both sources get the same message object.
				source.update(null, message);
				configSource.update(null, message);
			}
			for (Object s : new Object[] { source, configSource }) {
				// getDeclaredField looks only in the runtime class itself, so messageList must be
				// declared there and not inherited, or NoSuchFieldException ends the test.
				Field kept = s.getClass().getDeclaredField("messageList");
				kept.setAccessible(true);
				// Neither the matching reply nor the unrelated one may remain in the list.
				assertEquals(0, ((Vector) kept.get(s)).size());
			}
		} finally {
			source.stop();
			configSource.stop();
			ServiceMan.getInstance().getServiceArray().remove(item);
		}
	}
}
