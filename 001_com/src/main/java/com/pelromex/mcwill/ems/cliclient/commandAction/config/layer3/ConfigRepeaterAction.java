/*
 * Sets the repeater frequency table of one or more base stations from a CLI string of centre
 * frequencies. actionExec resolves the stations and prepares a FreqConvertUtil for the first
 * station's type. When repeaters is non-empty, it replaces the record's item list with the output
 * of getRepeaters before sending. getRepeaters clamps each frequency to the converter's range,
 * snaps it down to the channel step and stores the converted offset.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.client.resource.ResourceManagerModel;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeater;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItem;
import com.pelromex.mcwill.ems.dbEntity.TConfRepeaterItemPK;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;
import com.pelromex.mcwill.ems.guiclient.confman.FreqConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Description:设置中继器信息
 * 
 */

public class ConfigRepeaterAction extends CLIConfigAbstractAction {
	/**
	 * @Fields repeaters:中继表
	 */
	private String repeaters = "";
	private String id;

	public ConfigRepeaterAction(CLIDataModel model) {
		super(model);
	}

	/**
	 * 
	 * Title: actionExec Description: 执行操作
	 * 
	 */
	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			String[] btsIdArr = checkBTSExist(id);
			if (null == btsIdArr)
				return;
			FreqConvertUtil freqConvertUtil = new FreqConvertUtil();
			// The converter is set up from the first listed station only, so in batch mode all
			// stations' frequencies are converted with that station's type.
			BTS bts = (BTS) ResourceManagerModel
					.getInstance()
					.getElement(new Long(btsIdArr[0]), 1);
			freqConvertUtil.setBtsType(bts.getType());
			if (btsIdArr.length == 1) {
				//单基站配置
				TConfRepeater tConfRepeater = ConfigDataModel.getInstance()
						.getTConfRepeater(new Long(btsIdArr[0]));
				if (null == tConfRepeater) {
					result.clearOld();
					result.appendErrorInfo(CLIMainFrameProUtil
							.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return;
				}
				// An empty repeaters value resends the stored list unchanged. The literal "null"
				// clears it instead, because getRepeaters then returns an empty list.
				if (!"".equals(repeaters)) {
					tConfRepeater.lstTConfRepeaterItem = getRepeaters(
							repeaters, freqConvertUtil);
				}
				int ret = ConfigDataModel.getInstance().syncconfTConfRepeater(
						tConfRepeater, null);
				result.append(formatConfigResult(id.split("/")[0], ret,
						ConfigResultFrame.T_REPEATOR));
				
			} else {
				//多基站配置
				long tmpbtsid = -200;
				// Batch mode fetches the record under id -200 and sends it with all station ids.
				// Neither path here makes a support check.
				TConfRepeater tConfRepeater = ConfigDataModel.getInstance()
						.getTConfRepeater(new Long(tmpbtsid));
				BaseCommand c = (BaseCommand) (model.getCommands().get(commandName));
				if (!"".equals(repeaters)) {
					tConfRepeater.lstTConfRepeaterItem = getRepeaters(
							repeaters, freqConvertUtil);
				}
				
				List ret = ConfigDataModel.getInstance().confTConfRepeater(
						formatBTSIdList(btsIdArr), tConfRepeater, null);
				formatConfigResults(ret, id.split("/"));
			}
			result.setErrorcode(0);

		} catch (Exception e) {
			result.clearOld();

			manageException(e);
			result.setErrorcode(1);
		}
	}

	/**
	 * 
	 * Title: getRepeaters Description:获得中继表对象列表
	 * 
	 * @param str
	 *            以"-"分隔的中继频率字符串
	 * @param freqConvertUtil
	 *            工具对象（取相关频率序号信息）
	 * @return 中继表对象列表
	 */
	private List getRepeaters(String str, FreqConvertUtil freqConvertUtil) {
		// 上下限中心频率
		double upperCenF = freqConvertUtil.getStartFreqValue(freqConvertUtil
				.getMaxOffset());
		double lowerCenF = freqConvertUtil.getStartFreqValue(freqConvertUtil
				.getMinOffset());

		double f1 = 0;
		double step = 0;

		List returnList = new ArrayList();
		if ("null".equalsIgnoreCase(str.trim()))
			return returnList;

		// Frequencies are separated by "-", and each one becomes an item whose row index is its
		// position in the string.
		String[] strArr = str.split("-");
		for (int i = 0, size = strArr.length; i < size; i++) {
			TConfRepeaterItem tmp = new TConfRepeaterItem();
			TConfRepeaterItemPK pk = new TConfRepeaterItemPK();
			pk.setRowIndex(new Integer(i));
			tmp.setId(pk);

			f1 = Double.parseDouble(strArr[i]);

			// Out-of-range input is clamped, not refused: a value below the lowest centre
			// frequency becomes that frequency, and one above the highest becomes the highest.
			if (f1 < lowerCenF) {
				f1 = lowerCenF;
			} else if (f1 > upperCenF) {
				f1 = upperCenF;
			}

			// 按步长向下取整到频点
			step = (int) ((f1 - lowerCenF) / freqConvertUtil.getStep())
					* freqConvertUtil.getStep();

			// Because f1 is never below lowerCenF, the int cast floors. For example, with lower
			// 1800, step 0.5 and input 1801.7, (1.7/0.5)=3.4 casts to 3, so 1801.5 is converted to
			// an offset and stored.
			tmp.setRepeaterfreq(new Integer(String.valueOf(freqConvertUtil
					.getStartFreqOffset(lowerCenF + step))));
			returnList.add(tmp);

		}
		return returnList;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @param repeaters
	 *            The repeaters to set.
	 */
	public void setRepeaters(String repeaters) {
		this.repeaters = repeaters;
	}
}
