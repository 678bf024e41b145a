/*
 * Removes one entry from the inherited conditions list by zero-based position, given as text in
 * index.
 */
package com.pelromex.mcwill.ems.webclient.action.performance.timestatic;

import com.pelromex.mcwill.ems.webclient.action.performance.common.ConditionAction;

public class TimeStaticDelAction extends ConditionAction {

    String index;

    public String execute() throws Exception {
        try {
            if (this.index == null)
                return INPUT;
            // Text that is not an integer, or a position outside the list, throws, and the catch
            // passes it to manageException.
            int i = new Integer(index).intValue();
            conditions.remove(i);
            return SUCCESS;
        } catch (Exception e) {
            return manageException(e);
        }
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

}
