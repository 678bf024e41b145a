/*
 * Serves CPE management requests by reading and writing CPE records and service descriptors,
 * converting between the string-typed request structures and the entity objects. Most CPE
 * operations first look the CPE up by node and eid, change fields on the returned object and write
 * it back through updateCpe. setCpe is the exception: it looks up through the helper but persists
 * through a new ResourceManager. The cpeUtil field is the only shared state; it defaults to
 * CpeUtilDefaultImpl and can be replaced through setCpeUtil. Each public operation reports
 * failures as cpeException, with parse errors and lookup failures folded into it.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl;

import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPOA;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.dbEntity.TConfUtservicedescriptor;
import com.pelromex.mcwill.ems.fe.resource.IResourceManager;
import com.pelromex.mcwill.ems.fe.resource.ResourceManager;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.fe.resource.cpe.CPE;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.util.ObjectCopy;

import java.util.ArrayList;
import java.util.List;

public class CpeManagerImpl extends CpeManagerPOA {

	/**
	 * Admin status values written by suspendCpe (1) and continueCpe (0) through
	 * updateCpeAdminStatus.
	 */
	private int ADMIN_SUSPEND = 1; 
	private int ADMIN_ACTIVE = 0;
	/**
	 * All lookups and most writes go through this helper, and a replacement set through setCpeUtil
	 * takes effect for later calls.
	 */
	private ICpeUtil cpeUtil = new CpeUtilDefaultImpl();


	public CpeManagerImpl() {
	}

	@Override
	public boolean continueCpe(String nodeId, String eid)
			throws cpeException {
        return this.updateCpeAdminStatus(nodeId, eid, ADMIN_ACTIVE);
	}

	/**
	 * Reads the CPE, overwrites only its admin status and writes the whole object back. If
	 * queryCpe returns null, the setter throws, so the caller gets a cpeException rather than
	 * false.
	 */
	private boolean updateCpeAdminStatus(String nodeId, String eid,
			int adminActive) throws cpeException {
		try{
	        CPE oldCpe = cpeUtil.queryCpe(nodeId, eid);
	        oldCpe.setAdminstatus(adminActive);
	        Integer ret = cpeUtil.updateCpe(nodeId, oldCpe);
	        //if true ,then operate successful
	        if (ret.intValue() == 0 ||
	        		ret.intValue() == -1){
	        
	                return true;
	    
	        }else{
	                return false;
	        }
		}catch (Exception e){
			e.printStackTrace();
			throw new cpeException();
		}
	}

	@Override
	public boolean suspendCpe(String nodeId, String eid)
			throws cpeException {
		return updateCpeAdminStatus(nodeId, eid, ADMIN_SUSPEND);	
	}

	@Override
	public boolean addCpe(String nodeId, String eid) throws cpeException {
		try{
			//if it's exist already, then return true
			CPE oldCpe = cpeUtil.queryCpe(nodeId, eid);
			if (oldCpe != null)
				return true;
			
			// Only reached for an eid that the lookup did not find, so repeating the call for the
			// same eid reports true without adding again.
			cpeUtil.addCpe(nodeId, eid);
			
			return true;
		}catch (Exception e){
			e.printStackTrace();
			throw new cpeException();
		}
	}

	@Override
	public boolean deleteCpe(String nodeId, String eid) throws cpeException {
		try{
	        CPE cpe = cpeUtil.queryCpe(nodeId, eid );
	        // A missing CPE returns true, so repeating a delete still reports success.
	        if (cpe == null)
	            return true;
	        
	        // The delete is keyed by the record id taken from the lookup, not by the eid string
	        // passed in.
	        cpeUtil.deleteCpe(nodeId, cpe.getId() );               
			return true;
		}catch (Exception e){
			e.printStackTrace();
			throw new cpeException();
		}
	}

	/**
	 * Overwrites the service settings of an existing CPE from string arguments and replaces its
	 * fixed IP list; an unknown eid returns false. Any non-numeric argument throws
	 * NumberFormatException, which reaches the caller as a cpeException with no message.
	 */
	@Override
	public boolean setService(String nodeId, String eid, String utBasicService,
			String perflogstatus, String perfDataCollectionInterval,
			String mobility, String allowDhcpRenewInServBts,
			String vlanId, String maxIPAddressNumber, String sdIndex, String initActiveSwVer, FixIPData[] fixIPinformation) throws cpeException {
		try{
			
	        CPE cpe = cpeUtil.queryCpe(nodeId, eid );
	        if (cpe == null){
	            return false;
	        }
	        // convertUtType rejects codes other than 0, 1, 3 and 0xff, which ends the call before
	        // anything is written.
	        cpe.setType(convertUtType(Integer.parseInt(utBasicService)));
	        cpe.setPerflogstatus(Integer.parseInt(perflogstatus));
	        cpe.setPerfdatacollectioninterval(Integer.parseInt(perfDataCollectionInterval));
	        cpe.setMobility(Integer.parseInt(mobility));
	        cpe.setAllowdhcprenewinservingbts(Integer.parseInt(allowDhcpRenewInServBts));
	        cpe.setVLanId(new Long( Long.parseLong (vlanId)));
	        cpe.setMaxipaddressnumber(Integer.parseInt(maxIPAddressNumber));
	        
	        // The check uses the limit just set from maxIPAddressNumber: with "2" and three
	        // entries, the call throws and the CPE is not updated.
	        if (fixIPinformation.length > cpe.getMaxipaddressnumber()){
	        	throw new cpeException("Invalid FixIPNum, it is large than maxIPNum!");
	        }
	       
	        cpe.setDescriptor(Integer.parseInt(sdIndex));
	        //init it for adding 
	        cpe.listTConfFixedipinfo = new ArrayList();
	        for(int i = 0 ; i < fixIPinformation.length ; i++){
	        	FixIPData fixIP = fixIPinformation[i];
	        	TConfFixedipinfo  fixIPinfo = new TConfFixedipinfo();
	        	fixIPinfo.setAnchorBtsIp(new Long(Long.parseLong (fixIP.btsID)));
	        	fixIPinfo.setFixip(new Long(Message.convertIpStrtoULong(fixIP.fixIP)));
	        	fixIPinfo.setMac(new Long(Message.convertIpStrtoULong(fixIP.mac)));
	        	
	        	// The router area is looked up from the anchor BTS, which is parsed as a decimal
	        	// number from btsID.
	        	fixIPinfo.setRouterAreaId(cpeUtil.getRouterAreaId (nodeId, fixIPinfo.getAnchorBtsIp() ));
	        	// Entries are keyed by position, so two entries get (eid, 0) and (eid, 1); the
	        	// previous list on the object is discarded, not merged.
	        	fixIPinfo.setId(new TConfFixedipinfoPK( new Long(cpe.getEid()), new Long(i) ));
	        	
	        	cpe.listTConfFixedipinfo .add(fixIPinfo);
	        }
	        
	        if (cpe == null){
	            return false;
	            
	        }else{
	            cpeUtil.updateCpe(nodeId, cpe);           
	            return true;
	        }
		}catch (cpeException e){
			e.printStackTrace();
			throw e;
		}
		catch (Exception ex){
			ex.printStackTrace();
			throw new cpeException();
		}
	}

	@Override
	public boolean setSd(String nodeId, String operType, String sdIndex, String sdName,
			String userClass, String DLMaxBW, String DLMinBW, String ULMaxBW,
			String ULMinBW) throws cpeException {
		try{
			// operType 0 adds, 1 modifies and 2 deletes a descriptor. Any other number throws with
			// the type in the message, and a non-numeric value surfaces as a bare cpeException.
			switch(Integer.parseInt(operType)){
	        case 0:
			    TConfUtservicedescriptor utDesc = new TConfUtservicedescriptor ();
		        utDesc.setDescriptorname(sdName);
		        utDesc.setId(new Integer( Integer.parseInt (sdIndex)));
		        utDesc.setTClass(new Integer( Integer.parseInt (userClass)));
		        utDesc.setDlmaxbandwidth(new Integer( Integer.parseInt (DLMaxBW)));
		        utDesc.setDlminbandwidth(new Integer( Integer.parseInt (DLMinBW)));
		        utDesc.setUlmaxbandwidth(new Integer( Integer.parseInt (ULMaxBW)));
		        utDesc.setUlminbandwidth(new Integer( Integer.parseInt (ULMinBW)));
		        
		        
		        // A new descriptor starts with the reserve and both maintain bandwidths at 0; the
		        // modify branch leaves those three unset on the object it sends.
		        utDesc.setReserve(new Integer( 0 ));
		        utDesc.setDlmaintainbandwidth(new Integer( 0 ));
		        utDesc.setUlmaintainbandwidth(new Integer( 0 ));
		        
		        cpeUtil.addUtDesc(nodeId, utDesc );
	            
	            break;
	        case 1:
			    utDesc = new TConfUtservicedescriptor ();
		        utDesc.setDescriptorname(sdName);
		        utDesc.setId(new Integer( Integer.parseInt (sdIndex)));
		        utDesc.setTClass(new Integer( Integer.parseInt (userClass)));
		        utDesc.setDlmaxbandwidth(new Integer( Integer.parseInt (DLMaxBW)));
		        utDesc.setDlminbandwidth(new Integer( Integer.parseInt (DLMinBW)));
		        utDesc.setUlmaxbandwidth(new Integer( Integer.parseInt (ULMaxBW)));
		        utDesc.setUlminbandwidth(new Integer( Integer.parseInt (ULMinBW)));
		        
		        cpeUtil.modUtDesc(nodeId, utDesc );                    
	            
	            break;
	        case 2:
	        	// Deletion uses only sdIndex; the name and bandwidth arguments are ignored here.
	        	cpeUtil.delUtDesc(nodeId, new Integer( Integer.parseInt (sdIndex)) );
	            
	            break;           
	        default:
	        	throw new cpeException("unknow operType-type " + operType);
	        }
	        
	        return true;
		}catch (cpeException e){

			throw e;
		}
		catch (Exception ex){
			ex.printStackTrace();
			throw new cpeException();
		}
	}

	@Override
	public ServiceDesc getServicedesc(String nodeId, String sdIndex)
			throws cpeException {
		try{
			TConfUtservicedescriptor utDesc = cpeUtil.getUtDesc(nodeId, Integer.parseInt (sdIndex));
			// processNullFields runs before the conversion, which calls toString on each boxed
			// field. A field still null there throws, and the exception becomes a cpeException
			// carrying its message.
			ObjectCopy.processNullFields(utDesc);
			return convertTConfUtservicedescriptor2ServiceDesc(utDesc);
		}
		catch (Exception e){
			e.printStackTrace();
			throw new cpeException(e.getLocalizedMessage());
		}
	}
	
	/**
	 * Copies every field to its string form. o must not be null, and each getter used here must
	 * return a non-null value.
	 */
	private ServiceDesc convertTConfUtservicedescriptor2ServiceDesc(TConfUtservicedescriptor o) throws Exception{
		ServiceDesc _return = new ServiceDesc();
        _return.sdIndex=o.getId().toString();
        _return.sdName=o.getDescriptorname();
        _return.userClass=o.getTClass().toString();
        _return.DLMaxBw=o.getDlmaxbandwidth().toString();
        _return.DLMinBW=o.getDlminbandwidth().toString();
        _return.ULMaxBw=o.getUlmaxbandwidth().toString();
        _return.ULMinBw=o.getUlminbandwidth().toString();
        
        _return.MaintBwEnabled = o.getReserve().toString();
        _return.Dlmaintainbandwidth = o.getDlmaintainbandwidth().toString();
        _return.Ulmaintainbandwidth = o.getUlmaintainbandwidth().toString();
        
		return _return;
	}
	/**
	 * Copies the ServiceDesc strings into _return, filling the given entity in place when one
	 * exists or a new one otherwise. Integer.valueOf throws NumberFormatException on any
	 * non-numeric field.
	 */
	private TConfUtservicedescriptor convertTConfUtservicedescriptor2ServiceDesc(ServiceDesc o, TConfUtservicedescriptor _return) throws Exception{
		if (_return == null)
			_return = new TConfUtservicedescriptor();
        _return.setId(Integer.valueOf(o.sdIndex));
        _return.setDescriptorname(o.sdName);
        _return.setTClass(Integer.valueOf(o.userClass));
        _return.setDlmaxbandwidth(Integer.valueOf(o.DLMaxBw)  );
        _return.setDlminbandwidth(Integer.valueOf(o.DLMinBW) );
        _return.setUlmaxbandwidth(Integer.valueOf(o.ULMaxBw) );
        _return.setUlminbandwidth(Integer.valueOf(o.ULMinBw));
        
        _return.setReserve(Integer.valueOf(o.MaintBwEnabled));
        _return.setDlmaintainbandwidth(Integer.valueOf(o.Dlmaintainbandwidth));
        _return.setUlmaintainbandwidth(Integer.valueOf(o.Ulmaintainbandwidth));
        
		return _return;
	}
	@Override
	public ServiceDesc[] getServiceDescList(String nodeId) throws cpeException {
		try{			
			ServiceDesc[] _return = null;
			// The array keeps the order of the list from getUtDescList, and an empty list yields
			// an empty array.
			ArrayList utDescList = cpeUtil.getUtDescList(nodeId);			
			_return = new ServiceDesc[utDescList.size()];
			for(int i = 0 ; i < utDescList.size() ; i++ ){
				_return[i] = convertTConfUtservicedescriptor2ServiceDesc((TConfUtservicedescriptor) utDescList.get(i));
			}
			return _return;
		}
		catch (Exception e){
			throw new cpeException(e.getLocalizedMessage());

		}
	}
	


	@Override
	public boolean setServicedesc(String nodeId, ServiceDesc sd)
			throws cpeException {
		try{
			boolean isUpdate = false;
			TConfUtservicedescriptor oldUtDesc = null;
			// Only a cpeException from the lookup is treated as not found. A non-numeric sdIndex
			// throws NumberFormatException past this inner catch and into the outer one.
			try{
		 	    //if exist then update it , otherwise add new
				oldUtDesc = cpeUtil.getUtDesc(nodeId, Integer.parseInt (sd.sdIndex));
			
			}catch (cpeException e){
				//do nothing
			}
			if (oldUtDesc != null)
				isUpdate = true;
			
			// When updating, the existing entity is modified in place and passed to modUtDesc, so
			// its fields that ServiceDesc does not cover keep their stored values.
			TConfUtservicedescriptor utDesc = convertTConfUtservicedescriptor2ServiceDesc(sd, oldUtDesc );
        
			if (isUpdate)
				cpeUtil.modUtDesc(nodeId, utDesc );
			else
				cpeUtil.addUtDesc(nodeId, utDesc );
	        
	        return true;	
		
		}catch (Exception e){
			e.printStackTrace();
			throw new cpeException(e.getLocalizedMessage());
		}
	}

	@Override
	public boolean setUtService(String nodeId, String eid, String servicedescid)
			throws cpeException {
		try{
			CPE oldCpe = cpeUtil.queryCpe(nodeId, eid);
			if (oldCpe == null)
				return false;
			// Only the descriptor index changes; the rest of the queried CPE is written back as
			// read.
			oldCpe.setDescriptor(Integer.parseInt(servicedescid ));
			
			cpeUtil.updateCpe(nodeId, oldCpe);
			
			return true;
		}catch (Exception e){
			throw new cpeException(e.getLocalizedMessage());
		}
	}

	@Override
	public String getUtService(String nodeId, String eid) throws cpeException {
		try{
			CPE oldCpe = cpeUtil.queryCpe(nodeId, eid);
			if (oldCpe == null)
				throw new Exception("ut not exist eid="+eid);
			
			return String.valueOf(oldCpe.getDescriptor());
		}catch (Exception e){
			throw new cpeException(e.getLocalizedMessage());
		}
	}

	@Override
	public CPEData getCPE(String nodeId, String eid) throws cpeException {
		try{
			CPE cpe = cpeUtil.queryCpe(nodeId, eid);
			
	        ObjectCopy.processNullFields(cpe);
	        
	        CPEData _return = new CPEData();
	        // The eid is rendered in hexadecimal, so 255 becomes "ff". This matches the base-16
	        // parse in setCpe, so the value round-trips.
	        _return.Eid = Long.toHexString(cpe.getEid());
	        _return.Descriptor = String.valueOf(cpe.getDescriptor());
	        _return.Allowdhcprenewinservingbts = String.valueOf(cpe.getAllowdhcprenewinservingbts());
	        _return.Activeswversion = cpe.getActiveswversion();
	        
	        _return.Homenetworkid = String.valueOf(cpe.getHomenetworkid());
	        _return.Adminstatus = String.valueOf(cpe.getAdminstatus());
	        _return.Perfdatacollectioninterval = String.valueOf(cpe.getPerfdatacollectioninterval());
	        _return.Perflogstatus = String.valueOf(cpe.getPerflogstatus());
	        _return.Maxipaddressnumber = String.valueOf(cpe.getMaxipaddressnumber());
	        _return.Mobility = String.valueOf(cpe.getMobility());
	        _return.Type = String.valueOf(TypeUtil.getModulType(cpe.getType()) );
	        _return.BtsId = String.valueOf(cpe.getBtsId());
	        _return.Status=String.valueOf(cpe.getStatus());
	        // HomeBtsId is filled from the stored home BTS id.
	        _return.HomeBtsId=String.valueOf(cpe.getHomeBtsId());
	        _return.UserId=cpe.getUserId();
	        _return.Hardwareversion=cpe.getHardwareversion();
	        _return.Standbyswversion=cpe.getStandbyswversion();
	        _return.GroupId=cpe.getGroupId();
	        	       
	        //need to add listTConfFixedipinfo to FixIPinformation
	        List listFixIPInfo = cpe.listTConfFixedipinfo;
	        // FixIPNum and the array length both come from the stored fixed IP list. Anchor BTS,
	        // fixed IP and mac are emitted as the decimal text of their stored Long values.
	        _return.FixIPNum=String.valueOf(cpe.listTConfFixedipinfo.size());
	        _return.FixIPinformation = new FixIPData[listFixIPInfo.size()];
	        for(int i = 0 ; i < listFixIPInfo.size() ; i++ ){
	            TConfFixedipinfo fixIPinfo = (TConfFixedipinfo)listFixIPInfo.get(i);
	            _return.FixIPinformation[i] = new FixIPData();
	            _return.FixIPinformation[i].btsID=fixIPinfo.getAnchorBtsIp().toString();
	            _return.FixIPinformation[i].fixIP=fixIPinfo.getFixip().toString();
	            _return.FixIPinformation[i].mac=fixIPinfo.getMac().toString();
	        }
	        _return.VLanId = cpe.getVLanId().toString();
	        
	        _return.PortVoiceMask = cpe.getPortVoiceMask().toString();
	        
	        return _return;
			
		}catch (Exception e){
			throw new cpeException(e.getLocalizedMessage());

		}
	}

	/**
	 * Adds or updates a CPE from a full CPEData record and replaces its fixed IP list the same way
	 * as setService. Whether the lookup found a record decides between addCPE and updateCPE.
	 */
	public boolean setCpe(String nodeId, CPEData cpedata) throws cpeException {
		try{
			boolean isUpdate = false;
			CPE oldCpe = null;
			// Any lookup failure is swallowed, so a CPE that is not found is built anew here and
			// added below.
			try{
		 	    //if exist then update it , otherwise add new
				oldCpe = this.cpeUtil.queryCpe(nodeId, cpedata.Eid);
				if (oldCpe != null)
					isUpdate = true;
			}catch (Exception e){
				//do nothing
				
			}
			if (oldCpe == null) {
				oldCpe = new CPE();
				// A new CPE takes its eid from the hex string, so "ff" gives 255, and it starts
				// with an empty submap list.
				oldCpe.setEid(Long.parseLong(cpedata.Eid, 16));
				oldCpe.lstSubmaps = new ArrayList();
			}
			
	        oldCpe.setDescriptor(Integer.parseInt(cpedata.Descriptor));
	        oldCpe.setAllowdhcprenewinservingbts(Integer.parseInt(cpedata.Allowdhcprenewinservingbts));
	        oldCpe.setActiveswversion(cpedata.Activeswversion);
	        
	        oldCpe.setHomenetworkid(Integer.parseInt(cpedata.Homenetworkid));
	        oldCpe.setAdminstatus(Integer.parseInt(cpedata.Adminstatus));
	        oldCpe.setPerfdatacollectioninterval(Integer.parseInt(cpedata.Perfdatacollectioninterval));
	        oldCpe.setPerflogstatus(Integer.parseInt(cpedata.Perflogstatus));
	        oldCpe.setMaxipaddressnumber(Integer.parseInt(cpedata.Maxipaddressnumber));
	        oldCpe.setMobility(Integer.parseInt(cpedata.Mobility));
	        oldCpe.setType(TypeUtil.getType(Integer.parseInt(cpedata.Type), 0));
	        oldCpe.setBtsId(Long.parseLong(cpedata.BtsId));
	        
	        oldCpe.setHomeBtsId(cpedata.HomeBtsId);
	        oldCpe.setUserId(cpedata.UserId);
	        oldCpe.setHardwareversion(cpedata.Hardwareversion);
	        oldCpe.setStandbyswversion(cpedata.Standbyswversion);
	        oldCpe.setGroupId(cpedata.GroupId);
	        
	        //need to add FixIPinformation to listTConfFixedipinfo
	        oldCpe.listTConfFixedipinfo = new ArrayList();
	        for(int i = 0 ; i < cpedata.FixIPinformation.length ; i++ ){
	        	FixIPData fixIPinfo = cpedata.FixIPinformation[i];
	        	TConfFixedipinfo   _fixIPinfo = new TConfFixedipinfo ();
	        	_fixIPinfo.setAnchorBtsIp(new Long ( Long.parseLong (fixIPinfo.btsID)));
	        	_fixIPinfo.setFixip(new Long (Message.convertIpStrtoULong(fixIPinfo.fixIP)));
	        	_fixIPinfo.setMac(new Long(Message.convertIpStrtoULong(fixIPinfo.mac)));
	        	_fixIPinfo.setRouterAreaId( this.cpeUtil.getRouterAreaId (nodeId, _fixIPinfo.getAnchorBtsIp() ) );
	        	// As in setService, fixed IP keys are (eid, position), numbered from 0 in the
	        	// order of cpedata.FixIPinformation.
	        	_fixIPinfo.setId(new TConfFixedipinfoPK(new Long(oldCpe.getEid()), new Long(i)));
	           
	            oldCpe.listTConfFixedipinfo.add(_fixIPinfo);

	        }
	        oldCpe.setVLanId(Long.parseLong(cpedata.VLanId));
	        
	        oldCpe.setPortVoiceMask(Long.parseLong(cpedata.PortVoiceMask));
	        oldCpe.setVLanId(Long.parseLong(cpedata.VLanId));
	        
	        // Persistence here goes through a fresh ResourceManager, not cpeUtil, so a replaced
	        // cpeUtil only changes the lookup and router area queries of this method.
	        IResourceManager m = new ResourceManager();
	        
	        if (isUpdate)
	        	m.updateCPE(oldCpe, nodeId);
	        else
	        	m.addCPE(oldCpe, nodeId);
	        
	        return true;
		}catch (Exception e){
			throw new cpeException(e.getLocalizedMessage());
			
		}
	}
	// maps the basic service type code to the module type
	private static int convertUtType(int classId) throws Exception {
		// For example, classId 1 gives 100200 and 3 gives 100100, while 0 and 0xff both give
		// 100000; any other code, such as 2, throws.
		int type = 0;
		if (classId == 0)
		    type = 100000;
		else if (classId == 1)
		    type = 100200;
		else if (classId == 3)
		    type = 100100;
		else if (classId == 0xff)
		    type = 100000;
		else
		    throw new Exception("unknow ut type");
	
		return type;
	}
	public ICpeUtil getCpeUtil() {
		return cpeUtil;
	}
	/**
	 * Replaces the helper used by later calls on this instance, including the lookups inside
	 * setCpe.
	 */
	public void setCpeUtil(ICpeUtil cpeUtil) {
		this.cpeUtil = cpeUtil;
	}


}
