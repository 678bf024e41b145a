/*
 * Starts the report module. It builds the EMS data source and a DAO over it, then loads the status
 * cache. It reads five probe settings from the server properties and hands them, with the module's
 * timer, to the handshake service. The cache is initialised with the DAO before it is queried.
 */
package com.ixsarex.rpt;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.util.database.EmsDataSourceHelper;
import com.ixsarex.rpt.persist.impl.RptBasicDAOSpringImpl;
import com.ixsarex.rpt.service.RptNeServiceImpl;
import com.ixsarex.rpt.service.RptServiceContext;

import java.util.Timer;

import javax.sql.DataSource;

public class RptModule {
    /**
     * One timer per module instance, handed to the handshake service in startup.
     */
    private Timer timer=new Timer();
    
    /**
     * 启动Rpt模块
     * 
     * @throws Exception
     *             异常
     */
    public void startup() throws Exception {
        RptServiceContext rptServiceContext = RptServiceContext.getInstance();

        EmsDataSourceHelper emsDataSourceHelper = new EmsDataSourceHelper();
        // init runs before the data source is requested from the helper.
        emsDataSourceHelper.init();
        DataSource emsDataSource = emsDataSourceHelper.getEmsDataSource();
        RptBasicDAOSpringImpl dao=new RptBasicDAOSpringImpl(emsDataSource);
        // The DAO must be set before findRptStatusMoCache loads the cache.
        rptServiceContext.initRptStatusMoCache(dao);
        rptServiceContext.findRptStatusMoCache();
        
        RptNeServiceImpl rptNeService=new RptNeServiceImpl();
        
        //初始化读取配置
        long rptProbePollInterval=60*1000;
        try {
            // A missing or non-numeric property falls back silently to the default set just above.
            // The four settings below do the same, with defaults 100, 3, 15*1000 and 30*1000.
            rptProbePollInterval=Long.parseLong(ServerConst.getProperty("rptProbePollInterval"));
        } catch (Exception e) {            
        }
        
        long rptProbeSendInterval=100;
        try {
            rptProbeSendInterval=Long.parseLong(ServerConst.getProperty("rptProbeSendInterval"));
        } catch (Exception e) {            
        }
        
        int rptProbeFailedTimes=3;
        try {
            rptProbeFailedTimes=Integer.parseInt(ServerConst.getProperty("rptProbeFailedTimes"));
        } catch (Exception e) {            
        }
        
        long rptProbeDetectInterval=15*1000;
        try {
            rptProbeDetectInterval=Long.parseLong(ServerConst.getProperty("rptProbeDetectInterval"));
        } catch (Exception e) {            
        }
        
        long rptProbeTaskDelay=30*1000;
        try {
            rptProbeTaskDelay=Long.parseLong(ServerConst.getProperty("rptProbeTaskDelay"));
        } catch (Exception e) {            
        }
        // The arguments go in this order: poll interval, send interval, failure count, detect
        // interval, task delay.
        rptServiceContext.initRptHandshakeService(timer, rptProbePollInterval, rptProbeSendInterval, rptProbeFailedTimes, rptProbeDetectInterval, rptProbeTaskDelay, rptNeService);
    }
}
