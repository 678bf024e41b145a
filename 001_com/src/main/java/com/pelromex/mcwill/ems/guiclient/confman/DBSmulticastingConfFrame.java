/*
 * Edit form for the DBS broadcast settings of one or more BTS elements: server IP, server port,
 * broadcast port and NAT AP key. setInitInfo collects the element ids and loads either that
 * element's configuration or that of a default id. setConf fills the fields from it. checkInfo
 * validates the input. The processor runs config, which takes one of two paths. For a single
 * element it sends a synchronous request and shows the result for that BTS. For several it sends a
 * batch and hands the returned transaction ids to a ConfigResultFrame. update closes the form once
 * a single-element result exists.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfDbsBroadcast;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DBSmulticastingConfFrame extends ConfigFrame {

	private UnitTextPanel serverIpAddress;

	private UnitTextPanel portNumber;
	
	private UnitTextPanel boardcastPortNumber;
	
	private UnitTextPanel natApKey;
	
	private TConfDbsBroadcast conf;

	/**
	 * -2 means no synchronous result yet; update closes the form only after config has replaced
	 * it.
	 */
	private int resultFlag=(-2);

	/**
	 * Parallel to objList: entry i is the id of element i, filled by setInitInfo.
	 */
	private ArrayList idList;

	private JPanel ftpPanel;

	/**
	 * Transaction ids returned by the batch call, passed on to the result frame.
	 */
	private ArrayList resultList;

	public DBSmulticastingConfFrame() {
		setHelpFileName("config"+File.separator+"dbsmulticasting.html");
		this.setSize(500,220);
	}
	
	/**
	 * The three number fields accept digits only. The two ports are capped at five characters and
	 * the NAT AP key at two; the numeric range is left to the validator in checkInfo.
	 */
	private void initComponent(){
		serverIpAddress=new UnitTextPanel();
		JIPField serverIPAddressField = new JIPField();
		serverIpAddress.setIpField(serverIPAddressField);
		portNumber=new UnitTextPanel();
		FormatDocument portNumberDoc=new FormatDocument("[\\p{Digit}]*");
		portNumberDoc.setMaxLen(5);
		portNumber.getTextField().setDocument(portNumberDoc);
		boardcastPortNumber = new UnitTextPanel();
		FormatDocument boardcastPortNumberDocument = new FormatDocument("[\\p{Digit}]*");
		boardcastPortNumberDocument.setMaxLen(5);
		boardcastPortNumber.getTextField().setDocument(boardcastPortNumberDocument);
		natApKey = new UnitTextPanel();
		FormatDocument natApKeyDocument = new FormatDocument("[\\p{Digit}]*");
		natApKeyDocument.setMaxLen(2);
		natApKey.getTextField().setDocument(natApKeyDocument);
	}
	
	/**
	 * Four rows, each with a label in column 0 spanning one cell and its field in column 1
	 * spanning three.
	 */
	private void initFtpPanel(){
		ftpPanel=new JPanel();
		GridBagLayout layout=new GridBagLayout();
		GridBagConstraints constraint=new GridBagConstraints();
		ftpPanel.setLayout(layout);
		ftpPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), FrameCommon.getProperty("confframe", "DBSmulticasting_title")));
	    constraint.fill = GridBagConstraints.HORIZONTAL;
	    constraint.weightx = 0.0;
	    constraint.insets.top = 3;
		constraint.insets.left = 10;
		constraint.insets.bottom = 3;
		int y=0;
		JLabel serverIpAddressLabel=new JLabel(FrameCommon.getProperty("confframe", "serverIpAddress"));
		GridBagAdd.add(ftpPanel, serverIpAddressLabel, 0, y, 1, constraint);
		GridBagAdd.add(ftpPanel, serverIpAddress, 1, y, 3, constraint);
		y++;
		JLabel portNumberLabel=new JLabel(FrameCommon.getProperty("confframe", "portNumber"));
		GridBagAdd.add(ftpPanel, portNumberLabel, 0, y, 1, constraint);
		GridBagAdd.add(ftpPanel, portNumber, 1, y, 3, constraint);
		y++;
		JLabel boardcastPortNumberLabel = new JLabel(FrameCommon.getProperty("confframe", "boardcastPortNumber"));
		GridBagAdd.add(ftpPanel, boardcastPortNumberLabel, 0, y, 1, constraint);
		GridBagAdd.add(ftpPanel, boardcastPortNumber, 1, y, 3, constraint);
		y++;
		JLabel natApKeyLabel = new JLabel(FrameCommon.getProperty("confframe", "nat_ap_key"));
		GridBagAdd.add(ftpPanel, natApKeyLabel, 0, y, 1, constraint);
		GridBagAdd.add(ftpPanel, natApKey, 1, y, 3, constraint);
	}
	
	public void layoutPanel(){
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
		initFtpPanel();
		dataEditPanel.add(ftpPanel);
	}
	
	/**
	 * Components must exist before layoutPanel places them, hence this order.
	 */
	public void initDataEditPanel() {
		initComponent();
		layoutPanel();
	}
	
	/**
	 * Reads idList, so setInitInfo must run first.
	 */
	public void setConf(TConfDbsBroadcast conf) {
		this.conf=conf;
		// With one element the title key is "DBSmulticasting_title_" plus the config status. The
		// fallback is the title_0 text followed by "_" and the status, and any "[bts]" placeholder
		// is replaced by the element's display value. A null conf with one element leaves the
		// title unchanged.
		if(this.conf!=null&&this.idList.size()==1){
			NetElement bts=(NetElement)objList.get(0);
			setTitle(FrameCommon.getNoneNullProperty("confframe", "DBSmulticasting_title_"+this.conf.getConfigstatus(),
					FrameCommon.getProperty("confframe", "DBSmulticasting_title_0")+"_"+this.conf.getConfigstatus()).replaceAll("\\[bts\\]",bts.getDisplayValue()));
		}else if(this.idList.size()>1){
			setTitle(FrameCommon.getProperty("confframe", "DBSmulticasting_title_-1"));
		}
		// A null conf clears the three number fields but leaves the IP field as it was.
		boolean isEmpty=false;
		if(this.conf==null)
			isEmpty=true;
        portNumber.getTextField().setText(isEmpty?"":FrameCommon.getSafeDisplayValue(this.conf.getDbs_server_port()));
        boardcastPortNumber.getTextField().setText(isEmpty?"":FrameCommon.getSafeDisplayValue(this.conf.getBs_broadcast_port()));
        natApKey.getTextField().setText(isEmpty?"":FrameCommon.getSafeDisplayValue(this.conf.getNatApKey()));
		if(!isEmpty){
		     serverIpAddress.getIpField().setText(ConvertUtil.longToIp(this.conf.getDbs_server_ip()));
		}
	}
	
	/**
	 * Builds a new object from the current field text; Integer.valueOf throws on empty text, so
	 * checkInfo must pass first. The loaded configuration's timestamp is carried over when one
	 * exists.
	 */
	public TConfDbsBroadcast getConf() {
		TConfDbsBroadcast dbsBroadcastConf=new TConfDbsBroadcast();
		dbsBroadcastConf.setDbs_server_ip(new Long(ConvertUtil.ipToLong(serverIpAddress.getIpField().getText())));
		dbsBroadcastConf.setDbs_server_port(Integer.valueOf(this.portNumber.getTextField().getText()));
		dbsBroadcastConf.setBs_broadcast_port(Integer.valueOf(this.boardcastPortNumber.getTextField().getText()));
		dbsBroadcastConf.setNatApKey(Integer.valueOf(this.natApKey.getText()));
		if(this.conf!=null)
			dbsBroadcastConf.setTimestamp(conf.getTimestamp());
		return dbsBroadcastConf;
	}
	
	/**
	 * The IP and NAT AP key fields are made read-only via setEditable, while the port fields are
	 * disabled via setEnabled.
	 */
	public void seEdittEnable(boolean editable){
		super.setButtonEnable(editable);
		serverIpAddress.getIpField().setEditable(editable);
		portNumber.getTextField().setEnabled(editable);
		boardcastPortNumber.getTextField().setEnabled(editable);
		natApKey.getTextField().setEditable(editable);
	}
	
	/**
	 * Fields and buttons stay disabled while the request runs and are re-enabled after the try
	 * block, whether it succeeded or failed.
	 */
	private void config(){
		seEdittEnable(false);
		TConfDbsBroadcast conf=getConf();
		try {
			// The single-element path stores the returned flag in resultFlag, which update later
			// checks before closing the form.
			if(idList.size()==1){
				conf.setId((Long)idList.get(0));
				resultFlag=ConfigDataModel.getInstance().syncconfTConfDbsBroadcast(conf, null,null);
	            int currentresulttype=ConfigResultFrame.T_MULTICASTING;
	            if(null==objList)
	            	System.out.println("[DBSmulticastingConfFrame:L196]objList is null");
	    		this.showSyncconfigResultFrame(currentresulttype, resultFlag, (BTS)this.objList.get(0));			
			}else{
				ConfigResultFrame resultFrame=new ConfigResultFrame();
				resultList=ConfigDataModel.getInstance().ConfTConfDbsBroadcast(idList, conf,null);
				resultFrame.setType(ConfigResultFrame.T_MULTICASTING);
				resultFrame.setElements(objList);
				resultFrame.setTrans(resultList);
				resultFrame.actionEvent();
				this.dispose();
			}

		} catch (Exception e1) {
			e1.printStackTrace();
			ClientConst.configLogger.info(e1);
			ExceptionHandler.handleException(e1);
		}
		this.seEdittEnable(true);
	}
	
	/**
	 * A non-zero sync flag wins and selects T_MULTICASTING. Otherwise the conf flag decides: 0
	 * gives T_MULTICASTING and anything else T_REALTIMEREQ. Example: (0, 3) sets resultFlag to 3
	 * and returns T_REALTIMEREQ.
	 */
	private int syncConfResultDisplayType(int syncResultFlag,int confResultFlag){
		if(syncResultFlag!=0){	
			resultFlag=syncResultFlag;
			return ConfigResultFrame.T_MULTICASTING;
		}
		resultFlag=confResultFlag;
		if(confResultFlag ==0)
			return ConfigResultFrame.T_MULTICASTING;
        else
		    return ConfigResultFrame.T_REALTIMEREQ;
	}

	/**
	 * Restores the fields from the configuration loaded at start-up without fetching it again.
	 */
	public void resetButtonAction(){
		this.setConf(this.conf);
	}

	/**
	 * Empty fields are reported one at a time, returning at the first one found. Validator errors,
	 * by contrast, are all gathered into one message under a "globle_info" header. Any exception
	 * also yields false.
	 */
	public boolean checkInfo() {
		ValidateMessage vmg = new ValidateMessage();
		try {
			if(portNumber.getTextField().getText().length()==0){
				new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "portNumber")+FrameCommon.getProperty("all", "notempty"));
				return false;
			}
			
			if(boardcastPortNumber.getTextField().getText().length()==0){
				new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "boardcastPortNumber")+FrameCommon.getProperty("all", "notempty"));
				return false;
			}
			
			if(natApKey.getTextField().getText().length()==0){
				new MessageFrame().setMessage(0, FrameCommon.getProperty("confframe", "nat_ap_key")+FrameCommon.getProperty("all", "notempty"));
				return false;
			}

			// One ValidateMessage is reused; each check only swaps the item name and value against
			// the same item table.
			vmg.setItemTable(TConfDbsBroadcast.class.getName());
			StringBuffer infoBuffer=new StringBuffer();
			ValidateResult result;
			vmg.setItemName("serveripaddress");
			vmg.setValue(serverIpAddress.getIpField().getText());
			result = ValidateFactory.getValidator().validateOne(vmg);
			if(!result.isCorrect()){
				if(infoBuffer.length()>0) infoBuffer.append("\n");
				infoBuffer.append(FrameCommon
						.getProperty("confframe", "serverIpAddress")
						+ ":" + result.getErrorHint());
			}
			
			vmg.setItemName("serverportnum");
			vmg.setValue(portNumber.getTextField().getText());
			result = ValidateFactory.getValidator().validateOne(vmg);
			if(!result.isCorrect()){
				if(infoBuffer.length()>0) infoBuffer.append("\n");
				infoBuffer.append(FrameCommon.getProperty("confframe", "portNumber")+":" + result.getErrorHint());
			}
			
			vmg.setItemName("boardcastportnum");
			vmg.setValue(boardcastPortNumber.getTextField().getText());
			result = ValidateFactory.getValidator().validateOne(vmg);
			if(!result.isCorrect()){
				if(infoBuffer.length()>0) infoBuffer.append("\n");
				infoBuffer.append(FrameCommon.getProperty("confframe", "boardcastPortNumber")+":" + result.getErrorHint());
			}
			
			vmg.setItemName("nat_ap_key");
			vmg.setValue(natApKey.getTextField().getText());
			result = ValidateFactory.getValidator().validateOne(vmg);
			if(!result.isCorrect()){
				if(infoBuffer.length()>0) infoBuffer.append("\n");
				infoBuffer.append(FrameCommon.getProperty("confframe", "nat_ap_key")+":" + result.getErrorHint());
			}

			// Passes only when none of the four validator checks added a hint.
			if (infoBuffer.length() == 0)
				return true;
			infoBuffer.insert(0, FrameCommon.getProperty("confframe",
					"globle_info"));
			infoBuffer.append("\n");
			new MessageFrame().setMessage(0, infoBuffer
					.toString());
			return false;
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);			
			return false;
		}
	}

	/**
	 * Observers are notified only after config returns, so resultFlag is already set when they
	 * react.
	 */
	public void setProcessor() {
		processor = new ConfRunnable() {

			public void run() {
				DBSmulticastingConfFrame.this.config();
				
				this.setChanged();
				this.notifyObservers();
			}

		};
	}

	/**
	 * Only the single-element case closes here, since the batch path disposes the form inside
	 * config.
	 */
	public void update(Observable o, Object arg) {
		if(objList.size()==1){
			if(resultFlag != -2)
		    	this.dispose();
		}
	}

	public void initializeContol() {
	}

	/**
	 * If loading fails, the error is shown and setConf is skipped, so the fields keep their
	 * initial contents.
	 */
	public void setInitInfo() {
		idList=new ArrayList();
		for(int i=0;i<objList.size();i++){
			IElement element=(IElement)objList.get(i);
			idList.add(element.getId());
		}
		try {
			if(idList.size()==1){
				this.conf=ConfigDataModel.getInstance().getDbsBroadcastConf((Long)idList.get(0),null);
			}else{
				// With several elements, the form shows the configuration of the default id chosen
				// by ConfConst from objList.
				int defaultID=ConfConst.getInstance().getDefaultID(objList);
				this.conf=ConfigDataModel.getInstance().getDbsBroadcastConf(new Long(defaultID),null);
			}
			this.setConf(this.conf);
		} catch (Exception e) {
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
}
