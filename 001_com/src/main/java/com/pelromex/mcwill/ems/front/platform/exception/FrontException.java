package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：FrontException.java
 * 功能描述：前置机异常，带级别
 */
public class FrontException extends Exception {
    /** 异常级别 */
    protected int mLevel;
}
