package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTemplateGeneral;

import java.util.List;

/**
 * Template header entity. Its type says whether the listed items are included or excluded.
 */
public class TConfTemplateGeneral extends BaseTConfTemplateGeneral {

    /**
     * Item rows attached by the caller. This list is not mapped by this class and is null until
     * set.
     */
    public List<TConfTemplateItems> TConfTemplateItems_lst = null;

    /**
     * Type value for "in". TYPE_NOT_IN is the opposite case.
     */
    public static final int TYPE_IN = 0;
    public static final int TYPE_NOT_IN = 1;

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfTemplateGeneral () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfTemplateGeneral (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfTemplateGeneral (
		java.lang.Long eid,
		java.lang.Integer type) {

		super (
			eid,
			type);
	}

/*[CONSTRUCTOR MARKER END]*/

}
