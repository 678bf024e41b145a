package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.TFlUttypeThreshold;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTFlUttypeThresholdDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public class TFlUttypeThresholdDAO extends BaseTFlUttypeThresholdDAO {

	/**
	 * Loads the threshold with all its state, so it can be used after the session is closed.
	 */
	public TFlUttypeThreshold loadDetail(Long id) throws HibernateException {
		Session s = newSession();
		try {
			// The session closes before return, so the threshold is used detached.
			return loadInitialize(id, s);
		} finally {
			s.close();
		}
	}
}
