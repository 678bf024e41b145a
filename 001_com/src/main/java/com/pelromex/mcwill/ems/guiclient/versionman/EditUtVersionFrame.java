/*
 * A dialog for adding, showing or updating a UT version from a selected file. The mode given to
 * the constructor sets the base data type, the title and the help page. OK checks only that a
 * non-blank path names an existing regular file. It then parses it with
 * VersionUtil.readCPEVersionInfo and adds or updates it through the SystemVersionDataModel
 * singleton. The record passed to setInfo decides between add and update and is restored by reset.
 */
package com.pelromex.mcwill.ems.guiclient.versionman;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.sysman.SystemVersionDataModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.versionman.VersionInfo;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;
import com.pelromex.mcwill.ems.util.swing.FileSelectPanel;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.MessageFrame;
import com.pelromex.mcwill.ems.util.swing.template.dataedit.NormalRecordEdit;

import java.awt.BorderLayout;
import java.io.File;

public class EditUtVersionFrame extends NormalRecordEdit
{
	/**
	 * setType maps these to base data types: ADD_UT to 0, DISPLAY_UT to 2 and UPDATE_UT to 1.
	 */
	public static final int ADD_UT = 0;
	public static final int DISPLAY_UT = 1;
	public static final int UPDATE_UT = 2;
	public static final int INTERFACETYPE_LENGTH = 2;
	public static final int VERSIONNAME_LENGTH = 4;
	private FileSelectPanel fileSelectPanel;
	private VersionInfo info;
	private int type = ADD_UT;

	public EditUtVersionFrame(int type)
	{
		super();
		this.setType(type);
	}

	private void initComponent()
	{
		// The file selector carries the section title itself, so layoutPanel adds no border.
		fileSelectPanel = new FileSelectPanel(FrameCommon.getProperty("systemversionframe","versioninfo"),
				FrameCommon.getProperty("systemversionframe","filename"), FrameCommon.getProperty("systemversionframe","selectfilename"),
				0, null);
	}

	private void layoutPanel()
	{
		// BorderLayout places the selector in the centre, filling the panel.
		this.dataEditPanel.setLayout(new BorderLayout());
		this.dataEditPanel.add(fileSelectPanel);
	}

	public void initDataEditPanel()
	{
		// Creates the selector that setDisplay and setInfo dereference, so those calls rely on
		// this having run.
		this.initComponent();
		this.layoutPanel();
		setSize(500, 130);
	}

	public boolean checkInfo()
	{
		// An empty or spaces-only path is rejected before a File is built.
		if (fileSelectPanel.getFilePath().matches("[ ]*"))
		{
			MessageFrame frame = new MessageFrame();
			frame.setMessage(0,FrameCommon.getProperty("systemversionframe","noselectversionfile"));
			return false;
		}
		File selectFile = this.getFile();
		// Any existing regular file passes; no file-name prefix is required here.
		if (selectFile.exists() && selectFile.isFile())
			return true;
		else
		{
			MessageFrame frame = new MessageFrame();
			frame.setMessage(0,FrameCommon.getProperty("systemversionframe","filenotexist"));
			return false;
		}
	}

	public void setDisplay()
	{
		fileSelectPanel.setDisplay();
	}

	public void setInfo(VersionInfo info)
	{
		this.info = info;
		// Display mode reads the stored file name and needs a non-null record; the other modes
		// clear the path.
		if (type == DISPLAY_UT)
		{
			fileSelectPanel.setFilePath(info.getFilename());
		}
		else
		{
			fileSelectPanel.setFilePath("");
		}
	}

	public void okButtonAction()
	{
		// The local holds the parsed file; this.info is the loaded record, null in add mode.
		VersionInfo info = null;
		if (this.checkInfo())
		{
			try
			{
				info = VersionUtil.readCPEVersionInfo(this.getFile(),null);
				// Update goes ahead only when type id and version name from the file equal the
				// loaded record's; otherwise the mismatch message appears.
				if (this.info == null)
					SystemVersionDataModel.getInstance().addUtVersion(info,
							null);
				else if (this.info.getTypeId().equals(info.getTypeId())
						&& this.info.getVersionName().equals(
								info.getVersionName()))
					SystemVersionDataModel.getInstance().updateUtVersion(info,
							null);
				else
				{
					MessageFrame frame = new MessageFrame();
					frame.setMessage(0,FrameCommon.getProperty("systemversionframe","versionfilemismatch"));
				}
				// Closes after add, update or mismatch alike; only an exception keeps the dialog
				// open.
				this.dispose();
			}
			catch (Exception e)
			{
				// Failures are logged to the system logger and shown by the shared handler.
				ClientConst.sysLogger.info(e);
				ExceptionHandler.handleException(e);
			}
		}
	}

	public void resetButtonAction()
	{
		// Restores the stored record, clearing the chosen path outside display mode.
		this.setInfo(info);
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
		// Any other value only stores type; display mode sets no help file.
		switch (type)
		{
			case ADD_UT:
				super.setDataType(0);
				this.setTitle(FrameCommon.getProperty("systemversionframe","addutversiontitle"));
				this.setHelpFileName("system" + File.separator +
						"addutversion.html");
				break;

			case DISPLAY_UT:
				super.setDataType(2);
				this.setTitle(FrameCommon.getProperty("systemversionframe","displayutversiontitle"));
				break;

			case UPDATE_UT:
				super.setDataType(1);
				this.setTitle(FrameCommon.getProperty("systemversionframe","updateutversiontitle"));
				this.setHelpFileName("system" + File.separator +
						"updateutversion.html");
				break;
		}
	}

	private File getFile()
	{
		String strPath = fileSelectPanel.getFilePath();
		return new File(strPath);
	}
}
