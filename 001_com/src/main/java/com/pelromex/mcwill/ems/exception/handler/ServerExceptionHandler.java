/*
 * Server-side counterpart of ExceptionHandler that turns an exception into message text without
 * reflection. handle tries hanleSpecialException first, then the template map given to the
 * constructor, keyed by fully qualified class name, and finally the exception's own message. The
 * map comes from ExceptionHandlerFactory.server_init through getServerExceptionHandler.
 */
package com.pelromex.mcwill.ems.exception.handler;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BTSErrcodeException;
import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.HashMap;

public class ServerExceptionHandler {
  private HashMap map=null;
  public ServerExceptionHandler(HashMap map) {
    this.map = map;
  }
  public String handle(Exception ex) {
    String errorMsg = hanleSpecialException(ex);
    if (errorMsg != null) {
      return errorMsg;
    }
    try {
      Class clazz = ex.getClass();
      String key = clazz.getName();
      // If the map is null, map.get throws, and the catch turns that into the plain message.
      String msg = (String) map.get(key);
      if(msg != null) return msg;
      else return ex.getMessage();
    }catch (Exception e) {
      return ex.getMessage();
    }
  }
  private String hanleSpecialException(Exception ex) {
    String errorMsg = null;
    if (ex instanceof BERequestException) {
      BERequestException exception = (BERequestException) ex;
      // Same scheme as the client handler: the "BERequestException_<code>" entry from
      // checkmessage, or the "unknown" entry followed by the code.
      String defaultMessage = FrameCommon.
          getProperty("checkmessage", "BERequestException_unknown") +
          ( (BERequestException) ex).getError_code();
      errorMsg = FrameCommon.getNoneNullProperty("checkmessage",
          "BERequestException_" + ( (BERequestException) ex).getError_code(),
          defaultMessage);
      if (exception.getEntity_type() != 0) {
        String channelNo = Integer.toHexString( ( (BERequestException) ex).
                                               getEntity_type());
        String key = "type_" + channelNo.toUpperCase();
        String defaultChannelName = "MOC=0x" + ConvertUtil.eidToString( ( (BERequestException) ex).getEntity_type(), 4);
        String keyName = FrameCommon.getNoneNullProperty("verifyconfigframe",
            key, defaultChannelName);
        errorMsg = errorMsg.replaceAll("\\[bts\\]", keyName);
      }
      else {
        errorMsg = errorMsg.replaceAll("\\[bts\\]", "");
      }
      // An id of -1 cuts off everything up to and including "btsid] ". For "BTS ID:[btsid] config
      // failed", "btsid" is found at 8, adding 7 gives 15, and the result is "config failed".
      if (( (BERequestException) ex).getBtsId() != -1) {
        errorMsg = errorMsg.replaceAll("\\[btsid\\]",
                                       ConvertUtil.eidToString( ( (BERequestException) ex).getBtsId(), 8) +
                                       "");
      }
      else {
        errorMsg = errorMsg.substring( (errorMsg.indexOf("btsid") +
                                        "btsid] ".length()));
      }
    }
    else if (ex instanceof DBDirtyWriteException) {
      errorMsg = FrameCommon.getProperty("checkmessage",
                                         "BERequestException_18");
    }
    else if (ex instanceof BTSErrcodeException) {
      // Described from the confframe bundle by key "err_0X" plus ConvertUtil.eidToString(code, 4),
      // falling back to the "err_unknown" entry followed by the code.
      errorMsg = FrameCommon.getNoneNullProperty("confframe",
                                                 "err_0X" +
                                                 ConvertUtil.eidToString( ( (
          BTSErrcodeException) ex).getErrorcode(), 4),
                                                 FrameCommon.getProperty(
          "confframe", "err_unknown") + ( (BTSErrcodeException) ex).getErrorcode());

    }
    return errorMsg;
  }
}
