/*
 * Eagerly created singleton that keeps UID->PID and PID->UID maps, filled together by
 * storeUidPidRelation.
 */
package com.ixsarex.location.server.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UidPidCache {

    // UID->PID
    private Map<Long, Long> uidPidMap = new ConcurrentHashMap<Long, Long>();
    // PID->UID
    private Map<Long, Long> pidUidMap = new ConcurrentHashMap<Long, Long>();

    private static UidPidCache instance = new UidPidCache();

    public static UidPidCache getInstance() {
        return instance;
    }

    private UidPidCache() {
    }

    /**
     * Overwrites both directions but never removes a previous pairing: after storing (1,5) and
     * then (1,6), PID 5 still maps to UID 1.
     */
    public synchronized void storeUidPidRelation(long uid, long pid) {
        if (uidPidMap.get(uid) == null || uidPidMap.get(uid) != pid)
            uidPidMap.put(uid, pid);
        if (pidUidMap.get(pid) == null || pidUidMap.get(pid) != uid)
            pidUidMap.put(pid, uid);
    }

    /**
     * An unknown UID unboxes a null and throws NullPointerException; getUidByPid behaves the same
     * for an unknown PID.
     */
    public long getPidByUid(long uid) {
        return uidPidMap.get(uid);
    }

    public long getUidByPid(long pid) {
        return pidUidMap.get(pid);
    }

}
