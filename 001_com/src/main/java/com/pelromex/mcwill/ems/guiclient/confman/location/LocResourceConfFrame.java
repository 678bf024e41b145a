/*
 * Edits the location resource setting of a BTS, its SCG index and time slot, through two combo
 * boxes, and sends it to one BTS or to all of them. initDataEditPanel builds the combos and lays
 * them out. The layout step ends by loading the stored setting for neId through ConfigDataModel
 * and showing it with setConf. On confirmation the processor runs config, which reads the combos
 * back with getConf and sends the result along one of three paths: the single BTS in objList, the
 * BTS named by neId, or, when neId still holds -200, every BTS that supports LocationResource.
 */
package com.pelromex.mcwill.ems.guiclient.confman.location;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfLocResource;
import com.pelromex.mcwill.ems.fe.resource.GetResource;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class LocResourceConfFrame extends ConfigFrame {

	private JComboBox ScgCombox;
	private JComboBox timeslotCombox;
	
	private TConfLocResource conf;
	
	/**
	 * -200 means no element was chosen; config treats it as a request to configure every
	 * supporting BTS.
	 */
	private final int DEF_NEID = -200;
	private Long neId = new Long(DEF_NEID);

	// 返回执行结果
	private int resultFlag = -2;

	private ArrayList idList;

	public LocResourceConfFrame() {
		super();
		
		setHelpFileName("config" + File.separator + "LocResourceConfFrame.html");
		setSize(350, 200);
	}

	/**
	 * Returns true only when both combos have a selection and both values pass the validator.
	 * Otherwise it shows a message and returns false, with both validation errors gathered under
	 * one general heading.
	 */
	public boolean checkInfo() {
		if (ScgCombox.getSelectedIndex() == -1) {
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("confframe", "selScg"));
			return false;
		}
		if (timeslotCombox.getSelectedIndex() == -1) {
			new MessageFrame().setMessage(0,
					FrameCommon.getProperty("confframe", "seltimeslot"));
			return false;
		}
  
		try {
			// Both checks reuse one ValidateMessage against the TConfLocResource rules, changing
			// only the item name and the value.
			ValidateMessage vm = new ValidateMessage();
			StringBuffer msg = new StringBuffer();
			
			// SCG编号
			vm.setItemTable(TConfLocResource.class.getName());
			vm.setItemName("scgindex");
			vm.setValue(Integer.toString(ScgCombox.getSelectedIndex()+1));
			ValidateResult vrs = ValidateFactory.getValidator().validateOne(vm);
			if (!vrs.isCorrect()) {
				if (msg.length() > 0) {
					msg.append("\n");
				}
				msg.append(FrameCommon.getProperty("confframe", "scgindex") + ":" + vrs.getErrorHint());
			}
			
			// slot
			vm.setItemName("timeslot");
			vm.setValue(Integer.toString(timeslotCombox.getSelectedIndex()+1));
			vrs = ValidateFactory.getValidator().validateOne(vm);
			if (!vrs.isCorrect()) {
				if (msg.length() > 0) {
					msg.append("\n");
				}
				msg.append(FrameCommon.getProperty("confframe", "timeslot") + ":" + vrs.getErrorHint());
			}
			
			if (msg.length() == 0) return true;
			
			//返回检查错误
			msg.insert(0, FrameCommon.getProperty("confframe", "globle_info"));
			msg.append("\n");
			new MessageFrame().setMessage(0, msg.toString());

		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			return false;
		}
		return false;
	}

	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}

	public void initComponent() {

		ScgCombox = new JComboBox();
		// SCG items are "0" to "4", so positions 0 to 4 equal the shown number; position 5 is the
		// not-supported entry, which getConf and setConf map to 255.
		for (int i = 0; i <= 4; i++) { 
			ScgCombox.addItem(Integer.toString(i));
		}
		ScgCombox.addItem(FrameCommon
				.getProperty("confframe", "LocationNotSupport"));
		timeslotCombox = new JComboBox();
		// Time slot items "0" to "7" likewise match their positions.
		for (int i = 0; i <= 7; i++) {
			timeslotCombox.addItem(Integer.toString(i));
		}
		// Resets neId to the all-BTS value, so an id set before this call is lost.
		neId = new Long(DEF_NEID);
	}

	public void layoutPanel() {
		JPanel cfgPanel = new JPanel();
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		cfgPanel.setLayout(g);
		TitledBorder tb = new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("confframe", "cfglocationparam_title"));
		cfgPanel.setBorder(tb);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.0D;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int index = 0;
		GridBagAdd.add(cfgPanel, new JLabel(FrameCommon.getProperty("confframe", "scgindex") + ":"),
				0, index, 1, c);
		GridBagAdd.add(cfgPanel, ScgCombox, 1, index++, 2, c);

		GridBagAdd.add(cfgPanel, new JLabel(FrameCommon.getProperty("confframe", "timeslot") + ":"), 0,
				index, 1, c);
		GridBagAdd.add(cfgPanel, timeslotCombox, 1, index++, 2, c);
		setTitle(FrameCommon.getProperty("confframe", "cfglocationparam_title"));
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(cfgPanel, BorderLayout.CENTER);
		// Loads the stored setting as soon as the combos exist, so the frame opens showing it.
		setInitInfo();
	}
	
	@Override
	public void initializeContol() {		
		
	}	

	/**
	 * Reset restores the combos from the last loaded conf without fetching it again.
	 */
	public void resetButtonAction() {
		setConf();
	}

	public void setInitInfo() {

		// If the fetch fails, conf keeps its previous value, and setConf shows that value or, when
		// nothing was ever loaded, the defaults.
		try {
			conf = ConfigDataModel.getInstance().getLocResourceConf(
					neId, null);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}

		setConf();
		
	}
	
	private void setConf() {
		
		if (conf != null) {
			// Other SCG values are selected by their text; a value outside "0" to "4" matches no
			// item, and the non-editable combo keeps its previous selection.
			int scg = conf.getScgindex();
			// 255 means location is not supported (last combo item)
			if (scg == 255) {
				ScgCombox.setSelectedIndex(5);
			}else
				ScgCombox.setSelectedItem(Integer.toString(scg));
			// The time slot is used directly as a position, so it must be 0 to 7 or
			// setSelectedIndex throws IllegalArgumentException.
			timeslotCombox.setSelectedIndex(conf.getTimeslot());
		} 
		else {	//默认配置
			// The defaults with nothing loaded are SCG 4 and time slot 3.
			ScgCombox.setSelectedIndex(4);
			timeslotCombox.setSelectedIndex(3);
		}		
	}

	public void setProcessor() {
		// After config returns, observers are notified; update then closes the frame when exactly
		// one element was selected.
		processor = new ConfRunnable() {
			public void run() {
				LocResourceConfFrame.this.config();

				setChanged();
				notifyObservers();
			}
		};
	}

	public void update(Observable o, Object arg) {
		if (objList != null && objList.size() == 1) {
			dispose();
		}
	}
	
	private void config() {
		
		// Turns off the buttons and combos before sending; nothing in config turns them back on.
		setEditEnable(false);
		
		TConfLocResource conf = getConf();
		if(conf == null)
			return;
		
		try {

			if (objList != null) {
				// For a single selected BTS, the element's id replaces neId in the entity, and the
				// result window is always shown.
				if (objList.size() == 1) {
					BTS element = (BTS)objList.get(0);
					conf.setId(element.getId());
					resultFlag = ConfigDataModel.getInstance()
							.SynConfLocResource(conf, null, null);
					showSyncconfigResultFrame(
							ConfigResultFrame.T_LOC_RESOURCE, resultFlag, element);
				}
			} else {
				GetResource getResource = new GetResource();
				// For a specific neId, the setting is sent first; the element is then looked up
				// only to decide, by its type and software version, whether to show the result
				// window.
				if (!neId.equals(new Long(-200))) {
					conf.setId(neId);
					resultFlag = ConfigDataModel.getInstance()
							.SynConfLocResource(conf, null, null);
					//重新获取了一遍,存在冗余
					BTS element = (BTS) MBeanAdaptor.getMBeanAdaptor().invoke(
							getResource, "getNetElementByBtsID",
							new Object[] { neId },
							new String[] { "java.lang.Long" });

					if (ConfConst.getInstance().isConfigSupportByConfId(
							element.getType(),
							"LocationResource",
							element.getSoftwareVersion())) {
						showSyncconfigResultFrame(
								ConfigResultFrame.T_LOC_RESOURCE, resultFlag, element);
					}
				} else {
					//所有节点

					// 得到资源管理中的btsId，再发送命令
					ArrayList btsId = (ArrayList) MBeanAdaptor.getMBeanAdaptor().invoke(
							getResource, "getAllBtsID", null, null);
					

					// On the all-BTS path, objList is replaced by the supporting elements, so the
					// result frame lists the same elements, in the same order, as the ids in
					// netelmentArray.
					ArrayList netelmentArray = new ArrayList();
					objList = new ArrayList();
					for (int i = 0; i < btsId.size(); i++) {
						Long Id = (Long) btsId.get(i);
						BTS element = (BTS) MBeanAdaptor.getMBeanAdaptor()
								.invoke(getResource, "getNetElementByBtsID",
										new Object[] { Id },
										new String[] { "java.lang.Long" });
						if (ConfConst.getInstance().isConfigSupportByConfId(
								element.getType(),
								"LocationResource",
								element.getSoftwareVersion())) {
							
							objList.add(element);
							netelmentArray.add(element.getId());
						}
					}
					ConfigResultFrame crf = new ConfigResultFrame();
					//执行全部配置命令
					ArrayList retArr = 
						ConfigDataModel.getInstance().ConfLocResource(netelmentArray, conf , null);

					crf.setType(ConfigResultFrame.T_LOC_RESOURCE);
					crf.setElements(objList);
					crf.setTrans(retArr);
					crf.actionEvent();
					// The frame closes itself once the batch result frame has been shown.
					dispose();											
				}
			}
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}

	public void setEditEnable(boolean b) {
		super.setButtonEnable(b);
		ScgCombox.setEditable(b);
		timeslotCombox.setEditable(b);

	}

	/**
	 * Builds the entity from the combos. Because items match their positions, the index is the
	 * shown value, and position 5 maps back to 255; the method never returns null.
	 */
	private TConfLocResource getConf() {

		TConfLocResource conf = new TConfLocResource();
		conf.setId(neId);
		
		if(ScgCombox.getSelectedIndex() == 5)
			conf.setScgindex(255);
		else
			conf.setScgindex(ScgCombox.getSelectedIndex());
		
		conf.setTimeslot(timeslotCombox.getSelectedIndex());
		return conf;
	}

	public Long getNeId() {
		return neId;
	}

	/**
	 * Setting the id reloads the setting at once, so call this only after initDataEditPanel has
	 * created the combos; calling it earlier fails in setConf, and initComponent would reset the
	 * id anyway.
	 */
	public void setNeId(Long neId) {
		this.neId = neId;
		setInitInfo();
	}
}
