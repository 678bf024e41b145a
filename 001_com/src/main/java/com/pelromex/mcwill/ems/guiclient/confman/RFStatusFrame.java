/*
 * Shows one base station's RF status and refreshes it every five seconds. The no-argument
 * actionEvent hands getBtsStatus to a thread pool. getBtsStatus fetches a status response and
 * keeps polling while isRun holds. Each good response goes through setInfo, which fills the
 * synthesizer labels, the antenna panel and the chart, and appends a text record to a temp file.
 * The save button copies that file to a path the user picks. The isRun flag is shared between the
 * polling thread, setInfo and dispose, and clearing it ends the loop.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.AntennaItem;
import com.pelromex.mcwill.ems.util.swing.APImageIcon;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.thread.IThreadPoolRunnable;
import com.pelromex.mcwill.ems.util.thread.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class RFStatusFrame extends ConfigFrame {

	private static final long serialVersionUID = -349204660182425623L;

	/**
	 * Eight antenna toggle buttons built in initButtonPane, each holding its zero-based index as
	 * its action command; their count also bounds the per-board loop in writeStatusToFile.
	 */
	protected IconButton[] button;
	
	/**
	 * Index of the highlighted antenna button; it starts at 0 so the first board is shown, and
	 * setInfo reapplies it after every refresh.
	 */
	private int selectIndex = 0;
	
	private JTabbedPane tabPane;
	
	private AntennaStatusPanel anStatusPane;   //each RF board infomation	
	
	private JLabel Synhardwareversion;
	
	private JLabel Synsoftwareversion;
	
	private JLabel TCXOoffset;
	
	private JLabel SYNReceivingErrorCounter;
	
	private StateChartPanel chartPanel;
	
	/**
	 * Polling flag; it is cleared by dispose, by a non-zero action result in setInfo, or by any
	 * exception in getBtsStatus.
	 */
	private boolean isRun = true;
	
	/**
	 * Seconds between polls; the loop sleeps getStatusInterval * 1000 ms, so 5000 ms.
	 */
	private int getStatusInterval = 5; //5s
	
	/**
	 * Temp log created in init; every successful refresh is appended to it through out, and
	 * saveFile copies it to a user-chosen path.
	 */
	protected File tmpFile;
	
	protected FileOutputStream out;
	
	protected IconButton saveButton = new IconButton(
			FrameCommon.getProperty("multistatic","save"),
			"images" + File.separator
					+ "button_toolbar_save.gif");

	/**
	 * Series labels handed to the chart, in the order TCXO offset, then receive error counter.
	 */
	private final String[] serieNames = {
			FrameCommon.getProperty("confframe", "TCXOoffset"),
			FrameCommon.getProperty("confframe", "SYNReceivingErrorCounter")
			};
	
	/**
	 * Timestamp for each log record; the time uses hyphens, as in 2000-01-01 12-30-05.
	 */
	protected static final DateFormat form = new SimpleDateFormat(
			"yyyy-MM-dd HH-mm-ss");
	
	public RFStatusFrame() {
		super();
		
		saveButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveData();
			}});
		// Inserts the save button at position 3 of the inherited button panel.
		buttonPanel.add(saveButton,3);
		setSize(700, 580);
		setHelpFileName("config"+File.separator+"rfstatus.html");
		// Opens the temp log; if that fails, tmpFile or out stays null and writeStatusToFile
		// silently skips writing.
		init();
	}
	
	/**
	 * Copies the log only when the user approves the save dialog; cancelling or closing the dialog
	 * does nothing.
	 */
	public void saveData(){
		JFileChooser jfc = new JFileChooser();
		int result = jfc.showSaveDialog(this);
		jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		switch (result) {
		case JFileChooser.APPROVE_OPTION:
			String fileName = jfc.getSelectedFile().getAbsolutePath();
			
			saveFile(fileName);

			break;
		default:
			break;
		}
	}

	public void initDataEditPanel() {
		
		// Reset and cancel are hidden, so the frame closes through OK, which calls dispose.
		resetButton.setVisible(false);
		cancelButton.setVisible(false);	
		
		tabPane = new JTabbedPane() ;
		

		JPanel p1 = new JPanel();		
		initNormalInfoPanel(p1);
		tabPane.add(FrameCommon.getProperty("confframe", "rftab_1"), p1);
		
		JPanel p2 = new JPanel();
		initAnStatusPane(p2);
		tabPane.add(FrameCommon.getProperty("confframe", "rftab_2"), p2);

		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(tabPane, BorderLayout.CENTER);		
	}
	
	/**
	 * Builds the four-row information grid: each row is a caption in column 0 (width 1) and a
	 * value label in column 1 (width 3), and the i++ on the value call moves to the next row. The
	 * chart fills the area below.
	 */
	private void initNormalInfoPanel(JPanel p1){
		JPanel	northPanel   =  new JPanel();		 
		
		Synhardwareversion   =  new JLabel();
		Synsoftwareversion   =  new JLabel();
		TCXOoffset           =  new JLabel();
		SYNReceivingErrorCounter =  new JLabel();
		
		GridBagLayout   bl=new GridBagLayout();   
	    GridBagConstraints gc = new GridBagConstraints();
	    northPanel.setLayout(bl); 
	    northPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe", "rfboder_1")));
	    gc.fill         =   GridBagConstraints.HORIZONTAL;
	    gc.weightx      =   0.0;
	    gc.insets.top   =   3;
	    gc.insets.left  =   10;
	    gc.insets.bottom=   3;
	    int i = 0 ;
	    GridBagAdd.add(northPanel, new JLabel(FrameCommon.getProperty("confframe", "Synhardwareversion")),            0,i,1,gc);
		GridBagAdd.add(northPanel, Synhardwareversion,                                                                 1,i++,3,gc);
	    
	    GridBagAdd.add(northPanel, new JLabel(FrameCommon.getProperty("confframe", "Synsoftwareversion")),            0,i,1,gc);
		GridBagAdd.add(northPanel, Synsoftwareversion,                                                                 1,i++,3,gc);
		
	    GridBagAdd.add(northPanel, new JLabel(FrameCommon.getProperty("confframe", "TCXOoffset")),           	    0,i,1,gc);
		GridBagAdd.add(northPanel, TCXOoffset,                                                                         1,i++,3,gc);
		
		GridBagAdd.add(northPanel, new JLabel(FrameCommon.getProperty("confframe", "SYNReceivingErrorCounter")),      0,i,1,gc);
		GridBagAdd.add(northPanel, SYNReceivingErrorCounter,                                                           1,i++,3,gc);
		
		p1.setLayout(new BorderLayout());
		p1.add(northPanel,BorderLayout.NORTH);
		
		chartPanel = new StateChartPanel();
	    chartPanel.setSerieNames(serieNames);
		
		p1.add(chartPanel,BorderLayout.CENTER);		
		
		
	}
	
	/**
	 * The antenna tab places the button row above the AntennaStatusPanel; the whole block sits in
	 * NORTH, so it keeps its preferred height.
	 */
	private void initAnStatusPane(JPanel p2) {
		
		JPanel center = new JPanel();
		center.setLayout(new BorderLayout());
		p2.setLayout(new BorderLayout());
		
		JPanel button = new JPanel();
		initButtonPane(button);
		center.add(button,BorderLayout.NORTH);
		
		anStatusPane = new AntennaStatusPanel();
		
		center.add(anStatusPane,BorderLayout.CENTER);
		
		p2.add(center,BorderLayout.NORTH);
	}
		
	protected void initButtonPane(JPanel buttonPane) {
		// The action command is the index as a string, for example "2" for the third button, which
		// actionEvent(ActionEvent) parses back.
		button = new IconButton[8];
		ButtonGroup buttongroup = new ButtonGroup();
		buttonPane.setLayout(new GridLayout(1,button.length));
		String file = "images"+File.separator+"confantenna.gif";
		String file1 = "images"+File.separator+"confantenna1.gif";		
		for(int i = 0 ;i < button.length;i++){
			button[i] = new IconButton(FrameCommon.getProperty("confframe", "rf_ann")+(i+1), file);
			button[i].setActionCommand(i+"");
			button[i].setBorder(BorderFactory.createLoweredBevelBorder());
			button[i].setSelectedIcon(APImageIcon.createImage(file1));
			button[i].addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					actionEvent(e);					
				}	 		 
			});
			buttongroup.add(button[i]);
			buttonPane.add(button[i]);
		}
	}
	/**
	 * Switches the highlighted antenna. A click on the current one returns early. Otherwise the
	 * old button gets the lowered bevel back, the new one gets an empty border, and the panel is
	 * told the new index.
	 */
	public void actionEvent(ActionEvent e) {
		int index = Integer.parseInt(e.getActionCommand());
		if(selectIndex == index){
			return;
		}
		if(selectIndex != -1){
			button[selectIndex].setSelected(false);
			button[selectIndex].setBorder(BorderFactory.createLoweredBevelBorder());	
		}		
		selectIndex = index;
		button[selectIndex].setSelected(true);				
		button[selectIndex].setBorder(javax.swing.BorderFactory.createEmptyBorder());
		anStatusPane.setCurIndex(selectIndex);
	}
	
	

	public boolean checkInfo() {
		return false;
	}

	public void setProcessor() {
		
	}

	public void resetButtonAction() {
		
	}

	public void initializeContol() {
		
	}

	public void setInitInfo() {
		// The title template has a [bts] placeholder that is replaced by the display value of the
		// first object in objList.
		NetElement locelement = (NetElement) objList.get(0);
		setTitle(FrameCommon.getProperty("confframe", "rftitle").replaceAll("\\[bts\\]", locelement.getDisplayValue()));
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg) {
		
	}
	
	/**
	 * Runs the status loop on a pool thread, so the sleeps and requests do not block the thread
	 * that calls this method.
	 */
	public void actionEvent() {
		
		IThreadPoolRunnable adjust = new IThreadPoolRunnable(){
			public Object[] getInitData() {
				return null;
			}

			public void runIt(Object input[]) {
				getBtsStatus();
			}
			
		};
		
		ThreadPoolManager.getInstance().runIt(adjust);
		
	}
	
	private void getBtsStatus() {
		NetElement el = (NetElement) objList.get(0);
		try {
			// Only element status 0 or 5 lets polling start; any other status reports a
			// BERequestException carrying this BTS id and closes the frame.
			if (el.getStatus() != 0 && el.getStatus() != 5) {
				BERequestException exception=new BERequestException(16);
				exception.setEntity_type(65535);
				exception.setBtsId(((BTS)el).getBtsId());			
				ExceptionHandler.handleException(exception);
				dispose();
				return;
			}

			super.actionEvent();
			GetRfStatusParameterRsp btsStatus = ConfigDataModel.getInstance().getRFStatus(el.getId());
			
			// set to components
			setInfo(btsStatus);

			// The buttons are enabled only after the first response has been shown.
			setButtonEnable(true);

			// wait for the next
			while(isRun) {			
				try {
					Thread.sleep(getStatusInterval * 1000);
				} catch (Exception e) {
					ClientConst.configLogger.info(e);
				}
				btsStatus = ConfigDataModel.getInstance().getRFStatus(el.getId());
				setInfo(btsStatus);
			}

		} catch (Exception e) {
			// Any failure, including a failed request, stops polling and is shown to the user.
			isRun  = false;
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	public void setInfo(GetRfStatusParameterRsp status){
		int result = status.getActionResult();
		// A non-zero action result stops polling and shows the parsed result under the frame
		// title. The display and the log are left unchanged for that response.
		if (result != 0) {
			//stop the update
			isRun  = false;
			
			String resultMessage = ResultParser.parseResult(result);
			NetElement el = (NetElement) objList.get(0);
			MessageFrame messageF = new MessageFrame();
			String msg = FrameCommon.getProperty("confframe", "rftitle").replaceAll(
					"\\[bts\\]", el.getDisplayValue());
			messageF.setMessage(0, msg + ":" + resultMessage);
			return;
		}
		anStatusPane.setInfo(status);

		// Reapplies the current selection so the antenna panel shows the chosen board with the new
		// data.
		button[selectIndex].setSelected(true);
		button[selectIndex].setBorder(BorderFactory.createEmptyBorder());
		anStatusPane.setCurIndex(selectIndex);

		Synhardwareversion.setText(AntennaStatusPanel.getVersion(status.getSynHardwareVersion()));
		SYNReceivingErrorCounter.setText(status.getSynReceivingErrorCounter() + "");
		Synsoftwareversion.setText(AntennaStatusPanel.getVersion(status.getSynSoftwareVersion()));
		// The label shows the raw TCXO offset divided by 26.0 with two to three decimals. For
		// example, raw 13 gives "0.50  ppm" and raw -13 gives "(0.50)  ppm".
		DecimalFormat decimalFormat =   new   DecimalFormat( "#,##0.00#;(#)" );  
		TCXOoffset.setText(decimalFormat.format (status.getTcxoOffset()/26.0) + "  ppm");
		chartPanel.addRfStatus(status);	
		
		// Logged only after a zero action result, so the file holds successful readings only.
		writeStatusToFile(status);
	}	
	
	public void okButtonAction() {
		dispose();
	}
	
	/**
	 * Deletes the temp log and clears isRun; the polling thread notices this only after its
	 * current sleep and fetch.
	 */
	public void dispose(){		
		if(tmpFile != null){
			tmpFile.delete();
		}
		isRun = false;
		super.dispose();
	}
	
	private void init() {
		try {
			// The file name starts with "RFStatus" plus the current milliseconds.
			tmpFile = File.createTempFile("RFStatus"+System.currentTimeMillis(), "tmp");
			out = new FileOutputStream(tmpFile);
		} catch (IOException e) {
			ClientConst.configLogger.info(e);
		}
	}
	
	/**
	 * Appends one CRLF-separated record: a timestamped header with the BTS id, the four
	 * synthesizer values, then one section per antenna. The values are written raw, so the TCXO
	 * offset here is not divided by 26 as it is on screen.
	 */
	private void writeStatusToFile(GetRfStatusParameterRsp btsStatus){
		if(tmpFile == null || out == null){
			return;
		}
		StringBuffer logBuffer = new StringBuffer();
		
		// add log time
		logBuffer.append(form.format(new Date(System.currentTimeMillis())));
		logBuffer.append("\t BTS RF Status info [bts id:"+btsStatus.getBtsID()+"]");
		logBuffer.append("\r\n");
		
		// normal information
		logBuffer.append("\tnormal infomation");
		logBuffer.append("\r\n");
		logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "Synhardwareversion"))
		.append("=").append(btsStatus.getSynHardwareVersion()).append("\r\n");
		logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "Synsoftwareversion"))
		.append("=").append(btsStatus.getSynSoftwareVersion()).append("\r\n");
		logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "TCXOoffset")).append("=")
				.append(btsStatus.getTcxoOffset()).append("\r\n");
		logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "SYNReceivingErrorCounter"))
		.append("=").append(btsStatus.getSynReceivingErrorCounter()).append("\r\n");
		
		// information for each antenna board
		logBuffer.append("\t\t" + "RF Board information").append("\r\n");
		// Boards are read at indexes 0 to button.length - 1, so the response must carry at least
		// eight antenna items.
		for (int i = 1; i < button.length + 1; i++) {   
			AntennaItem antennaItem = btsStatus.getAntennaItem()[i-1];
			// boards are numbered from 1
			logBuffer.append("\t").append("Rf Board ").append(i).append(":").append("\r\n");
			logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "Hardwareversion")).
			append("=").append(antennaItem.getHardwareVersion()).append("\r\n");
			logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "Softwareversion")).
			append("=").append(antennaItem.getSoftwareVersion()).append("\r\n");
			logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "BoardVoltageValue")).
			append("=").append(antennaItem.getBoardVoltageValue()).append("\r\n");
			logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "BoardcurrentValue")).
			append("=").append(antennaItem.getBoardCurrentValue()).append("\r\n");	
			logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "TTAVoltageValue")).
			append("=").append(antennaItem.getTtaVoltageValue()).append("\r\n");
			logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "TTAcurrentValue")).
			append("=").append(antennaItem.getTtaCurrentValue()).append("\r\n");
			logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "TransmitPowerValue")).
			append("=").append(antennaItem.getTransmitPowerValue()).append("\r\n");
			logBuffer.append("\t\t" + FrameCommon.getProperty("confframe", "ReceivingErrorCounter")).
			append("=").append(antennaItem.getReceivingErrorCounter()).append("\r\n");
		}
		logBuffer.append("\r\n");
		
		try {
			// getBytes uses the platform default charset, so non-ASCII captions depend on the
			// local system.
			out.write(logBuffer.toString().getBytes());
			out.flush();
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
		} 
		
		
	}
		
	/**
	 * Copies the temp log to the given path in chunks of up to 1024 bytes. A missing file or an
	 * I/O error is only logged, and the user sees no message.
	 */
	private void saveFile(String path){
		try {
			FileOutputStream fos = new FileOutputStream(path);
			FileInputStream fis = new FileInputStream(tmpFile);
			byte[] buffer = new byte[1025];
			int byteind;
			try {
				// read returns -1 at end of file, and only the bytes actually read in each pass
				// are written.
				while ((byteind = fis.read(buffer, 0, 1024)) != -1) {
					fos.write(buffer, 0, byteind);
				}
				fos.flush();
				fos.close();
				fis.close();
			} catch (IOException e1) {
				ClientConst.configLogger.info(e1);
			}
		} catch (FileNotFoundException e) {
			ClientConst.configLogger.info(e);
		}		
	}
}
