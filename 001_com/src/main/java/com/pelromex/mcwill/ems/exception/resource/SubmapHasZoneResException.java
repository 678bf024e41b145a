/*
 * Checked exception whose toString returns a fixed text. It declares an explicit serialVersionUID
 * for serialization.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class SubmapHasZoneResException extends Exception {
    
    @Override
    public String toString() {
        return "The submap has ZoneRes!";
    }
    
    private static final long serialVersionUID = -5622469515485056383L;
    
}
