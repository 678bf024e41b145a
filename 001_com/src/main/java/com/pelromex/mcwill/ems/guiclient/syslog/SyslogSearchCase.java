/*
 * Defines the system log search behind the paged table: seven column titles, and queries that pass
 * the page window and the condition fragment to the SyslogModel singleton. initDataVector turns
 * each returned Object[] into a Vector row for the table.
 */
package com.pelromex.mcwill.ems.guiclient.syslog;

import com.pelromex.mcwill.ems.client.syslog.SyslogModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

public class SyslogSearchCase extends SearchCase
{
    /**
     * Built once when the class loads and shared by every instance. Its order is the table's
     * column order.
     */
    private static final Vector TABLE_TITLE = new Vector();

    static
    {
        TABLE_TITLE.add(FrameCommon.getProperty("syslog", "user"));
        TABLE_TITLE.add(FrameCommon.getProperty("syslog", "actipntype"));
        TABLE_TITLE.add(FrameCommon.getProperty("syslog", "module"));
        TABLE_TITLE.add(FrameCommon.getProperty("syslog", "abv"));
        TABLE_TITLE.add(FrameCommon.getProperty("syslog", "time"));
        TABLE_TITLE.add(FrameCommon.getProperty("syslog", "objtype"));
        TABLE_TITLE.add(FrameCommon.getProperty("syslog", "objid"));
    }

    public Vector getTitleVetor()
    {
        return TABLE_TITLE;
    }

    public List excuteQuery(int start, int count) throws Exception
    {
        return SyslogModel.getInstance().getSyslog(start, count, getConditionSQL());
    }

    public int getResultNumber() throws Exception
    {
        return SyslogModel.getInstance().getSyslogCount(getConditionSQL());
    }

    public void initDataVector(List list, Vector dataVector)
    {
        // The target is cleared first, so a null result leaves an empty table rather than stale
        // rows.
        dataVector.removeAllElements();
        if (list == null)
        {
            return;
        }
        for (int i = 0; i < list.size(); i++)
        {
            Object[] object = (Object[]) list.get(i);
            Vector vec = new Vector();
            // Fields are copied in order, so a row can hold more fields than there are titles.
            // SyslogResultFrame reads the last one as the log content.
            for (int j = 0; j < object.length; j++)
            {
                vec.add(object[j]);
            }
            dataVector.add(vec);
        }
    }
}
