/*
 * Process-wide holder of one ShareRFBizMo, created on first request; setShareRFBizMo swaps it, and
 * MastSlaveBtsMoDBImpl instances built afterwards use the new one.
 */
package com.ixsarex.btsbiz.sharerf;

import com.ixsarex.btsbiz.BtsBizMoDBInterface;

public class ShareRFFactory {
	
	private static ShareRFFactory instance;
	
	private ShareRFBizMo shareRFBizMo;	
	
	private BtsBizMoDBInterface btsBizMoDBInterface;
	
	private ShareRFFactory(){
		super();
	}
	
	public static ShareRFFactory getInstance(){
		if (instance == null){
			instance = new ShareRFFactory();
		}
		return instance;
	}
	
	/**
	 * Synchronized so concurrent first callers get one shared registry.
	 */
	public synchronized ShareRFBizMo getShareRFBizMo(){
		if (shareRFBizMo == null){
			shareRFBizMo = new ShareRFBizMoImpl();
			
		}
		return shareRFBizMo;
	}
	
	public void setShareRFBizMo(ShareRFBizMo shareRFBizMo){
		this.shareRFBizMo = shareRFBizMo;
	}
}
