/*
 * Entity subclass of BaseTPfL3Dm that adds a data service success ratio derived from the inherited
 * response and request counts; its constructors only forward to the superclass.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTPfL3Dm;

public class TPfL3Dm extends BaseTPfL3Dm
{
	public static String PROP_DATA_SERVICE_SUCCESS_RATIO = "DataServiceSuccessRatio";
	
    private Double _dataServiceSuccessRatio;
    
	public TPfL3Dm()
	{
		super();
	}

	public TPfL3Dm(java.lang.Long id)
	{
		super(id);
	}

	public TPfL3Dm( java.lang.Long id,Long fkTBsId) 
	{
        super(id,fkTBsId);
    }

	/**
	 * Recomputes the ratio and overwrites the cached field on every call, so a value stored
	 * through set_dataServiceSuccessRatio is replaced on the next read; for example, 45 responses
	 * over 60 requests gives 0.75.
	 */
	public Double getDataServiceSuccessRatio() 
    {
        //
        // return the total rate= dataServiceRsp/Req
        //
        if ((this.getDataServiceReq()).longValue()==0L) 
        {
            // Zero requests yield 0.0 instead of the NaN or Infinity that dividing by zero would
            // give; a null request count throws NullPointerException at the check.
            this._dataServiceSuccessRatio= new Double(0.0);
        } 
        else 
        {
            // Compute overall
            double y = this.getDataServiceRsp().doubleValue() / this.getDataServiceReq().doubleValue();
            this._dataServiceSuccessRatio= new Double(y);
        }
        return this._dataServiceSuccessRatio;
    }
	
	public void set_dataServiceSuccessRatio(Double _dataServiceSuccessRatio) {
		this._dataServiceSuccessRatio = _dataServiceSuccessRatio;
	}
}
