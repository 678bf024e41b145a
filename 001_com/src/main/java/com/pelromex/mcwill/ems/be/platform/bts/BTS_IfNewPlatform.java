/*
 * Declares RRU operations: setting the RRU environment, the synchronisation switch and the G
 * module, each in a sync and an async form that take the network element ID and return an int. It
 * also declares reading these back, resetting an RRU and querying its status, version, RF version
 * and hardware.
 */
package com.pelromex.mcwill.ems.be.platform.bts;

import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUEnv;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUGModule;
import com.pelromex.mcwill.ems.dbEntity.TConfRRUSynSwitch;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUGModuleGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUHardwareGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRURFVersionGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUStatusGetRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.RRUVersionGetRsp;

public interface BTS_IfNewPlatform {
	int syncconfTConfRRUEnv(long neId, TConfRRUEnv env) throws BERequestException;
	int asyncconfTConfRRUEnv(long neId, TConfRRUEnv env) throws BERequestException;
	TConfRRUEnv getTConfRRUEnv() throws BERequestException;
	int syncconfTConfRRUSynSwitch(long neId, TConfRRUSynSwitch env) throws BERequestException;
	int asyncconfTConfRRUSynSwitch(long neId, TConfRRUSynSwitch env) throws BERequestException;
	TConfRRUSynSwitch getTConfRRUSynSwitch() throws BERequestException;

	int syncconfTConfRRUGModule(long neId, TConfRRUGModule module) throws BERequestException;
	int asyncconfTConfRRUGModule(long neId, TConfRRUGModule module) throws BERequestException;

	/**
	 * Unlike the environment and switch getters, this returns the response message rather than a
	 * database entity.
	 */
	RRUGModuleGetRsp getTConfRRUGModule() throws BERequestException;

	/**
	 * Takes both the network element ID and the RRU ID, while getRRUStatus takes only the RRU ID.
	 */
	void rrureset(long neId,long rruId) throws BERequestException;

	RRUStatusGetRsp getRRUStatus(long rruid) throws BERequestException;

	RRUVersionGetRsp getRRUVersionGetRsp() throws BERequestException;

	RRURFVersionGetRsp getRRURFVersionGetRsp() throws BERequestException;

	RRUHardwareGetRsp getRRUHardwareGetRsp() throws BERequestException;
}
