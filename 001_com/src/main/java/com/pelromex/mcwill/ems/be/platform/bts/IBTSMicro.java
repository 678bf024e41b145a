/*
 * Declares one operation that applies an antenna-lock setting to a network element and returns an
 * int.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;

/**
 * 微基站接口
 */
public interface IBTSMicro{
    
    public int syncconfTConfAntennaLock(long neId, TConfAntennaLock env) throws BERequestException;
    
}
