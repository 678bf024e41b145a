/*
 * Holds one zone resource of a submap: frequency type and index, minimum, maximum and MBMS counts,
 * plus its own id and the owning submap id, and exposes them through the IElement accessors.
 * ZoneResManager copies these fields to and from the TRmZoneRes database entity. equals(ZoneRes)
 * decides whether two objects describe the same zone setup. The parent accessors read and write
 * the same submapID field as the submap accessors.
 */
package com.pelromex.mcwill.ems.fe.resource.submap;

import com.pelromex.mcwill.ems.fe.resource.IElement;

public class ZoneRes  implements IElement {
    private Long id;
    private Long submapID;
    private Long freqIndex;
    private int freqType;
    private int minNum;
    private int maxNum;
    private int maxMbmsNum;
    private int status;
    private Long timeStamp;
    private static final long serialVersionUID = -3883681687703310471L;
    /**
     * Compares only submapID, freqType, freqIndex, minNum, maxNum and maxMbmsNum, so id, status
     * and timestamp do not count. The Long fields are unboxed, so a null submapID or freqIndex on
     * either object throws NullPointerException. Because this is an overload taking ZoneRes, calls
     * made through equals(Object) use the inherited method instead.
     */
    public boolean equals(ZoneRes o)
        {
            if(o.getSubmapID().longValue()==this.submapID.longValue()
               &&o.getFreqType()==this.freqType
               &&o.getFreqIndex().longValue()==this.freqIndex.longValue()
               &&o.getMinNum()==this.minNum
               &&o.getMaxNum()==this.maxNum
               &&o.getMaxMbmsNum()==this.maxMbmsNum)
                return true;
            else
                return false;	

        }	
    public Long getSubmapID() {
        return submapID;
    }

    public void setSubmapID(Long submapID) {
        this.submapID = submapID;
    }

    public Long getFreqIndex() {
        return freqIndex;
    }

    public void setFreqIndex(Long freqIndex) {
        this.freqIndex = freqIndex;
    }

    public int getFreqType() {
        return freqType;
    }

    public void setFreqType(int freqType) {
        this.freqType = freqType;
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

  

    public void setStatus(int status) {
        this.status = status;
    }    

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Parent and submap are one field here, so setParentID overwrites what setSubmapID stored, and
     * the reverse.
     */
    public void setParentID(Long parentId) {
        this.submapID = parentId;
    }

    public Long getId() {
        return id;
    }

    public Long getParentID() {
        return submapID;
    }

    public String getDisplayValue() {
        return "";
    }

    public int getElementType() {
        return 6;
    }

    public int getStatus() {
        // Reports 0 whatever value setStatus was given.
        return 0;
    }


    public Long getTimeStamp() {
        // Returns null, and setTimeStamp below stores nothing, so ZoneResManager's conversion to
        // TRmZoneRes always carries a null timestamp.
        return null;
    }
    public void setTimeStamp(Long timeStamp) {        
    }


    /**
     * @return the maxMbmsNum
     */
    public int getMaxMbmsNum() {
        return maxMbmsNum;
    }

    /**
     * @param maxMbmsNum the maxMbmsNum to set
     */
    public void setMaxMbmsNum(int maxMbmsNum) {
        this.maxMbmsNum = maxMbmsNum;
    }
}
