/*
 * Adds no members; all behaviour comes from BaseTSysUTRegLogDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTSysUTRegLogDAO;

public class TSysUTRegLogDAO extends BaseTSysUTRegLogDAO
{
}
