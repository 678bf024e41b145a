/*
 * Collects the parameters for a diagnostic session with the selected base station, asks the server
 * to grant that session, and opens the diagnostic window with the details it returns.
 * initConditionPanel loads the diagnostic tool's properties and builds the form. The constructor
 * then fills in the station id and antenna type from the element. okButtonAction validates through
 * checkInfo, copies the form into the fields, and sends diagBtsRequest through the MBean adaptor.
 * It passes the response to openBTSDiagTool, which reads those same fields, so they hold
 * meaningful values only after okButtonAction has filled them.
 */
package com.pelromex.mcwill.ems.guiclient.resource.netelement;

import com.pelromex.mcwill.ems.be.diagtool.DiagBtsResponse;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.diagtool.gui.DiagGUILoader;
import com.pelromex.mcwill.ems.diagtool.gui.bts.BTSDiagMainFrame;
import com.pelromex.mcwill.ems.diagtool.util.DiagToolConst;
import com.pelromex.mcwill.ems.diagtool.util.DiagToolUtils;
import com.pelromex.mcwill.ems.fe.device.DeviceManager;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FormatDocument;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.searchandstatics.ConditionFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.net.InetAddress;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditDiagParamFrame extends ConditionFrame {
    /**
     * Indices into connectTypeCombo; item 0 is loaded from btsAddrType_0 and item 1 from
     * btsAddrType_1, so these values must stay in that order.
     */
    public static int BTSADDR_PUBLIC = 0;
	public static int BTSADDR_PRIVATE = 1;
	
	private JTextField btsNameText;
	private JComboBox clientIPCombo;
	private JTextField clientPortText;
	
	// (0,"公网基站地址"),(1,"内网基站地址")
	private JComboBox connectTypeCombo;

	private JCheckBox dominateCheck;
	
	private JTextField monitorCPEText;
	private JTextField subChannelText;
	private JTextField antOrientationText;
	
	/**
	 * The element whose id is sent in the diagnostic request; only a BTS supplies the displayed id
	 * and the antenna type.
	 */
	private NetElement selectedBTS;
	
	// 本机监听IP
	private String clientIP;
	// 本机监听端口
	private int clientPort;
	// 是否穿越NAT，即是：BTS可公网访问，否：BTS只能内网访问
	private int connectLayer;
	/**
	 * True when the public address entry is selected; it is passed to the diagnostic window and
	 * also decides connectLayer.
	 */
	private boolean crossNAT;
	/**
	 * Never changed in this class; passed as is to BTSDiagMainFrame.initData.
	 */
	private boolean allowFrameRec = false;
	// 是否独占
	private boolean isDominate;
	
	/**
	 * CPE id typed as hex, rendered by longToHexString with width 8 before it is passed to
	 * initDataDisplay.
	 */
	private String eid;
	private String subChannel;
	
	/**
	 * Antenna type of the BTS, left at 0 for non-BTS elements; when it is 0 the orientation row is
	 * shown and must be filled in.
	 */
	private int btsType;
	
	// BTS天线朝向角
	private int antOrientation;
	
	APLogger logger = APLoggerFactory.getInstance().getLogger("client", 10);
	
	public EditDiagParamFrame(NetElement selectedBTS){
		this.selectedBTS = selectedBTS;
		
		String btsName = "";
		if(this.selectedBTS instanceof BTS){
			btsName = ConvertUtil.eidToString(((BTS)this.selectedBTS).getBtsId(), 8);
			btsType = ((BTS)this.selectedBTS).getAntennaType();
		}
		
		// btsNameText is created in initConditionPanel, so that method must already have run when
		// this line executes, or it throws NullPointerException.
		btsNameText.setText(btsName);
		
		setHelpFileName("resource" + File.separator + "editdiagparam.html");
		setTitle(FrameCommon.getProperty("resourcemanagerframe", "diagparam.title"));
		setSize(450, 350);
    }
	
	public void initConditionPanel(){
		String url = ClientConst.getProperty("serverurl");
		// Loads the diagnostic tool settings from the configured server URL when one is set,
		// otherwise through the no-argument form. This step and DiagGUILoader.initProperties must
		// come before the getProperty calls below that supply the labels.
		if(DiagToolUtils.isEmpty(url)){
			DiagToolConst.initProperties();
		}
		else{
			DiagToolConst.initProperties(url);
		}
		
		DiagToolConst.setProperty("platform", SystemConst.getProperty("platform"));
		
		DiagGUILoader.initProperties();
		
		btsNameText = new JTextField();
		btsNameText.setEditable(false);
		
		clientIPCombo = new JComboBox();
		try {
			// If listing the local addresses fails, the combo stays empty and clientIP will be
			// null when OK is pressed.
			InetAddress[] ipList = DiagToolUtils.getLocalAddress();
			for (int i = 0; i < ipList.length; i++) {
				clientIPCombo.addItem(ipList[i].getHostAddress());
			}

		}
		catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			e.printStackTrace();
		}
		
		clientPortText = new JTextField();
		// Digits only, capped at 65535, the highest TCP/UDP port; the field starts at 8888.
		FormatDocument document = new FormatDocument("[\\p{Digit}]*");
		document.setMaxValue(65535);
		clientPortText.setDocument(document);
		clientPortText.setText("8888");
		
		connectTypeCombo = new JComboBox();
		for (int i = 0; i < 2; i++) {
			connectTypeCombo.addItem(DiagGUILoader.getProperty("btsgui","btsAddrType_"+i));
		}
		connectTypeCombo.setSelectedIndex(BTSADDR_PUBLIC);
		
		dominateCheck = new JCheckBox(FrameCommon.getProperty("resourcemanagerframe", "diagparam.isdominate"));
        dominateCheck.setSelected(false);
        

		monitorCPEText = new JTextField();
		// Hex digits only, at most 8 characters and at most 0xffffffff, so the value always fits
		// an unsigned 32-bit id.
		document = new FormatDocument("[0-9a-fA-F]*");
		document.setMaxLen(8);
		document.setMaxValue(0xffffffffl);
		monitorCPEText.setDocument(document);
		monitorCPEText.setText("0");
		
		subChannelText = new JTextField();
		// Digits only, up to two characters, so 0 to 99.
		document = new FormatDocument("[\\p{Digit}]*");
		document.setMaxLen(2);
		subChannelText.setDocument(document);
		subChannelText.setText("0");

		antOrientationText = new JTextField();
		// Whole degrees, 0 to 359.
		document = new FormatDocument("[\\p{Digit}]*");
		document.setMaxValue(359);
		antOrientationText.setDocument(document);
		antOrientationText.setText("0");
		
		conditionPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty(
				"resourcemanagerframe", "diagparam.border")));
		
		GridBagLayout gridbag = new GridBagLayout();
		conditionPanel.setLayout(gridbag);

		// One shared constraints object; each row puts its label in column 0 with width 1 and its
		// editor in column 1 spanning 3 columns.
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		int row = 0;
		
		JLabel btsNameLable = new JLabel(FrameCommon.getProperty("resourcemanagerframe", "ne_btsid"));
		GridBagAdd.add(conditionPanel, btsNameLable, 0, row, 1, c);
		GridBagAdd.add(conditionPanel, btsNameText, 1, row, 3, c);
		
		row++;
		JLabel clientIPLable = new JLabel(DiagGUILoader.getProperty("btsgui", "localIP"));
		GridBagAdd.add(conditionPanel, clientIPLable, 0, row, 1, c);
		GridBagAdd.add(conditionPanel, clientIPCombo, 1, row, 3, c);
		
		row++;
		JLabel clientPortLable = new JLabel(DiagGUILoader.getProperty("btsgui", "listeningPort"));
		GridBagAdd.add(conditionPanel, clientPortLable, 0, row, 1, c);
		GridBagAdd.add(conditionPanel, clientPortText, 1, row, 3, c);
		
		row++;
		JLabel connectTypeLabel = new JLabel(DiagGUILoader.getProperty("btsgui", "btsAddrType"));
		GridBagAdd.add(conditionPanel, connectTypeLabel, 0, row, 1, c);
		GridBagAdd.add(conditionPanel, connectTypeCombo, 1, row, 3, c);
		
		row++;
		JLabel monitorCPELabel = new JLabel(DiagGUILoader.getProperty("btsgui", "initCPEID"));
		GridBagAdd.add(conditionPanel, monitorCPELabel, 0, row, 1, c);
		GridBagAdd.add(conditionPanel, monitorCPEText, 1, row, 3, c);
		
		row++;
		JLabel subChannelLabel = new JLabel(DiagGUILoader.getProperty("commongui", "snrSubChannel"));
		GridBagAdd.add(conditionPanel, subChannelLabel, 0, row, 1, c);
		GridBagAdd.add(conditionPanel, subChannelText, 1, row, 3, c);
		
		// Only antenna type 0 shows the orientation row; for other types the field keeps its
		// initial 0.
		if(btsType == 0){
			row++;
			JLabel antOrientationLabel = new JLabel(DiagGUILoader.getProperty("btsgui", "antOrientation"));
			GridBagAdd.add(conditionPanel, antOrientationLabel, 0, row, 1, c);
			GridBagAdd.add(conditionPanel, antOrientationText, 1, row, 3, c);
		}
		
		row++;
		c.gridwidth = 2;
		GridBagAdd.add(conditionPanel, dominateCheck, 0, row, 1, c);
	}
	
	public void resetButtonAction() {

	}
	
	public void okButtonAction() {
		if(checkInfo()){
			try {
				// The selection can be null when no local address was found.
				clientIP = (String)clientIPCombo.getSelectedItem();
				
				clientPort = Integer.parseInt(clientPortText.getText());
				
				// The public entry (index 0) gives crossNAT true and layer 3; the private entry
				// (index 1) gives false and layer 2.
				crossNAT = connectTypeCombo.getSelectedIndex() == BTSADDR_PUBLIC? true:false;
				connectLayer = crossNAT?3:2;
				
				isDominate = dominateCheck.isSelected();
				
				// Parsed as base 16, so "1A" becomes 26, then rendered by longToHexString with
				// width 8. checkInfo and the field's format have already ruled out empty or
				// non-hex text.
				long eidLong = Long.parseLong(monitorCPEText.getText().trim(), 16);
				eid = DiagToolUtils.longToHexString(eidLong, 8);
				
				subChannel = subChannelText.getText().trim();
				
				// Parses even when the orientation row is hidden, because the field still holds
				// its initial 0.
				antOrientation = Integer.parseInt(antOrientationText.getText());
				
				DeviceManager deviceManager = new DeviceManager();
				
				// The signature array must list the argument types in the same order as the
				// argument array. On a null response no tool opens, but the frame still closes.
				DiagBtsResponse diagBtsResponse = (DiagBtsResponse)MBeanAdaptor.getMBeanAdaptor().invoke(deviceManager,
																						  "diagBtsRequest",
																						  new Object[]{selectedBTS.getId(), clientIP, new Integer(clientPort), new Integer(connectLayer), new Boolean(isDominate)},
																						  new String[]{"java.lang.Long", "java.lang.String", "java.lang.Integer", "java.lang.Integer", "java.lang.Boolean"});
				
				if(diagBtsResponse != null){
					openBTSDiagTool(diagBtsResponse);
				}
							
				this.dispose();
			}
			catch (Exception e) {
				ClientConst.resourceLogger.info(e);
				ExceptionHandler.handleException(e);
			}
			
		}
	}
	
	/**
	 * Reports only the first empty field, in form order, and returns false; an empty orientation
	 * counts only for antenna type 0.
	 */
	public boolean checkInfo(){
		if(clientPortText.getText().trim().length() == 0){
			new MessageFrame().setMessage(1, DiagGUILoader.getProperty("btsgui", "listeningPort") + FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		
		if(monitorCPEText.getText().trim().length() == 0){
			new MessageFrame().setMessage(1, DiagGUILoader.getProperty("btsgui", "initCPEID") + FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		
		if(subChannelText.getText().trim().length() == 0){
			new MessageFrame().setMessage(1, DiagGUILoader.getProperty("btsgui", "snrSubChannel") + FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		
		if(antOrientationText.getText().trim().length() == 0 && btsType == 0){
			new MessageFrame().setMessage(1, DiagGUILoader.getProperty("btsgui", "antOrientation") + FrameCommon.getProperty("all", "notempty"));
			return false;
		}
		return true;
	}

	public void enterAction() {
		okButtonAction();
	}
	
	public void openBTSDiagTool(DiagBtsResponse diagBtsResponse){
		// Fallback connection values; okButtonAction calls this only with a non-null response, so
		// they apply only to other callers.
		String username = "ems";
		String password = "<password>";
		String serverIp = "172.16.24.252";
		int serverPort = 8002;
		
		if(diagBtsResponse != null){
			username = diagBtsResponse.getUsername();
			password = diagBtsResponse.getPassword();
			serverIp = diagBtsResponse.getServerip();
			// Throws NumberFormatException if the server port text is not an integer;
			// okButtonAction catches it.
			serverPort = Integer.parseInt(diagBtsResponse.getServerport());
		}
		
		BTSDiagMainFrame frame = new BTSDiagMainFrame(true);
		// initData receives the values okButtonAction stored in the fields. On success the window
		// is laid out, seeded with the CPE id and sub-channel, and shown, in that order.
		if(frame.initData(username, password, serverIp, serverPort, crossNAT, allowFrameRec, btsType, antOrientation, clientIP, clientPort)){
			frame.initLayout();
			
			frame.initDataDisplay(eid, subChannel);
			
			frame.setVisible(true);
		}
		else{
			// On failure the window is disconnected from the network before it is disposed.
			frame.disconnectFromNetwork();
			frame.dispose();
		}
	}
}
