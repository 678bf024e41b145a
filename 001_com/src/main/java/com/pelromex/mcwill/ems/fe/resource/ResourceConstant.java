/*
 * Holds the codes and limits shared inside resource management: resource kind codes 0 to 6, submap
 * child kinds, reserved default IDs, negative template type IDs, a 2097152-byte (2 × 1024 × 1024)
 * submap background image cap, antenna types, and one shared logger.
 */
package com.pelromex.mcwill.ems.fe.resource;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

/**
 * 资源管理模块内部交换的常量值的设置
 * 
 * 
 */
public class ResourceConstant {

	///////////////////////////////////////////////////////////////////////////////
	//
	// 1. NE Type
	//
	///////////////////////////////////////////////////////////////////////////////

	public static final int T_SUBMAP = 0;
	public static final int T_NE = 1;
	public static final int T_CPE = 2;
	public static final int T_BTS = 3;
	public static final int T_FRONT = 4;
	public static final int T_RPT = 5; // Rpt
	public static final int T_ZONERES = 6; // ZONERES
	
	public static final int SUBMAP_CHILD_NE = 1 ;
	/**
	 * The child-kind values match T_NE and T_SUBMAP: 1 for a net element child, 0 for a submap
	 * child.
	 */
	public static final int SUBMAP_CHILD_SUBMAP = 0 ;
	
	/**
	 * The reserved IDs run one after another from 100000000 to 100000003.
	 */
	public static final int ID_DEFAULT = 100000000   ;
	/**资源类型为网元的默认ID值，默认指无所属地域的情况下，通过NetElementBean的ID设置来判断用户对网元的访问类型*/
	public static final int ID_DEFAULT_NE = 100000001;
	
	public static final int ID_FRONT = 100000002 ;
	public static final int ID_TEMPLATE = 100000003 ;
	// Template type in Resource 
	public static final int ID_V5BTSTEMPLATE = -200;
	public static final int ID_DMBTTEMPLATE = -400;
	public static final int ID_RRUBTSTEMPLATE = -600;
	
	public static final String TEMPLATE_VERION = "0.0.0.1" ;
	/**Submap背景图片的最大值*/
	public static final long BACKGROUND_IMAGE_MAX_SIZE = 2097152;  //2M
	
	/**单/全向天线*/
	public static final int  ANN_TYPE_PANEL=1;
	public static final int   ANN_TYPE_OMNI=0;
	
	/**
	 * One logger, created when the class loads and shared through this static field.
	 */
	public static APLogger logger = APLoggerFactory.getInstance().getLogger("Fe_Resource",10);
	
}
