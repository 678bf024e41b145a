/*
 * Edits the time-synchronization settings of one or more selected network elements: time server IP
 * address, port, and period in seconds. setInitInfo collects the element ids from objList, loads
 * one TConfTimeSync, and setConf copies it into the fields. When the processor runs, config turns
 * the fields into a new TConfTimeSync through getConf. It sends a single element's configuration
 * directly and several elements' through a ConfigResultFrame. update then closes the frame for a
 * single selection. initDataEditPanel must build the fields, and setInitInfo must fill idList and
 * conf, before setConf, getConf or config are used.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfTimeSync;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class TimeSyncFrame extends ConfigFrame{
	private static final long serialVersionUID = -4525646612029904516L;

	private JIPField timeServeIPAddres;
	private JTextField timeServerPort;
	private UnitTextPanel period;
	
	private TConfTimeSync conf;
	/**
	 * Ids of the selected elements, in objList order; its size chooses between the single-element
	 * and multi-element paths in setInitInfo, setConf and config.
	 */
	private ArrayList idList;
	/**
	 * Starts at -2 and afterwards holds the result code returned by syncconfTimeSyncdata for a
	 * single-element send.
	 */
	private int resultFlag = -2;
	
	public TimeSyncFrame(){
		this.setHelpFileName("config"+File.separator+"timeSync.html");
		this.setSize(500, 180);
	}

	/**
	 * Checks only that each of the three fields is non-empty, stopping at the first empty one with
	 * a message. Text that is not a number passes here and is caught later, when getConf parses
	 * it.
	 */
	public boolean checkInfo(){
		try{
			if(timeServeIPAddres.getText().length() == 0){
				new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "timeSync_timeServeIPAddres")+FrameCommon.getProperty("all", "notempty"));
				return false;
			}
			if(timeServerPort.getText().length() == 0){
				new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "timeSync_timeServerPort")+FrameCommon.getProperty("all", "notempty"));
				return false;
			}
			if(period.getTextField().getText().length() == 0){
				new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "timeSync_period")+FrameCommon.getProperty("all", "notempty"));
				return false;
			}
			return true;
		}
		catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			return false;
		}
	}

	
	private void initComponent(){
		timeServeIPAddres = new JIPField();
		timeServerPort = new JTextField();
		period = new UnitTextPanel();
		
		// The pattern matches an optional minus sign followed by digits, optionally with a
		// fraction, so "2.5" matches; getConf's Integer parsing later rejects such text.
		FormatDocument fd = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd.setMaxValue(65535);
		timeServerPort.setDocument(fd);
		
		// A new document is built for the period field because a Swing Document holds the text;
		// sharing the port's document would make both fields show the same value.
		fd = new FormatDocument("[-]{0,1}([0-9]+){0,1}|[-]{0,1}([0-9]+\\.[0-9]*){0,1}");
		fd.setMaxValue(65535);
		period.getTextField().setDocument(fd);
		period.getUnitLabel().setText(FrameCommon.getProperty("confframe", "u_sec"));
	}
	
	private void layoutPane(){
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		dataEditPanel.setLayout(gbl);
		dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "timeSync_info_title")));
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		int i = 0;
		JLabel jl = new JLabel(FrameCommon.getProperty("confframe", "timeSync_timeServeIPAddres"));
		GridBagAdd.add(dataEditPanel, jl, 0, i, 1, gbc);
		GridBagAdd.add(dataEditPanel, timeServeIPAddres, 1, i, 3, gbc);
		
		i++;
		jl = new JLabel(FrameCommon.getProperty("confframe", "timeSync_timeServerPort"));
		GridBagAdd.add(dataEditPanel, jl, 0, i, 1, gbc);
		GridBagAdd.add(dataEditPanel, timeServerPort, 1, i, 3, gbc);
		
		i++;
		jl = new JLabel(FrameCommon.getProperty("confframe", "timeSync_period"));
		GridBagAdd.add(dataEditPanel, jl, 0, i, 1, gbc);
		GridBagAdd.add(dataEditPanel, period, 1, i, 3, gbc);
	}
	
	/**
	 * initComponent must run first, since layoutPane adds the components it creates; the size set
	 * here replaces the one from the constructor.
	 */
	public void initDataEditPanel() {
		initComponent();	
		layoutPane();
		setSize(670,400);
	}
	
	public void initializeContol() {
	}

	
	/**
	 * Restores the fields from the configuration last loaded by setInitInfo without fetching it
	 * again, discarding unsaved edits.
	 */
	public void resetButtonAction() {
		setConf(conf);
	}
	
	/**
	 * With a null objList this returns early, leaving idList empty and the fields untouched. If
	 * loading throws, conf keeps its previous value and setConf still runs, which clears the
	 * fields when that value is null.
	 */
	public void setInitInfo(){
		idList = new ArrayList();
		if(objList == null) return;
		for(int i=0;i<objList.size();i++){
			IElement ie = (IElement)objList.get(i);
			idList.add(ie.getId());
		}
		try {
			if(idList.size() == 1){
				conf = ConfigDataModel.getInstance().getTimeSyncConf((Long)idList.get(0));
			}
			else {
				// For several elements, one configuration chosen by ConfConst.getDefaultID is
				// shown as the starting point for all of them.
				int defaultID = ConfConst.getInstance().getDefaultID(objList);
				conf = ConfigDataModel.getInstance().getTimeSyncConf(new Long(defaultID));
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		} 
		setConf(conf);
	}
	
	public void setProcessor() {
		// setChanged is called before notifyObservers because an Observable notifies nobody unless
		// its changed flag is set.
		processor = new ConfRunnable(){
			public void run(){
				config();
				setChanged();
				notifyObservers();
			}
		};
	}

	/**
	 * Only a single-element send closes the frame here; the multi-element path in config already
	 * disposes it.
	 */
	public void update(Observable obs, Object arg){
		if(objList.size() == 1){
			this.dispose();
		}
	}
	
	/**
	 * The title key is "timeSync_title_" plus the config status, so status 1 looks up
	 * "timeSync_title_1". The title_0 text with "_1" appended is passed as the alternative.
	 * "[bts]" in the result becomes the first element's display value. With no configuration, a
	 * multi-selection gets the "-1" title and the fields are cleared.
	 */
	public void setConf(Object obj){
		conf = (TConfTimeSync)obj;
		
		if(conf != null) {
			NetElement ne = (NetElement)objList.get(0);
			this.setTitle(FrameCommon.getNoneNullProperty("confframe", "timeSync_title_"+conf.getConfigstatus(),
				FrameCommon.getProperty("confframe", "timeSync_title_0")+"_"+conf.getConfigstatus()).replaceAll("\\[bts\\]",ne.getDisplayValue()));
		}
		else if(idList.size() > 1){
			this.setTitle(FrameCommon.getProperty("confframe", "timeSync_title_-1"));
		}
		
		if(conf != null){
			// The address is stored as a long and converted to dotted text for display; getConf
			// converts it back with ipToLong.
			timeServeIPAddres.setText(ConvertUtil.longToIp(conf.getTimeServeIPAddres()));
			timeServerPort.setText(conf.getTimeServerPort().toString());
			period.setText(conf.getPeriod().toString());
		}
		else{
			timeServeIPAddres.setText("");
			timeServerPort.setText("");
			period.setText("");
		}
	}
		
	/**
	 * The timestamp is carried over only when a configuration was loaded. If parsing fails, the
	 * failure is logged and reported, and null is returned.
	 */
	public TConfTimeSync getConf(){
		TConfTimeSync conf = new TConfTimeSync();
		try{
			if(this.conf != null)
				conf.setTimestamp(this.conf.getTimestamp());
			conf.setTimeServeIPAddres(new Long(ConvertUtil.ipToLong(timeServeIPAddres.getText())));
			// Empty or fractional text such as "2.5" makes the Integer constructor throw
			// NumberFormatException, which the catch below turns into a null result.
			conf.setTimeServerPort(new Integer(timeServerPort.getText()));
			conf.setPeriod(new Integer(period.getText()));
			// Every configuration built from the form is sent with config status 0.
			conf.setConfigstatus(0);
		}
		catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			return null;
		}
		return conf;
	}
	
	private void config(){
		this.setEditEnable(false);
		// getConf returns null when parsing failed; editing is then re-enabled.
		TConfTimeSync conf = this.getConf();

		if(conf == null){
			this.setEditEnable(true);
			return;
		}
		try {
			// With one element, its id is put on the configuration, the send's result code is kept
			// in resultFlag, and the result frame is shown with that element cast to BTS. With
			// several elements, a ConfigResultFrame receives the elements and the result of
			// confTimeSync, and this frame closes.
			if(idList.size() == 1){
				conf.setId((Long)idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfTimeSyncdata(conf, null);
				this.showSyncconfigResultFrame(ConfigResultFrame.T_TimeSync, resultFlag,(BTS)objList.get(0));
			}
			else {				
				ConfigResultFrame ta = new ConfigResultFrame();
				ta.setType(ConfigResultFrame.T_TimeSync);
				ta.setElements(objList);
				ta.setTrans(ConfigDataModel.getInstance().confTimeSync(idList,conf, null));
				ta.actionEvent();
				this.dispose();
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		} 
	}

	/**
	 * Turns the frame's buttons and all three input fields on or off together, so a send in
	 * progress cannot be edited.
	 */
	public void setEditEnable(boolean enable){
		super.setButtonEnable(enable);
		timeServeIPAddres.setEditable(enable);
		timeServerPort.setEditable(enable);
		period.getTextField().setEditable(enable);
	}
}
