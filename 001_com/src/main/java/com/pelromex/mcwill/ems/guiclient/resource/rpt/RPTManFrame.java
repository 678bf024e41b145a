/*
 * Repeater management window built on RPTSearchResultFrame. The constructor sets type 1 and the
 * title, and adds a toolbar query button that opens SearchRPTFrame by class name. Adding a record
 * opens AddElementFrame with code 5.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.resource.AddElementFrame;
import com.pelromex.mcwill.ems.guiclient.resource.ResourceManagerToolbar;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

/**
 * 直放站管理界面.
 */
public class RPTManFrame extends RPTSearchResultFrame implements InterMainFrame{

    public RPTManFrame(){
        setType(1);
        setTitleName( FrameCommon.getProperty("resourcemanagerframe","rpt_title") ) ;
        ResourceManagerToolbar.addWindowButton(toolbar, labelTitle, "button_query.gif",
                FrameCommon.getProperty("resourcemanagerframe", "rptquery_title"), SearchRPTFrame.class.getName());
    }

    public void addOneData(){
        new AddElementFrame( 5 ).actionEvent();
    }

}
