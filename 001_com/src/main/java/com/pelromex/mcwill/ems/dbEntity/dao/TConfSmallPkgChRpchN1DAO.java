/*
 * Empty subclass; every operation comes from BaseTConfSmallPkgChRpchN1DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChRpchN1DAO;

public class TConfSmallPkgChRpchN1DAO extends BaseTConfSmallPkgChRpchN1DAO{

}
