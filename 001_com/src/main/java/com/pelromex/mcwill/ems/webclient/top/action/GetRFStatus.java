/*
 * Fetches the radio-frequency status of one device through the ResourceConfig MBean and copies it
 * into web-side carrier objects. getActionExecResult reads the device id from args index 1 and the
 * session id from index 2, then calls the remote operation. It returns a two-element list: status
 * "0" with an RfStatusParameterRsp, or "1" with a reason text.
 */
package com.pelromex.mcwill.ems.webclient.top.action;

import com.pelromex.mcwill.ems.client.confman.ResultParser;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.fe.confman.ResourceConfig;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetRfStatusParameterRsp;
import com.pelromex.mcwill.ems.webclient.carrierObject.AntennaItem;
import com.pelromex.mcwill.ems.webclient.carrierObject.RfStatusParameterRsp;

import java.util.ArrayList;

/**
 * 描述:    获取设备的所有射频组件的状态控制<br>
 * 功能函数:
 * <ol>
 * <li>本层处理获取设备的所有射频组件的状态控制的请求</li>
 * </ol>
 */
public class GetRFStatus extends TopAction {

	public ArrayList getActionExecResult(ArrayList args) {

		ArrayList result = new ArrayList();
		// Read before the try, so a value at index 1 that is not a Long throws ClassCastException
		// straight to the caller instead of producing status "1".
		Long id = (Long) args.get(1);
		sessionID = (String) args.get(2);
		RfStatusParameterRsp cRfStatusParameterRsp;

		try {
			//构造获取设备的所有射频组件的状态控制的mbean并调用mbean
			ResourceConfig rc = new ResourceConfig();
			// The signature array lists the parameter types in the same order as the argument
			// array, Long id first and then the String session id.
			GetRfStatusParameterRsp rsp = (GetRfStatusParameterRsp) MBeanAdaptor
					.getMBeanAdaptor().invokeSecurity(rc,
							"syncGetRfStatusParameterRsp",
							new Object[] { id, sessionID },
							new String[] { "java.lang.Long",
									"java.lang.String" });

			int flag = rsp.getActionResult();
			// Any nonzero action result counts as a failure. ResultParser turns the code into
			// text, and the early return means no carrier object is built.
			if (flag != 00) {
				String reason = ResultParser.parseResult(flag);
				result.add("1");
				result.add(reason);
				return result;
			}

			cRfStatusParameterRsp = new RfStatusParameterRsp();
			cRfStatusParameterRsp.setSynHardwareVersion(rsp
					.getSynHardwareVersion());
			cRfStatusParameterRsp.setSynReceivingErrorCounter(rsp
					.getSynReceivingErrorCounter());
			cRfStatusParameterRsp
					.setSynSoftwareVersion(rsp.getSynSoftwareVersion());
			cRfStatusParameterRsp.setTcxoOffset(rsp.getTcxoOffset());

			// A null antenna array throws here and is reported through the catch as status "1". An
			// empty array yields an empty AntennaItem array.
			int length = rsp.getAntennaItem().length;

			AntennaItem[] cAntennaItems = new AntennaItem[length];

			// Each response entry is copied field by field into a new AntennaItem at the same
			// index, so element i of the result matches element i of the response.
			for (int i = 0; i < length; i++) {
				AntennaItem cAntennaItem = new AntennaItem();
				cAntennaItem.setBoardCurrentValue(rsp.getAntennaItem()[i]
						.getBoardCurrentValue());
				cAntennaItem.setBoardVoltageValue(rsp.getAntennaItem()[i]
						.getBoardVoltageValue());
				cAntennaItem.setHardwareVersion(rsp.getAntennaItem()[i]
						.getHardwareVersion());
				cAntennaItem.setReceivingErrorCounter(rsp.getAntennaItem()[i]
						.getReceivingErrorCounter());
				cAntennaItem.setSoftwareVersion(rsp.getAntennaItem()[i]
						.getSoftwareVersion());
				cAntennaItem.setTransmitPowerValue(rsp.getAntennaItem()[i]
						.getTransmitPowerValue());
				cAntennaItem.setTtaCurrentValue(rsp.getAntennaItem()[i]
						.getTtaCurrentValue());
				cAntennaItem.setTtaVoltageValue(rsp.getAntennaItem()[i]
						.getTtaVoltageValue());
				cAntennaItems[i] = cAntennaItem;
			}

			cRfStatusParameterRsp.setAntennaItem(cAntennaItems);

		} catch (Exception e) {
			// Any exception from the call, the cast or the copying ends up here. manageException
			// logs it and returns the text used as the reason.
			String reason = manageException(e);
			result.add("1");
			result.add(reason);
			return result;
		}

		// Reached only when the action result was zero and copying finished, so
		// cRfStatusParameterRsp is set.
		result.add(SUCCESS);
		result.add(cRfStatusParameterRsp);

		return result;
	}

}
