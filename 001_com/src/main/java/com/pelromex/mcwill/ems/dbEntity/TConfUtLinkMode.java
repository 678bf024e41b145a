package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtLinkMode;

/**
 * Entity for the link mode table; constructors take an id and optionally a modal type.
 */
public class TConfUtLinkMode extends BaseTConfUtLinkMode
{   
	   /**
     * 链接模式表对应的实体类
     */
	private Long btsId;
	
	public TConfUtLinkMode()
	{
		super();
	}
	
	
	/**
	 * @param ID
	 */
	public TConfUtLinkMode(Long ID)
	{
		super(ID);
	}


	/**
	 * @param ID
	 * @param MODALTYPE
	 */
	public TConfUtLinkMode(Long ID, Integer MODALTYPE)
	{
		super(ID, MODALTYPE);
	}


	/**
	 * @return btsId
	 * @see TConfUtLinkMode#btsId
	 */
	public Long getBtsId()
	{
		return btsId;
	}


	/**
	 * @param btsId
	 * @see TConfUtLinkMode#btsId
	 */
	public void setBtsId(Long btsId)
	{
		this.btsId = btsId;
	}
	
	
}
