/*
 * Base for a pageable query: subclasses supply the column titles, the total result count and one
 * slice of rows, and initDataVector turns that slice into the row vectors the search model caches.
 * It also carries a condition string and a status value for subclasses and callers.
 */
package com.pelromex.mcwill.ems.util.swing.pagesearch;

import java.util.List;
import java.util.Vector;

public abstract class SearchCase {
    private String conditionSQL = "";

    private Integer status;

    public String getConditionSQL() {
        return conditionSQL;
    }

    public void setConditionSQL(String conditionSQL) {
        // An empty condition is ignored and the previous one is kept; a null argument throws a
        // NullPointerException.
        if (conditionSQL.length() == 0) {
            return;
        }
        this.conditionSQL = conditionSQL;
    }

    public abstract Vector getTitleVetor();

    public abstract List excuteQuery(int start, int limit) throws Exception;

    public abstract int getResultNumber() throws Exception;

    public void initDataVector(List list, Vector dataVector) {
        // The target is cleared first, so it ends up holding only this slice.
        dataVector.removeAllElements();
        for (int i = 0; i < list.size(); i++) {
            // 只转换 Object[] 行，其他元素跳过
            if (list.get(i) instanceof Object[]) {
                Object[] obj = (Object[]) list.get(i);
                Vector rs = new Vector();
                for (int j = 0; j < obj.length; j++) {
                    rs.add(obj[j]);
                }
                dataVector.add(rs);
            }
        }
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
