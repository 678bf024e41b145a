package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.TConfFrontGerneral;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfFrontGerneralDAO;

import java.util.Iterator;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;

public class TConfFrontGerneralDAO extends BaseTConfFrontGerneralDAO {

	/**
	 * The front whose network element has this IP address, with RmNe set to that element; null
	 * when no front has it.
	 */
	public TConfFrontGerneral getFrontByIp(String ip) throws HibernateException {
		Session s = newSession();
		try {
			// Several elements may share the address; the first one that has a front wins.
			Iterator it = s.find("from TRmNe s where s.IpAddress=?", ip, Hibernate.STRING).iterator();
			while (it.hasNext()) {
				TRmNe ne = (TRmNe) it.next();
				// A front shares its id with its element; get returns null instead of failing when
				// the element has none.
				TConfFrontGerneral front = (TConfFrontGerneral) s.get(TConfFrontGerneral.class, ne.getId());
				if (front != null) {
					front.RmNe = ne;
					return front;
				}
			}
			return null;
		} finally {
			s.close();
		}
	}
}
