/*
 * Declares no members of its own; every behaviour comes from BaseTConfHandoffnbItemDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfHandoffnbItemDAO;

public class TConfHandoffnbItemDAO extends BaseTConfHandoffnbItemDAO {
}
