/*
 * Runs software-management commands against a base station (BTS) through its front end: pushing a
 * software file, swapping the loaded BTS or RRU software, and uploading a file. Each command
 * method follows the same order. It requires the back-end module to be started, looks up the BTS
 * by database id, and requires both the front end and the BTS to be connected. It then builds a
 * request keyed by a fresh transaction id from the shared CRS status and sends it synchronously,
 * keeping the transaction for later completion only when the action result is zero. Each returns a
 * two-slot int array and passes any failure through BTSGeneral.convertException.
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
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.DownloadBTSSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadBTSSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadBTSSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadRRUSoftwareReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.SwapLoadRRUSoftwareRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.UploadFileReq;
import com.pelromex.mcwill.ems.front.datacomm.msg.UploadFileRsp;

import java.util.List;

public class BTSSoftwareUpdater {


	/**
	 * These values match slot [0] of the returned arrays: 0 when slot [1] holds the transaction
	 * id, 1 when it holds an error code.
	 */
	public static final int FLAG_TRANSACTION_ID = 0;
	public static final int FLAG_ERRORCODE=1;


	/**
	 * Sends a download for BTS database id 1 with a fixed local file and software type 0; it
	 * throws unless the back-end module is already started.
	 */
	public static void main(String[] args) throws Exception{
		downloadsoftware(1,"conf", "vssver.scc", 1,0,"0.0.0.0");
	}



	// Result array: [0] is 0 on success or 1 on failure, [1] is the transaction id or the action result code
	public static int[] downloadsoftware(long userid,String localDirectory,String filename,
			long bts_db_id,int iSoftwareType,String stversion) throws BERequestException,BEServerNotStartupException {
		int[] iReturnArray = new int[2];
		
		// The checks run in this order, so an unstarted module is reported first, then a missing
		// BTS (code 3), then a disconnected front end (code 2), then a disconnected BTS (code 1).
		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();

		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(bts_db_id);
		if (bts == null) {
			throw new BERequestException(3);
		}

		if (!bts.getFront().isConnected()) {
			throw new BERequestException(2);
		}

		if (!bts.isConnected()) {
			throw new BERequestException(1);
		}

		try {
			String sFTPUserName = bts.getFront().getFtpusername();
			String sFTPPWD = bts.getFront().getFtppassword();
			// The file is uploaded into this directory on the front end's FTP server, and the same
			// relative path is then put in the request.
			String sFileDirectory = "system/softwareversion";
			// The front end's FTP address string is converted to a numeric IP here; it is the
			// default server address and may be replaced below by the performance-logging entry.
			long lFTPServerIP = UTSoftwareUpdater.getlIpByIp(bts.getFront().getFtpip());
			// 先upload到FtpServer
			FtpClient.getInstance().uploadFile(sFileDirectory,localDirectory+"/"+filename,
					bts.getFront().getFtpip(), bts.getFront().getFtpPort(),
					sFTPUserName, sFTPPWD);
			// 构造DownloadBTSSoftwareReq
			DownloadBTSSoftwareReq request=new DownloadBTSSoftwareReq(null);
			DownloadBTSSoftwareRsp response=new DownloadBTSSoftwareRsp(null);
			// 构造CommandSender并发送设置命令
			CommandSender commandSender = new CommandSender();
			RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String sFrontEndIP = bts.getFront().getIP();
			String sBTSIP = bts.getIP();
			request.setBtsID(bts_db_id);
			// The transaction id is held as a String and parsed to int; a non-numeric id throws
			// inside the try and is mapped by convertException.
			request.setTransID(Integer.parseInt(trans.getTransactionID()));
			// Each length is taken from the same US-ASCII byte array that is sent, so length and
			// payload stay consistent.
			request.setFiledirectorylength(sFileDirectory.getBytes("US-ASCII").length);
			request.setFileDirectory(sFileDirectory.getBytes("US-ASCII"));
			request.setFTPpasswordlength(sFTPPWD.getBytes("US-ASCII").length);
			request.setFTPpassword(sFTPPWD.getBytes("US-ASCII"));
			request.setFTPusername(sFTPUserName.getBytes("US-ASCII"));
			request.setFTPusernamelength(sFTPUserName.getBytes("US-ASCII").length);
			request.setFTPserverIPaddress(lFTPServerIP);

			request.setFtpServerPort(bts.getFront().getCorbaPort());
			request.setFtpServerPort(8009);
			// 以下为从性能管理表中读取的参数信息
			TConfPerflogging filtInfo = getPerfFtpInfo(bts.getNeId());

			// The performance-logging row replaces the address only when a row exists for this NE
			// id and its server address is non-zero; otherwise the front end's FTP address set
			// above stays. A null address field in the row would throw here.
			if(filtInfo!=null && filtInfo.getPerfserveripaddress().longValue() != 0L){
				request.setFTPserverIPaddress(filtInfo.getPerfserveripaddress());
			}
			request.setSoftwareType(iSoftwareType);
			// The version string is passed to Message.assignString2Byte with a field length of 16.
			request.setVersion(Message.assignString2Byte(stversion, 16));


			// The send is synchronous and keyed by the transaction id, which stays registered
			// (with the software timeout) only when the decoded action result is 0.
			UTSoftwareUpdater.sendInTransaction(commandSender, sFrontEndIP, sBTSIP, request, response, trans, userid);
			// 判断action结果，不为 0-- Success时，返回错误码
			if (response.getActionResult() != 0) {
				// On a non-zero action result the caller gets [1, result code] and no transaction
				// id.
				iReturnArray[0]=1;
				iReturnArray[1]=response.getActionResult();
				return iReturnArray;
			}

			iReturnArray[0]=0;
			iReturnArray[1]=Integer.parseInt(trans.getTransactionID());
			return iReturnArray;
		}  catch (Exception ex) {
			// Every failure after the connectivity checks, including the FTP upload, charset
			// encoding and the send, is mapped by BTSGeneral.convertException to the exception
			// thrown to the caller.
			throw BTSGeneral.convertException(ex);
		}
	}


	//取性能管理中配置的FTP服务器信息。
	private static TConfPerflogging getPerfFtpInfo(long neid) throws Exception
	{
		try
		{
			// The DAO layer is initialized before the query. The lookup matches TConfPerflogging
			// rows whose Id equals the NE id and uses the first row, returning null when none
			// match.
			_RootDAO.initialize();
			List pflist = TConfPerfloggingDAO.getInstance().find("from TConfPerflogging s where s.Id="+neid);
			if(pflist.size()<=0)
				return null;
			else
				return (TConfPerflogging)pflist.get(0);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Asks the BTS to swap its loaded software; unlike the file methods it sends no FTP data, only
	 * the BTS id and the transaction id.
	 */
	public static int[] swapLoadSoftware(long userid,long bts_db_id)
			throws BERequestException, BEServerNotStartupException {

		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		
		int[] iReturnArray=new int[2];
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(bts_db_id);
		if (bts == null) {
			throw new BERequestException(3);
		}

		if (!bts.getFront().isConnected()) {
			throw new BERequestException(2);
		}

		if (!bts.isConnected()) {
			throw new BERequestException(1);
		}

		try {
			SwapLoadBTSSoftwareReq request = new SwapLoadBTSSoftwareReq(null);
			SwapLoadBTSSoftwareRsp response = new SwapLoadBTSSoftwareRsp(null);
			CommandSender commandSender = new CommandSender();
			RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String sFrontEndIP = bts.getFront().getIP();
			String sBTSIP = bts.getIP();
			request.setBtsID(bts_db_id);
			request.setTransID(Integer.parseInt(trans.getTransactionID()));

			// synconfig_bts sends the encoded request and returns the reply bytes, which are
			// decoded into the response object in place.
			response.decode(commandSender.synconfig_bts(sFrontEndIP,
					sBTSIP, request.encode(), String.valueOf(trans.getTransactionID()), true));
			if (response.getActionResult() != 0) {
				iReturnArray[0]=1;
				iReturnArray[1]=response.getActionResult();
				return iReturnArray;
			}
			// The transaction is registered only after a zero result, with the request, the user
			// and a deadline of now plus the software timeout; a 300000 ms timeout at time T gives
			// a deadline of T + 300000. A failed swap therefore leaves nothing pending.
			trans.setCurrentReqMsg(request);
			trans.setUserID(userid);
			long commTimeout = BEModule.getInstance().getConfig().getSoftwareTimeOutTime();
			trans.setTimeouttime(System.currentTimeMillis() + commTimeout);
			BEModule.getInstance().getBECRSStatus().addTransaction(trans);
			iReturnArray[0]=0;
			iReturnArray[1]=Integer.parseInt(trans.getTransactionID());
			return iReturnArray;
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
	}

	
	/**
	 * Same flow as swapLoadSoftware but for the RRU, with haType carried in the request's ho_type
	 * field.
	 */
	public static int[] swapLoadRRUSoftware(long userid,long bts_db_id,int haType)
			throws BERequestException, BEServerNotStartupException {

		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		int[] iReturnArray=new int[2];
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(bts_db_id);
		if (bts == null) {
			throw new BERequestException(3);
		}

		if (!bts.getFront().isConnected()) {
			throw new BERequestException(2);
		}

		if (!bts.isConnected()) {
			throw new BERequestException(1);
		}

		try {
			SwapLoadRRUSoftwareReq request = new SwapLoadRRUSoftwareReq(null);
			SwapLoadRRUSoftwareRsp response = new SwapLoadRRUSoftwareRsp(null);
			CommandSender commandSender = new CommandSender();
			RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String sFrontEndIP = bts.getFront().getIP();
			String sBTSIP = bts.getIP();
			request.setBtsID(bts_db_id);
			request.setTransID(Integer.parseInt(trans.getTransactionID()));
			request.setHo_type(haType);

			response.decode(commandSender.synconfig_bts(sFrontEndIP,
					sBTSIP, request.encode(), String.valueOf(trans.getTransactionID()), true));
			if (response.getActionResult() != 0) {
				iReturnArray[0]=1;
				iReturnArray[1]=response.getActionResult();
				return iReturnArray;
			}
			trans.setCurrentReqMsg(request);
			trans.setUserID(userid);
			long commTimeout = BEModule.getInstance().getConfig().getSoftwareTimeOutTime();
			trans.setTimeouttime(System.currentTimeMillis() + commTimeout);
			BEModule.getInstance().getBECRSStatus().addTransaction(trans);
			iReturnArray[0]=0;
			iReturnArray[1]=Integer.parseInt(trans.getTransactionID());
			return iReturnArray;
		} catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
	}

	
	

	/**
	 * Pushes a local file to the front end's FTP server like downloadsoftware, then sends an
	 * UploadFileReq that also carries the file name. It does not consult the performance-logging
	 * table and sets no port, type or version.
	 */
	public static int[] uploadFile(long userid,String localPath,String filename,
			long bts_db_id) throws BERequestException,BEServerNotStartupException {
		
		if(!BEModule.getInstance().isStartUp())
			throw new BEServerNotStartupException();
		int[] iReturnArray=new int[2];
		DtBTS bts = BEModule.getInstance().getBECRSStatus().getBTS(bts_db_id);
		if (bts == null) {
			throw new BERequestException(3);
		}

		if (!bts.getFront().isConnected()) {
			throw new BERequestException(2);
		}

		if (!bts.isConnected()) {
			throw new BERequestException(1);
		}

		try {
			String sFTPUserName = bts.getFront().getFtpusername();
			String sFTPPWD = bts.getFront().getFtppassword();
			String sFileDirectory = "system/softwareversion";
			long lFTPServerIP = UTSoftwareUpdater.getlIpByIp(bts.getFront().getFtpip());
			// 先upload到FtpServer
			FtpClient.getInstance().uploadFile(sFileDirectory,localPath+"/"+filename,
					bts.getFront().getFtpip(), bts.getFront().getFtpPort(),
					sFTPUserName, sFTPPWD);
			// 构造uploadFileReq
			UploadFileReq request=new UploadFileReq(null);
			UploadFileRsp response=new UploadFileRsp(null);
			// 构造CommandSender并发送设置命令
			CommandSender commandSender = new CommandSender();
			RequestTrans trans = BEModule.getInstance().getBECRSStatus().getRequestTransactionObj();
			String sFrontEndIP = bts.getFront().getIP();
			String sBTSIP = bts.getIP();
			request.setBtsID(bts_db_id);
			request.setTransID(Integer.parseInt(trans.getTransactionID()));
			// Strings here are encoded with the platform default charset rather than US-ASCII.
			// Lengths still come from the same arrays, so a multi-byte name gives a length above
			// its character count.
			request.setFiledirectorylength(sFileDirectory.getBytes().length);
			request.setFileDirectory(sFileDirectory.getBytes());
			request.setFilenamelength(filename.getBytes().length);
			request.setFilename(filename.getBytes());
			request.setFTPpasswordlength(sFTPPWD.getBytes().length);
			request.setFTPpassword(sFTPPWD.getBytes());
			request.setFTPusername(sFTPUserName.getBytes());
			request.setFTPusernamelength(sFTPUserName.getBytes().length);
			request.setFTPserverIPaddress(lFTPServerIP);

			UTSoftwareUpdater.sendInTransaction(commandSender, sFrontEndIP, sBTSIP, request, response, trans, userid);
			// 判断action结果，不为 0-- Success时，返回错误码
			
			if (response.getActionResult() != 0) {
				iReturnArray[0]=1;
				iReturnArray[1]=response.getActionResult();
				return iReturnArray;
			}

			// Success returns [0, transaction id], the id under which sendInTransaction registered
			// the transaction.
			iReturnArray[0]=0;
			iReturnArray[1]=Integer.parseInt(trans.getTransactionID());
			return iReturnArray;
		}  catch (Exception ex) {
			throw BTSGeneral.convertException(ex);
		}
	}
	
}
