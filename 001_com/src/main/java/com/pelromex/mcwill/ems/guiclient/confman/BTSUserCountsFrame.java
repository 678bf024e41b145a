/*
 * Shows a base station's registered and active user counts, refreshed every 5 seconds, with a
 * chart, and logs each sample to a temporary file that the save button can copy elsewhere. The
 * constructor shows a waiting label and opens the temporary file through init. actionEvent hands
 * getBtsStatus to the shared thread pool. That method checks the element status, builds the real
 * panel, takes a first sample, and then polls until isRun is cleared. dispose clears isRun and
 * deletes the temporary file, so polling stops at its next loop check and saving after close finds
 * no file.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.BTSUserCountRsp;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class BTSUserCountsFrame extends ConfigFrame
{
	private JLabel registerUserNum;
	private JLabel activeUserNum;
	
	private JLabel registerUserNumTxt;
	private JLabel activeUserNumTxt;
	
	//button to save data to file.
	protected IconButton saveButton = new IconButton(FrameCommon.getProperty("multistatic", "save"),
			"images"+ File.separator + "button_toolbar_save.gif");
	/**
	 * Created anew by initComponent on each rebuild; it only receives the samples taken inside the
	 * polling loop, not the first one.
	 */
	private StateChartPanel chartPanel;
	
	
	/**
	 * Shared between the polling pool thread and whichever thread calls dispose; the loop checks
	 * it once per pass, so it can run one more fetch after the frame closes.
	 */
	private boolean isRun = true;
	/**
	 * Seconds between polls; the loop multiplies it by 1000, so 5 gives a 5000 ms sleep.
	 */
	private int getStatusIterval = 5;
	/**
	 * Stays null if createTempFile fails; writeStatusToFile then writes nothing.
	 */
	private File tmpFile ;
	private FileOutputStream out;
	/**
	 * Two series in this order; the chart receives whole responses through addBtsUserCounts.
	 */
	private final String[] serieNames = {
			FrameCommon.getProperty("confframe", "registerUserNum"),
			FrameCommon.getProperty("confframe", "activeUserNum")};
	/**
	 * Hyphens replace colons in the time part, so the stamp reads like 2-digit hour-minute-second
	 * groups separated by '-'.
	 */
	private static final DateFormat form = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
	
	/**
	 * Only a centred "getting counts" label goes into the data panel here; getBtsStatus swaps in
	 * the real layout after the element status check passes.
	 */
	public BTSUserCountsFrame()
	{
		this.registerUserNum = new JLabel(FrameCommon.getProperty("confframe", "registerUserNum"));
		this.activeUserNum = new JLabel(FrameCommon.getProperty("confframe", "activeUserNum"));
		this.registerUserNumTxt = new JLabel();
		this.activeUserNumTxt = new JLabel();
		
		cancelButton.setVisible(false);
		this.resetButton.setVisible(false);
		
		this.saveButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e)
			{
				saveData();
			}
		});
		// Index 3 puts the save button at that position among the existing toolbar buttons rather
		// than at the end.
		this.buttonPanel.add(this.saveButton,3);
		JLabel jl = new JLabel(FrameCommon.getProperty("confframe", "gettingbtsusercounts"), JLabel.CENTER);
		// Buttons stay disabled until the first sample has been shown.
		this.setButtonEnable(false);
		this.dataEditPanel.setLayout(new BorderLayout());
		this.dataEditPanel.add(jl);
		this.setSize(700, 500);
		this.setHelpFileName("config" + File.separator + "btsusercounts.html");
		// Runs last, so the temporary file exists before any poll can write to it.
		this.init();
	}
	/**
	 * save data to other file.
	 *
	 */
	public void saveData()
	{
		// Only an approved choice triggers saveFile; cancelling the dialog saves nothing.
		JFileChooser chooser = new JFileChooser();
		int returnValue = chooser.showSaveDialog(this);
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		if(returnValue == JFileChooser.APPROVE_OPTION)
		{
			this.saveFile(chooser.getSelectedFile().getAbsolutePath());
		}
	}
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame#checkInfo()
	 */
	@Override
	public boolean checkInfo()
	{
		return true;
	}

	/**
	 * Builds a single row with the two caption and value pairs at grid columns 0 to 3 in the NORTH
	 * region, and the chart in CENTER.
	 */
	private void initComponent()
	{
		this.chartPanel = new StateChartPanel();
		this.chartPanel.setSerieNames(this.serieNames);
		
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		JPanel jPanel = new JPanel();
		jPanel.setLayout(layout);
		jPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "usercounts_title")));
		
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.insets.top = 3;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.bottom = 3;
		
		int row = 0;
		
		GridBagAdd.add(jPanel, registerUserNum, 0, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel, this.registerUserNumTxt, 1, row, 3, gridBagConstraints);
		GridBagAdd.add(jPanel, this.activeUserNum, 2, row, 1, gridBagConstraints);
		GridBagAdd.add(jPanel, this.activeUserNumTxt, 3, row, 3, gridBagConstraints);
		this.dataEditPanel.setLayout(new BorderLayout());
		this.dataEditPanel.add(jPanel, BorderLayout.NORTH);
		this.dataEditPanel.add(this.chartPanel, BorderLayout.CENTER);
	}
	
	/**
	 * Both counts are shown as their decimal text, for example 12 becomes "12".
	 */
	public void setInfo(BTSUserCountRsp rsp)
	{
		this.registerUserNumTxt.setText(rsp.getRegisterUserNum() + "");
		this.activeUserNumTxt.setText(rsp.getActiveUserNum() + "");
	}
	/* (non-Javadoc)
	 * @see com.pelromex.mcwill.ems.util.swing.template.dataedit.DataEditFrame#initDataEditPanel()
	 */
	@Override
	public void initDataEditPanel()
	{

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
		// Every occurrence of the literal "[bts]" in the title text is replaced by the element's
		// display value; objList must hold a NetElement at index 0.
		NetElement ne = (NetElement)this.objList.get(0);
		setTitle(FrameCommon.getProperty("confframe", "bstusercounts_title").replaceAll("\\[bts\\]", ne.getDisplayValue()));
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

	/**
	 * for pool thread
	 */
	@Override
	public void actionEvent()
	{
		// Polling runs on the shared pool so the sleeps and the server requests never block the
		// calling thread.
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
				getBtsStatus();
			}
		};

		ThreadPoolManager.getInstance().runIt(runnable);
	}
	/**
	 * 轮询获取BTS的用户数, 直到窗口关闭
	 *
	 */
	private void getBtsStatus()
	{
		NetElement ne = (NetElement)this.objList.get(0);
		try
		{
			// Only statuses 0 and 5 proceed; any other status reports an error for this BTS and
			// closes the frame. The cast to BTS assumes the element is a BTS.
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
			this.setTitle(FrameCommon.getProperty("confframe", "bstusercounts_title").replaceAll("\\[bts\\]", ne.getDisplayValue()));
			// Clears the waiting label before initComponent adds the real panels.
			this.dataEditPanel.removeAll();
			this.initComponent();
			
			BTSUserCountRsp infoRsp = ConfigDataModel.getInstance().getBtsUserCounts(ne.getId());
			
			// The first sample is logged and shown but not charted.
			this.writeStatusToFile(infoRsp);
			
			this.setInfo(infoRsp);
			
			this.dataEditPanel.updateUI();
			
			this.setButtonEnable(true);
			
			// Called only after the first sample is on screen and the buttons are enabled.
			super.actionEvent();
			
			while(isRun)
			{
				try
				{
					// An interrupt is swallowed, and the next fetch happens at once.
					Thread.sleep(getStatusIterval * 1000);
				}
				catch(Exception e){}
				infoRsp = ConfigDataModel.getInstance().getBtsUserCounts(ne.getId());
				this.setInfo(infoRsp);
				this.chartPanel.addBtsUserCounts(infoRsp);
				this.writeStatusToFile(infoRsp);
			}
			
		}
		catch(Exception e)
		{
			// Any failure, in the first fetch or inside the loop, logs the error, reports it and
			// ends polling for good.
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
			isRun = false;
		}
		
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
		// Cleared before super.dispose so the polling loop exits on its next check.
		isRun = false;
		//删除临时文件
		if(this.tmpFile !=null)
		{
			this.tmpFile.delete();
		}
		super.dispose();
	}
	
	private void init()
	{
		try
		{
			// The suffix "tmp" is used exactly as given; the prefix carries the current
			// milliseconds. Failure leaves tmpFile or out null and is only logged.
			this.tmpFile = File.createTempFile("BTSUserCounts"+System.currentTimeMillis(), "tmp");
			this.out = new FileOutputStream(this.tmpFile);
		}
		catch (IOException e)
		{
			ClientConst.configLogger.info(e);
		}
	}
	
	private void writeStatusToFile(BTSUserCountRsp infoRsp)
	{
		// One record per sample: a timestamp, a tab and a header with the bts id, then one tab-tab
		// indented name=value line for each count, then a blank line, all ending in CRLF.
		if(this.tmpFile != null && this.out != null)
		{
			StringBuffer rs = new StringBuffer();
			rs.append(form.format(new Date(System.currentTimeMillis())));
			rs.append("\t").append("BTS User Counts Infromation[bts id:")
			.append(infoRsp.getBtsID()).append("]").append("\r\n");
			rs.append("\t\t");
			rs.append(FrameCommon.getProperty("confframe", "registerUserNum")).append("=").append(
					infoRsp.getRegisterUserNum()).append("\r\n");
			rs.append("\t\t");
			rs.append(FrameCommon.getProperty("confframe", "activeUserNum")).append("=").append(
					infoRsp.getActiveUserNum()).append("\r\n");
			rs.append("\r\n");
			try
			{
				// Flushed after every record, so saveFile copies everything written so far.
				// getBytes uses the platform default charset.
				this.out.write(rs.toString().getBytes());
				this.out.flush();
			}
			catch(Exception e)
			{
				ClientConst.configLogger.info(e);
			}
		}
	}
	
	/**
	 * Copies the temporary log byte for byte to the chosen path and overwrites any existing file
	 * there. A missing temporary file or a write error is only logged.
	 */
	private void saveFile(String file)
	{
		try
		{
			FileInputStream fis = new FileInputStream(this.tmpFile);
			FileOutputStream fos = new FileOutputStream(file);
			int length = 0;
			byte[] buffer = new byte[1025];
			try
			{
				// Reads at most buffer.length-1, which is 1024 bytes, per pass, and stops at end
				// of stream (-1).
				while((length = fis.read(buffer, 0, buffer.length-1)) != -1)
				{
					fos.write(buffer,0,length);
				}
				fos.flush();
				fos.close();
				fis.close();
			} 
			catch (IOException e)
			{
				ClientConst.configLogger.info(e);
			}
		} 
		catch (FileNotFoundException e)
		{
			ClientConst.configLogger.info(e);
		}
	}

}
