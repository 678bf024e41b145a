package com.ixsarex.shlr.acc.dataEntity.other;

import java.io.Serializable;

/**
 * 固定IP: the anchor BTS (hex id), the fixed IP and the MAC of one fixed-IP entry of a UT
 */
@SuppressWarnings("serial")
public class IpGroup implements Serializable {
	/**
	 * Public fields with no checks; the ids and addresses are held as text.
	 */
	public String anchorBtsId;

	public String fixedIp;

	public String mac;
}
