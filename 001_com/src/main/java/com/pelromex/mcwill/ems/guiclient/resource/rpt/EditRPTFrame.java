/*
 * Add-repeater dialog: initDataEditPanel places an RPTInfoPanel in the template's edit area and
 * sizes the window from it. The OK action runs checkInfo, builds the record with
 * getElement(false), passes it to ResourceManagerModel.addElement and closes the window. Reset
 * refills the panel from the record it holds.
 */
package com.pelromex.mcwill.ems.guiclient.resource.rpt;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

public class EditRPTFrame extends NormalRecordEdit{
    private RPTInfoPanel infoPanel; //添加直放站信息面板

    public EditRPTFrame(){

    }

    public void initDataEditPanel(){
        setTitle(FrameCommon.getProperty("addrptframe", "title"));

        //添加直放站信息面板
        infoPanel = new RPTInfoPanel();
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(infoPanel,BorderLayout.NORTH);
        setSize( infoPanel.getFrameSize() );
        setHelpFileName("resource" + File.separator + "addrepeater.html");
    }

    //确定按钮事件.
    public void okButtonAction(){
        //检查用户是否填入基本信息.
        if( !infoPanel.checkInfo() ) return;
        try{
            // Passing false reuses the panel's record. The panel starts with none, so the first
            // press builds a new TConfRpt, and a retry after a failed add overwrites that same
            // object.
            IElement ne = infoPanel.getElement(false) ;
            //添加资源节点到数据库中.
            ResourceManagerModel.getInstance().addElement(ne);
            //关闭当前窗体.
            dispose();
        }catch(Exception e){
            // On failure the window stays open, so the user can correct the fields and press OK
            // again.
            ClientConst.resourceLogger.info(e);
            ExceptionHandler.handleException(e);
        }
    }

    /**重置按钮事件*/
    public void resetButtonAction(){
        infoPanel.reset() ;
    }
}
