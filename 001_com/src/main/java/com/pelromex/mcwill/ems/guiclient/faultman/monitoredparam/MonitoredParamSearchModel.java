/*
 * Narrows each full page row to the two cells shown in the table, choosing which cells by the
 * platform property.
 */
package com.pelromex.mcwill.ems.guiclient.faultman.monitoredparam;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.util.swing.pagesearch.DefaultSearchModel;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SearchCase;

import java.util.Vector;

/**
 * <p>Description: 门限搜索返回结果表格模型类</p>
 */

public class MonitoredParamSearchModel extends DefaultSearchModel {

    public MonitoredParamSearchModel(SearchCase searchCase) {
        super(searchCase);
    }

    /**
     * For platform "cn", a full row [a0, a1, a2, a3, a4] becomes [a3, a1]; otherwise it becomes
     * [a4, a2]. Full rows therefore need at least five elements.
     */
    public Vector getDataOfPage(int pageNum) throws Exception {
        String systemPlatform = SystemConst.getProperty("platform");
        Vector result = new Vector();
        Vector allData = getFullDataOfPage(pageNum);
        for (int i = 0; i < allData.size(); i++) {
            Vector oneLine = (Vector) allData.elementAt(i);
            Vector oneData = new Vector();
            if (systemPlatform.equals("cn")) {
                oneData.add(oneLine.get(3));
                oneData.add(oneLine.get(1));
            } else {
                oneData.add(oneLine.get(4));
                oneData.add(oneLine.get(2));
            }
            result.add(oneData);
        }
        return result;
    }

}
