/*
 * Declares no members of its own; every behaviour comes from BaseTConfCpePortVoiceDAO.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCpePortVoiceDAO;

public class TConfCpePortVoiceDAO extends BaseTConfCpePortVoiceDAO {
}
