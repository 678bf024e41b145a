package com.pelromex.mcwill.ems.cliclient.commandAction.resource;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.command.CommandStates;
import com.pelromex.mcwill.ems.cliclient.commandAction.CLIAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.cliclient.udpagent.CLIAgentProcessor;
import com.pelromex.mcwill.ems.client.common.ClientConst;
import com.pelromex.mcwill.ems.client.platform.MBeanAdaptor;
import com.pelromex.mcwill.ems.client.resource.ResourceQueryModel;
import com.pelromex.mcwill.ems.dbEntity.TConfCpe;
import com.pelromex.mcwill.ems.fe.resource.ResourceQuery;
import com.pelromex.mcwill.ems.shlrut.msg.QueryUTByIDReqV01;
import com.pelromex.mcwill.ems.shlrut.msg.item.QueryUTCondition;
import com.pelromex.mcwill.ems.util.ConvertUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 获取所有的UT设备<br>
 */
public class GetAllCPEAction extends CLIAbstractAction {

	private static final String ACTION_NAME_1 = "resource.UpdateCPEAction";
	private static final String ACTION_NAME_2 = "resource.AddCPEAction";

	private String pageno;
	private String eid;
	private String alias;
	private String groupId;
	private String btsid;
	private String status;
	private String type;
	private String softwareversion;
	/**
	 * @param data
	 */
	public GetAllCPEAction(CLIDataModel data) {
		super(data);
	}

	protected void actionExec() {
		result.setIsretDataResult(true);
		int page;
		if(pageno == null){
			page = 0;
		}else{
			page = Integer.parseInt(pageno);
		}
		
		BaseCommand updateCommand = model.getCommandByActionName(ACTION_NAME_1);
		BaseCommand addCommand = model.getCommandByActionName(ACTION_NAME_2);
		try {
			//判断输出模式，为1时附加输出name列
			int outputmode = CLIAgentProcessor.getOutputMode();
			result.append(CommandStates.addStrLen(addCommand.getOptName("eID"), 10)).append2(" ")
			.append(CommandStates.addStrLen(updateCommand.getOptName("type"), 15)).append2(" ")
			.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe","table.utstatus"), 15)).append2(" ")
			.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe","table.uthomebtsid"), 15)).append2(" ")
			.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe","softwareversion"), 20)).append2(" ")
			.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe","hardwareversion"), 20)).append2(" ")
			.append(CLIMainFrameProUtil.getProperty("resourcemanagerframe","standbyversion"));
			if(outputmode == 1){
				result.append("name");
			}
			result.append2("\r\n");
			if(ClientConst.isSHLRClient()){
				QueryUTByIDReqV01 req = new QueryUTByIDReqV01(null);
				List list = new ArrayList();
				if(eid != null && !eid.equals("")){
					QueryUTCondition c = new QueryUTCondition();
					c.setIdType(3);
					c.setStartPID(Long.parseLong(eid,16));
					list.add(c);
				}
				if(alias != null && !alias.equals("")){
					QueryUTCondition c = new QueryUTCondition();
					c.setIdType(4);
					c.setUTName(alias);
					list.add(c);
				}
				if(groupId != null && !groupId.equals("")){
					QueryUTCondition c = new QueryUTCondition();
					c.setIdType(7);
					c.setUTGROUPName(groupId);
					list.add(c);
				}
				if(btsid != null && !btsid.equals("")){
					QueryUTCondition c = new QueryUTCondition();
					c.setIdType(8);
					c.setBtsid(Long.parseLong(btsid));
					list.add(c);
				}
				if(status != null && !status.equals("")){
					QueryUTCondition c = new QueryUTCondition();
					c.setIdType(6);
					c.setUTStatus(Integer.parseInt(status));
					list.add(c);
				}
				if(type != null && !type.equals("")){
					QueryUTCondition c = new QueryUTCondition();
					c.setIdType(5);
					c.setUTType(Integer.parseInt(type));
					list.add(c);
				}
				QueryUTCondition[] c = (QueryUTCondition[])list.toArray(new QueryUTCondition[0]);
				req.setCond(c);
				req.setQueryCount(100);
				req.setPIDIndex(0L);
				req.setPageShift(page * 100);
				req.setSortCondition(3);
				
				List s = ResourceQueryModel.getInstance().getCpeQueryResult(req);
				Iterator it = s.iterator();
				while(it.hasNext()){
					TConfCpe tcc = (TConfCpe)it.next();
					result.append(CommandStates.addStrLen(ConvertUtil.eidToString(tcc.getEid(),8),10)).append2(" ")
					.append(CommandStates.addStrLen(tcc.getHardwaretype()+"",15)).append2(" ")
					.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe","shlrut_status_" + tcc.getCpestatus()),15)).append2(" ")
					.append(CommandStates.addStrLen("",15)).append2(" ")
					.append(CommandStates.addStrLen(null == tcc.getActiveswversion()?"":ConvertUtil.longToIp(tcc.getActiveswversion()),20)).append2(" ")
					.append(CommandStates.addStrLen(null == tcc.getHardwareversion()?"":convertStr(tcc.getHardwareversion().toString()),20)).append2(" ")
					.append(null == tcc.getStandbyswversion()?"":ConvertUtil.longToIp(tcc.getStandbyswversion()));
					if(outputmode == 1){
						result.append(null == tcc.getGroupId()?"":tcc.getGroupId().toString());
					}
					result.append2("\r\n");
				}
			}else{
				ResourceQuery resourceQuery = new ResourceQuery();
				
				String condition = "";
				if(eid != null && !eid.equals("")){
					condition = condition + " and cpe.Eid=" + Long.parseLong(eid,16);
				}
				if(alias != null && !alias.equals("")){
					condition = condition + " and cpe.UserId='" + alias.replace("'", "''") +"'";
				}
				if(groupId != null && !groupId.equals("")){
					condition = condition + " and cpe.GroupId='" + groupId.replace("'", "''") +"'";
				}
				if(btsid != null && !btsid.equals("")){
					condition = condition + " and cpe.BtsId=" + Long.parseLong(btsid);
				}
				if(status != null && !status.equals("")){
					condition = condition + " and cpe.Status=" + Integer.parseInt(status);
				}
				if(type != null && !type.equals("")){
					condition = condition + " and type.Id=" + Long.parseLong(type);
				}
				if(softwareversion != null && !softwareversion.equals("")){
					condition = condition + " and cpe.Activeswversion=" + ConvertUtil.ipToLong(softwareversion);
				}
				condition = condition + " order by cpe.Eid";
				
				List l = (List)MBeanAdaptor.getMBeanAdaptor().invoke(resourceQuery, "getCpeQueryResult",
		        		new Object[] {condition,new Integer(page*100),new Integer(100)},
		                new String[] {"java.lang.String","java.lang.Integer","java.lang.Integer"});
				
				Iterator it = l.iterator();
				while(it.hasNext()){
					Object[] o = (Object[])it.next();
					String s = (String)o[3];
					if(s==null || s.equals("")){
						s = (String)o[2];
					}
					if(s == null){
						s = "";
					}
					
					result.append(CommandStates.addStrLen(ConvertUtil.eidToString((Long)o[1],8),10)).append2(" ")
					.append(CommandStates.addStrLen(s,15)).append2(" ")
					.append(CommandStates.addStrLen(CLIMainFrameProUtil.getProperty("resourcemanagerframe","ut_status_" + o[4]),15)).append2(" ")
					.append(CommandStates.addStrLen(null == o[5]?"":o[5].toString(),15)).append2(" ")
					.append(CommandStates.addStrLen(null == o[8]?"":ConvertUtil.longToIp((Long)o[8]),20)).append2(" ")
					.append(CommandStates.addStrLen(null == o[9]?"":convertStr(o[9].toString()),20)).append2(" ")
					.append(null == o[10]?"":ConvertUtil.longToIp((Long)o[10]));
					if(outputmode == 1){
						result.append(null == o[6]?"":o[6].toString());
					}
					result.append2("\r\n");
				}
			}

		} catch (Exception e) {
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
			return;
		}
		result.setErrorcode(0);
	}
	
	// strips \u0001 characters from the hardware version text
	private static String convertStr(String str){
		StringBuffer ret = new StringBuffer();
		for(int i=0;i<str.length();i++){
			char c = str.charAt(i);
			if(c!=1){
				ret.append(str.charAt(i));
			}
		}
		return ret.toString();
	}
	public void setPageno(String pageno) {
		this.pageno = pageno;
	}
	public String getEid() {
		return eid;
	}
	public void setEid(String eid) {
		this.eid = eid;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public void setBtsid(String btsid) {
		this.btsid = btsid;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public void setSoftwareversion(String softwareversion) {
		this.softwareversion = softwareversion;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setType(String type) {
		this.type = type;
	}
}
