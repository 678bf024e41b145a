/*
 * Checked exception holding an int type code, set in the constructor and read back through
 * getType.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class NoPrivilegeAccessResourceException extends Exception {
    private int type;

    public NoPrivilegeAccessResourceException(int type) {
        this.type = type;
    }
    public int getType() {
        return type;
    }
}
