/*
 * Applies a configuration template to network elements. Parameter definitions are loaded, and can
 * be cached in static fields. Each selected definition goes one of two ways: into table/field
 * pairs, which are copied with one UPDATE per table, or into complex entries, whose handler class
 * is created by name. All copies for one network element share one pooled connection in a single
 * transaction, which is rolled back on any failure. The public apply overloads choose the session,
 * an optional filter and whether the element's template_id column is rewritten.
 */
package com.pelromex.mcwill.ems.fe.confman.template;

import com.pelromex.mcwill.ems.be.common.ServerConst;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateGeneral;
import com.pelromex.mcwill.ems.dbEntity.TConfTemplateItems;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParam2;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplex;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParamComplexPK;
import com.pelromex.mcwill.ems.dbEntity.TDdConfParamPlatDetail;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemplateGeneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfTemplateItemsDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfParam2DAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfParamComplexDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdConfParamPlatDetailDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.confman.ConfigConstant;
import com.pelromex.mcwill.ems.util.database.DBConnectionManager;
import com.pelromex.mcwill.ems.util.database.DBUtil;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.Session;

/**
 * 获取一个template中所有有关的参数，包括表格类参数和复合类参数。
 */
public class ConfTemplateManager {
    /**
     * Both fields are set only inside loadCache. allParams keeps the query order, and cache
     * indexes the same objects by confId_paramName.
     */
    private static List<TDdConfParam2> allParams = null;
    private static Map<String, TDdConfParam2> cache = null;
    private static Object mutex = new Object();

    /**
     * Loads at most once under mutex. The map is built in a local variable and published last, so
     * a non-null cache means allParams is already set. Details are loaded before caching, so
     * cached reads need no further query.
     */
    private static void loadCache(Session session) throws Exception {
        synchronized (mutex) {
            if (cache == null) {
                List params = TDdConfParam2DAO.getInstance().find("from TDdConfParam2 t", session);
                // hibernate 延迟加载
                for (TDdConfParam2 param : (List<TDdConfParam2>) params) {
                    loadDetail(param, session);
                }

                Map<String, TDdConfParam2> infoCache = new HashMap<String, TDdConfParam2>();

                allParams = params;
                for (TDdConfParam2 param : (List<TDdConfParam2>) params) {
                    // Key example: conf id Airlink and param TConfSubAirlinkTch give
                    // Airlink_TConfSubAirlinkTch, the same form that getTDdConfParam2 looks up.
                    infoCache.put(param.getId().getConfId() + "_" + param.getId().getParamName(), param);
                }

                cache = infoCache;
            }
        }

    }

    private static List<TDdConfParam2> getAllTDdConfParam2(Session session) throws Exception {
        // The cache is used only when the cache_template property is exactly "true"; otherwise
        // each call queries all definitions again.
        String cache_template = ServerConst.getProperty("cache_template");
        if (cache_template != null && cache_template.equals("true")) {
            loadCache(session);
            return allParams;
        } else {
            List params = TDdConfParam2DAO.getInstance().find("from TDdConfParam2 t", session);
            // hibernate 延迟加载
            for (TDdConfParam2 param : (List<TDdConfParam2>) params) {
                loadDetail(param, session);
            }
            return params;
        }
    }

    /**
     * Returns the definition for one conf id and param name with its details loaded, or null when
     * none matches. With the cache on this is a map lookup; otherwise it runs a query and uses
     * only its first row.
     */
    public static TDdConfParam2 getTDdConfParam2(String conf_id, String param_name, Session session) throws Exception {
        String cache_template = ServerConst.getProperty("cache_template");
        if (cache_template != null && cache_template.equals("true")) {
            loadCache(session);
            return cache.get(conf_id + "_" + param_name);
        } else {
            List params = TDdConfParam2DAO.getInstance().find("from TDdConfParam2 t where t.Id.ConfId='" + conf_id + "' and t.Id.ParamName='" + param_name + "'", session);
            if (params.size() > 0) {
                TDdConfParam2 param = (TDdConfParam2) params.get(0);
                // hibernate 延迟加载
                loadDetail(param, session);
                return param;
            }
        }
        return null;
    }

    /**
     * Param type 0 is a plain parameter stored as table/field pairs, read into platdetail. Any
     * other type loads its complex record, which names the handler class. handleConfParam2 uses
     * the same split.
     */
    private static void loadDetail(TDdConfParam2 param, Session session) throws Exception {
        if (param.getParamType() == 0) {
            param.platdetail = TDdConfParamPlatDetailDAO.getInstance().find("from TDdConfParamPlatDetail t where t.Id.ConfId='" + param.getId().getConfId() + "' and t.Id.ParamName='" + param.getId().getParamName() + "'", session);
        } else {
            param.setComplex(TDdConfParamComplexDAO.getInstance().load(new TDdConfParamComplexPK(param.getId().getConfId(), param.getId().getParamName()), session));
        }
    }

    /*
     * 将模板应用到基站,
     * @param template_id , templateid
     * @param ne_id ,neid
     */
    public static void apply(Long template_id, Long ne_id) throws Exception {
        Session session = null;
        try {
            // Passing false makes the element's template_id column point at this template once the
            // copy succeeds.
            apply(template_id, ne_id, null, _RootDAO.createSession(), false);
        } finally {
            try {
                TConfBtsGerneralDAO.getInstance().closeSession();
            } catch (Exception eignor) {
            }// end of try-catch
        }// end of try-finally
    }

    /*
     * 将模板应用到基站,
     * @param template_id , templateid
     * @param ne_id , neid
     * @param filter , 要过滤的参数
     */
    public static void apply(Long template_id, Long ne_id, IParameterFilter filter, Session session) throws Exception {
        // This overload leaves the element's stored template reference unchanged.
        apply(template_id, ne_id, filter, session, true);
    }

    /*
     * 将模板应用到基站,
     * @param template_id , templateid
     * @param ne_id , neid
     * @param filter , 要过滤的参数
     * @param reserveTemplate , 保留该模板的指向
     */
    public static void apply(Long template_id, Long ne_id, IParameterFilter filter, Session session, boolean reserveTemplate) throws Exception {
        List<TDdConfParam2> params = getAllTDdConfParam2(session);
        apply(template_id, ne_id, params, filter, session, reserveTemplate);
    }

    /*
     * @param template_id , templateid
     * @param ne_id , neid
     * @param params , 所有参数
     * @param filter , 要过滤的参数
     * @param reserveTemplate , 为false时将NE的模板记录改为新的模板
     */
    private static void apply(Long template_id, Long ne_id, List<TDdConfParam2> params, IParameterFilter filter, Session session, boolean reserveTemplate) throws Exception {
        TConfTemplateGeneral template = null;
        // With this filter no stored template is read. An in-memory template of type 1 with no
        // items is used instead, so every definition the filter keeps is copied.
        if (filter != null && filter instanceof DetailTableFilterInCreateNe) {
            template = new TConfTemplateGeneral();
            template.TConfTemplateItems_lst = new ArrayList();
            template.setId(template_id);
            template.setType(1);
        } else {
            template = TConfTemplateGeneralDAO.getInstance().load(template_id, session);
            // Template items are stored with the template id in the NeId column.
            template.TConfTemplateItems_lst = TConfTemplateItemsDAO.getInstance().find("from TConfTemplateItems t where t.Id.NeId=" + template_id, session);
        }
        //每个组件的配置项
        Map table_fields = new HashMap();
        //需要复制的复合对象
        List<TDdConfParamComplex> complex_list = new ArrayList();
        // For type 0, only the parameters listed as template items are copied. For any other type,
        // every known parameter is copied except those listed as items, so there the items act as
        // exclusions.
        if (template.getType() == 0) {
            //根据模板记录来获取参数
            for (TConfTemplateItems item : template.TConfTemplateItems_lst) {
                if (filter != null && filter.filter(item.getId().getConfId(), item.getId().getParamName())) {
                    continue;
                }
                TDdConfParam2 conf = getTDdConfParam2(item.getId().getConfId(), item.getId().getParamName(), session);
                if (conf != null) {
                    handleConfParam2(conf, table_fields, complex_list);
                }
            }
        } else {
            //根据t_dd_conf_param2表来获取参数
            for (TDdConfParam2 conf : params) {
                if (filter != null && filter.filter(conf.getId().getConfId(), conf.getId().getParamName())) {
                    continue;
                }
                boolean isNeedDeal = true;
                for (TConfTemplateItems item : template.TConfTemplateItems_lst) {
                    if (conf.getId().getConfId().equals(item.getId().getConfId()) && conf.getId().getParamName().equals(item.getId().getParamName())) {
                        isNeedDeal = false;
                        break;
                    }
                }
                if (isNeedDeal) {
                    handleConfParam2(conf, table_fields, complex_list);
                }
            }
        }
        String dbname = DBUtil.GETCURRENTDBNAME();
        Connection conn = DBConnectionManager.getInstance().getConnection(dbname);
        // Turning off auto-commit makes the field copies, the complex handlers and the template
        // update one transaction.
        conn.setAutoCommit(false);
        TDdConfParamComplex debug_complex = null;
        try {
            //set debug params
            debug_complex = null;
            // Plain fields are copied first, then the complex handlers run in the order their
            // definitions were met.
            copyRedords(table_fields, conn, template_id, ne_id);
            for (TDdConfParamComplex complex : complex_list) {
                debug_complex = complex;
                // The class named by the complex record is created with its no-argument
                // constructor. It must implement DefaultComplexIf, or the cast fails and the whole
                // copy is rolled back.
                DefaultComplexIf doIf = (DefaultComplexIf) Class.forName(complex.getClsname()).newInstance();
                //如果接口中有异常,则必须抛出异常;因为复合对象更改了N张表,如果这个过程失败，则数据废掉,所以必须回滚处理
                doIf.copy(template_id, ne_id, complex, conn);
            }if(!reserveTemplate){
            	// 保存模板指向
            	AbstractDefaultComplexIf.executeSQL("update t_conf_bts_gerneral set template_id="+template_id+" where ne_id="+ne_id,conn);
            }
            conn.commit();
        } // end try
        catch (Exception e) {
        	// The log names the last complex entry reached, including one whose handler could not
        	// be created. A null entry means the failure happened before any complex entry was
        	// reached.
        	String msg = "applyTemplate Error, source="+template_id+",dest="+ne_id+",";
        	if(debug_complex!=null)
        		msg += "copyif='"+debug_complex.getClsname()+","+debug_complex.getId().getConfId()+","+debug_complex.getId().getParamName()+"'";
        	ConfigConstant.logger.info(msg);
        	ConfigConstant.logger.info(e);
            try {
                // Rollback errors are swallowed, so the original exception is the one rethrown.
                conn.rollback();
            } catch (Exception eignor) {
            }
            throw e;
        } finally {
            try {
                // Auto-commit is restored before the connection goes back to the pool, even after
                // a failure.
                conn.setAutoCommit(true);
            } catch (Exception eignor) {
            }
            DBConnectionManager.getInstance().freeConnection(dbname, conn);
        }
    }

    /*
     *  复制数据
     *  @param table_fields , 要复制的字段
     *  @param conn , 数据库连接
     *  @param src , 源记录id
     *  @param dest , 目标记录id
     */
    public static void copyRedords(Map<String, List<String>> table_fields, Connection conn, Long src, Long dest) throws Exception {
        // Builds one UPDATE per table that copies the listed columns from the row with id src to
        // the row with id dest. Each column list must be non-empty, because substring(1) drops the
        // leading comma.
        Statement stmt = null;
        for (String tb : table_fields.keySet()) {
            List<String> f_list = table_fields.get(tb);
            String fields = "";
            String sql = null;
            if (DBConnectionManager.getInstance().getDatabasetype() == 1) {
                //mysql 数据库
                for (String f : f_list) {
                    fields += (",t1." + f + "=" + "t2." + f);
                }
                // Example for table t_conf_airlink, fields a and b, src 5 and dest 9: update
                // t_conf_airlink t1,t_conf_airlink t2 set t1.a=t2.a,t1.b=t2.b where t1.id=9 and
                // t2.id=5.
                sql = ("update " + tb + " t1," + tb + " t2 set " + fields.substring(1) + " where t1." + getIdName(tb) + "=" + dest + " and t2." + getIdName(tb) + "=" + src);
            } else {
                //ORACLE 数据库
                for (String f : f_list) {
                    fields += "," + f;
                }
                // The same example in this form: update t_conf_airlink set(a,b)=(select a,b from
                // t_conf_airlink where id=5) where id=9.
                sql = ("update " + tb + " set(" + fields.substring(1) + ")=(select " + fields.substring(1) + " from " + tb + " where " + getIdName(tb) + "=" + src + ") where " + getIdName(tb) + "=" + dest);
            }
            try {
                stmt = conn.createStatement();
                stmt.executeUpdate(sql);
            } catch (Exception e) {
                // The failing SQL is logged, then the exception is rethrown, so apply rolls back
                // the whole transaction.
                ConfigConstant.logger.info("SQL='" + sql + "'");
                throw e;
            } finally {
                if (stmt != null)
                    try {
                        stmt.close();
                    } catch (Exception eignor) {
                    }// end of try-catch
            }// end of try-finally

        }
    }

    /**
     * For type 0, each detail's field is added to its table's list, and the list is created with
     * the first field, so no list in the map is empty. Any other type queues its complex record.
     */
    private static void handleConfParam2(TDdConfParam2 conf, Map<String, List<String>> table_fields, List<TDdConfParamComplex> complex_list) {
        if (conf.getParamType() == 0) {
            for (TDdConfParamPlatDetail d : conf.platdetail) {
                String tb = d.getId().getTablename();
                String f = d.getId().getFieldname();
                List<String> l = table_fields.get(tb);
                if (l == null) {
                    l = new ArrayList();
                    l.add(f);
                    table_fields.put(tb, l);
                } else {
                    l.add(f);
                }
            }
        } else {
            complex_list.add(conf.getComplex());
        }
    }

    /**
     * Every table is keyed by a column named id; the table name is not consulted.
     */
    private static String getIdName(String tb) {
        return "id";
    }

    /*
     * 将模板应用到所有的绑定了该模板的基站
     * @param template_id , templateid
     */
    public static void apply(Long template_id)
            throws Exception {
        List bts = TConfBtsGerneralDAO.getInstance().find("from TConfBtsGerneral t where t.TemplateId=" + template_id);
        Session session = null;
        try {
            session = _RootDAO.createSession();
            List<TDdConfParam2> params = getAllTDdConfParam2(session);
            // Definitions are loaded once and shared by all elements. Each element with a positive
            // BTS id gets its own transaction, so a failure stops the loop after earlier elements
            // are already committed.
            for (TConfBtsGerneral b : (List<TConfBtsGerneral>) bts) {
                if (b.getBtsId() > 0) {
                    apply(template_id, b.getId(), params, null, session, false);
                }
            }
        } finally {
            try {
                TConfBtsGerneralDAO.getInstance().closeSession();
            } catch (Exception eignor) {
            }// end of try-catch
        }// end of try-finally
    }
}
