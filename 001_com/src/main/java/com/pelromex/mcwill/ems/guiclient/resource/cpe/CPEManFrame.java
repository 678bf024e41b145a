/*
 * Main CPE window built on the search-result frame. Its constructor adds three toolbar buttons
 * that open the query, import and export windows by class name. Adding a single record opens an
 * AddElementFrame.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.AddElementFrame;
import com.pelromex.mcwill.ems.guiclient.resource.ResourceManagerToolbar;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class CPEManFrame extends CPESearchResultFrame implements InterMainFrame {
    public CPEManFrame() {
        setType(1);
        setTitleName(FrameCommon.getProperty("resourcemanagerframe","cpe_title"));
        // Each button is given a window's class name, so the toolbar helper opens that frame when
        // the button is pressed.
        ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_query.gif",
                FrameCommon.getProperty("resourcemanagerframe", "cpequery_title"), SearchCPEFrame.class.getName());
        ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_import.gif",
                FrameCommon.getProperty("selectframe", "cpeimportselectfileframetitle"), CPEImportFrame.class.getName());
        ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_toolbar_save.gif",
                FrameCommon.getProperty("selectframe", "cpeexportselectfileframetitle"), CPEExportFrame.class.getName());
    }
    public void addOneData(){
        // Opens the shared add-element dialog with argument 2 for a new CPE record.
        AddElementFrame frame = new AddElementFrame(2);
        frame.actionEvent();
    }
}
