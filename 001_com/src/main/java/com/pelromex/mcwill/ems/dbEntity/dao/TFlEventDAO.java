package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlEventDAO;

/**
 * DAO of event management table(TFlEvent)
 */
public class TFlEventDAO extends BaseTFlEventDAO {

}
