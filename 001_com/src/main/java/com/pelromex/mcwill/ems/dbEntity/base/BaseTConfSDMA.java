package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * SDMA configuration of one BTS, keyed by the BTS id; equality and hash go by the id alone.
 */
public abstract class BaseTConfSDMA implements Serializable {

	public static String PROP_ID = "Id";
	public static String PROP_SUBREGIONLEN = "Subregionlen";
	public static String PROP_SUBIDLEN = "Subidlen";
	public static String PROP_MINSYMBOLSTOBS = "Minsymbolstobs";
	public static String PROP_CONTENTIONSYMBOLS = "Contentionsymbols";
	public static String PROP_SCALEFACTOR = "Scalefactor";
	public static String PROP_PRELOOPDELTA = "Preloopdelta";
	public static String PROP_MAXTXPREGBEAMS = "Maxtxpregbeams";
	public static String PROP_UNAKEYROTFREQ = "Unakeyrotfreq";
	public static String PROP_ROTFREQTHRESHOLD = "Rotfreqthreshold";
	public static String PROP_SDMA_ENABLE_FLAG = "SdmaEnableFlag";
	public static String PROP_VOICE_SDMA_FLAG = "VoiceSdmaFlag";
	public static String PROP_VIDEO_SDMA_FLAG = "VideoSdmaFlag";
	public static String PROP_SDMA_SCH_TYPE = "SdmaSchType";
	public static String PROP_IN_RADIO_RES_IND_TH = "InRadioResIndTh";
	public static String PROP_OUT_RADIO_RES_IND_TH = "OutRadioResIndTh";
	public static String PROP_WL_MATCH_USER_MAX_NUM = "WlMatchUserMaxNum";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_TIMESTAMP = "Timestamp";

	// constructors
	public BaseTConfSDMA () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSDMA (Long eid) {
		this.setId(eid);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfSDMA (
		Long eid,
		Integer subregionlen,
		Integer subidlen,
		Integer minsymbolstobs,
		Integer contentionsymbols,
		Integer scalefactor,
		Integer preloopdelta,
		Integer maxtxpregbeams,
		Long unakeyrotfreq,
		Integer rotfreqthreshold) {

		// Only these ten fields are required. The flags, thresholds, configstatus and timestamp
		// stay null until set.
		this.setId(eid);
		this.setSubregionlen(subregionlen);
		this.setSubidlen(subidlen);
		this.setMinsymbolstobs(minsymbolstobs);
		this.setContentionsymbols(contentionsymbols);
		this.setScalefactor(scalefactor);
		this.setPreloopdelta(preloopdelta);
		this.setMaxtxpregbeams(maxtxpregbeams);
		this.setUnakeyrotfreq(unakeyrotfreq);
		this.setRotfreqthreshold(rotfreqthreshold);
		// initialize runs last in every constructor, so a subclass override sees the fields
		// already set.
		initialize();
	}

	protected void initialize () {}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _subregionlen;
	private Integer _subidlen;
	private Integer _minsymbolstobs;
	private Integer _contentionsymbols;
	private Integer _scalefactor;
	private Integer _preloopdelta;
	private Integer _maxtxpregbeams;
	private Long _unakeyrotfreq;
	private Integer _rotfreqthreshold;
	private Integer _sdmaEnableFlag;
	private Integer _voiceSdmaFlag;
	private Integer _videoSdmaFlag;
	private Integer _sdmaSchType;
	private Integer _inRadioResIndTh;
	private Integer _outRadioResIndTh;
	private Integer _wlMatchUserMaxNum;
	private Integer _configstatus;
	private Long _timestamp;

	public Long getId () {
		return _id;
	}

	public void setId (Long id) {
		this._id = id;
		// Changing the id clears the cached hash. Do not change it while the entity is in a hashed
		// collection, or lookups there will miss it.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Integer getSubregionlen () {
		return _subregionlen;
	}

	public void setSubregionlen (Integer subregionlen) {
		this._subregionlen = subregionlen;
	}

	public Integer getSubidlen () {
		return _subidlen;
	}

	public void setSubidlen (Integer subidlen) {
		this._subidlen = subidlen;
	}

	public Integer getMinsymbolstobs () {
		return _minsymbolstobs;
	}

	public void setMinsymbolstobs (Integer minsymbolstobs) {
		this._minsymbolstobs = minsymbolstobs;
	}

	public Integer getContentionsymbols () {
		return _contentionsymbols;
	}

	public void setContentionsymbols (Integer contentionsymbols) {
		this._contentionsymbols = contentionsymbols;
	}

	public Integer getScalefactor () {
		return _scalefactor;
	}

	public void setScalefactor (Integer scalefactor) {
		this._scalefactor = scalefactor;
	}

	public Integer getPreloopdelta () {
		return _preloopdelta;
	}

	public void setPreloopdelta (Integer preloopdelta) {
		this._preloopdelta = preloopdelta;
	}

	public Integer getMaxtxpregbeams () {
		return _maxtxpregbeams;
	}

	public void setMaxtxpregbeams (Integer maxtxpregbeams) {
		this._maxtxpregbeams = maxtxpregbeams;
	}

	public Long getUnakeyrotfreq () {
		return _unakeyrotfreq;
	}

	public void setUnakeyrotfreq (Long unakeyrotfreq) {
		this._unakeyrotfreq = unakeyrotfreq;
	}

	public Integer getRotfreqthreshold () {
		return _rotfreqthreshold;
	}

	public void setRotfreqthreshold (Integer rotfreqthreshold) {
		this._rotfreqthreshold = rotfreqthreshold;
	}

	public Integer getSdmaEnableFlag () {
		return _sdmaEnableFlag;
	}

	public void setSdmaEnableFlag (Integer sdmaEnableFlag) {
		this._sdmaEnableFlag = sdmaEnableFlag;
	}

	public Integer getVoiceSdmaFlag () {
		return _voiceSdmaFlag;
	}

	public void setVoiceSdmaFlag (Integer voiceSdmaFlag) {
		this._voiceSdmaFlag = voiceSdmaFlag;
	}

	public Integer getVideoSdmaFlag () {
		return _videoSdmaFlag;
	}

	public void setVideoSdmaFlag (Integer videoSdmaFlag) {
		this._videoSdmaFlag = videoSdmaFlag;
	}

	public Integer getSdmaSchType () {
		return _sdmaSchType;
	}

	public void setSdmaSchType (Integer sdmaSchType) {
		this._sdmaSchType = sdmaSchType;
	}

	public Integer getInRadioResIndTh () {
		return _inRadioResIndTh;
	}

	public void setInRadioResIndTh (Integer inRadioResIndTh) {
		this._inRadioResIndTh = inRadioResIndTh;
	}

	public Integer getOutRadioResIndTh () {
		return _outRadioResIndTh;
	}

	public void setOutRadioResIndTh (Integer outRadioResIndTh) {
		this._outRadioResIndTh = outRadioResIndTh;
	}

	public Integer getWlMatchUserMaxNum () {
		return _wlMatchUserMaxNum;
	}

	public void setWlMatchUserMaxNum (Integer wlMatchUserMaxNum) {
		this._wlMatchUserMaxNum = wlMatchUserMaxNum;
	}

	public Integer getConfigstatus () {
		return _configstatus;
	}

	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}

	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Equality needs a TConfSDMA and two equal, non-null ids. An object with no id equals
		// nothing.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TConfSDMA)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TConfSDMA o = (com.pelromex.mcwill.ems.dbEntity.TConfSDMA) obj;
			if (null == this.getId() || null == o.getId()) return false;
			else return (this.getId().equals(o.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Before an id is set, the identity hash is used and not cached. After that, the hash
			// is computed once from the class name and the id.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, id 7 gives the runtime class name plus ":7", and the String hash of
				// that is kept.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
}
