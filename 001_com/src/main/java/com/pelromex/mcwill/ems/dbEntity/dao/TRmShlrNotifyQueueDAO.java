/*
 * Empty subclass; every operation comes unchanged from its base DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmShlrNotifyQueueDAO;

public class TRmShlrNotifyQueueDAO extends BaseTRmShlrNotifyQueueDAO{

}
