package com.ixsarex.utbiz.utmonitor;

/**
 * 监控的ut数目达到上限
 */
@SuppressWarnings("serial")
public class TooManyMonitorUTException extends Exception {
}
