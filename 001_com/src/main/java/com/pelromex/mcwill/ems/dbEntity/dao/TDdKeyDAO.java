/*
 * Hands out primary key values per mapped class from a key table row named by the class name. The
 * stored value is read, incremented and raised above any key this process already issued. It is
 * then written back and committed in a separate session, and negated for template NE records.
 */
package com.pelromex.mcwill.ems.dbEntity.dao;

import com.pelromex.mcwill.ems.dbEntity.TDdKey;
import com.pelromex.mcwill.ems.dbEntity.TRmNe;
import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdKeyDAO;

import java.util.Hashtable;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

/**
 * Management information
 */
public class TDdKeyDAO extends BaseTDdKeyDAO {
    /**
     * Static and shared by all instances: the highest key issued per class name in this JVM, which
     * keeps results increasing even when the stored value is lower.
     */
    public static Hashtable<String, Long> keyMap = new Hashtable<>();


    /**
     * Obtain a new key value for the given mapped class
     *
     * @param session
     * @param mapclass
     * @param object
     * @return
     * @throws HibernateException
     */
    public Long getNewKeyValue(Session session, Class mapclass, Object object) throws HibernateException {

        Session session1 = null;
        Transaction transaction = null;

        try {
            session1 = _RootDAO.newSession();
            transaction = session1.beginTransaction();

            TDdKey nedata = (TDdKey) lockRowLoad(TDdKey.class, session1, "TableName",
                    mapclass.getName());
            // Long.MAX_VALUE plus one wraps to a negative value, so the key restarts at 0.
            long newKey = nedata.getKeyValue().longValue() + 1;
            if (newKey < 0) {
                newKey = 0;
            }
            if (keyMap.get(mapclass.getName()) != null) {
                long issuedKey = keyMap.get(mapclass.getName()).longValue();
                // A stored 10 gives 11, but if 12 was already issued the key becomes 13.
                if ((issuedKey + 1) > newKey)
                    newKey = issuedKey + 1;
            }

            keyMap.put(mapclass.getName(), newKey);

            nedata.setKeyValue(new Long(newKey));

            super.update(nedata, session1);

            transaction.commit();

            //For a template NE the ID is a negative number
            if (mapclass.getName().equals(TRmNe.class.getName())) {
                if (((TRmNe) object).isTemplate()) {
                    // For a template NE, key 13 becomes -1013, while the stored value stays 13.
                    newKey = newKey + 1000;
                    newKey = -newKey;
                }
            }

            return new Long(newKey);
        } catch (HibernateException he) {
            if (null != transaction)
                try {
                    transaction.rollback();
                } catch (Exception e) {
                }
            throw he;
        } finally {
            if (null != session1) {
                try {
                    session1.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
