/*
 * Opens the zone query window: a ZoneSearchResultFrame over a fresh ZoneSearchCase, with column 0
 * sortable by EID and a localized title.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.swing.pagesearch.SortManager;

/**
 * <p>Description: ThinkSp Zone查询主界面</p>
 */

public class ZoneManFrame
 extends ZoneSearchResultFrame {
    protected int[] sortableColumns={0};
    protected String[] orderBy={" order by s.Id.Eid "};

    public ZoneManFrame() {
        super(new ZoneSearchCase());
        // The condition SQL is read once here, when the frame is built.
        new SortManager(table,this,searchCase.getConditionSQL(),sortableColumns ,
                                                orderBy);
        this.setTitle(FrameCommon.getProperty("resourcemanagerframe",
                "zone_title"));
    }
}
