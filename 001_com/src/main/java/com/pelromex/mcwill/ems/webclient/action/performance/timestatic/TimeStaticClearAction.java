/*
 * Empties the inherited conditions list in place; when it is null there is nothing to clear and
 * SUCCESS is still returned.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.timestatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;

public class TimeStaticClearAction extends ConditionAction {
    public String execute() throws Exception {
        try {
            if (this.conditions != null) {
                this.conditions.clear();
            }
            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }
    }
}
