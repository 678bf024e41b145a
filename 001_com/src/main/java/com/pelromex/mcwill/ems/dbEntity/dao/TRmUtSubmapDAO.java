/*
 * Empty subclass; its base DAO supplies every operation.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmUtSubmapDAO;

public class TRmUtSubmapDAO extends BaseTRmUtSubmapDAO {

}
