/*
 * Defines the fault query used by the result table and the export frame: eight column titles, a
 * page query, a total count and the conversion of raw rows. Both remote calls go through
 * MBeanAdaptor with the current condition SQL. FaultQuery.getEvent fetches a page, and
 * FaultPolicyConfig.getRecordCount gives the count.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class FaultSearchCase extends SearchCase
{
    //the table column titles
    private static final Vector TABLE_TITLE = new Vector();
    /**
     * Filled once when the class loads. getTitleVetor returns this same shared Vector, so a caller
     * that changes it changes the titles everywhere.
     */
    static
    {
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "netelement"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "severity"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "time"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "content"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "type"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "entity"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "entity_index"));
        TABLE_TITLE.add(FrameCommon.getProperty("fault", "alarm_code")); 
    }
    
    /**
     * excuteQuery
     *
     * @param startRow int
     * @param pageSize int
     * @return List
     */
    public List excuteQuery(int startRow, int pageSize) throws Exception
    {
        FaultQuery faultQuery = new FaultQuery();
        // The signature strings must list the argument types in the same order as the Object
        // array, here two Integers and then the SQL String.
        return (List) MBeanAdaptor.getMBeanAdaptor().invoke(faultQuery,
            "getEvent",
            new Object[]
            {new Integer(startRow), new Integer(pageSize), getConditionSQL()},
            new String[]
            {"java.lang.Integer", "java.lang.Integer", "java.lang.String"});
    }
    
    /**
     * getResultNumber
     *
     * @return int
     */
    public int getResultNumber() throws Exception
    {
        FaultPolicyConfig faultPolicy = new FaultPolicyConfig();
        int count = 0;
        // The remote result is cast to Integer and unboxed, so it must be a non-null Integer.
        Integer countObj = (Integer) MBeanAdaptor.getMBeanAdaptor().invoke(
            faultPolicy,
            "getRecordCount",
            new Object[]
            {new Integer(4), getConditionSQL()},
            new String[]
            {"java.lang.Integer", "java.lang.String"});
        count = countObj.intValue();
        return count;
    }
    
    /**
     * initDataVector
     *
     * @param datas List
     * @param data Vector
     */
    public void initDataVector(List datas, Vector data)
    {
        // The target is cleared first so that reusing a Vector does not append to old rows; a null
        // list leaves it empty.
        data.removeAllElements();
        if (datas == null)
        {
            return;
        }
        for (int i = 0; i < datas.size(); i++)
        {
            // Each raw row must be an Object[]. Its values are copied in order, so the raw indices
            // stay valid for FaultSearchModel and the export frame.
            Object[] alarmData = (Object[]) datas.get(i);
            Vector newData = new Vector();
            for (int j = 0; j < alarmData.length; j++)
            {
                newData.add(alarmData[j]);
            }
            data.add(newData);
        }
    }
    
    /**
     * getTitleVetor
     *
     * @return Vector
     */
    public Vector getTitleVetor()
    {
        return TABLE_TITLE;
    }
}
