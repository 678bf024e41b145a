/*
 * Moves power-saving settings between the stored entity and the messages exchanged with the
 * device. saveconfig writes an edited entity back through its DAO. One convert turns the entity
 * into a configuration request, and the other builds a new entity from a get response. All methods
 * are static and share no state, so they can be called in any order.
 */
package com.pelromex.mcwill.ems.be.platform.data;

import com.pelromex.mcwill.ems.dbEntity.TConfPowerSaving;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPowerSavingDAO;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingCfgReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.PowerSavingGetRsp;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class BuConfPowerSaving
{
	public static void saveconfig(TConfPowerSaving tConfPowerSaving) throws HibernateException
	{		
	   // Unlike the session-based saves in the neighbouring classes, no session or transaction is
	   // opened here; the DAO's single-argument update is called directly.
	   TConfPowerSavingDAO.getInstance().update(tConfPowerSaving);
	}	
	
	/**
	 * Each value is unboxed with intValue, so if any of the nine thresholds or the switch is null,
	 * conversion stops with a NullPointerException instead of sending a partial request.
	 */
	public static PowerSavingCfgReq convert(TConfPowerSaving tConfPowerSaving,List tObjs)
	{
    	PowerSavingCfgReq msgReq = new PowerSavingCfgReq(null);
    	msgReq.setPowerSavingSwitch(tConfPowerSaving.getPowerSavingSwitch().intValue());
    	msgReq.setReservedTs1ChannelThreshold(tConfPowerSaving.getReservedTs1ChannelThreshold().intValue());
    	msgReq.setReservedTs1UserThreshold(tConfPowerSaving.getReservedTs1UserThreshold().intValue());
    	msgReq.setReservedTs2ChannelThreshold(tConfPowerSaving.getReservedTs2ChannelThreshold().intValue());
    	msgReq.setReservedTs2UserThreshold(tConfPowerSaving.getReservedTs2UserThreshold().intValue());
    	msgReq.setOpen1TemperatureThreshold(tConfPowerSaving.getOpen1TemperatureThreshold().intValue());
    	msgReq.setOpen2TemperatureThreshold(tConfPowerSaving.getOpen2TemperatureThreshold().intValue());
    	msgReq.setOpen3TemperatureThreshold(tConfPowerSaving.getOpen3TemperatureThreshold().intValue());
    	msgReq.setOpen4TemperatureThreshold(tConfPowerSaving.getOpen4TemperatureThreshold().intValue());

		return msgReq;
	}	
	
	/**
	 * The returned entity has only the nine power-saving fields set. Its identifier and every
	 * other field keep their constructor defaults, so the caller must add identity before the
	 * entity can be saved with update.
	 */
	public static TConfPowerSaving convert(PowerSavingGetRsp msgRsp)
	{
		TConfPowerSaving tConfPowerSaving = new TConfPowerSaving();
		tConfPowerSaving.setPowerSavingSwitch(msgRsp.getPowerSavingSwitch());
		tConfPowerSaving.setReservedTs1ChannelThreshold(msgRsp.getReservedTs1ChannelThreshold());
		tConfPowerSaving.setReservedTs1UserThreshold(msgRsp.getReservedTs1UserThreshold());
		tConfPowerSaving.setReservedTs2ChannelThreshold(msgRsp.getReservedTs2ChannelThreshold());
		tConfPowerSaving.setReservedTs2UserThreshold(msgRsp.getReservedTs2UserThreshold());
	    tConfPowerSaving.setOpen1TemperatureThreshold(msgRsp.getOpen1TemperatureThreshold());
	    tConfPowerSaving.setOpen2TemperatureThreshold(msgRsp.getOpen2TemperatureThreshold());
	    tConfPowerSaving.setOpen3TemperatureThreshold(msgRsp.getOpen3TemperatureThreshold());
	    tConfPowerSaving.setOpen4TemperatureThreshold(msgRsp.getOpen4TemperatureThreshold());
	    
		return  tConfPowerSaving;
	}

}
