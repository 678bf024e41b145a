/*
 * Empty class; the base DAO supplies every operation it offers.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysLAIDAO;

public class TSysLAIDAO extends BaseTSysLAIDAO {

}
