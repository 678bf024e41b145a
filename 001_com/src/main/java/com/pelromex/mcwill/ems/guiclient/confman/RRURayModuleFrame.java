/*
 * Polls one network element's module readings and shows five of them as scaled numbers until the
 * window closes or a query fails. actionEvent runs getRRURayModule on the thread pool. After a
 * status check, it fetches once, enables the buttons, then refetches every getStatusIterval
 * seconds while isRun holds. isRun is cleared by dispose, by a nonzero action result in setInfo,
 * or by any exception in the loop. Each reading is divided by 100 and printed with two decimals.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURayModuleGetRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * read RRU Ray Module information 
 * 
 */
public class RRURayModuleFrame extends ConfigFrame {

	private static final long serialVersionUID = 3637829149495096573L;

	/**
	 * These labels hold only the values that setInfo writes. Their captions are separate labels
	 * created in initComponent.
	 */
	private JLabel temperatureLabel;
	private JLabel voltageLabel;
	private JLabel electricityLabel;
	private JLabel transmitLabel;
	private JLabel inceptLabel;

	//polling continues while true
	private boolean isRun = true;

	//Get interval in seconds
	private int getStatusIterval = 5;
	
	public RRURayModuleFrame() {
		super();
		setSize(400,230);
	}
	//initialization
	public void initDataEditPanel() {
		temperatureLabel = new JLabel();
		voltageLabel = new JLabel();
		electricityLabel = new JLabel();
		transmitLabel = new JLabel();
		inceptLabel = new JLabel();
		// Cancel and reset stay hidden, and the remaining buttons stay disabled until the first
		// reading has been shown.
		cancelButton.setVisible(false);
		resetButton.setVisible(false);
		super.setButtonEnable(false);
		JLabel lbl = new JLabel(FrameCommon.getProperty("confframe","RRURayModule_title"),SwingConstants.CENTER);
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(lbl);
		initComponent();
	}

	private void initComponent(){
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		JPanel panel = new JPanel();
		panel.setLayout(layout);
		panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder() , FrameCommon.getProperty("confframe","RRURayModule_title1")));

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		// Each of the five readings gets one row, with its caption in column 0 and its value label
		// in column 1. index advances once per row.
		int index = 0;
		GridBagAdd.add(panel , new JLabel(FrameCommon.getProperty("confframe","RRURayModule_temperature")),0,index,1,c);
		GridBagAdd.add(panel , temperatureLabel,1,index++,3,c);
		GridBagAdd.add(panel , new JLabel(FrameCommon.getProperty("confframe","RRURayModule_voltage")),0,index,1,c);
		GridBagAdd.add(panel , voltageLabel,1,index++,3,c);
		GridBagAdd.add(panel , new JLabel(FrameCommon.getProperty("confframe","RRURayModule_electricity")),0,index,1,c);
		GridBagAdd.add(panel , electricityLabel,1,index++,3,c);
		GridBagAdd.add(panel , new JLabel(FrameCommon.getProperty("confframe","RRURayModule_transmit")),0,index,1,c);
		GridBagAdd.add(panel , transmitLabel,1,index++,3,c);
		GridBagAdd.add(panel , new JLabel(FrameCommon.getProperty("confframe","RRURayModule_incept")),0,index,1,c);
		GridBagAdd.add(panel , inceptLabel,1,index++,3,c);
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(panel , BorderLayout.CENTER);
	}
	public boolean checkInfo() {
		return true;
	}

	public void initializeContol() {}

	public void resetButtonAction() {

	}
	/**
	 * initialization title
	 * 
	 */
	public void setInitInfo(){
		// Inserts the element's display value where the "[rru]" placeholder appears in the title
		// property.
		NetElement networkElement = (NetElement)objList.get(0);
		String strTitle = FrameCommon.getProperty("confframe","RRURayModule_title");    
		strTitle = strTitle.replaceAll("\\[rru\\]",networkElement.getDisplayValue());	
		setTitle(strTitle);
	}

	public void setProcessor() {}

	public void update(Observable o, Object arg) {}

	/**
	 * triggering action 
	 *
	 */
	public void actionEvent() {
		IThreadPoolRunnable runnable = new IThreadPoolRunnable(){

			public Object[] getInitData() {
				return null;
			}

			public void runIt(Object[] initData) {
				getRRURayModule();
			}};
			ThreadPoolManager.getInstance().runIt(runnable);
	}

	/**
	 * Holds its pool thread for as long as polling lasts. The first fetch happens right away and
	 * enables the buttons. After that, each pass sleeps for getStatusIterval seconds, which is
	 * 5000 ms at the default of 5, then fetches again.
	 */
	private void getRRURayModule() {
		NetElement networkElement = (NetElement)objList.get(0); 
		try {
			// only status 0 and 5 allow the query
			if((networkElement.getStatus() != 0) && (networkElement.getStatus() != 5)){
				BERequestException e = new BERequestException(16);
				e.setEntity_type(65534);
				e.setBtsId(((BTS)networkElement).getBtsId());
				ExceptionHandler.handleException(e);
				this.dispose();
			} else {
				super.actionEvent();
				RRURayModuleGetRsp rep = ConfigDataModel.getInstance().getRRURayModule(networkElement.getId());
				setInfo(rep);
				setButtonEnable(true);

				while(isRun) {
					try {
						// An interrupted sleep is only logged, and the loop goes straight on to
						// the next fetch.
						Thread.sleep(getStatusIterval*1000);
					} catch (Exception e) {
						ClientConst.configLogger.info(e);
					}
					rep = ConfigDataModel.getInstance().getRRURayModule(networkElement.getId());
					setInfo(rep);
				}
			}
		} catch (Exception exp) {
			// Any failure, in the first fetch or later, stops polling and is logged and reported.
			// Nothing restarts it.
			isRun = false;
			ClientConst.configLogger.info(exp);
			ExceptionHandler.handleException(exp);
		}
	}
	/**
	 * show Information 
	 *
	 */
	public void setInfo(RRURayModuleGetRsp rep) {
		int actionResult = rep.getActionResult();
		if(actionResult!=0) {
			isRun = false;
			String result = ResultParser.parseResult(actionResult);
			NetElement networkElement = (NetElement)objList.get(0);
			MessageFrame mf = new MessageFrame();
			String title = FrameCommon.getProperty("confframe","RRURayModule_title");    
			// The "[bts]" placeholder in the title text is replaced with the element's display
			// value.
			title = title.replaceAll("\\[bts\\]",networkElement.getDisplayValue()).toString();	        	    
			mf.setMessage(0, title+":"+result);
			return;
		}

		float temperatureVar =  rep.getTemperature() ;

		temperatureLabel.setText(String.format("%.2f" , temperatureVar/100) + "℃");

		float voltageVar = rep.getVoltage();

		voltageLabel.setText(String.format("%.2f" , voltageVar/100) + "(uV)");

		float electricityVar = rep.getElectricity();

		electricityLabel.setText(String.format("%.2f" , electricityVar/100) + "(uA)");

		float transmitVar = rep.getTransmit() ;

		transmitLabel.setText(String.format("%.2f" , transmitVar/100) + "(uW)");

		float inceptVar = rep.getIncept() ;

		inceptLabel.setText(String.format("%.2f" , inceptVar/100) + "(uW)");
	}

	public void okButtonAction() {
		dispose();		
	}

	public void dispose() {
		// Clearing isRun stops the loop after its current pass, so one more fetch and display may
		// still happen after the window closes.
		isRun = false;
		super.dispose();
	}
}
