/*
 * Hands out shared DAO instances over one DataSource, through a single lazily created factory
 * object. Each getter builds its DAO on the first call, passing the data source set at that
 * moment, and returns the same object afterwards. So setDataSource and setDriverType must be
 * called before the first getter. The location-data DAO is chosen by driver type and wired to the
 * group DAO from this same factory.
 */
package com.ixsarex.location.server.dao;

import com.ixsarex.location.server.daoimpl.BeaconDataDaoImpl;
import com.ixsarex.location.server.daoimpl.LocationDataDaoImpl;
import com.ixsarex.location.server.daoimpl.LocationDataDaoMysqlImpl;
import com.ixsarex.location.server.daoimpl.LocationDataDaoOracleImpl;
import com.ixsarex.location.server.daoimpl.LocationGroupDaoImpl;

import javax.sql.DataSource;

/**
 * 数据访问类工厂,集中管理和生成数据访问类的对象
 */
public class DaoFactory {
    private BeaconDataDaoImpl beaconDataDao;

    private LocationDataDaoImpl locationDataDao;

    private LocationGroupDaoImpl locationGroupDao;

    private LocationParamDao locationParamDao;

    private DataSource dataSource;

    private String driverType;

    private static DaoFactory instance = null;

    /**
     * 该类将只维持一个实例，外界只能由getInstance()方法得到这个实例
     */
    private DaoFactory() {
    }

    /**
     * 获得工厂实例
     * 
     */
    public static DaoFactory getInstance() {
        if (instance == null) {
            instance = new DaoFactory();
        }
        return instance;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }
    
    /**
     * 获得基站配置数据
     * @return
     */
    public BeaconDataDao getBeaconDataDao() {
        // A data source set after this first call is not passed on to the DAO already built.
        if (beaconDataDao == null) {
            beaconDataDao = new BeaconDataDaoImpl();
            beaconDataDao.setDataSource(dataSource);
        }
        return beaconDataDao;
    }

    /**
     * 获得定位历史数据
     */
    public LocationDataDao getLocationDataDao() {
        if (locationDataDao == null) {
             // driverType must be non-null here; 'mysql' in any letter case selects the MySQL
             // implementation, and any other value selects the Oracle one.
             if(driverType.equalsIgnoreCase("mysql")){
                locationDataDao = new LocationDataDaoMysqlImpl();
             } else {
                locationDataDao = new LocationDataDaoOracleImpl();
             }
            locationDataDao.setDataSource(dataSource);
            // Shares the group DAO instance cached by this factory, building it first if needed.
            locationDataDao.setLocationGroupDao(getLocationGroupDao());
        }
        return locationDataDao;
    }
    
    /**
     * 获得区域数据
     */
    public LocationGroupDao getLocationGroupDao(){
    	if (locationGroupDao == null) {
    		locationGroupDao = new LocationGroupDaoImpl();
			locationGroupDao.setDataSource(dataSource);
		}
    	return locationGroupDao;
    }

    /**
     * 获得定位参数
     */
    public LocationParamDao getLocationParamDao() {
        return null;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

}
