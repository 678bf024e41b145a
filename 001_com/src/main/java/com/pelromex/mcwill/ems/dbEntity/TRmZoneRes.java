/*
 * Adds no state; both constructors, equals and getString all defer to BaseTRmZoneRes.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmZoneRes;

/**
 * 载波组资源表
 */
public class TRmZoneRes extends BaseTRmZoneRes {
	private static final long serialVersionUID = -767374095690823146L;

	public TRmZoneRes() {
		super();
	}

	/**
	 * Seven values go to the base constructor in this exact order; four of them are Integer and
	 * sit side by side, so a reordered call still compiles.
	 */
	public TRmZoneRes(java.lang.Long headId, java.lang.Long tailId,
			java.lang.Integer isAdjacentZone,
			java.lang.Long parentZoneResId, java.lang.Integer timeslot,
			java.lang.Integer statusId, java.lang.Integer isSync) {

		super(headId, tailId, isAdjacentZone, parentZoneResId, timeslot,
				statusId, isSync);
	}
	@Override
	public boolean equals(TRmZoneRes obj){
		return super.equals(obj);
	}
	@Override
	public String getString(){
		return super.getString();
	}
}
