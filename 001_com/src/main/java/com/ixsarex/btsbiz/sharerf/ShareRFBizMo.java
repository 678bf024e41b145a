/*
 * Lookup of RF-sharing groups, each one master station with its slaves, by network-element id.
 */
package com.ixsarex.btsbiz.sharerf;

import java.io.Serializable;
import java.util.List;

public interface ShareRFBizMo extends Serializable{
	
	
	public List<MastSlaveBtsMo> getMastSlaveBtsList() throws Exception;
	
	
	/**
	 * In ShareRFBizMoImpl: 0 outside any group, 1 for a master, 2 for a slave.
	 */
	public int getBtsShareRFType(long btsneid) throws Exception;
	
	
	public boolean isBtsShareRF(long btsneid) throws Exception;
	
	
	public boolean isMastBts(long btsneid) throws Exception;
	
	
	public boolean isSlaveBts(long btsneid) throws Exception;
	
	
	public MastSlaveBtsMo getMastSlaveBtsMo(long btsneid) throws Exception;
	
	
	public MastSlaveBtsMo getMastSlaveBtsMoBySlaveBts(long btsneid) throws Exception;
	
	
	public boolean hasShareRFRelation(long bts1neid, long bts2neid) throws Exception;

}
