/*
 * Shows, read-only, the UID and PID that the configuration model returns for one CPE. The
 * constructor removes the cancel button, creates two text fields, makes them non-editable and
 * styled like labels, and places them in a titled panel. A caller then passes a TConfCpe to
 * getCPEzInfo, which queries by that CPE's pid, fills both fields and calls actionEvent. Any
 * exception in those steps is logged and passed to ExceptionHandler instead of being thrown.
 */
package com.pelromex.mcwill.ems.guiclient.resource.shlrcpe;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;
import com.pelromex.mcwill.ems.util.swing.ConfirmFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class CPEzInfoFrame extends ConfirmFrame {
	

	
	private static final long serialVersionUID = -6063210933405784419L;
	
	private JTextField utUID;
	private JTextField utPID;
	
	private TConfCpe cpe;

	
	protected long btsid;
	protected int hwType;
	
	/**
	 * Holds the most recent query result and is replaced on each getCPEzInfo call.
	 */
	protected CPEzMzInfo cPEzInfo;
	

	public CPEzInfoFrame() {
		
		buttonPane.remove(cancelBut);
		
		// initComponent must run first because setDisplay and layoutPanel both use the fields and
		// would hit null otherwise.
		initComponent();
		setDisplay();
		
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.Y_AXIS));
		
		topPanel.add(layoutPanel());
		topPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                FrameCommon.getProperty("addcpeframe", "CPEzInfo")));
		
		setContentPane(topPanel);
		setSize(500, 180);
		setTitle(FrameCommon.getProperty("addcpeframe", "queryCPEzInfo"));
 
	}
	
	public void getCPEzInfo(TConfCpe cpe) {
		
		// Stored before the query because qryData reads cpe.pid; if the query throws, actionEvent
		// is skipped.
		this.cpe = cpe;
		
		try{
			
			qryData();
			
			actionEvent();
		}catch (Exception e) {
			ClientConst.resourceLogger.info(e);
			ExceptionHandler.handleException(e);
		}
	}
	
	
	private void initComponent() {
		
		utUID = new JTextField();
		utPID = new JTextField();
		
	}
	
	
	private JPanel layoutPanel() {
		
		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel();
		panel.setLayout(gbLayout);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0;

		gbc.insets.top = 3;
		gbc.insets.left = 10;
		
	
		gbc.insets.bottom = 3;
		int y=0;

		// Each row puts its label in column 0 and its field in column 1, spanning three columns.
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.utuid")),
				0, y, 1, gbc);
		GridBagAdd.add(panel, utUID,
				1, y, 3, gbc);

		y++;
		GridBagAdd.add(panel, new JLabel(FrameCommon.getProperty("resourcemanagerframe", "table.utpid")),
				0, y, 1, gbc);
		GridBagAdd.add(panel, utPID,
				1, y, 3, gbc);
	
		
		return panel;
	}
	
	
	public void setDisplay() {
		
		utUID.setEditable(false);
		utPID.setEditable(false);
		
		LookAndFeel.installBorder(utUID, "Label.border");
		LookAndFeel.installColorsAndFont(utUID, "Label.backgruond",
                "Label.foreground", "Label.font");
		LookAndFeel.installBorder(utPID, "Label.border");
		LookAndFeel.installColorsAndFont(utPID, "Label.backgruond",
                "Label.foreground", "Label.font");
	
	
	}
	
	
	private void qryData() throws Exception {
		
		cPEzInfo = ConfigDataModel.getInstance().getCPEzInfo(cpe.pid);

		// Concatenating with "" converts each returned value to text for the field.
		utUID.setText(cPEzInfo.getUid() + "");
		utPID.setText(cPEzInfo.getPid() + "");	
	
	}
	

}
