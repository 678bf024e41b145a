/*
 * Maps CPE records between the TConfCpe database row and the CPE object, and keeps the related
 * data in step: submap links, fixed-IP entries and per-EID policies copied from the CPE's group.
 * The fixed-IP list is stored twice. It is encoded into the detailbyte blob with the
 * UTRegistrationNoti codec, and it is also written as rows of t_conf_fixedipinfo. Add and update
 * run checkExist and checkMAC, then save the row and its submaps in a Hibernate transaction and
 * commit. Only after that commit do encodeCPE and saveblob write the blob and fixed-IP rows over a
 * separate JDBC connection, so the two writes commit independently. Reads reverse this: getCPE
 * builds the object from the row, and decodeDetail refills the fixed-IP list from loadblob.
 */
package com.pelromex.mcwill.ems.fe.resource.cpe;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupDesc;
import com.pelromex.mcwill.ems.dbEntity.TConfUtGroupPolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfUtPolicy;
import com.pelromex.mcwill.ems.dbEntity.TConfUtZ;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.TRmUtSubmap;
import com.pelromex.mcwill.ems.dbEntity.TRmUtSubmapPK;
import com.pelromex.mcwill.ems.dbEntity.Trmconnection;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfFixedipinfoDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtGroupDescDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtGroupPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtPolicyDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtZDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfUtservicedescriptorDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmUtSubmapDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TrmconnectionDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.resource.NeTypeNotExistException;
import com.pelromex.mcwill.ems.exception.resource.ProfileIeUpdatFailedException;
import com.pelromex.mcwill.ems.exception.resource.ResourceHasExistException;
import com.pelromex.mcwill.ems.exception.resource.TooManyHomeBTSException;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.front.datacomm.msg.UTRegistrationNoti;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.FixedIpInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * Holds no instance state of its own; every method works through the DAO singletons, its own
 * Hibernate sessions or pooled JDBC connections, so one instance can be reused across calls.
 */
public class CPEManager implements Serializable {

    /**
     * Passed as the size argument of ResourceHasExistException in checkExist; in loadblob it only
     * sizes a buffer that is reassigned before anything is returned.
     */
    public final static int DETAIL_LEN = 100;

    public CPEManager() {
    }

    /*
     *  get CPE by CPE ID
     */
    public CPE getCPE(Long cpeId, String userId) throws Exception {
        // Looks the row up by primary key and converts it, then fills lstSubmaps from
        // t_rm_ut_submap and the fixed-IP list from the detail blob; returns null when no row has
        // that id. userId is not read.
        try {
            _RootDAO.initialize();

            List tConfCpeList = TConfCpeDAO.getInstance().find("from TConfCpe s  where s.Id=" + cpeId);

            if (tConfCpeList.size() == 0) {
                return null;
            } else {
                CPE cpe = getCPE((TConfCpe) tConfCpeList.get(0));
                // Only the submap ids are kept, in the order the query returns them.
                List submapList = TRmUtSubmapDAO.getInstance().find("from TRmUtSubmap t where t.Id.CpeId=" +
                        ((TConfCpe) tConfCpeList.get(0)).getId().longValue());
                cpe.lstSubmaps = new ArrayList();
                for (int i = 0; i < submapList.size(); i++) {
                    TRmUtSubmap m = (TRmUtSubmap) submapList.get(i);
                    cpe.lstSubmaps.add(m.getId().getSubmapId());
                }
                // loadblob reads detailbyte over plain JDBC, outside any Hibernate session; a
                // missing, empty or undecodable blob leaves the fixed-IP list as the fresh CPE has
                // it.
                decodeDetail(loadblob(cpeId), cpe);
                return cpe;
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

    /*
     *  get CPE by CPE EID
     */

    public CPE getCPEByEid(Long cpeEid) throws Exception {
        // Same lookup as getCPE by id, but keyed on the EID column; submaps are not loaded here,
        // only the row fields and the fixed-IP list from the blob.
        try {
            _RootDAO.initialize();
            List tConfCpeList = TConfCpeDAO.getInstance().find("from TConfCpe s  where s.Eid=" + cpeEid);
            if (tConfCpeList.size() == 0)
                return null;
            else {
                CPE cpe = getCPE( (TConfCpe) tConfCpeList.get(0));
                decodeDetail(loadblob(cpe.getId()), cpe);
                return cpe;
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Copies the row's columns into a new CPE without touching submaps or the blob. Null status
     * and time become 0, and a null BtsId leaves the CPE's bts id untouched.
     */
    public CPE getCPE(TConfCpe tConfCpe) {
        CPE cpe = new CPE();

        // Software versions are stored as longs and shown in dotted form by ConvertUtil.longToIp;
        // getCPE(CPE, TConfCpe) converts back with ipToLong.
        cpe.setActiveswversion(ConvertUtil.longToIp(tConfCpe.getActiveswversion()));
        cpe.setStandbyswversion(ConvertUtil.longToIp(tConfCpe.getStandbyswversion()));
        cpe.setAdminstatus(tConfCpe.getAdminstatus());
        cpe.setAllowdhcprenewinservingbts(tConfCpe.getAllowdhcprenewinservingbts());
        cpe.setDescriptor(tConfCpe.getDescriptor());
        cpe.setEid(tConfCpe.getEid());
        cpe.setHardwareversion(tConfCpe.getHardwareversion());
        cpe.setHomeBtsId(tConfCpe.getHomeBtsId());
        cpe.setHomenetworkid(tConfCpe.getHomenetworkid());
        cpe.setId(tConfCpe.getId());

        cpe.setMaxipaddressnumber(tConfCpe.getMaxipaddressnumber());
        cpe.setMobility(tConfCpe.getMobility());
        cpe.setPerfdatacollectioninterval(tConfCpe.getPerfdatacollectioninterval());
        cpe.setPerflogstatus(tConfCpe.getPerflogstatus());
        cpe.setStandbyswversion(tConfCpe.getStandbyswversion() + "");
        cpe.setStatus((tConfCpe.getStatus() == null) ? 0 : tConfCpe.getStatus().intValue());
        cpe.setTime((tConfCpe.getTime() == null) ? 0 : tConfCpe.getTime().longValue());
        int mt = 0, st = 0;
        if (tConfCpe.getHardwaretype() != null)
            mt = tConfCpe.getHardwaretype().intValue();
        if (tConfCpe.getSoftwaretype() != null)
            st = tConfCpe.getSoftwaretype().intValue();
        // TypeUtil.getType merges hardware and software type (each taken as 0 when null) into one
        // type value; getCPE(CPE, TConfCpe) splits it back with getModulType and getSoftwareType.
        cpe.setType(TypeUtil.getType(mt, st));

        cpe.setUserId(tConfCpe.getUserId());
        cpe.setSoftwareType(tConfCpe.getSoftwaretype());
        cpe.setVLanId(tConfCpe.getVlanid());
        cpe.setPortVoiceMask(tConfCpe.getVoiceportmask());
        // When the column is null setBtsId is not called; in the reverse mapping a bts id of -1 is
        // the value that is not written back.
        if (tConfCpe.getBtsId() != null)
            cpe.setBtsId(tConfCpe.getBtsId().longValue());

        cpe.setGroupId(tConfCpe.getGroupId());
        return cpe;
    }

    /**
     * Rebuilds the fixed-IP list from a blob produced by encodeCPE. Null, empty or undecodable
     * input returns cpe unchanged, so callers cannot tell a missing blob from one that failed to
     * decode. Only the fixed-IP part of the decoded message is used; the other profile fields keep
     * the values taken from the row.
     */
    public CPE decodeDetail(byte[] buf, CPE cpe) throws Exception {
        if (buf == null || buf.length == 0)
            return cpe;

        UTRegistrationNoti noti = new UTRegistrationNoti(null);
        try {
            noti.decodeDetail(buf);
        } catch (Exception e) {
            return cpe;
        }

        List lstFix = new ArrayList();
        FixedIpInfo[] listFixIp = noti.getFixedIpInfo();
        for (int i = 0; i < listFixIp.length; i++) {
            TConfFixedipinfo fixIp = new TConfFixedipinfo();
            TConfFixedipinfoPK pk = new TConfFixedipinfoPK();
            // The key is (cpe id, position in the blob); a blob holding three entries yields row
            // indexes 0, 1 and 2, in the MAC order that encodeCPE sorted them into.
            pk.setCpeId(cpe.getId());
            pk.setRowIndex(new Long((long) i));
            fixIp.setId(pk);
            fixIp.setAnchorBtsIp(new Long(listFixIp[i].getAnchorBTSIP()));
            fixIp.setFixip(new Long(listFixIp[i].getFIXIP()));
            fixIp.setMac(new Long(listFixIp[i].getMAC()));
            fixIp.setRouterAreaId(new Long(listFixIp[i].getRouterAreaID()));

            lstFix.add(fixIp);
        }
        cpe.listTConfFixedipinfo = lstFix;
        return cpe;
    }

    /**
     * Writes every field of cpe onto addTo, or onto a new TConfCpe when addTo is null. The update
     * paths pass the row they loaded in their session, so that same instance is changed and then
     * saved. Dotted software versions become longs via ipToLong, and the combined type is split
     * into hardware and software type.
     */
    public TConfCpe getCPE(CPE cpe,
                           TConfCpe addTo) {

        TConfCpe tConfCpe = null;
        List checkList = null;
        if(addTo==null)
        {
            tConfCpe = new TConfCpe();
        }
        else
        {
            tConfCpe = addTo;
        }
        tConfCpe.setVoiceportmask(cpe.getPortVoiceMask());
        tConfCpe.setVlanid(cpe.getVLanId());
        tConfCpe.setActiveswversion(new Long(ConvertUtil.ipToLong(cpe.getActiveswversion())));

        tConfCpe.setAdminstatus(new Integer(cpe.getAdminstatus()));
        tConfCpe.setAllowdhcprenewinservingbts(new Integer(cpe.getAllowdhcprenewinservingbts()));
        tConfCpe.setDescriptor(new Integer(cpe.getDescriptor()));
        tConfCpe.setEid(new Long(cpe.getEid()));
        tConfCpe.setHardwaretype(new Integer(TypeUtil.getModulType(cpe.getType())));

        // An empty home BTS string is stored as null; a null home BTS id also stays null through
        // the else branch.
        if (cpe.getHomeBtsId() != null && cpe.getHomeBtsId().equals("")) {
            tConfCpe.setHomeBtsId(null);
        } else
            tConfCpe.setHomeBtsId(cpe.getHomeBtsId());

        tConfCpe.setHardwareversion(cpe.getHardwareversion());
        tConfCpe.setHomenetworkid(new Integer(cpe.getHomenetworkid()));
        // The id is copied as well; addCPEWithSession clears it afterwards so the DAO save assigns
        // a new one.
        tConfCpe.setId(cpe.getId());
        tConfCpe.setMaxipaddressnumber(new Integer(cpe.getMaxipaddressnumber()));
        tConfCpe.setMobility(new Integer(cpe.getMobility()));
        tConfCpe.setPerfdatacollectioninterval(new Integer(cpe.getPerfdatacollectioninterval()));
        tConfCpe.setPerflogstatus(new Integer(cpe.getPerflogstatus()));
        tConfCpe.setStandbyswversion(new Long(ConvertUtil.ipToLong(cpe.getStandbyswversion())));
        tConfCpe.setStatus(new Integer(cpe.getStatus()));
        tConfCpe.setTime(new Long(cpe.getTime()));

        tConfCpe.setUserId(cpe.getUserId());
        tConfCpe.setSoftwaretype(new Integer(TypeUtil.getSoftwareType(cpe.
                getType())));
        // The fixed-IP list is handed over by reference only; it is persisted by saveblob, not by
        // the Hibernate save or update.
        tConfCpe.listTConfFixedipinfo = cpe.listTConfFixedipinfo;
        // -1 means no BTS: addTo keeps its existing BtsId, and a new row keeps its default.
        if (cpe.getBtsId() != -1)
            tConfCpe.setBtsId(new Long(cpe.getBtsId()));
        tConfCpe.setGroupId(cpe.getGroupId());
        return tConfCpe;
    }

    /**
     * Encodes the profile fields and the fixed-IP list into the detail blob and stores it on
     * tConfCpe. A null list gives a one-byte blob holding 0 and an empty list, so saveblob then
     * deletes every fixed-IP row of the CPE. Otherwise the list is sorted by MAC in place; since
     * cpe and tConfCpe share the same list object, both see the new order.
     */
    public TConfCpe encodeCPE(CPE cpe, TConfCpe tConfCpe) throws Exception {
        List ipList = cpe.listTConfFixedipinfo;
        if (ipList == null) {
            byte[] b = new byte[1];
            b[0] = 0;
            tConfCpe.setDetailbyte(b);
            tConfCpe.listTConfFixedipinfo = new ArrayList();
            return tConfCpe;
        }

        tConfCpe.listTConfFixedipinfo = ipList;

        UTRegistrationNoti noti = new UTRegistrationNoti(null);
        noti.set_Class(cpe.getDescriptor());
        noti.setAdminStatus(cpe.getAdminstatus());
        noti.setAllowDHCPrenewinservingBTS(cpe.getAllowdhcprenewinservingbts());
        noti.setPerfdatacollectionInterval(cpe.getPerfdatacollectioninterval());
        noti.setPerfLogStatus(cpe.getPerflogstatus());
        noti.setMaxIPaddressnumber(cpe.getMaxipaddressnumber());
        // getVLanId() must be non-null here, because it is unboxed with intValue.
        noti.setVLANID(cpe.getVLanId().intValue());
        noti.setVoicePortMask(cpe.getPortVoiceMask());
        noti.setMobility(cpe.getMobility());

        FixedIpInfo[] listFixIp = new FixedIpInfo[ipList.size()];
        // Sorting before the array is filled makes the blob order ascending by MAC, and
        // decodeDetail turns that order into row indexes.
        sortFixIpByMac(ipList);
        for (int i = 0; ipList != null && i < ipList.size(); i++) {
            listFixIp[i] = new FixedIpInfo();
            TConfFixedipinfo fixIp = (TConfFixedipinfo) ipList.get(i);
            listFixIp[i].setAnchorBTSIP(fixIp.getAnchorBtsIp().longValue());
            listFixIp[i].setFIXIP(fixIp.getFixip().longValue());
            listFixIp[i].setMAC(fixIp.getMac().longValue());
            listFixIp[i].setRouterAreaID(fixIp.getRouterAreaId().longValue());
        }
        noti.setFixedIpInfo(listFixIp);
        // The list size after sorting, which equals the length of the array just filled.
        noti.setFixedIpnumber(cpe.listTConfFixedipinfo.size());

        tConfCpe.setDetailbyte(noti.encodeDetail());

        return tConfCpe;
    }

    /**
     * Selection sort in place. Each pass scans what is left for the smallest MAC; on a tie the
     * first one wins, since only a strictly smaller MAC replaces it. The pick moves to a temporary
     * list, and once the input is empty it is refilled from that list. Example: MACs 300, 100, 200
     * are taken as 100, then 200, then 300. Every entry needs a non-null MAC.
     */
    private void sortFixIpByMac(List list) {
        List listTmp = new ArrayList();
        while (list.size() != 0) {
            TConfFixedipinfo item = null;
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                TConfFixedipinfo tmpItem = (TConfFixedipinfo) list.get(i);
                if (item == null) {
                    item = tmpItem;
                    index = i;
                } else {
                    if (item.getMac().longValue() > tmpItem.getMac().longValue()) {
                        item = tmpItem;
                        index = i;
                    }
                }
            }
            listTmp.add(item);
            list.remove(index);
        }
        list.addAll(listTmp);
    }

    /**
     * userId is not used; delegates to the one-argument form.
     */
    public Long addCPE(CPE cpe, String userId) throws Exception {
        return addCPE(cpe);
    }


    /*
     *  add a CPE
     */
    public Long addCPE(CPE cpe) throws Exception {
        // Null session and transaction make addCPEWithSession open, commit and close a session of
        // its own.
        return addCPEWithSession(cpe, null, null);
    }

    /**
     * Inserts a new CPE row and its submap links, writes the blob and fixed-IP rows, then copies
     * the group's policies to the new EID, and returns the generated id. With a supplied session,
     * the caller's tran is committed here and the session is left open. Otherwise a new session is
     * created, committed and closed. On failure only a locally created transaction is rolled back.
     */
    public Long addCPEWithSession(CPE cpe, Session ses, Transaction tran) throws Exception {
        // The home BTS list is counted by commas, so "a,b,c" counts 3; more than 400 entries
        // throws TooManyHomeBTSException before the database is touched.
        if (cpe.getHomeBtsId()!=null && cpe.getHomeBtsId().split(",").length > 400) {
            throw new TooManyHomeBTSException();
        }
        Session session = null;
        Transaction transaction = null;
        TConfCpe tConfCpe = null;
        Long newId = null;
        try {
            _RootDAO.initialize();
            if (ses == null) {
                session = _RootDAO.createSession();
                transaction = session.beginTransaction();
            } else {
                session = ses;
            }

            // Throws ResourceHasExistException when the EID is already in use, and
            // NeTypeNotExistException when the type has no TRmNeType row.
            checkExist(cpe, session);
            tConfCpe = getCPE(cpe, null);
            // Clearing the id lets the DAO save generate it; every new CPE is stored with status
            // 2.
            tConfCpe.setId(null);
            tConfCpe.setStatus(new Integer(2));

            // Passing -1 as the CPE id excludes no existing row from the clash query, so any MAC
            // already stored for another CPE rejects the add, as does a MAC repeated within the
            // list.
            checkMAC(tConfCpe.listTConfFixedipinfo, -1, tConfCpe.getEid());

            newId = TConfCpeDAO.getInstance().save(tConfCpe,
                                                   session);
            // lstSubmaps must be non-null here, whereas both update paths guard against null.
            for (int i = 0; i < cpe.lstSubmaps.size(); i++) {
                TRmUtSubmap m = new TRmUtSubmap(new TRmUtSubmapPK(newId,
                        (Long) cpe.lstSubmaps.get(i)));
                TRmUtSubmapDAO.getInstance().save(m, session);
            }
            if (ses == null)
                transaction.commit();
            else
                tran.commit();
            // By this point the CPE row and submaps are already committed; saveblob updates the
            // row by id over its own JDBC connection and throws on failure.
            encodeCPE(cpe, tConfCpe);
            saveblob(newId.longValue(),
                     tConfCpe.getDetailbyte(),
                     tConfCpe.listTConfFixedipinfo);

        } catch (Exception e) {
            if (transaction != null)
                transaction.rollback();
            ResourceConstant.logger.info(e);
            throw e;
        } finally {
            if (ses == null)
                TConfCpeDAO.getInstance().closeSession();
        }

        // Errors here are only logged and do not fail the add. For each policy of the CPE's group,
        // a TConfUtPolicy row for this EID is saved unless one with that policy id already exists.
        // Example: group policies 5 and 7, with 7 already present, add only 5.
        try {
            List polices = TConfUtPolicyDAO.getInstance().find("from TConfUtPolicy t where t.Eid=" + tConfCpe.getEid().longValue());
            // findByString binds the group id as a string parameter and runs the query in its own
            // short session.
            List groupPolices = findByString("from TConfUtGroupPolicy t where t.GroupId=?", tConfCpe.getGroupId());
            for (int i = 0; i < groupPolices.size(); i++) {
                TConfUtGroupPolicy policyInGroup = (TConfUtGroupPolicy) groupPolices.get(i);
                boolean needToAdd = true;
                for (int n = 0; n < polices.size(); n++) {
                    if ( ( (TConfUtPolicy) polices.get(n)).getPolicyId().longValue() == policyInGroup.getPolicyId().longValue()) {
                        needToAdd = false;
                        break;
                    }
                }
                if (needToAdd) {
                    TConfUtPolicy policy = new TConfUtPolicy();
                    policy.setEid(tConfCpe.getEid());
                    policy.setPolicyId( policyInGroup.getPolicyId());
                    TConfUtPolicyDAO.getInstance().save(policy);
                }
            }

        } catch (Exception e) {
            ResourceConstant.logger.info(e);
        }

        return newId;
    }

    /*
     *  modify one CPE (on FE and sync with BE)
     */
    public Integer updateCPE(CPE cpe, String userId) throws Exception {
        // Updates the row, replaces its submaps, pushes the profile to the BTS named in the stored
        // row, rewrites the blob and fixed-IP rows, and adds any missing group policies. The home
        // BTS limit is checked first, as in addCPEWithSession.
        if (cpe.getHomeBtsId()!=null && cpe.getHomeBtsId().split(",").length > 400) {
            throw new TooManyHomeBTSException();
        }
        Session session = null;
        Transaction transaction = null;
        TConfCpe tConfCpe = null;
        BTS bts = null;
        List checkList = null;

        int ret = -1;
        try {
            _RootDAO.initialize();
            session = _RootDAO.createSession();

            transaction = session.beginTransaction();
            // When the id is set, checkExist excludes this CPE's own row, so keeping the same EID
            // passes.
            checkExist(cpe, session);

            // The stored row is loaded in this session and then overwritten field by field by
            // getCPE(cpe, cpe1); it must exist, because its BtsId is read below.
            List oldcpe = TConfCpeDAO.getInstance().find("from TConfCpe cpe where cpe.Id=" +
                cpe.getId(), session);
            TConfCpe cpe1 = null;
            if (oldcpe.size() > 0)
                cpe1 =
                            (TConfCpe) oldcpe.get(0);
            tConfCpe = getCPE(cpe, cpe1);

            // MACs already stored under this CPE's own id are excluded from the clash query, so
            // resubmitting an unchanged list passes.
            checkMAC(tConfCpe.listTConfFixedipinfo, tConfCpe.getId(),
                     tConfCpe.getEid());
            // The BTS comes from the stored row's BtsId, not from the incoming cpe.
            if (cpe1.getBtsId() != null) {
                bts = getBts(cpe1.getBtsId(),
                                       session);
            }
            // Submaps are replaced as a whole: every existing link is deleted, then the incoming
            // ones are saved; a null lstSubmaps leaves the CPE with none.
            List d = TRmUtSubmapDAO.getInstance().find("from TRmUtSubmap t where t.Id.CpeId=" +
                    cpe.getId().longValue(), session);
            for (int i = 0; d!=null && i < d.size(); i++) {
                TRmUtSubmap m = (TRmUtSubmap) d.get(i);
                TRmUtSubmapDAO.getInstance().delete(m, session);
            }
            for (int i = 0; cpe.lstSubmaps!=null && i < cpe.lstSubmaps.size(); i++) {
                TRmUtSubmap m = new TRmUtSubmap(new TRmUtSubmapPK(tConfCpe.getId(),
                        (Long) cpe.lstSubmaps.get(i)));
                TRmUtSubmapDAO.getInstance().save(m, session);
            }

            // Only the branch without a BTS calls update explicitly; both branches commit the
            // submap changes.
            if (bts == null) {
                TConfCpeDAO.getInstance().update(tConfCpe, session);
                transaction.commit();
            } else {
                transaction.commit();
            }
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
            try { if (transaction != null) {transaction.rollback();} } catch (Exception ee){}
            throw e;
        } finally {
            try{  TConfCpeDAO.getInstance().closeSession(); } catch (Exception ee){}

        }
        // only set Descriptor
        List desclist = TConfUtservicedescriptorDAO.getInstance().find(
                "from TConfUtservicedescriptor s where s.Id=" +
                tConfCpe.getDescriptor());
        // The descriptor entity is attached so that the profile sent to the BTS carries it. The
        // lookup runs after the session has closed, through the DAO's own session.
        if (desclist.size() > 0)
            tConfCpe.Descriptor = (TConfUtservicedescriptor) desclist.get(0);

        if (bts != null) {
            // A result of 0 or -1 is accepted; any other value throws
            // ProfileIeUpdatFailedException. The database row is already committed by then, and
            // the blob is not rewritten.
            ret = bts.syncUpdateUTProfile(getUserId(userId), tConfCpe, new ArrayList());
            if (ret != 0 && ret != -1) {
                throw new ProfileIeUpdatFailedException();
            }
        }

        if (tConfCpe != null) {
            // encodeCPE sorts cpe's fixed-IP list by MAC, and saveblob then stores it as rows 0 to
            // n-1 along with the new blob.
            encodeCPE(cpe, tConfCpe);
            saveblob(cpe.getId().longValue(), tConfCpe.getDetailbyte(),
                     tConfCpe.listTConfFixedipinfo);
        }

        // The same logged-only copy of group policies as in addCPEWithSession; policies that are
        // no longer in the group are not removed.
        try {
            List policesOld = TConfUtPolicyDAO.getInstance().find("from TConfUtPolicy t where t.Eid=" + tConfCpe.getEid().longValue());
            List groupPolices = findByString("from TConfUtGroupPolicy t where t.GroupId=?", tConfCpe.getGroupId());
            for (int i = 0; i < groupPolices.size(); i++) {
                TConfUtGroupPolicy policyInGroup = (TConfUtGroupPolicy) groupPolices.get(i);
                boolean needToAdd = true;
                for (int n = 0; n < policesOld.size(); n++) {
                    if ( ( (TConfUtPolicy) policesOld.get(n)).getPolicyId().longValue() == policyInGroup.getPolicyId().longValue()) {
                        needToAdd = false;
                        break;
                    }
                }
                if (needToAdd) {
                    TConfUtPolicy policy = new TConfUtPolicy();
                    policy.setEid(tConfCpe.getEid());
                    policy.setPolicyId( policyInGroup.getPolicyId());
                    TConfUtPolicyDAO.getInstance().save(policy);
                }
            }
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
        }
        // -1 when the CPE has no BTS, otherwise the accepted result of the sync, so the value is
        // always 0 or -1.
        return new Integer(ret);
    }

    /**
     * userId is not used.
     */
    public Integer updateCPEOnDB(CPE cpe, String userId) throws Exception {
        return updateCPEOnDB(cpe);
    }

    /*
     *  modify CPE (on FE only)
     */
    public Integer updateCPEOnDB(CPE cpe) throws Exception {
        // The same steps as updateCPE, except that the BTS is never sent the new profile. The BTS
        // is still looked up, but it only decides whether update is called before the commit, and
        // the method always returns -1.
        if (cpe.getHomeBtsId()!=null && cpe.getHomeBtsId().split(",").length > 400) {
            throw new TooManyHomeBTSException();
        }
        Session session = null;
        Transaction transaction = null;
        TConfCpe tConfCpe = null;
        BTS bts = null;
        List checkList = null;

        int ret = -1;
        try {
            _RootDAO.initialize();
            session = _RootDAO.createSession();

            transaction = session.beginTransaction();
            checkExist(cpe, session);

            List oldcpe = TConfCpeDAO.getInstance().find("from TConfCpe cpe where cpe.Id=" +
                cpe.getId(), session);
            TConfCpe cpe1 = null;
            if (oldcpe.size() > 0)
                cpe1 =
                            (TConfCpe) oldcpe.get(0);
            tConfCpe = getCPE(cpe, cpe1);

            checkMAC(tConfCpe.listTConfFixedipinfo, tConfCpe.getId(),
                     tConfCpe.getEid());
            if (cpe1.getBtsId() != null){
                bts = getBts(cpe1.getBtsId(), session);
            }
            List d = TRmUtSubmapDAO.getInstance().find("from TRmUtSubmap t where t.Id.CpeId=" +
                    cpe.getId().longValue(), session);
            for (int i = 0; d!=null && i < d.size(); i++) {
                TRmUtSubmap m = (TRmUtSubmap) d.get(i);
                TRmUtSubmapDAO.getInstance().delete(m, session);
            }
            for (int i = 0; cpe.lstSubmaps!=null && i < cpe.lstSubmaps.size(); i++) {
                TRmUtSubmap m = new TRmUtSubmap(new TRmUtSubmapPK(tConfCpe.getId(),
                        (Long) cpe.lstSubmaps.get(i)));
                TRmUtSubmapDAO.getInstance().save(m, session);
            }

            if (bts == null) {
                TConfCpeDAO.getInstance().update(tConfCpe, session);
                transaction.commit();
            } else {
                transaction.commit();
            }
        } catch (Exception e) {
            if (transaction != null)
                transaction.rollback();
            ResourceConstant.logger.info(e);
            throw e;
        } finally {
            try {
                TConfCpeDAO.getInstance().closeSession();
            } catch (Exception ee) {}

        }
        // only set Descriptor
        List desclist = TConfUtservicedescriptorDAO.getInstance().find(
                "from TConfUtservicedescriptor s where s.Id=" +
                tConfCpe.getDescriptor());
        if (desclist.size() > 0)
            tConfCpe.Descriptor = (TConfUtservicedescriptor) desclist.get(0);

        // As in updateCPE, the blob and fixed-IP rows are written only after the Hibernate commit.
        if (tConfCpe != null) {
            encodeCPE(cpe, tConfCpe);
            saveblob(cpe.getId().longValue(), tConfCpe.getDetailbyte(),
                     tConfCpe.listTConfFixedipinfo);
        }

        // Adds this EID's missing group policies, as in updateCPE; errors are only logged.
        try {
            List policesOld = TConfUtPolicyDAO.getInstance().find("from TConfUtPolicy t where t.Eid=" + tConfCpe.getEid().longValue());
            List groupPolices = findByString("from TConfUtGroupPolicy t where t.GroupId=?", tConfCpe.getGroupId());
            for (int i = 0; i < groupPolices.size(); i++) {
                TConfUtGroupPolicy policyInGroup = (TConfUtGroupPolicy)
                                                   groupPolices.get(i);
                boolean needToAdd = true;
                for (int n = 0; n < policesOld.size(); n++) {
                    if ( ( (TConfUtPolicy) policesOld.get(n)).getPolicyId().
                        longValue() == policyInGroup.getPolicyId().longValue()) {
                        needToAdd = false;
                        break;
                    }
                }
                if (needToAdd) {
                    TConfUtPolicy policy = new TConfUtPolicy();
                    policy.setEid(tConfCpe.getEid());
                    policy.setPolicyId( policyInGroup.
                                       getPolicyId());
                    TConfUtPolicyDAO.getInstance().save(policy);
                }
            }
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
        }

        return new Integer(ret);
    }

    /**
     * Loads the row by id through the DAO's own session, sets its serving BTS, saves it and
     * returns its EID; it does not check that the BTS exists.
     */
    public long updateBTSIDofCPE(Long cpeId, Long btsId) throws Exception {
        try {
            TConfCpe cpe = TConfCpeDAO.getInstance().load(cpeId);
            cpe.setBtsId(btsId);
            TConfCpeDAO.getInstance().update(cpe);
            return cpe.getEid().longValue();
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }

    }

    public long getUserId(String userId) throws Exception {
        return 0;
    }

    /*
     *  delete one CPE (on FE and sync with BE)
     */
    public long removeCPE(Long cpeId, String userId) throws Exception {
        // Resolves the caller's user id through getUserId before delegating.
        return removeCPE(cpeId, getUserId(userId));
    }

    /**
     * Deletes a CPE in three stages. First, if the row names a BTS, it sends that BTS the profile
     * with admin status 255 and ignores any failure. Then, in one transaction, it deletes the
     * TConfUtZ zones for the EID, the CPE row, and every Trmconnection where the CPE is source or
     * target. Finally, with errors only logged, it removes the EID's policies and the CPE's
     * fixed-IP rows, and returns the EID. The id must match an existing row.
     */
    private long removeCPE(Long cpeId, long beUserId) throws Exception {
        TConfCpe tConfCpe = null;
        try {
            Session session = null;
            Transaction transaction = null;
            try {
                _RootDAO.initialize();
                List oldcpe = TConfCpeDAO.getInstance().find(
                        "from TConfCpe cpe where cpe.Id=" + cpeId);
                if (oldcpe.size() > 0)
                    tConfCpe = (TConfCpe) oldcpe.get(0);
                List desclist = TConfUtservicedescriptorDAO.getInstance().find(
                        "from TConfUtservicedescriptor s where s.Id=" +
                        tConfCpe.getDescriptor());
                if (desclist.size() > 0)
                    tConfCpe.Descriptor = (TConfUtservicedescriptor) desclist.get(0);

                // The fixed-IP list is read from the blob before anything is deleted, so the
                // profile sent to the BTS still includes it.
                List list = decodeDetail(loadblob(tConfCpe.getId()), new CPE()).
                            listTConfFixedipinfo;
                tConfCpe.listTConfFixedipinfo = list;

                if (tConfCpe.getBtsId() != null) {
                    // session is still null here, so getBts runs its queries through the DAOs' own
                    // sessions.
                    BTS beBTS = getBts(tConfCpe.
                                                 getBtsId(), session);
                    if (beBTS != null) {
                        try {
                            // The changed admin status is only sent to the BTS; this method never
                            // saves it, and the row is deleted below.
                            tConfCpe.setAdminstatus(new Integer(255));
                            beBTS.syncUpdateUTProfile(beUserId, tConfCpe,
                                    new ArrayList());
                        } catch (Exception ee) {}

                    }
                }

                session = _RootDAO.createSession();
                transaction = session.beginTransaction();
                // Zones are matched by EID, connections by CPE id.
                List zones = TConfUtZDAO.getInstance().find(
                        " from TConfUtZ zone where zone.Id.Eid="
                        + tConfCpe.getEid(), session);
                for (int i = 0; i < zones.size(); i++) {
                    TConfUtZ z = (TConfUtZ) zones.get(i);
                    TConfUtZDAO.getInstance().delete(z, session);
                }
                TConfCpeDAO.getInstance().delete(cpeId,
                        session);

                List trConnList = TrmconnectionDAO.getInstance().find(
                        "from Trmconnection s where s.Sourceid=" + cpeId +
                        " or s.Targetid=" + cpeId, session);
                for (int i = 0; i < trConnList.size(); i++) {
                    TrmconnectionDAO.getInstance().delete( ( (Trmconnection)
                            trConnList.get(i)).getId(), session);
                }
                transaction.commit();
            } catch (Exception e) {
                if (transaction != null)
                    transaction.rollback();
                ResourceConstant.logger.info(e);
                throw e;
            } finally {
                try {
                    TConfCpeDAO.getInstance().closeSession();
                } catch (Exception ee) {}

            }
        }
        catch (Exception e) {
            throw e;
        }


        // Policy rows are keyed by EID and deleted after the main commit; if this fails, the CPE
        // is still gone.
        try {

            List polices = TConfUtPolicyDAO.getInstance().find(
                    "from TConfUtPolicy t where t.Eid=" +
                    tConfCpe.getEid().longValue());
            for (int i = 0; i < polices.size(); i++) {
                TConfUtPolicy policy = (TConfUtPolicy) polices.get(i);
                TConfUtPolicyDAO.getInstance().delete(policy);
            }
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
        }

        // Fixed-IP rows are keyed by CPE id; saveblob uses the same table through JDBC.
        try {

            List polices = TConfFixedipinfoDAO.getInstance().find(
                    "from TConfFixedipinfo t where t.Id.CpeId=" +
                    tConfCpe.getId().longValue());
            for (int i = 0; i < polices.size(); i++) {
                TConfFixedipinfo policy = (TConfFixedipinfo) polices.get(i);
                TConfFixedipinfoDAO.getInstance().delete(policy);
            }
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
        }
        return tConfCpe.getEid().longValue();
    }

    /**
     * Uses the BE user id from BEModule's configuration rather than getUserId.
     */
    public void removeCPE(Long cpeId) throws Exception {
        removeCPE(cpeId, BEModule.getInstance().getConfig().getBEUserID());
    }

    /**
     * Rejects an EID already held by another row. With a null id any row with that EID counts;
     * otherwise only rows with a different id do. The clash is reported with the EID as
     * eight-character text from ConvertUtil.eidToString. It then requires cpe.getType() to match a
     * TRmNeType id.
     */
    public void checkExist(CPE cpe, Session session) throws
            Exception {
        String checkHql = null;
        if (cpe.getId() == null)
            checkHql = "from TConfCpe s where s.Eid =" + cpe.getEid() + "";
        else
            checkHql = "from TConfCpe s where s.Eid =" + cpe.getEid() +
                       " and s.Id!=" + cpe.getId();
        List checkList = null;
        if (session != null) {
            checkList = TConfCpeDAO.getInstance().find(checkHql, session);
        } else {
            checkList = TConfCpeDAO.getInstance().find(checkHql);
        }
        if (checkList.size() > 0) {
            ResourceHasExistException excp = new ResourceHasExistException(CPEManager.
                    DETAIL_LEN);
            excp.setExistObject(ConvertUtil.eidToString(cpe.getEid(),
                    8) + "");
            throw excp;
        }
        List types = TRmNeTypeDAO.getInstance().find(
                "from TRmNeType t where t.Id=" + cpe.getType(), session);
        if (types.size() == 0) {
            throw new NeTypeNotExistException();
        }

    }

    public ArrayList getAllCPE(String userId) throws Exception {
        return getAllCPE();
    }

    /**
     * Converts every row with getCPE(TConfCpe) only, so neither submaps nor fixed-IP lists are
     * loaded; an empty table gives an empty list.
     */
    public ArrayList getAllCPE() throws Exception {
        try {
            _RootDAO.initialize();

            ArrayList cpes = new ArrayList();
            List tConfCpeList = TConfCpeDAO.getInstance().find("from TConfCpe s");

            for (int i = 0; i < tConfCpeList.size(); i++) {
                cpes.add(getCPE((TConfCpe) tConfCpeList.get(i)));
            }
            return cpes;
        }
        catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }
    }

    /**
     * CPEs whose serving BtsId equals btsId, converted the same shallow way as in getAllCPE;
     * userId is not used.
     */
    public ArrayList getAllCPEOfBts(Long btsId, String userId) throws Exception {
        try {
            _RootDAO.initialize();

            ArrayList cpes = new ArrayList();
            List tConfCpeList = TConfCpeDAO.getInstance().find(
                    "from TConfCpe s where s.BtsId=" + btsId);

            for (int i = 0; i < tConfCpeList.size(); i++) {
                cpes.add(getCPE((TConfCpe) tConfCpeList.get(i)));
            }
            return cpes;
        }
        catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }
    }

    /**
     * Turns a BTS id into the BE module's BTS object. It finds the general config row by BtsId,
     * loads the TRmNe that shares its id to get the NE type, and passes that type with the
     * config's software and hardware versions to BEModule.getBTS. Each query runs in the given
     * session when one is supplied.
     */
    public BTS getBts(Long cpeBtsId, Session session) throws
            Exception {
        List gen = null;
        if (session != null)
            gen = TConfBtsGerneralDAO.getInstance().find(
                    "from TConfBtsGerneral s where s.BtsId=" + cpeBtsId, session);
        else
            gen = TConfBtsGerneralDAO.getInstance().find(
                    "from TConfBtsGerneral s where s.BtsId=" + cpeBtsId);

        // No config row for this BTS id gives a null result, which callers treat as no BTS to
        // sync.
        if (gen.size() == 0) {
            BTSCannotFoundException excp = new BTSCannotFoundException();
            excp.setBtsId(cpeBtsId.longValue());
            return null;
        }
        TConfBtsGerneral g = (TConfBtsGerneral) gen.get(0);
        TRmNe trne = null;
        if (session != null) {
            trne = TRmNeDAO.getInstance().load(g.getId(), session);
        } else {
            trne = TRmNeDAO.getInstance().load(g.getId());
        }

        return
                BEModule.getInstance().getBTS(cpeBtsId.intValue(),
                                              trne.getNeType(),
                                              g.getSoftwareversion(),
                                              g.getHardwareversion());
    }

    public static void main2(String[] args) {
        try {
            TConfUtGroupDesc g = (TConfUtGroupDesc)
                                 new CPEManager().getAllGroupId().get(0);
            g.setDescriptor(new Integer(2));
            g.setOperation_tag(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns raw projection rows, each an Object[] of id, EID and hardware type, for the CPEs
     * served by the given BTS; userId is not used.
     */
    public ArrayList getAllCPEIdOfBts(Long cpeBtsId, String userId) throws
            Exception {
        try {
            Session session = null;
            _RootDAO.initialize();

            try {
                ArrayList cpes = new ArrayList();
                session = TConfCpeDAO.createSession();
                List tConfCpeList = session.
                                    find(
                        "select s.Id, s.Eid, s.Hardwaretype from TConfCpe s where s.BtsId=" +
                        cpeBtsId);

                cpes.addAll(tConfCpeList);
                return cpes;
            } finally {
                try{ if(null!=session) TSysUserDAO.getInstance().closeSession(); }catch(Exception e){ throw e;}
            }
        }
        catch (Exception e) {
            throw e;
        }

    }

    /**
     * Returns every TConfUtGroupDesc row, not only ids.
     */
    public List getAllGroupId() throws Exception {
        try {
            _RootDAO.initialize();
            return TConfUtGroupDescDAO.getInstance().findAll();
        }
        catch (Exception e) {
            throw e;
        }
    }

    /*
     * add, modify or delete one or more group descriptors
     */
    public void updateUTDesc(List groudDesc) throws Exception {
        // Applies each group descriptor in list order according to its operation tag. Tag 0
        // modifies an existing group or saves a new one, tag 1 deletes a group, and any other tag
        // throws. No transaction spans the loop, so items processed before a failing one are not
        // undone.
        try {
            _RootDAO.initialize();
            for (int i = 0; i < groudDesc.size(); i++) {
                TConfUtGroupDesc g = (TConfUtGroupDesc) groudDesc.get(i);
                switch (g.getOperation_tag()) {
                case 0: // modify
                    List c = findByString("from TConfUtGroupDesc t where t.Id=?", g.getId());

                    if (c.size() > 0) {
                        TConfUtGroupDesc d = (TConfUtGroupDesc) c.get(0);
                        // Only a changed descriptor triggers TConfCpeDAO.updateUTDesc for the
                        // group; an unchanged one writes nothing.
                        if (d.getDescriptor().intValue() != g.getDescriptor().intValue())
                            TConfCpeDAO.updateUTDesc(g.getId(), g.getDescriptor());
                    } else {
                        TConfUtGroupDescDAO.getInstance().save(g);
                    }

                    break;
                case 1: // delete
                    // A group that any CPE still names in GroupId cannot be deleted;
                    // GroupIdUsedException stops the loop at this item.
                    List cpes = findByString("from TConfCpe t where t.GroupId=?", g.getId());
                    if (cpes.size() > 0) {
                        throw new GroupIdUsedException();
                    } else {
                        TConfUtGroupDescDAO.getInstance().delete(g.getId());
                        // The group's policy links are removed after the group itself; failures
                        // here are only logged.
                        try {
                            List groupPolices = findByString("from TConfUtGroupPolicy t where t.GroupId=?", g.getId());
                            for (int n = 0; n < groupPolices.size(); n++) {
                                TConfUtGroupPolicy policyInGroup = (TConfUtGroupPolicy) groupPolices.get(n);
                                TConfUtGroupPolicyDAO.getInstance().delete(policyInGroup);
                            }
                        } catch (Exception e) {
                            ResourceConstant.logger.info(e);
                        }

                    }
                    break;
                default:
                    throw new Exception("Unknow Operation Type");
                }
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Runs a one-parameter HQL query with value bound as a Hibernate string, in a fresh session
     * that is closed in finally; errors on close are ignored.
     */
    private static List findByString(String hql, String value) throws Exception {
        Session session = null;
        try {
            session = TConfCpeDAO.createSession();
            return session.find(hql, value, Hibernate.STRING);
        } finally {
            try { if (null != session) TConfCpeDAO.getInstance().closeSession(); } catch (Exception e) {}
        }
    }

    /**
     * Reads t_conf_cpe.detailbyte for one id over plain JDBC. It returns null when there is no
     * row, an empty array when the column is SQL NULL (JDBC then gives a null stream), and
     * otherwise the full bytes.
     */
    public static byte[] loadblob(long CPEID) throws Exception {
        Connection conn = null;
        Statement stmt = null;
        String DB_NAME = DBUtil.GETCURRENTDBNAME();
        try { // setup our database connection
            conn = DBConnectionManager.getInstance().getConnection(DB_NAME);

            stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("select detailbyte from t_conf_cpe where id=" +
                              CPEID);
            byte[] buf = new byte[DETAIL_LEN];
            if (!rs.next())
                return null;
            // The stream is read in pieces of at most 1024 bytes, each copied into its own chunk,
            // which are then joined. For example, 2500 bytes might arrive as 1024, 1024 and 452
            // and end up as one 2500-byte array.
            int BUF_SIZ = 1024;
            InputStream is = rs.getBinaryStream("detailbyte");
            if (is != null) {
                byte[] dbuf = new byte[BUF_SIZ];
                ArrayList bufs = new ArrayList();
                int read_len = 0;
                int total_len = 0;
                dbuf = new byte[BUF_SIZ];
                for (read_len = is.read(dbuf, 0, BUF_SIZ); read_len != -1;
                             read_len = is.read(dbuf, 0, BUF_SIZ)) {
                    byte[] chunk = new byte[read_len];
                    System.arraycopy(dbuf, 0, chunk, 0, read_len);
                    bufs.add(chunk);
                    dbuf = new byte[BUF_SIZ];
                    total_len += read_len;
                }
                is.close();
                buf = new byte[total_len];

                int pos = 0;
                for (int ii = 0; ii < bufs.size(); ii++) {
                    dbuf = (byte[]) bufs.get(ii);
                    int len = dbuf.length;
                    System.arraycopy(dbuf, 0, buf, pos, len);
                    pos += len;
                }
                return buf;
            }
            if (stmt != null)
                stmt.close();
            stmt = null;
            return new byte[0];
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        } finally {
            // The connection goes back to the pool on every path, including the early null return.
            DBConnectionManager.getInstance().freeConnection(DB_NAME, conn);
            try {
                if (stmt != null)
                    stmt.close();
                stmt = null;
            } catch (Exception e) {}
        }
    }

    /**
     * Runs checkMAC on two distinct MACs, 100 and 200, against the current database.
     */
    public static void main(String[] args) throws Exception {

        DBConnectionManager.getInstance();

        ArrayList list = new ArrayList();
        TConfFixedipinfo ipinfo1 = new TConfFixedipinfo();
        ipinfo1.setMac(new Long(100));
        list.add(ipinfo1);
        TConfFixedipinfo ipinfo2 = new TConfFixedipinfo();
        ipinfo2.setMac(new Long(200));
        list.add(ipinfo2);
        checkMAC(list, 1, 1);
    }

    /**
     * Checks a CPE's fixed-IP MACs, first for repeats within the list and then for any stored
     * under a different CPE id. A repeat in the list throws MacHasExistedException with this EID
     * and that MAC. A database clash throws it with the largest owning EID and the whole MAC list.
     * A null or empty list passes.
     */
    private static void checkMAC(List list, long CPEID, long CPEEID) throws
            Exception {
        Connection conn = null;
        Statement stmt = null;
        HashMap h = new HashMap();

        if (list == null)
            return;
        for (int i = 0; i < list.size(); i++) {
            TConfFixedipinfo ipinfo = (TConfFixedipinfo) list.get(i);
            // Long keys compare by value, so two separate Long objects holding 100 collide.
            if (h.containsKey(ipinfo.getMac())) {
                MacHasExistedException macEx = new  MacHasExistedException(CPEEID, ipinfo.getMac().longValue()+"");
                throw macEx;
            }
            h.put(ipinfo.getMac(), ipinfo.getMac());
        }
        String DB_NAME = DBUtil.GETCURRENTDBNAME();
        try { // setup our database connection
            conn = DBConnectionManager.getInstance().getConnection(DB_NAME);
            // Builds the SQL IN list; MACs 100 and 200 give "100,200".
            String macList = "";
            for (int i = 0; i < list.size(); i++) {
                TConfFixedipinfo ipinfo = (TConfFixedipinfo) list.get(i);
                if (macList.equals(""))
                    macList += ipinfo.getMac().longValue();
                else
                    macList += "," + ipinfo.getMac().longValue();
            }
            // This return still frees the connection in finally.
            if (macList.equals(""))
                return;
            stmt = conn.createStatement();
            ResultSet rs = null;
            // max over no matching rows is SQL NULL, which getLong reads as 0, so 0 means no other
            // CPE holds any of these MACs.
            rs = stmt.
                 executeQuery(
                         "select max(t1.eid) from t_conf_fixedipinfo t, t_conf_cpe t1 where t1.id=t.cpe_id and t1.id!=" +
                         CPEID + " and t.mac in(" + macList + ")");
            if (rs.next()) {
                long exist = rs.getLong(1);
                if (exist != 0L) {
                    MacHasExistedException macEx = new  MacHasExistedException(exist, macList);
                    throw macEx;
                }
            }
            stmt.close();
        } catch (Exception e) {
            ResourceConstant.logger.info(e);
            throw e;
        }
        finally {
            try {
                if (stmt != null)
                    stmt.close();
                stmt = null;
            } catch (Exception e) {}

            DBConnectionManager.getInstance().freeConnection(DB_NAME, conn);
        }
    }

    /**
     * Writes the blob and replaces the CPE's fixed-IP rows in one JDBC transaction. It updates
     * detailbyte, deletes every t_conf_fixedipinfo row for the id, then inserts the list with
     * ROW_INDEX 0 to n-1 in list order, and commits; any failure rolls all of it back. Callers
     * pass the list after encodeCPE has run, and that never leaves it null.
     */
    private static void saveblob(long CPEID, byte[] buff, List list) throws
            Exception {
        Connection conn = null;
        CallableStatement stmtUpdate = null;
        Statement stmt = null;
        String DB_NAME = DBUtil.GETCURRENTDBNAME();
        try { // setup our database connection
            conn = DBConnectionManager.getInstance().getConnection(DB_NAME);
            // Turning auto-commit off groups the blob update, the delete and the inserts into one
            // commit.
            conn.setAutoCommit(false);
            ByteArrayInputStream ais = new ByteArrayInputStream(buff);
            stmtUpdate = conn.prepareCall(
                    "update t_conf_cpe set detailbyte=? where id=?");
            stmtUpdate.setBinaryStream(1, ais, buff.length);
            stmtUpdate.setLong(2, CPEID);
            stmtUpdate.executeUpdate();

            stmt = conn.createStatement();
            // Deleting first turns the insert loop into a full replacement, so an empty list
            // leaves the CPE with no fixed-IP rows.
            stmt.executeUpdate("delete from t_conf_fixedipinfo where CPE_ID=" +
                               CPEID);

            for (int i = 0; i < list.size(); i++) {
                TConfFixedipinfo fixip = (TConfFixedipinfo) list.get(i);
                String sql = "insert into t_conf_fixedipinfo"
                             +
                             "(ROW_INDEX,CPE_ID,MAC,FIXIP,ANCHOR_BTS_IP,ROUTER_AREA_ID)"
                             + "values(" +
                             i + "," +
                             CPEID + "," +
                             fixip.getMac().longValue() + "," +
                             fixip.getFixip().longValue() + "," +
                             fixip.getAnchorBtsIp().longValue() + "," +
                             fixip.getRouterAreaId().longValue() + ")";
                stmt.executeUpdate(sql);
            }
            conn.commit();
        } catch (Exception e) {
            conn.rollback();
            ResourceConstant.logger.info(e);
            throw e;
        } finally {
            try {
                if (stmtUpdate != null)
                    stmtUpdate.close();
                stmtUpdate = null;
            } catch (Exception e) {}
            try {
                if (stmt != null)
                    stmt.close();
                stmt = null;
            } catch (Exception e) {}
            try {
                // Auto-commit is switched back on before the connection returns to the shared
                // pool, so later users of the pool get it in its default mode.
                conn.setAutoCommit(true);
            } catch (Exception e) {}
            DBConnectionManager.getInstance().freeConnection(DB_NAME, conn);
        }
    }

}
