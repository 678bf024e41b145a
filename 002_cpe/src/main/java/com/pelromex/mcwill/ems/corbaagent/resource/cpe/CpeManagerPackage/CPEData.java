/*
 * Plain data record for one CPE as exchanged over CORBA: twenty-one string fields plus an array of
 * FixIPData entries, all public and read or written one by one by CPEDataHelper in declaration
 * order. Every value, including numeric-looking ones such as FixIPNum or Maxipaddressnumber,
 * travels as text, so callers parse and format them themselves.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage;

import org.omg.CORBA.portable.IDLEntity;

public final class CPEData
	implements IDLEntity
{
	public String Eid;
	public String Descriptor;
	public String Allowdhcprenewinservingbts;
	public String Activeswversion;
	public String Homenetworkid;
	public String Adminstatus;
	public String Perfdatacollectioninterval;
	public String Perflogstatus;
	public String Maxipaddressnumber;
	public String Mobility;
	public String Type;
	public String BtsId;
	public String Status;
	public String HomeBtsId;
	public String UserId;
	public String Hardwareversion;
	public String Standbyswversion;
	public String GroupId;
	/**
	 * FixIPNum is a separate string from FixIPinformation; nothing here keeps it equal to the
	 * array's length.
	 */
	public String FixIPNum;
	/**
	 * Array of fixed-IP entries. CPEDataHelper writes its length first, so it must be non-null
	 * before the record is marshalled. Use an empty array when there are no entries.
	 */
	public FixIPData FixIPinformation[];
	public String VLanId;
	public String PortVoiceMask;
	
	/**
	 * Starts every string field as empty text but leaves FixIPinformation null, so a caller must
	 * assign the array before the record is written.
	 */
	public CPEData()
	{
		Eid = "";
		Descriptor = "";
		Allowdhcprenewinservingbts = "";
		Activeswversion = "";
		Homenetworkid = "";
		Adminstatus = "";
		Perfdatacollectioninterval = "";
		Perflogstatus = "";
		Maxipaddressnumber = "";
		Mobility = "";
		Type = "";
		BtsId = "";
		Status = "";
		HomeBtsId = "";
		UserId = "";
		Hardwareversion = "";
		Standbyswversion = "";
		GroupId = "";
		FixIPNum = "";
		VLanId = "";
		PortVoiceMask = "";
	}
	
	/**
	 * Assigns each argument to its field after the empty-string defaults, so a null argument
	 * leaves that field null rather than empty.
	 */
	public CPEData(String Eid, String Descriptor, String Allowdhcprenewinservingbts, String Activeswversion, String Homenetworkid, String Adminstatus, String Perfdatacollectioninterval, String Perflogstatus, String Maxipaddressnumber, 
			String Mobility, String Type, String BtsId, String Status, String HomeBtsId, String UserId, String Hardwareversion, String Standbyswversion, String GroupId, String FixIPNum, FixIPData FixIPinformation[], String VLanId, String PortVoiceMask)
	{
		this.Eid = "";
		this.Descriptor = "";
		this.Allowdhcprenewinservingbts = "";
		this.Activeswversion = "";
		this.Homenetworkid = "";
		this.Adminstatus = "";
		this.Perfdatacollectioninterval = "";
		this.Perflogstatus = "";
		this.Maxipaddressnumber = "";
		this.Mobility = "";
		this.Type = "";
		this.BtsId = "";
		this.Status = "";
		this.HomeBtsId = "";
		this.UserId = "";
		this.Hardwareversion = "";
		this.Standbyswversion = "";
		this.GroupId = "";
		this.FixIPNum = "";
		this.VLanId = "";
		this.PortVoiceMask = "";
		this.Eid = Eid;
		this.Descriptor = Descriptor;
		this.Allowdhcprenewinservingbts = Allowdhcprenewinservingbts;
		this.Activeswversion = Activeswversion;
		this.Homenetworkid = Homenetworkid;
		this.Adminstatus = Adminstatus;
		this.Perfdatacollectioninterval = Perfdatacollectioninterval;
		this.Perflogstatus = Perflogstatus;
		this.Maxipaddressnumber = Maxipaddressnumber;
		this.Mobility = Mobility;
		this.Type = Type;
		this.BtsId = BtsId;
		this.Status = Status;
		this.HomeBtsId = HomeBtsId;
		this.UserId = UserId;
		this.Hardwareversion = Hardwareversion;
		this.Standbyswversion = Standbyswversion;
		this.GroupId = GroupId;
		this.FixIPNum = FixIPNum;
		this.FixIPinformation = FixIPinformation;
		this.VLanId = VLanId;
		this.PortVoiceMask = PortVoiceMask;
	}
}
