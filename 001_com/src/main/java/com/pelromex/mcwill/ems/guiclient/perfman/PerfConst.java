/*
 * Lazily creates and returns one shared PerfConst whose public logger is fetched from
 * APLoggerFactory under the name "perfclient" with the value 10.
 */
package com.pelromex.mcwill.ems.guiclient.perfman;

import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.util.HashMap;

public class PerfConst {
    private static PerfConst _instance = null;

    public PerfConst() {
    }

	private HashMap tableHash = null;
	public static PerfConst getInstance() {
		if(_instance == null){
			_instance= new PerfConst();
		}
		return _instance;
	}
	
	public APLogger logger=APLoggerFactory.getInstance().getLogger("perfclient", 10);
}
