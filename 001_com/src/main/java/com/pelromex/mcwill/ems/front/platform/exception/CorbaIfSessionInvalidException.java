package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：CorbaIfSessionInvalidException.java
 * 功能描述：接口状态无效异常
 */
public class CorbaIfSessionInvalidException extends Exception {

}
