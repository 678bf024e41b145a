package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.common.BEUtil;
import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.data.BuConfAirlink;
import com.pelromex.mcwill.ems.be.platform.data.BuConfResmanagementpolicy;
import com.pelromex.mcwill.ems.be.platform.data.BuConfSfid;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlinkmiscellaneousset;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfSfid;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.ResManagementPolicyRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SFIDConfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChCfgRsp;
import java.util.List;

/**
 * Each public entry point is synchronized on this instance, so configuration calls on one BTSV1
 * run one at a time.
 */
public class BTSV1 implements BTS
{
   
   
   
   
   
   
   
   
   
   
   
   CommandSender sender;
   
   
   
   
   
   
   
   
   
   
   
   
   

      /* ********
   *        SFID
   */
   @Override
   public synchronized int syncconfTConfSfid(long userID,List data, List param) throws BERequestException
   {
      return confTConfSfid(userID,data,param,true);
   }
   @Override
   public synchronized int asyncconfTConfSfid(long userID,List data, List param) throws BERequestException
   {
      return confTConfSfid(userID,data,param,false);
   }
   protected int confTConfSfid(long userId,List data, List param,boolean synflag) throws BERequestException
   {
      // Only a batch of exactly 256 SFID rows is accepted; any other size fails with error 17
      // before the BTS is contacted. The parent id of the first row selects the BTS for the whole
      // batch.
      if(data.size() != 256)
         throw new BERequestException(17);

      long neidofbts;
      neidofbts = ((TConfSfid)data.get(0)).getId().getParentid();
      long beUserID = BEModule.getInstance().getConfig().getBEUserID();


      DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(neidofbts);
      boolean b = getCanConfiguration(bts,userId,beUserID);

      boolean enforce=false;
      int transid = 0;

      if(b)
      {
         try {
            String FrontIP = bts.getFront().getIP();
            String source= bts.getIP();

            transid=BEModule.getInstance().getBECRSStatus().getTransactionID();
            SFIDConfRsp res=new SFIDConfRsp(null);
            SFIDConfReq req = BuConfSfid.convert(data,param);
            req.setBtsID(bts.getID());
            req.setTransID(transid);
   
            // In asynchronous mode the request is sent first and the transaction is registered
            // afterwards. The transaction carries the data, the request, the user and the
            // parameters under the same id used on the wire.
            if(!synflag){
               RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transid);
               sender.request_bts(FrontIP, source,
                                              req.encode(), String.valueOf(trans.getTransactionID()), true);
               trans.setConfigData(data);
               trans.setCurrentReqMsg(req);
               trans.setUserID(userId);
               trans.setVarParam(param);
               BEModule.getInstance().getBECRSStatus().addTransaction(trans);
            }else{
               byte[] rdata;
               // A synchronous call blocks for the reply. A nonzero action result is returned
               // right away, and nothing is saved locally in that case.
               rdata = sender.synconfig_bts(FrontIP,source,req.encode(),String.valueOf(transid), true);
               res.decode(rdata);
               if ( res.getActionResult()!=0){
                  return res.getActionResult();
               }
   
            }
         }catch (Exception e) {
            BERequestException ex = BTSGeneral.convertException(e);
            // Error 16 is the only send failure that is absorbed. A BTS found in state 0 is moved
            // to state 1, the BE user's own request is rethrown, and any other user's request
            // falls through to a forced local save.
            if(ex.getError_code() != 16)  throw ex;// bts not connected error...
            else{
               if(bts!=null && bts.getBTSState()==0)bts.setBTSState(1);
               if(userId == beUserID)  throw ex;
               else enforce = true;
            }
         }
      }else
      {
         // When configuration is refused, the BE user gets error 1 if the BTS is unknown or its
         // front is connected, and error 2 if the front is disconnected. Other users get a forced
         // local save instead.
         if(userId == beUserID)
         {
            if(bts ==null)      throw new BERequestException(1);
            else if(bts.getFront().isConnected())      throw new BERequestException(1);
            else throw new BERequestException(2);
         }
         else enforce = true;
      }

      try{

         // A forced save marks every row with configstatus 1. A synchronous success marks them 0.
         // An asynchronous success saves nothing here, because the data travels with the
         // transaction for later handling.
         if(enforce ){
            for(int i=0;i<data.size();i++){
               ((TConfSfid)data.get(i)).setConfigstatus(new Integer(1));
            }
            BuConfSfid.saveconfig(userId,data, param);

         }else {
            if(synflag){
               for(int i=0;i<data.size();i++){
                  ((TConfSfid)data.get(i)).setConfigstatus(new Integer(0));
               }
               BuConfSfid.saveconfig(userId,data, param);
            }
         }
      }catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info( e);
            // For the BE user, a save failure is only logged, and the result computed earlier is
            // still returned.
            if(userId != beUserID)  throw BTSGeneral.convertException(e);
      }
      // The result is -1 for a forced save, 0 for a synchronous success, or the transaction id for
      // an asynchronous send. A nonzero device action result has already been returned above in
      // the synchronous case.
      if(enforce){
         return -1;
      }else{
         if(synflag)
            return 0;
         else 
            return transid;
      }

   }
   

   
   
   
   
   
   
   
   
   
   
   /* ********
   *        Airlink
   */
   @Override
   public synchronized int syncconfTConfAirlink(long userID,TConfAirlink airlink, List param) throws BERequestException{
      
      // The four-argument overload is called with sync=true. That value reaches confTConfAirlink
      // as forceupdateTConfAirlink, not as the synchronous flag, which is always true on this
      // path.
      return syncconfTConfAirlink(userID, airlink, param, true);
   }
   
   public synchronized int syncconfTConfAirlink(long userID,TConfAirlink airlink, List param, boolean sync) throws BERequestException{
    try
    {
      checkVersion("Airlink");
      // The fourth argument is always true here, so this path waits for device replies. The
      // caller's sync value only controls how the airlink row is saved.
      int ret=confTConfAirlink(userID, airlink, param, true,sync, true);
      updateTddConfControlTableVersion("Airlink",ret);
      //写日志
      BEUtil.getInstance().writeconflog(userID,airlink,"confairlink",ret,false,airlink.getId(),0);      
      return ret;
      
    }
    catch (BERequestException e)
    {
       // Any BERequestException is logged as result -2 and then rethrown. The last flag marks the
       // log entry as synchronous (false) or asynchronous (true).
       BEUtil.getInstance().writeconflog(userID,airlink,"confairlink",-2,false,airlink.getId(),0);
       throw e;
    }
   }
   
   @Override
   public synchronized int asyncconfTConfAirlink(long userID,TConfAirlink airlink, List param) throws BERequestException{
        try
        {
          checkVersion("Airlink");
          int ret=confTConfAirlink(userID, airlink, param, false, true, true);
          updateTddConfControlTableVersion("Airlink",ret);
          // In asynchronous mode a log entry is written here only for a forced local save (-1).
          // Any other outcome is presumably logged when the transaction completes.
          if(ret == -1)  BEUtil.getInstance().writeconflog(userID,airlink,"confairlink",ret,true,airlink.getId(),0);
          return ret;
        }
        catch (BERequestException e)
        {
           BEUtil.getInstance().writeconflog(userID,airlink,"confairlink",-2,true,airlink.getId(),0);
           throw e;
        }
   }
   
   /**
    * The airlink configuration goes to the BTS as up to three messages sharing one transaction id:
    * the main airlink request, the small-package channel request, and the micro-BTS signal-send
    * request.
    */
   public int confTConfAirlink(long userId,TConfAirlink airlink, List param,boolean synflag,boolean forceupdateTConfAirlink,boolean forceupdateNonsystem) throws BERequestException{

      long beUserID = BEModule.getInstance().getConfig().getBEUserID();


      DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(airlink.getId());
      boolean b = getCanConfiguration(bts,userId,beUserID);

      boolean enforce=false;
      int transid=0; 
      if(b)
      {
         try {
            String FrontIP = bts.getFront().getIP();
            String source= bts.getIP();

            transid=BEModule.getInstance().getBECRSStatus().getTransactionID();
            AirlinkConfRsp res=new AirlinkConfRsp(null);
            AirlinkConfReq req = BuConfAirlink.convert(airlink, param);
            SmallPkgChCfgReq smallreq = BuConfAirlink.convertSmall(airlink);
            SmallPkgChCfgRsp smallresp = new SmallPkgChCfgRsp(null);
            MicroBTSSendCfgReq signalreq = BuConfAirlink.convertSignalsend(airlink);
            MicroBTSSendCfgRsp signalresp = new MicroBTSSendCfgRsp(null);
            req.setBtsID(bts.getID());
            req.setTransID(transid);
            smallreq.setBtsID(bts.getID());
            smallreq.setTransID(transid);
            signalreq.setBtsID(bts.getID());
            signalreq.setTransID(transid);
            if(!synflag){
               RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transid);
               sender.request_bts(FrontIP, source,
                                              req.encode(), String.valueOf(trans.getTransactionID()), true);
               trans.setConfigData(airlink);
               trans.setCurrentReqMsg(req);
               trans.setUserID(userId);
               trans.setVarParam(param);
               // Flag 3 is set on airlink transactions, and the small-package request follows on
               // the same transaction id. The signal-send request is only sent in synchronous
               // mode.
               trans.setFlag(3);
               BEModule.getInstance().getBECRSStatus().addTransaction(trans);
               sender.request_bts(FrontIP, source,
            		   smallreq.encode(), String.valueOf(trans.getTransactionID()), true);
            }else{


               byte[] rdata;
               rdata = sender.synconfig_bts(FrontIP,source,req.encode(),String.valueOf(transid), true);
               res.decode(rdata);
               if ( res.getActionResult()!=0){
                  return res.getActionResult();
               }

               // The small-package and signal-send steps are optional. A BERequestException from
               // either, including a failed version check, is swallowed so that the main airlink
               // result still stands.
               try {
                  checkVersion("smallpackage");
                  byte[] smallrdata;
                  smallrdata = sender.synconfig_bts(FrontIP,source,smallreq.encode(),String.valueOf(transid), true);
                  smallresp.decode(smallrdata);
                  updateTddConfControlTableVersion("smallpackage", smallresp.getActionResult());
                  // A nonzero action result is returned only when isSupport accepts it. Results
                  // that isSupport rejects are ignored, and the next step proceeds.
                  if(isSupport(smallresp.getActionResult())){
	                  if ( smallresp.getActionResult()!=0){
	                     return smallresp.getActionResult();
	                  }
                  }
               }catch (BERequestException e) {
            	   
               }
               try {
                  checkVersion("microbts_signalsend");
                  byte[] signalrdata;
                  signalrdata = sender.synconfig_bts(FrontIP,source,signalreq.encode(),String.valueOf(transid), true);
                  signalresp.decode(signalrdata);
                  updateTddConfControlTableVersion("microbts_signalsend", signalresp.getActionResult());
                  if(isSupport(signalresp.getActionResult())){
	                  if ( signalresp.getActionResult()!=0){
	                     return signalresp.getActionResult();
	                  }
                  }
               }catch (BERequestException e) {
            	   
               }
            }

         }catch (Exception e) {
            BERequestException ex = BTSGeneral.convertException(e);
            if(ex.getError_code() != 16)  throw ex;// bts not connected error...
            else{
               if(bts!=null && bts.getBTSState()==0)bts.setBTSState(1);
               if(userId == beUserID)  throw ex;
               else enforce = true;
            }
         }
      }else
      {
         if(userId == beUserID)
         {
            if(bts == null)      throw new BERequestException(1);
            else if(bts.getFront().isConnected())      throw new BERequestException(1);
            else throw new BERequestException(2);
         }
         else enforce = true;
      }

      // When forceupdateNonsystem is false, no local save happens at all, whether or not the save
      // was forced.
      if(forceupdateNonsystem)
      try{

         if(enforce){
            airlink.setConfigstatus(new Integer(1));

            BuConfAirlink.saveconfig(userId,airlink, param,forceupdateTConfAirlink);

         }else {

            if(synflag){
               airlink.setConfigstatus(new Integer(0));
               BuConfAirlink.saveconfig(userId,airlink, param,forceupdateTConfAirlink);
            }
         }
      }catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            if(userId != beUserID)  throw BTSGeneral.convertException(e);
      }
      // 通知处于空闲状态的邻近基站
      try {
         // This runs only if configuration was allowed and forceutret is set. Every neighbor BTS
         // in state 0 gets a UT registration request. The first failure is wrapped as error 25
         // with the neighbor's id, and the remaining neighbors are skipped.
         if(b && airlink.isForceutret()){ 
            // This uses bts, which is non-null whenever b is true, because getCanConfiguration
            // allowed the configuration.
            TConfBtsneighborlist btsntl_data = TConfBtsneighborlistDAO.getInstance().load(Long.valueOf(bts.getNeId()));
            btsntl_data.lstTConfSubBtsneighborlist = TConfSubBtsneighborlistDAO.getInstance().getByParentid(bts.getNeId());
            for(int ind=0;ind<btsntl_data.lstTConfSubBtsneighborlist.size();ind++){
               TConfSubBtsneighborlist db_btsneigh = (TConfSubBtsneighborlist)btsntl_data.lstTConfSubBtsneighborlist.get(ind);
               DtBTS neibor_bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(db_btsneigh.getNeighborId());
               if(neibor_bts!=null && neibor_bts.getBTSState()==0){
                  try {
                     innelsyncUTRegistrationCIReq(userId, neibor_bts.getID());
                  }catch (BERequestException e) {
                     BERequestException ex2 = new BERequestException(25);// bts neighbor[xxx] config error
                     ex2.setTargetException(e);
                     ex2.setNeighbor_btsid(neibor_bts.getID());
                     throw ex2;
                  }
               }
            }
            
         }
      }  catch (Exception e) {
         // Any exception raised while notifying neighbors, including the wrapped error 25, is
         // converted and thrown. This happens even though the airlink may already have been saved.
         throw BTSGeneral.convertException(e);
      }

      if(enforce){
         return -1;
      }else{
         if(synflag)
            return 0;
         else 
            return transid;
      }

   }
   
   
   
   
   
   
   
   /* ********
    *        ResManagementPolicy
    */
   @Override
   public synchronized int syncconfTConfResmanagementpolicy(long userID,TConfResmanagementpolicy resmanagementpolicy, List param) throws BERequestException{
      
      return syncconfTConfResmanagementpolicy(userID, resmanagementpolicy, param, true);
   }
   
   
   /**
    * sync is passed as the forceupdateTConfAirlink argument that confTConfResmanagementpolicy
    * forwards to saveconfig. The device exchange is always synchronous on this path.
    */
   public synchronized int syncconfTConfResmanagementpolicy(long userID,TConfResmanagementpolicy resmanagementpolicy, List param,boolean sync) throws BERequestException
   {
      try
      {
         checkVersion("ResourceManagementPolicy");
         int ret=confTConfResmanagementpolicy(userID, resmanagementpolicy, param,true, sync, true);
         updateTddConfControlTableVersion("ResourceManagementPolicy",ret);
         //写日志
         BEUtil.getInstance().writeconflog(userID,resmanagementpolicy,"confmanagementpol",ret,false,resmanagementpolicy.getId(),0);
         return ret;
         
      }
      catch (BERequestException e)
      {
         BEUtil.getInstance().writeconflog(userID,resmanagementpolicy,"confmanagementpol",-2,false,resmanagementpolicy.getId(),0);
         throw e;
      }
   }
   
   @Override
   public synchronized int asyncconfTConfResmanagementpolicy(long userID,TConfResmanagementpolicy resmanagementpolicy, List param) throws BERequestException
   {
       try
       {
         checkVersion("ResourceManagementPolicy");
         int ret=confTConfResmanagementpolicy(userID, resmanagementpolicy, param, false,true,true);
         updateTddConfControlTableVersion("ResourceManagementPolicy",ret);
         if(ret == -1)
            BEUtil.getInstance().writeconflog(userID,resmanagementpolicy,"confmanagementpol",ret,true,resmanagementpolicy.getId(),0);
         return ret;
       }
       catch (BERequestException e)
       {
          BEUtil.getInstance().writeconflog(userID,resmanagementpolicy,"confmanagementpol",-2,true,resmanagementpolicy.getId(),0);
          throw e;
       }
   }
   /**
    * This follows the same send and save rules as the airlink method, with a single request and no
    * neighbor notification.
    */
   protected int confTConfResmanagementpolicy(long userId,TConfResmanagementpolicy resmanagementpolicy, List param,boolean synflag,boolean forceupdateTConfAirlink,boolean forceupdateNonsystem) throws BERequestException
   {
      
      
      long beUserID = BEModule.getInstance().getConfig().getBEUserID();


      DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTSByNeID(resmanagementpolicy.getId());
      boolean b = getCanConfiguration(bts,userId,beUserID);

      boolean enforce=false;
      int transid=0;
      if(b)
      {
         try {
            String FrontIP = bts.getFront().getIP();
            String source= bts.getIP();

            transid=BEModule.getInstance().getBECRSStatus().getTransactionID();
            ResManagementPolicyRsp res=new ResManagementPolicyRsp(null);
            ResManagementPolicyReq req = BuConfResmanagementpolicy.convert(resmanagementpolicy, param);
            req.setBtsID(bts.getID());
            req.setTransID(transid);
            if(!synflag){
               RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj(transid);
               sender.request_bts(FrontIP, source,
                                              req.encode(), String.valueOf(trans.getTransactionID()), true);
               trans.setConfigData(resmanagementpolicy);
               trans.setCurrentReqMsg(req);
               trans.setUserID(userId);
               trans.setVarParam(param);
               BEModule.getInstance().getBECRSStatus().addTransaction(trans);
            }else{
               byte[] rdata;
               rdata = sender.synconfig_bts(FrontIP,source,req.encode(),String.valueOf(transid), true);
               res.decode(rdata);
               if ( res.getActionResult()!=0){
                  return res.getActionResult();
               }

            }
         }catch (Exception e) {
            BERequestException ex = BTSGeneral.convertException(e);
            if(ex.getError_code() != 16)  throw ex;// bts not connected error...
            else{
               if(bts!=null && bts.getBTSState()==0)bts.setBTSState(1);
               if(userId == beUserID)  throw ex;
               else enforce = true;
            }
         }
      }else
      {
         if(userId == beUserID)
         {
            if(bts == null)      throw new BERequestException(1);
            else if(bts.getFront().isConnected())      throw new BERequestException(1);
            else throw new BERequestException(2);
         }
         else enforce = true;
      }
      // Without forceupdateNonsystem, neither a forced save nor a synchronous success is
      // persisted.
      if(forceupdateNonsystem)
      try{
         
         if(enforce){
            resmanagementpolicy.setConfigstatus(new Integer(1));
            
            BuConfResmanagementpolicy.saveconfig(userId,resmanagementpolicy, param,forceupdateTConfAirlink);

         }else {

            if(synflag){
               resmanagementpolicy.setConfigstatus(new Integer(0));
               BuConfResmanagementpolicy.saveconfig(userId,resmanagementpolicy, param,forceupdateTConfAirlink);
            }
         }
      }catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info( e);
            if(userId != beUserID)  throw BTSGeneral.convertException(e);
      }

      if(enforce){
         return -1;
      }else{
         if(synflag)
            return 0;
         else 
            return transid;
      }
      
   }
   
   
   
   /* ********
    *        AirlinkMiscellaneousSettings
    */
   @Override
   public synchronized int syncconfTConfAirlinkmiscellaneousset(long userID,TConfAirlinkmiscellaneousset airlinkmiscellaneousset, List param) throws BERequestException{
     try
    {
      checkVersion("AirlinkMiscellaneousSettings");
      // The airlink miscellaneous settings are configured synchronously here. The control-table
      // version is updated from the result before the log entry is written.
      int ret=confTConfAirlinkmiscellaneousset(userID, airlinkmiscellaneousset, param, true);
      updateTddConfControlTableVersion("AirlinkMiscellaneousSettings",ret);
      //写日志
      BEUtil.getInstance().writeconflog(userID,airlinkmiscellaneousset,"confairlinkmisc",ret,false,airlinkmiscellaneousset.getId(),0);
      return ret;
      
    }
    catch (BERequestException e)
    {
       BEUtil.getInstance().writeconflog(userID,airlinkmiscellaneousset,"confairlinkmisc",-2,false,airlinkmiscellaneousset.getId(),0);
       throw e;
    }
   }
   
   
   @Override
   public synchronized int asyncconfTConfAirlinkmiscellaneousset(long userID,TConfAirlinkmiscellaneousset airlinkmiscellaneousset, List param) throws BERequestException{
     try
    {
      checkVersion("AirlinkMiscellaneousSettings");
      // Asynchronous mode logs only a forced local save (-1). Errors are logged as -2 and
      // rethrown.
      int ret=confTConfAirlinkmiscellaneousset(userID, airlinkmiscellaneousset, param, false);
      updateTddConfControlTableVersion("AirlinkMiscellaneousSettings",ret);
      //写日志
      if(ret == -1)  BEUtil.getInstance().writeconflog(userID,airlinkmiscellaneousset,"confairlinkmisc",ret,true,airlinkmiscellaneousset.getId(),0);
      return ret;
    }
    catch (BERequestException e)
    {
       BEUtil.getInstance().writeconflog(userID,airlinkmiscellaneousset,"confairlinkmisc",-2,true,airlinkmiscellaneousset.getId(),0);
       throw e;
    }
   }
}
