/*
 * Holds sync-flag and table-code constants on top of BaseTRmSyncMBMS; only the implicit
 * no-argument constructor exists.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSyncMBMS;

public class TRmSyncMBMS extends BaseTRmSyncMBMS {
 
	private static final long serialVersionUID = 4921052845381801358L;
	public static final int FLAG_NOT_SYNC = 0;// 未同步到网管服务器的标志
	public static final int FLAG_SYNC = 1;// 已同步到服务器上标志

	/**
	 * BTSLINK and FLAG_SYNC both equal 1, so only the field being compared gives the number its
	 * meaning.
	 */
	public static final int BTSLINK = 1;// 链路表的代码
	public static final int ZONERES = 2;// 载波组资源表的代码
}
