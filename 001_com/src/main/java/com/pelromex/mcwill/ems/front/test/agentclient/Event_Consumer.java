/*
 * Pulls structured notification events in a background thread, polling its proxy supplier every
 * ten seconds without blocking. Each event's domain and type names are printed, and fault.Alert
 * events are unpacked field by field into an Alert and printed. The loop runs until shutdown
 * clears the flag. run sets that flag itself on entry, so shutdown only counts once the thread is
 * running, and the loop notices it after the current sleep.
 */
package com.pelromex.mcwill.ems.front.test.agentclient;

import org.omg.CORBA.BooleanHolder;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPullSupplier;

//////////////////////////////////////////////////////////////////////
//		Implement a Event Consumer (to receive message)
//		The method of getting message is to use a pull model
///////////////////////////////////////////////////////////////////////

class Event_Consumer extends Thread 
{
	/**
	 * Source of events, set once in the constructor and polled by run.
	 */
	private StructuredProxyPullSupplier _ProxyPullSupplier;

	boolean IsRunning = false;
	//////////////////////////////////////////////////////////
	// 			constructor of the class
	//////////////////////////////////////////////////////////
	public Event_Consumer ( StructuredProxyPullSupplier PPS ) 
	{
		_ProxyPullSupplier = PPS;
	}
	//////////////////////////////////////////////////////////
	// 			   shutdown the thread
	//////////////////////////////////////////////////////////
	public void shutdown ()
	{
		IsRunning = false;
	}
	//////////////////////////////////////////////////////////
	//              main procedure -- pull event
	//////////////////////////////////////////////////////////
	public void run()
	{

		IsRunning = true;
		while(IsRunning)
		{

			StructuredEvent NewEvent;
			BooleanHolder        has_event = new BooleanHolder();
				
			try
			{
			// try_pull_structured_event returns at once, and the holder tells whether NewEvent
			// carries a real event, so the event is read only when has_event is true.
			NewEvent = _ProxyPullSupplier.try_pull_structured_event(has_event);
				
			if (has_event.value==true)
			{
				System.out.println("got structured event.");
				FixedEventHeader FixHdr = NewEvent.header.fixed_header;
				System.out.println("\t"+FixHdr.event_type.domain_name+"."+FixHdr.event_type.type_name);

				String name = FixHdr.event_type.domain_name+"."+FixHdr.event_type.type_name;
				if (name.equals("fault.Alert")) {
					/********************************************************/
					// Specially for the above kind of message:
					// We need to extract the filterable data one by one
					Alert myalert = new Alert();
					// The alert fields sit at fixed positions 0 to 8 of filterable_data. Each
					// extract call must match the type stored at its slot, or the catch below
					// reports it.
					myalert.NeId = NewEvent.filterable_data[0].value.extract_longlong();
					myalert.EMSId = NewEvent.filterable_data[1].value.extract_longlong();
					myalert.NeIp = NewEvent.filterable_data[2].value.extract_string();
					myalert.Time = NewEvent.filterable_data[3].value.extract_longlong();
					myalert.Severity = NewEvent.filterable_data[4].value.extract_long();
					myalert.FaultType = NewEvent.filterable_data[5].value.extract_long();
					myalert.Entity = NewEvent.filterable_data[6].value.extract_string();
					myalert.EntityIndex = NewEvent.filterable_data[7].value.extract_long();
					myalert.Content = NewEvent.filterable_data[8].value.extract_string();
				
					System.out.println(myalert.toString());
				}
			}

			sleep(10000);
			
			}
			catch( Exception e)
			{
				e.printStackTrace();
				// Failures also wait ten seconds before the next poll, so a broken channel is
				// retried at the same pace rather than in a tight loop.
				try { sleep(10000); } catch (InterruptedException ie) { }
			}
		}
	}
}
