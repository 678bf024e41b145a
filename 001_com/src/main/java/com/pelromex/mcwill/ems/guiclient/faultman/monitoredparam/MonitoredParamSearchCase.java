/*
 * Pages monitored-parameter records for a search table. It supplies two column titles, fetches one
 * page through getThresholdDD and the total count through getRecordCount. Both are remote MBean
 * calls on a FaultPolicyConfig task that pass the same condition SQL. Each returned Object[] is
 * then copied into a row Vector.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.monitoredparam;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * <p>Description: 门限搜索查询类</p>
 */

public class MonitoredParamSearchCase extends SearchCase {
    /**
     * Static and shared: every instance, and every caller of getTitleVetor, sees this same Vector.
     */
    private static final Vector TABLE_TITLE = new Vector();

    static {
        TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "threshold.table"));
        TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "threshold.param"));
    }


    public Vector getTitleVetor() {
        return TABLE_TITLE;
    }

    public List excuteQuery(int beginRow, int endRow) throws Exception {
        FaultPolicyConfig task = new FaultPolicyConfig();
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(task, "getThresholdDD",
                new Object[]{Integer.valueOf(beginRow), Integer.valueOf(endRow), getConditionSQL()},
                new String[]{"java.lang.Integer", "java.lang.Integer", "java.lang.String"});

    }


    public int getResultNumber() throws Exception {
        FaultPolicyConfig task = new FaultPolicyConfig();
        // Code 6 matches the value the edit dialog and the manager window pass to FaultPolicyModel
        // for these records.
        return ((Integer) MBeanAdaptor.getMBeanAdaptor().invoke(task, "getRecordCount",
                new Object[]{Integer.valueOf(6), getConditionSQL()},
                new String[]{"java.lang.Integer", "java.lang.String"})).intValue();
    }


    /**
     * Rows keep every array element; MonitoredParamSearchModel later picks the two visible cells
     * from them.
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
