/*
 * Shows a live status view of one base station, the first element of objList, and logs what it
 * receives. actionEvent starts getBtsStatus on a pool thread. That method checks the element's
 * status, fetches one response from ConfigDataModel, then loops every getStatusIterval seconds
 * fetching again. setInfo copies each response into the labels and mask panel and appends each
 * successful one as a text record to a temp file opened by init; responses fetched inside the loop
 * also go to chartPanel, and the save button copies the temp file to a chosen path. The isRun flag
 * ends the loop: dispose, a nonzero result or any exception clears it, and dispose then closes and
 * deletes the temp file.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.dao.TRmNeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetBtsSysStatusRsp;
import com.pelromex.mcwill.ems.guiclient.confman.airlinkconf.MaskPanel;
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

import net.sf.hibernate.HibernateException;

/**
 * Only reads and displays status: the edit-related overrides below do nothing and checkInfo always
 * accepts.
 */
public class BtsStatusFrame extends ConfigFrame{
	private static final long serialVersionUID = 5340384465130616392L;
	//基本状态
	private JLabel satellitesVisible;
	private JLabel statellitesTrack;
	private JLabel bootsource;
	//射频屏蔽
	protected MaskPanel rfMask;
	//温度
	private JLabel syncCardTemperature;
	private JLabel digitalBoardTemperature;
	//最近启动时长
	private JLabel timepassedSincebtsboot;
	//当前用户数
	private JLabel currentUserNumber;
	//平均空闲下行信道数
	private JLabel averageFreeDLChannel;
	//平均空闲上行信道数
	private JLabel averageFreeULCchannel;
	//平均空闲功率
	private JLabel averageFreePowerUsage;
	
	/**
	 * Value labels paired with the four caption labels above; setInfo fills them from each
	 * response, while the captions keep their property text.
	 */
	private JLabel currentUserNumberTxt;
	private JLabel averageFreeDLChannelTxt;
	private JLabel averageFreeULCchannelTxt;
	private JLabel averageFreePowerUsageTxt;
	//保存按钮，保存数据
	protected IconButton saveButton = new IconButton(FrameCommon.getProperty("multistatic","save"),
			"images"+File.separator+"button_toolbar_save.gif");
	//图表面板
	private StateChartPanel chartPanel;
	//状态采样
	private boolean isRun = true;
	//状态采样间隔，单位：秒
	private int getStatusIterval = 5;
	//用于存储状态信息的临时文件
	private File tmpFile;
	//用于存储状态信息的输出流
	private FileOutputStream out;
	//状态曲线中的序列名称
	private final String[] serieNames = new String[]{
			FrameCommon.getProperty("confframe","currentUserNumber"),
			FrameCommon.getProperty("confframe","syncCardTemperature")+
			FrameCommon.getProperty("confframe","u_temp"),
			FrameCommon.getProperty("confframe","digitalBoardTemperature")+
			FrameCommon.getProperty("confframe","u_temp"),
			FrameCommon.getProperty("confframe","averageFreeDLChannel"),
			FrameCommon.getProperty("confframe","averageFreeULCchannel"),
			FrameCommon.getProperty("confframe","averageFreePowerUsage")+
			FrameCommon.getProperty("confframe","u_db")
			};
	/**
	 * Timestamp at the head of each temp-file record; hours, minutes and seconds are separated by
	 * hyphens rather than colons.
	 */
	private static final DateFormat form = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss"); 
	
	public BtsStatusFrame()
	{
		// chartPanel is assigned only in initComponent, reached through initDataEditPanel, so the
		// next line depends on super() having triggered that method. If it did, serieNames was
		// still null then, because field initializers such as serieNames, saveButton and isRun run
		// only after super() returns; the six names are therefore set again here.
		super();
		chartPanel.setSerieNames(serieNames);
		saveButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent event){
				saveData();
			}
		});
		// Inserts the save button at index 3 of buttonPanel, among the buttons ConfigFrame
		// provides.
		buttonPanel.add(saveButton,3);
		setSize(700,600);		
		setHelpFileName("config"+File.separator+"btsstatus.html");
		// Opens the temp file and its stream only after the panels exist; if this fails, both stay
		// null and writeStatusToFile skips every record.
		init();
	}
	/**
	 * Lets the user pick a target file and copies the accumulated temp log there through saveFile;
	 * cancelling the dialog does nothing.
	 */
	public void saveData()
	{
		JFileChooser fileChooser = new JFileChooser();
		int action = fileChooser.showSaveDialog(this);		
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		if(action==JFileChooser.APPROVE_OPTION)
		{
			File file = fileChooser.getSelectedFile();
			saveFile(file.getAbsolutePath());
		}
	}

	/**
	 * Builds every label and the read-only mask panel first, because initComponent reads these
	 * fields when placing them. Cancel and reset are hidden, and the buttons stay disabled until
	 * getBtsStatus has the first response.
	 */
	public void initDataEditPanel() {		
		currentUserNumber = new JLabel(FrameCommon.getProperty("confframe","currentUserNumber"));
		averageFreeDLChannel = new JLabel(FrameCommon.getProperty("confframe","averageFreeDLChannel"));
		averageFreeULCchannel = new JLabel(FrameCommon.getProperty("confframe","averageFreeULCchannel"));
		averageFreePowerUsage = new JLabel(FrameCommon.getProperty("confframe","averageFreePowerUsage"));
		currentUserNumberTxt =new JLabel();
		averageFreeDLChannelTxt = new JLabel();
		averageFreeULCchannelTxt = new JLabel();
		averageFreePowerUsageTxt = new JLabel();
	
		//基本状态
		satellitesVisible = new JLabel();
		statellitesTrack = new JLabel();
		bootsource = new JLabel();
		//射频屏蔽
		rfMask = new MaskPanel();
		setRfMaskLable();
		rfMask.init();
		rfMask.setEditEnbale(false);
		//温度
		syncCardTemperature = new JLabel();
		digitalBoardTemperature = new JLabel();	
		//最近启动时长
		timepassedSincebtsboot = new JLabel();
		cancelButton.setVisible(false);
		resetButton.setVisible(false);
		super.setButtonEnable(false);
		JLabel tmp = new JLabel(FrameCommon.getProperty("confframe","gettingbtsstatus"),JLabel.CENTER);
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(tmp);
		//初始化面板
		initComponent();
	}
	
	/**
	 * Gives the mask panel eight labels, one per position, before rfMask.init() runs in
	 * initDataEditPanel.
	 */
	public void setRfMaskLable()
	{
		rfMask.setLabels(new String[]{"1","2","3","4","5","6","7","8"});
	}
	
	/**
	 * Lays out six rows: each of the first five holds two caption/value pairs in columns 0 to 3,
	 * and the sixth holds the mask panel. The status grid goes to the top and the chart fills the
	 * rest.
	 */
	private void initComponent()
	{		
		
		chartPanel = new StateChartPanel();
		chartPanel.setSerieNames(serieNames);
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints con = new GridBagConstraints();
		JPanel tmpPanel = new JPanel();
		tmpPanel.setLayout(layout);
		tmpPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("confframe","l1_rf_title")));
		con.fill =GridBagConstraints.HORIZONTAL;
		con.weightx = 0;
		con.insets.top =3;
		con.insets.left = 10;
		con.insets.bottom = 3;
		//第一行
		int y=0;
		// y++ places the caption on the current row and advances y, so the other cells of the row
		// use y-1. In the first row the caption goes to row 0, y becomes 1, and y-1 puts the other
		// three cells back on row 0.
		GridBagAdd.add(tmpPanel, this.currentUserNumber, 0, y++, 1, con);
		GridBagAdd.add(tmpPanel, this.currentUserNumberTxt, 1, y-1, 3,con);
		GridBagAdd.add(tmpPanel, new JLabel(FrameCommon.getProperty("confframe","satellitesVisible")), 2, y-1, 1, con);
		GridBagAdd.add(tmpPanel, this.satellitesVisible, 3, y-1, 3,con);
		
		//第二行
		GridBagAdd.add(tmpPanel, new JLabel(FrameCommon.getProperty("confframe","statellitesTrack")), 0, y++, 1, con);
		GridBagAdd.add(tmpPanel, this.statellitesTrack, 1, y-1, 3,con);
		GridBagAdd.add(tmpPanel, new JLabel(FrameCommon.getProperty("confframe","bootsource")), 2, y-1, 1, con);
		GridBagAdd.add(tmpPanel, this.bootsource, 3, y-1, 3,con);
		
		//第三行
		GridBagAdd.add(tmpPanel, new JLabel(FrameCommon.getProperty("confframe","syncCardTemperature")), 0, y++, 1, con);
		GridBagAdd.add(tmpPanel, this.syncCardTemperature, 1, y-1, 3,con);
		GridBagAdd.add(tmpPanel, new JLabel(FrameCommon.getProperty("confframe","digitalBoardTemperature")), 2, y-1, 1, con);
		GridBagAdd.add(tmpPanel, this.digitalBoardTemperature, 3, y-1, 3,con);
		
		//第四行
		GridBagAdd.add(tmpPanel, this.averageFreeDLChannel, 0, y++, 1, con);
		GridBagAdd.add(tmpPanel, this.averageFreeDLChannelTxt, 1, y-1, 3,con);
		GridBagAdd.add(tmpPanel, this.averageFreeULCchannel, 2, y-1, 1, con);
		GridBagAdd.add(tmpPanel, this.averageFreeULCchannelTxt, 3, y-1, 3,con);
		
		//第五行
		GridBagAdd.add(tmpPanel, this.averageFreePowerUsage, 0, y++, 1, con);
		GridBagAdd.add(tmpPanel, this.averageFreePowerUsageTxt, 1, y-1, 3,con);
		GridBagAdd.add(tmpPanel, new JLabel(FrameCommon.getProperty("confframe","timepassedSincebtsboot")), 2, y-1, 1, con);
		GridBagAdd.add(tmpPanel, this.timepassedSincebtsboot, 3, y-1, 3,con);
		
		//第六行
		GridBagAdd.add(tmpPanel, new JLabel(FrameCommon.getProperty("confframe","rfMask")), 0, y++, 1, con);
		con.gridwidth = 3;
		GridBagAdd.add(tmpPanel, this.rfMask, 1, y-1, 3,con);
		
		dataEditPanel.setLayout(new BorderLayout());		
		dataEditPanel.add(tmpPanel,BorderLayout.NORTH);
		dataEditPanel.add(chartPanel,BorderLayout.CENTER);
	}

	public boolean checkInfo() {
		return true;
	}


	public void initializeContol() {

	}

	public void resetButtonAction() {		
	}

	public void setInitInfo() {

		// The title template from properties has its literal "[bts]" token replaced by the
		// element's display value; replaceAll treats the pattern as a regex, hence the escaped
		// brackets.
		NetElement n = (NetElement)objList.get(0);
		String ret = FrameCommon.getProperty("confframe","bststatus_title");
		
		ret=ret.replaceAll("\\[bts\\]",n.getDisplayValue());
		setTitle(ret);
		
	}

	public void setProcessor() {
		
	}

	public void update(Observable arg0, Object arg1) {

	}
	public void actionEvent()
	{
		// Polling runs on a pool thread so the loop in getBtsStatus does not block the caller; no
		// init data is passed.
		IThreadPoolRunnable poolRun = new IThreadPoolRunnable(){

			public Object[] getInitData() {
				return null;
			}
			public void runIt(Object[] obj) {				
				getBtsStatus();
				
			}		
		};
		
		ThreadPoolManager.getInstance().runIt(poolRun);
	}
	//自定义取BTS状态方法
	private void getBtsStatus()
	{
		NetElement n = ((NetElement)objList.get(0));
		try
		{
			// Only elements with status 0 or 5 are polled. Any other status is reported through
			// ExceptionHandler and the frame closes without fetching. The cast to BTS assumes the
			// first element is a base station.
			if(!(n.getStatus() == 0||n.getStatus()== 5) )
			{
				BERequestException ex = new BERequestException(16);
				ex.setEntity_type(65534);
				ex.setBtsId(((BTS)n).getBtsId());			
				ExceptionHandler.handleException(ex);
				dispose();
				return;
			}
			// The first response fills the labels and the log but is not added to the chart, and
			// the buttons are enabled only after it arrives.
			super.actionEvent();
			setInfo(ConfigDataModel.getInstance().getBtsStatus(n.getId()));
			setButtonEnable(true);
			// Each pass sleeps getStatusIterval seconds, 5 by default, so 5 * 1000 ms; an
			// interrupted sleep is only logged and the fetch goes ahead. isRun is checked only at
			// the top, so if dispose clears it during a sleep, one more fetch and update still
			// follow.
			while(isRun)
			{
				try
				{
					Thread.sleep(getStatusIterval * 1000);
				}
				catch(Exception e)
				{
					ClientConst.configLogger.info(e);
				}
				GetBtsSysStatusRsp tmp = ConfigDataModel.getInstance().getBtsStatus(n.getId());
				setInfo(tmp);
				chartPanel.addBtsStatus(tmp);
			}			
		}
		catch(Exception e)
		{
			// Any failure, including a failed fetch, ends polling; the frame stays open and
			// nothing restarts the loop.
			isRun=false;
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	
	/**
	 * A nonzero actionResult clears isRun and shows the parsed result in a message titled like the
	 * frame; the labels keep their previous values and nothing is written to the log. A zero
	 * result updates every field, then appends the record.
	 */
	public void setInfo(GetBtsSysStatusRsp rsp)
	{
		int rets = rsp.getActionResult();
		if(rets!=0)
		{
			isRun = false;
			String ret = ResultParser.parseResult(rets);
			NetElement n = (NetElement)objList.get(0);
			MessageFrame me=new MessageFrame();
			String tmp = FrameCommon.getProperty("confframe","bststatus_title");
			tmp=tmp.replaceAll("\\[bts\\]",n.getDisplayValue());
			me.setMessage(0, tmp+":"+ret);
			return;
		}
		this.satellitesVisible.setText(rsp.getSatellitesVisible()+"");
		this.statellitesTrack.setText(rsp.getStatellitesTrack()+"");
		// The boot source code is shown as the text of the property "dataresource_" plus the code;
		// for example, code 1 reads key dataresource_1.
		this.bootsource.setText(FrameCommon.getNoneNullProperty("confframe","dataresource_"+rsp.getBootsource(),null));
		//屏蔽
		this.rfMask.setMask(rsp.getRfMask());
		//温度
		this.syncCardTemperature.setText(rsp.getSyncCardTemperature()+FrameCommon.getProperty("confframe","u_temp"));
		this.digitalBoardTemperature.setText(rsp.getDigitalBoardTemperature()+FrameCommon.getProperty("confframe","u_temp"));
		//启动时间		
		this.timepassedSincebtsboot.setText(toTime(rsp.getTimePassedSinceBtsBoot()));
		//取当前用户数
		this.currentUserNumberTxt.setText(rsp.getCurrentUserNumber()+"");
		this.averageFreeDLChannelTxt.setText(rsp.getAverageFreeDLChannel()+"");
		this.averageFreeULCchannelTxt.setText(rsp.getAverageFreeULChannel()+"");
		this.averageFreePowerUsageTxt.setText(rsp.getAverageFreePowerUsage()+FrameCommon.getProperty("confframe","u_per"));
		// The log is written after the display update and holds the raw values, seconds and the
		// boot source code, while the labels show formatted ones.
		this.writeStatusToFile(rsp);
	}
	/**
	 * Formats seconds as days, then unpadded hours:minutes:seconds. For 90061 seconds: 90061/86400
	 * = 1 day, 3661/3600 = 1 hour, 61/60 = 1 minute and 1 second remain, giving "1" + u_day + "
	 * 1:1:1".
	 */
	private String toTime(long seconds)
	{
		StringBuffer buf = new StringBuffer();
		buf.append(seconds/(24*60*60));
		buf.append(FrameCommon.getProperty("confframe","u_day"));
		buf.append(" ");
		buf.append((seconds%(24*60*60))/(60*60));
		buf.append(":");
		buf.append((seconds%(60*60))/(60));
		buf.append(":");
		buf.append((seconds%(60)));
		return buf.toString();		
	}
	public void okButtonAction()
	{
		dispose();
	}
	
	public void dispose()
	{
		// Stops the polling loop and closes the stream opened in init before the temp file is
		// deleted.
		isRun = false;
		if(out!=null)
		{
			try
			{
				out.close();
			}
			catch(IOException e)
			{
				ClientConst.configLogger.info(e);
			}
		}
		if(tmpFile!=null)
			tmpFile.delete();
		super.dispose();
	}
	/**
	 * The temp file prefix carries the current millis, and the suffix "tmp" has no dot, so the
	 * name ends directly in "tmp". The stream stays open for the frame's lifetime so that each
	 * record is appended.
	 */
	private void init()
	{
		try {
			tmpFile = File.createTempFile("BTSStatus"+System.currentTimeMillis(),"tmp");
			out = new FileOutputStream(tmpFile);
		} catch (IOException e) {
			ClientConst.configLogger.info(e);
		}
	}
	
	/**
	 * Appends one record per successful response. It starts with a timestamp and bts id line, then
	 * ten tab-indented name=value lines using the property captions, then a blank line, all ending
	 * in CRLF; the current user number is not included. Flushing after each record lets saveFile
	 * copy everything written so far while the stream is still open.
	 */
	private void writeStatusToFile(GetBtsSysStatusRsp status)
	{
		if(tmpFile==null ||out==null)
		{
			return;
		}
		StringBuffer buf = new StringBuffer();
		buf.append(form.format(new Date(System.currentTimeMillis())));
		buf.append("\t").append("BTS Status Infromation[bts id:").append(status.getBtsID()).append("]");
		buf.append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","satellitesVisible")).append("=").append(status.getSatellitesVisible()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","statellitesTrack")).append("=").append(status.getStatellitesTrack()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","bootsource")).append("=").append(status.getBootsource()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","syncCardTemperature")).append("=").append(status.getSyncCardTemperature()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","digitalBoardTemperature")).append("=").append(status.getDigitalBoardTemperature()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","averageFreeDLChannel")).append("=").append(status.getAverageFreeDLChannel()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","averageFreeULCchannel")).append("=").append(status.getAverageFreeULChannel()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","averageFreePowerUsage")).append("=").append(status.getAverageFreePowerUsage()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","timepassedSincebtsboot")).append("=").append(status.getTimePassedSinceBtsBoot()).append("\r\n");
		buf.append("\t\t");
		buf.append(FrameCommon.getProperty("confframe","rfMask")).append("=").append(status.getRfMask()).append("\r\n");
		buf.append("\r\n");
		try
		{
			// getBytes uses the platform default charset, so non-ASCII captions are encoded
			// according to the client's locale.
			out.write(buf.toString().getBytes());
			out.flush();
		}
		catch(Exception e)
		{
			ClientConst.configLogger.info(e);
		}
	}
	
	/**
	 * Copies the temp log to path, reading at most 1024 bytes per pass; a missing source or an
	 * unwritable target is only logged.
	 */
	private void saveFile(String path)
	{		
		try
		{
			FileInputStream in = new FileInputStream(tmpFile);
			FileOutputStream out = new FileOutputStream(path);
			byte[] b = new byte[1025];			
			int len = 0;
			try
			{
				while((len = in.read(b,0,1024))!=-1)
				{
					out.write(b,0,len);					
				}
				out.flush();
				out.close();
				in.close();
			}
			catch(IOException e)
			{
				ClientConst.configLogger.info(e);
			}			
		}
		catch(FileNotFoundException e)
		{
			ClientConst.configLogger.info(e);
		}
	}
	
	/**
	 * A standalone entry point that only exercises the persistence layer. It initializes the DAO
	 * root, opens and closes a session, runs a query for the element with Id 0 and closes the
	 * session. It never creates the frame, and Hibernate failures are logged.
	 */
	public static void main(String [] args)
	{
		try
		{
			_RootDAO.initialize();
			TRmNeDAO.createSession().close();
			TRmNeDAO.getInstance().find("from TRmNe s where s.Id = 0");
			TRmNeDAO.getInstance().closeSession();
		}
		catch(HibernateException e)
		{
			ClientConst.configLogger.info(e);
		}
	}
}
