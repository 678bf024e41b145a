/*
 * Supplies default configuration data. getDefaultValue uses reflection to load the first row of an
 * entity's default record through its DAO class, then caches it in a static map that every
 * instance shares. getDAO derives the DAO class name, and getSql picks the HQL query: either an
 * override from SQL_MAP or a generic query filtering Id by ConfigConstant._DEFAULT_ID.
 * initBandwidth and initW0 build eight fresh in-memory rows without touching the database.
 */
package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.dbEntity.TConfAcl;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.dbEntity.TConfRespolicyBw;
import com.pelromex.mcwill.ems.dbEntity.TConfSubAirlinkW0;
import com.pelromex.mcwill.ems.dbEntity.TConfSubBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * @ClassName: ConfDefaultValueManager
 * @Description: 默认值管理类
 *
 */
public class ConfDefaultValueManager {
    public static final int W0_I_VALUE = 1;
    public static final int W0_Q_VALUE = 0;
    public static final int W0_VALUE_BASE = 32767; // base for the value 1
    /**
     * Static cache keyed by entity class. Only found rows are stored, so a class with no default
     * row is queried again on each call.
     */
    private static HashMap defaultValue = new HashMap();
    /**
     * Per-class HQL used in place of the generated query; the TConfAcl query filters on the nested
     * key field Id.AclIndex.
     */
    private static final HashMap SQL_MAP = new HashMap();

    static {
        SQL_MAP.put(TConfAcl.class, "from TConfAcl s where s.Id.AclIndex=-200");
        SQL_MAP.put(TConfSubBtsneighborlist.class, "from TConfSubBtsneighborlist s where s.Id=-200");
    }

    /**
     * @Description: 获取指定类类型的默认值（数据库中bpid为-200的值）.
     *
     * @param type
     * @return
     *
     * */
    public Object getDefaultValue(Class type) throws ClassNotFoundException, SecurityException,
            NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException,
            HibernateException {
        Object obj = defaultValue.get(type);
        if (defaultValue.get(type) == null) {
            // Runs before every lookup that misses the cache.
            _RootDAO.initialize();
            Class daoClass = getDAO(type);
            Object table = null;
            // getInstance is static, so the target passed to invoke on the next line is ignored.
            Method getInstance = daoClass.getMethod("getInstance");
            Object dao = getInstance.invoke(daoClass);
            Method find = daoClass.getMethod("find", new Class[] { String.class });
            String sql = getSql(type);
            // Only the first row is used. An empty result returns null and leaves the cache
            // unchanged.
            List list = (List) find.invoke(dao, new Object[] { sql });
            if (list.size() > 0) {
                obj = list.get(0);
                defaultValue.put(type, obj);
            } else {
                obj = null;
            }
        }
        return obj;
    }

    private Class getDAO(Class type) throws ClassNotFoundException {
        StringBuffer daoClassNameBuff = new StringBuffer(type.getName());
        // Example: com.pelromex.mcwill.ems.dbEntity.TConfGpsdata becomes
        // com.pelromex.mcwill.ems.dbEntity.dao.TConfGpsdataDAO. If no such class exists,
        // ClassNotFoundException propagates to the caller.
        daoClassNameBuff.insert(daoClassNameBuff.lastIndexOf(".") + 1, "dao.");
        daoClassNameBuff.append("DAO");
        return Class.forName(daoClassNameBuff.toString());
    }

    private String getSql(Class type) {
        String sql = (String) SQL_MAP.get(type);
        if (sql == null) {
            StringBuffer sb = new StringBuffer("from ");
            String className = type.getName();

            // Example: TConfGpsdata yields "from TConfGpsdata s where s.Id=-200".
            sb.append(className.substring(className.lastIndexOf(".") + 1));
            sb.append(" s where s.Id=" + ConfigConstant._DEFAULT_ID);
            sql = sb.toString();
        }
        return sql;
    }

    /**
     * 返回默认的业务优先级设置
     * @return 返回默认的业务优先级设置
     */
    public static List initBandwidth(int bpid) {
        List boarderList = new ArrayList();
        TConfRespolicyBw bw;
        // Builds eight entries with ids 0 to 7. Only id 0 gets bwclassi 100; the others get 0.
        for (int i = 0; i < 8; i++) {
            bw = new TConfRespolicyBw();
            bw.setId(new Long(i));
            if (i == 0) {
                bw.setBwclassi(new Integer(100));
            } else {
                bw.setBwclassi(new Integer(0));
            }
            boarderList.add(bw);
        }
        return boarderList;
    }

    /**
     * 返回TConfSubAirlinkW0默认值
     * @param bpid bpid
     * @return 返回TConfSubAirlinkW0默认值
     */
    public static List initW0(int bpid) {
        List boarderList = new ArrayList();
        TConfSubAirlinkW0 w0;
        // Builds eight entries with ids 1 to 8, each with W0I set to 1 and W0Q set to 0.
        for (int i = 0; i < 8; i++) {
            w0 = new TConfSubAirlinkW0();
            w0.setId(new Long(i + 1));
            w0.setW0I(new Double(W0_I_VALUE));
            w0.setW0Q(new Double(W0_Q_VALUE));
            boarderList.add(w0);
        }
        return boarderList;
    }

    /**
     * Runs the lookup for two entities; any exception is caught and ignored.
     */
    public static void main(String[] args) {
        ConfDefaultValueManager instance = new ConfDefaultValueManager();
        try {
            instance.getDefaultValue(TConfGpsdata.class);
            instance.getDefaultValue(TConfAcl.class);
        } catch (Exception e) {
        }
    }
}
