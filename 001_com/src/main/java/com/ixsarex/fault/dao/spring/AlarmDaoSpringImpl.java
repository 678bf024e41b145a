/*
 * Reads and writes alarm definitions in the table t_fl_alarmdef through a Spring JdbcTemplate,
 * keyed by major entity type and alarm id. createTable has to run before the other methods can
 * work on a fresh database. find builds its SQL from whichever filters are non-null and maps each
 * row to an AlarmDef, while insert, update and delete each write one row by its key.
 */
package com.ixsarex.fault.dao.spring;

import com.ixsarex.fault.model.AlarmDef;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * 告警定义表 t_fl_alarmdef, one row per (majorentitytype, alarmid), over Spring JDBC.
 */
public class AlarmDaoSpringImpl {
	/**
	 * Shared by find and insert; insert appends solution after these six names, so this order must
	 * match the order of insert's arguments.
	 */
	private static final String COLUMNS = "majorentitytype, minorentitytype, alarmname, alarmid, alarmlevel, valid";

	private final JdbcTemplate jdbcTemplate;

	public AlarmDaoSpringImpl(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public void createTable() {
		// The if-not-exists clause makes repeated calls harmless, and with the key declared here,
		// inserting a second row with the same type and id fails.
		jdbcTemplate.execute("create table if not exists t_fl_alarmdef ("
				+ "majorentitytype varchar(64) not null, minorentitytype varchar(64), "
				+ "alarmname varchar(255), alarmid int not null, solution text, "
				+ "alarmlevel int not null, valid int not null, "
				+ "primary key (majorentitytype, alarmid))");
	}

	/** The definitions of the type and alarm (all when null), ordered by type and alarm. */
	@SuppressWarnings("unchecked")
	public List<AlarmDef> find(String majorEntityType, Integer alarmID, final boolean withSolution) {
		StringBuffer sql = new StringBuffer("select ").append(COLUMNS);
		if (withSolution) {
			sql.append(", solution");
		}
		// The where 1=1 lets every optional filter begin with and; with both filters null, all
		// rows come back.
		sql.append(" from t_fl_alarmdef where 1=1");
		// Arguments are collected in the same order as the placeholders they fill.
		List<Object> args = new ArrayList<Object>();
		if (majorEntityType != null) {
			sql.append(" and majorentitytype=?");
			args.add(majorEntityType);
		}
		if (alarmID != null) {
			sql.append(" and alarmid=?");
			args.add(alarmID);
		}
		sql.append(" order by majorentitytype, alarmid");
		return jdbcTemplate.query(sql.toString(), args.toArray(), new RowMapper() {
			public Object mapRow(ResultSet rs, int row) throws SQLException {
				AlarmDef def = new AlarmDef();
				def.setMajorEntityType(rs.getString("majorentitytype"));
				def.setMinorEntityType(rs.getString("minorentitytype"));
				def.setAlarmName(rs.getString("alarmname"));
				def.setAlarmID(rs.getInt("alarmid"));
				def.setAlarmLevel(rs.getInt("alarmlevel"));
				// Any nonzero value maps to true; insert and update store only 1 or 0.
				def.setValid(rs.getInt("valid") != 0);
				// The solution column is read only when it was selected, since asking the result
				// set for a column it lacks throws.
				if (withSolution) {
					def.setSolution(rs.getString("solution"));
				}
				return def;
			}
		});
	}

	public void insert(AlarmDef def) {
		jdbcTemplate.update("insert into t_fl_alarmdef (" + COLUMNS
				+ ", solution) values (?, ?, ?, ?, ?, ?, ?)", new Object[] { def.getMajorEntityType(),
				def.getMinorEntityType(), def.getAlarmName(), new Integer(def.getAlarmID()),
				new Integer(def.getAlarmLevel()), new Integer(def.isValid() ? 1 : 0), def.getSolution() });
	}

	public void update(AlarmDef def) {
		jdbcTemplate.update("update t_fl_alarmdef set minorentitytype=?, alarmname=?, alarmlevel=?, "
				+ "valid=?, solution=? where majorentitytype=? and alarmid=?", new Object[] {
				def.getMinorEntityType(), def.getAlarmName(), new Integer(def.getAlarmLevel()),
				new Integer(def.isValid() ? 1 : 0), def.getSolution(), def.getMajorEntityType(),
				new Integer(def.getAlarmID()) });
	}

	/**
	 * Deleting a key that is not present changes no rows and raises no error.
	 */
	public void delete(String majorEntityType, int alarmID) {
		jdbcTemplate.update("delete from t_fl_alarmdef where majorentitytype=? and alarmid=?",
				new Object[] { majorEntityType, new Integer(alarmID) });
	}
}
