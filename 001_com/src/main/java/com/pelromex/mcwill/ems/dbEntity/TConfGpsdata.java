package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfGpsdata;

/**
 * GPS data settings keyed by the data-service id.
 */
public class TConfGpsdata extends BaseTConfGpsdata {

	public TConfGpsdata() {
		super();
	}

	/**
	 * @param tDataserviceId
	 */
	public TConfGpsdata(Long tDataserviceId) {
		super(tDataserviceId);
	}

	/**
	 * @param tDataserviceId
	 * @param confGPSIpv4
	 * @param confIPv6TcpPort
	 * @param l1DataIP
	 * @param maskLength
	 * @param confGPSIpv6Address
	 * @param confGPSIpv6Length
	 */
	public TConfGpsdata(Long tDataserviceId, Integer confGPSIpv4, Long confIPv6TcpPort,
			Long l1DataIP, Long maskLength, Integer confGPSIpv6Address,
			Long confGPSIpv6Length) {
		super(tDataserviceId, confGPSIpv4, confIPv6TcpPort, l1DataIP,
				maskLength, confGPSIpv6Address, confGPSIpv6Length);
	}

}
