/*
 * Shows one enable/disable switch for the antenna lock setting of the selected network elements
 * and sends the edited value to the server. setInitInfo gathers element ids and, for exactly one
 * element, loads the stored setting, which setConf uses to set the title and the switch. The
 * processor runs config, which syncs the value and stores resultFlag, then notifies observers so
 * that update can close the frame once a result has come back.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfAntennaLock;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AntennaLockConfFrame extends ConfigFrame {
	private EnableSelectPanel flag;
	
	private TConfAntennaLock conf;
	
	/**
	 * -2 means no sync has returned a result; update closes the frame only after config has
	 * replaced it.
	 */
	private int resultFlag = -2;
	
	private ArrayList idList;
	
	private ArrayList resultList;
	
	public AntennaLockConfFrame() {
		setHelpFileName("config" + File.separator + "billdata.html");
		this.setSize(480, 150);
	}

	
	private void initComponent() {
		flag = new EnableSelectPanel();
	}
	
	private void layoutPanel() {
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints cons = new GridBagConstraints();
		dataEditPanel.setLayout(layout);
		dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), 
								FrameCommon.getProperty("confframe", "bill_conmmon_title")));
		int row = 0;
		
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weightx = 0;
		cons.insets.top = 3;
		cons.insets.left = 8;
		cons.insets.bottom = 3;
		cons.insets.right = 2;
		
		JLabel linkLabel  = new JLabel(FrameCommon.getProperty("confframe", "antenna_lock_flag")); 
		GridBagAdd.add(dataEditPanel, linkLabel , 0, row, 1, cons);
		GridBagAdd.add(dataEditPanel, flag, 1, row, 3, cons);

	}
	
	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}
	
	/**
	 * The title is looked up per config status and falls back to the status-0 title with the
	 * status appended; any "[bts]" in it becomes the first element's display name. With no setting
	 * loaded the switch shows off. The switch is created only by initDataEditPanel, which must run
	 * first.
	 */
	public void setConf(TConfAntennaLock conf) {
		this.conf = conf;
		if (this.conf != null) {
			NetElement bts = (NetElement)objList.get(0);
			setTitle(FrameCommon.getNoneNullProperty("confframe", 
					"antenna_lock_title_" + this.conf.getConfigstatus(), 
					FrameCommon.getProperty("confframe", 
							"antenna_lock_title_0") + "_" + this.conf.getConfigstatus()).replaceAll("\\[bts\\]", bts.getDisplayValue()));
		} else if (idList.size() > 1) {
			setTitle(FrameCommon.getProperty("confframe", "antenna_lock_title_-1"));	
		}
		
		if (this.conf == null) {
			flag.setSelectEnable(false);
			return;
		}
		flag.setSelectEnable(this.conf.getFlag().intValue() == 1);
	}
	
	/**
	 * Builds a new setting holding only the switch state, as 1 or 0, and the loaded timestamp;
	 * config adds the id.
	 */
	public TConfAntennaLock getConf() {
		TConfAntennaLock conf = new TConfAntennaLock();
		conf.setFlag(flag.isSelectEnable() ? new Integer(1) : new Integer(0));
		if (this.conf != null) {
			conf.setTimestamp(this.conf.getTimestamp());
		}
		return conf;
	}
	
	/**
	 * Calls the superclass button method directly, not the override below, then locks or unlocks
	 * the switch.
	 */
	public void setEditEnable(boolean flag) {
		super.setButtonEnable(flag);
		setPanelDisplayEnabled(flag);		
	}
	
	private void setPanelDisplayEnabled(boolean flag) {
		this.flag.setEnableChangeSelect(flag);
	}

	public void setButtonEnable(boolean flag) {
		okButton.setEnabled(flag);
		resetButton.setEnabled(flag);
	}
	
	public boolean checkInfo() {
		return true;
	}	

	public void setProcessor() {
		processor = new ConfRunnable(){
			public void run(){
				config();
				setChanged();
				notifyObservers();
			}
		};
	}

	/**
	 * Editing is blocked while the sync runs and unblocked afterwards, even on failure; with more
	 * than one element nothing is sent. An exception is logged and shown, and resultFlag keeps its
	 * old value.
	 */
	private void config() {
		setEditEnable(false);
		TConfAntennaLock conf = getConf();
		try {
			if (idList.size() == 1) {
				conf.setId((Long)idList.get(0));
				resultFlag = ConfigDataModel.getInstance().syncconfAntennaLock(conf);
				showSyncconfigResultFrame(ConfigResultFrame.T_ANTENNAL_LOCK, resultFlag, (BTS)objList.get(0));
			} 
		} catch(Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setEditEnable(true);
	}
	//重置按钮动作
	public void resetButtonAction() {
		// Shows the loaded setting again and drops unsent edits.
		setConf(conf);
	}
	//初始化控件
	public void initializeContol() {
		
	}
	//关闭窗口
	public void update(Observable obs, Object arg) {
		// The frame stays open for several elements or when no sync has returned a result.
		if (objList.size() == 1 && resultFlag != -2) {
			this.dispose();
		} 
	}
	//初始化信息
	public void setInitInfo() {
		// Rebuilds the id list from the selected elements each time; a failed load leaves conf as
		// it was before setConf runs.
		idList = new ArrayList();
		for (int i = 0; i < objList.size(); i ++) {
			IElement element =(IElement)objList.get(i);
			idList.add(element.getId());
		}
		try {
			if (idList.size() == 1) {
				conf = ConfigDataModel.getInstance().getTConfAntennaLock((Long)idList.get(0));
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setConf(conf);
	}
}
