/*
 * Integer codes shared by the security screens: 100 to 104 tag user-manager tree nodes, which pick
 * popup menus and detail cards, and OPTREE_OP switches the tree renderer's root icon.
 */
package com.pelromex.mcwill.ems.guiclient.security;

public abstract class Constant
{
	public static final int SECURITY = 100;
	public static final int ROLE = 101;
	public static final int USER = 102;
	public static final int ROLE_CHILD = 103;
	public static final int USER_CHILD = 104;
	
	
	public static final int NORMAL = 0;
	
	public static final int SELECT = 1;
	
	public static final int FORBIDDEN = 2;
	
	public static final int OPTREE_OP = 0;
	
	public static final int OPTREE_RE = 1;
}
