/*
 * Declares nothing itself; relies wholly on BaseTConfSmallPkgChFachN1DAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfSmallPkgChFachN1DAO;

public class TConfSmallPkgChFachN1DAO extends BaseTConfSmallPkgChFachN1DAO{

}
