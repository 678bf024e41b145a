/*
 * Runs a stored SQL condition through MBeanAdaptor calls: getRptEvent fetches one page of rows and
 * getRecordCount fetches the total number. It then turns each raw Object[] row into a table row
 * shown under a fixed list of column titles.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class RptFaultSearchCase extends SearchCase {
    /**
     * The titles are filled once when the class loads and are shared by every instance.
     * getTitleVetor returns this same Vector, so a change made by a caller shows up everywhere.
     */
    private static final Vector TABLE_TITLE = new Vector();

    static {
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe","rpt_eid"));
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe","rpt_name"));
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe","rpt_connectbts"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "type"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "severity"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "time"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "content"));
    }

    public RptFaultSearchCase() {
    }

    /**
     * The argument values and the type-name array must match in count and order, because the
     * invoke call uses the names to choose the method signature.
     */
    public java.util.List excuteQuery(int position, int recordOfPage) throws
            Exception {
        FaultQuery query = new FaultQuery();
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(query,
                "getRptEvent",
                new Object[] {
                new Integer(position), new Integer(recordOfPage),
                getConditionSQL()},
                new String[] {
                "java.lang.Integer", "java.lang.Integer",
                "java.lang.String"});
    }

    public int getResultNumber() throws Exception {
        FaultPolicyConfig mbean = new FaultPolicyConfig();
        // The same condition string is used here as for the pages, so the total count covers
        // exactly the rows that can be paged through.
        return ( (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(mbean,
                "getRecordCount",
                new Object[] {
                new Integer(42), getConditionSQL()},
                new String[] {
                "java.lang.Integer", "java.lang.String"})).intValue();
    }

    /**
     * dataVector is cleared first, so null data leaves an empty table. Each array needs at least
     * 10 elements. With 10 elements the row is o0, o1, o9, a blank String, o2, then o3 to o8,
     * which makes 11 cells. The last element is never copied by the loop.
     */
    public void initDataVector(java.util.List data, Vector dataVector) {
        dataVector.removeAllElements();

        if (data == null)
            return;
        for (int i = 0; i < data.size(); i++) {
            java.util.Vector vector = new java.util.Vector();
            Object[] o = (Object[]) data.get(i);
            vector.add(o[0]);
            vector.add(o[1]);
            vector.add(o[9]);
            vector.add(new String());
            vector.add(o[2]);
            for (int j = 3; j < o.length - 1; j++) {
                vector.add(o[j]);
            }
            dataVector.add(vector);
        }
    }

    public Vector getTitleVetor() {
        return TABLE_TITLE;
    }
}
