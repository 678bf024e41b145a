package com.ixsarex.rpt.persist.impl;

import com.ixsarex.rpt.model.RptStatus;
import com.ixsarex.rpt.model.RptStatusMo;
import com.ixsarex.rpt.persist.RptBasicDAO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class RptBasicDAOSpringImpl implements RptBasicDAO {
	
	private JdbcTemplate template;
	
	public RptBasicDAOSpringImpl(DataSource dataSource) {
		template = new JdbcTemplate(dataSource);
	}

	@Override
	public List<RptStatusMo> getAllRpt() {
		@SuppressWarnings("unused")
		String method = "";
		@SuppressWarnings("unused")
		String sql = null;
		
		// Inner join, so an eid lacking a row in either table is left out of the cache entirely.
		sql = "SELECT c.eid,c.home_bts_id,c.status,r.link_status from T_CONF_CPE c,T_CONF_RPT r where c.eid = r.eid order by c.eid,r.eid";
		try{
			Object[] param = {};
			// Any query failure is swallowed and yields null instead of an empty list; callers
			// must check for null. Rows the mapper could not parse are dropped.
			List<RptStatusMo> list = (List<RptStatusMo>) template.query(sql, param, new RptStatusMoMapper());
			list.removeAll(Collections.singleton(null));
			return list;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public void updateCommStatus(long eid, int commStatus) {
		String sql = null;

		try{
			sql = "UPDATE T_CONF_CPE c set c.status=? where c.eid=?";
			Object[] param = {commStatus, eid};
			// Parameter order matches the placeholders: status first, then eid. An eid with no row
			// updates nothing and raises no error.
			template.update(sql, param);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void updateLinkStatus(long eid, int linkStatus) {
		String sql = null;

		try{
			sql = "UPDATE T_CONF_RPT r set r.link_status=? where r.eid=?";
			Object[] param = {linkStatus, eid};
			template.update(sql, param);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void main(String[] args) {

	}
	
	private class RptStatusMoMapper implements RowMapper{
		
		@Override
		public Object mapRow(ResultSet rs, int arg1) throws SQLException {
			RptStatusMo r = new RptStatusMo();
			r.setEid(rs.getLong("eid"));
			// home_bts_id is read as a string and parsed; a null or non-numeric value maps the row
			// to null so it is dropped without failing the whole query.
			try{
				r.setBtsID(Long.parseLong(rs.getString("home_bts_id")));
			}catch(NumberFormatException e){
				e.printStackTrace();
				return null;
			}
			r.setCommStatus(new RptStatus(rs.getInt("status")));
			r.setLinkStatus(new RptStatus(rs.getInt("link_status")));
			
			return r;
		}
	}
	
}
