/*
 * Extends BaseTDdConfParam2 with two optional holders, a TDdConfParamComplex and a list of
 * TDdConfParamPlatDetail, both null until callers set them; constructors only forward to the base.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdConfParam2;

import java.util.List;

public class TDdConfParam2 extends BaseTDdConfParam2
{
/**
 * 网元的参数表2对应的实体类
 */
	public static final int TYPE_PLAT =0;
	public static final int TYPE_COMPLEX =1;
	
	private TDdConfParamComplex complex =null;
	/**
	 * Public and null by default, unlike complex, which sits behind accessors; callers must create
	 * the list before adding to it.
	 */
	public List<TDdConfParamPlatDetail> platdetail = null;
	public TDdConfParam2()
	{
		super();
	}
	
	
	/**
	 * @param TDDCONFPARAM2PK
	 */
	public TDdConfParam2(TDdConfParam2PK TDDCONFPARAM2PK)
	{
		super(TDDCONFPARAM2PK);
	}


	public TDdConfParamComplex getComplex()
	{
		return complex;
	}


	public void setComplex(TDdConfParamComplex complex)
	{
		this.complex = complex;
	}


	
}
