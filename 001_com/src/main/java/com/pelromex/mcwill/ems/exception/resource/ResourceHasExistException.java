/*
 * Reports that a resource already exists. type holds one of the code constants, which are grouped
 * by hundreds per resource kind: 100 for CPE, the 200s for BTS, the 300s for front, and so on.
 * existObject can name the clashing value and is set after construction.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class ResourceHasExistException extends Exception {
    /**
     * Any int is accepted; nothing checks it against the constants below.
     */
    private int type;
    private String existObject;
    
    public static final int CPE_EID_EXIST=100;
    
    public static final int BTS_BTSID_EXIST=200;
    public static final int BTS_IP_EXIST=201;
    public static final int BTS_NAME_EXIST=202;
    
    public static final int FRONT_NAME_EXIST=300;
    public static final int FRONT_IP_EXIST=301;

    public static final int SUBMAP_NAME_EXIST=400;
    
    public static final int UTTYPE_NAME_EXIST=500;
    public static final int UTTYPE_IN_USE=501;
    
    public static final int RPT_EID_EXIST=600;

    public static final int LAI_EXIST=700;

    public String getExistObject() {
        return existObject;
    }
    public void setExistObject(String existObject) {
        this.existObject = existObject;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public ResourceHasExistException(int type) {
        this.type=type;
    }
    
}
