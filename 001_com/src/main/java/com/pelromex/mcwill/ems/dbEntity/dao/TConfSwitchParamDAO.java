package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSwitchParamDAO;

/**
 * Adds nothing to the generated base DAO.
 */
public class TConfSwitchParamDAO extends BaseTConfSwitchParamDAO{

}
