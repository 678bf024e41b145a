/*
 * Holds one row of averaged layer-3 performance data as a serializable bean: an id, an ne id, a
 * start and an end time each kept both as a Long and as a String, and four user counts. The static
 * PROP_ constants give each property's name as a string. Every constructor sets any fields it is
 * given and then calls initialize(), a hook subclasses may override. Identity rests on the id
 * alone: equals compares only ids, and hashCode hashes only the id and caches the result until
 * setId clears it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3GeneralAvg  implements Serializable {
	
		public static String PROP_PF_START_TIME = "PfStartTime";

		/**
		 * 迁移用户数
		 */
		public static String PROP_USERS_MOVEAWAY = "UsersMoveaway";

		public static String PROP_PF_END_TIME2 = "PfEndTime2";

		/**
		 * 锚用户数
		 */
		public static String PROP_SERVING_ANCHOR_USERS = "ServingAnchorUsers";

		/**
		 * 承载非锚用户数
		 */
		public static String PROP_SERVING_BUT_NOT_ANCHOR_USERS = "ServingButNotAnchorUsers";

		public static String PROP_PF_END_TIME = "PfEndTime";

		/**
		 * id
		 */
		public static String PROP_ID = "Id";

		public static String PROP_PF_START_TIME2 = "PfStartTime2";

		/**
		 * ne id
		 */
		public static String PROP_NE_ID = "NeId";

		/**
		 * 承载用户数
		 */
		public static String PROP_SERVING_USER = "ServingUser";
		
		// constructors
		public BaseTPfL3GeneralAvg () {
			initialize();
		}
		
		/*
		 * Constructor for primary key
		 */
		public BaseTPfL3GeneralAvg (java.lang.Long id) {
			// The id is set before initialize() runs, so an overriding hook can already read it.
			this.setId(id);
			initialize();
		}
		/*
		 * Constructor for required fields
		 */
		public BaseTPfL3GeneralAvg (
				java.lang.Long id,
				java.lang.Long neId) {
	
			this.setId(id);
			this.setNeId(neId);
			initialize();
		}

		/**
		 * Empty hook, called last by every constructor.
		 */
		protected void initialize () {}
		
		/**
		 * Cached hash. Integer.MIN_VALUE marks it as not yet computed, and setId writes that value
		 * back to force a recompute; a real hash equal to Integer.MIN_VALUE is simply recomputed
		 * on every call.
		 */
		private int hashCode = Integer.MIN_VALUE;
	
		// primary key
		private java.lang.Long _id;
		
		// fields
		private java.lang.Long _neId;
		/**
		 * The start and end times are each held twice, as a Long and as a String; the setters
		 * never keep the two in step.
		 */
		private java.lang.Long _pfStartTime;
		private java.lang.String _pfStartTime2;
		private java.lang.Long _pfEndTime;
		private java.lang.String _pfEndTime2;
		private java.lang.Long _usersMoveaway;
		private java.lang.Long _servingUser;
		private java.lang.Long _servingAnchorUsers;
		private java.lang.Long _servingButNotAnchorUsers;

		public java.lang.Long getId() {
			return _id;
		}

		public void setId(java.lang.Long id) {
			this._id = id;
			// Clearing the cache keeps hashCode in line with the new id. An object already placed
			// in a hash-based collection still sits under its old hash.
			this.hashCode = Integer.MIN_VALUE;
		}

		public java.lang.Long getNeId() {
			return _neId;
		}

		/**
		 * neId plays no part in equals or hashCode, so the cache is left alone.
		 */
		public void setNeId(java.lang.Long neId) {
			this._neId = neId;
		}
		
		public java.lang.Long getPfStartTime() {
			return _pfStartTime;
		}

		public void setPfStartTime(java.lang.Long pfStartTime) {
			this._pfStartTime = pfStartTime;
		}
		
		public java.lang.String getPfStartTime2() {
			return _pfStartTime2;
		}

		public void setPfStartTime2(java.lang.String pfStartTime2) {
			this._pfStartTime2 = pfStartTime2;
		}
		
		public java.lang.Long getPfEndTime() {
			return _pfEndTime;
		}

		public void setPfEndTime(java.lang.Long pfEndTime) {
			this._pfEndTime = pfEndTime;
		}
		
		public java.lang.String getPfEndTime2() {
			return _pfEndTime2;
		}

		public void setPfEndTime2(java.lang.String pfEndTime2) {
			this._pfEndTime2 = pfEndTime2;
		}
		
		public java.lang.Long getUsersMoveaway() {
			return _usersMoveaway;
		}

		public void setUsersMoveaway(java.lang.Long usersMoveaway) {
			this._usersMoveaway = usersMoveaway;
		}
		
		public java.lang.Long getServingUser() {
			return _servingUser;
		}

		public void setServingUser(java.lang.Long servingUser) {
			this._servingUser = servingUser;
		}
		
		public java.lang.Long getServingAnchorUsers() {
			return _servingAnchorUsers;
		}

		public void setServingAnchorUsers(java.lang.Long servingAnchorUsers) {
			this._servingAnchorUsers = servingAnchorUsers;
		}
		
		public java.lang.Long getServingButNotAnchorUsers() {
			return _servingButNotAnchorUsers;
		}

		public void setServingButNotAnchorUsers(java.lang.Long servingButNotAnchorUsers) {
			this._servingButNotAnchorUsers = servingButNotAnchorUsers;
		}
		
		/**
		 * Matches any BaseTPfL3GeneralAvg instance, subclasses included, on the id alone.
		 */
		public boolean equals (Object obj) {
			if (null == obj) return false;
			if (!(obj instanceof BaseTPfL3GeneralAvg)) return false;
			else {
				BaseTPfL3GeneralAvg tPfL3GeneralAvg = (BaseTPfL3GeneralAvg) obj;
				// If either side has a null id the result is false, so objects that have no id yet
				// never compare equal.
				if (null == this.getId() || null == tPfL3GeneralAvg.getId()) return false;
				else return (this.getId().equals(tPfL3GeneralAvg.getId()));
			}
		}

		public int hashCode () {
			if (Integer.MIN_VALUE == this.hashCode) {
				// Without an id it falls back to the identity hash and caches nothing, so the
				// value changes once an id is set.
				if (null == this.getId()) return super.hashCode();
				else {
					// For example, a runtime class named X with id 5 gives hashStr "X:5", because
					// Long 5 hashes to 5, and the cache then holds that string's hash.
					String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
					this.hashCode = hashStr.hashCode();
				}
			}
			return this.hashCode;
		}
		
		public String toString () {
			// Object.toString calls the overridden hashCode, so the text shows the class name and
			// the id-based hash but no field values.
			return super.toString();
		}


}
