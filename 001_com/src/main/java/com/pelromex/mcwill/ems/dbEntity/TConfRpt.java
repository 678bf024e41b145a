/*
 * Entity subclass that also implements IElement, so a stored row can be handled as an element. Its
 * display value is the eid formatted by ConvertUtil with the argument 8, its status is the stored
 * link status, and its element type is the fixed value 5. A CPE reference and a parent ID are kept
 * in plain fields of this class beside the inherited ones.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRpt;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;

public class TConfRpt extends BaseTConfRpt implements IElement {

    private CPE cpe;

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TConfRpt () {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfRpt (java.lang.Long eid) {
		super(eid);
	}

	/**
	 * Constructor for required fields
	 */
	public TConfRpt (
		java.lang.Long eid,
		java.lang.Long userLabel) {

		super (
			eid,
			userLabel);
	}

/*[CONSTRUCTOR MARKER END]*/

    public CPE getCpe()
    {
        return cpe;
    }

    public void setCpe(CPE cpe)
    {
        this.cpe = cpe;
    }

    @Override
    public Long getParentID() {
        return parentID;
    }

    @Override
    public void setParentID(Long parentID) {
        this.parentID = parentID;
    }

    private Long parentID;

    @Override
    public String getDisplayValue() {
        return ConvertUtil.eidToString(getEid(), 8);
    }

    @Override
    public int getElementType() {
        return 5;
    }

    @Override
    public int getStatus() {
        return getLinkstatus();
    }

    /**
     * No timestamp is kept: this getter returns null and the setter below discards its argument.
     */
    @Override
    public Long getTimeStamp() {
        return null;
    }

    @Override
    public void setTimeStamp(Long timeStamp) {

    }

}
