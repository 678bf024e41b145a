/*
 * No members of its own; all behavior inherited from its base.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTRmZoneResDAO;

public class TRmZoneResDAO extends BaseTRmZoneResDAO {

}
