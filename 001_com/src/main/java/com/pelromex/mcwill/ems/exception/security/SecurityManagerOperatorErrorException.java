/*
 * Reports a failed user or role operation through an int type code, normally one of the eight
 * constants 0 to 7. The code is set at construction and can be replaced by setType; nothing
 * validates it.
 */
package com.pelromex.mcwill.ems.exception.security;

public class SecurityManagerOperatorErrorException extends Exception {
    private int type;
    
    public static final int USER_EXIST=0;
    public static final int ROLE_EXIST=1;
    public static final int ROLE_HAS_USER=2;
    public static final int DELETE_ADMIN_USER=3;
    public static final int DELETE_RESERVED_ROLE=4;
    public static final int NO_USER=5;
    public static final int CHANGE_ADMIN_USER_ID=6;
    public static final int CHANGE_RESERVED_ROLE_ID=7;
    
    public SecurityManagerOperatorErrorException(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    
}
