/*
 * Checked exception whose toString returns a fixed text without the class name.
 */
package com.pelromex.mcwill.ems.exception.resource;

public class SubmapHasChildException extends Exception {
    @Override
    public String toString() {
        return "The submap has child!";
    }
    
    
}
