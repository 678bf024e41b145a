/*
 * Checked exception thrown while packing and unpacking, for bad values, unknown types and wrapped
 * parse or cast failures.
 */
package com.ixsarex.nms.client.hlr.compositeType;

/**
 * <pre>
 * 自定义处理异常
 * </pre>
 */
public class PackException extends Exception {

    public PackException() {
        super();
    }

    public PackException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public PackException(String s) {
        super(s);
    }

    public PackException(Throwable throwable) {
        super(throwable);
    }
}
