/*
 * Turns the template search-result list into the main management window. It switches the inherited
 * frame to type 1, lets "add" open a blank template editor, and listens both to the resource model
 * and to the "Resource" JMS receiver, so that the inherited update() reloads the table whenever a
 * BTS changes. dispose() takes both listeners off again before closing.
 */
package com.pelromex.mcwill.ems.guiclient.sysman.conftmp;

import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.JMSReceiverFactory;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.pelromex.mcwill.ems.util.swing.InterMainFrame;

public class ConfTemplateManageFrame extends ConfTemplateSearchResultFrame
		implements InterMainFrame
{

	private static final long serialVersionUID = -203772576754849300L;

	public ConfTemplateManageFrame()
	{
		super();
		setType(1);
		setTitleName(FrameCommon.getProperty("confframe", "confTemplate_manageTitle"));
		try
		{
			// Failing to register, for example when the JMS service cannot be found, is only
			// logged, and the frame still opens without live refresh.
			ResourceManagerModel.getInstance().addObserver(this);
			((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
					"JMSReceiverFactory")).getJMSReceiver("Resource")
					.addObserver(this);
		}
		catch (Exception ex)
		{
			ClientConst.sysLogger.info(ex);
		}
	}

	/**
	 * Opens the editor in add mode; the no-argument constructor sets up a new template ID and an
	 * empty location area.
	 */
	public void addOneData()
	{
		new EditConfTemplateFrame().actionEvent();
	}

	/**
	 * Observers are removed before super.dispose so that a closed frame no longer gets refresh
	 * calls.
	 */
	public void dispose()
	{
		try
		{
			ResourceManagerModel.getInstance().deleteObserver(this);
			((JMSReceiverFactory) ServiceMan.getInstance().getServiceInstance(
					"JMSReceiverFactory")).getJMSReceiver("Resource")
					.deleteObserver(this);
		}
		catch (Exception ex)
		{
			ClientConst.sysLogger.info(ex);
		}
		ResourceManagerModel.getInstance().deleteObserver(this);
		super.dispose();
	}
}
