package com.pelromex.mcwill.ems.fe.confman;

import com.pelromex.mcwill.ems.be.platform.CalibrationNotiTrans;
import com.pelromex.mcwill.ems.be.platform.bts.BTS;
import com.pelromex.mcwill.ems.be.platform.data.BuConfCalibration;
import com.pelromex.mcwill.ems.be.platform.exception.BERequestException;
import com.pelromex.mcwill.ems.be.session.SessionQueue;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsGerneral;
import com.pelromex.mcwill.ems.dbEntity.TConfBtsneighborlist;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsGerneralDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfCpeDAO;
import com.pelromex.mcwill.ems.dbEntity.dao.TConfSubBtsneighborlistDAO;
import com.pelromex.mcwill.ems.dbEntity.dao._RootDAO;
import com.pelromex.mcwill.ems.exception.resource.BTSCannotFoundException;
import com.pelromex.mcwill.ems.exception.resource.NoPrivilegeAccessResourceException;
import com.pelromex.mcwill.ems.exception.resource.UTCannotFoundException;
import com.pelromex.mcwill.ems.exception.security.ErrorSessionException;
import com.pelromex.mcwill.ems.exception.security.SessionPrivilegeException;
import com.pelromex.mcwill.ems.fe.device.ThreadBarrer;
import com.pelromex.mcwill.ems.fe.device.ThreadBarrerException;
import com.pelromex.mcwill.ems.fe.resource.ResourceConstant;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTIplistRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTL3ParamRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.GetUTPerfRsp;
import com.pelromex.mcwill.ems.front.datacomm.msg.ProbeUTRsp;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequestResult;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.service.ServiceMan;
import com.ixsarex.rpt.service.RptHandshakeService;
import com.ixsarex.rpt.service.RptServiceContext;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResourceConfig implements IResourceConfig {

	private static ThreadBarrer tb = null;
	
	@Override
	public Integer resetCPE(Long cpeId, Long btsId, String session_id)
	throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}
		
		// Resetting a CPE needs CPE privilege level 1, beyond the generic session privilege check.
		if(ResourceManager.getPrivilgeOfCPE(session_id) != 1 ){
			throw new NoPrivilegeAccessResourceException(3);
		}		
		BTS bts = getBTSByBTSId(btsId);
		
		// A missing BTS returns result code 2 instead of throwing.
		if(bts == null){
			return new Integer(2);
		}
		
		try{
			int result = bts.syncUTReset(getUserId(session_id), btsId.intValue(), cpeId.longValue());
			return new Integer(result);
		}catch(BERequestException e){
			// Each backend failure is tagged with the BTS id before rethrowing, so the caller can
			// tell which station failed. The other methods do the same.
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
	}

	@Override
	public ProbeUTRsp probeRpt(Long cpeId, String sessionId) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(sessionId)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(sessionId, this)){
			throw new SessionPrivilegeException();
		}
		
		List cpes = TConfCpeDAO.getInstance().find("from TConfCpe cpe where cpe.Id=" + cpeId);
		TConfCpe cpe = null;
		if(cpes != null && cpes.size() > 0) {
			cpe = (TConfCpe)cpes.get(0);
		}
		
		if(cpe == null) {
			throw new UTCannotFoundException();
		}
		
		// A CPE with status 2 is never probed. Action result 4 tells the caller the probe was
		// skipped.
		if(cpe.getStatus().intValue() == 2) {
			//状态为2时不再探测，直接返回
			ProbeUTRsp rsp = new ProbeUTRsp(null);
			rsp.setActionResult(4);
			return rsp;
		}
		
		BTS bts = null;
		if(cpe.getBtsId() != null) {
			bts = getBTSByBTSId(cpe.getBtsId());
		}
	
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		ProbeUTRsp response = null;
		
		try{
			response = bts.syncProbeUT(getUserId(sessionId), cpe.getBtsId(), cpe.getEid());
			// Action result 0 counts as activation and is acknowledged to the handshake service,
			// if one is registered. Any other result, or a backend exception, marks the device as
			// disconnected.
			if(response.getActionResult() == 0) {
				//如果probe rpt成功，则属于用户激活
				//调用用户管理接口
				RptHandshakeService rptHandshakeService = RptServiceContext.getInstance().findRptHandshakeService();
				if(rptHandshakeService != null) {
					rptHandshakeService.handshakeAck(cpe.getEid());
				}
			} else {
				//如果probe rpt没成功，则认为离线
				convertRtpStatusToDisconnected(cpeId);
			}
			return response;
		}catch(BERequestException e){
			//如果probe rpt失败，则把rpt状态置为离线
			convertRtpStatusToDisconnected(cpeId);			
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
	}


	@Override
	public ProbeUTRsp probeUT(Long cpeId, String session_id) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}
		
		List cpes = TConfCpeDAO.getInstance().find("from TConfCpe cpe where cpe.Id=" + cpeId);
		TConfCpe cpe = null;
		if(cpes != null && cpes.size() > 0) {
			cpe = (TConfCpe)cpes.get(0);
		}
		
		if(cpe == null) {
			throw new UTCannotFoundException();
		}
		
		//probe UT不应该对已启用的rpt进行操作
		if(cpe.getStatus().intValue() != 0) {
			ProbeUTRsp rsp = new ProbeUTRsp(null);
			rsp.setActionResult(4);
			return rsp;
		}
		
		BTS bts = null;
		if(cpe.getBtsId() != null) {
			bts = getBTSByBTSId(cpe.getBtsId());
		}
	
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		ProbeUTRsp response = null;
		
		try{
			response = bts.syncProbeUT(getUserId(session_id), cpe.getBtsId(), cpe.getEid());
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
		
		return response; 
	}

	@Override
	public ProbeUTRsp probeUT(Long utId, Long lastBtsId, Long btsId, String session_id)
			throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}	
	

		
		//通过SHLR查询UT，获取其所在的btsid，再发往指定的BTS
		Long failBtsId = btsId;
		try{
			int procType;
			// A new CPE is queried with procedure type 3, and a known one with type 1.
			if(ShlrUTRequestResult.isNewCpe(lastBtsId)) {
				procType = 3;
			} else {
				procType = 1;
			}
			ShlrUTRequestResult result = ShlrUTRequest.requestUTByID(procType, utId, 1);
			if(result.getResult() != 2 && result.getData().size() > 0) {
				TConfCpe cpe = (TConfCpe)result.getData().get(0);
				// Only cpestatus 1 or 5 may be probed. Others get action result 4.
				if(cpe.getCpestatus().intValue() != 1 && cpe.getCpestatus().intValue() != 5) {
					ProbeUTRsp rsp = new ProbeUTRsp(null);
					rsp.setActionResult(4);
					return rsp;
				}
				failBtsId = cpe.getBtsId();
			}
		}catch(Exception e){
			ResourceConstant.logger.info(e);
		}
		  
		BTS bts=getBTSByBTSId(failBtsId);
		
		
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		ProbeUTRsp response = null;
		
		try{
			response = bts.syncProbeUT(getUserId(session_id), failBtsId.intValue(), utId);			
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
		
		return response;	
	}

	

	@Override
	public GetUTIplistRsp getUTIplist(Long cpeId, String session_id)
			throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}	
		
		List cpes = TConfCpeDAO.getInstance().find("from TConfCpe cpe where cpe.Id=" + cpeId);
		TConfCpe cpe = null;
		if(cpes != null && cpes.size() > 0) {
			cpe = (TConfCpe)cpes.get(0);
		}
		
		if(cpe == null) {
			throw new UTCannotFoundException();
		}
		
		BTS bts = null;
		if(cpe.getBtsId() != null) {
			bts = getBTSByBTSId(cpe.getBtsId());
		}
	
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		GetUTIplistRsp response = null;
		
		try{
			response = bts.syncGetUTIplist(getUserId(session_id), cpe.getBtsId().intValue(), cpe.getEid());
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
		
		return response; 
	}


	@Override
	public GetUTIplistRsp getUTIplist(Long utId, Long btsId, String session_id)
			throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}	
	
		BTS bts=getBTSByBTSId(btsId);
		
		
		if(bts == null){
			throw new BTSCannotFoundException();
		}
			
		GetUTIplistRsp response = null;
		
		try{
			response = bts.syncGetUTIplist(getUserId(session_id), btsId.intValue(), utId);
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}	
		
		return response;
	}


	@Override
	public String getUTTypeInfo(Long utId, Long btsId, Integer cmdid,
			String session_id) throws Exception {
		 ServiceMan sm=ServiceMan.getInstance();
		 SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
			
		 //session check
		 if(!sq.isValidSession(session_id)){
				throw new ErrorSessionException();
		 }	
			
		 //privilege check
		 if(!sq.isVaildPrivilege(session_id, this)){
			 	throw new SessionPrivilegeException();
		 }	

		 BTS bts=getBTSByBTSId(btsId);
		   

		 if(bts == null){
			 	BTSCannotFoundException e = new BTSCannotFoundException();
				e.setBtsId(btsId);
				throw e;
		 }
			
		 try{
				String result = bts.getUTTypeInfo(getUserId(session_id),btsId.intValue(), 
						utId, cmdid);
				return result;
				
		}catch(BERequestException e){
				e.setBtsId(bts.getBTS_ID());
				throw e;
		}

	}


	@Override
	public GetUTPerfRsp getUTPerfInfo(Long utId, Long btsId, String sessionId)
			throws Exception {
		
		// The limiter is created lazily with the configured limit, or 5 when none is set. Two
		// callers entering together could each create one and then count against different
		// barriers.
		if (tb == null) {
			int max = ThreadBarrer.gpInt(
					"tb_getUTPerfInfo", "5");
			tb = new ThreadBarrer(max);
		}
		
		// When more concurrent calls arrive than the limit allows, the caller gets
		// BERequestException(23) and leave is not called. leave runs in the finally block only
		// after a successful enter.
		try {
			tb.enter();
		}catch(ThreadBarrerException e1) {
			ConfigConstant.logger.info(
				"ThreadBarrerException, max="
				+ tb.getMaxThread()
				+ ",sessionID="
				+ sessionId);
			throw new BERequestException(23);
		}
		
		try {
			ServiceMan sm=ServiceMan.getInstance();
			SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
	
			//session check
			if(!sq.isValidSession(sessionId)){
				throw new ErrorSessionException();
			}
	
			//privilege check
			if(!sq.isVaildPrivilege(sessionId, this)){
				throw new SessionPrivilegeException();
			}
	
			BTS bts=getBTSByBTSId(btsId);
	   
			if(bts == null){
				BTSCannotFoundException e = new BTSCannotFoundException();
				e.setBtsId(btsId);
				throw e;
			}
			
			try{
					return bts.getUTPerfInfo(getUserId(sessionId), btsId, utId);
			}catch(BERequestException e){
					e.setBtsId(bts.getBTS_ID());
					throw e;
			}
		}
		catch(Exception e) {
			throw e;
		}
		finally {
			tb.leave();
		}
	}

	
	@Override
	public GetUTL3ParamRsp getUTL3ParamRsp(Long utId, Long btsId,
			String sessionId) throws Exception {
		 ServiceMan sm=ServiceMan.getInstance();
		 SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
			
		 //session check
		 if(!sq.isValidSession(sessionId)){
				throw new ErrorSessionException();
		 }	
			
		 //privilege check
		 if(!sq.isVaildPrivilege(sessionId, this)){
			 	throw new SessionPrivilegeException();
		 }	

		 BTS bts=getBTSByBTSId(btsId);
		   

		 if(bts == null){
			 	BTSCannotFoundException e = new BTSCannotFoundException();
				e.setBtsId(btsId);
				throw e;
		 }
			
		 try{
				GetUTL3ParamRsp rsp = bts.getUTL3ParamRsp(getUserId(sessionId),btsId, utId);
				return rsp;
				
		}catch(BERequestException e){
				e.setBtsId(bts.getBTS_ID());
				throw e;
		}
	}

	
	@Override
	public Integer registrationClearCountz(Long btsId, String sessionId)
			throws Exception {
		 ServiceMan sm=ServiceMan.getInstance();
		 SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
			
		 //session check
		 if(!sq.isValidSession(sessionId)){
				throw new ErrorSessionException();
		 }	
			
		 //privilege check
		 if(!sq.isVaildPrivilege(sessionId, this)){
			 	throw new SessionPrivilegeException();
		 }
		 
		 // Write privilege on this BTS is required before the registration counters are cleared.
		 checkWritePrivilege(btsId, sessionId);

		 int result=0;
			   
		 BTS bts=null;
		
		 bts=getBTS(btsId);
		
		 if(bts == null){
			 return new Integer(2);
		 }
		
		 try{
			
			result= bts.syncUTRegistrationCIReq(getUserId(sessionId),bts.getBTS_ID(), btsId.longValue());
			
		}catch(BERequestException e){
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
		 
		return new Integer(result);
	}


	@Override
	public Object[] getHistoryCalibrationdatas(Long btsId, Integer recentNumber,
			String sessionId) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(sessionId)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(sessionId, this)){
			throw new SessionPrivilegeException();
		}
		
		_RootDAO.initialize();
		String hql = "from TConfBtsGerneral s where s.Id=" + btsId;
		
		List list = TConfBtsGerneralDAO.getInstance().find(hql);

		// An unknown btsId throws with the id attached, instead of returning null.
		if(list.size() == 0){
			BTSCannotFoundException e = new BTSCannotFoundException();
			e.setBtsId(btsId);
			throw e;
		}		
				
		TConfBtsGerneral generalInfo = (TConfBtsGerneral)list.get(0);				
		
		// Files are keyed by the BTS id stored in the general record, not by the btsId argument
		// used for the lookup.
		long eid = generalInfo.getBtsId();
		String dir = "system" + File.separator + "calibration";
		File file = new File(dir);
		if(file == null) return null;
		if(!file.isDirectory()) return null;
		File[] dests = file.listFiles();
		// listFiles on a directory gives an empty array when it holds no files, so this returns
		// null when there is nothing to compare.
		if(dests.length < 1 ) return null;
		// [0] 最新的文件，[1] 次新的文件
		File[] selectedDest = new File[2];
		
		// Keeps the two newest files for this BTS. [0] is the newest and [1] is the next newest.
		// When a newer file replaces [0], the old [0] moves down to [1].
		for(int i = 0; i < dests.length; i++) {
			// The trailing "_" keeps BTS 9 from matching files of BTS 90 or 91.
			String eidMark = String.valueOf(eid) + "_";
			if(dests[i].getName().startsWith(eidMark)) {
				if(selectedDest[0] == null) {
					selectedDest[0] = dests[i];
				} else if(ealer(selectedDest[0], dests[i])) {
					selectedDest[1] = selectedDest[0];
					selectedDest[0] = dests[i];
				}
				else if(selectedDest[1] == null){
					selectedDest[1] = dests[i];
				} else if(ealer(selectedDest[1], dests[i])){
					selectedDest[1] = dests[i];
				}
			}
		}

		if(selectedDest[0] == null) return null;
		
		// With recentNumber 0 the result is {data, name}. With 1 it is {newest data, older data,
		// newest name, older name}, where the older slots stay null if only one file exists. Any
		// other value returns null.
		if(recentNumber.intValue() == 0) {
			Object[] rtn = new Object[2];
			rtn[0] = BuConfCalibration.getCalibrationData(selectedDest[0].getAbsolutePath());
			rtn[1] = selectedDest[0].getName();
			return rtn;
		}
		else if(recentNumber.intValue() == 1) {
			Object[] rtn = new Object[4];
			
			// A read failure is swallowed here, so the caller may get an array with some or all
			// slots null instead of an exception. Case 0 above does not catch, so its errors
			// propagate.
			try{
				rtn[0] = BuConfCalibration.getCalibrationData(selectedDest[0].getAbsolutePath());
				if(selectedDest[1] != null) {
					rtn[1] = BuConfCalibration.getCalibrationData(selectedDest[1].getAbsolutePath());
				}
				rtn[2] = selectedDest[0].getName();
				if(selectedDest[1] != null) {
					rtn[3] = selectedDest[1].getName();
				}
			}catch(Exception e) {}
			return rtn;
		}
		else {

			return null;
		}
	}
	
	// 比较文件名中"_"后的时间部分，file1早于file2时返回true
	private static boolean ealer(File file1, File file2) throws Exception {
		String[] name1 = file1.getName().split("_");
		// Splits on "_" and compares the second part as a number, so a name like "9_20240105"
		// gives 20240105. A name with no "_" throws an index error, and a non-numeric part throws
		// NumberFormatException. Either one propagates to the caller.
		String[] name2 = file2.getName().split("_");
		if(Long.parseLong(name1[1]) < Long.parseLong(name2[1])) return true;
		return false;
	}
	
	public static CalibrationNotiTrans getHistoryCalibrationdatas(Long btsId) throws Exception {

		String dir = "system" + File.separator + "calibration";
		File file = new File(dir);
		if(file == null) return null;
		if(!file.isDirectory()) return null;
		File[] dests = file.listFiles();
		if(dests.length < 1 ) return null;
		File selectedDest = null;
		// The newest file is picked by plain string comparison of the whole name, not by the
		// numeric compare in ealer. "9_100" sorts before "9_99", so names of unequal length may
		// not order by time.
		for(int i = 0; i < dests.length; i++) {
			String eidMark = String.valueOf(btsId) + "_";
			String destName = dests[i].getName();
			if(destName.startsWith(eidMark)) {
				if(selectedDest == null) {
					selectedDest = dests[i];
				}
				else if(selectedDest.getName().compareTo(destName) < 0){
					selectedDest = dests[i];
				}
			}
		}
		
		if(selectedDest == null) return null;

		CalibrationNotiTrans ct = null;
		// A read failure yields null, the same result as when no file matches.
		try{
			ct = BuConfCalibration.getCalibrationData(selectedDest.getAbsolutePath());
		}catch(Exception e) {}
		return ct;
		
	}
	
	/**
	 * Returns a new list of element copies. A null input gives an empty list.
	 */
	private ArrayList copyList(List list) {
		
		ArrayList r = new ArrayList();
		
		if(list == null) return r;
		
		for(int i = 0; i < list.size(); i++) {
			r.add(ObjectCopy.copy(list.get(i)));
		}
		
		return r;
	}

	public static void main(String[] args) {
		try {
			System.out.println(getHistoryCalibrationdatas(new Long(9L)));
		} catch(Exception e) {}
	}


	@Override
	public TConfBtsneighborlist getTConfHandoffbtsneighborlist(Long id,
			String session_id) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}

		try {
			_RootDAO.initialize();
			String hql = "from TConfBtsneighborlist s where s.Id=" + id;
			List list = TConfBtsneighborlistDAO.getInstance().find(hql);
			
			TConfBtsneighborlist item = null;
			
			// A missing parent returns null. A found parent gets its sub-entries, ordered by Id,
			// attached before it is returned.
			if(list.size() > 0) {
				item = (TConfBtsneighborlist)list.get(0);
			}
			else return null;

			hql = "from TConfSubBtsneighborlist s where s.Parentid=" + id + " order by s.Id";
			List submitems = TConfSubBtsneighborlistDAO.getInstance().find(hql);
			item.lstTConfSubBtsneighborlist = submitems;
			return item;
		}catch(Exception e) {
			throw e;
		}
	}


	@Override
	public Integer syncconfTConfHandoffbtsneighborlist(
			TConfBtsneighborlist parentitem, ArrayList subitems,
			String session_id) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}
		
		// Write privilege is checked against the parent item's id, which is also the BTS the
		// configuration is sent to.
		checkWritePrivilege(parentitem.getId(), session_id);
		
		long userId = getUserId(session_id);
		
		BTS bts=getBTS(parentitem.getId());	

	    try{
	    	int rsp=bts.syncconfHandoffBTSneighborlist(userId, parentitem, subitems);
			return new Integer(rsp);
	    	       
	    }catch(BERequestException e){
			// Entity type 184 marks the error as coming from the neighbor list configuration.
			e.setEntity_type(184);
			e.setBtsId(bts.getBTS_ID());
			throw e;
		}
	}


	@Override
	public ArrayList confTConfHandoffbtsneighborlist(ArrayList ids,
			TConfBtsneighborlist parentitem, ArrayList subitems,
			String session_id) throws Exception {
		ServiceMan sm=ServiceMan.getInstance();
		SessionQueue sq = (SessionQueue)sm.getServiceInstance("SessionQueue");		
		
		//session check
		if(!sq.isValidSession(session_id)){
			throw new ErrorSessionException();
		}	
		
		//privilege check
		if(!sq.isVaildPrivilege(session_id, this)){
			throw new SessionPrivilegeException();
		}	  
		
		long userId = getUserId(session_id);		

		ArrayList r = new ArrayList();
		
		// Results line up with ids by index. -5 means no write privilege, 1 means the send failed
		// with an exception, and other values are the BTS response. One BTS failing does not stop
		// the rest.
		for(int i = 0; i < ids.size(); i++) {
			Long id = (Long)ids.get(i);
			
			if(hasWritePrivilege(id, session_id)) {
				// Each BTS gets its own copy of the parent and its sub-list with the id replaced,
				// so no shared object is changed across iterations. The subitems list itself is
				// passed uncopied.
				TConfBtsneighborlist _parent = (TConfBtsneighborlist)ObjectCopy.copy(parentitem);
				_parent.setId(id);
				_parent.lstTConfSubBtsneighborlist = copyList(parentitem.lstTConfSubBtsneighborlist);
				BTS bts = getBTS(id);
			    try{
			    	int rsp=bts.asyncconfHandoffBtsneighborlist(userId, _parent, subitems);
					r.add(new Integer(rsp));
			    }catch(Exception e){
			    	ConfigConstant.logger.info(e);
			    	r.add(new Integer(1));
			    }
			} 
			else {
				r.add(new Integer(-5));
			}
		}
		return r;
	}
	
}
