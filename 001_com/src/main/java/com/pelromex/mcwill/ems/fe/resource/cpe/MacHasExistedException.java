/*
 * Checked exception that hands an eid and a MAC string to whoever catches it. The constructor
 * stores both and leaves the message null, and the setters can replace them afterwards.
 */
package com.pelromex.mcwill.ems.fe.resource.cpe;

/**
 *
 * <p>Title: MacHasExistedException.java</p>
 * <p>Description: 若输入的eid错误，则抛出该异常，此时需要告知客户端该eid是已经存在的</p>
 */
public class MacHasExistedException extends Exception {
    
    private long eid;
    
    private String mac;
    
    
    public MacHasExistedException(long eid, String mac) {
        super();
        this.eid = eid;
        this.mac = mac;
    }
    
    public long getEid() {
        return eid;
    }

    public void setEid(long eid) {
        this.eid = eid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
