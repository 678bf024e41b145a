package com.pelromex.mcwill.ems.be.faultman.notificator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TFlAlert;
import com.pelromex.mcwill.ems.fe.faultman.FaultDelete;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

/**
 * The notice methods chosen per user by the notification policies (t_fl_notification_policy/_user, as the
 * fault policy screen stores them): an alert of level 2 on NE 2, matched by a policy by level and by one by
 * level and NE, both for user 1 with the same method, is noticed once.
 */
public class AlertNotificatorThreadTest {

	static int notices;

	/** The policies' notice method here (a class name, as EMAILNotificator is): counts its notices. */
	public static class Counting extends AlertNotificator {
		public void notice() {
			notices++;
		}
	}

	@Test
	public void aUserMatchedByTwoPoliciesIsNoticedOnceByLevel() throws Exception {
		SystemConst.initProperties();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			PreparedStatement policies = db.prepareStatement("INSERT INTO t_fl_notification_policy (POLICY_ID, SEVERITY, NE_ID, NOTIFICATOR) VALUES "
					+ "(9901, 2, NULL, ?), (9902, 2, 2, ?)");
			policies.setString(1, Counting.class.getName());
			policies.setString(2, Counting.class.getName());
			policies.executeUpdate();
			db.createStatement().executeUpdate("INSERT INTO t_fl_notification_user (ID, USER_ID, POLICY_ID) VALUES (9901, 1, 9901), (9902, 1, 9902)");
			FaultNotificatorFactory.getInstance().init();
			TFlAlert alert = new TFlAlert();
			alert.setSeverity(new Integer(2));
			alert.setNeId(new Long(2));
			AlertNotificatorThread thread = new AlertNotificatorThread();
			thread.setAlert(alert);
			thread.run();
			assertEquals(1, notices);
		} finally {
			db.createStatement().executeUpdate("DELETE FROM t_fl_notification_user WHERE ID IN (9901, 9902)");
			db.createStatement().executeUpdate("DELETE FROM t_fl_notification_policy WHERE POLICY_ID IN (9901, 9902)");
			db.close();
		}
	}

	/** Removing a submap's fault data takes the notice users of the policies on it, not the user whose id is the submap's. */
	@Test
	public void removingASubmapDeletesTheNoticeUsersOfItsPolicies() throws Exception {
		SystemConst.initProperties();
		Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/ems", "root", "");
		try {
			db.createStatement().executeUpdate("INSERT INTO t_fl_notification_policy (POLICY_ID, SEVERITY, NE_ID) VALUES (9903, 2, 77), (9904, 2, 2)");
			db.createStatement().executeUpdate("INSERT INTO t_fl_notification_user (ID, USER_ID, POLICY_ID) VALUES (9903, 1, 9903), (9904, 77, 9904)");
			FaultDelete.deleteOneSubmap(new Long(77));
			ResultSet rs = db.createStatement().executeQuery("SELECT ID FROM t_fl_notification_user WHERE ID IN (9903, 9904)");
			assertTrue(rs.next());
			assertEquals(9904, rs.getInt(1));
			assertFalse(rs.next());
		} finally {
			db.createStatement().executeUpdate("DELETE FROM t_fl_notification_user WHERE ID IN (9903, 9904)");
			db.createStatement().executeUpdate("DELETE FROM t_fl_notification_policy WHERE POLICY_ID IN (9903, 9904)");
			db.close();
		}
	}
}
