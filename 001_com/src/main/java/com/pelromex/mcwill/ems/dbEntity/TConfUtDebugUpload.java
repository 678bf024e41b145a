package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtDebugUpload;

/**
 * Entity for the debug upload table; constructors take an id and optionally a send frequency.
 */
public class TConfUtDebugUpload extends BaseTConfUtDebugUpload
{
/**
 * 调试信息上载表对应的实体类
 */
	private Long	btsId;
	
	public TConfUtDebugUpload()
	{
		super();
	}
	
	
	/**
	 * @param ID
	 */
	public TConfUtDebugUpload(Long ID)
	{
		super(ID);
	}
	
	
	/**
	 * @param ID
	 * @param SENDFREQUENCY
	 */
	public TConfUtDebugUpload(Long ID, Integer SENDFREQUENCY)
	{
		super(ID, SENDFREQUENCY);
	}


	/**
	 * @return btsId
	 * @see TConfUtDebugUpload#btsId
	 */
	public Long getBtsId()
	{
		return btsId;
	}


	/**
	 * @param btsId
	 * @see TConfUtDebugUpload#btsId
	 */
	public void setBtsId(Long btsId)
	{
		this.btsId = btsId;
	}


}
