/*
 * Declares no members, so all behaviour comes from BaseTPfUTL2ItemDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUTL2ItemDAO;

public class TPfUTL2ItemDAO extends BaseTPfUTL2ItemDAO
{
}
