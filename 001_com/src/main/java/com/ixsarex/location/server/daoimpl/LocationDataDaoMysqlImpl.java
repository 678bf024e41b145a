/*
 * Builds SQL over t_location_data for three lookups: a paged history page with its total count,
 * each terminal's latest row, and all rows in a time window. Every method first assembles an IN
 * clause on uuid or eid from explicit ids, from the UTKeyInfo list passed in, or from group
 * numbers expanded to member eids through locationGroupDao.getUtlistInGroup. It then runs the
 * query through the template and LocationDataRowMapper. Neither template nor locationGroupDao is
 * declared here, so both come from LocationDataDaoImpl. A start time of 0 turns the end time into
 * a look-back span ending now.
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

public class LocationDataDaoMysqlImpl extends LocationDataDaoImpl {

    public LocationDataDaoMysqlImpl() {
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
        // IsQueryByUID only picks the column; the ids come from the request's utList or, in group
        // mode, from each listed group's member eids.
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
                // getUtlistInGroup takes an int group number, so the long value is cast down
                // before the lookup.
                long groupid = new Long(((LongObject) req.getGroupList().get(i)).getValue());
                utList.addAll(locationGroupDao.getUtlistInGroup((int) groupid));
            }
            for (int i = 0; i < utList.size(); i++)
                sb.append("," + utList.get(i));
        }
        sb.append(")");
        String limitStr = "";
        String fieldNames = "";
        String tableName = "";
        String sql = null;
        // curPage is 1-based and becomes a MySQL offset,count pair: curPage 3 with pageNumber 20
        // gives limit 40,20, which is rows 41 to 60 of the newest-first ordering.
        limitStr = " limit " + (req.getCurPage() - 1) * req.getPageNumber() + "," + req.getPageNumber();
        sql = "select eid,uuid,"
                + "gps_longitude, gps_latitude,gps_height,"
                + " loc_longitude,loc_latitude,loc_height,timestamp from t_location_data where "
                + "timestamp>=? and timestamp<=? and " + sb.toString() + " order by timestamp desc"
                + limitStr;
        Object[] parameter = new Object[] { req.getStartTime(), req.getEndTime() };
        // Start time 0 means the end time is a span, not an instant: an end time of 3600000 binds
        // the range [now-3600000, now], the last hour in milliseconds.
        if(req.getStartTime() == 0)
        	parameter = new Object[] { (System.currentTimeMillis()-req.getEndTime()), System.currentTimeMillis() };
        List<Codeable> list = template.query(sql, parameter,
                new LocationDataRowMapper());
        // The count reuses the same filter and bound values but drops the order and limit, so
        // totalNumber is the size of the whole match, not of the page.
        sql = "select count(*) from t_location_data where timestamp>=? and timestamp<=? and "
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
        // Terminal mode reads uids from utKeyListForLTE rather than from the request, while group
        // mode filters on eid.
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
        // Each uuid is joined to its row at MAX(timestamp), so eid and the coordinate columns
        // come from the latest row.
        String sql = "select d.eid,d.uuid,"
                + "d.gps_longitude, d.gps_latitude,d.gps_height,"
                + " d.loc_longitude,d.loc_latitude,d.loc_height,d.timestamp from t_location_data d"
                + " inner join (select uuid, MAX(timestamp) as maxts from t_location_data where "
                + sb.toString() + " group by uuid) m on d.uuid=m.uuid and d.timestamp=m.maxts";
        // All ids are inlined into the SQL text, so this query has no bind parameters.
        return template.query(sql,
                new LocationDataRowMapper());
    }

    @Override
    public List<Codeable> queryHistoryLocationQuery(
            QueryHistoryLocationReq req, List<UTKeyInfo> utKeyListForLTE) {
        StringBuilder sb = new StringBuilder();
        // Builds the filter the same way as queryCurrentLocationQuery, but the result is every row
        // in the time window, with no ordering or paging.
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
        // The two values bind the two timestamp placeholders in order; a start time of 0 again
        // turns the end time into a span ending now.
        Object[] parameter = new Object[] { req.getLocStartTime(), req.getLocEndTime() };
        if(req.getLocStartTime() == 0)
        	parameter = new Object[] { (System.currentTimeMillis()-req.getLocEndTime()), System.currentTimeMillis() };
        return template.query(sql,parameter,
                new LocationDataRowMapper());
    }

}
