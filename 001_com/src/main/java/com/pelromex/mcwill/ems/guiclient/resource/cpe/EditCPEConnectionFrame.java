/*
 * Edits which base station a CPE is attached to. The EID is shown read-only, and the BTS id is
 * typed as up to eight hex digits. setCPEConnection fills both fields from the CPE. On OK,
 * checkInfo rejects an empty id; getCPEConnection then parses the text as hex into the same CPE
 * object, which ResourceManagerModel.updateBTSIDofCPE sends on. Reset shows the current state of
 * that CPE object again.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditCPEConnectionFrame extends NormalRecordEdit {
    private JTextField cpeEID;
    private JTextField btsID; 
    /**
     * The same CPE instance that the caller passed in; getCPEConnection writes into it directly.
     */
    private CPE cpe = null;

   
    public EditCPEConnectionFrame(CPE cpe) {
        super();
        setHelpFileName("resource" + File.separator + "setcpeconnection.html");//用户接入配置文档
        setSize(400, 150);
		setTitle(FrameCommon.getProperty("addcpeframe", "setcpeconnection"));
		// Needs cpeEID and btsID to exist already, because setCPEConnection writes into them.
		setCPEConnection(cpe);
    }
    
    public void initComponent(){
        //终端EID
    	cpeEID = new JTextField();
        cpeEID.setEditable(false);
        
        //所在基站标识
    	btsID = new JTextField();
    	// Only hex digits are accepted, at most 8 of them, so any non-empty text parses in base 16
    	// to a value from 0 to 0xFFFFFFFF, which fits in a long.
    	FormatDocument doc = new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(8);
    	btsID.setDocument(doc);
    }
    
    private void layoutPanel(){
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();
        dataEditPanel.setLayout(layout);      
        dataEditPanel.setBorder( new TitledBorder(LineBorder.createGrayLineBorder(),
									        		FrameCommon.getProperty("addcpeframe", "setcpeconnection")));
        
        int row = 0;
        // Uses BOTH rather than HORIZONTAL, so each field also fills its cell vertically.
        cons.fill = GridBagConstraints.BOTH;
        cons.weightx = 0.0;
        cons.insets.top = 3;
        cons.insets.left = 10;
        cons.insets.bottom = 3;
        
    	JLabel label = new JLabel(FrameCommon.getProperty("addcpeframe", "eid"));
        GridBagAdd.add(dataEditPanel, label, 0, row, 1, cons);
        GridBagAdd.add(dataEditPanel, cpeEID, 1, row, 3, cons);
        
        //连接基站
    	label = new JLabel(FrameCommon.getProperty("addcpeframe", "homebtsid"));
        GridBagAdd.add(dataEditPanel, label, 0, ++row, 1, cons);
        GridBagAdd.add(dataEditPanel, btsID, 1, row, 3, cons);

    }
    
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#initDataEditPanel()
     */
    public void initDataEditPanel() {
        initComponent();
        layoutPanel();
    }
    
    /**
     * 获取CPE数据
     * @return CPE 
     */
    public CPE getCPEConnection() {
    	CPE ret = cpe;
    	
    	// The text is read as hex, so "1A" gives 26. Empty text would throw NumberFormatException,
    	// which is why okButtonAction calls checkInfo first.
    	ret.setBtsId(Long.parseLong(btsID.getText(), 16));

    	return ret;
    }
    
    /**
     * 设置CPE数据
     * @param cpe CPE 
     */
    public void setCPEConnection(CPE cpe) {
        // With a null CPE both fields are cleared, and a later OK fails inside getCPEConnection
        // and goes to the exception handler.
        this.cpe = cpe;
        if (cpe != null){
        	cpeEID.setText(ConvertUtil.eidToString(cpe.getEid(), 8)); 
        	btsID.setText(ConvertUtil.eidToString(cpe.getBtsId(), 8));
        }
        else{
        	cpeEID.setText("");
        	btsID.setText(""); 
        }
    } 
    
    public boolean checkInfo() {
    	//连接基站不能为空
    	if (btsID.getText().length() == 0) {
    		//'登录基站id'不能为空.
    		new MessageFrame().setMessage( 0, 
		                FrameCommon.getProperty("resourcemanagerframe", "table.uthomebtsid") + 
		                FrameCommon.getProperty("all", "notempty"));
            return false;
        }
    	return true;
    }
    
    /* (non-Javadoc)
     * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#okButtonAction()
     */
    public void okButtonAction() {
    	try{
        	if (checkInfo()) {
    	        cpe = getCPEConnection();
    	        // The CPE already holds the new BTS id before this call, so if the update throws,
    	        // a Reset shows the edited id and not the one loaded first.
    	        ResourceManagerModel.getInstance().updateBTSIDofCPE(cpe);
    	        dispose();
            }
       }catch(Exception e){
           ClientConst.resourceLogger.info(e);
           ExceptionHandler.handleException(e);
       }  
    }
   
   /* (non-Javadoc)
    * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit#resetButtonAction()
    */
   public void resetButtonAction() {
       setCPEConnection(cpe);
   }
   
}
