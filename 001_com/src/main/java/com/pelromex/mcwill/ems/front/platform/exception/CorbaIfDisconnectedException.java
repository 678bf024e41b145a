package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：CorbaIfDisconnectedException.java
 * 功能描述：corba接口断链异常
 */
public class CorbaIfDisconnectedException extends Exception {

}
