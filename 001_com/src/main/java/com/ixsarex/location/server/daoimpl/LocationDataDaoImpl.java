/*
 * Holds the JDBC setup, row mapping and writes for location history in t_location_data that the
 * database-specific subclasses share. The factory creates a MySQL or Oracle subclass, which
 * supplies the query methods the interface declares but this class does not implement.
 * setDataSource must run before any query, and locationGroupDao is injected for the subclasses.
 * Rows are stamped with the server clock in milliseconds, and the time-range read and the purge
 * both compare against that stamp.
 */
package com.ixsarex.location.server.daoimpl;

import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.LocationData;
import com.ixsarex.location.server.dao.LocationDataDao;
import com.ixsarex.location.server.dao.LocationGroupDao;
import com.ixsarex.location.server.exception.LocationException;
import com.ixsarex.location.server.service.ServiceFactory;
import com.ixsarex.location.server.service.UtKeyInfoQueryService;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public abstract class LocationDataDaoImpl implements LocationDataDao {

    /**
     * Protected so subclasses run their own queries through the same template; null until
     * setDataSource.
     */
    protected JdbcTemplate template;

    private TransactionTemplate transactionTemplate;

    private DataSource dataSource;
    
    /**
     * Set by DaoFactory; this class only stores it.
     */
    protected LocationGroupDao locationGroupDao;
    
    public void setLocationGroupDao(LocationGroupDao locationGroupDao) {
		this.locationGroupDao = locationGroupDao;
	}

    /**
     * Rebuilds the template on every call, so it must come before any query.
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        init();
    }

    private void init() {
        template = new JdbcTemplate(this.dataSource);
        // 初始化事务环境
        DataSourceTransactionManager tm = new DataSourceTransactionManager();
        tm.setDataSource(dataSource);

        transactionTemplate = new TransactionTemplate(tm);
    }

    /*
     * (non-Javadoc)
     * @see com.ixsarex.location.server.dao.LocationDataDao#
     * queryLocationDataListBygps(com.ixsarex.location.common.GPSData,
     * com.ixsarex.location.common.GPSData)
     */
    @Override
    public List queryLocationDataListBygps(GPSData from, GPSData to)
            throws Exception {
        return null;
    }

    /**
     * Returns the rows of the given eid inside the inclusive time range.
     */
    public List queryLocationDataListBytime(long eid, long beginTimeStamp,
            long endTimeStamp) throws Exception {

        // Bounds are compared against the millisecond timestamps that saveLocationData writes.
        String sql = "select eid,uuid,gps_longitude, gps_latitude,gps_height,"
            + " loc_longitude,loc_latitude,loc_height,timestamp"
            + " from t_location_data where eid=? and timestamp>=? and timestamp<=?";
        Object[] param = new Object[] { eid, beginTimeStamp, endTimeStamp };

        return template.query(sql, param, new LocationDataRowMapper());
    }

    protected class LocationDataRowMapper implements RowMapper {

        @Override
        public Object mapRow(ResultSet rs, int index) throws SQLException {
            LocationData locationData = new LocationData();
            long tempEid = rs.getLong("eid");
            long uuid = rs.getLong("uuid");

            double tempLon = 0.0d;
            double tempLat = 0.0d;
            double tempHei = 0.0d;

            // Only gps_longitude decides the source. When it is not null, all three gps columns
            // are used and tagged 'data:gps;'; otherwise the loc columns are used and tagged
            // 'data:doa;'. Either way they land in the same GPSData field, so a row with null gps
            // and set loc values yields loc coordinates tagged 'data:doa;'.
            if (rs.getString("gps_longitude") != null) {
                tempLon = rs.getDouble("gps_longitude");
                tempLat = rs.getDouble("gps_latitude");
                tempHei = rs.getDouble("gps_height");
                
                locationData.setLocationDetail("data:gps;");
            } else {
                // getDouble returns 0.0 for SQL NULL, so a row with neither set reads as 0, 0, 0.
                tempLon = rs.getDouble("loc_longitude");
                tempLat = rs.getDouble("loc_latitude");
                tempHei = rs.getDouble("loc_height");
                
                locationData.setLocationDetail("data:doa;");
            }

            long timestamp = rs.getLong("timestamp");
            
            locationData.setEid(tempEid);
            locationData.setUid(uuid);

            GPSData gpsdata = new GPSData(); 
            gpsdata.setLongitude(tempLon);
            gpsdata.setLatitude(tempLat);
            gpsdata.setHeight(tempHei);
            
            locationData.setGpsData(gpsdata);
            locationData.setTimestamp(timestamp);
            return locationData;
        }
    }

    @Override
    public void saveLocationData(long eid, GPSData gps, GPSData loc)
            throws Exception {

        StringBuilder sql = new StringBuilder();
        sql.append("insert into t_location_data(eid,uuid,gps_longitude, gps_latitude,gps_height,")
            .append("loc_longitude,loc_latitude,loc_height,timestamp) ")
            .append("values(?,?,?,?,?,?,?,?,?)");

        UtKeyInfoQueryService utKeyInfoQueryService = ServiceFactory.getInstance().getUtKeyInfoQueryService();
        // Parameter order must match the column list: eid, the uid resolved for eid by
        // UtKeyInfoQueryService, three gps values, three loc values, then the current server time
        // in milliseconds. A null gps or loc stores nulls in its three columns.
        Object[] param = new Object[] { eid,
                utKeyInfoQueryService.getUidByPid(eid), gps == null ? null : gps.getLongitude(),
                gps == null ? null : gps.getLatitude(), gps == null ? null : gps.getHeight(),
                loc == null ? null : loc.getLongitude(), loc == null ? null : loc.getLatitude(),
                loc == null ? null : loc.getHeight(), System.currentTimeMillis() };
        template.update(sql.toString(), param);
    }

    @Override
    public void historyDataDel(long timestamp) throws LocationException {
        // Deletes rows strictly older than the given millisecond timestamp; a row stamped exactly
        // at it is kept.
        String sql = "delete from t_location_data  where timestamp<?";
        Object[] param = new Object[] { timestamp };

        template.update(sql, param);         
    }

}
