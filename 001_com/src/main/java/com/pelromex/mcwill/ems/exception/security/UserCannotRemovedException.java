/*
 * Checked exception whose toString returns a fixed text about the admin user.
 */
package com.pelromex.mcwill.ems.exception.security;

public class UserCannotRemovedException extends Exception {
    @Override
    public String toString() {
        return "The Admin user cannot be removed";
    }
}
