/*
 * Declares no members of its own; every behaviour comes from BaseTConfDataserviceIPv6DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfDataserviceIPv6DAO;

public class TConfDataserviceIPv6DAO extends BaseTConfDataserviceIPv6DAO {
}
