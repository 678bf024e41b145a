package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfUtLinkModeDAO;

/**
 * User management interface DAO
 */

public class TConfUtLinkModeDAO extends BaseTConfUtLinkModeDAO {

}
