/*
 * Caches terminal key records in three concurrent maps keyed by UID, PID and telephone number, and
 * falls back to emsSupportService.queryShlrUT on a miss. A cache hit stamps the record's request
 * time. When the record's update stamp is older than minUpdateTime, the hit also queues its flag
 * ID once for a background thread, which re-queries and re-adds the record and pauses sendWaitTime
 * after each query. A second thread evicts records whose last request is older than cacheOverTime,
 * running one pass every cacheCacheTime. Entries in the three index maps are put and removed only
 * in the synchronized addUTKeyInfo and delUTKeyInfo. The setters must run before
 * afterPropertiesSet starts both threads, and destroy interrupts them.
 */
package com.ixsarex.location.server.service;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.server.exception.LocationException;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;

public class UtKeyInfoQueryServiceImpl implements UtKeyInfoQueryService,
        InitializingBean, DisposableBean {

    private static APLogger logger = APLoggerFactory.getInstance().getLogger("ems_location", 10); 
    
    // UID->UTKeyInfo
    private Map<Long, UTKeyInfo> uidMap = new ConcurrentHashMap<Long, UTKeyInfo>();
    // PID->UTKeyInfo
    private Map<Long, UTKeyInfo> pidMap = new ConcurrentHashMap<Long, UTKeyInfo>();
    /**
     * TELNO->UTKeyInfo; only records with a non-null telephone number get a key here.
     */
    private Map<String, UTKeyInfo> telNoMap = new ConcurrentHashMap<String, UTKeyInfo>();

    /**
     * Flag IDs waiting for a background refresh, taken one at a time by QueryUTTask.
     */
    private LinkedBlockingQueue<UTFlagID> utFlagIDQueue = new LinkedBlockingQueue<UTFlagID>();

    /**
     * Flag IDs currently queued, with the time they were queued, so repeated hits do not queue the
     * same ID twice.
     */
    private Map<UTFlagID, Long> utFlagIDMap = new ConcurrentHashMap<UTFlagID, Long>();

    /**
     * Milliseconds since a record's update stamp after which a cache hit schedules a refresh.
     */
    private long minUpdateTime;

    /**
     * Milliseconds QueryUTTask sleeps after each successful refresh.
     */
    private long sendWaitTime;

    /**
     * Milliseconds ClearCacheTask sleeps between eviction passes.
     */
    private long cacheCacheTime;

    /**
     * Milliseconds since a record's last request after which ClearCacheTask evicts it.
     */
    private long cacheOverTime;

    private EMSSupportService emsSupportService;

    private Thread queryUTTask;

    private Thread clearCacheTask;

    /**
     * Drops every key of any record that shares this record's PID, UID or telephone number, so all
     * three maps end up pointing at the new object. Example: the cache holds A (PID 5, UID 7, tel
     * X) and B (PID 6, UID 8, no tel). Adding C (PID 5, UID 8) removes UID 7 and tel X via A, then
     * PID 6 via B, and finally maps UID 8 and PID 5 to C.
     */
    public synchronized void addUTKeyInfo(UTKeyInfo info) {
        UTKeyInfo oldInfo = pidMap.get(info.getPid());
        // same terminal again: keep its request time and GPS flag
        if (oldInfo != null && oldInfo.getUid() == info.getUid()
                && oldInfo.getPid() == info.getPid()
                && Objects.equals(oldInfo.getTelno(), info.getTelno())) {
            // The fresh object from queryShlrUT otherwise carries its own stamp and flag, so the
            // idle age ClearCacheTask measures and the flag set by updateUTGpsInfo would not carry
            // over.
            info.setReqStamp(oldInfo.getReqStamp());
            info.setHasGps(oldInfo.isHasGps());
        }
        if (oldInfo != null) {
            // A PID now tied to a different UID or number would otherwise leave the old UID and
            // number keys pointing at the stale record.
            uidMap.remove(pidMap.get(info.getPid()).getUid());
            if (pidMap.get(info.getPid()).getTelno() != null)
                telNoMap.remove(pidMap.get(info.getPid()).getTelno());
        }
        // The UID may belong to a record under another PID; drop that record's PID and number
        // keys.
        if (uidMap.containsKey(info.getUid())) {
            pidMap.remove(uidMap.get(info.getUid()).getPid());
            if (uidMap.get(info.getUid()).getTelno() != null)
                telNoMap.remove(uidMap.get(info.getUid()).getTelno());
        }
        // Likewise, a number held by another record: drop that record's UID and PID keys.
        if (info.getTelno() != null && telNoMap.containsKey(info.getTelno())) {
            uidMap.remove(telNoMap.get(info.getTelno()).getUid());
            pidMap.remove(telNoMap.get(info.getTelno()).getPid());
        }
        uidMap.put(info.getUid(), info);
        pidMap.put(info.getPid(), info);
        if (info.getTelno() != null)
            telNoMap.put(info.getTelno(), info);
    }

    /**
     * Removes keys by the given record's own UID, PID and number, whatever objects those keys
     * currently map to.
     */
    public synchronized void delUTKeyInfo(UTKeyInfo info) {
        uidMap.remove(info.getUid());
        pidMap.remove(info.getPid());
        if (info.getTelno() != null)
            telNoMap.remove(info.getTelno());
    }

    /**
     * Picks one map from the flag ID: PID when isByPID, else UID when isByUID, else telephone
     * number.
     */
    public UTKeyInfo getUTKeyInfo(UTFlagID fid) throws LocationException {
        try {
            UTKeyInfo info = null;
            if (fid.isByPID()) {
                if (pidMap.containsKey(fid.getPID())) {
                    info = pidMap.get(fid.getPID());
                }
            }
            else if (fid.isByUID()) {
                if (uidMap.containsKey(fid.getUID()))
                    info = uidMap.get(fid.getUID());
            }
            else {
                if (telNoMap.containsKey(fid.getTELNO())) {
                    info = telNoMap.get(fid.getTELNO());
                }
            }
            // On a miss, queries synchronously on the caller's thread and caches the result before
            // returning it.
            if (info == null) {
                UTKeyInfo sInfo = emsSupportService.queryShlrUT(fid);
                addUTKeyInfo(sInfo);
                return sInfo;
            }
            else {
                // Every hit refreshes the request stamp, which keeps the record clear of eviction
                // by ClearCacheTask.
                long reqTime = System.currentTimeMillis();
                info.setReqStamp(reqTime);

                // Example: with minUpdateTime 60000 and an update stamp 90 s old, the first hit
                // queues the ID; later hits skip it while the ID stays in utFlagIDMap.
                if ((reqTime - info.getUpdateStamp()) > minUpdateTime
                        && !utFlagIDMap.containsKey(fid)) {
                    utFlagIDMap.put(fid, reqTime);
                    utFlagIDQueue.put(fid);
                }
                return info;
            }
        }
        catch (LocationException e) {
            throw e;
        }
        catch (Exception e) {
            logger.info(e);
            throw new LocationException(LocationError.SHLRUT_REQUEST_ERR);
        }

    }

    /**
     * A record not yet cached is fetched first, so this call can make a remote query; a failed
     * lookup is logged and no flag is set.
     */
    @Override
    public synchronized void updateUTGpsInfo(UTFlagID utFlagID,boolean hasGps){
        try {
            UTKeyInfo info = getUTKeyInfo(utFlagID);
            if(info!=null)
                info.setHasGps(hasGps);
        }
        catch (LocationException e) {
            logger.info(e);
        }
        
        
    }
    
    /**
     * Spring calls this after setting properties, so both threads see the configured intervals and
     * service; as daemon threads they do not keep the JVM running.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        queryUTTask = new QueryUTTask();
        queryUTTask.setDaemon(true);
        queryUTTask.start();
        clearCacheTask = new ClearCacheTask();
        clearCacheTask.setDaemon(true);
        clearCacheTask.start();
    }

    /**
     * Interrupting ends each loop at its next take or sleep, both of which return on
     * InterruptedException.
     */
    @Override
    public void destroy() throws Exception {
        if (queryUTTask != null)
            queryUTTask.interrupt();
        if (clearCacheTask != null)
            clearCacheTask.interrupt();
    }

    /**
     * A PID not in the cache (never asked for, or dropped by the cleaner) is looked up like
     * getUTKeyInfo does; a failed lookup is thrown as IllegalStateException.
     */
    @Override
    public long getUidByPid(long pid) {
        UTFlagID fid = new UTFlagID();
        fid.setPID(pid);
        try {
            return getUTKeyInfo(fid).getUid();
        }
        catch (LocationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Removes the ID from utFlagIDMap before querying, so a hit during the query can queue it
     * again. A failed query is logged, and the loop goes straight to the next ID without the
     * sendWaitTime pause.
     */
    class QueryUTTask extends Thread {
        public void run() {
            while (true) {
                try {
                    UTFlagID fid = utFlagIDQueue.take();
                    utFlagIDMap.remove(fid);
                    UTKeyInfo info = emsSupportService.queryShlrUT(fid);
                    addUTKeyInfo(info);
                    sleep(sendWaitTime);
                }
                catch (InterruptedException e) {
                    return;
                }
                catch (Exception e) {
                    logger.info(e);
                }
            }
        }
    }

    public Map<Long, UTKeyInfo> getUidMap() {
        return uidMap;
    }

    public void setUidMap(Map<Long, UTKeyInfo> uidMap) {
        this.uidMap = uidMap;
    }

    public Map<Long, UTKeyInfo> getPidMap() {
        return pidMap;
    }

    public void setPidMap(Map<Long, UTKeyInfo> pidMap) {
        this.pidMap = pidMap;
    }

    public Map<String, UTKeyInfo> getTelNoMap() {
        return telNoMap;
    }

    public void setTelNoMap(Map<String, UTKeyInfo> telNoMap) {
        this.telNoMap = telNoMap;
    }

    public long getMinUpdateTime() {
        return minUpdateTime;
    }

    public void setMinUpdateTime(long minUpdateTime) {
        this.minUpdateTime = minUpdateTime;
    }

    public long getSendWaitTime() {
        return sendWaitTime;
    }

    public void setSendWaitTime(long sendWaitTime) {
        this.sendWaitTime = sendWaitTime;
    }

    public long getCacheCacheTime() {
        return cacheCacheTime;
    }

    public void setCacheCacheTime(long cacheCacheTime) {
        this.cacheCacheTime = cacheCacheTime;
    }

    public long getCacheOverTime() {
        return cacheOverTime;
    }

    public void setCacheOverTime(long cacheOverTime) {
        this.cacheOverTime = cacheOverTime;
    }

    public EMSSupportService getEmsSupportService() {
        return emsSupportService;
    }

    public void setEmsSupportService(EMSSupportService emsSupportService) {
        this.emsSupportService = emsSupportService;
    }

    class ClearCacheTask extends Thread {
        public void run() {
            while (true) {
                try {
                    // Iterates a copy of the UID keys, so evictions during the pass do not affect
                    // the iteration.
                    Iterator<Long> it = new CopyOnWriteArraySet<Long>(
                            uidMap.keySet()).iterator();
                    while (it.hasNext()) {
                        UTKeyInfo info = uidMap.get(it.next());
                        // Example: with cacheOverTime 600000, a record last requested 11 minutes
                        // ago is evicted and one requested 5 minutes ago stays.
                        if (System.currentTimeMillis() - info.getReqStamp() > cacheOverTime) {
                            delUTKeyInfo(info);
                        }
                    }
                    sleep(cacheCacheTime);
                }
                catch (InterruptedException e) {
                    return;
                }
                catch (Exception e) {
                    logger.info(e);
                }

            }

        }
    }

}
