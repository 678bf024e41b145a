/*
 * Builds requests for the SHLR UT server, sends them synchronously and returns or checks the
 * ShlrUTRequestResult; the server address, port and timeout come from the BEModule configuration.
 * Most methods wrap an OSSQueryRequest inside a ShlrOSSMsg. That request is chosen by an operation
 * object and type number and carries either a packed OSSMessageEntry or an empty context. A few
 * methods send QueryUTByBTSReq or QueryUTByIDReqV01 messages directly. Each call takes a fresh
 * transaction id from ShlrMessageSender, sends it with sendSync and calls convertResult before any
 * data is read. Version gates from SHLRUTMessageFactory decide which calls may run and which BTS
 * notification path is taken.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.shlrut.msg.GetBTSInfoRsp;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByBTSReq;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.ShlrOSSMsg;
import com.pelromex.mcwill.ems.shlrut.msg.item.BTSInfo;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageEntry;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageUtil;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSQueryRequest;
import com.pelromex.mcwill.ems.shlrut.ossmsg.TypeConvertUtil;

import java.net.InetAddress;
import java.util.List;

import net.sf.hibernate.Session;

/**
 * Every member is static and the class keeps no fields of its own. Calls share only the
 * ShlrMessageSender, BEModule and SHLRUTManager singletons.
 */
public class ShlrUTRequest {
  /**
   * Identifier type codes numbered 1 to 10. requestOSSMzInfos sends IDType 3 as a literal, which
   * is the same value as ID_TYPE_PID.
   */
  public static final int ID_TYPE_UID = 1;
  public static final int ID_TYPE_TELNO = 2;
  public static final int ID_TYPE_PID = 3;
  public static final int ID_TYPE_USERNAME = 4;
  public static final int ID_TYPE_UTTYPE = 5;
  public static final int ID_TYPE_UTSTATUS = 6;
  public static final int ID_TYPE_GROUP = 7;
  public static final int ID_TYPE_BTSID = 8;
  public static final int ID_TYPE_IP = 9;
  public static final int ID_TYPE_MAC = 10;

  /**
   * Nothing to set up, since every method is static.
   */
  public ShlrUTRequest() {
  }

  /**
   * Reads the SHLR version from SHLRUTMessageFactory on each call. Any value other than 3 passes
   * through unchanged, so 2 returns 2 and 4 returns 4, while 3 returns 1.
   */
  public static int getVersion(){
    int version = SHLRUTMessageFactory.getShlrVersion();
    // version 3 is reported as version 1
    if(version == 3){
      version = 1;
    }

    return version;
  }

  /**
   * Asks the SHLRUTManager notify queue to delete the BTS, passing the caller's Hibernate session,
   * but only when isVersionMatched(3,-1) holds. Otherwise the method does nothing. notiBTSInfo
   * covers the opposite case.
   */
  public static void notiBTSRemoved(long btsid,Session dbs)throws Exception{
    if(SHLRUTMessageFactory.isVersionMatched(3,-1)){
      SHLRUTManager.getInstance().getBtsNotifyQueue().delBTS(btsid,dbs);
    }
  }

  /**
   * Uses the same version gate as notiBTSRemoved but asks the notify queue to update the BTS. The
   * session is handed to the queue as given.
   */
  public static void notiBTSInfoNew(long btsid,Session dbs)throws Exception{
    if(SHLRUTMessageFactory.isVersionMatched(3,-1)){
      SHLRUTManager.getInstance().getBtsNotifyQueue().updateBTS(btsid,dbs);
    }
  }

  /**
   * Passes when the version matches the range (2,2) or the range (4,-1). When neither matches, it
   * throws SHLRVersionNotSupportException with the raw value from getShlrVersion, not the value
   * getVersion would report. Unlike versionCheck, it accepts two separate ranges.
   */
  public static void versionCheckSpecial()throws SHLRVersionNotSupportException{
    if(!SHLRUTMessageFactory.isVersionMatched(2,2) &&
    !SHLRUTMessageFactory.isVersionMatched(4,-1)){
      throw new SHLRVersionNotSupportException(SHLRUTMessageFactory.getShlrVersion());
    }
  }

  /**
   * Runs versionCheckSpecial before any message or transaction id is created, so an unsupported
   * version sends nothing. id_type, cond and tag are packed into one entry by setTagCondList. tag
   * is passed again to convertResult(tag), so the reply is converted against the same tag list
   * that built the request.
   */
  public static ShlrUTRequestResult requestOSSBatchUTInfoByTag(int id_type,List cond,List tag)throws Exception{
    versionCheckSpecial();
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    // The transaction id must be set before setSessionId on the next lines, because the session id
    // is copied from the message with getTransactionID. Swapping the two would not carry the new
    // id into the request. Every OSS method here keeps this order.
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(137);
    ossReq.setOperType(3);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setTagCondList(entry,id_type,cond,tag);
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    // The server host name is resolved by InetAddress.getByName on every call, so an unknown host
    // fails with an exception before anything is sent. The last sendSync argument is 4 here, as in
    // requestUTTypeStatic.
    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          4);

    // No result code is checked here; callers must read getResult on the returned object
    // themselves.
    reqRst.convertResult(tag);
    return reqRst;
  }

  /**
   * Requires a version matched by (4,-1) through versionCheck rather than versionCheckSpecial, so
   * the (2,2) range is rejected here. It sends an empty context, so there is no entry to pack. The
   * reply is converted with the no-argument convertResult and returned without a result check.
   */
  public static ShlrUTRequestResult requestUTTypeStatic()throws Exception{
    versionCheck(4,-1);
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(136);
    ossReq.setOperType(5);
    ossReq.setContext(new byte[0]);
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          4);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Sends operation object 85, type 5 with the uid entity and UserMgmtFlag 1. resumeUT sends the
   * identical message with flag 11, so the flag alone tells the two apart. No version check is
   * made. A result of 2 becomes SHLRRspErrException with the reply's error code; any other result
   * returns normally and the reply is dropped.
   */
  public static void suspendUT(String uid)throws Exception{
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(85);
    ossReq.setOperType(5);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setUIDEntity(entry,uid);
    entry.setValue("UserMgmtFlag",Integer.valueOf(1));
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    if(reqRst.getResult() == 2){
      throw new SHLRRspErrException(reqRst.getErrorcode());
    }

  }

  /**
   * Counterpart of suspendUT. It uses the same object 85 and type 5, sets UserMgmtFlag 11 instead
   * of 1, and turns result 2 into an exception in the same way.
   */
  public static void resumeUT(String uid)throws Exception{
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(85);
    ossReq.setOperType(5);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setUIDEntity(entry,uid);
    entry.setValue("UserMgmtFlag",Integer.valueOf(11));
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    if(reqRst.getResult() == 2){
      throw new SHLRRspErrException(reqRst.getErrorcode());
    }
  }

  /**
   * Uses object 85 with type 0 and fills the entry with setOpenAccountEntity. The other uid-based
   * methods on object 85 use setUIDEntity instead. Result 2 raises SHLRRspErrException, and no
   * version check is made.
   */
  public static void openAccount(String uid)throws Exception{
    ShlrOSSMsg ossMsg =new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(85);
    ossReq.setOperType(0);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setOpenAccountEntity(entry,uid);
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    if(reqRst.getResult() == 2){
      throw new SHLRRspErrException(reqRst.getErrorcode());
    }
  }

  /**
   * Sends object 85, type 1 with only the uid entity in the entry. Result 2 is handled the same
   * way as in openAccount.
   */
  public static void destoryAccount(String uid)throws Exception{
    ShlrOSSMsg ossMsg =new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(85);
    ossReq.setOperType(1);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setUIDEntity(entry,uid);
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    if(reqRst.getResult() == 2){
      throw new SHLRRspErrException(reqRst.getErrorcode());
    }
  }

  /**
   * The only method here that uses object 81. The entry is built by setStartDataService from the
   * SHLRCPE passed in. Result 2 raises SHLRRspErrException.
   */
  public static void startDataService(SHLRCPE shLRCPE)throws Exception{
    ShlrOSSMsg ossMsg =new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(81);
    ossReq.setOperType(0);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setStartDataService(entry,shLRCPE);
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    if(reqRst.getResult() == 2){
      throw new SHLRRspErrException(reqRst.getErrorcode());
    }
  }

  /**
   * Reads one UT with object 85, type 3 and the uid entity. After the result-2 check, the first
   * element of getData() is cast to SHLRCPE. A non-error reply is therefore expected to hold at
   * least one element of that type; otherwise the get or the cast throws instead of returning.
   */
  public static SHLRCPE queryUTDetail(String uid)throws Exception{
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(85);
    ossReq.setOperType(3);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setUIDEntity(entry,uid);
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    if(reqRst.getResult() == 2){
      throw new SHLRRspErrException(reqRst.getErrorcode());
    }

    return (SHLRCPE)reqRst.getData().get(0);
  }

  /**
   * Write counterpart of queryUTDetail: object 85, type 2, with the entry built by setModifyCPE
   * from the given SHLRCPE. Result 2 raises SHLRRspErrException.
   */
  public static void modifyUTDetail(SHLRCPE shlrCPE)throws Exception{
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(85);
    ossReq.setOperType(2);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setModifyCPE(entry,shlrCPE);
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    if(reqRst.getResult() == 2){
      throw new SHLRRspErrException(reqRst.getErrorcode());
    }
  }

  /**
   * Runs versionCheckSpecial, then sends object 85, type 4 with the conditions packed by
   * setUTList. Unlike requestUTByCond, it does not write destination or source ids into cond. It
   * returns the converted reply without checking the result code.
   */
  public static ShlrUTRequestResult requestOSSUTByCond(QueryUTByIDReqV01 cond)throws
      Exception {

    versionCheckSpecial();

    //create ossmessage
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(85);
    ossReq.setOperType(4);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    OSSMessageUtil.setUTList(entry,cond);
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          2);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Sends object 86, type 3, keyed by Pid alone. It has no version check, and the converted reply
   * is returned without a result check.
   */
  public static ShlrUTRequestResult requestOSSCPEzInfo(long pid)throws Exception{
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(86);
    ossReq.setOperType(3);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    // The Pid is sent as 8 hex digits, as every Pid: 255 becomes "000000ff".
    entry.setValue("Pid",TypeConvertUtil.pID2OSS(pid));
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          2);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Uses the same object 86 as requestOSSCPEzInfo but with type 4. The entry carries IDType 3
   * alongside the Pid, which is converted the same way.
   */
  public static ShlrUTRequestResult requestOSSMzInfos(long pid)throws Exception{
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(86);
    ossReq.setOperType(4);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    entry.setValue("IDType",Integer.valueOf(3));
    entry.setValue("Pid",TypeConvertUtil.pID2OSS(pid));
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          2);

    reqRst.convertResult();

    return reqRst;
  }

  /**
   * This method and the next two send objects 132, 133 and 134 with an empty context, and only
   * after versionCheckSpecial passes. They differ only in object number and type.
   */
  public static ShlrUTRequestResult requestOSSRomaingTemplate()throws Exception{
    versionCheckSpecial();

    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(132);
    ossReq.setOperType(3);
    ossReq.setContext(new byte[0]);
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          2);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Object 133 with type 3; otherwise the same as requestOSSRomaingTemplate.
   */
  public static ShlrUTRequestResult requestOSSSDInfo()throws Exception{
    versionCheckSpecial();

    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(133);
    ossReq.setOperType(3);
    ossReq.setContext(new byte[0]);
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          2);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Object 134 with type 4, the only one of the three that uses type 4.
   */
  public static ShlrUTRequestResult requestOSSMgGroupInfo()throws Exception{
    versionCheckSpecial();

    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(134);
    ossReq.setOperType(4);
    ossReq.setContext(new byte[0]);
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          2);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Object 110, type 3 with an empty context. Unlike requestOSSMgGroupInfo, it makes no version
   * check.
   */
  public static ShlrUTRequestResult requestOSSMgGroup()throws Exception{
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(110);
    ossReq.setOperType(3);
    ossReq.setContext(new byte[0]);
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          2);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Same object 110 as requestOSSMgGroup but with type 4. It carries a caller-supplied SQL string
   * instead of an empty context.
   */
  public static ShlrUTRequestResult requestOSSMgGroupStat(String sql)throws Exception{
    ShlrOSSMsg ossMsg = new ShlrOSSMsg(null);
    ossMsg.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    OSSQueryRequest ossReq = new OSSQueryRequest();
    ossReq.setSessionId(ossMsg.getTransactionID());
    ossReq.setOperObject(110);
    ossReq.setOperType(4);
    OSSMessageEntry entry = OSSMessageUtil.getParser().newEntry();
    // String.getBytes() encodes with the platform default charset, so non-ASCII text can produce
    // different bytes on different hosts. A null sql throws NullPointerException here, before
    // anything is sent.
    entry.setValue("SQLString",sql.getBytes());
    ossReq.setContext(OSSMessageUtil.getParser().pack(entry));
    ossMsg.setOssMessage(ossReq);

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(ossMsg,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          2);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Sends a QueryUTByBTSReq directly rather than wrapping it in ShlrOSSMsg, and makes no version
   * check. Only the BTS id and the transaction id are set on the request. The last sendSync
   * argument is 1.
   */
  public static ShlrUTRequestResult requestUTByBts(long btsid)throws
      Exception {

    //create querycond
    QueryUTByBTSReq cond = new QueryUTByBTSReq(null);
    cond.setBTSID(btsid);

    //create request
    cond.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    //sendrequest
    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(cond,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Requires a version matched by (1,-1). It builds a QueryUTByIDReqV01 with a single
   * QueryUTCondition holding id_type and the starting PID requestond, and passes pagesize to
   * setQueryCount.
   */
  public static ShlrUTRequestResult requestUTByID(int id_type,long requestond,int pagesize)throws
      Exception {

    versionCheck(1,-1);

    QueryUTByIDReqV01 cond = new QueryUTByIDReqV01(null);
    cond.setQueryCount(1);
    QueryUTCondition[] ucond = new QueryUTCondition[1];
    ucond[0] = new QueryUTCondition();
    ucond[0].setIdType(id_type);
    ucond[0].setStartPID(requestond);
    cond.setCond(ucond);
    cond.setQueryCount(pagesize);
    cond.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(cond,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Requires a version matched by (1,-1). The configured destination and source ids and a new
   * transaction id are written into the caller's cond. The object is therefore changed after the
   * call, and reusing it overwrites those fields again.
   */
  public static ShlrUTRequestResult requestUTByCond(QueryUTByIDReqV01 cond)throws
      Exception {
    versionCheck(1,-1);

    //create query
    cond.setDest_ID(BEModule.getInstance().getConfig().getShlrutdestid());
    cond.setSource_ID(BEModule.getInstance().getConfig().getShlrutsourceid());
    cond.setTransactionID(ShlrMessageSender.getInstance().getTransId());

    ShlrUTRequestResult reqRst = ShlrMessageSender.getInstance().sendSync(cond,
          InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
          BEModule.getInstance().getConfig().getShlrutserverport(),
          BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
          1);

    reqRst.convertResult();
    return reqRst;
  }

  /**
   * Works the opposite way to notiBTSRemoved and notiBTSInfoNew. It returns at once when
   * isVersionMatched(3,-1) holds, and only otherwise builds a GetBTSInfoRsp with a single BTS
   * entry.
   */
  public static void notiBTSInfo(long btsid,long raid,String btsname)throws
      Exception {
    if(SHLRUTMessageFactory.isVersionMatched(3,-1))return;

    GetBTSInfoRsp rsp = new GetBTSInfoRsp(null);
    BTSInfo[] btsinfo = new BTSInfo[1];
    btsinfo[0] = new BTSInfo();
    btsinfo[0].setBTS_ID(btsid);
    btsinfo[0].setRAID(raid);
    // The name is converted with Message.assignString2Byte using length 20 and the gb2312 charset.
    btsinfo[0].setBtsName(Message.assignString2Byte(btsname,20,"gb2312"));

    rsp.setTransactionID(ShlrMessageSender.getInstance().getTransId());
    // BTSNum and PageSize are both 1, matching the one-element btsinfo array.
    rsp.setBTSNum(1);
    rsp.setBtsinfo(btsinfo);
    rsp.setPageSize(1);
    rsp.setLastPackFlag(0);

    // Sending happens on a new SetBTSReqSendThread, so this method does not wait for it. An
    // exception thrown inside that thread does not propagate to this caller.
    SetBTSReqSendThread thd = new SetBTSReqSendThread(rsp);
    thd.start();
    return;
  }

  /**
   * Throws SHLRVersionNotSupportException with the raw SHLR version when
   * isVersionMatched(minVersion,maxVersion) fails. The callers here pass -1 as maxVersion, as in
   * (1,-1) and (4,-1).
   */
  public static void versionCheck(int minVersion,int maxVersion) throws
      SHLRVersionNotSupportException {
    if(!SHLRUTMessageFactory.isVersionMatched(minVersion,maxVersion)){
      throw new SHLRVersionNotSupportException(SHLRUTMessageFactory.getShlrVersion());
    }
  }
}
