/*
 * Holds one row of operation counters for a network element: an id, a ne id and an eid, start and
 * end times stored both as Long and as String, and Long counts named for resync, sync found and
 * lost, profile updates, handover, reset-count changes and probe responses. Getters and setters
 * store and return values unchecked, so any field may be null. Equality uses only the id, and
 * hashCode caches a value built from the runtime class name and the id until setId resets it.
 * Subclasses may add setup in initialize, which each constructor calls last.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfUtL3Oam  implements Serializable {

	/**
	 * Public static and not final, so code elsewhere can change these strings; this class never
	 * uses them itself.
	 */
	public static String PROP_U_PROFILE_UPDATE_SUSPEND_COUNT = "uProfileUpdateSuspendCount";
	public static String PROP_U_RESET_COUNT_CHANGE_COUNT = "uResetCountChangeCount";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_U_PROFILE_UPDATE_ACTIVE_COUNT = "uProfileUpdateActiveCount";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_U_CONTINUE_SYNC_COUNT = "uContinueSyncCount";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_U_RE_SYNC_COUNT = "uReSyncCount";
	public static String PROP_U_HAND_OVER_COUNT = "uHandOverCount";
	public static String PROP_U_SYNC_FOUND_COUNT = "uSyncFoundCount";
	public static String PROP_U_PROFILE_UPDATE_INVALID_COUNT = "uProfileUpdateInvalidCount";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_U_SYNC_LOST_COUNT = "uSyncLostCount";
	public static String PROP_EID = "Eid";
	public static String PROP_U_PROBERESPONSECOUNT = "ProbeResponseCount";


	// constructors
	public BaseTPfUtL3Oam () {
		// initialize runs after the id and ne id are set, so an override can rely on them.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfUtL3Oam (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for primary key and ne id
	 */
	public BaseTPfUtL3Oam (
			Long id,
			Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * No-op hook; an override executes during base construction, before the subclass's own field
	 * initializers run.
	 */
	protected void initialize () {}



	// fields
	private Long _id;
	private Long _neId;
	private Long _eId;
	/**
	 * Start and end times are stored twice, as Long here and as String in the next two fields; the
	 * class does not keep them consistent.
	 */
	private Long _pfStartTime;
	private Long _pfEndTime;
	private String _pfStartTime2;
	private String _pfEndTime2;
	/**
	 * The counter fields from here on are set and read only through their get and set methods
	 * below, whose names keep the lowercase u prefix.
	 */
	private Long _uReSyncCount;
	private Long _uContinueSyncCount;
	private Long _uSyncFoundCount;
	private Long _uSyncLostCount;
	private Long _uProfileUpdateActiveCount;
	private Long _uProfileUpdateInvalidCount;
	private Long _uProfileUpdateSuspendCount;
	private Long _uHandOverCount;
	private Long _uResetCountChangeCount;
	private Long _uProbeResponseCount;


	/**
	 * Return the unique identifier of this class
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// Clearing the cached hash here makes the next hashCode call use the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long neId) {
		this._neId = neId;
	}



	public Long getEid () {
		return _eId;
	}

	public void setEid (Long eid) {
		this._eId = eid;
	}



	public Long getPfStartTime () {
		return _pfStartTime;
	}

	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}



	public Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}



	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	public Long getuReSyncCount () {
		return _uReSyncCount;
	}

	public void setuReSyncCount (Long uReSyncCount) {
		this._uReSyncCount = uReSyncCount;
	}



	public Long getuContinueSyncCount () {
		return _uContinueSyncCount;
	}

	public void setuContinueSyncCount (Long uContinueSyncCount) {
		this._uContinueSyncCount = uContinueSyncCount;
	}



	public Long getuSyncFoundCount () {
		return _uSyncFoundCount;
	}

	public void setuSyncFoundCount (Long uSyncFoundCount) {
		this._uSyncFoundCount = uSyncFoundCount;
	}



	public Long getuSyncLostCount () {
		return _uSyncLostCount;
	}

	public void setuSyncLostCount (Long uSyncLostCount) {
		this._uSyncLostCount = uSyncLostCount;
	}



	public Long getuProfileUpdateActiveCount () {
		return _uProfileUpdateActiveCount;
	}

	public void setuProfileUpdateActiveCount (Long uProfileUpdateActiveCount) {
		this._uProfileUpdateActiveCount = uProfileUpdateActiveCount;
	}



	public Long getuProfileUpdateInvalidCount () {
		return _uProfileUpdateInvalidCount;
	}

	public void setuProfileUpdateInvalidCount (Long uProfileUpdateInvalidCount) {
		this._uProfileUpdateInvalidCount = uProfileUpdateInvalidCount;
	}



	public Long getuProfileUpdateSuspendCount () {
		return _uProfileUpdateSuspendCount;
	}

	public void setuProfileUpdateSuspendCount (Long uProfileUpdateSuspendCount) {
		this._uProfileUpdateSuspendCount = uProfileUpdateSuspendCount;
	}



	public Long getuHandOverCount () {
		return _uHandOverCount;
	}

	public void setuHandOverCount (Long uHandOverCount) {
		this._uHandOverCount = uHandOverCount;
	}



	public Long getuResetCountChangeCount () {
		return _uResetCountChangeCount;
	}

	public void setuResetCountChangeCount (Long uResetCountChangeCount) {
		this._uResetCountChangeCount = uResetCountChangeCount;
	}



	public Long getuProbeResponseCount () {
		return _uProbeResponseCount;
	}

	public void setuProbeResponseCount (Long uProbeResponseCount) {
		this._uProbeResponseCount = uProbeResponseCount;
	}


	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Subclass instances are accepted too; after this only the ids decide the result.
		if (!(obj instanceof BaseTPfUtL3Oam)) return false;
		else {
			BaseTPfUtL3Oam t_pf_ut_l3_oam = (BaseTPfUtL3Oam) obj;
			// A null id on either side yields false, so an object without an id does not equal
			// itself, while two objects with the same id are equal even when their counters
			// differ.
			if (null == this.getId() || null == t_pf_ut_l3_oam.getId()) return false;
			else return (this.getId().equals(t_pf_ut_l3_oam.getId()));
		}
	}


	/**
	 * Integer.MIN_VALUE means no hash is cached yet; if a computed hash equals that value it is
	 * recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned uncached, so the value changes once an id
			// is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: runtime class com.x.Bar with id 7L builds "com.x.Bar:7", because a Long
				// of 7 hashes to 7, and that string's hash is stored.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		// Object's form is kept: class name, '@' and the hex of hashCode(), which follows the id
		// once one is set.
		return super.toString();
	}


}
