/*
 * Shows and edits layer-1 general settings for selected elements: an 8-position antenna mask, the
 * sync source, and an offset whose label and unit depend on that source. setInitInfo gathers
 * element ids and loads one stored record, which setConf puts into the controls, mapping stored
 * sync source values to combo positions. On submit, checkInfo validates the offset under a name
 * chosen by the sync source. The processor then runs config, which may ask for confirmation before
 * changing the antenna mask of a forbidden-region BTS. It then sends the record built by getConf
 * to one element synchronously or to all of them as a batch.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfL1generalsetting;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.MaskPanel;
import com.pelromex.mcwill.ems.guiclient.platform.EMSApplet;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.ConfirmMessageDlg;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class L1GeneralConfFrame extends ConfigFrame {
	private static final long serialVersionUID = -1536215860575730168L;
	/**
	 * Label of the offset row; its text follows the sync source selection and is reused as the
	 * field name in validation messages.
	 */
	private JLabel offsetLabel;

    private UnitTextPanel GPSOffset;
    private UnitComboBoxPanel syncSRC;
    protected MaskPanel Antenna_MASk;
    /**
     * Last loaded record; reset redisplays it, config compares the new antenna mask with it, and
     * getConf copies its timestamp.
     */
    private TConfL1generalsetting conf;
    /**
     * Stays -2 until config has made a single-element synchronous call; update relies on this to
     * close only after such a call.
     */
    private int resultFlag = -2;
    private ArrayList idList;

    public L1GeneralConfFrame() {
        setHelpFileName("config" + File.separator + "l1setting.html");
        setSize(400,200);
    }


    /**
     * Called from initComponent before Antenna_MASk.init(), so the eight position labels are set
     * when the panel is initialised.
     */
    public void setAntennaMaskLable() {
        Antenna_MASk.setLabels(new String[] {
            "1", "2", "3", "4", "5", "6", "7", "8"});
    }

    private void initComponent(){
    		GPSOffset = new UnitTextPanel();
    		syncSRC = new UnitComboBoxPanel();
    		Antenna_MASk = new MaskPanel(true);

        // Pattern allows an optional minus, digits and an optional fraction, at most 8 characters.
        FormatDocument d = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
        d.setMaxLen(8);
        GPSOffset.getTextField().setDocument(d);

        setAntennaMaskLable();
        Antenna_MASk.init();
       	// The insertion order fixes the indexes used by setConf, getConf and checkInfo: 0 local, 1
       	// GPS, 2 RS485.
       	syncSRC.getComboBox().addItem(
           FrameCommon.getProperty("confframe", "l1_local"));
        syncSRC.getComboBox().addItem(
        		FrameCommon.getProperty("confframe", "l1_GPS"));
        syncSRC.getComboBox().addItem(
		        FrameCommon.getProperty("confframe", "l1_RS485"));

        // RS485 sync uses a different offset unit and label than GPS/local
        syncSRC.getComboBox().addActionListener(new ActionListener(){
				// The listener is added after the items, so filling the combo does not fire it
				// before offsetLabel exists; initGeneralPanel creates that label later.
				// setSelectedIndex in setConf does fire it, so the labels follow the loaded
				// source.
				public void actionPerformed(
					ActionEvent e) {
					if(syncSRC.getComboBox().getSelectedIndex()==2){
						GPSOffset.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_100ns"));
						offsetLabel.setText(FrameCommon.getProperty("confframe", "Layer1General.rs485_offset"));
					}else{
						GPSOffset.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_us"));
						offsetLabel.setText(FrameCommon.getProperty("confframe", "Layer1General.gps_offset"));
					}
				}
        });

        // The starting unit matches the default selection at index 0.
        GPSOffset.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_us"));
    }


    /**
     * initComponent must run first, because initGeneralPanel places its components and creates
     * offsetLabel, which the combo listener uses.
     */
    public void initDataEditPanel() {
        this.initComponent();
        this.initGeneralPanel();
    }

    private void initGeneralPanel() {
        GridBagLayout layout = new GridBagLayout();

        GridBagConstraints c = new GridBagConstraints();
        dataEditPanel.setLayout(layout);
        dataEditPanel.setBorder( new TitledBorder(
            LineBorder.createGrayLineBorder(),
            FrameCommon.getProperty("confframe", "l1_general_title")));
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 0;
        c.insets.top = 3;
        c.insets.left = 10;
        c.insets.bottom = 3;
        int pos = 0;

        // pos is incremented before the first row, so the rows start at grid row 1 and row 0 stays
        // empty.
        pos++;
        JLabel atml = new JLabel(FrameCommon.getProperty("confframe",
            "Layer1General.antenna_mask"));
        GridBagAdd.add(dataEditPanel, atml, 0, pos, 1, c);
        GridBagAdd.add(dataEditPanel, Antenna_MASk, 1, pos, 3, c);
        pos++;
        atml = new JLabel(FrameCommon.getProperty("confframe",
        		"Layer1General.sync_src"));
        GridBagAdd.add(dataEditPanel, atml, 0, pos, 1, c);
        GridBagAdd.add(dataEditPanel, syncSRC, 1, pos, 3, c);
        pos++;
        offsetLabel = new JLabel(FrameCommon.getProperty("confframe",
        		"Layer1General.gps_offset"));
        GridBagAdd.add(dataEditPanel, offsetLabel, 0, pos, 1, c);
        GridBagAdd.add(dataEditPanel, GPSOffset, 1, pos, 3, c);

    }

    public void setEditEnable(boolean b) {
        super.setButtonEnable(b);
        GPSOffset.getTextField().setEditable(b);
        syncSRC.setEnabled(b);
        Antenna_MASk.setEditEnbale(b);
    }

    /**
     * When conf is null the controls are left as they are. Otherwise the title uses key
     * "l1_title_<status>", falling back to the l1_title_0 text plus "_<status>", with "[bts]"
     * replaced by the first element's display value.
     */
    public void setConf() {
        if(conf!=null){
            NetElement ce = (NetElement)objList.get(0);
            this.setTitle(FrameCommon.getNoneNullProperty("confframe", "l1_title_" + conf.getConfigstatus(), FrameCommon.getProperty("confframe", "l1_title_0") + "_" + conf.getConfigstatus()).replaceAll("\\[bts\\]", ce.getDisplayValue()));
        }else{
            if(idList.size()>1){
                this.setTitle(FrameCommon.getProperty("confframe", "l1_title_-1"));
            }
        }
        if (conf != null) {
            GPSOffset.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.
                getGpsOffset()));
            // sync source 5 (RS485) is shown as combo index 2
            int sel = 0;
            // Stored values 0 and 1 are used directly as combo indexes. Any other value except 5
            // shows index 0, so a stored 3 appears as local and is saved back as 0.
            switch(conf.getSyncSrc().intValue()){
                case 0:
                case 1:
                    sel = conf.getSyncSrc().intValue();
                    break;
                case 5:
                    sel=2;
                    break;
                default:
                    sel=0;
                    break;
            }
            syncSRC.getComboBox().setSelectedIndex(sel);
            // The stored mask is a long and is narrowed to int for the panel.
            Antenna_MASk.setMask(conf.getAntennaMask().intValue());

        }
    }

    /**
     * Builds a new record from the controls. Long.valueOf takes only whole numbers, so an empty or
     * decimal offset such as "1.5" throws NumberFormatException here, which config catches and
     * reports.
     */
    public TConfL1generalsetting getConf() {
        TConfL1generalsetting con1 = new TConfL1generalsetting();
        con1.setGpsOffset(Long.valueOf(GPSOffset.getTextField().getText()));
        int sel = syncSRC.getComboBox().getSelectedIndex();
        // Inverse of the setConf mapping: combo index 2 is stored as sync source 5, while indexes
        // 0 and 1 are kept.
        if(sel==2){
            sel=5;
        }
        con1.setSyncSrc(new Long(sel));
        long mk = Antenna_MASk.getMask();
        con1.setAntennaMask(new Long(mk));
        if(conf!=null){
            con1.setTimestamp(conf.getTimestamp());
        }
        return con1;
    }


    public void initializeContol() {


    }

    public void resetButtonAction() {
        setConf();
    }

    public boolean checkInfo() {
    		ValidateMessage vm = new ValidateMessage();
    		try{
	    		vm.setItemTable(TConfL1generalsetting.class.getName());
	    		// The validation name depends on the selected source, so RS485 and the other
	    		// sources can each have their own rule for the same field.
	    		if(this.syncSRC.getComboBox().getSelectedIndex()==2){
	    			vm.setItemName("rs485Offset");
	    		}else{
	    			vm.setItemName("gpsOffset");
	    		}

	        vm.setValue(GPSOffset.getTextField().getText());
	        ValidateResult ret = ValidateFactory.getValidator().validateOne(vm);
	        if (ret.isCorrect()) {
	        		return true;
	        }

	        MessageFrame mf = new MessageFrame();
	        // The message uses the current offsetLabel text, which names whichever offset is
	        // active, and focus then returns to the field.
	        mf.setMessage(0, offsetLabel.getText() +
	            ":" + ret.getErrorHint());

	        GPSOffset.getTextField().requestFocus();
	        return false;
    		}catch(Exception e){
    			ClientConst.configLogger.info(e);
    			ExceptionHandler.handleException(e);
    		}
        return false;
    }


    public void config(){
        try{
        	TConfL1generalsetting conf = getConf();

        	// changing the antenna mask of a forbidden-region BTS needs confirmation
        	if(this.idList.size()==1 && ConfigDataModel.getInstance().isForbidRegionBTS((Long)idList.get(0)))
        	{
        		// The old mask defaults to 0, but the dialog appears only when a record was loaded
        		// and the mask actually changed. Declining returns before any control is disabled
        		// or anything is sent. Only a single forbidden-region element is checked this way;
        		// batches skip the check.
        		long va = conf.getAntennaMask().longValue();
        		long va1 = 0;
        		if(this.conf!=null)
        			va1 = this.conf.getAntennaMask().longValue();

        		if(this.conf!=null && va!=va1 && !new ConfirmMessageDlg(EMSApplet.getInstance().getMainFrame(), FrameCommon.getProperty("all", "warning")).requestResult(FrameCommon.getProperty("confframe", "antennaMaskModified") + FrameCommon.getProperty("all", "suretomodify")))
        			return;
        	}

        	setEditEnable(false);
            // One element: the record is sent with syncconfL1generalset and its result code goes
            // into resultFlag and the result frame. Several elements: a batch via confL1generalset
            // is handed to a ConfigResultFrame, and this frame closes.
            if(idList.size()==1){
                conf.setId((Long)idList.get(0));
                resultFlag = ConfigDataModel.getInstance().syncconfL1generalset(conf, null);
                showSyncconfigResultFrame(ConfigResultFrame.T_L1GENERAL, resultFlag, (BTS)objList.get(0));
            }else{
                ConfigResultFrame erd = new ConfigResultFrame();
                erd.setType(ConfigResultFrame.T_L1GENERAL);
                erd.setElements(objList);
                erd.setTrans(ConfigDataModel.getInstance().confL1generalset(idList, conf, null));
                erd.actionEvent();
                this.dispose();

            }
        }catch(Exception e){
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        // The controls are re-enabled on every path that gets here, including after an exception;
        // in the batch path the frame is already disposed.
        setEditEnable(true);
    }

    public void setProcessor(){
        // The processor runs config and then notifies observers, even when config returned early
        // or caught an error.
        processor = new ConfRunnable(){
            public void run(){
                L1GeneralConfFrame.this.config();
                this.setChanged();
                this.notifyObservers();
            }
        };
    }

    /**
     * Closes only for a single element whose config has set resultFlag, so a declined confirmation
     * on a first attempt keeps the frame open.
     */
    public void update(Observable o, Object arg) {
        if (objList.size() == 1 && resultFlag != -2) {
            this.dispose();
        }
    }

    /**
     * Collects the element ids, then loads either the single element's record or, with several
     * elements, the record of the element picked by getDefaultID as starting values.
     */
    public void setInitInfo() {
        idList = new ArrayList();

        for (int i = 0; i < objList.size(); i++) {
            IElement ce = (IElement) objList.get(i);
            idList.add(ce.getId());
        }

        try{
            if(idList.size()==1){
                conf = ConfigDataModel.getInstance().getL1generalsetConf((Long)idList.get(0));
            }else{
                int id = ConfConst.getInstance().getDefaultID(objList);

                conf = ConfigDataModel.getInstance().getL1generalsetConf(new Long(id));
            }
        }catch(Exception e){
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
        }
        // After a failed load conf keeps its previous value (null at first), and setConf then
        // leaves the controls unchanged.
        setConf();
    }

}
