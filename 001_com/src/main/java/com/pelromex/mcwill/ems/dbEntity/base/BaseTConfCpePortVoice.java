/*
 * Persistent state for one voice port of a CPE, identified by a composite TConfCpePortVoicePK and
 * carrying a port UID and a voice flag. Identity rests entirely on that key: equals compares keys,
 * and hashCode is derived from the runtime class name plus the key's hash, cached in a field that
 * setId resets. Every constructor ends by calling the overridable initialize hook after any fields
 * are set.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TConfCpePortVoicePK;

import java.io.Serializable;

public abstract class BaseTConfCpePortVoice implements Serializable {

	public static String	PROP_VOICE_PORT_UID						= "VoicePortUid";
	public static String	PROP_VOICE_FLAG							= "VoiceFlag";
	public static String	PROP_ID									= "Id";


	// constructors
	public BaseTConfCpePortVoice () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfCpePortVoice (TConfCpePortVoicePK id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfCpePortVoice (
		TConfCpePortVoicePK id,
		Long voicePortUid,
		Integer voiceFlag) {

		this.setId(id);
		this.setVoicePortUid(voicePortUid);
		this.setVoiceFlag(voiceFlag);
		initialize();
	}

	protected void initialize () {}



	// primary key
	private TConfCpePortVoicePK	_id;

	// fields
	private Long									_voicePortUid;
	private Integer								_voiceFlag;



	/**
	 * Return the unique identifier of this class
     * 
	 */
	public TConfCpePortVoicePK getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
     * 
	 * @param id the new ID
	 */
	public void setId (TConfCpePortVoicePK id) {
		this._id = id;
		// Clearing the cached hash makes the next hashCode call recompute it from the new key.
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * 语音端口唯一标识符 
     * 
	 */
	public Long getVoicePortUid () {
		return _voicePortUid;
	}

	/**
	 * 语音端口唯一标识符 
     * 
	 * @param voicePortUid new value for voicePortUid
	 */
	public void setVoicePortUid (Long voicePortUid) {
		this._voicePortUid = voicePortUid;
	}

	/**
	 * 是否有语音终端连接在该语音端口
     * 
	 */
	public Integer getVoiceFlag () {
		return _voiceFlag;
	}

	/**
	 * 是否有语音终端连接在该语音端口
     * 
	 * @param voiceFlag new value for voiceFlag
	 */
	public void setVoiceFlag (Integer voiceFlag) {
		this._voiceFlag = voiceFlag;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfCpePortVoice)) return false;
		else {
			BaseTConfCpePortVoice tConfCpePortVoice = (BaseTConfCpePortVoice) obj;
			// Objects without a key are never equal, not even to themselves, so instances that
			// have no key stay distinct in sets and maps.
			if (null == this.getId() || null == tConfCpePortVoice.getId()) return false;
			else return (this.getId().equals(tConfCpePortVoice.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no key the identity hash is returned and nothing is cached, so a key set later
			// takes effect on the next call.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}
}
