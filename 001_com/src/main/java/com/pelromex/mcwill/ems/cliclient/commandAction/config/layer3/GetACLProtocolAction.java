/*
 * Builds a two-column text table of data protocol numbers and names in the inherited result
 * buffer. A header row comes from the CLI label properties, padded to 20 characters. Then one row
 * follows for each element of ACLConfFrame.PROTOCOL.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.common.FrameCommon;
import com.pelromex.mcwill.ems.guiclient.confman.ACLConfFrame;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * <P>
 * <B>功能描述：</B></br>
 * 获取数据通讯协议名称
 * </P>
 */
public class GetACLProtocolAction extends CLIConfigAbstractAction {

	public GetACLProtocolAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		Hashtable filt = new Hashtable();
		String value;
		// Reads the keys protocol_0 through protocol_254 from the confframe properties into filt,
		// keyed by number, and skips keys that return null.
		for (int i = 0; i < 255; i++) {
			value = FrameCommon.getProperty("confframe", "protocol_" + i);
			if (value != null) {
				filt.put(new Integer(i), value);
			}
		}
		result.append(
				CommandStates
						.addStrLen(CLIMainFrameProUtil.getProperty("ACLProtocolID"), 20)).append(
				CLIMainFrameProUtil.getProperty("ACLProtocolName") + "\r");
		// The printed ID is the element's position in enumeration order, counting from 0, so the
		// first protocol shows 0 and the second shows 1.
		int i = 0;
		Enumeration e = ACLConfFrame.PROTOCOL.elements();
		while (e.hasMoreElements()) {
			result.append(CommandStates.addStrLen(String.valueOf(i), 20)).append(
					((String) e.nextElement()) + "\r");
			i++;
		}
	}
}
