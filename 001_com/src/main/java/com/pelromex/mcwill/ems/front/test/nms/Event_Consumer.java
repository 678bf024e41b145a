/*
 * Polls a notification-service pull supplier in a background thread and prints the type of each
 * structured event received. For fault.Alert events it also decodes the filterable data into an
 * Alert and prints that. The loop runs until shutdown clears the running flag, which run sets on
 * entry, so shutdown only has effect once the thread has started.
 */
package com.pelromex.mcwill.ems.front.test.nms;

import org.omg.CORBA.BooleanHolder;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPullSupplier;

class Event_Consumer extends Thread {
	
	boolean IsRunning = false;
	
	public void shutdown () {
		IsRunning = false;
	}
	
	public Event_Consumer (StructuredProxyPullSupplier ProxyPullSupplier) {
		this._ProxyPullSupplier = ProxyPullSupplier;
	}
	
	public void run() {
		IsRunning = true;
		while (IsRunning) {
			BooleanHolder _Flag = new BooleanHolder();
			try {
				// The pull does not block; the holder flag says whether an event was actually
				// returned.
				StructuredEvent e = _ProxyPullSupplier.try_pull_structured_event(_Flag);
				if (_Flag.value) {
					System.out.println("got structured event.");
					
					FixedEventHeader h = e.header.fixed_header;
					System.out.println("\t" + h.event_type.domain_name + "." + h.event_type.type_name);
					String EventType = h.event_type.domain_name + "." + h.event_type.type_name;
					if ( EventType.equals("fault.Alert") ) {
						Alert al = new Alert();
						// Fields are read by position 0 to 8; CORBA long long maps to Java long
						// and CORBA long to int.
						al.NeId = e.filterable_data[0].value.extract_longlong();
						al.EMSId = e.filterable_data[1].value.extract_longlong();
						al.NeIp = e.filterable_data[2].value.extract_string();
						al.Time = e.filterable_data[3].value.extract_longlong();
						al.Severity = e.filterable_data[4].value.extract_long();
						al.FaultType = e.filterable_data[5].value.extract_long();
						al.Entity = e.filterable_data[6].value.extract_string();
						al.EntityIndex = e.filterable_data[7].value.extract_long();
						al.Content = e.filterable_data[8].value.extract_string();
						System.out.println(al.toString());
					}
					
				}
				// Waits ten seconds between polls, also after an error, so shutdown may take that
				// long to take effect.
				Thread.sleep(10000);
			} catch (Exception ex) {
				ex.printStackTrace();
				try {
					Thread.sleep(10000);
				} catch (InterruptedException ie) {
				}
			}
		}
	}

	
	private StructuredProxyPullSupplier _ProxyPullSupplier;
}
