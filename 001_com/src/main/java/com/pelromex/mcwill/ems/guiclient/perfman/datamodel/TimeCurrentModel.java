/*
 * Computes per-slot averages of one performance parameter for the selected entities and returns
 * them in a Hashtable keyed by the 0-based slot index. Time unit 4 gives 7 weekday slots, 5 gives
 * 24 hour slots, 6 gives 12 month slots and 7 gives 31 day-of-month slots. Each of the three
 * computing methods first reads the earliest and latest stored times from the superclass, returns
 * all zeros when the requested range misses them, and otherwise clamps the ParamTableItem's dates
 * to that stored range before computing. Weekday slots, and every unit in the three-argument
 * getAvgValueInTimeUnit, are averaged on the client with one getParamAvgValue query per date and
 * per entity. The New methods send units 5 to 7 to the server as LIKE conditions through
 * getParamAvgValueNew, which calls the remote PerfParamValue through MBeanAdaptor and rounds with
 * the scale that setScal stored at the start, so that scale must be set before the helpers run.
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
import java.util.List;

/**
 * 时间当前分析的model<br>
 * 统计时间当前时的数据
 */

public class TimeCurrentModel extends DireAnalyzeModel {

    /**
     * Passes the decimal scale currently held by the superclass on to the three-argument overload,
     * which then computes every time unit on the client.
     */
    public Hashtable getAvgValueInTimeUnit(ParamTableItem paramTableItem,
                                           int timeUnit) throws Exception {
        return getAvgValueInTimeUnit(paramTableItem, timeUnit, getScal());
    }

    /**
     * 根据给定的时间范围和范围内时间的单位,得到一个参数的平均值<br>
     * Hashtable。键: 顺序值,从0开始;对应左向右的顺序 值: 平均值
     */

    public Hashtable getAvgValueInTimeUnitNew(ParamTableItem paramTableItem,
                                              int timeUnit,
                                              int decilaPlaceNum
                                              ) throws Exception {
        // Result keys are Integer slot indexes counted from 0 and values are Double averages; a
        // timeUnit outside 4 to 7 leaves the table empty, on both the zero path and the computed
        // path.
        Hashtable result = new Hashtable();
        // Stores the requested decimal places in the superclass before any helper runs, because
        // getParamAvgValueNew rounds both its remote call and its final division with getScal.
        setScal(decilaPlaceNum);
        String startTime = "";
        String endTime = "";
        long paramStartTime = 0L;
        long paramEndTime = 0L;
        // The selection is expected to be a non-empty list of entities; the debug print below
        // reads its first element, so an empty list throws before any query is made.
        List entityList = (ArrayList) paramTableItem.getSelectEntity();
        System.out.println("timeUnit:" + timeUnit);
        System.out.println("entity1's iD:" +
								((IElement)entityList.get(0)).getDisplayValue());

        //先查数据库中总的流水的时间范围
        Long earlistTimeInDB = getEarlistDate(paramTableItem);
        // Together with the earliest time just fetched, this latest stored time bounds every later
        // check; either may be null, and a null is treated as no data at all.
        Long lastTimeInDB = getLastDate(paramTableItem);

        startTime = paramTableItem.getStartTime();
        endTime = paramTableItem.getEndTime();
        // The start string goes through the start-time conversion and the end string through the
        // end-time conversion, and these two millisecond values are what get compared with the
        // stored range.
        paramStartTime = DateTimeUtil.getStartTimeLong(startTime);
        paramEndTime = DateTimeUtil.getEndTimeLong(endTime);

        // Guarded because calling longValue on a null bound would throw a NullPointerException
        // before the null check below could choose the zero path.
        if (earlistTimeInDB != null && lastTimeInDB != null) {
        System.out.println("EarlistTimeInDB:" + earlistTimeInDB.longValue());
        System.out.println("EarlistTimeInDB Date:" +
                           DateTimeUtil.getDateTime(earlistTimeInDB.longValue()));
        System.out.println("LastTimeInDB :" + lastTimeInDB.longValue());
        System.out.println("LastTimeInDB Date:" +
                           DateTimeUtil.getDateTime(lastTimeInDB.longValue()));
        }
        System.out.println("paramStartTime:" +
                           DateTimeUtil.getStartTimeLong(paramTableItem.
                startTime));
        System.out.println("paramEndTime:" +
                           DateTimeUtil.getStartTimeLong(paramTableItem.
                endTime));
        //1,如果查询起始时间大于数据库中存储的最后时间,那么必定返回0
        //2,如果查询的终止时间小于数据库中存储的最早时间,那么必定返回0
        boolean jumpSyb = false;

        // With either bound missing there is nothing to compare against, so every slot of the
        // chosen unit is later filled with 0 and no query is made.
        if (earlistTimeInDB == null || lastTimeInDB == null) {
            jumpSyb = true;
        } else {
            // The ranges miss each other when the query starts after the last stored time or ends
            // before the earliest one; for example a one-day query lying wholly before all stored
            // data gives paramEndTime below earlistTimeInDB and takes the zero path.
            if ( (paramStartTime) > lastTimeInDB ||
                (paramEndTime) < earlistTimeInDB) {
                jumpSyb = true;
            }
            //情况2：如果查询的起始时间、终止时间都在库中存储的最早时间与最后时间之间,那么执行正常的查询
            //							情况3：如果查询的起始时间或终止时间有且只有一个未在库中存储的最早时间与最后时间之间,
            //使用库中存储的最早时间或最后时间 作为查询的起始时间或终止时间而重新设置查询参数再查询
            if (!jumpSyb) {
                // Clamping rewrites the caller's ParamTableItem in place as yyyy-MM-dd strings, so
                // the per-date lists below are built from the narrowed range and the caller sees
                // the changed dates afterwards.
                if ( (paramStartTime) < earlistTimeInDB) {
                    paramTableItem.setStartTime(DateTimeUtil.getDateFromTimeMill(
                        "yyyy-MM-dd",
                        earlistTimeInDB));
                }
                // Only a side lying outside the stored range is moved; a query already inside it
                // keeps both of its dates unchanged.
                if ( (paramEndTime) > lastTimeInDB) {
                    paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill(
                        "yyyy-MM-dd",
                        lastTimeInDB));
                }
            }
        }
        // Prints 0 for the zero path and 1 for the computed path; this is console output only and
        // does not affect the result.
        if (jumpSyb) {
            System.out.println("返回 0");
        } else {
            System.out.println("返回 1");
        }

        // Time unit 4 is averaged here date by date on the client; units 5 to 7 are passed slot by
        // slot to getParamAvgValueNew, which filters the stored time strings on the server.
        switch (timeUnit) {
            case 4: //星期几

                // Each zero branch fills exactly the slot count of its unit with 0 and returns at
                // once, so the caller always gets a full table for units 4 to 7.
                if (jumpSyb) {
                    //如果起始时间或终止时间与库中数据时间不符合,那么就一次置0,返回
                    for (int i = 0; i < 7; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {
                    // For weekday index i from 0 to 6, DateTimeUtil.getDay lists the date strings
                    // in the clamped range that fall on that weekday; the slot value is the mean
                    // over those dates of each date's mean across entities.
                    for (int i = 0; i < 7; i++) {
                        ArrayList al = DateTimeUtil.getDay(paramTableItem.
                            startTime, paramTableItem.endTime, i);
                        double temp = 0;

                        // A weekday with no listed date, for example one missing from a two-day
                        // range, gets 0 without any query.
                        if (al == null || al.size() <= 0) {
                            result.put(new Integer(i), new Double(temp));
                            continue;
                        } else {
                            //星期几的时刻数
                            int byteCount = al.size();

                            for (int k = 0; k < byteCount; k++) {
                                String dateStr = (String) (al.get(k));

                                // Each listed date becomes its own millisecond window, and that
                                // window is the one queried for every selected entity.
                                long dateStart = DateTimeUtil.getStartTimeLong(
                                    dateStr);
                                long dateEnd = DateTimeUtil.getEndTimeLong(
                                    dateStr);

                                double avgValue = 0;

                                //如果开始时间大于最后时间或者
                                //结束时间小于起始时间
                                //那么不执行查询
                                if ( (dateStart) > lastTimeInDB ||
                                    (dateEnd) < earlistTimeInDB) {
                                    // A date outside the stored range adds nothing but still
                                    // counts in the al.size() divisor below; dates averaging 10
                                    // and 20 plus one outside date give (10 + 20 + 0) / 3 = 10.
                                    temp += 0;
                                    continue;
                                } else {

                                    try {
                                        // With no selection the date's avgValue stays 0 and it
                                        // still counts in the divisor.
                                        if (paramTableItem.getSelectEntity() !=
                                            null) {

                                            List entityListY = (ArrayList)
                                                paramTableItem.
                                                getSelectEntity();
                                            int yLen = entityListY.size();
                                            double sumT = 0;
                                            for (int k1 = 0; k1 < yLen; k1++) {
                                                Object obj = entityListY.get(k1);
                                                // A fresh item per entity holds a single selected
                                                // entity together with the parent's entity type,
                                                // parameter, table and dates, so getParamAvgValue
                                                // averages that one entity alone.
                                                ParamTableItem pti = new
                                                    ParamTableItem();
                                                pti.setEntityType(
                                                    paramTableItem.
                                                    entityType);
                                                pti.setSelectEntity(obj);
                                                pti.setParamItem(
                                                    paramTableItem.param);
                                                pti.setTabelItem(
                                                    paramTableItem.paramTabel);
                                                pti.setStartTime(
                                                    paramTableItem.startTime);
                                                pti.setEndTime(
                                                    paramTableItem.endTime);
                                                // Queries only this date's window; a null result
                                                // counts as 0, so the entity still counts in yLen.
                                                Double valueA =
                                                    getParamAvgValue(pti,
                                                    dateStart, dateEnd);
                                                if (valueA == null) {
                                                    valueA = new Double(0);
                                                }
                                                sumT += valueA.doubleValue();

                                            }
                                            // The per-date value is the mean across entities
                                            // rounded by AccurateCal to decilaPlaceNum places;
                                            // entity values 3 and 4 with one place give 3.5.
                                            avgValue = AccurateCal.div(sumT, yLen,
                                                decilaPlaceNum);

                                        } else {

                                        }
                                    } catch (Exception ex) {
                                        // A failing date is logged rather than thrown: the partial
                                        // sum is stored for the slot, the loop moves to the next
                                        // date, the failed date adds 0, and the put after the loop
                                        // replaces the stored value.
                                        ClientConst.perfLogger.info(ex);
                                        Double valueD = new Double(0);

                                        result.put(new Integer(i),
                                                   new Double(temp));
                                        continue;

                                    }

                                    temp += avgValue;
                                }

                            }
                            // The sum of per-date means is divided by the number of listed dates,
                            // again rounded to decilaPlaceNum places.
                            temp = AccurateCal.div(temp, al.size(), decilaPlaceNum);
                        }
						// Written once per weekday that had at least one listed date, after all of
						// its dates have been processed.
						result.put(new Integer(i), new Double(temp));
                    }

                }
                break;

            case 5: //一天中的小时
                if (jumpSyb) {
                    for (int i = 0; i < 24; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {

                    // Each of the 24 hour slots is one server-side average over all selected
                    // entities, with no client-side loop over days.
                    for (int i = 0; i < 24; i++) {
                        double temp = 0;
                        // Hour, month and day-of-month slots are averaged on the server side
                        // through a LIKE condition on the stored time strings. The hour slot index,
                        // or the month or day slot index plus one, is passed as its decimal string.
                        double avgValue = getParamAvgValueNew(paramTableItem,
                            timeUnit, i + "");
						// The value from getParamAvgValueNew is already the mean over entities, so
						// it is stored without further division.
						result.put(new Integer(i), new Double(avgValue));
                    }
                }
                break;

            case 6: //月份
                if (jumpSyb) {
                    for (int i = 0; i < 12; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {
                    // Month slot i queries month i + 1, so key 0 holds month 01 and key 11 holds
                    // month 12 after padding.
                    for (int i = 0; i < 12; i++) {
                        double temp = 0;
                        System.out.println("i:" + i);
                        // Each call filters on both the start and end time columns, so a month's
                        // value covers only rows that begin and end in that month.
                        double avgValue = getParamAvgValueNew(paramTableItem,
                            timeUnit, (i + 1) + "");
						result.put(new Integer(i), new Double(avgValue));
                    }
                }
                break;

            case 7: //一月中的日期
                if (jumpSyb) {
                    for (int i = 0; i < 31; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {
                    // Day slot i queries day i + 1, so key 0 holds day 01 and key 30 holds day 31.
                    for (int i = 0; i < 31; i++) {
                        double temp = 0;
                        double avgValue = getParamAvgValueNew(paramTableItem,
                            timeUnit, (i + 1) + "");
						result.put(new Integer(i), new Double(avgValue));
                    }
                }

                break;
        }
		// Reached after any computed case, or with an empty table when timeUnit matched no case.
		return result;

    }

    /**
     * Same flow as getAvgValueInTimeUnitNew, except that the stored range, the weekday per-date
     * queries and the server-side slot averages are all requested with the given security string.
     */
    public Hashtable getAvgValueInTimeUnitNewBySecurity(ParamTableItem
        paramTableItem,
        int timeUnit,
        int decilaPlaceNum,
        String security) throws Exception {
        Hashtable result = new Hashtable();
        // Must come before the helpers run, because getParamAvgValueNewBySecurity rounds with
        // getScal.
        setScal(decilaPlaceNum);
        String startTime = "";
        String endTime = "";
        long paramStartTime = 0L;
        long paramEndTime = 0L;

        //先查数据库中总的流水的时间范围
        Long earlistTimeInDB = getEarlistDateSecurity(paramTableItem,
            security);
        // Both bounds come from the security-aware lookups, so the zero path and the clamping
        // follow the range those lookups return for this security string.
        Long lastTimeInDB = getLastDateSecurity(paramTableItem, security);

        startTime = paramTableItem.getStartTime();
        endTime = paramTableItem.getEndTime();
        paramStartTime = DateTimeUtil.getStartTimeLong(startTime);
        paramEndTime = DateTimeUtil.getEndTimeLong(endTime);

        //1,如果查询起始时间大于数据库中存储的最后时间,那么必定返回0
        //2,如果查询的终止时间小于数据库中存储的最早时间,那么必定返回0
        boolean jumpSyb = false;
        if (earlistTimeInDB == null || lastTimeInDB == null) {
            jumpSyb = true;
        } else {
            // The same disjoint-range test as the other computing methods; it is reached only when
            // both bounds are non-null.
            if ( (paramStartTime) > lastTimeInDB ||
                (paramEndTime < earlistTimeInDB)) {
                jumpSyb = true;
            }
            //情况2：如果查询的起始时间、终止时间都在库中存储的最早时间与最后时间之间,那么执行正常的查询
            //							情况3：如果查询的起始时间或终止时间有且只有一个未在库中存储的最早时间与最后时间之间,
            //使用库中存储的最早时间或最后时间 作为查询的起始时间或终止时间而重新设置查询参数再查询
            if (!jumpSyb) {
                // Clamps the caller's item in place to the security-scoped bounds, using the same
                // yyyy-MM-dd format as the other methods.
                if ( (paramStartTime) < earlistTimeInDB) {
                    paramTableItem.setStartTime(
                        DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",
                        earlistTimeInDB));
                }
                if ( (paramEndTime) > lastTimeInDB) {
                    paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill(
                        "yyyy-MM-dd",
                        lastTimeInDB));
                }
            }
        }
        if (jumpSyb) {
            System.out.println("返回 0");
        } else {
            System.out.println("返回 1");
        }

        switch (timeUnit) {
            case 4: //星期几

                if (jumpSyb) {
                    //如果起始时间或终止时间与库中数据时间不符合,那么就一次置0,返回
                    for (int i = 0; i < 7; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {
                    // Weekday averaging follows the non-security method, with each per-entity
                    // query made through getParamAvgValueBySecurity.
                    for (int i = 0; i < 7; i++) {
                        ArrayList al = DateTimeUtil.getDay(paramTableItem.
                            startTime, paramTableItem.endTime, i);
                        double temp = 0;

                        if (al == null || al.size() <= 0) {
                            result.put(new Integer(i), new Double(temp));
                            continue;
                        } else {
                            //星期几的时刻数
                            int byteCount = al.size();

                            for (int k = 0; k < byteCount; k++) {
                                String dateStr = (String) (al.get(k));

                                long dateStart = DateTimeUtil.getStartTimeLong(
                                    dateStr);
                                long dateEnd = DateTimeUtil.getEndTimeLong(
                                    dateStr);

                                double avgValue = 0;

                                if ( (dateStart) > lastTimeInDB ||
                                    (dateEnd) < earlistTimeInDB) {
                                    // Out-of-range dates again add 0 while still counting in the
                                    // al.size() divisor below.
                                    temp += 0;
                                    continue;
                                } else {
                                    try {
                                        if (paramTableItem.getSelectEntity() !=
                                            null) {

                                            List entityList = (ArrayList)
                                                paramTableItem.
                                                getSelectEntity();
                                            int yLen = entityList.size();
                                            double sumT = 0;
                                            for (int k1 = 0; k1 < yLen; k1++) {
                                                Object obj = entityList.get(k1);
                                                ParamTableItem pti = new
                                                    ParamTableItem();
                                                pti.setEntityType(
                                                    paramTableItem.
                                                    entityType);
                                                pti.setSelectEntity(obj);
                                                pti.setParamItem(
                                                    paramTableItem.param);
                                                pti.setTabelItem(
                                                    paramTableItem.paramTabel);
                                                pti.setStartTime(
                                                    paramTableItem.startTime);
                                                pti.setEndTime(
                                                    paramTableItem.endTime);
                                                // The security string is passed along with the date
                                                // window; a null result comes back as 0 so the
                                                // entity still counts in yLen.
                                                Double valueA =
                                                    getParamAvgValueBySecurity(
                                                    pti,
                                                    dateStart, dateEnd, security);
                                                if (valueA == null) {
                                                    valueA = new Double(0);
                                                }

                                                sumT += valueA.doubleValue();

                                            } //for
                                            // Mean across entities for this date, rounded to
                                            // decilaPlaceNum places.
                                            avgValue = AccurateCal.div(sumT, yLen,
                                                decilaPlaceNum);

                                        } else {

                                        }
                                    } catch (Exception ex) {
                                        // Logged and skipped in the same way as the non-security
                                        // path, so the failed date contributes 0.
                                        ClientConst.perfLogger.info(ex);
                                        Double valueD = new Double(0);

                                        result.put(new Integer(i),
                                                   new Double(temp));
                                        continue;

                                    }

                                    temp += avgValue;
                                }

                            }
                            // Averages the per-date means over every listed date, including
                            // out-of-range and failed ones.
                            temp = AccurateCal.div(temp, al.size(), decilaPlaceNum);
                        }
						result.put(new Integer(i), new Double(temp));
                    }

                }
                break;

            case 5: //一天中的小时
                if (jumpSyb) {
                    for (int i = 0; i < 24; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {

                    // Hour slots 0 to 23 go to the server as hour strings, along with the security
                    // string, through getParamAvgValueNewBySecurity.
                    for (int i = 0; i < 24; i++) {
                        double temp = 0;
                        double avgValue =
                            getParamAvgValueNewBySecurity(paramTableItem,
                            timeUnit, i + "", security);
						result.put(new Integer(i), new Double(avgValue));
                    }
                }
                break;

            case 6: //月份
                if (jumpSyb) {
                    for (int i = 0; i < 12; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {
                    // Month slot i queries month i + 1 under the security string.
                    for (int i = 0; i < 12; i++) {
                        double temp = 0;
                        System.out.println("i:" + i);
                        double avgValue =
                            getParamAvgValueNewBySecurity(paramTableItem,
                            timeUnit, (i + 1) + "", security);
						result.put(new Integer(i), new Double(avgValue));
                    }
                }
                break;

            case 7: //一月中的日期
                if (jumpSyb) {
                    for (int i = 0; i < 31; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {
                    // Day slot i queries day i + 1 under the security string.
                    for (int i = 0; i < 31; i++) {
                        double temp = 0;
                        double avgValue =
                            getParamAvgValueNewBySecurity(paramTableItem,
                            timeUnit, (i + 1) + "", security);
						result.put(new Integer(i), new Double(avgValue));
                    }
                }

                break;
        }
		// Empty table when timeUnit is outside 4 to 7.
		return result;

    }

    /**
     * Computes all four time units on the client, with one getParamAvgValue query per entity for
     * each date or for each daily hour window, instead of sending LIKE conditions to the server;
     * the 0-based Integer-keyed result layout matches getAvgValueInTimeUnitNew.
     */
    public Hashtable getAvgValueInTimeUnit(ParamTableItem paramTableItem,
                                           int timeUnit,
                                           int decilaPlaceNum) throws
        Exception {
        Hashtable result = new Hashtable();
        // Stored in the superclass so that it matches the explicit decilaPlaceNum used by every
        // AccurateCal division below.
        setScal(decilaPlaceNum);
        long dateStart = 0;
        long dateEnd = 0;

        Long earlistTimeInDB = getEarlistDate(paramTableItem);
        Long lastTimeInDB = getLastDate(paramTableItem);

        String startTime = paramTableItem.startTime;
        String endTime = paramTableItem.endTime;
        long paramStartTime = DateTimeUtil.getStartTimeLong(startTime);
        long paramEndTime = DateTimeUtil.getEndTimeLong(endTime);
        // Same zero-path and clamping rules as the New methods; on the computed path the item's
        // dates are narrowed in place.
        boolean jumpSyb = false;
        if (earlistTimeInDB == null || lastTimeInDB == null) {
            jumpSyb = true;
        } else {
            if ( (paramStartTime) > lastTimeInDB ||
                (paramEndTime < earlistTimeInDB)) {
                jumpSyb = true;
            }
            //情况2：如果查询的起始时间、终止时间都在库中存储的最早时间与最后时间之间,那么执行正常的查询
            //							情况3：如果查询的起始时间或终止时间有且只有一个未在库中存储的最早时间与最后时间之间,
            //使用库中存储的最早时间或最后时间 作为查询的起始时间或终止时间而重新设置查询参数再查询
            if (!jumpSyb) {
                if ( (paramStartTime) < earlistTimeInDB) {
                    paramTableItem.setStartTime(
                        DateTimeUtil.getDateFromTimeMill("yyyy-MM-dd",
                        earlistTimeInDB));
                }
                if ( (paramEndTime) > lastTimeInDB) {
                    paramTableItem.setEndTime(DateTimeUtil.getDateFromTimeMill(
                        "yyyy-MM-dd",
                        lastTimeInDB));
                }
            }
        }

        switch (timeUnit) {
            case 4: //星期几

                if (jumpSyb) {
                    //如果起始时间或终止时间与库中数据时间不符合,那么就一次置0,返回
                    for (int i = 0; i < 7; i++) {
                        result.put(new Integer(i), new Double(0));
                    }
                    return result;
                } else {
                    // Weekday slots are computed here exactly as in getAvgValueInTimeUnitNew: a
                    // mean over listed dates of the mean over entities.
                    for (int i = 0; i < 7; i++) {
                        ArrayList al = DateTimeUtil.getDay(paramTableItem.
                            startTime, paramTableItem.endTime, i);
                        double temp = 0;

                        if (al == null || al.size() <= 0) {
                            result.put(new Integer(i), new Double(temp));
                            continue;
                        } else {
                            //星期几的时刻数
                            int byteCount = al.size();

                            for (int k = 0; k < byteCount; k++) {
                                String dateStr = (String) (al.get(k));

                                dateStart = DateTimeUtil.getStartTimeLong(
                                    dateStr);
                                dateEnd = DateTimeUtil.getEndTimeLong(dateStr);

								double avgValue = 0;

								// A date outside the stored range adds 0 and skips straight to the
								// next date.
								if ( (dateStart) > lastTimeInDB ||
																			(dateEnd) < earlistTimeInDB) {
	                                    temp += 0;
	                                    continue;
	                                } else {
	                                    try {
	                                        if (paramTableItem.getSelectEntity() !=
	                                            null) {

	                                            List entityList = (ArrayList)
	                                                paramTableItem.
	                                                getSelectEntity();
	                                            int yLen = entityList.size();
	                                            double sumT = 0;
	                                            for (int k1 = 0; k1 < yLen; k1++) {
	                                                Object obj = entityList.get(k1);
	                                                ParamTableItem pti = new
	                                                    ParamTableItem();
	                                                pti.setEntityType(
	                                                    paramTableItem.
	                                                    entityType);
	                                                pti.setSelectEntity(obj);
	                                                pti.setParamItem(
	                                                    paramTableItem.param);
	                                                pti.setTabelItem(
	                                                    paramTableItem.paramTabel);
	                                                pti.setStartTime(
	                                                    paramTableItem.startTime);
	                                                pti.setEndTime(
	                                                    paramTableItem.endTime);
	                                                Double valueA =
	                                                    getParamAvgValue(pti,
	                                                    dateStart, dateEnd);
	                                                if (valueA == null) {
	                                                    valueA = new Double(0);
	                                                }

	                                                sumT += valueA.doubleValue();

	                                            } //for
	                                            // For example entities averaging 2 and 5 with zero
	                                            // places give 7 / 2 rounded by AccurateCal.
	                                            avgValue = AccurateCal.div(sumT,
	                                                yLen,
	                                                decilaPlaceNum);
	                                        } else {

	                                        }
									} catch (Exception ex) {
										// A failing date is logged and the loop continues; the
										// slot's final put below still runs.
										ClientConst.perfLogger.info(ex);
										Double valueD = new Double(0);

										result.put(new Integer(i),
                                                   new Double(temp));
										continue;

									}
									temp = temp +avgValue;
								}

							}
							// Divides by the full list size, so skipped and failed dates lower the
							// mean.
							temp = AccurateCal.div(temp, al.size(), decilaPlaceNum);
						}
						result.put(new Integer(i), new Double(temp));
					}

				}
				break;

			case 5: //一天中的小时

                Date earlistDate;

				if (jumpSyb) {
					for (int i = 0; i < 24; i++) {
						result.put(new Integer(i), new Double(0));
					}
					return result;
				} else {
					// The dates are read again from the item because the clamping above may have
					// changed them after paramStartTime and paramEndTime were first computed.
					String startTime1 = paramTableItem.startTime;
					String endTime1 = paramTableItem.endTime;
					Date startDate = DateTimeUtil.getDate(startTime1);
                    earlistDate = startDate;
					paramStartTime = DateTimeUtil.getStartTimeLong(startTime1);
					paramEndTime = DateTimeUtil.getEndTimeLong(endTime1);

					// For hour i, every day from the start date up to the end is visited and the
					// window for hour i on that day is averaged over entities; the slot value is
					// the mean of those daily values.
					for (int i = 0; i < 24; i++) {
						double temp = 0;
						int len = 0;
                        Date curStart = startDate;
						dateStart = DateTimeUtil.getHourStarting(paramStartTime,
																 i);

						if (earlistTimeInDB == null || lastTimeInDB == null) {
							result.put(new Integer(i), new Double(0));
						} else {
							if ( (dateStart) > lastTimeInDB) {
								temp = 0;
								result.put(new Integer(i), new Double(temp));
							}
							if ( (dateStart) < earlistTimeInDB) {
								temp = 0;
								result.put(new Integer(i), new Double(temp));
							}
							// curStart moves forward one day per pass, so a three-day range gives
							// three passes while each day start stays before paramEndTime.
							while (curStart.getTime() < paramEndTime) {
								dateStart = DateTimeUtil.getHourStarting(
										curStart.
										getTime(), i);
								dateEnd = DateTimeUtil.getHourEnding(curStart.
										getTime(), i);

								// The next day is found by formatting the current date, asking
								// DateTimeUtil for the following date string and parsing that back
								// into a Date.
								String curStartStr = DateTimeUtil.getDateTime(
										curStart);
								String nextStartStr = DateTimeUtil.getNextDate(curStartStr);
								curStart = DateTimeUtil.getDate(nextStartStr);
								double avgValue = 0;

								// Stops once the hour window for the current day begins after the
								// end of the range.
								if (dateStart > paramEndTime) {
									break;
								} else {
									// This hourly path has no catch, so a failing query propagates
									// to the caller instead of being logged.
									if (paramTableItem.getSelectEntity() !=
										null) {

										List entityList = (ArrayList) paramTableItem.
												getSelectEntity();
										int yLen = entityList.size();
										double sumT = 0;
										for (int k1 = 0; k1 < yLen; k1++) {
											Object obj = entityList.get(k1);
											ParamTableItem pti = new
													ParamTableItem();
											pti.setEntityType(paramTableItem.
													entityType);
											pti.setSelectEntity(obj);
											pti.setParamItem(paramTableItem.
													param);
											pti.setTabelItem(paramTableItem.
													paramTabel);
											pti.setStartTime(paramTableItem.
													startTime);
											pti.setEndTime(paramTableItem.
													endTime);
											Double valueA =
													getParamAvgValue(pti,
											dateStart, dateEnd);
											if (valueA == null) {
												valueA = new Double(0);
											}

											sumT += valueA.doubleValue();

										} //for
										avgValue = AccurateCal.div(sumT, yLen, decilaPlaceNum);
									}
									// len counts each day visited, so the slot mean is over days;
									// values 4, 6 and 8 on three days give 18 / 3 = 6.
									temp += avgValue;
									len++;
								}
							} //while

							// When no day is visited len stays 0 and the slot keeps 0, avoiding a
							// division by zero.
							if (len != 0) {
								temp = AccurateCal.div(temp, len, decilaPlaceNum);
							}

							// This put replaces any zero entry stored for the slot earlier in the
							// same iteration.
							result.put(new Integer(i), new Double(temp));
						}

					}
				}
				break;

			case 6: //月份
				if (jumpSyb) {
					for (int i = 0; i < 12; i++) {
						result.put(new Integer(i), new Double(0));
					}
					return result;
				} else {
					// getYearMonth receives the 0-based month index i and returns strings for that
					// month within the range; each string is converted with the start-time and
					// end-time conversions into one query window.
					for (int i = 0; i < 12; i++) {
						ArrayList al = DateTimeUtil.getYearMonth(paramTableItem.
								startTime, paramTableItem.endTime, i);
						double temp = 0;

						if (al == null || al.size() <= 0) {
							result.put(new Integer(i), new Double(temp));
							continue;
						} else {
							int byteCount = al.size();

							for (int k = 0; k < byteCount; k++) {
								String dateStr = (String) (al.get(k));

								dateStart = DateTimeUtil.getStartTimeLong(
										dateStr);
								dateEnd = DateTimeUtil.getEndTimeLong(dateStr);

                                double avgValue = 0;
								// Out-of-range entries add 0 and remain in the al.size() divisor;
								// the else branch holds the rest of the step, so no continue is
								// needed.
								if ( (dateStart) > lastTimeInDB ||
															  (dateEnd) < earlistTimeInDB) {
									temp += 0;
								} else {
									try {
										if (paramTableItem.getSelectEntity() !=
												null) {

											List entityList = (ArrayList)
													paramTableItem.
													getSelectEntity();
											int yLen = entityList.size();
											double sumT = 0;
											for (int k1 = 0; k1 < yLen; k1++) {
												Object obj = entityList.get(k1);
												ParamTableItem pti = new
														ParamTableItem();
												pti.setEntityType(paramTableItem.
														entityType);
												pti.setSelectEntity(obj);
												pti.setParamItem(paramTableItem.
														param);
												pti.setTabelItem(paramTableItem.
														paramTabel);
                                                pti.setStartTime(paramTableItem.
                                                    startTime);
                                                pti.setEndTime(paramTableItem.
                                                    endTime);
                                                Double valueA = getParamAvgValue(
                                                    pti,
                                                    dateStart, dateEnd);
                                                if (valueA == null) {
                                                    valueA = new Double(0);
                                                }
                                                sumT += valueA.doubleValue();

                                            } //for
                                            avgValue = AccurateCal.div(sumT, yLen,
                                                decilaPlaceNum);
                                        }

                                    } catch (Exception ex) {
                                        // A failure for one entry is logged; the partial sum is
                                        // stored and the loop moves to the next entry.
                                        ClientConst.perfLogger.info(ex);
                                        Double valueD = new Double(0);

										result.put(new Integer(i),
                                                   new Double(temp));
										continue;

									}

									temp +=avgValue;
								}

							}
							// Month mean over every listed entry, rounded to decilaPlaceNum
							// places.
							temp = AccurateCal.div(temp, al.size(), decilaPlaceNum);
						}
						result.put(new Integer(i), new Double(temp));
					}

				}
				break;

			case 7: //一月中的日期
				if (jumpSyb) {
					for (int i = 0; i < 31; i++) {
						result.put(new Integer(i), new Double(0));
					}
					return result;
				} else {
					// getMonthDate receives the 1-based day i + 1, while getYearMonth above
					// receives the 0-based index i.
					for (int i = 0; i < 31; i++) {
						ArrayList al = DateTimeUtil.getMonthDate(paramTableItem.
								startTime, paramTableItem.endTime, i + 1);
						double temp = 0;

						if (al == null || al.size() <= 0) {
							result.put(new Integer(i), new Double(temp));
							continue;
						} else {
							int byteCount = al.size();

							for (int k = 0; k < byteCount; k++) {
								String dateStr = (String) (al.get(k));

								dateStart = DateTimeUtil.getStartTimeLong(
										dateStr);
								dateEnd = DateTimeUtil.getEndTimeLong(dateStr);

                                double avgValue = 0;
								// A date outside the stored range adds 0 but stays in the divisor.
								if ( (dateStart) > lastTimeInDB ||
															  (dateEnd) < earlistTimeInDB) {
									temp += 0;
								} else {
									try {
										if (paramTableItem.getSelectEntity() !=
												null) {

											List entityList = (ArrayList)
													paramTableItem.
													getSelectEntity();
											int yLen = entityList.size();
											double sumT = 0;
											for (int k1 = 0; k1 < yLen; k1++) {
												Object obj = entityList.get(k1);
												ParamTableItem pti = new
														ParamTableItem();
												pti.setEntityType(paramTableItem.
														entityType);
												pti.setSelectEntity(obj);
												pti.setParamItem(paramTableItem.
														param);
												pti.setTabelItem(paramTableItem.
														paramTabel);
                                                pti.setStartTime(paramTableItem.
                                                    startTime);
                                                pti.setEndTime(paramTableItem.
                                                    endTime);
                                                Double valueA = getParamAvgValue(
                                                    pti,
                                                    dateStart, dateEnd);
                                                if (valueA == null) {
                                                    valueA = new Double(0);
                                                }

                                                sumT += valueA.doubleValue();

                                            } //for
                                            avgValue = AccurateCal.div(sumT, yLen,
                                                decilaPlaceNum);
                                        } else {

                                        }
                                    } catch (Exception ex) {
                                        // Logged and skipped, so the failed date adds 0 to the
                                        // day-of-month mean.
                                        ClientConst.perfLogger.info(ex);
                                        Double valueD = new Double(0);

										result.put(new Integer(i),
                                                   new Double(temp));
										continue;

									}

									temp += avgValue;
								}

							}
							// Day-of-month mean over every listed date.
							temp = AccurateCal.div(temp, al.size(), decilaPlaceNum);
						}
						result.put(new Integer(i), new Double(temp));
					}
				}

				break;
		}
		// Empty when timeUnit matched no case.
		return result;

	}

	/**
	 * 对哈希表中每个一数据进行categoryValue1中详细的数据转换
	 */
	public Hashtable getAvgValueHash(Hashtable categoryValue1, int timeUnit,
									 int decilaPlaceNum) throws Exception {
		// Keys must be Long and values ParamTableItem; each entry gets its own slot table from
		// getAvgValueInTimeUnitNew under the same key, and a null input gives an empty table.
		Hashtable result = new Hashtable();
		if (categoryValue1 == null) {
		} else {
			Enumeration it = categoryValue1.keys();
			while (it.hasMoreElements()) {
				// Each call clamps that entry's item dates in place and sets the shared scale
				// again, so the items in categoryValue1 may be narrowed after this returns.
				Long value = (Long) it.nextElement();
				result.put(value,
						   getAvgValueInTimeUnitNew( (ParamTableItem)
													 categoryValue1.
													 get(value),
													 timeUnit, decilaPlaceNum));
			}
		}
		return result;
	}

    /**
     * 对哈希表中每个一数据进行categoryValue1中详细的数据转换
     */
    public Hashtable getAvgValueHashBySecurity(Hashtable categoryValue1,
                                               int timeUnit,
                                               int decilaPlaceNum,
                                               String security) throws
		Exception {
		// Same per-key mapping as getAvgValueHash, using the security-aware computation for every
		// entry.
		Hashtable result = new Hashtable();
		if (categoryValue1 == null) {
		} else {
			Enumeration it = categoryValue1.keys();
			while (it.hasMoreElements()) {
				// Keys must be Long, or the cast throws a ClassCastException and no table is
				// returned.
				Long value = (Long) it.nextElement();
                result.put(value,
                           getAvgValueInTimeUnitNewBySecurity( (
                    ParamTableItem)
							categoryValue1.get(value),
                    timeUnit, decilaPlaceNum, security));
			}
		}
		return result;
	}

	/**
	 * 按时间单位构造时间条件content,求所选实体的参数平均值
	 */

	public Double getParamAvgValueNew(ParamTableItem paramTableItem,
									  int timeUnit, String value) throws
			Exception {

        Double valueD = new Double(0);
		double sumValue = 0;
		String content = "";
		// Pads a single character with a leading zero, so hour 5 becomes 05 while 12 stays 12,
		// giving the two-character field that the patterns below expect.
		if ( (value + "").length() == 1) {
			value = "0" + value;
		}

		// For a timeUnit other than 5, 6 or 7, content stays empty and the remote average runs
		// with no time condition.
		switch (timeUnit) {
			case 5:
				// Each '_' is a single-character SQL LIKE wildcard, so both patterns match the
				// 15-character values the server writes (yyyyMMddHHmmss and the day of the week). For
				// time unit 5 the two-digit value must sit at characters 9 and 10, after 8 wildcards
				// and before 5. Both the start and end time columns
				// must match, so only rows that begin and end in the same slot are averaged.
				content = " and para.PfStartTime2 like '________" + value +
						"_____'" +
						" and para.PfEndTime2 like '________" + value +
						"_____'";
				break;
			case 6:
				// For time unit 6 the value sits at characters 5 and 6 of the 15-character column,
				// with 4 wildcards before it and 9 after.
				content = " and para.PfStartTime2 like '____" + value +
						"_________'" + " and para.PfEndTime2 like '____" +
						value + "_________'";
				break;
			case 7:
				// For time unit 7 the value sits at characters 7 and 8, with 6 wildcards before it
				// and 7 after.
				content = " and para.PfStartTime2 like '______" + value +
						"_______'" + " and para.PfEndTime2 like '______" + value +
						"_______'";
				break;
        }

        // len, the number of selected entities, is the final divisor whatever their types.
        List entityList = (ArrayList) paramTableItem.getSelectEntity();
        int len = entityList.size();

		for (int k = 0; k < len; k++) {
            System.out.println("k:" + k);
			// The per-entity item copies parameter, table and dates but sets no entity type;
			// Submap children get their type set from the element itself.
			ParamTableItem pti = new ParamTableItem();
			pti.setParamItem(paramTableItem.getParamItem());
			pti.setTabelItem(paramTableItem.getTabelItem());
			pti.setSelectEntity(entityList.get(k));
			pti.setStartTime(paramTableItem.getStartTime());
			pti.setEndTime(paramTableItem.getEndTime());

			// A Submap contributes the mean over its children: each NetElement child is averaged
			// remotely and the sum is divided by the total child count.
			if (pti.getSelectEntity() instanceof Submap) {

				Submap submap = (Submap) pti.getSelectEntity();
				// Reset for every entity so that one entity's value never carries into the next.
				sumValue = 0;
				ArrayList al = new ArrayList();
                PerfParamValue perfParamValue = null;
                // A failure while listing the children is rethrown to the caller, because objSub
                // is null whenever the catch runs.
                try {
                    al = ResourceManagerModel.getInstance().
							getAllChildrenOfSubmap(submap.getId());
				} catch (Exception e) {
					Object objSub = null;
					if (objSub == null) {
						throw e;
					}
				}

                // A Submap without children contributes 0.
                if (al == null || al.size() <= 0) {

                } else {
                    for (int ii = 0; ii < al.size(); ii++) {
                        if (al.get(ii) instanceof NetElement) {

                            ParamTableItem ti = new ParamTableItem();
                            NetElement ne = (NetElement) al.get(ii);
                            ti.setSelectEntity(ne);
                            ti.setEntityType(ne.getType());
                            ti.setParamItem(pti.param);
                            ti.setTabelItem(pti.paramTabel);
                            ti.setStartTime(pti.startTime);
                            ti.setEndTime(pti.endTime);

                            Double value1 = new Double(0);
                            String className = ti.getTabelItem().getOne().
                                getHibernateClass();
                            String fieldName = ti.getParamItem().getOne().
                                getHibernateName();
                            // isOK stays true only when the field name is non-empty and the class
                            // name resolves to a loadable class under the dbEntity package;
                            // otherwise no remote call is made and the child adds 0.
                            boolean isOK = true;

                            if (fieldName == null ||
                                fieldName.equals("")) {
                                isOK = false;
                            }
                            try {
                                if (className != null) {
                                    Class c = Class.forName(
                                        "com.pelromex.mcwill.ems.dbEntity." +
                                        className);
                                } else {
                                    isOK = false;
                                }
                            } catch (ClassNotFoundException ex) {
                                ClientConst.perfLogger.info(ex);
                                isOK = false;

                            }
                            try {
                                if (isOK) {

                                    perfParamValue = new PerfParamValue();
                                    // Runs getParamAvgValueNew on the server side with this
                                    // child's item, the LIKE condition and the current scale; a
                                    // null result counts as 0.
                                    value1 = (Double) MBeanAdaptor.
                                        getMBeanAdaptor().invoke(
                                            perfParamValue,
                                            "getParamAvgValueNew",
                                            new Object[] {ti, content,
                                            new Integer(getScal())},

                                            new String[] {
                                            "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem",
                                            "java.lang.String",
                                            "java.lang.Integer"});
                                    if (value1 == null) {
                                        value1 = new Double(0);
                                    }
                                }
                            } catch (Exception ex) {
                                // A remote failure is rethrown, so one failing child aborts the
                                // whole average.
                                value1 = new Double(0);
                                throw ex;
                            } finally {
                                if (value1 == null) {
                                    value1 = new Double(0);
                                }
                            }
                            sumValue += value1.doubleValue();

                        }
                    }
                    // Divides by every child, not only NetElement ones; 4 children of which 3
                    // NetElements average 2, 4 and 6 give 12 / 4 = 3.
                    sumValue = AccurateCal.div(sumValue, al.size(), getScal());

				}

			}
			else if (pti.getSelectEntity() instanceof NetElement) {

				// A single network element goes through the same class and field checks and the
				// same remote call as a Submap child; failing the checks gives 0.
				try {
					String className = pti.getTabelItem().getOne().
							getHibernateClass();
					String fieldName = pti.getParamItem().getOne().
							getHibernateName();
					boolean isOK = true;

					if (fieldName == null ||
						fieldName.equals("")) {
						isOK = false;
					}
					try {
						if (className != null) {
							Class c = Class.forName(
									"com.pelromex.mcwill.ems.dbEntity." +
									className);
						} else {
							isOK = false;
						}
					} catch (ClassNotFoundException ex) {
						ClientConst.perfLogger.info(ex);
						isOK = false;

					}

					if (isOK == false) {
						System.out.println("isOK is false");
						sumValue = 0;
					} else {

						PerfParamValue perfParamValue = new PerfParamValue();
						// The remote call gets three arguments: the per-entity item, the LIKE
						// condition and the scale. The signature array must list their class names
						// in the same order for the MBean invoke to resolve the method. A null
						// result counts as 0.
						Double avgD = (Double) MBeanAdaptor.getMBeanAdaptor().invoke(
								perfParamValue,
								"getParamAvgValueNew",
								new Object[] {pti, content,
                                new Integer(getScal())},
								new String[] {
								"com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem",
								"java.lang.String", "java.lang.Integer"});
						sumValue = avgD == null ? 0 : avgD.doubleValue();
					}

				} catch (Exception ev) {
					// Any failure in the checks or in the remote call goes to the caller.
					throw ev;
				}
			} else {
				// Any other entity type adds 0 but still counts in len.
				System.out.println("这个实体是位置类型");
				sumValue = 0;
			}
            // valueD accumulates one value per entity; two entities at 3 and 5 give 8, and the
            // division below returns 4.
            valueD = new Double(valueD.doubleValue() + sumValue);

        }

        if (valueD == null) {
            valueD = new Double(0);
        }
		// Mean over selected entities, rounded with the scale the calling method stored through
		// setScal.
		return (new Double(AccurateCal.div(valueD.doubleValue(), len,
										   getScal())));

	}

	/**
	 * 按时间单位构造时间条件content,按安全信息求所选实体的参数平均值
	 */

	public Double getParamAvgValueNewBySecurity(ParamTableItem paramTableItem,
            int timeUnit,
            String value,
            String security) throws Exception {

        // Same computation as getParamAvgValueNew, with the children listed and the remote average
        // taken through the security-aware calls.
        Double valueD = new Double(0);
		double sumValue = 0;
		String content = "";
		if ( (value + "").length() == 1) {
			value = "0" + value;
		}

		// The same three LIKE conditions as the non-security helper; other time units leave
		// content empty.
		switch (timeUnit) {
			case 5:
				content = " and para.PfStartTime2 like '________" + value +
						"_____'" +
						" and para.PfEndTime2 like '________" + value +
						"_____'";
				break;
			case 6:
				content = " and para.PfStartTime2 like '____" + value +
						"_________'" + " and para.PfEndTime2 like '____" +
						value + "_________'";
				break;
			case 7:
                content = " and para.PfStartTime2 like '______" + value +
                    "_______'" + " and para.PfEndTime2 like '______" + value +
                    "_______'";
				break;
		}

        // len, the number of selected entities, is again the final divisor.
        List entityList = (ArrayList) paramTableItem.getSelectEntity();
        int len = entityList.size();

		for (int k = 0; k < len; k++) {
			ParamTableItem pti = new ParamTableItem();

			pti.setParamItem(paramTableItem.getParamItem());
			pti.setTabelItem(paramTableItem.getTabelItem());
			pti.setSelectEntity(entityList.get(k));
			pti.setStartTime(paramTableItem.getStartTime());
			pti.setEndTime(paramTableItem.getEndTime());

			// A Submap contributes its children's mean, with the sum divided by the total child
			// count.
			if (pti.getSelectEntity() instanceof Submap) {
				Submap submap = (Submap) pti.getSelectEntity();
				sumValue = 0;
                ArrayList al = new ArrayList();
                PerfParamValue perfParamValue = null;
                try {

					// Children are listed with the security string; a failure is rethrown to the
					// caller.
					al = ResourceManagerModel.getInstance().
                        getAllChildrenOfSubmapBySecurityInvoker(submap.getId(),
																security);
				} catch (Exception e) {
					Object objSub = null;
					if (objSub == null) {
						throw e;
					}
				}

                if (al == null || al.size() <= 0) {

				} else {

                    for (int ii = 0; ii < al.size(); ii++) {
                        if (al.get(ii) instanceof NetElement) {

							ParamTableItem ti = new ParamTableItem();
							NetElement ne = (NetElement) al.get(ii);
							ti.setSelectEntity(ne);
							ti.setEntityType(ne.getType());
							ti.setParamItem(pti.param);
							ti.setTabelItem(pti.paramTabel);
							ti.setStartTime(pti.startTime);
							ti.setEndTime(pti.endTime);

							Double value1 = new Double(0);
							String className = ti.getTabelItem().getOne().
									getHibernateClass();
							String fieldName = ti.getParamItem().getOne().
									getHibernateName();
							boolean isOK = true;

							// Children with no field name or no loadable entity class add 0
							// without a remote call.
							if (fieldName == null ||
								fieldName.equals("")) {
								isOK = false;
							}
							try {
								if (className != null) {
									Class c = Class.forName(
											"com.pelromex.mcwill.ems.dbEntity." +
											className);
								} else {
									isOK = false;
								}
							} catch (ClassNotFoundException ex) {
								ClientConst.perfLogger.info(ex);
								isOK = false;

							}
							try {
								if (isOK) {

                                    perfParamValue = new PerfParamValue();
									// invokeSecurity takes a fourth argument, the security string,
									// so the signature array lists four class names in the same
									// order.
									value1 = (Double) MBeanAdaptor.
											getMBeanAdaptor().
											invokeSecurity(
											perfParamValue,
											"getParamAvgValueNew",
                                            new Object[] {ti, content,
										    new Integer(getScal()), security},
                                            new String[] {
                                            "com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem",
                                            "java.lang.String",
                                            "java.lang.Integer",
                                            "java.lang.String"});
                                    if (value1 == null) {
                                        value1 = new Double(0);
                                    }
                                }
                            } catch (Exception ex) {
                                value1 = new Double(0);
                                // A remote failure for one child aborts the whole average.
                                throw ex;
                            } finally {
                                if (value1 == null) {
                                    value1 = new Double(0);
                                }
                            }
                            sumValue += value1.doubleValue();

                        }
                    }
                    // Divides by all children, counting those that are not NetElements.
                    sumValue = AccurateCal.div(sumValue, al.size(), getScal());

				}

            } else if (pti.getSelectEntity() instanceof NetElement) {

                // A single network element is checked and averaged remotely with the security
                // string.
                try {
                    String className = pti.getTabelItem().getOne().
                            getHibernateClass();
                    String fieldName = pti.getParamItem().getOne().
                            getHibernateName();
                    boolean isOK = true;

                    if (fieldName == null ||
                        fieldName.equals("")) {
                        isOK = false;
                    }
                    try {
                        if (className != null) {
                            Class c = Class.forName(
                                    "com.pelromex.mcwill.ems.dbEntity." +
                                    className);
                        } else {
                            isOK = false;
                        }
                    } catch (ClassNotFoundException ex) {
                        ClientConst.perfLogger.info(ex);
                        isOK = false;

                    }

                    if (isOK == false) {
                        System.out.println("isOK is false");
                        sumValue = 0;
                    } else {

                        PerfParamValue perfParamValue = new PerfParamValue();
                        // This result is also read into sumValue, a null counting as 0, with the
                        // security string passed as the fourth argument.
                        Double avgD = (Double) MBeanAdaptor.getMBeanAdaptor().
                            invokeSecurity(
                            perfParamValue,
                            "getParamAvgValueNew",
						new Object[] {pti, content, new Integer(getScal()),
							security},
						new String[] {
						"com.pelromex.mcwill.ems.guiclient.perfman.realdatamultistatic.ParamTableItem",
						"java.lang.String", "java.lang.Integer",
						"java.lang.String"});
                        sumValue = avgD == null ? 0 : avgD.doubleValue();
					}

				} catch (Exception ev) {
					throw ev;
				}
			} else {
				// Any other entity type adds 0 but still counts in len.
				System.out.println("这个实体是未知类型");
				sumValue = 0;
			}
			// Adds this entity's value to the running total.
			valueD = new Double(valueD.doubleValue() + sumValue);
		}

        if (valueD == null) {
            valueD = new Double(0);
        }
		// Mean over selected entities, rounded with getScal.
		return (new Double(AccurateCal.div(valueD.doubleValue(), len,
										   getScal())));

	}

	/**
	 * The entry point is empty, so running this class directly does nothing.
	 */
	public static void main(String[] args) {

	}
}
