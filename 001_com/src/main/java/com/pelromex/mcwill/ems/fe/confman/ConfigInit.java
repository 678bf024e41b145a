/*
 * Serves configuration-management data to clients and keeps its persistent settings. The main job
 * is building a per-NE-type, per-version map of configuration views: it joins the conf control
 * rows with the conf view rows and marks each entry supported or not. Other methods read NE types
 * and software versions, replace the whole monitor-config table in one transaction, and read or
 * write the monitor schedule time in a properties file. Methods that take a session id and check
 * it ask SessionQueue first and throw ErrorSessionException before touching any data; the two
 * schedule-time methods share one lock around the file.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.common.ServerConfConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TDdConfControlTable;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTable;
import com.pelromex.mcwill.ems.dbEntity.TDdConfViewTableId;
import com.pelromex.mcwill.ems.dbEntity.TDdMonitorConfig;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfControlTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfViewTableDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdMonitorConfigDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeTypeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TSysRoleDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.DBException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.util.service.ServiceMan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.ObjectNotFoundException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * @ClassName: ConfigInit
 * @Description: 配置管理初始化服务器端类
 * 
 */
public class ConfigInit implements IConfigInit {
    /**
     * Static, so every instance shares one lock and a read of configurable.properties never
     * overlaps the truncate-and-rewrite in setConfMonitorScheduleTime.
     */
    private static Object mutex = new Object();
    
    /**
     * Result shape is NE type id, then version string, then view entries, one per control row.
     * Example: control rows (type 5, version "1.0", conf 3, supported 1) and (5, "1.0", conf 4,
     * supported 0), with a view row only for (5,3), give {5: {"1.0": [view(5,3, supported true),
     * view(5,4, supported false)]}}.
     */
    public Map<Long, Map<String, List<TDdConfViewTable>>> getInitVersionControlMap(String sessionId) throws Exception {
        _RootDAO.initialize();

        Map<Long, Map<String, List<TDdConfViewTable>>> versionControlMap = new ConcurrentHashMap<Long, Map<String, List<TDdConfViewTable>>>();
        List<TDdConfViewTable> tddViewList = TDdConfViewTableDAO.getInstance().findAll();
        // The lookup below builds a new id object, so a match depends on the equals and hashCode
        // of TDdConfViewTableId.
        Map<TDdConfViewTableId, TDdConfViewTable> tddViewMap = new HashMap<TDdConfViewTableId, TDdConfViewTable>();
        for (TDdConfViewTable t : tddViewList) {
            tddViewMap.put(t.getId(), t);
        }

        List<TDdConfControlTable> tddControlList = TDdConfControlTableDAO.getInstance().findAll();

        for (TDdConfControlTable tddControl : tddControlList) {

            // A fresh map for each row is thrown away when the type already has one; it is stored
            // below only when the type is new.
            Map<String, List<TDdConfViewTable>> versionMap = new ConcurrentHashMap();

            if (versionControlMap.containsKey(tddControl.getId().getNeTypeId())) {
                versionMap = versionControlMap.get(tddControl.getId().getNeTypeId());
            }

            TDdConfViewTable tddView = tddViewMap.get(new TDdConfViewTableId(tddControl.getId()
                    .getNeTypeId(), tddControl.getId().getConfId()));
            // A copy is returned rather than the loaded view row, because the supported flag comes
            // from the control row and would otherwise be written onto the view object.
            TDdConfViewTable tddViewTemp = new TDdConfViewTable();
            if (tddView != null) {
                tddViewTemp.setId(tddView.getId());
                tddViewTemp.setGuiClass(tddView.getGuiClass());
                tddViewTemp.setWebUrl(tddView.getWebUrl());

                // Only the exact value 1 counts as supported; any other value means unsupported.
                if (tddControl.getSupported() == 1) {
                    tddViewTemp.setSupported(true);
                } else {
                    tddViewTemp.setSupported(false);
                }
            } else {
                // Without a view row the entry has an id but no GUI class or web URL, and it is
                // never supported.
                tddViewTemp.setId(new TDdConfViewTableId(tddControl.getId().getNeTypeId(),
                        tddControl.getId().getConfId()));
                tddViewTemp.setSupported(false);
            }
            // Entries are grouped by version string in the order the control rows were returned.
            if (versionMap.containsKey(tddControl.getId().getVersion())) {
                versionMap.get(tddControl.getId().getVersion()).add(tddViewTemp);
            } else {
                List<TDdConfViewTable> gList = new ArrayList<TDdConfViewTable>();
                gList.add(tddViewTemp);
                versionMap.put(tddControl.getId().getVersion(), gList);
            }

            if (!versionControlMap.containsKey(tddControl.getId().getNeTypeId())) {
                versionControlMap.put(tddControl.getId().getNeTypeId(), versionMap);
            }
        }
        return versionControlMap;
    }
    
    /**
     * @return the version control map
     */
    @Override
    public Map<Long, Map<String, List<TDdConfViewTable>>> getVersionControlMap(String sessionId) throws Exception {
        // Returns the map held by ServerConfConst instead of querying the tables again.
        return ServerConfConst.getInstance().getInitVersionControlMap();
    }

    /**
     * @return return TConfViewTable list
     */
    @Override
    public List<TDdConfViewTable> getTConfViewTableList(String sessionId) throws Exception {
        return ServerConfConst.getInstance().getTddConfViewTableList();
    }
    
    /**
     * Unlike getTConfViewTableList, this reads every view row straight from the database on each
     * call.
     */
    public List<TDdConfViewTable> getInitTConfViewTableList(String sessionId) throws Exception {
        _RootDAO.initialize();
        return TDdConfViewTableDAO.getInstance().findAll();
    }

    /**
     * The list is fully read before the finally block closes the session, so callers get a result
     * that no longer depends on it.
     */
    private List query(Query query) throws Exception {
        try {
            return query.list();
        } finally {
            TConfBtsGerneralDAO.getInstance().closeSession();
        }
    }

    /**
     * @return all ne types that are not UT types
     * @throws Exception
     *             while the ne types can not be read
     */
    @Override
    public List getAllType(String sessionId) throws Exception {
        try {
            _RootDAO.initialize();
            // The HQL filter IsUt=0 keeps only rows whose IsUt flag is zero; on failure the
            // exception is logged and rethrown unchanged.
            return TRmNeTypeDAO.getInstance().find("from TRmNeType s where s.IsUt=0");
        } catch (Exception e) {
            ConfigConstant.logger.info(e);
            throw e;
        }

    }

    /**
     * @param neId
     *            The Ne Id
     * @return The neSoftwareVersion
     * @throws Exception
     *             while the software version can not be read
     */
    @Override
    public String getNeVersion(String neId, String sessionId) throws Exception {
        // Stays empty when no row matches, so a missing NE gives "" rather than an error.
        String swVer = "";

        try {
            _RootDAO.initialize();
            // only a numeric id is put into the query
            String idValue = neId == null ? "null" : String.valueOf(Long.parseLong(neId.trim()));
            List list = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral s where s.Id=" + idValue);
            // More than one row for one id is treated as a database error.
            if (list.size() > 1) {
                throw new DBException();
            } else {
                for (int i = 0; i < list.size(); i++) {
                    TConfBtsGerneral sys = (TConfBtsGerneral) list.get(i);
                    swVer = sys.getSoftwareversion();
                }
                return swVer;

            }
        } catch (Exception e) {
            ConfigConstant.logger.info(e);
            throw new DBException();
        }
    }

    @Override
    public List<TDdMonitorConfig> getAllTDdMonitorConfigs(String sessionID) throws Exception {
        SessionQueue sessionQ = (SessionQueue) ServiceMan.getInstance().getServiceInstance(
                SessionQueue.class.getSimpleName());

        if (!sessionQ.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }

        // Runs the query only after the session has been accepted.
        TDdMonitorConfigDAO tddMonitorConfigDao = TDdMonitorConfigDAO.getInstance();
        List<TDdMonitorConfig> tddMonitorConfigList = tddMonitorConfigDao.findAll();

        return tddMonitorConfigList;
    }

    @Override
    public void setTDdMonitorConfigs(List<TDdMonitorConfig> configs, String sessionID) throws Exception {
        SessionQueue sessionQ = (SessionQueue) ServiceMan.getInstance().getServiceInstance(
                SessionQueue.class.getSimpleName());
        if (!sessionQ.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }
        
        _RootDAO.initialize();
        Session hs = null;
        Transaction tx = null;

        try {
            hs = _RootDAO.createSession();
            tx = hs.beginTransaction();

            List<TDdMonitorConfig> original = TDdMonitorConfigDAO.getInstance().findAll(hs);
            for (int i = 0; i < original.size(); i++) {
                TDdMonitorConfigDAO.getInstance().delete(original.get(i), hs);
            }
            
            for (int i = 0; i < configs.size(); i++) {
                TDdMonitorConfigDAO.getInstance().save(configs.get(i), hs);
            }

            tx.commit();
        } catch (HibernateException ex) {
            // Rollback runs only for HibernateException; a failure during rollback is ignored so
            // the original exception is the one rethrown.
            if (tx != null) {
                try {
                    tx.rollback();
                } catch (Exception e) {
                }
            }
            throw ex;
        } finally {
            try {
                // Errors while closing are swallowed so they cannot hide the commit result or the
                // rethrown exception.
                TSysRoleDAO.getInstance().closeSession();
            } catch (Exception e) {
            }
        }
    }
    
    /**
     * The path is relative to the working directory, so the file is found only when the server
     * starts from the folder that holds conf/server. A missing file throws FileNotFoundException;
     * a missing key yields the default "02:00".
     */
    public String innergetConfMonitorScheduleTime() throws Exception {
        synchronized (mutex) {
            String result;
            
            FileInputStream fis = null;
            try {
                File configurablePropertiesFile = new File("conf" + File.separator + "server"
                + File.separator + "configurable.properties");
                fis = new FileInputStream(configurablePropertiesFile);
                Properties properties = new Properties();
                properties.load(fis);
                fis.close();
                
                result = properties.getProperty("conf_Monitor_schedule_time");
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                    }
                }
            }
            
            if (result == null) {
                result = "02:00";
            }
            return result;
        } // end of synchronized(mutex)
    }

    /**
     * Checks the session, then shares the locked file read with internal callers of
     * innergetConfMonitorScheduleTime.
     */
    @Override
    public String getConfMonitorScheduleTime(String sessionID) throws Exception {
        SessionQueue sessionQ = (SessionQueue) ServiceMan.getInstance().getServiceInstance(
                SessionQueue.class.getSimpleName());
        if (!sessionQ.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }

        return innergetConfMonitorScheduleTime();
    }
    
    // 设置实时配置管理检查固定时间
    @Override
    public void setConfMonitorScheduleTime(String scheduleTime, String sessionID) throws Exception {
        SessionQueue sessionQ = (SessionQueue) ServiceMan.getInstance().getServiceInstance(
                SessionQueue.class.getSimpleName());
        if (!sessionQ.isValidSession(sessionID)) {
            throw new ErrorSessionException();
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;

        synchronized(mutex) {
            try {
                File confSystemPropertiesFile = new File("conf" + File.separator + "server"
                            + File.separator + "configurable.properties");
                
                fis = new FileInputStream(confSystemPropertiesFile);
                Properties configurableProperties = new Properties();
                configurableProperties.load(fis);
                
                configurableProperties.setProperty("conf_Monitor_schedule_time", scheduleTime);
                // Opening the output stream truncates the file, which is why it happens only after
                // the load; holding the lock means a reader never sees the emptied file.
                fos = new FileOutputStream(confSystemPropertiesFile);
                configurableProperties.store(fos, "");
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                    }
                }
    
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                    }
                }
            } // end of finally
        }
    }
    
    /**
     * A control row is stored only when a view row exists for its NE type and conf id; if the view
     * load throws ObjectNotFoundException, nothing is written and no error is reported. When the
     * view exists, a successful load of the control row leads to an update, and any failure of
     * that load falls back to save.
     */
    @Override
    public void saveOrUpdateTddConfControlTableVersion(TDdConfControlTable t) throws Exception{
        _RootDAO.initialize();
        TDdConfControlTableDAO confControlTableDao = TDdConfControlTableDAO.getInstance();
        TDdConfViewTableDAO viewTableDao = TDdConfViewTableDAO.getInstance();
        TDdConfViewTableId vId = new TDdConfViewTableId();
        vId.setConfId(t.getId().getConfId());
        vId.setNeTypeId(t.getId().getNeTypeId());
        try{
            viewTableDao.load(vId);
            try {
                confControlTableDao.load(t.getId());
                confControlTableDao.update(t);
            } catch (Exception e) {
                confControlTableDao.save(t);
            }  
        }catch (ObjectNotFoundException e) {
            // no view row: the entry is not kept
        }catch (Exception e) {
            // Other failures, including those of save, are logged and rethrown.
            ConfigConstant.logger.info(e);
            throw e;
        }  
    }
}
