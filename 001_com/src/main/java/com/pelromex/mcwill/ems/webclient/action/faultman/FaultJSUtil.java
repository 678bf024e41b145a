/*
 * Builds JavaScript source text that a fault-management page can embed as lookup tables: entity
 * ids, names and numbers per entity type, performance tables and parameters per entity, and a
 * parent-type map. Remote data comes through MBeanAdaptor.invokeSecurity and is cached in the
 * static fields entityMap and dataAll. Each cache is filled on its first successful load and then
 * reused for every later call, whatever session ID is passed. Each generator declares its JS
 * objects, then writes one assignment per key whose value is a comma-joined string with a trailing
 * comma. It ends by appending the parentType block from createParentTypeJS.
 */
package com.pelromex.mcwill.ems.webclient.action.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdEntity;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.TDdPerfTable;
import com.pelromex.mcwill.ems.dbEntity.TRmNeType;
import com.pelromex.mcwill.ems.fe.confman.ConfigInit;
import com.pelromex.mcwill.ems.fe.perfman.PerfDD;
import com.pelromex.mcwill.ems.util.perfman.PerfConst;
import com.pelromex.mcwill.ems.util.swing.control.ParamItem;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * 故障管理 JS初始化公用方法
 */
public class FaultJSUtil {

    //a索引 网元类型  b网元类型下面包含的Entity
    private static Hashtable entityMap;

    //存放当前选中网元的网元种类的所有实体的信息
    //key 实体ID
    //value 表与具体指标项的信息
    public static Hashtable dataAll = null;

    /**
     * 组装网元实体信息
     *
     * @param sessionID
     */
    public static String createEntityString(String sessionID) {
        // Loads the entity cache only while it is still null. If loading fails, entityMap stays
        // null and the loop below runs over an empty table, so the output holds just the three
        // declarations and the parentType block.
        initEntityMap(sessionID);
        StringBuffer sb = new StringBuffer();
        StringBuffer tmpsb1 = null;
        StringBuffer tmpsb2 = null;
        StringBuffer tmpsb3 = null;
        // The declarations come first so the assignments below always have objects to fill, even
        // when there is no data.
        sb.append("var entityId=new Object();\r\n");
        sb.append("var entityName=new Object();\r\n");
        sb.append("var entityNumber=new Object();\r\n");
        // Each key is an entity type, and Hashtable enumeration order is unspecified, so the order
        // of the emitted assignments can vary between runs.
        Enumeration netTypes = (entityMap == null ? new Hashtable() : entityMap).keys();
        while (netTypes.hasMoreElements()) {
            Object type = netTypes.nextElement();
            ArrayList tdenArray = (ArrayList) entityMap.get(type);
            tmpsb1 = new StringBuffer();
            tmpsb2 = new StringBuffer();
            tmpsb3 = new StringBuffer();
            tmpsb1.append("entityId[\"").append(type).append("\"] = \"");
            tmpsb2.append("entityName[\"").append(type).append("\"] = \"");
            tmpsb3.append("entityNumber[\"").append(type).append("\"] = \"");
            // Example: type 3 holding entities with ids 10 and 11 yields entityId["3"] = "10,11,".
            // The id and number strings get one item per entity, so the n-th id and the n-th
            // number describe the same entity.
            for (int i = 0; i < tdenArray.size(); i++) {
                TDdEntity ta = (TDdEntity) tdenArray.get(i);
                tmpsb1.append(ta.getId()).append(",");
                // A null entity number still adds an empty item and its comma, keeping positions
                // aligned with entityId.
                tmpsb3.append(ta.getEntityNumber() == null ? "" : ta.getEntityNumber() + "").append(",");
                // Names follow the platform property: cn gives the Chinese name and en the English
                // name. Any other value appends nothing, so every entityName string ends up empty.
                if (SystemConst.getProperty("platform").equals("cn")) {
                    tmpsb2.append(ta.getEntityNameCn()).append(",");
                } else if (SystemConst.getProperty("platform").equals("en")) {
                    tmpsb2.append(ta.getEntityNameEn()).append(",");
                }
            }
            // Closes the quoted string and keeps the trailing comma of the last item, so splitting
            // on commas in JS leaves one empty last element.
            tmpsb1.append("\";\r\n");
            tmpsb2.append("\";\r\n");
            tmpsb3.append("\";\r\n");
            sb.append(tmpsb1);
            sb.append(tmpsb2);
            sb.append(tmpsb3);
        }
        // Appended last so the page also gets parentType. If that call fails it contributes an
        // empty string, not even the parentType declaration.
        sb.append(createParentTypeJS(sessionID));
        return sb.toString();
    }

    /**
     * createParentTypeJS:创建网元分类与网元种类的映射JS <br/>
     *
     * @param sessionID
     */
    public static String createParentTypeJS(String sessionID) {
        StringBuffer sb = new StringBuffer();
        sb.append("var parentType = new Object();\r\n");
        try {
            List list = null;
            ConfigInit ci = new ConfigInit();
            // Fetches every type record through the ConfigInit bean on each call; unlike the
            // entity and table data, this list is not cached.
            list = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(ci, "getAllType",
                    new Object[]{sessionID}, new String[]{"java.lang.String"});
            for (int i = 0; i < list.size(); i++) {
                TRmNeType type = (TRmNeType) list.get(i);
                // Only records whose isType value is 0 get an entry. The parent id is written
                // without quotes, so it becomes a bare JS value such as parentType["5"] = 2;.
                if (type.getIsType().intValue() != 0) {//判断是否是网元种类
                    continue;
                }
                sb.append("parentType[\"").append(type.getId()).append("\"] = ").
                        append(type.getNeParentTypeId()).append(";\r\n");
            }
        } catch (Exception e) {
            // Any failure, including a null list or a record with a null isType, discards the
            // partial text and returns an empty string.
            return "";
        }
        return sb.toString();
    }


    //初始化entityMap
    private static void initEntityMap(String sessionID) {
        // Nothing in this class resets entityMap, so after one successful load the cached grouping
        // is reused for the rest of the run.
        if (entityMap != null) {
            return;
        }
        try {
            // The map is assigned only after it is filled. If the remote call fails, entityMap
            // stays null and the load is tried again on the next call.
            Hashtable map = new Hashtable();
            PerfDD dd = new PerfDD();
            List list = (List) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dd, "getAllEntity",
                    new Object[]{sessionID}, new String[]{"java.lang.String"});
            for (int i = 0; i < list.size(); i++) {
                TDdEntity temp = (TDdEntity) list.get(i);
                // Groups entities by entity type. The first entity of a type creates its list, and
                // later ones are appended in the order the remote list returns them.
                ArrayList entities = (ArrayList) map.get(temp.getEntityType());
                if (entities == null) {
                    entities = new ArrayList();
                    map.put(temp.getEntityType(), entities);
                }
                entities.add(temp);
            }
            entityMap = map;
        } catch (Exception e) {
        }
    }


    /**
     * 组装当前选中网元实体表与指标信息
     *
     * @param sessionID
     * @return
     */
    public static String createParamTableJS(String sessionID) {
        StringBuffer sb = new StringBuffer();
        StringBuffer tmpsb1 = null;
        StringBuffer tmpsb2 = null;
        StringBuffer tmpsb3 = null;
        StringBuffer tmpsb4 = null;
        StringBuffer tmpsb5 = null;
        // Fills dataAll on first use. If that load fails, dataAll stays null and the loop below
        // runs over an empty table.
        initdata(sessionID);
        sb.append("var perfTableId = new Object();\r\n");
        sb.append("var perfTableName = new Object();\r\n");
        sb.append("var paramId = new Object();\r\n");
        sb.append("var paramName = new Object();\r\n");
        sb.append("var paramUnit = new Object();\r\n");
        Enumeration entitys = (dataAll == null ? new Hashtable() : dataAll).keys();
        while (entitys.hasMoreElements()) {
            Object entityId = entitys.nextElement();
            // Each entity id maps to a Hashtable from TableItem keys to parameter lists, as built
            // by initdata.
            Hashtable hash = (Hashtable) dataAll.get(entityId);
            tmpsb1 = new StringBuffer();
            tmpsb2 = new StringBuffer();
            tmpsb1.append("perfTableId[\"").append(entityId).append("\"] = \"");
            tmpsb2.append("perfTableName[\"").append(entityId).append("\"] =\"");
            Enumeration tables = hash.keys();
            while (tables.hasMoreElements()) {
                TableItem tableitem = (TableItem) tables.nextElement();
                TDdPerfTable one = tableitem.getOne();
                // perfTableId and perfTableName are keyed by entity id and list that entity's
                // tables in the same order, so the n-th id and n-th name belong to one table.
                tmpsb1.append(one.getId()).append(",");
                tmpsb2.append(tableitem.toString()).append(",");
                ArrayList params = (ArrayList) hash.get(tableitem);
                tmpsb3 = new StringBuffer();
                tmpsb4 = new StringBuffer();
                tmpsb5 = new StringBuffer();
                // Parameter objects are keyed by table id rather than entity id, so the page goes
                // from an entity to its table ids, then from each table id to its parameters.
                tmpsb3.append("paramId[\"").append(one.getId()).append("\"] = \"");
                tmpsb4.append("paramName[\"").append(one.getId()).append("\"] = \"");
                tmpsb5.append("paramUnit[\"").append(one.getId()).append("\"] = \"");
                // Parameters keep the order initdata copied them in, so ids, names and units for
                // one table line up by position.
                for (int i = 0; i < params.size(); i++) {
                    TDdPerfParam param = (TDdPerfParam) params.get(i);
                    tmpsb3.append(param.getId()).append(",");
                    tmpsb4.append((new ParamItem(param)).toString()).append(",");
                    // Unit text: the raw unit is looked up as a key in the all property group, and
                    // for accumulation parameters a slash and the localized word for second are
                    // added. Example: an accumulation parameter whose unit key resolves to "X"
                    // gets "X/" followed by the second text. A missing unit or an empty lookup
                    // gives an empty entry.
                    String unit = "";
                    if (param.getParamType() != null &&
                            param.getParamType().intValue() == PerfConst.ACCUMALTION) {
                        unit = "/" + FrameCommon.getProperty("all", "second");
                    }
                    String u = param.getUnit();
                    if (u != null && !"".equals(u)) {
                        u = FrameCommon.getProperty("all", u);
                        if (u != null && !"".equals(u)) {
                            u = u + unit;
                        } else {
                            u = "";
                        }
                    } else {
                        u = "";
                    }
                    // The comma is added even for an empty unit, so paramUnit stays index-aligned
                    // with paramId and paramName.
                    tmpsb5.append(u).append(",");
                }
                tmpsb3.append("\";\r\n");
                tmpsb4.append("\";\r\n");
                tmpsb5.append("\";\r\n");
                sb.append(tmpsb3);
                sb.append(tmpsb4);
                sb.append(tmpsb5);
            }
            tmpsb1.append("\";\r\n");
            tmpsb2.append("\";\r\n");
            sb.append(tmpsb1);
            sb.append(tmpsb2);
        }
        // Same parentType block as createEntityString, with the same empty result on failure.
        sb.append(createParentTypeJS(sessionID));
        return sb.toString();
    }

    /**
     * @param sessionID
     * @return
     * @description:创建指标配置 指标信息 JS
     */
    public static String createParamTableJS_thersh(String sessionID) {
        StringBuffer sb = new StringBuffer();
        StringBuffer tmpsb1 = null;
        StringBuffer tmpsb2 = null;
        StringBuffer tmpsb3 = null;
        StringBuffer tmpsb4 = null;
        StringBuffer tmpsb5 = null;
        // Shares the dataAll cache with createParamTableJS and writes the same layout; only the
        // parameter filter below differs.
        initdata(sessionID);
        sb.append("var perfTableId = new Object();\r\n");
        sb.append("var perfTableName = new Object();\r\n");
        sb.append("var paramId = new Object();\r\n");
        sb.append("var paramName = new Object();\r\n");
        sb.append("var paramUnit = new Object();\r\n");
        Enumeration entitys = (dataAll == null ? new Hashtable() : dataAll).keys();
        while (entitys.hasMoreElements()) {
            Object entityId = entitys.nextElement();
            Hashtable hash = (Hashtable) dataAll.get(entityId);
            tmpsb1 = new StringBuffer();
            tmpsb2 = new StringBuffer();
            tmpsb1.append("perfTableId[\"").append(entityId).append("\"] = \"");
            tmpsb2.append("perfTableName[\"").append(entityId).append("\"] =\"");
            Enumeration tables = hash.keys();
            while (tables.hasMoreElements()) {
                TableItem tableitem = (TableItem) tables.nextElement();
                TDdPerfTable one = tableitem.getOne();
                tmpsb1.append(one.getId()).append(",");
                tmpsb2.append(tableitem.toString()).append(",");
                ArrayList params = (ArrayList) hash.get(tableitem);
                tmpsb3 = new StringBuffer();
                tmpsb4 = new StringBuffer();
                tmpsb5 = new StringBuffer();
                tmpsb3.append("paramId[\"").append(one.getId()).append("\"] = \"");
                tmpsb4.append("paramName[\"").append(one.getId()).append("\"] = \"");
                tmpsb5.append("paramUnit[\"").append(one.getId()).append("\"] = \"");
                for (int i = 0; i < params.size(); i++) {
                    TDdPerfParam param = (TDdPerfParam) params.get(i);
                    // Only parameters whose moc value is 1 are written. A table with none still
                    // appears in perfTableId and gets paramId, paramName and paramUnit entries
                    // that are empty strings.
                    if (param.getMoc().longValue() == 1L) {
                        tmpsb3.append(param.getId()).append(",");
                        tmpsb4.append((new ParamItem(param)).toString()).append(",");
                        String unit = "";
                        if (param.getParamType() != null &&
                                param.getParamType().intValue() == PerfConst.ACCUMALTION) {
                            unit = "/" + FrameCommon.getProperty("all", "second");
                        }
                        String u = param.getUnit();
                        if (u != null && !"".equals(u)) {
                            u = FrameCommon.getProperty("all", u);
                            if (u != null && !"".equals(u)) {
                                u = u + unit;
                            } else {
                                u = "";
                            }
                        } else {
                            u = "";
                        }
                        tmpsb5.append(u).append(",");
                    }
                }
                tmpsb3.append("\";\r\n");
                tmpsb4.append("\";\r\n");
                tmpsb5.append("\";\r\n");
                sb.append(tmpsb3);
                sb.append(tmpsb4);
                sb.append(tmpsb5);
            }
            tmpsb1.append("\";\r\n");
            tmpsb2.append("\";\r\n");
            sb.append(tmpsb1);
            sb.append(tmpsb2);
        }
        sb.append(createParentTypeJS(sessionID));
        return sb.toString();
    }

    //初始化dataAll
    private static void initdata(String sessionID) {
        // Cached like entityMap: the first successful load is reused for every later call,
        // whichever session asks.
        if (dataAll != null) {
            return;
        }
        // dataAll is assigned only after loading succeeds. If loading fails partway, the partial
        // map is dropped and loading is retried on the next call.
        Hashtable data = new Hashtable();
        try {
            PerfDD dd = new PerfDD();
            // One call lists all performance tables, then one more remote call per table fetches
            // its parameters, so a load with 8 tables makes 9 calls.
            ArrayList tableArray = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dd, "getAllTable",
                    new Object[]{sessionID}, new String[]{"java.lang.String"});
            ArrayList tmpEntity = new ArrayList();
            for (int i = 0; i < tableArray.size(); i++) {
                TDdPerfTable table = (TDdPerfTable) tableArray.get(i);
                // tmpEntity records which entity ids already have a bucket. The bucket key is an
                // Integer built from the id's int value, so the JS keys are plain integers.
                if (!tmpEntity.contains(table.getEntityId())) {
                    tmpEntity.add(table.getEntityId());
                    data.put(new Integer(table.getEntityId().intValue()), new Hashtable());
                }
                ArrayList params = new ArrayList();
                ArrayList tableParams = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invokeSecurity(dd, "getParam",
                        new Object[]{table.getId(), sessionID}, new String[]{"java.lang.Long", "java.lang.String"});
                // A null parameter result is treated as no parameters; otherwise its entries are
                // copied into a new list.
                if (tableParams != null) {
                    for (int j = 0; j < tableParams.size(); j++) {
                        params.add(tableParams.get(j));
                    }
                }
                ((Hashtable) data.get(new Integer(table.getEntityId().intValue()))).put(new TableItem(table), params);
            }
            dataAll = data;
        } catch (Exception ex) {
            // The exception is only logged at info level; the caller sees no error, just no data.
            ClientConst.logger.info(ex);
        }
    }
}
