/*
 * Adds no members; all behavior is inherited from BaseTConfSmallPkgChRpchDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChRpchDAO;

public class TConfSmallPkgChRpchDAO extends BaseTConfSmallPkgChRpchDAO{

}
