/*
 * Runs HQL queries through the Hibernate session supplied by _RootDAO and returns the rows in a
 * new ArrayList. Both forms close the session afterwards only when the calling thread held none
 * beforehand, so a session the caller already had stays open for its continued use.
 */
package com.pelromex.mcwill.ems.util.database;

import com.pelromex.mcwill.ems.dbEntity.dao.TSysUserDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.Query;
import net.sf.hibernate.Session;

public class SessionQueryor {

	public SessionQueryor() {

	}

	public List query(String hql, int firstResult, int maxResults)
			throws Exception {
		Session session = null;
		// A session the thread already held (e.g. a caller's open transaction) is left open.
		boolean opened = !_RootDAO.hasSession();
		try {
			_RootDAO.initialize();
			session = _RootDAO.createSession();
			Query query = session.createQuery(hql);
			// Paging applies only when both values are usable; e.g. (20, 10) returns rows 21 to
			// 30, while a negative start or a max of 0 returns every row.
			if (firstResult >= 0 && maxResults > 0) {
				query.setFirstResult(firstResult);
				query.setMaxResults(maxResults);
			}
			List list = new ArrayList();
			list.addAll(query.list());
			return list;
		} catch (Exception e) {
			throw e;
		} finally {
			// Errors while closing are swallowed so they never replace the query's result or its
			// exception.
			try {
				if (null != session && opened) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Unlike the instance method, this form does not call _RootDAO.initialize first and never
	 * pages.
	 */
	public static List query(String hql) throws Exception {
		Session session = null;
		// A session the thread already held (e.g. a caller's open transaction) is left open.
		boolean opened = !_RootDAO.hasSession();
		try {
			session = _RootDAO.createSession();
			Query query = session.createQuery(hql);
			List list = new ArrayList();
			list.addAll(query.list());
			return list;
		} catch (Exception e) {
			throw e;
		} finally {
			try {
				if (null != session && opened) {
					TSysUserDAO.getInstance().closeSession();
				}
			} catch (Exception e) {

			}
		}
	}

}
