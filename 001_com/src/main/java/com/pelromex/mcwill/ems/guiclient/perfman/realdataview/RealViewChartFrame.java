/*
 * Internal frame that shows a RealViewLineChartPanel trend chart of real-time parameters for one
 * NetElement, with OK, help and export buttons below it. The constructor stores the caller's
 * message, temporary topic name and TempJMSCreator and then builds the chart and the buttons. The
 * chart panel writes a temporary file, which export copies out and closing deletes. On closing, a
 * stop RealNotice for the stored message and topic is sent through MBeanAdaptor and the creator is
 * stopped and its observers removed; setTrueInterval rewrites the chart's interval label in
 * seconds.
 */
package com.pelromex.mcwill.ems.guiclient.perfman.realdataview;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.platform.TempJMSCreator;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.fe.realdata.RealDataNotice;
import com.pelromex.mcwill.ems.fe.realdata.RealNotice;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.perfman.AccurateCal;
import com.pelromex.mcwill.ems.util.swing.BrowserUtil;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.InterFrame;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;
import com.pelromex.mcwill.ems.util.swing.control.TableItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 *
 * Title: 展示实时性能参数趋势图
 *
 */
public class RealViewChartFrame extends InterFrame implements InterMainFrame {
	private NetElement entity;
	private int type = 0;
	private TableItem selectTableItem;
	private ArrayList paramList;
	private String interval = "";
	/**
	 * The interval reported in milliseconds; setTrueInterval shows it divided by 1000.
	 */
	private Long trueInterval;
	public HashMap realDataList;
	public RealViewLineChartPanel chartPanel;

	private JPanel buttonPanel = new JPanel();
	private String tempTopicName;
	private Message message;



	private IconButton okButton = new IconButton(FrameCommon.getProperty("all",
			"ok"), "images" + File.separator + "button_ok.gif");
	private IconButton resetButton = new IconButton(FrameCommon.getProperty("all",
			"reset"), "images" + File.separator + "button_reset.gif");
	private IconButton cancelButton = new IconButton(FrameCommon.getProperty("all",
			"cancel"), "images" + File.separator + "button_cancel.gif");
	protected IconButton helpButton = new IconButton(FrameCommon.getProperty("addmenu","help"),
			"images" + File.separator + "help.png");
	protected IconButton exportButton = new IconButton(FrameCommon.getProperty("multistatic","save"),
			"images" + File.separator + "button_toolbar_save.gif");
	private String helpFileName="";
	private String helpHotName="";
	TempJMSCreator tempJMSCreator;


	public RealViewChartFrame(ArrayList paramList,
							  NetElement netElement,
							  TableItem selectTableItem,
							  String interval,Message message,String tempTopicName,
							  TempJMSCreator tempJMSCreator) {
		super();
		this.paramList = paramList;
		this.entity = netElement;
		this.selectTableItem = selectTableItem;
		this.interval = interval;
		this.message = message;
		this.tempTopicName = tempTopicName;
		this.tempJMSCreator = tempJMSCreator;

		// Must run after the fields are set, because the chart panel is built from paramList,
		// entity, selectTableItem, interval and tempTopicName.
		initCompement();

	}

	public void initCompement() {
		this.getContentPane().setLayout(new BorderLayout());
		// A missing element is replaced by an empty NetElement, so the title and chart can still
		// call getDisplayValue.
		if (this.entity == null) {
			this.entity = new NetElement();
		}
		if ("cn" == SystemConst.getProperty("platform")) {
			this.setTitle(FrameCommon.getProperty("perfmanview", "realviewchart.title") +
						  this.entity.getDisplayValue());
		}
		else {
			this.setTitle(FrameCommon.getProperty("perfmanview", "realviewchart.title") +
						  this.entity.getDisplayValue());
		}
		//设置帮助文件名称
		this.setHelpFileName("performance"+File.separator +
							 "realperf" + File.separator +
							 "btsrealperf" + File.separator + "btsrealperfresult.html");

		// chartPanel has to exist before it gets its border and before the close listener reads
		// its temp file location.
		initLineChartPanel();
		initButtonPanel();

		CompoundBorder compoundBorder = BorderFactory.
										createCompoundBorder(BorderFactory.
				createEmptyBorder(4, 4, 4, 4),
				BorderFactory.
				createEtchedBorder());
		chartPanel.setBorder(compoundBorder);

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(chartPanel, BorderLayout.CENTER);
		mainPanel.add(buttonPanel, BorderLayout.SOUTH);

		// internalFrameClosing and internalFrameClosed run the same cleanup, so a normal close
		// sends the stop notice and stops the creator in each callback.
		this.addInternalFrameListener(new InternalFrameListener(){

            // Invoked when a internal frame has been closed.
            public void internalFrameClosed(InternalFrameEvent e){
                // message and tempTopicName here are the frame's fields, so values set later
                // through setMessage or setTempTopicName are the ones that get stopped.
                stopRealDataTask(message,tempTopicName);
                if(tempJMSCreator!=null){
                    tempJMSCreator.stop();
                    tempJMSCreator.deleteObservers();
                }
                // The temporary chart file is deleted only if it exists.
                String fileName = chartPanel.getTempFilePath() +File.separator + chartPanel.getTempFileName();
                File file = new File(fileName);
                if (file.exists()) {
                    file.delete();
                }
            }

            public void internalFrameOpened(InternalFrameEvent e){}

            // Invoked when an internal frame is iconified.
            public void internalFrameIconified(InternalFrameEvent e){}

            // Invoked when internal frame is de-iconified.
            public void internalFrameDeiconified(InternalFrameEvent e){}

            // Invoked when a internal frame is activated.
            public void internalFrameActivated(InternalFrameEvent e){}

            // Invoked when a internal frame is de-activated.
            public void internalFrameDeactivated(InternalFrameEvent e){}

            public void internalFrameClosing(InternalFrameEvent e){
                stopRealDataTask(message,tempTopicName);

				if(tempJMSCreator!=null){
					tempJMSCreator.stop();
					tempJMSCreator.deleteObservers();
				}
				String fileName = chartPanel.getTempFilePath() +File.separator + chartPanel.getTempFileName();
				File file = new File(fileName);
				if (file.exists()) {
					file.delete();
				}
            }
       });

		this.setContentPane(mainPanel);
		this.setSize(640, 500);
	}


	public HashMap getRealDataSet(ArrayList files) {

		return this.realDataList;
	}

	public void setRealDataSet(HashMap realDataList) {

		this.realDataList = realDataList;
	}

	public ArrayList getRealParamList() {
		return this.paramList;
	}

	public void setRealParamList(ArrayList paramList) {
		this.paramList = paramList;
	}

	public void setSelectTableItem(TableItem selectTableItem) {
		this.selectTableItem = selectTableItem;
	}

	public TableItem getSelectTableItem() {
		return this.selectTableItem;
	}

	public void setIntervalValue(String interval) {
		this.interval = interval;
	}

	public String getIntervalValue() {
		return this.interval;
	}

	public void setSelectNetElement(NetElement netElement) {
		this.entity = netElement;
	}

	public NetElement getSelectNetElement() {
		return this.entity;
	}

	public void initLineChartPanel() {
		// The chart title is the localized caption followed by the element's display value.
		String chartTitle = FrameCommon.getProperty("perfmanview",
				"realviewchart.charttitle") + "" +
							this.entity.getDisplayValue();
		chartPanel = new RealViewLineChartPanel(this.paramList, chartTitle,
										  this.entity.getDisplayValue(),
										  selectTableItem, interval,tempTopicName);
	}


	public void initButtonPanel() {
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(okButton);
		buttonPanel.add(helpButton);
		buttonPanel.add(exportButton);

		// dispose closes the internal frame, which fires internalFrameClosed and so runs the
		// cleanup in the close listener.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});

		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The help page opens only when a help file name is set, and initCompement always
				// sets one.
				if(!helpFileName.equals("")){
					BrowserUtil.openPage(helpFileName,helpHotName);
				}
			}
		});

		exportButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				exportFile();
			}
		});

	}

	/**
	 * The save dialog proposes the temp file's name; on approval the temp file is copied to the
	 * chosen path, and a failed copy is only logged.
	 */
	public void exportFile() {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setSelectedFile(new File(chartPanel.getTempFileName()));
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		int result = fileChooser.showSaveDialog(this);
		if (result == JFileChooser.APPROVE_OPTION) {
			if (null != fileChooser.getSelectedFile()) {

				String fileName = fileChooser.getSelectedFile().getAbsolutePath();
				try{
					chartPanel.file2File(chartPanel.getTempFilePath() +File.separator + chartPanel.getTempFileName() , fileName);
				}catch(Exception e){
					ClientConst.perfLogger.info(e);
				}

			}
		}
	}

	public String getTempTopicName() {
		return tempTopicName;
	}

	public void setTempTopicName(String tempTopicName) {
		this.tempTopicName = tempTopicName;
	}


	/**
	 * Sends the stop notice before disposing; disposing then triggers the listener's own stop as
	 * well.
	 */
	public void cancelButtonAction(){
		stopRealDataTask(message,tempTopicName);
		this.dispose();
	}

	public void okButtonAction(){
		stopRealDataTask(message,tempTopicName);
		this.dispose();
		// The temp file is deleted after dispose, in case the close listener has not already
		// removed it.
		String fileName = chartPanel.getTempFilePath() +File.separator + chartPanel.getTempFileName();
		File file = new File(fileName);
		if (file.exists()) {
			file.delete();
		}
	}

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}


	/**
	 * Wraps msg and the topic name in a RealNotice with act "stop" and calls setNotice on
	 * RealDataNotice through MBeanAdaptor, naming the parameter type explicitly. Any exception is
	 * only logged, so closing continues when the server cannot be reached.
	 */
	public void stopRealDataTask(Message msg,String tempTopicName){

			RealNotice notice = new RealNotice();
			notice.setContent(msg);
			notice.setTempTopicName(tempTopicName);
			notice.setAct("stop");
			String[] clazzName = {
					"com.pelromex.mcwill.ems.fe.realdata.RealNotice"};
			Object[] args = {
					notice};
			try {
				RealDataNotice realDataNotice = new RealDataNotice();
				MBeanAdaptor.getMBeanAdaptor().invoke(realDataNotice,
					"setNotice", args, clazzName);
			}
			catch (Exception e) {
				ClientConst.perfLogger.info(e);
			}
	}

	public String getHelpFileName() {
		return helpFileName;
	}

	public void setHelpFileName(String helpFileName) {
		this.helpFileName = helpFileName;
	}

	public String getHelpHotName() {
		return helpHotName;
	}

	public void setHelpHotName(String helpHotName) {
		this.helpHotName = helpHotName;
	}

	public Long getTrueInterval() {
		return trueInterval;
	}

	/**
	 * The label is updated only if the chart panel created one. A value such as 2500 is shown as
	 * 2500 / 1000 to two decimals (2.5) through AccurateCal.div, and null falls back to the
	 * interval string passed at construction.
	 */
	public void setTrueInterval(Long trueInterval) {
		this.trueInterval = trueInterval;
		if(this.chartPanel.intervaleLabel!=null){
			String s;
			s = FrameCommon.getProperty("perfmanview",
									"paramselect.intervalue") + ":";
			if(trueInterval!=null){
				s += AccurateCal.div(trueInterval.doubleValue(),1000.0,2);
			}else{
				s += "" + this.interval;
			}
			this.chartPanel.intervaleLabel.setText("" + s);
		}
	}

}
