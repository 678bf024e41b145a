/*
 * Holds the persistent state of a resource-management policy: a Long primary key, fourteen Integer
 * settings and a Long timestamp, with a PROP_ constant giving each property's name as a string.
 * Identity rests on the id alone. equals compares ids, and hashCode caches a value built from the
 * runtime class name and the id, with setId clearing that cache. Every constructor stores its
 * arguments first and then calls initialize, an empty hook that subclasses can override to add
 * setup once the fields are filled.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfResmanagementpolicy
	implements Serializable
{

	/**
	 * Property names as strings, capitalised to match the accessor names. They are public static
	 * but not final, so other code can reassign them.
	 */
	public static String PROP_REASSIGNMENTSTEPSIZE = "Reassignmentstepsize";
	public static String PROP_RESERVEDTCHFORACCESS = "Reservedtchforaccess";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_RESERVEDPOWERFORPC = "Reservedpowerforpc";
	public static String PROP_MAXSIMULTANEOUSUSER = "Maxsimultaneoususer";
	public static String PROP_SUSTAINEDULBWPERUSER = "Sustainedulbwperuser";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_MAXDLPOWERPERUSER = "Maxdlpowerperuser";
	public static String PROP_SUSTAINEDMINULSIGNALSTRENGTH = "Sustainedminulsignalstrength";
	public static String PROP_SUSTAINEDDLBWPERUSER = "Sustaineddlbwperuser";
	public static String PROP_SESSIONRELEASETHRESHOLD = "Sessionreleasethreshold";
	public static String PROP_ULMODULATIONMASK = "Ulmodulationmask";
	public static String PROP_PCRANGE = "Pcrange";
	public static String PROP_ID = "Id";
	public static String PROP_DLMODULATIONMASK = "Dlmodulationmask";
	public static String PROP_BANDWIDTHREQUESTINTERVAL = "Bandwidthrequestinterval";


	/**
	 * Leaves every field null before running the initialize hook.
	 */
	public BaseTConfResmanagementpolicy ()
	{
		initialize();
	}

	public BaseTConfResmanagementpolicy (Long id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Sets the id and the fourteen settings through their setters. The timestamp is not an
	 * argument and stays null until setTimestamp is called.
	 */
	public BaseTConfResmanagementpolicy (
		Long id,
		Integer sustainedulbwperuser,
		Integer reservedpowerforpc,
		Integer pcrange,
		Integer maxdlpowerperuser,
		Integer ulmodulationmask,
		Integer dlmodulationmask,
		Integer reservedtchforaccess,
		Integer bandwidthrequestinterval,
		Integer sustaineddlbwperuser,
		Integer reassignmentstepsize,
		Integer configstatus,
		Integer sessionreleasethreshold,
		Integer maxsimultaneoususer,
		Integer sustainedminulsignalstrength)
	{
		this.setId(id);
		this.setSustainedulbwperuser(sustainedulbwperuser);
		this.setReservedpowerforpc(reservedpowerforpc);
		this.setPcrange(pcrange);
		this.setMaxdlpowerperuser(maxdlpowerperuser);
		this.setUlmodulationmask(ulmodulationmask);
		this.setDlmodulationmask(dlmodulationmask);
		this.setReservedtchforaccess(reservedtchforaccess);
		this.setBandwidthrequestinterval(bandwidthrequestinterval);
		this.setSustaineddlbwperuser(sustaineddlbwperuser);
		this.setReassignmentstepsize(reassignmentstepsize);
		this.setConfigstatus(configstatus);
		this.setSessionreleasethreshold(sessionreleasethreshold);
		this.setMaxsimultaneoususer(maxsimultaneoususer);
		this.setSustainedminulsignalstrength(sustainedminulsignalstrength);
		initialize();
	}

	/**
	 * Runs at the end of each constructor, after the arguments are stored, so an override sees
	 * them already set.
	 */
	protected void initialize () {}


	/**
	 * Cached hash. Integer.MIN_VALUE means no value has been computed for the current id.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	public Long getId ()
	{
		return _id;
	}
	public void setId (Long _id)
	{
		this._id = _id;
		// The id is the only hash input, so changing it must clear the cache. None of the other
		// setters touch it.
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private Integer _sustainedulbwperuser;
	public Integer getSustainedulbwperuser ()
	{
		return _sustainedulbwperuser;
	}
	public void setSustainedulbwperuser (
		Integer _sustainedulbwperuser)
	{
		this._sustainedulbwperuser = _sustainedulbwperuser;
	}

	private Integer _reservedpowerforpc;
	public Integer getReservedpowerforpc ()
	{
		return _reservedpowerforpc;
	}
	public void setReservedpowerforpc (
		Integer _reservedpowerforpc)
	{
		this._reservedpowerforpc = _reservedpowerforpc;
	}

	private Integer _pcrange;
	public Integer getPcrange ()
	{
		return _pcrange;
	}
	public void setPcrange (Integer _pcrange)
	{
		this._pcrange = _pcrange;
	}

	private Integer _maxdlpowerperuser;
	public Integer getMaxdlpowerperuser ()
	{
		return _maxdlpowerperuser;
	}
	public void setMaxdlpowerperuser ( 
		Integer _maxdlpowerperuser)
	{
		this._maxdlpowerperuser = _maxdlpowerperuser;
	}

	private Integer _ulmodulationmask;
	public Integer getUlmodulationmask ()
	{
		return _ulmodulationmask;
	}
	public void setUlmodulationmask (Integer _ulmodulationmask)
	{
		this._ulmodulationmask = _ulmodulationmask;
	}

	private Integer _dlmodulationmask;
	public Integer getDlmodulationmask ()
	{
		return _dlmodulationmask;
	}
	public void setDlmodulationmask (Integer _dlmodulationmask)
	{
		this._dlmodulationmask = _dlmodulationmask;
	}

	private Integer _reservedtchforaccess;
	public Integer getReservedtchforaccess ()
	{
		return _reservedtchforaccess;
	}
	public void setReservedtchforaccess (
		Integer _reservedtchforaccess)
	{
		this._reservedtchforaccess = _reservedtchforaccess;
	}

	private Integer _bandwidthrequestinterval;
	public Integer getBandwidthrequestinterval ()
	{
		return _bandwidthrequestinterval;
	}
	public void setBandwidthrequestinterval (
		Integer _bandwidthrequestinterval)
	{
		this._bandwidthrequestinterval = _bandwidthrequestinterval;
	}

	private Integer _sustaineddlbwperuser;
	public Integer getSustaineddlbwperuser ()
	{
		return _sustaineddlbwperuser;
	}
	public void setSustaineddlbwperuser (
		Integer _sustaineddlbwperuser)
	{
		this._sustaineddlbwperuser = _sustaineddlbwperuser;
	}

	private Integer _reassignmentstepsize;
	public Integer getReassignmentstepsize ()
	{
		return _reassignmentstepsize;
	}
	public void setReassignmentstepsize (
		Integer _reassignmentstepsize)
	{
		this._reassignmentstepsize = _reassignmentstepsize;
	}

	/**
	 * No constructor sets the timestamp; callers set it separately.
	 */
	private Long _timestamp;
	public Long getTimestamp ()
	{
		return _timestamp;
	}
	public void setTimestamp (Long _timestamp)
	{
		this._timestamp = _timestamp;
	}

	private Integer _configstatus;
	public Integer getConfigstatus ()
	{
		return _configstatus;
	}
	public void setConfigstatus (Integer _configstatus)
	{
		this._configstatus = _configstatus;
	}

	private Integer _sessionreleasethreshold;
	public Integer getSessionreleasethreshold ()
	{
		return _sessionreleasethreshold;
	}
	public void setSessionreleasethreshold (
		Integer _sessionreleasethreshold)
	{
		this._sessionreleasethreshold = _sessionreleasethreshold;
	}

	private Integer _maxsimultaneoususer;
	public Integer getMaxsimultaneoususer ()
	{
		return _maxsimultaneoususer;
	}
	public void setMaxsimultaneoususer (
		Integer _maxsimultaneoususer)
	{
		this._maxsimultaneoususer = _maxsimultaneoususer;
	}

	private Integer _sustainedminulsignalstrength;
	public Integer getSustainedminulsignalstrength ()
	{
		return _sustainedminulsignalstrength;
	}
	public void setSustainedminulsignalstrength (
		Integer _sustainedminulsignalstrength)
	{
		this._sustainedminulsignalstrength = _sustainedminulsignalstrength;
	}


    @Override
	public boolean equals (final Object obj)
	{
		if (null == obj) return false;
		// Any BaseTConfResmanagementpolicy subclass can match. Equality is by id only, so two
		// objects with the same id are equal whatever their settings, and an object without an id
		// equals nothing, not even itself.
		if (!(obj instanceof BaseTConfResmanagementpolicy)) return false;
		else {
			BaseTConfResmanagementpolicy resmanagementpolicy = (BaseTConfResmanagementpolicy) obj;
			if (null == this.getId() || null == resmanagementpolicy.getId()) return false;
			else return (this.getId().equals(resmanagementpolicy.getId()));
		}
	}

    @Override
	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and nothing is cached, so the hash
			// changes once an id is assigned. An object put into a hash-based collection before
			// its id is set is afterwards looked up under a different hash.
			if (null == this.getId()) return super.hashCode();
			else {
				// getClass() returns the runtime subclass. For id 7 the string is that subclass's
				// full name followed by ":7", and the string's hash is cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
	
	
	@Override
	public String toString ()
	{
		// Keeps Object's class-name-and-hash form, so no field values appear.
		return super.toString();
	}


}
