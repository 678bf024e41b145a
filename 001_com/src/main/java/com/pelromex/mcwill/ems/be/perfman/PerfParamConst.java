package com.pelromex.mcwill.ems.be.perfman;

import com.pelromex.mcwill.ems.dbEntity.TDdPerfParam;
import com.pelromex.mcwill.ems.dbEntity.dao.TDdPerfParamDAO;

import java.util.Hashtable;
import java.util.List;

/**
 * The names of the performance parameters (table T_DD_PERF_PARAM) by parameter id, in the
 * language of the platform; loaded once on first use.
 */
public class PerfParamConst {

	private static Hashtable names = null;

	public static synchronized String getParamName(Long paramId) {
		if (names == null) {
			// Filled in a local table and published only when complete, so a failed load leaves
			// names null and the next call tries again.
			Hashtable loaded = new Hashtable();
			try {
				List params = TDdPerfParamDAO.getInstance().findAll();
				for (int i = 0; i < params.size(); i++) {
					TDdPerfParam param = (TDdPerfParam) params.get(i);
					// Hashtable takes no null values, so unnamed parameters are left out and look
					// up as null.
					if (param.getName() != null)
						loaded.put(param.getId(), param.getName());
				}
			} catch (Exception e) {
				// not loaded: tried again on the next call
				return null;
			}
			names = loaded;
		}
		// Hashtable.get throws on a null key, hence the check.
		return paramId == null ? null : (String) names.get(paramId);
	}
}
