/*
 * Shows and edits the distance ranging settings of one or more base stations held in objList, then
 * sends the edited values back through ConfigDataModel. setInitInfo collects the element ids,
 * loads the stored settings (or those of the default id) and puts them in the fields through
 * setConf. checkInfo validates the text of each field. The processor runs config, which builds a
 * TConfRanging from the fields with getConf and sends either one synchronous update or a batch
 * update. The fields, idList, conf and resultFlag are shared state, and setConf only works after
 * initDataEditPanel has created the panels it fills.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfRanging;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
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

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DistRangingConfFrame extends ConfigFrame{
	private static final long serialVersionUID = -868047071821155124L;
	private UnitComboBoxPanel rangingSwitch;
	private UnitTextPanel enableThreshold;
	private UnitTextPanel disableThreshold;
	private UnitTextPanel percentage;
	private UnitTextPanel snrThreshold;
	private UnitTextPanel rangingOffsetThreshold;
	
	private JPanel commonPanel;
	
	private TConfRanging conf;
	
	/**
	 * -2 means no single-element sync result has been stored yet; update disposes the frame only
	 * once config has replaced it.
	 */
	private int resultFlag = -2;
	/**
	 * Ids of the objList elements, in the same order, built by setInitInfo; its size picks the
	 * single or batch path in setConf and config.
	 */
	private ArrayList idList;
	/**
	 * Per-element results of the batch update, handed on to the result frame.
	 */
	private ArrayList resultList;
	
	protected IconButton loadDefaultButton;
	
	public DistRangingConfFrame(){
		super();
		
		setHelpFileName("config"+File.separator+"distranging.html");
		setSize(500, 280);
	}
	
	/**
	 * The order of the combo items matters: the selected index itself is stored as rangingSwitch
	 * (see getConf and setConf), so items 0 to 2 stand for stored values 0 to 2.
	 */
	private void initComponent(){
		rangingSwitch = new UnitComboBoxPanel();
		rangingSwitch.getComboBox().addItem(FrameCommon.getProperty("confframe","rangingswitch_0"));
		rangingSwitch.getComboBox().addItem(FrameCommon.getProperty("confframe","rangingswitch_1"));
		rangingSwitch.getComboBox().addItem(FrameCommon.getProperty("confframe","rangingswitch_2"));
		
		enableThreshold = new UnitTextPanel();
		disableThreshold = new UnitTextPanel();
		snrThreshold = new UnitTextPanel();
		rangingOffsetThreshold = new UnitTextPanel();
		percentage = new UnitTextPanel();
		
		// Each field gets its own FormatDocument, because a shared document would make the fields
		// show the same text. The pattern accepts only digits and also the empty string. The
		// maximum lengths give 0 to 999 for the thresholds and percentage, and 0 to 99 for SNR and
		// offset.
		FormatDocument doc = new FormatDocument("[\\p{Digit}]*");
		doc.setMaxLen(3);
		enableThreshold.getTextField().setDocument(doc);
		FormatDocument doc1 = new FormatDocument("[\\p{Digit}]*");
		doc1.setMaxLen(3);
		disableThreshold.getTextField().setDocument(doc1);
		FormatDocument doc2 = new FormatDocument("[\\p{Digit}]*");
		doc2.setMaxLen(2);
		snrThreshold.getTextField().setDocument(doc2);
		FormatDocument doc3 = new FormatDocument("[\\p{Digit}]*");
		doc3.setMaxLen(2);
		rangingOffsetThreshold.getTextField().setDocument(doc3);
		FormatDocument doc4 = new FormatDocument("[\\p{Digit}]*");
		doc4.setMaxLen(3);
		percentage.getTextField().setDocument(doc4);
		
		// Only percentage and ranging offset get a unit label; the other unit labels keep their
		// default text.
		percentage.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_per"));
		rangingOffsetThreshold.getUnitLabel().setText(FrameCommon.getProperty("confframe","u_ms"));
	}
	
	/**
	 * Uses the panels made in initComponent, so it must run after it. Each row pairs a label with
	 * its control, and y moves down one row per pair.
	 */
	private void initCommonPanel(){
		commonPanel = new JPanel();
		GridBagLayout gl = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		commonPanel.setLayout(gl);
		commonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe","distranging_confcommon_title")));
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 0;
		gc.insets.top = 3;
		gc.insets.left = 10;
		gc.insets.bottom = 3;
		
		int y = 0;
		JLabel label1 = new JLabel(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.ranging_switch"));
		GridBagAdd.add(commonPanel,label1,0,y,1,gc);
		GridBagAdd.add(commonPanel,rangingSwitch,1,y,3,gc);
		y++;
		JLabel label2 = new JLabel(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.enable_threashold"));
		GridBagAdd.add(commonPanel,label2,0,y,1,gc);
		GridBagAdd.add(commonPanel,enableThreshold,1,y,3,gc);
		y++;
		JLabel label3 = new JLabel(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.disable_threahold"));
		GridBagAdd.add(commonPanel,label3,0,y,1,gc);
		GridBagAdd.add(commonPanel,disableThreshold,1,y,3,gc);
		y++;
		JLabel label4 = new JLabel(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.percent_parameter"));
		GridBagAdd.add(commonPanel,label4,0,y,1,gc);
		GridBagAdd.add(commonPanel,percentage,1,y,3,gc);
		y++;
		JLabel label5 = new JLabel(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.snr_threahold"));
		GridBagAdd.add(commonPanel,label5,0,y,1,gc);
		GridBagAdd.add(commonPanel,snrThreshold,1,y,3,gc);
		y++;
		JLabel label6 = new JLabel(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.ranging_offset"));
		GridBagAdd.add(commonPanel,label6,0,y,1,gc);
		GridBagAdd.add(commonPanel,rangingOffsetThreshold,1,y,3,gc);
	}
	
	/**
	 * Stacks the panels vertically, so more titled panels can be added below the common one.
	 */
	private void layouPanel(){
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel,BoxLayout.Y_AXIS));
		initCommonPanel();
		dataEditPanel.add(commonPanel);
	}
	
	/**
	 * Help is removed and then added again so that the new button comes before it and help stays
	 * last in the button row.
	 */
	private void addLoadDefaultButton(){
		buttonPanel.remove(helpButton);
		loadDefaultButton = new IconButton(
				FrameCommon.getProperty("all","loaddefault"),
				"images"+File.separator+"loaddefault.gif");
		buttonPanel.add(loadDefaultButton);
		loadDefaultButton.addActionListener(
				new ActionListener (){
					@Override
					public void actionPerformed(ActionEvent e){
						loadDefaultButtonAction();
					}
				});
		buttonPanel.add(helpButton);
	}
	
	/**
	 * Also sets the title. With several ids it uses the generic title. With one id and a config,
	 * it takes the key for that config status; for status 1 that is "distranging_title_1". If that
	 * key is missing it falls back to the status-0 title plus "_1". Any "[bts]" in the title is
	 * replaced by the element's display value. A null conf leaves the title unchanged, selects
	 * switch index 2 and clears every field.
	 */
	private void setConf(Object obj) {
		conf = (TConfRanging)obj;
		
		if(idList.size()>1){
			setTitle(FrameCommon.getProperty("confframe","distranging_title_-1"));
		}else{
			if(conf != null){
				NetElement el = (NetElement)objList.get(0);
				setTitle(
						FrameCommon.getNoneNullProperty("confframe",
							"distranging_title_" + conf.getConfigstatus(), 
							FrameCommon.getProperty("confframe","distranging_title_0")+"_" + conf.getConfigstatus())
						.replaceAll("\\[bts\\]",el.getDisplayValue()));
			}
		}
		if(conf != null){
			rangingSwitch.getComboBox().setSelectedIndex(conf.getRangingSwitch().intValue());
			enableThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getEnableThreashold()));
			disableThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getDisableThreahold()));
			percentage.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getPercentparameter()));
			snrThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getSNRThreahold()));
			rangingOffsetThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(conf.getRangingOffset()));
		}else{
			rangingSwitch.getComboBox().setSelectedIndex(2);
			enableThreshold.getTextField().setText("");
			disableThreshold.getTextField().setText("");
			percentage.getTextField().setText("");
			snrThreshold.getTextField().setText("");
			rangingOffsetThreshold.getTextField().setText("");
		}
	}

	@Override
	public void initDataEditPanel() {
		initComponent();
		layouPanel();
	}
	
	/**
	 * Calls the base class's setButtonEnable, not the override below, so loadDefaultButton is
	 * never touched here even when it was never created.
	 */
	public void setEditEnable(boolean enable){
		super.setButtonEnable(enable);
		rangingSwitch.getComboBox().setEditable(enable);
		enableThreshold.getTextField().setEditable(enable);
		disableThreshold.getTextField().setEditable(enable);
		percentage.getTextField().setEditable(enable);
		snrThreshold.getTextField().setEditable(enable);
		rangingOffsetThreshold.getTextField().setEditable(enable);
	}

	@Override
	public void setButtonEnable(boolean enable){
		okButton.setEnabled(enable);
		resetButton.setEnabled(enable);
		loadDefaultButton.setEnabled(enable);
	}

	@Override
	public void initializeContol() {
	}

	@Override
	public void resetButtonAction() {
		setConf(conf);
	}
	
	/**
	 * Fills the fields from the config of the default id but leaves conf alone. Reset therefore
	 * still returns to the loaded values, and getConf keeps the loaded timestamp. Any failure,
	 * including a missing default, is logged and shown.
	 */
	public void loadDefaultButtonAction(){
		try{
			TConfRanging tconf = ConfigDataModel.getInstance().getDistRanging(
					new Long(ConfConst.getInstance().getDefaultID(objList)),
					null);
			rangingSwitch.getComboBox().setSelectedIndex(tconf.getRangingSwitch().intValue());
			enableThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(tconf.getEnableThreashold()));
			disableThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(tconf.getDisableThreahold()));
			percentage.getTextField().setText(FrameCommon.getSafeDisplayValue(tconf.getPercentparameter()));
			snrThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(tconf.getSNRThreahold()));
			rangingOffsetThreshold.getTextField().setText(FrameCommon.getSafeDisplayValue(tconf.getRangingOffset()));
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	/**
	 * Builds a new object from the field text; no id is set here. Integer.valueOf throws
	 * NumberFormatException on an empty field, because the digit-only document allows empty text.
	 * The timestamp is copied from the config loaded for the form, when there is one.
	 */
	public TConfRanging getConf() {
		TConfRanging conf = new TConfRanging();
		
		conf.setRangingSwitch(new Integer(rangingSwitch.getComboBox().getSelectedIndex()));
		conf.setEnableThreashold(Integer.valueOf(enableThreshold.getTextField().getText()));
		conf.setDisableThreahold(Integer.valueOf(disableThreshold.getTextField().getText()));
		conf.setPercentparameter(Integer.valueOf(percentage.getTextField().getText()));
		conf.setSNRThreahold(Integer.valueOf(snrThreshold.getTextField().getText()));
		conf.setRangingOffset(Integer.valueOf(rangingOffsetThreshold.getTextField().getText()));
		if(this.conf != null){
			conf.setTimestamp(this.conf.getTimestamp());
		}
		return conf;
	}

	@Override
	public boolean checkInfo() {
		try {
			ValidateMessage item = new ValidateMessage();
			ValidateResult result;
			StringBuffer errorBuffer = new StringBuffer();
		
			item.setItemTable(TConfRanging.class.getName());
			item.setItemName("enableThreshold");
			item.setValue(enableThreshold.getTextField().getText());
		
			result = ValidateFactory.getValidator().validateOne(item);
			if(!result.isCorrect()){
				if(errorBuffer.length() > 0) errorBuffer.append("\n");
				errorBuffer.append(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.enable_threashold")+":"+result.getErrorHint());
			}
		
			item.setItemName("disableThreshold");
			item.setValue(disableThreshold.getTextField().getText());
			
			result = ValidateFactory.getValidator().validateOne(item);
			if(!result.isCorrect()){
				if(errorBuffer.length() > 0) errorBuffer.append("\n");
				errorBuffer.append(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.disable_threahold")+":"+result.getErrorHint());
			}

			item.setItemName("percentageParam");
			item.setValue(percentage.getTextField().getText());

			result = ValidateFactory.getValidator().validateOne(item);
			if(!result.isCorrect()){
				if(errorBuffer.length() > 0) errorBuffer.append("\n");
				errorBuffer.append(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.percent_parameter")+":"+result.getErrorHint());
			}

			item.setItemName("snrThreshold");
			item.setValue(snrThreshold.getTextField().getText());

			result = ValidateFactory.getValidator().validateOne(item);
			if(!result.isCorrect()){
				if(errorBuffer.length() > 0) errorBuffer.append("\n");
				errorBuffer.append(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.snr_threahold")+":"+result.getErrorHint());
			}
			
			item.setItemName("rangingOffsetThreshold");
			item.setValue(rangingOffsetThreshold.getTextField().getText());

			result = ValidateFactory.getValidator().validateOne(item);
			if(!result.isCorrect()){
				if(errorBuffer.length() > 0) errorBuffer.append("\n");
				errorBuffer.append(FrameCommon.getProperty("confframe","RemoteRangingConfiguration.ranging_offset")+":"+result.getErrorHint());
			}
			
			if(errorBuffer.length() == 0){
				return true;
			}else{
				errorBuffer.insert(0,FrameCommon.getProperty("confframe","globle_info"));
				errorBuffer.append("\n");
				new MessageFrame().setMessage(0, errorBuffer.toString());
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		return false;
	}

	@Override
	public void setProcessor() {
		processor = new ConfRunnable() {
			@Override
			public void run(){
				config();
				this.setChanged();
				this.notifyObservers();
			}
		};
	}
	
	/**
	 * Editing is turned off while the request runs. It is turned on again at the end even after an
	 * exception, because the catch does not return. The local conf hides the field, so the loaded
	 * config is not replaced.
	 */
	private  void config(){
		setEditEnable(false);
		TConfRanging conf = getConf();
		try{
			// A single element gets its id set and a synchronous call whose flag goes into
			// resultFlag. Several elements share one config sent with the id list, and their
			// results are shown in a result frame before this frame is disposed.
			if(idList.size()==1){
				conf.setId((Long)(idList.get(0)));
				resultFlag = ConfigDataModel.getInstance().syncconfDistRanging(conf,null,null);
				showSyncconfigResultFrame(ConfigResultFrame.T_DISTRANGING,resultFlag,(BTS)objList.get(0));
			}else{
				ConfigResultFrame crf = new ConfigResultFrame();
				resultList = ConfigDataModel.getInstance().confDistRanging(idList,conf,null);
				crf.setType(ConfigResultFrame.T_DISTRANGING);
				crf.setElements(objList);
				crf.setTrans(resultList);
				crf.actionEvent();
				dispose();
			}
		}catch (Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setEditEnable(true);
	}
	
	@Override
	public void update(Observable o,Object arg){
		if(objList.size()==1 && resultFlag != -2){
			dispose();
		}
	}

	@Override
	public void setInitInfo() {
		idList = new ArrayList();
		int i;
		for(i=0;i<objList.size();i++){
			IElement el = (IElement)(objList.get(i));
			idList.add(el.getId());
		}
		try{
			int defaultID = ConfConst.getInstance().getDefaultID(objList);
			if(idList.size()==1){
				conf = ConfigDataModel.getInstance().getDistRanging((Long)idList.get(0),null);
				if(conf == null){
					conf = ConfigDataModel.getInstance().getDistRanging(new Long(defaultID),null);
				}
			}else{
				conf=ConfigDataModel.getInstance().getDistRanging(new Long(defaultID),null);
			}
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		// templates have no default values to load
		BTS bts = (BTS)objList.get(0);
		if(!bts.isTemplate()){
			this.addLoadDefaultButton();
		}
		setConf(conf);
	}

}
