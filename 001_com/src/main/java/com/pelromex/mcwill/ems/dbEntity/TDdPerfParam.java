/*
 * Turns raw performance counter values into displayable parameter values, and expands a list of
 * requested parameter IDs so that every raw ID those calculations need is fetched.
 * fillCaculateParamIds runs first; its output names the IDs whose raw values fill the parallel
 * paramIds/values pair that getParamValue reads by position. Both methods hard-code the same
 * dependency table, so a calculated ID added to one must be added to the other. Every number then
 * goes through caculateParamObject, which rescales a fixed set of IDs by powers of 1024.
 */
package com.pelromex.mcwill.ems.dbEntity;

import com.pelromex.mcwill.ems.dbEntity.base.BaseTDdPerfParam;

import java.util.ArrayList;
import java.util.List;

public class TDdPerfParam extends BaseTDdPerfParam {
	public TDdPerfTable Perftb;

	/* [CONSTRUCTOR MARKER BEGIN] */
	public TDdPerfParam() {
		super();
	}

	/**
	 * Constructor for primary key
	 */
	public TDdPerfParam(java.lang.Long dbid) {
		super(dbid);
	}

	/* [CONSTRUCTOR MARKER END] */

	/**
	 * 根据原始参数值计算指定参数的值.
	 */
	public static String getParamValue(Long dbId, List<Long> paramIds, Double[] values) {

		// values[i] holds the raw value of paramIds.get(i), and every ID a branch reads must be in
		// paramIds, because indexOf gives -1 for an absent ID and the array access then fails.
		// There are three outcomes: null when the gating ID 2302 has no value (or, for 2212,
		// either input has none); an empty string when the requested ID's own value is missing in
		// the two range branches; otherwise the text of the possibly rescaled number.
		Double param = 0d;

		// Divides the value of 2204 by that of 2203 and gives 0 instead of dividing by zero; for
		// example, 2203=200 and 2204=180 give 0.9.
		if (dbId.longValue() == 2212l) {// 切换成功率(/比)＝AMR 成功切换次数／ AMR 切换请求次数
			Double temp1 = values[paramIds.indexOf(2203l)];
			Double temp2 = values[paramIds.indexOf(2204l)];
			if (temp2 == null || temp1 == null) {
				return null;
			}
			if (temp1.doubleValue() == 0) {
				param = new Double(0);
			} else {
				param = temp2 / temp1;
			}
		} else if (dbId >= 2303 && dbId <= 2342) {
			// IDs 2303 to 2342 pass through unchanged, but only when 2302 has a value; 2343 to
			// 2347 lie between this range and the next and have their own branches below.
			param = values[paramIds.indexOf(dbId)];
			// The 2302 check comes before the own-value check, so a missing 2302 gives null even
			// when this ID has a value.
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			if (param == null) {
				return "";
			}
		} else if ((dbId >= 2348 && dbId <= 2399) || (dbId >= 23100 && dbId <= 23103)) {
			// Same rule for 2348 to 2399 and 23100 to 23103; 23104 and 23105 fall outside both
			// ranges and are summed below.
			param = values[paramIds.indexOf(dbId)];
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			if (param == null) {
				return "";
			}
		} else if (dbId.longValue() == 2343l) {// 子信道平均功率
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			// Averages only the non-null values among the eight IDs from 2338 down to 2303 in
			// steps of 5, counting how many were present; for example, 10, 20 and 30 with the
			// other five null give 60 / 3 = 20.0, and all null gives 0.
			double total = 0;
			int index = 0;
			Double tmp = values[paramIds.indexOf(2338l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2333l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2328l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2323l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2318l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2313l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2308l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2303l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}

			if (index == 0) {
				param = 0d;
			} else {
				param = total / index;
			}
		} else if (dbId.longValue() == 2344l) {// 子信道平均指标
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			// Same averaging over 2339 down to 2304 in steps of 5.
			double total = 0;
			int index = 0;
			Double tmp = values[paramIds.indexOf(2339l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2334l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2329l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2324l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2319l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2314l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2309l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			tmp = values[paramIds.indexOf(2304l)];
			if (tmp != null) {
				total += tmp;
				index++;
			}
			if (index == 0) {
				param = 0d;
			} else {
				param = total / index;
			}
		} else if (dbId.longValue() == 2345l) {
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			// Sums the non-null values of 2340 down to 2305 in steps of 5; missing values add
			// nothing, so all null gives 0.0, not null.
			double total = 0;
			Double tmp = values[paramIds.indexOf(2340l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2335l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2330l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2325l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2320l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2315l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2310l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2305l)];
			if (tmp != null) {
				total += tmp;
			}
			param = total;
		} else if (dbId.longValue() == 2346l) {
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			// Sum of 2341 down to 2306 in steps of 5, with the same rules as 2345.
			double total = 0;
			Double tmp = values[paramIds.indexOf(2341l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2336l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2331l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2326l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2321l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2316l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2311l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2306l)];
			if (tmp != null) {
				total += tmp;
			}
			param = total;
		} else if (dbId.longValue() == 2347l) {
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			// Sum of 2342 down to 2307 in steps of 5. Because 2347 is in caculateParamObject's
			// list, the whole total is then divided by 1024 * 1024, so 2097152 becomes 2.0.
			double total = 0;
			Double tmp = values[paramIds.indexOf(2342l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2337l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2332l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2327l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2322l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2317l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2312l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2307l)];
			if (tmp != null) {
				total += tmp;
			}
			param = total;
		} else if (dbId.longValue() == 23104l) {
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			// Sums 2348 up to 2397 in steps of 7, with missing values adding nothing.
			double total = 0;
			Double tmp = values[paramIds.indexOf(2348l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2355l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2362l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2369l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2376l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2383l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2390l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2397l)];
			if (tmp != null) {
				total += tmp;
			}
			param = total;
		} else if (dbId.longValue() == 23105l) {
			if (values[paramIds.indexOf(2302l)] == null) {
				return null;
			}
			// Sums 2349 up to 2398 in steps of 7, one above each ID used for 23104.
			double total = 0;
			Double tmp = values[paramIds.indexOf(2349l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2356l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2363l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2370l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2377l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2384l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2391l)];
			if (tmp != null) {
				total += tmp;
			}
			tmp = values[paramIds.indexOf(2398l)];
			if (tmp != null) {
				total += tmp;
			}
			param = total;
		} else {
			// Any other ID is read directly with no gating. If its raw value is null,
			// caculateParamObject returns null and String.valueOf turns it into the text "null".
			param = values[paramIds.indexOf(dbId)];
		}
		return String.valueOf(caculateParamObject(dbId, param));
	}

	/**
	 * 将计算参数替换为其所依赖的原始参数ID.
	 */
	public static List<Long> fillCaculateParamIds(List<Long> paramIds) {
		// Copies the input so the caller's list is left alone, while the loop walks the original,
		// whose size and order stay fixed as result changes. The output keeps the input's order
		// and appends new dependency IDs in first-seen order.
		List result = new ArrayList();
		result.addAll(paramIds);
		for (int i = 0; i < paramIds.size(); i++) {
			Long paramId = paramIds.get(i);
			// 2212 is replaced by its two inputs, since getParamValue computes it rather than
			// reading it.
			if (paramId.longValue() == 2212l) {
            	addToList(result, 2203l);
            	addToList(result, 2204l);
            	// Passing a Long object selects List.remove(Object), which drops the first equal
            	// element; a primitive would select removal by index.
            	result.remove(new Long(2212l));
            }
            else if(paramId >= 2303 && paramId <= 2342){
            	// Range IDs stay in the list because getParamValue reads their own value; they
            	// only gain 2302, which it checks first.
            	addToList(result, 2302l);
            }
			else if((paramId >= 2348 && paramId <= 2399) || (paramId >= 23100 && paramId <= 23103)){
            	addToList(result, 2302l);
            }
            else if(paramId.longValue() == 2343l){
            	// Adds the eight IDs getParamValue averages for 2343, plus 2302 for its gate;
            	// input [2343] becomes [2338, 2333, 2328, 2323, 2318, 2313, 2308, 2303, 2302].
            	addToList(result, 2338l);
            	addToList(result, 2333l);
            	addToList(result, 2328l);
            	addToList(result, 2323l);
            	addToList(result, 2318l);
            	addToList(result, 2313l);
            	addToList(result, 2308l);
            	addToList(result, 2303l);
            	addToList(result, 2302l);
            	result.remove(new Long(2343l));
            }
            else if(paramId.longValue() == 2344l){
            	// This branch and the ones after it follow the same pattern, each listing exactly
            	// the inputs its matching getParamValue branch reads.
            	addToList(result, 2339l);
            	addToList(result, 2334l);
            	addToList(result, 2329l);
            	addToList(result, 2324l);
            	addToList(result, 2319l);
            	addToList(result, 2314l);
            	addToList(result, 2309l);
            	addToList(result, 2304l);
            	addToList(result, 2302l);
            	result.remove(new Long(2344l));
            }
            else if(paramId.longValue() == 2345l){
            	addToList(result, 2340l);
            	addToList(result, 2335l);
            	addToList(result, 2330l);
            	addToList(result, 2325l);
            	addToList(result, 2320l);
            	addToList(result, 2315l);
            	addToList(result, 2310l);
            	addToList(result, 2305l);
            	addToList(result, 2302l);
            	result.remove(new Long(2345l));
            }
            else if(paramId.longValue() == 2346l){
            	addToList(result, 2341l);
            	addToList(result, 2336l);
            	addToList(result, 2331l);
            	addToList(result, 2326l);
            	addToList(result, 2321l);
            	addToList(result, 2316l);
            	addToList(result, 2311l);
            	addToList(result, 2306l);
            	addToList(result, 2302l);
            	result.remove(new Long(2346l));
            }
            else if(paramId.longValue() == 2347l){
            	addToList(result, 2342l);
            	addToList(result, 2337l);
            	addToList(result, 2332l);
            	addToList(result, 2327l);
            	addToList(result, 2322l);
            	addToList(result, 2317l);
            	addToList(result, 2312l);
            	addToList(result, 2307l);
            	addToList(result, 2302l);
            	result.remove(new Long(2347l));
            }
            else if(paramId.longValue() == 23104l){
            	addToList(result, 2348l);
            	addToList(result, 2355l);
            	addToList(result, 2362l);
            	addToList(result, 2369l);
            	addToList(result, 2376l);
            	addToList(result, 2383l);
            	addToList(result, 2390l);
            	addToList(result, 2397l);
            	addToList(result, 2302l);
            	result.remove(new Long(23104l));
            }
            else if(paramId.longValue() == 23105l){
            	addToList(result, 2349l);
            	addToList(result, 2356l);
            	addToList(result, 2363l);
            	addToList(result, 2370l);
            	addToList(result, 2377l);
            	addToList(result, 2384l);
            	addToList(result, 2391l);
            	addToList(result, 2398l);
            	addToList(result, 2302l);
            	result.remove(new Long(23105l));
            }
		}
		return result;
	}

	/**
	 * Appends id only when it is absent, so an ID shared by several calculated parameters, such as
	 * 2302, is added at most once.
	 */
	private static void addToList(List<Long> ids, Long id) {
		if (!ids.contains(id)) {
			ids.add(id);
		}
	}

	/**
	 * Returns param unchanged except for two ID sets, which it reads as Long or Double and returns
	 * as a Double. IDs 107, 201, 401 and 403 are multiplied by 16 and divided by 1024 twice, so
	 * 1048576 becomes 16.0. The listed 23xx IDs are divided by 1024 twice, so 2097152 becomes 2.0.
	 * For these IDs any other type fails the Double cast; null is returned as is.
	 */
	public static Object caculateParamObject(long dbId, Object param) {
		if(param == null)return param;
		if (dbId == 107l || dbId == 201l || dbId == 401l || dbId == 403l) {
			double dParam = 0;
			if (param instanceof Long) {
				dParam = ((Long) param).doubleValue();
			} else {
				dParam = (Double) param;
			}

			return new Double(dParam * 16 / 1024 / 1024);
		} else if (dbId == 2307l || dbId == 2312l || dbId == 2317l || dbId == 2322l || dbId == 2327l || dbId == 2332l || dbId == 2337l || dbId == 2342l
				|| dbId == 2347l) {
			double dParam = 0;
			if (param instanceof Long) {
				dParam = ((Long) param).doubleValue();
			} else {
				dParam = (Double) param;
			}
			return new Double(dParam / 1024 / 1024);
		} else {
			return param;
		}
	}

}
