/*
 * Holds one zone resource row: an id, a submap, a frequency type and index, minimum and maximum
 * counts, a maximum MBMS count and a timestamp. The class offers two levels of matching. equals
 * compares every value except id and timestamp, while isTheSameOne compares only submap, frequency
 * type and frequency index. isExist and getTheSameOne scan a list with that narrower match, and
 * toString and getString render the values as text.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmZoneRes;

import java.io.Serializable;
import java.util.List;

public class BaseTRmZoneRes implements Serializable {

	private static final long serialVersionUID = -5984836596425993010L;
	// fields
    private Long id;
    private Long submapID;
    private Integer freqType;// 频点类型
    private Long freqIndex;
    private Integer minNum;
    private Integer maxNum;
    private Integer maxMbmsNum;
    private Long timestamp;

    /**
     *  constructors
     */
    public BaseTRmZoneRes () {}

    public BaseTRmZoneRes (
            Long id,
            Long submapID,
            Integer freqType,
            Long freqIndex,
            Integer minNum,
            Integer maxNum,
            Integer maxMbmsNum
        ) {

        this.id = id;
        this.submapID = submapID;
        this.freqType = freqType;
        this.freqIndex = freqIndex;

        this.minNum = minNum;
        this.maxNum = maxNum;
        this.maxMbmsNum = maxMbmsNum;

    }
    /**
     * This overloads rather than overrides Object.equals, so List.contains and hash-based
     * collections never call it. Each compared field is unboxed, so all six must be non-null on
     * both objects.
     */
    public boolean equals(TRmZoneRes obj)
    {
		if(obj == null) return false;
		
		// id and timestamp are left out, so two rows with different ids but the same six values
		// count as equal.
		if(obj.getSubmapID().longValue() ==submapID.longValue() &&
			obj.getFreqType().intValue() == freqType.intValue()&&
			obj.getFreqIndex().longValue() == freqIndex.longValue()&&
			obj.getMinNum().intValue() == minNum.intValue()&&
			obj.getMaxNum().intValue() == maxNum.intValue()&&
			obj.getMaxMbmsNum().intValue() == maxMbmsNum.intValue() 
		)
			return true;
			
		return false;
    }
    /**
     * Matches on the key triple only and ignores the counts; for example, submap 3, type 1, index
     * 7 with maxNum 4 matches the same triple with maxNum 8, although equals would return false.
     */
    public boolean isTheSameOne(TRmZoneRes obj)
    {
		if(obj.getSubmapID().longValue() == submapID.longValue() &&
				obj.getFreqType().intValue() == freqType.intValue()&&
				obj.getFreqIndex().longValue() == freqIndex.longValue()
			)
				return true;
		return false;
    }
    /**
     * Linear scan in list order; an empty list yields false, and each element must be a TRmZoneRes
     * or the cast throws.
     */
    public boolean isExist(List zoneResList)
    {
        for(int pos=0;pos<zoneResList.size();pos++)
        {
        	TRmZoneRes obj =(TRmZoneRes)zoneResList.get(pos);
	    	if(isTheSameOne(obj)==true)
	    		return true;	    		
	    }	
	    return false;
    }
    /**
     * Returns the first element matching the key triple in list order, or null when none matches.
     */
    public TRmZoneRes getTheSameOne(List zoneResList)
    {
        for(int pos=0;pos<zoneResList.size();pos++)
        {
        	TRmZoneRes obj =(TRmZoneRes)zoneResList.get(pos);
	    	if(isTheSameOne(obj)==true)
	    		return obj;	    		
	    }	
	    return null;
    }

	/**
	 * Each printed field, id included, must be non-null because toString() is called on it;
	 * timestamp is not printed.
	 */
	public String toString() {
		return
		 " id=" + id.toString()
		 + ", submapID=" + submapID.toString()
		 + ", freqType=" + freqType.toString()
		 + ", freqIndex=" + freqIndex.toString()
		 + ", minNum=" + minNum.toString()
		 + ", maxNum=" + maxNum.toString()
		 + ", maxMbmsNum=" + maxMbmsNum.toString()
		;
	}
	/**
	 * Same text as toString without the id, so a row whose id is still null can be printed.
	 */
	public String getString() {
		return
		" submapID=" + submapID.toString()
		 + ", freqType=" + freqType.toString()
		 + ", freqIndex=" + freqIndex.toString()
		 + ", minNum=" + minNum.toString()
		 + ", maxNum=" + maxNum.toString()
		 + ", maxMbmsNum=" + maxMbmsNum.toString()
		;
	}	
    // primary key
    public Long getId () {
        return id;
    }

    /**
     * Set the column: id
     */
    public void setId (Long id) {
        this.id = id;
    }

    public Long getSubmapID () {
        return submapID;
    }

    public void setSubmapID (Long submapID) {
        this.submapID = submapID;
    }    

    public Integer getFreqType () {
        return freqType;
    }

    public void setFreqType (Integer freqType) {
        this.freqType = freqType;
    }
    
    public Long getFreqIndex () {
        return freqIndex;
    }

    public void setFreqIndex (Long freqIndex) {
        this.freqIndex = freqIndex;
    }

    public Integer getMinNum () {
        return minNum;
    }

    public void setMinNum (Integer minNum) {
        this.minNum = minNum;
    }

    public Integer getMaxNum () {
        return maxNum;
    }

    public void setMaxNum (Integer maxNum) {
        this.maxNum = maxNum;
    }  

    public Integer getMaxMbmsNum () {
        return maxMbmsNum;
    }

    public void setMaxMbmsNum (Integer maxMbmsNum) {
        this.maxMbmsNum = maxMbmsNum;
    }

    public Long getTimestamp () {
        return timestamp;
    }

    /**
     * Set the column: timestamp
     */
    public void setTimestamp (Long timestamp) {
        this.timestamp = timestamp;
    }
    
}
