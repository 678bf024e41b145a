/*
 * Provides the data access for UT configuration rows. Its one addition to the inherited behaviour
 * is a bulk descriptor update, which loads every row of a group and changes each one inside a
 * single Hibernate transaction.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfCpeDAO;

import java.util.Iterator;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

public class TConfCpeDAO extends BaseTConfCpeDAO {

	/**
	 * Gives every UT of the group the group's new service descriptor, in one transaction.
	 */
	public static void updateUTDesc(String groupId, Integer descriptor) throws HibernateException {
		Session s = newSession();
		Transaction tx = null;
		try {
			tx = s.beginTransaction();
			// The rows stay attached to the open session, so each setDescriptor call is written to
			// the database when commit flushes. An unknown group matches no rows, and the loop
			// commits without changing anything.
			Iterator it = s.find("from TConfCpe t where t.GroupId=?", groupId, Hibernate.STRING).iterator();
			while (it.hasNext())
				((TConfCpe) it.next()).setDescriptor(descriptor);
			tx.commit();
		} catch (HibernateException e) {
			// tx is still null if beginTransaction itself threw, so there is nothing to roll back;
			// the exception is rethrown either way.
			if (tx != null)
				tx.rollback();
			throw e;
		} finally {
			// The session is closed on every path, including after a rollback.
			s.close();
		}
	}
}
