/*
 * Declares no members, so all behaviour comes from BaseTPfUtL3OamDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUtL3OamDAO;

public class TPfUtL3OamDAO extends BaseTPfUtL3OamDAO
{
}
