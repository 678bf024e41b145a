/*
 * Holds one fault alert whose fields Event_Consumer fills from the positional data of a CORBA
 * structured event, and renders it for console output.
 */
package com.pelromex.mcwill.ems.front.test.nms;

class Alert {
	long NeId;
	long EMSId;
	String NeIp;
	long Time;
	int Severity;
	int FaultType;
	String Entity;
	int EntityIndex;
	String Content;
	
	/**
	 * Produces one tab-indented name:value line per field, each ending in a newline; a null string
	 * field appears as the text null.
	 */
	public String toString () {
		StringBuffer sb = new StringBuffer();
		sb.append("\tNeId:");
		sb.append(NeId);
		sb.append("\n");
		
		sb.append("\tEMSId:");
		sb.append(EMSId);
		sb.append("\n");
		
		sb.append("\tNeIp:");
		sb.append(NeIp);
		sb.append("\n");
		
		sb.append("\tTime:");
		sb.append(Time);
		sb.append("\n");
		
		sb.append("\tSeverity:");
		sb.append(Severity);
		sb.append("\n");
		
		sb.append("\tFaultType:");
		sb.append(FaultType);
		sb.append("\n");
		
		sb.append("\tEntity:");
		sb.append(Entity);
		sb.append("\n");
		
		sb.append("\tEntityIndex:");
		sb.append(EntityIndex);
		sb.append("\n");
		
		sb.append("\tContent:");
		sb.append(Content);
		sb.append("\n");
		
		return sb.toString();
		
	}
}
