/*
 * Carries the message bytes given at construction; getMsg returns that same array reference so a
 * catcher can keep the message.
 */
package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：RestorableException.java
 * 功能描述：可恢复类型的消息异常
 */
public class RestorableException extends FrontException {
    /** 需要被存储的信息 */
    private byte[] mMsg;

    public RestorableException(byte[] msg) {
        mMsg = msg;
    }
    /** 获得被保存的信息 */
    public byte[] getMsg() {
        return mMsg;
    }
}
