package com.pelromex.mcwill.ems.common;

/**
 * 各个模块的启用状态，0:禁止，1:启用
 */
public class ModuleConst {

	/** 性能模块状态，0:禁止，1:启用 */
	public static int PERF = 1;

	/** 告警模块状态，0:禁止，1:启用 */
	public static int FAULT = 1;
	
	/** 配置模块状态，0:禁止，1:启用 */
	public static int CONF=1;
}
