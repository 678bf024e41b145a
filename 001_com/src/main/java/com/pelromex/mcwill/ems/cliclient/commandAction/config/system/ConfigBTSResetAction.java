/*
 * Sets the boot-up data source for one or more base stations and sends a reset configuration from
 * CLI input. Both actionExec and getOptionsInfo resolve id through checkBTSExist and branch on the
 * station count. A single station must have status 0 or 5 and its own stored record, and is
 * written synchronously. Several stations share the record fetched with key -200 and go out as one
 * list call. getOptionsInfo publishes the current data source to the data model as a
 * before-option.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsreset;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.HashMap;
import java.util.List;

public class ConfigBTSResetAction extends CLIConfigAbstractAction
{
	private String id;

	/**
	 * Empty means keep the stored data source; otherwise it must parse as an Integer, or
	 * actionExec ends with error code 1.
	 */
	private String dataFrom = "";

	public ConfigBTSResetAction(CLIDataModel dataModel)
	{
		super(dataModel);
	}

	protected void actionExec()
	{
		result.setIsretDataResult(false);
		try
		{
			String[] ids = checkBTSExist(id);
			if (null == ids)
			{
				return ;
			}
			if (ids.length == 1)
			{
				BTS bts = (BTS) ResourceManagerModel.getInstance().getElement(new Long(ids[0]),
						1);
				// Any status other than 0 or 5 stops the action with the bts_disconnect message,
				// before the reset record is read.
				if ((bts.getStatus() != 0) && (bts.getStatus() != 5))
				{
					result.clearOld();
					result
							.appendErrorInfo(CLIMainFrameProUtil.getProperty("all",
									"bts_disconnect"));
					result.setErrorcode(1);
					return;
				}

				TConfBtsreset task = ConfigDataModel.getInstance().getBtsresetConf(
						new Long(ids[0]));
				if (null == task)
				{
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return ;
				}

				if (!"".equals(this.dataFrom))
				{
					task.setBootupdatasource(new Integer(this.dataFrom));
				}

				int idByTask = ConfigDataModel.getInstance().syncconfBtsreset(task, null);

				// The single result is labelled with the first '/'-separated part of id.
				result.append(formatConfigResult(id.split("/")[0], idByTask,
						ConfigResultFrame.T_BTSRESET));
			}
			else
			{
				TConfBtsreset task = ConfigDataModel.getInstance().getBtsresetConf(
						new Long(-200));

				BaseCommand command = (BaseCommand) model.getCommands().get(this.commandName);

				if (!"".equals(this.dataFrom))
				{
					task.setBootupdatasource(new Integer(this.dataFrom));
				}

				List idByTask = ConfigDataModel.getInstance().confBtsreset(formatBTSIdList(ids),
						task, null);

				// formatConfigResults receives the returned list together with every '/'-separated
				// part of id.
				formatConfigResults(idByTask, this.id.split("/"));
			}

			// Reached only when neither path threw; early returns above have already set their own
			// error code.
			result.setErrorcode(0);
		}
		catch (Exception e)
		{
			result.clearOld();

			manageException(e);
			result.setErrorcode(1);
		}
	}

	public String getOptionsInfo() throws Exception
	{
		String[] ids = checkBTSExist(this.id);
		if (null == ids)
		{
			// On a null from checkBTSExist, the current text of result is returned instead of the
			// empty success string.
			return this.result.toString();
		}

		TConfBtsreset task = null;
		if (ids.length == 1)
		{
			task = ConfigDataModel.getInstance().getBtsresetConf(new Long(ids[0]));
			if (null == task)
			{
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		}
		else
		{
			task = ConfigDataModel.getInstance().getBtsresetConf(new Long(-200));
			if (null == task)
			{
				return "";
			}
		}

		HashMap options = new HashMap();
		// Only the data source is published; a null value here would throw out of this method to
		// the caller.
		options.put("dataFrom", task.getBootupdatasource().toString());

		this.model.setBeforeOptions(options);

		return "";
	}

	public void setDataFrom(String dataFrom)
	{
		this.dataFrom = dataFrom;
	}

	public void setId(String id)
	{
		this.id = id;
	}
}
