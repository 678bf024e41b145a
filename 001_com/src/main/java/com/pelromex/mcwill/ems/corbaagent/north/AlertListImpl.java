/*
 * Serves the north-interface alert list. getCurrentAlert pages through alerts joined to BTS
 * configuration with an HQL query and maps each result row into a north Alert.
 * getCurrentAlertByBTS resolves a BTS id to its record, loads that network element's alerts
 * through FaultManager, and converts each with getAlert. Both apply the same field rules: nulls
 * become 0 or empty bytes, entity type keeps its last two digits, content is GB2312 and time is
 * divided by 1000.
 */
package com.pelromex.mcwill.ems.corbaagent.north;

import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.fe.faultman.FaultManager;
import com.pelromex.mcwill.ems.north.Alert;
import com.pelromex.mcwill.ems.north.ErrNo;
import com.pelromex.mcwill.ems.north.NorthIfException;
import com.pelromex.mcwill.ems.north.north_alertlistPOA;
import com.pelromex.mcwill.ems.util.database.SessionQueryor;

import java.util.List;

public class AlertListImpl extends north_alertlistPOA{

    public com.pelromex.mcwill.ems.north.Alert[] getCurrentAlert(int idxFrom, int idxTo) throws com.pelromex.mcwill.ems.north.NorthIfException {
        try{
            SessionQueryor query = new SessionQueryor();
            // idxFrom acts as a 1-based page number and idxTo as the page size: idxFrom=3,
            // idxTo=20 gives idx_begin=40 and idx_end=60, which are passed to query.
            int idx_begin=(idxFrom-1)*idxTo;
            int idx_end=idxFrom*idxTo;
            // Joins each alert to its BTS on NeId = Id and keeps only Severity below 5 and Status
            // below 3; the column order fixes the objs indexes used below.
            List list = query.query("select b.BtsId,a.FaultCode,a.EntityTypeId,a.EntityIndex,a.Severity, a.Content, a.Time from TFlAlert a, TConfBtsGerneral b where a.NeId=b.Id and a.Severity<5 and a.Status<3", idx_begin, idx_end);
            Alert[] alerts = new Alert[list.size()];
            for(int i=0; i<list.size(); i++){
                Object[] objs = (Object[])list.get(i);
                alerts[i] = new Alert();
                // BtsId is the only column read without a null check.
                alerts[i].btsid=((Long) (objs[0])).longValue();
                alerts[i].fault_code=objs[1]==null?0:((Long) (objs[1])).longValue();
                alerts[i].entity_type=objs[2]==null?0:((Long) (objs[2])).longValue();
                // For example, an entity type of 1203 becomes 3.
                alerts[i].entity_type=alerts[i].entity_type % 100;     //根据规范，去除高位．
                alerts[i].entity_index=objs[3]==null?0:((Long) (objs[3])).longValue();
                // Severity is read as Integer, while the other numeric columns are read as Long.
                alerts[i].severity=objs[4]==null?0:((Integer) (objs[4])).intValue();
                alerts[i].content=objs[5]==null?"".getBytes():((String) (objs[5])).getBytes("gb2312");
                // Integer division by 1000, so 1500123 becomes 1500.
                alerts[i].time=objs[6]==null?0:((Long) (objs[6])).longValue()/1000;
            }
            return alerts;
        }
        catch(Throwable e){
            NorthCommon.NORTH_LOGGER.infoThrowable(e);
            // Every failure, including casting and encoding errors, is reported as ERR_UNKNOW with
            // an empty message.
            throw new NorthIfException("".getBytes(), ErrNo.ERR_UNKNOW);
        }
    }

    public com.pelromex.mcwill.ems.north.Alert[] getCurrentAlertByBTS(long bts) throws com.pelromex.mcwill.ems.north.NorthIfException {
        try{
            // Maps the caller's BTS id to its configuration record, whose getId is the
            // network-element id used for the alert lookup.
            TConfBtsGerneral btsgen=TConfBtsGerneralDAO.getInstance().getByBTSID(bts);
            if(btsgen==null)
                throw new NorthIfException("".getBytes(), ErrNo.from_int(0));
            List listFromDb = FaultManager.getInstance().getAlertOfNe(btsgen.getId());
            Alert[] alerts = new Alert[listFromDb.size()];
            for (int i=0; i<listFromDb.size(); i++)
                alerts[i]=getAlert( (TFlAlert) listFromDb.get(i), bts);
            return alerts;
        }
        catch(NorthIfException e){
            NorthCommon.NORTH_LOGGER.info(e);
            throw e;
        }
        catch(Throwable e){
            NorthCommon.NORTH_LOGGER.infoThrowable(e);
            throw new NorthIfException("".getBytes(), ErrNo.from_int(7));
        }
    }

    /**
     * Uses the same field rules as the row mapping in getCurrentAlert, but btsid comes from the
     * caller rather than from the alert record.
     */
    private Alert getAlert(TFlAlert tAlert, long bts) throws Exception {
        Alert alert = new Alert();
        alert.btsid=bts;
        alert.fault_code=tAlert.getFaultCode()==null?0:tAlert.getFaultCode().longValue();
        alert.entity_type=tAlert.getEntityTypeId()==null?0:tAlert.getEntityTypeId().longValue();
        alert.entity_type=alert.entity_type % 100;
        alert.entity_index=tAlert.getEntityIndex()==null?0:tAlert.getEntityIndex().longValue();
        alert.severity=tAlert.getSeverity()==null?0:tAlert.getSeverity().intValue();
        alert.content=tAlert.getContent()==null?"".getBytes():tAlert.getContent().getBytes("gb2312");
        alert.time=tAlert.getTime()==null?0:tAlert.getTime().longValue()/1000;
        return alert;
    }
}
