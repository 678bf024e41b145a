package com.ixsarex.shlr.acc.dataEntity.other;

import java.io.Serializable;

/**
 * 固定IP分组: the fixed-IP entries of a UT and their number
 */
@SuppressWarnings("serial")
public class IpGroups implements Serializable {
	/**
	 * The count is a byte held apart from the array, so nothing here keeps it equal to
	 * ipGroups.length.
	 */
	public byte ipGroupNum;

	public IpGroup[] ipGroups;
}
