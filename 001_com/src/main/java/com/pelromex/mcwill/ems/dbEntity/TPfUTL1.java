/*
 * Extends BaseTPfUtL1 with a derived fail ratio, which the getter recomputes on every call from
 * the base class's fail, pass and recoverable counters.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfUtL1;

public class TPfUTL1 extends BaseTPfUtL1 {

	/*[CONSTRUCTOR MARKER BEGIN]*/
	public TPfUTL1 () {
		super();
	}

	public TPfUTL1 (java.lang.Long id) {
		super(id);
	}

	public TPfUTL1(java.lang.Long id, java.lang.Long L1UTId) {
		super(id, L1UTId);
	}

	/*[CONSTRUCTOR MARKER END]*/
	public static String PROP_L1_RX_FEC_RS_FAIL_RATIO = "L1_Rx_FEC_RS_fail_ratio";
	private Double _l1_Rx_FEC_RS_fail_ratio;
	public Double getL1_Rx_FEC_RS_fail_ratio() {
		// A zero total gives 0 instead of a division by zero; otherwise fail 2, pass 6 and
		// recoverable 2 give 2 / 10 = 0.2.
		if (this.getL1_Rx_FEC_RS_fail().longValue()+this.getL1_Rx_FEC_RS_pass().longValue()+this.getL1_Rx_FEC_RS_recoverable().longValue() == 0)
		{
			_l1_Rx_FEC_RS_fail_ratio = new Double(0);
		}
		else
		{
			// computed in floating point so the ratio is not truncated to an integer
			double ratio = this.getL1_Rx_FEC_RS_fail().doubleValue()/(this.getL1_Rx_FEC_RS_fail().doubleValue() + this.getL1_Rx_FEC_RS_pass().doubleValue() +this.getL1_Rx_FEC_RS_recoverable().doubleValue());
			_l1_Rx_FEC_RS_fail_ratio = new Double(ratio);
		}

		return _l1_Rx_FEC_RS_fail_ratio;
	}
	/**
	 * The stored value is replaced on the next getter call, so a ratio set here is never the one
	 * returned.
	 */
	public void setL1_Rx_FEC_RS_fail_ratio(Double ratio) {

			_l1_Rx_FEC_RS_fail_ratio = ratio;

	}
}
