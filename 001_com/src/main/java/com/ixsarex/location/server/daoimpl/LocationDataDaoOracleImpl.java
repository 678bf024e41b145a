/*
 * Runs the same three location lookups over t_location_data in Oracle form: a paged history page
 * with its total count, a latest-timestamp-per-uuid query, and a time-window query. The IN clause
 * on uuid or eid is built the same way, from explicit ids, from the UTKeyInfo list or from group
 * members fetched with locationGroupDao.getUtlistInGroup. Paging is done with a rownum subquery,
 * and a start time of 0 turns the end time into a look-back span ending now.
 */
package com.ixsarex.location.server.daoimpl;

import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.HistoryDataReq;
import com.ixsarex.location.common.HistoryDataRsp;
import com.ixsarex.location.common.QueryCurrentLocationReq;
import com.ixsarex.location.common.QueryHistoryLocationReq;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.server.exception.LocationException;

import java.util.ArrayList;
import java.util.List;

public class LocationDataDaoOracleImpl extends LocationDataDaoImpl {

    public LocationDataDaoOracleImpl() {
    }

    @Override
    public HistoryDataRsp historyDataQuery(HistoryDataReq req)
            throws LocationException {
        HistoryDataRsp rsp = new HistoryDataRsp();
        StringBuilder sb = new StringBuilder();
        // -1 keeps the IN list valid when no ids are added
        if (req.IsQueryByUID()) {
            sb.append("uuid in (-1");
        } else {
            sb.append("eid in (-1");
        }
        // The IsQueryByUID flag chose the column above; here the ids come from the request's
        // utList or from each listed group's member eids.
        if (req.IsQueryByUt()) {
            int utSize = req.getUtList().size();
            for (int i = 0; i < utSize; i++) {
                sb
                        .append(","
                                + ((LongObject) req.getUtList().get(i)).getValue());
            }
        } else if (req.IsQueryByGroup()) {
            List<Long> utList = new ArrayList<Long>();
            for (int i = 0; i < req.getGroupList().size(); i++) {
                long groupid = new Long(((LongObject) req.getGroupList().get(i)).getValue());
                utList.addAll(locationGroupDao.getUtlistInGroup((int) groupid));
            }
            for (int i = 0; i < utList.size(); i++)
                sb.append("," + utList.get(i));
        }
        sb.append(")"); 
        // The inner query numbers matching rows with rownum and stops at curPage*pageNumber; the
        // outer query keeps rows numbered above (curPage-1)*pageNumber. For curPage 3 and
        // pageNumber 20 that is rownum<=60 and num>40, so rows 41 to 60. The descending timestamp
        // sort sits in the outer query, so it orders the rows of that page.
        StringBuilder pageSql=new StringBuilder();
		pageSql.append("select * from (select eid,uuid,gps_longitude, gps_latitude,gps_height,");
		pageSql.append(" loc_longitude,loc_latitude,loc_height,timestamp,rownum as num from t_location_data where ");
		pageSql.append("timestamp>=? and timestamp<=? and "+sb.toString()).append(" and rownum<="+(req.getCurPage()*req.getPageNumber())+
				") temp where temp.num>"+((req.getCurPage()-1)*req.getPageNumber())+" order by timestamp desc");
        Object[] parameter = new Object[] { req.getStartTime(), req.getEndTime() };
        // Start time 0 binds [now-endTime, now]; for an end time of 600000 that is the last ten
        // minutes.
        if(req.getStartTime() == 0)
        	parameter = new Object[] { (System.currentTimeMillis()-req.getEndTime()), System.currentTimeMillis() };
        List<Codeable> list = template.query(pageSql.toString(), parameter,
                new LocationDataRowMapper());
        // Uses the same filter and bound values without the rownum bounds, so totalNumber counts
        // every match for the page count.
        String sql = "select count(*) from t_location_data where timestamp>=? and timestamp<=? and "
                + sb.toString();
        int size = template.queryForInt(sql, parameter);
        rsp.setHisLocDataList(list);
        rsp.setTotalNumber(size);
        return rsp;
    }

    @Override
    public List<Codeable> queryCurrentLocationQuery(QueryCurrentLocationReq req,
            List<UTKeyInfo> utKeyListForLTE) {
        StringBuilder sb = new StringBuilder();
        // Terminal mode takes uids from utKeyListForLTE, not from the request; group mode filters
        // on member eids.
        if (req.IsQueryByUt()) {
            sb.append("uuid in (-1");
            for (UTKeyInfo utKey : utKeyListForLTE) {
                sb.append("," + utKey.getUid());
            }
        } else if (req.IsQueryByGroup()) {
            sb.append("eid in (-1");
            List<Long> utList = new ArrayList<Long>();
            for (int i = 0; i < req.getGroupList().size(); i++) {
                long groupid = new Long(((LongObject) req.getGroupList().get(i)).getValue());
                utList.addAll(locationGroupDao.getUtlistInGroup((int) groupid));
            }
            for (int i = 0; i < utList.size(); i++)
                sb.append("," + utList.get(i));
        }
        sb.append(")"); 
        // Rows are grouped by uuid, with MAX(timestamp) reported as timestamp; the ids are
        // inlined, so no bind parameters are passed.
        StringBuilder currentSql=new StringBuilder();
		currentSql.append("select * from (select eid,uuid,gps_longitude, gps_latitude,gps_height,");
		currentSql.append(" loc_longitude,loc_latitude,loc_height,MAX(timestamp) as timestamp,rownum as num from t_location_data where ");
		currentSql.append(sb).append("group by uuid");
        return template.query(currentSql.toString(),
                new LocationDataRowMapper());
    }

    @Override
    public List<Codeable> queryHistoryLocationQuery(
            QueryHistoryLocationReq req, List<UTKeyInfo> utKeyListForLTE) {
        StringBuilder sb = new StringBuilder();
        // Uses the same id filter as the current-location query and returns every row between the
        // two bound timestamps, with no paging or ordering.
        if (req.IsQueryByUt()) {

            sb.append("uuid in (-1");
            for (UTKeyInfo utKey : utKeyListForLTE) {
                sb.append("," + utKey.getUid());
            }
        } else if (req.IsQueryByGroup()) {
            sb.append("eid in (-1");
            List<Long> utList = new ArrayList<Long>();
            for (int i = 0; i < req.getGroupList().size(); i++) {
                long groupid = new Long(((LongObject) req.getGroupList().get(i)).getValue());
                utList.addAll(locationGroupDao.getUtlistInGroup((int) groupid));
            }
            for (int i = 0; i < utList.size(); i++)
                sb.append("," + utList.get(i));
        }
        sb.append(")");
        String sql = "select eid,uuid,"
                + "gps_longitude, gps_latitude,gps_height,"
                + " loc_longitude,loc_latitude,loc_height,timestamp from t_location_data where "
                + " timestamp>=? and timestamp<=? and "
                + sb.toString();
        Object[] parameter = new Object[] { req.getLocStartTime(), req.getLocEndTime() };
        // As in historyDataQuery, a start time of 0 turns the end time into a span counted back
        // from now.
        if(req.getLocStartTime() == 0)
        	parameter = new Object[] { (System.currentTimeMillis()-req.getLocEndTime()), System.currentTimeMillis() };
        return template.query(sql, parameter,
                new LocationDataRowMapper());
    }

}
