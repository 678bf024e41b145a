/*
 * Dialog for adding, editing or viewing one relating EMS record: the constructor prepares an add
 * form, and callers switch it to edit with setInfo or to read-only with setDisplay. The panel
 * built in initDataEditPanel holds the fields, and okButtonAction sends its contents to
 * RelatingEmsConfigModel, choosing update or add by whether an original IP was stored.
 */
package com.pelromex.mcwill.ems.guiclient.roaming;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.roaming.RelatingEmsConfigModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.roaming.RelatingEms;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

public class EditRelateEmsFrame extends NormalRecordEdit {
    private RelatingEmsInfoPanel infoPanel;
    private RelatingEms info;
    /**
     * IP of the record given to setInfo; it stays null for a new record, which is what makes
     * okButtonAction add instead of update.
     */
    private String oldIp;
     public EditRelateEmsFrame() {
        setTitle(FrameCommon.getProperty("relatingems","addems_title"));
        this.setDataType(0);
        setSize(400, 290);
        setHelpFileName("system"+File.separator+"addrelatingems.html");
    }
    public void initDataEditPanel() {
        infoPanel = new RelatingEmsInfoPanel();
        dataEditPanel.setLayout(new BorderLayout());
        dataEditPanel.add(infoPanel, BorderLayout.CENTER);
    }
    public void setInfo(RelatingEms e){
        this.setHelpFileName("system"+File.separator+"updaterelatingems.html");
        this.info=e;
        this.oldIp=e.getIp();
        infoPanel.setInfo(e);
        this.setDataType(1);
    }
    public void okButtonAction(){
        if(infoPanel.checkInfo()){
            try{
                if(infoPanel.checkInfo()){
                    RelatingEms e=infoPanel.getInfo();
                    // The update is keyed by the IP the record had when it was loaded, so the user
                    // can change the IP field and still replace the same entry.
                    if(this.oldIp!=null)
                        RelatingEmsConfigModel.getInstance().updateRelatingEms(this.oldIp, e);
                    else
                        RelatingEmsConfigModel.getInstance().addRelatingEms(e);
                    dispose();
                }
            }catch(Exception e){
                ClientConst.logger.info(e);
                ExceptionHandler.handleException(e);
            }
        }
    }
    public void setDisplay(){
     this.setHelpFileName("");
        this.setDataType(2);
        infoPanel.setDisplay();
    }
    public void resetButtonAction(){
        // For a new record info is null, so reset clears every field; after setInfo it restores
        // the loaded values.
        infoPanel.setInfo(info);
    }
}
