package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdDevicepanelTypeDAO;

/**
 * Base table DAO for Panel in the equipment library Class
 * the panel of various equipment are defined, for each equipment may be multiple modules
 * corresponding to a certain number of pictures
 */
public class TDdDevicepanelTypeDAO extends BaseTDdDevicepanelTypeDAO {

}
