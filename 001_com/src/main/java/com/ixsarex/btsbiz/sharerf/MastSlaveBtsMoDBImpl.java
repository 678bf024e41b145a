/*
 * Database side of MastSlaveBtsMo: loading copies the slave list from the registry group whose
 * master has the same neid, sharing that list instance; a neid that is not a master throws.
 */
package com.ixsarex.btsbiz.sharerf;

import com.ixsarex.btsbiz.BtsBizMo;
import com.ixsarex.btsbiz.BtsBizMoDBInterfaceBase;

public class MastSlaveBtsMoDBImpl extends BtsBizMoDBInterfaceBase {
	private ShareRFBizMo biz = ShareRFFactory.getInstance().getShareRFBizMo();
	public MastSlaveBtsMoDBImpl(BtsBizMo mo){
		super(mo);
	}
	@Override
	public void loadBtsBizMoFromDB() throws Exception {		
		MastSlaveBtsMo mo = biz.getMastSlaveBtsMo(getBtsBizMo().getNeid());
		if (mo != null){
			((MastSlaveBtsMo)getBtsBizMo()).setSlaveList(mo.getSlaveList());
		}
		else {
			throw new Exception("MastSlaveBtsMo not exist,neid=" + getBtsBizMo().getNeid());
		}		
	}

	@Override
	public void saveOrUpdateBtsBizMo() throws Exception {
		
	}

}
