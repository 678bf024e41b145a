/*
 * Logs a back-end server exception as one info-level line on the front system logger. The text is
 * chosen by the exception's iType code, and the caller's additional string is appended in
 * brackets. Nothing is rethrown.
 */
package com.pelromex.mcwill.ems.front.platform.exception;

import com.pelromex.mcwill.ems.be.corba.BEServerException;
import com.pelromex.mcwill.ems.front.platform.FrontModule;

/**
 * 文件名称：ExceptionHandler.java
 * 功能描述：异常处理器
 */
public class ExceptionHandler {
    /**
     * 处理后台服务器异常
     * @param e
     */
    public static void handleBEServerException(BEServerException e, String additional) {
        switch (e.iType) {
            case 1:
                FrontModule.FRONT_SYS_LOGGER.info("byte array decode exception! "
                        + "additional Info:[" + additional + "]");
                break;
            case 2:
                FrontModule.FRONT_SYS_LOGGER.info("CORBA interface thrown exception! "
                        + "additional Info:[" + additional + "]");
                break;
            case 3:
                FrontModule.FRONT_SYS_LOGGER.info("BTS regist failed! "
                        + "additional Info:[" + additional + "]");
                break;
            // Any code other than 1, 2 or 3 falls here, so an unexpected code is still logged
            // rather than lost.
            default:
                FrontModule.FRONT_SYS_LOGGER.info("unknow exception! "
                        + "additional Info:[" + additional + "]");
                break;
        }
    }
}
