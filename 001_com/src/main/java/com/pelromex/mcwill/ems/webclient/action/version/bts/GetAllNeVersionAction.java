/*
 * Lists stored network-element versions one page at a time. execute runs the paging steps
 * inherited from AbstractAction in a fixed order: build the condition SQL, count the matching rows
 * into records, fetch the current page into versions, then set up next/previous paging. Both
 * overrides query SystemVersionDataModel with the same condition SQL, so the count and the page
 * describe the same rows.
 */
package com.pelromex.mcwill.ems.webclient.action.version.bts;

import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.webclient.action.AbstractAction;

import java.util.List;

public class GetAllNeVersionAction extends AbstractAction {

    private List versions;

    /**
     * 返回versions
     *
     * @return 返回
     */
    public List getVersions() {
        return versions;
    }

    /**
     * 设置versions
     *
     * @param versions
     */
    public void setVersions(List versions) {
        this.versions = versions;
    }

    @Override
    public String execute() throws Exception {
        try {
            initConditionSQL();
            getResultNumber();
            versions = excuteQuery();
            initNextAndPre();
        } catch (Exception e) {
            return manageException(e);
        }
        return SUCCESS;
    }

    @Override
    public List excuteQuery() throws Exception {
        // Page indexes are 1-based. The offset is (pageIndex - 1) * pageCount, so page 3 with 20
        // rows per page starts at row 40 and fetches 20.
        try {
            return SystemVersionDataModel.getInstance().getNeVersionQueryResult(this.getConditionSQL(),
                    new Integer((this.getPageIndex() - 1) * this.getPageCount()), new Integer(this.getPageCount()),
                    this.getSessionID());
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void getResultNumber() throws Exception {
        // Must run after initConditionSQL, since it reads the condition that step builds.
        try {
            this.setRecords(SystemVersionDataModel.getInstance().getNeVersionQueryCount(this.getConditionSQL(),
                    this.getSessionID()));
        } catch (Exception e) {
            throw e;
        }
    }
}
