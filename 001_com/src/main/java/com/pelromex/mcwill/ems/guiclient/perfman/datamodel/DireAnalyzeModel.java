/*
 * Computes totals, averages, largest and smallest values of a performance parameter for selected
 * entities. It does this either per entity over the whole selected range, or per year, month or
 * day period across the range. Table-level methods map each Long key of an input Hashtable to the
 * result of a per-request method. Per-request methods fetch the earliest and latest stored data
 * time, skip or clip the range against that span, then call a per-entity method for each entity in
 * the item's selectEntity list. Per-entity methods either combine a Submap's NetElement children
 * or make one MBeanAdaptor call for a NetElement. Security twins pass securityInvoker down, and
 * scal is the only shared state.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.datamodel;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.fe.perfman.PerfParamValue;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.fe.resource.submap.Submap;
import com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem;
import com.pelromex.mcwill.ems.util.perfman.AccurateCal;
import com.pelromex.mcwill.ems.util.perfman.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * 按时间单位或按实体统计性能参数的总值、平均值、最大值和最小值.
 */
public class DireAnalyzeModel {
    private ParamTableItem paramTableItem;
    private Hashtable paramHash;
    /**
     * Scale sent as the Integer argument of every value invocation and used by AccurateCal.div
     * whenever a sum of averages is divided. It is read at call time, so a change through setScal
     * applies only to computations that start after it.
     */
    private int scal = 3;//默认保留小数点后3位

    /**
     * Returns the scale currently in effect; the default of 3 holds until setScal is called.
     */
    public int getScal() {
        return scal;
    }

    /**
     * No range check is made here; whatever number is stored is handed unchanged to the
     * invocations and to AccurateCal.div.
     */
    public void setScal(int scal) {
        this.scal = scal;
    }

    public void setParamHash(Hashtable paramHash) {
        this.paramHash = paramHash;
    }

    /**
     * @description: 按时间单位统计每个参数项的总值
     * @param hashtable
     * @return Hashtable Long--key,Hashtable--每个时间段的总值
     * @throws
     */
    public Hashtable getTotalValueHash(Hashtable hashtable, int timeType) throws Exception {
        // Builds a fresh result table and leaves the caller's table untouched. A null input yields
        // an empty table rather than an exception, and an empty input also yields an empty table.
        Hashtable reHash = new Hashtable();
        if (hashtable != null) {
            // Each key must be a Long and each value a ParamTableItem; any other type fails the
            // casts below with a ClassCastException.
            Enumeration en = hashtable.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                // The key is unboxed and boxed again for the lookup; Long equality is by value, so
                // the new Long finds the same entry. Each stored value is itself a Hashtable from
                // Integer period index to Double total, and timeType is passed through as the
                // period unit, where 1, 2 and 3 select year, month and day.
                reHash.put(new Long(key), getParamTotalValueByUnit( (ParamTableItem) hashtable.get(new Long(key)), timeType));
            }
        }
        // The returned table has exactly the keys of the input table, since every key receives one
        // put.
        return reHash;
    }

    /**
     * Walks the table exactly as getTotalValueHash does, but reduces each request to per-period
     * averages through getParamAvgValueByUnit. Keys are copied unchanged, and a null table gives
     * an empty result.
     */
    public Hashtable getAvgValueHash(Hashtable paratHash, int timeType) throws Exception {
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            long key;
            Enumeration en = paratHash.keys();
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getParamAvgValueByUnit( (ParamTableItem) paratHash.get(new Long(key)), timeType));
            }
        }
        return reHash;
    }

    /**
     * Security twin of getAvgValueHash. The same securityInvoker string is handed to every
     * request, so all periods of all requests are computed under one invoker.
     */
    public Hashtable getAvgValueHashSecurity(Hashtable paratHash, int timeType, String securityInvoker) throws Exception {
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            long key;
            Enumeration en = paratHash.keys();
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getParamAvgValueByUnitSecurity( (ParamTableItem) paratHash.get(new Long(key)), timeType, securityInvoker));
            }
        }
        return reHash;
    }

    /**
     * Stores per-period largest values for each request. Each stored value is a Hashtable keyed by
     * Integer period index, and its Doubles are never below zero because getParamDireValueByUnit
     * starts its running maximum at 0.0.
     */
    public Hashtable getDireValueHash(Hashtable paratHash, int timeType) throws Exception {
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            long key;
            Enumeration en = paratHash.keys();
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getParamDireValueByUnit( (ParamTableItem) paratHash.get(new Long(key)), timeType));
            }
        }
        return reHash;
    }

    /**
     * Security twin of getDireValueHash. It forwards securityInvoker to
     * getParamDireValueByUnitSecurity for each Long key and otherwise walks the table the same
     * way.
     */
    public Hashtable getDireValueHashSecurity(Hashtable paratHash, int timeType, String securityInvoker) throws Exception {
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            long key;
            Enumeration en = paratHash.keys();
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getParamDireValueByUnitSecurity( (ParamTableItem) paratHash.get(new Long(key)), timeType, securityInvoker));
            }
        }
        return reHash;
    }

    /**
     * Stores per-period smallest values for each request by delegating to getParamValeValueByUnit.
     * An exception from any request leaves the loop, and the partly built table is not returned.
     */
    public Hashtable getValeValueHash(Hashtable paratHash, int timeType) throws Exception {
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            long key;
            Enumeration en = paratHash.keys();
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getParamValeValueByUnit( (ParamTableItem) paratHash.get(new Long(key)), timeType));
            }
        }
        return reHash;
    }

    /**
     * Security twin of getValeValueHash. Apart from passing securityInvoker on, it keeps the input
     * keys and builds one inner table per key in the same way.
     */
    public Hashtable getValeValueHashSecurity(Hashtable paratHash, int timeType, String securityInvoker) throws Exception {
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            long key;
            Enumeration en = paratHash.keys();
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getParamValeValueByUnitSecurity( (ParamTableItem) paratHash.get(new Long(key)), timeType, securityInvoker));
            }
        }
        return reHash;
    }

    //===========================以实体类型为纬度来统计====================

    /**
     * @description: 将参数的总值按实体类型进行统计
     * @param hashtable
     * @return Hashtable Long--key,Hashtable--实体id对应的总值
     * @throws
     */
    public Hashtable getTotalValueHashByEntityType(Hashtable hashtable) throws Exception {
        // Each value becomes a Hashtable from entity id to Double total over the whole selected
        // range. No time unit is taken because the range is not divided into periods at this
        // level.
        Hashtable reHash = new Hashtable();
        if (hashtable != null) {
            Enumeration en = hashtable.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getTotalValueByEntityType( (ParamTableItem) hashtable.get(new Long(key))));
            }
        }
        return reHash;
    }

    /**
     * Security twin of getTotalValueHashByEntityType. The invoker string travels down to the date
     * lookups, the submap child lookup and each value invocation.
     */
    public Hashtable getTotalValueHashByEntityTypeSecurity(Hashtable hashtable, String securityInvoker) throws Exception {
        Hashtable reHash = new Hashtable();
        if (hashtable != null) {
            Enumeration en = hashtable.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getTotalValueByEntityTypeSecurity( (ParamTableItem) hashtable.get(new Long(key)), securityInvoker));
            }
        }
        return reHash;
    }

    /**
     * @description: 将参数的平均值按实体类型进行统计
     * @param paratHash
     * @return Hashtable Long--key,Hashtable--实体id对应的平均值
     * @throws
     */
    public Hashtable getAvgValueHashByEntityType(Hashtable paratHash) throws Exception {
        //遍历hashtable,按一个实体下一段时间的数据来求平均值
        Hashtable reHash = new Hashtable();
        // Computes per-entity averages over the whole range for each request.
        // getAvgValueByEntityType may rewrite the startTime and endTime strings of the
        // ParamTableItem stored in the input table when it clips them to the data span.
        if (paratHash != null) {
            Enumeration en = paratHash.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getAvgValueByEntityType( (ParamTableItem) paratHash.get(new Long(key))));
            }
        }
        return reHash;
    }

    /**
     * Security twin of getAvgValueHashByEntityType. The stored items can be rewritten here too
     * when their range is clipped.
     */
    public Hashtable getAvgValueHashByEntityTypeSecurity(Hashtable paratHash, String securityInvoker) throws Exception {
        //遍历hashtable,按一个实体下一段时间的数据来求平均值
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            Enumeration en = paratHash.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getAvgValueByEntityTypeSecurity( (ParamTableItem) paratHash.get(new Long(key)), securityInvoker));
            }
        }
        return reHash;
    }

    /**
     * @description:将参数的最大值按实体类型进行统计
     * @param paratHash
     * @return Hashtable
     * @throws
     */
    public Hashtable getDireValueHashByEntityType(Hashtable paratHash) throws Exception {
        //遍历hashtable,按一个实体下一段时间的数据来求最大值
        Hashtable reHash = new Hashtable();
        // Computes per-entity largest values for each request through getDireValueByEntityType.
        // Entities whose range has no overlapping data appear with 0.0 rather than being left out.
        if (paratHash != null) {
            Enumeration en = paratHash.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getDireValueByEntityType( (ParamTableItem) paratHash.get(new Long(key))));
            }
        }
        return reHash;
    }

    /**
     * Security twin of getDireValueHashByEntityType, passing securityInvoker to
     * getDireValueByEntityTypeSecurity for every key.
     */
    public Hashtable getDireValueHashByEntityTypeSecurity(Hashtable paratHash, String securityInvoker) throws Exception {
        //遍历hashtable,按一个实体下一段时间的数据来求最大值
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            Enumeration en = paratHash.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getDireValueByEntityTypeSecurity( (ParamTableItem) paratHash.get(new Long(key)), securityInvoker));
            }
        }
        return reHash;
    }

    /**
     * @description:将参数的最小值按实体类型进行统计
     * @param paratHash
     * @return Hashtable
     * @throws
     */
    public Hashtable getValeValueHashByEntityType(Hashtable paratHash) throws Exception {
        //遍历hashtable,按一个实体下一段时间的数据来求最小值
        Hashtable reHash = new Hashtable();
        // Computes per-entity smallest values through getValeValueyEntityType. The result maps
        // each Long key to a Hashtable from entity id to Double.
        if (paratHash != null) {
            Enumeration en = paratHash.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getValeValueyEntityType( (ParamTableItem) paratHash.get(new Long(key))));
            }
        }
        return reHash;
    }

    /**
     * Security twin of getValeValueHashByEntityType; keys, traversal and null handling match the
     * plain method.
     */
    public Hashtable getValeValueHashByEntityTypeSecurity(Hashtable paratHash, String securityInvoker) throws Exception {
        //遍历hashtable,按一个实体下一段时间的数据来求最小值
        Hashtable reHash = new Hashtable();
        if (paratHash != null) {
            Enumeration en = paratHash.keys();
            long key;
            while (en.hasMoreElements()) {
                key = ( (Long) en.nextElement()).longValue();
                reHash.put(new Long(key), getValeValueyEntityTypeSecurity( (ParamTableItem) paratHash.get(new Long(key)), securityInvoker));
            }
        }
        return reHash;
    }

    //=====================================[底层方法]

    /**
     * @description: 返回每个选中实体在所选时间段内的参数总值
     * @param paramTableItem 封装实体信息
     * @return Hashtable 实体id--Double参数总值
     * @throws
     */
    public Hashtable getTotalValueByEntityType(ParamTableItem paramTableItem) throws Exception {
        // The result maps IElement.getId() of each selected entity to a Double; entities with
        // equal ids share one entry, and the later one in the list wins. selectEntity must hold an
        // ArrayList of IElement, or null, which gives an empty table. startTime and endTime must
        // be strings that DateTimeUtil can parse.
        Hashtable reHash = new Hashtable();
        //将查询时间限制在数据库中已有数据的时间范围内
        Long param_earlistDate = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间
        // The start is converted with getStartTimeLong and the end with getEndTimeLong, so a start
        // date on the same day as the last data still passes the check below.
        long selectEntity_startDate = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long selectEntity_endDate = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);

        // selectEntity is the list form at this level. The per-entity items built further down
        // carry a single entity in the same property instead.
        ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
        // The null test must come before the range comparisons in the next branch, because those
        // comparisons unbox the Longs and would throw NullPointerException on null. With no span,
        // each listed entity still appears, with 0.0.
        if (param_earlistDate == null || param_lastDate == null) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
            // Reached when the requested range lies wholly before the first stored data or wholly
            // after the last. For example, data spanning 100..900 and a request of 950..1200 give
            // 0.0 for each entity without any value invocation.
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else {
            // Clipping writes back into the caller's item, so afterwards its startTime reflects
            // the data span. With data from 100 and a request from 50, startTime becomes the date
            // string of 100. The yyyy-MM-dd pattern keeps only the date, so the clipped start is
            // expressed at day precision.
            if (selectEntity_startDate < param_earlistDate) {
                paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_earlistDate.longValue())); //数据库中指定实体的数据最早时间
            }
            // Mirror of the start clip: an end past the latest data is pulled back to the date of
            // the latest data. Neither, one or both bounds may change in a single call.
            if (selectEntity_endDate > param_lastDate) {
                paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_lastDate.longValue())); //数据库中指定实体的数据最晚时间
            }

            // Even when a span was found, an empty or null list leaves the table empty.
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    // A fresh item per entity keeps the caller's list intact. It also gives the
                    // per-entity method a single entity in selectEntity, which is what that
                    // method's instanceof tests on Submap and NetElement expect.
                    ParamTableItem pt = new ParamTableItem();
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setSelectEntity(iList.get(i));
                    pt.setEntityType(paramTableItem.entityType);
                    //-------以天为单位--begin
                    pt.setStartTime(paramTableItem.startTime);
                    // The strings are copied after the clip above, so each entity is queried over
                    // the clipped span. The long bounds for the call are recomputed from these
                    // strings rather than reused from the earlier variables.
                    pt.setEndTime(paramTableItem.endTime);
                    //-------以天为单位--end
                    Double totalValue = getParamTotalValue(pt, DateTimeUtil.getStartTimeLong(pt.startTime), DateTimeUtil.getEndTimeLong(pt.endTime));
                    // Guards the put below: Hashtable rejects null values, so a null total would
                    // otherwise throw NullPointerException.
                    if (totalValue == null) {
                        totalValue = new Double(0);
                    }
                    // The key comes from the same list element placed into pt, so it matches the
                    // key the zero branches would have written for that entity.
                    reHash.put( ( (IElement) pt.getSelectEntity()).getId(), totalValue);
                }
            }
        }
        return reHash;
    }

    /**
     * Security twin of getTotalValueByEntityType. It has the same branching, the same clipping of
     * the caller's strings and the same id-keyed result, with securityInvoker used for the date
     * lookups and for getParamTotalValueBySecurity.
     */
    public Hashtable getTotalValueByEntityTypeSecurity(ParamTableItem paramTableItem, String securityInvoker) throws Exception {
        Hashtable reHash = new Hashtable();
        // The invoker is forwarded to both date lookups before the range check, so the span comes
        // from the security-aware calls.
        Long param_earlistDate = getEarlistDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最晚时间
        long selectEntity_startDate = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long selectEntity_endDate = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
        ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
        if (param_earlistDate == null || param_lastDate == null) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else {
            if (selectEntity_startDate < param_earlistDate) {
                paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_earlistDate.longValue())); //数据库中指定实体的数据最早时间
            }
            if (selectEntity_endDate > param_lastDate) {
                paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_lastDate.longValue())); //数据库中指定实体的数据最晚时间
            }

            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setSelectEntity(iList.get(i));
                    pt.setEntityType(paramTableItem.entityType);
                    //-------以天为单位--begin
                    pt.setStartTime(paramTableItem.startTime);
                    // Per-entity totals below go through the security path, which also fetches
                    // Submap children with the invoker.
                    pt.setEndTime(paramTableItem.endTime);
                    //-------以天为单位--end
                    Double totalValue = getParamTotalValueBySecurity(pt, DateTimeUtil.getStartTimeLong(pt.startTime), DateTimeUtil.getEndTimeLong(pt.endTime), securityInvoker);
                    // Null totals are stored as 0.0 so the Hashtable put cannot fail.
                    if (totalValue == null) {
                        totalValue = new Double(0);
                    }
                    reHash.put( ( (IElement) pt.getSelectEntity()).getId(), totalValue);
                }
            }
        }
        return reHash;
    }

    /**
     * @description: 返回每个选中实体在所选时间段内的参数平均值
     * @param paramTableItem 封装实体信息
     * @return Hashtable 实体id--Double参数平均值
     * @throws
     */
    public Hashtable getAvgValueByEntityType(ParamTableItem paramTableItem) throws Exception { //实体对应的平均值
        // Same shape as getTotalValueByEntityType, but each entity's figure comes from
        // getParamAvgValue. For a Submap that figure is itself an average over its children, so
        // the table holds one average per selected entity, not a single average over all of them.
        Hashtable reHash = new Hashtable();
        Long param_earlistDate = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间
        long selectEntity_startDate = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long selectEntity_endDate = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
        ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
        if (param_earlistDate == null || param_lastDate == null) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else {
            // Like the total variant, this mutates the caller's ParamTableItem. A second call with
            // the same item starts from the already clipped strings.
            if (selectEntity_startDate < param_earlistDate) {
                paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_earlistDate.longValue())); //数据库中指定实体的数据最早时间
            }
            if (selectEntity_endDate > param_lastDate) {
                paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_lastDate.longValue())); //数据库中指定实体的数据最晚时间
            }
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setSelectEntity(iList.get(i));
                    pt.setEntityType(paramTableItem.entityType);
                    //-------以天为单位--begin
                    pt.setStartTime(paramTableItem.startTime);
                    // scal is applied inside the per-entity method; nothing in this method divides
                    // or rounds again.
                    pt.setEndTime(paramTableItem.endTime);
                    //-------以天为单位--end
                    Double avgValue = getParamAvgValue(pt, DateTimeUtil.getStartTimeLong(pt.startTime), DateTimeUtil.getEndTimeLong(pt.endTime));
                    // Null averages are stored as 0.0, so a missing average and a real zero look
                    // the same in the result.
                    if (avgValue == null) {
                        avgValue = new Double(0);
                    }
                    reHash.put( ( (IElement) pt.getSelectEntity()).getId(), avgValue);
                }
            }
        }
        return reHash;
    }

    /**
     * Security twin of getAvgValueByEntityType, using the invoker for the span lookups and for
     * getParamAvgValueBySecurity.
     */
    public Hashtable getAvgValueByEntityTypeSecurity(ParamTableItem paramTableItem, String securityInvoker) throws Exception {
        Hashtable reHash = new Hashtable();
        // Both bounds are fetched with the invoker before the strings are compared, exactly as in
        // the plain variant.
        Long param_earlistDate = getEarlistDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最晚时间
        long selectEntity_startDate = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long selectEntity_endDate = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
        ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
        if (param_earlistDate == null || param_lastDate == null) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else {
            if (selectEntity_startDate < param_earlistDate) {
                paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_earlistDate.longValue())); //数据库中指定实体的数据最早时间
            }
            if (selectEntity_endDate > param_lastDate) {
                paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_lastDate.longValue())); //数据库中指定实体的数据最晚时间
            }
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setSelectEntity(iList.get(i));
                    pt.setEntityType(paramTableItem.entityType);
                    //-------以天为单位--begin
                    pt.setStartTime(paramTableItem.startTime);
                    // Each per-entity item receives the possibly clipped date strings of the
                    // request.
                    pt.setEndTime(paramTableItem.endTime);
                    //-------以天为单位--end
                    Double avgValue = getParamAvgValueBySecurity(pt, DateTimeUtil.getStartTimeLong(pt.startTime), DateTimeUtil.getEndTimeLong(pt.endTime), securityInvoker);
                    // A null average becomes 0.0 before the put, keeping the table free of null
                    // values.
                    if (avgValue == null) {
                        avgValue = new Double(0);
                    }
                    reHash.put( ( (IElement) pt.getSelectEntity()).getId(), avgValue);
                }
            }
        }
        return reHash;
    }

    /**
     * @description: 返回每个选中实体在所选时间段内的参数最大值
     * @param paramTableItem 封装实体信息
     * @return Hashtable 实体id--Double参数最大值
     * @throws
     */
    public Hashtable getDireValueByEntityType(ParamTableItem paramTableItem) throws Exception { //实体对应开始时间到结束时间的最大值
        // Computes per-entity largest values over the clipped range using getParamDireValue. For a
        // Submap entity, that method returns the largest child value, floored at 0.0.
        Hashtable reHash = new Hashtable();
        Long param_earlistDate = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间
        long selectEntity_startDate = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long selectEntity_endDate = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
        // A null list gives an empty table in all three branches below.
        ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
        if (param_earlistDate == null || param_lastDate == null) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else {
            if (selectEntity_startDate < param_earlistDate) {
                paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_earlistDate.longValue()));
            }
            if (selectEntity_endDate > param_lastDate) {
                paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_lastDate.longValue()));
            }
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setSelectEntity(iList.get(i));
                    pt.setEntityType(paramTableItem.entityType);
                    //-------以天为单位--begin
                    pt.setStartTime(paramTableItem.startTime);
                    // The per-entity item gets the request's strings after any clipping above.
                    pt.setEndTime(paramTableItem.endTime);
                    //-------以天为单位--end
                    Double diremax = getParamDireValue(pt, DateTimeUtil.getStartTimeLong(pt.startTime), DateTimeUtil.getEndTimeLong(pt.endTime));
                    // A null maximum is stored as 0.0.
                    if (diremax == null) {
                        diremax = new Double(0);
                    }
                    reHash.put( ( (IElement) pt.getSelectEntity()).getId(), diremax);
                }
            }
        }
        return reHash;
    }

    /**
     * Security twin of getDireValueByEntityType. Both the span lookups and
     * getParamDireValueSecurity receive securityInvoker.
     */
    public Hashtable getDireValueByEntityTypeSecurity(ParamTableItem paramTableItem, String securityInvoker) throws Exception {
        Hashtable reHash = new Hashtable();
        // Forwarded invoker; the earliest and latest times decide whether each entity gets a zero
        // or a computed maximum.
        Long param_earlistDate = getEarlistDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最晚时间
        long selectEntity_startDate = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long selectEntity_endDate = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
        ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
        if (param_earlistDate == null || param_lastDate == null) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else {
            if (selectEntity_startDate < param_earlistDate) {
                paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_earlistDate.longValue()));
            }
            if (selectEntity_endDate > param_lastDate) {
                paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_lastDate.longValue()));
            }
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setSelectEntity(iList.get(i));
                    pt.setEntityType(paramTableItem.entityType);
                    //-------以天为单位--begin
                    pt.setStartTime(paramTableItem.startTime);
                    // Clipped strings travel into each per-entity item here as in the other
                    // by-entity methods.
                    pt.setEndTime(paramTableItem.endTime);
                    //-------以天为单位--end
                    Double diremax = getParamDireValueSecurity(pt, DateTimeUtil.getStartTimeLong(pt.startTime), DateTimeUtil.getEndTimeLong(pt.endTime), securityInvoker);
                    // Null maxima become 0.0 before storing.
                    if (diremax == null) {
                        diremax = new Double(0);
                    }
                    reHash.put( ( (IElement) pt.getSelectEntity()).getId(), diremax);
                }
            }
        }
        return reHash;
    }

    /**
     * @description: 返回每个选中实体在所选时间段内的参数最小值
     * @param paramTableItem
     * @return Hashtable 实体id--Double参数最小值
     * @throws
     */
    public Hashtable getValeValueyEntityType(ParamTableItem paramTableItem) throws Exception { //实体对应的最小值
        // Computes per-entity smallest values. Each entity's figure comes from getParamValeValue,
        // whose Submap case seeds its minimum from the first child.
        Hashtable reHash = new Hashtable();
        Long param_earlistDate = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间
        long selectEntity_startDate = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long selectEntity_endDate = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
        // Shared precondition with the other by-entity methods: a list or null, never a single
        // entity.
        ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
        if (param_earlistDate == null || param_lastDate == null) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else {
            if (selectEntity_startDate < param_earlistDate) {
                paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_earlistDate.longValue()));
            }
            if (selectEntity_endDate > param_lastDate) {
                paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_lastDate.longValue()));
            }
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setSelectEntity(iList.get(i));
                    pt.setEntityType(paramTableItem.entityType);
                    //-------以天为单位--begin
                    pt.setStartTime(paramTableItem.startTime);
                    // The item is built with the clipped strings, and its long bounds are derived
                    // from them in the call that follows.
                    pt.setEndTime(paramTableItem.endTime);
                    //-------以天为单位--end
                    Double valeValue = getParamValeValue(pt, DateTimeUtil.getStartTimeLong(pt.startTime), DateTimeUtil.getEndTimeLong(pt.endTime));
                    // A null minimum is stored as 0.0.
                    if (valeValue == null) {
                        valeValue = new Double(0);
                    }
                    reHash.put( ( (IElement) pt.getSelectEntity()).getId(), valeValue);
                }
            }
        }
        return reHash;
    }

    /**
     * Security twin of getValeValueyEntityType, forwarding securityInvoker to the date lookups and
     * to getParamValeValueSecurity.
     */
    public Hashtable getValeValueyEntityTypeSecurity(ParamTableItem paramTableItem, String securityInvoker) throws Exception {
        Hashtable reHash = new Hashtable();
        // The span is taken from the security-aware lookups.
        Long param_earlistDate = getEarlistDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最晚时间
        long selectEntity_startDate = DateTimeUtil.getStartTimeLong(paramTableItem.startTime);
        long selectEntity_endDate = DateTimeUtil.getEndTimeLong(paramTableItem.endTime);
        ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
        if (param_earlistDate == null || param_lastDate == null) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    reHash.put( ( (IElement) iList.get(i)).getId(), new Double(0));
                }
            }
        } else {
            if (selectEntity_startDate < param_earlistDate) {
                paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_earlistDate.longValue()));
            }
            if (selectEntity_endDate > param_lastDate) {
                paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", param_lastDate.longValue()));
            }
            if (iList != null && iList.size() > 0) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setSelectEntity(iList.get(i));
                    pt.setEntityType(paramTableItem.entityType);
                    //-------以天为单位--begin
                    pt.setStartTime(paramTableItem.startTime);
                    pt.setEndTime(paramTableItem.endTime);
                    //-------以天为单位--end
                    Double valeValue = getParamValeValueSecurity(pt, DateTimeUtil.getStartTimeLong(pt.startTime), DateTimeUtil.getEndTimeLong(pt.endTime), securityInvoker);
                    // Null minima become 0.0 here as well.
                    if (valeValue == null) {
                        valeValue = new Double(0);
                    }
                    reHash.put( ( (IElement) pt.getSelectEntity()).getId(), valeValue);
                }
            }
        }
        return reHash;
    }

    //===============================================================================================
    /**
     * @description: 返回实体在指定时间段内的参数总值,子网为其下所有网元的总和
     * @return Double
     * @throws
     */
    public Double getParamTotalValue(ParamTableItem paramTableItem, long startDate, long endDate) throws Exception {
        // Returns a Double total for the single entity in selectEntity. A Submap yields the sum
        // over its NetElement children, and a NetElement yields one invocation. Any other type,
        // including null, yields 0.0. The method never returns null unless it throws.
        double value = 0d;
        Double totalValue;
        try {
            // selectEntity here is one entity, not the list used by the per-request methods; every
            // caller in this class builds a per-entity item first.
            if (paramTableItem.getSelectEntity() instanceof Submap) { //子网
                Submap submap = (Submap) paramTableItem.getSelectEntity();
                ArrayList iList = null;
                try {
                    // Children come from ResourceManagerModel by submap id. A lookup failure
                    // propagates unchanged, because the surrounding catch only rethrows.
                    iList = ResourceManagerModel.getInstance().getAllChildrenOfSubmap(submap.getId());
                } catch (Exception ex) {
                    throw ex;
                }

                // A null child list leaves the sum at zero, so an unresolvable submap reads as a
                // total of 0.0.
                if (iList != null) {
                    for (int i = 0; i < iList.size(); i++) {
                        // Only NetElement children contribute; other child types are passed over
                        // without a call and add nothing.
                        if (iList.get(i) instanceof NetElement) {
                            // Each child gets its own item. It carries the child's own type from
                            // getType rather than the submap's, while the parameter, table and
                            // date strings come from the submap request.
                            ParamTableItem pt = new ParamTableItem();
                            NetElement ne = (NetElement) iList.get(i);
                            pt.setSelectEntity(ne);
                            pt.setEntityType(ne.getType());
                            pt.setParamItem(paramTableItem.param);
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);
                            // Each child starts at zero; the running sum itself lives in value.
                            totalValue = new Double(0);
                            // A child is queried only if the parameter has a non-empty hibernate
                            // name and the table's hibernate class can be loaded from the dbEntity
                            // package. Otherwise the child is skipped and adds nothing.
                            boolean hasClass = true;
                            String className = pt.getTabelItem().getOne().getHibernateClass();
                            String paramName = pt.getParamItem().getOne().getHibernateName();
                            if (paramName == null || paramName.equals("")) {
                                hasClass = false;
                            }
                            try {
                                if (className != null) {
                                    // Class.forName loads and initialises the class, so its static
                                    // initialisers run here the first time. Only
                                    // ClassNotFoundException is caught; other linkage errors
                                    // propagate.
                                    Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                                } else {
                                    hasClass = false;
                                }
                            } catch (ClassNotFoundException ex) {
                                // A missing entity class is logged at info level and treated as no
                                // data rather than as an error.
                                ClientConst.perfLogger.info(ex);
                                hasClass = false;
                            }
                            if (hasClass) {
                                try {
                                    PerfParamValue perfParamValue = new PerfParamValue();
                                    // Invokes getParamTotalValue on a new PerfParamValue through
                                    // MBeanAdaptor, passing the child item, the bounds as Long and
                                    // scal as Integer. The type-name array lists one name per
                                    // argument in order. It is spelled as strings, so it would no
                                    // longer match if ParamTableItem were moved or renamed.
                                    totalValue = (Double) MBeanAdaptor.getMBeanAdaptor().
                                        invoke(perfParamValue, "getParamTotalValue", new Object[] {pt, new Long(startDate),
                                               new Long(endDate), new Integer(scal)}
                                               , new String[] {
                                               "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer"});
                                    if (totalValue == null) {
                                        totalValue = new Double(0);
                                    }
                                } catch (Exception ex1) {
                                    // On failure the child counts as zero, but the exception is
                                    // rethrown once the finally block has run. The whole method
                                    // then fails, and no partial sum is returned.
                                    totalValue = new Double(0);
                                    throw ex1;
                                } finally {
                                    // Runs on success and on failure, so the accumulation happens
                                    // in one place. For example, children returning 2.5, null and
                                    // 4.0 add up to 6.5.
                                    if (totalValue == null) {
                                        totalValue = new Double(0);
                                    }

                                    value += totalValue.doubleValue();
                                }
                            }
                        }
                    }
                }
                // The sum is returned as it is; scal is not applied to it on this side.
                totalValue = new Double(value);
                return totalValue;
            } else if (paramTableItem.getSelectEntity() instanceof NetElement) { //叶子节点
                // A NetElement is queried directly with the caller's item, so the caller's own
                // type and date strings reach the invocation together with the explicit bounds.
                try {
                    boolean hasClass = true;
                    // Same class check as for submap children; it must pass before any invocation
                    // is made.
                    String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
                    String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
                    if (paramName == null || paramName.equals("")) {
                        hasClass = false;
                    }
                    try {
                        if (className != null) {
                            Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                        } else {
                            hasClass = false;
                        }
                    } catch (ClassNotFoundException ex) {
                        ClientConst.perfLogger.info(ex);
                        hasClass = false;
                    }
                    // When the check fails, the NetElement reads as 0.0 without any invocation,
                    // the same as a missing value.
                    if (hasClass != false) {
                        PerfParamValue perfParamValue = new PerfParamValue();
                        // Same operation and argument layout as the child call, but with the
                        // caller's item as the first argument.
                        totalValue = (Double) MBeanAdaptor.getMBeanAdaptor().
                            invoke(perfParamValue, "getParamTotalValue", new Object[] {paramTableItem, new Long(startDate),
                                   new Long(endDate), new Integer(scal)}
                                   , new String[] {
                                   "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer"});
                    } else {
                        totalValue = new Double(0);
                    }
                    // A null invocation result is turned into 0.0, which is what keeps this method
                    // from returning null.
                    if (totalValue == null) {
                        totalValue = new Double(0);
                    }
                } catch (Exception ex2) {
                    throw ex2;
                }
                return totalValue;
            } else {
                // Unknown entity types, including a null selectEntity, total 0.0 rather than
                // failing.
                totalValue = new Double(0);
                return totalValue;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Security twin of getParamTotalValue. Submap children come from
     * getAllChildrenOfSubmapBySecurityInvoker, and every call goes through invokeSecurity with
     * securityInvoker appended as a fifth argument typed java.lang.String.
     */
    public Double getParamTotalValueBySecurity(ParamTableItem paramTableItem, long startDate, long endDate, String securityInvoker) throws Exception {
        double value = 0d;
        Double totalValue;
        try {
            if (paramTableItem.getSelectEntity() instanceof Submap) { //子网
                Submap submap = (Submap) paramTableItem.getSelectEntity();
                ArrayList iList = null;
                try {
                    // The child list is fetched with the invoker, so the sum covers whichever
                    // children that lookup returns.
                    iList = ResourceManagerModel.getInstance().getAllChildrenOfSubmapBySecurityInvoker(submap.getId(), securityInvoker);
                } catch (Exception ex) {
                    throw ex;
                }

                if (iList != null) {
                    for (int i = 0; i < iList.size(); i++) {
                        if (iList.get(i) instanceof NetElement) {
                            ParamTableItem pt = new ParamTableItem();
                            NetElement ne = (NetElement) iList.get(i);
                            pt.setSelectEntity(ne);
                            pt.setEntityType(ne.getType());
                            pt.setParamItem(paramTableItem.param);
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);
                            totalValue = new Double(0);
                            boolean hasClass = true;
                            String className = pt.getTabelItem().getOne().getHibernateClass();
                            String paramName = pt.getParamItem().getOne().getHibernateName();
                            if (paramName == null || paramName.equals("")) {
                                hasClass = false;
                            }
                            try {
                                if (className != null) {
                                    Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                                } else {
                                    hasClass = false;
                                }
                            } catch (ClassNotFoundException ex) {
                                ClientConst.perfLogger.info(ex);
                                hasClass = false;
                            }
                            if (hasClass) {
                                try {
                                    PerfParamValue perfParamValue = new PerfParamValue();
                                    // The argument and type-name arrays both gain one entry for
                                    // the invoker; they must stay the same length and order.
                                    totalValue = (Double) MBeanAdaptor.getMBeanAdaptor().
                                        invokeSecurity(perfParamValue, "getParamTotalValue", new Object[] {pt, new Long(startDate),
                                        new Long(endDate), new Integer(scal), securityInvoker}
                                        , new String[] {
                                        "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String"});
                                    if (totalValue == null) {
                                        totalValue = new Double(0);
                                    }
                                } catch (Exception ex1) {
                                    totalValue = new Double(0);
                                    // As in the plain twin, the zero set here is added in finally,
                                    // and then the exception leaves the method.
                                    throw ex1;
                                } finally {
                                    if (totalValue == null) {
                                        totalValue = new Double(0);
                                    }

                                    value += totalValue.doubleValue();
                                }
                            }
                        }
                    }
                }
                totalValue = new Double(value);
                return totalValue;
            } else if (paramTableItem.getSelectEntity() instanceof NetElement) { //叶子节点
                try {
                    boolean hasClass = true;
                    String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
                    String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
                    if (paramName == null || paramName.equals("")) {
                        hasClass = false;
                    }
                    try {
                        if (className != null) {
                            Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                        } else {
                            hasClass = false;
                        }
                    } catch (ClassNotFoundException ex) {
                        ClientConst.perfLogger.info(ex);
                        hasClass = false;
                    }
                    if (hasClass != false) {
                        PerfParamValue perfParamValue = new PerfParamValue();
                        // A single NetElement is queried with the caller's item plus the invoker.
                        totalValue = (Double) MBeanAdaptor.getMBeanAdaptor().
                            invokeSecurity(perfParamValue, "getParamTotalValue", new Object[] {paramTableItem, new Long(startDate),
                            new Long(endDate), new Integer(scal), securityInvoker}
                            , new String[] {
                            "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String"});
                    } else {
                        totalValue = new Double(0);
                    }
                    // Null results become 0.0 before returning.
                    if (totalValue == null) {
                        totalValue = new Double(0);
                    }
                } catch (Exception ex2) {
                    throw ex2;
                }
                return totalValue;
            } else {
                totalValue = new Double(0);
                return totalValue;
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * @description: 返回实体在指定时间段内的参数平均值,子网为其下所有子节点的平均
     * */
    public Double getParamAvgValueBySecurity(ParamTableItem paramTableItem, long startTime, long endTime, String securityInvoker) throws Exception {
        // Returns the average for one entity. For a Submap, it sums the averages of its NetElement
        // children and divides by the number of children using AccurateCal.div at scal. For a
        // NetElement, it returns the invoked average, and for anything else it returns 0.0.
        // Children are fetched with the invoker, and each call uses invokeSecurity.
        Double value;
        // Holds a running sum of child averages, not a maximum; it becomes the average only after
        // the division below.
        double fmax = 0d;
        if (paramTableItem.getSelectEntity() instanceof Submap) {
            Submap selectEntity = (Submap) paramTableItem.getSelectEntity();
            ArrayList children = null;
            try {
                // The child lookup uses the invoker; failures propagate as they are.
                children = ResourceManagerModel.getInstance().getAllChildrenOfSubmapBySecurityInvoker(selectEntity.getId(), securityInvoker);
            } catch (Exception ex) {
                throw ex;
            }

            // The division below sits inside this test, so a null or empty child list skips it and
            // yields 0.0 instead of dividing by zero.
            if (children != null && children.size() > 0) {
                for (int i = 0; i < children.size(); i++) {
                    // Only NetElement children are queried and added to the sum.
                    if (children.get(i) instanceof NetElement) {
                        ParamTableItem pt = new ParamTableItem();
                        NetElement ne = (NetElement) children.get(i);
                        pt.setSelectEntity(ne);
                        // Each child item uses the child's own type while sharing the parameter,
                        // table and date strings of the request.
                        pt.setEntityType(ne.getType());
                        pt.setParamItem(paramTableItem.param);
                        pt.setTabelItem(paramTableItem.paramTabel);
                        pt.setStartTime(paramTableItem.startTime);
                        pt.setEndTime(paramTableItem.endTime);
                        value = new Double(0);
                        boolean hasClass = true;
                        String className = pt.getTabelItem().getOne().getHibernateClass();
                        String paramName = pt.getParamItem().getOne().getHibernateName();
                        if (paramName == null || paramName.equals("")) {
                            hasClass = false;
                        }
                        try {
                            if (className != null) {
                                Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                            } else {
                                hasClass = false;
                            }
                        } catch (ClassNotFoundException ex) {
                            ClientConst.perfLogger.info(ex);
                            hasClass = false;
                        }
                        // The class check decides whether the child is invoked at all; when it
                        // fails, nothing is added to the sum.
                        if (hasClass) {
                            try {
                                PerfParamValue perfParamValue = new PerfParamValue();
                                // Invokes getParamAvgValue with the child item, bounds, scal and
                                // invoker, and their matching five type names.
                                value = (Double) MBeanAdaptor.getMBeanAdaptor().
                                    invokeSecurity(perfParamValue, "getParamAvgValue", new Object[] {pt, new Long(startTime),
                                    new Long(endTime), new Integer(scal), securityInvoker}
                                    , new String[] {
                                    "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String"});
                                if (value == null) {
                                    value = new Double(0);
                                }
                            } catch (Exception ex1) {
                                // The child counts as zero, and the exception still leaves the
                                // method after finally.
                                value = new Double(0);
                                throw ex1;
                            } finally {
                                if (value == null) {
                                    value = new Double(0);
                                }
                                // Adds the child's average, with null already turned into 0.0.
                                fmax = fmax + value.doubleValue();
                            }
                        }
                    }
                }
                // Divides the sum by the size of the child list to scal places. For example, three
                // children with averages 1.0, 2.0 and 4.0 give 7.0 divided by 3 at the current
                // scale.
                fmax = AccurateCal.div(fmax, children.size(), scal);
            }
            // Wraps the average, or 0.0 when the child list was null or empty.
            value = new Double(fmax);
        } else if (paramTableItem.getSelectEntity() instanceof NetElement) { //叶子节点
            // The leaf path makes one invocation with the caller's item.
            try {
                boolean hasClass = true;
                String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
                String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
                if (paramName == null || paramName.equals("")) {
                    hasClass = false;
                }
                try {
                    if (className != null) {
                        Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                    } else {
                        hasClass = false;
                    }
                } catch (ClassNotFoundException ex) {
                    ClientConst.perfLogger.info(ex);
                    hasClass = false;
                }
                // A failed class check gives 0.0 without an invocation.
                if (hasClass == false) {
                    value = new Double(0);

                } else {
                    PerfParamValue perfParamValue = new PerfParamValue();
                    // Unlike the child calls in the Submap branch, a null result here is not
                    // handled inside the branch; the test after the branches handles it.
                    value = (Double) MBeanAdaptor.getMBeanAdaptor().
                        invokeSecurity(perfParamValue, "getParamAvgValue", new Object[] {paramTableItem, new Long(startTime),
                        new Long(endTime), new Integer(scal), securityInvoker}
                        , new String[] {
                        "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String"});
                }
            } catch (Exception ex2) {
                throw ex2;
            }
        } else {
            // Any other entity type, or a null one, gives 0.0.
            value = new Double(0);
        }
        // This is the only null guard for the NetElement branch, so the method does not return
        // null.
        if (value == null) {
            value = new Double(0);
        }
        return value;
    }

    /**
     * @description: 返回实体在指定时间段内的参数平均值,子网为其下所有子节点的平均
     * */
    public Double getParamAvgValue(ParamTableItem paramTableItem, long startTime, long endTime) throws Exception {
        // Plain twin of getParamAvgValueBySecurity. Children come from getAllChildrenOfSubmap, and
        // calls use invoke without an invoker. For example, a Submap with two children averaging
        // 3.0 and 5.0 gives 8.0 divided by 2, that is 4.0.
        Double value;
        double fmax = 0d;
        // selectEntity must be a single entity here; a list falls through to the 0.0 branch.
        if (paramTableItem.getSelectEntity() instanceof Submap) {
            Submap selectEntity = (Submap) paramTableItem.getSelectEntity();
            ArrayList children = null;
            try {
                // Failures in the child lookup propagate unchanged to the caller.
                children = ResourceManagerModel.getInstance().getAllChildrenOfSubmap(selectEntity.getId());
            } catch (Exception ex) {
                throw ex;
            }

            // Guards the division below against an empty or null child list.
            if (children != null && children.size() > 0) {
                for (int i = 0; i < children.size(); i++) {
                    // Only NetElement children take part in the sum.
                    if (children.get(i) instanceof NetElement) {
                        ParamTableItem pt = new ParamTableItem();
                        NetElement ne = (NetElement) children.get(i);
                        pt.setSelectEntity(ne);
                        pt.setEntityType(ne.getType());
                        pt.setParamItem(paramTableItem.param);
                        pt.setTabelItem(paramTableItem.paramTabel);
                        pt.setStartTime(paramTableItem.startTime);
                        pt.setEndTime(paramTableItem.endTime);
                        value = new Double(0);
                        boolean hasClass = true;
                        String className = pt.getTabelItem().getOne().getHibernateClass();
                        String paramName = pt.getParamItem().getOne().getHibernateName();
                        if (paramName == null || paramName.equals("")) {
                            hasClass = false;
                        }
                        try {
                            if (className != null) {
                                Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                            } else {
                                hasClass = false;
                            }
                        } catch (ClassNotFoundException ex) {
                            ClientConst.perfLogger.info(ex);
                            hasClass = false;
                        }
                        // Children whose class check fails are not invoked and add nothing to the
                        // sum.
                        if (hasClass) {
                            try {
                                PerfParamValue perfParamValue = new PerfParamValue();
                                // Four arguments and four type names: item, two Long bounds and
                                // the scal Integer.
                                value = (Double) MBeanAdaptor.getMBeanAdaptor().
                                    invoke(perfParamValue, "getParamAvgValue", new Object[] {pt, new Long(startTime),
                                    new Long(endTime), new Integer(scal)}
                                    , new String[] {
                                    "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer"});
                                if (value == null) {
                                    value = new Double(0);
                                }
                            } catch (Exception ex1) {
                                // The zero is added in finally, and then the exception propagates.
                                value = new Double(0);
                                throw ex1;
                            } finally {
                                if (value == null) {
                                    value = new Double(0);
                                }
                                // Accumulates the child averages; a null result was turned into
                                // 0.0 just above.
                                fmax = fmax + value.doubleValue();
                            }
                        }
                    }
                }
                // Divides the sum by the child list size to scal places.
                fmax = AccurateCal.div(fmax, children.size(), scal);
            }
            // Holds the Submap average, or 0.0 when the division was skipped.
            value = new Double(fmax);
        } else if (paramTableItem.getSelectEntity() instanceof NetElement) { //叶子节点
            try {
                boolean hasClass = true;
                String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
                String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
                if (paramName == null || paramName.equals("")) {
                    hasClass = false;
                }
                try {
                    if (className != null) {
                        Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                    } else {
                        hasClass = false;
                    }
                } catch (ClassNotFoundException ex) {
                    ClientConst.perfLogger.info(ex);
                    hasClass = false;
                }
                // If the parameter has no hibernate name or its class cannot be loaded, the leaf
                // reads as 0.0.
                if (hasClass == false) {
                    value = new Double(0);

                } else {
                    PerfParamValue perfParamValue = new PerfParamValue();
                    // The leaf's average comes straight from the invocation with the caller's
                    // item.
                    value = (Double) MBeanAdaptor.getMBeanAdaptor().
                        invoke(perfParamValue, "getParamAvgValue", new Object[] {paramTableItem, new Long(startTime),
                               new Long(endTime), new Integer(scal)}
                               , new String[] {
                               "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer"});
                }
            } catch (Exception ex2) {
                throw ex2;
            }
        } else {
            // Non-Submap, non-NetElement entities give 0.0.
            value = new Double(0);
        }
        // Final null guard so the caller always receives a Double.
        if (value == null) {
            value = new Double(0);
        }
        return value;
    }

    /**
     * @description: 获取最大值(指标纬度)
     * @param paramTableItem 封装实体信息
     * @return Double;
     * @throws
     */
    public Double getParamDireValue(ParamTableItem paramTableItem, long startTime, long endTime) throws
        Exception {
        // Returns the largest value for one entity. A Submap keeps the greatest value among its
        // NetElement children that pass the class check, starting from 0.0. A NetElement returns
        // its invoked value, and other types give 0.0.
        double param_dire_max = 0d;
        Double value;
        // The branch is chosen by the runtime type of the single entity in selectEntity.
        if (paramTableItem.getSelectEntity() instanceof Submap) {
            Submap selectEntity = (Submap) paramTableItem.getSelectEntity();
            ArrayList children = null;
            try {
                // Children are fetched by submap id, and lookup errors are rethrown.
                children = ResourceManagerModel.getInstance().getAllChildrenOfSubmap(selectEntity.getId());
            } catch (Exception ex) {
                throw ex;
            }

            // Unlike the average method, no size test is needed because nothing is divided. An
            // empty list simply skips the loop, and 0.0 is returned.
            if (children != null) {
                for (int i = 0; i < children.size(); i++) {
                    // Non-NetElement children are ignored.
                    if (children.get(i) instanceof NetElement) {
                        ParamTableItem pt = new ParamTableItem();
                        NetElement ne = (NetElement) children.get(i);
                        pt.setSelectEntity(ne);
                        pt.setEntityType(ne.getType());
                        pt.setParamItem(paramTableItem.param);
                        pt.setTabelItem(paramTableItem.paramTabel);
                        pt.setStartTime(paramTableItem.startTime);
                        pt.setEndTime(paramTableItem.endTime);
                        // Each child starts at zero before its invocation.
                        value = new Double(0);
                        boolean hasClass = true;
                        String className = pt.getTabelItem().getOne().getHibernateClass();
                        String paramName = pt.getParamItem().getOne().getHibernateName();
                        if (paramName == null || paramName.equals("")) {
                            hasClass = false;
                        }
                        try {
                            if (className != null) {
                                Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                            } else {
                                hasClass = false;
                            }
                        } catch (ClassNotFoundException ex) {
                            ClientConst.perfLogger.info(ex);
                            hasClass = false;
                        }
                        // continue skips the child before any invocation, so it cannot affect the
                        // maximum.
                        if (hasClass == false) {
                            continue;
                        } else {
                            try {
                                PerfParamValue perfParamValue = new PerfParamValue();
                                // Invokes getParamDireValue for the child with the explicit bounds
                                // and scal.
                                value = (Double) MBeanAdaptor.getMBeanAdaptor().
                                    invoke(perfParamValue, "getParamDireValue", new Object[] {pt, new Long(startTime),
                                    new Long(endTime), new Integer(scal)}
                                    , new String[] {
                                    "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer"});

                                // A null child maximum counts as 0.0.
                                if (value == null) {
                                    value = new Double(0);
                                }
                            } catch (Exception ex1) {
                                // The child counts as zero, but the exception is rethrown after
                                // finally runs.
                                value = new Double(0);
                                throw ex1;

                            } finally {
                                // finally runs on both success and failure, so the comparison sees
                                // a non-null value.
                                if (value == null) {
                                    value = new Double(0);
                                }
                                // Only a strictly greater value replaces the running maximum.
                                // Because the maximum starts at 0.0, the Submap result is never
                                // negative; children giving 2.0, 9.0 and 4.0 yield 9.0.
                                if (param_dire_max < value.doubleValue()) {
                                    param_dire_max = value.doubleValue();
                                }
                            }
                        }
                    }
                }
            }
            // Wraps the running maximum, which is 0.0 when no child was queried.
            value = new Double(param_dire_max);
        } else if (paramTableItem.getSelectEntity() instanceof NetElement) { //叶子节点
            // The leaf path queries the NetElement once with the caller's item.
            try {
                boolean hasClass = true;
                String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
                String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
                if (paramName == null || paramName.equals("")) {
                    hasClass = false;
                }
                try {
                    if (className != null) {
                        Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                    } else {
                        hasClass = false;
                    }
                } catch (ClassNotFoundException ex) {
                    ClientConst.perfLogger.info(ex);
                    hasClass = false;
                }
                // A failed class check gives 0.0 without an invocation.
                if (hasClass == false) {
                    value = new Double(0);
                } else {
                    PerfParamValue perfParamValue = new PerfParamValue();
                    // The leaf value is returned as the invocation gives it, including negative
                    // values, unlike the floored Submap result.
                    value = (Double) MBeanAdaptor.getMBeanAdaptor().
                        invoke(perfParamValue, "getParamDireValue", new Object[] {paramTableItem, new Long(startTime),
                               new Long(endTime), new Integer(scal)}
                               , new String[] {
                               "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer"});

                }
            } catch (Exception ex2) {
                throw ex2;
            }
        } else {
            // Other entity types give 0.0.
            value = new Double(0);
        }
        // Turns a null leaf result into 0.0.
        if (value == null) {
            value = new Double(0);
        }
        return value;
    }

    /**
     * Security twin of getParamDireValue. It uses the security child lookup and invokeSecurity
     * with the invoker appended. The Submap result is likewise the greatest child value, floored
     * at 0.0.
     */
    public Double getParamDireValueSecurity(ParamTableItem paramTableItem, long startTime, long endTime, String securityInvoker) throws
        Exception {
        // The running maximum starts at 0.0 and only rises.
        double param_dire_max = 0d;
        Double value;
        if (paramTableItem.getSelectEntity() instanceof Submap) {
            Submap selectEntity = (Submap) paramTableItem.getSelectEntity();
            ArrayList children = null;
            try {
                // Children are looked up with the invoker.
                children = ResourceManagerModel.getInstance().getAllChildrenOfSubmapBySecurityInvoker(selectEntity.getId(), securityInvoker);
            } catch (Exception ex) {
                throw ex;
            }

            if (children != null) {
                for (int i = 0; i < children.size(); i++) {
                    if (children.get(i) instanceof NetElement) {
                        ParamTableItem pt = new ParamTableItem();
                        NetElement ne = (NetElement) children.get(i);
                        pt.setSelectEntity(ne);
                        pt.setEntityType(ne.getType());
                        pt.setParamItem(paramTableItem.param);
                        pt.setTabelItem(paramTableItem.paramTabel);
                        pt.setStartTime(paramTableItem.startTime);
                        pt.setEndTime(paramTableItem.endTime);
                        value = new Double(0);
                        boolean hasClass = true;
                        String className = pt.getTabelItem().getOne().getHibernateClass();
                        String paramName = pt.getParamItem().getOne().getHibernateName();
                        if (paramName == null || paramName.equals("")) {
                            hasClass = false;
                        }
                        try {
                            if (className != null) {
                                Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                            } else {
                                hasClass = false;
                            }
                        } catch (ClassNotFoundException ex) {
                            ClientConst.perfLogger.info(ex);
                            hasClass = false;
                        }
                        // Children failing the class check are skipped before any call.
                        if (hasClass == false) {
                            continue;
                        } else {
                            try {
                                PerfParamValue perfParamValue = new PerfParamValue();
                                // Five arguments, ending with the invoker, and five matching type
                                // names.
                                value = (Double) MBeanAdaptor.getMBeanAdaptor().
                                    invokeSecurity(perfParamValue, "getParamDireValue", new Object[] {pt, new Long(startTime),
                                    new Long(endTime), new Integer(scal), securityInvoker}
                                    , new String[] {
                                    "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String"});

                                if (value == null) {
                                    value = new Double(0);
                                }
                            } catch (Exception ex1) {
                                // Zero, then rethrown after finally has run.
                                value = new Double(0);
                                throw ex1;

                            } finally {
                                if (value == null) {
                                    value = new Double(0);
                                }
                                // Same strict greater-than update as the plain twin.
                                if (param_dire_max < value.doubleValue()) {
                                    param_dire_max = value.doubleValue();
                                }
                            }
                        }
                    }
                }
            }
            // The Submap result is the largest child value or 0.0.
            value = new Double(param_dire_max);
        } else if (paramTableItem.getSelectEntity() instanceof NetElement) { //叶子节点
            try {
                boolean hasClass = true;
                String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
                String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
                if (paramName == null || paramName.equals("")) {
                    hasClass = false;
                }
                try {
                    if (className != null) {
                        Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                    } else {
                        hasClass = false;
                    }
                } catch (ClassNotFoundException ex) {
                    ClientConst.perfLogger.info(ex);
                    hasClass = false;
                }
                if (hasClass == false) {
                    value = new Double(0);
                } else {
                    PerfParamValue perfParamValue = new PerfParamValue();
                    // The leaf call passes the caller's item and the invoker.
                    value = (Double) MBeanAdaptor.getMBeanAdaptor().
                        invokeSecurity(perfParamValue, "getParamDireValue", new Object[] {paramTableItem, new Long(startTime),
                                       new Long(endTime), new Integer(scal), securityInvoker}
                                       , new String[] {
                                       "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String"});

                }
            } catch (Exception ex2) {
                throw ex2;
            }
        } else {
            value = new Double(0);
        }
        // Turns a null leaf result into 0.0.
        if (value == null) {
            value = new Double(0);
        }
        return value;
    }

    /**
     * @description: 返回实体的参数最小值(以指标项为维度)
     * @param paramTableItem 封装实体信息
     * @return Double
     * @throws
     */
    public Double getParamValeValue(ParamTableItem paramTableItem, long startTime, long endTime) throws
        Exception {
        // Returns the smallest value for one entity. A Submap compares its NetElement children's
        // values and seeds the running minimum with the child at list index 0. A NetElement
        // returns its invoked value, and other types give 0.0.
        double param_vale_min = 0d;
        Double value;
        // The branch depends on the runtime type of the single entity held by the item.
        if (paramTableItem.getSelectEntity() instanceof Submap) {
            Submap selectEntity = (Submap) paramTableItem.getSelectEntity();
            ArrayList children = null;
            try {
                children = ResourceManagerModel.getInstance().getAllChildrenOfSubmap(selectEntity.getId());
            } catch (Exception ex) {
                throw ex;
            }

            // A null list skips the loop and leaves 0.0 as the result.
            if (children != null) {
                for (int i = 0; i < children.size(); i++) {
                    if (children.get(i) instanceof NetElement) {
                        ParamTableItem pt = new ParamTableItem();
                        NetElement ne = (NetElement) children.get(i);
                        pt.setSelectEntity(ne);
                        pt.setEntityType(ne.getType());
                        pt.setParamItem(paramTableItem.param);
                        pt.setTabelItem(paramTableItem.paramTabel);
                        pt.setStartTime(paramTableItem.startTime);
                        pt.setEndTime(paramTableItem.endTime);
                        // Each child starts at zero before being queried.
                        value = new Double(0);
                        boolean hasClass = true;
                        String className = pt.getTabelItem().getOne().getHibernateClass();
                        String paramName = pt.getParamItem().getOne().getHibernateName();
                        if (paramName == null || paramName.equals("")) {
                            hasClass = false;
                        }
                        try {
                            if (className != null) {
                                Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                            } else {
                                hasClass = false;
                            }
                        } catch (ClassNotFoundException ex) {
                            ClientConst.perfLogger.info(ex);
                            hasClass = false;
                        }
                        // continue skips children that fail the class check, so they are neither
                        // invoked nor compared.
                        if (hasClass == false) {
                            continue;
                        } else {
                            try {
                                PerfParamValue perfParamValue = new PerfParamValue();
                                // No null test follows this call; the finally block turns a null
                                // into 0.0 before it is compared.
                                value = (Double) MBeanAdaptor.getMBeanAdaptor().
                                    invoke(perfParamValue, "getParamValeValue", new Object[] {pt, new Long(startTime),
                                    new Long(endTime), new Integer(scal)}
                                    , new String[] {
                                    "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer"});
                            } catch (Exception ex1) {
                                // The child counts as zero, and the exception propagates after
                                // finally.
                                value = new Double(0);
                                throw ex1;

                            } finally {
                                // finally runs even after a failure, so the comparison below
                                // always sees a non-null value.
                                if (value == null) {
                                    value = new Double(0);
                                }
                                // The seed is taken when the loop index is 0, that is from the
                                // value of the list's first element, after a null has already
                                // become 0.0.
                                if (i == 0)
                                    param_vale_min = value.doubleValue(); //以子网中第一个子节点的值作为初始最小值
                                // Uses >=, so an equal value also overwrites. For example,
                                // children giving 5.0, 3.0 and 7.0 seed 5.0 and end at 3.0.
                                if (param_vale_min >= value.doubleValue())
                                    param_vale_min = value.doubleValue(); //只要当前的参数值更小,就取它值
                            }
                        }
                    }
                }
            }
            // Wraps the running minimum as the Submap result.
            value = new Double(param_vale_min);
        } else if (paramTableItem.getSelectEntity() instanceof NetElement) { //叶子节点
            try {
                boolean hasClass = true;
                String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
                String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
                if (paramName == null || paramName.equals("")) {
                    hasClass = false;
                }
                try {
                    if (className != null) {
                        Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                    } else {
                        hasClass = false;
                    }
                } catch (ClassNotFoundException ex) {
                    ClientConst.perfLogger.info(ex);
                    hasClass = false;
                }
                // A failed class check gives 0.0 without an invocation.
                if (hasClass == false) {
                    value = new Double(0);
                } else {
                    PerfParamValue perfParamValue = new PerfParamValue();
                    // The leaf minimum comes straight from the invocation with the caller's item.
                    value = (Double) MBeanAdaptor.getMBeanAdaptor().
                        invoke(perfParamValue, "getParamValeValue", new Object[] {paramTableItem, new Long(startTime),
                               new Long(endTime), new Integer(scal)}
                               , new String[] {
                               "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer"});
                }
            } catch (Exception ex2) {
                throw ex2;
            }
        } else {
            // Other entity types give 0.0.
            value = new Double(0);
        }
        // Turns a null leaf result into 0.0.
        if (value == null) {
            value = new Double(0);
        }
        return value;
    }

    /**
     * Security twin of getParamValeValue. It has the same index-0 seeding and >= comparison, with
     * children fetched by invoker and each call made through invokeSecurity.
     */
    public Double getParamValeValueSecurity(ParamTableItem paramTableItem, long startTime, long endTime, String securityInvoker) throws
        Exception {
        // Running minimum for the Submap case; it is replaced by the first child's value when that
        // child is queried.
        double param_vale_min = 0d;
        Double value;
        if (paramTableItem.getSelectEntity() instanceof Submap) {
            Submap selectEntity = (Submap) paramTableItem.getSelectEntity();
            ArrayList children = null;
            try {
                // Children are looked up with the invoker; errors propagate.
                children = ResourceManagerModel.getInstance().getAllChildrenOfSubmapBySecurityInvoker(selectEntity.getId(), securityInvoker);
            } catch (Exception ex) {
                throw ex;
            }

            if (children != null) {
                for (int i = 0; i < children.size(); i++) {
                    if (children.get(i) instanceof NetElement) {
                        ParamTableItem pt = new ParamTableItem();
                        NetElement ne = (NetElement) children.get(i);
                        pt.setSelectEntity(ne);
                        pt.setEntityType(ne.getType());
                        pt.setParamItem(paramTableItem.param);
                        pt.setTabelItem(paramTableItem.paramTabel);
                        pt.setStartTime(paramTableItem.startTime);
                        pt.setEndTime(paramTableItem.endTime);
                        value = new Double(0);
                        boolean hasClass = true;
                        String className = pt.getTabelItem().getOne().getHibernateClass();
                        String paramName = pt.getParamItem().getOne().getHibernateName();
                        if (paramName == null || paramName.equals("")) {
                            hasClass = false;
                        }
                        try {
                            if (className != null) {
                                Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                            } else {
                                hasClass = false;
                            }
                        } catch (ClassNotFoundException ex) {
                            ClientConst.perfLogger.info(ex);
                            hasClass = false;
                        }
                        // Skipped children take no part in seeding or comparing.
                        if (hasClass == false) {
                            continue;
                        } else {
                            try {
                                PerfParamValue perfParamValue = new PerfParamValue();
                                // Five arguments and five type names, with the invoker last.
                                value = (Double) MBeanAdaptor.getMBeanAdaptor().
                                    invokeSecurity(perfParamValue, "getParamValeValue", new Object[] {pt, new Long(startTime),
                                    new Long(endTime), new Integer(scal), securityInvoker}
                                    , new String[] {
                                    "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String"});
                            } catch (Exception ex1) {
                                // Zero, then rethrown once finally completes.
                                value = new Double(0);
                                throw ex1;

                            } finally {
                                if (value == null) {
                                    value = new Double(0);
                                }
                                // Seeding by loop index, as in the plain twin.
                                if (i == 0)
                                    param_vale_min = value.doubleValue(); //以子网中第一个子节点的值作为初始最小值
                                // Equal or smaller values replace the running minimum.
                                if (param_vale_min >= value.doubleValue())
                                    param_vale_min = value.doubleValue(); //只要当前的参数值更小,就取它值
                            }
                        }
                    }
                }
            }
            // Holds the Submap minimum.
            value = new Double(param_vale_min);
        } else if (paramTableItem.getSelectEntity() instanceof NetElement) { //叶子节点
            try {
                boolean hasClass = true;
                String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
                String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
                if (paramName == null || paramName.equals("")) {
                    hasClass = false;
                }
                try {
                    if (className != null) {
                        Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                    } else {
                        hasClass = false;
                    }
                } catch (ClassNotFoundException ex) {
                    ClientConst.perfLogger.info(ex);
                    hasClass = false;
                }
                if (hasClass == false) {
                    value = new Double(0);
                } else {
                    PerfParamValue perfParamValue = new PerfParamValue();
                    // The leaf call passes the caller's item and the invoker.
                    value = (Double) MBeanAdaptor.getMBeanAdaptor().
                        invokeSecurity(perfParamValue, "getParamValeValue", new Object[] {paramTableItem, new Long(startTime),
                                       new Long(endTime), new Integer(scal), securityInvoker}
                                       , new String[] {
                                       "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.Long", "java.lang.Long", "java.lang.Integer", "java.lang.String"});
                }
            } catch (Exception ex2) {
                throw ex2;
            }
        } else {
            value = new Double(0);
        }
        if (value == null) {
            value = new Double(0);
        }
        return value;
    }

    //=====================以时间纬度进行统计(时间轴)

    /**
     * 根据统计单位(1:年,2:月,3:天)拆分时间段,返回每个时间段序号对应的参数总值
     */
    public Hashtable getParamTotalValueByUnit(ParamTableItem paramTableItem, int selectUnit) throws Exception { //实体对应的参数总值
        Hashtable totalValue = new Hashtable();
        /* 需要对数据库中实体的最晚时间,最早时间与实体的开始时间,结束时间进行比较后再操作
         * 拆分了时间段
         */
        if (paramTableItem == null) {
            // A null request gives an empty table before any date lookup is attempted.
            totalValue = new Hashtable();
            return totalValue;
        }

        // The data span is looked up once for the whole request and reused by every period below.
        // This method only clips local long values and does not modify the caller's item.
        Long param_earlistDate = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间

        //处理以时间为单位的时间轴
        int selectEntity_unitCount = DateTimeUtil.getTimeUnitCounts(paramTableItem.startTime, paramTableItem.endTime, selectUnit);
        // The parsed literal only seeds the variable. For units 1, 2 and 3 the switch reassigns
        // both bounds before they are compared, but for any other unit no case matches and every
        // period is checked against this value.
        long selectEntity_startDate = Long.parseLong("20051130155050"); //时间段起始时间
        long selectEntity_endDate = Long.parseLong("20051130155050");

        // The period strings carry state between iterations: each later period is derived from the
        // previous period's start and end strings.
        String selectEntity_startStr = "";
        String selectEntity_endStr = "";

        // The result maps Integer index 0..n-1 to a Double total summed over all listed entities,
        // where n comes from getTimeUnitCounts. A count of zero or less skips the loop and returns
        // an empty table.
        for (int count = 0; count < selectEntity_unitCount; count++) {
            // The first period starts at the requested start. It ends at the requested end when
            // there is only one period, and otherwise at the end of the starting year, month or
            // day.
            if (count == 0) { //第一次
                switch (selectUnit) {
                    case 1: //时间单位:年

                        // The start string is taken as given, and getStartTimeLong turns it into
                        // the period's lower bound.
                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        // With a count of 1, period 0 is also the final period, so it spans the
                        // whole request.
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一年
                            // With two or more periods, the first one ends on the last day of the
                            // start's year, as returned by getLastDayOfYear.
                            selectEntity_endStr = DateTimeUtil.getLastDayOfYear(selectEntity_startStr); //返回开始日期所在年的截止时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //时间单位:月

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一月
                            selectEntity_endStr = DateTimeUtil.getLastDayOfMonth(selectEntity_startStr); //返回开始日期所在月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //时间单位:天

                        // The day unit starts period 0 on the requested start date.
                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一天
                            // For days, the first period ends on the start date itself, so it
                            // covers one day.
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }

            } else {
                // Later periods advance the start string by one unit from the previous start. The
                // end string advances from the previous end, except in the final period, which
                // ends at the requested end.
                switch (selectUnit) {
                    case 1: //获取下一年的开始时间
                        // The year start steps from the previous period's start string, so starts
                        // move forward one year per iteration.
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextYear(selectEntity_startStr); //返回下一年的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        // With a count of 3, indices 1 and 2 pass through here. Index 1 ends at
                        // the last day of the next year, and index 2 is final and ends at
                        // paramTableItem.endTime.
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            // getLastDayOfNextYear is applied to the previous end string, so ends
                            // move forward one year at a time from the first period's end.
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextYear(selectEntity_endStr); //返回下一年的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //获取下一月的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextMonth(selectEntity_startStr); //返回下一月的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextMonth(selectEntity_endStr); //返回下一月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //获取下一天的开始时间

                        // Each later day period starts on the date after the previous start.
                        selectEntity_startStr = DateTimeUtil.getNextDate(selectEntity_startStr); //返回下一天
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);

                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            // The day end also moves from the previous end string, one day per
                            // step, so start and end strings stay on the same day.
                            selectEntity_endStr = DateTimeUtil.getNextDate(selectEntity_endStr); //返回下一天截止时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }
            }
            // The catch below only rethrows, so any failure stops the loop.
            try {
                // The list is read again for every period; the loop does not change it.
                ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
                double totalV = 0d;
                Double transTotalV;
                // Every branch below stores an entry for this index, so the table has exactly
                // count entries when no exception occurs. The null test precedes the comparisons
                // because they unbox the Longs.
                if (param_earlistDate == null || param_lastDate == null) {
                    transTotalV = new Double(0);
                    totalValue.put(new Integer(count), transTotalV);
                } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
                    // A period wholly outside the stored data span gets 0.0 without any call, for
                    // example data spanning 100..900 and a period of 950..1200.
                    transTotalV = new Double(0);
                    totalValue.put(new Integer(count), transTotalV);
                } else {
                    // Clips the period to the data span. For example, data spanning 100..900 and a
                    // period of 50..500 become 100..500. The clip lasts only for this period,
                    // because both bounds are recomputed from the strings in the next iteration.
                    if (param_earlistDate > selectEntity_startDate)
                        selectEntity_startDate = param_earlistDate;
                    // Uses <=, so a period ending exactly at the last data time is also assigned
                    // it, which leaves the value unchanged.
                    if (param_lastDate <= selectEntity_endDate)
                        selectEntity_endDate = param_lastDate;
                    // With no entities the period stores 0.0.
                    if (iList == null || iList.size() < 1) {
                        transTotalV = new Double(0);
                    } else {
                        for (int i = 0; i < iList.size(); i++) {
                            // A fresh single-entity item per list element, as the per-entity
                            // methods expect.
                            ParamTableItem pt = new ParamTableItem();
                            pt.setEntityType(paramTableItem.entityType);
                            pt.setSelectEntity(iList.get(i));
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setParamItem(paramTableItem.param);
                            // The item keeps the request's full date strings. The period itself
                            // travels only as the explicit long bounds passed to
                            // getParamTotalValue, and those bounds are what its invocations send.
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);
                            // For a Submap entity, this total already includes all its NetElement
                            // children.
                            Double fmax1 = getParamTotalValue(pt, selectEntity_startDate, selectEntity_endDate);
                            if (fmax1 == null) {
                                fmax1 = new Double(0);
                            }
                            // Totals add across entities; for example, two entities with 10.0 and
                            // 2.5 in a period store 12.5.
                            totalV += fmax1.doubleValue();
                        } //循环每个实体
                        transTotalV = new Double(totalV);
                    }
                    // The put uses a boxed period index, so callers read entries back with Integer
                    // keys.
                    totalValue.put(new Integer(count), transTotalV);
                }
            } catch (Exception ex) {
                // A failure ends the whole computation; entries already stored for earlier periods
                // are lost with the table.
                throw ex;
            }
        }
        // Returns one entry per period, keyed from 0.
        return totalValue;
    }

    /**
     * @description:根据统计单位拆分时间段,返回每个时间段序号对应的参数平均值
     * @param paramTableItem 封装实体信息
     * @return Hashtable
     * @throws
     */
    public Hashtable getParamAvgValueByUnit(ParamTableItem paramTableItem, int selectUnit) throws
        Exception {
        // Uses the same period walk as getParamTotalValueByUnit. Each period stores the mean of
        // the per-entity averages, divided by the list size with AccurateCal.div at scal. A null
        // request returns an empty table.
        Hashtable avgValue = new Hashtable();
        /* 需要对数据库中实体的最晚时间,最早时间与实体的开始时间,结束时间进行比较后再操作
         * 拆分了时间段
         */
        if (paramTableItem == null) {
            avgValue = new Hashtable();
            return avgValue;
        }
        // The span is fetched once and applied to every period.
        Long param_earlistDate = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间

        //处理以时间为单位的时间轴
        int selectEntity_unitCount = DateTimeUtil.getTimeUnitCounts(paramTableItem.startTime, paramTableItem.endTime, selectUnit);
        // Seeds for the period bounds; units 1 to 3 reassign them before first use.
        long selectEntity_startDate = Long.parseLong("20051130155050"); //时间段起始时间
        long selectEntity_endDate = Long.parseLong("20051130155050");

        String selectEntity_startStr = "";
        String selectEntity_endStr = "";

        // Zero or fewer periods return an empty table.
        for (int count = 0; count < selectEntity_unitCount; count++) {
            if (count == 0) { //第一次
                switch (selectUnit) {
                    case 1: //时间单位:年

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一年
                            selectEntity_endStr = DateTimeUtil.getLastDayOfYear(selectEntity_startStr);
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //时间单位:月

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一月
                            // The month unit ends the first of several periods on the last day of
                            // the start's month.
                            selectEntity_endStr = DateTimeUtil.getLastDayOfMonth(selectEntity_startStr); //返回该选取日期中月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //时间单位:天

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一天
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }

            } else {
                switch (selectUnit) {
                    case 1: //获取下一年的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextYear(selectEntity_startStr); //返回下一年的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextYear(selectEntity_endStr); //返回下一年的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //获取下一月的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextMonth(selectEntity_startStr); //返回下一月的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextMonth(selectEntity_endStr); //返回下一月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //获取下一天的开始时间

                        selectEntity_startStr = DateTimeUtil.getNextDate(selectEntity_startStr); //返回下一天
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);

                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            // For the day unit, this variant takes each middle period's end from
                            // the new start string, so every middle period spans a single day.
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }
            }
            try {
                ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
                double total = 0d;
                Double fmax;
                // Both null tests come before the unboxing comparisons in the next branch.
                if (param_earlistDate == null || param_lastDate == null) {
                    fmax = new Double(0);
                    avgValue.put(new Integer(count), fmax);
                } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
                    fmax = new Double(0);
                    avgValue.put(new Integer(count), fmax);
                } else {
                    // Clips to the data span for this period only; the next iteration recomputes
                    // both bounds from the strings.
                    if (param_earlistDate > selectEntity_startDate)
                        selectEntity_startDate = param_earlistDate;
                    if (param_lastDate <= selectEntity_endDate)
                        selectEntity_endDate = param_lastDate;
                    // An empty list stores 0.0 for the period and avoids dividing by zero below.
                    if (iList == null || iList.size() < 1) {
                        fmax = new Double(0);
                    } else {
                        for (int i = 0; i < iList.size(); i++) {
                            ParamTableItem pt = new ParamTableItem();
                            pt.setEntityType(paramTableItem.entityType);
                            pt.setSelectEntity(iList.get(i));
                            pt.setParamItem(paramTableItem.param);
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);

                            // This is each entity's average for the clipped period; for a Submap
                            // entity it is already an average over its children.
                            Double fmax1 = getParamAvgValue(pt, selectEntity_startDate, selectEntity_endDate);
                            if (fmax1 == null) {
                                fmax1 = new Double(0);
                            }
                            total = total + fmax1.doubleValue();
                        } //循环每个实体
                        // Divides by the number of entities in the list. For example, entity
                        // averages 2.0 and 6.0 give 4.0 for the period. The empty-list case is
                        // handled above, so the divisor is at least 1.
                        total = AccurateCal.div(total, iList.size(), scal);
                        fmax = new Double(total);
                    }
                    avgValue.put(new Integer(count), fmax);
                }
            } catch (Exception ex) {
                throw ex;
            }
        }
        return avgValue;
    }

    /**
     * Security twin of getParamAvgValueByUnit. It uses the security date lookups and
     * getParamAvgValueBySecurity, with the same period walk and the same division by list size.
     */
    public Hashtable getParamAvgValueByUnitSecurity(ParamTableItem paramTableItem, int selectUnit, String securityInvoker) throws Exception {
        Hashtable avgValue = new Hashtable();
        /* 需要对数据库中实体的最晚时间,最早时间与实体的开始时间,结束时间进行比较后再操作
         * 拆分了时间段
         */
        if (paramTableItem == null) {
            avgValue = new Hashtable();
            return avgValue;
        }
        // The span comes from the security-aware lookups and is reused for every period.
        Long param_earlistDate = getEarlistDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最晚时间

        //处理以时间为单位的时间轴
        int selectEntity_unitCount = DateTimeUtil.getTimeUnitCounts(paramTableItem.startTime, paramTableItem.endTime, selectUnit);
        // Seeds only; units 1 to 3 overwrite both bounds in the switch.
        long selectEntity_startDate = Long.parseLong("20051130155050"); //时间段起始时间
        long selectEntity_endDate = Long.parseLong("20051130155050");

        String selectEntity_startStr = "";
        String selectEntity_endStr = "";

        for (int count = 0; count < selectEntity_unitCount; count++) {
            if (count == 0) { //第一次
                switch (selectUnit) {
                    case 1: //时间单位:年

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一年
                            selectEntity_endStr = DateTimeUtil.getLastDayOfYear(selectEntity_startStr);
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //时间单位:月

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一月
                            selectEntity_endStr = DateTimeUtil.getLastDayOfMonth(selectEntity_startStr); //返回该选取日期中月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //时间单位:天

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一天
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }

            } else {
                switch (selectUnit) {
                    case 1: //获取下一年的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextYear(selectEntity_startStr); //返回下一年的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextYear(selectEntity_endStr); //返回下一年的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //获取下一月的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextMonth(selectEntity_startStr); //返回下一月的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextMonth(selectEntity_endStr); //返回下一月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //获取下一天的开始时间

                        selectEntity_startStr = DateTimeUtil.getNextDate(selectEntity_startStr); //返回下一天
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);

                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            // As in the plain twin, each middle day period ends on its own start
                            // date.
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }
            }
            try {
                ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
                double total = 0d;
                Double fmax;
                if (param_earlistDate == null || param_lastDate == null) {
                    fmax = new Double(0);
                    avgValue.put(new Integer(count), fmax);
                } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
                    fmax = new Double(0);
                    avgValue.put(new Integer(count), fmax);
                } else {
                    // Clips the period bounds locally without touching the caller's item.
                    if (param_earlistDate > selectEntity_startDate)
                        selectEntity_startDate = param_earlistDate;
                    if (param_lastDate <= selectEntity_endDate)
                        selectEntity_endDate = param_lastDate;
                    if (iList == null || iList.size() < 1) {
                        fmax = new Double(0);
                    } else {
                        for (int i = 0; i < iList.size(); i++) {
                            ParamTableItem pt = new ParamTableItem();
                            pt.setEntityType(paramTableItem.entityType);
                            pt.setSelectEntity(iList.get(i));
                            pt.setParamItem(paramTableItem.param);
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);

                            // The per-entity average for the period, computed under the invoker.
                            Double fmax1 = getParamAvgValueBySecurity(pt, selectEntity_startDate, selectEntity_endDate, securityInvoker);
                            if (fmax1 == null) {
                                fmax1 = new Double(0);
                            }
                            total = total + fmax1.doubleValue();
                        } //循环每个实体
                        // The division by list size uses scal, as in the plain twin.
                        total = AccurateCal.div(total, iList.size(), scal);
                        fmax = new Double(total);
                    }
                    avgValue.put(new Integer(count), fmax);
                }
            } catch (Exception ex) {
                throw ex;
            }
        }
        return avgValue;
    }

    /**
     * @description: 根据统计单位拆分时间段,返回每个时间段序号对应的参数最大值
     * @param paramTableItem
     * @return Hashtable
     * @throws
     */
    public Hashtable getParamDireValueByUnit(ParamTableItem paramTableItem, int selectUnit) throws
        Exception {
        // Uses the same period walk as the total variant. Each period stores the greatest
        // per-entity maximum, starting from 0.0, so no stored value is negative. A null request
        // returns an empty table.
        Hashtable direValue = new Hashtable();

        /*
         * 对于每个统计包进行判断,如果为此时间段小于实体起始时间和结束时间的
         * 将数值定为零,数值超过实体开始时间,结束时间的处理
         */
        if (paramTableItem == null) {
            direValue = new Hashtable();
            return direValue;
        }

        //处理以时间为单位的时间轴
        int selectEntity_unitCount = DateTimeUtil.getTimeUnitCounts(paramTableItem.startTime, paramTableItem.endTime, selectUnit);
        // The current time is read once and only seeds the period bounds below.
        Date nowDate = new Date();
        // The span is fetched once for all periods.
        Long param_earlistDate = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间
        // Units 1 to 3 reassign both bounds before they are compared.
        long selectEntity_startDate = nowDate.getTime(); //时间段起始时间
        long selectEntity_endDate = nowDate.getTime();

        String selectEntity_startStr = "";
        String selectEntity_endStr = "";

        // Each index from 0 to count minus 1 receives one entry.
        for (int count = 0; count < selectEntity_unitCount; count++) {
            if (count == 0) { //第一次
                switch (selectUnit) {
                    case 1: //时间单位:年

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一年
                            selectEntity_endStr = DateTimeUtil.getLastDayOfYear(selectEntity_startStr);
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //时间单位:月

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一月
                            selectEntity_endStr = DateTimeUtil.getLastDayOfMonth(selectEntity_startStr); //返回该选取日期中月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //时间单位:天

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一天
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }

            } else {
                switch (selectUnit) {
                    case 1: //获取下一年的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextYear(selectEntity_startStr); //返回下一年的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextYear(selectEntity_endStr); //返回下一年的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //获取下一月的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextMonth(selectEntity_startStr); //返回下一月的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextMonth(selectEntity_endStr); //返回下一月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //获取下一天的开始时间

                        selectEntity_startStr = DateTimeUtil.getNextDate(selectEntity_startStr); //返回下一天
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);

                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            // Ends move one day per step from the previous end string.
                            selectEntity_endStr = DateTimeUtil.getNextDate(selectEntity_endStr); //返回下一天截止时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }
            }
            try {
                ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
                // Reset for each period so that one period's maximum cannot carry into the next.
                double dire_max = 0;
                Double transDire_max;
                // The null tests precede the unboxing comparisons.
                if (param_earlistDate == null || param_lastDate == null) {
                    transDire_max = new Double(0);
                    direValue.put(new Integer(count), transDire_max);
                } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
                    transDire_max = new Double(0);
                    direValue.put(new Integer(count), transDire_max);
                } else {
                    // The clip affects only this period's bounds.
                    if (param_earlistDate > selectEntity_startDate)
                        selectEntity_startDate = param_earlistDate;
                    if (param_lastDate <= selectEntity_endDate)
                        selectEntity_endDate = param_lastDate;
                    if (iList == null || iList.size() < 1) {
                        transDire_max = new Double(0);
                    } else {
                        for (int i = 0; i < iList.size(); i++) {
                            ParamTableItem pt = new ParamTableItem();
                            pt.setEntityType(paramTableItem.entityType);
                            pt.setSelectEntity(iList.get(i));
                            pt.setParamItem(paramTableItem.param);
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);
                            // For a Submap entity, this is already the largest child value,
                            // floored at zero.
                            Double dire_value = getParamDireValue(pt, selectEntity_startDate, selectEntity_endDate);
                            if (dire_value == null) {
                                dire_value = new Double(0);
                            }
                            // The Double is unboxed for the comparison, and only a strictly
                            // greater value replaces the running maximum; for example, 3.0, 8.0
                            // and 8.0 give 8.0.
                            if (dire_value > dire_max)
                                dire_max = dire_value.doubleValue();
                        } //循环每个实体
                        // An empty list stores 0.0 in the branch above; otherwise this is the
                        // period maximum.
                        transDire_max = new Double(dire_max);
                    }
                    direValue.put(new Integer(count), transDire_max);
                }
            } catch (Exception e) {
                throw e;
            }
        }
        return direValue;
    }

    /**
     * Security twin of getParamDireValueByUnit. It has the same period walk and zero floor, with
     * the span and each entity maximum fetched under securityInvoker.
     */
    public Hashtable getParamDireValueByUnitSecurity(ParamTableItem paramTableItem, int selectUnit, String securityInvoker) throws Exception {
        Hashtable direValue = new Hashtable();
        /*
         * 对于每个统计包进行判断,如果为此时间段小于实体起始时间和结束时间的
         * 将数值定为零,数值超过实体开始时间,结束时间的处理
         */
        if (paramTableItem == null) {
            direValue = new Hashtable();
            return direValue;
        }
        //处理以时间为单位的时间轴
        int selectEntity_unitCount = DateTimeUtil.getTimeUnitCounts(paramTableItem.startTime, paramTableItem.endTime, selectUnit);
        Date nowDate = new Date();
        // The security span lookups run once before the loop.
        Long param_earlistDate = getEarlistDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最晚时间
        // Seeds replaced by the switch for units 1 to 3.
        long selectEntity_startDate = nowDate.getTime(); //时间段起始时间
        long selectEntity_endDate = nowDate.getTime();

        String selectEntity_startStr = "";
        String selectEntity_endStr = "";

        for (int count = 0; count < selectEntity_unitCount; count++) {
            if (count == 0) { //第一次
                switch (selectUnit) {
                    case 1: //时间单位:年

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一年
                            selectEntity_endStr = DateTimeUtil.getLastDayOfYear(selectEntity_startStr);
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //时间单位:月

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一月
                            selectEntity_endStr = DateTimeUtil.getLastDayOfMonth(selectEntity_startStr); //返回该选取日期中月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //时间单位:天

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一天
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }

            } else {
                switch (selectUnit) {
                    case 1: //获取下一年的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextYear(selectEntity_startStr); //返回下一年的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextYear(selectEntity_endStr); //返回下一年的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //获取下一月的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextMonth(selectEntity_startStr); //返回下一月的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextMonth(selectEntity_endStr); //返回下一月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //获取下一天的开始时间

                        selectEntity_startStr = DateTimeUtil.getNextDate(selectEntity_startStr); //返回下一天
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);

                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getNextDate(selectEntity_endStr); //返回下一天截止时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }
            }
            try {
                ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
                // Restarted at zero for every period.
                double dire_max = 0;
                Double transDire_max;
                if (param_earlistDate == null || param_lastDate == null) {
                    transDire_max = new Double(0);
                    direValue.put(new Integer(count), transDire_max);
                } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
                    transDire_max = new Double(0);
                    direValue.put(new Integer(count), transDire_max);
                } else {
                    if (param_earlistDate > selectEntity_startDate)
                        selectEntity_startDate = param_earlistDate;
                    if (param_lastDate <= selectEntity_endDate)
                        selectEntity_endDate = param_lastDate;
                    if (iList == null || iList.size() < 1) {
                        transDire_max = new Double(0);
                    } else {
                        for (int i = 0; i < iList.size(); i++) {
                            ParamTableItem pt = new ParamTableItem();
                            pt.setEntityType(paramTableItem.entityType);
                            pt.setSelectEntity(iList.get(i));
                            pt.setParamItem(paramTableItem.param);
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);
                            // The per-entity maximum computed with the invoker.
                            Double dire_value = getParamDireValueSecurity(pt, selectEntity_startDate, selectEntity_endDate, securityInvoker);
                            if (dire_value == null) {
                                dire_value = new Double(0);
                            }
                            // Only a strictly larger value replaces the running maximum.
                            if (dire_value > dire_max)
                                dire_max = dire_value.doubleValue();
                        } //循环每个实体
                        transDire_max = new Double(dire_max);
                    }
                    direValue.put(new Integer(count), transDire_max);
                }
            } catch (Exception e) {
                throw e;
            }
        }
        return direValue;
    }

    /**
     * @description: 根据统计单位拆分时间段,返回每个时间段序号对应的参数最小值
     * @param paramTableItem
     * @param selectUnit
     * @return Hashtable
     * @throws
     */
    public Hashtable getParamValeValueByUnit(ParamTableItem paramTableItem, int selectUnit) throws
        Exception {

        // Uses the same period walk as the other per-unit methods. Each period stores the smallest
        // per-entity minimum, seeded from the first non-null entity value rather than from zero. A
        // null request returns an empty table.
        Hashtable valeValue = new Hashtable();
        /*
         * 对于每个统计包进行判断,如果为此时间段小于实体起始时间和结束时间的
         * 将数值定为零,数值超过实体开始时间,结束时间的处理
         */
        if (paramTableItem == null) {
            valeValue = new Hashtable();
            return valeValue;
        }

        //处理以时间为单位的时间轴
        int selectEntity_unitCount = DateTimeUtil.getTimeUnitCounts(paramTableItem.startTime, paramTableItem.endTime, selectUnit);
        // The span is fetched once and reused for every period.
        Long param_earlistDate = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间
        // The current time only seeds the bounds; units 1 to 3 reassign them.
        long selectEntity_startDate = System.currentTimeMillis(); //时间段起始时间
        long selectEntity_endDate = System.currentTimeMillis();

        String selectEntity_startStr = "";
        String selectEntity_endStr = "";

        for (int count = 0; count < selectEntity_unitCount; count++) {
            if (count == 0) { //第一次
                switch (selectUnit) {
                    case 1: //时间单位:年

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一年
                            selectEntity_endStr = DateTimeUtil.getLastDayOfYear(selectEntity_startStr);
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //时间单位:月

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一月
                            selectEntity_endStr = DateTimeUtil.getLastDayOfMonth(selectEntity_startStr); //返回该选取日期中月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //时间单位:天

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一天
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }

            } else {
                switch (selectUnit) {
                    case 1: //获取下一年的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextYear(selectEntity_startStr); //返回下一年的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextYear(selectEntity_endStr); //返回下一年的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //获取下一月的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextMonth(selectEntity_startStr); //返回下一月的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextMonth(selectEntity_endStr); //返回下一月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //获取下一天的开始时间

                        selectEntity_startStr = DateTimeUtil.getNextDate(selectEntity_startStr); //返回下一天
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);

                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getNextDate(selectEntity_endStr); //返回下一天截止时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }
            }
            try {
                ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
                // Marks that no minimum has been seeded yet for this period; it is reset for every
                // period.
                boolean setMax = true;
                // Starting value, replaced by the first non-null entity value.
                double vale_min = 0;
                Double transValeValue;
                // The null tests come before the unboxing comparisons.
                if (param_earlistDate == null || param_lastDate == null) {
                    transValeValue = new Double(0);
                    valeValue.put(new Integer(count), transValeValue);
                } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
                    transValeValue = new Double(0);
                    valeValue.put(new Integer(count), transValeValue);
                } else {
                    // The clip applies to this period's local bounds only.
                    if (param_earlistDate > selectEntity_startDate)
                        selectEntity_startDate = param_earlistDate;
                    if (param_lastDate <= selectEntity_endDate)
                        selectEntity_endDate = param_lastDate;
                    if (iList == null || iList.size() < 1) {
                        transValeValue = new Double(0);
                    } else {
                        for (int i = 0; i < iList.size(); i++) {
                            ParamTableItem pt = new ParamTableItem();
                            pt.setEntityType(paramTableItem.entityType);
                            pt.setSelectEntity(iList.get(i));
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setParamItem(paramTableItem.param);
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);
                            // For a Submap entity, this is the minimum the per-entity method
                            // derived from its children.
                            Double vale_value = getParamValeValue(pt, selectEntity_startDate, selectEntity_endDate);
                            if (vale_value == null) {
                                vale_value = new Double(0);
                            } else {
                                // Values 7.0, 4.0 and 9.0 seed 7.0 here, and the comparison below
                                // then lowers the minimum to 4.0.
                                if (setMax == true) { //以第一个有效值作为初始最小值
                                    vale_min = vale_value.doubleValue();
                                    setMax = false;
                                }
                            }
                            // Strict comparison on unboxed values. A null result has already been
                            // replaced by 0.0 above and still takes part in this comparison.
                            if (vale_value < vale_min) //将最小值暂且定为此值
                                vale_min = vale_value.doubleValue();
                        } //循环每个实体
                        // The period's minimum, stored under its index below.
                        transValeValue = new Double(vale_min);
                    }
                    valeValue.put(new Integer(count), transValeValue);
                }
            } catch (Exception ex1) {
                throw ex1;
            }
        }
        return valeValue;
    }

    /**
     * Security twin of getParamValeValueByUnit. It has the same seeding through setMax and the
     * same strict comparison, with the span and each entity minimum fetched under securityInvoker.
     */
    public Hashtable getParamValeValueByUnitSecurity(ParamTableItem paramTableItem, int selectUnit, String securityInvoker) throws Exception {
        Hashtable valeValue = new Hashtable();
        /*
         * 对于每个统计包进行判断,如果为此时间段小于实体起始时间和结束时间的
         * 将数值定为零,数值超过实体开始时间,结束时间的处理
         */
        if (paramTableItem == null) {
            valeValue = new Hashtable();
            return valeValue;
        }
        //处理以时间为单位的时间轴
        int selectEntity_unitCount = DateTimeUtil.getTimeUnitCounts(paramTableItem.startTime, paramTableItem.endTime, selectUnit);
        // The security span lookups run once before the period loop.
        Long param_earlistDate = getEarlistDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最早时间
        Long param_lastDate = getLastDateSecurity(paramTableItem, securityInvoker); //数据库中指定实体的数据最晚时间
        // Seeds for the bounds; units 1 to 3 overwrite them.
        long selectEntity_startDate = System.currentTimeMillis(); //时间段起始时间
        long selectEntity_endDate = System.currentTimeMillis();

        String selectEntity_startStr = "";
        String selectEntity_endStr = "";

        for (int count = 0; count < selectEntity_unitCount; count++) {
            if (count == 0) { //第一次
                switch (selectUnit) {
                    case 1: //时间单位:年

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一年
                            selectEntity_endStr = DateTimeUtil.getLastDayOfYear(selectEntity_startStr);
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //时间单位:月

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一月
                            selectEntity_endStr = DateTimeUtil.getLastDayOfMonth(selectEntity_startStr); //返回该选取日期中月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //时间单位:天

                        selectEntity_startStr = paramTableItem.startTime;
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (selectEntity_unitCount < 2) { //如果只有一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //多于一天
                            selectEntity_endStr = selectEntity_startStr;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }

            } else {
                switch (selectUnit) {
                    case 1: //获取下一年的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextYear(selectEntity_startStr); //返回下一年的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextYear(selectEntity_endStr); //返回下一年的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }

                        break;
                    case 2: //获取下一月的开始时间
                        selectEntity_startStr = DateTimeUtil.getFirstDayOfNextMonth(selectEntity_startStr); //返回下一月的开始时间
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);
                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getLastDayOfNextMonth(selectEntity_endStr); //返回下一月的结束时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                    case 3: //获取下一天的开始时间

                        selectEntity_startStr = DateTimeUtil.getNextDate(selectEntity_startStr); //返回下一天
                        selectEntity_startDate = DateTimeUtil.getStartTimeLong(selectEntity_startStr);

                        if (count == (selectEntity_unitCount - 1)) { //如果到了最后一个时间段
                            selectEntity_endStr = paramTableItem.endTime;
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        } else { //中间的时间段
                            selectEntity_endStr = DateTimeUtil.getNextDate(selectEntity_endStr); //返回下一天截止时间
                            selectEntity_endDate = DateTimeUtil.getEndTimeLong(selectEntity_endStr);
                        }
                        break;
                }
            }
            try {
                ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
                // The seeding flag restarts for every period.
                boolean setMax = true;
                double vale_min = 0;
                Double transValeValue;
                if (param_earlistDate == null || param_lastDate == null) {
                    transValeValue = new Double(0);
                    valeValue.put(new Integer(count), transValeValue);
                } else if (selectEntity_startDate > param_lastDate || selectEntity_endDate < param_earlistDate) {
                    transValeValue = new Double(0);
                    valeValue.put(new Integer(count), transValeValue);
                } else {
                    if (param_earlistDate > selectEntity_startDate)
                        selectEntity_startDate = param_earlistDate;
                    if (param_lastDate <= selectEntity_endDate)
                        selectEntity_endDate = param_lastDate;
                    if (iList == null || iList.size() < 1) {
                        transValeValue = new Double(0);
                    } else {
                        for (int i = 0; i < iList.size(); i++) {
                            ParamTableItem pt = new ParamTableItem();
                            pt.setEntityType(paramTableItem.entityType);
                            pt.setSelectEntity(iList.get(i));
                            pt.setTabelItem(paramTableItem.paramTabel);
                            pt.setParamItem(paramTableItem.param);
                            pt.setStartTime(paramTableItem.startTime);
                            pt.setEndTime(paramTableItem.endTime);
                            // The per-entity minimum computed with the invoker.
                            Double vale_value = getParamValeValueSecurity(pt, selectEntity_startDate, selectEntity_endDate, securityInvoker);
                            if (vale_value == null) {
                                vale_value = new Double(0);
                            } else {
                                // The first non-null value becomes the starting minimum for this
                                // period.
                                if (setMax == true) { //以第一个有效值作为初始最小值
                                    vale_min = vale_value.doubleValue();
                                    setMax = false;
                                }
                            }
                            // Strictly smaller values replace the running minimum.
                            if (vale_value < vale_min) //将最小值暂且定为此值
                                vale_min = vale_value.doubleValue();
                        } //循环每个实体
                        transValeValue = new Double(vale_min);
                    }
                    valeValue.put(new Integer(count), transValeValue);
                }
            } catch (Exception ex1) {
                throw ex1;
            }
        }
        return valeValue;
    }

    /**
     * @description: 查询选中实体在数据库中的最早数据时间,无法查询时返回开始时间
     * @param paramTableItem
     * @return Long 最早数据时间
     * @throws
     */
    public Long getEarlistDate(ParamTableItem paramTableItem) throws Exception { //取实体的数据库中指定实体的数据最早时间

        // Returns the earliest stored data time across all entities in the list, queried one
        // entity at a time. When the list is null or the class check fails, it returns the start
        // of the requested start date. An empty list leaves this default of 0.
        Long earlistDate = new Long(0);
        try {
            PerfParamValue perfParamValue = new PerfParamValue();
            // selectEntity must be the list form here; every caller in this class passes the
            // request-level item.
            ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
            // The same class check as in the value methods decides whether any date query is made.
            boolean hasClass = true;
            String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
            String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
            if (paramName == null || paramName.equals("")) {
                hasClass = false;
            }
            try {
                if (className != null) {
                    Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                } else {
                    hasClass = false;
                }
            } catch (ClassNotFoundException ex) {
                ClientConst.perfLogger.info(ex);
                hasClass = false;
            }
            // Both conditions are needed for per-entity queries; otherwise the requested start
            // stands in for the data start.
            if (iList != null && hasClass != false) {
                for (int i = 0; i < iList.size(); i++) {
                    // Builds one single-entity item per list element for the query.
                    ParamTableItem pt = new ParamTableItem();
                    pt.setEntityType(paramTableItem.entityType);
                    pt.setSelectEntity(iList.get(i));
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setStartTime(paramTableItem.startTime);
                    pt.setEndTime(paramTableItem.endTime);
                    // Invokes getEarlistDate on a new PerfParamValue with a single argument, so
                    // the type-name array has one entry.
                    Long earlistDate2 = (Long) MBeanAdaptor.getMBeanAdaptor().
                        invoke(perfParamValue, "getEarlistDate", new Object[] {pt},
                               new String[] {
                               "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem"});
                    // An entity with no stored date counts as starting at the requested start.
                    if (earlistDate2 == null) {
                        earlistDate2 = new Long(DateTimeUtil.getStartTimeLong(paramTableItem.startTime));
                    }
                    // Index 0 seeds the minimum, so the initial 0 does not win over real dates
                    // when the list is non-empty.
                    if (i == 0) {
                        earlistDate = new Long(earlistDate2.longValue());
                    }

                    // Keeps the smallest value; for example, entity dates 500, 300 and 800 give
                    // 300. The comparison unboxes both Longs.
                    if (earlistDate > earlistDate2)
                        earlistDate = new Long(earlistDate2.longValue());
                }
            } else {
                // Falls back to the start of the requested start date.
                earlistDate = new Long(DateTimeUtil.getStartTimeLong(paramTableItem.startTime));
            }

        } catch (Exception ex2) {
            // Invocation failures are rethrown as they are.
            throw ex2;
        }
        return earlistDate;
    }

    /**
     * @description: 查询选中实体在数据库中的最早数据时间,无法查询时返回开始时间
     * @param paramTableItem
     * @return Long 最早数据时间
     * @throws
     */
    public Long getEarlistDateSecurity(ParamTableItem paramTableItem, String securityInvoker) throws Exception { //取实体的数据库中指定实体的数据最早时间

        // Security twin of getEarlistDate. Each query goes through invokeSecurity with the invoker
        // as a second argument typed java.lang.String.
        Long earlistDate = new Long(0);
        try {
            PerfParamValue perfParamValue = new PerfParamValue();
            ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
            boolean hasClass = true;
            String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
            String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
            if (paramName == null || paramName.equals("")) {
                hasClass = false;
            }
            try {
                if (className != null) {
                    Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                } else {
                    hasClass = false;
                }
            } catch (ClassNotFoundException ex) {
                ClientConst.perfLogger.info(ex);
                hasClass = false;
            }
            // The same fallback rules as the plain twin apply when the list is null or the class
            // check fails.
            if (iList != null && hasClass != false) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setEntityType(paramTableItem.entityType);
                    pt.setSelectEntity(iList.get(i));
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setStartTime(paramTableItem.startTime);
                    pt.setEndTime(paramTableItem.endTime);
                    // Two arguments and two type names: the per-entity item and the invoker.
                    Long earlistDate2 = (Long) MBeanAdaptor.getMBeanAdaptor().
                        invokeSecurity(perfParamValue, "getEarlistDate", new Object[] {pt, securityInvoker},
                                       new String[] {
                                       "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.String"});
                    // Missing dates fall back to the start of the requested start date.
                    if (earlistDate2 == null) {
                        earlistDate2 = new Long(DateTimeUtil.getStartTimeLong(paramTableItem.startTime));
                    }
                    if (i == 0) {
                        earlistDate = new Long(earlistDate2.longValue());
                    }

                    // Keeps the smallest date across entities.
                    if (earlistDate > earlistDate2)
                        earlistDate = new Long(earlistDate2.longValue());
                }
            } else {
                earlistDate = new Long(DateTimeUtil.getStartTimeLong(paramTableItem.startTime));
            }

        } catch (Exception ex2) {
            throw ex2;
        }
        return earlistDate;
    }

    /**
     * @description: 查询选中实体在数据库中的最晚数据时间,无法查询时返回结束时间
     * @param paramTableItem
     * @return Long 最晚数据时间
     * @throws
     */
    public Long getLastDate(ParamTableItem paramTableItem) throws Exception { //取实体的数据库中指定实体的数据最晚时间
        // Returns the latest stored data time across all listed entities. When the list is null or
        // the class check fails, it returns the end of the requested end date instead. An empty
        // list leaves this default of 0.
        Long lastDate = new Long(0);
        try {
            PerfParamValue perfParamValue = new PerfParamValue();
            ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
            boolean hasClass = true;
            String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
            String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
            if (paramName == null || paramName.equals("")) {
                hasClass = false;
            }
            try {
                if (className != null) {
                    Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                } else {
                    hasClass = false;
                }
            } catch (ClassNotFoundException ex) {
                ClientConst.perfLogger.info(ex);
                hasClass = false;
            }
            // Per-entity queries run only with a list and a passing class check.
            if (iList != null && hasClass != false) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setEntityType(paramTableItem.entityType);
                    pt.setSelectEntity(iList.get(i));
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setStartTime(paramTableItem.startTime);
                    pt.setEndTime(paramTableItem.endTime);
                    // Invokes getLastDate with the single per-entity item.
                    Long lastDate2 = (Long) MBeanAdaptor.getMBeanAdaptor().
                        invoke(perfParamValue, "getLastDate", new Object[] {pt},
                               new String[] {
                               "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem"});
                    // Missing dates fall back to the end of the requested end date, read through
                    // getEndTime rather than the endTime field.
                    if (lastDate2 == null) {
                        lastDate2 = new Long(DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime()));
                    }
                    // Index 0 seeds the maximum.
                    if (i == 0)
                        lastDate = new Long(lastDate2.longValue());
                    // Keeps the largest value; for example, 500, 300 and 800 give 800.
                    if (lastDate < lastDate2)
                        lastDate = new Long(lastDate2.longValue());
                }
            } else {
                // Falls back to the end of the requested end date.
                lastDate = new Long(DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime()));
            }

        } catch (Exception ex2) {
            throw ex2;
        }
        return lastDate;
    }

    /**
     * @description: 查询选中实体在数据库中的最晚数据时间,无法查询时返回结束时间
     * @param paramTableItem
     * @return Long 最晚数据时间
     * @throws
     */
    public Long getLastDateSecurity(ParamTableItem paramTableItem, String securityInvoker) throws Exception { //取实体的数据库中指定实体的数据最晚时间
        // Security twin of getLastDate. Each query passes the invoker through invokeSecurity, and
        // the result is the largest date across entities.
        Long lastDate = new Long(0);
        try {
            PerfParamValue perfParamValue = new PerfParamValue();
            ArrayList iList = (ArrayList) paramTableItem.getSelectEntity();
            boolean hasClass = true;
            String className = paramTableItem.getTabelItem().getOne().getHibernateClass();
            String paramName = paramTableItem.getParamItem().getOne().getHibernateName();
            if (paramName == null || paramName.equals("")) {
                hasClass = false;
            }
            try {
                if (className != null) {
                    Class.forName("com.pelromex.mcwill.ems.dbEntity." + className);
                } else {
                    hasClass = false;
                }
            } catch (ClassNotFoundException ex) {
                ClientConst.perfLogger.info(ex);
                hasClass = false;
            }
            if (iList != null && hasClass != false) {
                for (int i = 0; i < iList.size(); i++) {
                    ParamTableItem pt = new ParamTableItem();
                    pt.setEntityType(paramTableItem.entityType);
                    pt.setSelectEntity(iList.get(i));
                    pt.setParamItem(paramTableItem.param);
                    pt.setTabelItem(paramTableItem.paramTabel);
                    pt.setStartTime(paramTableItem.startTime);
                    pt.setEndTime(paramTableItem.endTime);
                    // Two arguments, the item and the invoker, with matching type names.
                    Long lastDate2 = (Long) MBeanAdaptor.getMBeanAdaptor().
                        invokeSecurity(perfParamValue, "getLastDate", new Object[] {pt, securityInvoker},
                                       new String[] {
                                       "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem", "java.lang.String"});
                    // Missing dates fall back to the end of the requested end date.
                    if (lastDate2 == null) {
                        lastDate2 = new Long(DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime()));
                    }
                    if (i == 0)
                        lastDate = new Long(lastDate2.longValue());
                    // Keeps the largest date across entities.
                    if (lastDate < lastDate2)
                        lastDate = new Long(lastDate2.longValue());
                }
            } else {
                lastDate = new Long(DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime()));
            }

        } catch (Exception ex2) {
            throw ex2;
        }
        return lastDate;
    }

    /**
     * @description: 将实体的开始、结束时间限制在数据库中已有数据的时间区间内
     * @param paramTableItem 封装实体信息
     * @return ParamTableItem 修改后的同一对象
     * @throws
     */
    public ParamTableItem getWellParam(ParamTableItem paramTableItem) throws Exception {
        // pt is the same object as the argument, so the caller's item is changed and returned.
        // Only the two bound checks are made; unlike the by-entity methods, there is no separate
        // handling for a span that does not overlap the request.
        ParamTableItem pt = paramTableItem;
        try {
            // The span is taken over the whole list of selected entities.
            Long earlistTime = getEarlistDate(paramTableItem); //数据库中指定实体的数据最早时间
            Long lastTime = getLastDate(paramTableItem); //数据库中指定实体的数据最晚时间
            // Request bounds are derived at start-of-range and end-of-range precision from the
            // strings.
            long startDate = DateTimeUtil.getStartTimeLong(paramTableItem.getStartTime());
            long endDate = DateTimeUtil.getEndTimeLong(paramTableItem.getEndTime());

            // Only moves a bound inward; for example, a start of 50 with data from 100 becomes the
            // date string of 100.
            if (startDate < earlistTime) {
                pt.setStartTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", earlistTime.longValue()));
            }
            // An end past the latest data becomes the date string of the latest data.
            if (endDate > lastTime) {
                pt.setEndTime(DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd", lastTime.longValue()));
            }
        } catch (Exception ex) {
            // Lookup failures propagate, and the item is left as it was before the failing call.
            throw ex;
        }
        // Returns the same reference that was passed in.
        return pt;
    }
}
