package com.pelromex.mcwill.ems.util.transfer;

import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Converts alarm entities between the base station's numbering and the EMS's: the EMS entity type
 * is the ENTITY_ID of the t_dd_entity row with the NE's parent type (ENTITY_TYPE, as PerfDD reads
 * it) and the BTS entity type (PARENT_ENTITY_ID). A type without such a row keeps its number;
 * indexes are the same on both sides.
 */
public class BtsTransferUtil {
	public static int getEntityFromBtsToSystem(long neParentTypeId, int btsEntityType) throws Exception {
		Integer id = query("select ENTITY_ID from t_dd_entity where ENTITY_TYPE=? and PARENT_ENTITY_ID=?",
				neParentTypeId, btsEntityType);
		// When there is no row, or ENTITY_ID is NULL, the BTS type is returned unchanged.
		return id == null ? btsEntityType : id.intValue();
	}

	public static int getEntityFromEMS2BTS(int entityTypeId) throws Exception {
		// Passing null for second binds only the one placeholder this query has.
		Integer type = query("select PARENT_ENTITY_ID from t_dd_entity where ENTITY_ID=?", entityTypeId, null);
		return type == null ? entityTypeId : type.intValue();
	}

	/**
	 * Indexes are the same on both sides, so the type is not used.
	 */
	public static int getEntityIndex(int btsEntityIndex, int btsEntityType) {
		return btsEntityIndex;
	}

	public static int getEntityIndexFromEMS2BTS(int entityTypeId, int entityIndex) {
		return entityIndex;
	}

	private static Integer query(String sql, long first, Integer second) throws Exception {
		String dbName = DBUtil.GETCURRENTDBNAME();
		Connection con = DBConnectionManager.getInstance().getConnection(dbName);
		try {
			PreparedStatement ps = con.prepareStatement(sql);
			// The first parameter is always bound as a long, even for the int entity id.
			ps.setLong(1, first);
			if (second != null)
				ps.setInt(2, second.intValue());
			ResultSet rs = ps.executeQuery();
			Integer value = null;
			// Only the first row counts, and a NULL column is treated like no row.
			if (rs.next() && rs.getObject(1) != null)
				value = new Integer(rs.getInt(1));
			rs.close();
			ps.close();
			return value;
		} finally {
			// The connection goes back to the manager even when the query throws.
			DBConnectionManager.getInstance().freeConnection(dbName, con);
		}
	}
}
