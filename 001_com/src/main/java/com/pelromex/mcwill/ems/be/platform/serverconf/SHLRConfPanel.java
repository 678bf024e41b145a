/*
 * Builds a Swing form for the SHLR settings of a server configuration and moves values between
 * that form and a BEServerConf. The constructor only builds the widgets and layout. Callers then
 * fill the form from a BEServerConf with setBEServerConf, or with fixed values from
 * setDefaultValue. checkInfo collects every empty or rejected field into a single dialog message.
 * setSHLRConf writes the form back into a BEServerConf. Every method reads or writes the same
 * component fields, and the owner frame is used only as the parent of the validation dialog.
 */
package com.pelromex.mcwill.ems.be.platform.serverconf;

import com.pelromex.mcwill.ems.be.platform.BEServerConf;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.UnitComboBoxPanel;
import com.pelromex.mcwill.ems.guiclient.confman.UnitTextPanel;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * SHLR配置面板
 */
public class SHLRConfPanel extends JPanel{
	/**
	 * Numeric settings are UnitTextPanel fields whose inner text field gets a digits-only
	 * FormatDocument in initComponent. The IP uses JIPField and the handshake switch uses a combo
	 * box, so both are read and written through their own accessors.
	 */
	private UnitTextPanel SHLRMsgQueueLen;
	private UnitTextPanel SHLRProcessorNum;
	private UnitTextPanel SHLRMode;
	private UnitTextPanel SHLRHandShakeLostTimes;
	private UnitTextPanel SHLRHandShakeSendInterval;
	private UnitTextPanel SHLRConnectorInterval;
	private UnitTextPanel SHLREMSServerPort;
	private UnitTextPanel SHLRMsgUserType;
	private JIPField SHLRIP;
	private UnitTextPanel SHLRServerPort;
	private UnitTextPanel SHLR_SHLRCode;
	private UnitTextPanel SHLR_EMSCode;
	private UnitComboBoxPanel IsHandShakeOn;
	//容纳本模块面板的框架:
	private JFrame owner;
	/**
	 * The owner frame is kept before the widgets are built because checkInfo later passes it to
	 * MessageDialog. Passing null here only matters once validation fails.
	 */
	public SHLRConfPanel(JFrame owner){
		this.owner=owner;
		this.initComponent();
	}
	
	
	/**
	 * Creates every widget, attaches input formats and unit labels, and lays out one labelled row
	 * per setting. It must run before any setter or getter, because every other method
	 * dereferences these fields.
	 */
	private void initComponent(){
		SHLRMsgQueueLen=new UnitTextPanel();
		SHLRProcessorNum=new UnitTextPanel();
		SHLRMode=new UnitTextPanel();
		SHLRHandShakeLostTimes=new UnitTextPanel();
		// Only the three timing fields get a unit suffix, read from the "confframe" property group
		// under the key "u_sec". The other numeric fields show no unit.
		SHLRHandShakeLostTimes.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
		SHLRHandShakeSendInterval=new UnitTextPanel();
		SHLRHandShakeSendInterval.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
		SHLRConnectorInterval=new UnitTextPanel();
		SHLRConnectorInterval.setUnit(FrameCommon.getProperty("confframe", "u_sec"));
		SHLREMSServerPort=new UnitTextPanel();
		SHLRMsgUserType=new UnitTextPanel();
		SHLRIP=new JIPField();
		SHLRServerPort=new UnitTextPanel();
		SHLR_SHLRCode=new UnitTextPanel();
		SHLR_EMSCode=new UnitTextPanel();
		IsHandShakeOn=new UnitComboBoxPanel();
		//设置项目
		IsHandShakeOn.getComboBox().addItem(FrameCommon.getProperty("all", "no"));
		// Items are added in the order "no" then "yes", so combo index 0 means off and index 1
		// means on. setBEServerConf, setSHLRConf and setDefaultValue all store the switch as this
		// index.
		IsHandShakeOn.getComboBox().addItem(FrameCommon.getProperty("all", "yes"));
		//设置限制格式
		FormatDocument doc;
		// Each numeric field gets its own FormatDocument built from the pattern "[0-9]*", with a
		// length cap and a value cap. A new instance is made for every field rather than reusing
		// the local, so fields do not share one text model.
		doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLRMsgQueueLen.getTextField().setDocument(doc);
		
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLRProcessorNum.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLRMode.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLRHandShakeLostTimes.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLRHandShakeSendInterval.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(10);
		// The connector interval allows up to 10 characters and a far larger numeric cap than the
		// 65535 used by the other fields.
		doc.setMaxValue(0xfffffffl);
        SHLRConnectorInterval.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLREMSServerPort.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLRMsgUserType.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLRServerPort.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLR_SHLRCode.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLR_SHLRCode.getTextField().setDocument(doc);
        
        doc=new FormatDocument("[0-9]*");
		doc.setMaxLen(6);
		doc.setMaxValue(65535l);
        SHLR_EMSCode.getTextField().setDocument(doc);
		//设定组件布局
		GridBagLayout gridBagLayout=new GridBagLayout();
		GridBagConstraints gridBagCons=new GridBagConstraints();
		// The gridbag panel sits in the NORTH slot of a BorderLayout, so it keeps its preferred
		// height instead of stretching when the frame grows taller.
		this.setLayout(new BorderLayout());
		JPanel panel=new JPanel();
		panel.setLayout(gridBagLayout);
		this.add(panel,BorderLayout.NORTH);
		//设定SHLR面板的标题，上下左右
		panel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("serverconf", "SHLRConfPanel")));
		// These constraints are shared by every row. Fields fill their cells horizontally, get no
		// extra horizontal weight, and have 3-pixel top and bottom insets and a 10-pixel left
		// inset.
		gridBagCons.fill=GridBagConstraints.HORIZONTAL;
		gridBagCons.weightx=0.0D;
		gridBagCons.insets.top=3;
		gridBagCons.insets.left=10;
		gridBagCons.insets.bottom=3;
		// line is the grid row index. Each setting takes one row, with its label at column 0 and
		// its field at column 1 with a span argument of 3. Inserting a setting means adding a pair
		// of calls and one increment at the right place.
		int line=0;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRMsgQueueLen")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLRMsgQueueLen,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRProcessorNum")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLRProcessorNum,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRMode")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLRMode,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRHandShakeLostTimes")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLRHandShakeLostTimes,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRHandShakeSendInterval")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLRHandShakeSendInterval,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRConnectorInterval")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLRConnectorInterval,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLREMSServerPort")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLREMSServerPort,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRMsgUserType")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLRMsgUserType,1,line,3,gridBagCons);
		
		// The IP field is wrapped in a horizontal BoxLayout panel together with an empty 50x22
		// label that follows it on the same row.
		JLabel tempLab = new JLabel();
		tempLab.setHorizontalAlignment(SwingConstants.LEFT);
		tempLab.setPreferredSize(new Dimension(50,22));
		JPanel panel1 = new JPanel();
		panel1.setLayout(new BoxLayout(panel1,BoxLayout.X_AXIS));
		panel1.add(SHLRIP);
		panel1.add(tempLab);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRIP")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,panel1,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLRServerPort")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLRServerPort,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLR_SHLRCode")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLR_SHLRCode,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "SHLR_EMSCode")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,SHLR_EMSCode,1,line,3,gridBagCons);
		line++;
		GridBagAdd.add(panel,new JLabel(FrameCommon.getProperty("serverconf", "IsHandShakeOn")),0,line,1,gridBagCons);
		GridBagAdd.add(panel,IsHandShakeOn,1,line,3,gridBagCons);
	}
	/**
	 * 设置配置文件
	 */
	public void setBEServerConf(BEServerConf conf){
		// A non-null conf copies each getter into its field. Numbers become text through string
		// concatenation, so the int 9082 shows as "9082".
		if(conf!=null){
			SHLRMsgQueueLen.getTextField().setText(conf.getSHLRMsgQueueLen()+"");
			SHLRProcessorNum.getTextField().setText(conf.getSHLRProcessorNum()+"");
			SHLRMode.getTextField().setText(conf.getSHLRMode()+"");
			SHLRHandShakeLostTimes.getTextField().setText(conf.getSHLRHandShakeLostTimes()+"");
			SHLRHandShakeSendInterval.getTextField().setText(conf.getSHLRHandShakeSendInterval()+"");
			SHLRConnectorInterval.getTextField().setText(conf.getSHLRConnectorInterval()+"");
			SHLREMSServerPort.getTextField().setText(conf.getSHLREMSServerPort()+"");
			SHLRMsgUserType.getTextField().setText(conf.getSHLRMsgUserType()+"");
			SHLRIP.setText(conf.getSHLRIP());
			SHLRServerPort.getTextField().setText(conf.getSHLRServerPort()+"");
			SHLR_SHLRCode.getTextField().setText(conf.getSHLR_SHLRCode()+"");
			SHLR_EMSCode.getTextField().setText(conf.getSHLR_EMSCode()+"");
			// The stored handshake value is used directly as the combo index: 0 selects "no" and 1
			// selects "yes". A value other than 0 or 1 is outside the two added items.
			IsHandShakeOn.getComboBox().setSelectedIndex(conf.getIsHandShakeOn());
		}else{
			SHLRMsgQueueLen.getTextField().setText("");
			SHLRProcessorNum.getTextField().setText("");
			SHLRMode.getTextField().setText("");
			SHLRHandShakeLostTimes.getTextField().setText("");
			SHLRHandShakeSendInterval.getTextField().setText("");
			SHLRConnectorInterval.getTextField().setText("");
			SHLREMSServerPort.getTextField().setText("");
			SHLRMsgUserType.getTextField().setText("");
			SHLRIP.setText("");
			SHLRServerPort.getTextField().setText("");
			SHLR_SHLRCode.getTextField().setText("");
			SHLR_EMSCode.getTextField().setText("");
			IsHandShakeOn.getComboBox().setSelectedIndex(0);
		}
	}
	/**
	 * 保存数据 到配置文件
	 */
	public void setSHLRConf(BEServerConf conf){
		// Every numeric field is parsed with Integer.parseInt, which throws NumberFormatException
		// on empty text. Calling checkInfo first catches those empty fields. The IP is copied as
		// its raw text.
		conf.setSHLRMsgQueueLen(Integer.parseInt(SHLRMsgQueueLen.getTextField().getText()));
		conf.setSHLRProcessorNum(Integer.parseInt(SHLRProcessorNum.getTextField().getText()));
		conf.setSHLRMode(Integer.parseInt(SHLRMode.getTextField().getText()));
		conf.setSHLRHandShakeLostTimes(Integer.parseInt(SHLRHandShakeLostTimes.getTextField().getText()));
		conf.setSHLRHandShakeSendInterval(Integer.parseInt(SHLRHandShakeSendInterval.getTextField().getText()));
		conf.setSHLRConnectorInterval(Integer.parseInt(SHLRConnectorInterval.getTextField().getText()));
		conf.setSHLREMSServerPort(Integer.parseInt(SHLREMSServerPort.getTextField().getText()));
		conf.setSHLRMsgUserType(Integer.parseInt(SHLRMsgUserType.getTextField().getText()));
		conf.setSHLRIP(SHLRIP.getText());
		conf.setSHLRServerPort(Integer.parseInt(SHLRServerPort.getTextField().getText()));
		conf.setSHLR_SHLRCode(Integer.parseInt(SHLR_SHLRCode.getTextField().getText()));
		conf.setSHLR_EMSCode(Integer.parseInt(SHLR_EMSCode.getTextField().getText()));
		conf.setIsHandShakeOn(IsHandShakeOn.getComboBox().getSelectedIndex());
	}
	
	/**
	 * 校验信息
	 */
	public boolean checkInfo(){
		// Checks run for every field and do not stop at the first problem. Each empty field adds
		// its label, the shared "notempty" text and a newline. For example, an empty queue length
		// and an empty mode produce two lines.
		StringBuffer errorMsg=new StringBuffer();
		if(SHLRMsgQueueLen.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLRMsgQueueLen")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}else{
			// Non-empty fields among queue length, processor count, the two handshake values,
			// connector interval and both ports also go to ValueCompareUtil.valueIsLittle with the
			// label, the text and 0. Whatever text it returns is appended, and any non-empty
			// result makes the check fail.
			errorMsg.append(
					ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "SHLRMsgQueueLen"),
							SHLRMsgQueueLen.getTextField().getText(), 0));
		}
		if(SHLRProcessorNum.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLRProcessorNum")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}else{
			errorMsg.append(
					ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "SHLRProcessorNum"),
							SHLRProcessorNum.getTextField().getText(), 0));
		}
		// The mode, message user type and both code fields are checked only for emptiness and skip
		// the valueIsLittle comparison. The IP field is not checked here at all.
		if(SHLRMode.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLRMode")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}
		if(SHLRHandShakeLostTimes.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLRHandShakeLostTimes")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}else{
			errorMsg.append(
					ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "SHLRHandShakeLostTimes"),
							SHLRHandShakeLostTimes.getTextField().getText(), 0));
		}
		if(SHLRHandShakeSendInterval.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLRHandShakeSendInterval")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}else{
			errorMsg.append(
					ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "SHLRHandShakeSendInterval"),
							SHLRHandShakeSendInterval.getTextField().getText(), 0));
		}
		if(SHLRConnectorInterval.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLRConnectorInterval")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}else{
			errorMsg.append(
					ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "SHLRConnectorInterval"),
							SHLRConnectorInterval.getTextField().getText(), 0));
		}
		if(SHLREMSServerPort.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLREMSServerPort")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}else{
			errorMsg.append(
					ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "SHLREMSServerPort"),
							SHLREMSServerPort.getTextField().getText(), 0));
		}
		if(SHLRMsgUserType.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLRMsgUserType")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}
		if(SHLRServerPort.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLRServerPort")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}else{
			errorMsg.append(
					ValueCompareUtil.valueIsLittle(FrameCommon.getProperty("serverconf", "SHLRServerPort"),
							SHLRServerPort.getTextField().getText(), 0));
		}
		if(SHLR_SHLRCode.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLR_SHLRCode")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}
		if(SHLR_EMSCode.getTextField().getText().equals("")){
			errorMsg.append(FrameCommon.getProperty("serverconf", "SHLR_EMSCode")+FrameCommon.getProperty("all", "notempty"));errorMsg.append("\n");
		}
		// Any appended text means failure. The combined message is shown in a MessageDialog
		// parented to owner, and false is returned. An empty buffer returns true without showing a
		// dialog.
		if(errorMsg.length()!=0){
			MessageDialog dialog=new MessageDialog(owner);
			dialog.setMessage(owner, 1, errorMsg.toString());
			return false;
		}else{
			return true;
		}
	}
	/**
	 * 设置成默认值
	 */
	public void setDefaultValue(){
		// Each numeric field gets the string that ServerConfDefaultValueUtil.getDefaultValue
		// returns for its key, with a literal such as "5000" passed as the second argument. This
		// method does not set the IP field, so it keeps its current text.
		SHLRMsgQueueLen.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLRMsgQueueLen", "5000"));
		SHLRProcessorNum.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLRProcessorNum", "5"));
		SHLRMode.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLRMode", "0"));
		SHLRHandShakeLostTimes.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLRHandShakeLostTimes", "10"));
		SHLRHandShakeSendInterval.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLRHandShakeSendInterval", "10"));
		SHLRConnectorInterval.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLRConnectorInterval", "6"));
		SHLREMSServerPort.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLREMSServerPort", "9082"));
		SHLRMsgUserType.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLRMsgUserType", "4360"));
		SHLRServerPort.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLRServerPort", "9082"));
		SHLR_SHLRCode.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLR_SHLRCode", "0"));
		SHLR_EMSCode.setText(ServerConfDefaultValueUtil.getDefaultValue("SHLR_EMSCode", "1"));
		// Only a returned string exactly equal to "true" selects index 1 ("yes"). Any other
		// string, including "TRUE", selects index 0.
		int tempInt=ServerConfDefaultValueUtil.getDefaultValue("IsHandShakeOn", "false").equals("true")?1:0;
		IsHandShakeOn.getComboBox().setSelectedIndex(tempInt);
	}
	
}
