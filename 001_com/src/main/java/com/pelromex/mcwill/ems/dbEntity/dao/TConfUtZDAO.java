/*
 * Empty subclass; every operation is inherited from BaseTConfUtZDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtZDAO;

public class TConfUtZDAO extends BaseTConfUtZDAO {

}
