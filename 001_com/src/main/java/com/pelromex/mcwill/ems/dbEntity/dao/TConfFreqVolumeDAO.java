/*
 * Declares no members of its own; every behaviour comes from BaseTConfFreqVolumeDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFreqVolumeDAO;

public class TConfFreqVolumeDAO extends BaseTConfFreqVolumeDAO {
}
