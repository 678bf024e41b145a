/*
 * Changes service-flow mappings in the system-wide TOS table from a CLI string. actionExec reads
 * the full list and lets setTOS update entries by index. It then sends the whole list back with
 * confQos, even when tos is empty.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfTos;

import java.util.ArrayList;
import java.util.List;

/**
 * TOS参数配置命令
 * 
 * 
 */
public class ConfigTOSAction extends CLIConfigAbstractAction {
	/**
	 * @Fields tos:Type of service数组
	 */
	private String tos = "";

	/**
	 * @param model
	 *            通用数据模型
	 */
	public ConfigTOSAction(CLIDataModel model) {
		super(model);
	}

	/**
	 * 
	 * Title: actionExec Description: 执行TOS配置
	 * 
	 */
	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			ArrayList qosList = ConfigDataModel.getInstance().getQosConf();
			// 修改list
			if (!"".equals(tos)) {
				setTOS(qosList, tos);
			}
			ConfigDataModel.getInstance().confQos(qosList, null);
			result.append(CLIMainFrameProUtil.getProperty("confframe",
					"type_tos"));
			result.setErrorcode(0);

		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}
	}

	/**
	 * 
	 * Title: setTOS Description: 根据tos命令参数中tos字符串设置模型
	 * 
	 * @param qosList
	 *            TConfTos对象生成的List
	 * @param t
	 *            设置TOS命令中tos的参数
	 */
	private void setTOS(List qosList, String t) {
		// The string holds index/value pairs joined by "&"; for example, "0/3&2/5" sets entry 0 to
		// mapping 3 and entry 2 to mapping 5. A bad index or number throws before confQos runs,
		// and actionExec turns that into error code 1.
		String[] tosParaArr = t.split("&");
		for (String tmp : tosParaArr) {
			String[] qosParaArr = tmp.split("/");
			TConfTos tosObj = (TConfTos) (qosList
					.get(Integer.parseInt(qosParaArr[0])));
			tosObj.setServiceflowmapping(new Integer(qosParaArr[1]));
		}

	}

	/**
	 * @param tos
	 *            The tos to set.
	 */
	public void setTos(String tos) {
		this.tos = tos;
	}
}
