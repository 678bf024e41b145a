/*
 * Keeps location groups in T_CONF_LocationGroup and their member eids in T_CONF_LocationGroup_EID,
 * using a JdbcTemplate and a TransactionTemplate that setDataSource builds, so setDataSource must
 * be called before any other method. Group rows are added after a uniqueness check on userGroupNo,
 * updated by that key, and deleted together with their members. setUtListInGroup replaces a
 * group's membership as a whole by deleting and reinserting inside one transaction.
 * getUtlistInGroup returns the eids that the location data DAOs use to expand group queries.
 */
package com.ixsarex.location.server.daoimpl;

import com.ixsarex.location.common.LocationError;
import com.ixsarex.location.common.LocationGroup;
import com.ixsarex.location.server.dao.LocationGroupDao;
import com.ixsarex.location.server.exception.LocationException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

public class LocationGroupDaoImpl implements LocationGroupDao {

    private JdbcTemplate template;

    /**
     * Runs callbacks under a DataSourceTransactionManager on the same DataSource, so template
     * calls inside them share one transaction.
     */
    private TransactionTemplate transactionTemplate;

    private DataSource dataSource;

    /**
     * Each call rebuilds both templates for the given DataSource through init.
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        init();
    }

    private void init() {
        template = new JdbcTemplate(dataSource);
        DataSourceTransactionManager dstm = new DataSourceTransactionManager();
        dstm.setDataSource(dataSource);
        transactionTemplate = new TransactionTemplate(dstm);
    }

    @Override
    public void addLocationGroup(LocationGroup locationGroup) throws LocationException, Exception {

        // Fetches any group with this number first; a non-empty result rejects the insert with
        // UserGroupNoEXIST_ERROR.
        List list = getLocationGroupList(locationGroup.getUserGroupNo());
        if (list.size() > 0) {
            throw new LocationException(LocationError.UserGroupNoEXIST_ERROR);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(
                "insert into T_CONF_LocationGroup(userGroupNo,userGroupName, ")
                .append(" groupLocStartControl,locStartTime,locEndTime,locWorkDay,locInterval) ")
                .append("values(?,?,?,?,?,?,?)");
        // The values are in the same order as the seven columns in the insert.
        Object[] parameter = new Object[] { locationGroup.getUserGroupNo(),
                locationGroup.getUserGroupName(),
                locationGroup.getGroupLocStartControl(),
                locationGroup.getLocStartTime(), locationGroup.getLocEndTime(),
                locationGroup.getLocWorkDay(),locationGroup.getLocInterval() };
        template.update(sb.toString(), parameter);

    }

    @Override
    public void delLocationGroup(int usergroupno) {
        String sql = "delete from  T_CONF_LocationGroup " + " where  userGroupNo=?";
        Object[] parameter = new Object[] { usergroupno };
        template.update(sql, parameter);
        // An empty list makes setUtListInGroup run only its delete, which clears the group's
        // members after its row is gone.
        setUtListInGroup(usergroupno, new ArrayList<Long>());
    }

    @Override
    public List getLocationGroupList(int usergroupno) {
        String sql = "";
        Object[] parameter = null;
        // -1 selects all groups
        if (usergroupno == -1) {
            sql = "select userGroupNo,userGroupName,groupLocStartControl,locStartTime,"
                    + " locEndTime,locWorkDay,locInterval from T_CONF_LocationGroup";
            parameter = new Object[] {};
        } else {
            sql = "select userGroupNo,userGroupName,groupLocStartControl,locStartTime,"
                    + " locEndTime,locWorkDay,locInterval from T_CONF_LocationGroup where userGroupNo=?";
            parameter = new Object[] { usergroupno };
        }
        // The parameter array is empty for the all-groups case, so it matches the statement's
        // placeholder count.
        return template.query(sql, parameter, new LocationGroupRowMapper());
    }

    /**
     * Maps one T_CONF_LocationGroup row to a LocationGroup; locInterval is read as an int and
     * widened to long.
     */
    private class LocationGroupRowMapper implements RowMapper {
        public Object mapRow(ResultSet rs, int rowNum) throws SQLException {
            LocationGroup group = new LocationGroup();
            int userGroupNo = rs.getInt("userGroupNo");
            String userGroupName = rs.getString("userGroupName");
            int groupLocStartControl = rs.getInt("groupLocStartControl");
            String locStartTime = rs.getString("locStartTime");
            String locEndTime = rs.getString("locEndTime");
            int locWorkDay = rs.getInt("locWorkDay");
            long locInterval = rs.getInt("locInterval");
            group.setUserGroupNo(userGroupNo);
            group.setUserGroupName(userGroupName);
            group.setGroupLocStartControl(groupLocStartControl);
            group.setLocStartTime(locStartTime);
            group.setLocEndTime(locEndTime);
            group.setLocWorkDay(locWorkDay);
            group.setLocInterval(locInterval);
            return group;
        }
    }

    @Override
    public List getUtlistInGroup(int userGroupNo) {
        String sql = "select eid from T_CONF_LocationGroup_EID where userGroupNo=?";
        Object[] parameter = new Object[] { userGroupNo };
        // Returns the member eids as Long values, or an empty list when the group has none.
        return template.queryForList(sql, parameter, Long.class);
    }

    @Override
    public void setUtListInGroup(final int userGroupNo, List utKeyList) {
        // Slot 0 holds the delete, and each later slot holds one insert built from the element's
        // string form; for group 5 with members 11 and 12 the batch is delete, insert (5,11),
        // insert (5,12).
        final String[] sqls = new String[utKeyList.size() + 1];
        sqls[0] = "delete from T_CONF_LocationGroup_EID where userGroupNo="
                + userGroupNo;
        for (int i = 0; i < utKeyList.size(); i++) {
            sqls[i + 1] = "insert into T_CONF_LocationGroup_EID(userGroupNo,eid) "
                    + "values("
                    + userGroupNo
                    + "," + utKeyList.get(i) + ")";
        }
        // replace the group's members in one transaction
        transactionTemplate.execute(new TransactionCallback() {
            public Object doInTransaction(TransactionStatus status) {
                // The statements run in array order, so the delete precedes the inserts; a runtime
                // exception from any of them makes TransactionTemplate roll back, which keeps the
                // old members.
                for (int i = 0; i < sqls.length; i++) {
                    template.update(sqls[i]);
                }
                return null;
            }
        });
    }

    @Override
    public void updateLocationGroup(LocationGroup locationGroup) {
        StringBuilder sb = new StringBuilder();
        sb.append(
                "update T_CONF_LocationGroup set userGroupName=?,")
                .append("groupLocStartControl=?,locStartTime=?,")
                .append("locEndTime=?,locWorkDay=?,locInterval=?")
                .append(" where userGroupNo=?");
        // userGroupNo comes last because it binds the where placeholder; a number with no row
        // updates nothing and raises no error.
        Object[] parameter = new Object[] { locationGroup.getUserGroupName(),
                locationGroup.getGroupLocStartControl(),
                locationGroup.getLocStartTime(), locationGroup.getLocEndTime(),
                locationGroup.getLocWorkDay(),locationGroup.getLocInterval(),
                locationGroup.getUserGroupNo() };
        template.update(sb.toString(), parameter);

    }

}
