/*
 * Empty subclass; every operation comes from BaseTConfSmallPkgChFachDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChFachDAO;

public class TConfSmallPkgChFachDAO extends BaseTConfSmallPkgChFachDAO{

}
