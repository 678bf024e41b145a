/*
 * Callback that fills any OSSMessageEntry, so one test case can set identical values on several
 * entry kinds.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

interface SetupEntry {
	public abstract void setEntry(OSSMessageEntry encodeUTs) throws Exception;
}
