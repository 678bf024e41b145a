/*
 * Plain record of one service description: an index, a name, a user class and uplink and downlink
 * bandwidth settings, all kept as strings. ServiceDescHelper reads and writes the ten fields in
 * declaration order.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class ServiceDesc
	implements IDLEntity
{
	public String sdIndex;
	public String sdName;
	public String userClass;
	public String ULMaxBw;
	public String ULMinBw;
	public String DLMaxBw;
	public String DLMinBW;
	public String MaintBwEnabled;
	public String Dlmaintainbandwidth;
	public String Ulmaintainbandwidth;

	/**
	 * Every field starts as empty text, so no member of a fresh instance is null.
	 */
	public ServiceDesc()
	{
		sdIndex = "";
		sdName = "";
		userClass = "";
		ULMaxBw = "";
		ULMinBw = "";
		DLMaxBw = "";
		DLMinBW = "";
		MaintBwEnabled = "";
		Dlmaintainbandwidth = "";
		Ulmaintainbandwidth = "";
	}

	/**
	 * Arguments replace the empty defaults as given, so a null argument leaves its field null.
	 */
	public ServiceDesc(String sdIndex, String sdName, String userClass, String ULMaxBw, String ULMinBw, String DLMaxBw, String DLMinBW, String MaintBwEnabled, String Dlmaintainbandwidth, String Ulmaintainbandwidth)
	{
		this.sdIndex = "";
		this.sdName = "";
		this.userClass = "";
		this.ULMaxBw = "";
		this.ULMinBw = "";
		this.DLMaxBw = "";
		this.DLMinBW = "";
		this.MaintBwEnabled = "";
		this.Dlmaintainbandwidth = "";
		this.Ulmaintainbandwidth = "";
		this.sdIndex = sdIndex;
		this.sdName = sdName;
		this.userClass = userClass;
		this.ULMaxBw = ULMaxBw;
		this.ULMinBw = ULMinBw;
		this.DLMaxBw = DLMaxBw;
		this.DLMinBW = DLMinBW;
		this.MaintBwEnabled = MaintBwEnabled;
		this.Dlmaintainbandwidth = Dlmaintainbandwidth;
		this.Ulmaintainbandwidth = Ulmaintainbandwidth;
	}
}
