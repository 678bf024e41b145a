/*
 * Billing configuration entity keyed by bsssubsysindex, with constructors that forward to
 * BaseTConfBillingdata. The billing record upload interval accessors keep no state: the getter
 * returns 0 and the setter ignores its argument.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTConfBillingdata;

public class TConfBillingdata extends BaseTConfBillingdata {

	public TConfBillingdata() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TConfBillingdata(java.lang.Long bsssubsysindex) {
		super(bsssubsysindex);
	}

	public TConfBillingdata(java.lang.Long bsssubsysindex,
			java.lang.Integer billingintervalindex,
			java.lang.Integer billingupdateintervalindex,
			java.lang.Long atbillingprotocol,
			java.lang.Integer neradiuspcfid,
			java.lang.Integer diameterpcfid,
			java.lang.Long mscbillingprotocol,
			java.lang.Integer billingversion, java.lang.Integer sasupportflag) {

		// The order must match BaseTConfBillingdata, since several Integer and Long parameters sit
		// next to each other.
		super(bsssubsysindex, billingintervalindex, billingupdateintervalindex,
				atbillingprotocol, neradiuspcfid, diameterpcfid,
				mscbillingprotocol, billingversion, sasupportflag);
	}
	
	public Integer getBillingrecorduploadinterval(){
		return 0;
	}
	
	/**
	 * A value passed here is not kept, so a later get still returns 0.
	 */
	public void setBillingrecorduploadinterval(Integer billingrecorduploadinterval){
		
	}

	/*[CONSTRUCTOR MARKER END]*/

}
