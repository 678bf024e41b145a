package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfTimeSyncDAO;

/**
 * DAO of Time synchronization table(TConfTimesync)
 */
public class TConfTimeSyncDAO extends BaseTConfTimeSyncDAO {

}
