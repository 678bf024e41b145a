/*
 * Subclass of BaseTConfTemplateItemsPK that adds nothing; the second constructor passes template
 * id, item id and sequence to the base unchanged.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTemplateItemsPK;

public class TConfTemplateItemsPK extends BaseTConfTemplateItemsPK
{
	public TConfTemplateItemsPK()
	{
		super();
	}
	
	

	/**
	 * @param templateId
	 * @param itemId
	 * @param seq
	 */
	public TConfTemplateItemsPK(String templateId, String itemId, Long seq)
	{
		super(templateId, itemId, seq);
	}


}
