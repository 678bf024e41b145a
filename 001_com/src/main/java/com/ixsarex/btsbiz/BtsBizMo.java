/*
 * Abstract serializable base for a business object, holding the neid and btsid identifiers, a
 * timestamp and a link to the BtsBizMoDBInterface that loads and saves it.
 */
package com.ixsarex.btsbiz;

import java.io.Serializable;

public abstract class BtsBizMo implements Serializable {
    private long neid;
    private long btsid;

    private long timeStamp;


    /**
     * Set by the BtsBizMoDBInterfaceBase constructor, so the object and its helper refer to each
     * other.
     */
    private BtsBizMoDBInterface btsBizMoDBInterface;

    public long getNeid() {
        return neid;
    }

    public void setNeid(long neid) {
        this.neid = neid;
    }

    public long getBtsid() {
        return btsid;
    }

    public void setBtsid(long btsid) {
        this.btsid = btsid;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public BtsBizMoDBInterface getBtsBizMoDBInterface() {
        return btsBizMoDBInterface;
    }

    public void setBtsBizMoDBInterface(BtsBizMoDBInterface btsBizMoDBInterface) {
        this.btsBizMoDBInterface = btsBizMoDBInterface;
    }

}
