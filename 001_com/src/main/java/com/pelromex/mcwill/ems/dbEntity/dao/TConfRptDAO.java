/*
 * Declares no members of its own; everything comes from BaseTConfRptDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRptDAO;

public class TConfRptDAO extends BaseTConfRptDAO{

}
