/*
 * Applies data-service settings from the command line to one or more base stations, and reports
 * the values currently stored. The setters fill string options, and an empty string means the
 * stored value is kept. actionExec resolves the ID string through checkBTSExist and loads a
 * TConfDataservice record. It overlays every non-empty option on that record, then sends it either
 * for the single station or once for the whole station list. getOptionsInfo loads the same record
 * and hands its current values to the model as the before-options.
 */
package com.pelromex.mcwill.ems.cliclient.commandAction.config.layer3;

import com.pelromex.mcwill.ems.cliclient.command.BaseCommand;
import com.pelromex.mcwill.ems.cliclient.commandAction.config.CLIConfigAbstractAction;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIDataModel;
import com.pelromex.mcwill.ems.cliclient.mainframe.CLIMainFrameProUtil;
import com.pelromex.mcwill.ems.client.confman.ConfigDataModel;
import com.pelromex.mcwill.ems.dbEntity.TConfDataservice;
import com.pelromex.mcwill.ems.guiclient.confman.ConfigResultFrame;

import java.util.HashMap;
import java.util.List;

/**
 * 配置单个或者多个基站业务参数
 *
 */
@SuppressWarnings("serial")
public class ConfigDataServiceAction extends CLIConfigAbstractAction {

	/**
	 * Slash-separated station IDs; the first part labels the single-station result, and all parts
	 * are matched with the list of results in the multi-station case.
	 */
	private String id;					//基站ID
	
	/**
	 * Each option defaults to the empty string, which actionExec treats as "keep the stored
	 * value"; any other text is parsed with new Long or new Integer, so non-numeric input throws
	 * and lands in the catch block with error code 1.
	 */
	private String routArea="";			//路由区
	
	private String mobility="";			//移动性管理
	
	private String accessControl="";		//接入控制
	
	private String P2P="";				//点对点接入
	
	private String ARPProxy="";			//ARP代理
	
	private String broadCastFilter="";		//广播过滤
	
	private String agingTimer="";			//老化时间
	
	private String pppAlive="";			//PPP会话保持时间
	
	private String tagBTSId="";			//基站ID的代理
	
	private String tagEID="";				//终端ID的代理
	
	private String tagEIDasPPPoE="";			//PPPoE会话终端ID的代理

	public ConfigDataServiceAction(CLIDataModel model) {
		super(model);
	}

	@Override
	protected void actionExec() {
		result.setIsretDataResult(false);
		try {
			// A null array ends the command here, before any error code is set by this method.
			String[] bts=checkBTSExist(id);
			if (null==bts){
				return ;
			}
			if (bts.length==1){
				TConfDataservice conf = ConfigDataModel.getInstance().getDataserviceConf(new Long(bts[0]));
				// A missing record for a known station is reported as error code 1, and nothing is
				// sent.
				if (null==conf){
					result.clearOld();				//清除错误信息
					result.appendErrorInfo(CLIMainFrameProUtil.getProperty("hasNotNetElement"));
					result.setErrorcode(1);
					return ;
				}
				if(!"".equals(routArea)){
					conf.setRoutingareaid(new Long(routArea));
				}
				if(!"".equals(mobility)){
					conf.setMobility(new Integer(mobility)) ;
				}
				if(!"".equals(accessControl)){
					conf.setAccesscontrol(new Integer(accessControl)) ;
				}
				if(!"".equals(P2P)){
					conf.setPeertopeerbridging(new Integer(P2P)) ;
				}
				if(!"".equals(broadCastFilter)){
					conf.setEgressbroadcastfiltering(new Integer(broadCastFilter));
				}
				// The ARP proxy option only takes effect when both mobility and broadcast
				// filtering are 0 after the overlay; otherwise it is forced to 1. For example,
				// mobility "1" with ARPProxy "0" still stores 1.
				if (conf.getMobility().intValue()==0&&conf.getEgressbroadcastfiltering().intValue()==0){
					if(!"".equals(ARPProxy)){
						conf.setEgressarpproxy(new Integer(ARPProxy));
					}
				}else {
					conf.setEgressarpproxy(new Integer(1));
				}
				if(!"".equals(agingTimer)){
					conf.setLearnedbridgeagingtimerlength(new Integer(agingTimer)) ;
				}
				if(!"".equals(pppAlive)){
					conf.setPppsessionkeepalivetimerlength(new Integer(pppAlive));
				}
				if(!"".equals(tagBTSId)){
					conf.setTagBTSIDasagentcircuitID(new Integer(tagBTSId)) ;
				}
				if(!"".equals(tagEID)){
					conf.setTagEIDasagentremoteID(new Integer(tagEID)) ;
				}
				if(!"".equals(tagEIDasPPPoE)){
					conf.setTagEIDasPPPoE(new Integer(tagEIDasPPPoE)) ;
				}
				// The integer status from the sync is formatted together with the first ID part.
				int res = ConfigDataModel.getInstance().syncconfDataservice(conf,null);
				result.append(formatConfigResult(id.split("/")[0],res, ConfigResultFrame.T_DATASERVICE));
			}else {
				// The options are overlaid on the record stored under key -200, which is then
				// applied to every listed station in one call.
				TConfDataservice conf = ConfigDataModel.getInstance().getDataserviceConf(new Long(-200));
				BaseCommand comm=(BaseCommand)model.getCommands().get(commandName);
				if(!"".equals(routArea)){
					conf.setRoutingareaid(new Long(routArea));
				}
				if(!"".equals(mobility)){
					conf.setMobility(new Integer(mobility)) ;
				}
				if(!"".equals(accessControl)){
					conf.setAccesscontrol(new Integer(accessControl)) ;
				}
				if(!"".equals(P2P)){
					conf.setPeertopeerbridging(new Integer(P2P)) ;
				}
				if(!"".equals(broadCastFilter)){
					conf.setEgressbroadcastfiltering(new Integer(broadCastFilter));
				}
				// Same ARP proxy rule as the single-station branch.
				if (conf.getMobility().intValue()==0&&conf.getEgressbroadcastfiltering().intValue()==0){
					if(!"".equals(ARPProxy)){
						conf.setEgressarpproxy(new Integer(ARPProxy));
					}
				}else {
					conf.setEgressarpproxy(new Integer(1));
				}
				if(!"".equals(agingTimer)){
					conf.setLearnedbridgeagingtimerlength(new Integer(agingTimer)) ;
				}
				if(!"".equals(pppAlive)){
					conf.setPppsessionkeepalivetimerlength(new Integer(pppAlive));
				}
				if(!"".equals(tagBTSId)){
					conf.setTagBTSIDasagentcircuitID(new Integer(tagBTSId)) ;
				}
				if(!"".equals(tagEID)){
					conf.setTagEIDasagentremoteID(new Integer(tagEID)) ;
				}
				if(!"".equals(tagEIDasPPPoE)){
					conf.setTagEIDasPPPoE(new Integer(tagEIDasPPPoE)) ;
				}
				List res = ConfigDataModel.getInstance().confDataservice(formatBTSIdList(bts),conf,null);
				formatConfigResults(res,id.split("/"));
			}
			// Success code 0 is reached only when no branch returned early and nothing threw.
			result.setErrorcode(0);
		} catch (Exception e) {
			// Output that was partly built is dropped before manageException records the failure.
			result.clearOld();
			manageException(e);
			result.setErrorcode(1);
		}
	}

	/*--------从数据库取得值--------*/
	@Override
	public String getOptionsInfo() throws Exception {
		// Returns the checkBTSExist output when the IDs fail, the missing-element message when a
		// single station has no record, and an empty string otherwise; the values themselves go to
		// the model, not the return value.
		TConfDataservice conf=null;
		String[] bts=checkBTSExist(id);
		if (null==bts){
			return result.toString();
		}else {
			if (bts.length==1){
				conf = ConfigDataModel.getInstance().getDataserviceConf(new Long(bts[0]));
				if (null==conf){
					return CLIMainFrameProUtil.getProperty("hasNotNetElement");
				}
			}else {
				conf = ConfigDataModel.getInstance().getDataserviceConf(new Long(-200));
				if (null==conf){
					return "";
				}
			}
		}
		// Keys match the option names, so each shown value lines up with its option; ARPProxy is
		// added only when the stored value is non-null, and the PPPoE tag is not included.
		HashMap hm = new HashMap();
		hm.put("routArea",conf.getRoutingareaid().toString());
		hm.put("mobility",conf.getMobility().toString());
		hm.put("accessControl",conf.getAccesscontrol().toString());
		hm.put("P2P",conf.getPeertopeerbridging().toString());
		if (null!=conf.getEgressarpproxy()){
			hm.put("ARPProxy",conf.getEgressarpproxy().toString());
		}
		hm.put("broadCastFilter",conf.getEgressbroadcastfiltering().toString());
		hm.put("agingTimer",conf.getLearnedbridgeagingtimerlength().toString());
		hm.put("pppAlive",conf.getPppsessionkeepalivetimerlength().toString());
		hm.put("tagBTSId",conf.getTagBTSIDasagentcircuitID().toString());
		hm.put("tagEID",conf.getTagEIDasagentremoteID().toString());
		model.setBeforeOptions(hm);
		return "";
	}
	
	/*----------设定参数值--------*/
	public void setAccessControl(String accessControl) {
		this.accessControl = accessControl;
	}

	public void setAgingTimer(String agingTimer) {
		this.agingTimer = agingTimer;
	}

	public void setARPProxy(String arpProxy) {
		ARPProxy = arpProxy;
	}

	public void setBroadCastFilter(String broadCastFilter) {
		this.broadCastFilter = broadCastFilter;
	}



	public void setId(String id) {
		this.id = id;
	}

	public void setMobility(String mobility) {
		this.mobility = mobility;
	}

	public void setP2P(String p2p) {
		P2P = p2p;
	}

	public void setPppAlive(String pppAlive) {
		this.pppAlive = pppAlive;
	}

	public void setRoutArea(String routArea) {
		this.routArea = routArea;
	}

	public void setTagBTSId(String tagBTSId) {
		this.tagBTSId = tagBTSId;
	}

	public void setTagEID(String tagEID) {
		this.tagEID = tagEID;
	}

	public void setTagEIDasPPPoE(String tagEIDasPPPoE) {
		this.tagEIDasPPPoE = tagEIDasPPPoE;
	}
}
