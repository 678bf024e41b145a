/*
 * Signals that a BTS could not be found; the caller sets its numeric id, which toString formats
 * through ConvertUtil.eidToString with argument 8. The id is 0 until setBtsId is called.
 */
package com.pelromex.mcwill.ems.exception.resource;

import com.pelromex.mcwill.ems.util.ConvertUtil;

public class BTSCannotFoundException extends Exception {
    private long btsId;
    
    public long getBtsId() {
        return btsId;
    }
    public void setBtsId(long btsId) {
        this.btsId = btsId;
    }
    
    @Override
    public String toString() {
        return "the bts:" + ConvertUtil.eidToString(btsId, 8) +  "";
    }
    
    

}
