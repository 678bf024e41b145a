/*
 * Plain holder of twenty-one public long packet counters with no methods: eleven for received
 * messages followed by ten for sent ones. Callers assign and read the fields directly.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

/*
 * /安全
Securityperformance
[0] 总共收到MESSAGES_IN_Traffic包数量
[1] 总共收到MESSAGES_IN_Tunnel_Establish_Request包数量 
[2]总共收到MESSAGES_IN_Tunnel_Terminate_Request包数量
[3]总共收到MESSAGES_IN_Tunnel_ChangeAnchor_Request包数量
[4]总共收到MESSAGES_IN_Tunnel_Session_Sync_Request包数量 
[5]总共收到MESSAGES_IN_Tunnel_Establish_Response包数量
[6]总共收到MESSAGES_IN_Tunnel_Terminate_Response包数量
[7]总共收到MESSAGES_IN_Tunnel_ChangeAnchor_Response包数量
[8]总共收到MESSAGES_IN_Tunnel_Session_Sync_Response包数量 
[9]总共收到MESSAGES_IN_Roam_Request_Req27包数量
[10]总共收到MESSAGES_IN_DAIB_Session_Sync_Request包数量

[11]总共发出MESSAGES_OUT_Traffic包数量	
[12]总共发出MESSAGES_OUT_Tunnel_Establish_Request包数量 	
[13]总共发出MESSAGES_OUT_Tunnel_Terminate_Request包数量	
[14]总共发出MESSAGES_OUT_Tunnel_ChangeAnchor_Request包数量	
[15]总共发出MESSAGES_OUT_Tunnel_Session_Sync_Request包数量 	
[16]总共发出MESSAGES_OUT_Tunnel_Establish_Response包数量	
[17]总共发出MESSAGES_OUT_Tunnel_Terminate_Response包数量	
[18]总共发出MESSAGES_OUT_Tunnel_ChangeAnchor_Response包数量	
[19]总共发出MESSAGES_OUT_Tunnel_Session_Sync_Response包数量 	
[20]总共发出MESSAGES_OUT_DIAB_Session_Sync_Request包数量
*/
public class L3PfSnoop {
	/**
	 * Fields are declared in the same order as the indices listed above, so mInTraffic is index 0
	 * and mInDAIBSyncResponse is index 10.
	 */
	public long mInTraffic;
	public long mInTunnelEstablishRequest;
	public long mInTunnelTerminateRequest;
	public long mInTunnelChangeAnchorRequest;
	public long mInTunnelSyncRequest;
	public long mInTunnelEstablishResponse;
	public long mInTunnelTerminateResponse;
	public long mInTunnelChangeAnchorResponse;
	public long mInTunnelSyncResponse;
	public long mInRoamRequest;
	public long mInDAIBSyncResponse;

	/**
	 * The sent counters continue the numbering: mOutTraffic is index 11 and mOutDAIBSyncRequest is
	 * index 20, giving 21 counters in total.
	 */
	public long mOutTraffic;
	public long mOutTunnelEstablishRequest;
	public long mOutTunnelTerminateRequest;
	public long mOutTunnelChangeAnchorRequest;
	public long mOutTunnelSyncRequest;
	public long mOutTunnelEstablishResponse;
	public long mOutTunnelTerminateResponse;
	public long mOutTunnelChangeAnchorResponse;
	public long mOutTunnelSyncResponse;
	public long mOutDAIBSyncRequest;
}
