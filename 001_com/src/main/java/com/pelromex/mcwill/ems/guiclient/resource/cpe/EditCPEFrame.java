/*
 * Form for adding one resource element. CPEInfoPanel holds the fields, checks them and builds the
 * element, and on OK the frame passes that element to ResourceManagerModel.addElement.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

/**
 * 编辑CPE信息面板
 */
public class EditCPEFrame extends NormalRecordEdit{
    private CPEInfoPanel infoPanel;

    
    /* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#initDataEditPanel()
	 */
	public void initDataEditPanel() {
        // The title, the panel and the frame size are all set here rather than in a constructor.
        this.setTitle(FrameCommon.getProperty("addcpeframe", "title"));
        
        infoPanel = new CPEInfoPanel();
        
        dataEditPanel.setLayout( new BorderLayout());
        dataEditPanel.add( infoPanel, BorderLayout.NORTH);
        // The frame takes its size from the panel, so changes to the panel's layout also change
        // the window.
        this.setSize(infoPanel.getFrameSize());
		
		this.setHelpFileName("resource" + File.separator + "addcpe.html");//添加CPE文档
    }

    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#okButtonAction()
     */
    public void okButtonAction() {
        if (infoPanel.checkInfo()) {
            try{
                // Only runs after checkInfo passes. The dialog closes only if both building and
                // adding the element succeed; otherwise the exception is logged and shown.
                IElement element = infoPanel.getElement(false);
                ResourceManagerModel.getInstance().addElement( element);
                this.dispose();
            }catch( Exception e){
                ClientConst.resourceLogger.info(e);
                ExceptionHandler.handleException( e);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#resetButtonAction()
     */
    public void resetButtonAction() {
        infoPanel.reset();
    }
}
