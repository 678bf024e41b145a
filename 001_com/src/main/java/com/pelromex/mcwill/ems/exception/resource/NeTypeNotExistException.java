/*
 * Checked exception whose every instance carries the fixed message "Ne type doesn't exist!".
 */
package com.pelromex.mcwill.ems.exception.resource;

public class NeTypeNotExistException extends Exception {
    public NeTypeNotExistException() {
        super("Ne type doesn't exist!");
    }

}
