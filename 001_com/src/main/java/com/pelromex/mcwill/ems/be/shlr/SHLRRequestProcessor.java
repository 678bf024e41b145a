/*
 * Handles SHLR messages on the back end. process reads each message's tag and passes request tags
 * to a private handler; response tags are only printed or logged. Each handler looks up or builds
 * CPE or service-descriptor records through CPEManager, ResourceConfig and the submap DAO, and
 * records the outcome in a Flag. It then sends a matching response over the SHLRManager client
 * connection. The flag values used here are 0 on success, 11 when no CPE matches the uid, 12 for a
 * port outside 0..31, 13 when a descriptor index already exists on add, and 254 when a step
 * throws.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.shlr.msg.ChangeAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.ChangeAccountRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DataFullBusinessSettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataFullBusinessSettingRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DataPolicySettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataPolicySettingRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DataSettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataSettingRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DelAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DelAccountRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.DelUTReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DelUTRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.HandShakeReq;
import com.pelromex.mcwill.ems.be.shlr.msg.HandShakeRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.NewAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.NewAccountRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.SmsSettingRsp;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.TRmUtSubmap;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmUtSubmapDAO;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPEManager;
import com.pelromex.mcwill.ems.front.platform.processor.MessageProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state. Each handler creates its own CPEManager or ResourceConfig and reads the
 * session id and client connection from the SHLRManager singleton at call time.
 */
public class SHLRRequestProcessor implements MessageProcessor {

    /**
     * Mode that processChangeAccountReq passes to closeVoicePort and openVoicePort.
     */
    private final int CHANGE_ACCOUNT_MSG = 1;
    
    /**
     * Mode that processNewAccountReq and processDelAccountReq pass to the voice-port helpers.
     */
    private final int NOT_CHANGE_ACCOUNT_MSG = 0;

    @Override
    public void process(Object message) {
        // The cast assumes every message given to this processor is an SHLRMessage; any other
        // object throws ClassCastException here.
        SHLRMessage shlrMsg = (SHLRMessage) message;
        // Each tag is cast to its concrete message class, so a tag paired with a different class
        // throws. Request tags go to handlers that send a reply. Response tags only print their
        // flag value to stdout.
        switch (shlrMsg.getMsgTag()) {
        case 0:
            processNewAccountReq((NewAccountReq) shlrMsg);
            break;
        case 1:
            System.out.println("NewAccountRsp received:"
                    + ((NewAccountRsp) shlrMsg).getMFlag().getValue());
            break;
        case 6:
            processDelAccountReq((DelAccountReq) shlrMsg);
            break;
        case 7:
            System.out.println("DelAccountRsp received:"
                    + ((DelAccountRsp) shlrMsg).getMFlag().getValue());
            break;
        case 4:
            processChangeAccountReq((ChangeAccountReq) shlrMsg);
            break;
        case 5:
            System.out.println("ChangeAccountRsp received:"
                    + ((ChangeAccountRsp) shlrMsg).getMFlag().getValue());
            break;
        case 12:
            processDataSettingReq((DataSettingReq) shlrMsg);
            break;
        case 13:
            System.out.println("DataSettingRsp received:"
                    + ((DataSettingRsp) shlrMsg).getMFlag().getValue());
            break;
        case 9:
            System.out.println("SmsSettingRsp received:"
                    + ((SmsSettingRsp) shlrMsg).getMFlag().getValue());
            break;
        case 16:
            processDataPolicySettingReq((DataPolicySettingReq) shlrMsg);
            break;
        case 17:
            System.out.println("DataPolicySettingRsp received:"
                    + ((DataPolicySettingRsp) shlrMsg).getMFlag().getValue());
            break;
        case 14:
            processHandShakeReq((HandShakeReq) shlrMsg);
            break;
        case 15:
            System.out.println("HandShakeRsp received");
            break;
        case 18:
            processDataFullBusinessSettingReq((DataFullBusinessSettingReq) shlrMsg);
            break;
        case 19:
            System.out
                    .println("DataFullBusinessSettingRsp received:"
                            + ((DataFullBusinessSettingRsp) shlrMsg).getMFlag()
                                    .getValue());
            break;
        case 20:
            processDelUTReq((DelUTReq) shlrMsg);
            break;
        case 21:
            System.out.println("DelUTRsp received:"
                    + ((DelUTRsp) shlrMsg).getMFlag().getValue());

            break;
        default:
            // An unmatched tag is logged and dropped, and no response is sent.
            BEModule.BE_COMM_LOGGER.info("unknow message tag!");
        }
    }

    /**
     * Sets the admin status of the CPE named by the request uid and replies with a
     * DataFullBusinessSettingRsp that echoes the same uid.
     */
    private void processDataFullBusinessSettingReq(DataFullBusinessSettingReq req){        
        CPEManager manager = new CPEManager();

        Flag rspFlag = new Flag();        
        try {
            // The uid is a hexadecimal string, so "1f" becomes eid 31. A non-hex string throws
            // NumberFormatException, which the catch below turns into 254.
            CPE cpe = manager.getCPEByEid(new Long(Long.parseLong(req.getUid().getUid(),16)));
            if(null == cpe){
                rspFlag.setValue(11);
            }
            else{                
                // The submap ids stored for this CPE are reloaded into lstSubmaps before
                // updateCPE. This way the update carries the CPE's current submap membership along
                // with the new admin status.
                cpe.lstSubmaps = new ArrayList<>();
                
                TRmUtSubmapDAO dao = TRmUtSubmapDAO.getInstance();
                // The query is built by concatenating the CPE's numeric database id; for example,
                // id 42 gives a where clause of t.Id.CpeId=42.
                List subMaps = dao.find("from TRmUtSubmap t where t.Id.CpeId="+cpe.getId().longValue()); 
                for(int i=0;i<subMaps.size();i++){
                    TRmUtSubmap submap =(TRmUtSubmap) subMaps.get(i);
                    cpe.lstSubmaps.add(submap.getId().getSubmapId());
                }
                
                cpe.setAdminstatus(req.getAdmin_status());
                
                manager.updateCPE(cpe,SHLRManager.getInstance().getSessionid());
                
                rspFlag.setValue(0);
            }
        }
        catch(Exception e){
            // A failure in the lookup, the DAO query or the update gives 254, and the response
            // below is still built and sent.
            BEModule.BE_COMM_LOGGER.info(e);
            rspFlag.setValue(254);
        }
                
        DataFullBusinessSettingRsp rsp = new DataFullBusinessSettingRsp(null);
        rsp.setMFlag(rspFlag);
        rsp.setUid(req.getUid());
        
        try {
            // Send failures are only logged; nothing is retried and the CPE change already made
            // stays in place.
            SHLRManager.getInstance().getClientConnection().send(rsp);
            BEModule.BE_COMM_LOGGER.info("rsp send:" + rsp.toString());
        } catch (Exception e) {
            BEModule.BE_COMM_LOGGER.info(e);
        }
    }
    
    /**
     * Resolves the hex uid to an eid, then removes the CPE by its database id rather than its eid.
     * Replies 11 if no CPE matches and 254 on any exception.
     */
    private void processDelUTReq(DelUTReq req){
        CPEManager manager = new CPEManager();

        Flag rspFlag = new Flag();        
        try {
            CPE cpe = manager.getCPEByEid(new Long(Long.parseLong(req.getMUid().getUid(),16)));
            if(null == cpe){
                rspFlag.setValue(11);
            }
            else{                
                manager.removeCPE(cpe.getId(), SHLRManager.getInstance().getSessionid());
                
                rspFlag.setValue(0);
            }
        }
        catch(Exception e){
            BEModule.BE_COMM_LOGGER.info(e);
            rspFlag.setValue(254);
        }
                
        DelUTRsp rsp = new DelUTRsp(null);
        rsp.setMFlag(rspFlag);
        rsp.setMUid(req.getMUid());
        
        try {
            SHLRManager.getInstance().getClientConnection().send(rsp);
            BEModule.BE_COMM_LOGGER.info("rsp send:" + rsp.toString());
        } catch (Exception e) {
            BEModule.BE_COMM_LOGGER.info(e);
        }
    }
    
    /**
     * Adds, updates or removes one UT service descriptor chosen by sd_index, then writes the whole
     * descriptor list back under the current session.
     */
    private void processDataPolicySettingReq(DataPolicySettingReq req) {
        BEModule.BE_COMM_LOGGER.info("req recv:" + req.toString());

        DataPolicySettingRsp rsp = new DataPolicySettingRsp(null);

        Flag rspFlag = new Flag();

        ResourceConfig confMgr = new ResourceConfig();

        try {
            TConfUtservicedescriptor conf = null;
            
            // The full list for the session is loaded, and each branch that saves passes this
            // complete list to confUtservicedescriptor, not just the changed entry.
            ArrayList descriptorList = confMgr.getUtservicedescriptorConf(SHLRManager.getInstance().getSessionid());
            
            // A linear search by id. After the loop, conf holds the matching entry, or null when
            // nothing matches or the list is empty.
            for(int i=0;i<descriptorList.size();i++){
                TConfUtservicedescriptor d = (TConfUtservicedescriptor)descriptorList.get(i);
                if(d.getId().intValue() == req.getSd_index()){
                    conf=d;
                    break;
                }
                else{
                    conf=null;
                }
            }
            
            // An oper_type of 0 only adds, 1 adds or updates, and any other value deletes.
            switch(req.getOper_type()){
            case 0:
                // Adding an index that already exists returns 13 and writes nothing.
                if(null != conf){
                    //exist
                    rspFlag.setValue(13);
                }
                else{
                    conf= new TConfUtservicedescriptor();
                    // The sd_name bytes are decoded as UTF-8. The request's pree bandwidths fill
                    // the min bandwidth columns, and its maintain bandwidths fill the maintain
                    // columns.
                    conf.setDescriptorname(new String(req.getSd_name(),"UTF-8"));
                    conf.setId(new Integer(req.getSd_index()));
                    conf.setTClass(new Integer(req.getUser_class()));
                    conf.setDlmaxbandwidth(new Integer(req.getDl_max_bw()));
                    conf.setDlminbandwidth(new Integer(req.getDl_pree_bw()));
                    conf.setUlmaxbandwidth(new Integer(req.getUl_max_bw()));
                    conf.setUlminbandwidth(new Integer(req.getUl_pree_bw()));
                    conf.setReserve(new Integer(req.getReserve()));
                    conf.setUlmaintainbandwidth(new Integer(req.getUl_maintain_bw()));
                    conf.setDlmaintainbandwidth(new Integer(req.getDl_maintain_bw()));
                    descriptorList.add(conf);
                    
                    confMgr.confUtservicedescriptor(descriptorList, null, SHLRManager.getInstance().getSessionid());
                    
                    rspFlag.setValue(0);
                }
                
                break;
            case 1:
                // An existing entry is changed in place on the object held in descriptorList, so
                // saving the list carries the update. The id is left unchanged.
                if(null != conf){
                    //exist
                    conf.setDescriptorname(new String(req.getSd_name(),"UTF-8"));
                    conf.setTClass(new Integer(req.getUser_class()));
                    conf.setDlmaxbandwidth(new Integer(req.getDl_max_bw()));
                    conf.setDlminbandwidth(new Integer(req.getDl_pree_bw()));
                    conf.setUlmaxbandwidth(new Integer(req.getUl_max_bw()));
                    conf.setUlminbandwidth(new Integer(req.getUl_pree_bw()));
                    conf.setReserve(new Integer(req.getReserve()));
                    conf.setUlmaintainbandwidth(new Integer(req.getUl_maintain_bw()));
                    conf.setDlmaintainbandwidth(new Integer(req.getDl_maintain_bw()));
                    
                    confMgr.confUtservicedescriptor(descriptorList, null, SHLRManager.getInstance().getSessionid());
                    
                    rspFlag.setValue(0);                    
                }
                else{
                    // On update, a missing index is created exactly as in the add case, so
                    // oper_type 1 never returns 13.
                    conf= new TConfUtservicedescriptor();
                    conf.setDescriptorname(new String(req.getSd_name(),"UTF-8"));
                    conf.setId(new Integer(req.getSd_index()));
                    conf.setTClass(new Integer(req.getUser_class()));
                    conf.setDlmaxbandwidth(new Integer(req.getDl_max_bw()));
                    conf.setDlminbandwidth(new Integer(req.getDl_pree_bw()));
                    conf.setUlmaxbandwidth(new Integer(req.getUl_max_bw()));
                    conf.setUlminbandwidth(new Integer(req.getUl_pree_bw()));
                    conf.setReserve(new Integer(req.getReserve()));
                    conf.setUlmaintainbandwidth(new Integer(req.getUl_maintain_bw()));
                    conf.setDlmaintainbandwidth(new Integer(req.getDl_maintain_bw()));
                    descriptorList.add(conf);
                    
                    confMgr.confUtservicedescriptor(descriptorList, null, SHLRManager.getInstance().getSessionid());
                    
                    rspFlag.setValue(0);
                }
                
                break;
            default:
                // Deleting an index that is not present writes nothing and still reports 0.
                if(null != conf){
                    descriptorList.remove(conf);
                    confMgr.confUtservicedescriptor(descriptorList, null, SHLRManager.getInstance().getSessionid());
                }
                //TODO: 需要检测是否有子网信息在使用当前的服务类型，如果在使用，则不能删，应给出提示。
                
                rspFlag.setValue(0);
                
            }
        } catch (Exception e) {
            // Exceptions here, including a failed UTF-8 decode or save, give 254 and are logged to
            // the configuration logger instead of the communication logger.
            rspFlag.setValue(254);
            BEModule.BE_CONF_LOGGER.info(e);
        }

        rsp.setMFlag(rspFlag);
        // The response echoes only sd_index alongside the flag.
        rsp.setSd_index(req.getSd_index());

        try {
            SHLRManager.getInstance().getClientConnection().send(rsp);
        } catch (Exception e) {
            BEModule.BE_COMM_LOGGER.info(e);
        }
    }

    /**
     * Replies with an empty HandShakeRsp. No flag is set and the request content is only logged.
     */
    private void processHandShakeReq(HandShakeReq req) {
        BEModule.BE_COMM_LOGGER.info("req recv:" + req.toString());
        HandShakeRsp rsp = new HandShakeRsp(null);
        try {
            SHLRManager.getInstance().getClientConnection().send(rsp);
        } catch (Exception e) {
            BEModule.BE_COMM_LOGGER.info(e);
        }

    }

    /**
     * Checks the old account's CPE and then ensures a CPE exists for the new uid, replying with
     * both uids and ports plus the resulting flag.
     */
    private void processChangeAccountReq(ChangeAccountReq req) {
        BEModule.BE_COMM_LOGGER.info("req recv:" + req.toString());
        Flag flag = new Flag();

        // Both ports must lie in 0..31. For example, oldport 32 or port -1 gives 12, and no CPE is
        // looked up.
        if (req.getOldport() > 31 || req.getOldport() < 0 || req.getPort() > 31
                || req.getPort() < 0) {
            flag.setValue(12);

        } else {
            //1.close oldport
            //2.open port
            if(closeVoicePort(Long.parseLong(req.getOldUid().getUid(), 16), req.getOldport(), flag, CHANGE_ACCOUNT_MSG)){
                // This line is reached only when closeVoicePort returned true, meaning the old CPE
                // was found without error. Otherwise the flag keeps its 11 or 254 and no CPE is
                // created. The hex uid parses here and in the condition above sit outside any try,
                // so a non-hex uid throws out of process and no response is sent.
                openVoicePort(Long.parseLong(req.getMUid().getUid(), 16), req.getPort(), flag, CHANGE_ACCOUNT_MSG);    
            }                    
        }

        // The response echoes both uids and both ports from the request, whatever the outcome.
        ChangeAccountRsp rsp = new ChangeAccountRsp(null);

        rsp.setOldUid(req.getOldUid());
        rsp.setMUid(req.getMUid());
        rsp.setOldport(req.getOldport());
        rsp.setPort(req.getPort());
        rsp.setMFlag(flag);

        try {
            SHLRManager.getInstance().getClientConnection().send(rsp);
            BEModule.BE_COMM_LOGGER.info(rsp.toString());
        } catch (Exception e) {
            BEModule.BE_COMM_LOGGER.info(e);
        }
    }

    /**
     * Ensures a CPE exists for the eid. An existing CPE only gives flag 0. A missing one is built
     * with default values and added under the current session id. Any exception gives 254.
     */
    private void openVoicePort(long uid, int port, Flag flag, int mode){
        CPEManager manager = new CPEManager();
        try {
            CPE cpe = manager.getCPEByEid(new Long(uid));
            if(null!=cpe){
                if(mode == NOT_CHANGE_ACCOUNT_MSG){
                    flag.setValue(0);
                }
                else{
                    flag.setValue(0);
                }
            }
            else{
                //不存在,新建
                cpe = new CPE();
                
                // A new CPE starts with type 100100, which is the same code convertUtType gives
                // for ut type 3. It also gets bts id -1, an empty home bts and user id, VLAN 0 and
                // at most 20 IP addresses.
                cpe.setEid(uid);
                cpe.setDescriptor(0);
                cpe.setAllowdhcprenewinservingbts(0);
                cpe.setActiveswversion("0");
                cpe.setHomenetworkid(0);
                cpe.setAdminstatus(0);
                cpe.setPerfdatacollectioninterval(0);
                cpe.setStandbyswversion("0");
                cpe.setPerflogstatus(0);
                cpe.setMaxipaddressnumber(20);
                cpe.setMobility(0);
                cpe.setType(100100);
                cpe.setBtsId(new Long(-1));
                cpe.setStatus(0);
                cpe.setHomeBtsId("");
                cpe.setUserId("");
                cpe.setHardwareversion("0.0.0.0");
                cpe.listTConfFixedipinfo = new ArrayList();
                cpe.setVLanId(new Long(0));
                // The expression 0|1 evaluates to 1, so the voice port mask has only bit 0 set.
                cpe.setPortVoiceMask(new Long(0x0000000000000000|0x0000000000000001));
                // The fixed-IP list and the submap list both start empty rather than null on the
                // new CPE.
                cpe.lstSubmaps = new ArrayList<>();
                
                manager.addCPE(cpe, SHLRManager.getInstance().getSessionid());
                
                flag.setValue(0);
            }
            
            
        } catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            flag.setValue(254);
        }        
    }
    
    /**
     * Returns whether a CPE exists for the eid. A found CPE gives true and flag 0, a missing one
     * gives false and flag 11, and a lookup that throws gives false and 254. The CPE is only read
     * here.
     */
    private boolean closeVoicePort(long uid, int port, Flag flag, int mode){
        boolean result =false;
        CPEManager manager = new CPEManager();
        try {
            CPE cpe = manager.getCPEByEid(new Long(uid));
            if(null != cpe){
                if(mode == NOT_CHANGE_ACCOUNT_MSG){
                    flag.setValue(0);
                    result = true;
                }
                else{
                    flag.setValue(0);
                    result = true;
                }
            }
            else{
                //不存在
                if(mode == CHANGE_ACCOUNT_MSG){
                    flag.setValue(11);
                }
                else{
                    flag.setValue(11);
                }

                result =false;
            }
            
            
        } catch (Exception e) {
            BEModule.BE_CONF_LOGGER.info(e);
            flag.setValue(254);
            result=false;
        }
        
        return result;
    }

    /**
     * Checks the port range, then ensures a CPE exists for the hex uid. The response echoes the
     * uid and port with the resulting flag.
     */
    private void processNewAccountReq(NewAccountReq req) {
        Flag flag = new Flag();

        if (req.getPort() > 31 || req.getPort() < 0) {
            flag.setValue(12);
        } else {
            // For example, port 5 with uid "a" passes the range check and looks up eid 10. This
            // parse sits outside any try, so a non-hex uid throws out of process and no response
            // is sent.
            openVoicePort(Long.parseLong(req.getMUid().getUid(), 16), req.getPort(), flag, NOT_CHANGE_ACCOUNT_MSG);
        }

        NewAccountRsp rsp = new NewAccountRsp(null);
        rsp.setMUid(req.getMUid());
        rsp.setPort(req.getPort());
        rsp.setMFlag(flag);
        try {
            SHLRManager.getInstance().getClientConnection().send(rsp);
            BEModule.BE_COMM_LOGGER.info(rsp.toString());
        } catch (Exception e) {
            BEModule.BE_COMM_LOGGER.info(e);
        }

    }

    private void processDelAccountReq(DelAccountReq req) {
        BEModule.BE_COMM_LOGGER.info("req recv:" + req.toString());
        Flag flag = new Flag();

        // This is the same 0..31 check as for a new account. A valid port leads to closeVoicePort,
        // so the flag becomes 0 when the CPE exists and 11 when it does not.
        if (req.getPort() > 31 || req.getPort() < 0) {
            flag.setValue(12);
        } else {
            // The boolean result is not needed here because the flag already carries the outcome
            // into the response. A non-hex uid throws out of process before any response is sent.
            closeVoicePort(Long.parseLong(req.getMUid().getUid(), 16), req.getPort(), flag, NOT_CHANGE_ACCOUNT_MSG);
        }
        
        DelAccountRsp rsp = new DelAccountRsp(null);
        rsp.setPort(req.getPort());
        rsp.setMUid(req.getMUid());
        rsp.setMFlag(flag);

        try {
            SHLRManager.getInstance().getClientConnection().send(rsp);
            BEModule.BE_COMM_LOGGER.info(rsp.toString());
        } catch (Exception e) {
            BEModule.BE_COMM_LOGGER.info(e);
        }

    }
    
    /**
     * Overwrites the CPE's data settings from the request, rebuilds its fixed-IP list, reloads its
     * submap ids and saves it. Replies 0 on success, 11 when no CPE matches and 254 on any error.
     */
    private void processDataSettingReq(DataSettingReq req){        
        CPEManager manager = new CPEManager();

        Flag rspFlag = new Flag();        
        try {
            CPE cpe = manager.getCPEByEid(new Long(Long.parseLong(req.getUid().getUid(),16)));
            if(null != cpe){
                // An unsupported ut_type makes convertUtType throw, and the catch below turns that
                // into 254 before anything is saved.
                cpe.setType(convertUtType(req.getUt_type()));
                cpe.setPerflogstatus(req.getPerf_log_status());
                cpe.setPerfdatacollectioninterval(req.getCollection_interval());
                cpe.setMobility(req.getMobility());
                cpe.setVLanId(new Long(req.getVlan_tag()));
                cpe.setMaxipaddressnumber(req.getMax_ip_num());
                cpe.setAllowdhcprenewinservingbts(req.getDhcp_renew_sta());
                cpe.setDescriptor(req.getSd_index());


                //构造固定IP信息
                cpe.listTConfFixedipinfo = new ArrayList();
                // The previous fixed-IP list is replaced, not merged, so an empty fixedips array
                // leaves the CPE with no fixed IPs after the update.
                for(int i=0;i<req.getFixedips().length;i++){
                    TConfFixedipinfo conf = new TConfFixedipinfo();
                    conf.setAnchorBtsIp(new Long(req.getFixedips()[i].getAnchor_bts_ip()));
                    conf.setFixip(new Long(req.getFixedips()[i].getFixed_ip()));
                    conf.setMac(new Long(req.getFixedips()[i].getMac()));
                    conf.setRouterAreaId(new Long(0));
                    
                    // Each entry's key is the CPE eid plus its position in the request. Three
                    // entries therefore get indices 0, 1 and 2 under the same eid, and each router
                    // area id is set to 0.
                    conf.setId(new TConfFixedipinfoPK(new Long(cpe.getEid()),new Long(i)));

                    cpe.listTConfFixedipinfo.add(conf);
                }                
                
                // As in the full-business handler, the stored submap ids are reloaded so that
                // updateCPE carries them along with the new settings.
                cpe.lstSubmaps = new ArrayList<>();
                
                TRmUtSubmapDAO dao = TRmUtSubmapDAO.getInstance();
                List subMaps = dao.find("from TRmUtSubmap t where t.Id.CpeId="+cpe.getId().longValue()); 
                for(int i=0;i<subMaps.size();i++){
                    TRmUtSubmap submap =(TRmUtSubmap) subMaps.get(i);
                    cpe.lstSubmaps.add(submap.getId().getSubmapId());
                }
                
                manager.updateCPE(cpe,SHLRManager.getInstance().getSessionid());
                
                rspFlag.setValue(0);
            }
            else{
                rspFlag.setValue(11);
            }
        }
        catch(Exception e){
            BEModule.BE_COMM_LOGGER.info(e);
            rspFlag.setValue(254);
        }
                
        DataSettingRsp rsp = new DataSettingRsp(null);
        rsp.setMFlag(rspFlag);
        rsp.setUid(req.getUid());
        
        try {
            SHLRManager.getInstance().getClientConnection().send(rsp);
            BEModule.BE_COMM_LOGGER.info("rsp send:" + rsp.toString());
        } catch (Exception e) {
            BEModule.BE_COMM_LOGGER.info(e);
        }
    }
    
    /**
     * Maps the request's ut type code to the CPE type stored on the record: 0 gives 100000, 1
     * gives 100200 and 3 gives 100100. Any other value, including 2, throws an Exception.
     */
    private static int convertUtType(int type) throws Exception{
        if(0==type){
            return 100000;            
        }
        else if(1 == type){
            return 100200;
        }
        else if(3==type){
            return 100100;
        }
        else{
            throw new Exception("unknow ut type");
        }
    }
    
    /**
     * Computes 0|1, which is 1, and discards it; nothing else runs.
     */
    public static void main(String[] args){
        long v = 0x0000000000000000|0x0000000000000001;
    }
    
    /**
     * Prints the two's-complement binary form of num. For example, 5 prints 101 and -1 prints
     * sixty-four 1s.
     */
    private static void println(long num){
        String str = Long.toBinaryString(num);
        
        System.out.println(str);
    }
}
