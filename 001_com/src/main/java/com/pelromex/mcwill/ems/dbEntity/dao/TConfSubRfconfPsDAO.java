package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSubRfconfPsDAO;

/**
 * Adds nothing to the generated base DAO.
 */
public class TConfSubRfconfPsDAO extends BaseTConfSubRfconfPsDAO{

}
