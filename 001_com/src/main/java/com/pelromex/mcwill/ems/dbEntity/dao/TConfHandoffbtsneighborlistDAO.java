/*
 * Declares no members of its own; every behaviour comes from BaseTConfHandoffbtsneighborlistDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfHandoffbtsneighborlistDAO;

public class TConfHandoffbtsneighborlistDAO extends BaseTConfHandoffbtsneighborlistDAO {
}
