/*
 * Dialog that wraps ConfTemplateInfoPanel for adding, updating or viewing one configuration
 * template. The constructor chosen sets the mode through setDataType, 1 for update or 2 for view,
 * and loads the element into the panel. On OK, except in view mode, the panel validates and builds
 * the element, which is then added or updated through the resource model.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.fe.resource.IElement;
import com.pelromex.mcwill.ems.fe.resource.netelement.NetElement;
import com.pelromex.mcwill.ems.guiclient.resource.netelement.EditNetElementFrame;
import com.pelromex.mcwill.ems.util.swing.ExceptionHandler;

import java.awt.BorderLayout;
import java.io.File;

public class EditConfTemplateFrame extends EditNetElementFrame
{

	private static final long serialVersionUID = -6158140665222266965L;

	/**
	 * Add mode; it relies on infoPanel being the ConfTemplateInfoPanel created in
	 * initDataEditPanel.
	 */
	public EditConfTemplateFrame()
	{
		super();
		((ConfTemplateInfoPanel)infoPanel).setNewTemplateID();
		((ConfTemplateInfoPanel)infoPanel).setNewLocationAreaID();
	}

	public EditConfTemplateFrame(NetElement ne)
	{
		this(ne, false);
	}

	public EditConfTemplateFrame(NetElement ne, boolean isDisplay)
	{
		super();
		if (isDisplay)
		{
			setDataType(2);
			setTitle(FrameCommon.getProperty("confframe",
					"confTemplate_viewTemplate"));
		}
		else
		{
			setDataType(1);
			setTitle(FrameCommon.getProperty("confframe",
					"confTemplate_updateTemplate"));
			setHelpFileName("system" + File.separator
					+ "updateconftemplate.html");
		}

		// View mode sets the data first and then makes the panel read-only.
		infoPanel.setElement(ne);
		if (isDisplay)
		{
			infoPanel.setDisplay();
		}
	}

	/**
	 * Sets the add title and help file as defaults; the update and view constructors replace them
	 * afterwards.
	 */
	public void initDataEditPanel()
	{
		infoPanel = new ConfTemplateInfoPanel();
		dataEditPanel.setLayout(new BorderLayout());
		setTitle(FrameCommon.getProperty("confframe",
				"confTemplate_addTemplate"));
		setHelpFileName("system" + File.separator + "addconftemplate.html");
		dataEditPanel.add(infoPanel, BorderLayout.SOUTH);
		setSize(infoPanel.getFrameSize());
	}

	public void okButtonAction()
	{
		// data type 2 is view-only, 0 is add, anything else is update
		if (dataType == 2)
			dispose();
		else
		{
			try
			{
				// Every template is saved under this fixed parent area ID, whatever the form
				// holds.
				Long areaID = new Long(100000003);
				// If validation fails the dialog stays open so the user can correct the input.
				if( infoPanel.checkInfo())
				{
					try
					{
						IElement element = infoPanel.getElement(false);
						element.setParentID(areaID);
	
						if (dataType == 0)
						{
	
							ResourceManagerModel.getInstance().addElement(element);
						}
						else
						{
	
							ResourceManagerModel.getInstance().updateElement(element);
	
						}
						// The dialog closes only when the add or update did not throw; after a
						// failure it stays open with the entered data.
						dispose();
	
					}
					catch (Exception ex)
					{
						ClientConst.sysLogger.info(ex);
						ExceptionHandler.handleException(ex);
					}
				}
			}
			catch (Exception ex)
			{
				ClientConst.sysLogger.info(ex);
				ExceptionHandler.handleException(ex);
			}
		}
	}
}
