/*
 * Dialog for adding a front-end machine: it embeds a FrontInfoPanel and, on OK, validates the
 * input, builds a Front from it and sends it to ResourceManagerModel.addFront.
 */
package com.pelromex.mcwill.ems.guiclient.resource.front;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.front.Front;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

/**
 * <p>Description: 编辑前置机资源的对话框类</p>
 */

public class EditFrontFrame  extends NormalRecordEdit {
    private FrontInfoPanel infoPanel;

    public void initDataEditPanel() {
        infoPanel=new FrontInfoPanel();
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(infoPanel,BorderLayout.NORTH);
        // The dialog takes its size from the panel, 500 by 250.
        this.setSize(infoPanel.getFrameSize());
        this.setTitle(FrameCommon.getProperty("addfrontframe", "title"));
        this.setHelpFileName("resource"+File.separator+"addfront.html");
    }

    public void okButtonAction() {
      if (infoPanel.checkInfo()) {
        try{
          Front front=(Front)infoPanel.getElement(false);
          //前置机的父节点EID固定为100000002L。
          front.setParentID(new Long(100000002L));
          ResourceManagerModel.getInstance().addFront(front);
          // Closed only when the add succeeds; on any exception the error is logged and shown, and
          // the dialog stays open with the entered values.
          this.dispose();
        }catch(Exception ex){
          ClientConst.resourceLogger.info(ex);
          ExceptionHandler.handleException(ex);
        }
      }
    }

    public void resetButtonAction() {
        // Restores the panel to its stored element, or to empty fields and port 1576 when none was
        // set.
        infoPanel.reset();
    }


}
