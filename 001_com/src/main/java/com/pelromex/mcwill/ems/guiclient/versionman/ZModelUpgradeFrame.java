/*
 * Asks for a new software version for one ZModel and requests its upgrade. The constructor fills
 * labels that are created only in initDataEditPanel, so it relies on super() having run that
 * method. setProcessor installs a ConfRunnable whose run calls upprade. upprade compares the
 * entered version with the current one, sends the upgrade request with the force choice, and
 * passes the single transaction id to a VersionUpdateProgressFrame.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.confman.ConfRunnable;
import com.pelromex.mcwill.ems.client.versionman.VersionDownloadDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.cpe.ZModel;
import com.pelromex.mcwill.ems.fe.versionman.ZModelVersionInfo;
import com.pelromex.mcwill.ems.util.ConvertUtil;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.JIPField;
import com.pelromex.mcwill.ems.util.swing.template.configuration.ConfigFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class ZModelUpgradeFrame extends ConfigFrame
{
	/**
	 * The module being upgraded; its EID, type and UID go into the request unchanged.
	 */
	private ZModel zModel;

	private JLabel zModelType;

	private JIPField version;

	private JLabel uid;
	
	private JLabel oldVersion;
	
	private JComboBox forceUpgrade;
	
	public ZModelUpgradeFrame(ZModel zModel)
	{
		super();
		
		this.zModel = zModel;
		
		zModelType.setHorizontalAlignment(SwingConstants.LEFT);
		// Type and current version are stored as longs and shown as dotted text through longToIp.
		zModelType.setText(ConvertUtil.longToIp(zModel.getType()));
		
		uid.setHorizontalAlignment(SwingConstants.LEFT);
		uid.setText(zModel.getUID().toString());
		
		oldVersion.setHorizontalAlignment(SwingConstants.LEFT);
		oldVersion.setText(ConvertUtil.longToIp(zModel.getSoftwareVersion()));
		
		// The title template's [uid] placeholder is replaced with the module's UID.
		this.setTitle(FrameCommon.getProperty("systemversionframe","z_upgrade_title").
				replaceAll("\\[uid\\]",zModel.getUID().toString()));
		
		setHelpFileName("version"+File.separator+"zmoduleupgrade.html");
		this.setSize(420,250);
	}

	public boolean checkInfo()
	{
		return true;
	}

	public void initDataEditPanel()
	{
		// Create components
		zModelType = new JLabel();
		version = new JIPField();
		// Item order matters: the selected index itself is sent as the force flag in upprade, so
		// index 0 is "yes" and 1 is "no"; reordering these items changes the value sent.
		forceUpgrade = new JComboBox();
		forceUpgrade.addItem(FrameCommon.getProperty("all","yes"));
		forceUpgrade.addItem(FrameCommon.getProperty("all","no"));
		
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		JLabel lab;

		// dataEditPanel comes from ConfigFrame; each row below puts a caption in column 0 and a
		// value spanning 4 columns from column 1.
		dataEditPanel.setLayout(gridbag);
		dataEditPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
			FrameCommon.getProperty("systemversionframe","z_upgrade_border")));

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0;
		c.insets.top = 3;
		c.insets.left = 10;
		c.insets.bottom = 3;
		
		int index = 0;
		
		lab = new JLabel(FrameCommon.getProperty("systemversionframe","zmodel_UID"));
		GridBagAdd.add(dataEditPanel, lab, 0, index, 1, c);
		uid = new JLabel();
		GridBagAdd.add(dataEditPanel, uid, 1, index, 4, c);
		
		index ++;
		lab = new JLabel(FrameCommon.getProperty("systemversionframe","zmodel_type"));
		GridBagAdd.add(dataEditPanel, lab, 0, index, 1, c);
		// zModelType is created again here, and this second label is the one placed on the panel
		// and filled by the constructor.
		zModelType = new JLabel();
		GridBagAdd.add(dataEditPanel, zModelType, 1, index, 4, c);
		
		index ++;
		lab = new JLabel(FrameCommon.getProperty("systemversionframe","zmodel_old_version"));
		GridBagAdd.add(dataEditPanel, lab, 0, index, 1, c);
		oldVersion = new JLabel();
		GridBagAdd.add(dataEditPanel, oldVersion, 1, index, 4, c);

		index ++;
		lab = new JLabel(FrameCommon.getProperty("systemversionframe","zmodel_new_version"));
		GridBagAdd.add(dataEditPanel, lab, 0, index, 1, c);
		GridBagAdd.add(dataEditPanel, version, 1, index, 4, c);
		
		index ++;
		lab = new JLabel(FrameCommon.getProperty("systemversionframe","zmodel_forceupgrade"));
		GridBagAdd.add(dataEditPanel, lab, 0, index, 1, c);
		GridBagAdd.add(dataEditPanel, forceUpgrade, 1, index, 4, c);
	}

	public void initializeContol()
	{
	}

	/**
	 * Reset clears the entered version and sets the force choice back to "yes".
	 */
	public void resetButtonAction()
	{
		version.setText("");
		forceUpgrade.setSelectedIndex(0);
	}

	public void setInitInfo()
	{
	}
	
	/**
	 * Only the version comes from user input; EID, type and UID all come from the module.
	 */
	private ZModelVersionInfo getZModelVersioInfo()
	{
		ZModelVersionInfo info = new ZModelVersionInfo();
		info.setEid(zModel.getEID());
		info.setType(zModel.getType());
		info.setVersion(version.getIPValue());
		info.setUid(zModel.getUID());
		return info;
	}

	public void setProcessor()
	{
		// processor is inherited from ConfigFrame and runs the upgrade when the frame triggers it.
		processor = new ConfRunnable()
		{
			public void run()
			{
				upprade();
			}
		};
	}
	private void upprade()
	{
		if (version.getIPValue() == zModel.getSoftwareVersion().longValue())
		{
			this.dispose();
			return;
		}
		// Buttons stay disabled while the request is made. On success the frame is disposed; only
		// the failure path reaches the re-enable at the end.
		this.setButtonEnable(false);
		ZModelVersionInfo upgradeInfo = getZModelVersioInfo();
		
		try
		{
			VersionUpdateProgressFrame progress = new VersionUpdateProgressFrame(6);
			Integer trans = VersionDownloadDataModel.getInstance().upgradeZModelSoftware(upgradeInfo, 
					new Integer(forceUpgrade.getSelectedIndex()), null);
			// The progress frame takes lists, so the single module and its single transaction id
			// are each wrapped in a one-element list.
			ArrayList element = new ArrayList();
			element.add(zModel);
			progress.setElement(element);
			
			ArrayList trans_list = new ArrayList();
			trans_list.add(trans);
			progress.setTrans(trans_list);
			progress.actionEvent();
		
			this.dispose();
		
			return;
		}
		catch (Exception e)
		{
			ClientConst.sysLogger.info(e);
			ExceptionHandler.handleException(e);
		}
		this.setButtonEnable(true);
	}

	public void update(Observable arg0, Object arg1)
	{
	}
}
