/*
 * Supplies the zone query to the paged search framework: it fetches a page of rows and a row count
 * from ResourceQueryModel under the case's condition SQL, and turns each returned Object[] into a
 * table row vector.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.List;
import java.util.Vector;

/**
 * <p>Description:ZONE的基础查询 </p>
 */

public class ZoneSearchCase extends SearchCase {
    /**
     * Header texts are read once when the class loads, and this one Vector is returned to every
     * caller, so any change to it is seen by every zone table.
     */
    private static final Vector TABLE_TITLE=new Vector();
    static{
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "table.uteid"));
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "table.zoneid"));
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "table.productType"));
        TABLE_TITLE.add(FrameCommon.getProperty("resourcemanagerframe",
                                                "table.softwareType"));
    }

    public ZoneSearchCase() {
    }

    /**
     * begin and end are passed unchanged to the model together with the current condition SQL.
     */
    public List excuteQuery(int begin, int end) throws Exception {
        return ResourceQueryModel.getInstance().getZoneQueryResult(this.
                getConditionSQL(), begin, end);
    }

    public int getResultNumber() throws Exception {
        return ResourceQueryModel.getInstance().getZoneQueryCount(this.
                getConditionSQL());
    }

    /**
     * 获列名
     *
     * @return Vecor- 表的列名
     */
    public Vector getTitleVetor() {
        return TABLE_TITLE;
    }

    /**填充结果集..初始化表格数据.
    *
     * @param butonlist 从数据库中获得的数据
     * @param data 数据列表
     */
    public void initDataVector(List butonlist, Vector data) {
        // Clearing first leaves only this page in the target; an empty list leaves it empty. Each
        // row copies elements 0 to 4, so every Object[] needs at least five entries, one more than
        // the four headers; ZoneSearchResultFrame reads elements 0, 2, 3 and 4.
        data.removeAllElements();
        for (int i = 0; i < butonlist.size(); i++) {
            Object[] lObjects = (Object[]) butonlist.get(i);
            Vector cells = new Vector();
            cells.add(lObjects[0]);
            cells.add(lObjects[1]);
            cells.add(lObjects[2]);
            cells.add(lObjects[3]);
            cells.add(lObjects[4]);
            data.add(cells);
        }
    }

}
