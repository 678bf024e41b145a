/*
 * Turns SHLR responses held in msgs into entity or info objects collected in data, and reports
 * paging counts from them. A caller hands over the response list with setMsgs, then calls one of
 * the convertResult overloads, then reads getData and the count getters. The class of the first
 * message picks the path: QueryUTRsp messages become TConfCpe rows through convertQueryUTRsp,
 * while ShlrOSSMsg messages are unpacked and dispatched by operation object and operation type.
 * The total for operation-object 85 messages is only filled in during conversion, and result and
 * errorcode are simply stored for the caller.
 */
package com.pelromex.mcwill.ems.shlrut;

import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTRsp;
import com.pelromex.mcwill.ems.shlrut.msg.ShlrOSSMsg;
import com.pelromex.mcwill.ems.shlrut.msg.item.UTInfo;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageDecodeException;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageEntry;
import com.pelromex.mcwill.ems.shlrut.ossmsg.OSSMessageUtil;
import com.pelromex.mcwill.ems.shlrut.ossmsg.TypeConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class ShlrUTRequestResult
{
	public static final int RESULT_SUCC = 0;
	public static final int RESULT_LOST_PACKAGE = 1;
	public static final int RESULT_ERROR = 2;
	
	private int result;		//ShlrUTRequestResult.RESULT_*
	/**
	 * Accumulates converted rows across every conversion call and is never cleared here, so
	 * converting the same messages twice yields each row twice.
	 */
	private ArrayList 	data = new ArrayList();
	/**
	 * Messages are expected to be of one class; every getter and converter inspects only the first
	 * element to decide how to read the whole list.
	 */
	private List		msgs = new ArrayList();
	private int errorcode;
	
	/**
	 * Set only while converting an operation-object 85, operation-type 4 message; each such
	 * message overwrites it, so the last one wins.
	 */
	private int ossTotalCount;
	/**
	 * Reads the page size from the first QueryUTRsp; an empty list or OSS messages give 0.
	 */
	public int getPageSize()
	{
		if(msgs.size() == 0) return 0;
		
		if(msgs.get(0) instanceof QueryUTRsp)
		{
			return ((QueryUTRsp)msgs.get(0)).getPageSize();
		}
		else
		{
			return 0;
		}
	}
	
	/**
	 * For QueryUTRsp lists the count comes from the first response; for any other message class it
	 * falls back to the number of messages, so three OSS messages give 3.
	 */
	public long getQueryResultCount()
	{
		if(msgs.size() == 0) return 0;
		
		if(msgs.get(0) instanceof QueryUTRsp)
		{
			return ((QueryUTRsp)msgs.get(0)).getQueryResultCount();
		}
		else
		{
			return msgs.size();
		}
	}
	
	/**
	 * Only QueryUTRsp lists and OSS lists whose first message has operation object 85 report a
	 * total; every other case returns 0.
	 */
	public long getTotalCount()
	{
		if(msgs.size() == 0) return 0;
		
		if(msgs.get(0) instanceof QueryUTRsp)
		{
			return ((QueryUTRsp)msgs.get(0)).getTotalCount();
		}
		else if(msgs.get(0) instanceof ShlrOSSMsg)
		{
			if(((ShlrOSSMsg)msgs.get(0)).getOssMessage().getOperObject() == 85)
			{
				return ossTotalCount;
			}
			else
			{
				return 0;
			}
		}
		else
		{
			return 0;
		}
	}
	
	public ArrayList getData()
	{
		return data;
	}
	public int getResult()
	{
		return result;
	}
	public void setResult(int result)
	{
		this.result = result;
	}
	/**
	 * Operation object and operation type are read from the first OSS message and applied to every
	 * message, so a mixed list is converted as if all matched the first; lists of any other class
	 * are left unconverted.
	 */
	public void convertResult() throws Exception
	{
		if(msgs.size() == 0) return;
		
		if(msgs.get(0) instanceof QueryUTRsp)
		{
			for(int i=0;i<msgs.size();i++)
			{
				convertQueryUTRsp((QueryUTRsp)msgs.get(i));
			}
		} else
		if(msgs.get(0) instanceof ShlrOSSMsg)
		{
			int operObject = ((ShlrOSSMsg)msgs.get(0)).getOssMessage().getOperObject();
			for(int i=0;i<msgs.size();i++)
			{
				convertShlrOSSMsg(operObject,(ShlrOSSMsg)msgs.get(i),((ShlrOSSMsg)msgs.get(0)).getOssMessage().getOperType());
			}
		}
	}
	/**
	 * Unpacks the message context into named fields and rejects the reply when its Flag field is
	 * non-zero, then picks a converter by operation object; a missing Flag counts as success. For
	 * example, a Flag of 5 raises an error with the text oss5. Objects 81 and 88 add nothing, and
	 * for objects 85 and 110 an operation type other than 3 or 4 adds nothing.
	 */
	private void convertShlrOSSMsg(int operObject, ShlrOSSMsg msg, int operateType) throws Exception
	{
		OSSMessageEntry entry = OSSMessageUtil.getParser().unpack(msg.getOssMessage().getContext());
		Integer flag = TypeConvertUtil.gInt(TypeConvertUtil.mergeList(entry.getValue("Flag")));
		if(flag != null && flag.intValue() != 0)
		{
			throw new SHLRRspErrException("oss" + flag.intValue());
		}
		switch(operObject)
		{
			case 85:
				if(operateType == 4)
				{
					ossTotalCount = TypeConvertUtil.gInt(TypeConvertUtil.mergeList(entry.getValue("TotalQueryCount")));
					OSSMessageUtil.convertTConfCpe(entry,data);
				} else
				if(operateType == 3)
				{
					OSSMessageUtil.convertShlrCpe(entry,data);
				}
				break;
			case 86:
				OSSMessageUtil.convertCPEzMzInfo(entry,data);
				break;
			case 136:
				OSSMessageUtil.convertUTTypeStatic(entry,data);
				break;
			case 81:
			case 88:
				break;
			case 110:
				if(operateType == 4)
				{
					OSSMessageUtil.convertCPEGroupStat(entry,data);
				} else
				if(operateType == 3)
				{
					OSSMessageUtil.convertCPEGroup(entry, data);
				}
				break;
			case 132:
				OSSMessageUtil.convertRoamingTemplateInfo(entry,data);
				break;
			case 133:
				OSSMessageUtil.convertUTServiceDescriptorInfo(entry,data);
				break;
			case 134:
				OSSMessageUtil.convertManagedGroupInfo(entry,data);
				break;
			
			default:
				throw new OSSMessageDecodeException("unknow oper_obj:" + operObject);
		}
	}

	/**
	 * Handles only operation object 137 with operation type 3; for any other first message, or for
	 * a QueryUTRsp list, it returns without touching data.
	 */
	public void convertResult(List rsps) throws Exception
	{
		if(msgs.size() == 0) return;
		
		if(msgs.get(0) instanceof ShlrOSSMsg)
		{
			int operObject = ((ShlrOSSMsg)msgs.get(0)).getOssMessage().getOperObject();
			int operateType = ((ShlrOSSMsg)msgs.get(0)).getOssMessage().getOperType();
			if(operObject == 137
			&& operateType == 3)
			{
				for(int i=0;i<msgs.size();i++)
				{
					convertShlrOSSMsg((ShlrOSSMsg)msgs.get(i), rsps);
				}
			}
		}
	}
	private void convertShlrOSSMsg(ShlrOSSMsg msg, List rsps) throws Exception
	{
		OSSMessageEntry entry = OSSMessageUtil.getParser().unpack(msg.getOssMessage().getContext());
		Integer flag = TypeConvertUtil.gInt(TypeConvertUtil.mergeList(entry.getValue("Flag")));
		if(flag != null && flag.intValue() != 0)
		{
			throw new SHLRRspErrException("oss" + flag.intValue());
		}
		OSSMessageUtil.convertTagContentInfo(entry,rsps,data);
	}
	/**
	 * Builds one TConfCpe per UTInfo entry and appends it to data, keeping both pid and uid while
	 * eid holds whichever one getEid picks.
	 */
	private void convertQueryUTRsp(QueryUTRsp rsp) throws Exception
	{
		for(int i=0;i<rsp.getUtinfo().length;i++)
		{
			TConfCpe cpe = new TConfCpe();
			cpe.setActiveswversion(new Long(rsp.getUtinfo()[i].getActiveSWVersion()));
			cpe.setBtsId(new Long(rsp.getUtinfo()[i].getBTSID()));
			cpe.setEid(getEid(rsp.getUtinfo()[i]));
			
			cpe.pid = new Long(rsp.getUtinfo()[i].getPID());
			cpe.uid = new Long(rsp.getUtinfo()[i].getUID());
			
			
			cpe.setHardwareversion(rsp.getUtinfo()[i].getHardwareVersionStr());
			cpe.setSoftwaretype(new Integer(rsp.getUtinfo()[i].getSoftwareType()));
			cpe.setHardwaretype(new Integer(rsp.getUtinfo()[i].getHardwareType()));
			cpe.setStandbyswversion(new Long(rsp.getUtinfo()[i].getStandbySWVersion()));
			cpe.setCpeStatus(rsp.getUtinfo()[i].getStatus());
			cpe.setUserId(rsp.getUtinfo()[i].getUTName());
			cpe.setGroupId(rsp.getUtinfo()[i].getUTGroupName());
			cpe.setRegistetime(rsp.getUtinfo()[i].getLastRegisterTime2());
			
			//judge the alarm info, 
			if(rsp.getUtinfo()[i].getStatus() == UTInfo.UT_STATUS_ACTIVE && ResourceQuery.isCPEInAlarm(cpe.getEid())){
				// An active unit that ResourceQuery reports in alarm gets the in-alarm status;
				// other statuses are kept as received.
				cpe.setCpeStatus(UTInfo.UT_STATUS_ACTIVE_INALARM);
			}
			data.add(cpe);
		}
	}
	
	/* new cpe use pid, other use uid
	 * 
	 * */
	public Long getEid(UTInfo utinfo) throws Exception{
		if(this.isNewCpe(utinfo.getActiveSWVersion()))
		 {
			 return new Long(utinfo.getPID());
		}
		return new Long(utinfo.getUID());
	}
	
	/*New CPE: v1.5.0.0 or later*/
	public static boolean isNewCpe(Long ver) throws Exception{
		boolean isHigh = true;
		String ipVer = Message.convertULongtoIpStr(ver);
		String[] threshold = new String[] {"1", "5", "0", "0"};
		String[] items = ipVer.split("\\.");
		for(int i=0; i< items.length; i++){
			int t = Integer.parseInt(threshold[i]);
			int version = Integer.parseInt(items[i]);			
			if(version > t){
				isHigh = true;
				break;
			} else if(version < t){
				isHigh = false;
				break;
			}
		}
		return isHigh;
	}
	
	public void setMsgs(List msgs)
	{
		// Keeps the caller's list object itself, so later changes to that list are seen by
		// conversion and by the getters.
		this.msgs = msgs;
	}

	/**
	 * @return Returns the errorcode.
	 */
	public int getErrorcode()
	{
		return errorcode;
	}
	/**
	 * @param errorcode The errorcode to set.
	 */
	public void setErrorcode(int errorcode)
	{
		this.errorcode = errorcode;
	}
}
