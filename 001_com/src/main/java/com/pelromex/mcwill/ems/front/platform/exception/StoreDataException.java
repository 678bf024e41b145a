/*
 * A FrontException whose constructor always sets the inherited mLevel field to 2.
 */
package com.pelromex.mcwill.ems.front.platform.exception;

/**
 * 文件名称：StoreDataException.java
 * 功能描述：存储数据异常
 */
public class StoreDataException extends FrontException {

    public StoreDataException() {
        mLevel = 2;
    }
}
