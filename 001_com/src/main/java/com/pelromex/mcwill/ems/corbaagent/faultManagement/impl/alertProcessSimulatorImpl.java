/*
 * Provides a stand-alone version of the alertProcess operations that only prints which call
 * arrived to CorbaAgent.mCli and reads or changes no fault data.
 */
package com.pelromex.mcwill.ems.corbaagent.faultManagement.impl;

import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.common.Alert;
import com.pelromex.mcwill.ems.corbaagent.common.CorbaAgentException;
import com.pelromex.mcwill.ems.corbaagent.faultManagement.alertProcessPOA;

public class alertProcessSimulatorImpl extends alertProcessPOA
{
  public void setAlertStatus(Alert p_Alert, int p_iStatus, String p_strRemark) throws CorbaAgentException
  {
	CorbaAgent.mCli.println("corba call setAlertStatus!");
	return;
  }

  public Alert[] getBTSAlert(long p_lID, int p_iType, String p_strThresholdID) throws CorbaAgentException
  {
	CorbaAgent.mCli.println("corba call getBTSAlert!");
    // An empty array, not null, so callers see zero alerts.
    return new Alert[0];
  }

  public Alert[] getCurrentAlert(String p_strID) throws CorbaAgentException
  {
	CorbaAgent.mCli.println("corba call getCurrentAlert!");
    return new Alert[0];
  }


}
