/*
 * Implements base-station and calibration storage with Spring's JdbcTemplate over
 * T_CONF_BEACONDATA, t_location_calibration and t_location_singlecalibration. setDataSource must
 * be called first, since it builds the template every query goes through. Calibration writes
 * follow a read-then-write pattern, where a select decides between update and insert.
 * getLocCalibration picks the stored location that best matches a set of base stations, then
 * estimates values for stations that location lacks from other locations sharing stations with it.
 * Private row mappers turn result rows into value objects.
 */
package com.ixsarex.location.server.daoimpl;

import com.ixsarex.location.common.BeaconData;
import com.ixsarex.location.common.GPSData;
import com.ixsarex.location.common.LocationCalibration;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.server.dao.BeaconDataDao;
import com.ixsarex.location.server.exception.LocationException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

public class BeaconDataDaoImpl implements BeaconDataDao {

    /**
     * Null until setDataSource or setTemplate runs; every method here goes through it.
     */
    private JdbcTemplate template;

    private TransactionTemplate transactionTemplate;

    private DataSource dataSource;

    /**
     * Rebuilds the template and the transaction template from the new source, so calling it again
     * discards any template given through setTemplate.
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

    public JdbcTemplate getTemplate() {
        return template;
    }

    /**
     * Replaces the template built by setDataSource; a later setDataSource overrides this one
     * again.
     */
    public void setTemplate(JdbcTemplate template) {

        this.template = template;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ixsarex.location.server.dao.BeaconDataDao#delBeaconData(com.ixsarex
     * .location.common.BeaconData)
     */
    @Override
    public void delBeaconData(BeaconData beaconData) throws Exception {

        // Removes every row with the given eid; the other fields of beaconData are ignored.
        String sql = "delete from  T_CONF_BEACONDATA  where  eid=?";
        Object args[] = { beaconData.getEid() };

        template.update(sql, args);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ixsarex.location.server.dao.BeaconDataDao#queryBeaconDataList(long)
     */
    @Override
    public List queryBeaconDataList(long eid) throws Exception {
        String selectSql = "";
        Object[] params = null;
        // -1 acts as 'all records': the unfiltered query runs with no parameters, otherwise only
        // rows with this eid are read.
        if (eid == -1) {
            selectSql = "SELECT eid,description,longitude,latitude,height "
                    + " FROM T_CONF_BEACONDATA ";
            params = new Object[] {};
        } else {
            selectSql = "SELECT eid,description,longitude,latitude,height "
                    + " FROM T_CONF_BEACONDATA where eid=?";
            params = new Object[] { eid };
        }
        return template.query(selectSql, params, new BeaconDataRowMapper());

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ixsarex.location.server.dao.BeaconDataDao#saveBeaconData(com.ixsarex
     * .location.common.BeaconData)
     */
    @Override
    public void saveBeaconData(BeaconData beaconData) throws LocationException,
            Exception {
    	// Rejects a duplicate eid before inserting by reusing the list query; because -1 means
    	// 'all', an eid of -1 is rejected whenever the table holds any row.
    	if (queryBeaconDataList((beaconData.getEid())).size() > 0 ) {
    		throw new LocationException(LocationError.EIDEXIST_ERROR);
		}
        String sql = "insert into T_CONF_BEACONDATA(EID,description,longitude,latitude,height) values(?,?,?,?,?)";
        BigDecimal longitude;
        
        longitude = BigDecimal.valueOf(beaconData.getGpsdata().getLongitude());
        // Coordinates are passed as plain doubles here, in the same order as the column list.
        Object[] args = { beaconData.getEid(), beaconData.getDescription(),
                beaconData.getGpsdata().getLongitude(), beaconData.getGpsdata().getLatitude(),
                beaconData.getGpsdata().getHeight() };

        template.update(sql, args);
    }

    @Override
    public void updateBeaconData(BeaconData beaconData) throws Exception {
        String sql = "update  T_CONF_BEACONDATA  set description=? ,longitude=?,latitude=?,height=? where eid=?";
        // Coordinates go through BigDecimal.valueOf, which uses the double's shortest decimal
        // string, so 0.1 is sent as 0.1 rather than its binary expansion; eid comes last to match
        // the where clause.
        Object[] args = {
                beaconData.getDescription(),
                BigDecimal.valueOf(beaconData.getGpsdata().getLongitude()),
                BigDecimal.valueOf(beaconData.getGpsdata().getLatitude()),
                BigDecimal.valueOf(beaconData.getGpsdata().getHeight()),
                beaconData.getEid() };
        template.update(sql, args);
    }

    /**
     * Returns a map from base-station id to calibration value for the stations in btsids, relative
     * to the location chosen for reference station btsid. Stations that can be neither read nor
     * estimated are left out, and no matching location gives an empty map.
     */
    @Override
    public Map getLocCalibration(long btsid, List btsids) throws Exception {
        Map locationCalibrationMap = new HashMap();
        // btsids must hold at least one Long; each id is followed by a comma except the last,
        // which closes the list, so [3, 7] gives 'btsid in (3,7)'.
        String sqlBtsRestrict = new String("btsid in (");
        int n = btsids.size();
        for (int i = 0; i < n; ++i) {
            if (i != n - 1) {
                sqlBtsRestrict += ((Long) (btsids.get(i))).longValue() + ",";
            } else {
                sqlBtsRestrict += ((Long) (btsids.get(i))).longValue() + ")";
            }
        }

        StringBuilder sql = new StringBuilder();
        // Ranks locations (eid) by how many rows they have for the given stations, keeping only
        // those where the reference station btsid has a calibration value of 0; the first result
        // is the best match.
        sql.append("select eid from ")
            .append("( select eid,count(*) as num from t_location_calibration where ") 
            .append(sqlBtsRestrict)
            .append(" group by eid order by num desc)a ")
            .append("where exists (select eid from t_location_calibration b where b.eid=a.eid and b.btsid=? ")
            .append(" and b.calibrationValue=0) ");


        Object[] param = new Object[] { btsid };
        List<Long> eids = template.queryForList(sql.toString(), param,
                        Long.class);

        long eid = 0;
        if (eids.size() == 0) {
            return locationCalibrationMap;
        } else {
            eid = eids.get(0).longValue();
        }

        // The list is reused to hold the eids whose rows are loaded below, starting with the
        // chosen location.
        eids.clear();
        eids.add(eid);

        // 获得该区域中含有的基站
        String sqlLocCalis = "select btsid from t_location_calibration where eid=?";
        Object[] paramLocCalis = new Object[] { eid };
        List<Long> localBtsids = template.queryForList(sqlLocCalis, paramLocCalis, Long.class);
        // 得到在客户端传过来的基站组中没有在极点中找到的基站
        List<Long> notLocalBtsids = new ArrayList<Long>();
        // Requested stations with no row under the chosen location; e.g. requested [3,7,9] with
        // local rows for [3,7] leaves [9].
        notLocalBtsids.addAll(btsids);
        notLocalBtsids.removeAll(localBtsids);

        if (notLocalBtsids.size() > 0) {
            String sqlNotLocalBtsRestrict = new String("btsid in (");
            n = notLocalBtsids.size();
            for (int i = 0; i < n; ++i) {
                if (i != n - 1) {
                    sqlNotLocalBtsRestrict += notLocalBtsids.get(i)
                            .longValue()
                            + ",";
                } else {
                    sqlNotLocalBtsRestrict += notLocalBtsids.get(i)
                            .longValue()
                            + ")";
                }
            }

            sql.setLength(0);

            // 获的符合要求的极点
            sql.append("select eid from t_location_calibration where eid!=? ")
                .append(" and " + sqlNotLocalBtsRestrict)
                .append(" and eid in")
                .append("(select eid from t_location_calibration where eid!=? and btsid in ")
                .append("(select btsid from t_location_calibration where eid=?))");

            // All three placeholders take the chosen eid: it is excluded twice and used once to
            // list its stations.
            Object[] param1 = new Object[]{eid,eid,eid};
            List<Long> eidsNew = template.queryForList(sql.toString(),param1,Long.class);
            // An eid can appear more than once here, which only repeats it inside the in-list
            // below.
            eids.addAll(eidsNew);
        }

        // 设定SQL的Select检索条件（按已选出的极点组成eid in条件）
        String where_condition = new String("eid in (");
        // Uses the same comma and closing-parenthesis scheme as above; eids is never empty here,
        // since it holds the chosen location.
        n = eids.size();
        long tempEid;
        String delimit;
        for (int i = 0; i < n; ++i) {
            tempEid = eids.get(i).longValue();
            if (i != n - 1) {
                delimit = ",";
            } else {
                delimit = ")";
            }
            where_condition += tempEid + delimit;
        }

        String sql_localCal = "select eid,btsid,calibrationValue from t_location_calibration where "
                + where_condition;
        List locaCalibrations = template.query(sql_localCal,
                new LocationCalibrationRowMapper());

        // Groups the loaded rows into eid -> (btsid -> calibration value); a later row for the
        // same pair overwrites an earlier one.
        Map<Long, Map> eidIndexedLocations = new HashMap<Long, Map>();
        ListIterator it = locaCalibrations.listIterator();

        while (it.hasNext()) {
            LocationCalibration locationCalibration = (LocationCalibration) it.next();
            Map btsIndexedLocations =
                eidIndexedLocations.get(locationCalibration.getEid());
            if (null == btsIndexedLocations) {
                btsIndexedLocations = new HashMap();
                eidIndexedLocations.put(locationCalibration.getEid(),btsIndexedLocations);
            }
            btsIndexedLocations.put(locationCalibration.getBtsid(),
                locationCalibration.getCalibrationValue());
        }

        // 终端在传上的极点中找相关的校准数据，（相关：基站的个数尽可能多。）
        // 相关的极点上的校准数据离终端在这个极点上的校准数据也相应地近。
        // 校准数据的变化直接反应到拟合结果上，对于两个虚拟点之间的拟合距离，
        // 其偏差也应近似在校准数据的偏差，这样可以有效地过滤虚拟点的DC Offset。
        Map btsIndexedLocations = eidIndexedLocations.get(eid);

        // Values stored under the chosen location are copied as they are, but only for stations
        // the caller asked about; keys are turned back into long through their string form before
        // the lookups.
        for (Object str : btsIndexedLocations.keySet()) {
            long key = Long.valueOf(str.toString());
            if (btsids.contains(key)) {
                locationCalibrationMap.put(key,
                        btsIndexedLocations.get(key));
            }
        }

        // Each missing station gets an estimate from the first other location that has both that
        // station and a station shared with the chosen location; if none does, the station is left
        // out of the result.
        for (int i = 0; i < notLocalBtsids.size(); ++i) {
            long btsIdApprox = notLocalBtsids.get(i).longValue();
            // The key iterator is created once per missing station and shared across retries. A
            // location that has the station but no shared one is skipped, and the search resumes
            // with the next key until the keys run out.
            Iterator iterator = eidIndexedLocations.keySet().iterator();
            boolean found = false;
            while (!found) {
                boolean done = false;
                Map otherBtsIndexedLocations = null;
                // 得到除去远端位置数据以外的其它区域位置数据
                while (iterator.hasNext()) {
                    long eidComputed = ((Long) iterator.next()).longValue();
                    otherBtsIndexedLocations = eidIndexedLocations.get(eidComputed);
                    if (eidComputed != eid
                            && otherBtsIndexedLocations.containsKey(btsIdApprox)) {
                        done = true;
                        break;
                    }
                }
                if (!done) {
                    break;
                }

                // 远端位置数据在其它区域位置数据中能找到，则得到基站的校准数据
                double calDataEst = ((Number) otherBtsIndexedLocations.get(btsIdApprox))
                        .doubleValue();
                Iterator ijt = otherBtsIndexedLocations.keySet().iterator();
                while (ijt.hasNext()) {
                   long btsid1 = Long.valueOf(ijt.next().toString());
                   if (btsIndexedLocations.containsKey(btsid1)) {
                	    // 得到基站远端校准数据（远端位置校准-远端基站数据-终端基站数据）
                        double calDataElse = ((Number) otherBtsIndexedLocations.get(btsid1))
                                .doubleValue();
                        // 得到基站终端校准数据
                        double calDataTerm = ((Number) btsIndexedLocations
                                .get(btsid1)).doubleValue();
                        // Shifts the other location's value by the difference the two locations
                        // show on a shared station; e.g. other has 5.0 for the missing station and
                        // 2.0 for shared station 7, and the chosen location has 3.0 for 7, giving
                        // 5.0 + 3.0 - 2.0 = 6.0.
                        double calValue = (calDataEst + calDataTerm - calDataElse);
                        // 放入基站校准数据
                        locationCalibrationMap.put(btsIdApprox, calValue);
                        found = true;
                        // Only the first shared station found in the other location's key order is
                        // used.
                        break;
                    }
                }

            }
        }
        return locationCalibrationMap;
    }

    @Override
    public void updateOrSaveLocationCalibrationList(List calibrations) throws Exception {
        // 得到所有校准数据进行循环保存和更新
        ListIterator it = calibrations.listIterator();
        // Each entry is looked up by its (eid, btsid) pair, then updated if a row exists or
        // inserted otherwise, so every entry costs two statements.
        while (it.hasNext()) {
            LocationCalibration locationCalibration = (LocationCalibration) it.next();
            // 首先检索数据是否存在
            String selectSql = "select eid,btsid,calibrationValue from t_location_calibration where eid=? and btsid=?";
            Object[] args1 = new Object[] { locationCalibration.getEid(), locationCalibration.getBtsid() };
            List localCalibration = template.query(selectSql, args1, new LocationCalibrationRowMapper());
            String sql = "";
            Object[] args;
            if (localCalibration.size() > 0) { // 数据存在
                sql = "update t_location_calibration set calibrationValue=? where eid=? and btsid=?";
                args = new Object[] { locationCalibration.getCalibrationValue(), locationCalibration.getEid(),
                        locationCalibration.getBtsid() };
            } else {// 数据不存在
                sql = "insert into t_location_calibration(eid,btsid,calibrationValue) values(?,?,?)";
                args = new Object[] { locationCalibration.getEid(), locationCalibration.getBtsid(),
                        locationCalibration.getCalibrationValue() };
            }
            template.update(sql, args);
        }
    }
    
    /**
     * 查询注册识别ID对应基站校准数据
     */
	@Override
	public List<LocationCalibration> getSingleCalibration(long btsid) throws Exception {
        String selectSql = "";
        Object[] params = null;
        // -1 reads every single calibration row; any other value reads only that station's rows.
        if (btsid == -1) {
            selectSql = "SELECT BTSID,calibrationValue "
                    + " FROM t_location_singlecalibration ";
            params = new Object[] {};
        } else {
            selectSql = "SELECT BTSID,calibrationValue "
                    + " FROM t_location_singlecalibration where BTSID=?";
            params = new Object[] { btsid };
        }
        return template.query(selectSql, params, new SingleCalibrationRowMapper());

	}

	/**
	 * 更新注册识别ID及对应基站校准数据
	 */
	@Override
	public void updateOrSaveSingleCalibration(LocationCalibration calibration) throws Exception {

        String selectSql = "select btsid,calibrationValue from t_location_singlecalibration where btsid=?";
        Object[] args1 = new Object[] {calibration.getBtsid() };
        List localCalibration = template.query(selectSql, args1, new SingleCalibrationRowMapper());
        String sql = "";
        Object[] args;
        // An existing btsid gets its value replaced, otherwise a new row is inserted; each call
        // issues exactly one update or one insert after the lookup.
        if (localCalibration.size() > 0) { // 数据存在
            sql = "update t_location_singlecalibration set calibrationValue=? where btsid=?";
            args = new Object[] { calibration.getCalibrationValue(), calibration.getBtsid() };
        } else {// 数据不存在
            sql = "insert into t_location_singlecalibration(btsid,calibrationValue) values(?,?)";
            args = new Object[] {calibration.getBtsid(), calibration.getCalibrationValue() };
        }
        template.update(sql, args);	
    }

    /**
     * Maps a t_location_calibration row (eid, btsid, calibrationValue) to a LocationCalibration,
     * for getLocCalibration and for the existence check before saving.
     */
    private class LocationCalibrationRowMapper implements RowMapper {
        public Object mapRow(ResultSet rs, int index) throws SQLException {
            LocationCalibration locationCalibration = new LocationCalibration();
            long tempEid = rs.getLong("eid");
            long tempBtsid = rs.getLong("btsid");
            double tempCalibrationValue = rs.getDouble("calibrationValue");
            locationCalibration.setEid(tempEid);
            locationCalibration.setBtsid(tempBtsid);
            locationCalibration.setCalibrationValue(tempCalibrationValue);
            return locationCalibration;
        }
    }
    
	private class SingleCalibrationRowMapper implements RowMapper {
		public Object mapRow(ResultSet rs, int index) throws SQLException {
			LocationCalibration singleCalibration = new LocationCalibration();
			long tempBtsid = rs.getLong("btsid");
			double tempCalibrationValue = rs.getDouble("calibrationValue");
			// The single calibration table has no eid column, so eid is set to 0 on every mapped
			// object.
			singleCalibration.setEid(0L);
			singleCalibration.setBtsid(tempBtsid);
			singleCalibration.setCalibrationValue(tempCalibrationValue);
			return singleCalibration;
		}
	}

    private class BeaconDataRowMapper implements RowMapper {

        public Object mapRow(ResultSet rs, int index) throws SQLException {
            BeaconData beaconData = new BeaconData();
            long tempEid = rs.getLong("eid");
            String tempDescription = rs.getString("description");
            double tempLon = rs.getDouble("longitude");
            double tempLat = rs.getDouble("latitude");
            double tempHei = rs.getDouble("height");
            beaconData.setEid(tempEid);
            beaconData.setDescription(tempDescription);

            // Coordinates are wrapped in a new GPSData attached to the BeaconData, the same nested
            // shape saveBeaconData reads from.
            GPSData temGpsData = new GPSData();
            temGpsData.setLongitude(tempLon);
            temGpsData.setLatitude(tempLat);
            temGpsData.setHeight(tempHei);
            beaconData.setGpsdata(temGpsData);
            return beaconData;

        }
    }

}
