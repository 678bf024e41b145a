/*
 * Declares the lookup contract for terminal key records: fetch one by a flag ID, resolve a PID to
 * its UID, add or remove records, and set a record's GPS flag.
 */
package com.ixsarex.location.server.service;

import com.ixsarex.location.common.UTFlagID;
import com.ixsarex.location.common.UTKeyInfo;
import com.ixsarex.location.server.exception.LocationException;

public interface UtKeyInfoQueryService {

    public UTKeyInfo getUTKeyInfo(UTFlagID fid) throws LocationException;

    public long getUidByPid(long pid);

    public void addUTKeyInfo(UTKeyInfo info);

    public void delUTKeyInfo(UTKeyInfo info);

    public void updateUTGpsInfo(UTFlagID utFlagID, boolean hasGps);

}
