package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：TimeOutException.java
 * 功能描述：超时异常
 */
public class TimeOutException extends Exception {

}
