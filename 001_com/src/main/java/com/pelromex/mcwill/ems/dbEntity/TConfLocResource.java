/*
 * Adds nothing to its base. Each constructor forwards tConfId, and when given the three resource
 * values b_LocResource, enb_LocResource and freq_LocResource, in that order.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfLocResource;

public class TConfLocResource extends BaseTConfLocResource {
	public TConfLocResource() {
		super();
	}
	/**
	 * @param tConfId
	 */
	public TConfLocResource(Long tConfId) {
		super(tConfId);
	}
	/**
	 * @param tConfId
	 * @param b_LocResource
	 * @param enb_LocResource
	 * @param freq_LocResource
	 */
	public TConfLocResource(Long tConfId, Integer b_LocResource, Integer enb_LocResource, Integer freq_LocResource) {
		super(tConfId, b_LocResource, enb_LocResource, freq_LocResource);
	}

}
