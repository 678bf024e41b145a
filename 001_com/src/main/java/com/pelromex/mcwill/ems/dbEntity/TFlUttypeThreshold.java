/*
 * A threshold entity carrying an extra list of eids, which starts empty for each new instance.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlUttypeThreshold;

import java.util.ArrayList;
import java.util.List;

public class TFlUttypeThreshold extends BaseTFlUttypeThreshold {

	/* [CONSTRUCTOR MARKER BEGIN] */
	List eidList=new ArrayList();
	public TFlUttypeThreshold() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TFlUttypeThreshold(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

	public List getEidList() {
		return eidList;
	}

	/**
	 * Replaces the reference; the given list is stored as is.
	 */
	public void setEidList(List eidList) {
		this.eidList = eidList;
	}

}
