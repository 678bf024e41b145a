/*
 * Holds a shared public static logger, fetched once from APLoggerFactory under the name Fe_Perf.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

public class PerfConstant {

	public static APLogger logger = APLoggerFactory.getInstance().getLogger("Fe_Perf", 10);

}
