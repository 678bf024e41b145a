/*
 * Checked exception whose user name is set after construction; toString reports it, printing
 * "null" when setUserName was never called.
 */
package com.pelromex.mcwill.ems.exception.security;

public class NoUserException extends Exception {
    private String userName;

    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    @Override
    public String toString() {
        return "no such user: " + userName;
    }
}
