/*
 * Pages alarm filter policy records for a paged search table. It supplies three column titles,
 * then fetches one page of rows and the total count through remote MBean calls on a
 * FaultPolicyConfig task. Each returned Object[] row is copied into the table's data vector. Both
 * remote calls pass the same condition SQL from the superclass, so the count and the pages cover
 * the same filtered set.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.filter;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * <p>Description: 告警过滤策略搜索查询类</p>
 */

public class FilterSearchcase extends SearchCase {
    /**
     * Filled once in the static block and shared by all instances; getTitleVetor hands out this
     * same Vector, so a caller that changes it changes every instance's titles.
     */
    private static final Vector TABLE_TITLE = new Vector();

    static {
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "netelement"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "alarm_code"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "content"));
    }


    public Vector getTitleVetor() {
        return TABLE_TITLE;
    }

    public List excuteQuery(int beginRow, int endRow) throws Exception {
        FaultPolicyConfig task = new FaultPolicyConfig();
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(task, "getFilterPolicy",
                new Object[]{Integer.valueOf(beginRow), Integer.valueOf(endRow), getConditionSQL()},
                new String[]{"java.lang.Integer", "java.lang.Integer", "java.lang.String"});

    }


    public int getResultNumber() throws Exception {
        FaultPolicyConfig task = new FaultPolicyConfig();
        // The leading Integer is passed through as given; MonitoredParamSearchCase passes 6 to the
        // same remote method.
        return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(task, "getRecordCount",
                new Object[]{Integer.valueOf(3), getConditionSQL()},
                new String[]{"java.lang.Integer", "java.lang.String"})).intValue();
    }


    /**
     * Clears dataVector first, so a null page gives an empty table rather than stale rows. Each
     * Object[] becomes one inner Vector of the same length, e.g. a 3-element array gives a 3-cell
     * row.
     */
    public void initDataVector(List pageRecord, Vector dataVector) {
        //首先将表格中的所有数据清空
        dataVector.removeAllElements();
        if (pageRecord == null) {
            return;
        }
        Vector one;
        for (int i = 0; i < pageRecord.size(); i++) {
            Object[] tempArray = (Object[]) pageRecord.get(i);
            one = new Vector();
            for (int m = 0; m < tempArray.length; m++) {
                one.add(tempArray[m]);
            }
            dataVector.add(one);
        }
    }
}
