package com.pelromex.mcwill.ems.fe.perfman;

import java.io.Serializable;

/**
 * 一个性能参数信息，主要包括性能参数的所有属性
 * 
 */


public class PerfParamInfo implements Serializable
{
	private long neid;

	private long startime;

	public String[] paramvalue;

	/**
	 * Sized by paramno at construction with every slot null; paramvalue is never allocated here
	 * and stays null until a caller sets it.
	 */
	public Double[] dbparamvalue;

	public PerfParamInfo(long neid, long startime, int paramno)
	{
		this.neid = neid;
		this.startime = startime;
		this.dbparamvalue = new Double[paramno];
	}

	/**
	 * Returns the neid.
	 * 
	 * @return long
	 */
	public long getNeid()
	{
		return this.neid;
	}

	/**
	 * Sets the neid.
	 * 
	 * @param neid
	 *            The neid to set
	 */
	public void setNeid(long neid)
	{
		this.neid = neid;
	}

	/**
	 * Returns the startime.
	 * 
	 * @return long
	 */
	public long getStartime()
	{
		return this.startime;
	}

	/**
	 * Sets the startime.
	 * 
	 * @param startime
	 *            The startime to set
	 */
	public void setStartime(long startime)
	{
		this.startime = startime;
	}

}
