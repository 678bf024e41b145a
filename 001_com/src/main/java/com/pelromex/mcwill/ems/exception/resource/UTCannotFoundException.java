/*
 * Reports a UT by its numeric eId, which toString formats through ConvertUtil.eidToString with
 * argument 8. eId stays 0 unless setEId is called.
 */
package com.pelromex.mcwill.ems.exception.resource;

import com.pelromex.mcwill.ems.util.ConvertUtil;

public class UTCannotFoundException extends Exception {
    private long eId;
    
    public long getEId() {
        return eId;
    }
    public void setEId(long eId) {
        this.eId = eId;
    }
    
    @Override
    public String toString() {
        return "the UT:" + ConvertUtil.eidToString(eId, 8) +  "";
    }
    
    

}
