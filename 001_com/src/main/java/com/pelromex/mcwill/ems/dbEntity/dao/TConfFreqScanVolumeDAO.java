/*
 * Declares no members of its own; every behaviour comes from BaseTConfFreqScanVolumeDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFreqScanVolumeDAO;

public class TConfFreqScanVolumeDAO extends BaseTConfFreqScanVolumeDAO {
}
