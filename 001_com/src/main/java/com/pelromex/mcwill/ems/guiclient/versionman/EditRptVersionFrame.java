/*
 * A dialog for adding, showing or updating an RPT version record taken from a version file. The
 * action type given to the constructor picks the base data type, the title and the help page. On
 * OK, the selected type is read into isCPEVersion before checkInfo checks the path and the
 * file-name prefix. The file is then parsed with the matching VersionUtil reader and either added
 * through the SystemVersionDataModel singleton or used to update the record stored by setInfo.
 * That stored record also drives the reset button.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.guiclient.confman.EnableSelectPanel;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.GridBagAdd;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class EditRptVersionFrame extends NormalRecordEdit
{
	/**
	 * setActionType maps these to base data types: ADD_VERSION to 0, DISPLAY_VERSION to 2 and
	 * UPDATE_VERSION to 1.
	 */
	public static final int ADD_VERSION = 0;
	public static final int DISPLAY_VERSION = 1;
	public static final int UPDATE_VERSION = 2;
	// //Component define
	private EnableSelectPanel versionTypePanel;
	private FileSelectPanel fileSelectPanel;
	private int actionType = ADD_VERSION;
	// version information
	private VersionInfo info;
	/**
	 * Set from the selector at the start of okButtonAction and read by checkInfo, so the prefix
	 * check always uses the type chosen at that OK press.
	 */
	private boolean isCPEVersion;

	public EditRptVersionFrame(int actionType)
	{
		this.setActionType(actionType);
	}

	public int getActionType()
	{
		return actionType;
	}

	public void setActionType(int actionType)
	{
		this.actionType = actionType;
		// Any other value only stores actionType and leaves data type, title and help file
		// unchanged; DISPLAY_VERSION sets no help file.
		switch (actionType)
		{
			case ADD_VERSION:
				super.setDataType(0);
				this.setTitle(FrameCommon.getProperty("systemversionframe","addrptversiontitle"));
				this.setHelpFileName("system" + File.separator
						+ "addrptversion.html");
				break;
			case DISPLAY_VERSION:
				super.setDataType(2);
				this.setTitle(FrameCommon.getProperty("systemversionframe","displayrptversiontitle"));
				break;
			case UPDATE_VERSION:
				super.setDataType(1);
				this.setTitle(FrameCommon.getProperty("systemversionframe","updaterptversiontitle"));
				this.setHelpFileName("system" + File.separator
						+ "updaterptversion.html");
				break;
		}
	}

	public void initDataEditPanel()
	{
		// The panels are created here and are null before this runs, yet setDisplay and setInfo
		// dereference them, so they rely on this having run first.
		this.initComponent();
		this.layoutPanel();
		this.setSize(500, 160);
	}

	private void initComponent()
	{
		fileSelectPanel = new FileSelectPanel(null, FrameCommon.getProperty("systemversionframe","filename"),FrameCommon.getProperty("systemversionframe","selectfilename"),
				0, null);
		// The selector's enabled state stands for the DSP option; okButtonAction treats the
		// not-enabled state as CPE.
		versionTypePanel = new EnableSelectPanel(FrameCommon.getProperty("systemversionframe","rpt_cpeversion"),
				FrameCommon.getProperty("systemversionframe","rpt_dspversion"), 0);
	}

	private void layoutPanel()
	{
		GridBagLayout gbLayout1 = new GridBagLayout();
		GridBagConstraints c1 = new GridBagConstraints();
		JPanel jpTemp = new JPanel();
		jpTemp.setLayout(gbLayout1);
		// add 'Type' item
		c1.fill = GridBagConstraints.BOTH;
		c1.weightx = 0.0;
		c1.insets.top = 3;
		c1.insets.left = 8;
		c1.insets.bottom = 3;
		c1.insets.right = 2;
		int y = 0;
		// Type row: the label sits in column 0 and the selector spans columns 1 to 3, with 3/8/3/2
		// pixel insets.
		GridBagAdd.add(jpTemp, new JLabel(FrameCommon.getProperty("systemversionframe","rptversiontype")), 0, y, 1, c1);
		GridBagAdd.add(jpTemp, versionTypePanel, 1, y, 3, c1);
		// Stacks the type row above the file selector vertically inside one gray titled border.
		this.dataEditPanel.setLayout(new BoxLayout(this.dataEditPanel,
				BoxLayout.Y_AXIS));
		this.dataEditPanel.add(jpTemp);
		this.dataEditPanel.add(fileSelectPanel);
		this.dataEditPanel.setBorder(new TitledBorder(LineBorder
				.createGrayLineBorder(), FrameCommon.getProperty("systemversionframe","versioninfo")));
	}

	public void setDisplay()
	{
		fileSelectPanel.setDisplay();
		// Locks the type choice and restyles the selector with the label border, colours and font
		// so it reads as plain text.
		versionTypePanel.setEnableChangeSelect(false);
		LookAndFeel.installBorder(versionTypePanel, "Label.border");
		LookAndFeel.installColorsAndFont(versionTypePanel,
				"Label.background", "Label.foreground", "Label.font");
	}

	public void okButtonAction()
	{
		// Must come before checkInfo, which picks its accepted prefixes from this flag.
		this.isCPEVersion = !versionTypePanel.isSelectEnable();
		// The local shadows the field; this.info stays the record loaded by setInfo, and null
		// there means add mode.
		VersionInfo info = null;
		if (checkInfo())
		{
			try
			{
				if (isCPEVersion)
				{
					info = VersionUtil.readRPTCPEVersionInfo(getFile(), null);
				}
				else
				{
					info = VersionUtil.readRPTDSPVersionInfo(getFile(), null);
				}
				// With no loaded record the parsed version is added; otherwise it updates only
				// when type id and version name both equal the loaded record's, so a file yielding
				// a different version name shows the mismatch message instead.
				if (this.info == null)
					SystemVersionDataModel.getInstance().addRptVersion(info,
							null);
				else
					// update version
					if (this.info.getTypeId().equals(info.getTypeId())
							&& this.info.getVersionName().equals(
									info.getVersionName()))
						SystemVersionDataModel.getInstance().updateRptVersion(
								info, null);
					else
					{
						// invalid version information
						MessageFrame frame = new MessageFrame();
						frame.setMessage(0,FrameCommon.getProperty("systemversionframe","versionfilemismatch"));
					}
				// Runs after add, update or the mismatch message alike; only an exception leaves
				// the dialog open.
				this.dispose();
			}
			catch (Exception e)
			{
				// Read or model failures are logged, then passed to the shared handler, and the
				// dialog stays open for another try.
				ClientConst.logger.info(e);
				ExceptionHandler.handleException(e);
			}
		}
	}

	public boolean checkInfo()
	{
		// Matches an empty path or one made only of spaces, rejecting it before any File is built;
		// tabs are not matched.
		if (fileSelectPanel.getFilePath().matches("[ ]*"))
		{
			MessageFrame frame = new MessageFrame();
			frame.setMessage(0,FrameCommon.getProperty("systemversionframe","noselectversionfile"));
			return false;
		}
		File selectFile = getFile();
		// A directory or a missing path fails here with the not-exist message.
		if (selectFile.exists() && selectFile.isFile())
		{
			// Upper-casing makes the prefix test case-insensitive: "rpt_cpe_a.bin" becomes
			// "RPT_CPE_A.BIN" and passes for CPE.
			String fileName = selectFile.getName().toUpperCase();
			if (isCPEVersion)
			{
				// CPE accepts two prefixes, while DSP accepts only RPT_BB.
				if (fileName.startsWith("RPT_CPE")
						|| fileName.startsWith("BOOTLOADER_CPER_RPT"))
				{
					return true;
				}
				// //file name mismatch, show error message
				MessageFrame frame = new MessageFrame();
				frame.setMessage(0,FrameCommon.getProperty("systemversionframe","versionfilenameerror"));
				return false;
			}
			else
			{
				if (fileName.startsWith("RPT_BB"))
				{
					return true;
				}
				// //file name mismatch, show error message
				MessageFrame frame = new MessageFrame();
				frame.setMessage(0,FrameCommon.getProperty("systemversionframe","versionfilenameerror"));
				return false;
			}
		}
		else
		{
			MessageFrame frame = new MessageFrame();
			frame.setMessage(0,FrameCommon.getProperty("systemversionframe","filenotexist"));
			return false;
		}
	}

	public void resetButtonAction()
	{
		// Reapplies the stored record, which clears the path again outside display mode and
		// reselects the stored type.
		this.setInfo(info);
	}

	/**
	 * 
	 * @param info VersionInfo
	 */
	public void setInfo(VersionInfo info)
	{
		this.info = info;
		// Display mode shows the stored file name and so needs a non-null record; the other modes
		// start with an empty path for a new file.
		if (actionType == DISPLAY_VERSION)
		{
			fileSelectPanel.setFilePath(info.getFilename());
		}
		else
		{
			fileSelectPanel.setFilePath("");
		}
		if (info != null)
		{
			// app type 999 selects the DSP version option
			versionTypePanel.setSelectEnable(info.getAppType() == 999);
			// Once a record is loaded, the type is fixed, so an update parses the file with the
			// record's own type.
			versionTypePanel.setEnableChangeSelect(false);
		}
	}

	/**
	 * get the existing file
	 * 
	 * @return File
	 */
	private File getFile()
	{
		String strPath = fileSelectPanel.getFilePath();
		// The path is used as typed; java.io.File resolves a relative path against the working
		// directory.
		return new File(strPath);
	}
}
