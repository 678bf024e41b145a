/*
 * Configures performance-log reporting on one or more base stations from CLI input: server address
 * and port, report and collection intervals, and login name and password. actionExec copies each
 * non-empty field onto one of two records. A single station uses its own record, written
 * synchronously. Several stations use the record fetched with key -200, sent to the whole station
 * list. getOptionsInfo publishes the address, port and intervals as before-options so the stored
 * values can be shown.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.HashMap;
import java.util.List;

public class ConfigPerformanceLogAction extends CLIConfigAbstractAction
{
	/**
	 * Every field starts empty, which actionExec treats as keep the stored value; port and
	 * intervals must parse as Integer, or the action ends with error code 1.
	 */
	private String id = "";
	private String ftpIP = "";
	private String ftpPort = "";
	private String reportInterval = "";
	private String collectInterval = "";
	private String userName = "";
	private String password = "";

	public ConfigPerformanceLogAction(CLIDataModel dataModel)
	{
		super(dataModel);
	}

	protected void actionExec()
	{
		result.setIsretDataResult(false);
		try
		{
			// A null from checkBTSExist ends the action and leaves result and the error code
			// untouched.
			String[] ids = checkBTSExist(id);
			if (null == ids)
			{
				return ;
			}
			if (ids.length == 1)
			{
				TConfPerflogging task = ConfigDataModel.getInstance().getPerfloggingConf(
						new Long(ids[0]));
				if (null == task)
				{
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return ;
				}
				if ((!("").equals(ftpIP)))
				{
					// The dotted address is stored as a long through ConvertUtil.ipToLong;
					// getOptionsInfo turns it back with longToIp.
					task.setPerfserveripaddress(new Long(ConvertUtil.ipToLong(ftpIP)));
				}
				if ((!("").equals(ftpPort)))
				{
					task.setPerfserverportnum(new Integer(ftpPort));
				}
				if ((!("").equals(reportInterval)))
				{
					task.setPerfreportinterval(new Integer(reportInterval));
				}
				if ((!("").equals(collectInterval)))
				{
					task.setPerfcollectinginterval(new Integer(collectInterval));
				}
				if ((!("").equals(userName)))
				{
					task.setPerfusername(userName);
				}
				if ((!("").equals(password)))
				{
					task.setPerfpassword(password);
				}

				// The synchronous call returns a list whose first element is the Integer task id
				// used to label the single result.
				List r = ConfigDataModel.getInstance().syncconfPerflogging(task, null);

				int idByTask = ((Integer) r.get(0)).intValue();

				result.append(formatConfigResult(id.split("/")[0], idByTask,
						ConfigResultFrame.T_PERFLOG));
			}
			else
			{
				TConfPerflogging task = ConfigDataModel.getInstance().getPerfloggingConf(
						new Long(-200));

				BaseCommand command = (BaseCommand)model.getCommands().get(commandName);

				// On the multi-BTS path the address, port, intervals and credentials are copied
				// onto the template.
				if ((!("").equals(ftpIP)))
				{
					task.setPerfserveripaddress(new Long(ConvertUtil.ipToLong(ftpIP)));
				}
				
				if ((!("").equals(ftpPort)))
				{
					task.setPerfserverportnum(new Integer(ftpPort));
				}
				
				if ((!("").equals(reportInterval)))
				{
					task.setPerfreportinterval(new Integer(reportInterval));
				}
				
				if ((!("").equals(collectInterval)))
				{
					task.setPerfcollectinginterval(new Integer(collectInterval));
				}

				if ((!("").equals(userName)))
				{
					task.setPerfusername(userName);
				}
				if ((!("").equals(password)))
				{
					task.setPerfpassword(password);
				}

				List idByTask = ConfigDataModel.getInstance().confPerflogging(
						formatBTSIdList(ids), task, null);

				// formatConfigResults receives the returned list together with every '/'-separated
				// part of id.
				formatConfigResults(idByTask, id.split("/"));
			}

			result.setErrorcode(0);
		}
		catch (Exception e)
		{
			// Partial output is dropped before manageException records the error and the code
			// becomes 1.
			result.clearOld();

			manageException(e);
			result.setErrorcode(1);
		}
	}

	public String getOptionsInfo() throws Exception
	{
		// On a null, the current text of result is returned instead of the empty success string.
		String[] ids = checkBTSExist(id);
		if (null == ids)
		{
			return result.toString();
		}

		TConfPerflogging task = null;
		if (ids.length == 1)
		{
			task = ConfigDataModel.getInstance().getPerfloggingConf(
					new Long(ids[0]));
			if (null == task)
			{
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		}
		else
		{
			task = ConfigDataModel.getInstance().getPerfloggingConf(new Long(-200));
			if (null == task)
			{
				return "";
			}
		}

		// User name and password are not published, so only the four server and interval values
		// become before-options; a null among them would throw to the caller.
		HashMap options = new HashMap();
		options.put("ftpIP", ConvertUtil.longToIp(task.getPerfserveripaddress()));
		options.put("ftpPort", task.getPerfserverportnum().toString());
		options.put("reportInterval", task.getPerfreportinterval().toString());
		options.put("collectInterval", task.getPerfcollectinginterval().toString());
		
		model.setBeforeOptions(options);

		return "";
	}

	public void setCollectInterval(String collectInterval)
	{
		this.collectInterval = collectInterval;
	}

	public void setFtpIP(String ftpIP)
	{
		this.ftpIP = ftpIP;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setReportInterval(String reportInterval)
	{
		this.reportInterval = reportInterval;
	}
	
	public void setFtpPort(String ftpPort)
	{
		this.ftpPort = ftpPort;
	}

	
	public void setPassword(String password)
	{
		this.password = password;
	}

	

	public void setUserName(String userName)
	{
		this.userName = userName;
	}
}
