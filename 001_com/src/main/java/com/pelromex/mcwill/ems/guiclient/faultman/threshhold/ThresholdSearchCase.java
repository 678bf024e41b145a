/*
 * Fetches fault-policy threshold rows for a paged search table by invoking remote operations on a
 * new FaultPolicyConfig through the MBean adaptor. excuteQuery fetches one page and
 * getResultNumber fetches the total count, and both send the same getConditionSQL string so the
 * count covers the rows that pages are cut from. initDataVector then turns the returned Object[]
 * rows into Vector rows, and getTitleVetor supplies the shared column headings.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.threshhold;

import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.faultman.FaultPolicyConfig;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class ThresholdSearchCase extends SearchCase
{
    /**
     * Seven localized headings built once when the class loads and shared by all instances, in the
     * same order as the seven cells ThresholdSearchModel builds for each row.
     */
    private static final Vector TABLE_TITLE = new Vector();
    
    static
    {
         TABLE_TITLE.add(FrameCommon.getProperty("fault", "netelement"));
         TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "threshold.table"));
         TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "threshold.param"));
         TABLE_TITLE.add(FrameCommon.getProperty("fault", "severity"));
         TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "threshold.comparetype"));
         TABLE_TITLE.add(FrameCommon.getProperty("faultpolicy", "threshold.threshold"));
         TABLE_TITLE.add(FrameCommon.getProperty("all", "unit"));
         
    }
    public ThresholdSearchCase()
    {
      
    }
       
    public java.util.Vector getTitleVetor()
    {
       // Returns the shared vector itself, so a caller that edits it changes the headings for
       // every instance.
       return TABLE_TITLE;
    }


    /**
     * excuteQuery
     * 执行DAO的查询
     * @param start Integer
     * @param offset Integer
     * @return List
     * @throws Exception
     */
    public List excuteQuery(int start, int offset)
            throws Exception
    {
        FaultPolicyConfig mc = new FaultPolicyConfig();

        // The two arrays are parallel: each type name in sign describes the value at the same
        // index in arg, so any change to one must be made to the other.
        java.lang.Object[] arg = {new Integer(start), new Integer(offset), getConditionSQL()};
        String[] sign = {"java.lang.Integer", "java.lang.Integer","java.lang.String"};

        return (List) (MBeanAdaptor.getMBeanAdaptor().invoke(mc, "getThreshold", arg, sign));
    }

    /**
     * getResultNumber
     * 执行DAO的查询所有结果的记录数
     * @throws Exception
     * @return int
     */
    public int getResultNumber()
            throws Exception
    {
        FaultPolicyConfig mc = new FaultPolicyConfig();

        // The count call takes a fixed Integer 1 ahead of the same condition string that
        // excuteQuery sends.
        java.lang.Object[] arg = {new Integer(1), getConditionSQL()};
        String[] sign = {"java.lang.Integer", "java.lang.String"};

        return ((Integer) (MBeanAdaptor.getMBeanAdaptor().invoke(mc, "getRecordCount", arg, sign))).intValue();
    }

    /**
     * initDataVector 
     * 初始化数据列表 将DB的查询List 转换为 Vector
     * @param list List
     * @param data Vector
     */
    public void initDataVector(List list, Vector data)
    {
        // Clears the target first so that a null result leaves an empty table rather than the
        // previous page.
        data.removeAllElements();

        if (list == null)
        {
            return;
        }

        for (int i = 0; i < list.size(); i++)
        {
            // Each element must be an Object[]; its values are copied in order into a new row,
            // e.g. {a, b, c} becomes the row [a, b, c].
            Object[] obj = (Object[]) list.get(i);
            Vector ov = new Vector();
            for (int j = 0; j < obj.length; j++)
            {
                ov.add(obj[j]);
            }
            data.add(ov);
        }

    }
}
