/*
 * Extends BaseTPfUtL3Oam with a handover ratio; the getter recomputes it from the inherited
 * handover and probe response counts on each call, overwriting any value the setter stored.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUtL3Oam;

/**
 * 切换
 */
public class TPfUTL3OAM extends BaseTPfUtL3Oam
{
	public static String PROP_U_HANDOVER_RATIO = "uHandOverRatio";
	
	private Double _uHandOverRatio;
	
	public TPfUTL3OAM() 
	{
		super();
	}

	public TPfUTL3OAM(java.lang.Long tid) 
	{
		super(tid);
	}

	public TPfUTL3OAM(
		java.lang.Long tid,
		java.lang.Long tTUePmInstId) 
	{
		super(tid,tTUePmInstId);
	}

	// Ratio of handovers to probe responses, 0 when there were no probe responses
	public Double getuHandOverRatio() {
		if(this.getuProbeResponseCount().longValue() == 0L) {
			this._uHandOverRatio = new Double(0.0);
		} else 
		{
			// Dividing as doubles keeps the fraction: 3 handovers over 4 probe responses gives
			// 0.75, not 0.
			double ratio = this.getuHandOverCount().doubleValue() / this.getuProbeResponseCount().doubleValue();
			this._uHandOverRatio = new Double(ratio);
		}
		return this._uHandOverRatio;
	}

	public void setuHandOverRatio(Double uHandOverRatio) {
		this._uHandOverRatio = uHandOverRatio;
	}

}
