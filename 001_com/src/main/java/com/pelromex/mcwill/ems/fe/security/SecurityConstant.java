/*
 * Shared int and String constants for users, roles, resource access levels and client operator
 * categories. The IDs and levels are separate number ranges, so 0 appears as ADMIN_USER_ID,
 * SYSTEM_ADMIN_ROLE_ID and RESORCE_READ_ONLY without conflict.
 */
package com.pelromex.mcwill.ems.fe.security;

public class SecurityConstant {
	public static final int ADMIN_USER_ID = 0;

	public static final int SYSTEM_ADMIN_ROLE_ID = 0;

	public static final int ADMIN_ROLE_ID = 1;

	public static final int OPERATOR_ROLE_ID = 2;

	public static final int VIEWER_ROLE_ID = 3;

	public static final int SHLR_ROLE_ID = -1;

	/**
	 * Access levels for a resource run 0 to 2, so compare against these names rather than against
	 * role IDs.
	 */
	public static final int RESORCE_READ_ONLY = 0;

	public static final int RESORCE_READ_WRITE = 1;

	public static final int RESORCE_FORBINDEN = 2;

	// Client ROLE
	public static final String SYSTEM_OPERATOR = "System";

	public static final String RESOURCE_OPERATOR = "Resource";

	public static final String CONFIGURATION_OPERATOR = "Configuration";

	public static final String PERFORMANCE_OPERATOR = "Performance";

	public static final String FAULT_OPERATOR = "Fault";

	public static final String ACCOUNTING_OPERATOR = "Accounting";

	public static final String ADMIN_OPERATOR = "Admin";

}
