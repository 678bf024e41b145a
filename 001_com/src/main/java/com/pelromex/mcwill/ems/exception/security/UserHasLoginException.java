/*
 * Checked exception that keeps the user name as its message and adds a fixed prefix to it in
 * toString.
 */
package com.pelromex.mcwill.ems.exception.security;

public class UserHasLoginException extends Exception {
    public UserHasLoginException(String userName) {
        super(userName);
    }
    @Override
    public String toString() {
        return "user has login: " + getMessage();
    }
}
