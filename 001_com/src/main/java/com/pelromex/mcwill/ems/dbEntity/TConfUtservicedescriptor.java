package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtservicedescriptor;

/**
 * Entity for the service descriptor table keyed by SERVICEID.
 */
public class TConfUtservicedescriptor extends BaseTConfUtservicedescriptor
{

	/**
	 * 业务描述表
	 */
	public TConfUtservicedescriptor()
	{
		super();
	}
	
	/**
	 * @param SERVICEID
	 */
	public TConfUtservicedescriptor(Integer SERVICEID)
	{
		super(SERVICEID);
	}
	
	/**
	 * 
	 * @param SERVICEID
	 * @param SERVICETYPE
	 * @param ENCODETYPE
	 * @param MR_MEASTYPE
	 * @param AMRCMODE
	 * @param MME_CTRLMODE
	 * @param LOGICALACTIONENABLE
	 * @param MRSWITCHID
	 * @param AMRWBMODE
	 * @param ONOFFFLAG
	 */
	public TConfUtservicedescriptor(Integer SERVICEID, Integer SERVICETYPE, Integer ENCODETYPE,String MR_MEASTYPE,
			Integer AMRCMODE, Integer MME_CTRLMODE, Integer LOGICALACTIONENABLE, Integer MRSWITCHID,Integer AMRWBMODE,Integer ONOFFFLAG)
	{
		super(SERVICEID,SERVICETYPE,ENCODETYPE,MR_MEASTYPE,AMRCMODE,MME_CTRLMODE,LOGICALACTIONENABLE,MRSWITCHID,AMRWBMODE,ONOFFFLAG);
	}
}
