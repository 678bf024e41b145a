/*
 * Reads and writes a base station's GPS settings from CLI text: latitude, longitude, height, GMT
 * offset and minimum tracking satellites. The setters store raw strings. actionExec converts each
 * non-empty one and writes either a single station's own record synchronously or the record
 * fetched with key -200 to a list of stations. getOptionsInfo does the reverse conversion and
 * publishes the stored values as before-options. Str2Long and Long2Str convert between four-part
 * 'sign/a/b/c' text and a scaled long. getGMTInformation maps a stored offset back to its index in
 * GPSConfFrame.gmtTime.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.system;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfGpsdata;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.guiclient.confman.GPSConfFrame;

import java.util.HashMap;
import java.util.List;

public class ConfigGPSAction extends CLIConfigAbstractAction
{
	private String id;

	/**
	 * Empty means keep the stored field; latitude and longitude must use the four-part format that
	 * Str2Long reads.
	 */
	private String latitude = "";
	private String longitude = "";
	private String height = "";
	/**
	 * gmtoffset holds an index into GPSConfFrame.gmtTime, not an offset; an out-of-range index
	 * throws and ends with error code 1.
	 */
	private String gmtoffset = "";
	private String minsatel = "";

	public ConfigGPSAction(CLIDataModel dataModel)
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
				TConfGpsdata task = ConfigDataModel.getInstance().getGpsdataConf(new Long(ids[0]));
				if (null == task)
				{
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return ;
				}
				if (!("").equals(latitude))
				{
					task.setLatitude(Str2Long(this.latitude));
				}
				if (!("").equals(longitude))
				{
					task.setLongitude(Str2Long(this.longitude));
				}
				if (!("").equals(height))
				{
					// Height is scaled by 100 and truncated, so 12.345 becomes 1234.
					double h = Double.parseDouble(this.height) * 100;
					task.setHeight(new Long((long) h));
				}
				if (!("").equals(gmtoffset))
				{
					task.setGmtoffset(new Long(GPSConfFrame.gmtTime[Integer.parseInt(gmtoffset)]));
				}
				if (!("").equals(minsatel))
				{
					task.setMinimumtrackingsatellite(new Integer(minsatel));
				}

				int idByTask = ConfigDataModel.getInstance().syncconfGpsdata(task, null);

				result.append(formatConfigResult(id.split("/")[0], idByTask,
						ConfigResultFrame.T_GPS));
			}
			else
			{
				TConfGpsdata task = ConfigDataModel.getInstance().getGpsdataConf(new Long(-200));

				BaseCommand command = (BaseCommand)model.getCommands().get(commandName);

				if (!("").equals(latitude))
				{
					task.setLatitude(Str2Long(latitude));
				}
				
				if (!("").equals(longitude))
				{
					task.setLongitude(Str2Long(longitude));
				}
				if (!("").equals(height))
				{
					// This path parses height as a whole number, so input such as 12.5 throws
					// here, while 12 becomes 1200.
					task.setHeight(new Long(Long.parseLong(height) * 100L));
				}
				if (!("").equals(gmtoffset))
				{
					task.setGmtoffset(new Long(GPSConfFrame.gmtTime[Integer.parseInt(gmtoffset)]));
				}
				if (!("").equals(minsatel))
				{
					task.setMinimumtrackingsatellite(new Integer(minsatel));
				}
				
				List idByTask = ConfigDataModel.getInstance().confGpsdata(formatBTSIdList(ids),
						task, null);
				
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
		
		TConfGpsdata task = null;
		if (ids.length == 1)
		{
			task = ConfigDataModel.getInstance().getGpsdataConf(
					new Long(ids[0]));
			if (null == task)
			{
				return CLIMainFrameProUtil.getProperty("hasNotNetElement");
			}
		}
		else
		{
			task = ConfigDataModel.getInstance().getGpsdataConf(new Long(-200));
			if (null == task)
			{
				return "";
			}
		}

		HashMap options = new HashMap();
		options.put("latitude", Long2Str(task.getLatitude()));
		options.put("longitude", Long2Str(task.getLongitude()));
		// Integer division drops the last two digits, so a stored 1234 is shown as 12.
		options.put("height", String.valueOf(task.getHeight().longValue() / 100));
		// The offset is shown as the confframe resource label for its gmtTime index.
		options.put("gmtoffset", CLIMainFrameProUtil.getProperty("confframe", "gmt_"
				+ getGMTInformation(task.getGmtoffset().longValue())));
		options.put("minsatel", task.getMinimumtrackingsatellite().toString());
		
		model.setBeforeOptions(options);

		return "";
	}

	/**
	 * Parses 'sign/h/m/s', weighting fields 1 to 3 by 3600000, 60000 and 1000; only a sign field
	 * of exactly '1' negates the sum. Example: '0/30/15/20' gives 108000000 + 900000 + 20000 =
	 * 108920000. Fewer than four parts, or a non-numeric part, throws.
	 */
	public static Long Str2Long(String str)
	{
		String[] value = str.split("/");
		long result = 0;

		result += Long.parseLong(value[1]) * 1000 * 60 * 60;
		result += Long.parseLong(value[2]) * 1000 * 60;
		result += Long.parseLong(value[3]) * 1000;

		if ("1".equals(value[0]))
		{
			result *= -1;
		}

		return new Long(result);
	}

	/**
	 * The inverse of Str2Long, dropping any remainder below 1000. For 108920000 the hours are 30,
	 * the minutes are 1815 % 60 = 15 and the seconds are 108920 % 60 = 20, giving '0/30/15/20'.
	 * Zero counts as non-negative, so '1/0/0/0' reads back as '0/0/0/0'.
	 */
	public static String Long2Str(Long l)
	{
		StringBuffer buffer = new StringBuffer();

		long value = l.longValue();

		if (value >= 0)
		{
			buffer.append("0/");
		}
		else
		{
			buffer.append("1/");
		}

		value = Math.abs(value);
		int timeH = (int) (value / (1000 * 60 * 60));
		int timeM = (int) (value / (1000 * 60) % 60);
		int timeS = (int) (value / (1000) % 60);

		buffer.append(String.valueOf(timeH) + "/");// 时
		buffer.append(String.valueOf(timeM) + "/");// 分
		buffer.append(String.valueOf(timeS));// 秒

		return buffer.toString();
	}

	/**
	 * A linear search returns the first equal entry; an unknown offset returns 0, so it shows with
	 * the label of index 0.
	 */
	public static int getGMTInformation(long gmt)
	{
		int len = GPSConfFrame.gmtTime.length;
		for (int i = 0; i < len; i++)
		{
			if (gmt == GPSConfFrame.gmtTime[i])
			{
				return i;
			}
		}

		return 0;
	}

	public void setGmtoffset(String gmtoffset)
	{
		this.gmtoffset = gmtoffset;
	}

	public void setHeight(String height)
	{
		this.height = height;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}

	public void setLongitude(String longitude)
	{
		this.longitude = longitude;
	}

	public void setMinsatel(String minsatel)
	{
		this.minsatel = minsatel;
	}
}
