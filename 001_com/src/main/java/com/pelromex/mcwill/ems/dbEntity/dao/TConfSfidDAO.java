/*
 * Adds no members; all behavior is inherited from BaseTConfSfidDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSfidDAO;

public class TConfSfidDAO extends BaseTConfSfidDAO{

}
