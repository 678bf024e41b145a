package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：FTPClientIfException.java
 * 功能描述：FTP接口相关异常
 */
public class FTPClientIfException extends FrontException {

}
