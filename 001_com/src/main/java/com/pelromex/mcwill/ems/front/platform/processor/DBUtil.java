/*
 * Declares a static CPE configuration version update whose body performs no action.
 */
package com.pelromex.mcwill.ems.front.platform.processor;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;

public class DBUtil 
{
	public static void UpdateConfCpeVersionInfo(TConfCpe conf, boolean newfw) throws Exception
	{
	}
}
