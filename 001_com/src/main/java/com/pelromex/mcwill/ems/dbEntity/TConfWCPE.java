package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfWCPE;

/**
 * Entity for the WCPE configuration table keyed by ID.
 */
public class TConfWCPE extends BaseTConfWCPE
{
/**
 * WCPE配置表对应的实体类
 */
	public TConfWCPE()
	{
		super();
	}
	
	
	/**
	 * @param ID
	 */
	public TConfWCPE(Long ID)
	{
		super(ID);
	}
	
	
	/**
	 * @param ID
	 * @param SEQ
	 * @param UPPERID
	 * @param IPV4
	 * @param LINKID
	 * @param LINKLOCALIPV6
	 * @param SUBLINKDELAY
	 * @param MULTICASTTIMETOLIVE
	 * @param EPATE
	 * @param EPTYPE
	 */
	public TConfWCPE(Long ID, Integer SEQ, Long UPPERID, Long IPV4,
			Long LINKID, Long LINKLOCALIPV6, Long SUBLINKDELAY,
			Long MULTICASTTIMETOLIVE, Long EPATE, Integer EPTYPE)
	{
		super(ID, SEQ, UPPERID, IPV4, LINKID, LINKLOCALIPV6, SUBLINKDELAY,
				MULTICASTTIMETOLIVE, EPATE, EPTYPE);
	}

}
