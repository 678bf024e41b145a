/*
 * A plain data holder of sixteen public long fields with no methods. They fall into four blocks of
 * four: Tx requests, Rx responses, Rx requests and Tx responses. Each block covers Establish,
 * Terminate, Sync and ChgAnchor, callers set and read the fields directly, and all start at zero.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

public class L3PfTunnel {
	public long mTxEstablishReq;
	public long mTxTerminateReq;
	public long mTxSyncReq   ;
	public long mTxChgAnchorReq ; 
	
	public long mRxEstablishResp;
	public long mRxTerminateResp;
	public long mRxSyncResp   ;
	public long mRxChgAnchorResp ;

	public long mRxEstablishReq;
	public long mRxTerminateReq;
	public long mRxSyncReq   ;
	public long mRxChgAnchorReq ; 
	
	public long mTxEstablishResp;
	public long mTxTerminateResp;
	public long mTxSyncResp   ;
	public long mTxChgAnchorResp ;
}
