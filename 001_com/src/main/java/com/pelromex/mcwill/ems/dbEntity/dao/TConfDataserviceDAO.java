/*
 * Declares no members of its own; every behaviour comes from BaseTConfDataserviceDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDataserviceDAO;

public class TConfDataserviceDAO extends BaseTConfDataserviceDAO {
}
