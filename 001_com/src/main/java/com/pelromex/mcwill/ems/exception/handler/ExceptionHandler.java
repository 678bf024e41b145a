/*
 * Turns an exception into user-facing text and, on request, an error code. handle unwraps an
 * MBeanException to its target and first tries hanleSpecialException, which builds text from
 * FrameCommon property bundles for each known exception type. Failing that, it looks up a template
 * by class name in ExceptionHandlerFactory's map and fills it from the exception's getters by
 * reflection. Several special cases call handle again on nested exceptions, so one failure can
 * yield several lines. The isAlive flag is cleared when handle starts and set again before each of
 * its returns, and ExceptionHandlerFactory.getHandler reuses only handlers whose flag is set.
 */
package com.pelromex.mcwill.ems.exception.handler;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.DBDirtyWriteException;
import com.pelromex.mcwill.ems.be.platform.exception.DiagtoolAgentException;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.exception.BatchErrorException;
import com.pelromex.mcwill.ems.exception.RcpeUIDConfigedException;
import com.pelromex.mcwill.ems.exception.UsedFreqNotAvailableException;
import com.pelromex.mcwill.ems.exception.resource.NetElementCanNotDeleteException;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.resource.ResourceHasExistException;
import com.pelromex.mcwill.ems.exception.resource.SubmapTypeNotMatchException;
import com.pelromex.mcwill.ems.exception.resource.TemplateCanNotDeleteException;
import com.pelromex.mcwill.ems.exception.resource.UtBindToOtherBtsException;
import com.pelromex.mcwill.ems.exception.security.SecurityManagerOperatorErrorException;
import com.pelromex.mcwill.ems.fe.resource.cpe.MacHasExistedException;
import com.pelromex.mcwill.ems.shlrut.SHLRRspErrException;
import com.pelromex.mcwill.ems.shlrut.SHLRTimeOutException;
import com.pelromex.mcwill.ems.shlrut.SHLRVersionNotSupportException;
import com.pelromex.mcwill.ems.simplenms.util.SyncSagFailException;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.ixsarex.btsbiz.antijamming.AntijammingException;
import com.ixsarex.utbiz.utmonitor.TooManyMonitorUTException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.management.MBeanException;

public class ExceptionHandler {
   /**
    * Pool marker read by ExceptionHandlerFactory.getHandler. True means this instance may be
    * handed out again.
    */
   public boolean isAlive = true;
   /**
    * Returns a pair: index 1 holds the text from handle and index 0 holds a code. A
    * BERequestException yields its numeric error code as text, such as "25". Any other class is
    * looked up by full class name in the error-code properties and prefixed with "~", or becomes
    * "unknow" when absent. The argument must be an Exception or an MBeanException wrapping one,
    * because it is cast.
    */
   public String[] handleWithErrorCode(Object obj){
     String msg[] = new String[2];
     msg[1] = handle(obj);
     // handle unwraps only its own copy of the argument, so the unwrap is repeated here to take
     // the code from the same target exception the text came from.
     if(obj instanceof MBeanException){
       obj = ((MBeanException)obj).getTargetException();
     }
     msg[0] = hanleSpecialExceptionErrorCode((Exception)obj);
     if(msg[0] == null){
       // errorCodes is loaded only by ExceptionHandlerFactory.init, so this lookup needs that init
       // to have succeeded earlier.
       msg[0] = ExceptionHandlerFactory.getErrorCode(obj.getClass().getName());
       if(msg[0] == null){
         msg[0] = "unknow";
       }else{
         msg[0] = "~" + msg[0];
       }
     }
     return msg;
   }
   /**
    * Order decides the result. Type-specific handling wins first, then the XML template keyed by
    * class name, then the exception's raw message.
    */
   public String handle(Object obj) {
     isAlive = false;
     if(obj instanceof MBeanException){
       obj = ((MBeanException)obj).getTargetException();
     }
     String errorMsg = hanleSpecialException((Exception)obj);
     if(errorMsg != null){
       isAlive = true;
       return errorMsg;
     }
     try {
       Class clazz = obj.getClass();
       // Class.toString gives "class " followed by the name, so dropping six characters leaves the
       // fully qualified name: "class java.lang.Exception" becomes "java.lang.Exception".
       String key = clazz.toString().substring(6);
       String msg = (String) ExceptionHandlerFactory.getMapMessage().get(key);
       if (msg == null) {
         isAlive = true;
         String m = ( (Exception) obj).getMessage();
         // With no template, new Exception("disk full") gives "disk full". new
         // RuntimeException("x") gives "java.lang.RuntimeException:x", because that name does not
         // contain "java.lang.Exception". A null or empty message always gets the class-name
         // prefix.
         if(m != null&& !m.equals("") && key.indexOf("java.lang.Exception") != -1){
           return ( (Exception) obj).getMessage();
         }else{
           return key + ":" + ( (Exception) obj).getMessage();
         }
       }
       // Replace each field name in the message template with the value of its getter
       Method methods[] = clazz.getMethods();
       // getDeclaredFields covers only fields declared on the exception's own class, while
       // getMethods also lists inherited public methods, so only own fields can fill the template.
       Field fields[] = clazz.getDeclaredFields();
       for (int i = 0; i < fields.length; i++) {
         // Field.toString ends with the declaring class name, a dot and the field name, so the
         // text after the last dot is the bare name, for example "tip".
         String n = (fields[i].toString().substring(fields[i].toString().lastIndexOf(".") + 1));
         Method v = null;
         for (int j = 0; j < methods.length; j++) {
           // The getter is the first public method whose upper-cased signature contains "GET" plus
           // the upper-cased field name at a position above zero. A field without such a method is
           // skipped and leaves its name untouched in the template.
           if (methods[j].toString().toUpperCase().indexOf("GET" + n.toUpperCase()) > 0) {
             v = methods[j];
             break;
           }
         }
         if (v == null) {
           continue;
         }
         // The method is invoked with no arguments, so it must take none; any failure here goes to
         // the catch below.
         Object fieldValue = v.invoke(obj, null);
         if (fieldValue != null) {
           // The field name is used as a regular expression and every occurrence is replaced. For
           // the template "UID tip exists" and a tip value "A1", the result is "UID A1 exists". A
           // null value leaves the name in place.
           msg = msg.replaceAll(n, fieldValue.toString());
           System.out.println(v.toString() + fieldValue);
         }
       }
       isAlive = true;
       return msg;
     }
     catch (Exception ex) {
       // Any failure in the lookup or reflection falls back to the exception's own message.
       ex.printStackTrace();
       isAlive = true;
       return (( (Exception) obj).getMessage());
     }
   }
   /**
    * Builds text for exception types that need custom wording, mostly from the "checkmessage"
    * bundle through FrameCommon, with a placeholder such as [bts] filled from the exception's
    * fields. Returns null for any other type, so handle moves on to the template map.
    */
   private String hanleSpecialException(Exception ex) {
     String errorMsg = null;
     if (ex instanceof BERequestException) {
       // The diagnostic fields are printed to standard output before any message is built.
       System.out.println("BERequestException.errorCode=" +
                          ( (BERequestException) ex).getError_code());
       System.out.println("BERequestException.btserrorCode=" +
                         ( (BERequestException) ex).getBts_error_code());
       System.out.println("BERequestException.btsid=" +
                       ( (BERequestException) ex).getBtsId());
       System.out.println("BERequestException.entityType=" +
                     ( (BERequestException) ex).getEntity_type());
       System.out.println("BERequestException.message=" +
                          ( (BERequestException) ex).getMessage());
       // Error 25 gives the neighbour-BTS text with [bts_id] filled from getNeighbor_btsid, then a
       // CRLF, then the recursively handled target exception.
       if (( (BERequestException) ex).getError_code() == 25) {
         StringBuilder newErrMsg = new StringBuilder();
         errorMsg = FrameCommon.getProperty("all",
                                            "configure_neighbor_bts_error").replaceAll(
             "\\[bts_id\\]",
             ConvertUtil.eidToString( ( (BERequestException) ex).getNeighbor_btsid(), 8) + "");
         newErrMsg.append(errorMsg);
         newErrMsg.append("\r\n");
         Object targetErr = ( (BERequestException) ex).getTargetException();
         newErrMsg.append(handle(targetErr));
         return newErrMsg.toString();
       }else if (( (BERequestException) ex).getError_code() == 28) {
         // Error 28 drops the wrapper and reports only the business exception it carries.
         return handle(((BERequestException) ex).getBizTargetException());
       }else {
         BERequestException exception = (BERequestException) ex;
         // The fallback is the "unknown" entry followed by the code, used when there is no
         // "BERequestException_<code>" entry. For example, code 7 looks up "BERequestException_7".
         String defaultMessage = FrameCommon.
             getProperty("checkmessage", "BERequestException_unknown") +
             exception.getError_code();
         errorMsg = FrameCommon.getNoneNullProperty("checkmessage",
             "BERequestException_" + exception.getError_code(),
             defaultMessage);
         if (exception.getEntity_type() != 0) {
           // The entity type becomes an upper-case hex key: 26 gives "type_1A". Without a matching
           // entry, [bts] shows "MOC=0x" plus the ConvertUtil form of the type.
           String channelNo = Integer.toHexString(exception.getEntity_type());
           String key = "type_" + channelNo.toUpperCase();
           String defaultChannelName = "MOC=0x" +
               ConvertUtil.eidToString(exception.getEntity_type(), 4);
           String keyName = FrameCommon.getNoneNullProperty(
               "verifyconfigframe", key, defaultChannelName);
           errorMsg = errorMsg.replaceAll("\\[bts\\]", keyName);
         }
         else {
           errorMsg = errorMsg.replaceAll("\\[bts\\]", "");
         }
         // A negative BTS id removes the literal fragment "BTS ID:[btsid] ", so the removal
         // applies only when the template spells it exactly that way.
         if(((BERequestException) ex).getBtsId() >= 0L){
           errorMsg = errorMsg.replaceAll("\\[btsid\\]",
                                         ConvertUtil.eidToString( ( (BERequestException) ex).getBtsId(), 8) + "");
         }else{
           errorMsg = errorMsg.replaceAll("BTS ID:\\[btsid\\] ","");
         }
         // Error 19 appends the BTS's own error description from the confframe bundle, keyed
         // "err_0X" plus ConvertUtil.eidToString(code, 4).
         if(((BERequestException) ex).getError_code() == 19){
           String bts_error_des_key = "err_0X" + ConvertUtil.eidToString(exception.getBts_error_code(), 4);
           String bts_default = FrameCommon.getProperty("confframe", "err_unknown") +
               exception.getBts_error_code();
           String bts_keyName = FrameCommon.getNoneNullProperty("confframe", bts_error_des_key, bts_default);
           errorMsg = errorMsg + bts_keyName;
         }
       }
     }else if(ex instanceof DBDirtyWriteException){
       // A dirty write reuses the text of BERequestException message 18.
       errorMsg = FrameCommon.getProperty("checkmessage","BERequestException_18");
     }else if(ex instanceof SecurityManagerOperatorErrorException){
       // This branch and the next three follow one pattern: the key is the class name, "_" and
       // getType(). Without that entry, the "_unknown" entry is followed by the type.
       String key =
          "SecurityManagerOperatorErrorException_" +
           ( (SecurityManagerOperatorErrorException) ex).getType();
       String defaultMessage = FrameCommon.getProperty("checkmessage","SecurityManagerOperatorErrorException_unknown")+((SecurityManagerOperatorErrorException)ex).getType();
       errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
         defaultMessage);
     }else if(ex instanceof ResourceHasExistException){
       String key =
         "ResourceHasExistException_" +
          ((ResourceHasExistException)ex).getType();
        String defaultMessage = FrameCommon.getProperty("checkmessage","ResourceHasExistException_unknown")+((ResourceHasExistException)ex).getType();
        // [to] is filled with the text of the object that already exists.
        errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
          defaultMessage).replaceAll("\\[to\\]",((ResourceHasExistException)ex).getExistObject());
     }else if(ex instanceof SubmapTypeNotMatchException){
       String key =
           "SubmapTypeNotMatchException_" +
           ((SubmapTypeNotMatchException)ex).getType();
         String defaultMessage = FrameCommon.getProperty("checkmessage",
             "SubmapTypeNotMatchException_unknown") +
             ((SubmapTypeNotMatchException)ex).getType();
         errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
             defaultMessage);
     }else if(ex instanceof NoPrivilegeAccessResourceException){
       String key =
            "NoPrivilegeAccessResourceException_" +
            ((NoPrivilegeAccessResourceException)ex).getType();
          String defaultMessage = FrameCommon.getProperty("checkmessage",
              "NoPrivilegeAccessResourceException_unknown") +
              ((NoPrivilegeAccessResourceException)ex).getType();
          errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
              defaultMessage);
     }else if(ex instanceof UtBindToOtherBtsException){
       String key = "UtBindToOtherBtsException";
       String v = FrameCommon.getProperty("checkmessage",key);
       // Unlike the getNoneNullProperty branches, a missing entry here makes the bare key the
       // whole message.
       if(v != null) errorMsg = v.replaceAll("\\[bts\\]",((UtBindToOtherBtsException)ex).getMessage());
       else errorMsg = key;
     }else if(ex instanceof MacHasExistedException){
       String key = "MacHasExistedException";
       String v = FrameCommon.getProperty("checkmessage",key);

       if(v != null){
         // Two placeholders are filled: [cpeid] from the eid through ConvertUtil, and [mac] from
         // the MAC text.
         v = v.replaceAll("\\[cpeid\\]",
                          ""+ConvertUtil.eidToString( ( (MacHasExistedException) ex).getEid(),
             8));
         errorMsg = v.replaceAll("\\[mac\\]",
                          ( (MacHasExistedException) ex).getMac());
       }else errorMsg = key;
     }else if(ex instanceof SyncSagFailException){
       int errcode = ((SyncSagFailException)ex).getErrorcode();
       String defaultMeseage = FrameCommon.getProperty("all","Dnss_Error_unknown")+((SyncSagFailException)ex).getErrorcode();
       String s = FrameCommon.getNoneNullProperty("all","Dnss_Error_"+errcode,defaultMeseage);
       // The DNSS error text, found by code or defaulted, is prefixed with the "notivifysagfail_1"
       // entry.
       errorMsg = FrameCommon.getProperty("all","notivifysagfail_1")+s;
     }   else if(ex instanceof SHLRRspErrException){
       String errcode = ((SHLRRspErrException)ex).getErrorcode();
       // A code prefixed "oss" skips the bundle and returns at once. "oss12" is parsed to 12 and
       // passed to FrameCommon.getOssErrorCodeInfo, and a non-numeric suffix makes parseInt throw
       // NumberFormatException.
       if(errcode.startsWith("oss")){
         return FrameCommon.getOssErrorCodeInfo(Integer.parseInt(errcode.substring(3)));
       }
       String key = "SHLRRspErrException_" + errcode;
       String defaultMessage = FrameCommon.getProperty("checkmessage",
           "SHLRRspErrException") +
           errcode;
       errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
           defaultMessage);
     }else if(ex instanceof DiagtoolAgentException){
       // Diagnostic-agent errors use the numeric code as the key suffix, with the bare
       // "DiagtoolAgentException" entry plus the code as fallback.
       String key =
            "DiagtoolAgentException_" +
             ((DiagtoolAgentException)ex).getCode();
          String defaultMessage = FrameCommon.getProperty("checkmessage",
              "DiagtoolAgentException") +
              ((DiagtoolAgentException)ex).getCode();
          errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
            defaultMessage);
     }else if(ex instanceof TemplateCanNotDeleteException){
       String key =
            "TemplateCanNotDeleteException";
        // This branch and the next three carry fixed English defaults for when the checkmessage
        // entry is missing.
        String defaultMessage = "Template cannot be deleted.";
        errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
          defaultMessage);
     }   else if(ex instanceof NetElementCanNotDeleteException){
       String key =
            "NetElementCanNotDeleteException";
        String defaultMessage = "netElement cannot be deleted.";
        errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
          defaultMessage);
     }   else if(ex instanceof SHLRTimeOutException){
       String key =
            "SHLRTimeOutException";
        String defaultMessage = "SHLR request time out.";
        errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
          defaultMessage);
     }else if(ex instanceof SHLRVersionNotSupportException){
       String key =
            "SHLRVersionNotSupportException";
        String defaultMessage = "SHLR version [versionNumber] not supported.";
        String version = "" + ((SHLRVersionNotSupportException)ex)
            .getVersion();
        // The exception's version number replaces [versionNumber] in whichever text was found.
        errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
            defaultMessage).replaceAll("\\[versionNumber\\]",
            version);
     }else if(ex instanceof TooManyMonitorUTException){
       String key =
            "TooManyMonitorUTException";
        String defaultMessage =
            "Too many monitor UT specified, maximum count is [maximumMonitorUT].";
        errorMsg = FrameCommon.getNoneNullProperty("checkmessage", key,
            defaultMessage).replaceAll(
            "\\[maximumMonitorUT\\]",
            ""+BEModule.getInstance().getConfig().getMaxMonitoredUTCount());
     }else if(ex instanceof BatchErrorException){
       BatchErrorException batchException = (BatchErrorException) ex;
       // Each item yields one "label:message" line ending in CRLF, where the label is the
       // "batch_<itemId>" entry or the item id itself. An empty batch leaves "", which is not
       // null, so handle returns an empty string instead of using the template map.
       errorMsg = "";
       for (int i = 0; i < batchException.getTargetExceptions().size(); i++) {
         errorMsg += FrameCommon.getNoneNullProperty("checkmessage",
             "batch_" +
             batchException.
              getTargetExceptions().get(i).getItemId(),
             batchException.
              getTargetExceptions().get(i).getItemId());
                // Each item's exception goes through the full handle logic, including any nested
                // batch.
                errorMsg += ":" + handle(
           batchException.
           getTargetExceptions().
           get(i).getTargetException());
         errorMsg += "\r\n";
       }
     }else if(ex instanceof RcpeUIDConfigedException){
       String key = "rcpe_duplicate";
       String vl = FrameCommon.getNoneNullProperty("confframe",key,
         "RCPE UID input has existed\uff0cduplicate UID:");
       // The exception's tip text is appended directly after the localized prefix.
       errorMsg = vl + ( (RcpeUIDConfigedException) ex).getTip();
     }else if(ex instanceof AntijammingException){
       // The message is fixed from the "all" bundle and takes no detail from the exception.
       errorMsg = FrameCommon.getProperty("all",
                                            "antijammingException");
     } else if(ex instanceof UsedFreqNotAvailableException) {
      String key = "usedfreqnotavailable";
      String defaultMessage =
          "Following frequencies are currently used by BTS, but not in the available frequency set, please add them:";
      String msg = FrameCommon.getNoneNullProperty("systemversionframe",
          key,
          defaultMessage);
      String freqs = ((UsedFreqNotAvailableException) ex).getUsedFreqs();
      // The frequency list is appended unchanged after the prompt.
      errorMsg = msg + freqs;
    }
     return errorMsg;
   }
   /**
    * Only a BERequestException yields a code, its numeric error code as text. Every other type
    * returns null, so handleWithErrorCode falls back to the properties file.
    */
   private String hanleSpecialExceptionErrorCode(Exception ex) {
     String errorCode = null;
     if (ex instanceof BERequestException) {
       errorCode = ((BERequestException) ex).getError_code() + "";
       return errorCode;
     }
     return errorCode;
   }
}
