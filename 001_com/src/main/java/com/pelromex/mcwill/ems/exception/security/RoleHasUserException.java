/*
 * toString returns a fixed message saying that users belong to the role, so the role cannot be
 * deleted.
 */
package com.pelromex.mcwill.ems.exception.security;

public class RoleHasUserException extends Exception {
    @Override
    public String toString() {
        return "有用户属于该角色，不能删除该角色";
    }
}
