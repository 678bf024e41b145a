/*
 * Holds one fixed-IP entry of a CPE as three strings that default to empty text; the full
 * constructor stores its arguments as given, nulls included.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class FixIPData implements IDLEntity
{
	public String fixIP;
	public String mac;
	public String btsID;
	
	public FixIPData()
	{
	  fixIP = "";
	  mac = "";
	  btsID = "";
	}
	
	public FixIPData(String fixIP, String mac, String btsID)
	{
	  this.fixIP = "";
	  this.mac = "";
	  this.btsID = "";
	  this.fixIP = fixIP;
	  this.mac = mac;
	  this.btsID = btsID;
	}
}
