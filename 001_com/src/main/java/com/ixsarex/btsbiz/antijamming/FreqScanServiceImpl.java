/*
 * Runs frequency scans on base stations. It loads the stored scan rows for a station. For each row
 * it sends the recovery station's calibration data to the BTS and starts an immediate calibration.
 * It then waits on SyncSendMsgProxy for a "CalibrationFileNotify" event, checks the antenna
 * results and updates the scan and history records. The fields bts, nowNeId and sessionID are set
 * by scan, confTarget or start and are read by the later calls sendClose, sendConf and
 * scanNowFreq. So one of those must run first. start turns periodic calibration off, and stop
 * restores the station and sends the stored calibration setting back.
 */
package com.ixsarex.btsbiz.antijamming;

import EDU.oswego.cs.dl.util.concurrent.TimeoutException;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationAction;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGItem;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfCalibrationSetting;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanHistory;
import com.pelromex.mcwill.ems.dbEntity.TConfFreqScanVolume;
import com.pelromex.mcwill.ems.dbEntity.TConfRfconf;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.dao.CommonDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.snmpagent.agentman.SnmpAgent;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class FreqScanServiceImpl implements FreqScanService {

    private static FreqScanService instance = null;

    /**
     * Changed only by start, stop and setState, and read through isState.
     */
    private boolean state = false; // 控制扫频服务的启动及停止

    private BTS bts; // 对应的BTS

    /**
     * Set by scan(TConfFreqScanVolume). Read by readfile, sendClose, sendConf and scanNowFreq, so
     * those act on the last station scanned.
     */
    private long nowNeId; // 当前正在执行过滤、扫频业务的基站Id

    private List<TConfFreqScanVolume> freqScanList;

    private ResourceConfig resourceConfig = new ResourceConfig();

    private String sessionID;

    /**
     * Milliseconds each getResponse call waits for the calibration notification.
     */
    private int timeout = 5000; // subscription listener has time out （完成配置指令回复的超时保护参数）
    
    private static APLogger SKIPFREP_LOGGER = APLoggerFactory.getInstance().getLogger("Be_skipfreq", 10);

    /**
     * Creates the single shared instance on first call and returns the same one after that.
     */
    public static FreqScanService getInstance() {

        if (null == instance) {
            instance = new FreqScanServiceImpl();
        }

        return instance;
    }

    /**
     * Loads every scan row for the station and keeps the list in freqScanList. It fetches the
     * session id and the BTS before looping, because scan(TConfFreqScanVolume) refreshes them only
     * while sessionID is null.
     */
    public void scan(long neId) throws Exception {
        String hql = " from TConfFreqScanVolume as model where model.neId = " + neId;
        List list;
        // 取出该基站的所有filter、扫频数据
        list = CommonDAO.getInstance().find(hql);
        this.freqScanList = list;

        sessionID = SnmpAgent.getInstance().getSessionid();
        this.bts = getBTS(neId);
        this.scan(list);
    }

    /**
     * Handles each row in turn. An exception on one row is printed and the loop goes on to the
     * next row. A timeout skips readfile for that row, so its records stay unchanged.
     */
    public void scan(List list) {

        // 遍历多条扫频数据进行扫频，每条数据实现一个过滤，一个扫频的功能
        for (int i = 0; i < list.size(); i++) {

            TConfFreqScanVolume parameter = (TConfFreqScanVolume) list.get(i);
            // The key is built from the row's nowNeid, the same form confTarget builds from its
            // neId.
            String key = "CalibrationFileNotify" + parameter.getNowNeid();
            try {
                // Registering before the calibration starts means a notification that arrives
                // before getResponse is still held by the FutureResult and is not lost.
                SyncSendMsgProxy.getInstance().registerToCache(key); // 目的是接受到属于本次onRequest
                // 返回的事件通知，然后将该请求对应的回复释放掉
                if (scan(parameter)) { // 扫频
                    SyncSendMsgProxy.getInstance().getResponse(key, timeout);
                    readfile(parameter);
                }
            }
            catch (TimeoutException te) {
                te.printStackTrace();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Sends the calibration data read for the recovery station (sucNeid) and then triggers
     * calibration with sucNeid as the target id. Returns the action's result. The config step's
     * result does not decide it.
     */
    public boolean scan(TConfFreqScanVolume parameter) {
        
        if(sessionID==null){
            try {
                sessionID = SnmpAgent.getInstance().getSessionid();
                this.bts = getBTS(parameter.getNeId());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        long sucNeId = parameter.getSucNeid(); // 恢复基站的Id
        this.nowNeId = parameter.getNeId(); // 正在扫频的基站的Id

        int result = 0;
        // 配置扫频数据到扫频基站
        this.confCalibrationData(sucNeId);

        // 执行扫频
        return this.calibrationAction(sucNeId);
    }

    /**
     * A failed fetch is printed, and the freshly built empty objects are sent instead. The result
     * is false only when the BTS call returns -1. A BERequestException leaves t at 0, so the
     * method then returns true.
     */
    public boolean confCalibrationData(long neId) {
        // 获取配置数据
        TConfRfconf tConfRfconf = new TConfRfconf();
        TConfCalibrationGeneral calibrationgeneral = new TConfCalibrationGeneral();
        List calibrationdatas = new ArrayList();

        try {
            tConfRfconf = FrequencyVolumeServiceImpl.getInstance().getTConfRfconf(neId);
            calibrationgeneral = FrequencyVolumeServiceImpl.getInstance().getTConfCalibrationGeneral(neId);
            calibrationdatas = FrequencyVolumeServiceImpl.getInstance().getTConfCalibrationData(neId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList outList = new ArrayList();
        int t = 0;
        // 配置扫频频率及门限数据
        try {
            t = this.bts.syncconfCalibration(neId, tConfRfconf, calibrationgeneral, calibrationdatas, outList);
        }
        catch (BERequestException e) {
            e.printStackTrace();
        }
        boolean result = false;
        if (t == -1) {
            return false;
        }
        else {
            result = true;

        }
        return result;
    }

    /**
     * Sends an action with calibration type 1 and the current time. It uses the same rule as
     * confCalibrationData: only -1 gives false.
     */
    public boolean calibrationAction(long neId) {

        // 配置指令数据
        TConfCalibrationAction calibrationaction = new TConfCalibrationAction();
        calibrationaction.setId(neId);
        calibrationaction.setCalibrationtype(1); // 1表示立即启动
        calibrationaction.setTimestamp(System.currentTimeMillis());

        ArrayList outList = new ArrayList();
        int t = 0;
        // 执行指令配置，达到扫频目的
        try {
            t = this.bts.syncconfTConfCalibrationAction(neId, calibrationaction, outList);
        }
        catch (BERequestException e) {
            e.printStackTrace();
        }
        boolean result = false;
        if (t == -1) {
            return false;
        }
        else {
            result = true;

        }
        return result;
    }

    /**
     * Chooses the history flag from the calibration result, measured on this.nowNeId, and takes
     * the oldest matching history row. If no row matches, a new empty entity is used. It then
     * swaps station ids. For example, with sucNeid 10, nowNeid 20 and a history dummyNeid of 30,
     * success gives sucNeid 20, nowNeid 30 and a history dummyNeid of 10. Failure gives nowNeid 30
     * and a history dummyNeid of 20. Both records get fresh timestamps and are saved.
     */
    private void readfile(TConfFreqScanVolume scanVolume) throws Exception {

        long sucNeId = scanVolume.getSucNeid(); // 恢复基站的Id
        long nowNeId = scanVolume.getNowNeid();

        boolean calibrationResult = false;

        calibrationResult = calibrationResultSuccess(this.nowNeId);

        String hql = "from TConfFreqScanHistory as model where model.freqVolumeId = " + scanVolume.getId()
                + " and model.flag = ";

        List scanHistoryList;

        if (calibrationResult) {
            hql = hql + "1";
        }
        else
            hql = hql + "0";
        hql = hql + " order by model.timestamp ";

        scanHistoryList = CommonDAO.getInstance().find(hql);

        TConfFreqScanHistory freqScanHistory = new TConfFreqScanHistory();

        if (scanHistoryList != null && scanHistoryList.size() > 0) {
            freqScanHistory = (TConfFreqScanHistory) scanHistoryList.get(0);
        }

        long thisDummyNeid = freqScanHistory.getDummyNeid();

        // 扫频成功
        if (calibrationResult) {
            scanVolume.setFlag(1);
            scanVolume.setHasSucceed(1);
            scanVolume.setSucNeid(nowNeId);// 把扫频成功的那个基站设为恢复基站
            scanVolume.setNowNeid(thisDummyNeid);// 由于扫频基站完成扫频，所以当前扫频基站就不再是破坏基站
            freqScanHistory.setDummyNeid(sucNeId);
        } // 扫频失败
        else {
            scanVolume.setFlag(0);
            scanVolume.setNowNeid(thisDummyNeid);
            freqScanHistory.setDummyNeid(nowNeId);
        }
        scanVolume.setTimestamp(System.currentTimeMillis());
        // 将过滤、扫频表的本次记录存入数据库中
        CommonDAO.getInstance().updateEntity(scanVolume);
        freqScanHistory.setTimestamp(System.currentTimeMillis());
        CommonDAO.getInstance().updateEntity(freqScanHistory);
    }

    /**
     * Counts the antenna items whose calibration result is 1 and compares the count with the
     * configured antenna number. For example, 8 antennas with 8 results of 1 gives true, while 7
     * results of 1 gives false.
     */
    private boolean calibrationResultSuccess(long neId) throws Exception {

        List calibrationgeneralItem = FrequencyVolumeServiceImpl.getInstance().getTConfCalibrationGeneral(neId)
                .getListTConfCalibrationGItem();
        int times = 0;
        for (int i = 0; i < calibrationgeneralItem.size(); i++) {

            // 遍历列表，查找校准结果为成功天线数目
            if (((TConfCalibrationGItem) calibrationgeneralItem.get(i)).getAntennaCalibrationResult() == 1) {
                times++;
            }
        }
        // 校准成功的天线数不少于实际天线数量时认为扫频成功
        return FrequencyVolumeServiceImpl.getInstance().getFreqScanParam(neId).getAntennaNum().intValue() <= times;
    }

    /**
     * Finds the first scan row matching the station, frequency index and receive sensitivity. If
     * there is none, a new empty row is used. It records the target through
     * updateTConfCalibration, then configures the station and starts calibration. The result is
     * checked only after the notification arrives. A timeout or any other exception makes the
     * result false.
     */
    public boolean confTarget(long neId, long freqIndex, long targetRss) {
        int result = 0;
        TConfFreqScanVolume scanVolume = new TConfFreqScanVolume();
        String hql = " from TConfFreqScanVolume as model where model.neId = " + neId + " and model.freqIndex = "
                + freqIndex + " and model.rxsensitivity =" + targetRss;
        List list = new ArrayList();
        try {
            list = CommonDAO.getInstance().find(hql);
        }
        catch (HibernateException e) {
            e.printStackTrace();
        }
        if (list != null && list.size() > 0) {
            scanVolume = (TConfFreqScanVolume) list.get(0);
        }
        String key = "CalibrationFileNotify" + neId;
        boolean calibrationResult;
        try {
            this.bts = getBTS(neId);
            FrequencyVolumeServiceImpl.getInstance().updateTConfCalibration(scanVolume.getSucNeid(), neId, freqIndex,
                    targetRss);
            SyncSendMsgProxy.getInstance().registerToCache(key);
            this.confCalibrationData(neId);
            calibrationResult = this.calibrationAction(neId);
            if (calibrationResult) {
                // 等待校准文件通知后再检查校准结果
                if (SyncSendMsgProxy.getInstance().getResponse(key, timeout) != null) {
                    calibrationResult = calibrationResultSuccess(neId);
                }
                else {
                    // getResponse returns null only when nothing is registered under the key.
                    calibrationResult = false;
                }
            }
        }
        catch (Exception e) {
            calibrationResult = false;
            SKIPFREP_LOGGER.info(e.getMessage());
            e.printStackTrace();
        }
        // 校准失败时恢复原配置
        if (!calibrationResult) {
            // On failure, the recovery station's calibration data is sent again and the
            // calibration record is updated once more with the same arguments.
            SKIPFREP_LOGGER.info("calibrationResult is error, configure again, freqIndex=" + freqIndex + ",targetRss="
                    + targetRss);
            this.confCalibrationData(scanVolume.getSucNeid());
            try {
                FrequencyVolumeServiceImpl.getInstance().updateTConfCalibration(scanVolume.getSucNeid(), neId,
                        freqIndex, targetRss);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return calibrationResult;
    }

    /**
     * Reads the stored RF, calibration and threshold data for nowNeId through ResourceConfig using
     * the current session id. It sends that data back and starts an immediate calibration. The
     * return values are ignored and exceptions reach stop.
     */
    private void scanNowFreq() throws Exception {
        
        //恢复当前正在扫频的基站的原状
        long neid= this.nowNeId;
        TConfRfconf confRfconf = resourceConfig.getTConfRfconf(neid, sessionID);
        TConfCalibrationGeneral calibrationgeneral = resourceConfig.getCalibrationgeneral(neid, sessionID);
        ArrayList calibrationdatas = resourceConfig.getCalibrationdatas(neid,sessionID);
        ArrayList outList = new ArrayList();
        this.bts.syncconfCalibration(neid, confRfconf, calibrationgeneral, calibrationdatas, outList);
        // 配置指令数据
        TConfCalibrationAction calibrationaction = new TConfCalibrationAction();
        calibrationaction.setId(neid);
        calibrationaction.setCalibrationtype(1); // 1表示立即启动
        calibrationaction.setTimestamp(System.currentTimeMillis());

        // 下配指令数据到基站
        ArrayList outList1 = new ArrayList();
        this.bts.syncconfTConfCalibrationAction(neid, calibrationaction, outList1);
        
    }

    /**
     * Needs a BTS from an earlier scan, confTarget or getBTS, otherwise it returns false. It takes
     * the BTS's current calibration setting, sets the periodic interval to 0 and sends it for
     * nowNeId. Only a reply of 1 counts as success.
     */
    public boolean sendClose() {
        int result = 0;
        try {
            if (this.bts == null) {
                return false;
            }
            TConfCalibrationSetting tConfCalibrationSetting = this.bts.getCalibrationSetting();
            tConfCalibrationSetting.setPeriodiccalibrationinterval(0);
            ArrayList outList = new ArrayList();
            // 下配关闭手动校准无效的设置
            result = this.bts.syncconfTConfCalibrationSetting(this.nowNeId, tConfCalibrationSetting, outList);
        }
        catch (BERequestException e) {
            e.printStackTrace();
        }
        return result == 1 ? true : false;
    }

    /**
     * Sends the calibration setting stored in ResourceConfig for nowNeId. Any exception, including
     * a missing BTS, is printed and gives false. Only a reply of 1 gives true.
     */
    public boolean sendConf() {
        int result = 0;
        try {
            // 下加怕频校准有效的设置
            TConfCalibrationSetting confdata = resourceConfig.getCalibrationconfdataConf(this.nowNeId, sessionID);
            ArrayList outList = new ArrayList();
            result = this.bts.syncconfTConfCalibrationSetting(this.nowNeId, confdata, outList);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return result == 1 ? true : false;
    }

    /**
     * The result of sendClose is ignored. The call then blocks for 5000 ms before returning.
     */
    public void start() throws Exception {

        this.sessionID = SnmpAgent.getInstance().getSessionid();
        this.setState(true);
        this.sendClose();
        Thread.sleep(5000);

    }

    /**
     * If scanNowFreq throws, sendConf is skipped and state stays true.
     */
    public void stop() throws Exception {

        // 恢复当前扫频基站
        this.scanNowFreq();
        // 下配关闭手动校准有效的设置
        this.sendConf();
        this.setState(false);
    }

    /**
     * Initialises the DAO layer first. It throws BTSCannotFoundException carrying the id when no
     * general row matches. Otherwise it uses the first row, loads the network element with the
     * same id for its type, and asks BEModule for the BTS by bts id, type and software and
     * hardware versions.
     */
    private BTS getBTS(long neId) throws Exception {

        _RootDAO.initialize();
        BTS bts = null;
        String hql = "from TConfBtsGerneral s where s.Id=" + neId;
        List list = TConfBtsGerneralDAO.getInstance().find(hql);
        if (0 == list.size()) {
            BTSCannotFoundException exception = new BTSCannotFoundException();
            exception.setBtsId(neId);
            throw exception;
        }
        TConfBtsGerneral tConfBtsGerneral = (TConfBtsGerneral) list.get(0);
        TRmNe rm = TRmNeDAO.getInstance().load(tConfBtsGerneral.getId());
        bts = BEModule.getInstance().getBTS(tConfBtsGerneral.getBtsId(), rm.getNeType(),
                tConfBtsGerneral.getSoftwareversion(), tConfBtsGerneral.getHardwareversion());

        return bts;

    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public List<TConfFreqScanVolume> getFreqScanList() {
        return freqScanList;
    }

    public void setFreqScanList(List<TConfFreqScanVolume> freqScanList) {
        this.freqScanList = freqScanList;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
