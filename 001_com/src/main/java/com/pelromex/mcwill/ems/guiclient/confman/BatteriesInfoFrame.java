/*
 * Shows a base station's battery readings and refreshes them every 30 seconds until the frame
 * closes. initDataEditPanel builds the labels, a progress bar and a read-only voltage area.
 * actionEvent hands getBBURayModule to the thread pool. That method checks the element status,
 * takes a first reading, then polls, and each reading goes through setInfo. Polling ends when
 * dispose clears isRun, when an exception occurs, or when setInfo sees a nonzero action result. In
 * that last case setInfo shows a message and stops updating the labels.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.BatteriesInfoGetRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class BatteriesInfoFrame extends ConfigFrame
{
	
	/**
	 * generated ID.
	 */
	private static final long serialVersionUID = 3637829149495096573L;
	
	//电池的温度
	private JLabel temperatureLabel;
	//充放电电流
	private JLabel electricityLabel;
	//电源
	private JLabel powerSupplyLabel;
	//充放电标志
	private JLabel flagLabel;
	//剩余容量
	private JLabel coulometryLabel;
	//电池检测个数
	private JLabel numLabel;
	//各个电池的电压
	private JTextArea voltageLabel;
	
	//充电进度条
	private JProgressBar progress;
	
	
	/**
	 * Written by the polling thread, by setInfo and by dispose, and read once per loop pass.
	 */
	private boolean isRun = true;
	
	/**
	 * Seconds between polls; 30 gives a 30000 ms sleep.
	 */
	private int getStatusIterval = 30;
	
	public BatteriesInfoFrame()
	{
		super();
		this.setSize(350,370);
	}
	
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.DataEditFrame#initDataEditPanel()
	 */
	@Override
	public void initDataEditPanel()
	{
		// Painted with an empty string, so the bar shows no percentage text of its own;
		// coulometryLabel carries the number.
		this.progress = new JProgressBar();
		progress.setStringPainted(true);
		progress.setForeground(Color.GREEN);
		progress.setString("");
		
		this.temperatureLabel = new JLabel();
		this.electricityLabel = new JLabel();
		this.powerSupplyLabel = new JLabel();
		this.flagLabel = new JLabel();
		this.coulometryLabel = new JLabel();
		this.numLabel = new JLabel();
		// Disabled so the per-battery voltages can be read but not edited; six rows with word wrap
		// hold the tab-separated values.
		this.voltageLabel = new JTextArea();
		this.voltageLabel.setEnabled(false);
		this.voltageLabel.setRows(6);
		this.voltageLabel.setSize(80,200);
		this.voltageLabel.setLineWrap(true);
		this.voltageLabel.setWrapStyleWord(true);
		
		this.cancelButton.setVisible(false);
		this.resetButton.setVisible(false);
		// Buttons stay disabled until the first successful reading in getBBURayModule.
		super.setButtonEnable(false);
		
		JLabel jl = new JLabel(FrameCommon.getProperty("confframe", "BatteriesInfo_title"), JLabel.CENTER);
		
		// The title label is added first, and initComponent then places the grid panel in CENTER.
		this.dataEditPanel.setLayout(new BorderLayout());
		this.dataEditPanel.add(jl);
		this.initComponent();
	}
	
	/**
	 * Lays out seven rows, one per reading, each with a caption in column 0 and the value in
	 * column 1. The capacity row puts both the percent label and the progress bar in column 1.
	 */
	private void initComponent()
	{
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		JPanel jPanel = new JPanel();
		jPanel.setLayout(layout);
		jPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "BatteriesInfo_title1")));
		
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.insets.top = 3;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.bottom = 3;
		
		int row = 0;
		
		
		GridBagAdd.add(jPanel,new JLabel(FrameCommon.getProperty("confframe", "BatteriesInfo_temperature")), 0, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel,this.temperatureLabel, 1, row, 3, gridBagConstraints);
		row++;
		
		GridBagAdd.add(jPanel,new JLabel(FrameCommon.getProperty("confframe", "BatteriesInfo_electricity")), 0, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel,this.electricityLabel, 1, row, 3, gridBagConstraints);
		row++;
		
		GridBagAdd.add(jPanel,new JLabel(FrameCommon.getProperty("confframe", "BatteriesInfo_powerSupply")), 0, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel,this.powerSupplyLabel, 1, row, 3, gridBagConstraints);
		row++;
		
		GridBagAdd.add(jPanel,new JLabel(FrameCommon.getProperty("confframe", "BatteriesInfo_flag")), 0, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel,this.flagLabel, 1, row, 3, gridBagConstraints);
		row++;
		
		GridBagAdd.add(jPanel,new JLabel(FrameCommon.getProperty("confframe", "BatteriesInfo_coulometry")), 0, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel,this.coulometryLabel, 1, row, 3, gridBagConstraints);
		GridBagAdd.add(jPanel,this.progress, 1, row, 3, gridBagConstraints);
		row++;
		
		GridBagAdd.add(jPanel,new JLabel(FrameCommon.getProperty("confframe", "BatteriesInfo_num")), 0, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel,this.numLabel, 1, row, 3, gridBagConstraints);
		row++;
		
		GridBagAdd.add(jPanel,new JLabel(FrameCommon.getProperty("confframe", "BatteriesInfo_voltage")), 0, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel,this.voltageLabel, 1, row, 3, gridBagConstraints);
		
		this.dataEditPanel.setLayout(new BorderLayout());
		this.dataEditPanel.add(jPanel, BorderLayout.CENTER);
	}
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#checkInfo()
	 */
	@Override
	public boolean checkInfo()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.DataEditFrame#initializeContol()
	 */
	@Override
	public void initializeContol()
	{

	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.DataEditFrame#resetButtonAction()
	 */
	@Override
	public void resetButtonAction()
	{

	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.DataEditFrame#setInitInfo()
	 */
	@Override
	public void setInitInfo()
	{
		// Replaces every "[bts]" in the title text with the element's display value; objList must
		// hold a NetElement at index 0.
		NetElement ne = (NetElement)this.objList.get(0);
		setTitle(FrameCommon.getProperty("confframe", "BatteriesInfo_title").replaceAll("\\[bts\\]", ne.getDisplayValue()));
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.DataEditFrame#setProcessor()
	 */
	@Override
	public void setProcessor()
	{

	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public void update(Observable o, Object arg)
	{

	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.DataEditFrame#actionEvent()
	 */
	@Override
	public void actionEvent()
	{
		// The fetch and sleep loop runs on the shared pool so it never blocks the calling thread.
		IThreadPoolRunnable runnable = new IThreadPoolRunnable()
		{

			@Override
			public Object[] getInitData()
			{
				return null;
			}

			@Override
			public void runIt(Object[] arg0)
			{
				getBBURayModule();
			}
		};
		ThreadPoolManager.getInstance().runIt(runnable);
	}
	/**
	 * 轮询获取电池信息, 直到窗口关闭
	 *
	 */
	private void getBBURayModule()
	{
		NetElement ne = (NetElement)this.objList.get(0);
		try
		{
			// Only statuses 0 and 5 continue; any other status reports an error for this BTS, cast
			// as a BTS, and closes the frame before any request is sent.
			int status = ne.getStatus();
			if (status != 0
					&& status != 5)
			{
				BERequestException e = new BERequestException(16);
				e.setEntity_type(65534);
				e.setBtsId(((BTS) ne).getBtsId());
				ExceptionHandler.handleException(e);
				dispose();
				return;
			}
			// Unlike the user-count frame, the base action runs before the first reading is
			// fetched.
			super.actionEvent();
			
			BatteriesInfoGetRsp rsp = ConfigDataModel.getInstance().getBatteriesInfo(ne.getId());
			this.setInfo(rsp);
			this.setButtonEnable(true);
			
			
			
			while(isRun)
			{
				try
				{
					// An interrupt is only logged; the loop then fetches at once.
					Thread.sleep(getStatusIterval*1000);
				}
				catch(Exception e)
				{
					ClientConst.configLogger.info(e);
				}
				// If the previous setInfo cleared isRun, the loop ends after this pass without
				// another fetch.
				rsp = ConfigDataModel.getInstance().getBatteriesInfo(ne.getId());
				this.setInfo(rsp);
			}
		}
		catch(Exception e)
		{
			// Any exception in the first fetch or in the loop stops polling for good and is
			// reported.
			isRun = false;
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	public void setInfo(BatteriesInfoGetRsp rsp)
	{
		// A nonzero result stops polling and shows the parsed result in a message frame, and the
		// labels keep their previous values.
		int result = rsp.getActionResult();
		if(result != 0)
		{
			isRun = false;
			String resultString = ResultParser.parseResult(result);
			NetElement ne = (NetElement)this.objList.get(0);
			MessageFrame mf = new MessageFrame();
			String str = FrameCommon.getProperty("confframe", "BatteriesInfo_title").replaceAll("\\[bts\\]", ne.getDisplayValue());
			mf.setMessage(0, str +":"+ resultString);
			return;
		}
		int temperature = rsp.getTemperature();
		this.temperatureLabel.setText(temperature + "℃");
		
		int electricity = rsp.getElectricity();
		this.electricityLabel.setText(electricity + "(mA)");
		
		int powerSupply = rsp.getPowerSupply();
		// The numeric value picks the text by key suffix, for example 1 reads
		// "BatteriesInfo_current_1"; the flag works the same way.
		this.powerSupplyLabel.setText(FrameCommon.getProperty("confframe", "BatteriesInfo_current_"+powerSupply));
		
		int flag = rsp.getFlag();
		this.flagLabel.setText(FrameCommon.getProperty("confframe", "BatteriesInfo_flag_"+flag));
		
		int coulometry = rsp.getCoulometry();
		// The value feeds both the label and the bar, for example 80 gives "  80%" and a bar at 80
		// of the default 0 to 100 range.
		this.coulometryLabel.setText("  "+coulometry+"%");
		this.progress.setValue(coulometry);
		
		int num = rsp.getNum();
		this.numLabel.setText(num + FrameCommon.getProperty("all", "NUM"));
		
		int[] voltage = rsp.getVoltage();
		String txt = "";
		// Each value gets a unit and a tab, for example {3300, 3310} becomes
		// "3300(mV)\t3310(mV)\t"; an empty array leaves the area blank.
		for(int i=0;i<voltage.length;i++)
		{
			txt += (voltage[i]+"(mV)\t");
		}
		this.voltageLabel.setRows(6);
		this.voltageLabel.setText(txt);
	}

	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.DataEditFrame#okButtonAction()
	 */
	@Override
	public void okButtonAction()
	{
		dispose();
	}
	
	@Override
	public void dispose()
	{
		// Cleared before super.dispose so the polling loop ends at its next check.
		isRun = false;
		super.dispose();
	}
}
