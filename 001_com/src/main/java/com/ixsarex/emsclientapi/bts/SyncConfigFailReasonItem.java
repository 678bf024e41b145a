package com.ixsarex.emsclientapi.bts;

/**
 * failure reason of sync-configuration
 * 
 */
public class SyncConfigFailReasonItem {
	/**
	 * name of operator's action
	 */
	private String actionID;
	/**
	 * target of operator's action
	 */
	private String actionRes;
	/**
	 * the reason of failure
	 */
	private String failReason;

	/**
	 * Name of the action that failed during configuration sync.
	 */
	public String getActionID() {
		return actionID;
	}

	public void setActionID(String actionID) {
		this.actionID = actionID;
	}

	/**
	 * Target resource of the failed action.
	 */
	public String getActionRes() {
		return actionRes;
	}

	public void setActionRes(String actionRes) {
		this.actionRes = actionRes;
	}

	/**
	 * Text reason reported for the failure.
	 */
	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

}
