/*
 * Extends the base neighbour-list record with one public list. Constructors forward tConfId, and
 * optionally handoffnbItemSeq, to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfHandoffbtsneighborlist;

import java.util.List;

public class TConfHandoffbtsneighborlist extends BaseTConfHandoffbtsneighborlist {
	/**
	 * Raw, untyped List left null by every constructor; callers fill it and must cast elements
	 * when reading.
	 */
	public List lstTConfHandoffnbItem;
	public TConfHandoffbtsneighborlist() {
		super();
	}
	/**
	 * @param tConfId
	 */
	public TConfHandoffbtsneighborlist(Long tConfId) {
		super(tConfId);
	}
	/**
	 * @param tConfId
	 * @param handoffnbItemSeq
	 */
	public TConfHandoffbtsneighborlist(Long tConfId, Integer handoffnbItemSeq) {
		super(tConfId, handoffnbItemSeq);
	}

}
