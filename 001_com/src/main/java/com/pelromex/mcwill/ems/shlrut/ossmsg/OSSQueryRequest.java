/*
 * Request message whose constructor presets type, last-package flag, index 0 and ossId 0.
 */
package com.pelromex.mcwill.ems.shlrut.ossmsg;

public class OSSQueryRequest extends OSSMessage {

	public OSSQueryRequest(){
		setPackageType(OSSMessage.SERVICE_REQUEST);
		setLastOssPackFlag(OSSMessage.LAST_PACKAGE);
		setPackageIndex(0);
		setOssId(0);
		
	}
	
}
