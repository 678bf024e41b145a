package com.pelromex.mcwill.ems.fe.confman;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtFront;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsgeneraldata;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.TConfResmanagementpolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfTemperaturemonitor;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfL1generalsettingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfResmanagementpolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfRespolicyBwDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemperaturemonitorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTosDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.exception.validate.ValidateException;
import com.pelromex.mcwill.ems.simplenms.othersys.service.DataSyncServiceFactory;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ResourceConfig implements IResourceConfig {

    @Override
    public TConfL1generalsetting getL1generalsetConf(Long id, String sessionId) throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            // Called before every query in this class, before any DAO is used.
            _RootDAO.initialize();
            String strSql = "from TConfL1generalsetting s where s.Id=" + id;

            // Only the first match is returned, or null when no row has this id.
            List l = TConfL1generalsettingDAO.getInstance().find(strSql);

            if (l.size() > 0) {
                return (TConfL1generalsetting) l.get(0);
            } else {
                return null;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public TConfPerflogging getPerfloggingConf(Long id, String sessionId)
                                        throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            _RootDAO.initialize();
            String strSql = "from TConfPerflogging s where s.Id=" + id;

            List l = TConfPerfloggingDAO.getInstance().find(strSql);
            TConfPerflogging ret = null;

            if (l.size() > 0) {
                ret = (TConfPerflogging) l.get(0);

                // A blank or whitespace-only username is filled from the front's FTP credentials.
                // This happens only on the returned object, and only when a front exists for this
                // id.
                if ((ret.getPerfusername() == null) ||
                    ret.getPerfusername().trim().equals("")) {
                    DtFront front = getFront(id);

                    if (front != null) {
                        ret.setPerfusername(front.getFtpusername());
                        ret.setPerfpassword(front.getFtppassword());
                    }
                }
            }

            return ret;
        } catch (Exception ex) {
            throw ex;
        }
    }

    // qos管理
    public ArrayList getQosConf(String sessionId)
                         throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            ArrayList ret = new ArrayList();
            _RootDAO.initialize();

            // Negative ids are excluded. The rows come back in id order.
            String strSql = "from TConfTos s where s.Id > -1" + " order by s.Id";

            List l = TConfTosDAO.getInstance().find(strSql);
            ret.addAll(l);

            return ret;
        } catch (Exception ex) {
            throw ex;
        }
    }

    // 资源管理策略
    public TConfResmanagementpolicy getResmanagementpolicyConf(Long id, String sessionId)
                                        throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            _RootDAO.initialize();

            String strSql = "from TConfResmanagementpolicy s where s.Id=" + id;

            List l = TConfResmanagementpolicyDAO.getInstance().find(strSql);

            if (l.size() > 0) {
                TConfResmanagementpolicy r = (TConfResmanagementpolicy) l.get(0);
                // The bandwidth rows whose Parentid is this policy id are attached in id order.
                // The list is empty when there are none.
                strSql = "from TConfRespolicyBw s where s.Parentid=" + id +
                         " order by s.Id";
                r.lstTConfRespolicyBw = TConfRespolicyBwDAO.getInstance()
                                                                .find(strSql);

                return r;
            } else {
                return null;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    // 温度监测
    public TConfTemperaturemonitor getTemperaturemonitorConf(Long id, String sessionId)
                                        throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            _RootDAO.initialize();

            String strSql = "from TConfTemperaturemonitor s where s.Id=" + id;

            // Only the first match is returned, or null when no row has this id.
            List l = TConfTemperaturemonitorDAO.getInstance().find(strSql);

            if (l.size() > 0) {
                TConfTemperaturemonitor r = (TConfTemperaturemonitor) l.get(0);

                return r;
            } else {
                return null;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    // 业务描述符
    public ArrayList getUtservicedescriptorConf(String sessionId)
                         throws Exception {
        // 校验会话是否可用
        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isValidSession(sessionId)) {
            throw new ErrorSessionException();
        }

        if (!((SessionQueue) ServiceMan.getInstance().getServiceInstance("SessionQueue"))
                         .isVaildPrivilege(sessionId, this)) {
            throw new SessionPrivilegeException();
        }

        try {
            _RootDAO.initialize();

            //没有数据，则生成20条数据
            String strSql = "from TConfUtservicedescriptor s where s.Id>=0" + " order by s.Id";

            List l = TConfUtservicedescriptorDAO.getInstance().find(strSql);

            if (l.size() == 0) {
                // The row with Id -200 serves as a template. If it is absent, a
                // default-constructed entity is copied instead.
                strSql = "from TConfUtservicedescriptor s where s.Id=-200";

                List l1 = TConfUtservicedescriptorDAO.getInstance().find(strSql);
                TConfUtservicedescriptor obj = null;
                if (l1.size() > 0) {
                    obj = (TConfUtservicedescriptor) l1.get(0);
                } else {
                    obj = new TConfUtservicedescriptor();
                }

                try {
                    // Creates descriptors 0 to 19, each named after its id, for example id 7 with
                    // name "7". If a copy or save fails, the loop stops and only the rows created
                    // so far are returned.
                    for (int i = 0; i < 20; i++) {
                        TConfUtservicedescriptor o = (TConfUtservicedescriptor) ObjectCopy.copy(obj);
                        o.setId(new Integer(i));
                        o.setDescriptorname(String.valueOf(i));
                        TConfUtservicedescriptorDAO.getInstance().save(o);
                        l.add(o);
                    }
                } catch (Exception ex1) {
                }
            }

            ArrayList ret = new ArrayList();

            ret.addAll(l);

            return ret;
        } catch (Exception ex) {
            throw ex;
        }
    }

    // 配置AirLink
    public Integer syncconfAirLink(TConfAirlink obj,ArrayList confParams,String sessionId) throws Exception{
        //校验会话是否可用
        if(! ((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new  ErrorSessionException();
        }

        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)){
          throw new SessionPrivilegeException();
        }

        //检查当前用户是否对这个资源有写权限
        checkWritePrivilege(obj.getId(),sessionId);

        if (confParams==null) {
            confParams=new ArrayList();
        }

        ValidateResult vr = ValidateFactory.getValidator().validateObject(obj);

        if((vr.getErrorObjectKey()!=null) &&(vr.getErrorObjectKey().size()>0)){
            ValidateException vex = new ValidateException();
            vex.setObject(obj);
            vex.setErrorPropertyList(vr.getErrorObjectKey());
            throw vex;
        }
        BTS bts=getBTS(obj.getId());

        try{
            int result=bts.syncconfTConfAirlink(getUserId(sessionId),obj,confParams);
            
            // Results 0 and -1 mark the data-sync status as not synchronized.
            if (result == 0
                    || result == -1){
                DataSyncServiceFactory.getInstance().getDataSyncService().updateSyncDataStatusNotSync(1);
            }
           
            // 重新下发以本基站为邻基站的邻区配置
            if(result!=-1){
                List ngl=TConfSubBtsneighborlistDAO.getInstance().find("from TConfSubBtsneighborlist s where s.NeighborId="+obj.getId()+" order by s.Id");
                sendNeighborConf(ngl,sessionId);
            }
            
            return new Integer(result);

        }catch(BERequestException e){
            e.setBtsId(bts.getBTS_ID());
            // Entity type 65 identifies air-link requests in the error, together with the BTS id.
            e.setEntity_type(65);
            throw e;
        }
    }
    // 配置BTSgeneraldata
   public Integer syncconfBtsgeneraldata(TConfBtsgeneraldata obj,ArrayList confParams,String sessionId) throws Exception{
        //校验会话是否可用
        if(! ((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
            throw new  ErrorSessionException();
        }

        if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)){
          throw new SessionPrivilegeException();
        }
        if (confParams==null) {
            confParams=new ArrayList();
        }

        //检查当前用户是否对这个资源有写权限
        checkWritePrivilege(obj.getId(),sessionId);

        ValidateResult vr = ValidateFactory.getValidator().validateObject(obj);
      

        if((vr.getErrorObjectKey()!=null) &&(vr.getErrorObjectKey().size()>0)){
            ValidateException vex = new ValidateException();
            vex.setObject(obj);
            vex.setErrorPropertyList(vr.getErrorObjectKey());
            throw vex;
        }

        BTS bts=getBTS(obj.getId());

        try{
            
            int result=bts.syncconfTConfBtsgeneraldata(getUserId(sessionId),obj,confParams);

            return new Integer(result);

        }catch(BERequestException e){
            e.setBtsId(bts.getBTS_ID());
            // Entity type 0 identifies general-data requests in the error.
            e.setEntity_type(0);
            throw e;
        }
   }
    // 配置BTSneighborlist
    public Integer syncconfBtsneighborlist(TConfBtsneighborlist obj,ArrayList confParams,String sessionId) throws Exception{
         //校验会话是否可用
         if(! ((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isValidSession(sessionId)){
             throw new  ErrorSessionException();
         }

         if(!((SessionQueue)ServiceMan.getInstance().getServiceInstance("SessionQueue")).isVaildPrivilege(sessionId, this)){
           throw new SessionPrivilegeException();
         }

         if (confParams==null) {
             confParams=new ArrayList();
         }

         //检查当前用户是否对这个资源有写权限
         checkWritePrivilege(obj.getId(),sessionId);

         //检验域值
         List subObjs=obj.lstTConfSubBtsneighborlist;

         // Each sub-entry is validated before the parent. The exception carries the parent object,
         // but the error keys come from the failing sub-entry.
         for(int i=0;i<subObjs.size();i++){
             ValidateResult vr = ValidateFactory.getValidator().validateObject(subObjs.get(i));

             if((vr.getErrorObjectKey()!=null) &&(vr.getErrorObjectKey().size()>0)){
                 ValidateException vex = new ValidateException();
                 vex.setObject(obj);
                 vex.setErrorPropertyList(vr.getErrorObjectKey());
                 throw vex;
              }
         }

         ValidateResult vr = ValidateFactory.getValidator().validateObject(obj);

         if((vr.getErrorObjectKey()!=null) &&(vr.getErrorObjectKey().size()>0)){
             ValidateException vex = new ValidateException();
             vex.setObject(obj);
             vex.setErrorPropertyList(vr.getErrorObjectKey());
             throw vex;
         }
         /*
         * 对于基站的邻小区配置是全局功能.这一点必须强制在RMS中加以限制
         * 这个配置基于这样的事实:每个基站的邻基站数量有上限.因此每个
         * BTS配置邻小区时可能会影响到自己跟其已经配置的基站的关系.当前的逻辑将
         * 忽略该过程可配置.因此必须让系统在必要的特殊时候串行化配置过程
         * 设置邻小区配置过程状态.其他邻小区配置过程在这个过程完成前必须报错.
         */
        if (!BEModule.isConfigNeighborlist()) {
            throw new Exception("Another process is configing btsNeighborlist,please wait and try later!");
        } else {
            BEModule.setConfigNeighborlist(false);
        }

        BTS bts = getBTS(obj.getId());
        try {
            //得到原来基站的关联基站
            TConfBtsneighborlist oldObj = this.getBtsneighborlistConf(obj.getId(), sessionId);
            List oldSubObjs = oldObj.lstTConfSubBtsneighborlist;

            List reverseConfBtsId = new ArrayList();

            //处理单向的邻基站关系，需要删除的邻基站将其加入reverseConfBtsId
            for (int i = 0; i < oldSubObjs.size(); i++) {
                Long neighborsId = ((TConfSubBtsneighborlist) oldSubObjs.get(i)).getNeighborId();
                boolean bRet = false;

                for (int j = 0; j < subObjs.size(); j++) {
                    if (neighborsId.equals(((TConfSubBtsneighborlist) subObjs.get(j)).getNeighborId())) {
                        bRet = true;

                        break;
                    }
                }

                if (bRet == false) {
                    reverseConfBtsId.add(neighborsId);
                }
            }

            //处理反向的邻基站关系，将反向关系的关联BTS ID加入reverseConfBtsId
            for (int i = 0; i < subObjs.size(); i++) {
                Long neighborsId = ((TConfSubBtsneighborlist) subObjs.get(i)).getNeighborId();
                TConfBtsneighborlist oldObj1 = this.getBtsneighborlistConf(neighborsId, sessionId);
                List oldSubObjs1 = oldObj1.lstTConfSubBtsneighborlist;
                boolean bRet = false;

                for (Iterator it = oldSubObjs1.iterator(); it.hasNext();) {
                    TConfSubBtsneighborlist ob = (TConfSubBtsneighborlist) it.next();

                    if (ob.getNeighborId().longValue() == obj.getId().longValue()) {
                        bRet = true;

                        break;
                    }
                }

                if (bRet == false) {
                    reverseConfBtsId.add(neighborsId);
                }
            }

            // This BTS is configured before any queued neighbour. If this call throws, no
            // neighbour is touched.
            int result = bts.syncconfHandoffBTSneighborlist(getUserId(sessionId),
                                                                                   obj,confParams);

            // Each queued neighbour is re-sent its own stored list, not the new list of this BTS.
            // The first failure aborts the loop. Neighbours already sent stay configured, and
            // later ones are skipped.
            for (int i = 0; i < reverseConfBtsId.size(); i++) {
                Long reverseId = (Long) reverseConfBtsId.get(i);
                TConfBtsneighborlist oldReverseBtsneighborlist = this.getBtsneighborlistConf(reverseId,sessionId);
                BTS reverseBts = (BTS) getBTS(reverseId);

                try {
                    reverseBts.syncconfHandoffBTSneighborlist(getUserId(sessionId),oldReverseBtsneighborlist,confParams);
                } catch (Exception ex) {
                    ConfigConstant.logger.info(ex);

                    String exMsg = "config neighborlist fail between " +
                                   bts.getBTS_ID() + " and " +
                                   reverseBts.getBTS_ID();

                    // The message names both BTS ids, so the caller can tell which pair failed.
                    throw new Exception(exMsg + ":" + ex.getMessage());
                }
            }

            return new Integer(result);
        } catch (BERequestException e) {
            e.setBtsId(bts.getBTS_ID());
            // Entity type 7 marks neighbour-list requests. The air-link path uses 65 and general
            // data uses 0.
            e.setEntity_type(7);
            throw e;
        }
        finally{
            //由于互锁，必须释放静态锁
            BEModule.setConfigNeighborlist(true);
        }
    }

    /**
     * Backend variant with no session. It runs under the configured backend user id, with no
     * session, privilege or write checks. Otherwise it follows the same locking and two-pass
     * neighbour logic as the session version.
     */
    public Integer syncconfBtsneighborlist(TConfBtsneighborlist obj,ArrayList confParams) throws Exception {
        long userId = BEModule.getInstance().getConfig().getBEUserID();

        if (confParams == null) {
            confParams = new ArrayList();
        }

        List subObjs = obj.lstTConfSubBtsneighborlist;

        for (int i = 0; i < subObjs.size(); i++) {
            ValidateResult vr = ValidateFactory.getValidator().validateObject(subObjs.get(i));

            if ((vr.getErrorObjectKey() != null) &&
                (vr.getErrorObjectKey().size() > 0)) {
                ValidateException vex = new ValidateException();
                vex.setObject(obj);
                vex.setErrorPropertyList(vr.getErrorObjectKey());
                throw vex;
            }
        }

        ValidateResult vr = ValidateFactory.getValidator().validateObject(obj);

        if ((vr.getErrorObjectKey() != null) &&
            (vr.getErrorObjectKey().size() > 0)) {
            ValidateException vex = new ValidateException();
            vex.setObject(obj);
            vex.setErrorPropertyList(vr.getErrorObjectKey());
            throw vex;
        }
        /*
        * 对于基站的邻小区配置是全局功能.这一点必须强制在RMS中加以限制
        * 这个配置基于这样的事实:每个基站的邻基站数量有上限.因此每个
        * BTS配置邻小区时可能会影响到自己跟其已经配置的基站的关系.当前的逻辑将
        * 忽略该过程可配置.因此必须让系统在必要的特殊时候串行化配置过程
        * 设置邻小区配置过程状态.其他邻小区配置过程在这个过程完成前必须报错.
        */
        if (!BEModule.isConfigNeighborlist()) {
            throw new Exception("Another process is configing btsNeighborlist,please wait and try later!");
        } else {
            BEModule.setConfigNeighborlist(false);
        }

        BTS bts = getBTS(obj.getId());
        try {
            //得到原来基站的关联基站
            TConfBtsneighborlist oldObj = this.getBtsneighborlistConf(obj.getId());
            List oldSubObjs = oldObj.lstTConfSubBtsneighborlist;

            List reverseConfBtsId = new ArrayList();

            //处理单向的邻基站关系，需要删除的邻基站将其加入reverseConfBtsId
            for (int i = 0; i < oldSubObjs.size(); i++) {
                Long neighborsId = ((TConfSubBtsneighborlist) oldSubObjs.get(i)).getNeighborId();
                boolean bRet = false;

                for (int j = 0; j < subObjs.size(); j++) {
                    if (neighborsId.equals(((TConfSubBtsneighborlist) subObjs.get(j)).getNeighborId())) {
                        bRet = true;

                        break;
                    }
                }

                if (bRet == false) {
                    reverseConfBtsId.add(neighborsId);
                }
            }

            //处理反向的邻基站关系，将反向关系的关联BTS ID加入reverseConfBtsId
            for (int i = 0; i < subObjs.size(); i++) {
                Long neighborsId = ((TConfSubBtsneighborlist) subObjs.get(i)).getNeighborId();
                TConfBtsneighborlist oldObj1 = this.getBtsneighborlistConf(neighborsId);
                List oldSubObjs1 = oldObj1.lstTConfSubBtsneighborlist;
                boolean bRet = false;

                for (Iterator it = oldSubObjs1.iterator(); it.hasNext();) {
                    TConfSubBtsneighborlist ob = (TConfSubBtsneighborlist) it.next();

                    if (ob.getNeighborId().longValue() == obj.getId().longValue()) {
                        bRet = true;

                        break;
                    }
                }

                if (bRet == false) {
                    reverseConfBtsId.add(neighborsId);
                }
            }

            int result = bts.syncconfHandoffBTSneighborlist(userId,
                                                                                   obj,confParams);

            // As in the session variant, neighbours are sent their own stored lists, and the first
            // failure stops the loop.
            for (int i = 0; i < reverseConfBtsId.size(); i++) {
                Long reverseId = (Long) reverseConfBtsId.get(i);
                TConfBtsneighborlist oldReverseBtsneighborlist = this.getBtsneighborlistConf(reverseId);
                BTS reverseBts = (BTS) getBTS(reverseId);

                try {
                    reverseBts.syncconfHandoffBTSneighborlist(userId,oldReverseBtsneighborlist,confParams);
                } catch (Exception ex) {
                    ConfigConstant.logger.info(ex);

                    String exMsg = "config neighborlist fail between " +
                                   bts.getBTS_ID() + " and " +
                                   reverseBts.getBTS_ID();

                    throw new Exception(exMsg + ":" + ex.getMessage());
                }
            }

            return new Integer(result);
        } catch (BERequestException e) {
            e.setBtsId(bts.getBTS_ID());
            e.setEntity_type(7);
            throw e;
        }
        finally{
            //由于互锁，必须释放静态锁
            BEModule.setConfigNeighborlist(true);
        }
    }

    //长度不同时返回true;否则li1中每个邻基站都出现在li2中时返回true
    private boolean compareLstTConfSubBtsneighborlist(List li1,
                                                 List li2) throws Exception {
        if ((li1 == null) || (li2 == null)) {
            throw new Exception("the list be compared has null value!");
        }

        if (li1.size() != li2.size()) {
            return true;
        }

        Iterator iterator = li1.iterator();
        Object neighborId;
        boolean bRet;
        int i;

        while (iterator.hasNext()) {
            Object ob = iterator.next();
            neighborId = ((TConfSubBtsneighborlist) ob).getNeighborId();
            bRet = false;

            for (i = 0; i < li2.size(); i++) {
                if (Objects.equals(neighborId, ((TConfSubBtsneighborlist) li2.get(i)).getNeighborId())) {
                    bRet = true;

                    break;
                }
            }

            if (bRet == false) {
                return false;
            }
        }

        return true;
    }
}
