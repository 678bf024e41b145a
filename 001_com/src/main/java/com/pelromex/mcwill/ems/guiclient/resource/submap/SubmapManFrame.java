/*
 * Main submap management window: it reuses the search-result frame, switches it to type 1,
 * retitles it and adds a toolbar button that opens the submap query window.
 */
package com.pelromex.mcwill.ems.guiclient.resource.submap;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.ResourceManagerToolbar;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class SubmapManFrame extends SubmapSearchResultFrame implements InterMainFrame{
    public SubmapManFrame(){
        super();
        setType(1);
        setTitleName(FrameCommon.getProperty("resourcemanagerframe", "submap_title"));
        ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_query.gif",
                FrameCommon.getProperty("resourcemanagerframe", "querysubmap_title"), SearchSubmapFrame.class.getName());
    }
    
    /**
     * Adding a submap opens the submap edit window instead of editing in this frame.
     */
    public void addOneData(){
        new EditSubMapFrame().actionEvent();
    }
}
