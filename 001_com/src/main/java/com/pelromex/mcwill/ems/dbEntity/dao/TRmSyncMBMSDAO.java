/*
 * Empty class; all behavior is inherited from its base DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSyncMBMSDAO;

public class TRmSyncMBMSDAO extends BaseTRmSyncMBMSDAO {

}
