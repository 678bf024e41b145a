/*
 * Shows one alert in a read-only detail dialog, together with its handling history.
 * initDataEditPanel builds a grid of labelled text fields and two scrolling text areas, then
 * switches to data type 2, which makes every field non-editable. A caller then passes one row of
 * values to setData. setData fills the fields from fixed vector positions and fetches the alert's
 * history from the server through MBeanAdaptor, appending one numbered block per history record.
 * The OK button only closes the dialog, and the reset button is hidden and does nothing.
 */
package com.pelromex.mcwill.ems.guiclient.faultman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.ModuleConst;
import com.pelromex.mcwill.ems.fe.faultman.FaultQuery;
import com.pelromex.mcwill.ems.util.fault.AlertStatus;
import com.pelromex.mcwill.ems.util.fault.FaultType;
import com.pelromex.mcwill.ems.util.fault.SeverityInfo;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.control.EntityListFactory;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class AlertEditFrame extends NormalRecordEdit{
	/**
	 * These fields are created in initDataEditPanel and filled in setData; setDataType calls
	 * setEditable on every one of them, so they must exist before it runs.
	 */
	private JTextField netElemnt,entity,entityIndex,faultType,severity;
	private JTextField time;
	private JTextArea content,history;
	private JTextField status,clearTime,clearUser,ackTime,ackUser;
	
	@Override
	public void initDataEditPanel() {
		// The title joins the localized "alert" and "detail" texts; the panel border below uses
		// the same text.
		setTitle(FrameCommon.getProperty("fault","alert")+
				FrameCommon.getProperty("all","detail"));
		//网元
		JLabel netElemntLabel = new JLabel(FrameCommon.getProperty(
					"fault","netelement")+":");
		netElemnt = new JTextField();
		//业务实体
		JLabel entityLabel = new JLabel(FrameCommon.getProperty(
				"fault","entity")+":");
		entity = new JTextField();
		//实体索引
		JLabel entityIndexLabel = new JLabel(FrameCommon.getProperty(
				"fault","entity_index")+":");
		entityIndex = new JTextField();
		//故障类型
		JLabel faultTypeLabel = new JLabel(FrameCommon.getProperty(
				"fault","type")+":");
		faultType = new JTextField();
		//故障级别
		JLabel severityLabel = new JLabel(FrameCommon.getProperty(
					"fault","severity")+":");		
		severity = new JTextField();
		//故障发生时间
		JLabel timeLabel = new JLabel(FrameCommon.getProperty(
			"fault","time")+":");	
		time = new JTextField();
		//故障状态
		JLabel statusLabel = new JLabel(FrameCommon.getProperty(
					"fault","status")+":");	
		status = new JTextField();
		//故障清除时间
		JLabel clearTimeLabel = new JLabel(FrameCommon.getProperty(
					"fault","clear_time")+":");	
		clearTime = new JTextField();
		//清除操作员
		JLabel clearUserLabel = new JLabel(FrameCommon.getProperty(
				"fault","clear_operator")+":");	
		clearUser = new JTextField();
		//确认时间
		JLabel ackTimeLabel = new JLabel(FrameCommon.getProperty(
					"fault","ack_time")+":");	
		ackTime = new JTextField();
		//确认操作员
		JLabel ackUserLabel = new JLabel(FrameCommon.getProperty(
					"fault","ack_operator")+":");	
		ackUser = new JTextField();
		//告警内容
		JLabel contentLabel = new JLabel(FrameCommon.getProperty(
				"fault","content")+":");	
		content = new JTextArea();
		// Only the scroll pane goes into the grid, and its 200x80 preferred size sets the visible
		// area of the content text.
		JScrollPane scroll = new JScrollPane(content);
		scroll.setPreferredSize(new Dimension(200, 80));
		// Top alignment keeps the label level with the first line of the tall text area instead of
		// centred beside it.
		contentLabel.setVerticalAlignment(SwingConstants.TOP);
		//告警处理历史
		JLabel historyLabel = new JLabel(FrameCommon.getProperty(
				"fault","history")+":");	
		history = new JTextArea();
		JScrollPane historyScroll = new JScrollPane(history);
		historyScroll.setPreferredSize(new Dimension(200, 225));
		historyLabel.setVerticalAlignment(SwingConstants.TOP);
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(
				LineBorder.createGrayLineBorder(),FrameCommon.getProperty(
				"fault","alert")+FrameCommon.getProperty(
				"all","detail")));
		
		//布局
		GridBagConstraints gbc = new GridBagConstraints();
		// These constraints are shared by every cell: fill BOTH, no horizontal weight, 3-pixel top
		// and bottom insets and a 10-pixel left inset.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;
		gbc.insets.top = 3;
		gbc.insets.left = 10;
		gbc.insets.bottom = 3;
		// Rows start at 1, and ny advances once per row; each row puts its label/field pairs at
		// grid x 0-1 and 2-3, and the status row uses only the left pair.
		int ny = 1;
		GridBagAdd.add(panel,netElemntLabel, 0,ny, 1, gbc);
		GridBagAdd.add(panel,netElemnt, 1, ny, 3, gbc);
		GridBagAdd.add(panel,faultTypeLabel, 2, ny, 1, gbc);
		GridBagAdd.add(panel,faultType, 3, ny, 3, gbc);
		
		ny++;		
		GridBagAdd.add(panel,entityIndexLabel, 0, ny, 1, gbc);
		GridBagAdd.add(panel,entityIndex, 1, ny, 3, gbc);
		GridBagAdd.add(panel,entityLabel, 2, ny, 1, gbc);
		GridBagAdd.add(panel,entity, 3, ny, 3, gbc);
		
		ny++;
		GridBagAdd.add(panel,severityLabel, 0, ny, 1, gbc);
		GridBagAdd.add(panel,severity, 1, ny, 3, gbc);
		GridBagAdd.add(panel,timeLabel, 2, ny, 1, gbc);
		GridBagAdd.add(panel,time, 3, ny, 3, gbc);
		
		ny++;
		GridBagAdd.add(panel, statusLabel,0,ny,1,gbc);
		GridBagAdd.add(panel, status,1,ny,3,gbc);
				
		//清除时间和清除用户
		ny++;
		GridBagAdd.add(panel, clearUserLabel,0,ny,1,gbc);
		GridBagAdd.add(panel, clearUser,1,ny,3,gbc);
		GridBagAdd.add(panel, clearTimeLabel,2,ny,1,gbc);
		GridBagAdd.add(panel, clearTime,3,ny,3,gbc);
		
		ny++;
		GridBagAdd.add(panel, ackUserLabel,0,ny,1,gbc);
		GridBagAdd.add(panel, ackUser,1,ny,3,gbc);
		GridBagAdd.add(panel, ackTimeLabel,2,ny,1,gbc);
		GridBagAdd.add(panel, ackTime,3,ny,3,gbc);
		
		ny++;
		GridBagAdd.add(panel,contentLabel, 0, ny, 1, gbc);
		// gridwidth is widened to 3 only around the content and history rows and set back to 1
		// afterwards, so any later cell starts from 1 again.
		gbc.gridwidth = 3;
		GridBagAdd.add(panel,scroll, 1, ny, 7, gbc);
		gbc.gridwidth = 1;
		
		ny++;
		gbc.gridwidth = 3;
		GridBagAdd.add(panel,historyLabel, 0, ny, 1, gbc);
		GridBagAdd.add(panel,historyScroll, 1, ny, 7, gbc);
		gbc.gridwidth = 1;
		
		dataEditPanel.setLayout(new BorderLayout());
		dataEditPanel.add(panel,BorderLayout.CENTER);
		// A read-only view has nothing to reset, so the reset button is hidden.
		this.setSize(650,580);
		this.resetButton.setVisible(false);
		// This must come after all the fields above are created, because case 2 touches each of
		// them.
		this.setDataType(2);
		
		this.setHelpFileName("fault"+File.separator+"alarmdetail.html");
	}
	
	/**
	 * 设置控件是否可编辑。
	 * @param dataType
	 */
	@Override
	public void setDataType(int dataType){
		// The superclass sees the value first; only 2 locks the thirteen fields, and any other
		// value leaves their editability unchanged.
		super.setDataType(dataType);
		switch(dataType){
			case 2 :
					netElemnt.setEditable(false);
					entity.setEditable(false);
					entityIndex.setEditable(false);
					faultType.setEditable(false);
					severity.setEditable(false);
					time.setEditable(false);
					content.setEditable(false);
					history.setEditable(false);
					status.setEditable(false);
					clearTime.setEditable(false);
					clearUser.setEditable(false);
					ackTime.setEditable(false);
					ackUser.setEditable(false);
					break;
			default:
		}
	}
	
	/**
	 * 将actionEvent按钮事件传递过来的值转to各个控件
	 * @param v Vector
	 */
	public void setData(Vector v){
		// Positions 0 to 7 are read as display text: net element, severity, time, content, status,
		// type, entity and entity index; a null at any of them throws on toString.
		netElemnt.setText(v.get(0).toString());
		severity.setText(v.get(1).toString());
		time.setText(v.get(2).toString());
		entity.setText(v.get(6).toString());
		entityIndex.setText(v.get(7).toString());
		faultType.setText(v.get(5).toString());
		content.setText(v.get(3).toString());
		status.setText(v.get(4).toString());
		// Positions 10 and 12 must be Long epoch milliseconds, shown to the minute in the local
		// time zone; a null at any of positions 10 to 13 leaves that field empty.
		SimpleDateFormat formatter= new SimpleDateFormat("yyyy-MM-dd HH:mm");
		if(v.get(10) != null){
			ackTime.setText(formatter.format(new Date(((Long)v.get(10)).longValue())));
		}
		if(v.get(11) != null){
			ackUser.setText(v.get(11).toString());
		}
		if(v.get(12) != null){
			clearTime.setText(formatter.format(new Date(((Long)v.get(12)).longValue())));
		}
		if(v.get(13) != null){
			clearUser.setText(v.get(13).toString());
		}
		//处理历史
		history.setLineWrap(true);
		// The history area is locked here again, whatever data type was set; line wrap keeps long
		// lines inside the narrow scroll pane.
		history.setEditable(false);
		try {
			FaultQuery fq = new FaultQuery();
			MBeanAdaptor mbeanAdator = MBeanAdaptor.getMBeanAdaptor();
			// Position 8 must be a String holding a decimal number; it is parsed into the Long
			// alert ID that getAlertHistory receives, called by name and argument type through
			// MBeanAdaptor.
			Object[] param = new Object[]{new Long((String)v.get(8))};
			String[] argType = new String[]{"java.lang.Long"};
			List historyList = (List) mbeanAdator.invoke(fq,"getAlertHistory",param,argType);
			Object[] history_array;
			Date time;
			// Each record is an Object[] with 1 net element, 2 entity type ID (Long), 3 entity
			// index, 4 fault type key, 5 severity (Integer), 6 time (Long millis), 7 content and 8
			// status code; each becomes a block headed "NO n:", with n counting from 1 and two
			// values per line.
			for(int i = 0;i<historyList.size();i++){
				history_array =(Object[]) historyList.get(i);
				
				history.append("NO "+(i+1)+":     ");
				String alertStatus="";
				// The status, entity and type lookups all fall back to an empty string when the
				// raw value is null or has no description.
				if(history_array[8]!=null){
					alertStatus = AlertStatus.getTypeDescription(
							Integer.parseInt(history_array[8].toString()));
					if(alertStatus == null){
						alertStatus = "";
					}
				}				
				history.append(FrameCommon.getProperty(
						"fault","status")+":"+alertStatus+"\r\n");
				history.append(FrameCommon.getProperty(
						"fault","netelement")+":"+
						history_array[1]+"     ");
				
				String enityName = "";
				if(history_array[2]!=null){
					enityName = EntityListFactory.getEnityName(
							(Long)history_array[2],ModuleConst.FAULT);
				}
				if(enityName==null)enityName="";
				history.append(FrameCommon.getProperty(
						"fault","entity")+":"+
						enityName+"\r\n");
				history.append(FrameCommon.getProperty(
						"fault","entity_index")+":"+
						history_array[3]+"     ");
				
				String alertType = "";
				if(history_array[4] != null){
					alertType = 
						FaultType.getFaultType().getProperty(history_array[4].toString());
				
					if(alertType == null){
						alertType = "";
					}
				}
				history.append(FrameCommon.getProperty("fault","type")+
						":"+alertType+"\r\n");
				history.append(FrameCommon.getProperty(
						"fault","severity")+":"+
						SeverityInfo.getProperty(((Integer)history_array[5]).intValue(),"description")+"     ");
				
				String alertTime = "";
				if(history_array[6] != null){
					time = new Date(((Long)history_array[6]).longValue());
					alertTime = formatter.format(time);
				}  
				history.append(FrameCommon.getProperty(
						"fault","time")+":"+alertTime+"\r\n");
				
				history.append(FrameCommon.getProperty(
						"fault","content")+":"+history_array[7]+"\r\n");
				
				history.append("\r\n");
			}
			// Missing values joined by string concatenation appear as the text "null"; every such
			// substring in the whole area, content included, becomes a space.
			String strTmp = history.getText();
			strTmp = strTmp.replaceAll("null", " ");
			history.setText(strTmp);
		} catch (Exception e) {
			// Failures in the remote call, the casts or the parsing are only logged, and setData
			// returns with whatever history was appended.
			ClientConst.faultLogger.info(e);
		}
	}

	@Override
	public void okButtonAction() {
		// Nothing is saved; OK only closes the dialog.
		this.dispose();
	}
	
	public boolean checkInfo(){
		
		// No field can be edited, so there is nothing to check.
		return true;
	}

	@Override
	public void resetButtonAction() {
		
	}
}
