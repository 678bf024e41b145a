/*
 * Empty subclass; all operations come from BaseTConfUtservicedescriptorDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtservicedescriptorDAO;

public class TConfUtservicedescriptorDAO extends BaseTConfUtservicedescriptorDAO {

}
