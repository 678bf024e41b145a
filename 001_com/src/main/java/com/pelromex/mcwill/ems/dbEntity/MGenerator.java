/*
 * Hibernate identifier generator that gets each new key from the TDdKeyDAO singleton, passing the
 * session, the entity's runtime class and the entity itself.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.dao.TDdKeyDAO;

import java.io.Serializable;
import java.sql.SQLException;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.engine.SessionImplementor;
import net.sf.hibernate.id.IdentifierGenerator;

public class MGenerator implements IdentifierGenerator {

    @Override
    public Serializable generate(SessionImplementor impl, Object object)
            throws SQLException, HibernateException {

        return TDdKeyDAO.getInstance().getNewKeyValue(impl, object.getClass(), object);
    }

}
