/*
 * Contract for device operations on base stations: setting environment-monitor configuration,
 * requesting monitor data either synchronously with a returned response or asynchronously with
 * none, reading device panel data for a station within a session, and sending a named diagnostic
 * request for a station id. The monitor methods report back-end request failures and a back-end
 * server that has not started as separate exceptions.
 */
package com.pelromex.mcwill.ems.fe.device;

import com.pelromex.mcwill.ems.be.diagtool.DiagBtsResponse;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.fe.resource.netelement.BTS;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorConfReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.EnvMonitorDataRsp;

public interface IDeviceManager {
    public Integer setEnvMonitorConf(EnvMonitorConfReq e) throws BERequestException,BEServerNotStartupException;
    public EnvMonitorDataRsp syncReqEnvMonitorData(EnvMonitorDataReq e) throws BERequestException,BEServerNotStartupException;
    public void asyncReqEnvMonitorData(EnvMonitorDataReq e) throws BERequestException,BEServerNotStartupException;
    public int[] getDevicePanelData(BTS bts,String sessionID)throws Exception;
    public DiagBtsResponse diagBtsRequest(Long btsId, String requestName,
            Integer levelNum, Integer userType, Boolean siteAlive, String sessionID)
            throws Exception;
}
