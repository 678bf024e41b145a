package com.pelromex.mcwill.ems.be.front;

import com.pelromex.mcwill.ems.be.corba.BEServerException;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * 前置机查询终端: gives a front the stored profile (the detail bytes of t_conf_cpe) of the UT
 * whose eid (hexadecimal) it asks for; an unknown UT gives no bytes.
 */
public class QueryCPEProcessor {
	private String eid;

	public void setEid(String eid) {
		this.eid = eid;
	}

	public byte[] getResult() throws BEServerException {
		String dbName = DBUtil.GETCURRENTDBNAME();
		Connection con = null;
		try {
			con = DBConnectionManager.getInstance().getConnection(dbName);
			PreparedStatement statement = con.prepareStatement("select detailbyte from t_conf_cpe where eid=?");
			try {
				// eid is read as hexadecimal, so "1A" gives 26; null, non-hex text or a value
				// above Long.MAX_VALUE throws and ends in BEServerException(0).
				statement.setLong(1, Long.parseLong(eid, 16));
				ResultSet rs = statement.executeQuery();
				// Only the first matching row is used; no row and a null column both give an empty
				// array.
				byte[] detail = rs.next() ? rs.getBytes(1) : null;
				return detail == null ? new byte[0] : detail;
			} finally {
				statement.close();
			}
		} catch (Exception e) {
			BEModule.BE_COMM_LOGGER.info(e);
			throw new BEServerException(0);
		} finally {
			// The connection goes back to DBConnectionManager on every path, the error path
			// included.
			if (con != null)
				DBConnectionManager.getInstance().freeConnection(dbName, con);
		}
	}
}
