/*
 * Declares no members of its own; every behaviour comes from BaseTConfFreqScanDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFreqScanDAO;

public class TConfFreqScanDAO extends BaseTConfFreqScanDAO {
}
