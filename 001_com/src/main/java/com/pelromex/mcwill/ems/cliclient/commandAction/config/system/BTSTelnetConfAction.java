/*
 * Applies a telnet username and password to one or more base stations from CLI input. The CLI
 * fills the fields through the setters. getOptionsInfo can then publish the stored values to the
 * data model, and actionExec writes the changes. Both methods resolve id through checkBTSExist and
 * branch on the station count. A single station has its own stored record updated through the
 * synchronous call. Several stations share the record fetched with key -200 and are sent as one
 * list through the asynchronous call.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsTelnetUsrPwd;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.HashMap;
import java.util.List;

public class BTSTelnetConfAction extends CLIConfigAbstractAction
{
	/**
	 * An empty string means keep the stored value; actionExec copies only non-empty values onto
	 * the record.
	 */
	private String username = "";
	private String password = "";

	private String id;

	public BTSTelnetConfAction(CLIDataModel dataModel)
	{
		super(dataModel);
	}

	protected void actionExec()
	{
		result.setIsretDataResult(false);
		try
		{
			// A null return ends the action early and leaves result and the error code as
			// checkBTSExist left them.
			String[] ids = checkBTSExist(id);
			if (null == ids)
			{
				return ;
			}
			if (ids.length == 1)
			{
				TConfBtsTelnetUsrPwd task = ConfigDataModel.getInstance().getBtsTelnetConf(
						new Long(ids[0]));
				if (null == task)
				{
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return ;
				}
				
				if(!(("").equals(username)))
				{
					task.setUsername(username);
				}

				if(!(("").equals(password)))
				{
					task.setPassword(password);
				}
				
				int idByTask = ConfigDataModel.getInstance().syncconfTConfBtsTelnetUsrPwd(task, null);

				// Only the first '/'-separated part of id labels the single result, paired with
				// the task id from the synchronous call.
				result.append(formatConfigResult(id.split("/")[0], idByTask,
						ConfigResultFrame.T_GPS));
			}
			else
			{
				TConfBtsTelnetUsrPwd task = ConfigDataModel.getInstance().getBtsTelnetConf(new Long(-200));

				BaseCommand command = (BaseCommand)model.getCommands().get(commandName);

				if(!(("").equals(username)))
				{
					task.setUsername(username);
				}

				if(!(("").equals(password)))
				{
					task.setPassword(password);
				}
				
				List idByTask = ConfigDataModel.getInstance().asyncconfTConfBtsTelnetUsrPwd(
						formatBTSIdList(ids), task, null);
				
				// formatConfigResults receives the returned list together with every '/'-separated
				// part of id.
				formatConfigResults(idByTask, id.split("/"));
			}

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
		String[] ids = checkBTSExist(id);
		if (null == ids)
		{
			return result.toString();
		}
		
		TConfBtsTelnetUsrPwd task = null;
		if (ids.length == 1)
		{
			task = ConfigDataModel.getInstance().getBtsTelnetConf(
					new Long(ids[0]));
			if (null == task)
			{
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		}
		else
		{
			task = ConfigDataModel.getInstance().getBtsTelnetConf(new Long(-200));
			if (null == task)
			{
				return "";
			}
		}

		// Stored values are published under keys that match the option names; the empty return
		// means no error text.
		HashMap options = new HashMap();
		options.put("username", task.getUsername());
		options.put("password", task.getPassword());
		
		model.setBeforeOptions(options);

		return "";
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}
}
