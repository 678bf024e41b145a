/*
 * Contract for feeding raw reply data into a frame assembler.
 */
package com.pelromex.mcwill.ems.be.ess.power.common;

/**
 * 返回报文的组装
 */
public interface BsPowerMsgAssembler {
	void assemble(ResponseMessage msg);
}
