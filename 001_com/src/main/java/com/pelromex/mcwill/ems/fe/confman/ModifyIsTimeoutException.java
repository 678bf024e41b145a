package com.pelromex.mcwill.ems.fe.confman;

/**
 * 异常类 抛出一个异常 表示该操作已超时
 */
public class ModifyIsTimeoutException extends Exception {

}
