package com.pelromex.mcwill.ems.exception.resource;

/**
 * UT终端软件或Pagger升级版本不匹配
 *
 */
public class UTVersionMismatchException extends Exception {

}
