/*
 * Declares no members of its own; every behaviour comes from BaseTConfFixedipinfoDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFixedipinfoDAO;

public class TConfFixedipinfoDAO extends BaseTConfFixedipinfoDAO {
}
