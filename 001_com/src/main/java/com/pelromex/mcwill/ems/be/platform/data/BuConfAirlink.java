/*
 * Moves an airlink configuration between three forms. The first form is database rows: a
 * TConfAirlink parent plus twelve child lists keyed by its id. The other two are outgoing request
 * messages and incoming get-response messages. loadConfig reads the parent and fills its child
 * lists, and saveconfig writes them back in one Hibernate transaction by replacing each child
 * table's rows. The request-side converters turn the in-memory TConfAirlink into fixed-size
 * message arrays, padding unused channel slots with 255, and the response-side convert overloads
 * rebuild a TConfAirlink from received arrays. Scales are stored as 0..10000 and sent as 0..32767,
 * and the forbidden-TCH value is a 20-digit hex string in storage and a 10-byte array in messages.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.be.platform.exception.ErrorScaleValueException;
import com.pelromex.mcwill.ems.be.platform.exception.InvalidForbidTchValueException;
import com.pelromex.mcwill.ems.be.platform.exception.SubConfigOutofSizeException;
import com.pelromex.mcwill.ems.dbEntity.TConfAirlink;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFach;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachN1PK;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChFachPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpch;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchN1PK;
import com.pelromex.mcwill.ems.dbEntity.TConfSmallPkgChRpchPK;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkBchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRarchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkRrchN1;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkTch;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfAirlinkDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChFachN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSmallPkgChRpchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkBchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRarchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkRrchN1DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkTchDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubAirlinkW0DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.AirlinkGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelConfGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.CommonChannelConfSetReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.MicroBTSSendGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SmallPkgChGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_BCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RARCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_RRCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_TCH;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.Airlink_W0;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.ChannelItem;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * Has only static methods and no state of its own; the TConfAirlink passed between them, with its
 * public list fields, is the shared data. The size limits of 10 BCH, 10 RRCH, 20 RARCH, at most 8
 * TCH and exactly 8 W0 rows are checked both before saving and before building a request. They
 * match the lengths of the message arrays built in convert and convert2.
 */
public class BuConfAirlink {
    // main data
    public static TConfAirlink loadConfig(long parentid) throws Exception{
        // The parent row is loaded by its id wrapped as a Long. Each child list below comes from
        // its own query on the same parentid and is attached as a public field of the returned
        // object.
        TConfAirlink obj = TConfAirlinkDAO.getInstance().load(new Long(parentid));
        //sub data
        obj.lstTConfSubAirlinkBch = TConfSubAirlinkBchDAO.getInstance().getByParentid(parentid);
        obj.lstTConfSubAirlinkRarch = TConfSubAirlinkRarchDAO.getInstance().getByParentid(parentid);
        obj.lstTConfSubAirlinkRrch = TConfSubAirlinkRrchDAO.getInstance().getByParentid(parentid);
        obj.lstTConfSubAirlinkTch = TConfSubAirlinkTchDAO.getInstance().getByParentid(parentid);
        obj.lstTConfSubAirlinkW0 = TConfSubAirlinkW0DAO.getInstance().getByParentid(parentid);
        obj.lstTConfSubAirlinkBchN1 = TConfSubAirlinkBchN1DAO.getInstance().getByParentid(parentid);
        obj.lstTConfSubAirlinkRarchN1 = TConfSubAirlinkRarchN1DAO.getInstance().getByParentid(parentid);
        obj.lstTConfSubAirlinkRrchN1 = TConfSubAirlinkRrchN1DAO.getInstance().getByParentid(parentid);
        // The four small-package lists are ordered by Rowindex, the index saveconfig assigns from
        // list position, so a save followed by a load returns each list in its saved order.
        obj.TConfSmallPkgChFachs = TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid="+parentid+" order by s.Id.Rowindex");
        obj.TConfSmallPkgChFachN1s = TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid="+parentid+" order by s.Id.Rowindex");
        obj.TConfSmallPkgChRpchs = TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid="+parentid+" order by s.Id.Rowindex");
        obj.TConfSmallPkgChRpchN1s = TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid="+parentid+" order by s.Id.Rowindex");

        return obj;
    }

    /**
     * Updates obj and, when save_sub_config is true, replaces every child table's rows with the
     * contents of the matching list. Delete queries and new rows use obj.getId() as the parent
     * key. The size checks run before any database work, so an oversized list throws
     * SubConfigOutofSizeException with nothing written.
     */
    public static void saveconfig(long parentid, TConfAirlink obj, List lstdata, boolean save_sub_config)throws HibernateException,SubConfigOutofSizeException{
        // Every list checked here must be non-null, since size() is called on each. W0 is the only
        // list that must be exactly 8 long, so an empty W0 list fails too. The small-package lists
        // have no bound in this method.
        if(10<obj.lstTConfSubAirlinkBch.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkBch");
        if(10<obj.lstTConfSubAirlinkRrch.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkRrch");
        if(20<obj.lstTConfSubAirlinkRarch.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkRarch");
        if(8<obj.lstTConfSubAirlinkTch.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkTch");
        if(8!=obj.lstTConfSubAirlinkW0.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkW0");
        if(10<obj.lstTConfSubAirlinkBchN1.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkBchN1");
        if(10<obj.lstTConfSubAirlinkRrchN1.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkRrchN1");
        if(20<obj.lstTConfSubAirlinkRarchN1.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkRarchN1");
        
        
        // Prepares the DAO layer before the session below is created; it runs on every save.
        _RootDAO.initialize();
        // transaction
        Session sess = null;
        Transaction t = null;
        // Everything up to commit runs in one transaction, so a HibernateException in any child
        // table also undoes the parent update.
        try {
            sess = _RootDAO.createSession();
            t = sess.beginTransaction();

            // main data
            TConfAirlinkDAO.getInstance().update(obj, sess);

            // When false, only the parent row changes and every child table keeps its stored rows,
            // whatever the in-memory lists hold.
            if( save_sub_config ){
                // sub data---------------------------------------------------------------------------------------------
                // delete all subobj first
                // TConfSubAirlinkBch
                List lstobjold = TConfSubAirlinkBchDAO.getInstance().find("from TConfSubAirlinkBch s where s.Parentid="+obj.getId(), sess);
                // A null result from find is skipped, and an empty result deletes nothing.
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSubAirlinkBch item = (TConfSubAirlinkBch) it.next();
                        TConfSubAirlinkBchDAO.getInstance().delete(item.getId(), sess);
                    }
                }
                for (ListIterator it = obj.lstTConfSubAirlinkBch.listIterator(); it.hasNext(); ) {
                    TConfSubAirlinkBch item = (TConfSubAirlinkBch) it.next();
                    // The parent id is set here, so rows built by the response-side convert, which
                    // never set it, still attach to this parent.
                    item.setParentid(obj.getId());
                    TConfSubAirlinkBchDAO.getInstance().save(item, sess);
                }

                // TConfSubAirlinkRrch
                lstobjold = TConfSubAirlinkRrchDAO.getInstance().find("from TConfSubAirlinkRrch s where s.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSubAirlinkRrch item = (TConfSubAirlinkRrch) it.next();
                        TConfSubAirlinkRrchDAO.getInstance().delete(item.getId(), sess);
                    }
                }
                for (ListIterator it = obj.lstTConfSubAirlinkRrch.listIterator(); it.hasNext(); ) {
                    TConfSubAirlinkRrch item = (TConfSubAirlinkRrch) it.next();
                    item.setParentid(obj.getId());
                    TConfSubAirlinkRrchDAO.getInstance().save(item, sess);
                }

                // TConfSubAirlinkRarch
                lstobjold = TConfSubAirlinkRarchDAO.getInstance().find("from TConfSubAirlinkRarch s where s.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSubAirlinkRarch item = (TConfSubAirlinkRarch) it.next();
                        TConfSubAirlinkRarchDAO.getInstance().delete(item.getId(), sess);
                    }
                }
                for (ListIterator it = obj.lstTConfSubAirlinkRarch.listIterator(); it.hasNext(); ) {
                    TConfSubAirlinkRarch item = (TConfSubAirlinkRarch) it.next();
                    item.setParentid(obj.getId());
                    TConfSubAirlinkRarchDAO.getInstance().save(item, sess);
                }

                // TConfSubAirlinkTch
                lstobjold = TConfSubAirlinkTchDAO.getInstance().find("from TConfSubAirlinkTch s where s.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSubAirlinkTch item = (TConfSubAirlinkTch) it.next();
                        TConfSubAirlinkTchDAO.getInstance().delete(item.getId(), sess);
                    }
                }
                for (ListIterator it = obj.lstTConfSubAirlinkTch.listIterator(); it.hasNext(); ) {
                    TConfSubAirlinkTch item = (TConfSubAirlinkTch) it.next();
                    item.setParentid(obj.getId());
                    TConfSubAirlinkTchDAO.getInstance().save(item, sess);
                }

                // TConfSubAirlinkW0
                lstobjold = TConfSubAirlinkW0DAO.getInstance().find("from TConfSubAirlinkW0 s where s.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSubAirlinkW0 item = (TConfSubAirlinkW0) it.next();
                        TConfSubAirlinkW0DAO.getInstance().delete(item.getId(), sess);
                    }
                }
                // After this loop W0 holds exactly 8 rows for the parent, because of the size
                // check at the top.
                for (ListIterator it = obj.lstTConfSubAirlinkW0.listIterator(); it.hasNext(); ) {
                    TConfSubAirlinkW0 item = (TConfSubAirlinkW0) it.next();
                    item.setParentid(obj.getId());
                    TConfSubAirlinkW0DAO.getInstance().save(item, sess);
                }

                // TConfSubAirlinkBchN1
                lstobjold = TConfSubAirlinkBchN1DAO.getInstance().find("from TConfSubAirlinkBchN1 s where s.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSubAirlinkBchN1 item = (TConfSubAirlinkBchN1) it.next();
                        TConfSubAirlinkBchN1DAO.getInstance().delete(item.getId(), sess);
                    }
                }
                for (ListIterator it = obj.lstTConfSubAirlinkBchN1.listIterator(); it.hasNext(); ) {
                    TConfSubAirlinkBchN1 item = (TConfSubAirlinkBchN1) it.next();
                    item.setParentid(obj.getId());
                    TConfSubAirlinkBchN1DAO.getInstance().save(item, sess);
                }

                // TConfSubAirlinkRrchN1
                lstobjold = TConfSubAirlinkRrchN1DAO.getInstance().find("from TConfSubAirlinkRrchN1 s where s.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSubAirlinkRrchN1 item = (TConfSubAirlinkRrchN1) it.next();
                        TConfSubAirlinkRrchN1DAO.getInstance().delete(item.getId(), sess);
                    }
                }
                for (ListIterator it = obj.lstTConfSubAirlinkRrchN1.listIterator(); it.hasNext(); ) {
                    TConfSubAirlinkRrchN1 item = (TConfSubAirlinkRrchN1) it.next();
                    item.setParentid(obj.getId());
                    TConfSubAirlinkRrchN1DAO.getInstance().save(item, sess);
                }

                // TConfSubAirlinkRarchN1
                lstobjold = TConfSubAirlinkRarchN1DAO.getInstance().find("from TConfSubAirlinkRarchN1 s where s.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSubAirlinkRarchN1 item = (TConfSubAirlinkRarchN1) it.next();
                        TConfSubAirlinkRarchN1DAO.getInstance().delete(item.getId(), sess);
                    }
                }
                for (ListIterator it = obj.lstTConfSubAirlinkRarchN1.listIterator(); it.hasNext(); ) {
                    TConfSubAirlinkRarchN1 item = (TConfSubAirlinkRarchN1) it.next();
                    item.setParentid(obj.getId());
                    TConfSubAirlinkRarchN1DAO.getInstance().save(item, sess);
                }

                // TConfSmallPkgChFach
                lstobjold = TConfSmallPkgChFachDAO.getInstance().find("from TConfSmallPkgChFach s where s.Id.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSmallPkgChFach item = (TConfSmallPkgChFach) it.next();
                        TConfSmallPkgChFachDAO.getInstance().delete(item.getId(), sess);
                    }
                }
                // cnt becomes the Rowindex half of the composite key, numbered in list order and
                // overwriting any key an item carried before. For a three-item list the keys are
                // (id,0), (id,1) and (id,2).
                int cnt = 0;
                for (ListIterator it = obj.TConfSmallPkgChFachs.listIterator(); it.hasNext(); ) {
                    TConfSmallPkgChFach item = (TConfSmallPkgChFach) it.next();
                    item.setId(new TConfSmallPkgChFachPK(obj.getId(), cnt));
                    TConfSmallPkgChFachDAO.getInstance().save(item, sess);

                    cnt++;
                }

                // TConfSmallPkgChRpch
                lstobjold = TConfSmallPkgChRpchDAO.getInstance().find("from TConfSmallPkgChRpch s where s.Id.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSmallPkgChRpch item = (TConfSmallPkgChRpch) it.next();
                        TConfSmallPkgChRpchDAO.getInstance().delete(item.getId(), sess);
                    }
                }
                // The counter is reset so that each small-package table numbers its rows from 0 on
                // its own.
                cnt = 0;
                for (ListIterator it = obj.TConfSmallPkgChRpchs.listIterator(); it.hasNext(); ) {
                    TConfSmallPkgChRpch item = (TConfSmallPkgChRpch) it.next();
                    item.setId(new TConfSmallPkgChRpchPK(obj.getId(), cnt));
                    TConfSmallPkgChRpchDAO.getInstance().save(item, sess);

                    cnt++;
                }

                // TConfSmallPkgChFachN1
                lstobjold = TConfSmallPkgChFachN1DAO.getInstance().find("from TConfSmallPkgChFachN1 s where s.Id.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSmallPkgChFachN1 item = (TConfSmallPkgChFachN1) it.next();
                        TConfSmallPkgChFachN1DAO.getInstance().delete(item.getId(), sess);
                    }
                }
                cnt = 0;
                for (ListIterator it = obj.TConfSmallPkgChFachN1s.listIterator(); it.hasNext(); ) {
                    TConfSmallPkgChFachN1 item = (TConfSmallPkgChFachN1) it.next();
                    item.setId(new TConfSmallPkgChFachN1PK(obj.getId(), cnt));
                    TConfSmallPkgChFachN1DAO.getInstance().save(item, sess);

                    cnt++;
                }

                // TConfSmallPkgChRpchN1
                lstobjold = TConfSmallPkgChRpchN1DAO.getInstance().find("from TConfSmallPkgChRpchN1 s where s.Id.Parentid="+obj.getId(), sess);
                if( null != lstobjold ){
                    for (ListIterator it = lstobjold.listIterator(); it.hasNext(); ) {
                        TConfSmallPkgChRpchN1 item = (TConfSmallPkgChRpchN1) it.next();
                        TConfSmallPkgChRpchN1DAO.getInstance().delete(item.getId(), sess);
                    }
                }
                cnt = 0;
                for (ListIterator it = obj.TConfSmallPkgChRpchN1s.listIterator(); it.hasNext(); ) {
                    TConfSmallPkgChRpchN1 item = (TConfSmallPkgChRpchN1) it.next();
                    item.setId(new TConfSmallPkgChRpchN1PK(obj.getId(), cnt));
                    TConfSmallPkgChRpchN1DAO.getInstance().save(item, sess);

                    cnt++;
                }
                // end: sub data----------------------------------------------------------------------------------------
            }

            // commit
            t.commit();

        } catch (HibernateException e) {
            // Rolls back only if beginTransaction returned a transaction, then rethrows the same
            // exception to the caller.
            if (t != null)
                t.rollback();
            throw e;
        } finally {
            // The session is closed through TSysRoleDAO on every path. An exception while closing
            // is swallowed, so it cannot replace the original HibernateException or undo a
            // successful commit.
            try {
                TSysRoleDAO.getInstance().closeSession();
            } catch (Exception e) {
            }
        }
    }
    
    
    /**
     * convert to msg
     */
    public static AirlinkConfReq convert(TConfAirlink obj, List lstdata) throws SubConfigOutofSizeException, ErrorScaleValueException,InvalidForbidTchValueException {
        // Only the five lists sent in AirlinkConfReq are checked; the N1 lists are checked in
        // convert2. The checks run before any field is copied, so a failure returns no partial
        // request.
        if(10<obj.lstTConfSubAirlinkBch.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkBch");
        if(10<obj.lstTConfSubAirlinkRrch.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkRrch");
        if(20<obj.lstTConfSubAirlinkRarch.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkRarch");
        if(8<obj.lstTConfSubAirlinkTch.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkTch");
        if(8!=obj.lstTConfSubAirlinkW0.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkW0");
        
        // The message is created with a null constructor argument and filled field by field; the
        // four header values are copied unchanged.
        AirlinkConfReq req = new AirlinkConfReq(null);
        req.setSequenceID( obj.getSequenceid() );
        req.setSubCarriergroupMask( obj.getSubcarriergroupmask() );
        req.setTotalTimeslotnumber( obj.getTotaltimeslotnumber() );
        req.setDownlinkTSnumber( obj.getDownlinktsnumber() );
        
        // Ten slots are always sent. Each slot starts at 255/255 and the first size() slots are
        // then overwritten from the list, so with 3 BCH rows, slots 0..2 carry data and slots 3..9
        // stay 255.
        Airlink_BCH[] airlink_bch = new Airlink_BCH[10];
        for(int i=0;i<airlink_bch.length;i++){
            airlink_bch[i] = new Airlink_BCH();
            airlink_bch[i].setBCHSCGindex(255);
            airlink_bch[i].setBCHTSindex(255);
        }
        for(int i=0;i<obj.lstTConfSubAirlinkBch.size();i++){
            TConfSubAirlinkBch item = (TConfSubAirlinkBch) obj.lstTConfSubAirlinkBch.get(i);
            airlink_bch[i].setBCHSCGindex( item.getBchscgindex() );
            airlink_bch[i].setBCHTSindex( item.getBchtsindex() );
        }
        req.setAirlink_BCH( airlink_bch );
        
        // Same fill-then-overwrite pattern, with ten RRCH slots.
        Airlink_RRCH[] airlink_rrch = new Airlink_RRCH[10];
        for(int i=0;i<airlink_rrch.length;i++){
        	airlink_rrch[i] = new Airlink_RRCH();
        	airlink_rrch[i].setRRCHSCGindex(255);
        	airlink_rrch[i].setRRCHTSindex(255);
        }
        for(int i=0;i<obj.lstTConfSubAirlinkRrch.size();i++){
            TConfSubAirlinkRrch item = (TConfSubAirlinkRrch) obj.lstTConfSubAirlinkRrch.get(i);
            airlink_rrch[i].setRRCHSCGindex( item.getRrchscgindex() );
            airlink_rrch[i].setRRCHTSindex( item.getRrchtsindex() );
        }
        req.setAirlink_RRCH( airlink_rrch );
        
        // Twenty RARCH slots; the check above keeps the list from running past the array.
        Airlink_RARCH[] airlink_rarch = new Airlink_RARCH[20];
        for (int i = 0; i < airlink_rarch.length; i++) {
			airlink_rarch[i]=new Airlink_RARCH();
			airlink_rarch[i].setRARCHSCGindex(255);
			airlink_rarch[i].setRARCHTSindex(255);
		}
        for(int i=0;i<obj.lstTConfSubAirlinkRarch.size();i++){
            TConfSubAirlinkRarch item = (TConfSubAirlinkRarch) obj.lstTConfSubAirlinkRarch.get(i);
            airlink_rarch[i].setRARCHSCGindex( item.getRarchscgindex() );
            airlink_rarch[i].setRARCHTSindex( item.getRarchtsindex() );
        }
        req.setAirlink_RARCH( airlink_rarch );
        
        // Stored scales in 0..10000 are sent as 0..32767. A value outside that range throws
        // ErrorScaleValueException and no request is returned.
        req.setMax_SCALE( caculateScale(obj.getMaxScale()) );
        req.setPreamble_SCALE( caculateScale(obj.getPreambleScale()) );

        // Unlike the channel arrays, unused TCH slots get no 255 marker; they keep whatever a new
        // Airlink_TCH holds.
        Airlink_TCH[] arr_tch = new Airlink_TCH[8];
        for(int i=0;i<arr_tch.length;i++){
            arr_tch[i] = new Airlink_TCH();
        }
        // Each row supplies both scales of one slot; for example, a TchScale of 7 is sent as 23.
        for(int i=0;i<obj.lstTConfSubAirlinkTch.size();i++){
            TConfSubAirlinkTch item = (TConfSubAirlinkTch) obj.lstTConfSubAirlinkTch.get(i);
            arr_tch[i].setTCH_SCALE( caculateScale(item.getTchScale()) );
            arr_tch[i].setMBCH_SCALE( caculateScale(item.getBchScale()) );
        }
        req.setAirlink_TCH( arr_tch );
        
        // The check above guarantees exactly eight rows, so the loop below overwrites every W0
        // slot.
        Airlink_W0[] airlink_w0 = new Airlink_W0[8];
        for( int i=0;i<airlink_w0.length;i++ ){
            airlink_w0[i] = new Airlink_W0();
        }
        for(int i=0;i<obj.lstTConfSubAirlinkW0.size();i++){
            TConfSubAirlinkW0 item = (TConfSubAirlinkW0) obj.lstTConfSubAirlinkW0.get(i);
            // Converted with ConvertUtil.w02Int; the response side uses w02Double for the opposite
            // direction.
            airlink_w0[i].setW0_I( ConvertUtil.w02Int(item.getW0I()) );
            airlink_w0[i].setW0_Q( ConvertUtil.w02Int(item.getW0Q()) );
        }
        req.setAirlink_W0( airlink_w0 );
        
        // The string must be exactly 20 characters, that is 20 hex digits for 10 bytes. A null
        // value throws NullPointerException at length().
        String s = obj.getForbidenTch();
        if(s.length()!=(8+6+6))throw new InvalidForbidTchValueException();
        // hex string -> 10 bytes, dropping a leading sign byte or left-padding with zeros
        byte[] bts = new BigInteger(s,16).toByteArray();
        // toByteArray gives the shortest two's-complement form, so its length varies. It is 10
        // bytes when the first digit pair is 01..7F, and 11 bytes with a 0x00 sign byte in front
        // when the top bit is set. It is shorter when the string starts with zero digits.
        byte[] forbid_ts = new byte[10];
        if( bts.length == 10 )
            for( int i=0;i<bts.length;i++ ) forbid_ts[i] = bts[i];
        else if( bts.length == 11 && bts[0] == 0x00 )
            for(int i=1;i<bts.length;i++) forbid_ts[i-1] = bts[i];
        else if( bts.length < 10 ){
            // A short array is right-aligned. For "00005678901234567890", BigInteger yields 8
            // bytes, which land in slots 2..9, and slots 0..1 stay zero.
            for( int i=0;i<10;i++ ) forbid_ts[i]=(byte)0x00;
            for( int i=0;i<bts.length;i++ ){
                forbid_ts[10-1-i] = bts[bts.length-i-1];
            }
        }
        else
            throw new InvalidForbidTchValueException();

        req.setForbid_ts( forbid_ts );
        return req;
    }
    /**
     * Builds the common-channel request from the three N1 lists only, using the same 10/10/20 slot
     * layout and 255 padding as convert. No scale, W0 or forbidden-TCH data is involved.
     */
    public static CommonChannelConfSetReq convert2(TConfAirlink obj, List lstdata) throws SubConfigOutofSizeException{
        if(10<obj.lstTConfSubAirlinkBchN1.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkBchN1");
        if(10<obj.lstTConfSubAirlinkRrchN1.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkRrchN1");
        if(20<obj.lstTConfSubAirlinkRarchN1.size()) throw new SubConfigOutofSizeException("TConfSubAirlinkRarchN1");

        // Created with a null argument as in convert; only the three channel arrays are set.
        CommonChannelConfSetReq req = new CommonChannelConfSetReq(null);
        Airlink_BCH[] airlink_bch = new Airlink_BCH[10];
        for(int i=0;i<airlink_bch.length;i++){
            airlink_bch[i] = new Airlink_BCH();
            airlink_bch[i].setBCHSCGindex(255);
            airlink_bch[i].setBCHTSindex(255);
        }
        // With a full list of 10 N1 rows no slot keeps the 255 marker; with fewer, the tail slots
        // do.
        for(int i=0;i<obj.lstTConfSubAirlinkBchN1.size();i++){
            TConfSubAirlinkBchN1 item = (TConfSubAirlinkBchN1) obj.lstTConfSubAirlinkBchN1.get(i);
            airlink_bch[i].setBCHSCGindex( item.getBchscgindex() );
            airlink_bch[i].setBCHTSindex( item.getBchtsindex() );
        }
        req.setAirlink_BCH( airlink_bch );
        
        Airlink_RRCH[] airlink_rrch = new Airlink_RRCH[10];
        for(int i=0;i<airlink_rrch.length;i++){
        	airlink_rrch[i] = new Airlink_RRCH();
        	airlink_rrch[i].setRRCHSCGindex(255);
        	airlink_rrch[i].setRRCHTSindex(255);
        }
        for(int i=0;i<obj.lstTConfSubAirlinkRrchN1.size();i++){
            TConfSubAirlinkRrchN1 item = (TConfSubAirlinkRrchN1) obj.lstTConfSubAirlinkRrchN1.get(i);
            airlink_rrch[i].setRRCHSCGindex( item.getRrchscgindex() );
            airlink_rrch[i].setRRCHTSindex( item.getRrchtsindex() );
        }
        req.setAirlink_RRCH( airlink_rrch );
        
        Airlink_RARCH[] airlink_rarch = new Airlink_RARCH[20];
        for (int i = 0; i < airlink_rarch.length; i++) {
			airlink_rarch[i]=new Airlink_RARCH();
			airlink_rarch[i].setRARCHSCGindex(255);
			airlink_rarch[i].setRARCHTSindex(255);
		}
        for(int i=0;i<obj.lstTConfSubAirlinkRarchN1.size();i++){
            TConfSubAirlinkRarchN1 item = (TConfSubAirlinkRarchN1) obj.lstTConfSubAirlinkRarchN1.get(i);
            airlink_rarch[i].setRARCHSCGindex( item.getRarchscgindex() );
            airlink_rarch[i].setRARCHTSindex( item.getRarchtsindex() );
        }
        req.setAirlink_RARCH( airlink_rarch );

        
        try {
            java.io.FileOutputStream fos = new java.io.FileOutputStream(new File("f:\\t.txt"));
            fos.write(req.encode());
            fos.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return req;
    }

    /**
     * Builds the small-package request from the FACH and RPCH lists that do not end in N1. The N1
     * small-package lists are stored and loaded but are not read by this method.
     */
    public static SmallPkgChCfgReq convertSmall(TConfAirlink obj) throws SubConfigOutofSizeException{
        // The bound of 10 matches the arrays below; an eleventh row would otherwise run past the
        // end of the array.
        if(10<obj.TConfSmallPkgChFachs.size()) throw new SubConfigOutofSizeException("TConfSmallPkgChFach");
        if(10<obj.TConfSmallPkgChRpchs.size()) throw new SubConfigOutofSizeException("TConfSmallPkgChRpch");

        SmallPkgChCfgReq req = new SmallPkgChCfgReq(null);
        ChannelItem[] fachs = new ChannelItem[10];
        ChannelItem[] rpchs = new ChannelItem[10];
        // fill fachs
        int len1 = 0;
        for(TConfSmallPkgChFach item : obj.TConfSmallPkgChFachs){
            fachs[len1] = new ChannelItem();

            fachs[len1].setSCGindex( item.getScgindex() );
            fachs[len1].setTSindex( item.getTsindex() );

            len1++;
        }
        for(int i=len1;i<10;i++){
            fachs[i] = new ChannelItem();

            fachs[i].setSCGindex( 255 );
            fachs[i].setTSindex( 255 );
        }
        // fill rpchs
        int len2 = 0;
        for(TConfSmallPkgChRpch item : obj.TConfSmallPkgChRpchs){
            rpchs[len2] = new ChannelItem();
            rpchs[len2].setSCGindex( item.getScgindex() );
            rpchs[len2].setTSindex( item.getTsindex() );

            len2++;
        }
        for(int i=len2;i<10;i++){
            rpchs[i] = new ChannelItem();

            rpchs[i].setSCGindex( 255 );
            rpchs[i].setTSindex( 255 );
        }
        req.setFachs(fachs);
        req.setRpchs( rpchs );
        return req;
    }


    /**
     * Rebuilds a TConfAirlink from device responses. Every array element becomes one row,
     * including slots the device filled with 255, so ten BCH slots give ten BCH rows. The N1 lists
     * are not set here. rspSmall and signalSend may be null, which leaves the small-package lists
     * empty and the micro-BTS fields untouched.
     */
    public static TConfAirlink convert(AirlinkGetRsp rsp, SmallPkgChGetRsp rspSmall, MicroBTSSendGetRsp signalSend) throws SubConfigOutofSizeException,ErrorScaleValueException{
        TConfAirlink obj = new TConfAirlink();
        // main data
        obj.setSequenceid( new Integer(rsp.getSequenceID()) );
        obj.setSubcarriergroupmask( new Integer(rsp.getSubCarriergroupMask()) );
        obj.setTotaltimeslotnumber( new Integer(rsp.getTotalTimeslotnumber()) );
        obj.setDownlinktsnumber( new Integer(rsp.getDownlinkTSnumber()) );

        // sub data
        obj.lstTConfSubAirlinkBch = new ArrayList();
        obj.lstTConfSubAirlinkRrch = new ArrayList();
        obj.lstTConfSubAirlinkRarch = new ArrayList();
        obj.lstTConfSubAirlinkTch = new ArrayList();
        obj.lstTConfSubAirlinkW0 = new ArrayList();
        obj.TConfSmallPkgChFachs = new ArrayList();
        obj.TConfSmallPkgChRpchs = new ArrayList();

        for(int i=0;i<rsp.getAirlink_BCH().length;i++){
            Airlink_BCH airlink_bch = rsp.getAirlink_BCH()[i];
            TConfSubAirlinkBch sub = new TConfSubAirlinkBch();
            sub.setBchscgindex( new Integer(airlink_bch.getBCHSCGindex()) );
            sub.setBchtsindex( new Integer(airlink_bch.getBCHTSindex()) );
            obj.lstTConfSubAirlinkBch.add(sub);
        }
        for(int i=0;i<rsp.getAirlink_RRCH().length;i++){
            Airlink_RRCH airlink_rrch = rsp.getAirlink_RRCH()[i];
            TConfSubAirlinkRrch sub = new TConfSubAirlinkRrch();
            sub.setRrchscgindex( new Integer(airlink_rrch.getRRCHSCGindex()) );
            sub.setRrchtsindex( new Integer(airlink_rrch.getRRCHTSindex()) );
            obj.lstTConfSubAirlinkRrch.add(sub);
        }
        for(int i=0;i<rsp.getAirlink_RARCH().length;i++){
            Airlink_RARCH airlink_rarch = rsp.getAirlink_RARCH()[i];
            TConfSubAirlinkRarch sub = new TConfSubAirlinkRarch();
            sub.setRarchscgindex( new Integer(airlink_rarch.getRARCHSCGindex()) );
            sub.setRarchtsindex( new Integer(airlink_rarch.getRARCHTSindex()) );
            obj.lstTConfSubAirlinkRarch.add(sub);
        }
        // Message scales in 0..32767 return to 0..10000; for example, 23 comes back as 7, undoing
        // caculateScale for that value.
        obj.setMaxScale( new Integer(decaculateScale(rsp.getMax_SCALE())) );
        obj.setPreambleScale( new Integer(decaculateScale(rsp.getPreamble_SCALE())) );

        // The row count follows the length of the response array, not a fixed 8.
        for(int i=0;i<rsp.getAirlink_TCH().length;i++){
                Airlink_TCH airlink_tch = rsp.getAirlink_TCH()[i];
                TConfSubAirlinkTch sub = new TConfSubAirlinkTch();
                sub.setBchScale( new Integer(decaculateScale(airlink_tch.getMBCH_SCALE())) );
                sub.setTchScale( new Integer(decaculateScale(airlink_tch.getTCH_SCALE())) );
                obj.lstTConfSubAirlinkTch.add(sub);
            }
        for(int i=0;i<rsp.getAirlink_W0().length;i++){
            Airlink_W0 airlink_w0 = rsp.getAirlink_W0()[i];
            TConfSubAirlinkW0 sub = new TConfSubAirlinkW0();
            sub.setW0I( ConvertUtil.w02Double(airlink_w0.getW0_I()) );
            sub.setW0Q( ConvertUtil.w02Double(airlink_w0.getW0_Q()) );
            obj.lstTConfSubAirlinkW0.add(sub);
        }
        // get forbiden tch 0x0000123412345678ABCD
        byte[] in = rsp.getForbid_ts();
        // A zero byte is put in front so that BigInteger reads the bytes as unsigned. Without it,
        // a first byte of 0x80 or more would give a negative value and a minus sign in the string.
        byte bts[] = new byte[in.length + 1];
        bts[0] = 0x00;
        for (int i = 0; i < in.length; i++) {
            bts[i + 1] = in[i];
        }
        BigInteger bi = new BigInteger(bts);
        // toString(16) drops leading zeros and uses lowercase digits, so the loop below pads the
        // result back to 20 characters. A result that is already 20 or more characters long is
        // left as it is.
        String s = bi.toString(16);
        int intlen = s.length();
        for(int j=0;j<8+6+6-intlen;j++) s = "0" + s;

        obj.setForbidenTch(s);
        // end: get forbiden tch
        
        // small package ch
        if( null != rspSmall ){
            // The FACH and RPCH slots become rows in array order, including any 255 placeholders.
            // No Rowindex is set here; saveconfig assigns it from list position when the rows are
            // saved.
            ChannelItem[] fachs = rspSmall.getFachs();
            for(int i=0;i<fachs.length;i++){
                TConfSmallPkgChFach sub = new TConfSmallPkgChFach();
                sub.setScgindex( fachs[i].getSCGindex() );
                sub.setTsindex( fachs[i].getTSindex() );
                
                obj.TConfSmallPkgChFachs.add(sub);
            }
            ChannelItem[] rpchs = rspSmall.getRpchs();
            for(int i=0;i<rpchs.length;i++){
                TConfSmallPkgChRpch sub = new TConfSmallPkgChRpch();
                sub.setScgindex( rpchs[i].getSCGindex() );
                sub.setTsindex( rpchs[i].getTSindex() );
                
                obj.TConfSmallPkgChRpchs.add(sub);
            }
        }
        // end: small package ch
        
        //signal send
        if(null != signalSend){
        	obj.setMicrobts_antindex(signalSend.getMicrobts_antindex());
        	obj.setMicrobts_flag(signalSend.getMicrobts_flag());
        }
        //end: signal send
        
        return obj;
    }

    /**
     * Fills only the three N1 lists from a common-channel response, and every other field keeps
     * the value of a new TConfAirlink. Each slot of the response becomes a row, 255 placeholders
     * included.
     */
    public static TConfAirlink convert2(CommonChannelConfGetRsp rsp) throws SubConfigOutofSizeException{
        TConfAirlink obj = new TConfAirlink();
        // sub data
        obj.lstTConfSubAirlinkBchN1 = new ArrayList();
        obj.lstTConfSubAirlinkRrchN1 = new ArrayList();
        obj.lstTConfSubAirlinkRarchN1 = new ArrayList();
        for(int i=0;i<rsp.getAirlink_BCH().length;i++){
            Airlink_BCH airlink_bch = rsp.getAirlink_BCH()[i];
            TConfSubAirlinkBchN1 sub = new TConfSubAirlinkBchN1();
            sub.setBchscgindex( new Integer(airlink_bch.getBCHSCGindex()) );
            sub.setBchtsindex( new Integer(airlink_bch.getBCHTSindex()) );
            obj.lstTConfSubAirlinkBchN1.add(sub);
        }
        for(int i=0;i<rsp.getAirlink_RRCH().length;i++){
            Airlink_RRCH airlink_rrch = rsp.getAirlink_RRCH()[i];
            TConfSubAirlinkRrchN1 sub = new TConfSubAirlinkRrchN1();
            sub.setRrchscgindex( new Integer(airlink_rrch.getRRCHSCGindex()) );
            sub.setRrchtsindex( new Integer(airlink_rrch.getRRCHTSindex()) );
            obj.lstTConfSubAirlinkRrchN1.add(sub);
        }
        for(int i=0;i<rsp.getAirlink_RARCH().length;i++){
            Airlink_RARCH airlink_rarch = rsp.getAirlink_RARCH()[i];
            TConfSubAirlinkRarchN1 sub = new TConfSubAirlinkRarchN1();
            sub.setRarchscgindex( new Integer(airlink_rarch.getRARCHSCGindex()) );
            sub.setRarchtsindex( new Integer(airlink_rarch.getRARCHTSindex()) );
            obj.lstTConfSubAirlinkRarchN1.add(sub);
        }
        return obj;
    }

    /**
     * Combines two responses: the main airlink data comes from rsp and the N1 lists from rsp2. The
     * small-package lists end up empty and the micro-BTS fields unset, because null is passed for
     * both of those responses.
     */
    public static TConfAirlink convert(AirlinkGetRsp rsp, CommonChannelConfGetRsp rsp2) throws SubConfigOutofSizeException,ErrorScaleValueException{
        TConfAirlink obj1 = convert(rsp, (SmallPkgChGetRsp)null, null);
        TConfAirlink obj2 = convert2(rsp2);

        // The N1 rows are copied into new ArrayLists, so obj1 shares no list objects with obj2.
        obj1.lstTConfSubAirlinkBchN1 = new ArrayList();
        obj1.lstTConfSubAirlinkBchN1.addAll(obj2.lstTConfSubAirlinkBchN1);
        obj1.lstTConfSubAirlinkRrchN1 = new ArrayList();
        obj1.lstTConfSubAirlinkRrchN1.addAll(obj2.lstTConfSubAirlinkRrchN1);
        obj1.lstTConfSubAirlinkRarchN1 = new ArrayList();
        obj1.lstTConfSubAirlinkRarchN1.addAll(obj2.lstTConfSubAirlinkRarchN1);
        
        return obj1;
    }
    
    
    /**
     * Runs both directions on sample data without touching the database. It first builds a
     * full-size configuration and passes it to convert and convert2. It then builds sample
     * AirlinkGetRsp and CommonChannelConfGetRsp objects and runs the combined response-side
     * convert on them.
     */
    public static void main(String[] args) throws Exception{
        // The forbidden-TCH literal is 20 characters long, so it passes the length check in
        // convert.
        TConfAirlink obj = new TConfAirlink(new Long(1),
                                         new Integer(7),
                                         new Integer(7),
                                         new Integer(7),
                                         new Integer(7),
                                         new Integer(7),
                                         new Integer(7),
                                         new Integer(7),
                                         "00005678901234567890");
        // sub data
        obj.lstTConfSubAirlinkBch = new Vector();
        // The lists are filled to their maximum sizes (10, 10, 20, 8 and 8), so every channel slot
        // in the request carries data and none keeps the 255 marker.
        for(int i=0;i<10;i++){
            TConfSubAirlinkBch sub = new TConfSubAirlinkBch();
            sub.setBchscgindex( new Integer(i) );
            sub.setBchtsindex( new Integer(i) );

            obj.lstTConfSubAirlinkBch.add(sub);
        }
        obj.lstTConfSubAirlinkRrch = new Vector();
        for(int i=0;i<10;i++){
            TConfSubAirlinkRrch sub = new TConfSubAirlinkRrch();
            sub.setRrchscgindex( new Integer(i) );
            sub.setRrchtsindex( new Integer(i) );

            obj.lstTConfSubAirlinkRrch.add(sub);
        }
        obj.lstTConfSubAirlinkRarch = new Vector();
        for(int i=0;i<20;i++){
            TConfSubAirlinkRarch sub = new TConfSubAirlinkRarch();
            sub.setRarchscgindex( new Integer(i) );
            sub.setRarchtsindex( new Integer(i) );

            obj.lstTConfSubAirlinkRarch.add(sub);
        }
        obj.lstTConfSubAirlinkTch = new Vector();
        // TCH and BCH scales of 0..7 lie inside 0..10000, so caculateScale accepts them.
        for(int i=0;i<8;i++){
            TConfSubAirlinkTch sub = new TConfSubAirlinkTch();
            sub.setTchScale( new Integer(i) );
            sub.setBchScale( new Integer(i) );

            obj.lstTConfSubAirlinkTch.add(sub);
        }
        obj.lstTConfSubAirlinkW0 = new Vector();
        for(int i=0;i<8;i++){
            TConfSubAirlinkW0 sub = new TConfSubAirlinkW0();
            sub.setW0I( 0.00 );
            sub.setW0Q( 0.00 );

            obj.lstTConfSubAirlinkW0.add(sub);
        }
        // end: sub data--------------------------------------------------------------------------
        // sub data
        obj.lstTConfSubAirlinkBchN1 = new Vector();
        for(int i=0;i<10;i++){
            TConfSubAirlinkBchN1 sub = new TConfSubAirlinkBchN1();
            sub.setBchscgindex( new Integer(i) );
            sub.setBchtsindex( new Integer(i) );

            obj.lstTConfSubAirlinkBchN1.add(sub);
        }
        obj.lstTConfSubAirlinkRrchN1 = new Vector();
        for(int i=0;i<10;i++){
            TConfSubAirlinkRrchN1 sub = new TConfSubAirlinkRrchN1();
            sub.setRrchscgindex( new Integer(i) );
            sub.setRrchtsindex( new Integer(i) );

            obj.lstTConfSubAirlinkRrchN1.add(sub);
        }
        obj.lstTConfSubAirlinkRarchN1 = new Vector();
        for(int i=0;i<20;i++){
            TConfSubAirlinkRarchN1 sub = new TConfSubAirlinkRarchN1();
            sub.setRarchscgindex( new Integer(i) );
            sub.setRarchtsindex( new Integer(i) );

            obj.lstTConfSubAirlinkRarchN1.add(sub);
        }
        // end: sub data--------------------------------------------------------------------------
        BuConfAirlink.convert(obj, null);
        BuConfAirlink.convert2(obj, null);

        AirlinkGetRsp  rsp=new AirlinkGetRsp(null);
        // This literal starts with zero digits, so BigInteger yields 9 bytes. The third branch
        // below then right-aligns them, leaving forbid_ts[0] at zero.
        String s="000CEF123412345678ab";
        byte[] bts = new BigInteger(s,16).toByteArray();
        byte[] forbid_ts = new byte[10];
        if( bts.length == 10 )
            for( int i=0;i<bts.length;i++ ) forbid_ts[i] = bts[i];
        else if( bts.length == 11 )
            for(int i=1;i<bts.length;i++) forbid_ts[i-1] = bts[i];
        else if( bts.length < 10 ){
            for( int i=0;i<10;i++ ) forbid_ts[i]=(byte)0x00;
            for( int i=0;i<bts.length;i++ ){
                forbid_ts[10-1-i] = bts[bts.length-i-1];
            }
        }
        else
            try {
				throw new Exception("Forbiden_TCH invalided!!!");
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}
        rsp.setForbid_ts(forbid_ts);
        
        // Only the SCG index of each slot is set; the TS index keeps the value of a new
        // Airlink_BCH.
        Airlink_BCH[] airlink_bch = new Airlink_BCH[10];
        for (int i = 0; i < airlink_bch.length; i++) {
			airlink_bch[i]=new Airlink_BCH();
			airlink_bch[i].setBCHSCGindex(i);
		}
        rsp.setAirlink_BCH(airlink_bch);

        Airlink_RRCH[] airlink_rrch = new Airlink_RRCH[10];
        for (int i = 0; i < airlink_rrch.length; i++) {
			airlink_rrch[i]=new Airlink_RRCH();
			airlink_rrch[i].setRRCHSCGindex(i);
		}
        rsp.setAirlink_RRCH(airlink_rrch);
        
        Airlink_RARCH[] airlink_rarch = new Airlink_RARCH[20];
        for(int i=0;i<airlink_rarch.length;i++){
        	airlink_rarch[i] = new Airlink_RARCH();
        	airlink_rarch[i].setRARCHSCGindex(i);
        }
        rsp.setAirlink_RARCH(airlink_rarch);
        
        Airlink_TCH[] arr_tch = new Airlink_TCH[8];
        for(int i=0;i<arr_tch.length;i++){
            arr_tch[i] = new Airlink_TCH();
            // Only the MBCH scale is set. After decaculateScale, 7 becomes 2.136…, whose first
            // decimal is 1, so the stored value is 2.
            arr_tch[i].setMBCH_SCALE(i);
        }
        rsp.setAirlink_TCH( arr_tch );
        
        Airlink_W0[] airlink_w0 = new Airlink_W0[8];
        for(int i=0;i<airlink_w0.length;i++){
            airlink_w0[i] = new Airlink_W0();
            airlink_w0[i].setW0_I(i);
        }
        rsp.setAirlink_W0( airlink_w0 );
        
        // The common-channel response supplies ten, ten and twenty slots, which become the N1
        // lists of the combined result.
        CommonChannelConfGetRsp  rspcomm = new CommonChannelConfGetRsp(null);

        Airlink_BCH[] bch = new Airlink_BCH[10];
        for (int i = 0; i < bch.length; i++) {
			bch[i]=new Airlink_BCH();
			bch[i].setBCHSCGindex(i);
		}
        rspcomm.setAirlink_BCH(bch);

        Airlink_RRCH[] rrch = new Airlink_RRCH[10];
        for (int i = 0; i < rrch.length; i++) {
			rrch[i]=new Airlink_RRCH();
			rrch[i].setRRCHSCGindex(i);
		}
        rspcomm.setAirlink_RRCH(rrch);
        
        Airlink_RARCH[] rarch = new Airlink_RARCH[20];
        for (int i = 0; i < rarch.length; i++) {
			rarch[i] = new Airlink_RARCH();
			rarch[i].setRARCHSCGindex(i);
		}
        rspcomm.setAirlink_RARCH(rarch);
        // The combined result is not used.
        convert(rsp,rspcomm);
        
    }
    
    /**
     * Maps 0..10000 linearly onto 0..32767 by reading the decimal string of the double result,
     * keeping the integer part and adding one only when the first decimal digit is above 5. For
     * example, 10000 gives 32767.0 and so 32767; 5000 gives 16383.5, first decimal 5, so 16383; 7
     * gives 22.93…, first decimal 9, so 23.
     */
    private static int  caculateScale(int scale) throws ErrorScaleValueException{
        if( scale>10000 || scale<0 ) throw new ErrorScaleValueException();
        
        // Only the first digit after the point affects rounding, so 16383.5 and 16383.59 both give
        // 16383.
        String s = (scale/10000.00)*32767 +"";
        int pos = s.indexOf(".");
        if( -1 == pos ) return new Integer(s).intValue();
        // round up when the first decimal digit is above 5
        int a = new Integer(s.substring(0,pos)).intValue();
        int b = new Integer(s.charAt(pos+1)+"").intValue();
        if( b>5 ) a++;
        return a;
    }

    /**
     * Uses the same first-decimal rule in the other direction. For example, 16383 gives 4999.847…,
     * first decimal 8, so 5000, and 23 gives 7.019…, so 7.
     */
    private static int  decaculateScale(int scale) throws ErrorScaleValueException{
         String s = (scale * 10000.00)/32767 +"";
         int pos = s.indexOf(".");
         if( -1 == pos ) return new Integer(s).intValue();
         // round up when the first decimal digit is above 5
         int a = new Integer(s.substring(0,pos)).intValue();
         int b = ( new Integer(s.charAt(pos+1)+"") ).intValue();
         if( b>5 ) a++;
         return a;
    }
    
    //signal send
    public static MicroBTSSendCfgReq convertSignalsend(TConfAirlink obj){
    	// Copies the micro-BTS antenna index and flag unchanged into a new request. These are the
    	// two fields that the three-argument response convert fills from signalSend.
    	MicroBTSSendCfgReq req = new MicroBTSSendCfgReq(null);
    	req.setMicrobts_antindex(obj.getMicrobts_antindex());
    	req.setMicrobts_flag(obj.getMicrobts_flag());
    	
    	return req;
    }
}
