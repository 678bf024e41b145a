/*
 * Serializable operator record holding an id, name_cn and name_en, plus a checked flag that starts
 * false. It is built empty or copied from a TDdSysOperator entity. getName chooses the name by
 * language code, and the no-argument form reads the platform property.
 */
package com.pelromex.mcwill.ems.fe.security;

import com.pelromex.mcwill.ems.common.SystemConst;
import com.pelromex.mcwill.ems.dbEntity.TDdSysOperator;

import java.io.Serializable;

public class Operator implements Serializable
{

	private long id;
	private String name_cn;
	private String name_en;
	private boolean checked = false;

	public Operator()
	{}

	public Operator(TDdSysOperator p)
	{
		// A null entity id makes longValue throw NullPointerException.
		id = p.getId().longValue();
		name_cn = p.getNameCn();
		name_en = p.getNameEn();
	}

	/** Operator id
	 @return long id
	 */

	public long getId()
	{
		return id;
	}

	/** Operator id
	 param long id
	 */

	public void setId(long id)
	{
		this.id = id;
	}

	/**
	Operator name
	@return String name
	*/
	public String getName(String lang){
		// The literal is the receiver, so a null lang is allowed: "cn" in any case gives name_cn,
		// while null or any other code gives name_en.
		if ("CN".equalsIgnoreCase(lang))
			return name_cn;
		else if("EN".equalsIgnoreCase(lang))
			return name_en;
		else
			return name_en;
	}

	public String getName()
	{
		String lang=SystemConst.getProperty("platform");
		return getName(lang);
	}

	public boolean isChecked()
	{
		return checked;
	}

	public void setChecked(boolean checked)
	{
		this.checked = checked;
	}
}
