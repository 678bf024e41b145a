/*
 * Shows one terminal's link mode in a dialog: the mode is loaded from ConfigDataModel, can be
 * queried live, and is written back with ConfUtLinkMode. The constructor takes the EID and BTS id
 * from the object passed in, then calls setInitInfo, which loads the stored record and passes it
 * to setConf to fill the read-only EID field and the combo box. The combo box's selected index is
 * the link mode value itself, both when reading a record or query response and when building the
 * record that OK sends. The last loaded record stays in conf so that Reset can show it again.
 */
package com.pelromex.mcwill.ems.guiclient.resource.cpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.TConfUtLinkMode;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUtLinkModeRsp;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class CfgUtLinkMode extends ConfigFrame{
    /**
     * Last record loaded from ConfigDataModel, or null if none was found; Reset restores from it,
     * while getConf always builds a fresh record.
     */
    private TConfUtLinkMode conf;
    private Object cpe;
    private long eid, btsId;
	
	private JTextField cpeEID;
	private JComboBox linkModeCmbx;
	private IconButton qryButton;
	
	public CfgUtLinkMode(Object cpe) {
		super();
		
		this.cpe = cpe;
	    // Any object that is not a CPE is cast to TConfCpe, so another type fails here with a
	    // ClassCastException.
	    if(this.cpe instanceof CPE) {
	    	this.eid = ((CPE)this.cpe).getEid();
			this.btsId = ((CPE)this.cpe).getBtsId();
	    } else {
	    	this.eid = ((TConfCpe)this.cpe).getEid();
			this.btsId = ((TConfCpe)this.cpe).getBtsId();
	    }
	
		this.setTitle(FrameCommon.getProperty("addcpeframe", "CfgLinkMode"));
		// The platform property only changes the frame width: 450 when it is "cn" in any case, 490
		// otherwise.
		if(SystemConst.getProperty("platform").equalsIgnoreCase("cn")) {
			this.setSize(450, 150);
		} else {
			this.setSize(490, 150);
		}
		this.setHelpFileName("resource" + File.separator + "setcpenetwork.html");
		
		// setInitInfo writes into cpeEID and linkModeCmbx, so initDataEditPanel must already have
		// built them when this line runs.
		setInitInfo();
	}
	
	
	private void initComponent() {
		//终端EID
        cpeEID = new JTextField();
        cpeEID.setEditable(false);
        //连接模式
        linkModeCmbx = new JComboBox();
        linkModeCmbx.setEditable(false);
        // Adds the texts for keys linkMode_0 to linkMode_4, so item index i stands for link mode
        // value i.
        for (int i = 0; i < 5; i++) {
            linkModeCmbx.addItem(FrameCommon.getNoneNullProperty(
    				"addcpeframe", "linkMode_" + i,null));
        }
    }
    
    private void layoutPanel()
    {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints cons = new GridBagConstraints();
        dataEditPanel.setLayout(layout);      
        dataEditPanel.setBorder( new TitledBorder(LineBorder.createGrayLineBorder(),
									        		FrameCommon.getProperty("addcpeframe", "linkmode_border_title")));
        
        int row = 0;
        cons.fill = GridBagConstraints.HORIZONTAL;
        cons.weightx = 0.0;
        cons.insets.top = 3;
        cons.insets.left = 10;
        cons.insets.bottom = 3;
        
    	JLabel label = new JLabel(FrameCommon.getProperty("addcpeframe", "eid"));
        GridBagAdd.add(dataEditPanel, label, 0, row, 1, cons);
        GridBagAdd.add(dataEditPanel, cpeEID, 1, row, 3, cons);
        
        label = new JLabel(FrameCommon.getProperty("addcpeframe", "linkMode"));
        GridBagAdd.add(dataEditPanel, label, 0, ++row, 1, cons);
        GridBagAdd.add(dataEditPanel, linkModeCmbx, 1, row, 3, cons);
    }
	
	
	public void initDataEditPanel() {
		initComponent();
        layoutPanel();
	}
	
	public void initButtonPanel() {
		super.initButtonPanel();
		//实时查询
		qryButton = new IconButton(FrameCommon.getProperty("all", "QryOnLine"), "images" + File.separator + "button_query.gif");
		qryButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				QryButtonAction();
			}
		});
		
		buttonPanel.add( qryButton, 0);
	}

	public void setInitInfo() {
		try {
        	cpeEID.setText(ConvertUtil.eidToString(this.eid, 8));
        	// A failed lookup is logged and passed to ExceptionHandler, and setConf is then not
        	// called.
        	TConfUtLinkMode obj = ConfigDataModel.getInstance().getUtLinkMode(new Long(this.eid), new Long(this.btsId));
        	setConf(obj);
        } catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
	}
	
	public void setConf(TConfUtLinkMode conf) {
		this.conf = conf;
		if( this.conf != null) {
			// A stored mode outside 0 to 4 makes setSelectedIndex throw IllegalArgumentException;
			// that is only caught when setConf is reached through setInitInfo.
			linkModeCmbx.setSelectedIndex(this.conf.getLinkMode());
		} else {
			// With no stored record, the title gets the utconfigstatus_0 text appended and the
			// first mode is shown.
			this.setTitle(FrameCommon.getProperty("addcpeframe", "CfgLinkMode") + " - " + FrameCommon.getProperty("confframe", "utconfigstatus_0"));
			linkModeCmbx.setSelectedIndex(0);
		}
	}
	
	public TConfUtLinkMode getConf() {
		TConfUtLinkMode cfg = new TConfUtLinkMode();
		cfg.setEid(new Long(this.eid));
		cfg.setBtsId(new Long(this.btsId));
		// The selected index is stored as the mode, so the second item sends 1.
		cfg.setLinkMode(new Integer(linkModeCmbx.getSelectedIndex()));
		
		return cfg;
	}
	
	public boolean checkInfo() {
		return true;
	}
	
	public void config() {
		TConfUtLinkMode conf = this.getConf();
    	try{
    		// The result code picks the text for key "result_" + ret; for example, with no key for
    		// 7 the text is the result_unknown text followed by "7".
    		int ret = ConfigDataModel.getInstance().ConfUtLinkMode(conf);
    		
            String msg = FrameCommon.getNoneNullProperty(
            					"confframe", "result_" + ret, 
            					FrameCommon.getProperty("confframe", "result_unknown") + ret);
    		new MessageFrame().setMessage(2, 
                    FrameCommon.getProperty("addcpeframe", "CfgLinkMode") + ":" + msg);
    		// The dialog closes only when the call returns; on an exception it stays open for
    		// another try.
    		this.dispose();
    	}catch(Exception e){
    	    ClientConst.resourceLogger.info(e);
    	    ExceptionHandler.handleException(e);
    	}
    	
    }
	
	public void okButtonAction() {	
    	if (checkInfo()) {
            config();
        }
    }
	
	public void resetButtonAction() {
		// Shows conf again, which discards any value picked by hand or set by a live query.
		this.setConf(conf);
    }

	public void setProcessor() {}
	public void initializeContol() {}
	public void update(Observable o, Object arg) {
	}
	
    public void QryButtonAction() {
    	try {
    		// A live answer only changes the combo box and leaves conf as it was, so Reset goes
    		// back to the stored record rather than the queried one.
    		GetUtLinkModeRsp rsp = ConfigDataModel.getInstance().syngetUtLinkMode(new Long(this.eid), new Long(this.btsId));
    		if(rsp != null) {
    			linkModeCmbx.setSelectedIndex(rsp.getType());
        	} else {
        		this.setTitle(FrameCommon.getProperty("addcpeframe", "CfgLinkMode") + " - " + FrameCommon.getProperty("confframe", "utconfigstatus_0"));
				linkModeCmbx.setSelectedIndex(0);
        	}
    	}catch(Exception e){
    		ExceptionHandler.handleException(e);
    	}
    }
}
