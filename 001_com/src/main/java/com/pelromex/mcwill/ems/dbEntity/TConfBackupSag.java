/*
 * Backup SAG configuration entity keyed by backupsagid. Its constructors pass the key and
 * scheduling settings straight to BaseTConfBackupSag.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBackupSag;

public class TConfBackupSag extends BaseTConfBackupSag {

	public TConfBackupSag() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfBackupSag(java.lang.Long backupsagid) {
		super(backupsagid);
	}

	public TConfBackupSag(java.lang.Long backupsagid,
			java.lang.Long numberofcbucsuschedled,
			java.lang.Long numberofcbucsalarmschedled,
			java.lang.Integer cbucsalarmscheduledbegintime,
			java.lang.Integer cbucsalarmscheduledflag,
			java.lang.Integer numberofcbucsinactivecsuchedled,
			java.lang.Integer cbucbackupcalldropthreshold,
			java.lang.Integer backupsaghourstostorestatistics,
			java.lang.Integer numberofscgs) {

		// Two Long counts and then six Integer settings follow the key; the order must match
		// BaseTConfBackupSag, since same-typed neighbours swap without a compile error.
		super(backupsagid, numberofcbucsuschedled, numberofcbucsalarmschedled,
				cbucsalarmscheduledbegintime, cbucsalarmscheduledflag,
				numberofcbucsinactivecsuchedled, cbucbackupcalldropthreshold,
				backupsaghourstostorestatistics, numberofscgs);
	}

	/*[CONSTRUCTOR MARKER END]*/

}
