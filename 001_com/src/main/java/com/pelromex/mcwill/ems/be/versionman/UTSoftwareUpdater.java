/*
 * Sends terminal and Z software download, upgrade and broadcast requests to a base station through
 * its front, and returns a two-slot int array to the caller. Every public request method follows
 * the same path: check that the back end has started, look up the station, require both the front
 * and the station to be connected, build a request message, then hand it to sendInTransaction.
 * sendInTransaction registers a transaction with the software timeout, sends the request
 * synchronously and decodes the answer. Download methods first push the file by FTP to the front's
 * server under system/softwareversion, and put that server's address and credentials into the
 * request; getPerfFtpInfo may supply a per-station performance-log address that replaces it. Any
 * exception inside the request step is turned into a back-end exception by
 * BTSGeneral.convertException.
 */
package com.pelromex.mcwill.ems.be.versionman;

import com.pelromex.mcwill.ems.be.front.CommandSender;
import com.pelromex.mcwill.ems.be.perfman.FtpClient;
import com.pelromex.mcwill.ems.be.platform.BEModule;
import com.pelromex.mcwill.ems.be.platform.DtBTS;
import com.pelromex.mcwill.ems.be.platform.RequestTrans;
import com.pelromex.mcwill.ems.be.platform.bts.BTSGeneral;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.platform.exception.BEServerNotStartupException;
import com.pelromex.mcwill.ems.dbEntity.TConfPerflogging;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfPerfloggingDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareReqNew;
import com.pelromex.mcwill.ems.front.datacomm.msg.BroadcastUTSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTsoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTsoftwareReqNew;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadUTsoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadZSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadZSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTBootloaderReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareReqNew;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeUTSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeZSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UpgradeZSoftwareRsp;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequestResult;
import com.pelromex.mcwill.ems.shlrut.msg.CPEzMzInfo;

import java.net.InetAddress;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Holds only static methods and constants and keeps no state of its own; shared state lives in the
 * BEModule singleton's station status, which holds the station table and the transaction registry.
 */
public class UTSoftwareUpdater {
	
	/**
	 * Index into the int[2] results, whose slot 0 holds 0 for success and 1 for failure. This slot
	 * holds the transaction ID on success.
	 */
	public static final int FLAG_TRANSACTION_ID = 1;
	/**
	 * Same slot as FLAG_TRANSACTION_ID: when slot 0 is 1, slot 1 holds the station's non-zero
	 * action result instead of a transaction ID.
	 */
	public static final int FLAG_ERRORCODE = 1;
	
	/**
	 * Uploads filePath/fileName to the front's FTP server, then asks the station to fetch it as Z
	 * software of the given version and product type. Returns {0, transaction ID} when the station
	 * answers 0 and {1, action result} otherwise; failed preconditions throw instead of returning.
	 */
	public static int[] downloadZSoftware(long userID, String filePath, String fileName,long btsID,String version,String producttype) throws BERequestException,BEServerNotStartupException{
		
		int[] downloadZSoftwareresult=new int[2];

		// The checks run in a fixed order, so the caller sees the first one that fails: not
		// started, then unknown station (code 3), then front disconnected (code 2), then station
		// disconnected (code 1).
		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		
		if(bts==null)  
			throw new BERequestException(3);

		if(!bts.getFront().isConnected())
			throw new BERequestException(2);

		if(!bts.isConnected())
			throw new BERequestException(1);

		try{
			// The same directory is used as the upload target and written into the request, so the
			// station fetches from where the file was put.
			String filedirectory = "system/softwareversion";

			//get bts front ftp server's information
			String ftpusername = bts.getFront().getFtpusername();
			String ftppassword = bts.getFront().getFtppassword();
            // The address is converted before the upload, so an unresolvable or non-IPv4 FTP
            // address throws here, and then no file is uploaded and no request is sent.
            long ftpServerIPaddress = getlIpByIp(bts.getFront().getFtpip());

			//ftp upload the ftpServer 
			FtpClient.getInstance().uploadFile(filedirectory, filePath+"/"+fileName, (bts.getFront().getFtpip()),bts.getFront().getFtpPort(),ftpusername,ftppassword);
			
			DownloadZSoftwareReq downloadzsoftwareReq = new DownloadZSoftwareReq(null);
			DownloadZSoftwareRsp downloadzsoftwareRsp = new DownloadZSoftwareRsp(null);
			CommandSender sender = new CommandSender();
			// The transaction's string ID is parsed into the message below. A non-numeric ID
			// throws NumberFormatException, which the catch converts like any other failure.
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();
			
			//assign those information to the DownloadZSoftwareReq object
			downloadzsoftwareReq.setBtsID(btsID);
			downloadzsoftwareReq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));
			
			//#####################directory###################
			downloadzsoftwareReq.setFiledirectorylength(filedirectory.getBytes().length);
			downloadzsoftwareReq.setFileDirectory(filedirectory.getBytes());
			
			//###################FTP################
			downloadzsoftwareReq.setFTPpasswordlength(ftppassword.getBytes().length);
			downloadzsoftwareReq.setFTPpassword(ftppassword.getBytes());
			downloadzsoftwareReq.setFTPusername(ftpusername.getBytes());
			downloadzsoftwareReq.setFTPusernamelength(ftpusername.getBytes().length);
			downloadzsoftwareReq.setFTPserverIPaddress(ftpServerIPaddress);
			downloadzsoftwareReq.setFtpServerPort(bts.getFront().getFtpPort());	
			
			// Version and product type are each passed through assignString2Byte with length 16
			// before being placed in the message.
			downloadzsoftwareReq.setVersion(Message.assignString2Byte(version,16));
			downloadzsoftwareReq.setProducttype(Message.assignString2Byte(producttype,16));
			
			// The lookup uses the station's NE ID rather than btsID. The address is replaced only
			// when a row exists and its server address is non-zero; otherwise the front's FTP
			// address stays in the request.
			TConfPerflogging perfLogItem = getPerfFtpInfo(bts.getNeId());
			if(perfLogItem != null) { //若配置了PerfLog Server IP，则用它作为FTP IP
				if(perfLogItem.getPerfserveripaddress().longValue() != 0) {
					downloadzsoftwareReq.setFTPserverIPaddress(perfLogItem.getPerfserveripaddress().longValue());
				}
			}
			// The request is sent synchronously and tagged with the transaction ID, which stays
			// registered (with the software timeout) only when actionResult is 0.
			sendInTransaction(sender, srcIP, dstIP, downloadzsoftwareReq, downloadzsoftwareRsp, requesttmp, userID);
			// Slot 1 carries either the transaction ID, which ties a later completion notice to
			// this request, or the station's error code.
			if (downloadzsoftwareRsp.getActionResult() == 0) {
				downloadZSoftwareresult[0] = 0;
				downloadZSoftwareresult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				downloadZSoftwareresult[0] = 1;
				downloadZSoftwareresult[1] = downloadzsoftwareRsp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return downloadZSoftwareresult;
	} 
	

	/**
	 * Asks the station to upgrade the terminal identified by eid and uid to the given Z version
	 * and product type. No file is transferred; only identifiers, model type, version and product
	 * type are sent. The result array has the same layout as downloadZSoftware.
	 */
	public static int[] upgradeZSoftware(long userID, long eid, long btsID,int modeltype, long uid,String version,String producttype) throws BERequestException, BEServerNotStartupException{
		
		int[] upgradeZSoftwareresult=new int[2];
		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		
		if(bts==null)   
			throw new BERequestException(3);

		if(!bts.getFront().isConnected())
			throw new BERequestException(2);

		if(!bts.isConnected())
			throw new BERequestException(1);

		try{			
			UpgradeZSoftwareReq upgradezsoftwareReq = new UpgradeZSoftwareReq(null);
			UpgradeZSoftwareRsp upgradezsoftwareRsp = new UpgradeZSoftwareRsp(null);
			CommandSender sender = new CommandSender();
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();

			//assign those information to the UpgradeZSoftwareReq object
			upgradezsoftwareReq.setBtsID(btsID);
			// The same ID goes into the message and into the registry entry made by
			// sendInTransaction, which is how a later notice finds this transaction.
			upgradezsoftwareReq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));
			upgradezsoftwareReq.setEID(eid);
			upgradezsoftwareReq.setUid(uid);
			upgradezsoftwareReq.setModel_type(modeltype);
			upgradezsoftwareReq.setVersion(Message.assignString2Byte(version,16));
			upgradezsoftwareReq.setProducttype(Message.assignString2Byte(producttype,16));

			// On an answer of 0 the transaction stays registered until its notice or timeout. On
			// any other answer, or on an exception, it has already been removed when this call
			// returns.
			sendInTransaction(sender, srcIP, dstIP, upgradezsoftwareReq, upgradezsoftwareRsp, requesttmp, userID);
			if (upgradezsoftwareRsp.getActionResult() == 0) {
				upgradeZSoftwareresult[0] = 0;
				upgradeZSoftwareresult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				upgradeZSoftwareresult[0] = 1;
				upgradeZSoftwareresult[1] = upgradezsoftwareRsp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return upgradeZSoftwareresult;
	} 
	
	
	/**
	 * Asks the station to upgrade a terminal's boot loader from the named image, hardware type and
	 * software version. The answer is decoded with the software-upgrade response type, and its
	 * action result decides the returned pair.
	 */
	public static int[] upgradeUTBootLoader(long userID,long eid,long btsID,String imageSoftwarename,int uthardwareversion,long utsoftwareversion) throws BERequestException,BEServerNotStartupException{
		
		int[] upgradeUTBootLoaderesult=new int[2];
		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		
		if(bts==null)  
			throw new BERequestException(3);
		if(!bts.getFront().isConnected())
			throw new BERequestException(2);
		if(!bts.isConnected())
			throw new BERequestException(1);

		try{
			UpgradeUTBootloaderReq upgradeutbootloaderreq = new UpgradeUTBootloaderReq(null);
			UpgradeUTSoftwareRsp upgradeutsoftwarersp = new UpgradeUTSoftwareRsp(null);
			CommandSender sender = new CommandSender();
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();

			upgradeutbootloaderreq.setBtsID(btsID);
			upgradeutbootloaderreq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));
			upgradeutbootloaderreq.setEid(eid);
			
			// The image name is sent as its default-charset bytes; unlike the download requests,
			// no separate length field is set here.
			upgradeutbootloaderreq.setFilename(imageSoftwarename.getBytes());
			upgradeutbootloaderreq.setHardwaretype(uthardwareversion);
			upgradeutbootloaderreq.setSoftwareversion(utsoftwareversion);
			
			sendInTransaction(sender, srcIP, dstIP, upgradeutbootloaderreq, upgradeutsoftwarersp, requesttmp, userID);
			if (upgradeutsoftwarersp.getActionResult() == 0) {
				upgradeUTBootLoaderesult[0] = 0;
				upgradeUTBootLoaderesult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				upgradeUTBootLoaderesult[0] = 1;
				upgradeUTBootLoaderesult[1] = upgradeutsoftwarersp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return upgradeUTBootLoaderesult;
	} 
	
	/**
	 * 下载UT的软件包
	 * @param userID 用户ID 
	 * @param filePath 文件路径 
	 * @param fileName 文件名 
	 * @param btsID UT的NEID
	 * @param modeltype 模型类型
	 * @param fileclass 软件类别
	 * @param version 软件版本
	 * @return int[0]为0成功、1失败; 成功时int[1]是transactionID, 失败时int[1]是errorCode
	 * @throws BERequestException
	 * @throws BEServerNotStartupException
	 */
	public static int[] downloadSoftware(long userID,String filePath, String fileName,long btsID,int modeltype,int fileclass,String version) throws BERequestException,BEServerNotStartupException{
		
		// Follows the same flow as downloadZSoftware. The request carries the software class,
		// model type and version instead of a product type.
		int[] downloadSoftwareresult=new int[2];
		
		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		if(bts==null)  
			throw new BERequestException(3);
		if(!bts.getFront().isConnected())
			throw new BERequestException(2);
		if(!bts.isConnected())
			throw new BERequestException(1);

		try{
			//下载UT软件
			String filedirectory = "system/softwareversion";

			//get bts front ftp server's information
			String ftpusername = bts.getFront().getFtpusername();
			String ftppassword = bts.getFront().getFtppassword();
            long ftpServerIPaddress = getlIpByIp(bts.getFront().getFtpip());

			//ftp upload the ftpServer 
			FtpClient.getInstance().uploadFile(filedirectory, filePath+"/"+fileName, (bts.getFront().getFtpip()),bts.getFront().getFtpPort(),ftpusername,ftppassword);
			
			DownloadUTsoftwareReq downloadutsoftwareReq = new DownloadUTsoftwareReq(null);
			DownloadUTsoftwareRsp downloadutsoftwareRsp = new DownloadUTsoftwareRsp(null);
			CommandSender sender = new CommandSender();
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();
			
			//assign those information to the DownloadUTsoftwareReq object
			downloadutsoftwareReq.setBtsID(btsID);
			downloadutsoftwareReq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));
			
			//#####################directory###################
			downloadutsoftwareReq.setFiledirectorylength(filedirectory.getBytes().length);
			downloadutsoftwareReq.setFileDirectory(filedirectory.getBytes());
			
			//###################FTP################
			downloadutsoftwareReq.setFTPpasswordlength(ftppassword.getBytes().length);
			downloadutsoftwareReq.setFTPpassword(ftppassword.getBytes());
			downloadutsoftwareReq.setFTPusername(ftpusername.getBytes());
			downloadutsoftwareReq.setFTPusernamelength(ftpusername.getBytes().length);
			downloadutsoftwareReq.setFTPserverIPaddress(ftpServerIPaddress);
			downloadutsoftwareReq.setFtpServerPort(bts.getFront().getFtpPort());	
			
			// The fileclass argument is what the message calls the software type.
			downloadutsoftwareReq.setSoftwareType(fileclass);
			downloadutsoftwareReq.setVersion(Message.assignString2Byte(version,16));
			downloadutsoftwareReq.setModelType(modeltype);
			
			// The performance-log row, if present with a non-zero address, replaces only the FTP
			// address in the request; the upload above has already used the front's address.
			TConfPerflogging perfLogItem = getPerfFtpInfo(bts.getNeId());
			if(perfLogItem != null) { //若配置了PerfLog Server IP，则用它作为FTP IP
				if(perfLogItem.getPerfserveripaddress().longValue() != 0) {
					downloadutsoftwareReq.setFTPserverIPaddress(perfLogItem.getPerfserveripaddress().longValue());
				}
			}
			sendInTransaction(sender, srcIP, dstIP, downloadutsoftwareReq, downloadutsoftwareRsp, requesttmp, userID);
			if (downloadutsoftwareRsp.getActionResult() == 0) {
				downloadSoftwareresult[0] = 0;
				downloadSoftwareresult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				downloadSoftwareresult[0] = 1;
				downloadSoftwareresult[1] = downloadutsoftwareRsp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return downloadSoftwareresult;
	}
	
	/**
	 * 升级软件包
	 * 
	 * @param userID 用户ID 
	 * @param eid  eid
	 * @param btsID UTID
	 * @param modeltype 模型类型
	 * @param fileclass 软件类别
	 * @param version 软件版本
	 * @return int[0]为0成功、1失败; 成功时int[1]是transactionID, 失败时int[1]是errorCode
	 * @throws BERequestException ,BEServerNotStartupException
	 */
	public static int[] upgradeSoftware(long userID,long eid,long btsID,int modeltype,int fileclass,String version) throws BERequestException,BEServerNotStartupException{
		
		// Sends an upgrade order for one terminal, chosen by eid, with software class, version and
		// model type. Nothing is uploaded, and the result pair has the same layout as the download
		// methods.
		int[] upgradeSoftwareresult=new int[2];

		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		if(bts==null)  
			throw new BERequestException(3);
		if(!bts.getFront().isConnected())
			throw new BERequestException(2);
		if(!bts.isConnected())
			throw new BERequestException(1);

		try{
			UpgradeUTSoftwareReq upgradeutsoftwareReq = new UpgradeUTSoftwareReq(null);
			UpgradeUTSoftwareRsp upgradeutsoftwareRsp = new UpgradeUTSoftwareRsp(null);
			CommandSender sender = new CommandSender();
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();

			//assign those information to the UpgradeUTSoftwareReq object
			upgradeutsoftwareReq.setBtsID(btsID);
			upgradeutsoftwareReq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));
			upgradeutsoftwareReq.setEID(eid);
			upgradeutsoftwareReq.setSoftwareType(fileclass);
			upgradeutsoftwareReq.setVersion(Message.assignString2Byte(version,16));			
			upgradeutsoftwareReq.setModelType(modeltype);
			// Registration, sending and cleanup on failure all happen inside this call. The
			// transaction ID is read from the object only after it returns.
			sendInTransaction(sender, srcIP, dstIP, upgradeutsoftwareReq, upgradeutsoftwareRsp, requesttmp, userID);
			if (upgradeutsoftwareRsp.getActionResult() == 0) {
				upgradeSoftwareresult[0] = 0;
				upgradeSoftwareresult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				upgradeSoftwareresult[0] = 1;
				upgradeSoftwareresult[1] = upgradeutsoftwareRsp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return upgradeSoftwareresult;
	}
	
	/**
	 * BROADCAST UT SOFTWARE UPGRADING Request 广播升级软件包
	 * @param userID 用户ID 
	 * @param retrytimes 重试次数
	 * @param btsID UTID
	 * @param modeltype 模型类型
	 * @param fileclass 软件类别
	 * @param version 软件版本
	 * @return int[0]为0成功、1失败; 成功时int[1]是transactionID, 失败时int[1]是errorCode
	 * @throws BERequestException
	 * @throws BEServerNotStartupException
	 */
	public static int[] broadcastSoftware(long userID,int retrytimes,long btsID,int modeltype,int fileclass,String version ) throws BERequestException,BEServerNotStartupException{
		
		// Like upgradeSoftware, but it carries a retry count instead of an eid. retrytimes is
		// passed into the message without any range check.
		int[] broadcastSoftwareresult=new int[2];

		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		if(bts==null)   
			throw new BERequestException(3);
		if(!bts.getFront().isConnected())
			throw new BERequestException(2);
		if(!bts.isConnected())
			throw new BERequestException(1);

		try{
			BroadcastUTSoftwareReq broadcastutsoftwareReq = new BroadcastUTSoftwareReq(null);
			BroadcastUTSoftwareRsp broadcastutsoftwareRsp = new BroadcastUTSoftwareRsp(null);
			CommandSender sender = new CommandSender();
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();

			broadcastutsoftwareReq.setBtsID(btsID);
			broadcastutsoftwareReq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));
			broadcastutsoftwareReq.setRetrytimes(retrytimes);
			broadcastutsoftwareReq.setSoftwareType(fileclass);
			broadcastutsoftwareReq.setVersion(Message.assignString2Byte(version,16));
			broadcastutsoftwareReq.setModelType(modeltype);
			sendInTransaction(sender, srcIP, dstIP, broadcastutsoftwareReq, broadcastutsoftwareRsp, requesttmp, userID);
			if (broadcastutsoftwareRsp.getActionResult() == 0) {
				broadcastSoftwareresult[0] = 0;
				broadcastSoftwareresult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				broadcastSoftwareresult[0] = 1;
				broadcastSoftwareresult[1] = broadcastutsoftwareRsp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return broadcastSoftwareresult;
	} 
	
	
	/**
	 * Prints two sample conversions. The first gives 203*16777216 + 0*65536 + 113*256 + 255 =
	 * 3405804031. The second uses an octet above 255, which is not a valid IPv4 literal.
	 */
	public static void main(String args[]) throws Exception {
		
		System.out.println(UTSoftwareUpdater.getlIpByIp("203.0.113.255"));
		System.out.println();
		System.out.println(UTSoftwareUpdater.getlIpByIp("203.0.113.256"));
	}


    /**
     * Sends a software request whose end the station reports in a notice of the same transaction
     * (BEProcessor), and decodes its answer into rsp. The transaction is registered, with the
     * software timeout, before the request goes out, since the station may report right after its
     * answer; it is removed again when the request fails or the answer is not 0.
     */
    static void sendInTransaction(CommandSender sender, String srcIP, String dstIP, Message req, ResponseMsg rsp,
            RequestTrans trans, long userID) throws Exception {
        // The request is stored on the transaction before registration, so whatever later reads
        // the registry can see which message the transaction belongs to.
        trans.setCurrentReqMsg(req);
        trans.setUserID(userID);
        // The deadline is an absolute time: the configured software timeout is added to the
        // current time in milliseconds.
        trans.setTimeouttime(System.currentTimeMillis() + BEModule.getInstance().getConfig().getSoftwareTimeOutTime());
        BEModule.getInstance().getBECRSStatus().addTransaction(trans);
        // accepted stays false if encoding, sending or decoding throws. The finally block
        // therefore unregisters the transaction on every path except an answer of 0, and any
        // exception still propagates to the caller's catch.
        boolean accepted = false;
        try {
            // The bytes returned by synconfig_bts are decoded in place into the caller's rsp
            // object, which the caller reads once this method returns. The transaction ID travels
            // with the send as its string form.
            rsp.decode(sender.synconfig_bts(srcIP, dstIP, req.encode(), trans.getTransactionID(), true));
            accepted = rsp.getActionResult() == 0;
        } finally {
            if (!accepted)
                BEModule.getInstance().getBECRSStatus().removeTransaction(trans.getTransactionID());
        }
    }

    /** 
     * Resolves the host and converts its dotted IPv4 address to a long.
     * @param ipstr host name or IP address
     * @return long
     * @throws Exception 
     */
    static long getlIpByIp(String ipstr) throws Exception
    {
        // Resolving first turns a host name into its textual address, so both names and dotted
        // literals are accepted. An IPv6 result contains no dots, splits into a single part and is
        // rejected below.
        ipstr = InetAddress.getByName(ipstr).getHostAddress();
        String[] stips = parsePropertyName(ipstr,'.');

        // Anything other than exactly four parts is refused; for example, "10.0.1" splits into
        // three parts.
        if (stips.length != 4)
        {
            throw new Exception("Invalid Ip Parameter:" + ipstr);
        }

        int[] ips = new int[4];

        for (int i = 0; i < 4; i++)
        {
            // Each part is parsed without a 0–255 range check. A non-numeric part throws
            // NumberFormatException.
            ips[i] = Integer.parseInt(stips[i]);
        }

        long ipl = 0;

        for (int i = 0; i < 4; i++)
        {
            ipl += ips[i] * Math.pow(2, (8 * (3 - i)));
        }

        return ipl;
    }

    /** 
     * Splits token at every occurrence of ch.
     * @param token 
     * @param ch 
     * @return String[]
     */
    private static String[] parsePropertyName(String token, char ch)
    {
        // The array is sized as the delimiter count plus one, then filled by StringTokenizer,
        // which skips empty tokens. With doubled, leading or trailing delimiters the last slots
        // stay null; for example, "1..2" yields {"1","2",null}.
        int count = 1;

        for (int i = 0; i < token.length(); i++)
        {
            if (token.charAt(i) == ch)
            {
                count++;
            }
        }

        String[] temp = new String[count];
        StringTokenizer st = new StringTokenizer(token, "" + ch);
        int i = 0;

        while (st.hasMoreTokens())
        {
            temp[i] = st.nextToken();
            i++;
        }

        return temp;
    }
    
	/**
	 * 下载UT的软件包
	 * @param userID
	 * @param downfilepath 用下载文件的目录
	 * @param downfilename
	 * @param btsID
	 * @return int[0]为0成功、1失败; 成功时int[1]是transactionID, 失败时int[1]是errorCode
	 * @throws BERequestException
	 * @throws BEServerNotStartupException
	 */
	public static int[] downloadSoftwareNew(long userID, String downfilepath, String downfilename,long btsID) throws BERequestException,BEServerNotStartupException{
		
		// Newer download request: the message names the file itself, with its byte length, and
		// carries no version, model type or software class. The name sent is downfilename, the
		// same name appended to the local upload path.
		int[] downloadSoftwareresult=new int[2];

		//check if bts if available
		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		if(bts==null)   
			throw new BERequestException(3);

		if(!bts.getFront().isConnected())
			throw new BERequestException(2);

		if(!bts.isConnected())
			throw new BERequestException(1);

		try{
			String fileDirectory = "system/softwareversion";
			
			//get bts front ftp server's information
			String ftpusername = bts.getFront().getFtpusername();
			String ftppassword = bts.getFront().getFtppassword();
            long ftpServerIPaddress = getlIpByIp(bts.getFront().getFtpip());

			//ftp upload the ftpServer
			FtpClient.getInstance().uploadFile(fileDirectory, downfilepath+"/"+downfilename, (bts.getFront().getFtpip()),bts.getFront().getFtpPort(),ftpusername,ftppassword);
			
			// The request type differs from downloadSoftware, but the answer is still decoded with
			// DownloadUTsoftwareRsp.
			DownloadUTsoftwareReqNew downloadutsoftwareReq = new DownloadUTsoftwareReqNew(null);
			DownloadUTsoftwareRsp downloadutsoftwareRsp = new DownloadUTsoftwareRsp(null);
			CommandSender sender = new CommandSender();
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();
			//assign those information to the DownloadUTsoftwareReqNew object
			downloadutsoftwareReq.setBtsID(btsID);
			downloadutsoftwareReq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));
			
			//#####################directory###################
			downloadutsoftwareReq.setFiledirectorylength(fileDirectory.getBytes().length);
			downloadutsoftwareReq.setFileDirectory(fileDirectory.getBytes());
			//#####################filename###################
			downloadutsoftwareReq.setFilenamelength(downfilename.getBytes().length);
			downloadutsoftwareReq.setFilename(downfilename.getBytes());
			
			//###################FTP################
			downloadutsoftwareReq.setFTPpasswordlength(ftppassword.getBytes().length);
			downloadutsoftwareReq.setFTPpassword(ftppassword.getBytes());
			downloadutsoftwareReq.setFTPusername(ftpusername.getBytes());
			downloadutsoftwareReq.setFTPusernamelength(ftpusername.getBytes().length);
			downloadutsoftwareReq.setFTPserverIPaddress(ftpServerIPaddress);
			downloadutsoftwareReq.setFtpServerPort(bts.getFront().getFtpPort());	
			
			TConfPerflogging perfLogItem = getPerfFtpInfo(bts.getNeId());
			if(perfLogItem != null) { //若配置了PerfLog Server IP，则用它作为FTP IP
				if(perfLogItem.getPerfserveripaddress().longValue() != 0) {
					downloadutsoftwareReq.setFTPserverIPaddress(perfLogItem.getPerfserveripaddress().longValue());
				}
			}
			
			// As in the other methods, the result pair is built only from the answer decoded by
			// this call.
			sendInTransaction(sender, srcIP, dstIP, downloadutsoftwareReq, downloadutsoftwareRsp, requesttmp, userID);
			if (downloadutsoftwareRsp.getActionResult() == 0) {
				downloadSoftwareresult[0] = 0;
				downloadSoftwareresult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				downloadSoftwareresult[0] = 1;
				downloadSoftwareresult[1] = downloadutsoftwareRsp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return downloadSoftwareresult;
	}
	
	/**
	 * UT software upgrading 
	 * 升级软件包
	 * @param userID
	 * @param eid
	 * @param pid
	 * @param btsID
	 * @param downfilename 软件包的Name
	 * @param modelType modelType  
	 * @return int[0]为0成功、1失败; 成功时int[1]是transactionID, 失败时int[1]是errorCode
	 * @throws BERequestException
	 * @throws BEServerNotStartupException
	 */
	public static int[] upgradeSoftwareNew(long userID,long eid,long pid,long btsID,String downfilename, int modelType) throws BERequestException,BEServerNotStartupException{
		
		// Upgrade by file name. For model type 124 the EID comes from the SHLR lookup by pid, and
		// pid is also sent. For any other model type the eid argument is sent and pid is not used.
		int[] upgradeSoftwareresult=new int[2];

		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		if(bts==null)   
			throw new BERequestException(3);
			if(!bts.getFront().isConnected())
				throw new BERequestException(2);

		if(!bts.isConnected())
			throw new BERequestException(1);

		try{
			UpgradeUTSoftwareReqNew upgradeutsoftwareReq = new UpgradeUTSoftwareReqNew(null);
			UpgradeUTSoftwareRsp upgradeutsoftwareRsp = new UpgradeUTSoftwareRsp(null);
			CommandSender sender = new CommandSender();
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();

			//assign those information to the upgradeutsoftwareReq object
			upgradeutsoftwareReq.setBtsID(btsID);
			upgradeutsoftwareReq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));

			
			// In the 124 branch the eid argument is ignored entirely; the EID placed in the
			// message is the one derived from the lookup result.
			if(modelType == 124){ // model type 124: EID is looked up from SHLR by pid
				ShlrUTRequestResult requestResult = ShlrUTRequest.requestOSSCPEzInfo(pid);
				CPEzMzInfo cPEzMzInfo = new CPEzMzInfo();
				
				// A lookup result replaces the empty CPEzMzInfo only when its result is not 2 and
				// it has at least one entry; only the first entry is used.
				if(requestResult.getResult() != 2 && requestResult.getData().size() > 0) {
					cPEzMzInfo = (CPEzMzInfo) requestResult.getData().get(0);
				}
				// The looked-up pid text is read as hexadecimal; for example, "1A2B" becomes 6699.
				// Text that is not hexadecimal throws NumberFormatException, which the catch
				// converts.
				upgradeutsoftwareReq.setEID(Long.parseLong(cPEzMzInfo.getPid(), 16));
				upgradeutsoftwareReq.setPID(pid);
			} else {
				upgradeutsoftwareReq.setEID(eid);
			}
			
			upgradeutsoftwareReq.setFileNamelength(downfilename.getBytes().length);
			upgradeutsoftwareReq.setFileName(downfilename.getBytes());
			upgradeutsoftwareReq.setModelType(modelType);
			sendInTransaction(sender, srcIP, dstIP, upgradeutsoftwareReq, upgradeutsoftwareRsp, requesttmp, userID);
			if (upgradeutsoftwareRsp.getActionResult() == 0) {
				upgradeSoftwareresult[0] = 0;
				upgradeSoftwareresult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				upgradeSoftwareresult[0] = 1;
				upgradeSoftwareresult[1] = upgradeutsoftwareRsp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return upgradeSoftwareresult;
	}
	
	
	
	/**
	 * BROADCAST UT SOFTWARE UPGRADING广播升级软件包
	 * @param userID
	 * @param retrytimes 重试次数
	 * @param btsID
	 * @param upgradFileName 软件包的FileName
	 */
	public static int[] broadcastSoftwareNew(long userID,int retrytimes,long btsID,String upgradFileName ) throws BERequestException,BEServerNotStartupException{
		
		// Broadcast by file name with a retry count. The result pair has the same layout as the
		// other request methods.
		int[] broadcastSoftwareresult = new int[2];

		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(btsID);
		if(bts==null)   
			throw new BERequestException(3);
		
		if(!bts.getFront().isConnected())
			throw new BERequestException(2);

		if(!bts.isConnected())
			throw new BERequestException(1);

		try{
			BroadcastUTSoftwareReqNew broadcastutsoftwareReq = new BroadcastUTSoftwareReqNew(null);
			BroadcastUTSoftwareRsp broadcastutsoftwareRsp = new BroadcastUTSoftwareRsp(null);
			CommandSender sender = new CommandSender();
			RequestTrans requesttmp = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String srcIP = bts.getFront().getIP();
			String dstIP = bts.getIP();

			//assign those information to the BroadcastUTSoftwareReqNew object
			broadcastutsoftwareReq.setBtsID(btsID);
			broadcastutsoftwareReq.setTransID(Integer.parseInt(requesttmp.getTransactionID()));
			broadcastutsoftwareReq.setRetrytimes(retrytimes);
			
			// The name bytes and their length are set from separate getBytes() calls on the same
			// string, so they agree.
			broadcastutsoftwareReq.setFileName(upgradFileName.getBytes());
			broadcastutsoftwareReq.setFileNamelength(upgradFileName.getBytes().length);
			
			sendInTransaction(sender, srcIP, dstIP, broadcastutsoftwareReq, broadcastutsoftwareRsp, requesttmp, userID);
			if (broadcastutsoftwareRsp.getActionResult() == 0) {
				broadcastSoftwareresult[0] = 0;
				broadcastSoftwareresult[1] = Integer.parseInt(requesttmp.getTransactionID());
			} else {
				broadcastSoftwareresult[0] = 1;
				broadcastSoftwareresult[1] = broadcastutsoftwareRsp.getActionResult();
			}
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
		return broadcastSoftwareresult;
	} 
	
	/**
	 * Returns the first performance-log row whose Id equals the given value, or null when there is
	 * none. Callers pass the station's NE ID. The query text is built by appending the numeric
	 * value to the query string, and any DAO failure is rethrown unchanged.
	 */
	private static TConfPerflogging getPerfFtpInfo(long btsID) throws Exception {
		TConfPerflogging perfLogItem = null;
	
		try {
	        //initialize DAO
			_RootDAO.initialize();
		    TConfPerfloggingDAO btsIdDAO = TConfPerfloggingDAO.getInstance();
		    final String btsIdStr = "from TConfPerflogging s where s.Id="+ btsID;
		   
		    List btsIdlist = btsIdDAO.find(btsIdStr);
		    
		    // An empty list yields null, which callers treat as "no override, keep the front's FTP
		    // address".
		    if (btsIdlist.size() <= 0) {
		      return null;
		    } else {
			  // Only the first row is taken if several match.
			  perfLogItem = (TConfPerflogging)btsIdlist.get(0);
		    }
		} catch (Exception ex) {
			throw ex;
		}
		return perfLogItem;
	}
}
