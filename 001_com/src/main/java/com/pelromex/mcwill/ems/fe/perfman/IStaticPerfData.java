/*
 * Declares aggregate lookups that take a Hashtable of inputs and return a Hashtable of results,
 * one call per kind: total, average, Dire, Vale, top N and time average. Each call ends with a
 * session string and may throw any Exception.
 */
package com.pelromex.mcwill.ems.fe.perfman;

import java.util.Hashtable;

public interface IStaticPerfData {
	public Hashtable getTotalValueHash(Hashtable meIds, Integer tags, String session) throws Exception;

	public Hashtable getAvgValueHash(Hashtable meIds, Integer tags, String session) throws Exception;

	public Hashtable getDireValueHash(Hashtable meIds, Integer tags, String session) throws Exception;

	public Hashtable getValeValueHash(Hashtable meIds, Integer tags, String session) throws Exception;

	public Hashtable getTopNValueHash(Hashtable params, Integer topN, String session) throws Exception;

	/**
	 * These four ByEntityType calls drop the Integer tags argument that the matching calls above
	 * take.
	 */
	public Hashtable getTotalValueHashByEntityType(Hashtable meIds, String session) throws Exception;

	public Hashtable getAvgValueHashByEntityType(Hashtable meIds, String session) throws Exception;

	public Hashtable getDireValueHashByEntityType(Hashtable meIds, String session) throws Exception;

	public Hashtable getValeValueHashByEntityType(Hashtable meIds, String session) throws Exception;

	public Hashtable getTimeAvgValueHash(Hashtable meIds, Integer topN, String session) throws Exception;

}
