/*
 * Sends one GetBTSInfoRsp to the configured SHLR UT server on its own thread, using sendSync with
 * reqversion 4, so the caller does not block; any failure, including a timeout, is only logged.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.shlrut.msg.GetBTSInfoRsp;

import java.net.InetAddress;

class SetBTSReqSendThread extends Thread
{

	GetBTSInfoRsp rsp = null;

	public SetBTSReqSendThread(GetBTSInfoRsp rsp)
	{
		this.rsp = rsp;
	}

	public void run()
	{

		try
		{
			ShlrMessageSender.getInstance().sendSync(
					rsp,
					InetAddress.getByName(BEModule.getInstance().getConfig().getShlrutserverip()),
					BEModule.getInstance().getConfig().getShlrutserverport(),
					BEModule.getInstance().getConfig().getShlrutrequesttimeout(),
					4);
		}
		catch (Exception ee)
		{
			ShlrUTService.SHLRUT_LOGGER.info(ee);
		}
	}
}
