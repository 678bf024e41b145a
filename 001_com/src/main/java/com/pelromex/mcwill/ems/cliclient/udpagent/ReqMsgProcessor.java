/*
 * Handles one received UDP datagram at a time: it reads a 12-byte header and a text body, then
 * either logs the client in, reports an expired session, or runs the command and sends the result
 * back. Session liveness comes from AgentUtil, and sessionAddresses also ties each session id to
 * the IP that logged in, so a known id arriving from another address is treated as unknown.
 * Replies go out through UdpSender as one packet per result line, each with the 12-byte header
 * built by ResponseMsg.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

import com.pelromex.mcwill.ems.bts.processor.MessageProcessor;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.log.APLogger;
import com.pelromex.mcwill.ems.util.log.APLoggerFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class ReqMsgProcessor implements MessageProcessor {

	private IMsgProcessor cliMsgProcessor = null;
	
	
	private static APLogger log = APLoggerFactory.getInstance().getLogger(
	"UdpAgent", 10);
	
	private AgentUtil util = AgentUtil.getInstance();
	
	private final Map sessionAddresses = new Hashtable();
	
	private final String CLI_RSP_BEGIN = "CLI_RSP_BEGIN";
	private final String CLI_RSP_END = "CLI_RSP_END";
	
	public ReqMsgProcessor() {
		super();
	}

	public void process(Object reqMsg) {
		try{
			// The queued message is a pair: the filled ByteBuffer and the sender's socket address.
			Object[] obj = (Object[])reqMsg;
			ByteBuffer buffer = (ByteBuffer)obj[0];
			InetSocketAddress isa = (InetSocketAddress)obj[1];
			
			//打印消息
	        System.out.println("rcvmsg:");
	        for (int i=0;i<12;i++){
	            System.out.print(Integer.toHexString(buffer.get(i) & 255));
	            System.out.print(" ");
	        }	
	        
	        // position() marks the end of the received bytes, because the buffer is read through
	        // array() and position() rather than flipped. Anything shorter than the header is
	        // dropped without a reply.
	        if (buffer.position()<12){
	        	log.info("err msg:msg len <12");
	        	return ;
	        }
	        
	        // Header bytes 0-3 are echoed back as the total package count, bytes 8-11 carry the
	        // session id, and the body starts at offset 12.
	        int totalPkgNum = Message.decodeUnsignedInt(buffer.array(),0,4);
	        int sessionid = Message.decodeUnsignedInt(buffer.array(),8,4);
	        String content = new String(buffer.array(),12,buffer.position()-12);
	        System.out.println(content);
	        String RslString="";
	        //检查会话是否存在
	        InetAddress source = isa.getAddress();
	        if (!util.checkSessionExist(sessionid)
	        		|| !source.equals(sessionAddresses.get(new Integer(sessionid)))){
	        	// Session id 0 marks a login request whose body holds the credentials; on failure
	        	// the reply keeps id 0.
	        	if (sessionid==0){
	        		try{
	        			if (!this.cliMsgProcessor.userValidate(content)){
	        				//登录失败
	        				RslString = "login fail";	        				
	        			}else{
	        				//登录成功
	        				removeExpiredAddresses();
	        				// Bindings of expired sessions are pruned just before a new session is
	        				// added, so they do not pile up across logins.
	        				sessionid = util.createSession();
	        				util.updateSession(sessionid);
	        				sessionAddresses.put(new Integer(sessionid), source);
	        				RslString = "login success";	
	        			}
	        		}catch (Exception e){
	        			log.info(e);
	        			RslString = "login error:"+e.getMessage();
	        		}
	        	}else{
	        		//会话超时，需要重新登录
	        		sessionid = 0;
	        		RslString = "session expired,please login again!";
	        	}
	        }else{
	        	//更新会话信息
	        	util.updateSession(sessionid);
	        	//执行指令，获得结果
	        	RslString = this.cliMsgProcessor.Process(content);
	        }
	        
	        //对指令执行的结果进行组包，并返回
	        this.sendResponse(isa.getAddress(), isa.getPort(), totalPkgNum, sessionid, RslString);
	        
	        
	        
	        log.info(RslString);
	        
	        BufferFactory.getInstance().free(buffer);
	        
		} catch (Exception e){
			log.info(e);
		
		}
	}
	
	public void sendResponse(InetAddress ip,int port,int totalPkgNum,int sessionid,String content)
		throws Exception{
		
		// Each CRLF-separated line becomes one packet. A body wrapped in CLI_RSP_BEGIN and
		// CLI_RSP_END, such as BEGIN, a, b, END, gives pkgNum 4-2=2 and sends packets a and b with
		// seq 1 and 2. A single line such as "login success" yields one packet with pkgNum 1.
		String[] tmp=content.split("\r\n");
		int pkgNum=tmp.length;
        
        if (tmp[0].equals(this.CLI_RSP_BEGIN)){
            pkgNum=pkgNum-2;
        }
		
		ResponseMsg msg = new ResponseMsg();
		int pkgseq=1;
        for (int i=0;i<tmp.length;i++){
        	if (tmp[i].equals(CLI_RSP_BEGIN)||tmp[i].equals(CLI_RSP_END)){
        		continue;
        	}        	
        	msg.setSessionid(sessionid);
            msg.setTotalpkgnum(totalPkgNum);
        	msg.setPkgNum(pkgNum);
        	msg.setPkgseq(pkgseq);
        	msg.setContentByte(tmp[i].getBytes());
        	byte[] buffer = msg.encode();
        	
        	UdpSender.getInstance().send(ip,port,buffer);
        	
			//打印消息
	        System.out.println("sendmsg:");
	        for (int j=0;j<12;j++){
	            System.out.print(Integer.toHexString(buffer[j] & 255));
	            System.out.print(" ");
	        }
        	System.out.println(new String(buffer,12,buffer.length-12));
        	pkgseq++;
        }        
	}
	

	/**
	 * Drops address bindings whose session AgentUtil no longer holds. It locks the Hashtable so
	 * the iteration and removals run as one step with respect to other synchronized access.
	 */
	private void removeExpiredAddresses() {
		synchronized (sessionAddresses) {
			Iterator it = sessionAddresses.keySet().iterator();
			while (it.hasNext()) {
				Integer id = (Integer) it.next();
				if (!util.checkSessionExist(id.intValue())) {
					it.remove();
				}
			}
		}
	}

	public IMsgProcessor getCliMsgProcessor() {
		return cliMsgProcessor;
	}

	public void setCliMsgProcessor(IMsgProcessor cliMsgProcessor) {
		this.cliMsgProcessor = cliMsgProcessor;
	}
	
	class MsgProcessorImpl implements IMsgProcessor {

        public String Process(String sql) {
    
        	return "";
        }
    
        public boolean userValidate(String sql) throws Exception {
    
        	return false;
        }
    
    }
}
