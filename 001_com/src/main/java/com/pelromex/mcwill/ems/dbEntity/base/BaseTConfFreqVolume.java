package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * 扫频频点等信息表对应的Bean
 */
public abstract class BaseTConfFreqVolume  implements Serializable {
	  private java.lang.Long id;
	  private java.lang.Long neId;
	  private java.lang.Long freqIndex;//频点索引
	  /**
	   * Not set by the three-argument constructor; it stays null there.
	   */
	  private java.lang.Long timestamp;

    public BaseTConfFreqVolume () {}
    
    /**
     * Leaves timestamp null.
     */
    public BaseTConfFreqVolume (
	    java.lang.Long id, 
	    java.lang.Long neId, 
	    java.lang.Long freqIndex) {

        this.id = id;
        this.neId = neId; 
        this.freqIndex = freqIndex;
    }
    
    public BaseTConfFreqVolume (
	    java.lang.Long id, 
	    java.lang.Long neId, 
	    java.lang.Long freqIndex, 
	    java.lang.Long timestamp) {

        this.id = id;
        this.neId = neId; 
        this.freqIndex = freqIndex;
        this.timestamp = timestamp;
    }
    
    public java.lang.Long getId () {
    	return id;
    }
    
    /**
     * Set the unique identifier of this class
     * @param id the new ID
     */
    public void setId (java.lang.Long id) {
        this.id = id;
    }
	

	public java.lang.Long getNeId () {
    	return neId;
    }
    
    /**
     * Set the NE id   网元ID--NE Id
     * @param neId the NE id
     */
    public void setNeId (java.lang.Long neId) {
        this.neId = neId;
    }
	

	public java.lang.Long getFreqIndex () {
    	return freqIndex;
    }
    
    /**
     * Set the frequency index  频点索引-- Frequency Index
     * @param freqIndex the frequency index
     */
    public void setFreqIndex (java.lang.Long freqIndex) {
        this.freqIndex = freqIndex;
    }
	

	public java.lang.Long getTimestamp () {
    	return timestamp;
    }
    
    /**
     * Set the timestamp
     * @param timestamp the timestamp value
     */
    public void setTimestamp (java.lang.Long timestamp) {
        this.timestamp = timestamp;
    }
	

}
