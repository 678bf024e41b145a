/*
 * Empty subclass that inherits all of its data-access behavior from BaseTConfRemoteBtsDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfRemoteBtsDAO;

public class TConfRemoteBtsDAO extends BaseTConfRemoteBtsDAO{
}
