package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmShlrNotifyQueue;

/**
 * TAG_VALID and TAG_IN_VALID are the 1 and 0 values this class offers for a queue entry.
 */
public class TRmShlrNotifyQueue extends BaseTRmShlrNotifyQueue {

	public static final int TAG_VALID = 1;
	public static final int TAG_IN_VALID = 0;

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TRmShlrNotifyQueue() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TRmShlrNotifyQueue(java.lang.Long id) {
		super(id);
	}

	/**
	 * Constructor for required fields
	 */
	public TRmShlrNotifyQueue(
		java.lang.Long id,
		java.lang.Integer gNetId,
		java.lang.Integer clusterId,
		java.lang.Integer shelfId,
		java.lang.Integer altTag) {

		super(
			id,
			gNetId,
			clusterId,
			shelfId,
			altTag);

	}

	/*[CONSTRUCTOR MARKER END]*/

}
