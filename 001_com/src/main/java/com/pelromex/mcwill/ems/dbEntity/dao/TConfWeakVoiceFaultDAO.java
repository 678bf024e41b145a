package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfWeakVoiceFaultDAO;

/**
 * DAO of weak voice fault table (TConfWeakVoiceFault)
 */
public class TConfWeakVoiceFaultDAO extends BaseTConfWeakVoiceFaultDAO {
}
