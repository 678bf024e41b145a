package com.pelromex.mcwill.ems.be.platform;

/**
 * Callback for code that must react when a user logs out.
 */
public interface LogoutListener {
    /**
     * 用户退出时的回调函数。
     * @param user String 退出的用户名
     */
    public void logout(String user);
}
