/*
 * Runs a standalone process that plays the SHLR side of the link, then sends test requests typed
 * at the console. init() builds a BEConfiguration, switches it to SHLR mode and swaps the EMS and
 * SHLR codes. It creates the request queue, starts a QueueConsumer over it with an
 * SHLRRequestProcessor, and passes the same queue to SHLRManager.start. main() then reads lines
 * from standard input. Each known keyword builds one request with fixed field values and sends it
 * over the manager's server connection.
 */
package com.pelromex.mcwill.ems.be.shlr;

import com.pelromex.mcwill.ems.be.platform.BEConfiguration;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.shlr.msg.ChangeAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataFullBusinessSettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataPolicySettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DataSettingReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DelAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.DelUTReq;
import com.pelromex.mcwill.ems.be.shlr.msg.NewAccountReq;
import com.pelromex.mcwill.ems.be.shlr.msg.type.FixedIP_Item;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;
import com.pelromex.mcwill.ems.front.platform.processor.QueueConsumer;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class SHLRServer {
	MessageQueue mSHLRRequestQueue;
	QueueConsumer mSHLRRequestQueueConsumer;
	public void init() throws Exception
    {
		BEConfiguration config = new BEConfiguration();
    	
    	config.init();
    	// The overrides come after config.init(), so they are applied to the initialized
    	// configuration.
    	config.setSHLRMode(1);
    	
    	// swap the EMS and SHLR roles so this process acts as the SHLR side
    	int emsid = config.getSHLR_EMSCode();
    	// The server-side EMS port is given the value of the SHLR server port, so this process
    	// serves on the port the EMS side would normally use for the SHLR.
    	config.setSHLREMSServerPort(config.getSHLRServerPort());
    	config.setSHLR_EMSCode(config.getSHLR_SHLRCode()); 	
    	// emsid was read before the previous line overwrote the EMS code. Without it, both codes
    	// would end up as the SHLR code. For example, EMS 5 and SHLR 9 become EMS 9 and SHLR 5.
    	config.setSHLR_SHLRCode(emsid);
    	config.setIsHandShakeOn(false);
    	
    	mSHLRRequestQueue = new MessageQueue(1000);
    	mSHLRRequestQueueConsumer = new QueueConsumer(2,mSHLRRequestQueue,new SHLRRequestProcessor());
    	// The consumer is already running before SHLRManager receives the queue it reads from.
    	mSHLRRequestQueueConsumer.start();
    	try{
    		SHLRManager.getInstance().start(config,mSHLRRequestQueue);
    	}catch(Exception e){
    		BEModule.BE_SYS_LOGGER.info("init SHLR interface failed！");
    		// Rethrowing after the log line makes main stop before the console loop starts.
    		throw e;
    	}
    }
	
	public static void main(String args[]) throws Exception
	{
		SHLRServer sshlr = new SHLRServer();
		sshlr.init();
		BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
		String line ;
		while(true)
		{line = br.readLine();
		// A null line means standard input has ended, so the console loop stops.
		if(line == null) break;
		try{
			// At end of input readLine returns null and the loop has already ended before this
			// call.
			if(line.equals("quit")){System.exit(0);
			}else if(line.equals("newaccount")){
				// Creates account uid 12345678 on port 12, the same old uid and port that
				// updateaccount refers to.
				NewAccountReq req = new NewAccountReq(null);
				req.getMUid().setUid("12345678");
				req.setPort(12);
				SHLRManager.getInstance().getServerConnection().send(req);
			}else if(line.equals("updateaccount")){
				// Moves the account from uid 12345678 on port 12 to uid 12345778 on port 9. That
				// new pair is the one that delUT and delaccount target.
				ChangeAccountReq req = new ChangeAccountReq(null);
				req.getMUid().setUid("12345778");
				req.getOldUid().setUid("12345678");
				req.setPort(9);
				req.setOldport(12);
				SHLRManager.getInstance().getServerConnection().send(req);
				
			}else if(line.equals("delUT")){
				DelUTReq req = new DelUTReq(null);
				req.getMUid().setUid("12345778");
				SHLRManager.getInstance().getServerConnection().send(req);				
			}
			else if(line.equals("delaccount")){
				DelAccountReq req = new DelAccountReq(null);
				req.getMUid().setUid("12345778");
				req.setPort(9);
				SHLRManager.getInstance().getServerConnection().send(req);
			}else if(line.equals("setdata")){
				DataSettingReq req = new DataSettingReq(null);
				req.getUid().setUid("12345678");
				req.setUt_type(1);
				req.setPerf_log_status(1);
				req.setCollection_interval(1);
				req.setMobility(1);
				req.setDhcp_renew_sta(1);
				req.setVlan_tag(1);
				req.setMax_ip_num(1);
				req.setSd_index(1);
				// The count of 2 matches the two FixedIP_Item entries placed in the array below.
				req.setFixed_ip_num(2);
				FixedIP_Item[] fixedips = new  FixedIP_Item[2];
				FixedIP_Item fit = new FixedIP_Item();
				fit.setAnchor_bts_ip(1);
				fit.setFixed_ip(1);
				fit.setMac(1);
				fixedips[0] =fit;
				fit = new FixedIP_Item();
				fit.setAnchor_bts_ip(1);
				fit.setFixed_ip(1);
				fit.setMac(1);
				fixedips[1] =fit;
				req.setFixedips(fixedips);
				SHLRManager.getInstance().getServerConnection().send(req);
			}
			else if(line.equals("setdatapolicy")){
				// The 40-byte name field is zero-filled and then overwritten from the start with
				// the platform-default encoding of the name. "sdname1" fills the first 7 bytes and
				// leaves 33 zero bytes.
				byte[] sdname = new byte[40];
				
				DataPolicySettingReq req = new DataPolicySettingReq(null);
				req.setOper_type(0);
				req.setSd_index(30);
				for(int i=0;i<sdname.length;i++)
					sdname[i]=0;
				byte[] a = "sdname1".getBytes();
				for(int i=0;i<a.length;i++)
					sdname[i] = a[i];
				req.setSd_name(sdname);
				req.setUser_class(1);
				SHLRManager.getInstance().getServerConnection().send(req);
				
				// The same sdname array is reused, so the loop above clears it first. That way no
				// bytes from the previous name remain after the new name is copied in.
				req = new DataPolicySettingReq(null);
				req.setOper_type(1);
				req.setSd_index(30);
				for(int i=0;i<sdname.length;i++)
					sdname[i]=0;
				a = "sdname1_mod".getBytes();
				for(int i=0;i<a.length;i++)
					sdname[i] = a[i];
				req.setSd_name(sdname);
				req.setUser_class(1);
				SHLRManager.getInstance().getServerConnection().send(req);
				// The third request for index 30 uses oper_type 13 and sets only the index, not a
				// name or user class.
				req = new DataPolicySettingReq(null);
				req.setOper_type(13);
				req.setSd_index(30);
				SHLRManager.getInstance().getServerConnection().send(req);
			}else if(line.equals("setfull")){
				DataFullBusinessSettingReq req = new DataFullBusinessSettingReq(null);
				req.setAdmin_status(1);
				req.getUid().setUid("12345678");
				SHLRManager.getInstance().getServerConnection().send(req);
			}
		}catch(Exception e){
			// An exception from one command is printed, and the loop carries on reading the next
			// line.
			e.printStackTrace();
		}
		}
	}
}
