package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTemplateItems;

/**
 * One template item, identified by a composite key.
 */
public class TConfTemplateItems extends BaseTConfTemplateItems {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfTemplateItems () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfTemplateItems (com.pelromex.mcwill.ems.dbEntity.TConfTemplateItemsPK id) {
		// The only constructor besides the default takes just the key.
		super(id);
	}

/*[CONSTRUCTOR MARKER END]*/


}
