/*
 * Appends the currently selected parameter, table, time window and network element as one
 * ParamTableItems to the inherited conditions list, which TimeStaticClearAction empties and
 * TimeStaticDelAction trims by position.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.timestatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;
import com.pelromex.mcwill.ems.webclient.action.performance.common.ParamTableItems;
import com.opensymphony.xwork.util.XWorkList;

public class TimeStaticAddAction extends ConditionAction {
    public String execute() throws Exception {
        try {
            ParamTableItems item = new ParamTableItems();
            item.setParamId(super.getSelectParam());
            item.setTableId(super.getSelectTable());
            item.setStartTime(super.getStartTime());
            item.setEndTime(super.getEndTime());
            // The entity id is the full network-element key; RecordQueryAction instead strips its
            // first three characters.
            item.setEntityId(super.getNeKey());
            item.setEntityName(super.getSelectEntityName());
            item.setParamName(super.getSelectParamName());
            item.setTableName(super.getSelectTableName());
            System.out.println("conditons size:" + (conditions == null ? 0 : conditions.size()));
            // The list is created on first use, so the first condition added sits at index 0.
            if (this.conditions == null) {
                this.conditions = new XWorkList(ParamTableItems.class);
            }
            this.conditions.add(item);

            System.out.println("conditons size:" + conditions.size());
            return SUCCESS;

        } catch (Exception e) {
            return manageException(e);
        }
    }
}
