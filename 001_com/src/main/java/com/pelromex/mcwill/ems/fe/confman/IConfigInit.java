/*
 * Contract for reading and writing configuration metadata, keyed by NE type or NE id: monitor
 * config lists, a monitor schedule time per NE type, version strings, and view and control table
 * entities. Every method declares a checked Exception, so callers must handle or declare it.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;
import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;

import java.util.List;
import java.util.Map;

public interface IConfigInit {
    public List getAllType(String neId) throws Exception;
    
    public String getNeVersion(String neType, String neId) throws Exception;
    
    public List<TDdMonitorConfig> getAllTDdMonitorConfigs(String neType) throws Exception;

    /**
     * Writes a whole list of monitor configs under one version string, whereas the matching getter
     * takes only the NE type.
     */
    public void setTDdMonitorConfigs(List<TDdMonitorConfig> configList, String version) throws Exception;

    public String getConfMonitorScheduleTime(String neType) throws Exception;

    public void setConfMonitorScheduleTime(String neType,String scheduleTime) throws Exception;

    /**
     * The result nests two levels: a Long key, then a String key, then a list of view table rows.
     */
    public Map<Long, Map<String, List<TDdConfViewTable>>> getVersionControlMap(String neType) throws Exception;
    
    public List<TDdConfViewTable> getTConfViewTableList(String neType) throws Exception;

    public void saveOrUpdateTddConfControlTableVersion(
            TDdConfControlTable tDdConfControlTable)throws Exception;
}
