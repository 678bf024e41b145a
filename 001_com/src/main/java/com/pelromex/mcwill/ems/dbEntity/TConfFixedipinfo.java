package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFixedipinfo;

/**
 * Fixed-IP entry whose key is TConfFixedipinfoPK, made of a configuration id and a gateway
 * address.
 */
public class TConfFixedipinfo extends BaseTConfFixedipinfo {
	public TConfFixedipinfo() {
		super();
	}
	/**
	 * @param id
	 */
	public TConfFixedipinfo(TConfFixedipinfoPK id) {
		super(id);
	}
	/**
	 * @param id
	 * @param primaryDnsip
	 * @param secondaryDnsip
	 * @param ipindex
	 * @param ipaddr
	 */
	public TConfFixedipinfo(TConfFixedipinfoPK id, Long primaryDnsip,
			Long secondaryDnsip, Long ipindex, Long ipaddr) {
		super(id, primaryDnsip, secondaryDnsip, ipindex, ipaddr);
	}

}
