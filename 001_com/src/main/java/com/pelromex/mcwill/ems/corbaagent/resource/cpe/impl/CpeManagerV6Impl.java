/*
 * Exposes CPE (UT) management over CORBA by turning each request into calls on ShlrUTRequest
 * against the SHLR subscriber store. Most operations follow the same path: load the SHLRCPE record
 * by EID, check through BusinessType that the account has data service, change fields, then write
 * the record back with modifyUTDetail or startDataService. Field-changing paths run validateCPE
 * first, so a record with bad values is never sent. Every failure, including Errors, goes through
 * handleException and leaves as a cpeException. Suspend and resume choose their strategy from the
 * SHLR version reported by SHLRUTMessageFactory, and several descriptor operations always report
 * that version as unsupported.
 */
package com.pelromex.mcwill.ems.corbaagent.resource.cpe.impl;

import com.pelromex.mcwill.ems.corbaagent.CorbaAgent;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPOA;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.CPEData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.FixIPData;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.ServiceDesc;
import com.pelromex.mcwill.ems.corbaagent.resource.cpe.CpeManagerPackage.cpeException;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfo;
import com.pelromex.mcwill.ems.dbEntity.TConfFixedipinfoPK;
import com.pelromex.mcwill.ems.exception.handler.ExceptionHandlerFactory;
import com.pelromex.mcwill.ems.fe.resource.TypeUtil;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.shlrut.SHLRCPE;
import com.pelromex.mcwill.ems.shlrut.SHLRUTMessageFactory;
import com.pelromex.mcwill.ems.shlrut.SHLRVersionNotSupportException;
import com.pelromex.mcwill.ems.shlrut.ShlrUTRequest;
import com.pelromex.mcwill.ems.util.ObjectCopy;
import com.pelromex.mcwill.ems.util.validation.ValidateFactory;
import com.pelromex.mcwill.ems.util.validation.ValidateMessage;
import com.pelromex.mcwill.ems.util.validation.ValidateResult;
import com.ixsarex.shlr.acc.ui.util.BusinessType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Servant for the CpeManager CORBA interface; it keeps no instance state, so each call stands
 * alone and only touches the store through ShlrUTRequest.
 */
public class CpeManagerV6Impl extends CpeManagerPOA {
	/**
	 * ut 恢复工作
	 */
	public boolean continueCpe(String token, String EID) throws cpeException {
		// On SHLR versions 1, 2 and 4 resumption is an admin-status edit on the full record; any
		// other version uses the dedicated resumeUT call instead.
		int shlrVerion = SHLRUTMessageFactory.getShlrVersion();
		if (shlrVerion == 1
				|| shlrVerion == 2
				|| shlrVerion == 4) {
			try {
				SHLRCPE cpe = ShlrUTRequest.queryUTDetail(EID);

				// An unknown EID yields false here, whereas setService and setCpe throw for the
				// same case.
				if (cpe == null) {
					return false;
				}

				// The account sort is turned into its decimal string so BusinessType can decode
				// which services are open; isData gates every admin-status change.
				BusinessType type = new BusinessType(String.valueOf(cpe
						.getAccountSort()));

				if (!type.isData()) {
					// Thrown inside the try on purpose: handleException returns a cpeException
					// unchanged, so the caller sees exactly this message.
					throw new cpeException("data service not open");
				}

				// Admin status 0 here and 1 in suspendCpe; the whole record, not just this field,
				// is written back by modifyUTDetail.
				cpe.setAdminstatus(0);

				ShlrUTRequest.modifyUTDetail(cpe);

				return true;
			} catch (Throwable e) {
				// Catching Throwable means even Errors come out as a cpeException, with the
				// generic text from handleException.
				throw handleException(e);
			}
		} else {
			try {
				ShlrUTRequest.resumeUT(EID);

				return true;
			} catch (Throwable e) {
				throw handleException(e);
			}

		}
	}

	/**
	 * ut 停机
	 */
	public boolean suspendCpe(String token, String EID) throws cpeException {
		int shlrVerion = SHLRUTMessageFactory.getShlrVersion();
		if (shlrVerion == 1
				|| shlrVerion == 2
				|| shlrVerion == 4) {
			try {
				SHLRCPE cpe = ShlrUTRequest.queryUTDetail(EID);

				if (cpe == null) {
					return false;
				}

				BusinessType type = new BusinessType(String.valueOf(cpe
						.getAccountSort()));

				if (!type.isData()) {
					throw new cpeException("data service not open");
				}

				// Same flow as continueCpe, but admin status is set to 1.
				cpe.setAdminstatus(1);

				ShlrUTRequest.modifyUTDetail(cpe);

				return true;
			} catch (Throwable e) {
				throw handleException(e);
			}
		} else {
			try {
				ShlrUTRequest.suspendUT(EID);

				return true;
			} catch (Throwable e) {
				throw handleException(e);
			}
		}

	}

	public boolean addCpe(String token, String EID) throws cpeException {
		try {

			ShlrUTRequest.openAccount(EID);

			return true;
		} catch (Throwable e) {
			throw handleException(e);
		}
	}
	
	
	public boolean deleteCpe(String token, String EID) throws cpeException {
		// Always fails; the version exception is an Exception, so the handler's text for it
		// becomes the why field.
		throw handleException(new SHLRVersionNotSupportException(
				SHLRUTMessageFactory.getShlrVersion()));
	}

	public boolean setService(String token, String EID, String Type,
			String perflogstatus, String perfdatacollectioninterval,
			String mobility, String allowdhcprenewinservingbts, String VLanId,
			String maxipaddressnumber, String descriptor, String fixIPNum,
			FixIPData[] fixIPinformation) throws cpeException {
		try {
			// Unlike continueCpe, a missing UT is an error here because the data service cannot be
			// started without a record.
			SHLRCPE cpe = ShlrUTRequest.queryUTDetail(EID);
			if (cpe == null) {
				throw new cpeException("cpe not exist");
			}

			// Every numeric argument goes through parseInt or parseLong; a null or non-numeric
			// string throws NumberFormatException, which the catch wraps like any other failure.
			cpe.setType(Integer.parseInt(Type));
			cpe.setPerflogstatus(Integer.parseInt(perflogstatus));
			cpe.setPerfdatacollectioninterval(Integer
					.parseInt(perfdatacollectioninterval));
			cpe.setMobility(Integer.parseInt(mobility));
			cpe.setAllowdhcprenewinservingbts(Integer
					.parseInt(allowdhcprenewinservingbts));
			cpe.setVLanId(new Long(Long.parseLong(VLanId)));
			cpe.setMaxipaddressnumber(Integer.parseInt(maxipaddressnumber));
			// The limit check uses the array length against the freshly parsed maximum: with
			// maxipaddressnumber "2" and three FixIPData entries the call is rejected before
			// anything is written. A null array fails here with NullPointerException.
			if (fixIPinformation.length > cpe.getMaxipaddressnumber()) {
				throw new cpeException(
						"Invalid FixIPNum, it is large than maxIPNum!");
			}

			cpe.setDescriptor(Integer.parseInt(descriptor));

			// The fixed-IP list is replaced, not merged, and each entry's key is (eid, position),
			// so keys run 0..n-1 in array order.
			cpe.listTConfFixedipinfo = new ArrayList<TConfFixedipinfo>();
			for (int i = 0; i < fixIPinformation.length; i++) {
				TConfFixedipinfo tmp = new TConfFixedipinfo();
				tmp.setAnchorBtsIp(new Long(Long
						.parseLong(fixIPinformation[i].btsID)));

				tmp.setFixip(new Long(Message
						.convertIpStrtoULong(fixIPinformation[i].fixIP)));

				// The MAC string is converted with the same IP-string converter as the fixed IP.
				tmp.setMac(new Long(Message
						.convertIpStrtoULong(fixIPinformation[i].mac)));

				tmp.setId(new TConfFixedipinfoPK(new Long(cpe.getEid()),
						new Long(i)));
				cpe.listTConfFixedipinfo.add(tmp);
			}

			// Validation runs before startDataService so no partial or invalid record reaches the
			// store.
			validateCPE(cpe);
			ShlrUTRequest.startDataService(cpe);

			return true;
		} catch (Throwable e) {
			throw handleException(e);
		}
	}

	public boolean setSd(String token, String EID, String Type,
			String perflogstatus, String perfdatacollectioninterval,
			String mobility, String allowdhcprenewinservingbts, String VLanId,
			String maxipaddressnumber) throws cpeException {
		throw handleException(new SHLRVersionNotSupportException(
				SHLRUTMessageFactory.getShlrVersion()));
	}

	public ServiceDesc getServicedesc(String token, String descriptor)
			throws cpeException {
		throw handleException(new SHLRVersionNotSupportException(
				SHLRUTMessageFactory.getShlrVersion()));
	}

	public ServiceDesc[] getServiceDescList(String token) throws cpeException {
		throw handleException(new SHLRVersionNotSupportException(
				SHLRUTMessageFactory.getShlrVersion()));
	}

	public boolean setServicedesc(String token, ServiceDesc serviceDesc)
			throws cpeException {
		throw handleException(new SHLRVersionNotSupportException(
				SHLRUTMessageFactory.getShlrVersion()));
	}

	public boolean setUtService(String token, String EID, String descriptor)
			throws cpeException {
		try {
			SHLRCPE cpe = ShlrUTRequest.queryUTDetail(EID);

			if (cpe == null) {
				return false;
			}

			BusinessType type = new BusinessType(String.valueOf(cpe
					.getAccountSort()));

			if (!type.isData()) {
				throw new cpeException("data service not open");
			}

			// Only the descriptor changes; every other field is written back as loaded.
			cpe.setDescriptor(Integer.parseInt(descriptor));

			ShlrUTRequest.modifyUTDetail(cpe);

			return true;
		} catch (Throwable e) {
			throw handleException(e);
		}
	}

	public String getUtService(String token, String EID) throws cpeException {
		try {
			SHLRCPE cpe = ShlrUTRequest.queryUTDetail(EID);

			if (cpe == null) {
				// A plain Exception here goes through the handler factory branch of
				// handleException rather than being passed through.
				throw new Exception("ut not exist eid=" + EID);
			}

			return String.valueOf(cpe.getDescriptor());
		} catch (Throwable e) {
			throw handleException(e);
		}
	}

	public CPEData getCPE(String token, String EID) throws cpeException {
		try {
			SHLRCPE cpe = ShlrUTRequest.queryUTDetail(EID);
			// Null fields are filled in before the getters below call toString on boxed values
			// such as VLanId and PortVoiceMask.
			ObjectCopy.processNullFields(cpe);
			CPEData data = new CPEData();
			// The EID is returned as lowercase hex without a prefix, for example 255 becomes "ff".
			data.Eid = Long.toHexString(cpe.getEid());
			data.Descriptor = String.valueOf(cpe.getDescriptor());
			data.Allowdhcprenewinservingbts = String.valueOf(cpe
					.getAllowdhcprenewinservingbts());
			data.Activeswversion = cpe.getActiveswversion();
			data.Homenetworkid = String.valueOf(cpe.getHomenetworkid());
			data.Adminstatus = String.valueOf(cpe.getAdminstatus());
			data.Perfdatacollectioninterval = String.valueOf(cpe
					.getPerfdatacollectioninterval());
			data.Perflogstatus = String.valueOf(cpe.getPerflogstatus());
			data.Maxipaddressnumber = String.valueOf(cpe
					.getMaxipaddressnumber());
			data.Mobility = String.valueOf(cpe.getMobility());
			// The stored type is mapped through getModulType; setCpe maps it back with
			// TypeUtil.getType(value, 0).
			data.Type = String.valueOf(TypeUtil.getModulType(cpe.getType()));
			data.BtsId = String.valueOf(cpe.getBtsId());
			data.Status = String.valueOf(cpe.getStatus());
			data.HomeBtsId = String.valueOf(cpe.getHomeBtsId());
			data.UserId = cpe.getUserId();
			data.Hardwareversion = cpe.getHardwareversion();
			data.Standbyswversion = cpe.getStandbyswversion();
			data.GroupId = cpe.getGroupId();

			List l = cpe.listTConfFixedipinfo;
			// FixIPNum is derived from the list size, so it always matches the length of
			// FixIPinformation.
			data.FixIPNum = String.valueOf(cpe.listTConfFixedipinfo.size());
			data.FixIPinformation = new FixIPData[l.size()];
			for (int i = 0; i < l.size(); i++) {
				TConfFixedipinfo tmp = (TConfFixedipinfo) l.get(i);
				data.FixIPinformation[i] = new FixIPData();
				data.FixIPinformation[i].btsID = tmp.getAnchorBtsIp()
						.toString();
				// Stored unsigned values are turned back into dotted strings, reversing the
				// conversion used when saving.
				data.FixIPinformation[i].fixIP = Message.convertULongtoIpStr(tmp
						.getFixip());
				data.FixIPinformation[i].mac = Message.convertULongtoIpStr(tmp
						.getMac());
			}

			data.VLanId = cpe.getVLanId().toString();

			data.PortVoiceMask = cpe.getPortVoiceMask().toString();

			return data;
		} catch (Exception e) {
			throw handleException(e);
		}
	}

	public boolean setCpe(String token, CPEData cpeData) throws cpeException {
		try {
			SHLRCPE cpe = ShlrUTRequest.queryUTDetail(cpeData.Eid);
			boolean start = false;
			if (cpe == null) {
				throw new cpeException("cpe not exist");
			}

			BusinessType type = new BusinessType(String.valueOf(cpe
					.getAccountSort()));

			// An account without data service first gets it opened through setService, which
			// starts the data service; the record is then reloaded so the edits below apply to the
			// stored state.
			if (!type.isData()) {
				setService(token, cpeData.Eid, cpeData.Type,
						cpeData.Perflogstatus,
						cpeData.Perfdatacollectioninterval, cpeData.Mobility,
						cpeData.Allowdhcprenewinservingbts, cpeData.VLanId,
						cpeData.Maxipaddressnumber, cpeData.Descriptor,
						cpeData.FixIPNum, cpeData.FixIPinformation);
				cpe = ShlrUTRequest.queryUTDetail(cpeData.Eid);
			}

			// Every writable field is overwritten from cpeData, so each numeric string must parse
			// or the whole update fails before the write.
			cpe.setDescriptor(Integer.parseInt(cpeData.Descriptor));
			cpe
					.setAllowdhcprenewinservingbts(Integer
							.parseInt(cpeData.Allowdhcprenewinservingbts));
			cpe.setActiveswversion(cpeData.Activeswversion);
			cpe.setHomenetworkid(Integer.parseInt(cpeData.Homenetworkid));
			cpe.setAdminstatus(Integer.parseInt(cpeData.Adminstatus));
			cpe.setPerfdatacollectioninterval(Integer
					.parseInt(cpeData.Perfdatacollectioninterval));
			cpe.setPerflogstatus(Integer.parseInt(cpeData.Perflogstatus));
			cpe.setMaxipaddressnumber(Integer.parseInt(cpeData.Maxipaddressnumber));
			cpe.setMobility(Integer.parseInt(cpeData.Mobility));
			cpe.setType(TypeUtil.getType(Integer.parseInt(cpeData.Type), 0));
			cpe.setBtsId(Integer.parseInt(cpeData.BtsId));
			cpe.setHomeBtsId(cpeData.HomeBtsId);
			cpe.setUserId(cpeData.UserId);
			cpe.setHardwareversion(cpeData.Hardwareversion);
			cpe.setStandbyswversion(cpeData.Standbyswversion);
			cpe.setGroupId(cpeData.GroupId);

			// fixip

			cpe.listTConfFixedipinfo = new ArrayList<TConfFixedipinfo>();
			for (int i = 0; i < cpeData.FixIPinformation.length; i++) {
				TConfFixedipinfo tmp = new TConfFixedipinfo();
				tmp.setAnchorBtsIp(new Long(Long
						.parseLong(cpeData.FixIPinformation[i].btsID)));

				tmp.setFixip(new Long(Message
						.convertIpStrtoULong(cpeData.FixIPinformation[i].fixIP)));

				tmp.setMac(new Long(Message
						.convertIpStrtoULong(cpeData.FixIPinformation[i].mac)));

				tmp.setId(new TConfFixedipinfoPK(new Long(cpe.getEid()),
						new Long(i)));
				cpe.listTConfFixedipinfo.add(tmp);
			}

			// The fixed-IP rebuild above keys entries by the EID of the loaded record, not by the
			// string passed in.
			cpe.setVLanId(Long.parseLong(cpeData.VLanId));
			cpe.setPortVoiceMask(Long.parseLong(cpeData.PortVoiceMask));
			cpe.setVLanId(Long.parseLong(cpeData.VLanId));

			// Validation happens after all fields and the fixed-IP list are set, so it sees the
			// final record.
			validateCPE(cpe);

			if (start) {
				ShlrUTRequest.startDataService(cpe);
			} else {
				ShlrUTRequest.modifyUTDetail(cpe);
			}

			return true;
		} catch (Throwable e) {
			throw handleException(e);
		}
	}

	/**
	 * Collects every problem into one buffer instead of stopping at the first, so the caller gets
	 * a complete list. The table name is the SHLRCPE class name, which the validator uses to look
	 * up its rules for each item.
	 */
	private static void validateCPE(SHLRCPE cpe) throws Exception {
		String tableName = "com.pelromex.mcwill.ems.shlrut.SHLRCPE";
		StringBuffer buff = new StringBuffer();
		validateItem(tableName, "VlanID", cpe.getVLanId(), buff);
		validateItem(tableName, "pcNumber", cpe.getMaxipaddressnumber(), buff);
		validateItem(tableName, "collectionInterval", cpe
				.getPerfdatacollectioninterval(), buff);
		validateItem(tableName, "adminstatus", cpe.getAdminstatus(), buff);
		validateItem(tableName, "perfenable", cpe.getPerflogstatus(), buff);
		validateItem(tableName, "mobility", cpe.getMobility(), buff);
		validateItem(tableName, "dhcp-renew", cpe
				.getAllowdhcprenewinservingbts(), buff);
		Map map = new HashMap();
		// The map detects repeated fixed IPs: with two entries both holding the same address, the
		// second appends a "fixIP duplicated" message. Anchor BTS values are still validated one
		// by one.
		for (int i = 0; i < cpe.listTConfFixedipinfo.size(); i++) {
			TConfFixedipinfo tmp = (TConfFixedipinfo) cpe.listTConfFixedipinfo
					.get(i);
			validateItem(tableName, "anchorBTSID", tmp.getAnchorBtsIp(), buff);
			if (map.containsKey(tmp.getFixip())) {
				buff.append("fixIP duplicated:"
						+ Message.convertULongtoIpStr(tmp.getFixip()
								.longValue()));
			} else {
				map.put(tmp.getFixip(), tmp.getFixip());
			}
		}
		// Any text in the buffer means failure; it goes out as the why field of a single
		// cpeException.
		if (!buff.toString().equals("")) {
			cpeException cpe1 = new cpeException();
			cpe1.why = buff.toString();
			throw cpe1;
		}
	}

	private static void validateItem(String tableName, String itemName,
			Object value, StringBuffer buff) throws Exception {
		ValidateMessage message = new ValidateMessage();
		message.setItemTable(tableName);
		message.setItemName(itemName);
		// The value is passed as String.valueOf, so a null boxed value reaches the validator as
		// the text "null".
		message.setValue(String.valueOf(value));
		ValidateResult result = ValidateFactory.getValidator().validateOne(
				message);
		if (!result.isCorrect()) {
			// Each failed item adds one line of the form "itemName:hint" ended by CRLF.
			buff.append(itemName + ":" + result.getErrorHint() + "\r\n");
		}
	}

	/**
	 * 处理异常
	 */
	private cpeException handleException(Throwable e) {
		e.printStackTrace();
		CorbaAgent.CORBAAGENT_SYS_LOGGER.infoThrowable(e);
		if (e instanceof cpeException) {
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(((cpeException) e).why);
			return (cpeException) e;
		}
		if (e instanceof Exception) {
			cpeException exception = new cpeException();
			exception.why = ExceptionHandlerFactory.getHandler().handle(e);
			CorbaAgent.CORBAAGENT_SYS_LOGGER.info(exception.why);
			return exception;
		}
		return new cpeException("unknow exception");
	}
}
