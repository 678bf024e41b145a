package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：BTSNotInitException.java
 * 功能描述：基站未初始化异常
 */
public class BTSNotInitException extends Exception {

}
