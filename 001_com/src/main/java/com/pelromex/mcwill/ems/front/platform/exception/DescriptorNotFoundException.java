package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：DescriptorNotFoundException.java
 * 功能描述：消息描述符丢失异常
 */
public class DescriptorNotFoundException extends Exception {

}
