package com.pelromex.mcwill.ems.client.platform;

/**
 * 创建jmstopic失败的异常
 *
 */
public class CreateJMSTopicException extends Exception{
  
}
