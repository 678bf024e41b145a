/*
 * Swing configuration frame for the backup SAG parameters of one or more BTS elements, together
 * with jitter-buffer and voice TOS settings. setInitInfo collects the element ids from objList and
 * loads a TConfBackupSag. setConf reloads the location-area and SAG lists and spreads that conf
 * over the widgets, and getConf reads the widgets back into a new TConfBackupSag. checkInfo
 * validates the form, and the ConfRunnable built by setProcessor runs config, which sends the
 * settings either as one synchronous request or as a batch shown in a ConfigResultFrame, then
 * notifies observers. The simplifynms property chooses between a SAG ID combo filled from the
 * known SAG list and a free numeric text field, and the backup-SAG usage switch decides whether
 * the backup fields are editable and validated or zeroed.
 */
package com.pelromex.mcwill.ems.guiclient.confman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfBackupSag;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.simplenms.common.LAIEntity;
import com.pelromex.mcwill.ems.simplenms.common.SAGData;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.IconButton;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageDialog;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Uses objList, dataEditPanel, buttonPanel, the OK, reset and help buttons and processor from
 * ConfigFrame; the methods here fill and read those inherited members rather than declaring their
 * own.
 */
public class SAGParamConfFrame extends ConfigFrame {
	private static final long serialVersionUID = 5728846386187932076L;
   	/**
   	 * Jitter buffer sizes in combo order. Entry i equals 2^(i+4), and bufferSizeChange and getConf
   	 * rely on that to compute the size from the selected index rather than reading this array:
   	 * index 2 gives 2^6 = 64.
   	 */
   	public static final int[] sizeArray = {16,32,64,128,256};

	private JTextField sagIDText;
	private JComboBox sagIDComb;
	private JIPField voiceIPField;
	private JIPField signalIPField;
	private JTextField rxVoicePort;
	private JTextField txVoicePort;
	private JTextField rxSignalPort;
	private JTextField txSignalPort;
	private JComboBox locationAreaComb;
	private JTextField btsCode;
	private JTextField sagCode;
	private JTextField natKeyText;
	private EnableSelectPanel btsUsage;
	private EnableSelectPanel zmoduleUsage;
	private JComboBox jitterBufferSize;
	private JTextField bufferThresholdText;
	private JTextField sagTOSText;
	private EnableSelectPanel backupsag_usage;

	private JPanel sagBackupPanel;
	private JPanel jitterBufferPanel;
	private JPanel sagTOSPanel;
	private JPanel backupsagUsagePanel;

	protected IconButton loadDefaultButton;

	/**
	 * Configuration loaded by setInitInfo. Reset re-applies it, and getConf copies its timestamp
	 * into the edited result. It stays null when nothing could be loaded.
	 */
	private TConfBackupSag conf = null;
	/**
	 * Result of a single-element synchronous send. The value -2 means config has not produced one
	 * yet, and update checks this before closing the frame.
	 */
	private int resultFlag = -2;
	/**
	 * idList holds the ids of the elements in objList, in the same order. resultList holds the
	 * per-element outcome of a batch send.
	 */
	private ArrayList idList, resultList;

	/**
	 * Location areas in the same order as the items of locationAreaComb, so a combo index picks
	 * the matching LAIEntity.
	 */
	private List areaIDList;
	/**
	 * True unless the simplifynms client property is exactly "0". It selects the combo-based SAG
	 * ID, with IPs and SAG code taken from the chosen SAG, instead of the free-text ID field.
	 */
	private boolean autoSAGFlag;
	/**
	 * SAGData entries in the same order as the items of sagIDComb. It stays null until loadSAGInfo
	 * runs in auto mode.
	 */
	private List sagInfoList;

	public SAGParamConfFrame(){
		super();
		setHelpFileName("config"+File.separator+"sagparamsetting.html");
	    setSize(650, 470);
	}

	/**
	 * Fills sagIDComb with the SAG ids from the resource model, and only in auto mode. Selecting
	 * index 0 fires the combo listener, so sagIDValueChange fills the IP and code fields from the
	 * first SAG. A null or empty list, or any exception, shows the same missing-SAG message and
	 * leaves the combo empty.
	 */
	private void loadSAGInfo(){
	    if(!autoSAGFlag)
	    	return;

        try{
            sagInfoList= ResourceManagerModel.getInstance().getAllSagInfo();
            if (sagInfoList==null || sagInfoList.isEmpty()){
                new MessageDialog(null).setMessage(this,0,FrameCommon.getProperty("all","sagnotexisterror"));
                return;
            }
            for (int i=0;i<sagInfoList.size();i++){
                SAGData data = (SAGData)sagInfoList.get(i);
                sagIDComb.addItem(data.getSagid());
            }
            sagIDComb.setSelectedIndex(0);
        }catch(Exception ex){
            new MessageDialog(null).setMessage(this,0,FrameCommon.getProperty("all","sagnotexisterror"));
            return;
        }
	}

	/**
	 * Creates the widgets and attaches digit-only FormatDocuments that cap length and value. It
	 * must run before layouPanel and setConf, because both use these fields.
	 */
	private void initComponent(){
		sagIDText = new JTextField();
		sagIDComb = new JComboBox();
		locationAreaComb = new JComboBox();

		voiceIPField = new JIPField();
		signalIPField = new JIPField();

		rxVoicePort = new JTextField();
		// Each port, like the two signal point codes below, accepts at most five digits and values
		// up to 65535.
		FormatDocument rxDocument = new FormatDocument("[\\p{Digit}]*");
		rxDocument.setMaxLen(5);
		rxDocument.setMaxValue(65535L);
		rxVoicePort.setDocument(rxDocument);

		txVoicePort = new JTextField();
		FormatDocument txDocument = new FormatDocument("[\\p{Digit}]*");
		txDocument.setMaxLen(5);
		txDocument.setMaxValue(65535L);
		txVoicePort.setDocument(txDocument);

		rxSignalPort = new JTextField();
		FormatDocument rxSignalDocument = new FormatDocument("[\\p{Digit}]*");
		rxSignalDocument.setMaxLen(5);
		rxSignalDocument.setMaxValue(65535L);
		rxSignalPort.setDocument(rxSignalDocument);

		txSignalPort = new JTextField();
		FormatDocument txSignalDocument = new FormatDocument("[\\p{Digit}]*");
		txSignalDocument.setMaxLen(5);
		txSignalDocument.setMaxValue(65535L);
		txSignalPort.setDocument(txSignalDocument);

		btsCode = new JTextField();
		FormatDocument bCodeDocument = new FormatDocument("[\\p{Digit}]*");
		bCodeDocument.setMaxLen(5);
		bCodeDocument.setMaxValue(65535L);
		btsCode.setDocument(bCodeDocument);
		sagCode = new JTextField();
		FormatDocument sCodeDocument = new FormatDocument("[\\p{Digit}]*");
		sCodeDocument.setMaxLen(5);
		sCodeDocument.setMaxValue(65535L);
		sagCode.setDocument(sCodeDocument);

		natKeyText = new JTextField();
		FormatDocument natDocument = new FormatDocument("[\\p{Digit}]*");
		// The NAT key accepts one or two digits, up to 31.
		natDocument.setMaxValue(31L);
		natDocument.setMaxLen(2);
		natKeyText.setDocument(natDocument);

		btsUsage = new EnableSelectPanel();
		zmoduleUsage = new EnableSelectPanel();

		backupsag_usage = new EnableSelectPanel();
		// Turning backup usage on enables the backup fields; turning it off zeroes and locks them.
		backupsag_usage.addActionListner(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				backupsag_usageSelectChanged();
			}
		});

		jitterBufferSize = new JComboBox();
		for(int i=0;i<sizeArray.length;i++){
			jitterBufferSize.addItem(""+sizeArray[i]);
		}
		// Each size change installs a new threshold document whose cap tracks the selected size.
		jitterBufferSize.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				bufferSizeChange();
			}
		});
		bufferThresholdText = new JTextField();
		FormatDocument thresholdDocument = new FormatDocument("[\\p{Digit}]*");
		// The threshold has no value cap until bufferSizeChange first runs.
		bufferThresholdText.setDocument(thresholdDocument);

		sagTOSText = new JTextField();
		FormatDocument sagTOSDocument = new FormatDocument("[\\p{Digit}]*");
		// TOS accepts digits up to 255, with no separate length cap.
		sagTOSDocument.setMaxValue(255L);
		sagTOSText.setDocument(sagTOSDocument);

	    autoSAGFlag = !"0".equals(ClientConst.getProperty("simplifynms"));
	    if(autoSAGFlag){
	        sagIDComb.addActionListener(new ActionListener(){
	            public void actionPerformed(ActionEvent ae){
	                sagIDValueChange();
	            }
	        });
	        // In auto mode the SAG comes from the list, and the IPs and SAG code come from that
	        // choice, so these fields start read-only.
	        sagIDComb.setEditable(false);
	        voiceIPField.setEditable(false);
	        sagCode.setEditable(false);
	        signalIPField.setEditable(false);
	    }else{
	        // Manual SAG IDs are limited to ten digits and to at most 4294967295, the largest
	        // unsigned 32-bit value.
	        FormatDocument doc1 = new FormatDocument("[\\p{Digit}]*");
	        doc1.setMaxLen(10);
	        doc1.setMaxValue(4294967295L);
	        sagIDText.setDocument(doc1);

	    }
	}

	/**
	 * Runs when the backup usage switch changes, and also at the end of setConf.
	 */
	private void backupsag_usageSelectChanged(){
		if(backupsag_usage.isSelectEnable()){
			setBackupSAGEditEnable(true);
			loadDefaultButton.setEnabled(true);
		}else{
			// With backup off, every backup field gets a parseable placeholder. getConf can then
			// still convert the fields with Integer.valueOf and ipToLong, since checkInfo skips
			// their empty checks in this branch and an empty string would throw
			// NumberFormatException.
			locationAreaComb.setSelectedIndex(-1);
			rxVoicePort.setText("0");
			txVoicePort.setText("0");
			rxSignalPort.setText("0");
			txSignalPort.setText("0");
			btsCode.setText("0");
			// With no loaded conf, the NAT key and manual SAG ID fall back to "0" like the
			// other fields.
			natKeyText.setText(conf != null ? conf.getNatAPKey().intValue()+"" : "0");

	        if(autoSAGFlag){
	            sagIDComb.setSelectedIndex(-1);
	        }else{
	        	sagIDText.setText(conf != null ? conf.getSAGID()+"" : "0");
	        }

			voiceIPField.setText("0.0.0.0");
			signalIPField.setText("0.0.0.0");
			sagCode.setText("0");
			setBackupSAGEditEnable(false);
			loadDefaultButton.setEnabled(false);
		}
	}

	/**
	 * Loads all location areas into areaIDList and their names into locationAreaComb, in the same
	 * order. Any failure is logged and reported through ExceptionHandler.
	 */
	private void initLocalAreaID(){
		try{
			areaIDList = SystemVersionDataModel.getInstance().getAllLocationArea();
			LAIEntity laiDateModel;
			for(int i=0;i<areaIDList.size();i++){
				laiDateModel = (LAIEntity)areaIDList.get(i);
				locationAreaComb.addItem(laiDateModel.getLaiName());
			}
		}catch(Exception exception){
			ClientConst.resourceLogger.info(exception);
			ExceptionHandler.handleException(exception);
		}
	}

	// The threshold may be at most half of the selected buffer size.
	private void bufferSizeChange(){
		int sizeIndex = jitterBufferSize.getSelectedIndex();
		FormatDocument document = new FormatDocument("[\\p{Digit}]*");
		// Sizes are 2^(index+4), so the cap is half of that: index 1 (size 32) allows at most 16,
		// and index 4 (size 256) at most 128. A new document is installed because each document
		// holds a fixed cap.
		document.setMaxValue((long)Math.pow(2,sizeIndex+4)/2);
		bufferThresholdText.setDocument(document);
	}

    /**
     * Copies the selected SAG's media IP, TCP EID and signal IP into the backup fields. Index -1,
     * a cleared combo, leaves the fields unchanged. This relies on sagInfoList matching the combo
     * order.
     */
    private void sagIDValueChange(){
        int index = sagIDComb.getSelectedIndex();
        if (index!=-1){
            SAGData sag = (SAGData)sagInfoList.get(index);
            voiceIPField.setText(sag.getStrSagMediaIP());
            sagCode.setText(sag.getLSagTcpEID()+"");
            signalIPField.setText(sag.getStrSagSignalIP());
        }
    }

	/**
	 * Lays out the backup fields as label and field pairs, two per row across columns 0 to 3, and
	 * autoSAGFlag picks which SAG ID widget is used. The NAT key sits alone on the last row.
	 */
	private void initBackupPanel(){
		sagBackupPanel = new JPanel();
		GridBagLayout gridbaglayout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		sagBackupPanel.setLayout(gridbaglayout);
		sagBackupPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","sagparam_backup_title")));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int i = 0;
		JLabel sagIDLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_id"));
		GridBagAdd.add(sagBackupPanel,sagIDLabel,0,i,1,constraints);
		if(autoSAGFlag){
			GridBagAdd.add(sagBackupPanel,sagIDComb,1,i,3,constraints);
		}else{
			GridBagAdd.add(sagBackupPanel,sagIDText,1,i,3,constraints);
		}
		JLabel locationIDLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.location_areaid"));
		GridBagAdd.add(sagBackupPanel,locationIDLabel,2,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,locationAreaComb,3,i,3,constraints);

		i++;
		JLabel voiceLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforvoice"));
		GridBagAdd.add(sagBackupPanel,voiceLabel,0,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,voiceIPField,1,i,3,constraints);
		JLabel signalLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sagipforsignal"));
		GridBagAdd.add(sagBackupPanel,signalLabel,2,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,signalIPField,3,i,3,constraints);

		i++;
		JLabel rxvoiceLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_voice"));
		GridBagAdd.add(sagBackupPanel,rxvoiceLabel,0,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,rxVoicePort,1,i,3,constraints);
		JLabel txvoiceLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_voice"));
		GridBagAdd.add(sagBackupPanel,txvoiceLabel,2,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,txVoicePort,3,i,3,constraints);

		i++;
		JLabel rxSignalLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_signal"));
		GridBagAdd.add(sagBackupPanel,rxSignalLabel,0,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,rxSignalPort,1,i,3,constraints);
		JLabel txSignalLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_signal"));
		GridBagAdd.add(sagBackupPanel,txSignalLabel,2,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,txSignalPort,3,i,3,constraints);

		i++;
		JLabel btsCodeLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.bts_signal_point_code"));
		GridBagAdd.add(sagBackupPanel,btsCodeLabel,0,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,btsCode,1,i,3,constraints);
		JLabel sagCodeLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sag_signal_point_code"));
		GridBagAdd.add(sagBackupPanel,sagCodeLabel,2,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,sagCode,3,i,3,constraints);

		i++;
		JLabel natKeyLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.nat_apkey"));
		GridBagAdd.add(sagBackupPanel,natKeyLabel,0,i,1,constraints);
		GridBagAdd.add(sagBackupPanel,natKeyText,1,i,3,constraints);

	}

	/**
	 * A single row holds the usage switch, and an empty label in column 2 fills out the rest of
	 * the row.
	 */
	private void initUsagePanel(){
		backupsagUsagePanel = new JPanel();
		GridBagLayout gridbaglayout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		backupsagUsagePanel.setLayout(gridbaglayout);
		backupsagUsagePanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","sagparam_backupsag_usage_title")));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int i = 0;
		JLabel useLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.backupsag_usage"));
		GridBagAdd.add(backupsagUsagePanel,useLabel,0,i,1,constraints);
		GridBagAdd.add(backupsagUsagePanel,backupsag_usage,1,i,3,constraints);
		GridBagAdd.add(backupsagUsagePanel,new JLabel(""),2,i,4,constraints);
	}

	/**
	 * Two rows: the two jitter-buffer usage switches, then the buffer size and its package
	 * threshold.
	 */
	private void initBufferPanel(){
		jitterBufferPanel = new JPanel();
		GridBagLayout gridbaglayout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		jitterBufferPanel.setLayout(gridbaglayout);
		jitterBufferPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","sagparam_jitterbuffer_title")));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int i = 0;
		JLabel useLabel1 = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.bsforceusejitterbuffer"));
		GridBagAdd.add(jitterBufferPanel,useLabel1,0,i,1,constraints);
		GridBagAdd.add(jitterBufferPanel,btsUsage,1,i,3,constraints);
		JLabel useLabel2 = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.zmodelusejitterbuffer"));
		GridBagAdd.add(jitterBufferPanel,useLabel2,2,i,1,constraints);
		GridBagAdd.add(jitterBufferPanel,zmoduleUsage,3,i,3,constraints);

		i++;
		JLabel sizeLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbuffersize"));
		GridBagAdd.add(jitterBufferPanel,sizeLabel,0,i,1,constraints);
		GridBagAdd.add(jitterBufferPanel,jitterBufferSize,1,i,3,constraints);
		JLabel thresholdLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.jitterbufferpackagethreshold"));
		GridBagAdd.add(jitterBufferPanel,thresholdLabel,2,i,1,constraints);
		GridBagAdd.add(jitterBufferPanel,bufferThresholdText,3,i,3,constraints);

	}

	/**
	 * One row with the voice TOS field.
	 */
	private void initTOSPanel(){
		sagTOSPanel = new JPanel();
		GridBagLayout gridbaglayout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		sagTOSPanel.setLayout(gridbaglayout);
		sagTOSPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),FrameCommon.getProperty("confframe","sagparam_tos_title")));
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 0;
		constraints.insets.top = 3;
		constraints.insets.left = 10;
		constraints.insets.bottom = 3;
		int i = 0;
		JLabel tosLabel = new JLabel(FrameCommon.getProperty("confframe","SAGParameterSetting.sagvoicetos"));
		GridBagAdd.add(sagTOSPanel,tosLabel,0,i,1,constraints);
		GridBagAdd.add(sagTOSPanel,sagTOSText,1,i,3,constraints);

	}

	/**
	 * Stacks the four titled panels vertically in dataEditPanel. The init calls must come first,
	 * because they create the panels that are added here.
	 */
	private void layouPanel(){
		dataEditPanel.setLayout(new BoxLayout(dataEditPanel, BoxLayout.Y_AXIS));
		initUsagePanel();
		initBackupPanel();
		initBufferPanel();
		initTOSPanel();
		dataEditPanel.add(backupsagUsagePanel);
		dataEditPanel.add(sagBackupPanel);
		dataEditPanel.add(jitterBufferPanel);
		dataEditPanel.add(sagTOSPanel);
	}

	/**
	 * Removes the help button and adds it back after the new load button, so help stays last in
	 * the button row.
	 */
	public void initButtonPanel(){
		super.initButtonPanel();
		buttonPanel.remove(helpButton);
		loadDefaultButton = new IconButton(FrameCommon.getProperty("confframe","loadSAG"),"images"+File.separator+"loaddefault.gif");
		buttonPanel.add(loadDefaultButton);
		loadDefaultButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				loadDefaultButtonAction();
			}
		});
		buttonPanel.add(helpButton);
	}

	/**
	 * Copies the first BTS's primary SAG settings into the backup fields. The SAG ID and location
	 * area are matched by value against the loaded lists, and a value with no match leaves that
	 * selection unchanged. Any exception is logged and reported.
	 */
	private void loadDefaultButtonAction(){
		if(objList == null){
			return;
		}
		try{
			BTS bts = (BTS)objList.get(0);
            if (autoSAGFlag && sagInfoList!=null){
                for (int i=0;i<sagInfoList.size();i++){
                    if (((SAGData)sagInfoList.get(i)).getSagid()==bts.getSagid().longValue()){
                        sagIDComb.setSelectedIndex(i);
                        break;
                    }
                }
            }else if(!autoSAGFlag){
        		sagIDText.setText(FrameCommon.getSafeDisplayValue(bts.getSagid()));
            }
			for(int i=0;i<areaIDList.size();i++){
				LAIEntity lai = (LAIEntity)areaIDList.get(i);

				if(bts.getLocationareaid().longValue() == lai.getLai()){
					locationAreaComb.setSelectedIndex(i);
					break;
				}
			}
			voiceIPField.setText(ConvertUtil.longToIp(bts.getSagipaddressforvoice()));
			signalIPField.setText(ConvertUtil.longToIp(bts.getSagipaddressforsignal()));
			rxVoicePort.setText(FrameCommon.getSafeDisplayValue(bts.getVoiceRxPort()));
			txVoicePort.setText(FrameCommon.getSafeDisplayValue(bts.getVoiceTxPort()));
			rxSignalPort.setText(FrameCommon.getSafeDisplayValue(bts.getSingalRxPort()));
			txSignalPort.setText(FrameCommon.getSafeDisplayValue(bts.getSingalTxPort()));
			btsCode.setText(FrameCommon.getSafeDisplayValue(bts.getBTSCode()));
			sagCode.setText(FrameCommon.getSafeDisplayValue(bts.getSAGCode()));
			natKeyText.setText(FrameCommon.getSafeDisplayValue(bts.getNatKey()));
		}catch(Exception e){
			ClientConst.configLogger.info(e);
			ExceptionHandler.handleException(e);
		}

	}

	/**
	 * Loads a configuration into the widgets. The reset action also calls it with the stored conf.
	 */
	private void setConf(Object o){
		conf = (TConfBackupSag)o;
		// Several elements get the generic title. A single element with a conf gets a title chosen
		// by its config status, with [bts] replaced by the element's display value.
		if(idList.size()>1){
			setTitle(FrameCommon.getProperty("confframe","sagparam_title_-1"));
		}
		else if (conf != null){
			NetElement ne = (NetElement)objList.get(0);
			setTitle(FrameCommon.getProperty("confframe","sagparam_title_"+conf.getConfigstatus()).replaceAll("\\[bts\\]",ne.getDisplayValue()));
		}

		// The location areas and the SAG list must load before any selection below that searches
		// them. Both combos are cleared first, so calling setConf again on reset reloads them.
		locationAreaComb.removeAllItems();
		sagIDComb.removeAllItems();
		initLocalAreaID();
        loadSAGInfo();
		if (conf != null){
			//SAGID
			if(autoSAGFlag && sagInfoList!=null){
				for (int i=0;i<sagInfoList.size();i++){
					if (((SAGData)sagInfoList.get(i)).getSagid()==conf.getSAGID().longValue()){
						sagIDComb.setSelectedIndex(i);
						break;
					}
				}
			}else if(!autoSAGFlag){
				sagIDText.setText(conf.getSAGID()+"");
			}

			//Location Area ID
			long laiID = conf.getLocationAreaID();

			// A location area ID of -1 marks no backup configured, which matches what getConf
			// writes when backup is off. In that case the backup fields are blanked instead of
			// filled.
			if(laiID != -1){
				for(int i=0;i<areaIDList.size();i++){
					LAIEntity lai = (LAIEntity)areaIDList.get(i);
					if(laiID == lai.getLai()){
						locationAreaComb.setSelectedIndex(i);
						break;
					}
				}
				voiceIPField.setText(ConvertUtil.longToIp(conf.getSAGIPforVoice()));
				signalIPField.setText(ConvertUtil.longToIp(conf.getSAGIPforsignal()));
				rxVoicePort.setText(FrameCommon.getSafeDisplayValue(conf.getSAGRxPortForVoice()));
				txVoicePort.setText(FrameCommon.getSafeDisplayValue(conf.getSAGTxPortForVoice()));
				rxSignalPort.setText(FrameCommon.getSafeDisplayValue(conf.getSAGRxPortForSignal()));
				txSignalPort.setText(FrameCommon.getSafeDisplayValue(conf.getSAGTxPortForSignal()));
				btsCode.setText(FrameCommon.getSafeDisplayValue(conf.getBTSSignalPointCode()));
				sagCode.setText(FrameCommon.getSafeDisplayValue(conf.getSAGSignalPointCode()));
				natKeyText.setText(FrameCommon.getSafeDisplayValue(conf.getNatAPKey()));
			}else{
				locationAreaComb.setSelectedIndex(-1);
				voiceIPField.setText("");
				signalIPField.setText("");
				rxVoicePort.setText("");
				txVoicePort.setText("");
				rxSignalPort.setText("");
				txSignalPort.setText("");
				btsCode.setText("");
				sagCode.setText("");
				natKeyText.setText("");
			}

			//Usage
			btsUsage.setSelectEnable(conf.getBSForceUseJitterbuffer().intValue()==1);
			// The stored jitter-buffer flags are 1 for on, and any other value means off.
			zmoduleUsage.setSelectEnable(conf.getZModelUseJitterbuffer().intValue()==1);
			//Buff Size
			jitterBufferSize.setSelectedIndex(0);
			// The selection starts at 16 and moves to the entry equal to the stored size; a size
			// not in sizeArray keeps 16.
			for(int i=0;i<sizeArray.length;i++){
				if(sizeArray[i] == conf.getJitterbufferSize().intValue()){
					jitterBufferSize.setSelectedIndex(i);
				}
			}
			//Buffer Threshold
			bufferThresholdText.setText(FrameCommon.getSafeDisplayValue(conf.getJitterbufferPackageThreshold()));
			//SAG Voice TOS
			sagTOSText.setText(FrameCommon.getSafeDisplayValue(conf.getSAGVoiceTOS()));
		}else{
            // Without a conf, the fields are blanked and the defaults are a buffer of 32, a
            // threshold of 10 and a TOS of 16. A threshold of 10 passes checkInfo's range of 4 to
            // 16 for size 32. In auto mode only the combo is cleared.
            if(autoSAGFlag){
                sagIDComb.setSelectedIndex(-1);
            }else{
    			sagIDText.setText("");
    			signalIPField.setText("");
    			voiceIPField.setText("");
    			sagCode.setText("");

            }
			locationAreaComb.setSelectedIndex(-1);
			rxVoicePort.setText("");
			txVoicePort.setText("");
			rxSignalPort.setText("");
			txSignalPort.setText("");
			btsCode.setText("");
			natKeyText.setText("");

			btsUsage.setSelectEnable(false);
			zmoduleUsage.setSelectEnable(false);

			jitterBufferSize.setSelectedIndex(1);
			bufferThresholdText.setText("10");
			sagTOSText.setText("16");
		}
		// A zero signal IP means no backup SAG is configured
		if(conf!=null && conf.getSAGIPforsignal().longValue() == 0l){
			backupsag_usage.setSelectEnable(false);
		}else{
			backupsag_usage.setSelectEnable(true);
		}
		// This runs last, so with backup off the zero placeholders overwrite whatever was loaded
		// above. A null conf leaves backup usage on.
		backupsag_usageSelectChanged();
	}

	/**
	 * Builds the widgets, then the panels. The order matters because layouPanel places the widgets
	 * that initComponent creates.
	 */
	public void initDataEditPanel(){
		initComponent();
		layouPanel();
	}

	/**
	 * The backup fields follow the requested state only while backup usage is on. The usage
	 * switches, jitter and TOS controls and the buttons always follow it.
	 */
	public void setEditEnable(boolean state){
		if(backupsag_usage.isSelectEnable())
			setBackupSAGEditEnable(state);
		else
			setBackupSAGEditEnable(false);
		backupsag_usage.setEnableChangeSelect(state);
		btsUsage.setEnableChangeSelect(state);
		zmoduleUsage.setEnableChangeSelect(state);
		jitterBufferSize.setEnabled(state);
		bufferThresholdText.setEditable(state);
		sagTOSText.setEditable(state);
		setButtonEnable(state);
	}

	/**
	 * Toggles every backup field and the load button together. autoSAGFlag decides which SAG ID
	 * widget is toggled.
	 */
	public void setBackupSAGEditEnable(boolean state){
        if(autoSAGFlag){
            sagIDComb.setEnabled(state);
        }else{
            sagIDText.setEditable(state);
        }
		locationAreaComb.setEnabled(state);
		voiceIPField.setEditable(state);
		signalIPField.setEditable(state);
		rxVoicePort.setEditable(state);
		txVoicePort.setEditable(state);
		rxSignalPort.setEditable(state);
		txSignalPort.setEditable(state);
		btsCode.setEditable(state);
		sagCode.setEditable(state);
		natKeyText.setEditable(state);
		loadDefaultButton.setEnabled(state);
	}

	/**
	 * The load button is toggled here as well as in setBackupSAGEditEnable, so the call made last
	 * decides its state.
	 */
	public void setButtonEnable(boolean state){
		okButton.setEnabled(state);
		resetButton.setEnabled(state);
		loadDefaultButton.setEnabled(state);
	}

	public void initializeContol(){}

	/**
	 * Reset runs setConf again with the conf from setInitInfo, which reloads both lists and
	 * discards edits.
	 */
	public void resetButtonAction(){
		setConf(conf);
	}

	/**
	 * Builds a new TConfBackupSag from the widgets and leaves conf unchanged. Field texts are
	 * parsed with Integer.valueOf and Long.valueOf, so every numeric field must hold digits,
	 * either from passing checkInfo or from the zero placeholders.
	 */
	public TConfBackupSag getConf(){
		TConfBackupSag newConf = new TConfBackupSag();
        if (autoSAGFlag){
        	if(backupsag_usage.isSelectEnable() && sagInfoList!=null){
		            SAGData sag = (SAGData)sagInfoList.get(sagIDComb.getSelectedIndex());
		            newConf.setSAGID(new Long(sag.getSagid()));
        	}else{
        		// With backup off, the SAG ID is written as 0 and the location area below as -1.
        		newConf.setSAGID(0L);
        		
        	}
        }else{
    		newConf.setSAGID(Long.valueOf(sagIDText.getText()));
        }
        if(backupsag_usage.isSelectEnable()){
			LAIEntity lai = (LAIEntity)areaIDList.get(locationAreaComb.getSelectedIndex());
			newConf.setLocationAreaID(lai.getLai());
        }else{
        	newConf.setLocationAreaID(-1L);
        }
		newConf.setSAGIPforVoice(ConvertUtil.ipToLong(voiceIPField.getText()));
		newConf.setSAGIPforsignal(ConvertUtil.ipToLong(signalIPField.getText()));
		newConf.setSAGRxPortForVoice(Integer.valueOf(rxVoicePort.getText()));
		newConf.setSAGTxPortForVoice(Integer.valueOf(txVoicePort.getText()));
		newConf.setSAGRxPortForSignal(Integer.valueOf(rxSignalPort.getText()));
		newConf.setSAGTxPortForSignal(Integer.valueOf(txSignalPort.getText()));
		newConf.setBTSSignalPointCode(Integer.valueOf(btsCode.getText()));
		newConf.setSAGSignalPointCode(Integer.valueOf(sagCode.getText()));
		newConf.setNatAPKey(Integer.valueOf(natKeyText.getText()));
		newConf.setBSForceUseJitterbuffer(btsUsage.isSelectEnable() ? new Integer(1):new Integer(0));
		newConf.setZModelUseJitterbuffer(zmoduleUsage.isSelectEnable() ? new Integer(1):new Integer(0));
		// The buffer size comes from the combo index: index 0 gives 16, and index 3 gives 128.
		newConf.setJitterbufferSize((int)Math.pow(2,jitterBufferSize.getSelectedIndex()+4));
		newConf.setJitterbufferPackageThreshold(Integer.valueOf(bufferThresholdText.getText()));
		newConf.setSAGVoiceTOS(Integer.valueOf(sagTOSText.getText()));
		// The loaded conf's timestamp is carried over when there is one; otherwise none is set.
		if(conf != null)
			newConf.setTimestamp(conf.getTimestamp());
		return newConf;
	}

	/**
	 * Validates the form, shows a message for the first problem found and returns false. It
	 * returns true only when every check and the TOS validator pass.
	 */
	public boolean checkInfo(){
		String temp;
		if(backupsag_usage.isSelectEnable()){
			if (locationAreaComb.getSelectedIndex() == -1){
				new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage","sagparam_locationID"));
				return false;
			}
            if (autoSAGFlag){
                if (sagIDComb.getSelectedIndex()==-1){
                    new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.sag_id")+FrameCommon.getProperty("all","notempty"));
                    sagIDComb.requestFocus();
                    return false;
                }
            }else{
        		if (sagIDText.getText().equals("")) {
        			new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.sag_id") + FrameCommon.getProperty("all","notempty"));
        			sagIDText.requestFocus();
        			return false;
        		}else{
        			temp =sagIDText.getText();
        			// Digit strings of equal length compare lexicographically like numbers, so a
        			// ten-digit ID above 4294967295, such as 4294967296, is rejected. Longer
        			// strings are rejected outright.
        			if(temp.length() > 10 || (temp.length() == 10 && temp.compareTo("4294967295")>0)){
        				new MessageFrame().setMessage(0,FrameCommon.getProperty("addneframe","sagid_big"));
        				sagIDText.requestFocus();
        				return false;
        			}
        		}
            }

			if ("".equals(rxVoicePort.getText())) {
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_voice") +FrameCommon.getProperty("all","notempty"));
				rxVoicePort.requestFocus();
				return false;
			}
			if ("".equals(txVoicePort.getText())) {
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_voice") +FrameCommon.getProperty("all","notempty"));
				txVoicePort.requestFocus();
				return false;
			}
			if ("".equals(rxSignalPort.getText())) {
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.sag_rx_port_for_signal") +FrameCommon.getProperty("all","notempty"));
				rxSignalPort.requestFocus();
				return false;
			}
			if ("".equals(txSignalPort.getText())) {
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.sag_tx_port_for_signal") +FrameCommon.getProperty("all","notempty"));
				txSignalPort.requestFocus();
				return false;
			}
			if ("".equals(btsCode.getText())) {
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.bts_signal_point_code") +FrameCommon.getProperty("all","notempty"));
				btsCode.requestFocus();
				return false;
			}
			if ("".equals(sagCode.getText())) {
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.sag_signal_point_code") +FrameCommon.getProperty("all","notempty"));
				sagCode.requestFocus();
				return false;
			}
			if ("".equals(natKeyText.getText())) {
				new MessageFrame().setMessage(0,FrameCommon.getProperty("confframe","SAGParameterSetting.nat_apkey") +FrameCommon.getProperty("all","notempty"));
				natKeyText.requestFocus();
				return false;
			}
			// Rejects a backup SAG whose settings all equal the BTS's primary SAG.
			if(equalsPrimirySAG()){
			    new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage","sagparam_backupeqlprimiry"));
			    return false;
			}
		}else{
		    if (!voiceIPField.getText().equals("0.0.0.0"))
		        voiceIPField.setText("0.0.0.0");
		}
		// The threshold must lie between 4 and half the buffer size. With size 64 the allowed
		// range is 4 to 32, so 40 is rejected. An empty field gets its own message.
		if(bufferThresholdText.getText() != null && !"".equals(bufferThresholdText.getText())){
			int bufferStr = Integer.parseInt(bufferThresholdText.getText());
			int buffer = sizeArray[jitterBufferSize.getSelectedIndex()];
			if(bufferStr < 4 || bufferStr > buffer/2){
				new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage","bufferThreshold"));
				return false;
			}
		}else{
			new MessageFrame().setMessage(0,FrameCommon.getProperty("checkmessage","sagparam_bufferthreshold"));
			return false;
		}

		// The TOS text goes through the shared validator, keyed by the TConfBackupSag class name
		// and the item sagTOS. Failures are gathered into one message headed by the global info
		// text. Any exception is logged and reported, and the check fails.
		try{
			ValidateMessage msgSagTOS = new ValidateMessage();
			StringBuffer manyMessage = new StringBuffer();
            msgSagTOS.setItemTable(TConfBackupSag.class.getName());
	        msgSagTOS.setItemName("sagTOS");
            msgSagTOS.setValue(sagTOSText.getText());
	        ValidateResult resultSagTOS = ValidateFactory.getValidator().validateOne(msgSagTOS);
	        if (!resultSagTOS.isCorrect()){
	        	if(manyMessage.length()>0)
	        		manyMessage.append("\n");
	        	manyMessage.append(FrameCommon.getProperty("confframe","SAGParameterSetting.sagvoicetos")+":"+resultSagTOS.getErrorHint());
	        }
                if (manyMessage.length()==0)
                    return true;
                manyMessage.insert(0,FrameCommon.getProperty("confframe","globle_info"));
                manyMessage.append("\n");
                new MessageFrame().setMessage(0,manyMessage.toString());
                return false;
		}catch(Exception ex){
            ClientConst.configLogger.info(ex);
            ExceptionHandler.handleException(ex);
	    	return false;
		}
	}

	// True when the entered backup SAG settings match the BTS's primary SAG
	private boolean equalsPrimirySAG(){
		// Returns false at the first field that differs, compared as display text against the
		// first BTS in objList. An exception is logged and counts as a match, so checkInfo returns
		// false.
		try {
			BTS bts = (BTS)objList.get(0);
			if (autoSAGFlag && sagInfoList != null) {
				for (int i=0;i<sagInfoList.size();i++){
					if (((SAGData)sagInfoList.get(sagIDComb.getSelectedIndex())).getSagid()!=bts.getSagid().longValue()){
						return false;
					}
				}
			}else if(!autoSAGFlag){
				if (!sagIDText.getText().equals(FrameCommon.getSafeDisplayValue(bts.getSagid())))
					return false;
			}
			for(int i=0;i<areaIDList.size();i++){
				LAIEntity lai = (LAIEntity)areaIDList.get(locationAreaComb.getSelectedIndex());

				if(bts.getLocationareaid().longValue()!= lai.getLai()){
					return false;
				}
			}
			if (!voiceIPField.getText().equals(ConvertUtil.longToIp(bts.getSagipaddressforvoice())))
				return false;
			if (!signalIPField.getText().equals(ConvertUtil.longToIp(bts.getSagipaddressforsignal())))
				return false;
			if (!rxVoicePort.getText().equals(FrameCommon.getSafeDisplayValue(bts.getVoiceRxPort())))
				return false;
			if (!txVoicePort.getText().equals(FrameCommon.getSafeDisplayValue(bts.getVoiceTxPort())))
				return false;
			if (!rxSignalPort.getText().equals(FrameCommon.getSafeDisplayValue(bts.getSingalRxPort())))
				return false;
			if (!txSignalPort.getText().equals(FrameCommon.getSafeDisplayValue(bts.getSingalTxPort())))
				return false;
			if (!btsCode.getText().equals(FrameCommon.getSafeDisplayValue(bts.getBTSCode())))
				return false;
			if (!sagCode.getText().equals(FrameCommon.getSafeDisplayValue(bts.getSAGCode())))
				return false;
			if (!natKeyText.getText().equals(FrameCommon.getSafeDisplayValue(bts.getNatKey())))
				return false;
			return true;

		} catch (Exception e) {
            ClientConst.configLogger.info(e);
            ExceptionHandler.handleException(e);
            return true;
		}
	}


	/**
	 * The processor runs config, then marks the runnable changed and notifies its observers.
	 */
	public void setProcessor(){
		processor = new ConfRunnable(){
		    public void run(){
		    	config();
		    	setChanged();
		    	notifyObservers();
		    }
		};
	}



	/**
	 * Locks the form during the send and unlocks it afterwards, even when an exception occurs,
	 * since exceptions are caught. For one element it sets the element id on the conf, sends
	 * synchronously and shows the result flag against that BTS. For several elements it sends a
	 * batch, hands the results to a ConfigResultFrame and disposes this frame.
	 */
	private void config(){
		setEditEnable(false);
		TConfBackupSag currentConf = getConf();
		try{
            if(idList.size()==1){
                currentConf.setId((Long)idList.get(0));
	            resultFlag = ConfigDataModel.getInstance().syncconfSAGParam(currentConf,null,null);
				showSyncconfigResultFrame(ConfigResultFrame.T_SAGPARAM,resultFlag,(BTS)objList.get(0));
            }else{
                ConfigResultFrame window = new ConfigResultFrame();
                resultList = ConfigDataModel.getInstance().confSAGParam(idList,currentConf,null);
                window.setType(ConfigResultFrame.T_SAGPARAM);
                window.setElements(objList);
                window.setTrans(resultList);
                window.actionEvent();
                dispose();
            }
		}catch(Exception ex){
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		setEditEnable(true);

	}

	/**
	 * Closes the frame once a single-element send has moved resultFlag away from -2. Batch sends
	 * dispose the frame in config instead.
	 */
	public void update(Observable observable,Object obj){
		if(objList.size()==1 && resultFlag != -2){
			dispose();
		}
	}

	/**
	 * Builds idList in objList order, then loads a conf. A single element uses its own stored conf
	 * and falls back to the conf of the default ID. Several elements always start from the default
	 * ID's conf. Load errors are reported, and setConf still runs, possibly with null, which
	 * applies the defaults.
	 */
	public void setInitInfo(){
        idList = new ArrayList();
        for(int i=0;i<objList.size();i++){
            IElement element = (IElement)objList.get(i);
            idList.add(element.getId());
        }
		try{
			int currentID = ConfConst.getInstance().getDefaultID(objList);
	        if(idList.size()==1){
	     	    conf = ConfigDataModel.getInstance().getSAGParamConf((Long)idList.get(0),null);
	     	    if (conf==null)
	     	        conf = ConfigDataModel.getInstance().getSAGParamConf(new Long(currentID),null);
	        }else{
	            conf = ConfigDataModel.getInstance().getSAGParamConf(new Long(currentID),null);
	        }
		}catch(Exception ex){
			ClientConst.configLogger.info(ex);
			ExceptionHandler.handleException(ex);
		}
		setConf(conf);
	}
}
