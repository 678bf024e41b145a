package com.pelromex.mcwill.ems.exception.validate;

import java.util.List;

/**
 * Thrown when an object fails validation (errorPropertyList names the failing properties) or when
 * a validator itself fails (object holds the cause).
 */
public class ValidateException extends Exception {
    private Object object;
    private List errorPropertyList;

    public Object getObject() {
        return object;
    }
    public void setObject(Object object) {
        this.object = object;
    }
    public List getErrorPropertyList() {
        return errorPropertyList;
    }
    public void setErrorPropertyList(List errorPropertyList) {
        this.errorPropertyList = errorPropertyList;
    }
    @Override
    public String toString() {
        // Only the property list appears in the text. For a validator failure held in object, the
        // list is null unless it was set.
        return "validate error: " + errorPropertyList;
    }
}
