/*
 * Power monitor of the NingBo kind. It supplies the three query messages it handles, plus its own
 * assembler and parser. Both are built with a back-reference to this monitor, so assembled frames
 * return through handlePowerResponse.
 */
package com.pelromex.mcwill.ems.be.ess.power.ningbo;

import com.pelromex.mcwill.ems.be.ess.common.ESSMonitorManager;
import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMonitor;
import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMsg;
import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMsgAssembler;
import com.pelromex.mcwill.ems.be.ess.power.common.BsPowerMsgParser;

public class NingBoBsPowerMonitor extends BsPowerMonitor {
	private NingBoBsPowerMsgAssembler msgAssembler = null;
	private NingBoBsPowerMsgParser msgParser = null;

	/**
	 * The no-argument form leaves parentManager unset, so it must be set before queries or
	 * assembled frames need the ip and port.
	 */
	public NingBoBsPowerMonitor() {
		msgAssembler = new NingBoBsPowerMsgAssembler(this);
		msgParser = new NingBoBsPowerMsgParser(this);
	}

	public NingBoBsPowerMonitor(ESSMonitorManager parent) {
		super(parent);
		msgAssembler = new NingBoBsPowerMsgAssembler(this);
		msgParser = new NingBoBsPowerMsgParser(this);
	}

	/**
	 * Maps the manager's message type to a factory-built query addressed to this monitor's ip and
	 * port. Only 0x4001, 0x410E and 0x4216 are handled, and any other id yields null.
	 */
	@Override
	protected BsPowerMsg getBsPowerMsgbyID(int id) {
		byte actionId = (byte) (id / 0x100);
		BsPowerMsg bsPowerMsg = null;
		switch (id) {
		case 0x4001:
			bsPowerMsg = NingBoBsPowerMsgFactory.createGetJiaoLiuMsg(
					this.getIp(), this.getPort(), (byte) 0x01);
			break;
		case 0x410E:
			bsPowerMsg = NingBoBsPowerMsgFactory.createGetZhengLiuWarnMsg(
					this.getIp(), this.getPort(), (byte) 0x01);
			break;
		case 0x4216:
			bsPowerMsg = NingBoBsPowerMsgFactory.createGetZhiLiuWarnMsg(
					this.getIp(), this.getPort(), (byte) 0x01);
			break;
		default:
			break;
		};
		return bsPowerMsg;
	}

	@Override
	protected BsPowerMsgAssembler getCommPowerMsgAssembler() {
		return msgAssembler;
	}

	@Override
	protected BsPowerMsgParser getCommPowerMsgParser() {
		return msgParser;
	}
}
