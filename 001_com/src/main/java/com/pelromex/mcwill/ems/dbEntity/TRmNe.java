package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmNe;

/**
 * Adds a template flag on top of BaseTRmNe; the flag lives only in this object and is false unless
 * set.
 */
public class TRmNe extends BaseTRmNe {
	/*[CONSTRUCTOR MARKER BEGIN]*/

	private boolean isTemplate = false;
	
	public TRmNe() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmNe(java.lang.Long id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TRmNe(
		java.lang.Long id,
		java.lang.Long parentId) {

		super(
			id,
			parentId);

	}

	/*[CONSTRUCTOR MARKER END]*/


	public boolean isTemplate() {
		return isTemplate;
	}

	/**
	 * Only changes the in-memory flag; nothing in the shown code persists it.
	 */
	public void setTemplate(boolean isTemplate) {
		this.isTemplate = isTemplate;
	}

}
