/*
 * Shows a Swing dialog for editing the WCPE settings of one or more network elements: a work-mode
 * switch, primary and standby UIDs of up to 8 hex digits, and five SAC MAC values of up to 12 hex
 * digits. setInitInfo turns objList into idList, loads a stored configuration into the editable
 * left column and, for a single element, the online values into a read-only right column. When the
 * user confirms, checkInfo validates and asks for confirmation, then the processor runnable calls
 * config, which builds a TConfWCPE from the fields through getConf and sends it either
 * synchronously for one element or as a batch for several. The fields exist only after
 * initDataEditPanel has run, so setConf, setConfOnLine and setEditEnable depend on it running
 * first. resultFlag is shared between config and update, which closes the frame after a
 * single-element send.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfWCPE;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Fills the dataEditPanel, buttons and processor slots provided by ConfigFrame with WCPE-specific
 * fields and behaviour.
 */
public class WCPEConfFrame extends ConfigFrame{
	
	private static final long serialVersionUID = -4152904843098944244L;
	
	/**GENERATEBEGIN(DECLAREATION)**/
	private EnableSelectPanel wCPEWorkMode;
	private JTextField primaryWCPEUIDText;
	private JTextField standbyWCPEUIDText;
	private JTextField sacMacText;
	private JTextField sacMac2Text;
	private JTextField sacMac3Text;
	private JTextField sacMac4Text;
	private JTextField sacMac5Text;
	/**
	 * The _on fields mirror the edited fields but display confOnLine and are never read back by
	 * getConf.
	 */
	private EnableSelectPanel wCPEWorkMode_on;
	private JTextField primaryWCPEUIDText_on;
	private JTextField standbyWCPEUIDText_on;
	private JTextField sacMacText_on;
	private JTextField sacMac2Text_on;
	private JTextField sacMac3Text_on;
	private JTextField sacMac4Text_on;
	private JTextField sacMac5Text_on;
	/**GENERATEEND**/
	
	/**GENERATEBEGIN(OTHERS)**/
	private JPanel tagPanel;
	private JPanel commonPanel;
	private JPanel btsDataPanel;
	private JPanel dataPanel;
	private JLabel noticeLabel;
	/**GENERATEEND**/
	
	private TConfWCPE conf;
	/**
	 * Online values read for a single element; with several elements it is not loaded and stays
	 * null.
	 */
	private TConfWCPE confOnLine;
	/**
	 * -2 means no single-element sync result yet; config replaces it with the returned flag, and
	 * update only closes the frame once it differs from -2.
	 */
	private int resultFlag=-2;
	/**
	 * Ids of objList in the same order; its size decides between the single sync path and the
	 * batch path throughout the class.
	 */
	private ArrayList idList;
	private ArrayList resultList;
	public WCPEConfFrame(){
		setHelpFileName("config"+File.separator+"wcpesetting.html");
		setSize(600,370);
	}
	/**GENERATEBEGIN(INITCOMPONENT)**/
	private void initComponent(){
		wCPEWorkMode =new EnableSelectPanel();
		primaryWCPEUIDText =new JTextField();
		standbyWCPEUIDText =new JTextField();
		sacMacText =new JTextField();
		sacMac2Text =new JTextField();
		sacMac3Text =new JTextField();
		sacMac4Text =new JTextField();
		sacMac5Text =new JTextField();
		wCPEWorkMode_on =new EnableSelectPanel();
		primaryWCPEUIDText_on =new JTextField();
		standbyWCPEUIDText_on =new JTextField();
		sacMacText_on =new JTextField();
		sacMac2Text_on =new JTextField();
		sacMac3Text_on =new JTextField();
		sacMac4Text_on =new JTextField();
		sacMac5Text_on =new JTextField();
		FormatDocument doc;
		// Each field gets its own FormatDocument that accepts only hex digits, capped at 8 for
		// UIDs and 12 for MACs, so getConf can parse the text in radix 16 without overflowing a
		// long (12 digits reach at most 281474976710655).
		doc =new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(8);
		primaryWCPEUIDText.setDocument(doc);
		doc =new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(8);
		standbyWCPEUIDText.setDocument(doc);
		doc =new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(12);
		sacMacText.setDocument(doc);
		doc =new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(12);
		sacMac2Text.setDocument(doc);
		doc =new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(12);
		sacMac3Text.setDocument(doc);
		doc =new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(12);
		sacMac4Text.setDocument(doc);
		doc =new FormatDocument("[0-9a-fA-F]*");
		doc.setMaxLen(12);
		sacMac5Text.setDocument(doc);
	}
	/**GENERATEEND**/
	
	private void initCommonPanel(){
		commonPanel=new JPanel();
		GridBagLayout gb=new GridBagLayout();
		GridBagConstraints gbc=new GridBagConstraints();
		commonPanel.setLayout(gb);
		commonPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("confframe","wcpe_common_title")));
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.weightx=0.0;
		gbc.insets.top=3;
		gbc.insets.left=10;
		gbc.insets.bottom=3;
		int i=0;
		JLabel label =new JLabel(FrameCommon.getProperty("confframe","WCPEConfig.primary_wcpe"));
		GridBagAdd.add(commonPanel,label,0,i,1,gbc);
		GridBagAdd.add(commonPanel,primaryWCPEUIDText,1,i,2,gbc);
		i++;
		label =new JLabel(FrameCommon.getProperty("confframe","WCPEConfig.standby_wcpe"));
		GridBagAdd.add(commonPanel,label,0,i,1,gbc);
		GridBagAdd.add(commonPanel,standbyWCPEUIDText,1,i,2,gbc);
		i++;
		label =new JLabel(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac"));
		GridBagAdd.add(commonPanel,label,0,i,1,gbc);
		GridBagAdd.add(commonPanel,sacMacText,1,i,2,gbc);
		i++;
		// An empty label keeps column 0 occupied so the extra MAC fields line up under the first
		// one.
		label =new JLabel("");
		GridBagAdd.add(commonPanel,label,0,i,1,gbc);
		GridBagAdd.add(commonPanel,sacMac2Text,1,i,2,gbc);
		i++;
		label =new JLabel("");
		GridBagAdd.add(commonPanel,label,0,i,1,gbc);
		GridBagAdd.add(commonPanel,sacMac3Text,1,i,2,gbc);
		i++;
		label =new JLabel("");
		GridBagAdd.add(commonPanel,label,0,i,1,gbc);
		GridBagAdd.add(commonPanel,sacMac4Text,1,i,2,gbc);
		i++;
		label =new JLabel("");
		GridBagAdd.add(commonPanel,label,0,i,1,gbc);
		GridBagAdd.add(commonPanel,sacMac5Text,1,i,2,gbc);
	}
	private void initBTSDataPanel(){
		btsDataPanel=new JPanel();
		GridBagLayout gb=new GridBagLayout();
		GridBagConstraints gbc=new GridBagConstraints();
		btsDataPanel.setLayout(gb);
		btsDataPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("all","btscurrentvalue")));
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.weightx=0.0;
		gbc.insets.top=3;
		gbc.insets.left=10;
		gbc.insets.bottom=3;
		int i=0;
		JLabel label =new JLabel(FrameCommon.getProperty("confframe","WCPEConfig.primary_wcpe"));
		GridBagAdd.add(btsDataPanel,label,0,i,1,gbc);
		GridBagAdd.add(btsDataPanel,primaryWCPEUIDText_on,1,i,2,gbc);
		// The right column only displays values, so every field in it is made read-only here.
		primaryWCPEUIDText_on.setEditable(false);
		i++;
		label =new JLabel(FrameCommon.getProperty("confframe","WCPEConfig.standby_wcpe"));
		GridBagAdd.add(btsDataPanel,label,0,i,1,gbc);
		GridBagAdd.add(btsDataPanel,standbyWCPEUIDText_on,1,i,2,gbc);
		standbyWCPEUIDText_on.setEditable(false);
		i++;
		label =new JLabel(FrameCommon.getProperty("confframe","WCPEConfig.sac_mac"));
		GridBagAdd.add(btsDataPanel,label,0,i,1,gbc);
		GridBagAdd.add(btsDataPanel,sacMacText_on,1,i,2,gbc);
		sacMacText_on.setEditable(false);
		i++;
		label =new JLabel("");
		GridBagAdd.add(btsDataPanel,label,0,i,1,gbc);
		GridBagAdd.add(btsDataPanel,sacMac2Text_on,1,i,2,gbc);
		sacMac2Text_on.setEditable(false);
		i++;
		label =new JLabel("");
		GridBagAdd.add(btsDataPanel,label,0,i,1,gbc);
		GridBagAdd.add(btsDataPanel,sacMac3Text_on,1,i,2,gbc);
		sacMac3Text_on.setEditable(false);
		i++;
		label =new JLabel("");
		GridBagAdd.add(btsDataPanel,label,0,i,1,gbc);
		GridBagAdd.add(btsDataPanel,sacMac4Text_on,1,i,2,gbc);
		sacMac4Text_on.setEditable(false);
		i++;
		label =new JLabel("");
		GridBagAdd.add(btsDataPanel,label,0,i,1,gbc);
		GridBagAdd.add(btsDataPanel,sacMac5Text_on,1,i,2,gbc);
		sacMac5Text_on.setEditable(false);
	}
	private void initTagPanel(){
		tagPanel=new JPanel();
		GridBagLayout gb=new GridBagLayout();
		GridBagConstraints gbc=new GridBagConstraints();
		tagPanel.setLayout(gb);
		tagPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
				FrameCommon.getProperty("confframe","wcpe_switch_title")));
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.weightx=0.0;
		gbc.insets.top=3;
		gbc.insets.left=10;
		gbc.insets.bottom=3;
		int i=0;
		JLabel label =new JLabel(FrameCommon.getProperty("confframe","WCPEConfig.work_mode"));
		GridBagAdd.add(tagPanel,label,0,i,1,gbc);
		GridBagAdd.add(tagPanel,wCPEWorkMode,1,i,3,gbc);
	}
	private void initDataPanel(){
		initCommonPanel();
		initBTSDataPanel();
		dataPanel=new JPanel();
		// One row, two columns: edited values on the left, current BTS values on the right.
		dataPanel.setLayout(new GridLayout(1,2));
		dataPanel.add(commonPanel);
		dataPanel.add(btsDataPanel);
	}
	
	/**
	 * Stacks the work-mode panel, the notice label and the two data columns vertically in that
	 * order.
	 */
	private void layouPanel(){
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel,BoxLayout.Y_AXIS));
		initDataPanel();
		initTagPanel();
		noticeLabel=new JLabel(FrameCommon.getProperty("confframe","WCPEConfig.notice"));
		dataEditPanel.add(tagPanel);
		dataEditPanel.add(noticeLabel);
		dataEditPanel.add(dataPanel);
	}
	
	/**
	 * Sets the title and copies the loaded values into the editable fields; it is also how reset
	 * discards edits.
	 */
	private void setConf(Object obj){
		conf=(TConfWCPE)obj;
		if(idList.size()>1){
			// Several elements share one generic title because no single status or element name
			// applies.
			this.setTitle(FrameCommon.getProperty("confframe","wcpe_title_-1"));
		}else if(conf!=null){
			NetElement e =(NetElement)objList.get(0);
			// For one element the title key is chosen by config status, e.g. status 2 gives
			// wcpe_title_2, with the wcpe_title_0 text plus _2 passed as the alternative; [bts] is
			// then replaced by the element's display value.
			this.setTitle(FrameCommon.getNoneNullProperty("confframe","wcpe_title_"+conf.getConfigstatus(),
					FrameCommon.getProperty("confframe","wcpe_title_0")+"_"+conf.getConfigstatus())
					.replaceAll("\\[bts\\]",e.getDisplayValue()));
		}
		
		if(conf!=null){
			// Work mode 1 turns the switch on and every other value turns it off; getWorkMode must
			// not be null here.
			wCPEWorkMode.setSelectEnable(conf.getWorkMode().intValue()==1);
			// The display widths 8 and 12 match the length limits of the field documents.
			primaryWCPEUIDText.setText(ConvertUtil.eidToString(conf.getPrimaryWCPE(),8));
			standbyWCPEUIDText.setText(ConvertUtil.eidToString(conf.getStandbyWCPE(),8));
			sacMacText.setText(ConvertUtil.eidToString(conf.getSacMac(),12));
			sacMac2Text.setText(ConvertUtil.eidToString(conf.getSacMac2(),12));
			sacMac3Text.setText(ConvertUtil.eidToString(conf.getSacMac3(),12));
			sacMac4Text.setText(ConvertUtil.eidToString(conf.getSacMac4(),12));
			sacMac5Text.setText(ConvertUtil.eidToString(conf.getSacMac5(),12));
		}else{
			// A null configuration clears every field so no values from an earlier display remain.
			wCPEWorkMode.setSelectEnable(false);
			primaryWCPEUIDText.setText("");
			standbyWCPEUIDText.setText("");
			sacMacText.setText("");
			sacMac2Text.setText("");
			sacMac3Text.setText("");
			sacMac4Text.setText("");
			sacMac5Text.setText("");
		}
	}
	private void setConfOnLine(Object obj){
		confOnLine=(TConfWCPE)obj;
		if(confOnLine!=null){
			wCPEWorkMode_on.setSelectEnable(confOnLine.getWorkMode().intValue()==1);
			primaryWCPEUIDText_on.setText(ConvertUtil.eidToString(confOnLine.getPrimaryWCPE(),8));
			standbyWCPEUIDText_on.setText(ConvertUtil.eidToString(confOnLine.getStandbyWCPE(),8));
			sacMacText_on.setText(ConvertUtil.eidToString(confOnLine.getSacMac(),12));
			sacMac2Text_on.setText(ConvertUtil.eidToString(confOnLine.getSacMac2(),12));
			sacMac3Text_on.setText(ConvertUtil.eidToString(confOnLine.getSacMac3(),12));
			sacMac4Text_on.setText(ConvertUtil.eidToString(confOnLine.getSacMac4(),12));
			sacMac5Text_on.setText(ConvertUtil.eidToString(confOnLine.getSacMac5(),12));
		}else{
			wCPEWorkMode_on.setSelectEnable(false);
			primaryWCPEUIDText_on.setText("");
			standbyWCPEUIDText_on.setText("");
			sacMacText_on.setText("");
			sacMac2Text_on.setText("");
			sacMac3Text_on.setText("");
			sacMac4Text_on.setText("");
			sacMac5Text_on.setText("");
		}
	}
	
	/**
	 * Components must exist before layouPanel places them in panels.
	 */
	public void initDataEditPanel(){
		initComponent();
		layouPanel();
	}
	
	/**
	 * Toggles the buttons and the left-column fields only; the right column stays read-only
	 * whatever is passed.
	 */
	public void setEditEnable(boolean editable) {
		super.setButtonEnable(editable);
		wCPEWorkMode.setEnableChangeSelect(editable);
		primaryWCPEUIDText.setEditable(editable);
		standbyWCPEUIDText.setEditable(editable);
		sacMacText.setEditable(editable);
		sacMac2Text.setEditable(editable);
		sacMac3Text.setEditable(editable);
		sacMac4Text.setEditable(editable);
		sacMac5Text.setEditable(editable);
	}
	
	/**
	 * Overrides the base method so only OK and reset follow the edit state.
	 */
	public void setButtonEnable(boolean b){
		okButton.setEnabled(b);
		resetButton.setEnabled(b);
	}
	public void initializeContol(){
		
	}
	/**
	 * conf still holds the loaded configuration because getConf builds a new object, so this
	 * restores the loaded values.
	 */
	public void resetButtonAction() {
		setConf(conf);
	}
	
	/**
	 * Builds a fresh TConfWCPE from the fields: an empty field becomes 0 and any other text is
	 * parsed as hex, e.g. 1A2B gives 6699. Only the timestamp is carried over from the loaded
	 * conf; the id is left for config to set.
	 */
	public TConfWCPE getConf(){
		TConfWCPE c=new TConfWCPE();
		c.setWorkMode(wCPEWorkMode.isSelectEnable()?new Integer(1):new Integer(0));
		String tmp=primaryWCPEUIDText.getText();
		c.setPrimaryWCPE(Long.valueOf(tmp.equals("")?"0":tmp,16));
		tmp=standbyWCPEUIDText.getText();
		c.setStandbyWCPE(Long.valueOf(tmp.equals("")?"0":tmp,16));
		tmp=sacMacText.getText();
		c.setSacMac(Long.valueOf(tmp.equals("")?"0":tmp,16));
		tmp=sacMac2Text.getText();
		c.setSacMac2(Long.valueOf(tmp.equals("")?"0":tmp,16));
		tmp=sacMac3Text.getText();
		c.setSacMac3(Long.valueOf(tmp.equals("")?"0":tmp,16));
		tmp=sacMac4Text.getText();
		c.setSacMac4(Long.valueOf(tmp.equals("")?"0":tmp,16));
		tmp=sacMac5Text.getText();
		c.setSacMac5(Long.valueOf(tmp.equals("")?"0":tmp,16));
		if(conf!=null){
			c.setTimestamp(conf.getTimestamp());
		}
		return c;
	}
	public boolean checkInfo() {
		// Primary and standby UIDs are only required when the work mode is switched on; the text
		// 00000000 is rejected as well as an empty field.
		if(wCPEWorkMode.isSelectEnable()){
			if(primaryWCPEUIDText.getText().equals("")||primaryWCPEUIDText.getText().equals("00000000")){
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","WCPEConfig.primary_wcpe")+
						FrameCommon.getProperty("all","notempty"));
				primaryWCPEUIDText.requestFocus();
				return false;
			}else if(standbyWCPEUIDText.getText().equals("")||standbyWCPEUIDText.getText().equals("00000000")){
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","WCPEConfig.standby_wcpe")+
						FrameCommon.getProperty("all","notempty"));
				standbyWCPEUIDText.requestFocus();
				return false;
			}
		}
		// A result of 1 is NO_OPTION, which cancels the send.
		if(JOptionPane.showConfirmDialog(this,FrameCommon.getProperty("all","WCPEwarning"),"",JOptionPane.YES_NO_OPTION)==1){
			return false;
		}
		return true;
	}
	/**
	 * The runnable calls config and then notifies observers; since config catches its own
	 * exceptions, observers are notified after failures too.
	 */
	public void setProcessor() {
		processor=new ConfRunnable(){
			public void run() {
				WCPEConfFrame.this.config();
				this.setChanged();
				this.notifyObservers();
			}
		};
	}
	
	/**
	 * Disables editing while sending, then sends the configuration built by getConf; exceptions
	 * are logged and shown, and editing is enabled again afterwards.
	 */
	private void config(){
		setEditEnable(false);
		TConfWCPE c=getConf();
		try{
			if(idList.size()==1){
			    // Only the single-element path sets the id on the configuration; the batch call
			    // receives idList separately.
			    c.setId((Long)idList.get(0));
					resultFlag=ConfigDataModel.getInstance().syncconfWCPESetting(c,null,null);
					/**同步**/
					showSyncconfigResultFrame(ConfigResultFrame.T_WCPESETTING,resultFlag,(BTS)objList.get(0));
			}else{
				ConfigResultFrame con=new ConfigResultFrame();
					// The batch call returns one result list that ConfigResultFrame shows next to
					// the elements of objList.
					resultList=ConfigDataModel.getInstance().confWCPESetting(idList,c,null);
				con.setType(ConfigResultFrame.T_WCPESETTING);
				con.setElements(objList);
				con.setTrans(resultList);
				con.actionEvent();
				// The batch path closes the frame at once, whereas the single path leaves closing
				// to update.
				this.dispose();
			}
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		setEditEnable(true);
	}
	
	/**
	 * Observer callback: closes the frame only for a single element that has already received a
	 * sync result, so an early notification leaves it open.
	 */
	public  void update(Observable arg0, Object arg1) {
		if(objList.size()==1&&resultFlag!=-2){
			this.dispose();
		}
	}
	
	/**
	 * Loads the data to display: with one element its own stored configuration, falling back to
	 * the one for the id from getDefaultID when none exists; with several elements the default
	 * id's configuration serves as the shared starting point.
	 */
	public void setInitInfo(){
		idList=new ArrayList();
		for(int i=0;i<objList.size();i++){
			IElement o=(IElement)objList.get(i);
			idList.add(o.getId());
		}
		try{
			int selectedItem=ConfConst.getInstance().getDefaultID(objList);
			if(idList.size()==1){
				conf=ConfigDataModel.getInstance().getWCPEConf((Long)idList.get(0),null);
				if(conf==null){
					conf=ConfigDataModel.getInstance().getWCPEConf(new Long(selectedItem),null);
				}
			}else{
				conf=ConfigDataModel.getInstance().getWCPEConf(new Long(selectedItem),null);
			}
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			// After a load failure setConf still runs, so the fields show whatever conf holds or
			// are cleared if it is null.
			ExceptionHandler.handleException(e);
		}
		setConf(conf);
		
		try{
			if(idList.size()==1){
				// Online values are only fetched for a single element because the right column can
				// show just one element.
				confOnLine=ConfigDataModel.getInstance().getWCPEOnLine((Long)idList.get(0),null);
			}
		}catch(Exception e){
			// the online values are optional; failures leave them empty
		}
		// With several elements confOnLine is not loaded here, so the right column is cleared
		// unless it already held values.
		setConfOnLine(confOnLine);
	}
	
	public TConfWCPE getConfOnLine(){
		return confOnLine;
	}

}
