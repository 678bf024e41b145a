/*
 * Declares no members, so all behaviour comes from BaseTPfUtL3DataDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUtL3DataDAO;

public class TPfUtL3DataDAO extends BaseTPfUtL3DataDAO
{
}
